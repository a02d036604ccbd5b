/*
 * Records one active effect: its type, looked up by index in the shared static types table, plus a
 * start time, a lifetime and a level.
 */
package j;

public final class Class_Effect
{
    public Class_EffectType type;
    public int startTime;
    public int lifetime;
    public short level;
    public static Class_EffectType[] types;
    private static int[] constants;
    
    public Class_Effect(final byte typeIndex, final int startTime, final int durationMs, final short level) {
        // types must be filled before construction, and clears sets it back to null.
        this.type = Class_Effect.types[typeIndex];
        this.startTime = startTime;
        // stored in seconds
        this.lifetime = durationMs / Class_Effect.constants[0];
        this.level = level;
    }
    
    private static void initConstants() {
        (Class_Effect.constants = new int[1])[0] = 1000;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        Class_Effect.constants = null;
        Class_Effect.types = null;
    }
    
    static {
        Static.regClass(163);
        cinitclone();
    }
}

/*
 * Records one timed effect by looking up its type in the shared static types table and storing its
 * duration in whole seconds.
 */
package game;

public final class Effect {

    public EffectType type;
    public static EffectType[] types;
    public int startTime;
    public int duration;
    public short kind;

    static {
        Static.regClass(163);
        cinitclone();
    }

    /**
     * idx indexes types, so the table must be filled before construction. The last argument is in
     * milliseconds and truncates, so 2500 gives 2 and 999 gives 0.
     */
    public Effect(byte idx, final int startTime, final int n, final short kind) {
        super();
        this.type = Effect.types[idx];
        this.startTime = startTime;
        // Kept in seconds.
        this.duration = n / 1000;
        this.kind = kind;
    }

    public static void cinitclone() {
    }

    public static void clears() {
        types = null;
    }
}

/*
 * One active effect: a type looked up in the static types table, a start time, a duration kept in
 * whole seconds and a flag.
 */
package bot;

public final class TimedEffect {

    public short flag;
    public EffectType type;
    public int startTime;
    public int duration;
    public static EffectType[] types;

    static {
        Static.regClass(163);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
        types = null;
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1000;
    }

    public TimedEffect(final byte typeIndex,
                       final int startTime,
                       final int durationMillis,
                       final short flag) {
        // Throws if types is null or typeIndex is outside its bounds, including any negative byte.
        this.type = TimedEffect.types[typeIndex];
        this.startTime = startTime;
        // Integer division truncates, so 2500 ms becomes 2 s.
        this.duration = durationMillis / constants[0];
        this.flag = flag;
    }

}

/*
 * Holds a timed effect whose template is looked up by index in the shared effectTypes table; the
 * divisor table is built in the static block, and clears empties both tables, so construction
 * needs cinitclone and a refilled effectTypes before it works again.
 */
package game;

public final class ActiveEffect {
    public EffectTemplate effectType;
    public int startSeconds;
    public int durationSeconds;
    public short kind;
    public static EffectTemplate[] effectTypes;
    private static int[] divisor;

    static {
        Static.regClass(163);
        cinitclone();
    }

    public ActiveEffect(final byte typeIndex, final int start, final int durationMillis, final short kind) {
        this.effectType = ActiveEffect.effectTypes[typeIndex];
        this.startSeconds = start;
        // Integer division truncates, so 1999 ms becomes 1 second.
        this.durationSeconds = durationMillis / ActiveEffect.divisor[0];
        this.kind = kind;
    }

    private static void initDivisor() {
        divisor = new int[1];
        divisor[0] = 1000;
    }

    public static void cinitclone() {
        initDivisor();
    }

    public static void clears() {
        divisor = null;
        effectTypes = null;
    }
}

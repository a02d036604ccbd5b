/*
 * Holds one timed effect: a template taken from the shared static table, a start time, a duration
 * in whole seconds and a power value.
 */
package game;


public final class Effect {

    static {
        Static.regClass(163);
        cinitclone();
    }

    /**
     * The static table must be filled before construction, since the template is read from it
     * here; a duration of 2500 ms is stored as 2 seconds by integer division.
     */
    public Effect(byte templateId, int startTime, int durationMs, short power) {
        this.effectType = effectTypes[templateId];
        this.startTime = startTime;
        this.durationSec = durationMs / 1000;
        this.power = power;
    }

    public EffectTemplate effectType;

    public int startTime;
    public int durationSec;
    public short power;

    public static EffectTemplate[] effectTypes;

    public static void cinitclone() {
    }

    public static void clears() {
        effectTypes = null;
    }

}

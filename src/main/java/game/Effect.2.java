package game;

public final class Effect {

    private static int[] cons;
    public static EffectTemplate[] templates;
    public int x;
    public int time;
    public EffectTemplate template;
    public short kind;

    static {
        Static.regClass(163);
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
    }
    private static void initConstants() {
        cons = new int[1];
        cons[0] = 1000;
    }
    public static void clears() {
        cons = null;
        templates = null;
    }

    public Effect(final byte templateId, final int time, final int durationMs, final short kind) {
        this.template = Effect.templates[templateId];
        this.time = time;
        // stored in seconds
        this.x = durationMs / cons[0];
        this.kind = kind;
    }
}

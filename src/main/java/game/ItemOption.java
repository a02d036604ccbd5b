package game;

public final class ItemOption {

    private static int[] cons;
    public OptionTemplate info;
    private String cachedText;
    public int value;

    static {
        Static.regClass(164);
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
    }
    private static boolean isNull(final Object value) {
        return value == null;
    }
    private static void initConstants() {
        cons = new int[3];
        cons[0] = 62;
        cons[1] = 64;
        cons[2] = 70;
    }

    private static boolean differs(final int value, final int other) {
        return value != other;
    }

    public final String toText() {
        if (isNull(this.cachedText)) {
            if (differs(this.info.value, cons[0]) && differs(this.info.value, cons[1]) && differs(this.info.value, cons[2])) {
                this.cachedText = TextUtil.replace(this.info.label, "#", String.valueOf(this.value));
            }
            else {
                // these option kinds are shown as thousandths
                final float scaled = this.value / 1000.0f;
                this.cachedText = TextUtil.replace(this.info.label, "#", String.valueOf(scaled));
            }
        }
        return this.cachedText;
    }

    public static void clears() {
        cons = null;
    }
}

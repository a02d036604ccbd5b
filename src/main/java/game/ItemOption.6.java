/*
 * Pairs an option template with a value and builds a display label by putting the value in place
 * of '#' in the template text. The label is built on first request and then cached.
 */
package game;

public final class ItemOption {

    public OptionTemplate info;
    public int value;
    private String cached;

    static {
        Static.regClass(164);
        cinitclone();
    }

    public ItemOption() {
        super();
    }

    public final String getLabel() {
        // The label is built only once. cached is never reset, so later changes to value or info
        // do not change the returned text.
        if (this.cached == null) {
            // Options 62, 64 and 70 are shown as value / 1000.
            if (this.info.index != 62 && this.info.index != 64 && this.info.index != 70) {
                this.cached = StringUtil.replace(this.info.text, "#", String.valueOf(this.value));
            } else {
                // For example, a value of 1500 shows as 1.5.
                final float n = this.value / 1000.0f;
                this.cached = StringUtil.replace(this.info.text, "#", String.valueOf(n));
            }
        }
        return this.cached;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

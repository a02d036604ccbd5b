/*
 * Formats an option's label by putting its value in place of "#", and builds that text only on the
 * first call.
 */
package game;

public final class ItemOption {
    static {
        Static.regClass(164);
        cinitclone();
    }

    public ItemOption() {
    }

    /**
     * Levels 62, 64 and 70 show the value divided by 1000 as a float, so 1500 becomes "1.5". Once
     * the text is cached, later changes to value or source do not show up.
     */
    public final String getText() {
        if ((this.cachedText == null)) {
            if (((this.source.level != 62)
                    && (this.source.level != 64) && (this.source.level != 70))) {
                cachedText = StringUtil.replace(source.label, "#",
                        String.valueOf(value));

            } else {
                float seconds = (float) value / 1000.0F;
                cachedText = StringUtil.replace(source.label, "#",
                        String.valueOf(seconds));
            }
        }

        return cachedText;
    }

    public OptionTemplate source;
    public int value;
    private String cachedText;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}

/*
 * Builds an option's display text by substituting its channel value for "#" in the owner's caption
 * through TextUtil.replace, caching the result so later calls skip the work.
 */
package game;

public final class ItemOption {
    public OptionTemplate owner;
    public int channel;
    private String cachedKey;
    private static int[] constants;

    static {
        Static.regClass(164);
        cinitclone();
    }

    public final String toKey() {
        // The cache is never reset here, so changing channel or owner after the first call leaves
        // the old text in place.
        if (this.cachedKey == null) {
            // a few option kinds show their value divided by 1000
            if (this.owner.weight != constants[0] && this.owner.weight != constants[1] && this.owner.weight != constants[2]) {
                this.cachedKey = TextUtil.replace(this.owner.caption, "#", String.valueOf(this.channel));
            } else {
                // Weights 62, 64 and 70 take this path, so a channel of 1500 is shown as 1.5.
                final float f1 = this.channel / 1000.0F;
                this.cachedKey = TextUtil.replace(this.owner.caption, "#", String.valueOf(f1));
            }
        }
        return this.cachedKey;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}

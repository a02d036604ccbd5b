/*
 * Formats a numeric value into its ItemInfo prefix by replacing "#", and caches the result on the
 * first call.
 */
package app.game2;

public final class ItemLabel {
    public int value;
    public ItemInfo info;
    private String cachedText;
    private static int[] constants;

    static {
        Static.regClass(31);
        cinitclone();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0x10 ^ 0x2e;
        constants[1] = 0xf4 ^ 0x93 ^ (0xa4 ^ 0x83);
        constants[2] = 0x13 ^ 0x55;
    }

    public static void cinitclone() {
        initConstants();
    }

    public final String getText() {
        // The text is built once, so later changes to value or info do not alter the cached
        // string.
        if (isNull(cachedText)) {
            if (notEquals(info.code, constants[0]) && notEquals(info.code, constants[1]) && notEquals(info.code, constants[2])) {
                // Any other code shows the value as a plain integer.
                cachedText = StringUtils.replace(info.prefix, "#", String.valueOf(value));
            } else {
                // Special formatting for certain item types
                float f = value / 1000f;
                cachedText = StringUtils.replace(info.prefix, "#", String.valueOf(f));
            }
        }
        return cachedText;
    }

    private static boolean notEquals(int left, int right) {
        return left != right;
    }
}

/*
 * Builds a display string by replacing '#' in the descriptor's name with the kind value through
 * MiscUtil.replaceAll. The result is cached on first request, so later changes to descriptor or
 * kind are not reflected.
 */
package app.game4;

public final class TextKey {

    private String cachedKey;
    public Descriptor descriptor;
    public int kind;

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public final String getKey() {
        if (isNull(cachedKey)) {
            // Codes 62, 64 and 70 take the thousandths path, and any other code inserts kind as a
            // whole number. For example, kind 1500 gives "1500" normally but "1.5" for those
            // codes, and 2000 gives "2.0".
            if (notEqual(descriptor.code, constants[0]) && notEqual(descriptor.code, constants[1]) && notEqual(descriptor.code, constants[2])) {
                cachedKey = MiscUtil.replaceAll(descriptor.name, "#", String.valueOf(kind));
            } else {
                // These descriptor codes show the value in thousandths.
                float formatted = (float) kind / 1000f;
                cachedKey = MiscUtil.replaceAll(descriptor.name, "#", String.valueOf(formatted));
            }
        }
        return cachedKey;
    }

    private static boolean notEqual(int i, int j) {
        return i != j;
    }

    static {
        Static.regClass(31);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0x10 ^ 0x2e;
        constants[1] = (0xf4 ^ 0x93) ^ (0xa4 ^ 0x83);
        constants[2] = 0x13 ^ 0x55;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static int[] constants;
}

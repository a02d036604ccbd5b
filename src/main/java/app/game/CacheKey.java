/*
 * Builds display text for the number in kind by passing info.prefix, "#" and the number to
 * Util.replaceAll. When info.code is 62, 64 or 70 the number is shown divided by 1000, otherwise
 * as the plain integer. The text is worked out on the first getKey call and then kept, so changing
 * kind or info afterwards has no effect. The static block must fill constants16 before getKey is
 * called.
 */
package app.game;

public final class CacheKey {

    private static int[] constants16;
    private String cachedKey;
    public int kind;
    public KeyFormat info;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public String getKey() {
        if (cachedKey == null) {
            // These format codes show the value in thousandths
            if (info.code == constants16[0]
                    || info.code == constants16[1]
                    || info.code == constants16[2]) {
                // For example, kind 1500 gives 1.5 and kind 25 gives 0.025.
                float value = kind / 1000.0f;
                cachedKey = Util.replaceAll(info.prefix, "#",
                        String.valueOf(value));
            } else {
                cachedKey = Util.replaceAll(info.prefix, "#",
                        String.valueOf(kind));
            }
        }
        return cachedKey;
    }

    private static void initThresholds() {
        constants16 = new int[3];
        constants16[0] = 62;
        constants16[1] = 64;
        constants16[2] = 70;
    }

    public static void cinitclone() {
        initThresholds();
    }

    public static void clears() {
    }

}

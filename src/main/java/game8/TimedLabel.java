/*
 * Builds a display string from a LabelInfo's base text by replacing "#" with the duration,
 * computing it once and caching it.
 */
package game8;

public final class TimedLabel {
    /**
     * Null until the first getLabel call and never reset, so later changes to durationMs or info
     * do not change the returned text.
     */
    private String cachedLabel;
    public int durationMs;
    public LabelInfo info;
    private static int[] constants;

    static {
        Static.regClass(31);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
    }

    private static boolean isNull(Object obj){
        return obj == null;
    }

    public final String getLabel() {
        // info must be set before the first call, since its id and baseName are read here.
        if (isNull(this.cachedLabel)) {
            // these label ids show the duration in seconds
            if (isNotEqual(this.info.id, constants[0]) && isNotEqual(this.info.id, constants[1]) && isNotEqual(this.info.id, constants[2])) {
                this.cachedLabel = StringUtil.replaceAll(this.info.baseName, "#", String.valueOf(this.durationMs));
            } else {
                // Dividing by a float keeps the fraction, so a duration of 1500 gives 1.5 instead
                // of 1.
                float seconds = this.durationMs / 1000.0f;
                this.cachedLabel = StringUtil.replaceAll(this.info.baseName, "#", String.valueOf(seconds));
            }
        }
        return this.cachedLabel;
    }

    public TimedLabel() {
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }


}

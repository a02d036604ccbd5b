/**
 * Builds an item's display text from its ItemInfo format by putting the value where # stands;
 * codes 62, 64 and 70 show value / 1000 as a float, so 2500 shows as 2.5. The first result is kept
 * in text, so later changes to value or info do not show.
 */
public final class ItemLabel {

    private static int[] constants;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public static void cinitclone() {
        constants = new int[3];
        constants[2] = 70;
        constants[0] = 62;
        constants[1] = 64;
    }

    public static void clears() {
    }

    public ItemInfo info;

    public int value;

    private String text;

    public final String getText() {
        if (text == null)
            if (info.code != constants[0] && info.code != constants[1] && info.code != constants[2])
                text = StringUtil.replaceAll(info.format, "#", String.valueOf(value));
            else {
                // These codes show the value divided by 1000
                float elapsed = value / 1000.0f;
                text = StringUtil.replaceAll(info.format, "#", String.valueOf(elapsed));
            }
        return text;
    }

}

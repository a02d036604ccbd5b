/*
 * Holds one item option, a value and its OptionTemplate, and builds a display label by putting the
 * value in place of "#" in the template text, caching the result in text.
 */
package bot;

public final class ItemOption {

    private static int[] constants;
    private String text;
    public int value;
    public OptionTemplate info;

    static {
        Static.regClass(164);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 62;
        constants[1] = 64;
        constants[2] = 70;
    }

    public static void clears() {
        constants = null;
    }

    public final String formatLabel() {
        // The label is built once, so later changes to value or info do not show up.
        if (this.text == null) {
            // Các chỉ số 62, 64, 70 hiển thị giá trị chia cho 1000
            if (this.info.index != ItemOption.constants[0] && this.info.index != ItemOption.constants[1] && this.info.index != ItemOption.constants[2]) {
                this.text = StringUtil.replace(this.info.text, "#", String.valueOf(this.value));
            }
            else {
                // Value 1500 gives 1.5, so the label shows "1.5" rather than "1500".
                final float n = this.value / 1000.0f;
                this.text = StringUtil.replace(this.info.text, "#", String.valueOf(n));

            }
        }

        return this.text;

    }

}

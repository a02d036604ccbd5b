/*
 * Pairs a number with an option template and builds the display label lazily by replacing "#" in
 * the template name.
 */
package j;

public final class Class_Option
{
    public int number;
    public Class_OptionTemplate point;
    private String label;
    private static int[] constants;
    
    public final String getLabel() {
        // The label is built once and cached, so later changes to number or point do not alter it.
        if (this.label == null) {
            // For ids 62, 64 and 70 the number is divided by 1000 as a float, so 1500 shows "1.5".
            // Other ids show the plain integer.
            if (this.point.id != Class_Option.constants[0] && this.point.id != Class_Option.constants[1] && this.point.id != Class_Option.constants[2]) {
                this.label = Class_Text.replace(this.point.name, "#", String.valueOf(this.number));
            }
            else {
                this.label = Class_Text.replace(this.point.name, "#", String.valueOf(this.number / 1000.0f));
            }
        }
        return this.label;
    }
    
    private static void initConstants() {
        (Class_Option.constants = new int[3])[0] = 62;
        Class_Option.constants[1] = 64;
        Class_Option.constants[2] = 70;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        Class_Option.constants = null;
    }
    
    static {
        Static.regClass(164);
        cinitclone();
    }
}

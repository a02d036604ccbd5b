/*
 * Builds a label's display text from its Info template by putting the time in place of "#", in
 * milliseconds or, for three codes, in seconds.
 */
package game3;

public final class Label {

    public Info info;
    public int time;

    private String cachedText;
    private static int[] constants;

    static {
        Static.regClass(31);
        cinitclone();
    }

    public final String getText()
    {
        // The text is built on the first call and returned unchanged afterwards, so later changes
        // to time or info do not show.
        if(isNull(cachedText)){
            // these codes show the time in seconds instead of milliseconds
            if(isNotEqual(info.code, constants[0])&&isNotEqual(info.code, constants[1])&&isNotEqual(info.code, constants[2])){
                cachedText=StringUtil.replaceAll(info.text,"#",String.valueOf(time));
            }else{
                // A time of 1500 becomes "1.5" and 2000 becomes "2.0".
                float f=time/1000.0F;
                cachedText=StringUtil.replaceAll(info.text,"#",String.valueOf(f));
            }
        }
        return cachedText;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static void initConstants() {
        (Label.constants = new int[3])[0] = 62;
        Label.constants[1] = 64;
        Label.constants[2] = 70;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    public static void clears() {}
}

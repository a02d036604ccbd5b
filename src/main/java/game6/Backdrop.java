package game6;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers in this package, with the members they use. A method whose work
 * no caller shows does nothing and answers its type's default.
 */
public class Backdrop {
    public static int battleAnimFrame;
    public static Image introBg;

    public static void setEnabled(boolean a0) {
    }
}

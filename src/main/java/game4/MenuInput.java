// Written from its callers in this package
package game4;

public class MenuInput {
    public static int lastDirection;
    /** Whether that button, placed on the screen, was tapped: its own test (MenuItem.tryActivate's). */
    public static boolean isActivated(MenuItem p0) {
        return p0 != null && p0.x > 0 && p0.y > 0 && p0.isInside();
    }
}

// Written from its callers in this package
package game4;

public class MenuInput {
    public static int lastDirection;
    public static boolean isActivated(MenuItem p0) {
        return false;
    }
}

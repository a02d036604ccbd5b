// Written from its callers in this package
package game4;

public class Screen {
    public static int currentScene;
    public static int frameCount;
    public static void closeMenu() {
        GameScreen.closeMenu();
    }
    public static boolean isVisible(int p0, int p1) {
        return false;
    }
}

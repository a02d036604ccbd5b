// Written from its callers in this package
package game4;

public class GameCanvas2 {
    public static FrameTicker currentScreen;
    public static GameScene getInstance() {
        return null;
    }
}

// Written from its callers in this package
package game4;

public class GameCanvas2 {
    public static FrameTicker currentScreen;
    private static GameScene scene;

    /** The scene the canvas hands its loop, painting and keys to. */
    public static GameScene getInstance() {
        if (scene == null) {
            scene = new GameScene();
        }
        return scene;
    }
}

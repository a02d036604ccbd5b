package app.game;

/**
 * Written from its callers: the members they use.
 */
public class SpriteCache {
    public static FrameSet2 init() {
        return null;
    }
}

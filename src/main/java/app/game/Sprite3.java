package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Sprite3 {
    public Chapter image;
    public int startX;
    public int startY;
}

package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Sprite3 {
    public ItemDef image;
    public int startX;
    public int startY;
}

package app.game;

/**
 * Written from its callers: the members they use.
 */
public class UnitSprite {
    public Chapter cellInfo;
    public Unit owner;
    public int posX;
    public int posY;
    public static SpriteDef[] templates;

    public static void updateScroll() {
    }
}

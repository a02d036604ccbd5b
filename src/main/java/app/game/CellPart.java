package app.game;

/**
 * Written from its callers: one part of a CellGroup, the frame it draws (texture, frame), where it
 * sits (offsetX, offsetY, lifetime) and its speed.
 */
public class CellPart {
    public int texture;
    public int frame;
    public int offsetX;
    public int offsetY;
    public int lifetime;
    public int speed;
}

package app.game;

/**
 * Written from its callers: the members they use.
 */
public class Sprite2 {
    public javax.microedition.lcdui.Image icon;
}

package app.game;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers: the members they use.
 */
public class Stage {
    public Image[] images;
    public ShortRect[] layers;
}

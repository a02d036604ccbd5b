package app.game;

import javax.microedition.lcdui.Image;

/**
 * Written from its callers: the frame an Actor draws, its images, the regions cut from them
 * (layers) and, per action, the tiles placed from them.
 */
public class Stage {
    public Image[] images;
    public ShortRect[] layers;
    public TileData[] tiles;
}

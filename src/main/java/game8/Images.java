/*
 * Loads the interface and effect images once through GameCanvas.loadImage and keeps them in static
 * fields that painters read directly. The sprite size is taken from the first logo image, so any
 * code that uses spriteWidth or spriteHeight depends on load having run first.
 */
package game8;

import javax.microedition.lcdui.Image;

/**
 * The interface and effect images the painters draw, loaded once by GameCanvas.
 */
public final class Images {
    /**
     * Holds two entries. Only entry 0 sets the sprite size.
     */
    public static Image[] logoImages;
    /**
     * This field and spriteHeight are set only when logoImages[0] loaded. Otherwise they keep
     * their earlier values, which are 0 before any load has set them.
     */
    public static int spriteWidth;
    public static int spriteHeight;
    public static Image scrollSheet;
    public static Image selectedArrow;
    public static Image idleArrow;
    public static Image focusedIcon;
    public static Image normalIcon;
    public static Image spriteImage;
    public static Image sparkImage;
    public static Image flashImage;
    public static Image smokeImage;
    public static Image burstImage;
    public static Image dustImage;
    public static Image dotImage;

    /**
     * Each call reloads every image and replaces every field, so calling it a second time reads
     * all the files again.
     */
    public static void load() {
        logoImages = new Image[]{GameCanvas.loadImage(StringDecoder.decode("")), GameCanvas.loadImage(StringDecoder.decode(""))};
        // The null check covers loadImage returning no image for the first logo, so the size
        // fields are never read from a null image.
        if (logoImages[0] != null) {
            spriteWidth = logoImages[0].getWidth();
            spriteHeight = logoImages[0].getHeight();
        }
        scrollSheet = GameCanvas.loadImage(StringDecoder.decode(""));
        selectedArrow = GameCanvas.loadImage(StringDecoder.decode(""));
        idleArrow = GameCanvas.loadImage(StringDecoder.decode(""));
        focusedIcon = GameCanvas.loadImage(StringDecoder.decode(""));
        normalIcon = GameCanvas.loadImage(StringDecoder.decode(""));
        spriteImage = GameCanvas.loadImage(StringDecoder.decode(""));
        sparkImage = GameCanvas.loadImage(StringDecoder.decode(""));
        flashImage = GameCanvas.loadImage(StringDecoder.decode(""));
        smokeImage = GameCanvas.loadImage(StringDecoder.decode(""));
        burstImage = GameCanvas.loadImage(StringDecoder.decode(""));
        dustImage = GameCanvas.loadImage(StringDecoder.decode(""));
        dotImage = GameCanvas.loadImage(StringDecoder.decode(""));
    }
}

/*
 * Treats an image as a vertical strip of equal-height frames, precomputing each frame's top edge
 * and drawing one frame at a time through ScaledGraphics.drawRegion.
 */
package app.game3;

import javax.microedition.lcdui.Image;

public final class SpriteSheet {
    private Image sheetImage;
    private int frameWidth;
    private int frameHeight;
    private int imageHeight;
    private int frameCount;
    private int frameOffsets[];
    private static int[] constants;
    static {
        Static.regClass(20);

        cinitclone();

    }
    private static boolean isNonNegative(int x) {
        return x >= 0;
    }
    public SpriteSheet(Image image, int frameWidth, int frameHeight) {
        sheetImage = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        imageHeight = image.getHeight();
        // Integer division drops a partial frame: a 100-pixel image with 32-pixel frames gives 3
        // frames at offsets 0, 32 and 64; frameHeight 0 throws.
        frameCount = imageHeight / frameHeight;
        frameOffsets = new int[frameCount];
        // constants[0] evaluates to 0, so frames start at 0 and are cut from the image's left
        // edge.
        for (int j = constants[0]; (j < frameCount); j++) {
            frameOffsets[j] = j * frameHeight;
        }
    }

    public final void drawFrame(int frame, int x, int y, int transform, int anchor, ScaledGraphics graphics) {
        // Out-of-range frames draw nothing.
        if ((isNonNegative(frame) && (frame < frameCount))) {
            graphics.drawRegion(sheetImage, constants[0], frameOffsets[frame], frameWidth, frameHeight, transform, x, y, anchor);
        }
    }


    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1 & ~(103 ^ 19 ^ (105 ^ 42));
    }


    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

}

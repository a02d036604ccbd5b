/*
 * Cuts one image into equal-height frames stacked from top to bottom and draws a chosen frame
 * through ScaledGraphics. The constructor works out each frame's vertical offset once, and
 * drawFrame looks that offset up and draws a frameWidth by frameHeight region from it.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class FrameSheet
{
static {
Static.regClass(20);
cinitclone();
}

private static int[] constants;
private Image image;
private int[] offsets;
private int imageHeight;
private int frameCount;
private int frameWidth;
private int frameHeight;

private static boolean isNonNegative(int n) {
    return n >= 0;
}

public FrameSheet(Image image, int frameWidth, int frameHeight)
{
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.imageHeight = image.getHeight();
        // Integer division drops leftover rows. A 100-pixel-high image with 32-pixel frames gives
        // 3 frames, with offsets 0, 32 and 64, and its bottom 4 rows are never drawn.
        this.frameCount = this.imageHeight / frameHeight;
        this.offsets = new int[this.frameCount];
        // frames are stacked vertically in the image
        for(int frame = constants[0]; isLess(frame, this.frameCount); ++frame) {
            this.offsets[frame] = frame * frameHeight;
        }

}

public final void drawFrame(int frame, int x, int y, int transform, int anchor, ScaledGraphics graphics)
{
    // An index below zero or at or past frameCount draws nothing instead of throwing.
    if(isNonNegative(frame) && isLess(frame, this.frameCount)) {
        graphics.drawRegion(this.image, constants[0], this.offsets[frame], this.frameWidth, this.frameHeight, transform, x, y, anchor);
    }

}

private static void initConstants() {
    constants = new int[1];
    constants[0] = (93 ^ 75 ^ " ".length()) & (53 + 9 - -27 + 67 ^ 41 + 64 - -3 + 31 ^ -" ".length());
}

private static boolean isLess(int n, int limit) {
    return n < limit;
}

public static void cinitclone() {
    initConstants();
}

public static void clears() {
}
}

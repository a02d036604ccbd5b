/*
 * Wraps a MIDP Graphics so callers work in logical units: drawing calls multiply coordinates and
 * sizes by the shared static scale before forwarding, and the offset and image-size readers divide
 * by it. Because scale is static, one setting applies to every instance; initStatics sets it to 1,
 * so calls pass through unchanged until it is changed.
 */
package app.game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    public static int scale;
    public Graphics graphics;
    private static int[] constants;

    static {
            Static.regClass(112);      
        
        initStatics();
    }

    public ScaledGraphics() {
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * Outlines the whole ellipse in the box, from angle 0 through 360.
     */
    public final void drawArc(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        
        this.graphics.drawArc(x, y, width, height, constants[0], constants[1]);

    }

    /**
     * Parameters arrive in Graphics.drawRegion order: source x, y, width, height, transform,
     * destination x, destination y, anchor. The six positions and sizes are scaled, while
     * transform and the final anchor pass through as they are.
     */
    public final void drawRegion(Image image, int xS, int y, int width, int n4, int transform, int anchor, int xD, int n7) {
        anchor *= scale;
        xD *= scale;
        xS *= scale;
        y *= scale;
        width *= scale;
        n4 *= scale;
        
        this.graphics.drawRegion(image, xS, y, width, n4, transform, anchor, xD, n7);

    }

    /**
     * A color is not a coordinate, so it passes through unscaled.
     */
    public final void setColor(int color) {

        this.graphics.setColor(color);
        
    }

    public final void setClip(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        
        this.graphics.setClip(x, y, width, height);
    }

    /**
     * Only the position is scaled; the image is drawn at its own pixel size, which getImageWidth
     * and getImageHeight divide back into logical units.
     */
    public final void drawImage(Image image, int x, int y, int anchor) {
        x *= scale;
        y *= scale;
        
        this.graphics.drawImage(image, x, y, anchor);
    }

    /**
     * Integer division truncates: with scale 2, a translation of 15 reports 7.
     */
    public final int getOffsetX() {

        return this.graphics.getTranslateX() / scale;
        
    }

    public final int getOffsetY() {

        return this.graphics.getTranslateY() / scale;
        
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        
        this.graphics.drawLine(x1, y1, x2, y2);
        
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        
        this.graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
        
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        
        this.graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void fillRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        
        this.graphics.fillRect(x, y, width, height);
    }

    public final void drawRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        
        this.graphics.drawRect(x, y, width, height);
        
    }

    public static int getImageWidth(Image image) {

        return image.getWidth() / scale;
        
    }

    public static int getImageHeight(Image image) {

        return image.getHeight() / scale;
        
    }

    public final void translate(int x, int y) {
        x *= scale;
        y *= scale;
        
        this.graphics.translate(x, y);
    }

    public static void clearStatics() {

    }

    public static void initStatics() {

        initConstants();
        ScaledGraphics.scale = constants[2];
        
    }
    
    private static void initConstants()
    {
    	ScaledGraphics.constants = new int[3];
    	
    	ScaledGraphics.constants[0] = 0;
    	ScaledGraphics.constants[1] = 360;
    	ScaledGraphics.constants[2] = 1;
    }
}

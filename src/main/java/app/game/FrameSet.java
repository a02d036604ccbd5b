/*
 * Holds a frame set's pixels, palette, per-frame byte arrays and vertex sheets. The constructor
 * sizes frames and sets flipped from constants that the static initializer computes once.
 */
package app.game;

public final class FrameSet {
public SyncVector meta = new SyncVector();
public byte[] pixels;
public byte[] palette;
public byte[][] frames;
public boolean flipped;
public int frameCount;
public int width;
public SpriteSheet2[] frameVertices;
private static int[] constants;
static {
Static.regClass(130); cinitclone();
}
private static void initConstants() {
constants = new int[2];
constants[0] = 31 + 50 - -24 + 48 ^ 122 + 79 - 98 + 54;
constants[1] = (0xa0 ^ 0x93) & ~(0x56 ^ 0x65);
}
public static void cinitclone() {
initConstants();
}
public FrameSet() {
super();
new SyncVector();
frames = new byte[constants[0]][];
flipped = constants[1] != 0;
}
public static void clears() {
}
}

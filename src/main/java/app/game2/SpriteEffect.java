/*
 * Runs a field of drifting particles in one of two modes. The constructor fills the sprites list
 * with spriteCount Counter objects. Each holds a position in tenths of a pixel (start for x, total
 * for y), a layer in hits, an animation counter in misses with its cycle length in peak, and a
 * sideways step in limit. update moves every particle once per call and respawns those leaving the
 * view through resetParticle, while draw paints each one from a tile sheet shared by all
 * instances. Mode 1 uses ten animated particles, mode 3 uses layered small tiles with parallax,
 * and any other mode neither moves nor draws.
 */
package app.game2;

import javax.microedition.lcdui.Image;

public final class SpriteEffect
extends Layer {
    private SyncVector sprites;
    private int spriteCount = constants[0];
    private byte mode = (byte)constants[0];
    /**
     * Both sheets are static: the first constructor of their mode creates them and later instances
     * reuse them.
     */
    private static TileSheet smallSheet;
    private static TileSheet largeSheet;
    private static Image sheetImage;
    private static Image particleImage;
    private static int[] constants;

    static {
        Static.regClass(141);
        SpriteEffect.cinitclone();
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public final void update() {
        switch (this.mode) {
            default: {
                return;
            }
            case 1: {
                // In mode 1 each particle falls 1 pixel per call (10 tenths) and moves sideways by
                // limit pixels. Its animation counter advances by 1 and wraps to 0 on reaching
                // peak.
                SpriteEffect this_ = this;
                int i = constants[0];
                while (SpriteEffect.isLess(i, this_.spriteCount)) {
                    Counter p = (Counter)this_.sprites.elementAt(i);
                    Counter cur = p;
                    Counter alias = p;
                    p.total += constants[1];
                    cur.start += cur.limit * constants[1];
                    if (SpriteEffect.isAtLeast(cur.misses += constants[10], cur.peak)) {
                        cur.misses = constants[0];
                    }
                    // A particle respawns when it sinks below the view bottom less (3 - hits)
                    // times 40 pixels, or when its x leaves the view widened by halfWidth on each
                    // side. With hits 1, the bottom limit is 80 pixels above offsetY plus
                    // screenHeight.
                    if (!SpriteEffect.isAtMost(cur.total / constants[1], BoardScreen.offsetY + GameScreen.screenHeight - (constants[6] - cur.hits) * constants[5]) || !SpriteEffect.isAtLeast(cur.start / constants[1], BoardScreen.offsetX - GameScreen.halfWidth) || SpriteEffect.isGreater(cur.start / constants[1], BoardScreen.offsetX + GameScreen.screenWidth + GameScreen.halfWidth)) {
                        this_.resetParticle(cur);
                    }
                    ++i;
                }
                return;
            }
            case 3: 
        }
        // Only mode 3 reaches here, because the default case returns and case 1 returns at its
        // end.
        SpriteEffect this_ = this;
        int i = constants[0];
        while (SpriteEffect.isLess(i, this_.spriteCount)) {
            Counter p = (Counter)this_.sprites.elementAt(i);
            Counter cur = p;
            Counter alias = p;
            // Higher layers move faster. A particle with hits h falls (h + 1) times 5 tenths and
            // slides (h + 1) times 2 tenths per call, so hits 2 gives 1.5 pixels down and 0.6
            // sideways.
            p.total += (cur.hits + constants[10]) * constants[3];
            cur.start += (cur.hits + constants[10] << constants[10]);
            // A particle respawns once below offsetY plus screenHeight less (3 - hits) times 30
            // pixels.
            if (SpriteEffect.isGreater(cur.total / constants[1], BoardScreen.offsetY + GameScreen.screenHeight - (constants[6] - cur.hits) * constants[14])) {
                this_.resetParticle(cur);
            }
            // parallax shift depending on the particle's layer
            int offset = BoardScreen.offsetX * (constants[8] - cur.hits) * constants[4] / constants[13];
            // The shift is offsetX times (2 - hits) times 20 over 120, so layer 2 gets none. Once
            // the shifted x passes 10 pixels beyond either edge, x wraps by screenWidth plus 20
            // pixels, keeping the particle in play without a respawn.
            if (SpriteEffect.isLess(cur.start / constants[1] + offset, BoardScreen.offsetX - constants[1])) {
                cur.start += (GameScreen.screenWidth + constants[4]) * constants[1];
            }
            if (SpriteEffect.isGreater(cur.start / constants[1] + offset, BoardScreen.offsetX + GameScreen.screenWidth + constants[1])) {
                cur.start -= (GameScreen.screenWidth + constants[4]) * constants[1];
            }
            ++i;
        }
    }

    private void resetParticle(Counter counter) {
        // The respawn puts x on a 5-pixel grid that starts 20 pixels left of offsetX and spans
        // screenWidth plus 40. It puts y on a 5-pixel grid starting halfHeight above offsetY. Both
        // are stored in tenths.
        counter.start = (BoardScreen.offsetX - constants[4] + TrigMath.randomInt((GameScreen.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1];
        counter.total = (BoardScreen.offsetY - GameScreen.halfHeight + TrigMath.randomInt(GameScreen.screenHeight / constants[3]) * constants[3]) * constants[1];
        if (SpriteEffect.isEqual(this.mode, constants[6])) {
            counter.hits = TrigMath.randomInt(constants[6]);
        } else {
            counter.hits = TrigMath.randomInt(constants[7]);
        }
    }

    public SpriteEffect(byte mode, int maxParticle) {
        this.sprites = new SyncVector();
        this.mode = mode;
        this.spriteCount = maxParticle;
        switch (mode) {
            case 3: {
                if (SpriteEffect.isNull(smallSheet)) {
                    smallSheet = new TileSheet(sheetImage, constants[3], constants[3]);
                }
                break;
            }
            case 1: {
                // Mode 1 replaces the requested count with 10 and falls through to the empty
                // default.
                this.spriteCount = maxParticle = constants[1];
                if (SpriteEffect.isNull(largeSheet)) {
                    largeSheet = new TileSheet(particleImage, constants[2], constants[1]);
                }
            }
            default: {
            }
        }
        int i = constants[0];
        while (SpriteEffect.isLess(i, maxParticle)) {
            // The initial y starts 20 pixels above offsetY, whereas resetParticle starts it
            // halfHeight above.
            Counter p = new Counter((BoardScreen.offsetX - constants[4] + TrigMath.randomInt((GameScreen.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1], (BoardScreen.offsetY - constants[4] + TrigMath.randomInt(GameScreen.screenHeight / constants[3]) * constants[3]) * constants[1]);
            if (SpriteEffect.isEqual(mode, constants[6])) {
                p.hits = TrigMath.randomInt(constants[6]);
            } else {
                p.hits = TrigMath.randomInt(constants[7]);
            }
            // peak is 16 plus randomInt(3) shifted left by 2, always a multiple of 4, and draw
            // divides misses by peak / 4 to pick one of four cells. misses starts at a random
            // point in the cycle, so the particles do not animate in step.
            p.peak = constants[2] + (TrigMath.randomInt(constants[6]) << constants[8]);
            p.limit = TrigMath.randomRange(constants[9], constants[10]);
            p.misses = TrigMath.randomInt(p.peak);
            this.sprites.addElement(p);
            ++i;
        }
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public static void clears() {
    }

    private static void initConstants() {
        SpriteEffect.constants = new int[15];
        SpriteEffect.constants[0] = (0xB ^ 0x57 ^ 0x65 ^ 0x11) & (0x70 ^ 0x54 ^ 0x69 ^ 0x65 ^ -" ".length());
        SpriteEffect.constants[1] = 0x63 ^ 0x69;
        SpriteEffect.constants[2] = 8 + 35 - -28 + 120 ^ 118 + 150 - 102 + 9;
        SpriteEffect.constants[3] = 0x33 ^ 0x36;
        SpriteEffect.constants[4] = 0x22 ^ 0x36;
        SpriteEffect.constants[5] = 0x82 ^ 0x9D ^ 0xB ^ 0x3C;
        SpriteEffect.constants[6] = "   ".length();
        SpriteEffect.constants[7] = 0x18 ^ 0x43 ^ 0x61 ^ 0x3E;
        SpriteEffect.constants[8] = "  ".length();
        SpriteEffect.constants[9] = -" ".length();
        SpriteEffect.constants[10] = 1;
        SpriteEffect.constants[11] = -(109 + 33 - 4 + 1 + (0x6D ^ 0x56) - (41 + 129 - 9 + 5) + (143 + 116 - 230 + 139));
        SpriteEffect.constants[12] = 37 + 76 - 55 + 73 + (0xBF ^ 0xA6) - (8 ^ 0x7E) + (114 + 40 - 58 + 66);
        SpriteEffect.constants[13] = 0xDF ^ 0xA7;
        SpriteEffect.constants[14] = 86 + 44 - 68 + 66 ^ 16 + 153 - 68 + 57;
    }

    public static void cinitclone() {
        SpriteEffect.initConstants();
        // Loads, once per class load, the two images the sheets are cut from; the constructors
        // read them.
        SpriteEffect.sheetImage = GameScreen.loadImage(StringDecoder.decode(""));
        SpriteEffect.particleImage = GameScreen.loadImage(StringDecoder.decode(""));
    }

    public final void draw(ScaledGraphics g) {
        // Cancels any translation so positions taken relative to offsetX and offsetY land in
        // screen coordinates. The clip then reaches 200 pixels above the top of the screen.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(constants[0], constants[11], GameScreen.screenWidth, constants[12] + GameScreen.screenHeight);
        switch (this.mode) {
            case 3: {
                int i = constants[0];
                while (SpriteEffect.isLess(i, this.spriteCount)) {
                    Counter p = (Counter)this.sprites.elementAt(i);
                    // Layer 0 particles are moved and respawned but never drawn.
                    if (SpriteEffect.isPositive(p.hits)) {
                        if (SpriteEffect.isNull(MotionController.instance)) {
                            MotionController.instance = new MotionController();
                        }
                        // The shift uses MotionController.instance.posX, and the instance is
                        // created here on first use.
                        int offset = MotionController.instance.posX * (constants[8] - p.hits) * constants[4] / constants[13] - BoardScreen.offsetX;
                        smallSheet.drawCell(p.hits, offset + p.start / constants[1], p.total / constants[1] - BoardScreen.offsetY, constants[8], constants[0], g);
                    }
                    ++i;
                }
                return;
            }
            default: {
                return;
            }
            case 1: {
                int i = constants[0];
                while (SpriteEffect.isLess(i, this.spriteCount)) {
                    Counter p = (Counter)this.sprites.elementAt(i);
                    // The cell index is misses divided by peak / 4: with peak 20 and misses 12,
                    // the cell is 12 / 5 = 2.
                    largeSheet.drawCell(p.misses / (p.peak / constants[7]), p.start / constants[1] - BoardScreen.offsetX, p.total / constants[1] - BoardScreen.offsetY, constants[0], constants[6], g);
                    ++i;
                }
            }
        }
    }
}

/*
 * Moves and draws homing missiles kept in Renderer.primary. The eight-argument spawn builds a
 * missile that flies at a Unit and calls its showDamage on arrival, while the three-argument spawn
 * builds one that flies back to a LabeledPoint and sets its enabled flag on arrival. Each tick
 * turns the heading up to 15 degrees toward the goal and moves by a fixed-point step, and for
 * targeted missiles it also picks a sprite frame and transform from the direction of travel. The
 * trail list, variant, spriteId and burstIndex are static, so every missile reads and writes the
 * same values. cinitclone must fill the tables before any missile is built or drawn.
 */
package game6;

import java.util.Vector;

public final class Missile2 extends Renderer {
    /**
     * Indexed by tableIndex. Every value stored is 0, 1 or 2, and draw multiplies the chosen value
     * by 23 for the region it draws.
     */
    private static byte[] frameTable;
    /**
     * Holds TrailSprite objects. Each tick appends one, and a sprite is removed once its frame
     * passes 3.
     */
    private static Vector trails;
    /**
     * state is 1 for a missile returning to owner and 0 for one aimed at a target. friendly
     * selects the animated SpriteSheet drawing and the burst launch headings.
     */
    private LabeledPoint owner; private boolean friendly; private int state;
    /**
     * The transform argument for drawRegion. tick copies it from spriteIds on every homing step,
     * so all non-friendly missiles draw with the value from whichever targeted missile moved last.
     */
    private static int spriteId;
    /**
     * variant is overwritten by each eight-argument spawn and shared by all missiles, so it
     * chooses the trail argument and draw band for every missile at once.
     */
    private static int[] spriteIds; private static int variant;
    /**
     * speed is a fixed-point magnitude. It starts at 256, and a homing missile adds 1024 per tick
     * while below 8192, so it tops out at 8448 (256 + 8 × 1024).
     */
    private int kind; private short speed = (short) Missile2.constants[1];
    /**
     * Passed unchanged to target.showDamage on arrival; movement never reads them.
     */
    private int spawnX; private int spawnY;
    /**
     * dx and dy are speed times TrigMath.cosine and TrigMath.sin of heading, shifted right by
     * constants[0]. heading is in degrees, as the 15, 90 and 180 steps in tick show.
     */
    private int dx; private int dy; private int heading;
    /**
     * tableIndex is the direction sector from 0 to 15 chosen in tick. Both frame and the shared
     * spriteId are looked up from it.
     */
    private Unit target; private int frame; private int tableIndex;
    /**
     * burstIndex is shared by all missiles, so each friendly missile launches at the next of 90,
     * 180 and 270.
     */
    private static int burstIndex; private int age;
    private static int[] angleLimits;
    private int posX; private int posY;
    /**
     * Filled by initConstants. Most numbers in this class are read from this array by index, so
     * changing one entry changes every place that uses that index.
     */
    private static int[] constants;

    static {
        Static.regClass(122);
        // Must run before any instance is built, because the field initializer for speed reads
        // the constants array.
        cinitclone();
    }

    /**
     * Friendly missiles are drawn as SpriteSheet animations chosen by kind and the global frame
     * counter. Other missiles draw one World.image region chosen by variant, then draw every
     * shared trail sprite.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.friendly ? 1 : 0)) {
            // phase runs from 0 to 6, so kind 114 shows image 1299 for four frames and then 1307
            // for three.
            final int phase = GameView.frameCounter % Missile2.constants[23];
            if (isEqual(this.kind, Missile2.constants[24])) {
                if (isLess(phase, Missile2.constants[14])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[25], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[26], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
            }
            else if (isEqual(this.kind, Missile2.constants[27])) {
                // Over this 20-frame cycle each image lasts four frames: 1379, 1380, 1379, then
                // 1382. Phases 16 to 19 match no branch, so nothing is drawn on those frames.
                final int cyclePhase = GameView.frameCounter % Missile2.constants[28];
                if (isLess(cyclePhase, Missile2.constants[14])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[29], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[30])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[31], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[32])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[29], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[15])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[33], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
            }
            else if (isEqual(this.kind, Missile2.constants[34])) {
                // This 17-frame cycle shows images 1399 to 1402 for four frames each, and phase 16
                // draws nothing.
                final int cyclePhase = GameView.frameCounter % Missile2.constants[35];
                if (isLess(cyclePhase, Missile2.constants[14])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[36], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[30])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[37], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[32])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[38], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[15])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[39], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
            }
            else if (isEqual(this.kind, Missile2.constants[40])) {
                // Same 20-frame timing as kind 115, with 1459 and 1461 in place of the two 1379
                // frames.
                final int cyclePhase = GameView.frameCounter % Missile2.constants[28];
                if (isLess(cyclePhase, Missile2.constants[14])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[41], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[30])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[31], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[32])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[42], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[15])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[33], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
            }
            else if ((!isNotEqual(this.kind, Missile2.constants[43]) || isEqual(this.kind, Missile2.constants[44]))) {
                final int cyclePhase = GameView.frameCounter % Missile2.constants[28];
                if (isLess(cyclePhase, Missile2.constants[14])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[41], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[30])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[31], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[32])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[42], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
                else if (isLess(cyclePhase, Missile2.constants[15])) {
                    SpriteSheet.draw(scaledGraphics, Missile2.constants[33], this.posX, this.posY, Missile2.constants[3], Missile2.constants[5]);
                }
            }
        }
        else {
            // The variant bands are: above 100, 51 to 100, above constants[13] up to 50, and 1 up
            // to constants[13]. A variant of 0 or below draws no body but still draws the trails.
            if (isGreater(Missile2.variant, Missile2.constants[9])) {
                // Only this band depends on frame. The third argument is frame × 23, so frames 0,
                // 1 and 2 give 0, 23 and 46.
                scaledGraphics.drawRegion(World.image, Missile2.constants[3], this.frame * Missile2.constants[45], Missile2.constants[46], Missile2.constants[45], Missile2.spriteId, this.posX, this.posY, Missile2.constants[3]);
            }
            else if (isGreater(Missile2.variant, Missile2.constants[11]) && isAtMost(Missile2.variant, Missile2.constants[9])) {
                // From this band down frame is ignored and fixed square arguments are passed: 14
                // here and 8 in the two lower bands, which pass identical arguments.
                scaledGraphics.drawRegion(World.image, Missile2.constants[3], Missile2.constants[3], Missile2.constants[22], Missile2.constants[22], Missile2.spriteId, this.posX, this.posY, Missile2.constants[3]);
            }
            else if (isGreater(Missile2.variant, Missile2.constants[13]) && isAtMost(Missile2.variant, Missile2.constants[11])) {
                scaledGraphics.drawRegion(World.image, Missile2.constants[3], Missile2.constants[3], Missile2.constants[30], Missile2.constants[30], Missile2.spriteId, this.posX, this.posY, Missile2.constants[3]);
            }
            else if (isPositive(Missile2.variant) && isAtMost(Missile2.variant, Missile2.constants[13])) {
                scaledGraphics.drawRegion(World.image, Missile2.constants[3], Missile2.constants[3], Missile2.constants[30], Missile2.constants[30], Missile2.spriteId, this.posX, this.posY, Missile2.constants[3]);
            }
            // trails is shared by all instances, and each non-friendly missile draws the whole
            // list. Null entries are skipped.
            for (int i = Missile2.constants[3]; isLess(i, Missile2.trails.size()); ++i) {
                final TrailSprite trailSprite;
                if (isNotNull(trailSprite = (TrailSprite) Missile2.trails.elementAt(i))) {
                    trailSprite.draw(scaledGraphics);
                }
            }
        }
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    /**
     * Rebuilds constants and the three tables, then resets the shared state: burstIndex to 1,
     * trails to an empty list and spriteId to 0. It is public, so a later call also discards every
     * live trail sprite.
     */
    public static void cinitclone() {
        initConstants();
        Missile2.burstIndex = Missile2.constants[2];
        Missile2.trails = new Vector();
        Missile2.spriteId = Missile2.constants[3];
        // Sprite frame row for each direction sector
        (Missile2.frameTable = new byte[Missile2.constants[47]])[Missile2.constants[3]] = (byte)Missile2.constants[3];
        // Entry 0 is 0, and every value stored in this table is 0, 1 or 2.
        Missile2.frameTable[Missile2.constants[2]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[10]] = (byte)Missile2.constants[10];
        Missile2.frameTable[Missile2.constants[5]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[14]] = (byte)Missile2.constants[3];
        Missile2.frameTable[Missile2.constants[12]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[48]] = (byte)Missile2.constants[10];
        Missile2.frameTable[Missile2.constants[23]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[30]] = (byte)Missile2.constants[3];
        Missile2.frameTable[Missile2.constants[49]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[0]] = (byte)Missile2.constants[10];
        Missile2.frameTable[Missile2.constants[50]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[32]] = (byte)Missile2.constants[3];
        Missile2.frameTable[Missile2.constants[51]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[22]] = (byte)Missile2.constants[10];
        Missile2.frameTable[Missile2.constants[18]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[15]] = (byte)Missile2.constants[3];
        Missile2.frameTable[Missile2.constants[35]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[52]] = (byte)Missile2.constants[10];
        Missile2.frameTable[Missile2.constants[53]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[28]] = (byte)Missile2.constants[3];
        Missile2.frameTable[Missile2.constants[54]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[55]] = (byte)Missile2.constants[10];
        Missile2.frameTable[Missile2.constants[45]] = (byte)Missile2.constants[2];
        Missile2.frameTable[Missile2.constants[56]] = (byte)Missile2.constants[3];
        // Region transform for each direction sector
        (Missile2.spriteIds = new int[Missile2.constants[15]])[Missile2.constants[3]] = Missile2.constants[3];
        // Every value stored lies between 0 and 7. tick copies the entry for the current sector
        // into spriteId.
        Missile2.spriteIds[Missile2.constants[2]] = Missile2.constants[3];
        Missile2.spriteIds[Missile2.constants[10]] = Missile2.constants[3];
        Missile2.spriteIds[Missile2.constants[5]] = Missile2.constants[23];
        Missile2.spriteIds[Missile2.constants[14]] = Missile2.constants[48];
        Missile2.spriteIds[Missile2.constants[12]] = Missile2.constants[48];
        Missile2.spriteIds[Missile2.constants[48]] = Missile2.constants[48];
        Missile2.spriteIds[Missile2.constants[23]] = Missile2.constants[10];
        Missile2.spriteIds[Missile2.constants[30]] = Missile2.constants[10];
        Missile2.spriteIds[Missile2.constants[49]] = Missile2.constants[5];
        Missile2.spriteIds[Missile2.constants[0]] = Missile2.constants[5];
        Missile2.spriteIds[Missile2.constants[50]] = Missile2.constants[14];
        Missile2.spriteIds[Missile2.constants[32]] = Missile2.constants[12];
        Missile2.spriteIds[Missile2.constants[51]] = Missile2.constants[12];
        Missile2.spriteIds[Missile2.constants[22]] = Missile2.constants[12];
        Missile2.spriteIds[Missile2.constants[18]] = Missile2.constants[2];
        // Angle boundaries of the direction sectors
        (Missile2.angleLimits = new int[Missile2.constants[52]])[Missile2.constants[3]] = Missile2.constants[3];
        // Sector s spans angleLimits[s] to angleLimits[s + 1], which gives sectors 0 to 16. The
        // last sector, 345 to 370, runs past 360, and tick folds it back to index 0, so angles
        // just below and just above 0 get the same frame.
        Missile2.angleLimits[Missile2.constants[2]] = Missile2.constants[18];
        Missile2.angleLimits[Missile2.constants[10]] = Missile2.constants[57];
        Missile2.angleLimits[Missile2.constants[5]] = Missile2.constants[58];
        Missile2.angleLimits[Missile2.constants[14]] = Missile2.constants[59];
        Missile2.angleLimits[Missile2.constants[12]] = Missile2.constants[60];
        Missile2.angleLimits[Missile2.constants[48]] = Missile2.constants[61];
        Missile2.angleLimits[Missile2.constants[23]] = Missile2.constants[62];
        Missile2.angleLimits[Missile2.constants[30]] = Missile2.constants[63];
        Missile2.angleLimits[Missile2.constants[49]] = Missile2.constants[64];
        Missile2.angleLimits[Missile2.constants[0]] = Missile2.constants[65];
        Missile2.angleLimits[Missile2.constants[50]] = Missile2.constants[66];
        Missile2.angleLimits[Missile2.constants[32]] = Missile2.constants[67];
        Missile2.angleLimits[Missile2.constants[51]] = Missile2.constants[68];
        Missile2.angleLimits[Missile2.constants[22]] = Missile2.constants[69];
        Missile2.angleLimits[Missile2.constants[18]] = Missile2.constants[70];
        Missile2.angleLimits[Missile2.constants[15]] = Missile2.constants[71];
        Missile2.angleLimits[Missile2.constants[35]] = Missile2.constants[72];
    }
    
    // Numeric constants used throughout this class
    private static void initConstants() {
        (Missile2.constants = new int[73])[0] = (0x93 ^ 0x86) ^ (0x52 ^ 0x4D);
        // Several entries have fixed roles in tick: index 1 (256) is the starting speed, 15 (16)
        // the per-axis arrival distance, 16 (60) the age limit, 17 (4096) the squared 64-unit
        // steering range, 18 (15) the turn step, and 20 and 21 (8192, 1024) the speed cap and the
        // speed step.
        Missile2.constants[1] = 256;
        Missile2.constants[2] = 1;
        Missile2.constants[3] = 0;
        Missile2.constants[4] = 90;
        Missile2.constants[5] = 3;
        Missile2.constants[6] = 240;
        Missile2.constants[7] = 300;
        Missile2.constants[8] = 180;
        Missile2.constants[9] = 100;
        Missile2.constants[10] = 2;
        Missile2.constants[11] = 50;
        Missile2.constants[12] = 5;
        Missile2.constants[13] = (49 + 18 - 25 + 60) ^ (41 + 128 - 135 + 86);
        Missile2.constants[14] = 4;
        Missile2.constants[15] = 16;
        Missile2.constants[16] = 60;
        Missile2.constants[17] = 4096;
        Missile2.constants[18] = 15;
        Missile2.constants[19] = -180;
        Missile2.constants[20] = 8192;
        Missile2.constants[21] = 1024;
        Missile2.constants[22] = 14;
        Missile2.constants[23] = 7;
        // Indexes 24, 27, 34, 40, 43 and 44 are the kind codes that draw tests. The four-digit
        // entries around them are the SpriteSheet images it draws.
        Missile2.constants[24] = 114;
        Missile2.constants[25] = 1299;
        Missile2.constants[26] = 1307;
        Missile2.constants[27] = 115;
        Missile2.constants[28] = 20;
        Missile2.constants[29] = 1379;
        Missile2.constants[30] = 8;
        Missile2.constants[31] = 1380;
        Missile2.constants[32] = 12;
        Missile2.constants[33] = 1382;
        Missile2.constants[34] = 116;
        Missile2.constants[35] = 17;
        Missile2.constants[36] = 1399;
        Missile2.constants[37] = 1400;
        Missile2.constants[38] = 1401;
        Missile2.constants[39] = 1402;
        Missile2.constants[40] = 139;
        Missile2.constants[41] = 1459;
        Missile2.constants[42] = 1461;
        Missile2.constants[43] = 144;
        Missile2.constants[44] = 163;
        Missile2.constants[45] = 23;
        Missile2.constants[46] = 31;
        Missile2.constants[47] = 25;
        Missile2.constants[48] = 6;
        Missile2.constants[49] = 9;
        Missile2.constants[50] = 11;
        Missile2.constants[51] = 13;
        Missile2.constants[52] = 18;
        Missile2.constants[53] = 19;
        Missile2.constants[54] = 21;
        Missile2.constants[55] = 22;
        Missile2.constants[56] = 24;
        // Together with 0 and 15, entries 57 to 72 are the sector boundaries copied into
        // angleLimits.
        Missile2.constants[57] = 37;
        Missile2.constants[58] = 52;
        Missile2.constants[59] = 75;
        Missile2.constants[60] = 105;
        Missile2.constants[61] = 127;
        Missile2.constants[62] = 142;
        Missile2.constants[63] = 165;
        Missile2.constants[64] = 195;
        Missile2.constants[65] = 217;
        Missile2.constants[66] = 232;
        Missile2.constants[67] = 255;
        Missile2.constants[68] = 285;
        Missile2.constants[69] = 307;
        Missile2.constants[70] = 322;
        Missile2.constants[71] = 345;
        Missile2.constants[72] = 370;
    }
    
    /**
     * Stores the heading and derives dx and dy from the current speed, so speed must already hold
     * its value. The product is taken before the shift because * binds tighter than >>.
     */
    private void setHeading(final int heading) {
        this.heading = heading;
        this.dx = this.speed * TrigMath.cosine(heading) >> Missile2.constants[0];
        this.dy = this.speed * TrigMath.sin(heading) >> Missile2.constants[0];
    }
    
    /**
     * Adds a state 1 missile that flies back to owner. It sets owner.enabled and removes itself
     * when it arrives or when its age passes 60.
     */
    public static void spawn(final int x, final int y, final LabeledPoint owner) {
        Renderer.primary.addElement(new Missile2(x, y, owner));
    }
    
    private Missile2(final int posX, final int posY, final LabeledPoint owner) {
        this.frame = Missile2.constants[3];
        this.state = Missile2.constants[2];
        this.posX = posX;
        this.posY = posY;
        this.owner = owner;
        // The same 240 or 300 choice the targeted constructor makes, tested here against owner.x.
        if (isGreater(posX, owner.x)) {
            this.setHeading(Missile2.constants[6]);
        }
        else {
            this.setHeading(Missile2.constants[7]);
        }
        // Speed and heading are then set directly to 256 and 180, and dx and dy are recomputed
        // from them, so the missile sets off with these values.
        this.speed = (short)Missile2.constants[1];
        this.heading = Missile2.constants[8];
        this.dx = this.speed * TrigMath.cosine(this.heading) >> Missile2.constants[0];
        this.dy = this.speed * TrigMath.sin(this.heading) >> Missile2.constants[0];
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    
    /**
     * Each call appends a trail sprite, runs the homing step for a missile with a target, then
     * turns and moves toward the owner or the target, removing the missile on arrival. When the
     * missile is not removed, it ends by aging every shared trail sprite.
     */
    public final void tick() {
        // Leave a trail sprite whose size depends on the current variant
        if (isGreater(Missile2.variant, Missile2.constants[9])) {
            Missile2.trails.addElement(new TrailSprite(this.posX, this.posY, Missile2.constants[10]));
        }
        else if (isGreater(Missile2.variant, Missile2.constants[11]) && isAtMost(Missile2.variant, Missile2.constants[9])) {
            Missile2.trails.addElement(new TrailSprite(this.posX, this.posY, Missile2.constants[12]));
        }
        else if (isGreater(Missile2.variant, Missile2.constants[13]) && isAtMost(Missile2.variant, Missile2.constants[11])) {
            Missile2.trails.addElement(new TrailSprite(this.posX, this.posY, Missile2.constants[14]));
        }
        else if (isPositive(Missile2.variant) && isAtMost(Missile2.variant, Missile2.constants[13])) {
            Missile2.trails.addElement(new TrailSprite(this.posX, this.posY, Missile2.constants[5]));
        }
        int angle;
        // The homing block runs only for missiles with a target, while either axis gap is at least
        // 16 and age is at most 60. It aims at target.posY minus half of target.baseline rather
        // than at target.posY itself.
        if (isNotNull(this.target)) {
            final int posX = this.target.posX - this.posX;
            final int posY = this.target.posY - (this.target.baseline >> Missile2.constants[2]) - this.posY;
            // age also rises in the state 0 branch below, so a targeted missile ages by 2 per
            // tick. At tick 30 age reaches 59 and then 60; at tick 31 it reaches 61, which skips
            // homing, and then 62, which ends the flight.
            ++this.age;
            if ((!isLess(TrigMath.abs(posX), Missile2.constants[15]) || isAtLeast(TrigMath.abs(posY), Missile2.constants[15])) && isAtMost(this.age, Missile2.constants[16])) {
                // The heading is left unchanged when the target is within 64 units (4096 is 64
                // squared) and the raw difference between angle and heading is 90 or more.
                if (!isAtLeast(Math.abs((angle = TrigMath.angleOf(posX, posY)) - this.heading), Missile2.constants[4]) || isGreater(posX * posX + posY * posY, Missile2.constants[17])) {
                    // A difference under 15 snaps the heading straight to angle; otherwise it
                    // turns 15 degrees the short way. Heading 100 with angle 130 turns +15 to 115.
                    // Heading 10 with angle 350 differs by 340, so it turns −15. Heading 350 with
                    // angle 10 differs by −340, which is below −180, so it turns +15.
                    if (isLess(Math.abs(angle - this.heading), Missile2.constants[18])) {
                        this.heading = angle;
                    }
                    else if ((isNonNegative(angle - this.heading) && !isAtLeast(angle - this.heading, Missile2.constants[8])) || !isAtLeast(angle - this.heading, Missile2.constants[19])) {
                        this.heading = TrigMath.normalizeAngle(this.heading + Missile2.constants[18]);
                    }
                    else {
                        this.heading = TrigMath.normalizeAngle(this.heading - Missile2.constants[18]);
                    }
                }
                if (isLess(this.speed, Missile2.constants[20])) {
                    this.speed += (short)Missile2.constants[21];
                }
                // dx and dy are rebuilt from the new heading and speed before the move.
                this.dx = this.speed * TrigMath.cosine(this.heading) >> Missile2.constants[0];
                this.dy = this.speed * TrigMath.sin(this.heading) >> Missile2.constants[0];
                // By precedence this is posX += (gap + dx) >> constants[0], so each step covers a
                // fixed fraction of the remaining gap plus the velocity term.
                this.posX += posX + this.dx >> Missile2.constants[0];
                this.posY += posY + this.dy >> Missile2.constants[0];
                // Pick the direction sector matching this step's movement
                final int moveAngle = TrigMath.angleOf(posX + this.dx >> Missile2.constants[0], -(posY + this.dy >> Missile2.constants[0]));
                int sector = Missile2.constants[3];
                while (true) {
                    // The loop tests sectors 0 to 16. An angle outside every range leaves
                    // tableIndex at 0.
                    if (isAtLeast(sector, Missile2.angleLimits.length - Missile2.constants[2])) {
                        this.tableIndex = Missile2.constants[3];
                        break;
                    }
                    // Both bounds are inclusive, so a boundary angle such as 75 matches the lower
                    // sector, 3, because it is tested first. A move angle of 100 falls in sector
                    // 4, giving frame 0 and spriteId 6. A move angle of 350 falls in sector 16,
                    // which folds to index 0 and gives frame 0 and spriteId 0.
                    if (isAtLeast(moveAngle, Missile2.angleLimits[sector]) && isAtMost(moveAngle, Missile2.angleLimits[sector + Missile2.constants[2]])) {
                        int tableIndex;
                        if (isAtLeast(sector, Missile2.constants[15])) {
                            tableIndex = Missile2.constants[3];
                        }
                        else {
                            tableIndex = sector;
                        }
                        this.tableIndex = tableIndex;
                        break;
                    }
                    ++sector;
                }
                this.frame = Missile2.frameTable[this.tableIndex];
                // spriteId is static, so this changes the transform used by every non-friendly
                // missile on its next draw.
                Missile2.spriteId = Missile2.spriteIds[this.tableIndex];
            }
        }
        int deltaX = Missile2.constants[3];
        int deltaY = Missile2.constants[3];
        // state 1 aims at the owner point and state 0 at the target. Any other state leaves both
        // deltas at 0.
        if (isNonZero(this.state)) {
            if (isEqual(this.state, Missile2.constants[2])) {
                deltaX = this.owner.x - this.posX;
                deltaY = this.owner.y - Missile2.constants[0] - this.posY;
                ++this.age;
                // Arrival means both axis gaps are under 16. An age above 60 also ends the flight,
                // so a missile that never reaches the point is still removed.
                if ((isLess(TrigMath.abs(deltaX), Missile2.constants[15]) && !isAtLeast(TrigMath.abs(deltaY), Missile2.constants[15])) || isGreater(this.age, Missile2.constants[16])) {
                    // owner.enabled becomes true (1 != 0). The early return then skips the trail
                    // aging at the end of this tick.
                    this.owner.enabled = (Missile2.constants[2] != 0);
                    Renderer.primary.removeElement(this);
                    return;
                }
            }
        }
        else {
            // target is read here without a null check, so every state 0 missile needs a non-null
            // target.
            deltaX = this.target.posX - this.posX;
            deltaY = this.target.posY - Missile2.constants[0] - this.posY;
            ++this.age;
            // When target.state is 5 or 14, the missile first jumps half the remaining gap on each
            // axis. The integer division truncates toward zero.
            if (!isNotEqual(this.target.state, Missile2.constants[12]) || isEqual(this.target.state, Missile2.constants[22])) {
                this.posX += (this.target.posX - this.posX) / Missile2.constants[10];
                this.posY += (this.target.posY - this.posY) / Missile2.constants[10];
            }
            // This arrival test uses the gaps measured before the half jump above. On arrival, or
            // once age passes 60, the target receives spawnX, spawnY, friendly and kind through
            // showDamage, and the missile is removed.
            if ((isLess(TrigMath.abs(deltaX), Missile2.constants[15]) && !isAtLeast(TrigMath.abs(deltaY), Missile2.constants[15])) || isGreater(this.age, Missile2.constants[16])) {
                this.target.showDamage(this.spawnX, this.spawnY, this.friendly, this.kind);
                Renderer.primary.removeElement(this);
                return;
            }
        }
        // The same turning rule as in the homing block, applied to the owner or target gap. For a
        // targeted missile the heading can therefore change twice in one tick.
        if (!isAtLeast(Math.abs((angle = TrigMath.angleOf(deltaX, deltaY)) - this.heading), Missile2.constants[4]) || isGreater(deltaX * deltaX + deltaY * deltaY, Missile2.constants[17])) {
            if (isLess(Math.abs(angle - this.heading), Missile2.constants[18])) {
                this.heading = angle;
            }
            else if ((isNonNegative(angle - this.heading) && !isAtLeast(angle - this.heading, Missile2.constants[8])) || !isAtLeast(angle - this.heading, Missile2.constants[19])) {
                this.heading = TrigMath.normalizeAngle(this.heading + Missile2.constants[18]);
            }
            else {
                this.heading = TrigMath.normalizeAngle(this.heading - Missile2.constants[18]);
            }
        }
        // dx and dy are rebuilt here only for missiles without a target. A targeted missile keeps
        // the values from the homing block, so this heading change only affects its motion on the
        // next tick.
        if (!isNotNull(this.target)) {
            this.dx = this.speed * TrigMath.cosine(this.heading) >> Missile2.constants[0];
            this.dy = this.speed * TrigMath.sin(this.heading) >> Missile2.constants[0];
        }
        // For a targeted missile this is a second move in the same tick, using the target gap
        // measured above.
        this.posX += deltaX + this.dx >> Missile2.constants[0];
        this.posY += deltaY + this.dy >> Missile2.constants[0];
        // Each tick of each missile advances all shared trail sprites, so trails age faster while
        // more missiles are alive. A sprite is dropped once its frame passes 3, and i-- keeps the
        // loop from skipping the entry that shifts into its place.
        for (int i = Missile2.constants[3]; isLess(i, Missile2.trails.size()); ++i) {
            final TrailSprite trailSprite = (TrailSprite) Missile2.trails.elementAt(i);
            trailSprite.advance();
            if (isGreater(trailSprite.frame, Missile2.constants[5])) {
                Missile2.trails.removeElementAt(i--);
            }
        }
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }
    
    /**
     * Sets the shared variant before building the missile, so the new value takes effect at once
     * for every live missile's trail and draw band.
     */
    public static void spawn(final int x, final int y, final boolean friendly, final short variant, final int kind, final int spawnX, final int spawnY, final Unit target) {
        Missile2.variant = variant;
        Renderer.primary.addElement(new Missile2(x, y, friendly, kind, spawnX, spawnY, target));
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    public static void clears() {
    }
    
    /**
     * Builds a state 0 missile aimed at target. speed still holds its field initializer of 256
     * here, and setHeading uses it for dx and dy.
     */
    private Missile2(final int posX, final int posY, final boolean friendly, final int kind, final int spawnX, final int spawnY, final Unit target) {
        this.frame = Missile2.constants[3];
        this.state = Missile2.constants[3];
        this.posX = posX;
        this.posY = posY;
        this.friendly = friendly;
        this.kind = kind;
        this.spawnX = spawnX;
        this.spawnY = spawnY;
        this.target = target;
        if (isNonZero(friendly ? 1 : 0)) {
            this.setHeading(Missile2.burstIndex * Missile2.constants[4]);
            Missile2.burstIndex += Missile2.constants[2];
            // burstIndex wraps from 4 back to 1, so it stays between 1 and 3.
            if (isGreater(Missile2.burstIndex, Missile2.constants[5])) {
                Missile2.burstIndex = Missile2.constants[2];
            }
        }
        else if (isGreater(posX, target.posX)) {
            this.setHeading(Missile2.constants[6]);
        }
        else {
            this.setHeading(Missile2.constants[7]);
        }
    }
}

/*
 * Moves and draws homing projectiles that live in RenderLayer.idlePool. spawnWithTarget and spawn
 * build an instance and add it to the pool, update steers and moves it on each call, and render
 * draws it. A targeted missile turns toward a Unit, speeds up, and picks a direction sprite from
 * the slot tables; when it arrives or times out it calls takeHit and leaves the pool. A marker
 * missile steers back to its Marker, makes it visible and leaves. variant, the spark list and the
 * slot tables are static and shared by every instance, and every numeric value comes from
 * constants, which cinitclone fills before any instance exists.
 */
package game3;

import java.util.Vector;

/**
 * Homing projectile render layer. A missile built with a Unit target flies at
 * that unit and hits it on arrival; a missile built with a Marker flies back to
 * the marker and makes it visible again. Spark trails of all missiles are kept
 * in one shared list.
 */
public final class Missile extends RenderLayer
{
    /**
     * Set only by the Marker constructor; update reads it only in the branch taken when state is
     * 1.
     */
    private Marker owner;
    /**
     * Sprite frame taken from byteTable for the current slot; only the highest variant band in
     * render uses it to move the drawn region.
     */
    private int frame;
    /**
     * Per-update velocity: speed times the cosine of heading, shifted right by constants[0]. It is
     * added to the remaining offset before each move.
     */
    private int dx;
    private int posX;
    /**
     * Spark animations of every missile in one list. Each update call may add one spark and then
     * advances and prunes the whole list, so with several missiles alive each spark advances once
     * per missile per round of updates.
     */
    private static Vector children;
    /**
     * Slot picked from lookupTable; it indexes both byteTable and tileCodes.
     */
    private int index;
    /**
     * Each pair of neighbouring entries bounds the angle range of one slot; update searches the
     * pairs in order.
     */
    private static int[] lookupTable;
    /**
     * Band selector for the spark kind and body sprite. It is static, so the latest
     * spawnWithTarget call sets it for every missile, marker missiles included.
     */
    private static int variant;
    /**
     * Picks the ImageBank animation for player-owned missiles in render, and is passed on to
     * takeHit.
     */
    private int style;
    private static byte[] byteTable;
    /**
     * Chooses between the ImageBank animation and the sprite-sheet drawing in render, and between
     * the cycling start heading and the side-of-target start heading in the constructor.
     */
    private boolean isPlayerOwned;
    /**
     * Passed to takeHit together with level when the missile lands.
     */
    private int damage;
    private int dy;
    private static int tileCode;
    private static int[] tileCodes;
    /**
     * The Marker constructor sets this to constants[2], which is one. update takes the marker
     * branch only for 1 and the target branch only for zero.
     */
    private int state;
    private int posY;
    /**
     * Time-out counter. Once it passes constants[16], the missile lands wherever it is. A targeted
     * missile raises it both in the homing block and in the target branch, so it climbs by two per
     * update.
     */
    private int ticks;
    /**
     * Stored as a short, so any value is cut to 16 bits. Each homing update raises it by
     * constants[21] while it is below constants[20].
     */
    private short speed = (short)Missile.constants[1];
    private static int[] constants;
    /**
     * Current direction in the angle units TrigTables uses. It is turned by at most constants[18]
     * per update unless it snaps to the target angle.
     */
    private int heading;
    /**
     * Sets the start heading of player-owned missiles. It starts at 1 (constants[2]). Each spawn
     * uses it times constants[4] and then adds 1, going back to 1 once it passes 3 (constants[5]).
     * So successive headings run 1x, 2x, 3x constants[4] and repeat.
     */
    private static int frameCounter;
    private Unit target;
    private int level;

    /**
     * The static block runs initConstants before any instance exists; the field initializer for
     * speed reads constants, so it needs it filled first.
     */
    static
    {
        Static.regClass(122);
        cinitclone();
    }

    /**
     * Player-owned missiles draw only an ImageBank animation chosen by style. Others draw a
     * sprite-sheet region chosen by variant band and then every spark in the shared list.
     */
    public final void render(ScaledGraphics graphics)
    {
        if (isNonZero(this.isPlayerOwned ? 1 : 0))
        {
            // Two-phase blink: a phase below constants[14] draws one image, and the rest of the
            // constants[23] period draws the other.
            int blinkPhase = GameCanvas.frameCounter % Missile.constants[23];
            if (isEqual(this.style, Missile.constants[24]))
            {
                if (isLess(blinkPhase, Missile.constants[14]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[25], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                {

                    ImageBank.drawFrame(graphics, Missile.constants[26], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                }
            } else
            if (isEqual(this.style, Missile.constants[27]))
            {
                int phase;
                // Four-phase cycle over the period constants[28], split by the thresholds
                // constants[14], [30], [32] and [15]. A phase at or past constants[15] draws
                // nothing that frame.
                if (isLess(phase = GameCanvas.frameCounter % Missile.constants[28], Missile.constants[14]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[29], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[30]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[31], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[32]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[29], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[15]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[33], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                }
            } else
            if (isEqual(this.style, Missile.constants[34]))
            {
                int phase;
                // Same four thresholds, but with the period constants[35] and its own four images.
                if (isLess(phase = GameCanvas.frameCounter % Missile.constants[35], Missile.constants[14]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[36], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[30]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[37], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[32]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[38], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[15]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[39], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                }
            } else
            if (isEqual(this.style, Missile.constants[40]))
            {
                int phase;
                // Same period as the earlier four-phase style, but with images constants[41] and
                // [42] in the first and third phases.
                if (isLess(phase = GameCanvas.frameCounter % Missile.constants[28], Missile.constants[14]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[41], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[30]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[31], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[32]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[42], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[15]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[33], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                }
            } else
            if (!isNotEqual(this.style, Missile.constants[43]) || isEqual(this.style, Missile.constants[44]))
            {
                int phase;
                if (isLess(phase = GameCanvas.frameCounter % Missile.constants[28], Missile.constants[14]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[41], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[30]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[31], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[32]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[42], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                } else
                if (isLess(phase, Missile.constants[15]))
                {
                    ImageBank.drawFrame(graphics, Missile.constants[33], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                }
            }
        } else
        {
            // Bands are tested from the highest down, and the first match wins. A variant of zero
            // or less draws no body, but the sparks below are still drawn.
            if (isGreater(Missile.variant, Missile.constants[9]))
            {
                // Only this band feeds frame into the region, so it alone shows a per-direction
                // sprite; tileCodes[index] is passed for every band.
                graphics.drawRegion(World.spriteSheet, Missile.constants[3], this.frame * Missile.constants[45], Missile.constants[46], Missile.constants[45], Missile.tileCodes[this.index], this.posX, this.posY, Missile.constants[3]);
            } else
            if (isGreater(Missile.variant, Missile.constants[11]) && isAtMost(Missile.variant, Missile.constants[9]))
            {
                graphics.drawRegion(World.spriteSheet, Missile.constants[3], Missile.constants[3], Missile.constants[22], Missile.constants[22], Missile.tileCodes[this.index], this.posX, this.posY, Missile.constants[3]);
            } else
            if (isGreater(Missile.variant, Missile.constants[13]) && isAtMost(Missile.variant, Missile.constants[11]))
            {
                graphics.drawRegion(World.spriteSheet, Missile.constants[3], Missile.constants[3], Missile.constants[30], Missile.constants[30], Missile.tileCodes[this.index], this.posX, this.posY, Missile.constants[3]);
            } else
            if (isPositive(Missile.variant) && isAtMost(Missile.variant, Missile.constants[13]))
            {
                graphics.drawRegion(World.spriteSheet, Missile.constants[3], Missile.constants[3], Missile.constants[30], Missile.constants[30], Missile.tileCodes[this.index], this.posX, this.posY, Missile.constants[3]);
            }
            // Runs for every non-player missile, so with two alive each spark is drawn twice.
            for (int sparkIndex = Missile.constants[3]; isLess(sparkIndex, Missile.children.size()); ++sparkIndex)
            {
                SpriteAnimation2 spark;
                if (isNotNull(spark = (SpriteAnimation2)Missile.children.elementAt(sparkIndex)))
                {
                    spark.draw(graphics);
                }
            }
        }
    }

    /**
     * Targeted missile. target must not be null when isPlayerOwned is false, because the start
     * heading then reads target.posX.
     */
    private Missile(int x, int y, boolean isPlayerOwned, int style, int damage, int level, Unit target)
    {
        this.frame = Missile.constants[3];
        this.state = Missile.constants[3];
        this.posX = x;
        this.posY = y;
        this.isPlayerOwned = isPlayerOwned;
        this.style = style;
        this.damage = damage;
        this.level = level;
        this.target = target;
        if (isNonZero(isPlayerOwned ? 1 : 0))
        {
            // Uses the counter before raising it: with a counter of 3, the heading is 3 times
            // constants[4], the counter becomes 4, passes 3 and goes back to 1.
            this.setHeading(Missile.frameCounter * Missile.constants[4]);
            Missile.frameCounter += Missile.constants[2];
            if (isGreater(Missile.frameCounter, Missile.constants[5]))
            {
                Missile.frameCounter = Missile.constants[2];
                return;
            }
        } else
        if (isGreater(x, target.posX))
        {
            // A missile that starts to the right of its target points constants[6]; otherwise it
            // points constants[7].
            this.setHeading(Missile.constants[6]);
        } else
        {
            this.setHeading(Missile.constants[7]);
        }
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isNotEqual(int left, int right)
    {
        return left != right;
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    /**
     * Fills constants first, because every value below reads it. Then it resets the shared spark
     * list and the spawn counter and builds the three slot tables, so calling it again drops all
     * live sparks.
     */
    public static void cinitclone()
    {
        initConstants();
        Missile.children = new Vector();
        Missile.frameCounter = Missile.constants[2];
        Missile.tileCode = Missile.constants[3];
        // Frame number per slot. It has constants[47] entries, so a slot update picks must stay
        // below that.
        byte[] frameBytes = new byte[Missile.constants[47]];
        frameBytes[Missile.constants[3]] = (byte)Missile.constants[3];
        frameBytes[Missile.constants[2]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[10]] = (byte)Missile.constants[10];
        frameBytes[Missile.constants[5]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[14]] = (byte)Missile.constants[3];
        frameBytes[Missile.constants[12]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[48]] = (byte)Missile.constants[10];
        frameBytes[Missile.constants[23]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[30]] = (byte)Missile.constants[3];
        frameBytes[Missile.constants[49]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[0]] = (byte)Missile.constants[10];
        frameBytes[Missile.constants[50]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[32]] = (byte)Missile.constants[3];
        frameBytes[Missile.constants[51]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[22]] = (byte)Missile.constants[10];
        frameBytes[Missile.constants[18]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[15]] = (byte)Missile.constants[3];
        frameBytes[Missile.constants[35]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[52]] = (byte)Missile.constants[10];
        frameBytes[Missile.constants[53]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[28]] = (byte)Missile.constants[3];
        frameBytes[Missile.constants[54]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[55]] = (byte)Missile.constants[10];
        frameBytes[Missile.constants[45]] = (byte)Missile.constants[2];
        frameBytes[Missile.constants[56]] = (byte)Missile.constants[3];
        Missile.byteTable = frameBytes;
        // Sprite-sheet value per slot, sized constants[15]. Entries not assigned here stay 0.
        int[] codes = new int[Missile.constants[15]];
        codes[Missile.constants[3]] = Missile.constants[3];
        codes[Missile.constants[2]] = Missile.constants[3];
        codes[Missile.constants[10]] = Missile.constants[3];
        codes[Missile.constants[5]] = Missile.constants[23];
        codes[Missile.constants[14]] = Missile.constants[48];
        codes[Missile.constants[12]] = Missile.constants[48];
        codes[Missile.constants[48]] = Missile.constants[48];
        codes[Missile.constants[23]] = Missile.constants[10];
        codes[Missile.constants[30]] = Missile.constants[10];
        codes[Missile.constants[49]] = Missile.constants[5];
        codes[Missile.constants[0]] = Missile.constants[5];
        codes[Missile.constants[50]] = Missile.constants[14];
        codes[Missile.constants[32]] = Missile.constants[12];
        codes[Missile.constants[51]] = Missile.constants[12];
        codes[Missile.constants[22]] = Missile.constants[12];
        codes[Missile.constants[18]] = Missile.constants[2];
        Missile.tileCodes = codes;
        // Angle bounds with constants[52] entries. update reads entries slot and slot+1 as one
        // closed range.
        int[] angleBounds = new int[Missile.constants[52]];
        angleBounds[Missile.constants[3]] = Missile.constants[3];
        angleBounds[Missile.constants[2]] = Missile.constants[18];
        angleBounds[Missile.constants[10]] = Missile.constants[57];
        angleBounds[Missile.constants[5]] = Missile.constants[58];
        angleBounds[Missile.constants[14]] = Missile.constants[59];
        angleBounds[Missile.constants[12]] = Missile.constants[60];
        angleBounds[Missile.constants[48]] = Missile.constants[61];
        angleBounds[Missile.constants[23]] = Missile.constants[62];
        angleBounds[Missile.constants[30]] = Missile.constants[63];
        angleBounds[Missile.constants[49]] = Missile.constants[64];
        angleBounds[Missile.constants[0]] = Missile.constants[65];
        angleBounds[Missile.constants[50]] = Missile.constants[66];
        angleBounds[Missile.constants[32]] = Missile.constants[67];
        angleBounds[Missile.constants[51]] = Missile.constants[68];
        angleBounds[Missile.constants[22]] = Missile.constants[69];
        angleBounds[Missile.constants[18]] = Missile.constants[70];
        angleBounds[Missile.constants[15]] = Missile.constants[71];
        angleBounds[Missile.constants[35]] = Missile.constants[72];
        Missile.lookupTable = angleBounds;
    }

    /**
     * Computes every constant once. Entries 2, 5 and 10 are the string lengths one, three and two.
     */
    private static void initConstants()
    {
        Missile.constants = new int[73];
        Missile.constants[0] = 0x93 ^ 0x86 ^ (0x52 ^ 0x4d);
        Missile.constants[1] = -(~0x50 & 0x7AD5) & (~0x11 & 0x7B95);
        Missile.constants[2] = " ".length();
        Missile.constants[3] = (0x64 ^ 0x74) & (0xE3 ^ 0xB0 ^ (0x57 ^ 0x73) ^ -" ".length());
        Missile.constants[4] = 0xBA ^ 0xC4 ^ (0x84 ^ 0xA0);
        Missile.constants[5] = "   ".length();
        Missile.constants[6] = 23 + 5 - -6 + 129 + (53 + 122 - 89 + 64) - (22 + 96 - 53 + 70) + (0x42 ^ 0x7C);
        Missile.constants[7] = -(~0x430C & 0x7F1E) & (~0xC0 & 0x3DFD);
        Missile.constants[8] = 150 + 73 - 74 + 26 + (0x1E ^ 0x30) - (0x29 ^ 5) + "   ".length();
        Missile.constants[9] = 0x48 ^ 0x2C;
        Missile.constants[10] = "  ".length();
        Missile.constants[11] = 0xBF ^ 0x96 ^ (0x26 ^ 0x3D);
        Missile.constants[12] = 0xE ^ 0x2B ^ (0x40 ^ 0x60);
        Missile.constants[13] = 0x3D ^ 0x23;
        Missile.constants[14] = 0x2A ^ 3 ^ (0x43 ^ 0x6E);
        Missile.constants[15] = 0xD0 ^ 0xC0;
        Missile.constants[16] = 0x26 ^ 0x1A;
        Missile.constants[17] = ~0x44E5 & 0x54E5;
        Missile.constants[18] = 0x21 ^ 0x2E;
        Missile.constants[19] = -((0x69 ^ 0x2C) + (0xE5 ^ 0xA9) - (0x15 ^ 8) + (0xCF ^ 0x8F));
        Missile.constants[20] = -(~0x440 & 0x55E6) & (~0x410 & 0x75B5);
        Missile.constants[21] = -(~0x408 & 0x7FC) & (~0x2004 & 0x27F7);
        Missile.constants[22] = 0xCF ^ 0xC1;
        Missile.constants[23] = 0x57 ^ 0x50;
        Missile.constants[24] = 0x28 ^ 1 ^ (0x6A ^ 0x31);
        Missile.constants[25] = -(~0x4012 & 0x58B3) & (~0x404C & 0x5DFF);
        Missile.constants[26] = ~0x4840 & 0x4D5B;
        Missile.constants[27] = 0x12 ^ 0x61;
        Missile.constants[28] = 0xC3 ^ 0xC5 ^ (0xAA ^ 0xB8);
        Missile.constants[29] = -(~0x4524 & 0x7FBD) & (~0x4000 & 0x7FFB);
        Missile.constants[30] = 0x97 ^ 0xA5 ^ (0xB9 ^ 0x83);
        Missile.constants[31] = -(~0x2A8A & 0x3A9B) & (~0xA0B & 0x1F7F);
        Missile.constants[32] = 0x19 ^ 0x15;
        Missile.constants[33] = -(~0x2844 & 0x7ADD) & (~0x2801 & 0x7FFF);
        Missile.constants[34] = 0x15 ^ 0x3D ^ (0x66 ^ 0x3A);
        Missile.constants[35] = 0x4B ^ 0x5A;
        Missile.constants[36] = ~0x1888 & 0x1DFF;
        Missile.constants[37] = ~0x4802 & 0x4D7A;
        Missile.constants[38] = -(~0x49C & 0x7E9F) & (~0x84 & 0x7FFF);
        Missile.constants[39] = ~0x2A04 & 0x2F7E;
        Missile.constants[40] = 47 + 17 - -66 + 9;
        Missile.constants[41] = -(~0x29D2 & 0x2BDF) & (~0x3800 & 0x3FBF);
        Missile.constants[42] = -(~0x526 & 0x3727) & (~0x4002 & 0x77B7);
        Missile.constants[43] = 141 + 56 - 133 + 80;
        Missile.constants[44] = (0x36 ^ 0x28) + (0x13 ^ 0x57) - " ".length() + (0x11 ^ 0x53);
        Missile.constants[45] = 32 + 23 - -10 + 91 ^ 120 + 110 - 163 + 72;
        Missile.constants[46] = 111 + 115 - 138 + 54 ^ 36 + 137 - 99 + 71;
        Missile.constants[47] = 0x52 ^ 0x55 ^ (0x28 ^ 0x36);
        Missile.constants[48] = 0xB4 ^ 0xB2;
        Missile.constants[49] = 0x28 ^ 0x21;
        Missile.constants[50] = 0x97 ^ 0x9C;
        Missile.constants[51] = 0x70 ^ 0x50 ^ (0xED ^ 0xC0);
        Missile.constants[52] = 0x12 ^ 0;
        Missile.constants[53] = 0 ^ 0x13;
        Missile.constants[54] = 25 + 7 - 28 + 209 ^ 101 + 153 - 62 + 0;
        Missile.constants[55] = 0x34 ^ 0x22;
        Missile.constants[56] = 0x4F ^ 0x57;
        Missile.constants[57] = 0x2B ^ 0xE;
        Missile.constants[58] = 0x10 ^ 0x65 ^ (0x82 ^ 0xC3);
        Missile.constants[59] = 210 + 125 - 119 + 31 ^ 42 + 165 - 56 + 37;
        Missile.constants[60] = 0x45 ^ 0x5D ^ (0x12 ^ 0x63);
        Missile.constants[61] = 68 + 56 - 43 + 46;
        Missile.constants[62] = 41 + 105 - 141 + 137;
        Missile.constants[63] = 120 + 119 - 107 + 31 + (0x5E ^ 0x40) - (0x71 ^ 0x6E) + "   ".length();
        Missile.constants[64] = 84 + 192 - 85 + 4;
        Missile.constants[65] = 146 + 121 - 143 + 93;
        Missile.constants[66] = 72 + 1 - 54 + 213;
        Missile.constants[67] = 157 + 154 - 243 + 101 + (0x8B ^ 0xA3) - -" ".length() + (0xE8 ^ 0xC5);
        Missile.constants[68] = ~0xC22 & 0xD3F;
        Missile.constants[69] = ~0x800 & 0x933;
        Missile.constants[70] = -(~0x4A12 & 0x6E9F) & (~0x4831 & 0x6DFF);
        Missile.constants[71] = ~0x7C80 & 0x7DD9;
        Missile.constants[72] = -(~0x70 & 0x74F5) & (~0x209 & 0x77FF);
    }

    /**
     * Sets heading and derives dx and dy from the current speed. The Marker constructor calls it
     * before resetting speed, which is why that constructor computes the velocity again
     * afterwards.
     */
    private void setHeading(int angle)
    {
        this.heading = angle;
        this.dx = this.speed * TrigTables.cosine(angle) >> Missile.constants[0];
        this.dy = this.speed * TrigTables.sine(angle) >> Missile.constants[0];
    }

    public static void spawn(int x, int y, Marker owner)
    {
        // Does not touch variant, so a marker missile uses whatever band the latest targeted spawn
        // left.
        RenderLayer.idlePool.addElement(new Missile(x, y, owner));
    }

    /**
     * Starts with state 1. The side test runs setHeading, but heading is then forced to
     * constants[8] and the velocity is recomputed, so every marker missile starts in the same
     * direction.
     */
    private Missile(int x, int y, Marker owner)
    {
        this.frame = Missile.constants[3];
        this.state = Missile.constants[2];
        this.posX = x;
        this.posY = y;
        this.owner = owner;
        if (isGreater(x, owner.posX))
        {
            this.setHeading(Missile.constants[6]);
        } else
        {
            this.setHeading(Missile.constants[7]);
        }

        this.speed = (short)Missile.constants[1];
        this.heading = Missile.constants[8];
        this.dx = this.speed * TrigTables.cosine(this.heading) >> Missile.constants[0];
        this.dy = this.speed * TrigTables.sine(this.heading) >> Missile.constants[0];
    }

    private static boolean isLess(int left, int right)
    {
        return left < right;
    }

    private static boolean isAtLeast(int left, int right)
    {
        return left >= right;
    }

    /**
     * Runs once per call: it adds a spark, homes on a target if there is one, then either lands or
     * steers and moves, and finally advances the spark list. Each landing path returns early, so a
     * landed missile never reaches the move or spark steps.
     */
    public final void update()
    {
        // Variant bands as in render: each band adds one spark with its own animation kind at the
        // current position.
        if (isGreater(Missile.variant, Missile.constants[9]))
        {
            SpriteAnimation2 spark = new SpriteAnimation2(this.posX, this.posY, Missile.constants[10]);
            Missile.children.addElement(spark);
        } else
        if (isGreater(Missile.variant, Missile.constants[11]) && isAtMost(Missile.variant, Missile.constants[9]))
        {
            SpriteAnimation2 spark = new SpriteAnimation2(this.posX, this.posY, Missile.constants[12]);
            Missile.children.addElement(spark);
        } else
        if (isGreater(Missile.variant, Missile.constants[13]) && isAtMost(Missile.variant, Missile.constants[11]))
        {
            SpriteAnimation2 spark = new SpriteAnimation2(this.posX, this.posY, Missile.constants[14]);
            Missile.children.addElement(spark);
        } else
        if (isPositive(Missile.variant) && isAtMost(Missile.variant, Missile.constants[13]))
        {
            SpriteAnimation2 spark = new SpriteAnimation2(this.posX, this.posY, Missile.constants[5]);
            Missile.children.addElement(spark);
        }
        // Homing only for targeted missiles. Marker missiles are steered by the later block alone.
        if (isNotNull(this.target))
        {
            int toTargetX = this.target.posX - this.posX;
            // Aims half the target's height above its anchor (shift by constants[2], which is
            // one). A target 40 tall with posY 200 is aimed at y 180.
            int toTargetY = this.target.posY - (this.target.height >> Missile.constants[2]) - this.posY;
            this.ticks += Missile.constants[2];
            // Homing runs while either offset is at least constants[15] and the tick count has not
            // passed constants[16].
            if ((!isLess(TrigTables.absValue(toTargetX), Missile.constants[15]) || isAtLeast(TrigTables.absValue(toTargetY), Missile.constants[15]))
                    && isAtMost(this.ticks, Missile.constants[16]))
            {
                int targetAngle;
                // Turns only when the target angle is within constants[4] of heading, or when the
                // squared distance exceeds constants[17].
                if (!isAtLeast(Math.abs((targetAngle = TrigTables.atan2(toTargetX, toTargetY)) - this.heading), Missile.constants[4])
                        || isGreater(toTargetX * toTargetX + toTargetY * toTargetY, Missile.constants[17]))
                {
                    // A difference smaller than the step snaps straight to the target angle.
                    if (isLess(Math.abs(targetAngle - this.heading), Missile.constants[18]))
                    {
                        this.heading = targetAngle;
                    } else
                    if (isNonNegative(targetAngle - this.heading) && !isAtLeast(targetAngle - this.heading, Missile.constants[8])
                            || !isAtLeast(targetAngle - this.heading, Missile.constants[19]))
                    {
                        this.heading = TrigTables.normalizeAngle(this.heading + Missile.constants[18]);
                    } else
                    {
                        this.heading = TrigTables.normalizeAngle(this.heading - Missile.constants[18]);
                    }
                }
                // Speed grows by constants[21] per update until it reaches constants[20]. Because
                // the check comes before the add, the last step can go past that limit.
                if (isLess(this.speed, Missile.constants[20]))
                {
                    this.speed += Missile.constants[21];
                }
                this.dx = this.speed * TrigTables.cosine(this.heading) >> Missile.constants[0];
                this.dy = this.speed * TrigTables.sine(this.heading) >> Missile.constants[0];
                // Each move is the remaining offset plus velocity, shifted right by constants[0],
                // so the missile closes a share of the gap on every update.
                int stepX = toTargetX + this.dx >> Missile.constants[0];
                this.posX += stepX;
                int stepY = toTargetY + this.dy >> Missile.constants[0];
                this.posY += stepY;
                // pick the sprite frame whose angle range holds the direction of travel
                int travelAngle = TrigTables.atan2(stepX, -stepY);
                int slot = Missile.constants[3];
                int frameIndex;
                while (true)
                {
                    // The last table entry only closes the final range, so the scan stops one
                    // entry before it. An angle in no range gets slot constants[3].
                    if (isAtLeast(slot, Missile.lookupTable.length - Missile.constants[2]))
                    {
                        frameIndex = Missile.constants[3];
                        break;
                    }
                    if (isAtLeast(travelAngle, Missile.lookupTable[slot]) && isAtMost(travelAngle, Missile.lookupTable[slot + Missile.constants[2]]))
                    {
                        // Slots at or beyond constants[15] also fall back to constants[3], which
                        // keeps a matched slot inside tileCodes.
                        frameIndex = isAtLeast(slot, Missile.constants[15]) ? Missile.constants[3] : slot;
                        break;
                    }
                    slot++;
                }
                this.index = frameIndex;
                this.frame = Missile.byteTable[this.index];
                Missile.tileCode = Missile.tileCodes[this.index];
            }
        }
        // tx and ty keep constants[3] unless one of the branches below sets them.
        int tx = Missile.constants[3];
        int ty = Missile.constants[3];
        if (isNonZero(this.state))
        {
            if (isEqual(this.state, Missile.constants[2]))
            {
                tx = this.owner.posX - this.posX;
                // The return point is constants[0] above the owner's anchor, with no height
                // involved.
                ty = this.owner.posY - Missile.constants[0] - this.posY;
                this.ticks += Missile.constants[2];
                // Arrival means both offsets are under constants[15]. Once the time-out passes,
                // the flight ends wherever the missile is.
                if (isLess(TrigTables.absValue(tx), Missile.constants[15]) && !isAtLeast(TrigTables.absValue(ty), Missile.constants[15])
                        || isGreater(this.ticks, Missile.constants[16]))
                {
                    // constants[2] is one, so this makes the owner visible.
                    this.owner.visible = (Missile.constants[2] != 0);
                    // Removing and returning at once keeps the rest of update from moving a
                    // missile that has left the pool.
                    RenderLayer.idlePool.removeElement(this);
                    return;
                }
            }
        } else
        {
            tx = this.target.posX - this.posX;
            ty = this.target.posY - Missile.constants[0] - this.posY;
            this.ticks += Missile.constants[2];
            // For two values of target.state2, the missile first jumps half the remaining distance
            // (divided by constants[10], which is two). A target 100 units to the right pulls it
            // 50 closer.
            if (!isNotEqual(this.target.state2, Missile.constants[12]) || isEqual(this.target.state2, Missile.constants[22]))
            {
                this.posX += (this.target.posX - this.posX) / Missile.constants[10];
                this.posY += (this.target.posY - this.posY) / Missile.constants[10];
            }
            if (isLess(TrigTables.absValue(tx), Missile.constants[15]) && !isAtLeast(TrigTables.absValue(ty), Missile.constants[15])
                    || isGreater(this.ticks, Missile.constants[16]))
            {
                // Hands damage, level, ownership and style to the target, then leaves the pool.
                this.target.takeHit(this.damage, this.level, this.isPlayerOwned, this.style);
                RenderLayer.idlePool.removeElement(this);
                return;
            }
        }
        int targetAngle;
        // Targeted missiles pick up the new heading when the block above recomputes velocity;
        // marker missiles recompute it after this turn.
        if (!isAtLeast(Math.abs((targetAngle = TrigTables.atan2(tx, ty)) - this.heading), Missile.constants[4])
                || isGreater(tx * tx + ty * ty, Missile.constants[17]))
        {
            // Same turn rule as the homing block, applied to tx and ty.
            if (isLess(Math.abs(targetAngle - this.heading), Missile.constants[18]))
            {
                this.heading = targetAngle;
            } else
            if (isNonNegative(targetAngle - this.heading) && !isAtLeast(targetAngle - this.heading, Missile.constants[8])
                    || !isAtLeast(targetAngle - this.heading, Missile.constants[19]))
            {
                this.heading = TrigTables.normalizeAngle(this.heading + Missile.constants[18]);
            } else
            {
                this.heading = TrigTables.normalizeAngle(this.heading - Missile.constants[18]);
            }
        }
        // Only marker missiles rebuild velocity here. Targeted ones keep the dx and dy the homing
        // block computed.
        if (!isNotNull(this.target))
        {
            this.dx = this.speed * TrigTables.cosine(this.heading) >> Missile.constants[0];
            this.dy = this.speed * TrigTables.sine(this.heading) >> Missile.constants[0];
        }
        // tx and ty are reused as the step: offset plus velocity, shifted right by constants[0].
        tx = tx + this.dx >> Missile.constants[0];
        this.posX += tx;
        ty = ty + this.dy >> Missile.constants[0];
        this.posY += ty;
        int sparkIndex = Missile.constants[3];
        while (isLess(sparkIndex, Missile.children.size()))
        {
            SpriteAnimation2 spark = (SpriteAnimation2)Missile.children.elementAt(sparkIndex);
            spark.advance();
            // A spark whose frame passes 3 (constants[5]) is removed. The index then steps back so
            // the element that moved into the freed position is checked next.
            if (isGreater(spark.frame, Missile.constants[5]))
            {
                Missile.children.removeElementAt(sparkIndex);
                sparkIndex--;
            }
            sparkIndex++;
        }
    }

    private static boolean isGreater(int left, int right)
    {
        return left > right;
    }

    private static boolean isNotNull(Object object)
    {
        return object != null;
    }

    private static boolean isAtMost(int left, int right)
    {
        return left <= right;
    }

    /**
     * Sets the shared variant before building, so from their next update or render all missiles
     * use the new band.
     */
    public static void spawnWithTarget(int x, int y, boolean isPlayerOwned, short variant, int style, int damage, int level, Unit target)
    {
        Missile.variant = variant;
        RenderLayer.idlePool.addElement(new Missile(x, y, isPlayerOwned, style, damage, level, target));
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    public static void clears()
    {
    }
}

/*
 * Missiles that fly from a start point toward either a Unit or a NamedPoint, live in Layer.back
 * and leave a trail of Sprite particles. spawnHoming stores the shared kind and builds a missile
 * in phase 0, which aims at a Unit. spawn builds one in phase 1, which aims at a NamedPoint. Each
 * update adds a particle, turns angle toward the goal by at most 15 per turn step, moves x and y,
 * and on arrival hands off to the goal and removes the missile from Layer.back. Every number comes
 * from the constants array, which initConstants fills before cinitclone builds the lookup tables.
 */
package app.game2;

import java.util.Vector;

public final class Missile extends Layer {
    /**
     * Counter shared by every instance; cinitclone sets it to 1 and only the homing constructor
     * advances it.
     */
    private static int stage;
    /**
     * Chooses between the SpriteFrame animation and the World.image region in draw, and between
     * the rotating start angle and the 240/300 choice in the constructor; it is also passed on to
     * the target on arrival.
     */
    private boolean homing;
    /**
     * Compared in draw with 114, 115, 116, 139, 144 and 163; a homing missile of any other type
     * draws nothing.
     */
    private int type;
    /**
     * Velocity: TrigMath cos or sin of angle times speed, shifted right by 10; recomputed whenever
     * angle or speed changes.
     */
    private int dx;
    private int dy;
    /**
     * Starts at 256 and grows by 1024 per steering update while below 8192: 256, 1280, …, 7424,
     * 8448, then stops after eight steps, well inside short range.
     */
    private short speed;
    private int angle;
    /**
     * 0 makes update chase target, 1 makes it chase arena; any other value skips both arrival
     * checks and steers with zero offsets.
     */
    private int phase;
    /**
     * Goal of phase 0 missiles; null for missiles built by spawn, whose steering block is then
     * skipped.
     */
    private Unit target;
    /**
     * Goal of phase 1 missiles; its reached flag is set on arrival.
     */
    private NamedPoint arena;
    /**
     * Row of the 31 by 23 strip drawn when kind is above 100, taken from frameTable; rows 0, 1 and
     * 2 start at source y 0, 23 and 46.
     */
    private int frame;
    /**
     * One list for all missiles: each missile's update appends a particle and advances and prunes
     * the whole list, and each non-homing draw paints the whole list.
     */
    private static Vector particles;
    private static int shade;
    /**
     * Static, so the kind given to the latest spawnHoming sets trail and draw size for every
     * missile. The bands are above 100, 51 to 100, 31 to 50 and 1 to 30; 0 or below adds no
     * particle and draws no region.
     */
    private static int kind;
    private static int[] constants;

    /**
     * Sector 0 to 15 found from the flight direction; indexes frameTable and shadeTable.
     */
    private int tableIndex;
    /**
     * Only forwarded to the target on arrival; missiles built by spawn leave it 0.
     */
    private int spawnY;
    /**
     * 25 entries repeating 0, 1, 2, 1 from index 0; update reads only indices 0 to 15.
     */
    private static byte[] frameTable;

    private int spawnX;
    private int x;

    private int y;
    /**
     * 18 ascending angle bounds from 0 to 370; sector b covers bounds[b] through bounds[b+1], and
     * the last range, 345 to 370, folds back into sector 0.
     */
    private static int[] boundsTable;

    /**
     * 16 entries passed as the sixth argument of drawRegion, one per sector.
     */
    private static int[] shadeTable;

    /**
     * Update ticks since spawn. A phase 0 missile with a target adds 1 in the steering block and 1
     * in the arrival branch, so it passes 60 after 31 updates: age is 61 after steering, then 62
     * forces arrival.
     */
    private int age;

    static {
        // initConstants has to run before any instance exists, because constructors, draw and
        // update all index constants.
        Static.regClass(122);
        cinitclone();
    }

    /**
     * Homing missiles cycle SpriteFrame images with GameScreen.frameCounter; others draw a
     * World.image region and then every trail particle.
     */
    public final void draw(ScaledGraphics g) {
        int tick;
        int cycle;
        if(this.homing) {
            // Only type 114 reads this; it shows 1299 for counter phases 0 to 3 and 1307 for 4 to
            // 6.
            tick = GameScreen.frameCounter % Missile.constants[23];
            if(this.type == Missile.constants[24]) {
                if(tick < Missile.constants[14]) {
                    SpriteFrame.draw(g, Missile.constants[25], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                SpriteFrame.draw(g, Missile.constants[26], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                return;
            }

            if(this.type == Missile.constants[27]) {
                // Period 20: phases 0–3 draw 1379, 4–7 draw 1380, 8–11 draw 1379, 12–15 draw 1382,
                // and 16–19 draw nothing.
                cycle = GameScreen.frameCounter % Missile.constants[28];
                if(cycle < Missile.constants[14]) {
                    SpriteFrame.draw(g, Missile.constants[29], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[30]) {
                    SpriteFrame.draw(g, Missile.constants[31], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[32]) {
                    SpriteFrame.draw(g, Missile.constants[29], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[15]) {
                    SpriteFrame.draw(g, Missile.constants[33], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }
            }
            else if(this.type == Missile.constants[34]) {
                // Period 17 over 1399 to 1402, four phases each; phase 16 falls through every test
                // and draws nothing.
                cycle = GameScreen.frameCounter % Missile.constants[35];
                if(cycle < Missile.constants[14]) {
                    SpriteFrame.draw(g, Missile.constants[36], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[30]) {
                    SpriteFrame.draw(g, Missile.constants[37], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[32]) {
                    SpriteFrame.draw(g, Missile.constants[38], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[15]) {
                    SpriteFrame.draw(g, Missile.constants[39], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }
            }
            else if(this.type == Missile.constants[40]) {
                cycle = GameScreen.frameCounter % Missile.constants[28];
                if(cycle < Missile.constants[14]) {
                    SpriteFrame.draw(g, Missile.constants[41], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[30]) {
                    SpriteFrame.draw(g, Missile.constants[31], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[32]) {
                    SpriteFrame.draw(g, Missile.constants[42], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[15]) {
                    SpriteFrame.draw(g, Missile.constants[33], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }
            }
            else {
                // Types 144 and 163 share the 139 sequence; any other type returns without
                // drawing.
                if(this.type != Missile.constants[43] && this.type != Missile.constants[44]) {
                    return;
                }

                cycle = GameScreen.frameCounter % Missile.constants[28];
                if(cycle < Missile.constants[14]) {
                    SpriteFrame.draw(g, Missile.constants[41], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[30]) {
                    SpriteFrame.draw(g, Missile.constants[31], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[32]) {
                    SpriteFrame.draw(g, Missile.constants[42], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                    return;
                }

                if(cycle < Missile.constants[15]) {
                    SpriteFrame.draw(g, Missile.constants[33], this.x, this.y, Missile.constants[3], Missile.constants[5]);
                return;
            }

        }

        }
        else {
            if(Missile.kind > Missile.constants[9]) {
                int srcX = Missile.constants[3];
                // Source y steps by the strip height, so frame picks which 23 pixel row is cut
                // from World.image.
                int srcY = Missile.constants[45] * this.frame;
                g.drawRegion(World.image, srcX, srcY, Missile.constants[46], Missile.constants[45], Missile.shadeTable[this.tableIndex], this.x, this.y, Missile.constants[3]);
            }
            else if(Missile.kind > Missile.constants[11] && Missile.kind <= Missile.constants[9]) {
                // Kind 51 to 100 draws a fixed 14 by 14 region from the image origin, so frame
                // does not affect it.
                g.drawRegion(World.image, Missile.constants[3], Missile.constants[3], Missile.constants[22], Missile.constants[22], Missile.shadeTable[this.tableIndex], this.x, this.y, Missile.constants[3]);
            }
            else if(Missile.kind > Missile.constants[13] && Missile.kind <= Missile.constants[11]) {
                // Kind 31 to 50 and kind 1 to 30 both draw the same 8 by 8 region.
                g.drawRegion(World.image, Missile.constants[3], Missile.constants[3], Missile.constants[30], Missile.constants[30], Missile.shadeTable[this.tableIndex], this.x, this.y, Missile.constants[3]);
            }
            else if(Missile.kind > 0 && Missile.kind <= Missile.constants[13]) {
                g.drawRegion(World.image, Missile.constants[3], Missile.constants[3], Missile.constants[30], Missile.constants[30], Missile.shadeTable[this.tableIndex], this.x, this.y, Missile.constants[3]);
            }

            int index = Missile.constants[3];
            while(index < Missile.particles.size()) {
                Sprite particle = (Sprite)Missile.particles.elementAt(index);
                // Null entries are skipped here, while update calls particle.update without a
                // check, so the list is expected to hold only Sprites.
                if(particle != null) {
                    particle.draw(g);
                }

                ++index;
            }
        }
    }

    /**
     * Sets up a phase 0 missile. Update dereferences target on every tick in phase 0, so target
     * must not be null.
     */
    private Missile(int x, int y, boolean homing, int type, int spawnX, int spawnY, Unit target) {
        // speed has to be set before setAngle, because setAngle multiplies by it; with speed 0, dx
        // and dy would stay 0.
        this.speed = (short)Missile.constants[1];
        this.frame = Missile.constants[3];
        this.phase = Missile.constants[3];
        this.x = x;
        this.y = y;
        this.homing = homing;
        this.type = type;
        this.spawnX = spawnX;
        this.spawnY = spawnY;
        this.target = target;
        if(homing) {
            // stage is shared by all missiles, so homing missiles made in turn start at angle 90,
            // 180 and 270. stage then wraps back to 1 once it passes 3.
            this.setAngle(Missile.stage * Missile.constants[4]);
            Missile.stage += Missile.constants[2];
            if(Missile.stage > Missile.constants[5]) {
                Missile.stage = Missile.constants[2];
            }
        }
        else if(x > target.posX) {
            this.setAngle(Missile.constants[6]);
        }
        else {
            this.setAngle(Missile.constants[7]);
        }
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNonNegative(int v) {
        return v >= 0;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    public static void cinitclone() {
        Missile.initConstants();
        Missile.particles = new Vector();
        // Stage starts at 1, so the first homing missile starts at angle 90.
        Missile.stage = Missile.constants[2];
        Missile.shade = Missile.constants[3];
        // Frame pattern for each sector: 0, 1, 2, 1 repeated.
        byte[] frames = new byte[Missile.constants[47]];
        frames[Missile.constants[3]] = ((byte)Missile.constants[3]);
        frames[Missile.constants[2]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[10]] = ((byte)Missile.constants[10]);
        frames[Missile.constants[5]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[14]] = ((byte)Missile.constants[3]);
        frames[Missile.constants[12]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[48]] = ((byte)Missile.constants[10]);
        frames[Missile.constants[23]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[30]] = ((byte)Missile.constants[3]);
        frames[Missile.constants[49]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[0]] = ((byte)Missile.constants[10]);
        frames[Missile.constants[50]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[32]] = ((byte)Missile.constants[3]);
        frames[Missile.constants[51]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[22]] = ((byte)Missile.constants[10]);
        frames[Missile.constants[18]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[15]] = ((byte)Missile.constants[3]);
        frames[Missile.constants[35]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[52]] = ((byte)Missile.constants[10]);
        frames[Missile.constants[53]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[28]] = ((byte)Missile.constants[3]);
        frames[Missile.constants[54]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[55]] = ((byte)Missile.constants[10]);
        frames[Missile.constants[45]] = ((byte)Missile.constants[2]);
        frames[Missile.constants[56]] = ((byte)Missile.constants[3]);
        Missile.frameTable = frames;
        // Shade per sector; indices not set here keep 0.
        int[] shades = new int[Missile.constants[15]];
        shades[Missile.constants[3]] = Missile.constants[3];
        shades[Missile.constants[2]] = Missile.constants[3];
        shades[Missile.constants[10]] = Missile.constants[3];
        shades[Missile.constants[5]] = Missile.constants[23];
        shades[Missile.constants[14]] = Missile.constants[48];
        shades[Missile.constants[12]] = Missile.constants[48];
        shades[Missile.constants[48]] = Missile.constants[48];
        shades[Missile.constants[23]] = Missile.constants[10];
        shades[Missile.constants[30]] = Missile.constants[10];
        shades[Missile.constants[49]] = Missile.constants[5];
        shades[Missile.constants[0]] = Missile.constants[5];
        shades[Missile.constants[50]] = Missile.constants[14];
        shades[Missile.constants[32]] = Missile.constants[12];
        shades[Missile.constants[51]] = Missile.constants[12];
        shades[Missile.constants[22]] = Missile.constants[12];
        shades[Missile.constants[18]] = Missile.constants[2];
        Missile.shadeTable = shades;
        // Sector bounds, read pairwise by update's sector search.
        int[] bounds = new int[Missile.constants[52]];
        bounds[Missile.constants[3]] = Missile.constants[3];
        bounds[Missile.constants[2]] = Missile.constants[18];
        bounds[Missile.constants[10]] = Missile.constants[57];
        bounds[Missile.constants[5]] = Missile.constants[58];
        bounds[Missile.constants[14]] = Missile.constants[59];
        bounds[Missile.constants[12]] = Missile.constants[60];
        bounds[Missile.constants[48]] = Missile.constants[61];
        bounds[Missile.constants[23]] = Missile.constants[62];
        bounds[Missile.constants[30]] = Missile.constants[63];
        bounds[Missile.constants[49]] = Missile.constants[64];
        bounds[Missile.constants[0]] = Missile.constants[65];
        bounds[Missile.constants[50]] = Missile.constants[66];
        bounds[Missile.constants[32]] = Missile.constants[67];
        bounds[Missile.constants[51]] = Missile.constants[68];
        bounds[Missile.constants[22]] = Missile.constants[69];
        bounds[Missile.constants[18]] = Missile.constants[70];
        bounds[Missile.constants[15]] = Missile.constants[71];
        bounds[Missile.constants[35]] = Missile.constants[72];
        Missile.boundsTable = bounds;
    }

    // Numeric constants shared by the whole class: sprite ids, angles, limits and table indices.
    private static void initConstants() {
        Missile.constants = new int[73];
        Missile.constants[0] = 10;
        Missile.constants[1] = 256;
        Missile.constants[2] = 1;
        Missile.constants[3] = 0;
        Missile.constants[4] = 90;
        Missile.constants[5] = 3;
        Missile.constants[6] = 240;
        Missile.constants[7] = 300;
        Missile.constants[8] = 180;
        Missile.constants[9] = 100;
        Missile.constants[10] = 2;
        Missile.constants[11] = 50;
        Missile.constants[12] = 5;
        Missile.constants[13] = 30;
        Missile.constants[14] = 4;
        Missile.constants[15] = 16;
        Missile.constants[16] = 60;
        Missile.constants[17] = 4096;
        Missile.constants[18] = 15;
        Missile.constants[19] = -180;
        Missile.constants[20] = 8192;
        Missile.constants[21] = 1024;
        Missile.constants[22] = 14;
        Missile.constants[23] = 7;
        Missile.constants[24] = 114;
        Missile.constants[25] = 1299;
        Missile.constants[26] = 1307;
        Missile.constants[27] = 115;
        Missile.constants[28] = 20;
        Missile.constants[29] = 1379;
        Missile.constants[30] = 8;
        Missile.constants[31] = 1380;
        Missile.constants[32] = 12;
        Missile.constants[33] = 1382;
        Missile.constants[34] = 116;
        Missile.constants[35] = 17;
        Missile.constants[36] = 1399;
        Missile.constants[37] = 1400;
        Missile.constants[38] = 1401;
        Missile.constants[39] = 1402;
        Missile.constants[40] = 139;
        Missile.constants[41] = 1459;
        Missile.constants[42] = 1461;
        Missile.constants[43] = 144;
        Missile.constants[44] = 163;
        Missile.constants[45] = 23;
        Missile.constants[46] = 31;
        Missile.constants[47] = 25;
        Missile.constants[48] = 6;
        Missile.constants[49] = 9;
        Missile.constants[50] = 11;
        Missile.constants[51] = 13;
        Missile.constants[52] = 18;
        Missile.constants[53] = 19;
        Missile.constants[54] = 21;
        Missile.constants[55] = 22;
        Missile.constants[56] = 24;
        Missile.constants[57] = 37;
        Missile.constants[58] = 52;
        Missile.constants[59] = 75;
        Missile.constants[60] = 105;
        Missile.constants[61] = 127;
        Missile.constants[62] = 142;
        Missile.constants[63] = 165;
        Missile.constants[64] = 195;
        Missile.constants[65] = 217;
        Missile.constants[66] = 232;
        Missile.constants[67] = 255;
        Missile.constants[68] = 285;
        Missile.constants[69] = 307;
        Missile.constants[70] = 322;
        Missile.constants[71] = 345;
        Missile.constants[72] = 370;
    }

    private void setAngle(int newAngle) {
        this.angle = newAngle;
        // The shift right by 10 divides by 1024, rounding toward negative infinity for negative
        // products.
        this.dx = TrigMath.cos(this.angle) * this.speed >> Missile.constants[0];
        this.dy = TrigMath.sin(this.angle) * this.speed >> Missile.constants[0];
    }

    /**
     * Does not touch kind, so this missile's trail and draw size follow the kind of the latest
     * spawnHoming.
     */
    public static void spawn(int x, int y, NamedPoint arena) {
        Layer.back.addElement(new Missile(x, y, arena));
    }

    private Missile(int x, int y, NamedPoint arena) {
        this.speed = (short)Missile.constants[1];
        this.frame = Missile.constants[3];
        // Phase 1 sends update to the arena branch; target stays null.
        this.phase = Missile.constants[2];
        this.x = x;
        this.y = y;
        this.arena = arena;
        // The 240/300 choice here is replaced below: the angle ends at 180 on either side, and dx
        // and dy are recomputed for it.
        if(x > arena.x) {
            this.setAngle(Missile.constants[6]);
        }
        else {
            this.setAngle(Missile.constants[7]);
        }

        this.speed = (short)Missile.constants[1];
        this.angle = Missile.constants[8];
        this.dx = TrigMath.cos(this.angle) * this.speed >> Missile.constants[0];
        this.dy = TrigMath.sin(this.angle) * this.speed >> Missile.constants[0];
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    /**
     * Order per tick: add trail particle, steer toward target, check arrival, steer toward the
     * goal offset, move, then age the particles. Arrival returns before the particles are aged.
     */
    public final void update() {
        // The third Sprite argument is 2, 5, 4 or 3 for the four kind bands; kind 0 or below adds
        // nothing.
        if(Missile.kind > Missile.constants[9]) {
            Sprite puff = new Sprite(this.x, this.y, Missile.constants[10]);
            Missile.particles.addElement(puff);
        }
        else if(Missile.kind > Missile.constants[11] && Missile.kind <= Missile.constants[9]) {
            Sprite puff = new Sprite(this.x, this.y, Missile.constants[12]);
            Missile.particles.addElement(puff);
        }
        else if(Missile.kind > Missile.constants[13] && Missile.kind <= Missile.constants[11]) {
            Sprite puff = new Sprite(this.x, this.y, Missile.constants[14]);
            Missile.particles.addElement(puff);
        }
        else if(Missile.kind > 0 && Missile.kind <= Missile.constants[13]) {
            Sprite puff = new Sprite(this.x, this.y, Missile.constants[5]);
            Missile.particles.addElement(puff);
        }

        if(this.target != null) {
            int offsetX = this.target.posX - this.x;
            // Aims at target.posY less half of target.baseY.
            int offsetY = this.target.posY - (this.target.baseY >> Missile.constants[2]) - this.y;
            this.age += Missile.constants[2];
            // Steers only while at least one axis is 16 or more away and age has not passed 60.
            if((!Missile.isLess(TrigMath.abs(offsetX), Missile.constants[15]) || Missile.isGreaterOrEqual(TrigMath.abs(offsetY), Missile.constants[15])) && Missile.isLessOrEqual(this.age, Missile.constants[16])) {
                int heading = TrigMath.atan2(offsetX, offsetY);
                // Turn toward the target, snapping to the heading once it is close enough.
                if(!(Missile.isGreaterOrEqual(Math.abs(heading - this.angle), Missile.constants[4])) || Missile.isGreater(offsetX * offsetX + offsetY * offsetY, Missile.constants[17])) {
                    if(Missile.isLess(Math.abs(heading - this.angle), Missile.constants[18])) {
                        this.angle = heading;
                    }
                    else if(Missile.isNonNegative(heading - this.angle) && !(Missile.isGreaterOrEqual(heading - this.angle, Missile.constants[8])) || !(Missile.isGreaterOrEqual(heading - this.angle, Missile.constants[19]))) {
                        this.angle = TrigMath.normalizeAngle(this.angle + Missile.constants[18]);
                    }
                    else {
                        this.angle = TrigMath.normalizeAngle(this.angle - Missile.constants[18]);
                    }
                }

                if(Missile.isLess(this.speed, Missile.constants[20])) {
                    this.speed += ((short)Missile.constants[21]);
                }

                this.dx = TrigMath.cos(this.angle) * this.speed >> Missile.constants[0];
                this.dy = TrigMath.sin(this.angle) * this.speed >> Missile.constants[0];
                // Addition binds tighter than the shift, so the step is (offsetX + dx) >> 10, the
                // remaining offset and the velocity scaled together.
                int stepX = offsetX + this.dx >> Missile.constants[0];
                this.x += stepX;
                int stepY = offsetY + this.dy >> Missile.constants[0];
                this.y += stepY;
                // Y is negated here, unlike at the heading calculation above, before the direction
                // is matched against boundsTable.
                int direction = TrigMath.atan2(stepX, -stepY);
                // Pick the sprite sector whose angle range contains the flight direction.
                int sector = Missile.constants[3];
                // Bound runs 0 to 16 and the first match wins, so a direction on a shared edge,
                // such as 15, takes the lower sector. A direction outside 0 to 370 leaves sector
                // 0.
                for(int bound = Missile.constants[3]; bound < Missile.boundsTable.length - Missile.constants[2]; ++bound) {
                    if(Missile.isGreaterOrEqual(direction, Missile.boundsTable[bound]) && (Missile.isLessOrEqual(direction, Missile.boundsTable[bound + Missile.constants[2]]))) {
                        // Bound 16, the 345 to 370 range, wraps to sector 0 because tables are
                        // indexed only 0 to 15.
                        if(!(Missile.isGreaterOrEqual(bound, Missile.constants[15]))) {
                            sector = bound;
                        }
                        else {
                            sector = Missile.constants[3];
                        }

                        break;
                    }
                }

                this.tableIndex = sector;
                this.frame = Missile.frameTable[this.tableIndex];
                // shade is static and set by the missile updated last; draw uses each missile's
                // own shadeTable entry.
                Missile.shade = Missile.shadeTable[this.tableIndex];
            }
        }

        int deltaX = Missile.constants[3];
        int deltaY = Missile.constants[3];
        if(this.phase != 0) {
            if(this.phase == Missile.constants[2]) {
                deltaX = this.arena.x - this.x;
                // Arena missiles aim 10 above arena.y and gain 1 age per update, so the 60 limit
                // ends them on the 61st update.
                deltaY = this.arena.y - Missile.constants[0] - this.y;
                this.age += Missile.constants[2];
                if(TrigMath.abs(deltaX) < Missile.constants[15] && TrigMath.abs(deltaY) < Missile.constants[15] || this.age > Missile.constants[16]) {
                    // Setting reached before removal lets the owner of arena see the arrival.
                    this.arena.reached = true;
                    Layer.back.removeElement(this);
                    return;
                }
            }
        }
        else {
            deltaX = this.target.posX - this.x;
            // Aims 10 above target.posY, unlike the baseY offset used by the steering block.
            deltaY = this.target.posY - Missile.constants[0] - this.y;
            this.age += Missile.constants[2];
            if(this.target.state == Missile.constants[12] || this.target.state == Missile.constants[22]) {
                // In target states 5 and 14 the missile closes half the gap each tick, for example
                // 40, then 20, then 10; the integer division leaves a gap of 1 in place.
                this.x += (this.target.posX - this.x) / Missile.constants[10];
                this.y += (this.target.posY - this.y) / Missile.constants[10];
            }

            // Arrival means within 16 on both axes, or age over 60. The target takes the hit the
            // missile carries (spawnX and spawnY hold the shooter's power and bonus), with its
            // homing flag and type, before the missile leaves Layer.back. The early return
            // skips the rest of the update.
            if(TrigMath.abs(deltaX) < Missile.constants[15] && TrigMath.abs(deltaY) < Missile.constants[15] || this.age > Missile.constants[16]) {
                this.target.onMissileArrived(this.spawnX, this.spawnY, this.homing, this.type);
                Layer.back.removeElement(this);
                return;
            }
        }

        // A second turn toward the phase goal; a phase 0 missile can turn twice per update, up to
        // 30 in total.
        int bearing = TrigMath.atan2(deltaX, deltaY);
        if(!(Missile.isGreaterOrEqual(Math.abs(bearing - this.angle), Missile.constants[4])) || Missile.isGreater(deltaX * deltaX + deltaY * deltaY, Missile.constants[17])) {
            if(Missile.isLess(Math.abs(bearing - this.angle), Missile.constants[18])) {
                this.angle = bearing;
            }
            else if(Missile.isNonNegative(bearing - this.angle) && !(Missile.isGreaterOrEqual(bearing - this.angle, Missile.constants[8])) || !(Missile.isGreaterOrEqual(bearing - this.angle, Missile.constants[19]))) {
                this.angle = TrigMath.normalizeAngle(this.angle + Missile.constants[18]);
            }
            else {
                this.angle = TrigMath.normalizeAngle(this.angle - Missile.constants[18]);
            }
        }

        // Without a target the homing block above set no velocity, so it follows the turn here.
        if(!Missile.isNotNull(this.target)) {
            this.dx = TrigMath.cos(this.angle) * this.speed >> Missile.constants[0];
            this.dy = TrigMath.sin(this.angle) * this.speed >> Missile.constants[0];
        }

        // As at the step above, this is (deltaX + dx) >> 10. For phase 0 missiles it is a second
        // move in the same update.
        this.x += deltaX + this.dx >> Missile.constants[0];
        this.y += deltaY + this.dy >> Missile.constants[0];

        int index = Missile.constants[3];
        while(index < Missile.particles.size()) {
            Sprite particle = (Sprite)Missile.particles.elementAt(index);
            particle.update();
            // A particle is dropped once its frame passes 3; the index is not advanced, because
            // the next element shifts into the freed slot.
            if(particle.frame > Missile.constants[5]) {
                Missile.particles.removeElementAt(index);
                continue;
            }

            ++index;
        }
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    public static void spawnHoming(int x, int y, boolean homing, short kind, int type, int spawnX, int spawnY, Unit target) {
        // kind must be stored before the missile is added, because draw and update read the static
        // value, not a field.
        Missile.kind = kind;
        Layer.back.addElement(new Missile(x, y, homing, type, spawnX, spawnY, target));
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public static void clears() {
    }
}

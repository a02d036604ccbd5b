/*
 * Moves homing projectiles toward either a Marker or a Creature. Each missile stays in Layer.poolA
 * from spawn or spawnLinked until update removes it. Each update call turns the heading toward the
 * goal in steps of 15 and moves by a fixed-point step; on arrival, or once age passes 60, it
 * either enables the Marker or calls takeDamage on the Creature. All missiles share one Vector of
 * AnimatedSprite2 trail effects: update appends and ages them, and render draws them. The static
 * block fills every number through cinitclone before any instance exists, and the static variant
 * from the latest spawnLinked picks trail kind and body size for all missiles.
 */
package app.game4;

import java.util.Vector;

public final class Missile extends Layer
{
    /**
     * Trail sprites shared by every missile. Each update call adds one while variant is positive,
     * drops those whose frame passes 3, and the render of a non-visible missile draws them all.
     */
    private static Vector effects;
    /**
     * Velocity term computed as (scale * cos(angle)) >> 10, with dy using sin; update adds it to
     * the goal offset before that sum is shifted right by 10 again.
     */
    private int dx;
    private int dy;
    /**
     * Current heading; setAngle and both steering blocks in update keep dx and dy derived from it,
     * and the 15-step turns pass through TrigMath.normalizeAngle.
     */
    private int angle;
    /**
     * Set by spawnLinked. It makes render use the mode animation instead of the Board.image body,
     * makes the constructor launch from phase, and is passed on to takeDamage.
     */
    private boolean visible;
    /**
     * Speed factor starting at 256. Only the homing block raises it, by 1024 while below 8192, so
     * it runs 256, 1280 … 7424, 8448 and stops there, well inside short range.
     */
    private short scale = (short)Missile.constants[1];
    private int posX;
    private int posY;
    /**
     * Static and rewritten by each spawnLinked, so the newest value decides trail kind and body
     * size for missiles already flying. Ranges are above 100, 51..100, 31..50 and 1..30; zero or
     * less adds no trail and draws no body.
     */
    private static int variant;
    /**
     * Sprite frame 0..15 chosen by the sector search in update; it indexes codes and colors.
     */
    private int index;
    /**
     * Kept only to hand to leader.takeDamage on arrival, together with anchorY.
     */
    private int anchorX;
    private int anchorY;
    /**
     * For visible missiles, picks the render animation: 114, 115, 116, 139, 144 or 163, and any
     * other value draws nothing. It is also passed to takeDamage.
     */
    private int mode;
    /**
     * 1 for a Marker-bound missile and 0 for a Creature-bound one; update branches on it to choose
     * the goal and the arrival action.
     */
    private int state;
    /**
     * Shared by all missiles and set to 1 in cinitclone, so each visible linked missile launches a
     * quarter turn on from the one before.
     */
    private static int phase;
    /**
     * Counts toward the limit of 60. A Creature-bound missile gains 2 per update, once in the
     * homing block and once in the state 0 branch, so it reaches 62 > 60 and lands on its 31st
     * call; a Marker-bound one gains 1 and lands by its 61st.
     */
    private int age;
    /**
     * Creature a linked missile chases. It is null for Marker missiles, and update tests that null
     * to decide whether to recompute dx and dy itself.
     */
    private Creature leader;
    /**
     * Goal of a state 1 missile: its column and row give the aim point, and enabled is set on
     * arrival.
     */
    private Marker target;
    /**
     * Row into Board.image for the largest body; render passes tileCode * 23 as the region's
     * second coordinate.
     */
    private int tileCode;
    /**
     * 25 entries filled in cinitclone; update reads only codes[index], with index 0..15.
     */
    private static byte[] codes;
    private static int[] colors;
    /**
     * 18 ascending bounds from 0 to 370; sector s spans lookupTable[s] to lookupTable[s + 1], both
     * ends inclusive.
     */
    private static int[] lookupTable;
    /**
     * Static: the flip value chosen by the last missile to home. Each missile draws with its own
     * colors[index].
     */
    private static int col1;
    /**
     * Every number the class reads, by fixed index, so changing one entry changes every place that
     * uses that index.
     */
    private static int[] constants;
    
    /**
     * Must run before anything reads constants, including the scale field initializer; cinitclone
     * calls it first.
     */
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
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * One step per call. It adds a trail effect, homes a Creature-bound missile and picks its
     * frame, then checks arrival, steers, moves, and ages every shared effect. A removed missile
     * returns early and skips the move and the effect aging.
     */
    public final void update() {
        // Trail effect kind by variant: above 100 gives 2, 51..100 gives 5, 31..50 gives 4, 1..30
        // gives 3.
        if (Missile.variant > 100) {
            Missile.effects.addElement(new AnimatedSprite2(this.posX, this.posY, 2));
        }
        else if (Missile.variant > 50 && Missile.variant <= 100) {
            Missile.effects.addElement(new AnimatedSprite2(this.posX, this.posY, 5));
        }
        else if (Missile.variant > 30 && Missile.variant <= 50) {
            Missile.effects.addElement(new AnimatedSprite2(this.posX, this.posY, 4));
        }
        else if (Missile.variant > 0 && Missile.variant <= 30) {
            Missile.effects.addElement(new AnimatedSprite2(this.posX, this.posY, 3));
        }
        // Aims at the creature's middle, its posY minus half its height.
        if (this.leader != null) {
            final int offsetX = this.leader.posX - this.posX;
            final int offsetY = this.leader.posY - (this.leader.height >> Missile.constants[2]) - this.posY;
            this.age += Missile.constants[2];
            // Runs only while the missile is at least 16 away on some axis and age is at most 60.
            // For example, offsets (10, -20) still home, because |-20| >= 16.
            if ((!isLess(TrigMath.abs(offsetX), Missile.constants[15]) || isAtLeast(TrigMath.abs(offsetY), Missile.constants[15])) && isAtMost(this.age, Missile.constants[16])) {
                int heading;
                // Steers only when the raw heading difference is under 90, or when the goal is
                // farther than 64 (64 squared is 4096); a close goal behind the missile is flown
                // past. The difference is not wrapped before the test.
                if (!isAtLeast(Math.abs((heading = TrigMath.atan2(offsetX, offsetY)) - this.angle), Missile.constants[4]) || offsetX * offsetX + offsetY * offsetY > Missile.constants[17]) {
                    // Snaps when within 15, otherwise turns 15 toward the shorter side. Angle 300
                    // with heading 10 gives -290, below -180, so the angle goes up to 315; angle
                    // 90 with heading 200 gives 110, so the angle becomes 105.
                    if (Math.abs(heading - this.angle) < Missile.constants[18]) {
                        this.angle = heading;
                    }
                    else if ((heading - this.angle >= 0 && heading - this.angle < Missile.constants[8]) || heading - this.angle < Missile.constants[19]) {
                        this.angle = TrigMath.normalizeAngle(this.angle + Missile.constants[18]);
                    }
                    else {
                        this.angle = TrigMath.normalizeAngle(this.angle - Missile.constants[18]);
                    }
                }
                if (this.scale < Missile.constants[20]) {
                    this.scale += Missile.constants[21];
                }
                this.dx = this.scale * TrigMath.cos(this.angle) >> Missile.constants[0];
                this.dy = this.scale * TrigMath.sin(this.angle) >> Missile.constants[0];
                // Parsed as (offsetX + dx) >> 10, an arithmetic shift, so the step is the sum
                // divided by 1024 and rounded down: 2048 with dx 0 moves 2, and -1 moves -1.
                final int stepX = offsetX + this.dx >> Missile.constants[0];
                this.posX += stepX;
                final int stepY = offsetY + this.dy >> Missile.constants[0];
                this.posY += stepY;
                // Direction of the step just taken, with y negated; it is used only to pick the
                // frame.
                final int direction = TrigMath.atan2(stepX, -stepY);
                // pick the sprite frame whose angle sector holds the direction of travel
                int frame = Missile.constants[3];
                // Tests sectors 0..16. A shared bound such as 15 matches the lower sector first,
                // sector 16 (345..370) maps to frame 0, and a direction outside 0..370 leaves
                // frame 0.
                for (int sector = Missile.constants[3]; sector < Missile.lookupTable.length - Missile.constants[2]; ++sector) {
                    if (direction >= Missile.lookupTable[sector] && direction <= Missile.lookupTable[sector + Missile.constants[2]]) {
                        frame = ((sector >= Missile.constants[15]) ? Missile.constants[3] : sector);
                        break;
                    }
                }
                this.index = frame;
                // The frame fixes both the body row and the value given to drawRegion.
                this.tileCode = Missile.codes[this.index];
                Missile.col1 = Missile.colors[this.index];
            }
        }
        int col2 = Missile.constants[3];
        // col2 holds the x offset and this local col1 the y offset to the goal, shadowing the
        // static col1; both stay 0 for a state other than 0 or 1.
        int col1 = Missile.constants[3];
        if (isNonZero(this.state)) {
            if (this.state == Missile.constants[2]) {
                col2 = this.target.column - this.posX;
                // Aims 10 above the marker's row.
                col1 = this.target.row - Missile.constants[0] - this.posY;
                this.age += Missile.constants[2];
                // Arrival means within 16 on both axes, or age past 60. The marker is enabled and
                // the missile leaves poolA, and returning here skips the move and the effect
                // aging.
                if (TrigMath.abs(col2) < Missile.constants[15] && !isAtLeast(TrigMath.abs(col1), Missile.constants[15]) || this.age > Missile.constants[16]) {
                    this.target.enabled = (Missile.constants[2] != 0);
                    Layer.poolA.removeElement(this);
                    return;
                }
            }
        }
        else {
            col2 = this.leader.posX - this.posX;
            col1 = this.leader.posY - Missile.constants[0] - this.posY;
            this.age += Missile.constants[2];
            // While the leader's phase is 5 or 14, the missile also closes half the raw gap each
            // call; a gap of 41 to the right moves 20, since integer division truncates.
            if (!notEquals(this.leader.phase, Missile.constants[12]) || this.leader.phase == Missile.constants[22]) {
                this.posX += (this.leader.posX - this.posX) / Missile.constants[10];
                this.posY += (this.leader.posY - this.posY) / Missile.constants[10];
            }
            // Uses the offsets taken before the half-gap jump above, then hands anchorX, anchorY,
            // visible and mode to takeDamage before removal.
            if (TrigMath.abs(col2) < Missile.constants[15] && !isAtLeast(TrigMath.abs(col1), Missile.constants[15]) || this.age > Missile.constants[16]) {
                this.leader.takeDamage(this.anchorX, this.anchorY, this.visible, this.mode);
                Layer.poolA.removeElement(this);
                return;
            }
        }
        int i;
        // Same steering rule as the homing block, now on the goal offsets, so a linked missile can
        // turn twice, up to 30, in one call.
        if (!isAtLeast(Math.abs((i = TrigMath.atan2(col2, col1)) - this.angle), Missile.constants[4]) || col2 * col2 + col1 * col1 > Missile.constants[17]) {
            if (Math.abs(i - this.angle) < Missile.constants[18]) {
                this.angle = i;
            }
            else if ((i - this.angle >= 0 && i - this.angle < Missile.constants[8]) || i - this.angle < Missile.constants[19]) {
                this.angle = TrigMath.normalizeAngle(this.angle + Missile.constants[18]);
            }
            else {
                this.angle = TrigMath.normalizeAngle(this.angle - Missile.constants[18]);
            }
        }
        // Only a Marker missile recomputes dx and dy here. A linked one keeps the values from its
        // last homing pass, and they stay fixed once that block stops running.
        if (this.leader == null) {
            this.dx = this.scale * TrigMath.cos(this.angle) >> Missile.constants[0];
            this.dy = this.scale * TrigMath.sin(this.angle) >> Missile.constants[0];
        }
        // Moves by (offset + velocity) >> 10, the same rounded-down step as in the homing block.
        col2 = col2 + this.dx >> Missile.constants[0];
        this.posX += col2;
        col1 = col1 + this.dy >> Missile.constants[0];
        this.posY += col1;
        // Any missile's update advances every shared effect once. After a removal, j steps back so
        // the element shifted into slot j is not skipped.
        for (int j = Missile.constants[3]; j < Missile.effects.size(); ++j) {
            final AnimatedSprite2 animatedSprite2 = (AnimatedSprite2)Missile.effects.elementAt(j);
            animatedSprite2.advance();
            if (animatedSprite2.frame > Missile.constants[5]) {
                Missile.effects.removeElementAt(j);
                --j;
            }
        }
    }
    
    /**
     * Adds a Marker-bound missile to Layer.poolA; update removes it on arrival or when age passes
     * 60.
     */
    public static void spawn(final int n, final int n2, final Marker marker) {
        Layer.poolA.addElement(new Missile(n, n2, marker));
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * Marker-bound missile: state 1, no leader, tileCode 0.
     */
    private Missile(final int posX, final int posY, final Marker target) {
        this.posX = posX;
        this.posY = posY;
        this.target = target;
        this.tileCode = Missile.constants[3];
        this.state = Missile.constants[2];
        if (this.posX > target.column) {
            this.setAngle(Missile.constants[6]);
        }
        else {
            this.setAngle(Missile.constants[7]);
        }
        // These lines fix the launch heading at 180, with scale back at 256 and dx and dy
        // recomputed to match, whichever side of the marker the missile starts on.
        this.scale = (short)Missile.constants[1];
        this.angle = Missile.constants[8];
        this.dx = this.scale * TrigMath.cos(this.angle) >> Missile.constants[0];
        this.dy = this.scale * TrigMath.sin(this.angle) >> Missile.constants[0];
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Visible missiles cycle an animation chosen by mode and GameScreen.frameCounter. The others
     * draw a body cut from Board.image, sized by variant, then every trail effect.
     */
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.visible ? 1 : 0)) {
            // Period 7: residues 0..3 show one frame and 4..6 the other.
            final int n = GameScreen.frameCounter % Missile.constants[23];
            if (isEqual(this.mode, Missile.constants[24])) {
                if (n < Missile.constants[14]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[25], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                SpriteBank.drawFrame(scaledGraphics, Missile.constants[26], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
            }
            else if (isEqual(this.mode, Missile.constants[27])) {
                // Period 20 in four slots of 4, and residues 16..19 draw nothing; frameCounter 37
                // gives 17, so no frame is drawn.
                final int n2 = GameScreen.frameCounter % Missile.constants[28];
                if (n2 < Missile.constants[14]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[29], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n2 < Missile.constants[30]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[31], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n2 < Missile.constants[32]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[29], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n2 < Missile.constants[15]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[33], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                }
            }
            else if (isEqual(this.mode, Missile.constants[34])) {
                // Period 17: four frames of 4 residues each, then residue 16 draws nothing.
                final int n3 = GameScreen.frameCounter % Missile.constants[35];
                if (n3 < Missile.constants[14]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[36], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n3 < Missile.constants[30]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[37], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n3 < Missile.constants[32]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[38], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n3 < Missile.constants[15]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[39], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                }
            }
            else if (isEqual(this.mode, Missile.constants[40])) {
                // Same 20-step pattern as mode 115, with a different first and third frame.
                final int n4 = GameScreen.frameCounter % Missile.constants[28];
                if (n4 < Missile.constants[14]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[41], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n4 < Missile.constants[30]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[31], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n4 < Missile.constants[32]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[42], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n4 < Missile.constants[15]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[33], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                }
            }
            else if (!notEquals(this.mode, Missile.constants[43]) || isEqual(this.mode, Missile.constants[44])) {
                final int n5 = GameScreen.frameCounter % Missile.constants[28];
                if (n5 < Missile.constants[14]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[41], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n5 < Missile.constants[30]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[31], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n5 < Missile.constants[32]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[42], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                    return;
                }
                if (n5 < Missile.constants[15]) {
                    SpriteBank.drawFrame(scaledGraphics, Missile.constants[33], this.posX, this.posY, Missile.constants[3], Missile.constants[5]);
                }
            }
        }
        else {
            // Region by variant: above 100 passes 0, tileCode * 23, 31, 23; 51..100 passes 0, 0,
            // 14, 14; 1..50 passes 0, 0, 8, 8; zero or less draws no body.
            if (isGreater(Missile.variant, Missile.constants[9])) {
                scaledGraphics.drawRegion(Board.image, Missile.constants[3], this.tileCode * Missile.constants[45], Missile.constants[46], Missile.constants[45], Missile.colors[this.index], this.posX, this.posY, Missile.constants[3]);
            }
            else if (isGreater(Missile.variant, Missile.constants[11]) && isAtMost(Missile.variant, Missile.constants[9])) {
                scaledGraphics.drawRegion(Board.image, Missile.constants[3], Missile.constants[3], Missile.constants[22], Missile.constants[22], Missile.colors[this.index], this.posX, this.posY, Missile.constants[3]);
            }
            else if (isGreater(Missile.variant, Missile.constants[13]) && isAtMost(Missile.variant, Missile.constants[11])) {
                scaledGraphics.drawRegion(Board.image, Missile.constants[3], Missile.constants[3], Missile.constants[30], Missile.constants[30], Missile.colors[this.index], this.posX, this.posY, Missile.constants[3]);
            }
            else if (isPositive(Missile.variant) && isAtMost(Missile.variant, Missile.constants[13])) {
                scaledGraphics.drawRegion(Board.image, Missile.constants[3], Missile.constants[3], Missile.constants[30], Missile.constants[30], Missile.colors[this.index], this.posX, this.posY, Missile.constants[3]);
            }
            // Every non-visible missile's render draws the whole shared list, skipping null
            // entries.
            for (int i = Missile.constants[3]; i < Missile.effects.size(); ++i) {
                final AnimatedSprite2 animatedSprite2 = (AnimatedSprite2)Missile.effects.elementAt(i);
                if (animatedSprite2 != null) {
                    animatedSprite2.draw(scaledGraphics);
                }
            }
        }
    }
    
    /**
     * Keeps dx and dy in step with the angle, using the scale already in the field; in both
     * constructors that is 256 from the field initializer.
     */
    private void setAngle(final int angle) {
        this.angle = angle;
        this.dx = this.scale * TrigMath.cos(angle) >> Missile.constants[0];
        this.dy = this.scale * TrigMath.sin(angle) >> Missile.constants[0];
    }
    
    static {
        Static.regClass(122);
        // Builds constants and all tables when the class loads, before any missile is constructed.
        cinitclone();
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Writes the static variant before construction, so the new value applies at once to every
     * missile in flight; the short n3 widens to int.
     */
    public static void spawnLinked(final int n, final int n2, final boolean b, final short n3, final int n4, final int n5, final int n6, final Creature creature) {
        Missile.variant = n3;
        Layer.poolA.addElement(new Missile(n, n2, b, n4, n5, n6, creature));
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Creature-bound missile, state 0. A visible one launches from phase; otherwise it starts at
     * 240 when right of the leader and at 300 when not, so posX 50 with leader.posX 20 gives 240.
     */
    private Missile(final int posX, final int posY, final boolean visible, final int mode, final int anchorX, final int anchorY, final Creature leader) {
        this.tileCode = Missile.constants[3];
        this.state = Missile.constants[3];
        this.posX = posX;
        this.posY = posY;
        this.visible = visible;
        this.mode = mode;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.leader = leader;
        if (isNonZero(visible ? 1 : 0)) {
            // A visible missile launches at angle phase * 90: 90, 180, 270, then 90 again.
            this.setAngle(Missile.phase * Missile.constants[4]);
            Missile.phase += Missile.constants[2];
            if (Missile.phase > Missile.constants[5]) {
                Missile.phase = Missile.constants[2];
            }
        }
        else if (this.posX > leader.posX) {
            this.setAngle(Missile.constants[6]);
        }
        else {
            this.setAngle(Missile.constants[7]);
        }
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    public static void clears() {
    }
    
    /**
     * Rebuilds all static state: constants first, since every table index reads them, then a fresh
     * empty effects list, col1 0, phase 1, and the codes, colors and lookupTable arrays. Calling
     * it again discards every trail effect in flight.
     */
    public static void cinitclone() {
        initConstants();
        Missile.effects = new Vector();
        Missile.col1 = Missile.constants[3];
        Missile.phase = Missile.constants[2];
        // 25 entries, indices 0..24, of which the frame search can select only 0..15.
        final byte[] codes = new byte[Missile.constants[47]];
        codes[Missile.constants[3]] = (byte)Missile.constants[3];
        codes[Missile.constants[2]] = (byte)Missile.constants[2];
        codes[Missile.constants[10]] = (byte)Missile.constants[10];
        codes[Missile.constants[5]] = (byte)Missile.constants[2];
        codes[Missile.constants[14]] = (byte)Missile.constants[3];
        codes[Missile.constants[12]] = (byte)Missile.constants[2];
        codes[Missile.constants[48]] = (byte)Missile.constants[10];
        codes[Missile.constants[23]] = (byte)Missile.constants[2];
        codes[Missile.constants[30]] = (byte)Missile.constants[3];
        codes[Missile.constants[49]] = (byte)Missile.constants[2];
        codes[Missile.constants[0]] = (byte)Missile.constants[10];
        codes[Missile.constants[50]] = (byte)Missile.constants[2];
        codes[Missile.constants[32]] = (byte)Missile.constants[3];
        codes[Missile.constants[51]] = (byte)Missile.constants[2];
        codes[Missile.constants[22]] = (byte)Missile.constants[10];
        codes[Missile.constants[18]] = (byte)Missile.constants[2];
        codes[Missile.constants[15]] = (byte)Missile.constants[3];
        codes[Missile.constants[35]] = (byte)Missile.constants[2];
        codes[Missile.constants[52]] = (byte)Missile.constants[10];
        codes[Missile.constants[53]] = (byte)Missile.constants[2];
        codes[Missile.constants[28]] = (byte)Missile.constants[3];
        codes[Missile.constants[54]] = (byte)Missile.constants[2];
        codes[Missile.constants[55]] = (byte)Missile.constants[10];
        codes[Missile.constants[45]] = (byte)Missile.constants[2];
        codes[Missile.constants[56]] = (byte)Missile.constants[3];
        Missile.codes = codes;
        // One value per frame 0..15, passed to drawRegion as the missile's transform.
        final int[] colors = new int[Missile.constants[15]];
        colors[Missile.constants[3]] = Missile.constants[3];
        colors[Missile.constants[2]] = Missile.constants[3];
        colors[Missile.constants[10]] = Missile.constants[3];
        colors[Missile.constants[5]] = Missile.constants[23];
        colors[Missile.constants[14]] = Missile.constants[48];
        colors[Missile.constants[12]] = Missile.constants[48];
        colors[Missile.constants[48]] = Missile.constants[48];
        colors[Missile.constants[23]] = Missile.constants[10];
        colors[Missile.constants[30]] = Missile.constants[10];
        colors[Missile.constants[49]] = Missile.constants[5];
        colors[Missile.constants[0]] = Missile.constants[5];
        colors[Missile.constants[50]] = Missile.constants[14];
        colors[Missile.constants[32]] = Missile.constants[12];
        colors[Missile.constants[51]] = Missile.constants[12];
        colors[Missile.constants[22]] = Missile.constants[12];
        colors[Missile.constants[18]] = Missile.constants[2];
        Missile.colors = colors;
        // 18 bounds, so each of sectors 0..16 has an upper neighbour.
        final int[] lookupTable = new int[Missile.constants[52]];
        lookupTable[Missile.constants[3]] = Missile.constants[3];
        lookupTable[Missile.constants[2]] = Missile.constants[18];
        lookupTable[Missile.constants[10]] = Missile.constants[57];
        lookupTable[Missile.constants[5]] = Missile.constants[58];
        lookupTable[Missile.constants[14]] = Missile.constants[59];
        lookupTable[Missile.constants[12]] = Missile.constants[60];
        lookupTable[Missile.constants[48]] = Missile.constants[61];
        lookupTable[Missile.constants[23]] = Missile.constants[62];
        lookupTable[Missile.constants[30]] = Missile.constants[63];
        lookupTable[Missile.constants[49]] = Missile.constants[64];
        lookupTable[Missile.constants[0]] = Missile.constants[65];
        lookupTable[Missile.constants[50]] = Missile.constants[66];
        lookupTable[Missile.constants[32]] = Missile.constants[67];
        lookupTable[Missile.constants[51]] = Missile.constants[68];
        lookupTable[Missile.constants[22]] = Missile.constants[69];
        lookupTable[Missile.constants[18]] = Missile.constants[70];
        lookupTable[Missile.constants[15]] = Missile.constants[71];
        lookupTable[Missile.constants[35]] = Missile.constants[72];
        Missile.lookupTable = lookupTable;
    }
}

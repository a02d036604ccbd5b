/*
 * Moves and draws a projectile that flies either to a Unit, which it damages, or back to a
 * TextLabel, which it re-enables. spawn and spawnTargeted add shots to Renderable.objects. Each
 * update turns the heading toward the goal, by at most 15 or by snapping when within 15, speeds up
 * a targeted shot, moves it, and picks a direction sector for its sprite. A shot is removed once
 * it is within 16 of its goal on both axes or its timer passes 60. The static phase, set by the
 * latest spawnTargeted, picks trail type and sprite size for every live shot, and all shots share
 * one list of trail animations.
 */
package game7;

import java.util.Vector;

/**
 * One live projectile; both constructors are private, so instances come only from spawn and
 * spawnTargeted.
 */
public final class HomingShot extends Renderable {
    /**
     * Speed in fixed point: the velocity is speed times cos or sin, shifted right 10 bits. It
     * starts at 256, and a homing shot adds 1024 per step while below 8192.
     */
    private short speed = (short) HomingShot.constants[1];
    /**
     * Position, moved each update by the offset to the goal plus the velocity, shifted right 10
     * bits.
     */
    private int posX;
    private int posY;
    /**
     * Passed unchanged to target.showDamage on a hit; nothing else here reads them.
     */
    private int originX;
    private int originY;
    /**
     * Shared by all shots, so each player-owned shot starts at the next of 90, 180 and 270.
     */
    private static int countdown;
    /**
     * Heading as given to MathUtil.cos and sin; each 15 turn is wrapped back into range by
     * MathUtil.normalizeDegrees.
     */
    private int angle;
    /**
     * Per-step velocity, recomputed from speed and angle whenever the code changes either of them.
     */
    private int dx;
    private int dy;
    /**
     * Row of the sprite strip for enemy shots, looked up in frameTable by the sector index; it
     * stays 0 until the first homing step.
     */
    private int frame;
    /**
     * Decides both the starting heading in the targeted constructor and which of the two paths
     * draw takes.
     */
    private boolean isPlayerOwned;
    /**
     * Set only by the host constructor; when the shot arrives, its enabled flag is set to true.
     */
    private TextLabel host;
    /**
     * Null for host shots. The state-0 branch of update reads it unconditionally, so a targeted
     * shot needs a non-null target.
     */
    private Unit target;
    /**
     * Picks the image sequence of a player-owned shot and is passed to showDamage; kinds other
     * than 114, 115, 116, 139, 144 and 163 draw nothing.
     */
    private int kind;
    /**
     * Static, so the latest spawnTargeted value sets trail type and sprite size for every shot
     * alive. A value of 0 or below adds no trail and draws no enemy body.
     */
    private static int phase;
    /**
     * Counts update steps. A targeted shot adds 2 per update, one in the homing block and one in
     * the state block, so it reaches 62 and times out on its 31st update.
     */
    private int timer;
    /**
     * 1 for a shot flying back to a host TextLabel, 0 for a shot that hits a Unit.
     */
    private int state;
    /**
     * Trail animations shared by all shots: update appends and advances them, and draw of enemy
     * shots paints them.
     */
    private static Vector sprites;
    /**
     * Value passed to drawRegion for each of the 16 direction sectors.
     */
    private static int[] flagTable;
    /**
     * Strip row per sector; update's index only ever reaches its first 16 of 25 entries.
     */
    private static byte[] frameTable;
    private static int currentFlag;
    /**
     * Direction sector 0..15 of the last homing step, used for both the frame and the flag
     * lookups.
     */
    private int index;
    /**
     * Eighteen ascending limits: sector n spans bounds[n]..bounds[n+1] with both ends inclusive.
     */
    private static int[] sectorBounds;
    /**
     * Numeric values used across the class. They are filled at class load, before the speed field
     * initializer of any instance reads them.
     */
    private static int[] constants;
    
    /**
     * Fills the 73 entries; cinitclone calls it before it reads any entry to build the tables.
     */
    private static void initConstants() {
        constants = new int[73];
        HomingShot.constants[0] = 10;
        HomingShot.constants[1] = 256;
        HomingShot.constants[2] = 1;
        HomingShot.constants[3] = 0;
        HomingShot.constants[4] = 90;
        HomingShot.constants[5] = 3;
        HomingShot.constants[6] = 240;
        HomingShot.constants[7] = 300;
        HomingShot.constants[8] = 180;
        HomingShot.constants[9] = 100;
        HomingShot.constants[10] = 2;
        HomingShot.constants[11] = 50;
        HomingShot.constants[12] = 5;
        HomingShot.constants[13] = 30;
        HomingShot.constants[14] = 4;
        HomingShot.constants[15] = 16;
        HomingShot.constants[16] = 60;
        HomingShot.constants[17] = 4096;
        HomingShot.constants[18] = 15;
        HomingShot.constants[19] = -180;
        HomingShot.constants[20] = 8192;
        HomingShot.constants[21] = 1024;
        HomingShot.constants[22] = 14;
        HomingShot.constants[23] = 7;
        HomingShot.constants[24] = 114;
        HomingShot.constants[25] = 1299;
        HomingShot.constants[26] = 1307;
        HomingShot.constants[27] = 115;
        HomingShot.constants[28] = 20;
        HomingShot.constants[29] = 1379;
        HomingShot.constants[30] = 8;
        HomingShot.constants[31] = 1380;
        HomingShot.constants[32] = 12;
        HomingShot.constants[33] = 1382;
        HomingShot.constants[34] = 116;
        HomingShot.constants[35] = 17;
        HomingShot.constants[36] = 1399;
        HomingShot.constants[37] = 1400;
        HomingShot.constants[38] = 1401;
        HomingShot.constants[39] = 1402;
        HomingShot.constants[40] = 139;
        HomingShot.constants[41] = 1459;
        HomingShot.constants[42] = 1461;
        HomingShot.constants[43] = 144;
        HomingShot.constants[44] = 163;
        HomingShot.constants[45] = 23;
        HomingShot.constants[46] = 31;
        HomingShot.constants[47] = 25;
        HomingShot.constants[48] = 6;
        HomingShot.constants[49] = 9;
        HomingShot.constants[50] = 11;
        HomingShot.constants[51] = 13;
        HomingShot.constants[52] = 18;
        HomingShot.constants[53] = 19;
        HomingShot.constants[54] = 21;
        HomingShot.constants[55] = 22;
        HomingShot.constants[56] = 24;
        HomingShot.constants[57] = 37;
        HomingShot.constants[58] = 52;
        HomingShot.constants[59] = 75;
        HomingShot.constants[60] = 105;
        HomingShot.constants[61] = 127;
        HomingShot.constants[62] = 142;
        HomingShot.constants[63] = 165;
        HomingShot.constants[64] = 195;
        HomingShot.constants[65] = 217;
        HomingShot.constants[66] = 232;
        HomingShot.constants[67] = 255;
        HomingShot.constants[68] = 285;
        HomingShot.constants[69] = 307;
        HomingShot.constants[70] = 322;
        HomingShot.constants[71] = 345;
        HomingShot.constants[72] = 370;
    }
    
    /**
     * Sets heading and velocity together. Example: speed 256 and a cos value of 1024 give dx =
     * 262144 >> 10 = 256; because the shift floors, a product of -1 gives -1, not 0.
     */
    private void setAngle(final int n) {
        this.angle = n;
        this.dx = this.speed * MathUtil.cos(this.angle) >> HomingShot.constants[0];
        this.dy = this.speed * MathUtil.sin(this.angle) >> HomingShot.constants[0];
    }
    
    /**
     * Adds a shot of state 1 that flies back to textLabel; textLabel must be non-null, because the
     * constructor reads its posX at once.
     */
    public static void spawn(final int n, final int n2, final TextLabel textLabel) {
        Renderable.objects.addElement(new HomingShot(n, n2, textLabel));
    }
    
    /**
     * Host shot: frame 0 and state 1, with no target, so update skips the homing block.
     */
    private HomingShot(final int posX, final int posY, final TextLabel host) {
        this.frame = HomingShot.constants[3];
        this.state = HomingShot.constants[2];
        this.posX = posX;
        this.posY = posY;
        this.host = host;
        // Picks 240 when starting right of the host and 300 otherwise. The lines below then set
        // heading 180 and recompute dx and dy, so every host shot starts with heading 180.
        if (this.isGreater(posX, this.host.posX)) {
            this.setAngle(HomingShot.constants[6]);
            "".length();
            if (null != null) {
                throw null;
            }
        }
        else {
            this.setAngle(HomingShot.constants[7]);
        }
        // speed already holds 256 from the field initializer; the velocity for heading 180 is
        // rebuilt here directly rather than through setAngle.
        this.speed = (short)HomingShot.constants[1];
        this.angle = HomingShot.constants[8];
        this.dx = this.speed * MathUtil.cos(this.angle) >> HomingShot.constants[0];
        this.dy = this.speed * MathUtil.sin(this.angle) >> HomingShot.constants[0];
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Runs one step: add a trail sprite, run the homing block, check arrival for the current
     * state, turn toward the goal, move, then advance the shared trails. An arrival returns early,
     * so a shot removed in a step neither moves nor advances trails in that step.
     */
    public final void update() {
        // Trail type by phase band: above 100 gives 2, 51..100 gives 5, 31..50 gives 4 and 1..30
        // gives 3. For example, phase 60 adds a type-5 SpriteAnim at the current position, one per
        // shot per update.
        if (isGreater(phase, HomingShot.constants[9])) {
            HomingShot.sprites.addElement(new SpriteAnim(this.posX, this.posY, HomingShot.constants[10]));
            "".length();
            if (-" ".length() >= " ".length()) {
                return;
            }
        }
        else if (isGreater(phase, HomingShot.constants[11]) && isLessEqual(phase, HomingShot.constants[9])) {
            HomingShot.sprites.addElement(new SpriteAnim(this.posX, this.posY, HomingShot.constants[12]));
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
        else if (isGreater(phase, HomingShot.constants[13]) && isLessEqual(phase, HomingShot.constants[11])) {
            HomingShot.sprites.addElement(new SpriteAnim(this.posX, this.posY, HomingShot.constants[14]));
            "".length();
            if (((0x7C ^ 0x7D ^ (0x5C ^ 0x4C)) & (22 + 192 - 126 + 160 ^ 8 + 0 + 46 + 102 ^ -" ".length())) < 0) {
                return;
            }
        }
        else if (isPositive(phase) && isLessEqual(phase, HomingShot.constants[13])) {
            HomingShot.sprites.addElement(new SpriteAnim(this.posX, this.posY, HomingShot.constants[5]));
        }
        // While still far from the target, steer and accelerate towards it and pick the sprite for the heading
        if (isNotNull(this.target)) {
            // n4 aims above the target's posY by half its floorY (a shift by 1); for example,
            // floorY 20 aims 10 higher.
            int n3 = this.target.posX - this.posX;
            int n4 = this.target.posY - (this.target.floorY >> HomingShot.constants[2]) - this.posY;
            ++this.timer;
            // Runs unless the shot is within 16 on both axes, or once the timer passes 60.
            if ((!isLess(MathUtil.abs(n3), HomingShot.constants[15]) || isAtLeast(MathUtil.abs(n4), HomingShot.constants[15])) && isLessEqual(this.timer, HomingShot.constants[16])) {
                final int atan2 = MathUtil.atan2(n3, n4);
                // Turns only when the goal lies under 90 from the heading or farther than 64 (64
                // squared is 4096), so a close goal behind the shot is not chased. The squared sum
                // leaves int range once both offsets pass about 32767.
                if (!isAtLeast(Math.abs(atan2 - this.angle), HomingShot.constants[4]) || isGreater(n3 * n3 + n4 * n4, HomingShot.constants[17])) {
                    // Example: angle 100 and goal 300 give a difference of 200, which is at least
                    // 180, so the angle becomes 85. Goal 150 gives 50, so the angle becomes 115. A
                    // difference of -200 fails the -180 bound and also turns +15.
                    if (isLess(Math.abs(atan2 - this.angle), HomingShot.constants[18])) {
                        this.angle = atan2;
                        "".length();
                        if (((0x3A ^ 0x31) & ~(0x3A ^ 0x31)) != 0x0) {
                            return;
                        }
                    }
                    else if ((!isNonNegative(atan2 - this.angle) || isAtLeast(atan2 - this.angle, HomingShot.constants[8])) && isAtLeast(atan2 - this.angle, HomingShot.constants[19])) {
                        this.angle = MathUtil.normalizeDegrees(this.angle - HomingShot.constants[18]);
                        "".length();
                        if (((0xA0 ^ 0xA9) & ~(0xA2 ^ 0xAB)) == "  ".length()) {
                            return;
                        }
                    }
                    else {
                        this.angle = MathUtil.normalizeDegrees(this.angle + HomingShot.constants[18]);
                    }
                }
                // Speed goes 256, 1280, and so on; it reaches 8448 after eight steps and then
                // stops growing, well inside short range.
                if (isLess(this.speed, HomingShot.constants[20])) {
                    this.speed += (short)HomingShot.constants[21];
                }
                this.dx = this.speed * MathUtil.cos(this.angle) >> HomingShot.constants[0];
                this.dy = this.speed * MathUtil.sin(this.angle) >> HomingShot.constants[0];
                // Moves by the remaining offset plus the velocity, shifted right 10 bits. Example:
                // n3 2048 and dx 0 move posX by 2.
                n3 += this.dx;
                final int n5 = n3 >> HomingShot.constants[0];
                this.posX += n5;
                n4 += this.dy;
                final int n6 = n4 >> HomingShot.constants[0];
                this.posY += n6;
                // Direction of the step just taken, with the y step negated, used to choose the
                // sector.
                final int atan2Ref = MathUtil.atan2(n5, -n6);
                // Find the direction sector that contains the movement angle
                int n7 = HomingShot.constants[3];
                int index;
                while (true) {
                    // At n7 17 no span has matched, as for an angle below 0 or above 370, so
                    // sector 0 is used.
                    if (isAtLeast(n7, HomingShot.sectorBounds.length - HomingShot.constants[2])) {
                        index = HomingShot.constants[3];
                        "".length();
                        if ((0x60 ^ 0x6A) <= "   ".length()) {
                            break;
                        }
                        break;
                    }
                    else {
                        // Both limits are inclusive, so a boundary angle takes the lower sector:
                        // 15 gives sector 0, and 100 gives sector 4 (75..105).
                        if (isAtLeast(atan2Ref, HomingShot.sectorBounds[n7]) && isLessEqual(atan2Ref, HomingShot.sectorBounds[n7 + HomingShot.constants[2]])) {
                            // Span 16 (345..370) is folded into sector 0, which keeps index below
                            // flagTable's 16 entries.
                            if (isAtLeast(n7, HomingShot.constants[15])) {
                                index = HomingShot.constants[3];
                                "".length();
                                if (-" ".length() <= (3 + 149 - 135 + 136 ^ 94 + 178 - 62 + 17)) {
                                    break;
                                }
                            }
                            else {
                                index = n7;
                                "".length();
                                if ("   ".length() <= 0) {
                                    break;
                                }
                            }
                            break;
                        }
                        ++n7;
                        "".length();
                        if (null != null) {
                            return;
                        }
                        continue;
                    }
                }
                this.index = index;
                // frame becomes 0, 1 or 2 and index 0..15, the ranges draw relies on.
                this.frame = HomingShot.frameTable[this.index];
                // currentFlag is static, so the last shot to steer sets it; draw uses each shot's
                // own sector flag instead.
                HomingShot.currentFlag = HomingShot.flagTable[this.index];
            }
        }
        // A state other than 0 or 1 would skip both arrival checks and leave these offsets at 0.
        int n8 = HomingShot.constants[3];
        int n9 = HomingShot.constants[3];
        if (isNonZero(this.state)) {
            if (isEqual(this.state, HomingShot.constants[2])) {
                // Aims 10 above the host's posY; arriving within 16 on both axes, or timing out,
                // re-enables the host and drops the shot.
                n8 = this.host.posX - this.posX;
                n9 = this.host.posY - HomingShot.constants[0] - this.posY;
                ++this.timer;
                if (isLess(MathUtil.abs(n8), HomingShot.constants[15]) && !isAtLeast(MathUtil.abs(n9), HomingShot.constants[15]) || isGreater(this.timer, HomingShot.constants[16])) {
                    // constants[2] is 1, so this always stores true.
                    this.host.enabled = (HomingShot.constants[2] != 0);
                    Renderable.objects.removeElement(this);
                    "".length();
                    return;
                }
            }
        }
        else {
            // Aims 10 above the target's posY, unlike the homing block, which offsets by floorY >>
            // 1; the offset is measured after the homing move.
            n8 = this.target.posX - this.posX;
            n9 = this.target.posY - HomingShot.constants[0] - this.posY;
            ++this.timer;
            // When target.mode2 is 5 or 14, the shot jumps half the remaining distance, truncated
            // toward zero, so an offset of 33 moves 16.
            if (!notEquals(this.target.mode2, HomingShot.constants[12]) || isEqual(this.target.mode2, HomingShot.constants[22])) {
                this.posX += (this.target.posX - this.posX) / HomingShot.constants[10];
                this.posY += (this.target.posY - this.posY) / HomingShot.constants[10];
            }
            // Uses n8 and n9 from before the half-step jump, so the jump only counts from the next
            // update.
            if (isLess(MathUtil.abs(n8), HomingShot.constants[15]) && !isAtLeast(MathUtil.abs(n9), HomingShot.constants[15]) || isGreater(this.timer, HomingShot.constants[16])) {
                // Damage is reported once; then the shot leaves the render list and returns
                // without moving again.
                this.target.showDamage(this.originX, this.originY, this.isPlayerOwned, this.kind);
                Renderable.objects.removeElement(this);
                "".length();
                return;
            }
        }
        // Second turn with the same rule as the homing block. For a targeted shot, dx and dy are
        // already fixed, so the new angle takes effect in the next update's velocity.
        final int atan2Re = MathUtil.atan2(n8, n9);
        if (!isAtLeast(Math.abs(atan2Re - this.angle), HomingShot.constants[4]) || isGreater(n8 * n8 + n9 * n9, HomingShot.constants[17])) {
            if (isLess(Math.abs(atan2Re - this.angle), HomingShot.constants[18])) {
                this.angle = atan2Re;
                "".length();
                if (((0x6D ^ 0x65 ^ " ".length()) & (63 + 54 - 44 + 86 ^ 139 + 118 - 195 + 134 ^ -" ".length())) > 0) {
                    return;
                }
            }
            else if ((!isNonNegative(atan2Re - this.angle) || isAtLeast(atan2Re - this.angle, HomingShot.constants[8])) && isAtLeast(atan2Re - this.angle, HomingShot.constants[19])) {
                this.angle = MathUtil.normalizeDegrees(this.angle - HomingShot.constants[18]);
                "".length();
                if (((0x62 ^ 0x7A) & ~(24 + 88 - 11 + 31)) == "   ".length()) {
                    return;
                }
            }
            else {
                this.angle = MathUtil.normalizeDegrees(this.angle + HomingShot.constants[18]);
            }
        }
        // A shot with a target has dx and dy recomputed by the homing block; one without takes its
        // new angle here.
        if (!isNotNull(this.target)) {
            this.dx = this.speed * MathUtil.cos(this.angle) >> HomingShot.constants[0];
            this.dy = this.speed * MathUtil.sin(this.angle) >> HomingShot.constants[0];
        }
        // For a targeted shot this is its second move this update, again by the offset plus the
        // velocity, shifted right 10 bits.
        n8 += this.dx;
        this.posX += n8 >> HomingShot.constants[0];
        n9 += this.dy;
        this.posY += n9 >> HomingShot.constants[0];
        int n12 = HomingShot.constants[3];
        // Advances every shared trail sprite and drops those past frame 3; n12-- cancels the ++ so
        // the element shifted into the freed slot is not skipped. Because the list is shared, each
        // live shot's update advances every trail.
        while (isLess(n12, HomingShot.sprites.size())) {
            final SpriteAnim spriteAnim5 = (SpriteAnim)HomingShot.sprites.elementAt(n12);
            spriteAnim5.advance();
            if (isGreater(spriteAnim5.frame, HomingShot.constants[5])) {
                HomingShot.sprites.removeElementAt(n12--);
            }
            ++n12;
            "".length();
            if ("  ".length() < " ".length()) {
                return;
            }
        }
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static void clears() {
    }
    
    private static boolean isLessEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * Sets the shared phase before adding the shot, so it also changes trails and sizes of shots
     * already in flight. The boolean becomes isPlayerOwned, n3 the kind, and n4 and n5 the origin
     * given to showDamage.
     */
    public static void spawnTargeted(final int n, final int n2, final boolean b, final short phase, final int n3, final int n4, final int n5, final Unit unit) {
        HomingShot.phase = phase;
        Renderable.objects.addElement(new HomingShot(n, n2, b, n3, n4, n5, unit));
    }
    
    /**
     * Targeted shot, state 0. A shot that is not player-owned reads target.posX here, so target
     * must be non-null.
     */
    private HomingShot(final int posX, final int posY, final boolean isPlayerOwned, final int kind, final int originX, final int originY, final Unit target) {
        this.frame = HomingShot.constants[3];
        this.state = HomingShot.constants[3];
        this.posX = posX;
        this.posY = posY;
        this.isPlayerOwned = isPlayerOwned;
        this.kind = kind;
        this.originX = originX;
        this.originY = originY;
        this.target = target;
        // A player-owned shot starts at heading countdown * 90; countdown cycles 1..3.
        if (isNonZero(isPlayerOwned ? 1 : 0)) {
            this.setAngle(HomingShot.countdown * HomingShot.constants[4]);
            HomingShot.countdown += HomingShot.constants[2];
            if (isGreater(HomingShot.countdown, HomingShot.constants[5])) {
                HomingShot.countdown = HomingShot.constants[2];
            }
        }
        else if (isGreater(posX, target.posX)) {
            this.setAngle(HomingShot.constants[6]);
        }
        else {
            this.setAngle(HomingShot.constants[7]);
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * A player-owned shot draws an ImageBank image chosen by kind and the global animTick. Any
     * other shot draws a World.spriteSheet region sized by phase, plus the whole trail list.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.isPlayerOwned ? 1 : 0)) {
            // Kind 114 alternates two images on a 7-tick cycle: ticks 0..3 show the first and
            // ticks 4..6 the second.
            final int n = GameScreen2.animTick % HomingShot.constants[23];
            if (isEqual(this.kind, HomingShot.constants[24])) {
                if (isLess(n, HomingShot.constants[14])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[25], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[26], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingShot.constants[27])) {
                final int n2;
                // Kind 115 runs a 20-tick cycle in four 4-tick slots, the first and third showing
                // the same image. Ticks 16..19 draw nothing, so the shot blinks.
                if (isLess(n2 = GameScreen2.animTick % HomingShot.constants[28], HomingShot.constants[14])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[29], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n2, HomingShot.constants[30])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[31], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n2, HomingShot.constants[32])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[29], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n2, HomingShot.constants[15])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[33], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingShot.constants[34])) {
                final int n3;
                // Kind 116 uses a 17-tick cycle with four distinct images; only tick 16 draws
                // nothing.
                if (isLess(n3 = GameScreen2.animTick % HomingShot.constants[35], HomingShot.constants[14])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[36], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n3, HomingShot.constants[30])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[37], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n3, HomingShot.constants[32])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[38], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n3, HomingShot.constants[15])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[39], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingShot.constants[40])) {
                final int n4;
                // Kind 139 follows kind 115's 20-tick pattern and shares its second and fourth
                // images, with its own first and third.
                if (isLess(n4 = GameScreen2.animTick % HomingShot.constants[28], HomingShot.constants[14])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[41], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n4, HomingShot.constants[30])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[31], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n4, HomingShot.constants[32])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[42], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n4, HomingShot.constants[15])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[33], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
            }
            else if (!notEquals(this.kind, HomingShot.constants[43]) || isEqual(this.kind, HomingShot.constants[44])) {
                final int n5;
                if (isLess(n5 = GameScreen2.animTick % HomingShot.constants[28], HomingShot.constants[14])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[41], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n5, HomingShot.constants[30])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[31], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n5, HomingShot.constants[32])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[42], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n5, HomingShot.constants[15])) {
                    ImageBank.draw(scaledGraphics, HomingShot.constants[33], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
            }
        }
        else {
            // Above 100, draws the strip row at frame*23 (0, 23 or 46) with flagTable[index] as
            // the flag. Lower bands draw a fixed 14- or 8-sized region; phase 0 or below draws no
            // body.
            if (isGreater(HomingShot.phase, HomingShot.constants[9])) {
                scaledGraphics.drawRegion(World.spriteSheet, HomingShot.constants[3], this.frame * HomingShot.constants[45], HomingShot.constants[46], HomingShot.constants[45], HomingShot.flagTable[this.index], this.posX, this.posY, HomingShot.constants[3]);
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            }
            else if (isGreater(HomingShot.phase, HomingShot.constants[11]) && isLessEqual(HomingShot.phase, HomingShot.constants[9])) {
                scaledGraphics.drawRegion(World.spriteSheet, HomingShot.constants[3], HomingShot.constants[3], HomingShot.constants[22], HomingShot.constants[22], HomingShot.flagTable[this.index], this.posX, this.posY, HomingShot.constants[3]);
                "".length();
                if (-" ".length() > -" ".length()) {
                    return;
                }
            }
            else if (isGreater(HomingShot.phase, HomingShot.constants[13]) && isLessEqual(HomingShot.phase, HomingShot.constants[11])) {
                // Bands 31..50 and 1..30 draw the same 8-sized region.
                scaledGraphics.drawRegion(World.spriteSheet, HomingShot.constants[3], HomingShot.constants[3], HomingShot.constants[30], HomingShot.constants[30], HomingShot.flagTable[this.index], this.posX, this.posY, HomingShot.constants[3]);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
            else if (isPositive(HomingShot.phase) && isLessEqual(HomingShot.phase, HomingShot.constants[13])) {
                scaledGraphics.drawRegion(World.spriteSheet, HomingShot.constants[3], HomingShot.constants[3], HomingShot.constants[30], HomingShot.constants[30], HomingShot.flagTable[this.index], this.posX, this.posY, HomingShot.constants[3]);
            }
            // Each enemy shot's draw paints the whole shared trail list, skipping null entries.
            int n6 = HomingShot.constants[3];
            while (isLess(n6, HomingShot.sprites.size())) {
                final SpriteAnim spriteAnim = (SpriteAnim)HomingShot.sprites.elementAt(n6);
                if (isNotNull(spriteAnim)) {
                    spriteAnim.draw(scaledGraphics);
                }
                ++n6;
                "".length();
                if ("   ".length() >= (91 + 89 - 67 + 15 ^ 97 + 134 - 193 + 118)) {
                    return;
                }
            }
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    static {
        Static.regClass(122);
        // Runs once at class load, so constants and tables exist before any spawn.
        cinitclone();
    }
    
    /**
     * Public and rerunnable: it rebuilds constants and tables and resets countdown, currentFlag
     * and the trail list, which drops any trails in flight.
     */
    public static void cinitclone() {
        initConstants();
        HomingShot.countdown = HomingShot.constants[2];
        HomingShot.sprites = new Vector();
        HomingShot.currentFlag = HomingShot.constants[3];
        // Sprite frame for each direction sector
        final byte[] frameTable = new byte[HomingShot.constants[47]];
        // Entries cycle 0, 1, 2, 1, so sector n gets row 0 when n is a multiple of 4 and row 2
        // when n leaves 2.
        frameTable[HomingShot.constants[3]] = (byte)HomingShot.constants[3];
        frameTable[HomingShot.constants[2]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[10]] = (byte)HomingShot.constants[10];
        frameTable[HomingShot.constants[5]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[14]] = (byte)HomingShot.constants[3];
        frameTable[HomingShot.constants[12]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[48]] = (byte)HomingShot.constants[10];
        frameTable[HomingShot.constants[23]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[30]] = (byte)HomingShot.constants[3];
        frameTable[HomingShot.constants[49]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[0]] = (byte)HomingShot.constants[10];
        frameTable[HomingShot.constants[50]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[32]] = (byte)HomingShot.constants[3];
        frameTable[HomingShot.constants[51]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[22]] = (byte)HomingShot.constants[10];
        frameTable[HomingShot.constants[18]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[15]] = (byte)HomingShot.constants[3];
        frameTable[HomingShot.constants[35]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[52]] = (byte)HomingShot.constants[10];
        frameTable[HomingShot.constants[53]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[28]] = (byte)HomingShot.constants[3];
        frameTable[HomingShot.constants[54]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[55]] = (byte)HomingShot.constants[10];
        frameTable[HomingShot.constants[45]] = (byte)HomingShot.constants[2];
        frameTable[HomingShot.constants[56]] = (byte)HomingShot.constants[3];
        HomingShot.frameTable = frameTable;
        // Drawing flags for each direction sector
        final int[] flagTable = new int[HomingShot.constants[15]];
        // Sectors 0..2 get 0, 3 gets 7, 4..6 get 6, 7..8 get 2, 9..10 get 3, 11 gets 4, 12..14 get
        // 5 and 15 gets 1.
        flagTable[HomingShot.constants[3]] = HomingShot.constants[3];
        flagTable[HomingShot.constants[2]] = HomingShot.constants[3];
        flagTable[HomingShot.constants[10]] = HomingShot.constants[3];
        flagTable[HomingShot.constants[5]] = HomingShot.constants[23];
        flagTable[HomingShot.constants[14]] = HomingShot.constants[48];
        flagTable[HomingShot.constants[12]] = HomingShot.constants[48];
        flagTable[HomingShot.constants[48]] = HomingShot.constants[48];
        flagTable[HomingShot.constants[23]] = HomingShot.constants[10];
        flagTable[HomingShot.constants[30]] = HomingShot.constants[10];
        flagTable[HomingShot.constants[49]] = HomingShot.constants[5];
        flagTable[HomingShot.constants[0]] = HomingShot.constants[5];
        flagTable[HomingShot.constants[50]] = HomingShot.constants[14];
        flagTable[HomingShot.constants[32]] = HomingShot.constants[12];
        flagTable[HomingShot.constants[51]] = HomingShot.constants[12];
        flagTable[HomingShot.constants[22]] = HomingShot.constants[12];
        flagTable[HomingShot.constants[18]] = HomingShot.constants[2];
        HomingShot.flagTable = flagTable;
        // Angle limits of the direction sectors
        final int[] sectorBounds = new int[HomingShot.constants[52]];
        // Limits rise from 0 to 370. Because update folds span 345..370 into sector 0, that sector
        // covers both 0..15 and 345..370.
        sectorBounds[HomingShot.constants[3]] = HomingShot.constants[3];
        sectorBounds[HomingShot.constants[2]] = HomingShot.constants[18];
        sectorBounds[HomingShot.constants[10]] = HomingShot.constants[57];
        sectorBounds[HomingShot.constants[5]] = HomingShot.constants[58];
        sectorBounds[HomingShot.constants[14]] = HomingShot.constants[59];
        sectorBounds[HomingShot.constants[12]] = HomingShot.constants[60];
        sectorBounds[HomingShot.constants[48]] = HomingShot.constants[61];
        sectorBounds[HomingShot.constants[23]] = HomingShot.constants[62];
        sectorBounds[HomingShot.constants[30]] = HomingShot.constants[63];
        sectorBounds[HomingShot.constants[49]] = HomingShot.constants[64];
        sectorBounds[HomingShot.constants[0]] = HomingShot.constants[65];
        sectorBounds[HomingShot.constants[50]] = HomingShot.constants[66];
        sectorBounds[HomingShot.constants[32]] = HomingShot.constants[67];
        sectorBounds[HomingShot.constants[51]] = HomingShot.constants[68];
        sectorBounds[HomingShot.constants[22]] = HomingShot.constants[69];
        sectorBounds[HomingShot.constants[18]] = HomingShot.constants[70];
        sectorBounds[HomingShot.constants[15]] = HomingShot.constants[71];
        sectorBounds[HomingShot.constants[35]] = HomingShot.constants[72];
        HomingShot.sectorBounds = sectorBounds;
    }
}

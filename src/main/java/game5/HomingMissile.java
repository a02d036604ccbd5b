/*
 * Steers projectiles toward a Player or back to a Prefab launcher, keeping each live one in
 * Screen.primaryState until it arrives or times out. Each update adds a trail sprite to a shared
 * static list chosen by the shared mode, then steers and moves the missile. A state-0 missile made
 * by spawn calls showDamage on its target when it lands. A state-1 missile made by
 * spawnForLauncher makes the launcher visible again. render draws either a kind-specific animation
 * or a region of Session2.spriteImage chosen by heading sector. All numbers come from a constants
 * table, built together with the lookup tables when the class loads.
 */
package game5;

import java.util.Vector;

public final class HomingMissile extends Screen {
    /**
     * Trail sprites shared by every missile. Each update appends one while mode is positive, and
     * each missile's update advances and prunes the whole list, so with two live missiles every
     * sprite ages twice per frame.
     */
    private static Vector particles;
    /**
     * Eighteen ascending sector bounds from 0 to 370. update picks sector i when the sprite
     * heading lies within thresholds[i] to thresholds[i+1], both ends included.
     */
    private static int[] thresholds;
    /**
     * Sixteen per-sector values between 0 and 7, passed as the transform argument of drawRegion
     * and indexed by tableIndex, which never exceeds 15.
     */
    private static int[] colors;
    /**
     * Twenty-five entries repeating 0, 1, 2, 1. Only indices 0 to 15 are reachable through
     * tableIndex; the value becomes frame.
     */
    private static byte[] frameTable;
    private int posX;
    private int posY;
    private int velX;
    private int velY;
    /**
     * Starts at 256 and grows by 1024 per targeting update while below 8192, so it settles at 8448
     * after eight steps. Missiles without a target never accelerate.
     */
    private short speed = (short)HomingMissile.constants[1];
    /**
     * Heading passed to FixedMath cos and sin. The turn logic treats 180 as a half turn and moves
     * it by at most 15 per steering step, unless the gap is already under 15.
     */
    private int angle;
    /**
     * 0 for missiles made by spawn, which fly to target; 1 for those made by spawnForLauncher,
     * which fly to launcher. Any other value leaves the second aim offset at zero.
     */
    private int state = HomingMissile.constants[3];
    private Prefab launcher;
    private Player target;
    /**
     * Lifetime counter. With a target it rises twice per update, in the targeting pass and in the
     * state-0 block, so the over-60 timeout fires on the 31st update.
     */
    private int ticks;
    private int frame = HomingMissile.constants[3];
    private int tableIndex;
    private int originX;
    private int originY;
    /**
     * kind picks the animation on the homing render path; together with homing, originX and
     * originY it is handed to Player.showDamage on impact.
     */
    private int kind;
    private boolean homing;
    /**
     * This is static and shared by all missiles. The last missile to steer sets it; render uses
     * each missile's own sector transform instead.
     */
    private static int color;
    /**
     * Cycles 1, 2, 3 across homing launches; initTables resets it to 1.
     */
    private static int phase;
    /**
     * Every number the class uses, filled by initConstants. It must exist before any field
     * initializer or table reads it.
     */
    private static int[] constants;
    /**
     * Written by each spawn call, so the latest spawn sets trail and sprite size for every live
     * missile. Zero or below means no trail and, on the non-homing path, no missile sprite.
     */
    private static int mode;
    
    public final void update() {
        // Trail sprite bands: mode above 100 passes 2, 51 to 100 passes 5, 31 to 50 passes 4, 1 to
        // 30 passes 3. For example, mode 40 adds a sprite built with 4.
        if (isGreater(HomingMissile.mode, HomingMissile.constants[9])) {
            final AnimatedSprite animatedSprite = new AnimatedSprite(this.posX, this.posY, HomingMissile.constants[10]);
            HomingMissile.particles.addElement(animatedSprite);
        }
        else if (isGreater(HomingMissile.mode, HomingMissile.constants[11]) && isLessOrEqual(HomingMissile.mode, HomingMissile.constants[9])) {
            final AnimatedSprite animatedSprite = new AnimatedSprite(this.posX, this.posY, HomingMissile.constants[12]);
            HomingMissile.particles.addElement(animatedSprite);
        }
        else if (isGreater(HomingMissile.mode, HomingMissile.constants[13]) && isLessOrEqual(HomingMissile.mode, HomingMissile.constants[11])) {
            final AnimatedSprite animatedSprite = new AnimatedSprite(this.posX, this.posY, HomingMissile.constants[14]);
            HomingMissile.particles.addElement(animatedSprite);
        }
        else if (isPositive(HomingMissile.mode) && isLessOrEqual(HomingMissile.mode, HomingMissile.constants[13])) {
            final AnimatedSprite animatedSprite = new AnimatedSprite(this.posX, this.posY, HomingMissile.constants[5]);
            HomingMissile.particles.addElement(animatedSprite);
        }
        // Targeting pass, run only when a Player is set. It aims at a point raised above
        // target.posY by half of target.baseY.
        if (isNotNull(this.target)) {
            final int n3 = this.target.posX - this.posX;
            final int n4 = this.target.posY - (this.target.baseY >> HomingMissile.constants[2]) - this.posY;
            ++this.ticks;
            // Steers and accelerates only while farther than 16 on either axis and within the
            // first 60 ticks; inside that box this pass does nothing beyond counting the tick.
            if ((!isLess(FixedMath.abs(n3), HomingMissile.constants[15]) || isGreaterOrEqual(FixedMath.abs(n4), HomingMissile.constants[15])) && isLessOrEqual(this.ticks, HomingMissile.constants[16])) {
                final int n = FixedMath.atan2(n3, n4);
                // Turns only if the gap is under 90 or the squared distance exceeds 4096, which is
                // a distance over 64, so a close target behind is not chased round. Example: angle
                // 100, desired 130 gives a gap of 30, not under 15 and within 0 to 180, so angle
                // becomes 115.
                if (!isGreaterOrEqual(Math.abs(n - this.angle), HomingMissile.constants[4]) || isGreater(n3 * n3 + n4 * n4, HomingMissile.constants[17])) {
                    if (isLess(Math.abs(n - this.angle), HomingMissile.constants[18])) {
                        this.angle = n;
                    }
                    else if ((isNonNegative(n - this.angle) && !isGreaterOrEqual(n - this.angle, HomingMissile.constants[8])) || !isGreaterOrEqual(n - this.angle, HomingMissile.constants[19])) {
                        this.angle = FixedMath.normalizeAngle(this.angle + HomingMissile.constants[18]);
                    }
                    else {
                        this.angle = FixedMath.normalizeAngle(this.angle - HomingMissile.constants[18]);
                    }
                }
                if (isLess(this.speed, HomingMissile.constants[20])) {
                    this.speed += HomingMissile.constants[21];
                }
                this.velX = this.speed * FixedMath.cos(this.angle) >> HomingMissile.constants[0];
                this.velY = this.speed * FixedMath.sin(this.angle) >> HomingMissile.constants[0];
                // The step is (offset + velocity) >> 10, so the remaining offset pulls the missile
                // in alongside its heading; dx 2048 with velX 0 moves it 2.
                final int n5 = n3 + this.velX >> HomingMissile.constants[0];
                final int n6 = n4 + this.velY >> HomingMissile.constants[0];
                this.posX += n5;
                this.posY += n6;
                // The sprite heading comes from the step just taken, with y negated, not from
                // angle.
                final int atan2 = FixedMath.atan2(n5, -n6);
                // find the heading sector that selects the sprite frame and transform
                int tableIndex;
                int n7 = HomingMissile.constants[3];
                while (true) {
                    // Falls back to sector 0 when no pair of bounds contains the heading.
                    if (isGreaterOrEqual(n7, HomingMissile.thresholds.length - HomingMissile.constants[2])) {
                        tableIndex = HomingMissile.constants[3];
                        break;
                    }
                    // Both ends are inclusive and the scan runs upward, so a heading of exactly 15
                    // lands in sector 0.
                    if (isGreaterOrEqual(atan2, HomingMissile.thresholds[n7]) && isLessOrEqual(atan2, HomingMissile.thresholds[n7 + HomingMissile.constants[2]])) {
                        // Sector 16 (345 to 370) folds to 0, which also keeps the index inside the
                        // 16-entry colors array.
                        if (isGreaterOrEqual(n7, HomingMissile.constants[15])) {
                            tableIndex = HomingMissile.constants[3];
                        }
                        else {
                            tableIndex = n7;
                        }
                        break;
                    }
                    ++n7;
                }
                this.tableIndex = tableIndex;
                this.frame = HomingMissile.frameTable[this.tableIndex];
                HomingMissile.color = HomingMissile.colors[this.tableIndex];
            }
        }
        // Second aim offset, chosen by state; it stays 0,0 for states other than 0 and 1.
        int n8 = HomingMissile.constants[3];
        int n9 = HomingMissile.constants[3];
        if (isNonZero(this.state)) {
            if (isEqual(this.state, HomingMissile.constants[2])) {
                // The launcher aim point is its column, 10 above its row.
                n8 = this.launcher.column - this.posX;
                n9 = this.launcher.row - HomingMissile.constants[0] - this.posY;
                ++this.ticks;
                // On arrival within 16 on both axes, or after 60 ticks, the launcher is shown
                // again and the missile leaves primaryState; nothing else runs for it this frame.
                if ((isLess(FixedMath.abs(n8), HomingMissile.constants[15]) && !isGreaterOrEqual(FixedMath.abs(n9), HomingMissile.constants[15])) || isGreater(this.ticks, HomingMissile.constants[16])) {
                    this.launcher.visible = (HomingMissile.constants[2] != 0);
                    Screen.primaryState.removeElement(this);
                    return;
                }
            }
        }
        else {
            // The aim point here is 10 above posY, not the baseY-based point used by the targeting
            // pass.
            n8 = this.target.posX - this.posX;
            n9 = this.target.posY - HomingMissile.constants[0] - this.posY;
            ++this.ticks;
            // When target.mode2 is 5 or 14 the missile jumps half the remaining gap, with integer
            // division, so a gap of 7 moves 3. The arrival test below still uses the gap measured
            // before this jump.
            if (!isNotEqual(this.target.mode2, HomingMissile.constants[12]) || isEqual(this.target.mode2, HomingMissile.constants[22])) {
                this.posX += (this.target.posX - this.posX) / HomingMissile.constants[10];
                this.posY += (this.target.posY - this.posY) / HomingMissile.constants[10];
            }
            // On arrival or timeout, origin, homing and kind go to showDamage before removal.
            if ((isLess(FixedMath.abs(n8), HomingMissile.constants[15]) && !isGreaterOrEqual(FixedMath.abs(n9), HomingMissile.constants[15])) || isGreater(this.ticks, HomingMissile.constants[16])) {
                this.target.showDamage(this.originX, this.originY, this.homing, this.kind);
                Screen.primaryState.removeElement(this);
                return;
            }
        }
        // Steers toward the state's aim point with the same rules, so a targeted missile may turn
        // twice per update.
        final int n10 = FixedMath.atan2(n8, n9);
        if (!isGreaterOrEqual(Math.abs(n10 - this.angle), HomingMissile.constants[4]) || isGreater(n8 * n8 + n9 * n9, HomingMissile.constants[17])) {
            if (isLess(Math.abs(n10 - this.angle), HomingMissile.constants[18])) {
                this.angle = n10;
            }
            else if ((isNonNegative(n10 - this.angle) && !isGreaterOrEqual(n10 - this.angle, HomingMissile.constants[8])) || !isGreaterOrEqual(n10 - this.angle, HomingMissile.constants[19])) {
                this.angle = FixedMath.normalizeAngle(this.angle + HomingMissile.constants[18]);
            }
            else {
                this.angle = FixedMath.normalizeAngle(this.angle - HomingMissile.constants[18]);
            }
        }
        // Only missiles without a target rebuild velocity here. Targeted ones keep the velocity
        // from the targeting pass, computed before this second turn.
        if (!isNotNull(this.target)) {
            this.velX = this.speed * FixedMath.cos(this.angle) >> HomingMissile.constants[0];
            this.velY = this.speed * FixedMath.sin(this.angle) >> HomingMissile.constants[0];
        }
        // A targeted missile moves a second time here, so it steps twice per update.
        this.posX += (n8 + this.velX >> HomingMissile.constants[0]);
        this.posY += (n9 + this.velY >> HomingMissile.constants[0]);
        // Ages and prunes the shared trail, dropping sprites past frame 3. i steps back after a
        // removal so the element shifted into slot i is not skipped.
        for (int i = HomingMissile.constants[3]; isLess(i, HomingMissile.particles.size()); ++i) {
            final AnimatedSprite animatedSprite2 = (AnimatedSprite)HomingMissile.particles.elementAt(i);
            animatedSprite2.advance();
            if (isGreater(animatedSprite2.frame, HomingMissile.constants[5])) {
                HomingMissile.particles.removeElementAt(i);
                --i;
            }
        }
    }
    
    /**
     * Player-targeted missile; state stays 0. speed already holds 256 from its field initializer
     * when setAngle runs, so the first velocity is valid.
     */
    private HomingMissile(final int posX, final int posY, final boolean homing, final int kind, final int originX, final int originY, final Player target) {
        this.posX = posX;
        this.posY = posY;
        this.homing = homing;
        this.kind = kind;
        this.originX = originX;
        this.originY = originY;
        this.target = target;
        // Homing missiles start at phase times 90. Phase is shared by all missiles and begins at 1,
        // so the launch angles of missiles made one after another step by 90.
        if (isNonZero(homing ? 1 : 0)) {
            this.setAngle(HomingMissile.phase * HomingMissile.constants[4]);
            HomingMissile.phase += HomingMissile.constants[2];
            // After 270 (phase 3), the next homing missile starts back at 90.
            if (isGreater(HomingMissile.phase, HomingMissile.constants[5])) {
                HomingMissile.phase = HomingMissile.constants[2];
            }
        }
        else if (isGreater(posX, target.posX)) {
            this.setAngle(HomingMissile.constants[6]);
        }
        else {
            this.setAngle(HomingMissile.constants[7]);
        }
    }
    
    static {
        // Builds constants and tables when the class loads, before any instance field initializer
        // reads constants.
        Static.regClass(122);
        initTables();
    }
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Also resets shared state: particles becomes an empty vector, phase 1 and color 0, so calling
     * it again drops all live trail sprites.
     */
    public static void initTables() {
        initConstants();
        HomingMissile.particles = new Vector();
        HomingMissile.phase = HomingMissile.constants[2];
        HomingMissile.color = HomingMissile.constants[3];
        final byte[] frameTable = new byte[HomingMissile.constants[47]];
        frameTable[HomingMissile.constants[3]] = (byte)HomingMissile.constants[3];
        frameTable[HomingMissile.constants[2]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[10]] = (byte)HomingMissile.constants[10];
        frameTable[HomingMissile.constants[5]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[14]] = (byte)HomingMissile.constants[3];
        frameTable[HomingMissile.constants[12]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[48]] = (byte)HomingMissile.constants[10];
        frameTable[HomingMissile.constants[23]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[30]] = (byte)HomingMissile.constants[3];
        frameTable[HomingMissile.constants[49]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[0]] = (byte)HomingMissile.constants[10];
        frameTable[HomingMissile.constants[50]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[32]] = (byte)HomingMissile.constants[3];
        frameTable[HomingMissile.constants[51]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[22]] = (byte)HomingMissile.constants[10];
        frameTable[HomingMissile.constants[18]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[15]] = (byte)HomingMissile.constants[3];
        frameTable[HomingMissile.constants[35]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[52]] = (byte)HomingMissile.constants[10];
        frameTable[HomingMissile.constants[53]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[28]] = (byte)HomingMissile.constants[3];
        frameTable[HomingMissile.constants[54]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[55]] = (byte)HomingMissile.constants[10];
        frameTable[HomingMissile.constants[45]] = (byte)HomingMissile.constants[2];
        frameTable[HomingMissile.constants[56]] = (byte)HomingMissile.constants[3];
        HomingMissile.frameTable = frameTable;
        final int[] colors = new int[HomingMissile.constants[15]];
        colors[HomingMissile.constants[3]] = HomingMissile.constants[3];
        colors[HomingMissile.constants[2]] = HomingMissile.constants[3];
        colors[HomingMissile.constants[10]] = HomingMissile.constants[3];
        colors[HomingMissile.constants[5]] = HomingMissile.constants[23];
        colors[HomingMissile.constants[14]] = HomingMissile.constants[48];
        colors[HomingMissile.constants[12]] = HomingMissile.constants[48];
        colors[HomingMissile.constants[48]] = HomingMissile.constants[48];
        colors[HomingMissile.constants[23]] = HomingMissile.constants[10];
        colors[HomingMissile.constants[30]] = HomingMissile.constants[10];
        colors[HomingMissile.constants[49]] = HomingMissile.constants[5];
        colors[HomingMissile.constants[0]] = HomingMissile.constants[5];
        colors[HomingMissile.constants[50]] = HomingMissile.constants[14];
        colors[HomingMissile.constants[32]] = HomingMissile.constants[12];
        colors[HomingMissile.constants[51]] = HomingMissile.constants[12];
        colors[HomingMissile.constants[22]] = HomingMissile.constants[12];
        colors[HomingMissile.constants[18]] = HomingMissile.constants[2];
        HomingMissile.colors = colors;
        final int[] thresholds = new int[HomingMissile.constants[52]];
        thresholds[HomingMissile.constants[3]] = HomingMissile.constants[3];
        thresholds[HomingMissile.constants[2]] = HomingMissile.constants[18];
        thresholds[HomingMissile.constants[10]] = HomingMissile.constants[57];
        thresholds[HomingMissile.constants[5]] = HomingMissile.constants[58];
        thresholds[HomingMissile.constants[14]] = HomingMissile.constants[59];
        thresholds[HomingMissile.constants[12]] = HomingMissile.constants[60];
        thresholds[HomingMissile.constants[48]] = HomingMissile.constants[61];
        thresholds[HomingMissile.constants[23]] = HomingMissile.constants[62];
        thresholds[HomingMissile.constants[30]] = HomingMissile.constants[63];
        thresholds[HomingMissile.constants[49]] = HomingMissile.constants[64];
        thresholds[HomingMissile.constants[0]] = HomingMissile.constants[65];
        thresholds[HomingMissile.constants[50]] = HomingMissile.constants[66];
        thresholds[HomingMissile.constants[32]] = HomingMissile.constants[67];
        thresholds[HomingMissile.constants[51]] = HomingMissile.constants[68];
        thresholds[HomingMissile.constants[22]] = HomingMissile.constants[69];
        thresholds[HomingMissile.constants[18]] = HomingMissile.constants[70];
        thresholds[HomingMissile.constants[15]] = HomingMissile.constants[71];
        thresholds[HomingMissile.constants[35]] = HomingMissile.constants[72];
        HomingMissile.thresholds = thresholds;
    }
    
    /**
     * Homing missiles draw a kind-specific animation keyed on GameCanvas.frameCounter and skip the
     * trail. Others draw a sheet region sized by mode with their sector's transform, then every
     * shared trail sprite.
     */
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.homing ? 1 : 0)) {
            // Kind 114 shows 1299 for the first 4 of every 7 frames and 1307 for the other 3.
            final int n = GameCanvas.frameCounter % HomingMissile.constants[23];
            if (isEqual(this.kind, HomingMissile.constants[24])) {
                if (isLess(n, HomingMissile.constants[14])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[25], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[26], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingMissile.constants[27])) {
                // 20-frame cycle in blocks of 4: 1379, 1380, 1379, 1382, then remainders 16 to 19
                // draw nothing.
                final int n2 = GameCanvas.frameCounter % HomingMissile.constants[28];
                if (isLess(n2, HomingMissile.constants[14])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[29], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n2, HomingMissile.constants[30])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[31], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n2, HomingMissile.constants[32])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[29], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n2, HomingMissile.constants[15])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[33], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingMissile.constants[34])) {
                // 17-frame cycle: four blocks of 4 running 1399 to 1402, then remainder 16 draws
                // nothing.
                final int n3 = GameCanvas.frameCounter % HomingMissile.constants[35];
                if (isLess(n3, HomingMissile.constants[14])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[36], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n3, HomingMissile.constants[30])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[37], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n3, HomingMissile.constants[32])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[38], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n3, HomingMissile.constants[15])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[39], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingMissile.constants[40])) {
                // Same 20-frame layout as kind 115, but 1459 and 1461 fill the first and third
                // blocks.
                final int n4 = GameCanvas.frameCounter % HomingMissile.constants[28];
                if (isLess(n4, HomingMissile.constants[14])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[41], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n4, HomingMissile.constants[30])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[31], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n4, HomingMissile.constants[32])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[42], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n4, HomingMissile.constants[15])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[33], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
            }
            else if (!isNotEqual(this.kind, HomingMissile.constants[43]) || isEqual(this.kind, HomingMissile.constants[44])) {
                final int n5 = GameCanvas.frameCounter % HomingMissile.constants[28];
                if (isLess(n5, HomingMissile.constants[14])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[41], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n5, HomingMissile.constants[30])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[31], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n5, HomingMissile.constants[32])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[42], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
                else if (isLess(n5, HomingMissile.constants[15])) {
                    SpriteSheet.drawFrame(scaledGraphics, HomingMissile.constants[33], this.posX, this.posY, HomingMissile.constants[3], HomingMissile.constants[5]);
                }
            }
        }
        else {
            if (isGreater(HomingMissile.mode, HomingMissile.constants[9])) {
                // The largest band passes frame * 23 as the third argument, so frame 2 gives 46.
                // The smaller bands pass fixed 14 or 8 sizes at 0,0.
                scaledGraphics.drawRegion(Session2.spriteImage, HomingMissile.constants[3], this.frame * HomingMissile.constants[45], HomingMissile.constants[46], HomingMissile.constants[45], HomingMissile.colors[this.tableIndex], this.posX, this.posY, HomingMissile.constants[3]);
            }
            else if (isGreater(HomingMissile.mode, HomingMissile.constants[11]) && isLessOrEqual(HomingMissile.mode, HomingMissile.constants[9])) {
                scaledGraphics.drawRegion(Session2.spriteImage, HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.constants[22], HomingMissile.constants[22], HomingMissile.colors[this.tableIndex], this.posX, this.posY, HomingMissile.constants[3]);
            }
            else if (isGreater(HomingMissile.mode, HomingMissile.constants[13]) && isLessOrEqual(HomingMissile.mode, HomingMissile.constants[11])) {
                scaledGraphics.drawRegion(Session2.spriteImage, HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.constants[30], HomingMissile.constants[30], HomingMissile.colors[this.tableIndex], this.posX, this.posY, HomingMissile.constants[3]);
            }
            else if (isPositive(HomingMissile.mode) && isLessOrEqual(HomingMissile.mode, HomingMissile.constants[13])) {
                scaledGraphics.drawRegion(Session2.spriteImage, HomingMissile.constants[3], HomingMissile.constants[3], HomingMissile.constants[30], HomingMissile.constants[30], HomingMissile.colors[this.tableIndex], this.posX, this.posY, HomingMissile.constants[3]);
            }
            // Every non-homing missile's render draws the whole shared list, so with several
            // missiles each trail sprite is drawn several times.
            for (int i = HomingMissile.constants[3]; isLess(i, HomingMissile.particles.size()); ++i) {
                final AnimatedSprite animatedSprite = (AnimatedSprite)HomingMissile.particles.elementAt(i);
                if (isNotNull(animatedSprite)) {
                    animatedSprite.draw(scaledGraphics);
                }
            }
        }
    }
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Return-to-launcher missile: state 1 and no target, so update skips the targeting pass and
     * speed stays 256.
     */
    private HomingMissile(final int posX, final int posY, final Prefab launcher) {
        this.state = HomingMissile.constants[2];
        this.posX = posX;
        this.posY = posY;
        this.launcher = launcher;
        if (isGreater(posX, launcher.column)) {
            this.setAngle(HomingMissile.constants[6]);
        }
        else {
            this.setAngle(HomingMissile.constants[7]);
        }
        this.speed = (short)HomingMissile.constants[1];
        // Every launcher missile ends with heading 180, and velocity is rebuilt from it.
        this.angle = HomingMissile.constants[8];
        this.velX = this.speed * FixedMath.cos(this.angle) >> HomingMissile.constants[0];
        this.velY = this.speed * FixedMath.sin(this.angle) >> HomingMissile.constants[0];
    }
    
    /**
     * The launcher becomes visible again when this missile reaches it or times out.
     */
    public static void spawnForLauncher(final int n, final int n2, final Prefab launcher) {
        Screen.primaryState.addElement(new HomingMissile(n, n2, launcher));
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * The short n3 becomes the shared mode before construction, so it also changes trail and
     * sprite size for missiles already flying. The remaining arguments map to position, homing,
     * kind, origin and target.
     */
    public static void spawn(final int n, final int n2, final boolean b, final short n3, final int n4, final int n5, final int n6, final Player player) {
        HomingMissile.mode = n3;
        Screen.primaryState.addElement(new HomingMissile(n, n2, b, n4, n5, n6, player));
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static void initConstants() {
        // 73 slots, indices 0 to 72; every table size and index in initTables comes from here.
        HomingMissile.constants = new int[73];
        HomingMissile.constants[0] = 10;
        HomingMissile.constants[1] = 256;
        HomingMissile.constants[2] = 1;
        HomingMissile.constants[3] = 0;
        HomingMissile.constants[4] = 90;
        HomingMissile.constants[5] = 3;
        HomingMissile.constants[6] = 240;
        HomingMissile.constants[7] = 300;
        HomingMissile.constants[8] = 180;
        HomingMissile.constants[9] = 100;
        HomingMissile.constants[10] = 2;
        HomingMissile.constants[11] = 50;
        HomingMissile.constants[12] = 5;
        HomingMissile.constants[13] = 30;
        HomingMissile.constants[14] = 4;
        HomingMissile.constants[15] = 16;
        HomingMissile.constants[16] = 60;
        HomingMissile.constants[17] = 4096;
        HomingMissile.constants[18] = 15;
        HomingMissile.constants[19] = -180;
        HomingMissile.constants[20] = 8192;
        HomingMissile.constants[21] = 1024;
        HomingMissile.constants[22] = 14;
        HomingMissile.constants[23] = 7;
        HomingMissile.constants[24] = 114;
        HomingMissile.constants[25] = 1299;
        HomingMissile.constants[26] = 1307;
        HomingMissile.constants[27] = 115;
        HomingMissile.constants[28] = 20;
        HomingMissile.constants[29] = 1379;
        HomingMissile.constants[30] = 8;
        HomingMissile.constants[31] = 1380;
        HomingMissile.constants[32] = 12;
        HomingMissile.constants[33] = 1382;
        HomingMissile.constants[34] = 116;
        HomingMissile.constants[35] = 17;
        HomingMissile.constants[36] = 1399;
        HomingMissile.constants[37] = 1400;
        HomingMissile.constants[38] = 1401;
        HomingMissile.constants[39] = 1402;
        HomingMissile.constants[40] = 139;
        HomingMissile.constants[41] = 1459;
        HomingMissile.constants[42] = 1461;
        HomingMissile.constants[43] = 144;
        HomingMissile.constants[44] = 163;
        HomingMissile.constants[45] = 23;
        HomingMissile.constants[46] = 31;
        HomingMissile.constants[47] = 25;
        HomingMissile.constants[48] = 6;
        HomingMissile.constants[49] = 9;
        HomingMissile.constants[50] = 11;
        HomingMissile.constants[51] = 13;
        HomingMissile.constants[52] = 18;
        HomingMissile.constants[53] = 19;
        HomingMissile.constants[54] = 21;
        HomingMissile.constants[55] = 22;
        HomingMissile.constants[56] = 24;
        HomingMissile.constants[57] = 37;
        HomingMissile.constants[58] = 52;
        HomingMissile.constants[59] = 75;
        HomingMissile.constants[60] = 105;
        HomingMissile.constants[61] = 127;
        HomingMissile.constants[62] = 142;
        HomingMissile.constants[63] = 165;
        HomingMissile.constants[64] = 195;
        HomingMissile.constants[65] = 217;
        HomingMissile.constants[66] = 232;
        HomingMissile.constants[67] = 255;
        HomingMissile.constants[68] = 285;
        HomingMissile.constants[69] = 307;
        HomingMissile.constants[70] = 322;
        HomingMissile.constants[71] = 345;
        HomingMissile.constants[72] = 370;
    }
    
    /**
     * Velocity is speed times the cosine or sine of angle, shifted right by 10. It uses the
     * current speed, so speed must be set first.
     */
    private void setAngle(final int angle) {
        this.angle = angle;
        this.velX = this.speed * FixedMath.cos(this.angle) >> HomingMissile.constants[0];
        this.velY = this.speed * FixedMath.sin(this.angle) >> HomingMissile.constants[0];
    }
    
    public static void clears() {
    }
}

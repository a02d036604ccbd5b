package game7;

/**
 * Per-unit state plus static flags shared by every unit. chooseTarget keeps up to four references
 * (activeEffect, controller, target, dialog) and reports the nearest through clearReferences.
 */
public class Unit extends ListenerList {
    public Actor activeEffect;
    public SyncVector entityList;
    private static Unit instance;
    private long startTime;
    public Unit target;
    public Actor[] effects;
    /**
     * chooseTarget reads every threshold, sentinel and slot index from this table. Some entries
     * serve as both a slot index and a compared value: entry 3 is the controller slot and also a
     * state and mode value. Editing one entry changes both uses.
     */
    private static int[] constants141;
    public TileGroup sprite;
    public int tickCount;
    public short currentFrame;
    public MenuData mapData;
    public int mode2;
    public Sprite4 controller;
    public short health;
    public static boolean isRunning;
    public static boolean hidden;
    public static boolean cornered;
    public static boolean frozen2;
    public static byte[] buffer;
    public static boolean debugMode3;
    public static boolean debugMode4;
    public static boolean debugMode2;
    public int depth2;
    public byte facing;
    public short kind;
    public boolean alive;
    public long delay;
    public long timer;
    public Sprite2 dialog;
    public int posY;
    public Post[] cells;
    public byte mode;
    public short endY;
    public boolean alive2;
    public short ammo2;
    public int posX;
    public byte direction;
    /**
     * Static, so a reset by one unit in chooseTarget applies to every unit.
     */
    public static boolean changed;
    public long timer2;
    public static boolean flipped2;
    public static boolean alerted;
    private int[] offsets;
    public short ammo;

    // Looks for the nearest actor, sprite, unit and projectile around the current unit and
    // passes the slot of the closest candidate to clearReferences.
    private void chooseTarget() {
        // A target whose alive flag is set is dropped up front. The unit searches below likewise
        // accept only units with alive clear.
        if (this.isNotNull114(this.target) && this.isNonZero122(this.target.alive ? 1 : 0)) {
            this.target = null;
        }
        // Only while changed is set, a target with mode2 equal to constants141[49] or with alive2
        // set is dropped here. Otherwise the keep test further down rejects such a target.
        if (this.isNonZero122(changed ? 1 : 0) && this.isNotNull114(this.target) && (!this.isNotEqual(this.target.mode2, constants141[49]) || this.isNonZero122(this.target.alive2 ? 1 : 0))) {
            this.target = null;
        }
        // The whole search runs only on ticks where animTick % constants141[13] passes
        // isNonZero122 and isAllied rejects the current target. On other ticks no reference
        // changes and clearReferences is not called. isAllied is called even when target is null.
        if (this.isNonZero122(GameScreen2.animTick % constants141[13]) && this.isZero129(this.isAllied(this.target) ? 1 : 0)) {
            // n has two roles. Until the actor search it is the extra reach added above the actor
            // box. After the minimum scan it becomes the winning slot index handed to
            // clearReferences.
            int n = constants141[0];
            // The reach switches to constants141[55] only when this itemCount test passes and
            // World.debugFlag differs from constants141[3].
            if (!this.isNonZero122(this.mapData.itemCount) || !this.isNotEqual(this.mapData.itemCount, constants141[3]) || !this.isNotEqual(this.mapData.itemCount, constants141[15]) || this.intEquals(this.mapData.itemCount, constants141[2])) {
                if (!this.isNotEqual(World.debugFlag, constants141[3])) {
                    n = constants141[0];
                } else {
                    n = constants141[55];
                }
            }
            // Distance to the closest candidate found so far, one slot per candidate kind.
            int[] clone = new int[constants141[4]];
            // constants141[10] seeds every slot and marks it empty: the minimum scan skips slots
            // still holding it, and the same value is the scan's no-winner result. A slot's stored
            // distance is compared only while its field passes isNotNull114, so the first in-range
            // candidate after a field is cleared is taken whatever its distance.
            clone[constants141[0]] = constants141[10];
            clone[constants141[3]] = constants141[10];
            clone[constants141[13]] = constants141[10];
            clone[constants141[15]] = constants141[10];
            int[] array = clone;
            // View rectangle widened by constants141[25] on the left, right and bottom but not the
            // top. The bottom also excludes the HUD height. It serves the changed check and the
            // dialog keep test and rescan.
            int n2 = World.viewLeft - constants141[25];
            int n3 = World.viewLeft + GameScreen2.screenWidth + constants141[25];
            int n4 = World.viewTop;
            int n5 = World.viewTop + GameScreen2.screenHeight - World.hudHeight + constants141[25];
            // While changed is set, any one held reference still inside the rectangle ends the
            // call with no clearReferences and leaves changed set. Only when none of the four is
            // visible is the flag cleared and a new search run.
            if (this.isNonZero122(changed ? 1 : 0)) {
                if ((this.isNotNull114(this.activeEffect) && this.isNotEqual(this.activeEffect.state, constants141[3]) && this.isNotEqual(this.activeEffect.state, constants141[47]) && this.isNonZero122(this.activeEffect.state) && this.isAtMost(n2, this.activeEffect.posX) && this.isAtMost(this.activeEffect.posX, n3) && this.isAtMost(n4, this.activeEffect.posY) && !this.isGreater(this.activeEffect.posY, n5)) || (this.isNotNull114(this.controller) && this.isAtMost(n2, this.controller.posX) && this.isAtMost(this.controller.posX, n3) && this.isAtMost(n4, this.controller.posY) && !this.isGreater(this.controller.posY, n5)) || (this.isNotNull114(this.target) && this.isAtMost(n2, this.target.posX) && this.isAtMost(this.target.posX, n3) && this.isAtMost(n4, this.target.posY) && !this.isGreater(this.target.posY, n5)) || (this.isNotNull114(this.dialog) && this.isAtMost(n2, this.dialog.posX) && this.isAtMost(this.dialog.posX, n3) && this.isAtMost(n4, this.dialog.posY) && this.isAtMost(this.dialog.posY, n5))) {
                    return;
                }
                changed = (constants141[0] != 0);
            }
            // With no dialog held, projectiles are searched within a square of ±constants141[136]
            // on each axis around getCurrent(), not within the view rectangle.
            if (this.isNull(this.dialog)) {
                int n6 = constants141[0];
                Sprite2 sprite2;
                while (this.isBelow(n6, World.projectiles.size())) {
                    sprite2 = (Sprite2)World.projectiles.elementAt(n6);
                    // Distance is the larger of the two axis offsets, so dx 3 and dy 7 give 7.
                    // Every search in this method measures from getCurrent(), not from this unit.
                    int n7 = Math.abs(getCurrent().posX - sprite2.posX);
                    int n8 = Math.abs(getCurrent().posY - sprite2.posY);
                    int n9 = this.isGreater(n7, n8) ? n7 : n8;
                    int n10 = n9;
                    if (this.isAtMost(n7, constants141[136]) && this.isAtMost(n8, constants141[136]) && (!this.isNotNull114(this.dialog) || this.isBelow(n9, array[constants141[15]]))) {
                        // When World.debugFlag is set and the world is paused, only projectiles of
                        // spriteKind constants141[51] qualify. Otherwise, with none of the six
                        // static flags set any projectile qualifies, and with some set only kinds
                        // matching a set flag do.
                        if (this.isNonZero122(World.debugFlag) && this.isNonZero122(World.isPaused() ? 1 : 0)) {
                            if (this.intEquals(sprite2.type.spriteKind, constants141[51])) {
                                // With autoAim set, a qualifying projectile leaves dialog null but
                                // still writes its distance into the slot. The minimum scan can
                                // then pick the dialog slot while no dialog is held.
                                if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                    this.dialog = null;
                                } else {
                                    this.dialog = sprite2;
                                }
                                array[constants141[15]] = n10;
                            }
                        } else if (this.isZero129(isRunning ? 1 : 0) && this.isZero129(debugMode3 ? 1 : 0) && this.isZero129(debugMode4 ? 1 : 0) && this.isZero129(cornered ? 1 : 0) && this.isZero129(frozen2 ? 1 : 0) && this.isZero129(hidden ? 1 : 0)) {
                            if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                this.dialog = null;
                            } else {
                                this.dialog = sprite2;
                            }
                            array[constants141[15]] = n10;
                        } else if ((this.isNonZero122(isRunning ? 1 : 0) && !this.isNotEqual(sprite2.type.spriteKind, constants141[51])) || (this.isNonZero122(debugMode3 ? 1 : 0) && (!this.isNotEqual(sprite2.type.spriteKind, constants141[8]) || !this.isNotEqual(sprite2.type.spriteKind, constants141[36]))) || (this.isNonZero122(debugMode4 ? 1 : 0) && !this.isNotEqual(sprite2.type.spriteKind, constants141[79])) || (this.isNonZero122(cornered ? 1 : 0) && !this.isZero129(sprite2.type.isSolid() ? 1 : 0)) || (this.isNonZero122(frozen2 ? 1 : 0) && this.isNonZero122(sprite2.type.isBlocking() ? 1 : 0))) {
                            if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                this.dialog = null;
                            } else {
                                this.dialog = sprite2;
                            }
                            array[constants141[15]] = n10;
                        }
                    }
                    ++n6;
                }
            }
            else {
                // A held dialog still inside the view rectangle wins outright. clearReferences
                // gets its slot and the call returns before the actor, sprite and unit searches
                // run.
                if (this.isAtMost(n2, this.dialog.posX) && this.isAtMost(this.dialog.posX, n3) && this.isAtMost(n4, this.dialog.posY) && this.isAtMost(this.dialog.posY, n5)) {
                    this.clearReferences(constants141[15]);
                    return;
                }
                // Out of view, the dialog is dropped. The rescan uses the view rectangle as its
                // range rather than the ±constants141[136] square.
                this.dialog = null;
                int n11 = constants141[0];
                Sprite2 sprite2;
                while (this.isBelow(n11, World.projectiles.size())) {
                    sprite2 = (Sprite2)World.projectiles.elementAt(n11);
                    int n12 = Math.abs(getCurrent().posX - sprite2.posX);
                    int n13 = Math.abs(getCurrent().posY - sprite2.posY);
                    int n14 = this.isGreater(n12, n13) ? n12 : n13;
                    int n15 = n14;
                    if (this.isAtMost(n2, sprite2.posX) && this.isAtMost(sprite2.posX, n3) && this.isAtMost(n4, sprite2.posY) && this.isAtMost(sprite2.posY, n5) && (!this.isNotNull114(this.dialog) || this.isBelow(n14, array[constants141[15]]))) {
                        World.getLevel();
                        if (this.isNonZero122(World.debugFlag)) {
                            World.getLevel();
                            if (this.isNonZero122(World.isPaused() ? 1 : 0)) {
                                if (this.intEquals(sprite2.type.spriteKind, constants141[51])) {
                                    if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                        this.dialog = null;
                                    }
                                    else {
                                        this.dialog = sprite2;
                                    }
                                    array[constants141[15]] = n15;
                                }
                                // The paused path advances the index itself and skips the flag
                                // tests below.
                                ++n11;
                                continue;
                            }
                        }
                        if (this.isZero129(isRunning ? 1 : 0) && this.isZero129(debugMode3 ? 1 : 0) && this.isZero129(debugMode4 ? 1 : 0) && this.isZero129(cornered ? 1 : 0) && this.isZero129(frozen2 ? 1 : 0) && this.isZero129(hidden ? 1 : 0)) {
                            if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                this.dialog = null;
                            } else {
                                this.dialog = sprite2;
                            }
                            array[constants141[15]] = n15;
                        }
                        else if ((this.isNonZero122(isRunning ? 1 : 0) && !this.isNotEqual(sprite2.type.spriteKind, constants141[51])) || (this.isNonZero122(debugMode3 ? 1 : 0) && (!this.isNotEqual(sprite2.type.spriteKind, constants141[8]) || !this.isNotEqual(sprite2.type.spriteKind, constants141[36]))) || (this.isNonZero122(debugMode4 ? 1 : 0) && !this.isNotEqual(sprite2.type.spriteKind, constants141[79])) || (this.isNonZero122(cornered ? 1 : 0) && !this.isZero129(sprite2.type.isSolid() ? 1 : 0)) || (this.isNonZero122(frozen2 ? 1 : 0) && this.isNonZero122(sprite2.type.isBlocking() ? 1 : 0))) {
                            if (this.isNonZero122(World.autoAim ? 1 : 0)) {
                                this.dialog = null;
                            } else {
                                this.dialog = sprite2;
                            }
                            array[constants141[15]] = n15;
                        }
                    }
                    ++n11;
                }
            }
            // The first block runs only when Config.gameMode differs from constants141[15] and
            // Config.variant differs from constants141[300]. The else block handles either match,
            // with an actor box lacking the constants141[25] widening and with facing-based unit
            // rules.
            if (this.isNotEqual(Config.gameMode, constants141[15]) && this.isNotEqual(Config.variant, constants141[300])) {
                // Actor box: the horizontal half-width uses getFrameHeight plus constants141[25],
                // and the vertical reach uses getFrameWidth. The top edge also subtracts n, and
                // the bottom is capped at posY + constants141[27]. For posY 100, frame width 40
                // and n 10, the top edge is 50.
                int n16 = getCurrent().posX - getCurrent().getFrameHeight() - constants141[25];
                int n17 = getCurrent().posX + getCurrent().getFrameHeight() + constants141[25];
                int n18 = getCurrent().posY - getCurrent().getFrameWidth() - n;
                int n19 = getCurrent().posY + getCurrent().getFrameWidth();
                if (this.isGreater(n19, getCurrent().posY + constants141[27])) {
                    n19 = getCurrent().posY + constants141[27];
                }
                if (this.isNull(this.activeEffect)) {
                    int n20 = constants141[0];
                    Actor actor;
                    while (this.isBelow(n20, World.actors.size())) {
                        actor = (Actor)World.actors.elementAt(n20);
                        int n21 = Math.abs(getCurrent().posX - actor.posX);
                        int n22 = Math.abs(getCurrent().posY - actor.posY);
                        int n23 = this.isGreater(n21, n22) ? n21 : n22;
                        int n24 = n23;
                        // Some actor kinds are skipped while getCurrent() faces constants141[4] or
                        // constants141[2]. Kind constants141[304] is excluded outright in this
                        // block, and with autoAim set so are actors whose itemType is
                        // constants141[15]. State must be nonzero and differ from constants141[3].
                        if ((!this.intEquals(actor.kind, constants141[220]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor.kind, constants141[301]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor.kind, constants141[70]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor.kind, constants141[302]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor.kind, constants141[71]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor.kind, constants141[303]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor.kind, constants141[304]) || !this.intEquals(actor.state, constants141[47]) || this.isNonZero122(actor.isBlocked() ? 1 : 0)) && (!this.isNonZero122(World.autoAim ? 1 : 0) || this.isNotEqual(actor.itemType, constants141[15])) && this.isNotEqual(actor.kind, constants141[304]) && this.isAtMost(n16, actor.posX) && this.isAtMost(actor.posX, n17) && this.isAtMost(n18, actor.posY) && this.isAtMost(actor.posY, n19) && this.isNonZero122(actor.state) && this.isNotEqual(actor.state, constants141[3]) && (!this.isNotNull114(this.activeEffect) || this.isBelow(n23, array[constants141[0]]))) {
                            this.activeEffect = actor;
                            array[constants141[0]] = n24;
                        }
                        ++n20;
                    }
                }
                else {
                    // A held activeEffect that still passes these tests is reported at once. The
                    // sprite and unit searches are skipped, and any dialog distance recorded above
                    // is not compared.
                    if (this.isNotEqual(this.activeEffect.state, constants141[3]) && this.isNonZero122(this.activeEffect.state) && this.isAtMost(n16, this.activeEffect.posX) && this.isAtMost(this.activeEffect.posX, n17) && this.isAtMost(n18, this.activeEffect.posY) && this.isAtMost(this.activeEffect.posY, n19)) {
                        this.clearReferences(constants141[0]);
                        return;
                    }
                    this.activeEffect = null;
                    int n25 = constants141[0];
                    Actor actor2;
                    while (this.isBelow(n25, World.actors.size())) {
                        actor2 = (Actor)World.actors.elementAt(n25);
                        int n26 = Math.abs(getCurrent().posX - actor2.posX);
                        int n27 = Math.abs(getCurrent().posY - actor2.posY);
                        int n28 = this.isGreater(n26, n27) ? n26 : n27;
                        int n29 = n28;
                        if ((!this.intEquals(actor2.kind, constants141[220]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor2.kind, constants141[301]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor2.kind, constants141[70]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor2.kind, constants141[302]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor2.kind, constants141[71]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor2.kind, constants141[303]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor2.kind, constants141[304]) || !this.intEquals(actor2.state, constants141[47]) || this.isNonZero122(actor2.isBlocked() ? 1 : 0)) && (!this.isNonZero122(World.autoAim ? 1 : 0) || this.isNotEqual(actor2.itemType, constants141[15])) && this.isNotEqual(actor2.kind, constants141[304]) && this.isAtMost(n16, actor2.posX) && this.isAtMost(actor2.posX, n17) && this.isAtMost(n18, actor2.posY) && this.isAtMost(actor2.posY, n19) && this.isNonZero122(actor2.state) && this.isNotEqual(actor2.state, constants141[3]) && (!this.isNotNull114(this.activeEffect) || this.isBelow(n28, array[constants141[0]]))) {
                            this.activeEffect = actor2;
                            array[constants141[0]] = n29;
                        }
                        ++n25;
                    }
                }
                // The sprite box defaults to ±constants141[305] by ±constants141[27] and switches
                // to ±constants141[22] by ±constants141[25] for frame typeCode constants141[42].
                // It is first sized from the held controller, then resized per candidate inside
                // the loops.
                int n30 = getCurrent().posX - constants141[305];
                int n31 = getCurrent().posX + constants141[305];
                int n32 = getCurrent().posY - constants141[27];
                int n33 = getCurrent().posY + constants141[27];
                if (this.isNotNull114(this.controller) && this.intEquals(this.controller.frame.typeCode, constants141[42])) {
                    n30 = getCurrent().posX - constants141[22];
                    n31 = getCurrent().posX + constants141[22];
                    n32 = getCurrent().posY - constants141[25];
                    n33 = getCurrent().posY + constants141[25];
                }
                if (this.isNull(this.controller)) {
                    int n34 = constants141[0];
                    Sprite4 sprite4;
                    while (this.isBelow(n34, World.sprites.size())) {
                        sprite4 = (Sprite4)World.sprites.elementAt(n34);
                        if (this.isNotEqual(sprite4.status, constants141[49]) && this.isNotEqual(Config.gameMode, constants141[3])) {
                            int n35 = Math.abs(getCurrent().posX - sprite4.posX);
                            int n36 = Math.abs(getCurrent().posY - sprite4.posY);
                            int n37 = this.isGreater(n35, n36) ? n35 : n36;
                            int n38 = n37;
                            n30 = getCurrent().posX - constants141[305];
                            n31 = getCurrent().posX + constants141[305];
                            n32 = getCurrent().posY - constants141[27];
                            n33 = getCurrent().posY + constants141[27];
                            if (this.intEquals(sprite4.frame.typeCode, constants141[42])) {
                                n30 = getCurrent().posX - constants141[22];
                                n31 = getCurrent().posX + constants141[22];
                                n32 = getCurrent().posY - constants141[25];
                                n33 = getCurrent().posY + constants141[25];
                            }
                            if (this.isAtMost(n30, sprite4.posX) && this.isAtMost(sprite4.posX, n31) && this.isAtMost(n32, sprite4.posY) && this.isAtMost(sprite4.posY, n33) && (!this.isNotNull114(this.controller) || this.isBelow(n37, array[constants141[3]]))) {
                                // With autoAim set and World.debugFlag equal to constants141[3],
                                // the first in-range sprite ends the scan without being taken.
                                // controller and its slot keep the values they had before the
                                // loop, while n30..n33 keep that sprite's box.
                                if (this.isNonZero122(World.autoAim ? 1 : 0) && !this.isNotEqual(World.debugFlag, constants141[3])) {
                                    break;
                                }
                                this.controller = sprite4;
                                array[constants141[3]] = n38;
                            }
                        }
                        ++n34;
                    }
                }
                else {
                    if (this.isAtMost(n30, this.controller.posX) && this.isAtMost(this.controller.posX, n31) && this.isAtMost(n32, this.controller.posY) && this.isAtMost(this.controller.posY, n33)) {
                        this.clearReferences(constants141[3]);
                        return;
                    }
                    // releaseDetail runs here, where the other kinds set their field to null
                    // before rescanning.
                    this.releaseDetail();
                    int n39 = constants141[0];
                    Sprite4 sprite5;
                    while (this.isBelow(n39, World.sprites.size())) {
                        sprite5 = (Sprite4)World.sprites.elementAt(n39);
                        if (this.isNotEqual(sprite5.status, constants141[49]) && this.isNotEqual(Config.gameMode, constants141[3])) {
                            int n40 = Math.abs(getCurrent().posX - sprite5.posX);
                            int n41 = Math.abs(getCurrent().posY - sprite5.posY);
                            int n42 = this.isGreater(n40, n41) ? n40 : n41;
                            int n43 = n42;
                            n30 = getCurrent().posX - constants141[305];
                            n31 = getCurrent().posX + constants141[305];
                            n32 = getCurrent().posY - constants141[27];
                            n33 = getCurrent().posY + constants141[27];
                            if (this.intEquals(sprite5.frame.typeCode, constants141[42])) {
                                n30 = getCurrent().posX - constants141[22];
                                n31 = getCurrent().posX + constants141[22];
                                n32 = getCurrent().posY - constants141[25];
                                n33 = getCurrent().posY + constants141[25];
                            }
                            if (this.isAtMost(n30, sprite5.posX) && this.isAtMost(sprite5.posX, n31) && this.isAtMost(n32, sprite5.posY) && this.isAtMost(sprite5.posY, n33) && (!this.isNotNull114(this.controller) || this.isBelow(n42, array[constants141[3]]))) {
                                if (this.isNonZero122(World.autoAim ? 1 : 0) && !this.isNotEqual(World.debugFlag, constants141[3])) {
                                    break;
                                }
                                this.controller = sprite5;
                                array[constants141[3]] = n43;
                            }
                        }
                        ++n39;
                    }
                }
                // n30..n33 are not reset before this search, so the unit range is the box of the
                // last sprite that passed the status filter. If no sprite passed it, the range is
                // the box sized from the held controller before the sprite pass. Reordering or
                // changing the sprite loop therefore changes which units are in range.
                if (this.isNull(this.target)) {
                    int n44 = constants141[0];
                    Unit unit;
                    while (this.isBelow(n44, World.units.size())) {
                        unit = (Unit)World.units.elementAt(n44);
                        // ammo and ammo2 are read from this unit, not from the candidate, so while
                        // either is nonzero no unit is taken. A candidate also needs alive and
                        // alive2 clear, mode2 other than constants141[49], [35] and [2], and
                        // tickCount below constants141[10].
                        if (this.isZero129(unit.alive ? 1 : 0) && this.isNotEqual(unit.mode2, constants141[49]) && this.isZero129(unit.alive2 ? 1 : 0) && this.isBelow(unit.tickCount, constants141[10]) && this.isZero129(this.ammo2) && this.isZero129(this.ammo) && this.isNotEqual(unit.mode2, constants141[35]) && this.isNotEqual(unit.mode2, constants141[2])) {
                            final int n45 = Math.abs(getCurrent().posX - unit.posX);
                            final int n46 = Math.abs(getCurrent().posY - unit.posY);
                            final int n47 = this.isGreater(n45, n46) ? n45 : n46;
                            final int n48 = n47;
                            if (this.isAtMost(n30, unit.posX) && this.isAtMost(unit.posX, n31) && this.isAtMost(n32, unit.posY) && this.isAtMost(unit.posY, n33) && (!this.isNotNull114(this.target) || this.isBelow(n47, array[constants141[13]]))) {
                                this.target = unit;
                                array[constants141[13]] = n48;
                            }
                        }
                        ++n44;
                    }
                }
                else {
                    // A held target is kept if it is still inside the box, its mode2 is not
                    // constants141[49] and alive2 is clear. The alive, tickCount, own-ammo and
                    // mode2 [35] and [2] tests are not repeated for it.
                    if (this.isAtMost(n30, this.target.posX) && this.isAtMost(this.target.posX, n31) && this.isAtMost(n32, this.target.posY) && this.isAtMost(this.target.posY, n33) && this.isNotEqual(this.target.mode2, constants141[49]) && this.isZero129(this.target.alive2 ? 1 : 0)) {
                        this.clearReferences(constants141[13]);
                        return;
                    }
                    this.target = null;
                    int n49 = constants141[0];
                    Unit unit2;
                    while (this.isBelow(n49, World.units.size())) {
                        unit2 = (Unit)World.units.elementAt(n49);
                        // The rescan requires a negative tickCount instead of one below
                        // constants141[10].
                        if (this.isZero129(unit2.alive ? 1 : 0) && this.isNotEqual(unit2.mode2, constants141[49]) && this.isZero129(unit2.alive2 ? 1 : 0) && this.isNegative(unit2.tickCount) && this.isZero129(this.ammo2) && this.isZero129(this.ammo) && this.isNotEqual(unit2.mode2, constants141[35]) && this.isNotEqual(unit2.mode2, constants141[2])) {
                            final int n50 = Math.abs(getCurrent().posX - unit2.posX);
                            final int n51 = Math.abs(getCurrent().posY - unit2.posY);
                            final int n52 = this.isGreater(n50, n51) ? n50 : n51;
                            final int n53 = n52;
                            if (this.isAtMost(n30, unit2.posX) && this.isAtMost(unit2.posX, n31) && this.isAtMost(n32, unit2.posY) && this.isAtMost(unit2.posY, n33) && (!this.isNotNull114(this.target) || this.isBelow(n52, array[constants141[13]]))) {
                                this.target = unit2;
                                array[constants141[13]] = n53;
                            }
                        }
                        ++n49;
                    }
                }
                // Minimum scan over the slots. It takes the first slot not holding
                // constants141[10], and a later slot replaces it only when strictly smaller, so
                // ties go to the lower index. For entries S, 12, 5, 5 in index order, where S is
                // the sentinel, the third wins: S is skipped, 12 is taken, 5 replaces it and the
                // equal 5 after it does not.
                int n54 = constants141[10];
                int n55 = constants141[0];
                while (this.isBelow(n55, constants141[4])) {
                    if (this.intEquals(n54, constants141[10])) {
                        if (this.isNotEqual(array[n55], constants141[10])) {
                            n54 = n55;
                        }
                    }
                    else if (this.isBelow(array[n55], array[n54]) && this.isNotEqual(array[n55], constants141[10])) {
                        n54 = n55;
                    }
                    ++n55;
                }
                n = n54;
                // Only in this block, with autoAim set, debugFlag equal to constants141[3] and the
                // level not ready, World.flushPending runs before clearReferences.
                if (this.isNonZero122(World.autoAim ? 1 : 0) && this.intEquals(World.debugFlag, constants141[3]) && this.isZero129(World.getLevel().ready ? 1 : 0)) {
                    World.flushPending();
                }
            }
            else {
                // Same actor box as the first block, but without the constants141[25] widening.
                // The actor filter here also drops the kind constants141[304] and itemType tests.
                int n56 = getCurrent().posX - getCurrent().getFrameHeight();
                int n57 = getCurrent().posX + getCurrent().getFrameHeight();
                int n58 = getCurrent().posY - getCurrent().getFrameWidth() - n;
                int n59 = getCurrent().posY + getCurrent().getFrameWidth();
                if (this.isGreater(n59, getCurrent().posY + constants141[27])) {
                    n59 = getCurrent().posY + constants141[27];
                }
                if (this.isNull(this.activeEffect)) {
                    int n60 = constants141[0];
                    Actor actor3;
                    while (this.isBelow(n60, World.actors.size())) {
                        actor3 = (Actor)World.actors.elementAt(n60);
                        int n61 = Math.abs(getCurrent().posX - actor3.posX);
                        int n62 = Math.abs(getCurrent().posY - actor3.posY);
                        int n63 = this.isGreater(n61, n62) ? n61 : n62;
                        int n64 = n63;
                        if ((!this.intEquals(actor3.kind, constants141[220]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor3.kind, constants141[301]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor3.kind, constants141[70]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor3.kind, constants141[302]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor3.kind, constants141[71]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor3.kind, constants141[303]) || this.isNotEqual(getCurrent().facing, constants141[2])) && this.isAtMost(n56, actor3.posX) && this.isAtMost(actor3.posX, n57) && this.isAtMost(n58, actor3.posY) && this.isAtMost(actor3.posY, n59) && this.isNonZero122(actor3.state) && this.isNotEqual(actor3.state, constants141[3]) && (!this.isNotNull114(this.activeEffect) || this.isBelow(n63, array[constants141[0]]))) {
                            this.activeEffect = actor3;
                            array[constants141[0]] = n64;
                        }
                        ++n60;
                    }
                }
                else {
                    if (this.isNotEqual(this.activeEffect.state, constants141[3]) && this.isNonZero122(this.activeEffect.state) && this.isAtMost(n56, this.activeEffect.posX) && this.isAtMost(this.activeEffect.posX, n57) && this.isAtMost(n58, this.activeEffect.posY) && this.isAtMost(this.activeEffect.posY, n59)) {
                        this.clearReferences(constants141[0]);
                        return;
                    }
                    this.activeEffect = null;
                    int n65 = constants141[0];
                    Actor actor4;
                    while (this.isBelow(n65, World.actors.size())) {
                        actor4 = (Actor)World.actors.elementAt(n65);
                        int n66 = Math.abs(getCurrent().posX - actor4.posX);
                        int n67 = Math.abs(getCurrent().posY - actor4.posY);
                        int n68 = this.isGreater(n66, n67) ? n66 : n67;
                        int n69 = n68;
                        if ((!this.intEquals(actor4.kind, constants141[220]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor4.kind, constants141[301]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor4.kind, constants141[70]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor4.kind, constants141[302]) || this.isNotEqual(getCurrent().facing, constants141[4])) && (!this.intEquals(actor4.kind, constants141[71]) || this.isNotEqual(getCurrent().facing, constants141[2])) && (!this.intEquals(actor4.kind, constants141[303]) || this.isNotEqual(getCurrent().facing, constants141[2])) && this.isAtMost(n56, actor4.posX) && this.isAtMost(actor4.posX, n57) && this.isAtMost(n58, actor4.posY) && this.isAtMost(actor4.posY, n59) && this.isNonZero122(actor4.state) && this.isNotEqual(actor4.state, constants141[3]) && (!this.isNotNull114(this.activeEffect) || this.isBelow(n68, array[constants141[0]]))) {
                            this.activeEffect = actor4;
                            array[constants141[0]] = n69;
                        }
                        ++n65;
                    }
                }
                int n70 = getCurrent().posX - constants141[305];
                int n71 = getCurrent().posX + constants141[305];
                int n72 = getCurrent().posY - constants141[27];
                int n73 = getCurrent().posY + constants141[27];
                if (this.isNotNull114(this.controller) && this.intEquals(this.controller.frame.typeCode, constants141[42])) {
                    n70 = getCurrent().posX - constants141[22];
                    n71 = getCurrent().posX + constants141[22];
                    n72 = getCurrent().posY - constants141[25];
                    n73 = getCurrent().posY + constants141[25];
                }
                if (this.isNull(this.controller)) {
                    int n74 = constants141[0];
                    Sprite4 sprite6;
                    while (this.isBelow(n74, World.sprites.size())) {
                        sprite6 = (Sprite4)World.sprites.elementAt(n74);
                        // Unlike the first block, sprites here are not filtered on
                        // Config.gameMode.
                        if (this.isNotEqual(sprite6.status, constants141[49])) {
                            int n75 = Math.abs(getCurrent().posX - sprite6.posX);
                            int n76 = Math.abs(getCurrent().posY - sprite6.posY);
                            int n77 = this.isGreater(n75, n76) ? n75 : n76;
                            int n78 = n77;
                            n70 = getCurrent().posX - constants141[305];
                            n71 = getCurrent().posX + constants141[305];
                            n72 = getCurrent().posY - constants141[27];
                            n73 = getCurrent().posY + constants141[27];
                            if (this.intEquals(sprite6.frame.typeCode, constants141[42])) {
                                n70 = getCurrent().posX - constants141[22];
                                n71 = getCurrent().posX + constants141[22];
                                n72 = getCurrent().posY - constants141[25];
                                n73 = getCurrent().posY + constants141[25];
                            }
                            if (this.isAtMost(n70, sprite6.posX) && this.isAtMost(sprite6.posX, n71) && this.isAtMost(n72, sprite6.posY) && this.isAtMost(sprite6.posY, n73) && (!this.isNotNull114(this.controller) || this.isBelow(n77, array[constants141[3]]))) {
                                if (this.isNonZero122(World.autoAim ? 1 : 0) && !this.isNotEqual(World.debugFlag, constants141[3])) {
                                    break;
                                }
                                this.controller = sprite6;
                                array[constants141[3]] = n78;
                            }
                        }
                        ++n74;
                    }
                }
                else {
                    if (this.isAtMost(n70, this.controller.posX) && this.isAtMost(this.controller.posX, n71) && this.isAtMost(n72, this.controller.posY) && this.isAtMost(this.controller.posY, n73)) {
                        this.clearReferences(constants141[3]);
                        return;
                    }
                    this.releaseDetail();
                    int n79 = constants141[0];
                    Sprite4 sprite7;
                    while (this.isBelow(n79, World.sprites.size())) {
                        sprite7 = (Sprite4)World.sprites.elementAt(n79);
                        if (this.isNotEqual(sprite7.status, constants141[49])) {
                            final int n80 = Math.abs(getCurrent().posX - sprite7.posX);
                            final int n81 = Math.abs(getCurrent().posY - sprite7.posY);
                            final int n82 = this.isGreater(n80, n81) ? n80 : n81;
                            final int n83 = n82;
                            n70 = getCurrent().posX - constants141[305];
                            n71 = getCurrent().posX + constants141[305];
                            n72 = getCurrent().posY - constants141[27];
                            n73 = getCurrent().posY + constants141[27];
                            if (this.intEquals(sprite7.frame.typeCode, constants141[42])) {
                                n70 = getCurrent().posX - constants141[22];
                                n71 = getCurrent().posX + constants141[22];
                                n72 = getCurrent().posY - constants141[25];
                                n73 = getCurrent().posY + constants141[25];
                            }
                            if (this.isAtMost(n70, sprite7.posX) && this.isAtMost(sprite7.posX, n71) && this.isAtMost(n72, sprite7.posY) && this.isAtMost(sprite7.posY, n73) && (!this.isNotNull114(this.controller) || this.isBelow(n82, array[constants141[3]]))) {
                                if (this.isNonZero122(World.autoAim ? 1 : 0) && !this.isNotEqual(World.debugFlag, constants141[3])) {
                                    break;
                                }
                                this.controller = sprite7;
                                array[constants141[3]] = n83;
                            }
                        }
                        ++n79;
                    }
                }
                // Units here use a fixed box of ±constants141[55] by ±constants141[27] that does
                // not depend on the sprite pass.
                int n84 = getCurrent().posX - constants141[55];
                int n85 = getCurrent().posX + constants141[55];
                int n86 = getCurrent().posY - constants141[27];
                int n87 = getCurrent().posY + constants141[27];
                if (this.isNull(this.target)) {
                    int n88 = constants141[0];
                    Unit unit3;
                    while (this.isBelow(n88, World.units.size())) {
                        unit3 = (Unit)World.units.elementAt(n88);
                        // Any break candidate rejects this unit and falls through to the index
                        // increment.
                        candidate: {
                            if (this.isZero129(unit3.alive ? 1 : 0)) {
                                // Reaching this branch with variant other than constants141[300]
                                // means gameMode equals constants141[15]. Units must face
                                // differently from instance and pass the mode2, alive2 and
                                // own-ammo tests.
                                if (this.isNotEqual(Config.variant, constants141[300])) {
                                    if (!this.isNotEqual(unit3.mode2, constants141[49]) || !this.isZero129(unit3.alive2 ? 1 : 0) || !this.isNotEqual(unit3.facing, instance.facing) || !this.isZero129(this.ammo2) || !this.isZero129(this.ammo) || !this.isNotEqual(unit3.mode2, constants141[35])) {
                                        break candidate;
                                    }
                                    if (this.intEquals(unit3.mode2, constants141[2])) {
                                        break candidate;
                                    }
                                }
                                else {
                                    if (!this.isNotEqual(unit3.mode2, constants141[49]) || !this.isZero129(unit3.alive2 ? 1 : 0) || !this.isZero129(this.ammo2) || !this.isZero129(this.ammo)) {
                                        break candidate;
                                    }
                                    // With variant constants141[300], the facing rule depends on
                                    // instance's map itemCount. At constants141[17], units facing
                                    // differently are rejected only for mode2 constants141[35] or
                                    // [2]. At other counts, any unit facing the same way as
                                    // instance is rejected.
                                    if (this.intEquals(instance.mapData.itemCount, constants141[17])) {
                                        if (this.intEquals(instance.facing, unit3.facing)) {
                                            if (!this.intEquals(unit3.mode2, constants141[35])) {
                                                break candidate;
                                            }
                                            if (this.isNotEqual(unit3.mode2, constants141[2])) {
                                                break candidate;
                                            }
                                        }
                                        else {
                                            if (!this.isNotEqual(unit3.mode2, constants141[35])) {
                                                break candidate;
                                            }
                                            if (this.intEquals(unit3.mode2, constants141[2])) {
                                                break candidate;
                                            }
                                        }
                                    }
                                    else if (!this.isNotEqual(instance.facing, unit3.facing) || !this.isNotEqual(unit3.mode2, constants141[35]) || !this.isNotEqual(unit3.mode2, constants141[2])) {
                                        break candidate;
                                    }
                                }
                                final int n89 = Math.abs(getCurrent().posX - unit3.posX);
                                final int n90 = Math.abs(getCurrent().posY - unit3.posY);
                                final int n91 = this.isGreater(n89, n90) ? n89 : n90;
                                final int n92 = n91;
                                if (this.isAtMost(n84, unit3.posX) && this.isAtMost(unit3.posX, n85) && this.isAtMost(n86, unit3.posY) && this.isAtMost(unit3.posY, n87) && (!this.isNotNull114(this.target) || this.isBelow(n91, array[constants141[13]]))) {
                                    this.target = unit3;
                                    array[constants141[13]] = n92;
                                }
                            }
                        }
                        ++n88;
                    }
                }
                else {
                    // A held target here must also keep mode2 clear of constants141[35] and [2].
                    // Its facing is not rechecked.
                    if (this.isAtMost(n84, this.target.posX) && this.isAtMost(this.target.posX, n85) && this.isAtMost(n86, this.target.posY) && this.isAtMost(this.target.posY, n87) && this.isNotEqual(this.target.mode2, constants141[49]) && this.isZero129(this.target.alive2 ? 1 : 0) && this.isNotEqual(this.target.mode2, constants141[35]) && this.isNotEqual(this.target.mode2, constants141[2])) {
                        this.clearReferences(constants141[13]);
                        return;
                    }
                    this.target = null;
                    int n93 = constants141[0];
                    Unit unit4;
                    while (this.isBelow(n93, World.units.size())) {
                        unit4 = (Unit)World.units.elementAt(n93);
                        candidate: {
                            if (this.isZero129(unit4.alive ? 1 : 0)) {
                                if (this.isNotEqual(Config.variant, constants141[300])) {
                                    if (!this.isNotEqual(unit4.mode2, constants141[49]) || !this.isZero129(unit4.alive2 ? 1 : 0) || !this.isNotEqual(unit4.facing, instance.facing) || !this.isZero129(this.ammo2) || !this.isZero129(this.ammo) || !this.isNotEqual(unit4.mode2, constants141[35])) {
                                        break candidate;
                                    }
                                    if (this.intEquals(unit4.mode2, constants141[2])) {
                                        break candidate;
                                    }
                                }
                                else {
                                    if (!this.isNotEqual(unit4.mode2, constants141[49]) || !this.isZero129(unit4.alive2 ? 1 : 0) || !this.isZero129(this.ammo2) || !this.isZero129(this.ammo)) {
                                        break candidate;
                                    }
                                    if (this.intEquals(instance.mapData.itemCount, constants141[17])) {
                                        if (this.intEquals(instance.facing, unit4.facing)) {
                                            if (!this.intEquals(unit4.mode2, constants141[35])) {
                                                break candidate;
                                            }
                                            if (this.isNotEqual(unit4.mode2, constants141[2])) {
                                                break candidate;
                                            }
                                        }
                                        else {
                                            if (!this.isNotEqual(unit4.mode2, constants141[35])) {
                                                break candidate;
                                            }
                                            if (this.intEquals(unit4.mode2, constants141[2])) {
                                                break candidate;
                                            }
                                        }
                                    }
                                    else if (!this.isNotEqual(instance.facing, unit4.facing) || !this.isNotEqual(unit4.mode2, constants141[35]) || !this.isNotEqual(unit4.mode2, constants141[2])) {
                                        break candidate;
                                    }
                                }
                                final int n94 = Math.abs(getCurrent().posX - unit4.posX);
                                final int n95 = Math.abs(getCurrent().posY - unit4.posY);
                                final int n96 = this.isGreater(n94, n95) ? n94 : n95;
                                final int n97 = n96;
                                if (this.isAtMost(n84, unit4.posX) && this.isAtMost(unit4.posX, n85) && this.isAtMost(n86, unit4.posY) && this.isAtMost(unit4.posY, n87) && (!this.isNotNull114(this.target) || this.isBelow(n96, array[constants141[13]]))) {
                                    this.target = unit4;
                                    array[constants141[13]] = n97;
                                }
                            }
                        }
                        ++n93;
                    }
                }
                // Same minimum scan as in the first block, with ties again going to the lower
                // index.
                int n98 = constants141[10];
                int n99 = constants141[0];
                while (this.isBelow(n99, constants141[4])) {
                    if (this.intEquals(n98, constants141[10])) {
                        if (this.isNotEqual(array[n99], constants141[10])) {
                            n98 = n99;
                        }
                    }
                    else if (this.isBelow(array[n99], array[n98]) && this.isNotEqual(array[n99], constants141[10])) {
                        n98 = n99;
                    }
                    ++n99;
                }
                n = n98;
            }
            // n is the winning slot, or constants141[10] when every slot stayed empty. This is
            // reached only when no held reference was kept by an early return above.
            this.clearReferences(n);
        }
    }

}

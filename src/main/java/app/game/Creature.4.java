package app.game;

/**
 * Holds one creature's targeting state: the nearest item, object, actor and creature it has
 * picked, plus static flags that filter which items count.
 */
public class Creature
extends EventDispatcher {
    /**
     * Shared by every Creature. The creature search reads its direction and world.count, while
     * positions are read through getInstance().
     */
    private static Creature instance;

    public Sprite3 currentTarget;
    public Actor target;
    public Sprite5 command;
    public Creature parent2;
    public short pendingX;
    public short delay;
    public ElementArray elements;
    public Sprite5[] spawnQueue;
    public int counter;
    public Story[] slots;
    public static byte[] buffer;
    public long elapsed;
    public byte kind;
    public int freeze;
    public byte direction;
    public byte tier;
    public int posX;
    public int posY;
    public short baseY;
    public int state;
    public short range;
    public short attackCooldown;
    public boolean blocked;
    public boolean isVisible;
    public long flags;
    private int[] bufferSlots;
    private long emptySlots;
    public static boolean debug;
    public static boolean debugMode;
    public static boolean isSilenced;
    public static boolean hasShield;
    public static boolean isRetreating;
    public static boolean autoMode;
    public static boolean isArmored;
    public static boolean isBonusActive;
    private static int[] constants47;
    public static boolean debugMode3;
    public ItemList world;
    public long lastUpdate;
    public Appearance appearance;
    public short frame;
    public static boolean ready;

    /**
     * Re-picks up to four targets, one per kind, in this order: item (currentTarget), object
     * (command), actor (target) and creature (parent2). For each kind, a held reference that still
     * passes its keep test goes to clearRefsForState for that kind's slot, and the method returns
     * at once. No later kind is searched on that call. Only when every kind has been re-searched
     * does the nearest slot go to clearRefsForState at the end.
     */
    private void updateTarget() {
        // A blocked parent2 is dropped before anything else, so the canAttack check below never
        // sees it.
        if (this.isNotNull44(this.parent2) && this.isNonZero45(this.parent2.blocked ? 1 : 0)) {
            this.parent2 = null;
        }
        // While retreating, parent2 is also dropped when it lacks state flag constants47[49] or
        // when isVisible is set.
        if (this.isNonZero45(isRetreating ? 1 : 0) && this.isNotNull44(this.parent2) && (!this.hasAllFlags(this.parent2.state, constants47[49]) || this.isNonZero45(this.parent2.isVisible ? 1 : 0))) {
            this.parent2 = null;
        }
        // Throttles the search to frames picked by the frame counter modulo constants47[13]. On
        // other frames the held references stay as they are.
        if (this.isNonZero45(ScreenInfo.frameCounter % constants47[13]) == false) return;
        // No search runs unless canAttack on the current parent2 passes isEnabled.
        boolean retarget = this.isEnabled(this.canAttack(this.parent2) ? 1 : 0);
        if (!retarget) return;
        int yOffset = constants47[0];
        // yOffset extends the low-Y edge of the object box (minY below). It is nonzero only when
        // this world.count test holds and GameWorld.mode has flag constants47[3].
        if (!this.isNonZero45(this.world.count) || !this.hasAllFlags(this.world.count, constants47[3]) || !this.hasAllFlags(this.world.count, constants47[15]) || this.isEqual(this.world.count, constants47[2])) {
            if (this.hasAllFlags(GameWorld.mode, constants47[3])) {
                yOffset = constants47[55];
            } else {
                yOffset = constants47[0];
            }
        }
        // nearest distance found so far for each kind of target
        int[] init = new int[constants47[4]];
        // The slots are constants47[0] for command, constants47[3] for target, constants47[13] for
        // parent2 and constants47[15] for currentTarget. All must be below the array length
        // constants47[4]. Each starts at constants47[10], which the final pick tests against.
        init[constants47[0]] = constants47[10];
        init[constants47[3]] = constants47[10];
        init[constants47[13]] = constants47[10];
        init[constants47[15]] = constants47[10];
        int[] distances = init;
        // This is the screen box, padded by constants47[25] on left, right and bottom but not on
        // top, with the HUD height taken off the bottom. For example, with cameraY 50,
        // screenHeight 320 and hudHeight 40, bottom is 330 plus the padding.
        int left = GameWorld.cameraX - constants47[25];
        int right = GameWorld.cameraX + ScreenInfo.screenWidth + constants47[25];
        int top = GameWorld.cameraY;
        int bottom = GameWorld.cameraY + ScreenInfo.screenHeight - GameWorld.hudHeight + constants47[25];
        // Retreat holds while any of the four held references sits inside the screen box. Only
        // once all are null or off-screen is the flag reset and the search resumes.
        if (this.isNonZero45(isRetreating ? 1 : 0)) {
            if (this.isNotNull44(this.command) && this.hasAllFlags(this.command.state, constants47[3]) && this.hasAllFlags(this.command.state, constants47[47]) && this.isNonZero45(this.command.state) && this.isAtMost(left, this.command.posX) && this.isAtMost(this.command.posX, right) && this.isAtMost(top, this.command.posY) && !this.isGreater(this.command.posY, bottom) || this.isNotNull44(this.target) && this.isAtMost(left, this.target.posX) && this.isAtMost(this.target.posX, right) && this.isAtMost(top, this.target.posY) && !this.isGreater(this.target.posY, bottom) || this.isNotNull44(this.parent2) && this.isAtMost(left, this.parent2.posX) && this.isAtMost(this.parent2.posX, right) && this.isAtMost(top, this.parent2.posY) && !this.isGreater(this.parent2.posY, bottom) || this.isNotNull44(this.currentTarget) && this.isAtMost(left, this.currentTarget.startX) && this.isAtMost(this.currentTarget.startX, right) && this.isAtMost(top, this.currentTarget.startY) && this.isAtMost(this.currentTarget.startY, bottom)) {
                return;
            }
            isRetreating = constants47[0] != 0;
        }
        // With no held item, candidates are limited by range constants47[136] around getInstance()
        // on each axis, not by the screen box.
        if (this.isNull(this.currentTarget)) {
            int index = constants47[0];
            while (this.isLessThan(index, GameWorld.items.size())) {
                Sprite3 item = (Sprite3)GameWorld.items.elementAt(index);
                int dx = Math.abs(this.getInstance().posX - item.startX);
                int dy = Math.abs(this.getInstance().posY - item.startY);
                // This is Chebyshev distance, the larger of the two axis gaps. For example, dx 30
                // and dy 12 give 30.
                int larger = this.isGreater(dx, dy) ? dx : dy;
                int distance = larger;
                // When the field is null, the first in-range item is taken whatever the slot
                // holds. After that only a strictly smaller distance replaces it, so among equal
                // distances the earlier list entry wins.
                if (this.isAtMost(dx, constants47[136]) && this.isAtMost(dy, constants47[136]) && (!this.isNotNull44(this.currentTarget) || this.isLessThan(distance, distances[constants47[15]]))) {
                    // In pickup mode only items whose image id equals constants47[51] count. Any
                    // other item is skipped without reaching the filter rules below.
                    if (this.isNonZero45(GameWorld.mode) && this.isNonZero45(GameWorld.isPickupEnabled() ? 1 : 0)) {
                        if (this.isEqual(item.image.id, constants47[51])) {
                            // Passive mode leaves the field null but still records the distance.
                            // The slot still competes in the final pick, and because the field
                            // stays null the next in-range item passes the distance test again.
                            if (this.isNonZero45(GameWorld.passive ? 1 : 0)) {
                                this.currentTarget = null;
                            } else {
                                this.currentTarget = item;
                            }
                            distances[constants47[15]] = distance;
                        }
                    } else if (this.isEnabled(autoMode ? 1 : 0) && this.isEnabled(debugMode3 ? 1 : 0) && this.isEnabled(isSilenced ? 1 : 0) && this.isEnabled(hasShield ? 1 : 0) && this.isEnabled(isBonusActive ? 1 : 0) && this.isEnabled(isArmored ? 1 : 0)) {
                        if (this.isNonZero45(GameWorld.passive ? 1 : 0)) {
                            this.currentTarget = null;
                        } else {
                            this.currentTarget = item;
                        }
                        distances[constants47[15]] = distance;
                    } else if (this.isNonZero45(autoMode ? 1 : 0) && !this.hasAllFlags(item.image.id, constants47[51]) || this.isNonZero45(debugMode3 ? 1 : 0) && (!this.hasAllFlags(item.image.id, constants47[8]) || !this.hasAllFlags(item.image.id, constants47[36])) || this.isNonZero45(isSilenced ? 1 : 0) && !this.hasAllFlags(item.image.id, constants47[79]) || this.isNonZero45(hasShield ? 1 : 0) && !this.isEnabled(item.image.isRare() ? 1 : 0) || this.isNonZero45(isBonusActive ? 1 : 0) && this.isNonZero45(item.image.isLocked() ? 1 : 0)) {
                        if (this.isNonZero45(GameWorld.passive ? 1 : 0)) {
                            this.currentTarget = null;
                        } else {
                            this.currentTarget = item;
                        }
                        distances[constants47[15]] = distance;
                    }
                }
                ++index;
            }
        } else {
            // A held item is kept while it stays inside the screen box. The item rules are not
            // rechecked for it.
            if (this.isAtMost(left, this.currentTarget.startX) && this.isAtMost(this.currentTarget.startX, right) && this.isAtMost(top, this.currentTarget.startY) && this.isAtMost(this.currentTarget.startY, bottom)) {
                this.clearRefsForState(constants47[15]);
                return;
            }
            this.currentTarget = null;
            int index = constants47[0];
            while (this.isLessThan(index, GameWorld.items.size())) {
                Sprite3 item = (Sprite3)GameWorld.items.elementAt(index);
                int dx = Math.abs(this.getInstance().posX - item.startX);
                int dy = Math.abs(this.getInstance().posY - item.startY);
                int larger = this.isGreater(dx, dy) ? dx : dy;
                int distance = larger;
                check: {
                    // The re-search after losing a held item bounds candidates by the screen box
                    // rather than by constants47[136].
                    if (this.isAtMost(left, item.startX) && this.isAtMost(item.startX, right) && this.isAtMost(top, item.startY) && this.isAtMost(item.startY, bottom) && (!this.isNotNull44(this.currentTarget) || this.isLessThan(distance, distances[constants47[15]]))) {
                        GameWorld.getPlayer();
                        if (this.isNonZero45(GameWorld.mode)) {
                            GameWorld.getPlayer();
                            if (this.isNonZero45(GameWorld.isPickupEnabled() ? 1 : 0)) {
                                if (this.isEqual(item.image.id, constants47[51])) {
                                    if (this.isNonZero45(GameWorld.passive ? 1 : 0)) {
                                        this.currentTarget = null;
                                    } else {
                                        this.currentTarget = item;
                                    }
                                    distances[constants47[15]] = distance;
                                }
                                // In pickup mode this leaves the block, so non-matching items
                                // never reach the filter rules.
                                break check;
                            }
                        }
                        if (this.isEnabled(autoMode ? 1 : 0) && this.isEnabled(debugMode3 ? 1 : 0) && this.isEnabled(isSilenced ? 1 : 0) && this.isEnabled(hasShield ? 1 : 0) && this.isEnabled(isBonusActive ? 1 : 0) && this.isEnabled(isArmored ? 1 : 0)) {
                            if (this.isNonZero45(GameWorld.passive ? 1 : 0)) {
                                this.currentTarget = null;
                            } else {
                                this.currentTarget = item;
                            }
                            distances[constants47[15]] = distance;
                        } else if (this.isNonZero45(autoMode ? 1 : 0) && !this.hasAllFlags(item.image.id, constants47[51]) || this.isNonZero45(debugMode3 ? 1 : 0) && (!this.hasAllFlags(item.image.id, constants47[8]) || !this.hasAllFlags(item.image.id, constants47[36])) || this.isNonZero45(isSilenced ? 1 : 0) && !this.hasAllFlags(item.image.id, constants47[79]) || this.isNonZero45(hasShield ? 1 : 0) && !this.isEnabled(item.image.isRare() ? 1 : 0) || this.isNonZero45(isBonusActive ? 1 : 0) && this.isNonZero45(item.image.isLocked() ? 1 : 0)) {
                            if (this.isNonZero45(GameWorld.passive ? 1 : 0)) {
                                this.currentTarget = null;
                            } else {
                                this.currentTarget = item;
                            }
                            distances[constants47[15]] = distance;
                        }
                    }
                }
                ++index;
            }
        }
        int closest;
        // This branch applies when both Config flags are set. It pads the object box on X, adds
        // kind and hit-point rules for objects, requires a Config.targetMode flag for actors, and
        // can cancel the player's action.
        if (this.hasAllFlags(Config.targetMode, constants47[15]) && this.hasAllFlags(Config.mapType, constants47[300])) {
            // The X range here is widened by constants47[25] on each side beyond getRangeX().
            int minX = this.getInstance().posX - this.getInstance().getRangeX() - constants47[25];
            int maxX = this.getInstance().posX + this.getInstance().getRangeX() + constants47[25];
            int minY = this.getInstance().posY - this.getInstance().getRangeY() - yOffset;
            int maxY = this.getInstance().posY + this.getInstance().getRangeY();
            // The bottom edge is capped at constants47[27] past posY whatever getRangeY() returns.
            // For example, with posY 200 and a range of 80, maxY is the smaller of 280 and 200
            // plus that constant.
            if (this.isGreater(maxY, this.getInstance().posY + constants47[27])) {
                maxY = this.getInstance().posY + constants47[27];
            }
            if (this.isNull(this.command)) {
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.objects.size())) {
                    Sprite5 sprite = (Sprite5)GameWorld.objects.elementAt(index);
                    int dx = Math.abs(this.getInstance().posX - sprite.posX);
                    int dy = Math.abs(this.getInstance().posY - sprite.posY);
                    int larger = this.isGreater(dx, dy) ? dx : dy;
                    int distance = larger;
                    // Six sprite kinds count only when getInstance().direction has flag
                    // constants47[4] or constants47[2]. A constants47[304] kind in state
                    // constants47[47] must be active, and passive mode needs hit-point flag
                    // constants47[15]. The kind must carry constants47[304], lie in the box, and
                    // have a nonzero state with flag constants47[3].
                    if ((!this.isEqual(sprite.kind, constants47[220]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[301]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[70]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[302]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[71]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[303]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[304]) || !this.isEqual(sprite.state, constants47[47]) || this.isNonZero45(sprite.isActive() ? 1 : 0)) && (!this.isNonZero45(GameWorld.passive ? 1 : 0) || this.hasAllFlags(sprite.hitPoints, constants47[15])) && this.hasAllFlags(sprite.kind, constants47[304]) && this.isAtMost(minX, sprite.posX) && this.isAtMost(sprite.posX, maxX) && this.isAtMost(minY, sprite.posY) && this.isAtMost(sprite.posY, maxY) && this.isNonZero45(sprite.state) && this.hasAllFlags(sprite.state, constants47[3]) && (!this.isNotNull44(this.command) || this.isLessThan(distance, distances[constants47[0]]))) {
                        this.command = sprite;
                        distances[constants47[0]] = distance;
                    }
                    ++index;
                }
            } else {
                // A held object is kept on state and box alone. The kind, direction and hit-point
                // rules are not rechecked.
                if (this.hasAllFlags(this.command.state, constants47[3]) && this.isNonZero45(this.command.state) && this.isAtMost(minX, this.command.posX) && this.isAtMost(this.command.posX, maxX) && this.isAtMost(minY, this.command.posY) && this.isAtMost(this.command.posY, maxY)) {
                    this.clearRefsForState(constants47[0]);
                    return;
                }
                this.command = null;
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.objects.size())) {
                    Sprite5 sprite = (Sprite5)GameWorld.objects.elementAt(index);
                    int dx = Math.abs(this.getInstance().posX - sprite.posX);
                    int dy = Math.abs(this.getInstance().posY - sprite.posY);
                    int larger = this.isGreater(dx, dy) ? dx : dy;
                    int distance = larger;
                    if ((!this.isEqual(sprite.kind, constants47[220]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[301]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[70]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[302]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[71]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[303]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[304]) || !this.isEqual(sprite.state, constants47[47]) || this.isNonZero45(sprite.isActive() ? 1 : 0)) && (!this.isNonZero45(GameWorld.passive ? 1 : 0) || this.hasAllFlags(sprite.hitPoints, constants47[15])) && this.hasAllFlags(sprite.kind, constants47[304]) && this.isAtMost(minX, sprite.posX) && this.isAtMost(sprite.posX, maxX) && this.isAtMost(minY, sprite.posY) && this.isAtMost(sprite.posY, maxY) && this.isNonZero45(sprite.state) && this.hasAllFlags(sprite.state, constants47[3]) && (!this.isNotNull44(this.command) || this.isLessThan(distance, distances[constants47[0]]))) {
                        this.command = sprite;
                        distances[constants47[0]] = distance;
                    }
                    ++index;
                }
            }
            // This is the actor box: half-width constants47[305] and half-height constants47[27].
            // For a held actor whose def.kind is constants47[42] it uses constants47[22] and
            // constants47[25] instead, so the keep test matches that actor's kind.
            int nearMinX = this.getInstance().posX - constants47[305];
            int nearMaxX = this.getInstance().posX + constants47[305];
            int nearMinY = this.getInstance().posY - constants47[27];
            int nearMaxY = this.getInstance().posY + constants47[27];
            if (this.isNotNull44(this.target) && this.isEqual(this.target.def.kind, constants47[42])) {
                nearMinX = this.getInstance().posX - constants47[22];
                nearMaxX = this.getInstance().posX + constants47[22];
                nearMinY = this.getInstance().posY - constants47[25];
                nearMaxY = this.getInstance().posY + constants47[25];
            }
            if (this.isNull(this.target)) {
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.actors.size())) {
                    Actor actor;
                    // In this branch an actor also needs Config.targetMode flag constants47[3], on
                    // top of state flag constants47[49].
                    if (this.hasAllFlags((actor = (Actor)GameWorld.actors.elementAt(index)).state, constants47[49]) && this.hasAllFlags(Config.targetMode, constants47[3])) {
                        int dx = Math.abs(this.getInstance().posX - actor.posX);
                        int dy = Math.abs(this.getInstance().posY - actor.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        // The box is reset for each actor by its own kind. These variables keep
                        // whatever the last qualifying actor set.
                        nearMinX = this.getInstance().posX - constants47[305];
                        nearMaxX = this.getInstance().posX + constants47[305];
                        nearMinY = this.getInstance().posY - constants47[27];
                        nearMaxY = this.getInstance().posY + constants47[27];
                        if (this.isEqual(actor.def.kind, constants47[42])) {
                            nearMinX = this.getInstance().posX - constants47[22];
                            nearMaxX = this.getInstance().posX + constants47[22];
                            nearMinY = this.getInstance().posY - constants47[25];
                            nearMaxY = this.getInstance().posY + constants47[25];
                        }
                        if (this.isAtMost(nearMinX, actor.posX) && this.isAtMost(actor.posX, nearMaxX) && this.isAtMost(nearMinY, actor.posY) && this.isAtMost(actor.posY, nearMaxY) && (!this.isNotNull44(this.target) || this.isLessThan(distance, distances[constants47[3]]))) {
                            // In passive mode without GameWorld.mode flag constants47[3], the scan
                            // stops at the first actor in the box before any assignment. Actors
                            // after it are never looked at.
                            if (this.isNonZero45(GameWorld.passive ? 1 : 0) && !this.hasAllFlags(GameWorld.mode, constants47[3])) break;
                            this.target = actor;
                            distances[constants47[3]] = distance;
                        }
                    }
                    ++index;
                }
            } else {
                if (this.isAtMost(nearMinX, this.target.posX) && this.isAtMost(this.target.posX, nearMaxX) && this.isAtMost(nearMinY, this.target.posY) && this.isAtMost(this.target.posY, nearMaxY)) {
                    this.clearRefsForState(constants47[3]);
                    return;
                }
                this.release();
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.actors.size())) {
                    Actor actor;
                    if (this.hasAllFlags((actor = (Actor)GameWorld.actors.elementAt(index)).state, constants47[49]) && this.hasAllFlags(Config.targetMode, constants47[3])) {
                        int dx = Math.abs(this.getInstance().posX - actor.posX);
                        int dy = Math.abs(this.getInstance().posY - actor.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        nearMinX = this.getInstance().posX - constants47[305];
                        nearMaxX = this.getInstance().posX + constants47[305];
                        nearMinY = this.getInstance().posY - constants47[27];
                        nearMaxY = this.getInstance().posY + constants47[27];
                        if (this.isEqual(actor.def.kind, constants47[42])) {
                            nearMinX = this.getInstance().posX - constants47[22];
                            nearMaxX = this.getInstance().posX + constants47[22];
                            nearMinY = this.getInstance().posY - constants47[25];
                            nearMaxY = this.getInstance().posY + constants47[25];
                        }
                        if (this.isAtMost(nearMinX, actor.posX) && this.isAtMost(actor.posX, nearMaxX) && this.isAtMost(nearMinY, actor.posY) && this.isAtMost(actor.posY, nearMaxY) && (!this.isNotNull44(this.target) || this.isLessThan(distance, distances[constants47[3]]))) {
                            if (this.isNonZero45(GameWorld.passive ? 1 : 0) && !this.hasAllFlags(GameWorld.mode, constants47[3])) break;
                            this.target = actor;
                            distances[constants47[3]] = distance;
                        }
                    }
                    ++index;
                }
            }
            // The creature search reuses nearMinX to nearMaxY as the actor search left them, so
            // its box depends on the kind of the last qualifying actor.
            if (this.isNull(this.parent2)) {
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.creatures.size())) {
                    Creature other;
                    // A candidate must pass the blocked and visibility tests and carry state flags
                    // constants47[49], constants47[35] and constants47[2]. pendingX and
                    // attackCooldown are this creature's own fields, so they give the same result
                    // for every candidate.
                    if (this.isEnabled((other = (Creature)GameWorld.creatures.elementAt(index)).blocked ? 1 : 0) && this.hasAllFlags(other.state, constants47[49]) && this.isEnabled(other.isVisible ? 1 : 0) && this.isLessThan(other.freeze, constants47[10]) && this.isEnabled(this.pendingX) && this.isEnabled(this.attackCooldown) && this.hasAllFlags(other.state, constants47[35]) && this.hasAllFlags(other.state, constants47[2])) {
                        int dx = Math.abs(this.getInstance().posX - other.posX);
                        int dy = Math.abs(this.getInstance().posY - other.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        if (this.isAtMost(nearMinX, other.posX) && this.isAtMost(other.posX, nearMaxX) && this.isAtMost(nearMinY, other.posY) && this.isAtMost(other.posY, nearMaxY) && (!this.isNotNull44(this.parent2) || this.isLessThan(distance, distances[constants47[13]]))) {
                            this.parent2 = other;
                            distances[constants47[13]] = distance;
                        }
                    }
                    ++index;
                }
            } else {
                // A held parent2 is kept only while it is in the box, has state flag
                // constants47[49] and passes the visibility test.
                if (this.isAtMost(nearMinX, this.parent2.posX) && this.isAtMost(this.parent2.posX, nearMaxX) && this.isAtMost(nearMinY, this.parent2.posY) && this.isAtMost(this.parent2.posY, nearMaxY) && this.hasAllFlags(this.parent2.state, constants47[49]) && this.isEnabled(this.parent2.isVisible ? 1 : 0)) {
                    this.clearRefsForState(constants47[13]);
                    return;
                }
                this.parent2 = null;
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.creatures.size())) {
                    Creature other;
                    if (this.isEnabled((other = (Creature)GameWorld.creatures.elementAt(index)).blocked ? 1 : 0) && this.hasAllFlags(other.state, constants47[49]) && this.isEnabled(other.isVisible ? 1 : 0) && this.isNegative(other.freeze) && this.isEnabled(this.pendingX) && this.isEnabled(this.attackCooldown) && this.hasAllFlags(other.state, constants47[35]) && this.hasAllFlags(other.state, constants47[2])) {
                        int dx = Math.abs(this.getInstance().posX - other.posX);
                        int dy = Math.abs(this.getInstance().posY - other.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        if (this.isAtMost(nearMinX, other.posX) && this.isAtMost(other.posX, nearMaxX) && this.isAtMost(nearMinY, other.posY) && this.isAtMost(other.posY, nearMaxY) && (!this.isNotNull44(this.parent2) || this.isLessThan(distance, distances[constants47[13]]))) {
                            this.parent2 = other;
                            distances[constants47[13]] = distance;
                        }
                    }
                    ++index;
                }
            }
            // Picks the nearest slot. A slot takes part only when its distance passes the flag
            // test against constants47[10]. A strictly smaller distance replaces the current pick,
            // so on a tie the lower slot index stays. For example, slots at 40 and 25 pick the 25,
            // and two at 25 pick the first.
            closest = constants47[10];
            int slot = constants47[0];
            while (this.isLessThan(slot, constants47[4])) {
                if (this.isEqual(closest, constants47[10])) {
                    if (this.hasAllFlags(distances[slot], constants47[10])) {
                        closest = slot;
                    }
                } else if (this.isLessThan(distances[slot], distances[closest]) && this.hasAllFlags(distances[slot], constants47[10])) {
                    closest = slot;
                }
                ++slot;
            }
            // Only in this branch: passive mode with mode equal to constants47[3] cancels the
            // player's action when the busy test passes.
            if (this.isNonZero45(GameWorld.passive ? 1 : 0) && this.isEqual(GameWorld.mode, constants47[3]) && this.isEnabled(GameWorld.getPlayer().busy ? 1 : 0)) {
                GameWorld.cancelAction();
            }
        } else {
            // The object box here has no X padding, and objects skip the kind, active and
            // hit-point rules of the other branch.
            int minX = this.getInstance().posX - this.getInstance().getRangeX();
            int maxX = this.getInstance().posX + this.getInstance().getRangeX();
            int minY = this.getInstance().posY - this.getInstance().getRangeY() - yOffset;
            int maxY = this.getInstance().posY + this.getInstance().getRangeY();
            if (this.isGreater(maxY, this.getInstance().posY + constants47[27])) {
                maxY = this.getInstance().posY + constants47[27];
            }
            if (this.isNull(this.command)) {
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.objects.size())) {
                    Sprite5 sprite = (Sprite5)GameWorld.objects.elementAt(index);
                    int dx = Math.abs(this.getInstance().posX - sprite.posX);
                    int dy = Math.abs(this.getInstance().posY - sprite.posY);
                    int larger = this.isGreater(dx, dy) ? dx : dy;
                    int distance = larger;
                    if ((!this.isEqual(sprite.kind, constants47[220]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[301]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[70]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[302]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[71]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[303]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && this.isAtMost(minX, sprite.posX) && this.isAtMost(sprite.posX, maxX) && this.isAtMost(minY, sprite.posY) && this.isAtMost(sprite.posY, maxY) && this.isNonZero45(sprite.state) && this.hasAllFlags(sprite.state, constants47[3]) && (!this.isNotNull44(this.command) || this.isLessThan(distance, distances[constants47[0]]))) {
                        this.command = sprite;
                        distances[constants47[0]] = distance;
                    }
                    ++index;
                }
            } else {
                if (this.hasAllFlags(this.command.state, constants47[3]) && this.isNonZero45(this.command.state) && this.isAtMost(minX, this.command.posX) && this.isAtMost(this.command.posX, maxX) && this.isAtMost(minY, this.command.posY) && this.isAtMost(this.command.posY, maxY)) {
                    this.clearRefsForState(constants47[0]);
                    return;
                }
                this.command = null;
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.objects.size())) {
                    Sprite5 sprite = (Sprite5)GameWorld.objects.elementAt(index);
                    int dx = Math.abs(this.getInstance().posX - sprite.posX);
                    int dy = Math.abs(this.getInstance().posY - sprite.posY);
                    int larger = this.isGreater(dx, dy) ? dx : dy;
                    int distance = larger;
                    if ((!this.isEqual(sprite.kind, constants47[220]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[301]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[70]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[302]) || this.hasAllFlags(this.getInstance().direction, constants47[4])) && (!this.isEqual(sprite.kind, constants47[71]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && (!this.isEqual(sprite.kind, constants47[303]) || this.hasAllFlags(this.getInstance().direction, constants47[2])) && this.isAtMost(minX, sprite.posX) && this.isAtMost(sprite.posX, maxX) && this.isAtMost(minY, sprite.posY) && this.isAtMost(sprite.posY, maxY) && this.isNonZero45(sprite.state) && this.hasAllFlags(sprite.state, constants47[3]) && (!this.isNotNull44(this.command) || this.isLessThan(distance, distances[constants47[0]]))) {
                        this.command = sprite;
                        distances[constants47[0]] = distance;
                    }
                    ++index;
                }
            }
            int nearMinX = this.getInstance().posX - constants47[305];
            int nearMaxX = this.getInstance().posX + constants47[305];
            int nearMinY = this.getInstance().posY - constants47[27];
            int nearMaxY = this.getInstance().posY + constants47[27];
            if (this.isNotNull44(this.target) && this.isEqual(this.target.def.kind, constants47[42])) {
                nearMinX = this.getInstance().posX - constants47[22];
                nearMaxX = this.getInstance().posX + constants47[22];
                nearMinY = this.getInstance().posY - constants47[25];
                nearMaxY = this.getInstance().posY + constants47[25];
            }
            if (this.isNull(this.target)) {
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.actors.size())) {
                    Actor actor;
                    if (this.hasAllFlags((actor = (Actor)GameWorld.actors.elementAt(index)).state, constants47[49])) {
                        int dx = Math.abs(this.getInstance().posX - actor.posX);
                        int dy = Math.abs(this.getInstance().posY - actor.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        // The per-actor box is kept in locals, so nearMinX to nearMaxY still
                        // describe the held actor's kind for the keep test below.
                        int actorMinX = this.getInstance().posX - constants47[305];
                        int actorMaxX = this.getInstance().posX + constants47[305];
                        int actorMinY = this.getInstance().posY - constants47[27];
                        int actorMaxY = this.getInstance().posY + constants47[27];
                        if (this.isEqual(actor.def.kind, constants47[42])) {
                            actorMinX = this.getInstance().posX - constants47[22];
                            actorMaxX = this.getInstance().posX + constants47[22];
                            actorMinY = this.getInstance().posY - constants47[25];
                            actorMaxY = this.getInstance().posY + constants47[25];
                        }
                        if (this.isAtMost(actorMinX, actor.posX) && this.isAtMost(actor.posX, actorMaxX) && this.isAtMost(actorMinY, actor.posY) && this.isAtMost(actor.posY, actorMaxY) && (!this.isNotNull44(this.target) || this.isLessThan(distance, distances[constants47[3]]))) {
                            if (this.isNonZero45(GameWorld.passive ? 1 : 0) && !this.hasAllFlags(GameWorld.mode, constants47[3])) break;
                            this.target = actor;
                            distances[constants47[3]] = distance;
                        }
                    }
                    ++index;
                }
            } else {
                if (this.isAtMost(nearMinX, this.target.posX) && this.isAtMost(this.target.posX, nearMaxX) && this.isAtMost(nearMinY, this.target.posY) && this.isAtMost(this.target.posY, nearMaxY)) {
                    this.clearRefsForState(constants47[3]);
                    return;
                }
                this.release();
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.actors.size())) {
                    Actor actor;
                    if (this.hasAllFlags((actor = (Actor)GameWorld.actors.elementAt(index)).state, constants47[49])) {
                        int dx = Math.abs(this.getInstance().posX - actor.posX);
                        int dy = Math.abs(this.getInstance().posY - actor.posY);
                        int larger = this.isGreater(dx, dy) ? dx : dy;
                        int distance = larger;
                        int actorMinX = this.getInstance().posX - constants47[305];
                        int actorMaxX = this.getInstance().posX + constants47[305];
                        int actorMinY = this.getInstance().posY - constants47[27];
                        int actorMaxY = this.getInstance().posY + constants47[27];
                        if (this.isEqual(actor.def.kind, constants47[42])) {
                            actorMinX = this.getInstance().posX - constants47[22];
                            actorMaxX = this.getInstance().posX + constants47[22];
                            actorMinY = this.getInstance().posY - constants47[25];
                            actorMaxY = this.getInstance().posY + constants47[25];
                        }
                        if (this.isAtMost(actorMinX, actor.posX) && this.isAtMost(actor.posX, actorMaxX) && this.isAtMost(actorMinY, actor.posY) && this.isAtMost(actor.posY, actorMaxY) && (!this.isNotNull44(this.target) || this.isLessThan(distance, distances[constants47[3]]))) {
                            if (this.isNonZero45(GameWorld.passive ? 1 : 0) && !this.hasAllFlags(GameWorld.mode, constants47[3])) break;
                            this.target = actor;
                            distances[constants47[3]] = distance;
                        }
                    }
                    ++index;
                }
            }
            // The creature box is fixed at half-width constants47[55] and half-height
            // constants47[27], apart from the actor boxes.
            int creatureMinX = this.getInstance().posX - constants47[55];
            int creatureMaxX = this.getInstance().posX + constants47[55];
            int creatureMinY = this.getInstance().posY - constants47[27];
            int creatureMaxY = this.getInstance().posY + constants47[27];
            if (this.isNull(this.parent2)) {
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.creatures.size())) {
                    skip: {
                        Creature other;
                        if (this.isEnabled((other = (Creature)GameWorld.creatures.elementAt(index)).blocked ? 1 : 0)) {
                            if (this.hasAllFlags(Config.mapType, constants47[300])) {
                                // When Config.mapType has flag constants47[300], a creature needs
                                // direction flags shared with instance and state flag
                                // constants47[35], and its state must not equal constants47[2].
                                if (!this.hasAllFlags(other.state, constants47[49]) || !this.isEnabled(other.isVisible ? 1 : 0) || !this.hasAllFlags(other.direction, instance.direction) || !this.isEnabled(this.pendingX) || !this.isEnabled(this.attackCooldown) || !this.hasAllFlags(other.state, constants47[35])) {
                                    break skip;
                                }
                                if (this.isEqual(other.state, constants47[2])) {
                                    break skip;
                                }
                            } else {
                                if (!this.hasAllFlags(other.state, constants47[49]) || !this.isEnabled(other.isVisible ? 1 : 0) || !this.isEnabled(this.pendingX) || !this.isEnabled(this.attackCooldown)) {
                                    break skip;
                                }
                                // Otherwise, when instance.world.count equals constants47[17], a
                                // creature facing the same way must have state exactly
                                // constants47[35] without flag constants47[2]. One facing another
                                // way needs flag constants47[35] and a state not equal to
                                // constants47[2].
                                if (this.isEqual(instance.world.count, constants47[17])) {
                                    if (this.isEqual(instance.direction, other.direction)) {
                                        if (!this.isEqual(other.state, constants47[35])) {
                                            break skip;
                                        }
                                        if (this.hasAllFlags(other.state, constants47[2])) {
                                            break skip;
                                        }
                                    } else {
                                        if (!this.hasAllFlags(other.state, constants47[35])) {
                                            break skip;
                                        }
                                        if (this.isEqual(other.state, constants47[2])) {
                                            break skip;
                                        }
                                    }
                                } else if (!this.hasAllFlags(instance.direction, other.direction) || !this.hasAllFlags(other.state, constants47[35]) || !this.hasAllFlags(other.state, constants47[2])) {
                                    break skip;
                                }
                            }
                            int dx = Math.abs(this.getInstance().posX - other.posX);
                            int dy = Math.abs(this.getInstance().posY - other.posY);
                            int larger = this.isGreater(dx, dy) ? dx : dy;
                            int distance = larger;
                            if (this.isAtMost(creatureMinX, other.posX) && this.isAtMost(other.posX, creatureMaxX) && this.isAtMost(creatureMinY, other.posY) && this.isAtMost(other.posY, creatureMaxY) && (!this.isNotNull44(this.parent2) || this.isLessThan(distance, distances[constants47[13]]))) {
                                this.parent2 = other;
                                distances[constants47[13]] = distance;
                            }
                        }
                    }
                    ++index;
                }
            } else {
                // The keep test for a held creature demands both state flags constants47[35] and
                // constants47[2], even under a mapType rule that skips a new candidate whose state
                // equals constants47[2].
                if (this.isAtMost(creatureMinX, this.parent2.posX) && this.isAtMost(this.parent2.posX, creatureMaxX) && this.isAtMost(creatureMinY, this.parent2.posY) && this.isAtMost(this.parent2.posY, creatureMaxY) && this.hasAllFlags(this.parent2.state, constants47[49]) && this.isEnabled(this.parent2.isVisible ? 1 : 0) && this.hasAllFlags(this.parent2.state, constants47[35]) && this.hasAllFlags(this.parent2.state, constants47[2])) {
                    this.clearRefsForState(constants47[13]);
                    return;
                }
                this.parent2 = null;
                int index = constants47[0];
                while (this.isLessThan(index, GameWorld.creatures.size())) {
                    skip: {
                        Creature other;
                        if (this.isEnabled((other = (Creature)GameWorld.creatures.elementAt(index)).blocked ? 1 : 0)) {
                            if (this.hasAllFlags(Config.mapType, constants47[300])) {
                                if (!this.hasAllFlags(other.state, constants47[49]) || !this.isEnabled(other.isVisible ? 1 : 0) || !this.hasAllFlags(other.direction, instance.direction) || !this.isEnabled(this.pendingX) || !this.isEnabled(this.attackCooldown) || !this.hasAllFlags(other.state, constants47[35])) {
                                    break skip;
                                }
                                if (this.isEqual(other.state, constants47[2])) {
                                    break skip;
                                }
                            } else {
                                if (!this.hasAllFlags(other.state, constants47[49]) || !this.isEnabled(other.isVisible ? 1 : 0) || !this.isEnabled(this.pendingX) || !this.isEnabled(this.attackCooldown)) {
                                    break skip;
                                }
                                if (this.isEqual(instance.world.count, constants47[17])) {
                                    if (this.isEqual(instance.direction, other.direction)) {
                                        if (!this.isEqual(other.state, constants47[35])) {
                                            break skip;
                                        }
                                        if (this.hasAllFlags(other.state, constants47[2])) {
                                            break skip;
                                        }
                                    } else {
                                        if (!this.hasAllFlags(other.state, constants47[35])) {
                                            break skip;
                                        }
                                        if (this.isEqual(other.state, constants47[2])) {
                                            break skip;
                                        }
                                    }
                                } else if (!this.hasAllFlags(instance.direction, other.direction) || !this.hasAllFlags(other.state, constants47[35]) || !this.hasAllFlags(other.state, constants47[2])) {
                                    break skip;
                                }
                            }
                            int dx = Math.abs(this.getInstance().posX - other.posX);
                            int dy = Math.abs(this.getInstance().posY - other.posY);
                            int larger = this.isGreater(dx, dy) ? dx : dy;
                            int distance = larger;
                            if (this.isAtMost(creatureMinX, other.posX) && this.isAtMost(other.posX, creatureMaxX) && this.isAtMost(creatureMinY, other.posY) && this.isAtMost(other.posY, creatureMaxY) && (!this.isNotNull44(this.parent2) || this.isLessThan(distance, distances[constants47[13]]))) {
                                this.parent2 = other;
                                distances[constants47[13]] = distance;
                            }
                        }
                    }
                    ++index;
                }
            }
            closest = constants47[10];
            int slot = constants47[0];
            while (this.isLessThan(slot, constants47[4])) {
                if (this.isEqual(closest, constants47[10])) {
                    if (this.hasAllFlags(distances[slot], constants47[10])) {
                        closest = slot;
                    }
                } else if (this.isLessThan(distances[slot], distances[closest]) && this.hasAllFlags(distances[slot], constants47[10])) {
                    closest = slot;
                }
                ++slot;
            }
        }
        // When no slot passed the test, closest is still constants47[10] when it is handed over.
        this.clearRefsForState(closest);
    }
}

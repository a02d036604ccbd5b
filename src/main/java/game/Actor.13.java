/*
 * Holds one on-screen creature's position, patrol and animation state, and moves it each time
 * `updateState` runs. The constructor records the spawn point as the patrol centre (`distance`,
 * `targetY`), lazily loads the images for its animation type and, for one type, registers a
 * `Marker`. `updateState` moves the actor by its type's `moveMode`, turning at `distance` ± range,
 * and picks a frame. `moveTowardTarget` eases it toward a leader or target, then fires an effect
 * and lets go. All actors share the static `animations` table, `actorList`, `fontCache` and
 * `lastUpdate`.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Actor extends Entity {
    public static Unit defaultRoom;
    public short kind;
    public int animIndex2;
    /**
     * Shared by all actors; the constructor appends a `Marker` here for one animation index, so it
     * must be non-null before that actor is built.
     */
    public static ObjectList actorList;
    public int posX;
    public int posY;
    private Actor leader;
    public boolean visible;
    private int moveState;
    private ObjectList effects;
    private int offsetY;
    public short health2;
    public int phase2;
    /**
     * Spawn X, set in the constructor; the patrol modes bounce the actor between `distance` -
     * range and `distance` + range.
     */
    public int distance;
    public boolean aggressive;
    public int hitCount;
    public int currentValue;
    public int health;
    public boolean active;
    public boolean active2;
    public boolean grounded;
    public boolean blocked;
    public boolean hit;
    public Unit owner;
    public short layer;
    public int delay;
    private int counter;
    /**
     * Per-type table indexed by `animIndex2`, supplying `moveMode`, `speed`, `range`, `frames` and
     * `images`; it must be filled before any actor is constructed.
     */
    public static ActorType[] animations;
    private long lastTick;
    private byte animSet;
    /**
     * Every numeric literal in this class is read from this table by index, so changing one entry
     * changes every use of that index; entries 0, 1 and 2 are 1, 0 and -1, used as true/false and
     * as facing signs.
     */
    private static int[] constants = {
        1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
        176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189,
        190, 187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114,
        79, 115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160,
        123, 164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30,
        124, 92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219,
        457, 458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013,
        1014, 1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23,
        25, 27, 29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53,
        54, 55, 56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78,
        80, 82, 85, 93, 94, 95, 96, 97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
    };
    private short sheetIndex;
    private Unit target;
    public int zOrder;
    private byte dirIndex;
    /**
     * Vertical step sign in move modes 4 and 5, multiplied into `posY`; it flips when `posY`
     * leaves the band around `targetY`.
     */
    private int lastIndex = constants[0];
    public int barHeight;
    /**
     * Spawn Y, the vertical centre of the up-and-down band in modes 4 and 5.
     */
    public int targetY;
    /**
     * Static, so each new actor overwrites it with a fresh random value for all actors.
     */
    private static long lastUpdate;
    /**
     * Horizontal sign multiplied into each step; the patrol edges flip it.
     */
    public int facing = constants[0];
    private int frame;
    private int animFrame;
    public boolean dead;
    private static Marker fontCache;
    private boolean fixed;
    private long stamp;
    private byte stepState;

    /**
     * True for zero as well as for negatives.
     */
    private static boolean isNonPositive(int i1) {
        return i1 <= 0;
    }

    /**
     * `moveTowardTarget` later reads `sheetIndex` and `dirIndex` to choose between `Effects.spawn`
     * and `Particles.emit` when it releases its leader or target.
     */
    public final void setSpawnParams(short sheetIndex, byte animSet, byte dirIndex) {
        this.sheetIndex = sheetIndex;
        this.animSet = animSet;
        this.dirIndex = dirIndex;
    }

    /**
     * Despite the name, this returns true when `i1` is greater than or equal to `i2`.
     */
    private static boolean isEqual(int i1, int i2) {
        return i1 >= i2;
    }

    /**
     * With an owner, only `delay`, the time stamp and `visible` change. Without one, phase, move
     * state, vertical offset and counter are reset too, so set `facing` first, since `offsetY`
     * derives from it.
     */
    public final void initConstants() {
        this.delay = constants[1];
        this.lastTick = System.currentTimeMillis();
        if (isNotNull(this.owner)) {
            this.visible = constants[0] != 0;
            return;
        }
        this.visible = constants[1] != 0;
        this.delay = constants[1];
        this.phase2 = constants[0];
        this.moveState = constants[112];
        // The negated facing is shifted left, so `offsetY`'s sign opposes the facing.
        this.offsetY = -this.facing << constants[18];
        this.counter = constants[1];
    }

    // Pulls the actor toward its leader or target and spawns the configured effect when it lets go.
    private void moveTowardTarget() {
        int temp;
        // While aggressive, the actor does not step toward its leader; it only takes phase
        // `constants[12]`.
        if (isNotNull(this.leader)) {
            if (isNonZero(this.aggressive ? 1 : 0)) {
                this.phase2 = constants[12];
            } else {
                int dx = this.leader.posX - this.posX;
                int dy = this.leader.posY - this.posY;
                // Integer division moves the actor a fixed fraction of the gap, so it slows as it
                // nears. With a divisor of 4, a gap of 40 closes by 10, then by 7, and so on. A
                // gap smaller than the divisor yields no step, so release then relies on the
                // distance test below.
                this.posX += dx / constants[45];
                this.posY += dy / constants[45];
                // The actor faces `constants[1]` when it is at or right of the leader, and
                // `constants[0]` otherwise.
                if (isEqual(this.posX, this.leader.posX)) {
                    temp = constants[1];
                } else {
                    temp = constants[0];
                }
                this.facing = temp;
                // The leader is let go once its `phase2` fails the `differs` or `isNonZero` check,
                // or once both gaps are under `constants[52]`. The effect fires at the leader's
                // position, and clearing `leader` keeps this from repeating.
                if (!differs(this.leader.phase2, constants[0]) || !isNonZero(this.leader.phase2)
                        || isLess(MathUtil.abs(dx), constants[52]) && isLess(MathUtil.abs(dy), constants[52])) {
                    if (isZero(this.dirIndex)) {
                        // A `sheetIndex` matching `constants[2]` is replaced by sheet
                        // `constants[143]`.
                        int sheet = isEqual12(this.sheetIndex, constants[2]) ? constants[143] : this.sheetIndex;
                        int tx = this.leader.posX;
                        int ty = this.leader.posY;
                        Effects.spawn(sheet, tx, ty, isZero(this.facing) ? constants[2] : constants[0]);
                    } else if (isEqual12(this.dirIndex, constants[0]) && isNonNegative(this.sheetIndex)) {
                        short sprite = this.sheetIndex;
                        int tx = this.leader.posX;
                        int ty = this.leader.posY;
                        int sheet = constants[0];
                        int count = constants[2];
                        int flag = isZero(this.facing) ? constants[2] : constants[0];
                        Particles.emit(sprite, tx, ty, (byte) sheet, (short) count, flag);
                    }
                    this.leader = null;
                }
            }
        }
        // Mirrors the leader pass, but takes the target's `worldX` as the horizontal goal and `x`
        // as the vertical one, and releases on two `state` values. Both passes can run in one
        // call.
        if (isNotNull(this.target)) {
            if (isNonZero(this.aggressive ? 1 : 0)) {
                this.phase2 = constants[12];
            } else {
                int dx = this.target.worldX - this.posX;
                int dy = this.target.x - this.posY;
                this.posX += dx / constants[45];
                this.posY += dy / constants[45];
                if (isEqual(this.posX, this.target.worldX)) {
                    temp = constants[1];
                } else {
                    temp = constants[0];
                }
                this.facing = temp;
                if (!differs(this.target.state, constants[17]) || !differs(this.target.state, constants[139])
                        || isLess(MathUtil.abs(dx), constants[52]) && isLess(MathUtil.abs(dy), constants[52])) {
                    if (isZero(this.dirIndex)) {
                        int sheet = isEqual12(this.sheetIndex, constants[2]) ? constants[143] : this.sheetIndex;
                        int tx = this.target.worldX;
                        int ty = this.target.x;
                        Effects.spawn(sheet, tx, ty, isZero(this.facing) ? constants[2] : constants[0]);
                    } else if (isEqual12(this.dirIndex, constants[0]) && isNonNegative(this.sheetIndex)) {
                        short sprite = this.sheetIndex;
                        int tx = this.target.worldX;
                        int ty = this.target.x;
                        int sheet = constants[0];
                        int count = constants[2];
                        int flag = isZero(this.facing) ? constants[2] : constants[0];
                        Particles.emit(sprite, tx, ty, (byte) sheet, (short) count, flag);
                    }
                    this.target = null;
                }
            }
        }
    }

    private void updateState() {
        try {
            // While paused, nothing changes at all.
            if (!isZero(GameState.paused ? 1 : 0))
            {
                return;
            }
            // Reads `owner.direction`, so this relies on `visible` being set only when an owner
            // exists, as `initConstants` does.
            if (isNonZero(this.visible ? 1 : 0)) {
                this.phase2 = constants[0];
                this.offsetY = this.owner.direction << constants[12];
                this.moveState = constants[112];
                this.counter = constants[1];
            }
            // A grounded actor keeps the reset above but does not move.
            if (!isZero(this.grounded ? 1 : 0))
            {
                return;
            }
            // Hit or blocked actors freeze on frame `constants[1]` without moving.
            if (!isZero(this.hit ? 1 : 0) || !isZero(this.blocked ? 1 : 0)) {
                this.frame = constants[1];
                return;
            }
            // The type's move mode decides how the actor patrols around its spawn point.
            switch (animations[this.animIndex2].moveMode) {
                case 0:
                    // Mode 0 stands still; one `animIndex2` value also switches to phase
                    // `constants[16]`.
                    if (isEqual12(this.animIndex2, constants[21])) this.phase2 = constants[16];
                    this.frame = constants[1];
                    return;
                case 1:
                case 2:
                case 3: {
                    byte move = animations[this.animIndex2].speed;
                    // A speed matching `constants[0]` skips whole ticks instead of shrinking the
                    // step. Larger speeds add `kind % constants[18]`, so kinds move at slightly
                    // different rates, and other speeds drop by `constants[0]` on matching ticks.
                    if (isEqual12(animations[this.animIndex2].speed, constants[0])) {
                        if (isEqual12(Ticker.tick % constants[18], constants[0])) return;
                    } else if (isGreater((int) move, constants[18])) {
                        move += this.kind % constants[18];
                    } else if (isEqual12(Ticker.tick % constants[18], constants[0])) {
                        move = (byte) (move - constants[0]);
                    }
                    this.posX += move * this.facing;
                    // A random roll over 0..range that hits exactly range / `constants[12]`
                    // switches phase and stamps the time, so a wider range makes this rarer.
                    if (isEqual12(MathUtil.random(constants[1], animations[this.animIndex2].range), animations[this.animIndex2].range / constants[12])) {
                        this.phase2 = constants[18];
                        this.stamp = System.currentTimeMillis();
                    }
                    // With `distance` 100 and range 30, the actor turns back once `posX` passes
                    // 130 or drops under 70; two type indices also change phase and reset
                    // `moveState`.
                    if (isGreater(this.posX, this.distance + animations[this.animIndex2].range)) {
                        this.facing = constants[2];
                        if (!differs(this.animIndex2, constants[3]) || isEqual12(this.animIndex2, constants[6])) {
                            this.phase2 = constants[16];
                            this.moveState = constants[1];
                        }
                    } else if (isLess(this.posX, this.distance - animations[this.animIndex2].range)) {
                        this.facing = constants[0];
                        if (!differs(this.animIndex2, constants[3]) || isEqual12(this.animIndex2, constants[6])) {
                            this.phase2 = constants[16];
                            this.moveState = constants[1];
                        }
                    }
                    // Non-aggressive types below `constants[3]` alternate two frames by tick,
                    // other types use `pickFrameIndex`, and aggressive ones show the type's frame
                    // at `animFrame`.
                    if (isZero(this.aggressive ? 1 : 0)) {
                        if (isLess(this.animIndex2, constants[3])) {
                            int input = isGreater(Ticker.tick % constants[45], constants[0]) ? constants[1] : constants[0];
                            this.frame = input;
                            return;
                        }
                        this.frame = pickFrameIndex(Ticker.tick);
                        return;
                    }
                    this.frame = animations[this.animIndex2].frames[this.animFrame];
                    return;
                }
                case 4: {
                    // Adding `kind % constants[18]` to the type speed spreads actors of one type
                    // across slightly different speeds.
                    byte move = (byte) (animations[this.animIndex2].speed + this.kind % constants[18]);
                    this.posX += move * this.facing;
                    // The vertical step happens only on part of each `constants[43]`-tick cycle,
                    // and never for four excluded type indices.
                    if (isGreater(Ticker.tick % constants[43], constants[18]) && differs(this.animIndex2, constants[113]) && differs(this.animIndex2, constants[114]) && differs(this.animIndex2, constants[115])
                            && differs(this.animIndex2, constants[116])) {
                        this.stepState = (byte) constants[2];
                        this.posY += move * this.lastIndex;
                    }
                    if (isGreater(this.posX, this.distance + animations[this.animIndex2].range)) {
                        this.facing = constants[2];
                        if (!differs(this.animIndex2, constants[4]) || isEqual12(this.animIndex2, constants[5])) {
                            this.phase2 = constants[16];
                        }
                        // Unlike modes 1–3, every edge hit resets `moveState` here, not just for
                        // specific types.
                        this.moveState = constants[1];
                    } else if (isLess(this.posX, this.distance - animations[this.animIndex2].range)) {
                        this.facing = constants[0];
                        if (!differs(this.animIndex2, constants[4]) || isEqual12(this.animIndex2, constants[5])) {
                            this.phase2 = constants[16];
                        }
                        this.moveState = constants[1];
                    }
                    // The band's upper limit is fixed at `targetY` + `constants[47]`, while the
                    // lower limit jitters with the tick, so the bob height varies from turn to
                    // turn.
                    if (isGreater(this.posY, this.targetY + constants[47])) {
                        this.lastIndex = constants[2];
                    } else if (isLess(this.posY, this.targetY - (constants[52] + Ticker.tick % constants[43]))) {
                        this.lastIndex = constants[0];
                    }
                    if (isZero(this.aggressive ? 1 : 0)) {
                        if (isLess(this.animIndex2, constants[3])) {
                            int input = isGreater(Ticker.tick % constants[45], constants[0]) ? constants[1] : constants[0];
                            this.frame = input;
                            return;
                        }
                        this.frame = pickFrameIndex(Ticker.tick);
                        return;
                    }
                    this.frame = animations[this.animIndex2].frames[this.animFrame];
                    return;
                }
                case 5: {
                    byte move = (byte) (animations[this.animIndex2].speed + this.kind % constants[18]);
                    this.posX += move * this.facing;
                    // The vertical speed adds a tick- and kind-dependent term, so the vertical
                    // motion varies over time.
                    byte move2 = (byte) (move + (Ticker.tick + this.kind) % constants[18]);
                    if (isGreater(Ticker.tick % constants[43], constants[18])) {
                        this.posY += move2 * this.lastIndex;
                    }
                    if (isGreater(this.posX, this.distance + animations[this.animIndex2].range)) {
                        this.facing = constants[2];
                        // At an edge, most types take phase `constants[18]`; the two listed
                        // indices take `constants[16]` instead.
                        if (differs(this.animIndex2, constants[4]) && differs(this.animIndex2, constants[5])) {
                            this.phase2 = constants[18];
                        } else {
                            this.phase2 = constants[16];
                        }
                        this.moveState = constants[1];
                    } else if (isLess(this.posX, this.distance - animations[this.animIndex2].range)) {
                        this.facing = constants[0];
                        if (differs(this.animIndex2, constants[4]) && differs(this.animIndex2, constants[5])) {
                            this.phase2 = constants[18];
                        } else {
                            this.phase2 = constants[16];
                        }
                        this.moveState = constants[1];
                    }
                    if (isGreater(this.posY, this.targetY + constants[47])) {
                        this.lastIndex = constants[2];
                    } else if (isLess(this.posY, this.targetY - (constants[52] + Ticker.tick % constants[43]))) {
                        this.lastIndex = constants[0];
                    }
                    // On a blocked tile, the actor always turns vertically, and on some ticks it
                    // also snaps to `TileMap.groundY` and changes phase.
                    if (isNonZero(TileMap.isBlocked(this.posX, this.posY, constants[18]) ? 1 : 0)) {
                        if (isGreater(Ticker.tick % constants[43], constants[17])) {
                            this.posY = TileMap.groundY(this.posY);
                            this.phase2 = constants[45];
                            this.moveState = constants[1];
                        }
                        this.lastIndex = constants[2];
                    }
                    if (isZero(this.aggressive ? 1 : 0)) {
                        if (isLess(this.animIndex2, constants[3])) {
                            // Mode 5 alternates between frames `constants[12]` and `constants[0]`,
                            // not the pair used by the other modes.
                            int input = isGreater(Ticker.tick % constants[45], constants[0]) ? constants[12] : constants[0];
                            this.frame = input;
                            return;
                        }
                        this.frame = pickFrameIndex(Ticker.tick);
                        return;
                    }
                    this.frame = animations[this.animIndex2].frames[this.animFrame];
                    return;
                }
                default:
                    return;
            }
        } catch (Exception ex) {
            // a failed update is skipped for this tick
        }
    }

    public Actor(short kind, boolean active2, boolean hit, boolean active, boolean grounded, boolean blocked, int animIndex2, int currentValue, int delay, int layer, int zOrder, short posX, short posY, byte phase2, byte health2, boolean aggressive, boolean fixed) {
        this.effects = new ObjectList();
        this.lastTick = 0L;
        this.animFrame = constants[1];
        this.dead = constants[0] != 0;
        this.visible = constants[1] != 0;
        this.stepState = (byte) constants[2];
        this.active2 = active2;
        this.hit = hit;
        this.active = active;
        this.grounded = grounded;
        this.blocked = blocked;
        this.currentValue = currentValue;
        this.kind = kind;
        this.animIndex2 = animIndex2;
        this.delay = delay;
        this.layer = (short) layer;
        this.posX = posX;
        // The spawn position doubles as the patrol centre, stored in `distance` and `targetY`.
        this.distance = posX;
        this.posY = posY;
        this.targetY = posY;
        // Five type indices ignore the `phase2` argument and start in phase `constants[8]`.
        if (differs(animIndex2, constants[3]) && differs(animIndex2, constants[4]) && differs(animIndex2, constants[5]) && differs(animIndex2, constants[6]) && differs(animIndex2, constants[7])) {
            this.phase2 = phase2;
        } else {
            this.phase2 = constants[8];
        }
        this.zOrder = zOrder;
        this.health2 = (short) health2;
        this.aggressive = aggressive;
        // Only this type creates a `Marker` above the spawn point and binds it to this actor;
        // `fontCache` is static, so a later actor of this type replaces it.
        if (isEqual12(animIndex2, constants[7])) {
            fontCache = new Marker(this.distance, this.targetY - constants[9]);
            actorList.addElement(fontCache);
            Marker.boundActor = this;
        }
        // The first actor of a type allocates the image array and asks `ResourceLoader` to fill
        // it; later actors of that type reuse it.
        if (isNull(animations[animIndex2].images)) {
            animations[animIndex2].images = new Image[constants[1]];
            ResourceLoader.getInstance().loadActorImages(animIndex2);
        }
        // Overwrites the shared `lastUpdate` with a random value between `constants[10]` and
        // `constants[11]`.
        lastUpdate = MathUtil.random(constants[10], constants[11]);
        this.fixed = fixed;
    }
}

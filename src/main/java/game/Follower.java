/*
 * A world entity whose behaviour each frame comes from the shared FollowerType table, indexed by
 * animIndex2. updateState picks a movement pattern from that entry's moveKind, moving the entity
 * around its spawn point (goalX, goalY) within the entry's range, and picks an animation frame
 * from GameCanvas.tick. moveTowardTarget separately eases the entity toward a leader Follower or
 * an anchor Actor. On arrival it fires the effect configured by setMoveParams and drops that
 * target. initConstants resets the attach-related state and the start timestamp, and most numeric
 * values are read by index from constants17.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Follower extends GameObject {
    /**
     * Value table read by index throughout this class: index 0 is 1, 1 is 0, 2 is -1, 12 is 3, 18
     * is 2, 43 is 10, 45 is 4, 47 is 24, 52 is 20 and 112 is -5. Inserting or removing an entry
     * shifts every later index, so add new values at the end.
     */
    private static int[] constants17 = {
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
    /**
     * Shared list that the constructor adds a new Marker to for type 202, so it must be set before
     * such a Follower is built.
     */
    public static ObjectList assets;
    /**
     * Per-type data indexed by animIndex2, read for moveKind, speed, range, frames and images; it
     * needs an entry for every animIndex2 passed to the constructor.
     */
    public static FollowerType[] animations2;

    public boolean active;
    public boolean active2;
    public boolean alive;
    /**
     * Horizontal multiplier in updateState's posX += step * angle; starts at 1 and becomes -1 or 1
     * at patrol bounds, while moveTowardTarget sets it to 0 or 1.
     */
    public int angle = constants17[0];
    private int animFrame;
    private int animIndex;
    private byte moveMode;
    private byte effectMode;
    public boolean blocked;
    public boolean blocked2;
    /**
     * Static, so shared by all Followers; each construction overwrites it.
     */
    private static long cacheStamp;
    public boolean chasing;
    public short code;
    private int counter;
    public int counter2;
    /**
     * Vertical direction sign for move kinds 4 and 5; starts at 1 and is flipped by the bounce
     * band checks in updateState.
     */
    private int cooldown = constants17[0];
    private boolean dirty;
    /**
     * Home x, copied from the spawn posX; patrol kinds turn around once posX leaves goalX plus or
     * minus range.
     */
    public int goalX;
    private byte dirIndex;
    public int goalY;
    public boolean flipped;
    public int gravity;
    public boolean grounded;
    public short health;
    private int depth;
    public int depth2;
    public int layer;
    public short bulletId;
    private long lastMoveTime;
    private long startTime;
    public Actor attached;
    /**
     * Target Follower for moveTowardTarget; cleared on arrival so its arrival effect fires once.
     */
    private Follower leader;
    public int posX;
    public int posY;
    private int offsetX;
    public int frame;
    private short sfxId;
    /**
     * Target Actor handled after the leader in moveTowardTarget, also cleared on arrival.
     */
    private Actor anchor;
    public int speed;
    private ObjectList overlay;
    public int animIndex2;
    public int state;
    public static Actor emptyBlock;
    /**
     * Most recent Marker built by a type 202 Follower; a later one replaces this reference.
     */
    private static Marker marker;

    /**
     * Moves a quarter of the remaining gap per call, by integer division: a leader 40 px right and
     * 10 px down moves this 10 px and 2 px, and gaps under 4 px add nothing. Arrival is tested on
     * the gap measured before the move.
     */
    private void moveTowardTarget() {
        if (isNotNull(this.leader)) {
            // When chasing, the leader is not followed but kept, and state becomes 3.
            if (isNonZero7(this.chasing ? 1 : 0)) {
                this.state = constants17[12];
            } else {
                int dx = this.leader.posX - this.posX;
                int dy = this.leader.posY - this.posY;
                this.posX += dx / constants17[45];
                this.posY += dy / constants17[45];
                // angle becomes 0 at or right of the leader and 1 left of it; the spawn calls
                // below turn 0 into direction -1 and anything else into 1.
                this.angle = !isLess(this.posX, this.leader.posX) ? constants17[1] : constants17[0];
                // Arrival when leader state is 1, when isNonZero7 rejects the leader state, or
                // when both gaps are under 20.
                if (!differs(this.leader.state, constants17[0]) || !isNonZero7(this.leader.state) || isLess(Util.abs(dx), constants17[52]) && isLess(Util.abs(dy), constants17[52])) {
                    if (isZero9(this.effectMode)) {
                        // A sfxId of -1 falls back to effect id 59.
                        int id = isEqual8(this.sfxId, constants17[2]) ? constants17[143] : this.sfxId;
                        Effects.spawnAt(id, this.leader.posX, this.leader.posY, isZero9(this.angle) ? constants17[2] : constants17[0]);
                    } else if (isEqual8(this.effectMode, constants17[0]) && isNonNegative(this.sfxId)) {
                        // Effect mode 1 spawns particles only for a sfxId that isNonNegative
                        // accepts; other modes spawn nothing but still drop the leader.
                        Particles.spawn(this.sfxId, this.leader.posX, this.leader.posY, (byte) constants17[0], (short) constants17[2], isZero9(this.angle) ? constants17[2] : constants17[0]);
                    }
                    this.leader = null;
                }
            }
        }
        // Runs after the leader block in the same call, so both targets can pull this Follower in
        // one frame, each by a quarter of its own gap.
        if (isNotNull(this.anchor)) {
            if (isNonZero7(this.chasing ? 1 : 0)) {
                this.state = constants17[12];
                return;
            }
            int dx = this.anchor.posX - this.posX;
            int dy = this.anchor.posY - this.posY;
            this.posX += dx / constants17[45];
            this.posY += dy / constants17[45];
            this.angle = !isLess(this.posX, this.anchor.posX) ? constants17[1] : constants17[0];
            // Anchor arrival tests anchor state 5 or 14 instead, or both gaps under 20.
            if (!differs(anchor.state, constants17[17]) || !differs(anchor.state, constants17[139]) || isLess(Util.abs(dx), constants17[52]) && isLess(Util.abs(dy), constants17[52])) {
                if (isZero9(this.effectMode)) {
                    int id = isEqual8(this.sfxId, constants17[2]) ? constants17[143] : this.sfxId;
                    Effects.spawnAt(id, this.anchor.posX, this.anchor.posY, isZero9(this.angle) ? constants17[2] : constants17[0]);
                } else if (isEqual8(this.effectMode, constants17[0]) && isNonNegative(this.sfxId)) {
                    Particles.spawn(this.sfxId, this.anchor.posX, this.anchor.posY, (byte) constants17[0], (short) constants17[2], isZero9(this.angle) ? constants17[2] : constants17[0]);
                }
                this.anchor = null;
            }
        }
    }

    /**
     * Sets what moveTowardTarget emits on arrival: effectMode 0 uses Effects and effectMode 1 uses
     * Particles.
     */
    public final void setMoveParams(short sfxId, byte moveMode, byte effectMode) {
        this.sfxId = sfxId;
        this.moveMode = moveMode;
        this.effectMode = effectMode;
    }

    /**
     * Runs one movement step chosen by animations2[animIndex2].moveKind. An exception ends the
     * step early, leaving posX, angle and state as far as they had been updated.
     */
    private void updateState() {
        try {
            if (!isZero9(GameState.paused ? 1 : 0)) return;
            // An alive Follower is reset each step to state 1, counter -5, depth 0, and offsetX
            // equal to attached.facing shifted left by 3 (facing 1 gives 8). attached must be
            // non-null here; initConstants sets alive only in its attached branch.
            if (isNonZero7(this.alive ? 1 : 0)) {
                this.state = constants17[0];
                this.offsetX = this.attached.facing << constants17[12];
                this.counter = constants17[112];
                this.depth = constants17[1];
            }
            // blocked2 skips all movement and leaves animFrame unchanged.
            if (!isZero9(this.blocked2 ? 1 : 0)) {
                return;
            }
            // blocked or grounded freezes the Follower on frame 0.
            if (!isZero9(this.blocked ? 1 : 0) || !isZero9(this.grounded ? 1 : 0)) {
                this.animFrame = constants17[1];
            } else {
                switch (animations2[this.animIndex2].moveKind) {
                    case 0:
                        // Kind 0 stands still; type 176 also switches to state 9.
                        if (isEqual8(this.animIndex2, constants17[21])) {
                            this.state = constants17[128 >> 3];
                        }
                        this.animFrame = constants17[1];
                        return;

                    case 1:
                    case 2:
                    case 3: {
                        byte step = animations2[this.animIndex2].speed;
                        // Speed 1 returns on ticks where tick % 2 is 1, so it moves every other
                        // tick. Speed above 2 adds code % 2, and otherwise odd ticks subtract one,
                        // so speed 2 alternates steps of 2 and 1.
                        if (isEqual8(animations2[this.animIndex2].speed, constants17[0])) {
                            if (isEqual8(GameCanvas.tick % constants17[18], constants17[0])) {
                                return;
                            }
                        } else if (isGreater(step, constants17[18])) {
                            step += (this.code % constants17[18]);
                        } else if (isEqual8(GameCanvas.tick % constants17[18], constants17[0])) {
                            step -= constants17[0];
                        }
                        this.posX += step * this.angle;
                        // A Util.random(0, range) draw equal to range / 3 (10 for range 30)
                        // switches to state 2 and stamps lastMoveTime.
                        if (isEqual8(Util.random(constants17[1], animations2[this.animIndex2].range), animations2[this.animIndex2].range / constants17[12])) {
                            this.state = constants17[18];
                            this.lastMoveTime = System.currentTimeMillis();
                        }
                        // Patrol bounds: with goalX 100 and range 30, passing 130 turns left and
                        // dropping under 70 turns right. Types 168 and 177 also switch to state 9
                        // with counter 0 at either bound.
                        if (isGreater(this.posX, this.goalX + animations2[this.animIndex2].range)) {
                            this.angle = constants17[2];
                            if (!differs(this.animIndex2, constants17[3]) || isEqual8(this.animIndex2, constants17[6])) {
                                this.state = constants17[128 >> 3];
                                this.counter = constants17[1];
                            }
                        } else if (isLess(this.posX, this.goalX - animations2[this.animIndex2].range)) {
                            this.angle = constants17[0];
                            if (!differs(this.animIndex2, constants17[3]) || isEqual8(this.animIndex2, constants17[6])) {
                                this.state = constants17[128 >> 3];
                                this.counter = constants17[1];
                            }
                        }
                        // When not chasing, types below 168 show frame 1 when tick % 4 is 0 or 1
                        // and frame 0 when it is 2 or 3, and other types use readFrame. When
                        // chasing, the frame is the type's frames entry at animIndex, which the
                        // constructor sets to 0.
                        if (isZero9(this.chasing ? 1 : 0)) {
                            if (isLess(this.animIndex2, constants17[3])) {
                                this.animFrame = (isGreater(GameCanvas.tick % constants17[45], constants17[0])) ? constants17[1] : constants17[0];
                            } else {
                                this.animFrame = readFrame(GameCanvas.tick);
                            }
                        } else {
                            this.animFrame = animations2[this.animIndex2].frames[this.animIndex];
                        }
                        return;
                    }

                    case 4: {
                        // Kind 4 steps by speed plus code % 2, cast to byte, horizontally and by
                        // the same step times cooldown vertically.
                        byte step = (byte) (animations2[this.animIndex2].speed + this.code % constants17[18]);
                        this.posX += step * this.angle;
                        // Vertical moves happen when tick % 10 is 3 to 9 and never for types 205
                        // to 208; they also set dirIndex to -1.
                        if (isGreater(GameCanvas.tick % constants17[43], constants17[18]) &&
                            differs(this.animIndex2, constants17[113]) &&
                            differs(this.animIndex2, constants17[114]) &&
                            differs(this.animIndex2, constants17[115]) &&
                            differs(this.animIndex2, constants17[116])) {
                            this.dirIndex = (byte) constants17[2];
                            this.posY += step * this.cooldown;
                        }
                        if (isGreater(this.posX, this.goalX + animations2[this.animIndex2].range)) {
                            this.angle = constants17[2];
                            // Here counter resets to 0 at a bound for every type, while only types
                            // 179 and 175 switch to state 9.
                            if (!differs(this.animIndex2, constants17[4]) || isEqual8(this.animIndex2, constants17[5])) {
                                this.state = constants17[128 >> 3];
                            }
                            this.counter = constants17[1];
                        } else if (isLess(this.posX, this.goalX - animations2[this.animIndex2].range)) {
                            this.angle = constants17[0];
                            if (!differs(this.animIndex2, constants17[4]) || isEqual8(this.animIndex2, constants17[5])) {
                                this.state = constants17[128 >> 3];
                            }
                            this.counter = constants17[1];
                        }
                        // Bounce band: with goalY 200, posY above 224 sets cooldown to -1, and
                        // posY below a limit of 171 to 180 (180 minus tick % 10) sets it back to
                        // 1.
                        if (isGreater(this.posY, this.goalY + constants17[47])) {
                            this.cooldown = constants17[2];
                        } else if (isLess(this.posY, this.goalY - (constants17[52] + GameCanvas.tick % constants17[43]))) {
                            this.cooldown = constants17[0];
                        }
                        if (isZero9(this.chasing ? 1 : 0)) {
                            if (isLess(this.animIndex2, constants17[3])) {
                                this.animFrame = (isGreater(GameCanvas.tick % constants17[45], constants17[0])) ? constants17[1] : constants17[0];
                            } else {
                                this.animFrame = readFrame(GameCanvas.tick);
                            }
                        } else {
                            this.animFrame = animations2[this.animIndex2].frames[this.animIndex];
                        }
                        return;
                    }

                    case 5: {
                        byte step = (byte) (animations2[this.animIndex2].speed + this.code % constants17[18]);
                        this.posX += step * this.angle;
                        // step2 adds (tick + code) % 2, so vertical speed differs by one between
                        // frames and between Followers.
                        byte step2 = (byte) (step + (GameCanvas.tick + this.code) % constants17[18]);
                        if (isGreater(GameCanvas.tick % constants17[43], constants17[18])) {
                            this.posY += step2 * this.cooldown;
                        }
                        if (isGreater(this.posX, this.goalX + animations2[this.animIndex2].range)) {
                            this.angle = constants17[2];
                            // At a bound, types other than 179 and 175 switch to state 2; those
                            // two switch to state 9.
                            if (differs(this.animIndex2, constants17[4]) && differs(this.animIndex2, constants17[5])) {
                                this.state = constants17[18];
                            } else {
                                this.state = constants17[128 >> 3];
                            }
                            this.counter = constants17[1];
                        } else if (isLess(this.posX, this.goalX - animations2[this.animIndex2].range)) {
                            this.angle = constants17[0];
                            if (differs(this.animIndex2, constants17[4]) && differs(this.animIndex2, constants17[5])) {
                                this.state = constants17[18];
                            } else {
                                this.state = constants17[128 >> 3];
                            }
                            this.counter = constants17[1];
                        }
                        if (isGreater(this.posY, this.goalY + constants17[47])) {
                            this.cooldown = constants17[2];
                        } else if (isLess(this.posY, this.goalY - (constants17[52] + GameCanvas.tick % constants17[43]))) {
                            this.cooldown = constants17[0];
                        }
                        // Touching solid terrain always sets cooldown to -1. When tick % 10 is
                        // above 5, it also snaps posY to Terrain.surfaceY and sets state 4 and
                        // counter 0.
                        if (isNonZero7(Terrain.isSolid(this.posX, this.posY, constants17[18]) ? 1 : 0)) {
                            if (isGreater(GameCanvas.tick % constants17[43], constants17[17])) {
                                this.posY = Terrain.surfaceY(this.posY);
                                this.state = constants17[45];
                                this.counter = constants17[1];
                            }
                            this.cooldown = constants17[2];
                        }
                        if (isZero9(this.chasing ? 1 : 0)) {
                            if (isLess(this.animIndex2, constants17[3])) {
                                // Kind 5 toggles between frames 1 and 3 instead of 1 and 0.
                                this.animFrame = (isGreater(GameCanvas.tick % constants17[45], constants17[0])) ? constants17[12] : constants17[0];
                            } else {
                                this.animFrame = readFrame(GameCanvas.tick);
                            }
                        } else {
                            this.animFrame = animations2[this.animIndex2].frames[this.animIndex];
                        }
                        return;
                    }

                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // errors during an update step are ignored
        }
    }

    /**
     * Restarts the start timestamp and sets depth2 to 0. Call it after assigning attached, because
     * updateState reads attached.facing for alive Followers.
     */
    public final void initConstants() {
        this.depth2 = constants17[1];
        this.startTime = System.currentTimeMillis();
        // alive is set only with attached. A follower without attached gets its state,
        // counter, offset and depth reset.
        if (isNotNull(this.attached)) {
            this.alive = (constants17[0] != 0);
        } else {
            this.alive = (constants17[1] != 0);
            this.depth2 = constants17[1];
            this.state = constants17[0];
            this.counter = constants17[112];
            // (-angle) shifted left by 2: angle 1 gives -4 and angle -1 gives 4.
            this.offsetX = -this.angle << constants17[18];
            this.depth = constants17[1];
        }
    }

    /**
     * Spawns at (posX, posY), which also become the home point goalX/goalY. Types 168, 179, 175,
     * 177 and 202 ignore the given state and start in state 8.
     */
    public Follower(short code, boolean active2, boolean blocked, boolean active, boolean blocked2, boolean grounded, int animIndex2, int layer, int depth2, int bulletId, int gravity, short posX, short posY, byte state, byte health, boolean chasing, boolean dirty) {
        overlay = new ObjectList();
        startTime = 0L;
        // Starts with animIndex 0, not flipped, not alive and dirIndex -1.
        animIndex = constants17[1];
        flipped = constants17[0] != 0;
        alive = constants17[1] != 0;
        dirIndex = (byte) constants17[2];

        this.active2 = active2;
        this.blocked = blocked;
        this.active = active;
        this.blocked2 = blocked2;
        this.grounded = grounded;
        this.layer = layer;
        this.code = code;
        this.animIndex2 = animIndex2;
        this.depth2 = depth2;
        this.bulletId = (short) bulletId;
        this.posX = posX;
        this.goalX = posX;
        this.posY = posY;
        this.goalY = posY;

        if (differs(animIndex2, constants17[3]) && differs(animIndex2, constants17[4]) && differs(animIndex2, constants17[5]) && differs(animIndex2, constants17[6]) && differs(animIndex2, constants17[7])) {
            this.state = state;
        } else {
            this.state = constants17[8];
        }

        this.gravity = gravity;
        this.health = (short) health;
        this.chasing = chasing;

        if (isEqual8(animIndex2, constants17[7])) {
            // Type 202 puts a Marker 100 above its home point into assets and becomes
            // Marker.owner, replacing any earlier owner and the static marker.
            marker = new Marker(this.goalX, this.goalY - constants17[9]);
            assets.addElement(marker);
            Marker.owner = this;
        }

        // Only the first Follower of a type calls loadImages, because the zero-length array stored
        // here is no longer null for later ones.
        if (isNull(animations2[animIndex2].images)) {
            animations2[animIndex2].images = new Image[constants17[1]];
            ResourceManager.getInstance().loadImages(animIndex2);
        }

        // Overwritten with a Util.random draw bounded by 2000 and 3500.
        cacheStamp = Util.random(constants17[10], constants17[11]);
        this.dirty = dirty;
    }

    /**
     * True for any left >= right, so isEqual(5, 3) is true.
     */
    private static boolean isEqual(int left, int right) {
        return left >= right;
    }

    /**
     * True for zero and every negative value.
     */
    private static boolean isNonPositive(int v) {
        return v <= 0;
    }
}

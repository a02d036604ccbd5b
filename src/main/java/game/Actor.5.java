/*
 * Drives one animated game actor. attachTarget arms it against a creature and picks a starting
 * animation frame. stepMovement is the per-tick update: it picks currentFrame from the sprite
 * sheet id, counts delay down, nudges posX toward targetX, and chooses the next phase when delay
 * runs out. isFinished reports whether the actor is inside the view, drawable and still in a
 * nonzero phase, reportStatus spawns a follow-up effect chosen by frameSet, and findByCode looks
 * actors up in World.actors. Every numeric literal is read from the shared constants9 table by
 * index, so the values quoted below are the ones that table holds.
 */
package game;

public final class Actor
        extends GameObject {
    /**
     * Shared by all actors and indexed by frameSet; isFinished treats a null entry as not
     * drawable.
     */
    public static SpriteSheet[] frames;
    public static ActorList actors;
    /**
     * Ticks left before stepMovement ends the current phase; each unpaused call takes 1 off it,
     * and clearPending or the expiry branch resets it.
     */
    private int delay;
    private int cooldown;
    private int delay2;
    /**
     * Creature given to attachTarget; reportStatus spawns on it for frame sets 164 to 167 instead
     * of on Creature.getInstance().
     */
    private Creature entity;
    /**
     * Phase code: attachTarget sets 3, clearPending sets 7, and stepMovement sets 1, 2 or 5 on
     * expiry; isFinished can return true only while it is nonzero.
     */
    public int phase;
    public int energy;
    /**
     * Creature whose depth drives drift and facing; stepMovement reads it while delay runs and
     * sets it to null once delay expires.
     */
    public Creature anchor2;
    private int anchor;
    public boolean dead;
    public short code;
    public int frameSet;
    public int posX;
    public int posY;
    public int frame;
    public boolean animated;
    public int delay3;
    public boolean ready;
    public int targetX;
    public boolean active;
    public boolean grounded;
    private int attachMode;
    /**
     * Starts at 1; stepMovement sets it to the negated depth of anchor2.
     */
    public int facing = Actor.constants9[0];
    private int currentFrame;
    private int animFrame;
    public int lastX;
    /**
     * Holds every literal this class uses, reached by index (e.g. [0] is 1, [1] is 0, [17] is 5),
     * so inserting or reordering entries changes behavior throughout the class.
     */
    private static int[] constants9 = {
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
     * Frame sets 116, 115, 138 and 139 map one to one onto spawn ids 84, 81, 90 and 91 at
     * Creature.getInstance(); 140 and 161 reach the final else, which spawns 110 with a last
     * argument of 2 instead of 1.
     */
    public final void reportStatus() {
        if (Actor.isEqual2(this.frameSet, constants9[64])) {
            Spawner.spawnOnTarget(constants9[96], Creature.getInstance(), constants9[0]);
        } else if (Actor.isEqual2(this.frameSet, constants9[61])) {
            Spawner.spawnOnTarget(constants9[62], Creature.getInstance(), constants9[0]);
        } else if (Actor.isEqual2(this.frameSet, constants9[68])) {
            Spawner.spawnOnTarget(constants9[70], Creature.getInstance(), constants9[0]);
        } else if (Actor.isEqual2(this.frameSet, constants9[71])) {
            Spawner.spawnOnTarget(constants9[72], Creature.getInstance(), constants9[0]);
        } else if (Actor.differs(this.frameSet, constants9[73]) && Actor.differs(this.frameSet, constants9[74])) {
            if (!Actor.differs(this.frameSet, constants9[75])  ||  Actor.isEqual2(this.frameSet, constants9[76])) {
                Spawner.spawnOnTarget(constants9[104], Creature.getInstance(), constants9[0]);
            } else {
                if (!Actor.differs(this.frameSet, constants9[77])  ||  Actor.isEqual2(this.frameSet, constants9[78])) {
                    Spawner.spawnOnTarget(constants9[104], Creature.getInstance(), constants9[0]);
                } else if (Actor.isEqual2(this.frameSet, constants9[79])) {
                    Spawner.spawnOnTarget(constants9[99], Creature.getInstance(), constants9[0]);
                } else {
                    if (!Actor.differs(this.frameSet, constants9[81])  ||  Actor.isEqual2(this.frameSet, constants9[82])) {
                        // Sets 164 and 165 spawn 126 on the attached entity rather than on the
                        // shared instance, then return.
                        Spawner.spawnOnTarget(constants9[103], this.entity, constants9[0]);
                        return;
                    }
                    if (Actor.isEqual2(this.frameSet, constants9[55])) {
                        Spawner.spawnOnTarget(constants9[144], this.entity, constants9[0]);
                    } else {
                        // A frame set that no test above matches spawns nothing.
                        if (!Actor.isEqual2(this.frameSet, constants9[56])) return;
                        Spawner.spawnOnTarget(constants9[145], this.entity, constants9[0]);
                    }
                }
            }
        } else {
            Spawner.spawnOnTarget(constants9[105], Creature.getInstance(), constants9[18]);
        }
    }

    /**
     * Does nothing while GameState.paused is set. Otherwise it recomputes currentFrame, counts
     * delay down, and on expiry picks the next phase from anchor2, ready and energy.
     */
    private void stepMovement() {
        int n = 0;
        if (!Actor.isZero3(GameState.paused ?1 : 0)) {
            return;
        }
        // Base value: animated sheets 204 and 203 give 9, 139 gives 4, 160 gives 12 and any other
        // gives 10; unanimated actors get 2.
        if (Actor.isNonZero4(this.animated ?1 : 0)) {
            if (Actor.isEqual2(this.getSpriteSheet().id, constants9[92])) {
                n = constants9[16];
            } else if (Actor.isEqual2(this.getSpriteSheet().id, constants9[89])) {
                n = constants9[16];
            } else if (Actor.isEqual2(this.getSpriteSheet().id, constants9[71])) {
                n = constants9[45];
            } else if (Actor.isEqual2(this.getSpriteSheet().id, constants9[79])) {
                n = constants9[54];
            } else {
                n = constants9[43];
            }
        } else {
            n = constants9[18];
        }
        this.currentFrame = n;
        // Sheets 209 and 210 always end at 3. For other sheets the id can override the base value,
        // e.g. 141 gives 13 and 175 gives 8; an id in none of these lists keeps the base value.
        if (Actor.differs(this.getSpriteSheet().id, constants9[19]) && Actor.differs(this.getSpriteSheet().id, constants9[20])) {
            if (Actor.isEqual2(this.getSpriteSheet().id, constants9[75])) {
                this.currentFrame = constants9[111];
            } else if (!Actor.differs(this.getSpriteSheet().id, constants9[107])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[33])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[108])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[109])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[110])) {
                this.currentFrame = constants9[12];
            } else if (!Actor.differs(this.getSpriteSheet().id, constants9[3])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[21])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[6])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[4])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[22])  ) {
                this.currentFrame = constants9[46];
            } else if (!Actor.differs(this.getSpriteSheet().id, constants9[31])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[32])) {
                this.currentFrame = constants9[44];
            } else if (!Actor.differs(this.getSpriteSheet().id, constants9[25])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[24])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[27])  ||  !Actor.differs(this.getSpriteSheet().id, constants9[7])) {
                this.currentFrame = constants9[45];
            } else if (Actor.isEqual2(this.getSpriteSheet().id, constants9[42])) {
                this.currentFrame = constants9[43];
            } else if (Actor.isEqual2(this.getSpriteSheet().id, constants9[26])) {
                this.currentFrame = constants9[17];
            } else if (Actor.isEqual2(this.getSpriteSheet().id, constants9[5])) {
                this.currentFrame = constants9[8];
            }
        } else {
            this.currentFrame = constants9[12];
        }
        // While delay stays positive the actor only drifts, so a delay of 4 gives three drift
        // ticks and the phase changes on the fourth call.
        this.delay = this.delay - constants9[0];
        if (Actor.isPositive(this.delay)) {
            if (Actor.isNonZero4(Actor.frames[this.frameSet].movable)) {
                // The step is twice the negated anchor depth: depth 1 gives n2 = -2, so posX grows
                // by 2. It applies only while posX lies strictly within range of targetX, and
                // anchor2 must be non-null whenever a movable frame set reaches this line.
                int n2 = -this.anchor2.depth << constants9[0];
                if (Actor.greaterThan(this.posX, this.targetX - Actor.frames[this.frameSet].range)  &&  Actor.isLessThan(this.posX, this.targetX + Actor.frames[this.frameSet].range)) {
                    this.posX -= n2;
                }
            }
            return;
        }
        // Java binds && before ||, so a ready actor with an anchor, or any actor with zero energy,
        // takes this branch. It gets phase 1, anchor set to depth shifted left by 3 (depth 2 gives
        // 16) or to 0 without an anchor, and delay2 set to -5.
        if (Actor.isNotNull(this.anchor2) && !Actor.isZero3(this.ready ?1 : 0)  ||  !Actor.isNonZero4(this.energy)) {
            this.phase = constants9[0];
            this.anchor = Actor.isNotNull(this.anchor2) ? this.anchor2.depth << constants9[12] : constants9[1];
            this.cooldown = constants9[1];
            this.delay2 = constants9[112];
        } else {
            // Otherwise the phase is 5 and facing is opposite the anchor's depth. It drops to
            // phase 2 when the two posX values are less than 24 apart, and all four counters reset
            // to 0.
            this.phase = constants9[17];
            if (Actor.isNotNull(this.anchor2)) {
                this.facing = -this.anchor2.depth;
                if (Actor.isLessThan(MathUtil.abs(this.posX - this.anchor2.posX), constants9[47])) {
                    this.phase = constants9[18];
                }
            }
            this.anchor = this.delay = this.delay2 = this.cooldown = constants9[1];
        }
        // Clearing anchor2 means an anchor affects only one delay cycle; a new one has to be set
        // before the next expiry.
        this.anchor2 = null;
    }

    /**
     * Only an actor with positive energy is rearmed, to delay 4 and phase 7; otherwise nothing
     * changes.
     */
    public final void clearPending() {
        if (Actor.isPositive(this.energy)) {
            this.delay = constants9[45];
            this.phase = constants9[46];
        }
    }

    /**
     * Arms the actor. It sets dead to true (1 != 0), stores the target for reportStatus, zeroes
     * anchor, delay2 and attachMode, and sets phase 3. It then picks animFrame by frameSet; sets
     * 209 and 210, and any set not listed, start at 0.
     */
    public final void attachTarget(Creature target) {
        this.dead = (constants9[0] != 0);
        this.entity = target;
        this.anchor = this.delay2 = constants9[1];
        this.phase = constants9[12];
        if (Actor.differs(this.frameSet, constants9[19]) && Actor.differs(this.frameSet, constants9[20])) {
            if (!Actor.differs(this.frameSet, constants9[3])  ||  !Actor.differs(this.frameSet, constants9[21])  ||  !Actor.differs(this.frameSet, constants9[6])  ||  !Actor.differs(this.frameSet, constants9[4])) {
                this.animFrame = constants9[44];
            } else if (!Actor.differs(this.frameSet, constants9[107])  ||  !Actor.differs(this.frameSet, constants9[108])  ||  !Actor.differs(this.frameSet, constants9[109])  ||  !Actor.differs(this.frameSet, constants9[110])) {
                this.animFrame = constants9[18];
            } else if (Actor.isEqual2(this.frameSet, constants9[5])) {
                this.animFrame = constants9[46];
            } else if (!Actor.differs(this.frameSet, constants9[25])  ||  !Actor.differs(this.frameSet, constants9[27])  ||  !Actor.differs(this.frameSet, constants9[28])  ||  !Actor.differs(this.frameSet, constants9[30])  ||  !Actor.differs(this.frameSet, constants9[29])) {
                this.animFrame = constants9[12];
            } else if (!Actor.differs(this.frameSet, constants9[26])  ||  !Actor.differs(this.frameSet, constants9[33])  ||  !Actor.differs(this.frameSet, constants9[41])) {
                this.animFrame = constants9[45];
            } else if (!Actor.differs(this.frameSet, constants9[40])  ||  !Actor.differs(this.frameSet, constants9[3])  ||  !Actor.differs(this.frameSet, constants9[5])  ||  !Actor.differs(this.frameSet, constants9[21])  ||  !Actor.differs(this.frameSet, constants9[4])  ||  Actor.isEqual2(this.frameSet, constants9[42])) {
                this.animFrame = this.lookupCode(Clock.ticks);
            } else {
                this.animFrame = constants9[1];
            }
        } else {
            this.animFrame = constants9[1];
        }
        this.attachMode = constants9[1];
    }

    /**
     * Returns true only when all of these hold: the actor is inside the view rectangle (which gets
     * 30 extra below), its frame set exists, an unanimated actor passes the frame checks, and the
     * phase is nonzero. Any failed test returns false.
     */
    public final boolean isFinished() {
        if (Actor.isLessThan(this.posX, World.viewX)) {
            return constants9[1] != 0;
        }
        if (Actor.greaterThan(this.posX, World.viewX + World.viewWidth)) {
            return constants9[1] != 0;
        }
        if (Actor.isLessThan(this.posY, World.viewY)) {
            return constants9[1] != 0;
        }
        if (Actor.greaterThan(this.posY, World.viewY + World.viewHeight+constants9[98] )) {
            return constants9[1] != 0;
        }
        if (Actor.isNull(Actor.frames[this.frameSet])) {
            return constants9[1] != 0;
        }
        if (Actor.isZero3(this.animated ?1 : 0)) {
            // An index equal to the images length is rejected before the array is read.
            if (Actor.isEqual(this.currentFrame, Actor.frames[this.frameSet].images.length)) {
                return constants9[1] != 0;
            }
            if (Actor.isNull(Actor.frames[this.frameSet].images[this.currentFrame])) {
                return constants9[1] != 0;
            }
            // Sets 179, 175 and 202 fail while the phase is 8; set 176 fails on frames 0 and 1.
            if (Actor.differs(this.frameSet, constants9[4])  &&  Actor.differs(this.frameSet, constants9[5])  &&  Actor.differs(this.frameSet, constants9[7])) {
                if (Actor.isEqual2(this.frameSet, constants9[21])) {
                    if (!Actor.differs(this.currentFrame, constants9[0])) {
                        return constants9[1] != 0;
                    }
                    if (Actor.isZero3(this.currentFrame)) {
                        return constants9[1] != 0;
                    }
                }
            } else if (Actor.isEqual2(this.phase, constants9[8])) {
                return constants9[1] != 0;
            }
        }
        if (Actor.isNonZero4(this.phase)) {
            return constants9[0] != 0;
        }
        return constants9[1] != 0;
    }

    /**
     * Walks World.actors from the end, so when several actors share a code the one with the
     * highest index wins. Null entries are skipped, and it returns null when nothing matches;
     * since code is a short, an n outside the short range never matches.
     */
    public static Actor findByCode(int n) {
        int n2 = World.actors.size() - constants9[0];
        while (Actor.isNonNegative(n2)) {
            Actor actor;
            if (Actor.isNotNull((Object)(actor = (Actor)World.actors.elementAt(n2)))  &&  Actor.isEqual2(actor.code, n)) {
                return actor;
            }
            --n2;
        }
        return null;
    }

    // Picks the animation frame for the current frame set from a tick counter.
    private int lookupCode(int n) {
        // Takes the tick count modulo 5, so 13 gives 3, which for set 174 returns 8. A negative
        // tick count leaves a negative remainder that matches no case, giving 0.
        n %= constants9[17];
        // Sets 168 and 177 step 1 to 5; 175 and 179 step 0, 2, 3, 4, 5; 176 steps 2 to 6; 174
        // steps 5 to 9; 178 steps 5 to 8 then 0. Sets with no case return 0.
        switch (this.frameSet) {
            case 168: {
                switch (n) {
                    case 0: {
                        return constants9[0];
                    }
                    case 1: {
                        return constants9[18];
                    }
                    case 2: {
                        return constants9[12];
                    }
                    case 4: {
                        return constants9[17];
                    }
                    case 3: {
                        return constants9[45];
                    }
                }
                return constants9[1];
            }
            case 174: {
                switch (n) {
                    case 0: {
                        return constants9[17];
                    }
                    case 1: {
                        return constants9[44];
                    }
                    case 2: {
                        return constants9[46];
                    }
                    case 3: {
                        return constants9[8];
                    }
                    case 4: {
                        return constants9[16];
                    }
                }
                return constants9[1];
            }
            case 175: {
                switch (n) {
                    case 0: {
                        return constants9[1];
                    }
                    case 1: {
                        return constants9[18];
                    }
                    case 2: {
                        return constants9[12];
                    }
                    case 4: {
                        return constants9[17];
                    }
                    case 3: {
                        return constants9[45];
                    }
                }
                return constants9[1];
            }
            case 176: {
                switch (n) {
                    case 0: {
                        return constants9[18];
                    }
                    case 1: {
                        return constants9[12];
                    }
                    case 3: {
                        return constants9[17];
                    }
                    case 2: {
                        return constants9[45];
                    }
                }
                if (n != 4) return constants9[1];
                return constants9[44];
            }
            case 178: {
                switch (n) {
                    case 0: {
                        return constants9[17];
                    }
                    case 1: {
                        return constants9[44];
                    }
                    case 2: {
                        return constants9[46];
                    }
                    case 3: {
                        return constants9[8];
                    }
                }
                return constants9[1];
            }
            case 179: {
                switch (n) {
                    case 0: {
                        return constants9[1];
                    }
                    case 1: {
                        return constants9[18];
                    }
                    case 2: {
                        return constants9[12];
                    }
                    case 4: {
                        return constants9[17];
                    }
                    case 3: {
                        return constants9[45];
                    }
                }
                return constants9[1];
            }
            case 177: {
                switch (n) {
                    case 0: {
                        return constants9[0];
                    }
                    case 1: {
                        return constants9[18];
                    }
                    case 3: {
                        return constants9[45];
                    }
                    case 2: {
                        return constants9[12];
                    }
                }
                if (n != 4) return constants9[1];
                return constants9[17];
            }
        }
        return constants9[1];
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Three-way comparison returning -1, 0 or 1, the same ordering as Long.compare.
     */
    private static int compareLong(long v0, long v1) {
        return v0 < v1 ? -1 : v0 == v1 ? 0 : 1;
    }

    private static boolean isNonZero4(int n) {
        return n != 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isZero3(int n) {
        return n == 0;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isEqual2(int n, int n2) {
        return n == n2;
    }

    private static boolean differs(int n, int n2) {
        return n != n2;
    }
}

package game5;

import javax.microedition.lcdui.Image;

public final class Actor extends EventDispatcher {
    private static int[] constants111;
    public static SpriteData4[] animations;
    public static Player player;
    public static SyncVector actorList;
    private static Region activeRegion;
    private static long randomDelay;
    private static byte[][] frameTables;
    /**
     * Every instance reads constants111 during field initialisation, so the static table must be
     * populated before the first Actor is built. Otherwise construction throws.
     */
    public int direction = constants111[0];
    public int state;
    public boolean active2;
    public int animIndex;
    public boolean active;
    public int capacity;
    public short attackPower;
    public int facing;
    public int level;
    public short groupId;
    public int baseX;
    public int baseY;
    public Player anchor;
    public int posX;
    public int posY;
    public boolean visible;
    public boolean frozen;
    public boolean flipped;
    public boolean alive;
    public boolean blocked;
    public boolean hurt;
    public short seed;
    private Player owner;
    private boolean inWorld;
    private SyncVector image;
    private byte frame;
    private int animFrame;
    /**
     * animTicks starts at the same value as direction. In the flying cases it serves as the
     * vertical step sign, not as a tick count.
     */
    private int animTicks = constants111[0];
    private int delay;
    private long lastTime;
    private int motion;
    private int action;
    private int delayTicks;
    private int frameCounter;
    private int frame2;
    private long stateTime;
    private Behavior behavior;

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    public Actor(final short seed, final boolean visible, final boolean frozen, final boolean flipped, final boolean alive, final boolean blocked, final int animIndex, final int level, final int facing, final int n, final int capacity, final short posX, final short posY, final byte state, final byte b, final boolean active, final boolean inWorld) {
        this.image = new SyncVector();
        this.lastTime = 0L;
        this.frameCounter = Actor.constants111[1];
        this.active2 = (Actor.constants111[0] != 0);
        this.hurt = (Actor.constants111[1] != 0);
        this.frame = (byte) Actor.constants111[2];
        this.visible = visible;
        this.frozen = frozen;
        this.flipped = flipped;
        this.alive = alive;
        this.blocked = blocked;
        this.level = level;
        this.seed = seed;
        this.animIndex = animIndex;
        this.facing = facing;
        this.groupId = (short)n;
        this.posX = posX;
        // baseX and baseY fix the centre of the patrol area. updateIdle keeps posX within
        // animations[animIndex].count of baseX.
        this.baseX = posX;
        this.posY = posY;
        this.baseY = posY;
        // For these five animation indices the state argument is ignored, and the actor always
        // starts in state constants111[8].
        if (this.animIndex != Actor.constants111[3] && this.animIndex != Actor.constants111[4] && this.animIndex != Actor.constants111[5] && this.animIndex != Actor.constants111[6] && this.animIndex != Actor.constants111[7]) {
            this.state = state;
        }
        else {
            this.state = Actor.constants111[8];
        }
        this.capacity = capacity;
        this.attackPower = (short)b;
        this.active = active;
        // Each actor with this animation index replaces the shared activeRegion. It also adds a
        // new Region to actorList and makes itself Region.stats, so the last one built wins.
        // actorList must already exist.
        if (this.animIndex == Actor.constants111[7]) {
            Actor.activeRegion = new Region(this.baseX, this.baseY - Actor.constants111[9]);
            Actor.actorList.addElement(Actor.activeRegion);
            Region.stats = this;
        }
        // The images array is allocated before the request goes out. Later actors with the same
        // animIndex then see it non-null, so each animation is requested at most once.
        if (isNull(Actor.animations[this.animIndex].images)) {
            Actor.animations[this.animIndex].images = new Image[Actor.constants111[1]];
            // ask the server for this animation's sprite images
            final Network2 create = Network2.create();
            Packet request = null;
            try {
                (request = Network2.request((byte)Actor.constants111[10])).output.writeByte(this.animIndex);
                create.channel.send(request);
            }
            catch (Exception ex) {
                // A failed send is only logged. Because images is already allocated, nothing asks
                // again for this animation.
                ex.printStackTrace();
            }
            finally {
                request.close();
            }
        }
        // randomDelay is static, so each construction re-rolls one value shared by all actors.
        Actor.randomDelay = FixedMath.randomInRange(Actor.constants111[11], Actor.constants111[12]);
        this.inWorld = inWorld;
    }

    private void updateIdle() {
        try {
            // While Engine.connected is set, idle behaviour is not run locally at all.
            if (isNonZero100(Engine.connected ? 1 : 0)) {
                return;
            }
            // Knockback takes its push from the anchor's direction, so anchor must be set whenever
            // hurt is true. A null anchor throws here, and the outer catch drops the rest of the
            // step.
            if (isNonZero100(this.hurt ? 1 : 0)) {
                this.state = Actor.constants111[0];
                this.motion = this.anchor.direction << Actor.constants111[13];
                this.action = Actor.constants111[113];
                this.delay = Actor.constants111[1];
            }
            // Dead actors still take the knockback above but do not move or animate.
            if (!isZero105(this.alive ? 1 : 0)) {
                return;
            }
            if (!isZero105(this.frozen ? 1 : 0) || !isZero105(this.blocked ? 1 : 0)) {
                this.frame2 = Actor.constants111[1];
                return;
            }
            // The animation type selects the movement. Type 0 stands still, types 1 to 3 walk back
            // and forth, type 4 also bobs vertically, and type 5 bobs and can land on blocked
            // tiles.
            switch (Actor.animations[this.animIndex].type) {
                case 0: {
                    if (equalsInt2(this.animIndex, Actor.constants111[22])) {
                        this.state = Actor.constants111[17];
                    }
                    this.frame2 = Actor.constants111[1];
                    return;
                }
                case 1:
                case 2:
                case 3: {
                    // Step size comes from the animation's flags. One flags value skips movement
                    // on some frames, and larger values add a per-seed offset so actors sharing an
                    // animation drift apart. Other values move one less on some frames.
                    byte ae = Actor.animations[this.animIndex].flags;
                    if (equalsInt2(ae, Actor.constants111[0])) {
                        if (equalsInt2(GameCanvas.frameCounter % Actor.constants111[19], Actor.constants111[0])) {
                            return;
                        }
                    }
                    else if (isGreater(ae, Actor.constants111[19])) {
                        ae += this.seed % Actor.constants111[19];
                    }
                    else if (equalsInt2(GameCanvas.frameCounter % Actor.constants111[19], Actor.constants111[0])) {
                        ae -= Actor.constants111[0];
                    }
                    this.posX += ae * this.direction;
                    // count serves both as the patrol half-width and as the random range. The
                    // pause fires only when the draw hits one value, so wider patrols pause less
                    // often. stateTime marks when the pause began.
                    if (equalsInt2(FixedMath.randomInRange(Actor.constants111[1], Actor.animations[this.animIndex].count), Actor.animations[this.animIndex].count / Actor.constants111[13])) {
                        this.state = Actor.constants111[19];
                        this.stateTime = System.currentTimeMillis();
                    }
                    // turn around at the edges of the patrol range
                    if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[2];
                        if (!isNotEqual(this.animIndex, Actor.constants111[3]) || equalsInt2(this.animIndex, Actor.constants111[6])) {
                            this.state = Actor.constants111[17];
                            this.action = Actor.constants111[1];
                        }
                    }
                    else if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[0];
                        if (!isNotEqual(this.animIndex, Actor.constants111[3]) || equalsInt2(this.animIndex, Actor.constants111[6])) {
                            this.state = Actor.constants111[17];
                            this.action = Actor.constants111[1];
                        }
                    }
                    if (isZero105(this.active ? 1 : 0)) {
                        // Without active, low animation indices alternate between two frames by
                        // frameCounter. Others use lookupFrame. With active, frame2 indexes data
                        // by frameCounter, so frameCounter must stay within data as set by
                        // initialize.
                        this.frame2 = (isLess(this.animIndex, Actor.constants111[3]) ? (isGreater(GameCanvas.frameCounter % Actor.constants111[46], Actor.constants111[0]) ? Actor.constants111[1] : Actor.constants111[0]) : this.lookupFrame(GameCanvas.frameCounter));
                        return;
                    }
                    this.frame2 = Actor.animations[this.animIndex].data[this.frameCounter];
                    return;
                }
                case 4: {
                    // Unlike types 1 to 3, the flying step always adds the per-seed offset, so
                    // speed differs by seed even for small flags.
                    byte ae2 = (byte)(Actor.animations[this.animIndex].flags + this.seed % Actor.constants111[19]);
                    this.posX += ae2 * this.direction;
                    // Vertical motion happens only in part of each frameCounter cycle, and never
                    // for the four listed animation indices, which stay level.
                    if (isGreater(GameCanvas.frameCounter % Actor.constants111[44], Actor.constants111[19]) && isNotEqual(this.animIndex, Actor.constants111[114]) && isNotEqual(this.animIndex, Actor.constants111[115]) && isNotEqual(this.animIndex, Actor.constants111[116]) && isNotEqual(this.animIndex, Actor.constants111[117])) {
                        this.frame = (byte)Actor.constants111[2];
                        this.posY += ae2 * this.animTicks;
                    }
                    if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[2];
                        if (!isNotEqual(this.animIndex, Actor.constants111[4]) || equalsInt2(this.animIndex, Actor.constants111[5])) {
                            this.state = Actor.constants111[17];
                        }
                        this.action = Actor.constants111[1];
                    }
                    else if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[0];
                        if (!isNotEqual(this.animIndex, Actor.constants111[4]) || equalsInt2(this.animIndex, Actor.constants111[5])) {
                            this.state = Actor.constants111[17];
                        }
                        this.action = Actor.constants111[1];
                    }
                    // bob up and down around the base height
                    if (isGreater(this.posY, this.baseY + Actor.constants111[48])) {
                        this.animTicks = Actor.constants111[2];
                    }
                    else if (isLess(this.posY, this.baseY - (Actor.constants111[53] + GameCanvas.frameCounter % Actor.constants111[44]))) {
                        this.animTicks = Actor.constants111[0];
                    }
                    if (isZero105(this.active ? 1 : 0)) {
                        this.frame2 = (isLess(this.animIndex, Actor.constants111[3]) ? (isGreater(GameCanvas.frameCounter % Actor.constants111[46], Actor.constants111[0]) ? Actor.constants111[1] : Actor.constants111[0]) : this.lookupFrame(GameCanvas.frameCounter));
                        return;
                    }
                    this.frame2 = Actor.animations[this.animIndex].data[this.frameCounter];
                    return;
                }
                case 5: {
                    byte ae3 = (byte)(Actor.animations[this.animIndex].flags + this.seed % Actor.constants111[19]);
                    this.posX += ae3 * this.direction;
                    // Vertical speed also varies with frame and seed, so type 5 actors sharing an
                    // animation do not rise and fall in step.
                    byte ae4 = (byte)(ae3 + (GameCanvas.frameCounter + this.seed) % Actor.constants111[19]);
                    if (isGreater(GameCanvas.frameCounter % Actor.constants111[44], Actor.constants111[19])) {
                        this.posY += ae4 * this.animTicks;
                    }
                    if (isGreater(this.posX, this.baseX + Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[2];
                        if (!isNotEqual(this.animIndex, Actor.constants111[4]) || !isNotEqual(this.animIndex, Actor.constants111[5])) {
                            this.state = Actor.constants111[17];
                        }
                        else {
                            this.state = Actor.constants111[19];
                        }
                        this.action = Actor.constants111[1];
                    }
                    else if (isLess(this.posX, this.baseX - Actor.animations[this.animIndex].count)) {
                        this.direction = Actor.constants111[0];
                        if (!isNotEqual(this.animIndex, Actor.constants111[4]) || !isNotEqual(this.animIndex, Actor.constants111[5])) {
                            this.state = Actor.constants111[17];
                        }
                        else {
                            this.state = Actor.constants111[19];
                        }
                        this.action = Actor.constants111[1];
                    }
                    if (isGreater(this.posY, this.baseY + Actor.constants111[48])) {
                        this.animTicks = Actor.constants111[2];
                    }
                    else if (isLess(this.posY, this.baseY - (Actor.constants111[53] + GameCanvas.frameCounter % Actor.constants111[44]))) {
                        this.animTicks = Actor.constants111[0];
                    }
                    // On touching a blocked tile the vertical sign is always turned upward. Only
                    // in part of the frame cycle does the actor snap to the ground and change
                    // state.
                    if (isNonZero100(TileMap.isBlocked(this.posX, this.posY, Actor.constants111[19]) ? 1 : 0)) {
                        if (isGreater(GameCanvas.frameCounter % Actor.constants111[44], Actor.constants111[18])) {
                            this.posY = TileMap.snapToGround(this.posY);
                            this.state = Actor.constants111[46];
                            this.action = Actor.constants111[1];
                        }
                        this.animTicks = Actor.constants111[2];
                    }
                    if (isZero105(this.active ? 1 : 0)) {
                        // Type 5 alternates between frames constants111[13] and constants111[0],
                        // not constants111[1] as in the other cases.
                        this.frame2 = (isLess(this.animIndex, Actor.constants111[3]) ? (isGreater(GameCanvas.frameCounter % Actor.constants111[46], Actor.constants111[0]) ? Actor.constants111[13] : Actor.constants111[0]) : this.lookupFrame(GameCanvas.frameCounter));
                        return;
                    }
                    this.frame2 = Actor.animations[this.animIndex].data[this.frameCounter];
                    return;
                }
                default:
                    return;
            }
        }
        catch (Exception ex) {
            // a failed update step is skipped
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * This must run before updateIdle reads data[frameCounter] or playSound targets owner. It
     * picks the starting data index per animation index, and the first matching branch wins.
     */
    public final void initialize(final Player owner) {
        this.active2 = (Actor.constants111[0] != 0);
        this.owner = owner;
        this.action = Actor.constants111[1];
        this.motion = Actor.constants111[1];
        this.state = Actor.constants111[13];
        // Animation indices constants111[20] and [21] always start at frame constants111[1],
        // whatever the other lists contain.
        if (isNotEqual(this.animIndex, Actor.constants111[20]) && isNotEqual(this.animIndex, Actor.constants111[21])) {
            if (!isNotEqual(this.animIndex, Actor.constants111[3]) || !isNotEqual(this.animIndex, Actor.constants111[22]) || !isNotEqual(this.animIndex, Actor.constants111[6]) || !isNotEqual(this.animIndex, Actor.constants111[4])) {
                this.frameCounter = Actor.constants111[45];
            }
            else if (!isNotEqual(this.animIndex, Actor.constants111[108]) || !isNotEqual(this.animIndex, Actor.constants111[109]) || !isNotEqual(this.animIndex, Actor.constants111[110]) || !isNotEqual(this.animIndex, Actor.constants111[111])) {
                this.frameCounter = Actor.constants111[19];
            }
            else if (equalsInt2(this.animIndex, Actor.constants111[5])) {
                this.frameCounter = Actor.constants111[47];
            }
            else if (!isNotEqual(this.animIndex, Actor.constants111[26]) || !isNotEqual(this.animIndex, Actor.constants111[28]) || !isNotEqual(this.animIndex, Actor.constants111[29]) || !isNotEqual(this.animIndex, Actor.constants111[31]) || !isNotEqual(this.animIndex, Actor.constants111[30])) {
                this.frameCounter = Actor.constants111[13];
            }
            else if (!isNotEqual(this.animIndex, Actor.constants111[27]) || !isNotEqual(this.animIndex, Actor.constants111[34]) || !isNotEqual(this.animIndex, Actor.constants111[42])) {
                this.frameCounter = Actor.constants111[46];
            }
            else if (!isNotEqual(this.animIndex, Actor.constants111[41]) || !isNotEqual(this.animIndex, Actor.constants111[3]) || !isNotEqual(this.animIndex, Actor.constants111[5]) || !isNotEqual(this.animIndex, Actor.constants111[22]) || !isNotEqual(this.animIndex, Actor.constants111[4]) || equalsInt2(this.animIndex, Actor.constants111[43])) {
                this.frameCounter = this.lookupIndex(GameCanvas.frameCounter);
            }
            else {
                this.frameCounter = Actor.constants111[1];
            }
        }
        else {
            this.frameCounter = Actor.constants111[1];
        }
        this.animFrame = Actor.constants111[1];
    }
    
    public final void resetPhase() {
        // A negative facing leaves the phase unchanged.
        if (isNonNegative(this.facing)) {
            this.delayTicks = Actor.constants111[46];
            this.state = Actor.constants111[47];
        }
    }
    
    public final SpriteData4 getAnimation() {
        return Actor.animations[this.animIndex];
    }
    
    /**
     * Effects are chosen by animation index, and the first match returns. Most play on the active
     * player, a few on owner, which stays null until initialize has run.
     */
    public final void playSound() {
        if (equalsInt2(this.animIndex, Actor.constants111[65])) {
            AnimationEffect.spawnOnTarget(Actor.constants111[97], Player.getActive(), Actor.constants111[0]);
            return;
        }
        if (equalsInt2(this.animIndex, Actor.constants111[62])) {
            AnimationEffect.spawnOnTarget(Actor.constants111[63], Player.getActive(), Actor.constants111[0]);
            return;
        }
        if (equalsInt2(this.animIndex, Actor.constants111[69])) {
            AnimationEffect.spawnOnTarget(Actor.constants111[71], Player.getActive(), Actor.constants111[0]);
            return;
        }
        if (equalsInt2(this.animIndex, Actor.constants111[72])) {
            AnimationEffect.spawnOnTarget(Actor.constants111[73], Player.getActive(), Actor.constants111[0]);
            return;
        }
        if (isNotEqual(this.animIndex, Actor.constants111[74]) && isNotEqual(this.animIndex, Actor.constants111[75])) {
            if (!isNotEqual(this.animIndex, Actor.constants111[76]) || equalsInt2(this.animIndex, Actor.constants111[77])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[105], Player.getActive(), Actor.constants111[0]);
                return;
            }
            if (!isNotEqual(this.animIndex, Actor.constants111[78]) || equalsInt2(this.animIndex, Actor.constants111[79])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[105], Player.getActive(), Actor.constants111[0]);
                return;
            }
            if (equalsInt2(this.animIndex, Actor.constants111[80])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[100], Player.getActive(), Actor.constants111[0]);
                return;
            }
            if (!isNotEqual(this.animIndex, Actor.constants111[82]) || equalsInt2(this.animIndex, Actor.constants111[83])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[104], this.owner, Actor.constants111[0]);
                return;
            }
            if (equalsInt2(this.animIndex, Actor.constants111[56])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[145], this.owner, Actor.constants111[0]);
                return;
            }
            if (equalsInt2(this.animIndex, Actor.constants111[56])) {
                AnimationEffect.spawnOnTarget(Actor.constants111[146], this.owner, Actor.constants111[0]);
                return;
            }
        }
        else {
            // Animation indices constants111[74] and [75] pass constants111[19] as the last
            // argument, where every other effect passes constants111[0].
            AnimationEffect.spawnOnTarget(Actor.constants111[106], Player.getActive(), Actor.constants111[19]);
        }
    }
    
    /**
     * Only levels above constants111[0] that equal one of the two listed values get a specific
     * category. Every other level, including zero and negative ones, falls back to
     * constants111[143].
     */
    public final int getCategory() {
        if (isGreater(this.level, Actor.constants111[0])) {
            if (equalsInt2(this.level, Actor.constants111[19])) {
                return Actor.constants111[141];
            }
            if (equalsInt2(this.level, Actor.constants111[13])) {
                return Actor.constants111[142];
            }
        }
        return Actor.constants111[143];
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * lastTime is stamped and facing reset in both paths. An anchored actor only gets hurt set,
     * and updateIdle later pushes it using the anchor's direction.
     */
    public final void restart() {
        this.facing = Actor.constants111[1];
        this.lastTime = System.currentTimeMillis();
        if (isNotNull(this.anchor)) {
            this.hurt = (Actor.constants111[0] != 0);
            return;
        }
        this.hurt = (Actor.constants111[0] != 0);
        this.facing = Actor.constants111[1];
        this.state = Actor.constants111[0];
        this.action = Actor.constants111[113];
        // Without an anchor the push goes against the actor's own direction, so it is knocked back
        // the way it came.
        this.motion = -this.direction << Actor.constants111[19];
        this.delay = Actor.constants111[1];
    }
    
    private static boolean equalsInt2(final int n, final int n2) {
        return n == n2;
    }
}

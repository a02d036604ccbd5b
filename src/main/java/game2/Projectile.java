/*
 * Holds the state of a moving, animated object that travels toward a goal point or follows a
 * leader projectile or an anchor unit, plus a lookup over the shared Game.projectiles list. The
 * static tables (constants, animations, byte maps) are filled once when the class loads, and every
 * instance indexes into them. In the zero stage, updateMovement steers toward the leader or anchor
 * and, while chasing, steps the animation and spawns an effect near its end. Once posX leaves
 * goalX by more than the animation's range, it moves to the stage held at constants[0]. That stage
 * eases both axes toward the goal and resets stage, state and frame once close.
 */
package game2;

public final class Projectile extends GameObject {
    private Graphic overlay;
    private static GameFont fontCache;
    public int animIndex;
    private int animFrame;
    private long elapsedTicks;
    private byte moveMode;
    private Caster owner;
    private byte dirIndex;
    private int animRow;
    private int stage;
    private int phase;
    private int offsetX;
    /**
     * Starts from the shared constants table, like the other fields set at construction, so no
     * literal appears in the class itself.
     */
    private int lastStep = Projectile.constants[0];
    private int cooldown;
    private long lastMoveTime;
    private byte direction;
    private short sfxId;
    private int currentFrame;
    public int barWidth;
    public int goalY;
    public int goalX;
    public int frame;
    public int posY;
    public int posX;
    public int baseX;
    private boolean dirty;
    public int gravity;
    public int speed;
    public boolean grounded;
    public short health;
    public boolean blocked;
    public int tick;
    public boolean blocked2;
    public Unit attached;
    /**
     * The angle is recomputed each zero-stage update from whether posX is at or past the followed
     * x, and it then picks the sign passed to spawned effects.
     */
    public int angle = Projectile.constants[0];
    public short code;
    public int state;
    public short bulletId;
    public boolean alive;
    public int depth;
    public boolean hidden;
    public boolean active;
    public boolean chasing;
    public boolean flipped;
    public static Unit defaultTarget;
    private static int[] constants;
    private static long lastUpdateTime;
    private static byte[][] collisionData;
    private static byte[][] tileData;
    private static byte[][] maskData;
    public static Animation[] animations;
    public static Graphic assets;
    /**
     * When both anchor and leader are set, the anchor's position wins, because it is read after
     * the leader's in updateMovement.
     */
    private Unit anchor;
    private Projectile leader;
    private Unit held;
    
    static {
        // Registration runs before initStatics, and both finish on class load, before any instance
        // can read the shared tables.
        Static.regClass(10);
        initStatics();
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    // Looks up a listed projectile with the given id that is not chasing.
    public static Projectile findFree(final int id) {
        // Walks the list backward from index size minus constants[0] toward zero, so entries later
        // in the list are checked first. It returns null when nothing matches or the list is
        // empty.
        int i = Game.projectiles.size() - Projectile.constants[0];
        while (isNonNegative(i)) {
            final Projectile projectile;
            if (isNotNull((Object)(projectile = (Projectile)Game.projectiles.elementAt(i))) && isEqual(projectile.bulletId, id) && isZero(projectile.chasing ? 1 : 0)) {
                return projectile;
            }
            --i;
            " ".length();
            if (" ".length() >= "  ".length()) {
                return null;
            }
        }
        return null;
    }
    
    public final void setOwner(final Caster owner) {
        this.owner = owner;
        // Stage and offsetX are reset together to the same value, so the next update begins from
        // that stage with no leftover horizontal offset.
        this.offsetX = (this.stage = Projectile.constants[1]);
        this.state = Projectile.constants[12];
        this.animRow = Projectile.constants[0];
    }
    
    public final void setLeader(final Projectile leader) {
        this.leader = leader;
    }
    
    private static boolean isSameRef(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    // Moves toward the leader or anchor, advances the animation and spawns the hit effect near its end.
    private void updateMovement() {
        if (isZero(this.stage)) {
            // With neither leader nor anchor set, the followed point stays at constants[1] on both
            // axes.
            int x = Projectile.constants[1];
            int y = Projectile.constants[1];
            if (isNotNull((Object)this.leader)) {
                x = this.leader.posX;
                y = this.leader.posY;
            }
            if (isNotNull((Object)this.anchor)) {
                x = this.anchor.posX;
                y = this.anchor.posY;
            }
            // animRow is copied from direction before the frame checks, so the row lengths below
            // and the frame read at the end use the same row.
            this.animRow = this.direction;
            int newAngle;
            if (isAtLeast(this.posX, x)) {
                newAngle = Projectile.constants[1];
                "".length();
                if (" ".length() > (0x9e ^ 0x9a)) {
                    return;
                }
            } else {
                newAngle = Projectile.constants[0];
            }
            this.angle = newAngle;
            if (isNonZero(this.chasing ? 1 : 0)) {
                this.animFrame += Projectile.constants[0];
                // When the frame counter reaches the row length, the cycle ends: leader and anchor
                // are dropped and the object falls back to the reset state.
                if (isAtLeast(this.animFrame, Projectile.animations[this.animIndex].frames[this.animRow].length)) {
                    this.animFrame = Projectile.constants[1];
                    this.state = Projectile.constants[18];
                    this.leader = null;
                    this.anchor = null;
                    this.stage = Projectile.constants[1];
                    this.offsetX = Projectile.constants[1];
                }
                // The effect fires only on the single frame constants[18] before the row's end, so
                // one effect is spawned per pass through the row.
                if (isEqual(this.animFrame, Projectile.animations[this.animIndex].frames[this.animRow].length - Projectile.constants[18])) {
                    if (isZero(this.moveMode)) {
                        int effectId;
                        // An sfxId equal to constants[2] picks the default effect id at
                        // constants[143]; any other value is passed through as the effect id.
                        if (isEqual(this.sfxId, Projectile.constants[2])) {
                            effectId = Projectile.constants[143];
                            "".length();
                            if ((0x7c ^ 0x79) <= 0) {
                                return;
                            }
                        } else {
                            effectId = this.sfxId;
                        }
                        final int spawnX = x;
                        final int spawnY = y;
                        final int count = Projectile.constants[0];
                        int sign;
                        if (isZero(this.angle)) {
                            sign = Projectile.constants[2];
                            "".length();
                            if ((27 + 132 - 21 + 30 ^ 19 + 128 - 123 + 148) <= "  ".length()) {
                                return;
                            }
                        } else {
                            sign = Projectile.constants[0];
                        }
                        AnimationEffect.spawnWithDirection(effectId, spawnX, spawnY, count, (byte)sign);
                        "".length();
                        if ((0x71 ^ 0x75) < (0x81 ^ 0x85)) {
                            return;
                        }
                    }
                    else if (isEqual(this.moveMode, Projectile.constants[0]) && isNonNegative(this.sfxId)) {
                        final short id = this.sfxId;
                        final int spawnX = x;
                        final int spawnY = y;
                        final int count = Projectile.constants[0];
                        final int lifetime = Projectile.constants[2];
                        int sign;
                        if (isZero(this.angle)) {
                            sign = Projectile.constants[2];
                            "".length();
                            if (-" ".length() < -" ".length()) {
                                return;
                            }
                        } else {
                            sign = Projectile.constants[0];
                        }
                        SpriteInstance.spawn(id, spawnX, spawnY, (byte)count, (short)lifetime, sign);
                    }
                }
                this.currentFrame = Projectile.animations[this.animIndex].frames[this.direction][this.animFrame];
            }
            if (isNonZero(Projectile.animations[this.animIndex].followsTarget) && isZero(this.blocked ? 1 : 0) && isNonZero(this.blocked2 ? 1 : 0) && isNonZero(this.grounded ? 1 : 0)) {
                // The step is integer division of the gap by constants[12]. Once the gap is
                // smaller than that divisor, the step truncates to zero and posX stops short of x.
                this.posX += (x - this.posX) / Projectile.constants[12];
            }
            // Leaving goalX plus or minus the animation's range on either side hands control to
            // the other stage. The return below means that stage first runs on the next call.
            if (isGreater(this.posX, this.goalX + Projectile.animations[this.animIndex].range)) {
                this.stage = Projectile.constants[0];
            }
            if (isLess(this.posX, this.goalX - Projectile.animations[this.animIndex].range)) {
                this.stage = Projectile.constants[0];
            }
            return;
        }
        if (isEqual(this.stage, Projectile.constants[0])) {
            // Unlike the zero stage, which needs blocked2 and grounded set, this branch eases only
            // when all three flags are clear.
            if (isNonZero(Projectile.animations[this.animIndex].followsTarget) && isZero(this.blocked ? 1 : 0) && isZero(this.blocked2 ? 1 : 0) && isZero(this.grounded ? 1 : 0)) {
                this.posX += (this.goalX - this.posX) / Projectile.constants[45];
                this.posY += (this.goalY - this.posY) / Projectile.constants[45];
            }
            // The reset needs both axes within constants[17] of the goal. Being close on one axis
            // alone keeps the object in this stage.
            if (isLess(MathUtil.abs(this.goalX - this.posX), Projectile.constants[17]) && isLess(MathUtil.abs(this.goalY - this.posY), Projectile.constants[17])) {
                this.state = Projectile.constants[18];
                this.animFrame = Projectile.constants[1];
                this.offsetX = (this.stage = Projectile.constants[1]);
            }
        }
    }

	// Written from its callers in this package: the members below
	public boolean isAtLeast(int a0, int a1) {
		return a0 >= a1;
	}

	/**
	 * The byte and short overloads widen the first argument to int, so negative values compare by
	 * their signed value.
	 */
	public boolean isEqual(byte a0, int a1) {
		return a0 == a1;
	}

	public boolean isEqual(int a0, int a1) {
		return a0 == a1;
	}

	public static boolean isEqual(short a0, int a1) {
		return a0 == a1;
	}

	public static boolean isGreater(int a0, int a1) {
		return a0 > a1;
	}

	public static boolean isNonNegative(int a0) {
		return a0 >= 0;
	}

	/**
	 * Chosen for short arguments such as sfxId, so a negative id makes the sprite-spawn condition
	 * false.
	 */
	public boolean isNonNegative(short a0) {
		return a0 >= 0;
	}

	public boolean isNonZero(int a0) {
		return a0 != 0;
	}

	public static boolean isNotNull(Object a0) {
		return a0 != null;
	}

	/**
	 * Calls with a byte, such as moveMode, resolve to this overload rather than the int one.
	 */
	public boolean isZero(byte a0) {
		return a0 == 0;
	}

	public static boolean isZero(int a0) {
		return a0 == 0;
	}
	// (end of the members written from their callers)
}

/*
 * Holds the state of one actor and advances it through two phases chosen by delay. At 0 it aims at
 * a point, plays an animation, releases a hit near its end and may drift toward the point. At 1 it
 * eases back to its anchor. All numbers come from the static pool constants5, which the static
 * block fills before any instance exists. findByKind scans the world list for an actor of a given
 * kind that is not active, setOwner resets the phase fields, and update2 does the per-tick work.
 */
package game;

public final class Actor extends GameObject {
  public boolean active;
  public short spawnKind;
  public short damage;
  public boolean hidden;
  public int hits;
  public int countdown;
  public int anchorX;
  public int goalY;
  public int mode;
  public int health;
  public int animIndex;
  public int posX;
  public int posY;
  public int bobHeight;
  public int delay2;
  public int attackRange;
  public boolean airborne;
  public boolean airborne2;
  public boolean active2;
  public boolean dead;
  public boolean paused;
  private byte dirMask;
  /**
   * Instance initializers run after the class's static block, so constants5 is already filled here
   * and this starts at 1, as facing does.
   */
  private int lastState = Actor.constants5[0];
  private int animRowIndex;
  private byte animRow;
  private boolean flipped;
  public boolean grounded;
  private SpriteSet children;
  private int animPhase;
  private int idleTicks;
  private byte flags;
  private Controller owner;
  private Actor chaseTarget;
  private Unit target;
  private int delay;
  private int velocity;
  private int frameIndex;
  private int frame;
  private Unit currentTile;
  private long startTime;
  public Unit focus;
  private static long lastTime;
  public int facing = Actor.constants5[0];
  public static SpriteSet sprites;
  private static Cache cache;
  private static int[] constants5;
  public static AnimationDef[] frameDefs;
  private static byte[][] altFrames;
  private static byte[][] masks;
  private static byte[][] lookup;
  private short drawKind;
  private long lastUpdate;
  public int frameCount;
  public static Unit defaultTarget;
  public short anchorX2;

  static {
		Static.regClass(10);
		// Must run in the static block: the field initializers for lastState and facing, and every
		// method, index into constants5, which is null until this runs.
		initClone();
	}

  // Fills constants5, the pool of numbers every method and instance initializer reads.
  public static void initClone() {
    constants5 = new int[] {
      1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210, 176,
      180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189, 190,
      187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114, 79,
      115, 81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160, 123,
      164, 165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30, 124,
      92, 149, 153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219, 457,
      458, 459, 16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013, 1014,
      1015, 1016, 11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23, 25, 27,
      29, 31, 32, 34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53, 54, 55,
      56, 57, 58, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78, 80, 82,
      85, 93, 94, 95, 96, 97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
    };
  }

  // Searches the world's actors from the newest down for an inactive one of the given kind.
  public static Actor findByKind(int kind) {
    // Starts at size minus 1, so an empty list gives -1, the loop never runs, and the method
    // returns null. Otherwise the first match from the end of the list wins.
    int index = World.actors.size() - constants5[0];
    while (isNonNegative(index)) {
      Actor candidate;
      if (isNotNull(candidate = (Actor) World.actors.elementAt(index)) && isEqual(candidate.spawnKind, kind)
          && isZero2(candidate.active ? 1 : 0)) {
        return candidate;
      }
      index--;
      "".length();
      if ( " ".length() >= "  ".length()) {
        return null;
      }
    }
    return null;
  }
  
  /**
   * Attaching an owner resets the actor to the aiming phase (delay 0), with velocity 0, mode 3 and
   * animRowIndex 1.
   */
  public final void setOwner(Controller owner) {
    this.owner = owner;
    this.delay = constants5[1];
    this.velocity = constants5[1];
    this.mode = constants5[12];
    this.animRowIndex = constants5[0];
  }
  
  public final void setParent(Actor parent) {
    this.chaseTarget = parent;
  }
  
  private static boolean isSame(Object a, Object b) {
    return a == b;
  }
  
  private static boolean isPositive(int value) {
    return value > 0;
  }
  
  private static boolean isLess(int a, int b) {
    return a < b;
  }
  
  /**
   * Called per tick. When delay is 0 it aims, animates and may attack. When delay is 1 it walks
   * home. Any other delay value does nothing.
   */
  private void update2() {
    if (isZero2(this.delay)) {
      int targetX = constants5[1];
      int targetY = constants5[1];
      // target is checked after chaseTarget, so when both are set, target's position is the one
      // used. With neither set, the aim point stays at (0, 0).
      if (isNotNull( this.chaseTarget)) {
        targetX = this.chaseTarget.posX;
        targetY = this.chaseTarget.posY;
      }
      if (isNotNull(this.target)) {
        targetX = this.target.posX;
        targetY = this.target.posY;
      }
      this.animRowIndex = this.animRow;
      int facingFlag;
      // Facing records which side of posX the aim point is on.
      if (!isLess(this.posX, targetX)) {
        facingFlag = constants5[1];
        "".length();
        if (" ".length() > (0x9e ^ 0x9a)) {
          return;
        }
      } else {
        facingFlag = constants5[0];
      }
      this.facing = facingFlag;
      if (isNonZero2(this.active ? 1 : 0)) {
        this.frameIndex += constants5[0];
        // Reaching the row's length ends the attack: the actor goes to mode 2, drops both targets
        // and clears delay and velocity, so the next tick aims afresh.
        if (equal(this.frameIndex, frameDefs[this.animIndex].frames[this.animRowIndex].length)) {
          this.frameIndex = constants5[1];
          this.mode = constants5[18];
          this.chaseTarget = null;
          this.target = null;
          this.delay = constants5[1];
          this.velocity = constants5[1];
        }
        // One frame before the animation ends the hit is released.
        if (isEqual(this.frameIndex, frameDefs[this.animIndex].frames[this.animRowIndex].length - constants5[18])) {
          if (isZero2(this.dirMask)) {
            int spriteId;
            // A drawKind of -1 means no sprite of its own, so a fixed pool entry is used instead.
            // The effect's direction byte is -1 when facing is 0 and 1 otherwise.
            if (isEqual(this.drawKind, constants5[2])) {
              spriteId = constants5[143];
              "".length();
              if ((0x7c ^ 0x79) <= 0) {
                return;
              }
            } else {
              spriteId = this.drawKind;
            }
            int x = targetX;
            int y = targetY;
            int zero = constants5[0];
            int flag;
            if (isZero2(this.facing)) {
              flag = constants5[2];
              "".length();
              if ((27 + 132 - 21 + 30 ^ 19 + 128 - 123 + 148) <= "  ".length()) {
                return;
              }
            } else {
              flag = constants5[0];
            }
            HitEffect.spawn(spriteId, x, y, zero, (byte) flag);
            "".length();
            if ((0x71 ^ 0x75) < (0x81 ^ 0x85)) {
              return;
            }
          } else if (isEqual(this.dirMask, constants5[0]) && isNonNegative(this.drawKind)) {
            short kindValue = this.drawKind;
            int spriteId = targetX;
            int x = targetY;
            int y = constants5[0];
            int zero = constants5[2];
            int flag;
            if (isZero2(this.facing)) {
              flag = constants5[2];
              "".length();
              if (-" ".length() < -" ".length()) {
                return;
              }
            } else {
              flag = constants5[0];
            }
            Projectile.spawn(kindValue, spriteId, x, (byte) y, (short) zero, flag);
          }
        }
        // Reads frames with animRow, which equals animRowIndex because that was copied from
        // animRow at the top of this branch.
        this.frame = frameDefs[this.animIndex].frames[this.animRow][this.frameIndex];
      }
      if (isNonZero2(frameDefs[this.animIndex].tracking) && isZero2(this.grounded ? 1 : 0) && isNonZero2(this.airborne ? 1 : 0)
          && isNonZero2(this.airborne2 ? 1 : 0)) {
        // Closes a third of the horizontal gap each tick, using integer division. For example,
        // posX 10 and a target at 40 gives +10. A gap of 2 or less moves nothing.
        this.posX += (targetX - this.posX) / constants5[12];
      }
      // Going past anchorX plus or minus the animation's range switches the actor to the return
      // phase (delay 1) on the next tick.
      if (isGreater(this.posX, this.anchorX + frameDefs[this.animIndex].range)) {
        this.delay = constants5[0];
      }
      if (isLess(this.posX, this.anchorX - frameDefs[this.animIndex].range)) {
        this.delay = constants5[0];
      }
      return;
    }
    if (isEqual(this.delay, constants5[0])) {
      if (isNonZero2(frameDefs[this.animIndex].tracking) && isZero2(this.grounded ? 1 : 0) && isZero2(this.airborne ? 1 : 0)
          && isZero2(this.airborne2 ? 1 : 0)) {
        // Closes a quarter of the gap to the anchor per tick on each axis. For example, posX 100
        // and anchorX 60 gives 100 + (-40 / 4) = 90.
        this.posX += (this.anchorX - this.posX) / constants5[45];
        this.posY += (this.goalY - this.posY) / constants5[45];
      }
      // Back at the anchor point: return to idle.
      if (isLess(MathUtil.abs(this.anchorX - this.posX), constants5[17])
          && isLess(MathUtil.abs(this.goalY - this.posY), constants5[17])) {
        this.mode = constants5[18];
        this.frameIndex = constants5[1];
        this.delay = constants5[1];
        this.velocity = constants5[1];
      }
    }
  }
  
}

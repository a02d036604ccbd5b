/*
 * Drives one monster that patrols or flies around its spawn point. The constructor makes the spawn
 * point the centre of the patrol, loads the template images once per type and, for type 202,
 * attaches a shared health bar. updateState moves the monster each tick according to its
 * template's moveType, turning at goalX ± range and, for moveTypes 4 and 5, bobbing around
 * targetY; it then writes the next frame to nextState. moveToTargets eases the monster towards an
 * interacting monster or a destination hero and, on arrival, spawns the effect chosen by the
 * values setMoveParams stored. reset either sets active4 when a target exists, so that the next
 * updateState loads the attack fields, or loads those fields itself.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Monster extends GameObject {
  private int nextState;
  private int movementState;
  private int attackTimer;
  private byte moveDir;
  private short attackPower;
  private int hitCounter;
  /**
   * Horizontal step sign: +1 or -1 while patrolling, but moveToTargets sets it to 0 or 1 instead.
   */
  public int facing = Monster.constants[0];
  public static Hero activeWorld;
  public int altitude;
  private int frameIndex;
  private byte animDir;
  public int dirX;
  public short height;
  /**
   * Vertical step sign (+1 or -1) used by moveTypes 4 and 5; it flips at targetY + 24 and targetY
   * - (20 + ticks % 10).
   */
  private int fadeStep = Monster.constants[0];
  public boolean dead;
  public int labelOffset;
  public int baseY;
  private byte animIndex;
  public int animState;
  private boolean boss;
  private long lastHitTime;
  /**
   * Centre of the vertical bob, fixed at the spawn Y by the constructor.
   */
  public int targetY;
  public short kind;
  /**
   * Centre of the horizontal patrol, fixed at the spawn X; the monster turns once posX leaves
   * goalX ± the template range.
   */
  public int goalX;
  /**
   * Static, so a later type-202 monster replaces the bar of an earlier one.
   */
  private static HealthBar healthBar;
  public int currentValue;
  public static MonsterTemplate[] templates;
  public int posX;
  public int maxValue;
  /**
   * Static and shared by all monsters; every constructor call overwrites it with a random value
   * between 2000 and 3500.
   */
  private static long lastTick;
  public static ObjectList cache;
  public Hero target;
  public boolean active;
  public short kind2;
  public boolean active2;
  public boolean active3;
  public int defIndex;
  public boolean blocked;
  public boolean frozen;
  public boolean alive;
  public boolean active4;
  private Hero destination;
  private long lastTime;
  private Monster interacting;
  private ObjectList effect;
  /**
   * Lookup table read by index all through the class, e.g. [0]=1, [1]=0, [2]=-1, [12]=3, [18]=2,
   * [43]=10, [45]=4, [52]=20.
   */
  private static int[] constants = {
     1, 0, -1, 168, 179, 175, 177, 202, 8, 100, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210, 176,
     180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189, 190, 187,
     193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114, 79, 115, 81,
     40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160, 123, 164, 165,
     125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30, 124, 92, 149,
     153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219, 457, 458, 459,
     16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013, 1014, 1015, 1016,
     11, 14, 33023, 7443811, 16711680, 59, 103, 105, 128, 17, 18, 19, 21, 23, 25, 27, 29, 31, 32,
     34, 35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58,
     60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 73, 74, 75, 76, 77, 78, 80, 82, 85, 93, 94,
     95, 96, 97, 102, 106, 107, 111, 113, 117, 118, 119, 120, 127
  };

  /**
   * Trivial comparison helper; zero counts as non-positive.
   */
  private static boolean isNonPositive(int i) {
    return i <= 0;
  }

  // Moves the monster within its patrol range and picks the next animation frame.
  private void updateState() {
    try {
      // Returns at once while the game is paused, so nothing below changes during a pause.
      if (!isZero(GameState.paused ? 1 : 0))
        return;
      // This runs before the frozen check, so a frozen monster still gets its attack fields
      // loaded: attackTimer is target.direction × 8 and movementState is -5.
      if (isNonZero(active4 ? 1 : 0)) {
        animState = constants[0];
        attackTimer = target.direction << constants[12];
        movementState = constants[112];
        hitCounter = constants[1];
      }
      if (!isZero(frozen ? 1 : 0))
        return;
      // Alive or blocked monsters do not patrol; nextState is forced to 0.
      if (!isZero(alive ? 1 : 0) || !isZero(blocked ? 1 : 0)) {
        nextState = constants[1];
        return;
      }
      switch (templates[defIndex].moveType) {
        case 0: {
          // moveType 0 is stationary; only type 176 gets animState 9.
          if (isEqual(defIndex, constants[21])) {
            animState = constants[16];
          }
          nextState = constants[1];
          return;
        }
        default:
          break;
        case 1:
        case 2:
        case 3: {
          byte step4 = (templates[defIndex]).speed;
          // Speed 1 moves only on even ticks, because the method returns when ticks % 2 == 1.
          // Speed above 2 gains kind2 % 2, so same-type monsters drift apart. Any other speed
          // loses 1 on odd ticks, e.g. speed 2 steps 2,1,2,1.
          if (isEqual((templates[defIndex]).speed, constants[0])) {
            if (isEqual(Clock.ticks % constants[18], constants[0]))
              return;
          } else if (isGreater(step4, constants[18])) {
            step4 += kind2 % constants[18];
          } else if (isEqual((Clock.ticks % constants[18]), constants[0])) {
            step4 -= constants[0];
          }
          posX += step4 * facing;
          // Occasional state change: when the draw from 0..range equals range/3 (range 30 gives
          // 10), animState becomes 2 and the time is stored in lastHitTime.
          if (isEqual(MathUtil.random(constants[1], (templates[defIndex]).range), (templates[defIndex]).range / constants[12])) {
            animState = constants[18];
            lastHitTime = System.currentTimeMillis();
          }
          // Past the right edge the monster faces -1, past the left edge +1; types 168 and 177
          // also switch to animState 9 with movementState 0.
          if (isGreater(posX, goalX + (templates[defIndex]).range)) {
            facing = constants[2];
            if ((!notEquals(defIndex, constants[3])) || (isEqual(defIndex, constants[6]))) {
              animState = constants[16];
              movementState = constants[1];
            }
          } else if (isLess(posX, goalX - (templates[defIndex]).range)) {
            facing = constants[0];
            if ((!notEquals(defIndex, constants[3])) || (isEqual(defIndex, constants[6]))) {
              animState = constants[16];
              movementState = constants[1];
            }
          }
          int state;
          // Inactive monsters below type 168 blink between states: ticks % 4 of 0 or 1 gives 1,
          // and 2 or 3 gives 0. Higher types ask lookupFrame. Active monsters use the template
          // frame at frameIndex.
          if (isZero(active ? 1 : 0)) {
            if (isLess(defIndex, constants[3])) {
              if (isGreater((Clock.ticks % constants[45]), constants[0]))
                state = constants[1];
              else
                state = constants[0];
              nextState = state;
              return;
            }
            nextState = lookupFrame(Clock.ticks);
          } else {
            nextState = (templates[defIndex]).frames[frameIndex];
          }
          return;
        }
        case 4: {
          // Flyer: horizontal step is speed plus kind2 % 2, and this value is reused for the
          // vertical step below.
          byte step3 = (byte) ((templates[defIndex]).speed + kind2 % constants[18]);
          posX += step3 * facing;
          // On 7 of every 10 ticks (ticks % 10 above 2), baseY moves by step3 × fadeStep, except
          // for types 205 to 208, which keep their height.
          if (isGreater(Clock.ticks % constants[43], constants[18])) {
            if (notEquals(defIndex, constants[113])) {
              if ((notEquals(defIndex, constants[114])) && (notEquals(defIndex, constants[115])) && (notEquals(defIndex, constants[116]))) {
                animDir = (byte) constants[2];
                baseY += step3 * fadeStep;
              }
            }
          }
          if (isGreater(posX, goalX + (templates[defIndex]).range)) {
            facing = constants[2];
            if ((!notEquals(defIndex, constants[4])) || (isEqual(defIndex, constants[5]))) {
              animState = constants[16];
            }
            movementState = constants[1];
          } else {
            if (isLess(posX, goalX - (templates[defIndex]).range)) {
              facing = constants[0];
              if ((!notEquals(defIndex, constants[4])) || (isEqual(defIndex, constants[5]))) {
                animState = constants[16];
              }
              movementState = constants[1];
            }
          }
          // Bob limits: with targetY 100, fadeStep turns to -1 above 124 and to +1 below 80 to 71,
          // depending on ticks % 10.
          if (isGreater(baseY, targetY + constants[47])) {
            fadeStep = constants[2];
          } else if (isLess(baseY, targetY - (constants[52] + Clock.ticks % constants[43]))) {
            fadeStep = constants[0];
          }
          int state;
          if (isZero(active ? 1 : 0)) {
            if (isLess(defIndex, constants[3])) {
              if (isGreater((Clock.ticks % constants[45]), constants[0]))
                state = constants[1];
              else
                state = constants[0];
              nextState = state;
              return;
            }
            nextState = lookupFrame(Clock.ticks);
          } else {
            nextState = (templates[defIndex]).frames[frameIndex];
          }
          return;
        }
        case 5: {
          byte step2 = (byte) ((templates[defIndex]).speed + kind2 % constants[18]);
          posX += step2 * facing;
          // The vertical step gets an extra 0 or 1 from (ticks + kind2) % 2, so the rise and fall
          // is uneven from tick to tick.
          byte step1 = (byte) (step2 + (Clock.ticks + kind2) % constants[18]);
          if (isGreater((Clock.ticks % constants[43]), constants[18])) {
            baseY += step1 * fadeStep;
          }
          if (isGreater(posX, goalX + (templates[defIndex]).range)) {
            facing = constants[2];
            // At a patrol edge, types 179 and 175 take animState 9 and all other types take 2.
            if ((notEquals(defIndex, constants[4])) && (notEquals(defIndex, constants[5]))) {
              animState = constants[18];
            } else {
              animState = constants[16];
            }
            movementState = constants[1];
          } else {
            if (isLess(posX, goalX - (templates[defIndex]).range)) {
              facing = constants[0];
              if ((notEquals(defIndex, constants[4])) && (notEquals(defIndex, constants[5]))) {
                animState = constants[18];
              } else {
                animState = constants[16];
              }
              movementState = constants[1];
            }
          }
          int state;
          if (isGreater(baseY, targetY + constants[47])) {
            fadeStep = constants[2];
          } else if (isLess(baseY, targetY - (constants[52] + Clock.ticks % constants[43]))) {
            fadeStep = constants[0];
          }
          // Hitting a blocked tile always reverses the vertical direction. On ticks with ticks %
          // 10 above 5 it also snaps baseY to the tile grid, sets animState 4 and resets
          // movementState.
          if (isNonZero(TileMap.isBlocked(posX, baseY, constants[18]) ? 1 : 0)) {
            if (isGreater((Clock.ticks % constants[43]), constants[17])) {
              baseY = TileMap.snapY(baseY);
              animState = constants[45];
              movementState = constants[1];
            }
            fadeStep = constants[2];
          }
          if (isZero(active ? 1 : 0)) {
            if (isLess(defIndex, constants[3])) {
              // Unlike moveTypes 1 to 4, the blink here alternates between 3 and 0.
              if (isGreater((Clock.ticks % constants[45]), constants[0]))
                state = constants[12];
              else
                state = constants[0];
              nextState = state;
              return;
            }
            nextState = lookupFrame(Clock.ticks);
          } else {
            nextState = (templates[defIndex]).frames[frameIndex];
          }
          return;
        }
      }
    } catch (Exception e) {
    }
  }

  /**
   * Stores the effect used on arrival in moveToTargets: dir 0 spawns a sprite with id power (59
   * when power is -1), and dir 1 spawns particles if power is non-negative.
   */
  public final void setMoveParams(short power, byte param, byte dir) {
    attackPower = power;
    animIndex = param;
    moveDir = dir;
  }

  /**
   * Trivial helper; equality counts as at least.
   */
  private static boolean isAtLeast(int i, int i1) {
    return i >= i1;
  }

  public final void reset() {
    // currentValue is zeroed on both paths; the second assignment below repeats it.
    currentValue = constants[1];
    lastTime = System.currentTimeMillis();
    if (isNonNull((Object) target)) {
      // With a target, only the flag is set, and updateState later loads the attack fields from
      // target.direction.
      active4 = constants[0] != 0;
      return;
    }
    active4 = constants[1] != 0;
    currentValue = constants[1];
    animState = constants[0];
    movementState = constants[112];
    // Without a target, attackTimer is -facing × 4, e.g. facing 1 gives -4 and facing -1 gives 4.
    attackTimer = -facing << constants[18];
    hitCounter = constants[1];
  }

  // Slides towards the monster or hero being interacted with and spawns the hit effect on arrival.
  private void moveToTargets() {
    if (isNonNull((Object) interacting)) {
      // An active monster does not move here; it only takes animState 3.
      if (isNonZero(active ? 1 : 0)) {
        animState = constants[12];
      } else {
        int dx = interacting.posX - posX;
        int dy = interacting.baseY - baseY;
        // Each call covers a quarter of the remaining gap with integer division: dx 40 moves 10,
        // but dx 3 moves 0. The arrival test below therefore also accepts any gap under 20 on both
        // axes.
        posX += dx / constants[45];
        baseY += dy / constants[45];
        int newFacing;
        if (isAtLeast(posX, interacting.posX)) {
          newFacing = constants[1];
        } else {
          newFacing = constants[0];
        }
        facing = newFacing;
        // Arrival also counts when the other monster's animState is 1 or 0.
        if (!notEquals(interacting.animState, constants[0]) || !isNonZero(interacting.animState)
            || isLess(MathUtil.abs(dx), constants[52]) && isLess(MathUtil.abs(dy), constants[52])) {
          if (isZero(moveDir)) {
            int spriteId;
            if (isEqual(attackPower, constants[2])) {
              spriteId = constants[143];
            } else {
              spriteId = attackPower;
            }
            int spriteDir;
            // Here facing is 0 or 1, so facing 0 gives effect direction -1 and facing 1 gives +1.
            if (isZero(facing)) {
              spriteDir = constants[2];
            } else {
              spriteDir = constants[0];
            }
            Effects.spawnSprite(spriteId, interacting.posX, interacting.baseY, spriteDir);
          } else if ((isEqual(moveDir, constants[0])) && (isNonNegative(attackPower))) {
            short power = attackPower;
            int spawnX = interacting.posX;
            int spawnY = interacting.baseY;
            int type = constants[0];
            int flag = constants[2];
            int spriteDir;
            if (isZero(facing)) {
              spriteDir = constants[2];
            } else {
              spriteDir = constants[0];
            }
            Particles.spawn(power, spawnX, spawnY, (byte) type, (short) flag, spriteDir);
          }
          // Cleared after arrival so the effect fires only once per interaction.
          interacting = null;
        }
      }
    }
    if (isNonNull((Object) destination)) {
      if (isNonZero(active ? 1 : 0)) {
        animState = constants[12];
        return;
      }
      int dx = destination.posX - posX;
      int dy = destination.posY - baseY;
      posX += dx / constants[45];
      baseY += dy / constants[45];
      int newFacing;
      if (isAtLeast(posX, destination.posX)) {
        newFacing = constants[1];
      } else {
        newFacing = constants[0];
      }
      facing = newFacing;
      // A destination hero in mode 5 or 14 counts as reached whatever the distance.
      if (!notEquals(destination.mode, constants[17]) || !notEquals(destination.mode, constants[139])
          || isLess(MathUtil.abs(dx), constants[52]) && isLess(MathUtil.abs(dy), constants[52])) {
        if (isZero(moveDir)) {
          int spriteId;
          if (isEqual(attackPower, constants[2])) {
            spriteId = constants[143];
          } else {
            spriteId = attackPower;
          }
          int spriteDir;
          if (isZero(facing)) {
            spriteDir = constants[2];
          } else {
            spriteDir = constants[0];
          }
          Effects.spawnSprite(spriteId, destination.posX, destination.posY, spriteDir);
        } else if ((isEqual(moveDir, constants[0])) && (isNonNegative(attackPower))) {
          short power3 = attackPower;
          int mainX = destination.posX;
          int layer = destination.posY;
          int type = constants[0];
          int flag2 = constants[2];
          int spriteDir;
          if (isZero(facing)) {
            spriteDir = constants[2];
          } else {
            spriteDir = constants[0];
          }
          Particles.spawn(power3, mainX, layer, (byte) type, (short) flag2, spriteDir);
        }
        // Cleared so the arrival effect is spawned only once.
        destination = null;
      }
    }
  }

  public Monster(short kind2, boolean sprite, boolean isAlive, boolean activeFlag, boolean isFrozen, boolean isBlocked, int type, int altitudeB, int mode7, int mode, int lifeState, short lifeSlice, short isoY, byte facing, byte alpha, boolean sprite2, boolean isHidden) {
    effect = (new ObjectList());
    lastTime = 0L;
    frameIndex = constants[1];
    // A new monster starts with dead set to true, since constants[0] is 1, and with active4 false.
    dead = constants[0] != 0;
    if (constants[1] != 0) {
      active4 = true;
    } else {
      active4 = false;
    }
    animDir = (byte) constants[2];
    active3 = sprite;
    alive = isAlive;
    active2 = activeFlag;
    frozen = isFrozen;
    blocked = isBlocked;
    altitude = altitudeB;
    this.kind2 = kind2;
    defIndex = type;
    currentValue = mode7;
    height = ((short) mode);
    // The spawn position also becomes the patrol centre, so patrol and bob limits are measured
    // from where the monster was placed.
    posX = ((int) lifeSlice);
    goalX = ((int) lifeSlice);
    baseY = ((int) isoY);
    targetY = ((int) isoY);
    // Types 168, 179, 175, 177 and 202 start in animState 8; all others use the facing argument.
    if (notEquals(type, constants[3]) && notEquals(type, constants[4]) && notEquals(type, constants[5])
        && notEquals(type, constants[6]) && notEquals(type, constants[7])) {
      animState = facing;
    } else {
      animState = constants[8];
    }
    maxValue = lifeState;
    this.kind = ((short) alpha);
    active = sprite2;
    if (isEqual(type, constants[7])) {
      // The bar sits 100 units above the spawn Y, joins the shared cache and marks this monster as
      // its owner.
      healthBar = new HealthBar(goalX, targetY - constants[9]);
      cache.addElement(healthBar);
      (HealthBar.owner) = this;
    }
    // An empty array is stored before loading, so the next monster of this type sees a non-null
    // value and does not load its images again.
    if (isNull((templates[type].images))) {
      (templates[type].images) = new Image[constants[1]];
      Resources.getInstance().loadMonsterImages(type);
    }
    lastTick = MathUtil.random(constants[10], constants[11]);
    boss = isHidden;
  }

}

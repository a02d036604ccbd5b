/*
 * Holds a unit's combat and movement state and drives its per-tick behaviour. findById scans the
 * shared World.units list for a matching unit, and setOrder resets the animation and movement
 * counters before a new order runs. updateMovement is a two-phase state machine keyed on
 * movePhase. In the first phase the unit faces and steps toward its target, plays its attack
 * animation, and spawns a projectile or effect near the animation's end. In the second phase it
 * walks back toward homeX/homeY and, once close, returns to its idle counters.
 */
package d;

public final class Unit
  extends GameObject
{
  private byte attackType;
  public static Resource resource;
  public int power;
  /**
   * Instance initializers read constants, so they depend on the static block having filled that
   * array during class initialization.
   */
  public int facing = Unit.constants[0];
  private static int[] constants;
  public int layer;
  public boolean hidden;
  private Character targetCharacter;
  private Order order;
  public int team;
  public int typeIndex;
  public int posY;
  private int frameIndex;
  public boolean selected;
  public static Character activeCharacter;
  private int currentFrame;
  public int cost;
  private static long lastTick;
  private static byte[][] imageData;
  private long spawnTime;
  private short attackEffect;
  public int homeY;
  private int cooldown;
  public boolean stunned;
  public Character owner;
  public int action;
  public int kills;
  private byte level;
  private int attackTimer;
  public static UnitType[] types;
  public short health;
  private Character lastAttacker;
  private static byte[][] frameData;
  private static byte[][] maskData;
  public int speed;
  public boolean pursuing;
  private long lastUpdate;
  private int delay;
  public int posX;
  private byte animation;
  private Unit targetUnit;
  private int activeAnimation;
  public short id;
  public boolean visible;
  private int movePhase;
  public short kind;
  public boolean advancing;
  public boolean active;
  private Resource localResource;
  private int multiplier = Unit.constants[0];
  private boolean initialized;
  public boolean attacking;
  public int homeX;
  private static Arena arena;
  public int reward;

  /**
   * initStatics must run here, before any instance is built, because the field initializers of
   * facing and multiplier index into constants.
   */
  static
  {
    Static.regClass(10);
    initStatics();
  }

  private static boolean isLess(int first, int second)
  {
    return first < second;
  }

  /**
   * Searches from the newest element backwards and skips units whose attacking flag is set, so an
   * attacking unit with a matching id is not returned.
   */
  public static Unit findById(int id)
  {
    int index = World.units.size() - constants[0];
    while (isNonNegative(index)) {
      Unit unit;
      if (isNotNull((Object) (unit = (Unit) World.units.elementAt(index))) && isEqual(unit.id, id)
          && isZero(unit.attacking ? 1 : 0)) {
        return unit;
      }
      index--;
      "".length();
      if (" ".length() >= "  ".length()) {
        return null;
      }
    }
    return null;
  }

  /**
   * Clears the frame, phase and timer counters so the new order starts its animation and movement
   * cycle from the beginning.
   */
  public final void setOrder(Order order)
  {
    this.order = order;
    frameIndex = constants[1];
    movePhase = constants[1];
    attackTimer = constants[1];
    action = constants[12];
    activeAnimation = constants[0];
  }

  public final void setTargetUnit(Unit targetUnit)
  {
    this.targetUnit = targetUnit;
  }

  private static boolean isSame(Object first, Object second)
  {
    return first == second;
  }

  private static boolean isPositive(int value)
  {
    return value > 0;
  }

  // Moves toward the current target and plays the attack animation, then walks back home.
  private void updateMovement()
  {
    // Phase zero is the approach-and-attack phase. Any other movePhase equal to constants[0] is
    // the return-home phase.
    if (isZero(movePhase)) {
      int targetX = constants[1];
      int targetY = constants[1];
      if (isNotNull((Object) targetUnit)) {
        targetX = targetUnit.posX;
        targetY = targetUnit.posY;
      }
      // A target character is checked after the target unit, so when both are set the character's
      // position wins.
      if (isNotNull((Object) targetCharacter)) {
        targetX = targetCharacter.posX;
        targetY = targetCharacter.posY;
      }
      activeAnimation = animation;
      int newFacing;
      // The unit faces one way when it is at or right of the target, and the other way when it is
      // left of it.
      if (isAtLeast(posX, targetX)) {
        newFacing = constants[1];
        "".length();
        if (" ".length() > (0x9e ^ 0x9a)) {
          return;
        }
      } else {
        newFacing = constants[0];
      }
      facing = newFacing;
      if (isNonZero(attacking ? 1 : 0)) {
        frameIndex += constants[0];
        // When the frame counter runs past the animation length, the attack ends: targets are
        // dropped and the counters are reset for the next cycle.
        if (isAtLeast(frameIndex, types[typeIndex].animations[activeAnimation].length)) {
          frameIndex = constants[1];
          action = constants[18];
          targetUnit = null;
          targetCharacter = null;
          movePhase = constants[1];
          attackTimer = constants[1];
        }
        // The hit is spawned on one specific frame counted back from the end of the animation, so
        // it fires once per attack cycle.
        if (isEqual(frameIndex, types[typeIndex].animations[activeAnimation].length - constants[18])) {
          if (isZero(attackType)) {
            int effectId;
            // attackEffect equal to constants[2] acts as a marker for a default projectile id,
            // constants[143].
            if (isEqual(this.attackEffect, constants[2])) {
              effectId = constants[143];
              "".length();
              if ((0x7c ^ 0x79) <= 0) {
                return;
              }
            } else {
              effectId = this.attackEffect;
            }
            int spawnX = targetX;
            int spawnY = targetY;
            int count = constants[0];
            int direction;
            if (isZero(facing)) {
              direction = constants[2];
              "".length();
              if ((27 + 132 - 21 + 30 ^ 19 + 128 - 123 + 148) <= "  ".length()) {
                return;
              }
            } else {
              direction = constants[0];
            }
            Projectiles.spawn(effectId, spawnX, spawnY, count, (byte) direction);
            "".length();
            if ((0x71 ^ 0x75) < (0x81 ^ 0x85)) {
              return;
            }
          } else if (isEqual(attackType, constants[0]) && isNonNegative(this.attackEffect)) {
            short effect = this.attackEffect;
            int spawnX = targetX;
            int spawnY = targetY;
            int count = constants[0];
            int size = constants[2];
            int direction;
            if (isZero(facing)) {
              direction = constants[2];
              "".length();
              if (-" ".length() < -" ".length()) {
                return;
              }
            } else {
              direction = constants[0];
            }
            Effects.spawn(effect, spawnX, spawnY, (byte) count, (short) size, direction);
          }
        }
        // activeAnimation was set equal to animation at the start of this phase, so indexing with
        // animation reads the same frame table.
        currentFrame = types[typeIndex].animations[animation][frameIndex];
      }
      // Each call closes a fixed fraction of the horizontal gap. Because integer division is used,
      // a gap smaller in magnitude than the divisor gives a step of zero. Only posX moves here.
      if (isNonZero(types[typeIndex].canMove) && isZero(stunned ? 1 : 0) && isNonZero(pursuing ? 1 : 0) && isNonZero(advancing ? 1 : 0)) {
        posX += (targetX - posX) / constants[12];
      }
      // Straying farther than range from homeX on either side switches the unit to the return
      // phase.
      if (isGreater(posX, homeX + types[typeIndex].range)) {
        movePhase = constants[0];
      }
      if (isLess(posX, homeX - types[typeIndex].range)) {
        movePhase = constants[0];
      }
      return;
    }
    if (isEqual(movePhase, constants[0])) {
      if (isNonZero(types[typeIndex].canMove) && isZero(stunned ? 1 : 0) && isZero(pursuing ? 1 : 0) && isZero(advancing ? 1 : 0)) {
        posX += (homeX - posX) / constants[45];
        posY += (homeY - posY) / constants[45];
      }
      // The return phase ends only when both axes are within the constants[17] threshold of home.
      if (isLess(MathUtil.abs(homeX - posX), constants[17]) && isLess(MathUtil.abs(homeY - posY), constants[17])) {
        action = constants[18];
        frameIndex = constants[1];
        movePhase = constants[1];
        attackTimer = constants[1];
      }
    }
  }
}

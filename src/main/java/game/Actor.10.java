/*
 * Actor holds one game actor's state (position, velocity, hit points, gear, timers and sprites),
 * along with static flags that all instances share. Most numbers are read by index from the shared
 * constants table. The static helpers act on the actor returned by getInstance() and compare it
 * with others: they walk it and the camera to a point, decide whether another actor is hostile,
 * and look up items and actors. Instance methods reset per-actor timers, apply damage with its
 * floating text and effects, and pull a stuck actor back onto the floor below it.
 */
package game;

public class Actor extends Entity {
  public int destX;
  public static int activeIndex;
  public static boolean inBattle;
  public static boolean autoMode;
  public short sheet;
  public int experience;
  public long timestamp;
  /**
   * Set to posY by checkGround whenever it settles the actor onto a floor.
   */
  private int groundY;
  public static boolean silenced;
  public int attack;
  public static GameMap currentMap;
  public static boolean alerted;
  public boolean alive;
  public static boolean paused;
  public Companion pet;
  public int defense;
  public static boolean moving;
  public static boolean busy;
  private Sprite bodySprite;
  public int speed;
  public Companion summon;
  private int appearTimer;
  public int posY;
  public int facing;
  public Item[] skills;
  public Command command;
  public Item[] equipment;
  public int velocityX;
  private int blinkTimer;
  public short iconId;
  public EffectList effects;
  public int hostileId;
  public static boolean dirty;
  public int posX;
  private int frameTick;
  public int velocityY;
  public int state;
  private int kind;
  private int prevX;
  public Waypoint moveTarget;
  public int maxHp;
  private int deathTimer;
  /**
   * Compared in isHostile against team codes 1, 3, 4 and 5 (constants 5, 16, 6, 0).
   */
  public byte team;
  private int hurtTimer;
  public short sheetFrame;
  public int hp;
  private int fallTicks;
  public int actorId;
  public int mp;
  public boolean walking;
  public boolean grounded;
  public Status status;
  public int attackCooldown;
  private int attackFrame;
  public Item[] items;
  private int flashTimer;
  /**
   * Set to 4 by applyDamage whenever damage is positive.
   */
  private byte hitState;
  public int comboCount;
  private Sprite shadowSprite;
  public PathList moveQueue;
  private int prevY;
  private int stallTicks;
  // Shared table of numeric constants used throughout the class.
  private static int[] constants = {
    5, 3000, -1, 0, 24, 1, 4, 22, 32, 11, 16, -9999, 1715, 1737, 2, 1714, 3, 1738, 10, 6, 7, 8, 9,
    41, 29, 122, 70, 20, 50, -50, 60, 30, 77, 73, 66, 500, 443, 524, 100, 14, 17, 18, 67, 72, 12,
    13, -10, 35, -8, 21, 15, 485, 19, 25, 64, 150, 40, 120, 116, 117, 118, 23, -5, -3, -2, 8192,
    38, 2048, 27, 42, 523, 98, 99, 33, 49, 1366, 1367, 1368, 1369, 1370, 26, 16777215, 2094, 2095,
    2096, 2082, 2083, 2084, 2089, 2085, 2086, 2087, 2088, 420, 1635, 1636, 1637, 2029, 2030, 2031,
    421, 1652, 1653, 1654, 2035, 2036, 2037, 422, 1655, 1656, 1657, 2032, 2033, 2034, 9145227,
    7443811, 33023, 16711680, 1215, 1216, 1217, 1117, 1126, 90, 1118, 1122, 1121, 1124, 1123, 1240,
    1241, 1116, 1800, 2063, 2064, 2068, 1040, 48, 1195, 1196, 1711, 1709, 1710, 2057, 2056, 2055,
    2066, 2065, 2070, 2069, 2050, 2053, 2049, 2052, 2075, 2078, 2074, 2079, 2051, 2047, 2077, 2076,
    2073, 2072, 1716, 1717, 1712, 1969, 2067, 2071, 290, 58, 86, 114, 123, 353, 379, 405, 484, 518,
    544, 571, 810, 982, 1156, 1360, 1494, 1519, -4, -6, 45, -9, -7, 101, 137, 365, 391, 417, -11,
    472, 506, 531, 559, 798, 970, -12, 1142, 1348, -15, 1487, 1507, 1812, 1838, 1959, 1987, -14,
    2117, 2144, 2342, 2373, 2459, 97, 133, 369, 395, 468, 502, 540, 555, 794, 966, 1139, 1343,
    1479, 1502, 1808, 1834, 1955, 1983, 2135, 2337, 2363, 2456, 147, 427, 430, 433, 436, 439, 442,
    148, 1235, 1237, 1255, 1257, 1309, 1311, 1315, 1313, 1416, 1418, 1422, 1424, 1441, 1439, 1447,
    1445, 1585, 1589, 1587, 1595, 1597, 1604, 1978, 2006, 2129, 2156, 2451, 2519, 2521, 2523, 2525,
    2526, 425, 1687, 1688, 1689, 1690, 1691, 426, 1682, 1683, 1684, 1685, 1686, 1677, 1678, 1679,
    1680, 1681, 36, 111, 96, 167, 166, 202, 80, 104, 1024, 512, 53, 115, 85, 139, 91, 144, 43,
    4000, 1500, 600, 200, 46, -13, 47, 34, 31, 28, 250
  };
  public int attackDelay;
  public int height;
  private int airTime;
  private int shakeTimer;
  /**
   * A non-negative id makes the actor with that actorId hostile in isHostile even without PvP; a
   * negative value disables this.
   */
  public int lockedTargetId;
  public boolean invincible;
  private int dashTimer;
  public int motion;
  private Sprite weaponSprite;
  private int effectOffset;
  private int idleTimer;
  public int destY;
  public Owner owner;

  /**
   * Resets only the visual timers, the attack frame and the three cached sprites to 0 or null; hp,
   * position and gear are left as they are, so callers must set those separately.
   */
  public final void init(Owner owner, int kind) {
    this.owner = owner;
    this.kind = kind;
    attackFrame = constants[3];
    int zero = constants[3];
    idleTimer = zero;
    blinkTimer = zero;
    shakeTimer = zero;
    hurtTimer = zero;
    deathTimer = zero;
    appearTimer = zero;
    flashTimer = zero;
    dashTimer = zero;
    frameTick = zero;
    shadowSprite = null;
    bodySprite = null;
    weaponSprite = null;
  }

  public final void setSheet(short sheet, short sheetFrame) {
    this.sheet = sheet;
    this.sheetFrame = sheetFrame;
  }

  // Walks the player to the given point, moving the camera along the ground in steps of 50.
  public static boolean moveTowardsTarget(int x, int y) {
    Actor player = getInstance();
    // Passing -1 (constants[2]) for either coordinate keeps the player's current value on that
    // axis.
    if (isEqual(x, constants[2])) {
      x = player.posX;
    }
    if (isEqual(y, constants[2])) {
      y = player.posY;
    }
    // Returns false when nothing would move; in every other case the method returns true.
    if (isEqual(x, player.posX) && isEqual(y, player.posY)) {
      return constants[3] != 0;
    }
    int steps = constants[3];
    int curX = player.posX;
    int groundY;
    // If the tile 12 pixels above the target fails checkTile (with argument 64), the camera
    // follows the ground from alignY(y) minus 24 instead of from y itself.
    if (isZero(Terrain.checkTile(x, y - constants[44], constants[54]) ? 1 : 0)) {
      groundY = Terrain.alignY(y) - constants[4];
      "".length();
      if (" ".length() != " ".length()) {
        return ((0x50 ^ 0x61) & ~(0x36 ^ 7) & 1) != 0;
      }
    } else {
      groundY = y;
    }
    int scrollY = groundY;
    // Example: player at x=100, target 260: the camera visits 150, 200 and 250, stops when curX
    // reaches 300, then jumps to 260. Only points strictly between start and target are visited.
    if (isGreater(x, curX)) {
      while (true) {
        curX += 50;
        if (!isLess(curX, x)) {
          break;
        }
        int stepY = Terrain.groundYAt(curX, scrollY);
        Camera.getInstance().moveTo(curX, stepY);
        steps++;
        // After more than 50 camera steps, every later step sleeps 200 ms on the calling thread.
        // An interrupt is only printed, and the walk continues.
        if (isGreater(steps, constants[28])) {
          try {
            Thread.sleep(200L);
          } catch (InterruptedException e) {
            InterruptedException caught = e;
            e.printStackTrace();
            "".length();
            if (null != null) {
              return ((0xdf ^ 0xac ^ (0x9f ^ 0xc5)) & (0xf ^ 0x7c ^ (0xc8 ^ 0x92) ^ -" ".length()) & 1)
                  != 0;
            }
            continue;
          }
          "".length();
          if (" ".length() == "  ".length()) {
            return ((0x46 ^ 6) & ~(0x64 ^ 0x24) & 1) != 0;
          }
        }
      }
    } else {
      while (true) {
        curX -= 50;
        if (!isGreater(curX, x)) {
          break;
        }
        int stepY = Terrain.groundYAt(curX, scrollY);
        Camera.getInstance().moveTo(curX, stepY);
        steps++;
        if (isGreater(steps, constants[28])) {
          try {
            Thread.sleep(200L);
          } catch (InterruptedException e) {
            InterruptedException caught = e;
            e.printStackTrace();
            "".length();
            if (((0x41 ^ 1) & ~(0x3d ^ 0x7d)) < ((0xd8 ^ 0x8f) & ~(0x3d ^ 0x6a))) {
              return ((0x4a ^ 0x5f) & ~(0x5a ^ 0x4f) & 1) != 0;
            }
            continue;
          }
          "".length();
          if ("  ".length() != "  ".length()) {
            return ((" ".length() ^ (0x40 ^ 0x1f)) & (0xd7 ^ 0x94 ^ (0x4f ^ 0x52) ^ -" ".length()) & 1) != 0;
          }
        }
      }
    }
    // Position and destination are set together, so the player does not walk back toward an old
    // destination.
    Camera.getInstance().moveTo(x, y);
    System.currentTimeMillis();
    player.destX = x;
    player.posX = x;
    player.destY = y;
    player.posY = y;
    return constants[5] != 0;
  }

  public static boolean isHostile(Actor other) {
    // Not hostile when the other actor is null or dead, or when the player has no command, or when
    // the command's action type is 2 or 3. Action type 4 also rules out any target whose state is
    // neither 14 nor 5. The null check on other comes first, so later clauses can read its fields.
    if (isNotNull(other) && !isNonZero(other.alive ? 1 : 0) || !isNotNull(other)
        || !isNotNull(getInstance().command)
        || !notEqual(getInstance().command.action.type, constants[14])
        || !notEqual(getInstance().command.action.type, constants[16])
        || isEqual(getInstance().command.action.type, constants[6])
            && notEqual(other.state, constants[39])
            && !isEqual(other.state, constants[0])) {
      return constants[3] != 0;
    }
    // Team pairs 4 with 5, any actor on team 3, or both on team 1 count only when the target is
    // attackable and PvP is on. A locked target matches by id with no PvP check. A hostileId match
    // in either direction also needs PvP.
    if ((isEqual(getInstance().team, constants[6]) && !notEqual(other.team, constants[0])
            || isEqual(getInstance().team, constants[0]) && isEqual(other.team, constants[6]))
            && isNonZero(isAttackable(other) ? 1 : 0) && !isZero(isPvpEnabled() ? 1 : 0)
        || isEqual(other.team, constants[16]) && isNonZero(isAttackable(other) ? 1 : 0)
            && !isZero(isPvpEnabled() ? 1 : 0)
        || isEqual(getInstance().team, constants[16]) && isNonZero(isAttackable(other) ? 1 : 0)
            && !isZero(isPvpEnabled() ? 1 : 0)
        || isEqual(getInstance().team, constants[5]) && isEqual(other.team, constants[5])
            && isNonZero(isAttackable(other) ? 1 : 0) && !isZero(isPvpEnabled() ? 1 : 0)
        || isNonNegative(getInstance().lockedTargetId)
            && !notEqual(getInstance().lockedTargetId, other.actorId)
        || isNonNegative(getInstance().hostileId) && isEqual(getInstance().hostileId, other.actorId)
            && !isZero(isPvpEnabled() ? 1 : 0)
        || isNonNegative(other.hostileId) && isEqual(other.hostileId, getInstance().actorId)
            && isNonZero(isPvpEnabled() ? 1 : 0)) {
      // Even when a rule matches, a target in state 14 or 5 is reported as not hostile.
      if (notEqual(other.state, constants[39]) && notEqual(other.state, constants[0])) {
        return constants[5] != 0;
      }
      return constants[3] != 0;
    }
    return constants[3] != 0;
  }

  public final void applyDamage(int damage, int mpDamage, boolean soundOnly, int effectType) {
    // Both values are subtracted before any clamping, so negative arguments heal.
    hp -= damage;
    mp -= mpDamage;
    // An invincible actor is put back to maxHp after every hit.
    if (isNonZero(invincible ? 1 : 0)) {
      hp = maxHp;
    }
    if (isNegative(hp)) {
      hp = constants[3];
    }
    if (isNegative(mp)) {
      mp = constants[3];
    }
    // Outside states 14 and 5, hp cannot reach zero here. Example: hp 10, damage 15, state 0 gives
    // -5, which is clamped to 0 and then raised to 1.
    if (isNotPositive(hp) && notEqual(state, constants[39]) && notEqual(state, constants[0])) {
      hp = constants[5];
    }
    // Damage of zero or less shows empty text in style 7, or style 4 when invincible. Positive
    // damage shows e.g. "-15" in style 0.
    if (isNotPositive(damage)) {
      if (isZero(invincible ? 1 : 0)) {
        Game.showText("", posX, posY - height, constants[20]);
        "".length();
        if ("  ".length() <= 0) {
          return;
        }
      } else {
        Game.showText("", posX, posY - height, constants[6]);
        "".length();
        if ("   ".length() < -" ".length()) {
          return;
        }
      }
    } else {
      Game.showText("-".concat(String.valueOf(damage)), posX, posY - height, constants[3]);
    }
    if (isPositive(damage)) {
      hitState = (byte) constants[6];
    }
    // The effect is chosen by effectType: 114 spawns particle 32 at posY minus effectOffset, 115
    // spawns particle 85 at posY, 139 starts a screen shake and attaches particle 91 with 2, and
    // 144 attaches particle 91 with 1. Any other type shows nothing. With soundOnly set, only
    // sound 33 plays.
    if (isZero(soundOnly ? 1 : 0)) {
      if (isEqual(effectType, constants[173])) {
        Particles.spawn(constants[8], posX, posY - effectOffset, constants[5]);
        return;
      }
      if (isEqual(effectType, constants[311])) {
        Particles.spawn(constants[312], posX, posY, constants[5]);
        return;
      }
      if (isEqual(effectType, constants[313])) {
        Game.screenShake = constants[5];
        Game.shakeTick = constants[3];
        Particles.spawnOn(constants[314], this, constants[14]);
        return;
      }
      if (isEqual(effectType, constants[315])) {
        Particles.spawnOn(constants[314], this, constants[5]);
        return;
      }
    } else {
      playSound(constants[74]);
    }
  }

  /**
   * True only for status types 2, 4 and 6; status must be non-null.
   */
  public final boolean hasSpecialStatus() {
    if (notEqual(status.type, constants[14]) && notEqual(status.type, constants[6])
        && !isEqual(status.type, constants[19])) {
      return constants[3] != 0;
    }
    return constants[5] != 0;
  }

  // Counts ticks spent stuck in place; once stuck, searches downwards for the floor and drops onto it.
  private void checkGround() {
    // Does anything only while invincible is set.
    if (isNonZero(invincible ? 1 : 0)) {
      // A tick counts as stuck when motion is 12 and the position still equals prevX/prevY. Any
      // other non-zero motion also counts when the tile at the position lacks flag bit 2. Every
      // other tick resets the count.
      if (isEqual(motion, constants[44]) && isEqual(prevX, posX) && isEqual(prevY, this.posY)) {
        stallTicks += constants[5];
        "".length();
        if (((0x36 ^ 4) & ~(0x40 ^ 0x72)) != 0) {
          return;
        }
      } else if (isNonZero(motion)
          && notEqual(Terrain.tileFlags(posX, this.posY) & constants[14], constants[14])) {
        stallTicks += constants[5];
        "".length();
        if (" ".length() <= 0) {
          return;
        }
      } else {
        stallTicks = constants[3];
      }
      // Two or more stuck ticks in a row trigger the search. It probes every 24 pixels from posY
      // to below posY+150, seven probes at most, for the first tile without flag bit 2. If none is
      // found, nothing changes.
      if (isGreater(stallTicks, constants[5])) {
        int y = this.posY;
        while (isLess(y, this.posY + constants[55])) {
          if (notEqual(Terrain.tileFlags(posX, y) & constants[14], constants[14])) {
            int floorY;
            // The floor sits 24 below the aligned tile. If it is more than 24 away, the actor
            // moves half the gap per call, so from posY 100 to a floor at 160 it goes to 130. The
            // stall count is kept, so later calls keep closing in.
            if (isGreater((floorY = Terrain.alignY(y) + constants[4]) - this.posY, constants[4])) {
              this.posY += (floorY - this.posY) / constants[14];
              if (isNonZero(walking ? 1 : 0) && isNonZero(grounded ? 1 : 0)) {
                motion = constants[44];
              }
              moveQueue.removeAllElements();
              moveTarget = null;
              "".length();
              if (-"  ".length() > 0) {
                return;
              }
            } else {
              // Once close enough, the actor snaps onto the floor in state 1 with its path,
              // velocities and combat counters cleared.
              state = constants[5];
              moveQueue.removeAllElements();
              moveTarget = null;
              attackDelay = constants[3];
              velocityX = constants[3];
              velocityY = constants[3];
              airTime = constants[3];
              fallTicks = constants[3];
              stallTicks = constants[3];
              attackCooldown = constants[3];
              comboCount = constants[3];
              this.posY = floorY;
            }
            groundY = this.posY;
            return;
          }
          y += 24;
          "".length();
          if ((("   ".length() ^ (0xae ^ 0xa9)) & (0x49 ^ 0x73 ^ (0x43 ^ 0x7d) ^ -" ".length())) != 0) {
            return;
          }
        }
      }
    }
  }

  /**
   * Returns null unless the actor is standing still with a grade-3-or-better item of kind 485 in
   * equipment slot 4. In that case it returns the three frames 2094, 2095 and 2096. Slot 4 must
   * exist and be non-null.
   */
  private int[] getFrameTable() {
    int[] frames = null;
    if (isZero(walking ? 1 : 0)
        && isEqual(equipment[constants[6]].info.kindId, constants[51])
        && isAtLeast(equipment[constants[6]].grade, constants[16])) {
      int[] table = new int[constants[16]];
      table[constants[3]] = constants[82];
      table[constants[5]] = constants[83];
      table[constants[14]] = constants[84];
      frames = table;
    }
    return frames;
  }

  /**
   * Linear search of Game.actors that returns the first index whose actorId matches, or -1.
   */
  public static int indexOfActor(int id) {
    int index = constants[3];
    while (isLess(index, Game.actors.size())) {
      if (isEqual(((Actor) Game.actors.elementAt(index)).actorId, id)) {
        return index;
      }
      index++;
      "".length();
      if (((0x75 ^ 0x51) & ~(0x45 ^ 0x61)) != ((0x3f ^ 0x34) & ~(0x7d ^ 0x76))) {
        return (0x43 ^ 2) & ~(0x1a ^ 0x5b);
      }
    }
    return constants[2];
  }

  /**
   * Returns the first enabled item of the given kind in the player's items and skips empty slots.
   * If none is found it returns null.
   */
  public static Item findItem(int kindId) {
    Item[] items = getInstance().items;
    int index = constants[3];
    while (isLess(index, items.length)) {
      Item item;
      if (isNotNull(item = items[index]) && isEqual(item.info.kindId, kindId)
          && isNonZero(item.enabled ? 1 : 0)) {
        return item;
      }
      index++;
      "".length();
      if (-" ".length() > "   ".length()) {
        return null;
      }
    }
    return null;
  }
}

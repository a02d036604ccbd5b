/*
 * Holds a creature's position, home, facing, state and animation fields, and each updateChase call
 * moves it toward a followed Creature and a chased Unit. reset binds it to a Waypoint and sets
 * state 3. When a target is close enough or reaches certain states, the creature attacks through
 * GravityEngine or PageStore, depending on attackType, and then drops that target.
 */
package b;

public final class Creature extends EventDispatcher
{
  public int posX;
  public int posY;
  public int homeX;
  public int homeY;
  private Creature followTarget;
  public int state;
  private Unit chaseTarget;
  public int facing = Creature.constants8[0];
  private Waypoint badge;
  private int counter2;
  private int aimY;
  public boolean active2;
  private boolean active3;
  public static SpriteSheet[] animSets;
  private static byte[][] cycleTable;
  private int animIndex;
  
  private short damage;
  private byte attackType;
  
  /**
   * Values are read by index: [0]=1, [1]=0, [2]=-1, [13]=3, [46]=4 is the easing divisor, and
   * [53]=20 is the hit range.
   */
  private static int[] constants8 = {
    1, 0, -1, 168, 179, 175, 177, 202, 8, 100, -108, 2000, 3500, 3, 98, 99, 72, 9, 5, 2, 209, 210,
    176, 180, 191, 178, 181, 183, 185, 188, 192, 194, 173, 184, 170, 195, 196, 197, 186, 189, 190,
    187, 193, 174, 10, 6, 4, 7, 24, -4, 16, 101, 48, 20, 15, 12, 166, 167, 142, 108, 114, 79, 115,
    81, 40, 116, 86, 88, 87, 138, 89, 90, 139, 91, 140, 161, 141, 162, 144, 163, 160, 123, 164,
    165, 125, 198, 143, 199, 200, 201, 203, 159, 156, 204, 112, 109, 122, 84, 83, 30, 124, 92, 149,
    153, 126, 121, 110, 104, 169, 171, 172, 182, 13, -5, 205, 206, 207, 208, 219, 457, 458, 459,
    16777215, 988, 33, 26, 494, 28, 22, 1082, 1084, 290, 1000, 999, 998, 1013, 1014, 1015, 1016,
    11, 14, 33023, 7443811, 16711680, 59, 103, 105, 53, 17, 18, 19, 21, 23, 25, 27, 29, 31, 32, 34,
    35, 36, 37, 38, 39, 41, 42, 43, 44, 45, 46, 47, 49, 50, 51, 52
  };
  
  private static boolean isGreaterOrEqual(int num1, int num2)
  {
    return num1 >= num2;
  }
  
  /**
   * Stores the waypoint in badge, zeroes counter2 and aimY, sets state to 3 and sets animIndex to
   * 1.
   */
  public final void reset(Waypoint wp)
  {
    badge = wp;
    counter2 = constants8[1];
    aimY = constants8[1];
    state = constants8[13];
    animIndex = constants8[0];
  }
  
  // Eases toward each target by a fraction of the remaining distance.
  private void updateChase()
  {
    if (isNotNull(followTarget))
    {
      // If the isNonZero9 test on active2 passes, the creature only switches to state 3 and does
      // not move this tick.
      if (isNonZero9(active2 ? 1 : 0)) {
        state = constants8[13];
      }
      else
      {
        int dx = followTarget.posX - posX;
        int dy = followTarget.posY - posY;
        // Integer division truncates toward zero, so dx=10 moves 2 but dx=3 moves 0; the creature
        // never quite lands on the target, which is why a range test follows.
        posX += dx / constants8[46];
        posY += dy / constants8[46];
        // Facing is 0 when the creature is at or right of the target, and 1 otherwise.
        facing = (isGreaterOrEqual(posX, followTarget.posX) ? constants8[1] : constants8[0]);
        // Fires when the target's state is 1, when its state is zero, or when both |dx| and |dy|
        // are under 20.
        if ((!isNotEqual(followTarget.state, constants8[0])) || (!isNonZero9(followTarget.state)) || (
          (isLess(GameMath.abs(dx), constants8[53])) && (isLess(GameMath.abs(dy), constants8[53]))))
        {
          if (isZero8(attackType))
          {
            // A damage of -1 is replaced by 59; the last argument is -1 when facing is 0 and 1
            // otherwise.
            GravityEngine.attackFromMob(isEqual(damage, constants8[2]) ? constants8[144] : damage, followTarget.posX, followTarget.posY, isZero8(facing) ? constants8[2] : constants8[0]);
          }
          else if ((isEqual(attackType, constants8[0])) && (isNonNegative(damage))) {
            PageStore.register(damage, followTarget.posX, followTarget.posY, (byte)constants8[0], (short)constants8[2], isZero8(facing) ? constants8[2] : constants8[0]);
          }
          // Clearing the target makes each approach fire at most once.
          followTarget = null;
        }
      }
    }
    if (isNotNull(chaseTarget))
    {
      if (isNonZero9(active2 ? 1 : 0))
      {
        state = constants8[13];
        return;
      }
      int dx = chaseTarget.posX - posX;
      int dy = chaseTarget.posY - posY;
      posX += dx / constants8[46];
      posY += dy / constants8[46];
      facing = (isGreaterOrEqual(posX, chaseTarget.posX) ? constants8[1] : constants8[0]);
      // For a Unit, the trigger states are 5 and 14 instead.
      if ((!isNotEqual(chaseTarget.state, constants8[18])) || (!isNotEqual(chaseTarget.state, constants8[140])) || (
        (isLess(GameMath.abs(dx), constants8[53])) && (isLess(GameMath.abs(dy), constants8[53]))))
      {
        if (isZero8(attackType))
        {
          GravityEngine.attackFromMob(isEqual(damage, constants8[2]) ? constants8[144] : damage, chaseTarget.posX, chaseTarget.posY, isZero8(facing) ? constants8[2] : constants8[0]);
        }
        else if ((isEqual(attackType, constants8[0])) && (isNonNegative(damage))) {
          PageStore.register(damage, chaseTarget.posX, chaseTarget.posY, (byte)constants8[0], (short)constants8[2], isZero8(facing) ? constants8[2] : constants8[0]);
        }
        chaseTarget = null;
      }
    }
  }
}

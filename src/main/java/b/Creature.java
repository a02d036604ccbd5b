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
  
  private static int[] constants8;
  
  private static boolean isGreaterOrEqual(int num1, int num2)
  {
    return num1 >= num2;
  }
  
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
    // Both targets are handled in the same call, follow first. Each one triggers its attack once
    // and is then dropped.
    if (isNotNull(followTarget))
    {
      // While active2 is set, this branch only resets state and keeps the target. The chase branch
      // below does the same but also returns.
      if (isNonZero9(active2 ? 1 : 0)) {
        state = constants8[13];
      }
      else
      {
        int dx = followTarget.posX - posX;
        int dy = followTarget.posY - posY;
        // Integer division truncates toward zero, so a step never overshoots the target and drops
        // to zero once the gap is smaller than the divisor.
        posX += dx / constants8[46];
        posY += dy / constants8[46];
        // Facing is decided after the move, and an exact tie in x gives constants8[1].
        facing = (isGreaterOrEqual(posX, followTarget.posX) ? constants8[1] : constants8[0]);
        if ((!isNotEqual(followTarget.state, constants8[0])) || (!isNonZero9(followTarget.state)) || (
          (isLess(GameMath.abs(dx), constants8[53])) && (isLess(GameMath.abs(dy), constants8[53]))))
        {
          if (isZero8(attackType))
          {
            GravityEngine.attackFromMob(isEqual(damage, constants8[2]) ? constants8[144] : damage, followTarget.posX, followTarget.posY, isZero8(facing) ? constants8[2] : constants8[0]);
          }
          else if ((isEqual(attackType, constants8[0])) && (isNonNegative(damage))) {
            PageStore.register(damage, followTarget.posX, followTarget.posY, (byte)constants8[0], (short)constants8[2], isZero8(facing) ? constants8[2] : constants8[0]);
          }
          // Clearing the target stops the hit from repeating on later calls.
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

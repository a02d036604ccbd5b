package app.game2;

// The static comparison helpers called below (isEqual, isNotNull21, isNotEqual, isNonZero23,
// isZero22, isNonNegative, isLess) are declared elsewhere in this class.
public final class Actor extends EventDispatcher {
   public int posX;
   public int posY;
   public int baseX;
   public int baseY;
   public int state;
   private int counter;
   private static int[] constants22;
   private int stepCount;
   private int waitTicks;
   private NamedPoint cursor;
   private Actor leader;
   private Unit pendingTarget;
   /**
    * constants22 is read while each Actor is constructed, so the table must be filled before the
    * first instance is created.
    */
   public int facing = constants22[0];
   public static SpriteData[] frames;
   public boolean active;
   private boolean active3;
   private byte frameEnd;
   private short damage;
   private static byte[][] pathTable;

   // Steps toward the leader and then the pending target; on arrival fires the spawn effect
   // and clears the reference.
   private void updateMovement() {
      if (isNotNull21(this.leader)) {
         // While active, the leader reference is kept and no step is taken; only state is reset.
         if (isNonZero23(this.active ? 1 : 0)) {
            this.state = constants22[13];
         } else {
            int dx = this.leader.posX - this.posX;
            int dy = this.leader.posY - this.posY;
            // Moves a fraction of the remaining gap each call. Integer division truncates toward
            // zero, so small gaps give a zero step and arrival then depends on the closeness test
            // below.
            this.posX += dx / constants22[46];
            this.posY += dy / constants22[46];
            // Equal x positions count as at-least, giving constants22[1].
            this.facing = isAtLeast(this.posX, this.leader.posX)
               ? constants22[1]
               : constants22[0];
            // && binds tighter than ||, so the closeness branch needs both axes under
            // constants22[53].
            if (!isNotEqual(this.leader.state, constants22[0])
               || !isNonZero23(this.leader.state)
               || isLess(TrigMath.abs(dx), constants22[53])
                  && isLess(TrigMath.abs(dy), constants22[53])) {
               if (isZero22(this.frameEnd)) {
                  // A damage equal to constants22[2] selects the effect id constants22[144]
                  // instead.
                  int effectId = isEqual(this.damage, constants22[2])
                     ? constants22[144]
                     : this.damage;
                  int targetX = this.leader.posX;
                  int targetY = this.leader.posY;
                  int flip = isZero22(this.facing) ? constants22[2] : constants22[0];
                  TimedEffect.addEffectAt(effectId, targetX, targetY, flip);
               } else if (isEqual(this.frameEnd, constants22[0]) && isNonNegative(this.damage)) {
                  AnimatedSprite.spawn(
                     this.damage,
                     this.leader.posX,
                     this.leader.posY,
                     (byte)constants22[0],
                     (short)constants22[2],
                     isZero22(this.facing) ? constants22[2] : constants22[0]
                  );
               }

               // Clearing the reference ends the chase, so the arrival effect fires only once.
               this.leader = null;
            }
         }
      }

      // Runs in the same call after the leader block, so both arrivals can fire in one update.
      if (isNotNull21(this.pendingTarget)) {
         if (isNonZero23(this.active ? 1 : 0)) {
            this.state = constants22[13];
         } else {
            int dx = this.pendingTarget.posX - this.posX;
            int dy = this.pendingTarget.posY - this.posY;
            this.posX += dx / constants22[46];
            this.posY += dy / constants22[46];
            this.facing = isAtLeast(this.posX, this.pendingTarget.posX)
               ? constants22[1]
               : constants22[0];
            if (!isNotEqual(this.pendingTarget.state2, constants22[18])
               || !isNotEqual(this.pendingTarget.state2, constants22[140])
               || isLess(TrigMath.abs(dx), constants22[53])
                  && isLess(TrigMath.abs(dy), constants22[53])) {
               if (isZero22(this.frameEnd)) {
                  int effectId = isEqual(this.damage, constants22[2])
                     ? constants22[144]
                     : this.damage;
                  int targetX = this.pendingTarget.posX;
                  int targetY = this.pendingTarget.posY;
                  int flip = isZero22(this.facing) ? constants22[2] : constants22[0];
                  TimedEffect.addEffectAt(effectId, targetX, targetY, flip);
               } else if (isEqual(this.frameEnd, constants22[0]) && isNonNegative(this.damage)) {
                  AnimatedSprite.spawn(
                     this.damage,
                     this.pendingTarget.posX,
                     this.pendingTarget.posY,
                     (byte)constants22[0],
                     (short)constants22[2],
                     isZero22(this.facing) ? constants22[2] : constants22[0]
                  );
               }

               this.pendingTarget = null;
            }
         }
      }
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Leaves leader and pendingTarget untouched.
    */
   public final void initialize(NamedPoint cursor) {
      this.cursor = cursor;
      this.stepCount = constants22[1];
      this.waitTicks = constants22[1];
      this.state = constants22[13];
      this.counter = constants22[0];
   }
}

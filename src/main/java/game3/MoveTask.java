/*
 * Either scrolls the view toward a found unit or, in certain modes, picks an index by kind. It
 * then sends a command for its slot, saves the config and pauses 100 ms, unless it returned early.
 * run() reads every id and threshold from the constants table. The static initializer fills that
 * table after registering the class, so it is ready before any instance exists. The slot set by
 * the constructor is the only per-instance state.
 */
package game3;


public final class MoveTask implements Runnable
{
   // table of the constant values used by run()
   private static int[] constants;

   private final int slot;


   @Override
   public final void run()
   {
      // cmd starts at -1 and keeps that value on the scrolling path, so the command sent below
      // then carries -1.
      final Unit unit = World.findUnit(MoveTask.constants[0]);
      int cmd = MoveTask.constants[1];

      if (MoveTask.isNotNull(unit) && MoveTask.notEqual(unit.state2, MoveTask.constants[2]))
      {
         // Scrolls only when either axis distance to Unit.getInstance() exceeds 22: dx 30 with dy
         // 5 scrolls, while dx 22 with dy 22 does not.
         if (!MoveTask.lessOrEqual(Math.abs(unit.posX - Unit.getInstance().posX), MoveTask.constants[3])
            || MoveTask.greater(Math.abs(unit.posY - Unit.getInstance().posY),
               MoveTask.constants[3]))
         {
            Unit.smoothScrollTo(unit.posX, unit.posY);

         }
      } else
      {
         // Reached when no unit is found or its state2 equals 15; it continues only if Config.mode
         // is 99, 103, 134, 135, 136 or 137, otherwise nothing is sent or saved.
         if (MoveTask.notEqual(Config.mode, MoveTask.constants[4])
            && MoveTask.notEqual(Config.mode, MoveTask.constants[5])
            && MoveTask.notEqual(Config.mode, MoveTask.constants[6])
            && MoveTask.notEqual(Config.mode, MoveTask.constants[7])
            && MoveTask.notEqual(Config.mode, MoveTask.constants[8])
            && MoveTask.notEqual(Config.mode, MoveTask.constants[9]))
         {
            return;
         }


         // try the first kind, then fall back to the second
         if (MoveTask.isNegative(cmd = Unit.indexOfKind(MoveTask.constants[10])))
         {
            if (MoveTask.isNegative(cmd = Unit.indexOfKind(MoveTask.constants[11])))
               return;
         }
      }

      // Both non-returning paths arrive here; only the early returns skip the send, the save and
      // the pause.
      Network.getInstance().sendCommand(slot, cmd);

      Config.save();

      try
      {
         // An interruption ends the pause early and is only printed, so run() still returns
         // normally.
         Thread.sleep(100);
      } catch (final InterruptedException e1)
      {
         e1.printStackTrace();
      }
   }


   private static boolean isNegative(final int value)
   {
      return value < 0;
   }


   private static boolean notEqual(final int first, final int second)
   {
      return first != second;
   }


   private static void initConstants()
   {
      MoveTask.constants = new int[12];
      MoveTask.constants[0] = 13;
      MoveTask.constants[1] = -1;
      MoveTask.constants[2] = 15;
      MoveTask.constants[3] = 22;
      MoveTask.constants[4] = 99;
      MoveTask.constants[5] = 103;
      MoveTask.constants[6] = 134;
      MoveTask.constants[7] = 135;
      MoveTask.constants[8] = 136;
      MoveTask.constants[9] = 137;
      MoveTask.constants[10] = 37;
      MoveTask.constants[11] = 35;
   }


   private static boolean isNotNull(final Object object)
   {
      return object != null;
   }


   private static boolean greater(final int first, final int second)
   {
      return first > second;
   }


   private static boolean lessOrEqual(final int first, final int second)
   {
      return first <= second;
   }


   public static void cinitclone()
   {
      MoveTask.initConstants();
   }



   MoveTask(final int lb)
   {
      slot = lb;
   }


   static
   {
      Static.regClass(163);
      MoveTask.cinitclone();
   }

   public static void clears()
   {

   }


}

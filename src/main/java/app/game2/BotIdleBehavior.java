/*
 * Each update keeps the singleton Unit busy on map slot 74 while its characterLevel is 20 and its
 * frame set is short of the last frame. It finishes the screen at zero health and calls
 * Game.clearScreen in any other state.
 */
package app.game2;

public final class BotIdleBehavior extends BaseScreen {
   static {
      Static.regClass(127);
      cinitclone();
   }

   protected final void update() {
      Unit player;
      if((player = Unit.getInstance()).health <= 0) {
         BaseScreen.setFinished(true);
      } else if(player.characterLevel == 20 && player.frameSet.index < player.frameSet.frames.length - 1) {
         if(app.game2.MapInfo.currentSlot != 74) {
            // Off slot 74, the update only calls initialize; the task starts on a later update.
            this.initialize(74, -2, -1, -1);
         } else {
            this.startTask(69, -1);
            this.sleepFrames(221);
            // The thresholds here are fixed at half mana and three-quarter health, e.g. below 150
            // of 300 mana.
            if(Unit.getInstance().mana < Unit.getInstance().maxMana / 2) {
               Unit.getInstance().removeEntry(17);
            }

            if(Unit.getInstance().health < Unit.getInstance().maxHealth * 3 / 4) {
               int now = (int)(System.currentTimeMillis() / 1000L);
               boolean effectRunning = false;

               for(int i = 0; i < Unit.getInstance().background.size(); ++i) {
                  ActiveEffect effect;
                  // Entry 16 is kept while a priority-21 effect has at least 2 s left.
                  if((effect = (ActiveEffect)Unit.getInstance().background.elementAt(i)).template.priority == 21 && effect.duration - (now - effect.slot) >= 2) {
                     effectRunning = true;
                     break;
                  }
               }

               if(!effectRunning) {
                  Unit.getInstance().removeEntry(16);
               }
            }

         }
      } else {
         app.game2.Game.clearScreen();
      }
   }

   public final String toString() {
       return StringDecoder.decode("");
   }

   public BotIdleBehavior() {
      super.reset();
   }

   // Re-runs static initialisation; this class holds no static state.
   public static void cinitclone() {
   }

   // Releases static state; this class holds none.
   public static void clears() {
   }
}

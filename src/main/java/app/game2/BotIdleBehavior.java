package app.game2;

public final class BotIdleBehavior extends BaseScreen {
   static {
      Static.regClass(127);
      cinitclone();
   }

   protected final void update() {
      Actor player;
      if((player = Actor.getInstance()).animFrame2 <= 0) {
         BaseScreen.setFinished(true);
      } else if(player.bounceCount == 20 && player.frameSet.index < player.frameSet.frames.length - 1) {
         if(app.game2.BotSettings.mode != 74) {
            this.initialize(74, -2, -1, -1);
         } else {
            this.adjustLayout(69, -1);
            this.sleepFrames(221);
            if(Actor.getInstance().cooldown2 < Actor.getInstance().height2 / 2) {
               Actor.getInstance().removeEntry(17);
            }

            if(Actor.getInstance().animFrame2 < Actor.getInstance().score * 3 / 4) {
               int now = (int)(System.currentTimeMillis() / 1000L);
               boolean effectRunning = false;

               for(int i = 0; i < Actor.getInstance().background.size(); ++i) {
                  ActiveEffect effect;
                  if((effect = (ActiveEffect)Actor.getInstance().background.elementAt(i)).template.priority == 21 && effect.duration - (now - effect.slot) >= 2) {
                     effectRunning = true;
                     break;
                  }
               }

               if(!effectRunning) {
                  Actor.getInstance().removeEntry(16);
               }
            }

         }
      } else {
         app.game2.Game.clearScreen();
      }
   }

   public final String toString() {
       return StringCipher.decode("");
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

package unnamed;

/**
 * Automated task whose stage is held in two static flags (registered, inArena), so the stage is
 * shared by every instance and survives a new instance being made.
 */
public final class LoiWinTask extends AutoTask {
   private static boolean inArena;

   private static int[] values;
   private static boolean registered;

   private long lastBetTime = 0L;
   private long lastInviteTime;
   private long lastApproachTime;
   private long arenaEnterTime;

   static {
      Static.regClass(44);
      cinitclone();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }


   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public final String toString() {
      return "Lôi win";
   }

   private static void initValues() {
      values = new int[12];
      values[0] = 0;
      values[1] = 111;
      values[2] = 1;
      values[3] = 110;
      values[4] = 3;
      values[5] = 11211;
      values[6] = 129;
      values[7] = 149;
      values[8] = -1;
      values[9] = 11212;
      values[10] = 2;
      values[11] = 30;
   }

   public final void restart() {
      super.reset();
      // values[0] is 0, so both flags become false and the task starts again at the first stage.
      registered = values[0] != 0;
      inArena = values[0] != 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static int compare(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }
   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   // The two flags mark the stage: neither set, only registered set, or both set.
   public final void update() {
      // While recovery is needed, on map 111 each call only sleeps 500 ms; on any other map
      // recover(true) runs instead.
      if (isTrue(AutoTask.needsRecovery() ? 1 : 0)) {
         if (isEqual(CurrentMap.mapId, 111)) {
            try {
               Thread.sleep(500);
            } catch (InterruptedException e) {
            }
         } else {
            AutoTask.recover(true);
         }
      } else if (isFalse(registered ? 1 : 0) && isFalse(inArena ? 1 : 0)) {
         // Arriving on map 110 is what marks the task as registered, moving it to the second
         // stage.
         if (isEqual(CurrentMap.mapId, 110)) {
            registered = true;
            inArena = false;
         } else {
            GameChar npc;
            int i;
            int j;
            if (isEqual(CurrentMap.mapId, AutoConfig.mapId) && isEqual(CurrentMap.zoneId, AutoConfig.zoneId)) {
               npc = GameScreen.getNpc(0);
               // Invites are sent only while standing exactly on NPC 0's position; otherwise the
               // character walks there and waits 1 s.
               if (isEqual(GameChar.myChar().posX, npc.posX) && isEqual(GameChar.myChar().posY, npc.posY)) {
                  for (i = 0; isLess(i, GameScreen.chars.size()); ++i) {
                     String[] names = Utils.split(AutoConfig.playerNames, ",");

                     for (j = 0; isLess(j, names.length); ++j) {
                        GameChar player = (GameChar) GameScreen.chars.elementAt(i);
                        // lastInviteTime is set after each send, so at most one invite goes out
                        // per 5000 ms, even when several listed players are present.
                        if (isTrue(names[j].equals(player.name) ? 1 : 0) && isNonNegative(LoiWinTask.compare(System.currentTimeMillis() - lastInviteTime, 5000))) {
                           GameScreen.focusNpc(0);
                           GameScreen.openNpcMenu(0, 3, 0);
                           Service.getInstance().sendMenuAction((short) 11211, names[j]);
                           Menus.closeAll();
                           lastInviteTime = System.currentTimeMillis();
                        }
                     }
                  }
                  // Returns whether or not an invite was sent, so the walk below runs only when
                  // off the NPC's position.
                  return;
               }

               GameChar.moveTo(npc.posX, npc.posY);

               try {
                  Thread.sleep(1000);
               } catch (InterruptedException e) {
               }
            } else if (notEqual(CurrentMap.mapId, AutoConfig.mapId)) {
               // On maps 111, 129 or 149 no travel is started; the task waits 1 s and idles.
               if (notEqual(CurrentMap.mapId, 111) && notEqual(CurrentMap.mapId, 129) && notEqual(CurrentMap.mapId, 149)) {
                  goToMap(AutoConfig.mapId, AutoConfig.zoneId, -1, -1);
               } else {
                  try {
                     Thread.sleep(1000);
                  } catch (InterruptedException e) {
                     AutoTask.idle();
                     return;
                  }

                  AutoTask.idle();
               }
            } else {
               // Right map but wrong zone.
               AutoTask.changeZone(AutoConfig.zoneId);
            }
         }
      } else if (isTrue(registered ? 1 : 0) && isFalse(inArena ? 1 : 0)) {
         // Entering map 111 moves to the third stage and starts the 59 s timer checked below.
         if (isEqual(CurrentMap.mapId, 111)) {
            registered = true;
            inArena = true;
            arenaEnterTime = System.currentTimeMillis();
         } else if (isEqual(CurrentMap.mapId, 110)) {
            GameChar npc = GameScreen.getNpc(0);
            if (isEqual(GameChar.myChar().posX, npc.posX) && isEqual(GameChar.myChar().posY, npc.posY)) {
               // Action 11212 with "1000" is sent at most once per 3000 ms, followed by a blocking
               // 3 s sleep. lastBetTime is set even if the sleep is interrupted.
               if (isNonNegative(LoiWinTask.compare(System.currentTimeMillis() - lastBetTime, 3000))) {
                  GameScreen.focusNpc(0);
                  GameScreen.openNpcMenu(0, 1, 0);
                  Service.getInstance().sendMenuAction((short) 11212, "1000");
                  Menus.closeAll();

                  try {
                     Thread.sleep(3000);
                  } catch (InterruptedException e) {
                     lastBetTime = System.currentTimeMillis();
                     return;
                  }

                  lastBetTime = System.currentTimeMillis();
               }
            } else {
               GameChar.moveTo(npc.posX, npc.posY);

               try {
                  Thread.sleep(1000);
               } catch (InterruptedException e) {
                  lastBetTime = System.currentTimeMillis();
                  return;
               }

               // Walking also sets lastBetTime, so the first send after arriving waits another
               // 3000 ms.
               lastBetTime = System.currentTimeMillis();
            }
         }
      } else if (isTrue(registered ? 1 : 0) && isTrue(inArena ? 1 : 0)) {
         // Leaving map 111 from the third stage resets both flags, back to the first stage.
         if (notEqual(CurrentMap.mapId, 111)) {
            registered = false;
            inArena = false;
            arenaEnterTime = System.currentTimeMillis();
         } else if (isNonNegative(LoiWinTask.compare(System.currentTimeMillis() - arenaEnterTime, 59000))) {
            GameChar found = null;
            int i;
            int j;

            // break leaves only the inner loop, so found ends as the last char in GameScreen.chars
            // whose name is listed.
            for (i = 0; isLess(i, GameScreen.chars.size()); ++i) {
               String[] names = Utils.split(AutoConfig.playerNames, ",");

               for (j = 0; isLess(j, names.length); ++j) {
                  GameChar player;
                  if (isTrue((player = (GameChar) GameScreen.chars.elementAt(i)).name.equals(names[j]) ? 1 : 0)) {
                     found = player;
                     break;
                  }
               }
            }

            // No listed player is present, so the task resets to the first stage.
            if (isNull((Object) found)) {
               registered = false;
               inArena = false;
               arenaEnterTime = System.currentTimeMillis();
            } else if (notNull((Object) AutoTask.skill) && isPositive(found.hp)) {
               Skill activeSkill;
               GameChar me = GameChar.myChar();
               // Type 2 skills are used as buffs, with no target.
               if (isEqual((activeSkill = AutoTask.skill).template.type, 2)) {
                  Service.getInstance().selectSkill(activeSkill.template.id);
                  Service.getInstance().useBuffSkill();
               } else {
                  // For type 1 or 3, approach when the target is beyond range plus 30 on either
                  // axis, and more than 1500 ms after the last approach. Example: rangeX 60 means
                  // approach when |dx| > 90.
                  if ((!notEqual(activeSkill.template.type, 1) || isEqual(activeSkill.template.type, 3)) && (!isAtMost(MathUtil.abs(me.posX - found.posX), activeSkill.rangeX + 30) || isGreater(MathUtil.abs(me.posY - found.posY), activeSkill.rangeY + 30)) && isPositive(LoiWinTask.compare(System.currentTimeMillis() - lastApproachTime, 1500))) {
                     AutoTask.approach(found);
                     lastApproachTime = System.currentTimeMillis();
                  }

                  // Both target lists are cleared so the attack hits only found.
                  AutoTask.targetMobs.removeAllElements();
                  AutoTask.targetChars.removeAllElements();
                  AutoTask.targetChars.addElement(found);
                  Service.getInstance().selectSkill(activeSkill.template.id);
                  Service.getInstance().attack(AutoTask.targetMobs, AutoTask.targetChars, 2);
               }

               // The attack is sent regardless; this only records use once coolDown + 50 ms have
               // passed, e.g. 1050 ms for a 1000 ms cooldown.
               if (isNonNegative(LoiWinTask.compare(System.currentTimeMillis() - activeSkill.lastUseTime, activeSkill.coolDown + 50L))) {
                  activeSkill.lastUseTime = System.currentTimeMillis();
                  activeSkill.casting = true;
                  if (isFalse(Utils.disableEffects ? 1 : 0)) {
                     me.playSkill(GameScreen.skillInfos[activeSkill.template.id], 0);
                  }
               }

               lastActionTime = System.currentTimeMillis();
            }
         }
      }

   }

   /**
    * restart reads values[0], so cinitclone must run again after this before restart is called.
    */
   public static void clears(){
      inArena=false;
      values=null;
      registered=false;
   }

   /**
    * Rebuilds values, then sets both flags to false.
    */
   public static void cinitclone(){
      initValues();
      registered=values[0]!=0;
      inArena=values[0]!=0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }


}

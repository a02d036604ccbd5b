package app.game4;

public final class Walker2 extends BaseTask {
   private long lastActionTime = 0L;
   private boolean paused;
   private boolean urgent;
   private static int[] constants;


   static
   {
      Static.regClass(118);
      cinitclone();
   }


   private static boolean isZero(int value)
   {
      return value == 0;
   }


   private static boolean notEquals(int a, int b)
   {
      return a != b;
   }


   public static void cinitclone()
   {
      initConstants();
   }


   private static int compareLong(long a, long b)
   {
      return a < b ? -1 : (a == b ? 0 : 1);
   }


   private static boolean isNonPositive(int value)
   {
      return value <= 0;
   }


   private static boolean isNotNull(Object value)
   {
      return value != null;
   }


   private static boolean isNonZero(int value)
   {
      return value != 0;
   }


   public final void reset(int kind, int slot, boolean paused, boolean urgent)
   {
      super.resetState();
      this.kindId = kind;
      this.slotIndex = slot;
      this.valid = TaskSettings.isEnabled(kind);
      this.paused = paused;
      this.urgent = urgent;
      this.finished = constants[0] != 0;
   }


   private static boolean isGreater(int a, int b)
   {
      return a > b;
   }


   private static boolean isAtLeast(int a, int b)
   {
      return a >= b;
   }


   private static boolean isAtMost(int a, int b)
   {
      return a <= b;
   }


   public final void update()
   {
      if(isNonZero(BaseTask.isActive() ? 1 : 0)) {
         BaseTask.setActive(constants[0] != 0);
      } else if(isEqual(this.kindId, TaskSettings.maxLevel) && (!isZero(TaskSettings.isEnabled(this.kindId) ? 1 : 0) || isEqual(this.slotIndex, TaskSettings.targetLevel)))
         {
            Actor player = Actor.getInstance();
            if(isNonZero(this.urgent ? 1 : 0) && (!isAtMost(Board.effects.size(), constants[0]) || isPositive(CommandDispatcher.nameList.size())) && isEqual(((Creature) player).state.mode, constants[1])) {
               for(int unitIndex = constants[2]; isLess(unitIndex, player.unitSet.size()); ++unitIndex) {
                  TimedEffect unit;
                  if(isNotNull(unit = (TimedEffect) player.unitSet.elementAt(unitIndex)) && isEqual(unit.info.row, constants[3])) {
                     if(isPositive(compareLong(System.currentTimeMillis() - this.lastActionTime, 3000L))) {
                        int index;
                        Effect effect;
                        Actor owner;
                        for(index = constants[2]; isLess(index, Board.effects.size()); ++index) {
                           if(notEquals((effect = (Effect) Board.effects.elementAt(index)).layer, player.depthLevel) && isNotNull(effect.owner) && isNonPositive(effect.owner.offsetX)) {
                              int savedX = player.posX;
                              int savedY = player.posY;
                              Actor.scrollViewTo((owner = effect.owner).posX, owner.posY);
                              "".length();
                              BaseTask.pause(500L);
                              if(isNonZero(BaseTask.isTargetable(owner) ? 1 : 0)) {
                                 this.lastActionTime = System.currentTimeMillis();
                                 Client.getInstance().sendRequest(effect.layer);
                                 unit.startTime = System.currentTimeMillis();
                                 unit.visible = constants[0] != 0;
                                 player.setView(Board.views[unit.info.column], constants[2]);
                                 BaseTask.pause(1000L);
                              }

                              t_restore:
                              {
                              }
                              Actor.scrollViewTo(savedX, savedY);
                              "".length();
                              return;
                           }
                        }

                        Actor creature;
                        for(index = constants[2]; isLess(index, Board.creatures.size()); ++index) {
                           if(isNotNull(creature = (Actor) Board.creatures.elementAt(index)) && isNonZero(BaseTask.isTargetable(creature) ? 1 : 0) && isNonZero(CommandDispatcher.hasName(creature.displayName) ? 1 : 0)) {
                              int savedX = player.posX;
                              int savedY = player.posY;
                              Actor.scrollViewTo(creature.posX, creature.posY);
                              "".length();
                              BaseTask.pause(500L);
                              if(isNonZero(BaseTask.isTargetable(creature) ? 1 : 0)) {
                                 this.lastActionTime = System.currentTimeMillis();
                                 Client.getInstance().sendRequest(creature.depthLevel);
                                 unit.startTime = System.currentTimeMillis();
                                 unit.visible = constants[0] != 0;
                                 player.setView(Board.views[unit.info.column], constants[2]);
                                 BaseTask.pause(1000L);
                              }

                              Actor.scrollViewTo(savedX, savedY);
                              "".length();
                              return;
                           }
                        }
                     }
                     break;
                  }
               }
            }

            Actor firstOwner = isPositive(Board.effects.size())?((Effect) Board.effects.firstElement()).owner:null;
            Actor leader;
            if(isNonZero(this.paused ? 1 : 0) && isNonZero(this.hasPending() ? 1 : 0) && isNotNull(leader = firstOwner) && isEqual(((Creature) player).state.mode, constants[1])) {
               for(int unitIndex = constants[2]; isLess(unitIndex, player.unitSet.size()); ++unitIndex) {
                  TimedEffect unit;
                  if(isNotNull(unit = (TimedEffect) player.unitSet.elementAt(unitIndex)) && isZero(unit.isExpired() ? 1 : 0) && isEqual(unit.info.row, constants[4]) && (!isAtLeast(unit.info.column, constants[5]) || isGreater(unit.info.column, constants[6])) && (!isEqual(unit.info.column, constants[7]) || isLess(leader.offsetX, leader.frameCount * Actor.pageCount / constants[8]))) {
                     // Reads every cell without using the result
                     for(int cellIndex = constants[2]; isLess(cellIndex, leader.cells2.size()); ++cellIndex) {
                        leader.cells2.elementAt(cellIndex);
                        "".length();
                     }

                     int savedX = player.posX;
                     int savedY = player.posY;
                     Actor.scrollViewTo(leader.posX, leader.posY);
                     "".length();
                     Client.getInstance().fireEvent(unit.info.column);
                     Client.getInstance().flush();
                     unit.startTime = System.currentTimeMillis();
                     unit.visible = constants[0] != 0;
                     player.setView(Board.views[unit.info.column], constants[2]);
                     BaseTask.pause(1000L);
                     Actor.scrollViewTo(savedX, savedY);
                     "".length();
                     return;
                  }
               }
            }

            if(isNonZero(CommandDispatcher.cheatsEnabled2 ? 1 : 0)) {
               Actor target;
               if(!isNotNull(target = player.focus) || isZero(NameFilter.contains(target.displayName) ? 1 : 0) && isZero(BaseTask.isBlocked(player, target) ? 1 : 0)) {
                  target = pickTarget(player, constants[9]);
                  if(isNull(target)) {
                     target = BaseTask.findTarget(player);
                  }
               }

               boolean listed = false;
               if(isNotNull(target) && isNonZero(NameFilter.contains(target.displayName) ? 1 : 0)) {
                  listed = constants[0] != 0;
                  "".length();
               } else {
                  listed = constants[2] != 0;
               }

               int mode = listed?1:0;
               if(isNull(target) && isNonZero(flagSet ? 1 : 0)) {
                  Client.getInstance().setFlag(constants[2]);
                  flagSet = constants[2] != 0;
               }

               Post post;
               if(isAtLeast(player.mode, constants[10]) && isPositive(compareLong(System.currentTimeMillis() - this.lastSignalTime, 5000L))) {
                  if(isNotNull(post = Actor.findSlot(constants[11])) && isEqual(post.owner.stance, constants[11])) {
                     Client.getInstance().notifyCommand(post.extra);
                  }

                  this.lastSignalTime = System.currentTimeMillis();
               }

               if(isNotNull(target) && isNotNull(target) && isZero(BaseTask.isTargetable(target) ? 1 : 0) && (!isZero(mode) || isNonZero(BaseTask.isBlocked(player, target) ? 1 : 0))) {
                  TimedEffect current = BaseTask.effect;
                  if(isNonZero(mode)) {
                     if((!notEquals(current.info.row, constants[0]) || isEqual(current.info.row, constants[12])) && (!isAtMost(TrigMath.abs(player.posX - target.posX), current.baseY + constants[13]) || isGreater(TrigMath.abs(player.posY - target.posY), current.baseX + constants[13])) && isPositive(compareLong(System.currentTimeMillis() - this.lastPushTime, 1500L))) {
                        BaseTask.setTarget(target);
                        this.lastPushTime = System.currentTimeMillis();
                     }

                     if(notEquals(target.damageTaken, player.depthLevel) && notEquals(target.team, constants[12])) {
                        flagSet = constants[0] != 0;
                        Client.getInstance().setFlag(constants[12]);
                     }
                  }

                  int rangeX = current.baseY;
                  int rangeY = current.baseX;
                  BaseTask.candidates.removeAllElements();
                  BaseTask.targets.removeAllElements();
                  BaseTask.targets.addElement(target);

                  for(int index = constants[2]; isLess(index, Board.creatures.size()) && isLess(BaseTask.candidates.size() + BaseTask.targets.size(), current.fallbackSize); ++index) {
                     Actor other;
                     if(isPositive((other = (Actor) Board.creatures.elementAt(index)).offsetX) && notEquals(other.phase, constants[14]) && notEquals(other.phase, constants[10]) && notEquals(other.phase, constants[15]) && isZero(other.equals(target) ? 1 : 0) && (!notEquals(other.team, constants[12]) || !notEquals(player.team, constants[12]) || isEqual(other.team, constants[0]) && !notEquals(player.team, constants[0]) || isNonNegative(player.damageTaken) && !notEquals(player.damageTaken, other.depthLevel) || isNonNegative(player.healthA) && isEqual(player.healthA, other.depthLevel)) && isZero(CommandDispatcher.containsName(other.displayName) ? 1 : 0) && isAtMost(target.posX - rangeX, other.posX) && isAtMost(other.posX, target.posX + rangeX) && isAtMost(target.posY - rangeY, other.posY) && isAtMost(other.posY, target.posY + rangeY)) {
                        BaseTask.targets.addElement(other);
                     }
                  }

                  Client.getInstance().sync(BaseTask.candidates, BaseTask.targets, constants[4]);
                  if(isNonNegative(compareLong(System.currentTimeMillis() - current.startTime, current.duration))) {
                     current.startTime = System.currentTimeMillis();
                     current.visible = constants[0] != 0;
                     if(isZero(CommandDispatcher.cheatsEnabled ? 1 : 0)) {
                        player.setView(Board.views[current.info.column], constants[2]);
                     }
                  }

                  this.lastScanTime = System.currentTimeMillis();
               }
            }
         } else
         this.reassign(this.kindId, this.slotIndex, constants[9], constants[9]);
   }


   public final String toString()
   {
      return isNonZero(this.paused?1:0) && isNonZero(this.urgent?1:0)?StringDecoder.decode(""):(isNonZero(this.urgent?1:0)?StringDecoder.decode(""):StringDecoder.decode(""));
   }


   private static boolean isNonNegative(int value)
   {
      return value >= 0;
   }


   private static boolean isPositive(int value)
   {
      return value > 0;
   }


   private static boolean isLess(int a, int b)
   {
      return a < b;
   }


   private static void initConstants()
   {
      constants = new int[16];
      constants[0] = " ".length();
      constants[1] = 85 ^ 83;
      constants[2] = "  ".length() & ("  ".length() ^ -" ".length());
      constants[3] = 97 + 28 - 3 + 17 ^ 89 + 89 - 110 + 75;
      constants[4] = "  ".length();
      constants[5] = 90 ^ 63 ^ 88 ^ 126;
      constants[6] = 81 ^ 25;
      constants[7] = 26 ^ 53;
      constants[8] = 47 ^ 75;
      constants[9] = -" ".length();
      constants[10] = 24 ^ 29;
      constants[11] = -(~18516 & 27775) & (~22660 & 32175);
      constants[12] = "   ".length();
      constants[13] = 80 + 124 - 58 + 44 ^ 41 + 125 - 85 + 79;
      constants[14] = 18 ^ 124 ^ 3 ^ 99;
      constants[15] = 19 ^ 105 ^ 12 ^ 121;
   }


   private static boolean isNull(Object value)
   {
      return value == null;
   }


   private static boolean isEqual(int a, int b)
   {
      return a == b;
   }


   public static void clears()
   {
   }
}

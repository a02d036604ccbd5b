package game2;

public final class PlayerTask extends BaseTask {
   private boolean quickMode;
   private static int[] constants;
   private long lastActionTime = 0L;
   private boolean active;

   static {
      Static.regClass(118);
      cinitclone();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final void setup(int mapId, int zoneId, boolean active, boolean quickMode) {
      super.reset();
      this.mapId = mapId;
      this.zoneId = zoneId;
      zoned = GameMap.hasZones(mapId);
      this.active = active;
      this.quickMode = quickMode;
      started = constants[0] != 0;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   public final void update() {
      if(isNonZero(BaseTask.isPauseRequested()?1:0)) {
         BaseTask.setPaused(constants[0] != 0);
      } else if(equalInts(this.mapId, GameState.mapId) && (!isZero(GameMap.hasZones(this.mapId)?1:0) || equalInts(this.zoneId, GameState.zoneId))) {
         Unit player = Unit.getInstance();
         Unit firstOwner;
         Indicator skill;
         int i;
         // revive a fallen party member or friend
         if(isNonZero(this.quickMode?1:0) && (!lessOrEqual(GameState.party.size(), constants[0]) || isPositive(Settings.friends.size())) && equalInts(player.profile.classId, constants[1])) {
            for(i = constants[2]; lessThan(i, player.skills.size()); ++i) {
               if(isNotNull(skill = (Indicator)player.skills.elementAt(i)) && equalInts(skill.sequence.kind, constants[3])) {
                  if(isPositive(compareLong(System.currentTimeMillis() - this.lastActionTime, 3000L))) {
                     int savedX;
                     Unit candidate;
                     int j;
                     int savedY;
                     PartyMember member;
                     for(j = constants[2]; lessThan(j, GameState.party.size()); ++j) {
                        if(notEqual((member = (PartyMember)GameState.party.elementAt(j)).id, player.id) && isNotNull(member.owner) && isNotPositive(member.owner.freeze)) {
                           savedX = player.x;
                           savedY = player.y;
                           Unit.setCursorPosition((candidate = member.owner).x, candidate.y);
                           "".length();
                           BaseTask.pause(500L);
                           if(isNonZero(BaseTask.isDead(candidate)?1:0)) {
                              this.lastActionTime = System.currentTimeMillis();
                              Client.getInstance().revive(member.id);
                              skill.startTime = System.currentTimeMillis();
                              skill.blink = constants[0] != 0;
                              player.showMessage(GameState.skillNames[skill.sequence.index], constants[2]);
                              BaseTask.pause(1000L);
                           }

                           Unit.setCursorPosition(savedX, savedY);
                           "".length();
                           return;
                        }
                     }

                     for(j = constants[2]; lessThan(j, GameState.characters.size()); ++j) {
                        if(isNotNull(candidate = (Unit)GameState.characters.elementAt(j)) && isNonZero(BaseTask.isDead(candidate)?1:0) && isNonZero(Settings.isFriend(candidate.displayName)?1:0)) {
                           savedX = player.x;
                           savedY = player.y;
                           Unit.setCursorPosition(candidate.x, candidate.y);
                           "".length();
                           BaseTask.pause(500L);
                           if(isNonZero(BaseTask.isDead(candidate)?1:0)) {
                              this.lastActionTime = System.currentTimeMillis();
                              Client.getInstance().revive(candidate.id);
                              skill.startTime = System.currentTimeMillis();
                              skill.blink = constants[0] != 0;
                              player.showMessage(GameState.skillNames[skill.sequence.index], constants[2]);
                              BaseTask.pause(1000L);
                           }

                           Unit.setCursorPosition(savedX, savedY);
                           "".length();
                           return;
                        }
                     }
                  }
                  break;
               }
            }
         }

         // buff the first party member
         if(isPositive(GameState.party.size())) {
            firstOwner = ((PartyMember)GameState.party.firstElement()).owner;
            "".length();
            if(((0xd8 ^ 0x8b) & ~(0xfa ^ 0xa9)) != 0) {
               return;
            }
         } else {
            firstOwner = null;
         }

         Unit buffTarget = firstOwner;
         if(isNonZero(this.active?1:0) && isNonZero(this.hasCooldown()?1:0) && isNotNull(buffTarget) && equalInts(player.profile.classId, constants[1])) {
            for(i = constants[2]; lessThan(i, player.skills.size()); ++i) {
               if(isNotNull(skill = (Indicator)player.skills.elementAt(i)) && isZero(skill.isActive()?1:0) && equalInts(skill.sequence.kind, constants[4]) && (!greaterOrEqual(skill.sequence.index, constants[5]) || greaterThan(skill.sequence.index, constants[6])) && (!equalInts(skill.sequence.index, constants[7]) || lessThan(buffTarget.freeze, buffTarget.maxFreeze * Unit.freezePercent / constants[8]))) {
                  for(int k = constants[2]; lessThan(k, buffTarget.effects.size()); ++k) {
                     buffTarget.effects.elementAt(k);
                     "".length();
                  }

                  int savedX = player.x;
                  int savedY = player.y;
                  Unit.setCursorPosition(buffTarget.x, buffTarget.y);
                  "".length();
                  Client.getInstance().selectSkill(skill.sequence.index);
                  Client.getInstance().castSelected();
                  skill.startTime = System.currentTimeMillis();
                  skill.blink = constants[0] != 0;
                  player.showMessage(GameState.skillNames[skill.sequence.index], constants[2]);
                  BaseTask.pause(1000L);
                  Unit.setCursorPosition(savedX, savedY);
                  "".length();
                  return;
               }
            }
         }

         // pick a target and attack it together with the creatures around it
         if(isNonZero(Settings.autoAttack?1:0)) {
            Unit target;
            if((!isNotNull(target = player.target) || isZero(TargetList.containsEntry(target.displayName)?1:0) && isZero(BaseTask.canReach(player, target)?1:0)) && isNull(target = findTarget(player, constants[9]))) {
               target = BaseTask.findAnyTarget(player);
            }

            int choice;
            if(isNotNull(target) && isNonZero(TargetList.containsEntry(target.displayName)?1:0)) {
               choice = constants[0];
               "".length();
               if((0x53 ^ 0x57) < ((0x6f ^ 0x28) & ~(0x5c ^ 0x1b))) {
                  return;
               }
            } else {
               choice = constants[2];
            }

            int forced = choice;
            if(isNull(target) && isNonZero(this.hostileMode?1:0)) {
               Client.getInstance().setPkMode(constants[2]);
               this.hostileMode = constants[2] != 0;
            }

            if(greaterOrEqual(player.level, constants[10]) && isPositive(compareLong(System.currentTimeMillis() - this.lastPulseTime, 5000L))) {
               Story story;
               if(isNotNull(story = Unit.findStory(constants[11])) && equalInts(story.owner.kind, constants[11])) {
                  Client.getInstance().useItem(story.rank);
               }

               this.lastPulseTime = System.currentTimeMillis();
            }

            if(isNotNull(target) && isNotNull(target) && isZero(BaseTask.isDead(target)?1:0) && (!isZero(forced) || isNonZero(BaseTask.canReach(player, target)?1:0))) {
               Indicator attackSkill = BaseTask.blinker;
               if(isNonZero(forced)) {
                  if((!notEqual(attackSkill.sequence.kind, constants[0]) || equalInts(attackSkill.sequence.kind, constants[12])) && (!lessOrEqual(MathUtil.abs(player.x - target.x), attackSkill.x + constants[13]) || greaterThan(MathUtil.abs(player.y - target.y), attackSkill.y + constants[13])) && isPositive(compareLong(System.currentTimeMillis() - this.lastAttackTime, 1500L))) {
                     BaseTask.markTarget(target);
                     this.lastAttackTime = System.currentTimeMillis();
                  }

                  if(notEqual(target.frightenTimer, player.id) && notEqual(target.pkMode, constants[12])) {
                     this.hostileMode = constants[0] != 0;
                     Client.getInstance().setPkMode(constants[12]);
                  }
               }

               int rangeX = attackSkill.x;
               int rangeY = attackSkill.y;
               BaseTask.selected.removeAllElements();
               BaseTask.targets.removeAllElements();
               BaseTask.targets.addElement(target);

               for(i = constants[2]; lessThan(i, GameState.characters.size()) && lessThan(BaseTask.selected.size() + BaseTask.targets.size(), attackSkill.size); ++i) {
                  Unit other;
                  if(isPositive((other = (Unit)GameState.characters.elementAt(i)).freeze) && notEqual(other.type, constants[14]) && notEqual(other.type, constants[10]) && notEqual(other.type, constants[15]) && isZero(other.equals(target)?1:0) && (!notEqual(other.pkMode, constants[12]) || !notEqual(player.pkMode, constants[12]) || equalInts(other.pkMode, constants[0]) && !notEqual(player.pkMode, constants[0]) || isNotNegative(player.frightenTimer) && !notEqual(player.frightenTimer, other.id) || isNotNegative(player.rivalId) && equalInts(player.rivalId, other.id)) && isZero(Settings.isIgnored(other.displayName)?1:0) && lessOrEqual(target.x - rangeX, other.x) && lessOrEqual(other.x, target.x + rangeX) && lessOrEqual(target.y - rangeY, other.y) && lessOrEqual(other.y, target.y + rangeY)) {
                     BaseTask.targets.addElement(other);
                  }
               }

               Client.getInstance().attack(BaseTask.selected, BaseTask.targets, constants[4]);
               if(isNotNegative(compareLong(System.currentTimeMillis() - attackSkill.startTime, attackSkill.duration))) {
                  attackSkill.startTime = System.currentTimeMillis();
                  attackSkill.blink = constants[0] != 0;
                  if(isZero(Settings.silent?1:0)) {
                     player.showMessage(GameState.skillNames[attackSkill.sequence.index], constants[2]);
                  }
               }

               this.lastSearchTime = System.currentTimeMillis();
               return;
            }
         }

      } else {
         // not on the task's map or zone: set the task up again with both modes on
         this.setup(this.mapId, this.zoneId, constants[9] != 0, constants[9] != 0);
      }
   }

   public final String toString() {
      return isNonZero(this.active?1:0) && isNonZero(this.quickMode?1:0)?StringDecryptor.decode(""):(isNonZero(this.quickMode?1:0)?StringDecryptor.decode(""):StringDecryptor.decode(""));
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static void initConstants() {
      constants = new int[16];
      constants[0] = " ".length();
      constants[1] = 0x55 ^ 0x53;
      constants[2] = "  ".length() & ("  ".length() ^ -" ".length());
      constants[3] = 97 + 28 - 3 + 17 ^ 89 + 89 - 110 + 75;
      constants[4] = "  ".length();
      constants[5] = 0x5a ^ 0x3f ^ (0x58 ^ 0x7e);
      constants[6] = 0x51 ^ 0x19;
      constants[7] = 0x1a ^ 0x35;
      constants[8] = 0x2f ^ 0x4b;
      constants[9] = -" ".length();
      constants[10] = 0x18 ^ 0x1d;
      constants[11] = -(~0x4854 & 0x6c7f) & (~0x5884 & 0x7daf);
      constants[12] = "   ".length();
      constants[13] = 80 + 124 - 58 + 44 ^ 41 + 125 - 85 + 79;
      constants[14] = 0x12 ^ 0x7c ^ (3 ^ 0x63);
      constants[15] = 0x13 ^ 0x69 ^ (0xc ^ 0x79);
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean equalInts(int left, int right) {
      return left == right;
   }

   public static void clears() {
   }
}

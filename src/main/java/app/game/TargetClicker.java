/*
 * Runs an automated task that, once the player stands at the task's location values, keeps a
 * creature target, starts timed skill actions on groups around it, uses a phase-4 effect on a slot
 * whose owner has no hit points, and sends selectKind for nearby eligible markers. update() is the
 * entry point. When the base task is running, it only decides whether to call
 * BaseTask.setEnabled(true). Otherwise it moves toward the location, waits there announcing
 * itself, or runs tick() and handleTargets() followed by mana and health checks. The index and
 * baseline fields hold the expected root and current location values, and a baseline of -2 means
 * the current value has not been captured yet.
 */
package app.game;

public final class TargetClicker extends BaseTask {
    /**
     * Countdown driven by update() while waiting at the location; it starts at 0 and then cycles
     * from 29 down to 15, as traced in update().
     */
    private int cooldown;
    /**
     * Counts how often cooldown reached 15 while waiting; the constructor sets it to 0, and
     * update() compares it with 2.
     */
    private int attempts;

    /**
     * Table of 32 thresholds and codes, whose meaning comes only from where each index is used; it
     * must be filled by initConstants() before any constructor or tick reads it.
     */
    private static int[] constants;

    static {
       // The table has to be filled here, because the constructor already reads constants[0] and
       // constants[1].
       Static.regClass(68);
       cinitclone();
    }

    /**
     * The small comparison predicates in this class are used throughout; booleans are passed in as
     * 1 or 0, so isNonZero(flag ? 1 : 0) simply tests flag.
     */
    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Starts in the waiting state: baseline -2 tells update() that the current location value is
     * still unknown, and attempts starts at 0; index is the root location value the task compares
     * against.
     */
    public TargetClicker(int index) {
       super.resetTask();
       this.index = index;
       this.baseline = constants[0];
       this.attempts = constants[1];
    }

    /**
     * For every marker that passes the same test as hasNearbyTarget(), sends selectKind with the
     * marker's kind and pauses 50 ms, so several markers in range each get a request, in list
     * order. When Unit.countTiles() is above 2, any eligible marker within distance 100 qualifies.
     * With 2 or fewer tiles, the marker's layer must also be enabled and its number contained in
     * the unit's tiles.
     */
    private static void handleTargets() {
       Unit self = Unit.getInstance();

       for(int markerIndex = constants[1]; isLess(markerIndex, World.markers.size()); ++markerIndex) {
          Marker marker = (Marker)World.markers.elementAt(markerIndex);
          if (isNonZero(isEligible(marker.layer) ? 1 : 0) && isAtMost(TrigMath.distance(self.posX, self.posY, marker.posX, marker.posY), constants[11]) && (!isAtMost(Unit.countTiles(), constants[12]) || isNonZero(marker.layer.enabled ? 1 : 0) && isNonZero(Unit.containsTile(marker.layer.number) ? 1 : 0))) {
             Network.getInstance().selectKind(marker.kind);
             waitMillis(50L);
          }
       }

    }

    /**
     * Only refills the constants table; calling it again replaces the array.
     */
    public static void cinitclone() {
        initConstants();
    }

    public final String toString() {
       return StringDecryptor.decode("");
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * Decides by tier in this order. Tiers 19, 16 and 17 never qualify. Tier 26 needs level 6 or
     * more. Any other tier where isValidTier() holds needs level 70 or more, and preferred
     * chapters never qualify. Tier 27 is rejected when its number is 38 or its subtitle matches
     * either prefix; it needs level exactly 100 when its title matches, and otherwise qualifies.
     * Every remaining tier qualifies. Example: tier 26 at level 5 gives false and at level 6 gives
     * true, before isValidTier() is ever asked.
     */
    private static boolean isEligible(Chapter chapter) {
       if (isEqual(chapter.tier, constants[2])) {
          return constants[1] != 0;
       } else if (notEqual(chapter.tier, constants[3]) && notEqual(chapter.tier, constants[4])) {
          if (isEqual(chapter.tier, constants[5])) {
             if (isAtLeast(chapter.level, constants[6])) {
                return constants[7] != 0;
             } else {
                return constants[1] != 0;
             }
          } else if (isNonZero(chapter.isValidTier() ? 1 : 0)) {
             if (isAtLeast(chapter.level, constants[8])) {
                return constants[7] != 0;
             } else {
                return constants[1] != 0;
             }
          } else if (isNonZero(chapter.isPreferred() ? 1 : 0)) {
             return constants[1] != 0;
          } else if (isEqual(chapter.tier, constants[9])) {
             if (!notEqual(chapter.number, constants[10]) || !isZero(chapter.subtitle.startsWith(StringDecryptor.decode("")) ? 1 : 0) || isNonZero(chapter.subtitle.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                return constants[1] != 0;
             } else if (isNonZero(chapter.title.startsWith(StringDecryptor.decode("")) ? 1 : 0)) {
                if (isEqual(chapter.level, constants[11])) {
                   return constants[7] != 0;
                } else {
                   return constants[1] != 0;
                }
             } else {
                return constants[7] != 0;
             }
          } else {
             return constants[7] != 0;
          }
       } else {
          return constants[1] != 0;
       }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Does nothing while Timer.isBusy(). Otherwise it runs three stages in order, each of which
     * may end the call early: refresh the unit and creature targets, spend a phase-4 effect on a
     * slot whose owner has no hp, then use BaseTask.activeBlinker, or a ready replacement, against
     * the chosen targets.
     */
    private void tick() {
       Unit self = Unit.getInstance();
       if (isZero(Timer.isBusy() ? 1 : 0)) {
          Creature target = self.anchor;
          Unit targetUnit = self.targetUnit;
          // With Session.connected3 set, a missing, ignored or unselectable unit target is
          // replaced by BaseTask.findNearest(self).
          if (isNonZero(Session.connected3 ? 1 : 0) && (!isNotNull(targetUnit) || !isZero(Session.containsIgnoredName(targetUnit.displayText) ? 1 : 0) || isZero(BaseTask.canSelectBetween(self, targetUnit) ? 1 : 0))) {
             targetUnit = BaseTask.findNearest(self);
          }

          // Picks a new creature when neither target exists, when the current creature is no
          // longer active2, or when more than 60000 ms have passed since lastRetargetTime; because
          // lastRetargetTime starts at 0, the first tick always retargets.
          if (isNull(targetUnit) && !isNotNull(target) || isNotNull(target) && !isNonZero(target.active2 ? 1 : 0) || isPositive(compareLongs(System.currentTimeMillis() - lastRetargetTime, 60000L))) {
             SyncVector creatures = World.creatures;
             Creature found = null;
             // first active, living creature of a selectable type
             for (int creatureIndex = constants[1]; isLess(creatureIndex, creatures.size()); ++creatureIndex) {
                Creature candidate = (Creature)creatures.elementAt(creatureIndex);
                if (isNotNull(candidate) && isNonZero(candidate.active2 ? 1 : 0) && notEqual(candidate.typeId, constants[13]) && isPositive(candidate.alerted) && isNonZero(candidate.state) && notEqual(candidate.state, constants[7])) {
                   found = candidate;
                   break;
                }
             }

             target = found;
             // Ends the tick through CommandHandler.advanceSession() only when no creature
             // qualified and either more than 60 s passed, or more than 10 s passed with no
             // eligible marker nearby. Example: 15 s since the last action with no marker in range
             // advances the session, while 8 s lets the method go on.
             if (isNull(found) && (!isNonPositive(compareLongs(System.currentTimeMillis() - lastRetargetTime, 60000L)) || isPositive(compareLongs(System.currentTimeMillis() - lastRetargetTime, 10000L)) && isZero(hasNearbyTarget() ? 1 : 0))) {
                CommandHandler.advanceSession();
                return;
             }

             approach(target);
          }

          // Runs only when slots exist, self.status.mode is 6 and the player has hp. Only the
          // first effect with phase 4 is considered, and the inner break leaves the effect loop
          // whether or not that effect was used.
          if (isPositive(World.slots.size()) && isEqual(self.status.mode, constants[6]) && isPositive(self.hp)) {
             for (int effectIndex = constants[1]; isLess(effectIndex, self.clipRect.size()); ++effectIndex) {
                TimedEffect effect = (TimedEffect)self.clipRect.elementAt(effectIndex);
                if (isNotNull(effect) && isEqual(effect.script.phase, constants[14])) {
                   if (isZero(effect.isActive() ? 1 : 0)) {
                      for (int slotIndex = constants[1]; isLess(slotIndex, World.slots.size()); ++slotIndex) {
                         Slot2 slot = (Slot2)World.slots.elementAt(slotIndex);
                         // Takes the first slot other than the player's own (its index differs
                         // from self.frames) whose owner has hp of 0 or less.
                         if (notEqual(slot.index, self.frames) && isNotNull(slot.owner) && isNonPositive(slot.owner.hp)) {
                            Unit owner = slot.owner;
                            // Moves only when the owner is more than 50 away on either axis; the
                            // 500 ms wait before triggerId happens in both cases.
                            if (!isAtMost(Math.abs(self.posX - owner.posX), constants[15]) || isGreater(Math.abs(self.posY - owner.posY), constants[15])) {
                               Unit.tryMoveTo(owner.posX, owner.posY);
                            }

                            waitMillis(500L);
                            Network.getInstance().triggerId(slot.index);
                            // Records the use time and sets blinking, reinitialises the player
                            // from the effect's template, then waits a second and ends the tick,
                            // so the blinker stage runs on a later call.
                            effect.startTime2 = System.currentTimeMillis();
                            effect.blinking = constants[7] != 0;
                            self.init(World.templates[effect.script.code], constants[1]);
                            waitMillis(1000L);
                            return;
                         }
                      }
                   }
                   break;
                }
             }
          }

          if (isNotNull(BaseTask.activeBlinker)) {
             TimedEffect blinker;
             // When the current blinker is active and Unit.autoAim is on, scans for the first
             // effect whose time since startTime has reached duration minus 300 ms and that passes
             // its phase rules. That effect replaces blinker for this tick only, because
             // BaseTask.activeBlinker itself is not reassigned. Example: with duration 5000, an
             // effect started 4800 ms ago qualifies, since 4800 >= 4700.
             if (isNonZero((blinker = BaseTask.activeBlinker).isActive() ? 1 : 0) && isNonZero(Unit.autoAim ? 1 : 0)) {
                for (int effectIndex = constants[1]; isLess(effectIndex, self.clipRect.size()); ++effectIndex) {
                   candidate: {
                      TimedEffect effect = (TimedEffect)self.clipRect.elementAt(effectIndex);
                      if (isNotNull(effect) && isNonNegative(compareLongs(System.currentTimeMillis() - effect.startTime, effect.duration - 300L))) {
                         if (isEqual(effect.script.phase, constants[12])) {
                            // Phase 2 effects pass only when every code rule holds: codes 67 to 72
                            // need no parent and enableCompass on, code 31 needs enableLoadScreen
                            // on, code 15 needs hp below the maxLevel share of maxHp and pending
                            // set, and code 6 needs pending set.
                            if ((isNull(self.parent) && !isZero(Unit.enableCompass ? 1 : 0) || !isAtLeast(effect.script.code, constants[16]) || isGreater(effect.script.code, constants[17])) && (!isZero(Unit.enableLoadScreen ? 1 : 0) || notEqual(effect.script.code, constants[18])) && (!isEqual(effect.script.code, constants[19]) || isLess(self.hp, self.maxHp * Unit.maxLevel / constants[11]) && isNonZero(self.pending ? 1 : 0)) && (!isEqual(effect.script.code, constants[6]) || isNonZero(self.pending ? 1 : 0))) {
                               int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                               // skip the effect while a matching cell still has time left
                               for (int cellIndex = constants[1]; isLess(cellIndex, self.borderRect.size()); ++cellIndex) {
                                  Cell cell;
                                  // A cell matches when its texture code equals the effect's
                                  // linkCode, or, for code 58, when its texture phase is 7.
                                  // Remaining time is lifetime minus the seconds elapsed since
                                  // cell.layer, and 2 or more seconds left skips the effect.
                                  if (isNotNull(cell = (Cell)self.borderRect.elementAt(cellIndex)) && (!notEqual(cell.texture.code, effect.script.linkCode) || isEqual(effect.script.code, constants[20]) && isEqual(cell.texture.phase, constants[21])) && !isLess(cell.lifetime - (nowSeconds - cell.layer), constants[12])) {
                                     break candidate;
                                  }
                               }
                            } else {
                               break candidate;
                            }
                         } else if (isEqual(effect.script.phase, constants[22]) && isNotNull(target) && isZero(target.effectType) && isGreater(target.alerted, target.maxValue / constants[12])) {
                            // Phase 3 effects are taken only against a creature target with
                            // effectType 0 and alerted above half of maxValue; code 4 also needs
                            // enableMusic on and hp below the maxLevel share of maxHp.
                            if (isEqual(effect.script.code, constants[14])) {
                               if (!isNonZero(Unit.enableMusic ? 1 : 0) || !isLess(self.hp, self.maxHp * Unit.maxLevel / constants[11])) {
                                  break candidate;
                               }
                            }
                         } else if (notEqual(effect.script.code, constants[21]) && notEqual(effect.script.code, constants[3]) && notEqual(effect.script.code, constants[23]) && notEqual(effect.script.code, constants[24]) && !isEqual(effect.script.code, constants[25]) || !isNotNull(target) || isZero(target.effectType) && !isAtLeast(target.alerted, target.maxValue / constants[12]) || (!notEqual(effect.script.code, constants[21]) || isEqual(effect.script.code, constants[3])) && !isZero(target.flagged ? 1 : 0) || (!notEqual(effect.script.code, constants[23]) || isEqual(effect.script.code, constants[24])) && !isNonZero(target.active ? 1 : 0) || isEqual(effect.script.code, constants[25]) && isZero(target.blocked ? 1 : 0)) {
                            // Any other effect is skipped when its code is not 7, 16, 25, 34 or
                            // 43, when there is no target, when a target with effectType 0 has
                            // alerted below half of maxValue, or when the code's target rule
                            // fails: 7 and 16 need flagged false, 25 and 34 need active true, and
                            // 43 needs blocked true.
                            break candidate;
                         }

                         blinker = effect;
                         waitMillis(500L);
                         // Leaves the effect loop after the first usable effect, so earlier
                         // entries in clipRect win.
                         break;
                      }
                   }
                }
             }

             Network.getInstance().beginAction(blinker.script.code);
             // Phase 2 actions finish at once, without any target list.
             if (isEqual(blinker.script.phase, constants[12])) {
                Network.getInstance().finish();
             } else if (isNonZero(Session.connected3 ? 1 : 0) && isNotNull(targetUnit) && isZero(BaseTask.isSelectable(targetUnit) ? 1 : 0) && isNonZero(BaseTask.canSelectBetween(self, targetUnit) ? 1 : 0)) {
                // A unit target that isSelectable() rejects but canSelectBetween() accepts gets an
                // area order: the target first, then other living units inside the blinker's
                // rangeX by rangeY box around it, then creatures in the same box, stopping once
                // blinker.count entries are collected.
                int rangeX = blinker.rangeX;
                int rangeY = blinker.rangeY;
                BaseTask.selectedCreatures.removeAllElements();
                BaseTask.selectedUnits.removeAllElements();
                BaseTask.selectedUnits.addElement(targetUnit);

                for(int unitIndex = constants[1]; isLess(unitIndex, World.units.size()) && isLess(BaseTask.selectedCreatures.size() + BaseTask.selectedUnits.size(), blinker.count); ++unitIndex) {
                   Unit other;
                   // Units are added only when they are alive, not in state 14, 5 or 15, not the
                   // target and not protected, and when one of the relation tests between the two
                   // units' colorMode, prevY, ammo and frames fields holds.
                   if (isPositive((other = (Unit)World.units.elementAt(unitIndex)).hp) && notEqual(other.state, constants[26]) && notEqual(other.state, constants[27]) && notEqual(other.state, constants[19]) && isZero(other.equals(targetUnit) ? 1 : 0) && (!notEqual(other.colorMode, constants[22]) || !notEqual(self.colorMode, constants[22]) || isEqual(other.colorMode, constants[7]) && !notEqual(self.colorMode, constants[7]) || isNonNegative(self.prevY) && !notEqual(self.prevY, other.frames) || isNonNegative(self.ammo) && !notEqual(self.ammo, other.frames) || isEqual(other.prevY, self.frames)) && isZero(Session.isProtectedName(other.displayText) ? 1 : 0) && isAtMost(targetUnit.posX - rangeX, other.posX) && isAtMost(other.posX, targetUnit.posX + rangeX) && isAtMost(targetUnit.posY - rangeY, other.posY) && isAtMost(other.posY, targetUnit.posY + rangeY)) {
                      BaseTask.selectedUnits.addElement(other);
                   }
                }

                for(int creatureIndex = constants[1]; isLess(creatureIndex, World.creatures.size()) && isLess(BaseTask.selectedCreatures.size() + BaseTask.selectedUnits.size(), blinker.count); ++creatureIndex) {
                   Creature creature;
                   if (isNonZero((creature = (Creature)World.creatures.elementAt(creatureIndex)).state) && notEqual(creature.state, constants[7]) && isNonZero(creature.active2 ? 1 : 0) && isAtMost(targetUnit.posX - rangeX, creature.posX) && isAtMost(creature.posX, targetUnit.posX + rangeX) && isAtMost(targetUnit.posY - rangeY, creature.posY) && isAtMost(creature.posY, targetUnit.posY + rangeY)) {
                      BaseTask.selectedCreatures.addElement(creature);
                   }
                }

                Network.getInstance().issueOrder(BaseTask.selectedCreatures, BaseTask.selectedUnits, constants[12]);
             } else {
                // Needs a living, active creature target with alerted above 0; returning here also
                // skips the lastRetargetTime update below.
                if (!isNotNull(target) || !isNotNull(target) || !isNonZero(target.active2 ? 1 : 0) || !isNonZero(target.state) || isNonPositive(target.alerted)) {
                   return;
                }

                // Phase 1 and phase 3 effects first move toward the creature when the player is
                // more than the effect range plus 30 from its home point on either axis. Example:
                // rangeX 120 allows a gap of up to 150 in x.
                if ((!notEqual(blinker.script.phase, constants[7]) || isEqual(blinker.script.phase, constants[22])) && (!isAtMost(TrigMath.abs(self.posX - target.homeX), blinker.rangeX + constants[28]) || isGreater(TrigMath.abs(self.posY - target.homeY), blinker.rangeY + constants[28]))) {
                   approach(target);
                }

                int rangeX = blinker.rangeX;
                int rangeY = blinker.rangeY;
                BaseTask.selectedCreatures.removeAllElements();
                BaseTask.selectedUnits.removeAllElements();
                BaseTask.selectedCreatures.addElement(target);

                for(int creatureIndex = constants[1]; isLess(creatureIndex, World.creatures.size()) && isLess(BaseTask.selectedCreatures.size() + BaseTask.selectedUnits.size(), blinker.count); ++creatureIndex) {
                   Creature creature;
                   // Neighbour creatures are grouped by home point, within 100 in x and 50 in y of
                   // the target's home, rather than by the effect range used for units.
                   if (isNonZero((creature = (Creature)World.creatures.elementAt(creatureIndex)).state) && notEqual(creature.state, constants[7]) && isZero(creature.equals(target) ? 1 : 0) && isNonZero(creature.active2 ? 1 : 0) && isAtMost(target.homeX - constants[11], creature.homeX) && isAtMost(creature.homeX, target.homeX + constants[11]) && isAtMost(target.homeY - constants[15], creature.homeY) && isAtMost(creature.homeY, target.homeY + constants[15])) {
                      BaseTask.selectedCreatures.addElement(creature);
                   }
                }

                for(int unitIndex = constants[1]; isLess(unitIndex, World.units.size()) && isLess(BaseTask.selectedCreatures.size() + BaseTask.selectedUnits.size(), blinker.count); ++unitIndex) {
                   Unit other;
                   if (isPositive((other = (Unit)World.units.elementAt(unitIndex)).hp) && notEqual(other.state, constants[26]) && notEqual(other.state, constants[27]) && notEqual(other.state, constants[19]) && (!notEqual(other.colorMode, constants[22]) || !notEqual(self.colorMode, constants[22]) || isEqual(other.colorMode, constants[7]) && !notEqual(self.colorMode, constants[7]) || isNonNegative(self.prevY) && !notEqual(self.prevY, other.frames) || isNonNegative(self.ammo) && !notEqual(self.ammo, other.frames) || isEqual(other.prevY, self.frames)) && isZero(Session.isProtectedName(other.displayText) ? 1 : 0) && isAtMost(target.posX - rangeX, other.posX) && isAtMost(other.posX, target.posX + rangeX) && isAtMost(target.posY - rangeY, other.posY) && isAtMost(other.posY, target.posY + rangeY)) {
                      BaseTask.selectedUnits.addElement(other);
                   }
                }

                // The last argument differs between the two orders: 2 for the unit-centred order
                // above, 1 here.
                Network.getInstance().issueOrder(BaseTask.selectedCreatures, BaseTask.selectedUnits, constants[7]);
             }

             // Once a full duration has passed since startTime, records a new use time and sets
             // blinking; the template reinitialisation is skipped while Session.flagF is set.
             if (isNonNegative(compareLongs(System.currentTimeMillis() - blinker.startTime, blinker.duration))) {
                blinker.startTime2 = System.currentTimeMillis();
                blinker.blinking = constants[7] != 0;
                if (isZero(Session.flagF ? 1 : 0)) {
                   self.init(World.templates[blinker.script.code], constants[1]);
                }
             }

             // Each completed action restarts the 60 s and 10 s windows checked at the top of
             // tick().
             lastRetargetTime = System.currentTimeMillis();
             if (isEqual(blinker.script.code, constants[19])) {
                waitMillis(2000L);
             }
          }

       }
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Returns the sign of left minus right without subtracting, so callers can test elapsed times
     * with isPositive or isNonNegative. Example: an elapsed 61000 against 60000 gives 1.
     */
    private static int compareLongs(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
     }

    /**
     * Applies the same marker test as handleTargets() but only reports whether a match exists;
     * tick() uses it to allow a session advance after 10 s.
     */
    protected final boolean hasNearbyTarget() {
       Unit self = Unit.getInstance();

       for(int markerIndex = constants[1]; isLess(markerIndex, World.markers.size()); ++markerIndex) {
          Marker marker = (Marker)World.markers.elementAt(markerIndex);
          if (isNonZero(isEligible(marker.layer) ? 1 : 0) && isAtMost(TrigMath.distance(self.posX, self.posY, marker.posX, marker.posY), constants[11]) && (!isAtMost(Unit.countTiles(), constants[12]) || isNonZero(marker.layer.enabled ? 1 : 0) && isNonZero(Unit.containsTile(marker.layer.number) ? 1 : 0))) {
             return constants[7] != 0;
          }
       }

       return constants[1] != 0;
    }

    /**
     * Entries 0, 7, 12, 22 and 29 come from string lengths and give -2, 1, 2, 3 and -1; the rest
     * are literals. Index 1 (0) and index 7 (1) also serve as false and true.
     */
    private static void initConstants() {
        constants = new int[32];
        constants[0] = -"  ".length();
        constants[1] = 0;
        constants[2] = 19;
        constants[3] = 16;
        constants[4] = 17;
        constants[5] = 26;
        constants[6] = 6;
        constants[7] = " ".length();
        constants[8] = 70;
        constants[9] = 27;
        constants[10] = 38;
        constants[11] = 100;
        constants[12] = "  ".length();
        constants[13] = 223;
        constants[14] = 4;
        constants[15] = 50;
        constants[16] = 67;
        constants[17] = 72;
        constants[18] = 31;
        constants[19] = 15;
        constants[20] = 58;
        constants[21] = 7;
        constants[22] = "   ".length();
        constants[23] = 25;
        constants[24] = 34;
        constants[25] = 43;
        constants[26] = 14;
        constants[27] = 5;
        constants[28] = 30;
        constants[29] = -" ".length();
        constants[30] = 29;
        constants[31] = 21;
    }

    /**
     * Has two modes, chosen by BaseTask.isRunning(). In the running mode, the labeled blocks set
     * skipEnable to 0 when setEnabled(true) must be called and to 1 otherwise.
     */
    public final void update() {
       if (isNonZero(BaseTask.isRunning() ? 1 : 0)) {
          int skipEnable;
          resolved: {
             leaveAsIs: {
                // Trace: with debugOn off, or at the location with no owned slot, the result is 1.
                // With debugOn on while away from the location, or with any living slot owner, it
                // is 0.
                if (isNonZero(Unit.debugOn ? 1 : 0)) {
                   enable: {
                      if (isEqual(Location.rootValue, this.index) && isEqual(Location.currentValue, this.baseline)) {
                         for(int slotIndex = constants[1]; isLess(slotIndex, World.slots.size()); ++slotIndex) {
                            Slot2 slot = (Slot2)World.slots.elementAt(slotIndex);
                            if (isNotNull(slot.owner) && !isNonPositive(slot.owner.hp)) {
                               break enable;
                            }
                         }

                         // no living owner left: only the owner of the first taken slot keeps it disabled
                         for(int slotIndex = constants[1]; isLess(slotIndex, World.slots.size()); ++slotIndex) {
                            Slot2 slot = (Slot2)World.slots.elementAt(slotIndex);
                            if (isNotNull(slot.owner)) {
                               // If this slot's label is the player's own name, nothing is called;
                               // otherwise setEnabled(true) follows.
                               if (isNonZero(slot.label.equals(Unit.getInstance().displayText) ? 1 : 0)) {
                                  break leaveAsIs;
                               }
                               break enable;
                            }
                         }
                         break leaveAsIs;
                      }
                   }

                   skipEnable = constants[1];
                   break resolved;
                }
             }

             skipEnable = constants[7];
          }

          if (isZero(skipEnable)) {
             BaseTask.setEnabled(constants[7] != 0);
          }
       } else {
          Unit self = Unit.getInstance();
          // allowed is 0 only when a session user name is set and differs from the player's
          // displayText; with no user name set, the player may announce.
          int allowed = isNotNull(Session.userName) && !isNonZero(self.displayText.equals(Session.userName) ? 1 : 0) ? constants[1] : constants[7];
          int canAnnounce = allowed;
          // While baseline is -2, away from the root value the task calls stepTo with -1 for its
          // last two arguments, and at the root value it counts down and announces.
          if (isEqual(this.baseline, constants[0])) {
             if (notEqual(this.index, Location.rootValue)) {
                this.stepTo(this.index, constants[0], constants[29], constants[29]);
             } else if (isNonZero(canAnnounce)) {
                // Counts down and wraps. From the initial 0, (0 - 1) % 30 is -1 in Java, which is
                // below 15, so cooldown becomes 29. It then falls 28, 27 and on to 15, and the
                // step after 15 gives 14, which resets to 29.
                this.cooldown = (this.cooldown - constants[7]) % constants[28];
                if (isLess(this.cooldown, constants[19])) {
                   this.cooldown = constants[30];
                }

                setDelay(this.cooldown);

                Creature creature;
                // The first active, alerted creature with a nonzero state triggers two messages;
                // the second stores Location.currentValue into baseline, which ends the waiting
                // mode on the next update.
                for(int creatureIndex = constants[1]; isLess(creatureIndex, World.creatures.size()); ++creatureIndex) {
                   creature = (Creature)World.creatures.elementAt(creatureIndex);
                   if (isNonZero(creature.active2 ? 1 : 0) && isPositive(creature.alerted) && isNonZero(creature.state)) {
                      Network.getInstance().print(new StringBuffer().append(StringDecryptor.decode("")).append(this.index).toString());
                      Network.getInstance().print(new StringBuffer().append(StringDecryptor.decode("")).append(this.baseline = Location.currentValue).toString());
                      break;
                   }
                }

                // attempts is incremented only when cooldown equals 15, because && short-circuits;
                // the second time that happens, a message is printed and the session advances.
                if (isEqual(this.cooldown, constants[19]) && isEqual(this.attempts += constants[7], constants[12])) {
                   Network.getInstance().print(StringDecryptor.decode(""));
                   CommandHandler.advanceSession();
                }
             }
          } else if (isEqual(this.index, Location.rootValue) && isEqual(this.baseline, Location.currentValue)) {
             this.tick();
             handleTargets();
             // Mana below the Unit.fireDelay share of maxMana, counted per hundred, calls
             // removeTile(17). Example: maxMana 500 with fireDelay 30 gives a threshold of 150.
             if (isLess(self.mana, self.maxMana * Unit.fireDelay / constants[11])) {
                self.removeTile(constants[4]);
             }

             // With hp below the maxLevel share of maxHp, looks for a cell of kind 21 with at
             // least 2 seconds left, and calls removeTile(16) only when none exists. Example:
             // lifetime 10 with layer stamped 9 seconds ago leaves 1 second, which does not count.
             if (isLess(self.hp, self.maxHp * Unit.maxLevel / constants[11])) {
                int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                int cellIndex = constants[1];

                while(true) {
                   if (isLess(cellIndex, self.borderRect.size())) {
                      Cell cell;
                      if (!isEqual((cell = (Cell)self.borderRect.elementAt(cellIndex)).texture.kind, constants[31]) || !isAtLeast(cell.lifetime - (nowSeconds - cell.layer), constants[12])) {
                         ++cellIndex;
                         continue;
                      }
                   } else {
                      Unit.getInstance().removeTile(constants[3]);
                   }
                   break;
                }
             }
          } else {
             // Away from the expected location values, calls stepTo with the stored targetX and
             // targetY.
             this.stepTo(this.index, this.baseline, this.targetX, this.targetY);
          }
       }

    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void clears() {}

    /**
     * Millisecond time of the last action in tick(); it stays 0 until the first action, which
     * makes the first tick retarget.
     */
    public long lastRetargetTime;

    public void setDelay(int arg0) {
    }

    /**
     * Delegates to Timer.waitMillis; every pause in tick() and handleTargets() goes through here.
     */
    private static void waitMillis(long millis) {
        Timer.waitMillis(millis);
    }
}

/*
 * Runs a chat-driven exchange task. handleCommand and selectItem parse a request from a sender and
 * store it in the instance fields (requester, plan, counts, batchMode, forced, active). The next
 * tick finds that sender among Board.players and runs either executeBatch or runPlan against them.
 * Both paths drive Dispatcher, poll Board.getStatus() against fixed time limits, and report each
 * failure through ActionQueue.submit, calling halt first when a removal is pending. With nothing
 * stored, tick keeps the actor at the spot recorded by reset and sends registry text as chat at
 * most once every five seconds.
 */
package game4;

public final class ActionQueue2 extends BaseTask {

   /**
    * Spot the actor is held at while idle. reset records the current position here, and tick walks
    * back to it whenever the actor has moved.
    */
   private int targetX;
   private int targetY;
   /**
    * Name of the player whose request is stored. tick matches it against each player's caption,
    * and every outcome message is sent to it.
    */
   private String requester;
   /**
    * Entries requested through handleCommand, parallel to counts by index. It is null for requests
    * with no plan; runPlan then sends no parts and a cost of 0.
    */
   private SyncVector plan;
   /**
    * Integer amounts; element i is the amount for plan element i.
    */
   private SyncVector counts;
   /**
    * Set when a request is stored. tick clears it once the request has been handled or the
    * requester is not found. While it is set, handleCommand stores no new request.
    */
   private boolean active;
   private boolean batchMode;
   /**
    * Only executeBatch reads this. When set, it polls for a pending removal instead of checking
    * line of sight and the running action. selectItem sets it; the batch keyword clears it.
    */
   private boolean forced;
   /**
    * Time of the last idle chat. reset sets it to 0, so the first idle tick may send at once.
    */
   private long lastRefresh;
   /**
    * Cleared at the start of each exchange. Every wait loop except the forced-mode poll abandons
    * the exchange once it reads true. Being public and static, it is shared by all instances and
    * writable from other classes.
    */
   public static boolean busy;
   /**
    * Filled once by initConstants with 1, 0, 12 (part slots), -1, 1000 (cost scale) and 2. Entries
    * 0 and 1 also serve as true and false through "!= 0".
    */
   private static int[] constants;


   /**
    * Prices what lies in Board.units and sends it as one batch. After the opening checks it waits
    * for the status to show one remaining, then totals the units per registry entry and checks
    * each total against maxHits. It sums a cost that must not exceed the actor's turnCount, then
    * calls sendBatch and commit. The parts array it passes on is never filled.
    */
   private void executeBatch(Actor2 target) {
      // Nothing below writes into parts, so Board.selected and sendBatch receive twelve null
      // slots.
      PostEntry[] parts = new PostEntry[constants[2]];
      busy = constants[1] != 0;
      if(!isZero(this.forced?1:0)) {
         long waitStart;
         // forced: poll until a removal is pending within the first ten seconds
         for(waitStart = System.currentTimeMillis(); !isNonZero(Board.pendingRemoval?1:0) || isNonNegative(compareElapsed(System.currentTimeMillis() - waitStart, 10000L)); BaseTask.sleep(1000L)) {
            ;
         }
      } else {
         // Outside forced mode, the exchange needs line of sight to the requester's position and,
         // after setDepth, a running action. Either one failing ends the request with a message.
         if(isZero(Actor2.hasLineOfSight(target.posX, target.posY)?1:0)) {
            ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
            return;
         }

         Dispatcher.getInstance().setDepth(target.depth2);
         if(isZero(Actions.isRunning()?1:0)) {
            if(isNonZero(Board.pendingRemoval?1:0)) {
               Dispatcher.getInstance().halt();
               BaseTask.sleep(1000L);
            }

            ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
            return;
         }
      }

      // The status must reach remaining == 1 within 20 seconds of this point, polled every 200 ms.
      // Otherwise, or if busy turns true, the request is dropped, halting first when a removal is
      // pending.
      long openStart = System.currentTimeMillis();

      while(isNotEqual(Board.getStatus().remaining, constants[0])) {
         if(!isZero(busy?1:0) || isNonNegative(compareElapsed(System.currentTimeMillis() - openStart, 20000L))) {
            if(isNonZero(Board.pendingRemoval?1:0)) {
               Dispatcher.getInstance().halt();
               BaseTask.sleep(1000L);
            }

            ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
            return;
         }

         BaseTask.sleep(200L);
      }

      SyncVector entries = new SyncVector();
      SyncVector amounts = new SyncVector();

      // Groups units by registry entry: a stackable unit adds its count, any other unit adds 1.
      // For example, stackable counts 5 and 3 of one item give amount 8, and two non-stackable
      // units of one item give amount 2. A unit with no entry, or whose entry is not open, ends
      // the request with a message carrying its index.
      for(int unitIndex = constants[1]; isLess(unitIndex, Board.units.length); ++unitIndex) {
         if(isNotNull(Board.units[unitIndex])) {
            RankEntry entry = EntryRegistry.findById(Board.units[unitIndex].style.itemId);
            if(!isNotNull(entry) || isZero(entry.isOpen()?1:0)) {
               if(isNonZero(Board.pendingRemoval?1:0)) {
                  Dispatcher.getInstance().halt();
                  BaseTask.sleep(1000L);
               }

               ActionQueue.submit(this.requester, StringDecryptor.decrypt("") + unitIndex + StringDecryptor.decrypt(""));
               return;
            }

            int amount = isNonZero(Board.units[unitIndex].style.stackable?1:0)?Board.units[unitIndex].count:constants[0];
            if(isNonZero(entries.contains(entry)?1:0)) {
               int position = entries.indexOf(entry);
               int total = ((Integer)amounts.elementAt(position)).intValue() + amount;
               // Integer is immutable, so the new total replaces the element at the same index.
               amounts.setElementAt(new Integer(total), position);
            } else {
               entries.addElement(entry);
               amounts.addElement(new Integer(amount));
            }
         }
      }

      if(isZero(entries.size())) {
         if(isNonZero(Board.pendingRemoval?1:0)) {
            Dispatcher.getInstance().halt();
            BaseTask.sleep(1000L);
         }

         ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
      } else {
         // Cost sums amount * hits * 1000 / misses per entry with integer division, so each term
         // truncates. For example, amount 3, hits 2 and misses 5 give 3*2*1000/5 = 1200.
         int cost = constants[1];
         int entryIndex = constants[1];

         while(true) {
            if(isLess(entryIndex, entries.size())) {
               RankEntry entry = (RankEntry)entries.elementAt(entryIndex);
               int amount = ((Integer)amounts.elementAt(entryIndex)).intValue();
               // The actor's count of the owner item plus the amount must not exceed maxHits. With
               // count 4, amount 3 and maxHits 6, 7 > 6, so the request fails naming
               // entry.owner.name.
               if(!isGreater(Actor2.countEntries(entry.owner.itemId) + amount, entry.maxHits)) {
                  cost += amount * entry.hits * constants[4] / entry.misses;
                  ++entryIndex;
                  continue;
               }

               if(isNonZero(Board.pendingRemoval?1:0)) {
                  Dispatcher.getInstance().halt();
                  BaseTask.sleep(1000L);
               }

               ActionQueue.submit(this.requester, new StringBuffer().append(entry.owner.name).append(StringDecryptor.decrypt("")).toString());
               // This break leaves the loop before the cost check, so nothing is sent.
               break;
            }

            // Reached only after every entry has passed. The summed cost must not exceed
            // turnCount, and this failure halts without the one-second sleep.
            if(isGreater(cost, Actor2.getInstance().turnCount)) {
               if(isNonZero(Board.pendingRemoval?1:0)) {
                  Dispatcher.getInstance().halt();
               }

               ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
            } else {
               // Status and selection are set before sendBatch and phase 1. A fixed five-second
               // pause follows, ending early only if busy turns true; commit and phase 2 come
               // after it.
               Board.getStatus().totalCost = cost;
               Board.selected = parts;
               Dispatcher.getInstance().sendBatch(cost, parts);
               Board.getStatus().phase = constants[0];
               long sendStart = System.currentTimeMillis();

               while(isNegative(compareElapsed(System.currentTimeMillis() - sendStart, 5000L))) {
                  if(isNonZero(busy?1:0)) {
                     ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
                     return;
                  }

                  BaseTask.sleep(200L);
               }

               Dispatcher.getInstance().commit();
               Board.getStatus().phase = constants[5];

               // Waits for totalCost to reach 2 within 20 seconds counted from sendStart, so the
               // five-second pause uses up part of that limit.
               while(isLess(Board.getStatus().totalCost, constants[5])) {
                  if(!isZero(busy?1:0) || isNonNegative(compareElapsed(System.currentTimeMillis() - sendStart, 20000L))) {
                     if(isNonZero(Board.pendingRemoval?1:0)) {
                        Dispatcher.getInstance().halt();
                        BaseTask.sleep(1000L);
                     }

                     ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
                     return;
                  }

                  BaseTask.sleep(200L);
               }
            }
            break;
         }
      }

   }

   /**
    * Offers the planned items. For each plan entry it collects matching inventory parts and adds
    * to a cost, then checks line of sight and the running action. Next it clears those parts from
    * the actor's slots, calls sendBatch and waits for one remaining. Before commit it requires the
    * status budget to cover the cost and every board unit to be known to the registry, and it
    * pauses six seconds. Once a stackable entry has been handled, each later failure calls cancel
    * and Actions.finish.
    */
   private void runPlan(Actor2 target) {
      PostEntry[] parts = new PostEntry[constants[2]];
      int partCount = constants[1];
      int cost = constants[1];
      // Becomes true after updateSlot has run for a stackable entry, and marks that cancel and
      // Actions.finish are needed on failure.
      boolean reserved = constants[1] != 0;
      if(isNotNull(this.plan)) {
         for(int planIndex = constants[1]; isLess(planIndex, this.plan.size()); ++planIndex) {
            RankEntry entry = (RankEntry)this.plan.elementAt(planIndex);
            int amount = ((Integer)this.counts.elementAt(planIndex)).intValue();
            PostEntry part;
            if(isNonZero(entry.owner.stackable?1:0)) {
               // For a stackable item, the item is looked up first and updateSlot gets its count
               // field and the wanted amount. The part holding exactly that amount is then looked
               // up and added as one part.
               if(!isNotNull(part = Actor2.findEntry(entry.owner.itemId))) {
                  ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
                  return;
               }

               Dispatcher.getInstance().updateSlot(part.count, amount);
               Actions.finish();
               if(!isNotNull(part = Actor2.findEntry(entry.owner.itemId, amount))) {
                  ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
                  return;
               }

               // Each stackable entry uses one of the twelve part slots and each non-stackable
               // unit uses one. handleCommand keeps that sum at or below 12, so plans it builds
               // fit in parts.
               parts[partCount++] = part;
               reserved = constants[0] != 0;
            } else {
               Actor2 self = Actor2.getInstance();
               int taken = constants[1];
               int slotIndex = constants[1];

               // A non-stackable item takes one matching slot per unit. The labelled continue
               // re-enters the while loop without resetting slotIndex, so the scan resumes after
               // the slot just taken. For example, amount 2 with matches in slots 1 and 4 takes
               // those two; too few matches fails the request.
               outer:
               while(isLess(taken, amount)) {
                  for(; isLess(slotIndex, self.slots.length); ++slotIndex) {
                     if(isNotNull(part = self.slots[slotIndex]) && isEqual(part.style.itemId, entry.owner.itemId)) {
                        parts[partCount++] = part;
                        ++slotIndex;
                        ++taken;
                        continue outer;
                     }
                  }

                  ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
                  return;
               }
            }

            // Integer division per entry: amount 2, level 3 and startTime 4 give 2*3*1000/4 =
            // 1500. handleCommand admits only entries with a positive startTime.
            cost += amount * entry.level * constants[4] / entry.startTime;
         }

         // A plan whose terms all truncate to 0 still costs 1, so the budget check needs at least
         // 1. A null plan keeps cost 0.
         if(isZero(cost)) {
            cost = constants[0];
         }
      }

      busy = constants[1] != 0;
      if(isZero(Actor2.hasLineOfSight(target.posX, target.posY)?1:0)) {
         ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
         if(isNonZero(reserved?1:0)) {
            Dispatcher.getInstance().cancel();
            Actions.finish();
         }

      } else {
         Dispatcher.getInstance().setDepth(target.depth2);
         if(isZero(Actions.isRunning()?1:0)) {
            if(isNonZero(Board.pendingRemoval?1:0)) {
               Dispatcher.getInstance().halt();
               BaseTask.sleep(1000L);
            }

            if(isNonZero(reserved?1:0)) {
               Dispatcher.getInstance().cancel();
               Actions.finish();
            }

            ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
         } else {
            // Copies parts into a fresh Board.selected. For each part, it clears the actor slot
            // whose index equals the part's count field, when that index lies inside the slots
            // array. A null part or out-of-range count leaves the slots as they are.
            Board.getStatus().totalCost = constants[1];
            Board.selected = new PostEntry[constants[2]];

            for(int partIndex = constants[1]; isLess(partIndex, constants[2]); ++partIndex) {
               Board.selected[partIndex] = parts[partIndex];
               if(isNotNull(parts[partIndex]) && isNonNegative(parts[partIndex].count) && isLess(parts[partIndex].count, Actor2.getInstance().slots.length)) {
                  int slot = parts[partIndex].count;
                  Actor2.getInstance().slots[slot] = null;
               }
            }

            // The cost sent here is 0, while executeBatch sends its computed cost.
            Dispatcher.getInstance().sendBatch(constants[1], parts);
            Board.getStatus().phase = constants[0];
            long openStart = System.currentTimeMillis();

            // Same 20-second wait for remaining == 1 as in executeBatch, counted from openStart.
            while(isNotEqual(Board.getStatus().remaining, constants[0])) {
               if(!isZero(busy?1:0) || isNonNegative(compareMillis(System.currentTimeMillis() - openStart, 20000L))) {
                  if(isNonZero(Board.pendingRemoval?1:0)) {
                     Dispatcher.getInstance().halt();
                     BaseTask.sleep(1000L);
                  }

                  if(isNonZero(reserved?1:0)) {
                     Dispatcher.getInstance().cancel();
                     Actions.finish();
                  }

                  ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
                  return;
               }

               BaseTask.sleep(200L);
            }

            // The six-second pause and the final 20-second wait are both counted from this time,
            // taken before the budget and unit checks.
            long confirmStart = System.currentTimeMillis();
            // A budget below cost ends the request; for example, cost 1500 against budget 1200
            // fails.
            if(isLess(Board.getStatus().budget, cost)) {
               if(isNonZero(Board.pendingRemoval?1:0)) {
                  Dispatcher.getInstance().halt();
                  BaseTask.sleep(1000L);
               }

               if(isNonZero(reserved?1:0)) {
                  Dispatcher.getInstance().cancel();
                  Actions.finish();
               }

               ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
            } else {
               // Any board unit with no registry entry ends the request. Unlike executeBatch,
               // whether the entry is open is not checked here.
               for(int unitIndex = constants[1]; isLess(unitIndex, Board.units.length); ++unitIndex) {
                  if(isNotNull(Board.units[unitIndex]) && isNull(EntryRegistry.findById(Board.units[unitIndex].style.itemId))) {
                     if(isNonZero(Board.pendingRemoval?1:0)) {
                        Dispatcher.getInstance().halt();
                        BaseTask.sleep(1000L);
                     }

                     if(isNonZero(reserved?1:0)) {
                        Dispatcher.getInstance().cancel();
                        Actions.finish();
                     }

                     ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
                     return;
                  }
               }

               while(isNegative(compareMillis(System.currentTimeMillis() - confirmStart, 6000L))) {
                  if(isNonZero(busy?1:0)) {
                     if(isNonZero(reserved?1:0)) {
                        Dispatcher.getInstance().cancel();
                        Actions.finish();
                     }

                     ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
                     return;
                  }

                  BaseTask.sleep(200L);
               }

               Dispatcher.getInstance().commit();
               Board.getStatus().phase = constants[5];

               // Waits on remaining, where executeBatch waits on totalCost, to reach 2.
               while(isLess(Board.getStatus().remaining, constants[5])) {
                  if(!isZero(busy?1:0) || isNonNegative(compareMillis(System.currentTimeMillis() - confirmStart, 20000L))) {
                     if(isNonZero(Board.pendingRemoval?1:0)) {
                        Dispatcher.getInstance().halt();
                        BaseTask.sleep(1000L);
                     }

                     if(isNonZero(reserved?1:0)) {
                        Dispatcher.getInstance().cancel();
                        Actions.finish();
                     }

                     ActionQueue.submit(this.requester, StringDecryptor.decrypt(""));
                     return;
                  }

                  BaseTask.sleep(200L);
               }

            }
         }
      }
   }

   /**
    * Three-way comparison of an elapsed time against a limit: -1 below, 0 equal, 1 above.
    * isNonNegative of the result means the limit is reached, and isNegative means it is not.
    * compareMillis and compareDeadline return the same values.
    */
   private static int compareElapsed(long elapsed, long limit) {
      return elapsed < limit?-1:(elapsed == limit?0:1);
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static int compareMillis(long elapsed, long limit) {
      return elapsed < limit?-1:(elapsed == limit?0:1);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static int compareDeadline(long elapsed, long limit) {
      return elapsed < limit?-1:(elapsed == limit?0:1);
   }

   /**
    * Called as the task's repeated step. Each call takes one branch: paused, travelling back to
    * origin, handling a stored request, or idling.
    */
   public final void tick() {
      if(isNonZero(BaseTask.isPaused()?1:0)) {
         // constants[0] is 1, so this sets paused to true and nothing else runs on this call.
         BaseTask.setPaused(constants[0] != 0);
      } else if(!isEqual(originX, Defaults.defaultX) || !isEqual(originY, Defaults.defaultY)) {
         // Any origin other than the defaults makes tick travel there, passing -1 for the last two
         // arguments, and do nothing else. reset restores the defaults.
         this.startTask(originX, originY, constants[3], constants[3]);
      } else if(isNonZero(this.active?1:0)) {
         Actor2 found = null;
         String name = this.requester;

         // Linear scan; the first player whose caption equals requester wins. A null requester
         // matches none, since String.equals(null) is false.
         for(int index = constants[1]; isLess(index, Board.players.size()); ++index) {
            Actor2 actor;
            if(isNonZero((actor = (Actor2)Board.players.elementAt(index)).caption.equals(name)?1:0)) {
               found = actor;
               break;
            }
         }

         // With no match the request is dropped; a message goes out only if requester is set.
         if(!isNotNull(found)) {
            if(isNotNull(this.requester)) {
               ActionQueue.submit(this.requester, new StringBuffer().append(StringDecryptor.decrypt("")).append(Defaults.labels[Defaults.defaultX]).append(StringDecryptor.decrypt("")).append(Defaults.defaultY).append(StringDecryptor.decrypt("")).toString());
            }

            this.active = constants[1] != 0;
         } else {
            if(isNonZero(this.batchMode?1:0)) {
               this.executeBatch(found);
            } else {
               this.runPlan(found);
            }

            // Half-second pause after the exchange, then active is cleared whatever the outcome,
            // so the next tick idles.
            BaseTask.sleep(500L);
            this.active = constants[1] != 0;
         }
      } else {
         if(!isEqual(Actor2.getInstance().posX, this.targetX) || isNotEqual(Actor2.getInstance().posY, this.targetY)) {
            Actor2.moveTo(this.targetX, this.targetY);
            BaseTask.sleep(500L);
         }

         String chat;
         // Chat goes out only when at least five seconds have passed and nextText is non-empty;
         // nextText is not called before that. lastRefresh moves only when a chat is sent, so
         // empty text is retried on the next tick.
         if(isNonNegative(compareDeadline(System.currentTimeMillis() - this.lastRefresh, 5000L)) && isZero((chat = EntryRegistry.nextText()).equals("")?1:0)) {
            Dispatcher.getInstance().sendChat(chat);
            this.lastRefresh = System.currentTimeMillis();
         }
      }

   }

   /**
    * Puts the task back to idle at its current spot. Origin goes to the defaults so tick will not
    * travel, and target goes to the actor's position. lastRefresh becomes 0, active is cleared,
    * and the registry cursor is set to -1.
    */
   public final void reset() {
      super.reset();
      originX = Defaults.defaultX;
      originY = Defaults.defaultY;
      this.targetX = Actor2.getInstance().posX;
      this.targetY = Actor2.getInstance().posY;
      this.lastRefresh = 0L;
      this.active = constants[1] != 0;
      EntryRegistry.cursor = constants[3];
   }

   /**
    * Stores a forced batch request from sender when the registry has an active entry, after
    * passing index to setIndex. Otherwise it aborts through Dispatcher and tells the sender. It
    * does not check active, so it replaces any stored request.
    */
   public final void selectItem(String sender, int index) {
      if(isNonZero(EntryRegistry.hasActive()?1:0)) {
         Dispatcher.getInstance().setIndex(index);
         this.requester = sender;
         this.batchMode = constants[0] != 0;
         this.forced = constants[0] != 0;
         this.plan = null;
         this.counts = null;
         this.active = constants[0] != 0;
      } else {
         Dispatcher.getInstance().abort();
         ActionQueue.submit(sender, StringDecryptor.decrypt(""));
      }
   }

   /**
    * With no stored request, the first word selects the action. One keyword takes name-count pairs
    * and another takes count-name pairs. A third stores a plan-less request, and a fourth stores a
    * batch request if the registry has an active entry. Any other word sends help text with
    * registry details and summary.
    */
   public final void handleCommand(String sender, String message) {
      String[] words = ActionQueue.split(message, " ");
      int total;
      SyncVector entries;
      RankEntry entry;
      if(!isNonZero(this.active?1:0)) {
         if(isNonZero(words[constants[1]].toLowerCase().equals(StringDecryptor.decrypt(""))?1:0)) {
            entries = new SyncVector();
            SyncVector amounts = new SyncVector();
            total = constants[1];

            // arguments come in pairs: item name, then count
            for(int index = constants[0]; isLess(index, words.length - constants[0]); index += 2) {
               String itemName = words[index];
               String countText = words[index + constants[0]];
               // Each bad pair is reported and skipped, and checking moves on: an unknown name or
               // non-positive startTime, an owner item count at or below deadline, a count that is
               // unparsable or not positive, or a count above remainingTime().
               if(!isNotNull(entry = EntryRegistry.findByName(itemName)) || !isPositive(entry.startTime)) {
                  ActionQueue.submit(sender, new StringBuffer().append(itemName).append(StringDecryptor.decrypt("")).toString());
                  continue;
               }

               if(isPositive(entry.startTime) && isAtMost(Actor2.countEntries(entry.owner.itemId), entry.deadline)) {
                  ActionQueue.submit(sender, new StringBuffer().append(itemName).append(StringDecryptor.decrypt("")).toString());
                  continue;
               }

               int count;
               try {
                  if(isNotPositive(count = Integer.parseInt(countText))) {
                     ActionQueue.submit(sender, StringDecryptor.decrypt(""));
                     continue;
                  }
               } catch (Exception ex) {
                  ActionQueue.submit(sender, new StringBuffer().append(itemName).append(StringDecryptor.decrypt("")).toString());
                  continue;
               }

               if(isLess(entry.remainingTime(), count)) {
                  ActionQueue.submit(sender, new StringBuffer().append(itemName).append(StringDecryptor.decrypt("")).toString());
               } else {
                  // A stackable item uses one of the 12 part slots whatever its count; others use
                  // one per unit. A non-stackable count 10 then a count 3 give 13 > 12, so the
                  // second is reported and the loop stops, keeping the first.
                  int needed = isNonZero(entry.owner.stackable?1:0)?constants[0]:count;
                  if(isGreater(total + needed, constants[2])) {
                     ActionQueue.submit(sender, new StringBuffer().append(itemName).append(StringDecryptor.decrypt("")).toString());
                     break;
                  }

                  total += needed;
                  entries.addElement(entry);
                  amounts.addElement(new Integer(count));
               }
            }

            // When no pair was accepted, only a message is sent; otherwise the request is stored
            // for runPlan.
            if(isZero(entries.size())) {
               ActionQueue.submit(sender, StringDecryptor.decrypt(""));
            } else {
               this.requester = sender;
               this.batchMode = constants[1] != 0;
               this.plan = entries;
               this.counts = amounts;
               this.active = constants[0] != 0;
            }
         } else if(isZero(words[constants[1]].toLowerCase().equals(StringDecryptor.decrypt(""))?1:0)) {
            // Stores a request with no plan, so runPlan sends no parts at a cost of 0.
            if(isNonZero(words[constants[1]].toLowerCase().equals(StringDecryptor.decrypt(""))?1:0)) {
               this.requester = sender;
               this.batchMode = constants[1] != 0;
               this.plan = null;
               this.counts = null;
               this.active = constants[0] != 0;
            } else if(isNonZero(words[constants[1]].toLowerCase().equals(StringDecryptor.decrypt(""))?1:0)) {
               // Batch request with forced cleared, so executeBatch checks line of sight and the
               // running action instead of polling.
               if(isNonZero(EntryRegistry.hasActive()?1:0)) {
                  this.requester = sender;
                  this.batchMode = constants[0] != 0;
                  this.forced = constants[1] != 0;
                  this.plan = null;
                  this.counts = null;
                  this.active = constants[0] != 0;
               } else {
                  ActionQueue.submit(sender, StringDecryptor.decrypt(""));
               }
            } else {
               ActionQueue.submit(sender, StringDecryptor.decrypt(""));
               ActionQueue.submit(sender, StringDecryptor.decrypt(""));
               EntryRegistry.writeDetails(sender);
               ActionQueue.submit(sender, StringDecryptor.decrypt(""));
               EntryRegistry.writeSummary(sender);
               ActionQueue.submit(sender, StringDecryptor.decrypt(""));
            }
         } else {
            entries = new SyncVector();
            SyncVector amounts = new SyncVector();
            total = constants[1];

            // arguments come in pairs: count, then item name
            for(int index = constants[0]; isLess(index, words.length - constants[0]); index += 2) {
               String countText = words[index];
               String itemName;
               if(!isNotNull(entry = EntryRegistry.findByName(itemName = words[index + constants[0]])) || !isPositive(entry.startTime)) {
                  ActionQueue.submit(sender, new StringBuffer().append(itemName).append(StringDecryptor.decrypt("")).toString());
                  continue;
               }

               if(isPositive(entry.startTime) && isAtMost(Actor2.countEntries(entry.owner.itemId), entry.deadline)) {
                  ActionQueue.submit(sender, new StringBuffer().append(itemName).append(StringDecryptor.decrypt("")).toString());
                  continue;
               }

               int count;
               try {
                  if(isNotPositive(count = Integer.parseInt(countText))) {
                     ActionQueue.submit(sender, StringDecryptor.decrypt(""));
                     continue;
                  }
               } catch (Exception ex) {
                  ActionQueue.submit(sender, new StringBuffer().append(itemName).append(StringDecryptor.decrypt("")).toString());
                  continue;
               }

               if(isLess(entry.remainingTime(), count)) {
                  ActionQueue.submit(sender, new StringBuffer().append(itemName).append(StringDecryptor.decrypt("")).toString());
               } else {
                  int needed = isNonZero(entry.owner.stackable?1:0)?constants[0]:count;
                  if(isGreater(total + needed, constants[2])) {
                     ActionQueue.submit(sender, new StringBuffer().append(itemName).append(StringDecryptor.decrypt("")).toString());
                     break;
                  }

                  total += needed;
                  entries.addElement(entry);
                  amounts.addElement(new Integer(count));
               }
            }

            if(isZero(entries.size())) {
               ActionQueue.submit(sender, StringDecryptor.decrypt(""));
            } else {
               this.requester = sender;
               this.batchMode = constants[1] != 0;
               this.plan = entries;
               this.counts = amounts;
               this.active = constants[0] != 0;
            }
         }
      } else if(isZero(Board.pendingRemoval?1:0)) {
         ActionQueue.submit(sender, StringDecryptor.decrypt(""));
      }

   }

   public final String toString() {
      return StringDecryptor.decrypt("");
   }

   public static void cinitclone() {
      initConstants();
   }

   static {
      // Registers the class and fills constants when the class loads, before any method can read
      // the table.
      Static.regClass(134);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = 12;
      constants[3] = -1;
      constants[4] = 1000;
      constants[5] = 2;
   }
    /**
     * Place the task belongs. tick travels here whenever these differ from the defaults, and reset
     * sets them back to the defaults.
     */
    public int originX;
    public int originY;
    /** Goes back to the stall's map and zone (BaseTask.travelTo, as the other tasks travel). */
    public void startTask(int p0, int p1, int p2, int p3) {
        // tick passes constants[3], which is -1, for the last two arguments.
        BaseTask.travelTo(p0, p1, p2, p3);
    }
    /** The queue starts the stall: reset sets it up where the player stands. */
    public final void onStart() {
        this.reset();
    }
}

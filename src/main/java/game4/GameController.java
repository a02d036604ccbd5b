/*
 * Runs a phase-numbered task over the player's slots, cargo and surroundings. processMessage
 * splits a multi-line message to choose the next phase, the target item and an index/limit
 * progress pair. handleInput reacts to single text lines by updating those counters or the busy
 * and idle flags. act, called from update on each tick, carries out one step for the current phase
 * and flags, sending requests through Dispatcher and travelling through schedule. All working
 * state is in static fields shared by every instance, so values one call sets steer the next, and
 * the constants table must be filled first.
 */
package game4;

/**
 * Extends BaseTask; reset and update call the BaseTask versions before their own work, and because
 * the state is static every instance sees the same phase and targets.
 */
public final class GameController extends BaseTask {
   /**
    * Phase code read by act, toString and both parsers: -2 and -1 run the between-turn setup in
    * act, 0 starts a new turn, and 1 to 7 are the modes processMessage picks from a message's
    * first line. reset and cinitclone both start it at -2.
    */
   private static int phase;
   /**
    * Turn counter; act logs turnCount + 1 and adds one after phase 0 and after each busy step.
    * cinitclone starts it at -1 and reset at 0, so the first logged number is 0 after class setup
    * and 1 after a reset.
    */
   private static int turnCount;
   /**
    * Only raised, by one per busy step in act; it starts at -1 from cinitclone and at 0 from
    * reset.
    */
   private static int level;
   /**
    * Cargo entry taken by prepareAttack from the cargo slot for the target's rarity. update
    * re-reads it from Actor2 after each act, and act's paused/busy branch removes or drops it.
    */
   private static PostEntry selected;
   /**
    * Entry for the target found by findEntry or findUnit in prepareAttack. update refreshes it
    * from cargo, slots or bullets by its state, and act drops it when waiting is off or its state
    * is not 3.
    */
   private static PostEntry pending;
   /**
    * Set by prepareAttack when the target turns up only through findUnit; while it is off, act's
    * pending branch drops pending instead of sending focus. reset leaves it unchanged.
    */
   private static boolean waiting;
   /**
    * While true, act runs its busy step instead of the phase work. It is set when index reaches
    * limit, when a message's fourth line matches, or from handleInput, and it is cleared by reset
    * and processMessage.
    */
   private static boolean busy;
   /**
    * Set on a failed parse, a missing area, an empty status name, or a target that tryAttack
    * refuses. Only reset and cinitclone clear it, so the phase work in act stays off until one of
    * them runs.
    */
   private static boolean paused;
   /**
    * Set when handleInput sees quitToken; act checks it before every branch except the BaseTask
    * waiting flag.
    */
   private static boolean idle;
   /**
    * Start text that handleInput tests for after quitToken; it is set only in cinitclone.
    */
   private static String prefix;
   /**
    * Current count parsed from the message, also set directly by handleInput below phase 4;
    * toString shows it.
    */
   private static int posX;
   /**
    * Total count parsed from the message alongside posX; toString shows it.
    */
   private static int posY;
   /**
    * Item looked up by name in processMessage. act's branches for phases 1 to 7 read target.rarity
    * and target.itemId, so those phases need it set; a phase-ending text sets it back to null.
    */
   private static ItemDef target;
   /**
    * Second item, looked up only in phase 4. act uses its itemId to find the entry passed to
    * combineItem, and attackSecondary moves toward it.
    */
   private static ItemDef secondTarget;
   /**
    * Per instance, unlike the rest of the state: phase 7 moves toward a player at most once every
    * 1500 ms after this time. It starts at 0, so the first check passes.
    */
   private long lastActionTime;
   public static boolean active;
   /**
    * Set by handleInput on a matching start text; once set, act no longer removes entries of item
    * 705 in phases -2 and -1. No member of this class clears it.
    */
   private static boolean hasPending;
   /**
    * Whole line that makes handleInput mark the task idle; it is set only in cinitclone.
    */
   private static String quitToken;
   /**
    * Starts at the Java default 0 and rises by one per busy step in act; toString shows it.
    */
   private static int total;
   /**
    * Progress pair: act repeats its phase work while index < limit, and when index reaches limit
    * it sets busy and calls BaseTask.complete. cinitclone sets both to -1.
    */
   private static int index;
   private static int limit;
   /**
    * Lookup table read by almost every comparison and assignment in the class; initConstants fills
    * it during class initialization, through cinitclone.
    */
   private static int[] constants;

   /**
    * Picks a display text by phase. Phases 1 to 4 show posX, posY and total; phase 5 shows only
    * total; phase 6 shows posY and total; phase 7 shows index, posY and total; any other phase
    * gives one fixed text. Phase 7 shows index in place of posX because handleInput updates index
    * in that phase.
    */
   public final String toString() {
      return phase == constants[6]
         ? StringDecryptor.decrypt("")
            + posX
            + ""
            + posY
            + StringDecryptor.decrypt("")
            + total
            + StringDecryptor.decrypt("")
         : (
            phase == constants[8]
               ? StringDecryptor.decrypt("")
                  + posX
                  + ""
                  + posY
                  + StringDecryptor.decrypt("")
                  + total
                  + StringDecryptor.decrypt("")
               : (
                  phase == constants[3]
                     ? StringDecryptor.decrypt("")
                        + posX
                        + ""
                        + posY
                        + StringDecryptor.decrypt("")
                        + total
                        + StringDecryptor.decrypt("")
                     : (
                        phase == constants[4]
                           ? StringDecryptor.decrypt("")
                              + posX
                              + ""
                              + posY
                              + StringDecryptor.decrypt("")
                              + total
                              + StringDecryptor.decrypt("")
                           : (
                              phase == constants[2]
                                 ? StringDecryptor.decrypt("") + total + StringDecryptor.decrypt("")
                                 : (
                                    phase == constants[9]
                                       ? StringDecryptor.decrypt("")
                                          + posY
                                          + StringDecryptor.decrypt("")
                                          + total
                                          + StringDecryptor.decrypt("")
                                       : (
                                          phase == constants[10]
                                             ? StringDecryptor.decrypt("")
                                                + index
                                                + ""
                                                + posY
                                                + StringDecryptor.decrypt("")
                                                + total
                                                + StringDecryptor.decrypt("")
                                             : StringDecryptor.decrypt("")
                                       )
                                 )
                           )
                     )
               )
         );
   }

   /**
    * Returns the task to phase -2 with turnCount and level at 0, no selected or pending entry, and
    * busy, paused and idle off. waiting, hasPending, target, index and limit keep their values.
    */
   public final void reset() {
      super.reset();
      phase = constants[0];
      turnCount = constants[1];
      level = constants[1];
      selected = null;
      pending = null;
      busy = constants[1] != 0;
      paused = constants[1] != 0;
      idle = constants[1] != 0;
   }

   /**
    * Runs act first, then replaces pending and selected with the entries Actor2 now holds for
    * them, so the next act works from current data.
    */
   public final void update() {
      super.update();
      // the task's step: it trades, or waits for its place
      act();
      // pending is re-read by its state: state 5 from cargo[style.rarity], state 3 from
      // slots[count], state 4 from bullets[count]. Any other state leaves it as it is and prints a
      // message.
      if (pending != null) {
         if (pending.state == constants[2]) {
            pending = Actor2.getInstance().cargo[pending.style.rarity];
         } else if (pending.state == constants[3]) {
            pending = Actor2.getInstance().slots[pending.count];
         } else if (pending.state == constants[4]) {
            pending = Actor2.getInstance().bullets[pending.count];
         } else {
            System.out.println(StringDecryptor.decrypt(""));
         }
      }

      // selected has no bullets case, so a selected entry in any state other than 5 or 3 is only
      // printed about and kept.
      if (selected != null) {
         if (selected.state == constants[2]) {
            selected = Actor2.getInstance().cargo[selected.style.rarity];
         } else if (selected.state == constants[3]) {
            selected = Actor2.getInstance().slots[selected.count];
         } else {
            System.out.println(StringDecryptor.decrypt(""));
         }
      }
   }

   /**
    * Handles one text line. quitToken marks the task idle, prefix sets busy or moves index to
    * limit depending on phase, and a marker text lets a number after it update index or posX.
    * Every path returns true.
    */
   public static boolean handleInput(String input) {
      // quitToken is tested first and returns at once, so none of the rules below see that line.
      if (input.equals(quitToken)) {
         idle = constants[6] != 0;
         return constants[6] != 0;
      } else if (input.startsWith(prefix)) {
         // Phases 4, 5 and 7 set busy. Phases 1 to 3 and 6 instead set index to limit, which ends
         // the index < limit work in act, so act then sets busy and calls BaseTask.complete
         // itself.
         if (phase >= constants[4] && phase != constants[9]) {
            // Phase 4 first sends the caption, then the first slot entry at position 8 with item
            // id 126 or 127 and the caption again. Each send is flushed so they go out in this
            // order, and only the first matching entry is sent.
            if (phase == constants[4]) {
               Dispatcher.getInstance().sendText(Actor2.getInstance().caption);
               Actions.flush();

               for (int i = constants[1]; i < Actor2.getInstance().slots.length; i++) {
                  if (Actor2.getInstance().slots[i] != null
                     && Actor2.getInstance().slots[i].position == constants[18]
                     && (
                        Actor2.getInstance().slots[i].style.itemId == constants[19]
                           || Actor2.getInstance().slots[i].style.itemId == constants[20]
                     )) {
                     Dispatcher.getInstance().sendEntry(Actor2.getInstance().slots[i]);
                     Actions.flush();
                     Dispatcher.getInstance().sendText(Actor2.getInstance().caption);
                     Actions.flush();
                     break;
                  }
               }

               busy = constants[6] != 0;
            } else {
               busy = constants[6] != 0;
            }
         } else {
            index = limit;
         }
      }

      // This check does not depend on the prefix rule above, so one line can both set busy and set
      // hasPending.
      if (input.startsWith(StringDecryptor.decrypt(""))) {
         hasPending = constants[6] != 0;
      }

      // In phase 6 the number starts 4 characters after the marker and ends at the first '/' (code
      // 47). With the marker at 0 and '/' at 7, characters 4 to 6 are parsed. A bad number leaves
      // index unchanged.
      if (input.indexOf(StringDecryptor.decrypt("")) != constants[5] && phase == constants[9]) {
         input = input.substring(
            input.indexOf(StringDecryptor.decrypt("")) + constants[4], input.indexOf(constants[13])
         );
         Board.log(StringDecryptor.decrypt("") + input + StringDecryptor.decrypt("") + limit);

         try {
            index = Integer.parseInt(input);
         } catch (NumberFormatException e) {
         }
      }

      // Phase 7 starts the number 7 characters after the marker. While the new index is still
      // below limit, Session.timer and the current Decoder are reset.
      if (input.indexOf(StringDecryptor.decrypt("")) != constants[5] && phase == constants[10]) {
         input = input.substring(
            input.indexOf(StringDecryptor.decrypt("")) + constants[10], input.indexOf(constants[13])
         );
         Board.log(StringDecryptor.decrypt("") + input + StringDecryptor.decrypt("") + limit);

         try {
            index = Integer.parseInt(input);
         } catch (NumberFormatException e) {
         }

         // If parsing failed, index keeps its earlier value, and the resets still happen when that
         // value is below limit.
         if (index < limit) {
            Session.timer.reset();
            Decoder.current().reset();
         }
      }

      // Phase 5 uses an offset of 12. The four marker rules test phases that do not overlap, so at
      // most one of them runs in a call.
      if (input.indexOf(StringDecryptor.decrypt("")) != constants[5] && phase == constants[2]) {
         input = input.substring(
            input.indexOf(StringDecryptor.decrypt("")) + constants[12], input.indexOf(constants[13])
         );
         Board.log(
            StringDecryptor.decrypt("") + input + StringDecryptor.decrypt("") + limit + StringDecryptor.decrypt("")
         );

         try {
            index = Integer.parseInt(input);
         } catch (NumberFormatException e) {
         }

         if (index < limit) {
            Session.timer.reset();
            Decoder.current().reset();
         }
      }

      // Below phase 4, including the negative phases, the number 10 characters after the marker
      // goes into posX rather than index.
      if (input.indexOf(StringDecryptor.decrypt("")) != constants[5] && phase < constants[4]) {
         System.out.println(StringDecryptor.decrypt(""));
         input = input.substring(
            input.indexOf(StringDecryptor.decrypt("")) + constants[11], input.indexOf(constants[13])
         );

         try {
            posX = Integer.parseInt(input);
         } catch (NumberFormatException e) {
            // A bad number returns early, with the same true result as the end of the method.
            return constants[6] != 0;
         }
      }

      return constants[6] != 0;
   }

   /**
    * Sets the starting values of the shared state. initConstants must run first because every
    * assignment reads the table. The counters start at -1 here, while reset uses 0.
    */
   public static void cinitclone() {
      initConstants();
      posX = constants[1];
      posY = constants[1];
      phase = constants[0];
      turnCount = constants[5];
      level = constants[5];
      index = constants[5];
      limit = constants[5];
      waiting = constants[1] != 0;
      busy = constants[1] != 0;
      paused = constants[1] != 0;
      idle = constants[1] != 0;
      // prefix and quitToken come from StringDecryptor and are assigned nowhere else in this
      // class.
      prefix = StringDecryptor.decrypt("");
      quitToken = StringDecryptor.decrypt("");
   }

   // Numeric values shared by all members of this class.
   private static void initConstants() {
      // 33 entries. Entries 13 and 14 hold 47 and 32, which String.indexOf(int) treats as the '/'
      // and space characters when the count text is split.
      constants = new int[33];
      constants[0] = -2;
      constants[1] = 0;
      constants[2] = 5;
      constants[3] = 3;
      constants[4] = 4;
      constants[5] = -1;
      constants[6] = 1;
      constants[7] = 26;
      constants[8] = 2;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 10;
      constants[12] = 12;
      constants[13] = 47;
      constants[14] = 32;
      constants[15] = 11;
      constants[16] = 14;
      constants[17] = 9;
      constants[18] = 8;
      constants[19] = 126;
      constants[20] = 127;
      constants[21] = 50;
      constants[22] = 22;
      constants[23] = 42;
      constants[24] = 18;
      constants[25] = 242;
      constants[26] = 23;
      constants[27] = 257;
      constants[28] = 705;
      constants[29] = 35;
      constants[30] = 37;
      constants[31] = 20;
      constants[32] = 28;
   }

   /**
    * Handles one incoming message. In phases 0 and above it only watches for texts that drop back
    * to phase -1 or -2. In negative phases it splits the message into lines, chooses the next
    * phase from the first line and the OptionsScreen settings, and reads the target item and
    * counts from the next lines.
    */
   public static void processMessage(String message) {
      System.out.println(StringDecryptor.decrypt("") + message);
      // A phase of 0 or more means a mode is running; the start texts below end it, clearing
      // target and busy and returning to phase -1.
      if (phase >= 0) {
         System.out.println("");
         if (message.startsWith("") || message.startsWith(StringDecryptor.decrypt(""))) {
            System.out.println("");
            target = null;
            busy = constants[1] != 0;
            phase = constants[5];
            Actions.refreshView();
         }

         // The rule above may already have set phase to -1, so this check fires only when phase is
         // still 5.
         if (message.startsWith(StringDecryptor.decrypt("")) && phase == constants[2]) {
            phase = constants[0];
         }
      } else {
         // In a negative phase this text returns the task to -2 before any line is read.
         if (message.startsWith(StringDecryptor.decrypt(""))) {
            phase = constants[0];
            Actions.refreshView();
            return;
         }

         // From phase -2 a matching text moves to -1 with no target and returns, so this message
         // chooses no mode.
         if (phase == constants[0]) {
            System.out.println("");
            if (message.startsWith(StringDecryptor.decrypt(""))) {
               System.out.println("");
               target = null;
               phase = constants[5];
               Actions.refreshView();
               return;
            }
         }

         System.out.println("");
         // busy is cleared before the new phase is chosen, so act starts the phase work rather
         // than the busy step.
         busy = constants[1] != 0;
         // Lines are split on newline. lines[0] selects the mode, lines[1] holds the item name,
         // lines[2] the counts, and lines[3], when present, can mark the step busy.
         String[] lines = ActionQueue.split(message, "\n");
         System.out.println(StringDecryptor.decrypt("") + lines[constants[1]]);
         // Each mode pairs a first-line text with an OptionsScreen selection of 0, and the first
         // pair that matches wins. Modes 1, 2, 3 and 6 set keyHeld, loaded and mapLoaded to
         // (true,false,false), (true,true,false), (true,false,true) and (true,true,true); pickMode
         // receives these three flags in phase 6.
         if (lines[constants[1]].equals(StringDecryptor.decrypt("")) && OptionsScreen.difficultySelection == 0
            )
          {
            Actor2.keyHeld = constants[6] != 0;
            Actor2.loaded = constants[1] != 0;
            Actor2.mapLoaded = constants[1] != 0;

            // Every branch that starts a mode sends action 1 for each slot entry of rarity 26
            // whose item id is at most 3.
            for (int i = constants[1]; i < Actor2.getInstance().slots.length; i++) {
               PostEntry entry;
               if ((entry = Actor2.getInstance().slots[i]) != null
                  && entry.style.rarity == constants[7]
                  && entry.style.itemId <= constants[3]) {
                  Dispatcher.getInstance().sendAction(entry.count, constants[6]);
               }
            }

            phase = constants[6];
         } else if (lines[constants[1]].equals(StringDecryptor.decrypt(""))
            && OptionsScreen.controlSelection == 0)
          {
            Actor2.keyHeld = constants[6] != 0;
            Actor2.loaded = constants[6] != 0;
            Actor2.mapLoaded = constants[1] != 0;

            for (int i = constants[1]; i < Actor2.getInstance().slots.length; i++) {
               PostEntry entry;
               if ((entry = Actor2.getInstance().slots[i]) != null
                  && entry.style.rarity == constants[7]
                  && entry.style.itemId <= constants[3]) {
                  Dispatcher.getInstance().sendAction(entry.count, constants[6]);
               }
            }

            phase = constants[8];
         } else if (lines[constants[1]].equals(StringDecryptor.decrypt(""))
            && OptionsScreen.musicSelection == 0)
          {
            Actor2.keyHeld = constants[6] != 0;
            Actor2.loaded = constants[1] != 0;
            Actor2.mapLoaded = constants[6] != 0;

            for (int i = constants[1]; i < Actor2.getInstance().slots.length; i++) {
               PostEntry entry;
               if ((entry = Actor2.getInstance().slots[i]) != null
                  && entry.style.rarity == constants[7]
                  && entry.style.itemId <= constants[3]) {
                  Dispatcher.getInstance().sendAction(entry.count, constants[6]);
               }
            }

            phase = constants[3];
         } else if (lines[constants[1]].equals(StringDecryptor.decrypt(""))
            && OptionsScreen.soundSelection == 0)
          {
            // Mode 4 leaves the three Actor2 flags as they were.
            for (int i = constants[1]; i < Actor2.getInstance().slots.length; i++) {
               PostEntry entry;
               if ((entry = Actor2.getInstance().slots[i]) != null
                  && entry.style.rarity == constants[7]
                  && entry.style.itemId <= constants[3]) {
                  Dispatcher.getInstance().sendAction(entry.count, constants[6]);
               }
            }

            phase = constants[4];
         } else if (lines[constants[1]].equals(StringDecryptor.decrypt(""))
            && OptionsScreen.screenSelection == 0)
          {
            // Mode 5 submits every name from ActionQueue.statusText before it sends the slot
            // actions.
            String[] names = ActionQueue.split(ActionQueue.statusText, "");

            for (int i = constants[1]; i < names.length; i++) {
               ActionQueue.submit(names[i], StringDecryptor.decrypt(""));
            }

            for (int i = constants[1]; i < Actor2.getInstance().slots.length; i++) {
               PostEntry entry;
               if ((entry = Actor2.getInstance().slots[i]) != null
                  && entry.style.rarity == constants[7]
                  && entry.style.itemId <= constants[3]) {
                  Dispatcher.getInstance().sendAction(entry.count, constants[6]);
               }
            }

            phase = constants[2];
         } else if (lines[constants[1]].equals(StringDecryptor.decrypt(""))
            && OptionsScreen.speedSelection == 0)
          {
            Actor2.keyHeld = constants[6] != 0;
            Actor2.loaded = constants[6] != 0;
            Actor2.mapLoaded = constants[6] != 0;

            for (int i = constants[1]; i < Actor2.getInstance().slots.length; i++) {
               PostEntry entry;
               if ((entry = Actor2.getInstance().slots[i]) != null
                  && entry.style.rarity == constants[7]
                  && entry.style.itemId <= constants[3]) {
                  Dispatcher.getInstance().sendAction(entry.count, constants[6]);
               }
            }

            phase = constants[9];
         } else if (!lines[constants[1]].equals(StringDecryptor.decrypt(""))) {
            phase = constants[1];
         } else {
            for (int i = constants[1]; i < Actor2.getInstance().slots.length; i++) {
               PostEntry entry;
               if ((entry = Actor2.getInstance().slots[i]) != null
                  && entry.style.rarity == constants[7]
                  && entry.style.itemId <= constants[3]) {
                  Dispatcher.getInstance().sendAction(entry.count, constants[6]);
               }
            }

            // levelSelection 2 clears the screen and leaves phase unchanged and still negative.
            // Any other non-zero value goes to phase 0. A value of 0 submits the status names and
            // starts mode 7.
            if (OptionsScreen.levelSelection != 0) {
               if (OptionsScreen.levelSelection == constants[8]) {
                  ActionQueue.clearScreen();
               } else {
                  phase = constants[1];
               }
            } else {
               String[] names = ActionQueue.split(ActionQueue.statusText, "");

               for (int i = constants[1]; i < names.length; i++) {
                  ActionQueue.submit(names[i], StringDecryptor.decrypt(""));
               }

               phase = constants[10];
            }
         }

         // Parsing runs for every non-zero phase. A phase left negative by the clearScreen path
         // also falls into the phase < 4 branch.
         if (phase != 0) {
            // Below phase 4, lines[1] from character 10 is the item name and lines[2] from
            // character 12 is "current/total". For example, count text "3/20 left" gives current 3
            // and total 20 (which ends at the first space), stored as posX = index = 3 and posY =
            // limit = 20.
            if (phase < constants[4]) {
               if (lines[constants[6]].startsWith(StringDecryptor.decrypt(""))
                  && lines[constants[8]].startsWith(StringDecryptor.decrypt("")))
                {
                  Actor2.optionS = constants[1] != 0;
                  String itemName = lines[constants[6]]
                     .substring(constants[11], lines[constants[6]].length());
                  String countText = lines[constants[8]].substring(constants[12]).trim();
                  int slash = countText.indexOf(constants[13]);
                  String currentText = countText.substring(constants[1], slash);
                  String totalText = countText.substring(slash + constants[6], countText.indexOf(constants[14]));

                  try {
                     posX = index = Integer.parseInt(currentText);
                     posY = limit = Integer.parseInt(totalText);
                     System.out.println(
                        StringDecryptor.decrypt("")
                           + itemName
                           + StringDecryptor.decrypt("")
                           + Actor2.getInstance().activeState
                     );
                     // findItem takes the name and Actor2's activeState cast to a byte. A null
                     // result is thrown so that the shared catch logs it and sets paused.
                     if ((target = ItemRegistry.findItem(
                           itemName, (byte)Actor2.getInstance().activeState
                        ))
                        == null) {
                        throw new Exception();
                     }

                     System.out.println(
                        StringDecryptor.decrypt("")
                           + target.itemId
                           + StringDecryptor.decrypt("")
                           + target.rarity
                           + StringDecryptor.decrypt("")
                           + target.name
                           + StringDecryptor.decrypt("")
                           + currentText
                           + StringDecryptor.decrypt("")
                           + totalText
                     );
                     // With at least 4 lines and a matching fourth line, the mode is marked busy
                     // at once, so act runs the busy step next instead of the phase work.
                     if (lines.length >= constants[4]
                        && lines[constants[3]].equals(StringDecryptor.decrypt(""))) {
                        busy = constants[6] != 0;
                     }
                  } catch (Exception e) {
                     // A failed number parse or a missing item ends here, and paused keeps act out
                     // of the phase work until reset.
                     Board.log(StringDecryptor.decrypt(""));
                     paused = constants[6] != 0;
                  }
               } else {
                  // When lines[1] or lines[2] lacks its expected start text, nothing is parsed and
                  // the task pauses.
                  Board.log(StringDecryptor.decrypt(""));
                  paused = constants[6] != 0;
               }
            } else if (phase == constants[4]) {
               if (lines[constants[6]].startsWith(StringDecryptor.decrypt(""))
                  && lines[constants[8]].startsWith(StringDecryptor.decrypt("")))
                {
                  Actor2.optionS = constants[6] != 0;
                  Actor2.agility = constants[4];
                  String itemName = lines[constants[6]]
                     .substring(constants[11], lines[constants[6]].length());
                  String countText = lines[constants[8]].substring(constants[15]).trim();
                  int slash = countText.indexOf(constants[13]);
                  String currentText = countText.substring(constants[1], slash);
                  String totalText = countText.substring(slash + constants[6], countText.indexOf(constants[14]));

                  try {
                     posX = index = Integer.parseInt(currentText);
                     posY = limit = Integer.parseInt(totalText);
                     System.out.println(
                        StringDecryptor.decrypt("")
                           + itemName
                           + StringDecryptor.decrypt("")
                           + Actor2.getInstance().activeState
                     );
                     if ((target = ItemRegistry.findItem(
                           itemName, (byte)Actor2.getInstance().activeState
                        ))
                        == null) {
                        throw new Exception();
                     }

                     // Both lookups must succeed. A missing second item pauses the task even
                     // though target was already set.
                     if ((secondTarget = ItemRegistry.findItem(
                           StringDecryptor.decrypt(""), (byte)Actor2.getInstance().activeState
                        ))
                        == null) {
                        throw new Exception();
                     }

                     System.out.println(
                        StringDecryptor.decrypt("")
                           + target.itemId
                           + StringDecryptor.decrypt("")
                           + target.rarity
                           + StringDecryptor.decrypt("")
                           + target.name
                           + StringDecryptor.decrypt("")
                           + currentText
                           + StringDecryptor.decrypt("")
                           + totalText
                     );
                     if (lines.length >= constants[4]
                        && lines[constants[3]].equals(StringDecryptor.decrypt(""))) {
                        busy = constants[6] != 0;
                     }
                  } catch (Exception e) {
                     Board.log(StringDecryptor.decrypt(""));
                     paused = constants[6] != 0;
                  }
               } else {
                  Board.log(StringDecryptor.decrypt(""));
                  paused = constants[6] != 0;
               }
            } else if (phase == constants[2]) {
               // Phase 5 clears optionS before the line check, reads the counts from character 14,
               // and stores only index and limit, leaving posX and posY as they were.
               Actor2.optionS = constants[1] != 0;
               if (lines[constants[6]].startsWith(StringDecryptor.decrypt(""))
                  && lines[constants[8]].startsWith(StringDecryptor.decrypt("")))
                {
                  String itemName = lines[constants[6]]
                     .substring(constants[11], lines[constants[6]].length());
                  String countText = lines[constants[8]].substring(constants[16]).trim();
                  int slash = countText.indexOf(constants[13]);
                  String currentText = countText.substring(constants[1], slash);
                  String totalText = countText.substring(slash + constants[6], countText.indexOf(constants[14]));

                  try {
                     index = Integer.parseInt(currentText);
                     limit = Integer.parseInt(totalText);
                     System.out.println(
                        StringDecryptor.decrypt("")
                           + itemName
                           + StringDecryptor.decrypt("")
                           + Actor2.getInstance().activeState
                     );
                     if ((target = ItemRegistry.findItem(
                           itemName, (byte)Actor2.getInstance().activeState
                        ))
                        == null) {
                        throw new Exception();
                     }

                     System.out.println(
                        StringDecryptor.decrypt("")
                           + target.itemId
                           + StringDecryptor.decrypt("")
                           + target.rarity
                           + StringDecryptor.decrypt("")
                           + target.name
                           + StringDecryptor.decrypt("")
                           + currentText
                           + StringDecryptor.decrypt("")
                           + totalText
                     );
                     if (lines.length >= constants[4]
                        && lines[constants[3]].equals(StringDecryptor.decrypt(""))) {
                        busy = constants[6] != 0;
                     } else {
                        // Without the busy marker, phase 5 refreshes the chat panel's units
                        // instead.
                        ActionQueue.chatPanel.refreshUnits();
                     }
                  } catch (Exception e) {
                     Board.log(StringDecryptor.decrypt(""));
                     paused = constants[6] != 0;
                  }
               } else {
                  Board.log(StringDecryptor.decrypt(""));
                  paused = constants[6] != 0;
               }
            } else if (phase == constants[9]) {
               // Phase 6 reads the counts from character 6, and its printout also includes posX
               // and posY.
               if (lines[constants[6]].startsWith(StringDecryptor.decrypt(""))
                  && lines[constants[8]].startsWith(StringDecryptor.decrypt("")))
                {
                  Actor2.optionS = constants[1] != 0;
                  String itemName = lines[constants[6]]
                     .substring(constants[11], lines[constants[6]].length());
                  String countText = lines[constants[8]].substring(constants[9]).trim();
                  int slash = countText.indexOf(constants[13]);
                  String currentText = countText.substring(constants[1], slash);
                  String totalText = countText.substring(slash + constants[6], countText.indexOf(constants[14]));

                  try {
                     posX = index = Integer.parseInt(currentText);
                     posY = limit = Integer.parseInt(totalText);
                     System.out.println(
                        StringDecryptor.decrypt("")
                           + itemName
                           + StringDecryptor.decrypt("")
                           + Actor2.getInstance().activeState
                     );
                     if ((target = ItemRegistry.findItem(
                           itemName, (byte)Actor2.getInstance().activeState
                        ))
                        == null) {
                        throw new Exception();
                     }

                     System.out.println(
                        StringDecryptor.decrypt("")
                           + posX
                           + StringDecryptor.decrypt("")
                           + posY
                           + StringDecryptor.decrypt("")
                           + target.itemId
                           + StringDecryptor.decrypt("")
                           + target.rarity
                           + StringDecryptor.decrypt("")
                           + target.name
                           + StringDecryptor.decrypt("")
                           + currentText
                           + StringDecryptor.decrypt("")
                           + totalText
                     );
                     if (lines.length >= constants[4]
                        && lines[constants[3]].equals(StringDecryptor.decrypt(""))) {
                        busy = constants[6] != 0;
                     }
                  } catch (Exception e) {
                     Board.log(StringDecryptor.decrypt(""));
                     paused = constants[6] != 0;
                  }
               } else {
                  Board.log(StringDecryptor.decrypt(""));
                  paused = constants[6] != 0;
               }
            } else if (phase == constants[10]) {
               // Phase 7 reads the counts from character 9.
               if (lines[constants[6]].startsWith(StringDecryptor.decrypt(""))
                  && lines[constants[8]].startsWith(StringDecryptor.decrypt("")))
                {
                  Actor2.optionS = constants[1] != 0;
                  String itemName = lines[constants[6]]
                     .substring(constants[11], lines[constants[6]].length());
                  String countText = lines[constants[8]].substring(constants[17]).trim();
                  int slash = countText.indexOf(constants[13]);
                  String currentText = countText.substring(constants[1], slash);
                  String totalText = countText.substring(slash + constants[6], countText.indexOf(constants[14]));

                  try {
                     posX = index = Integer.parseInt(currentText);
                     posY = limit = Integer.parseInt(totalText);
                     System.out.println(
                        StringDecryptor.decrypt("")
                           + itemName
                           + StringDecryptor.decrypt("")
                           + Actor2.getInstance().activeState
                     );
                     if ((target = ItemRegistry.findItem(
                           itemName, (byte)Actor2.getInstance().activeState
                        ))
                        == null) {
                        throw new Exception();
                     }

                     System.out.println(
                        StringDecryptor.decrypt("")
                           + target.itemId
                           + StringDecryptor.decrypt("")
                           + target.rarity
                           + StringDecryptor.decrypt("")
                           + target.name
                           + StringDecryptor.decrypt("")
                           + currentText
                           + StringDecryptor.decrypt("")
                           + totalText
                     );
                     if (lines.length >= constants[4]
                        && lines[constants[3]].equals(StringDecryptor.decrypt(""))) {
                        busy = constants[6] != 0;
                     }
                  } catch (Exception e) {
                     Board.log(StringDecryptor.decrypt(""));
                     paused = constants[6] != 0;
                  }
               } else {
                  Board.log(StringDecryptor.decrypt(""));
                  paused = constants[6] != 0;
               }
            }

            // A target whose category exceeds Actor2's count sends the task to phase 0, so act
            // starts a new turn instead of working toward it; for example, category 15 against
            // count 12.
            if (target != null && target.category > Actor2.getInstance().count) {
               phase = constants[1];
            }
         }

         Actions.refreshView();
      }
   }

   /**
    * Does one step of the task, with the branches tested in order: a pending BaseTask wait, an
    * idle task leaving the scene, phases up to 0 or the busy and paused states running turn setup
    * and cleanup, and phases 1 to 7 working toward the target. Each call takes one of these
    * branches.
    */
   protected final void act() {
      // The BaseTask waiting flag takes up exactly one call: it is cleared and nothing else runs.
      if (BaseTask.isWaiting()) {
         BaseTask.setWaiting(constants[1] != 0);
      } else if (idle) {
         Board.log(StringDecryptor.decrypt(""));
         // With no other task set, the screen is cleared at once. Otherwise the task waits 5
         // seconds before leaving the scene, and an interrupt leaves early through the same
         // popScene.
         if (currentTask == null || currentTask instanceof GameController) {
            ActionQueue.clearScreen();
         } else {
            try {
               Thread.sleep(5000L);
            } catch (InterruptedException e) {
               ActionQueue.popScene();
               return;
            }

            ActionQueue.popScene();
         }
      } else if (phase <= 0 || busy || paused) {
         if (!Defaults.isEnabled(Defaults.selectedId)) {
            schedule(ActionQueue.levelCount, constants[0], constants[5], constants[5]);
         } else if (phase == constants[0]) {
            System.out.println(StringDecryptor.decrypt(""));
            Board.log(StringDecryptor.decrypt("") + (turnCount + constants[6]));
            if (Actor2.indexOfEntry(constants[28]) > 0 && !hasPending) {
               for (int i = constants[1]; i < constants[2]; i++) {
                  Dispatcher.getInstance()
                     .sendRemove(Actor2.indexOfEntry(constants[28]));
               }
            }

            if (Actor2.indexOfEntry(constants[29]) < 0
               && Actor2.indexOfEntry(constants[30]) < 0) {
               if (Actor2.getInstance().width >= constants[31]) {
                  Dispatcher.getInstance()
                     .sendMove(constants[16], constants[6], constants[6]);
               } else {
                  Dispatcher.getInstance()
                     .sendMove(constants[17], constants[9], constants[6]);
               }
            }

            // Phase -2 ends with setMode(2, 1, 6). Phase -1 below repeats the same steps but uses
            // setMode(2, 1, 0) and also clears slot entries through refreshUnits. Neither changes
            // phase, so the setup repeats until processMessage moves it on.
            Board.setMode(constants[8], constants[6], constants[9]);
            Actions.sync();
         } else if (phase == constants[5]) {
            System.out.println(StringDecryptor.decrypt(""));
            Board.log(StringDecryptor.decrypt("") + (turnCount + constants[6]));
            if (Actor2.indexOfEntry(constants[28]) > 0 && !hasPending) {
               for (int i = constants[1]; i < constants[2]; i++) {
                  Dispatcher.getInstance()
                     .sendRemove(Actor2.indexOfEntry(constants[28]));
               }
            }

            if (Actor2.indexOfEntry(constants[29]) < 0
               && Actor2.indexOfEntry(constants[30]) < 0) {
               if (Actor2.getInstance().width >= constants[31]) {
                  Dispatcher.getInstance()
                     .sendMove(constants[16], constants[6], constants[6]);
               } else {
                  Dispatcher.getInstance()
                     .sendMove(constants[17], constants[9], constants[6]);
               }
            }

            Board.setMode(constants[8], constants[6], constants[1]);
            refreshUnits();
            Actions.sync();
         } else if (phase == 0) {
            System.out.println(StringDecryptor.decrypt(""));
            Board.log(StringDecryptor.decrypt("") + (turnCount + constants[6]));
            Board.setMode(constants[8], constants[6], constants[8]);
            Board.showSign(constants[8]);
            Dispatcher.getInstance().sendStop(constants[4]);
            Actions.sync();
            turnCount += constants[6];
            phase = constants[5];
         } else if (paused || busy) {
            if (selected != null) {
               // A selected entry whose state is not 5 is removed by its count. A state-5 entry is
               // only printed about when the cargo entry at its rarity sits below position 12.
               // Either way selected is then dropped.
               if (selected.state != constants[2]) {
                  System.out.println(
                     StringDecryptor.decrypt("") + selected.style.name + StringDecryptor.decrypt("") + selected.count
                  );
                  Dispatcher.getInstance().sendRemove(selected.count);
                  Actions.flush();
                  selected = null;
               } else {
                  if (Actor2.getInstance().cargo[selected.style.rarity].position < constants[12]) {
                     System.out.println(
                        StringDecryptor.decrypt("") + selected.style.rarity
                     );
                  }

                  selected = null;
               }
            } else if (pending != null) {
               // pending is kept only while waiting is set and its state is 3. Focus is then sent
               // with that state, followed by a one-second pause, as long as Actor2 has spare
               // parts; it is dropped once they run out.
               if (!waiting) {
                  pending = null;
               } else if (pending.state == constants[3]) {
                  System.out.println(
                     StringDecryptor.decrypt("") + pending.style.name + StringDecryptor.decrypt("")
                  );
                  Board.setMode(constants[2], constants[1], constants[1]);
                  if (Actor2.countSpareParts() > 0) {
                     Dispatcher.getInstance().sendFocus(pending.state);

                     try {
                        Thread.sleep(1000L);
                     } catch (InterruptedException e) {
                     }
                  } else {
                     pending = null;
                  }
               } else {
                  pending = null;
               }
            } else if (busy) {
               // The busy step needs parts. With none it logs and returns with busy still set, so
               // the next call tries again.
               if (Actor2.countParts() <= 0) {
                  Board.log(StringDecryptor.decrypt(""));
                  return;
               }

               System.out.println(StringDecryptor.decrypt(""));
               // Team 3 is switched to target 0 before the turn is logged. Each busy step raises
               // turnCount, level and total by one.
               if (Actor2.getInstance().team == constants[3]) {
                  Dispatcher.getInstance().sendTarget(constants[1]);
               }

               Board.log(StringDecryptor.decrypt("") + (turnCount + constants[6]));
               Board.setMode(constants[8], constants[6], constants[6]);
               refreshUnits();
               Actions.sync();
               turnCount += constants[6];
               level += constants[6];
               total += constants[6];
            } else if (currentTask != null && !(currentTask instanceof GameController)) {
               try {
                  Thread.sleep(5000L);
               } catch (InterruptedException e) {
               }

               ActionQueue.popScene();
            }
         }
      } else if (phase < constants[4]) {
         // Phases 1 to 3: when the target item already sits in the cargo slot for its rarity, the
         // task goes to the area from ActionQueue.activeCount or the first entity's end and
         // repeats the action until index reaches limit. Otherwise prepareAttack fetches the item.
         if (Actor2.getInstance().cargo[target.rarity] != null
            && Actor2.getInstance().cargo[target.rarity].style.itemId == target.itemId)
          {
            int areaId;
            if (ActionQueue.activeCount > 0) {
               areaId = ActionQueue.activeCount;
            } else {
               ChatEntry entity;
               areaId = (entity = Actor2.findEntity(constants[1])) != null
                  ? entity.end
                  : constants[5];
            }

            // The area is compared as a short. For example, areaId 70000 becomes 70000 - 65536 =
            // 4464, and that is the value selectedId is compared with and schedule receives.
            short area = (short)areaId;
            if (areaId <= 0) {
               Board.log(StringDecryptor.decrypt(""));
               paused = constants[6] != 0;
            } else if (Defaults.selectedId != area) {
               schedule(area, ActionQueue.offset, constants[5], constants[5]);
            } else if (index < limit) {
               // The mode follows the phase: 2 gives 3, 3 gives 5, and 1 gives 1. The slot is -1
               // in every case.
               int slot = constants[5];
               int mode;
               if (phase == constants[8]) {
                  mode = constants[3];
               } else if (phase == constants[3]) {
                  mode = constants[2];
               } else {
                  mode = constants[6];
               }

               applyAction(slot, mode);
               clearTask(constants[5]);
            } else {
               // With index at limit the phase is done: busy turns this branch off and
               // BaseTask.complete ends the step.
               busy = constants[6] != 0;
               BaseTask.complete();
            }
         } else if (prepareAttack()) {
            Board.log(StringDecryptor.decrypt("") + target.name);
            paused = constants[6] != 0;
         }
      } else {
         // Phase 4 with soundSelection 0: once the target is in cargo, it looks for secondTarget
         // among the entries. Without one it moves toward it through attackSecondary; with one,
         // and while index < limit, it combines that entry.
         if (phase == constants[4] && OptionsScreen.soundSelection == 0) {
            if (Actor2.getInstance().cargo[target.rarity] != null
               && Actor2.getInstance().cargo[target.rarity].style.itemId == target.itemId)
             {
               int entryIndex;
               if ((entryIndex = Actor2.indexOfEntry(secondTarget.itemId)) < 0) {
                  attackSecondary();
               } else if (index < limit) {
                  PostEntry entry;
                  // An entry at position 8 is sent with the caption first. combineItem then skips
                  // the upgrade for it, because the upgrade needs a position below 8, and takes
                  // the area path instead.
                  if ((entry = Actor2.getInstance().slots[entryIndex]).position == constants[18]) {
                     Dispatcher.getInstance().sendEntry(entry);
                     Actions.flush();
                     Dispatcher.getInstance().sendText(Actor2.getInstance().caption);
                     Actions.flush();
                  }

                  combineItem(entry, constants[18]);
               }
            } else if (prepareAttack()) {
               Board.log(StringDecryptor.decrypt("") + target.name);
               paused = constants[6] != 0;
            }
         }

         // Phase 5 with screenSelection 0 checks every status name. A null or empty name pauses
         // the task. Each other name runs chatPanel.act once while index < limit, so several names
         // mean several calls in one step.
         if (phase == constants[2] && OptionsScreen.screenSelection == 0) {
            String[] names = ActionQueue.split(ActionQueue.statusText, "");

            for (int i = constants[1]; i < names.length; i++) {
               if (names[i] == null || names[i].length() == 0) {
                  Board.log(StringDecryptor.decrypt(""));
                  paused = constants[6] != 0;
                  return;
               }

               if (Actor2.getInstance().cargo[target.rarity] != null
                  && Actor2.getInstance().cargo[target.rarity].style.itemId == target.itemId)
                {
                  if (index < limit) {
                     ActionQueue.chatPanel.act();
                  }
               } else if (prepareAttack()) {
                  Board.log(StringDecryptor.decrypt("") + target.name);
                  paused = constants[6] != 0;
               }
            }
         }

         // Phase 6 follows phases 1 to 3 but takes the area from SettingsScreen.slotCount and the
         // mode from pickMode, which receives the three Actor2 flags processMessage set.
         if (phase == constants[9] && OptionsScreen.speedSelection == 0) {
            if (Actor2.getInstance().cargo[target.rarity] != null
               && Actor2.getInstance().cargo[target.rarity].style.itemId == target.itemId)
             {
               int areaId;
               if (SettingsScreen.slotCount > 0) {
                  areaId = SettingsScreen.slotCount;
               } else {
                  ChatEntry entity;
                  areaId = (entity = Actor2.findEntity(constants[1])) != null
                     ? entity.end
                     : constants[5];
               }

               short area = (short)areaId;
               if (areaId <= 0) {
                  Board.log(StringDecryptor.decrypt(""));
                  paused = constants[6] != 0;
                  return;
               }

               if (Defaults.selectedId != area) {
                  schedule(area, ActionQueue.offset, constants[5], constants[5]);
                  return;
               }

               if (index < limit) {
                  applyAction(constants[5], pickMode(Actor2.keyHeld, Actor2.loaded, Actor2.mapLoaded));
                  clearTask(constants[5]);
                  return;
               }

               busy = constants[6] != 0;
               BaseTask.complete();
            } else if (prepareAttack()) {
               Board.log(StringDecryptor.decrypt("") + target.name);
               paused = constants[6] != 0;
            }
         }

         // Phase 7 drops back to phase 0 as soon as levelSelection is non-zero.
         if (phase == constants[10]) {
            if (OptionsScreen.levelSelection != 0) {
               phase = constants[1];
               return;
            }

            if (Actor2.getInstance().cargo[target.rarity] != null
               && Actor2.getInstance().cargo[target.rarity].style.itemId == target.itemId)
             {
               // The area here is SettingsScreen.level, entered with SettingsScreen.mode, instead
               // of the active-count area used by the other phases.
               if (Defaults.selectedId != SettingsScreen.level) {
                  schedule(SettingsScreen.level, SettingsScreen.mode, constants[5], constants[5]);
                  return;
               }

               if (index < limit) {
                  // Every living player whose count is within 10 of the own count is handled in
                  // this call; an own count of 30 takes players with counts 20 to 40. The loop has
                  // no break, so each match gets its own selection and lists.
                  for (int i = constants[1]; i < Board.players.size(); i++) {
                     Actor2 actor = (Actor2)Board.players.elementAt(i);
                     if (Actor2.getInstance().count - constants[11] <= actor.count
                        && actor.count <= Actor2.getInstance().count + constants[11]
                        && actor.health > 0) {
                        // Moves toward a player at most once every 1500 ms. Later players in the
                        // same call within that time only get the target and list requests.
                        if (compareTime(System.currentTimeMillis() - lastActionTime, 1500L)
                           >= 0) {
                           Actor2.moveTo(actor.posX, actor.posY);
                           lastActionTime = System.currentTimeMillis();
                        }

                        if (Actor2.getInstance().team != constants[3]) {
                           Dispatcher.getInstance().sendTarget(constants[3]);
                        }

                        PostEntry entry;
                        // With variant at least 5, an entry of item 257 is removed before the
                        // lists go out.
                        if (Actor2.getInstance().variant >= constants[2]
                           && (entry = Actor2.findEntry(constants[27])) != null
                           && entry.style.itemId == constants[27]) {
                           Dispatcher.getInstance().sendRemove(entry.count);
                        }

                        // ids and targets are rebuilt to hold only this player, then sent with the
                        // throttle's selection index and list type 2.
                        BaseTask.ids.removeAllElements();
                        BaseTask.targets.removeAllElements();
                        BaseTask.targets.addElement(actor);
                        Dispatcher.getInstance()
                           .sendSelection(BaseTask.throttle.selection.index);
                        Dispatcher.getInstance()
                           .sendLists(
                              BaseTask.ids, BaseTask.targets, constants[8]
                           );
                        // Slot activation runs at most once per throttle interval plus 50 ms. In
                        // fullscreen it is skipped, though lastRefresh and refreshPending are
                        // still updated.
                        if (compareTime(
                              System.currentTimeMillis()
                                 - BaseTask.throttle
                                    .lastRefresh,
                              BaseTask.throttle.intervalMs
                                 + 50L
                           )
                           >= 0) {
                           BaseTask.throttle.lastRefresh = System.currentTimeMillis();
                           BaseTask.throttle.refreshPending = constants[6] != 0;
                           if (!ActionQueue.fullscreen) {
                              Actor2.getInstance()
                                 .activateSlot(
                                    Board.slotIds[BaseTask.throttle.selection.index],
                                    constants[1]
                                 );
                           }
                        }
                     }
                  }

                  // The step returns after the player loop whether or not any player matched, so
                  // busy stays off while index < limit.
                  return;
               }

               busy = constants[6] != 0;
               BaseTask.complete();
               return;
            }

            // Reached only when the target is not in its cargo slot.
            if (prepareAttack()) {
               Board.log(StringDecryptor.decrypt("") + target.name);
               paused = constants[6] != 0;
            }
         }
      }
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Gets the target item within reach, one request per call, and returns true only when tryAttack
    * refuses the target. With pending set, it cancels a state-4 entry while parts remain or
    * removes a placed one. Without pending, it looks for the target among entries and then units,
    * and calls tryAttack only when both searches fail.
    */
   private boolean prepareAttack() {
      if (pending != null) {
         if (pending.state == constants[4]) {
            Board.setMode(constants[2], constants[1], constants[1]);
            // With no parts the cancel is skipped and false is returned with pending kept, so a
            // later call tries again.
            if (Actor2.countParts() > 0) {
               Dispatcher.getInstance().sendCancel(pending.count);

               try {
                  Thread.sleep(500L);
               } catch (InterruptedException e) {
               }

               return constants[1] != 0;
            }
         } else {
            // selected is filled from the cargo slot for the target's rarity only when it is
            // empty. pending is then removed when its position is not negative.
            if (selected == null) {
               selected = Actor2.getInstance().cargo[target.rarity];
            }

            if (selected != null) {
               System.out.println(
                  StringDecryptor.decrypt("") + selected.state + StringDecryptor.decrypt("") + selected.count
               );
            }

            if (pending.position >= 0) {
               Dispatcher.getInstance().sendRemove(pending.count);
               Actions.flush();
            }
         }
      } else {
         // The findEntry result is stored in pending even when it is found; a found entry is only
         // printed about here, and act deals with it on later calls.
         if (isNull(pending = Actor2.findEntry(target.itemId))) {
            if ((pending = Actor2.findUnit(target.itemId)) != null) {
               System.out.println(
                  StringDecryptor.decrypt("") + pending.state + StringDecryptor.decrypt("") + pending.count
               );
               // A unit match sets waiting so that act's pending branch can send focus to it.
               waiting = constants[6] != 0;
               return constants[1] != 0;
            }

            return tryAttack();
         }

         System.out.println(
            StringDecryptor.decrypt("") + pending.state + StringDecryptor.decrypt("") + pending.count
         );
      }

      return constants[1] != 0;
   }

   // Uses up every slot entry below rarity 10 that sits at position 12 or higher.
   private static void refreshUnits() {
      for (int i = constants[1]; i < Actor2.getInstance().slots.length; i++) {
         PostEntry entry;
         if ((entry = Actor2.getInstance().slots[i]) != null
            && entry.style.rarity < constants[11]
            && entry.position >= constants[12]) {
            // Each removal uses the entry's count and nothing is flushed here; both callers in act
            // run Actions.sync right after.
            Dispatcher.getInstance().sendRemove(entry.count);
         }
      }
   }

   /**
    * When the player can cover twice the requirement and twice the cost, it travels to area 22,
    * gathers slot entries of rarity 26 into Board.upgradeSlots until their values reach the
    * requirement, and resends the upgrade until the first slot is empty. Otherwise it goes to the
    * active area and restarts the action with mode 1.
    */
   private void combineItem(PostEntry item, int positionLimit) {
      int required = constants[1];
      int cost = constants[1];
      if (item.isWeapon()) {
         // required is a third of the value table entry at the item's position. A value of 30
         // gives 10, so the check below needs capacity of at least 20, and a price of 500 needs
         // money of at least 1000.
         required = Board.weaponValues[item.position] / constants[3];
         cost = Board.weaponPrices[item.position];
      } else if (item.isArmor()) {
         required = Board.armorValues[item.position] / constants[3];
         cost = Board.armorPrices[item.position];
      } else if (item.isAccessory()) {
         required = Board.accessoryValues[item.position] / constants[3];
         cost = Board.accessoryPrices[item.position];
      }

      // A left shift by 1 doubles the value, so required << 1 is required * 2. An item at position
      // 8 or above never takes the upgrade path.
      if (required << constants[6] <= Actor2.getCapacity()
         && cost << constants[6] <= Actor2.getInstance().money
         && item.position < constants[18]) {
         // Outside area 22 the task travels there first. In an area that is not protected, energy
         // below 42 also completes the BaseTask step before the travel.
         if (Defaults.selectedId != constants[22]) {
            if (!Defaults.isProtected(Defaults.selectedId) && Actor2.getInstance().energy < constants[23]) {
               BaseTask.complete();
            }

            schedule(constants[22], constants[0], constants[5], constants[5]);
            return;
         }

         int position = item.position;
         Board.getInstance().showPanel(constants[11]);
         Board.upgradeItem = item;
         int attempt = constants[1];
         // attempt starts at 0 and rises by one per pass, so the body runs once; it also stops if
         // item.position changes.
         while (attempt <= 0 && item.position == position) {
            Board.upgradeSlots = new PostEntry[constants[24]];
            int filled = constants[1];
            int collected = constants[1];
            int i = constants[1];
            // Collection stops once the gathered values reach required or the slots run out. Each
            // entry taken is removed from Actor2's slots so it cannot be counted twice.
            while (i < Actor2.getInstance().slots.length && collected < required) {
               PostEntry entry = Actor2.getInstance().slots[i];
               // For positions 6 and 7, with their option at 0, item 242 is needed. If it is
               // missing, it is moved into place when width is at least 10; if it is held, an idle
               // one fills slot 2 or slot 6. This runs for every scanned slot, not once.
               if (item.position == constants[9] && OptionsScreen.langSelection == 0) {
                  if (Actor2.indexOfEntry(constants[25]) < 0) {
                     if (Actor2.getInstance().width >= constants[11]) {
                        Dispatcher.getInstance().sendMove(constants[16], constants[26], constants[6]);
                        Actions.notifyUpdate();
                     } else {
                        Board.log(StringDecryptor.decrypt(""));
                     }
                  } else {
                     Board.upgradeSlots[constants[8]] = findIdleUnit(constants[25]);
                  }
               }

               if (item.position == constants[10] && OptionsScreen.vibrationSelection == 0) {
                  if (Actor2.indexOfEntry(constants[25]) < 0) {
                     if (Actor2.getInstance().width >= constants[11]) {
                        Dispatcher.getInstance().sendMove(constants[16], constants[26], constants[6]);
                        Actions.notifyUpdate();
                     } else {
                        Board.log(StringDecryptor.decrypt(""));
                     }
                  } else {
                     Board.upgradeSlots[constants[9]] = findIdleUnit(constants[25]);
                  }
               }

               if (entry != null && entry.style.rarity == constants[7] && entry.style.itemId <= constants[9]) {
                  Actor2.getInstance().slots[i] = null;
                  Board.upgradeSlots[filled++] = entry;
                  // The running total uses weaponValues indexed by the collected entry's item id,
                  // whatever type the upgraded item is.
                  collected += Board.weaponValues[entry.style.itemId];
               }

               i++;
            }

            // The upgrade is resent every 1.5 seconds until upgradeSlots[0] becomes null. If
            // nothing went into slot 0, it is sent once.
            do {
               try {
                  Thread.sleep(1500L);
               } catch (InterruptedException e) {
               }

               Dispatcher.getInstance().sendUpgrade(item, Board.upgradeSlots);
               Dispatcher.getInstance().sendText(Actor2.getInstance().caption);
               Actions.flush();
            } while (Board.upgradeSlots[constants[1]] != null);

            attempt++;
         }

         // Board.upgradeItem is cleared once the resend loop ends.
         Board.upgradeItem = null;
         return;
      }

      // The upgrade could not go ahead, because of capacity, money or a position of 8 or more, so
      // this uses the same area lookup as act: activeCount, or else the first entity's end.
      int areaId;
      if (ActionQueue.activeCount > 0) {
         areaId = ActionQueue.activeCount;
      } else {
         ChatEntry entity;
         areaId = (entity = Actor2.findEntity(constants[1])) != null
            ? entity.end
            : constants[5];
      }

      short area = (short)areaId;
      if (areaId <= 0) {
         Board.log(StringDecryptor.decrypt(""));
         paused = constants[6] != 0;
         return;
      }

      // Already in the area: agility becomes 5, autoResume and the three Actor2 flags are turned
      // off, and the action restarts with slot -1 and mode 1.
      if (Defaults.selectedId == area) {
         Actor2.agility = constants[2];
         ActionQueue.autoResume = constants[1] != 0;
         Actor2.keyHeld = constants[1] != 0;
         Actor2.loaded = constants[1] != 0;
         Actor2.mapLoaded = constants[1] != 0;
         clearTask(constants[0]);
         applyAction(constants[5], constants[6]);
         return;
      }

      // Otherwise it travels to the area and sets optionS, so a later call finds the area matched.
      schedule(area, ActionQueue.offset, constants[5], constants[5]);
      Actor2.optionS = constants[6] != 0;
   }

   /**
    * Moves toward the target when the current area allows it, and returns true only for a category
    * of 50 or more, which callers treat as a reason to pause. The view mode follows rarity: even
    * rarities 0 to 8 use setMode(1, 0, rarity / 2), odd rarities 3 to 9 use setMode(2, 0, (rarity
    * - 3) / 2), and rarity 1 uses (0, 0, 0); rarity 6 gives (1, 0, 3) and rarity 9 gives (2, 0,
    * 3).
    */
   private boolean tryAttack() {
      if (target.category >= constants[21]) {
         return constants[6] != 0;
      }

      if (!Defaults.isEnabled(Defaults.selectedId)) {
         schedule(ActionQueue.levelCount, constants[0], constants[5], constants[5]);
         return constants[1] != 0;
      }

      System.out.println(StringDecryptor.decrypt("") + target.name);
      PostEntry[] table = selectTable(target.rarity, Actor2.getInstance().activeState);
      if (target.rarity == constants[6]) {
         Board.setMode(constants[1], constants[1], constants[1]);
      } else if (target.rarity == constants[18]) {
         Board.setMode(constants[6], constants[1], constants[4]);
      } else if (target.rarity == constants[9]) {
         Board.setMode(constants[6], constants[1], constants[3]);
      } else if (target.rarity == constants[4]) {
         Board.setMode(constants[6], constants[1], constants[8]);
      } else if (target.rarity == constants[8]) {
         Board.setMode(constants[6], constants[1], constants[6]);
      } else if (target.rarity == 0) {
         Board.setMode(constants[6], constants[1], constants[1]);
      } else if (target.rarity == constants[17]) {
         Board.setMode(constants[8], constants[1], constants[3]);
      } else if (target.rarity == constants[10]) {
         Board.setMode(constants[8], constants[1], constants[8]);
      } else if (target.rarity == constants[2]) {
         Board.setMode(constants[8], constants[1], constants[6]);
      } else if (target.rarity == constants[3]) {
         Board.setMode(constants[8], constants[1], constants[1]);
      }

      // A missing table leads to one sync and one retry. If it is still missing, only the rarity
      // is printed.
      if (table == null) {
         Actions.sync();
         table = selectTable(target.rarity, Actor2.getInstance().activeState);
      }

      if (table != null) {
         PostEntry match = null;

         // The first entry whose item id matches is used, and a move is sent with its state and
         // count.
         for (int i = constants[1]; i < table.length; i++) {
            if (table[i].style.itemId == target.itemId) {
               match = table[i];
               break;
            }
         }

         if (match != null) {
            Dispatcher.getInstance()
               .sendMove(match.state, match.count, constants[6]);
            Actions.notifyUpdate();
         }
      } else {
         System.out.println(
            StringDecryptor.decrypt("") + target.rarity
         );
      }

      return constants[1] != 0;
   }

   /**
    * Maps rarities 0 to 9 to a Board table. Even rarities choose the Main table when state is 1
    * and the Alt table otherwise, and odd rarities have a single table; rarity 4 with state 0
    * gives fourAlt. Any other rarity gives null.
    */
   private static PostEntry[] selectTable(int rarity, int state) {
      switch (rarity) {
         case 0:
            return state == constants[6] ? Board.zeroMain : Board.zeroAlt;
         case 1:
            return Board.oneTable;
         case 2:
            return state == constants[6] ? Board.twoMain : Board.twoAlt;
         case 3:
            return Board.threeTable;
         case 4:
            return state == constants[6] ? Board.fourMain : Board.fourAlt;
         case 5:
            return Board.fiveTable;
         case 6:
            return state == constants[6] ? Board.sixMain : Board.sixAlt;
         case 7:
            return Board.sevenTable;
         case 8:
            return state == constants[6] ? Board.eightMain : Board.eightAlt;
         case 9:
            return Board.nineTable;
         default:
            return null;
      }
   }

   /**
    * Does the same steps as tryAttack for secondTarget but without the category check. Only rarity
    * 8 sets the view mode, to (1, 0, 4), and the result is false on every path.
    */
   private boolean attackSecondary() {
      if (!Defaults.isEnabled(Defaults.selectedId)) {
         schedule(ActionQueue.levelCount, constants[0], constants[5], constants[5]);
         return constants[1] != 0;
      } else {
         System.out.println(StringDecryptor.decrypt("") + secondTarget.name);
         PostEntry[] table = selectTable(secondTarget.rarity, Actor2.getInstance().activeState);
         if (secondTarget.rarity == constants[18]) {
            Board.setMode(constants[6], constants[1], constants[4]);
         }

         if (table == null) {
            Actions.sync();
            table = selectTable(secondTarget.rarity, Actor2.getInstance().activeState);
         }

         if (table != null) {
            PostEntry match = null;

            for (int i = constants[1]; i < table.length; i++) {
               if (table[i].style.itemId == secondTarget.itemId) {
                  match = table[i];
                  break;
               }
            }

            if (match != null) {
               Dispatcher.getInstance()
                  .sendMove(match.state, match.count, constants[6]);
               Actions.notifyUpdate();
            }
         } else {
            System.out.println(
               StringDecryptor.decrypt("") + secondTarget.rarity
            );
         }

         return constants[1] != 0;
      }
   }

   public static void clears() {
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonPositiveCheck(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Three-way compare of two longs giving -1, 0 or 1. act passes elapsed milliseconds, so a
    * result of 0 or more means at least that long has passed; 1600 ms against 1500 gives 1.
    */
   private static int compareTime(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Returns the first slot entry of rarity 28 with item id 242, or null. It matches 242 from the
    * table, which is the same value both callers in combineItem pass.
    */
   private static PostEntry findIdleUnit(int itemId) {
      for (int i = constants[1]; i < Actor2.getInstance().slots.length; i++) {
         PostEntry entry;
         if ((entry = Actor2.getInstance().slots[i]) != null
            && entry.style.rarity == constants[32]
            && entry.style.itemId == constants[25]) {
            return entry;
         }
      }

      return null;
   }

   static {
      // Static.regClass runs first, then cinitclone fills constants and the starting state, so
      // every member that reads the table runs after class initialization has set it.
      Static.regClass(4);
      cinitclone();
   }
    /** The trade's action (slot, mode), through the request writer (Dispatcher.sendAction). */
    public void applyAction(int p0, int p1) {
        // act and combineItem pass slot -1 in every call.
        Dispatcher.getInstance().sendAction(p0, p1);
    }
    /**
     * The body is empty, so the calls from act with -1 and from combineItem with -2 change no
     * state here.
     */
    public void clearTask(int p0) {
    }
    /**
     * act reads this field: when it is null or a GameController, the idle and paused branches end
     * without waiting 5 seconds.
     */
    public Object currentTask;
    /**
     * Returns 0 for every combination of flags, so phase 6 sends its action with mode 0.
     */
    public int pickMode(boolean p0, boolean p1, boolean p2) {
        return 0;
    }
    /** Goes to that map and zone first (as BaseTask.travelTo). */
    public void schedule(int p0, int p1, int p2, int p3) {
        // Every call from act, combineItem, tryAttack and attackSecondary passes -1 for the last
        // two arguments.
        BaseTask.travelTo(p0, p1, p2, p3);
    }
}

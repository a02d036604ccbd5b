/*
 * Runs a repeating quest loop for the player unit, one round at a time. handleDialog parses each
 * NPC reply into a quest mode (state 1 to 7), the item to equip (targetItem) and current/target
 * counts. update() runs each tick and acts on that state: it equips the item, then hunts, upgrades
 * or fights until the count is reached, then walks back to hand in. handleMessage adjusts counts
 * and flags from chat lines, and sync() re-points held inventory entries after the bag changes.
 * All of this runs through shared static fields, so a dialog must arrive and set state before
 * update can do any quest work.
 */
package app.game;

public final class MissionScreen
    extends BaseTask {
  /**
   * Quest goal taken from the "current/total" line of the dialog; handleMessage also compares
   * currentCount against it.
   */
  private static int targetCount;
  /**
   * Rounds handed in since class load; update raises it by one per hand-in, and the shown reset
   * paths never clear it.
   */
  private static int completedCount;
  /**
   * Item that sat in targetItem's equipment slot before the swap, captured by tryPlaceUnit and put
   * back during the cleanup that follows a round.
   */
  private static TimedEntry equippedEntry;
  /**
   * Round number shown in messages as round + 1; it rises both on hand-in and when a quest is
   * skipped through state 0.
   */
  private static int round;
  /**
   * Live progress toward targetCount; the dialog parse, handleMessage and the hunting branches all
   * read or write it.
   */
  private static int currentCount;
  public static boolean enabled;
  /**
   * Target as first parsed for the round, kept apart from targetCount for the status text in
   * toString.
   */
  private static int initialTarget;
  /**
   * Quest phase: -2 and -1 walk to the quest NPC, 0 takes the NPC's other option, and 1 to 7 are
   * the quest modes chosen in handleDialog.
   */
  private static int state;
  /**
   * Time of the last walk command in state 7, used to send at most one move every 1500 ms.
   */
  private long lastWalkTime;
  private static String stopMessage;
  /**
   * Definition of the item the quest requires to be equipped; its tier is also the equipment slot
   * index that update checks.
   */
  private static Chapter targetItem;
  /**
   * Current count when the round began, kept for toString.
   */
  private static int initialCount;
  /**
   * Copy of targetItem found in inventory or storage; tryPlaceUnit moves and equips it, and
   * cleanup deposits it again when it came from storage.
   */
  private static TimedEntry pendingEntry;
  /**
   * Set when parsing, map lookup or item supply fails; update then skips quest work and goes to
   * cleanup.
   */
  private static boolean failed;
  /**
   * Set once the goal is reached; update then stops hunting, restores equipment and hands the
   * quest in.
   */
  private static boolean roundComplete;
  /**
   * Set by the stop message; from then on update only stops or continues the command queue.
   */
  private static boolean stopRequested;
  private static String progressPrefix;
  /**
   * Set by one chat message and never cleared by this class; once true, item 705 is no longer used
   * at round start.
   */
  private static boolean potionsDisabled;
  /**
   * True only when pendingEntry came from storage, which makes cleanup deposit it back instead of
   * dropping the reference.
   */
  private static boolean pendingInStorage;
  /**
   * Rounds handed in since reset(), which sets it to 0.
   */
  private static int sessionRounds;
  /**
   * Second item looked up by fixed name in state 4; upgrade() works on this item, and
   * handlePendingEntry buys it when none is held.
   */
  private static Chapter extraItem;

  static
  {
    // Registers the class, then cinitclone sets the defaults that handleMessage relies on, such as
    // non-null progressPrefix and stopMessage.
    Static.regClass(4);
    cinitclone();
  }

  public final String toString()
  {
    // Each active quest mode has its own status line built from the start count, start target and
    // rounds done; state 7 shows the live count instead of the start count, and any other state
    // gets a single fixed text.
    if (state == 1) {
      return new StringBuffer().append(StringDecryptor.decode("")).append(initialCount)
        .append("").append(initialTarget).append(StringDecryptor.decode("")).append(completedCount)
        .append(StringDecryptor.decode("")).toString();
    }
    if (state == 2) {
      return new StringBuffer().append(StringDecryptor.decode("")).append(initialCount).append("")
        .append(initialTarget).append(StringDecryptor.decode("")).append(completedCount).append(StringDecryptor.decode(""))
        .toString();
    }
    if (state == 3) {
      return new StringBuffer().append(StringDecryptor.decode("")).append(initialCount)
        .append("").append(initialTarget).append(StringDecryptor.decode("")).append(completedCount)
        .append(StringDecryptor.decode("")).toString();
    }
    if (state == 4) {
      return new StringBuffer().append(StringDecryptor.decode("")).append(initialCount).append("").append(initialTarget)
        .append(StringDecryptor.decode("")).append(completedCount).append(StringDecryptor.decode("")).toString();
    }
    if (state == 5) {
      return new StringBuffer().append(StringDecryptor.decode("")).append(completedCount)
        .append(StringDecryptor.decode("")).toString();
    }
    if (state == 6) {
      return new StringBuffer().append(StringDecryptor.decode("")).append(initialTarget)
        .append(StringDecryptor.decode("")).append(completedCount).append(StringDecryptor.decode(""))
        .toString();
    }
    if (state == 7) {
      return new StringBuffer().append(StringDecryptor.decode("")).append(currentCount).append("").append(initialTarget)
        .append(StringDecryptor.decode("")).append(completedCount).append(StringDecryptor.decode(""))
        .toString();
    }
    return StringDecryptor.decode("");
  }

  public final void reset()
  {
    // Clears only the per-run flags and the held entries. Counts, targetItem, extraItem and
    // potionsDisabled keep their values until the next dialog or a chat message overwrites them.
    super.reset();
    state = -2;
    round = 0;
    sessionRounds = 0;
    equippedEntry = null;
    pendingEntry = null;
    roundComplete = false;
    failed = false;
    stopRequested = false;
  }

  // Shop list for an item type; some types have a separate list for job 1.
  private static TimedEntry[] tileArrayFor(int type, int job)
  {
    // Even types 0 to 8 have a separate list when the job is 1. Any other type returns null, and
    // both buy helpers treat null as not loaded: they wait once and ask again.
    switch (type)
    {
    case 0:
      if (job == 1) {
        return World.shop0Job1;
      }
      return World.shop0;
    case 1:
      return World.shop1;
    case 2:
      if (job == 1) {
        return World.shop2Job1;
      }
      return World.shop2;
    case 3:
      return World.shop3;
    case 4:
      if (job == 1) {
        return World.shop4Job1;
      }
      return World.shop4;
    case 5:
      return World.shop5;
    case 6:
      if (job == 1) {
        return World.shop6Job1;
      }
      return World.shop6;
    case 7:
      return World.shop7;
    case 8:
      if (job == 1) {
        return World.shop8Job1;
      }
      return World.shop8;
    case 9:
      return World.shop9;
    default:
      return null;
    }
  }

  /**
   * Walks the inventory in slot order and returns the first entry whose definition has tier 28 and
   * number 242, or null if there is none.
   */
  private static TimedEntry findCatalyst(int id)
  {
    for (int i = 0; i < Unit.getInstance().inventory.length; i++)
    {
      TimedEntry entry;
      if ((entry = Unit.getInstance().inventory[i]) != null && entry.parent.tier == 28
          && entry.parent.number == 242) {
        return entry;
      }
    }
    return null;
  }

  /**
   * Replaces each held entry with whatever now sits at its recorded place: location 5 reads the
   * equipment slot for the item's tier, 3 the inventory index and 4 the storage index. This keeps
   * later checks on the slot's current object rather than a stale copy. The result can be null,
   * and update and tryPlaceUnit test for null before use.
   */
  public final void sync()
  {
    super.sync();
    if (pendingEntry != null)
    {
      if (pendingEntry.location == 5) {
        pendingEntry = Unit.getInstance().equipment[pendingEntry.parent.tier];
      } else if (pendingEntry.location == 3) {
        pendingEntry = Unit.getInstance().inventory[pendingEntry.index];
      } else if (pendingEntry.location == 4) {
        pendingEntry = Unit.getInstance().storage[pendingEntry.index];
      } else {
        System.out.println(StringDecryptor.decode(""));
      }
    }
    if (equippedEntry != null)
    {
      // equippedEntry only ever comes from equipment or inventory, so storage is not looked up
      // here, and any other location is just logged.
      if (equippedEntry.location == 5)
      {
        equippedEntry = Unit.getInstance().equipment[equippedEntry.parent.tier];
        return;
      }
      if (equippedEntry.location == 3)
      {
        equippedEntry = Unit.getInstance().inventory[equippedEntry.index];
        return;
      }
      System.out.println(StringDecryptor.decode(""));
    }
  }

  /**
   * Always returns true. Each check reads s as it stands at that point. The count branches are
   * tied to different states, so at most one of them ever shortens s in a single call.
   */
  public static boolean handleMessage(String s)
  {
    if (s.equals(stopMessage))
    {
      stopRequested = true;
      return true;
    }
    // The progress message ends the round in states 4, 5 and 7. In lower states and in state 6 it
    // sets currentCount to targetCount, so update sees the goal as met on its next tick and hands
    // in from there.
    if (s.startsWith(progressPrefix)) {
      if (state >= 4 && state != 6)
      {
        if (state == 4)
        {
          Network.getInstance().refreshBag(Unit.getInstance().bagId);
          Timer.waitShort();
          // State 4 first salvages one inventory item at phase 8 with number 126 or 127,
          // refreshing the bag before and after. It stops after the first match.
          for (int i = 0; i < Unit.getInstance().inventory.length; i++)
          {
            TimedEntry entry;
            if ((entry = Unit.getInstance().inventory[i]) == null || entry.phase != 8
                || Unit.getInstance().inventory[i].parent.number != 126
                && Unit.getInstance().inventory[i].parent.number != 127) {
              continue;
            }
            Network.getInstance().salvage(entry);
            Timer.waitShort();
            Network.getInstance().refreshBag(Unit.getInstance().bagId);
            Timer.waitShort();
            break;
          }
          roundComplete = true;
        }
        else
        {
          roundComplete = true;
        }
      }
      else
      {
        currentCount = targetCount;
      }
    }
    if (s.startsWith(StringDecryptor.decode(""))) {
      potionsDisabled = true;
    }
    if (s.indexOf(StringDecryptor.decode("")) != -1 && state == 6)
    {
      // Keeps the text from a fixed number of characters past the marker up to the first '/'. For
      // example, with the marker at index 0, an offset of 4 and '/' at index 6, characters 4 and 5
      // form the count. If the parse fails, the previous count stays.
      s = s.substring(s.indexOf(StringDecryptor.decode("")) + 4, s.indexOf('/'));
      World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(s).append(StringDecryptor.decode("")).append(targetCount)
        .toString());
      try
      {
        currentCount = Integer.parseInt(s);
      }
      catch (NumberFormatException e)
      {
        // keep the previous count
      }
    }
    if (s.indexOf(StringDecryptor.decode("")) != -1 && state == 7)
    {
      s = s.substring(s.indexOf(StringDecryptor.decode("")) + 7, s.indexOf('/'));
      World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(s).append(StringDecryptor.decode("")).append(targetCount)
        .toString());
      try
      {
        currentCount = Integer.parseInt(s);
      }
      catch (NumberFormatException e)
      {
        // keep the previous count
      }
      // The status bar and HUD are refreshed only while the goal is not yet reached.
      if (currentCount < targetCount)
      {
        StatusBar.current.refresh();
        Hud.getInstance().refresh();
      }
    }
    if (s.indexOf(StringDecryptor.decode("")) != -1 && state == 5)
    {
      s = s.substring(s.indexOf(StringDecryptor.decode("")) + 12, s.indexOf('/'));
      World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(s)
        .append(StringDecryptor.decode("")).append(targetCount).append(StringDecryptor.decode("")).toString());
      try
      {
        currentCount = Integer.parseInt(s);
      }
      catch (NumberFormatException e)
      {
        // keep the previous count
      }
      if (currentCount < targetCount)
      {
        StatusBar.current.refresh();
        Hud.getInstance().refresh();
      }
    }
    // Before the hunt modes begin, this only records initialCount. A parse failure also returns
    // true, so the caller gets the same result either way.
    if (s.indexOf(StringDecryptor.decode("")) != -1 && state < 4)
    {
      System.out.println(StringDecryptor.decode(""));
      String countText = s.substring(s.indexOf(StringDecryptor.decode("")) + 10, s.indexOf('/'));
      try
      {
        initialCount = Integer.parseInt(countText);
      }
      catch (NumberFormatException e)
      {
        return true;
      }
    }
    return true;
  }

  public static void cinitclone()
  {
    // Counts start at -1 and round at -1 until a dialog or reset() sets them. progressPrefix and
    // stopMessage must be loaded here before handleMessage compares against them.
    initialCount = 0;
    initialTarget = 0;
    state = -2;
    round = -1;
    sessionRounds = -1;
    currentCount = -1;
    targetCount = -1;
    pendingInStorage = false;
    roundComplete = false;
    failed = false;
    stopRequested = false;
    progressPrefix = StringDecryptor.decode("");
    stopMessage = StringDecryptor.decode("");
  }

  public static void handleDialog(String s)
  {
    System.out.println(StringDecryptor.decode("").concat(String.valueOf(s)));
    // Non-negative states mean a quest is held or being skipped. Two reply prefixes end it:
    // targetItem is cleared, state goes to -1 and the timer is woken so update walks back to the
    // NPC.
    if (state >= 0)
    {
      System.out.println("");
      if (s.startsWith("") || s.startsWith(StringDecryptor.decode("")))
      {
        System.out.println("");
        targetItem = null;
        roundComplete = false;
        state = -1;
        Timer.wake();
      }
      if (s.startsWith(StringDecryptor.decode("")) && state == 5)
      {
        state = -2;
        return;
      }
    }
    else
    {
      // In the negative states, one reply sends the loop back to -2 and another, seen only at -2,
      // moves it to -1. Any other reply is read as a quest description.
      if (s.startsWith(StringDecryptor.decode("")))
      {
        state = -2;
        Timer.wake();
        return;
      }
      if (state == -2)
      {
        System.out.println("");
        if (s.startsWith(StringDecryptor.decode("")))
        {
          System.out.println("");
          targetItem = null;
          state = -1;
          Timer.wake();
          return;
        }
      }
      System.out.println("");
      // Quest text is split into lines: lines[0] names the quest kind, and each kind is accepted
      // only while its settings index is 0. Accepted kinds set the hunt flags, sell every
      // inventory item of tier 26 with number 3 or below one at a time, and pick the state.
      roundComplete = false;
      String[] lines = Util.split(s, "\n");
      System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(lines[0])
        .toString());
      if (lines[0].equals(StringDecryptor.decode("")) && SettingsScreen.graphicsIndex == 0)
      {
        Unit.huntNormal = true;
        Unit.huntElite = false;
        Unit.huntBoss = false;
        for (int i = 0; i < Unit.getInstance().inventory.length; i++)
        {
          TimedEntry entry;
          if ((entry = Unit.getInstance().inventory[i]) != null && entry.parent.tier == 26
              && entry.parent.number <= 3) {
            Network.getInstance().sellItem(entry.index, 1);
          }
        }
        state = 1;
      }
      else if (lines[0].equals(StringDecryptor.decode("")) && SettingsScreen.inputIndex == 0)
      {
        Unit.huntNormal = true;
        Unit.huntElite = true;
        Unit.huntBoss = false;
        for (int i = 0; i < Unit.getInstance().inventory.length; i++)
        {
          TimedEntry entry;
          if ((entry = Unit.getInstance().inventory[i]) != null && entry.parent.tier == 26
              && entry.parent.number <= 3) {
            Network.getInstance().sellItem(entry.index, 1);
          }
        }
        state = 2;
      }
      else if (lines[0].equals(StringDecryptor.decode("")) && SettingsScreen.lanesIndex == 0)
      {
        Unit.huntNormal = true;
        Unit.huntElite = false;
        Unit.huntBoss = true;
        for (int i = 0; i < Unit.getInstance().inventory.length; i++)
        {
          TimedEntry entry;
          if ((entry = Unit.getInstance().inventory[i]) != null && entry.parent.tier == 26
              && entry.parent.number <= 3) {
            Network.getInstance().sellItem(entry.index, 1);
          }
        }
        state = 3;
      }
      else if (lines[0].equals(StringDecryptor.decode("")) && SettingsScreen.difficultyIndex == 0)
      {
        for (int i = 0; i < Unit.getInstance().inventory.length; i++)
        {
          TimedEntry entry;
          if ((entry = Unit.getInstance().inventory[i]) != null && entry.parent.tier == 26
              && entry.parent.number <= 3) {
            Network.getInstance().sellItem(entry.index, 1);
          }
        }
        state = 4;
      }
      else if (lines[0].equals(StringDecryptor.decode("")) && SettingsScreen.musicIndex == 0)
      {
        // This mode, and the last branch when controlIndex is 0, sends one command per name in
        // CommandHandler.commandLine before the quest is parsed.
        String[] names = Util.split(CommandHandler.commandLine, "");
        for (int i = 0; i < names.length; i++) {
          CommandHandler.submit(names[i], StringDecryptor.decode(""));
        }
        for (int i = 0; i < Unit.getInstance().inventory.length; i++)
        {
          TimedEntry entry;
          if ((entry = Unit.getInstance().inventory[i]) != null && entry.parent.tier == 26
              && entry.parent.number <= 3) {
            Network.getInstance().sellItem(entry.index, 1);
          }
        }
        state = 5;
      }
      else if (lines[0].equals(StringDecryptor.decode("")) && SettingsScreen.countSetting == 0)
      {
        Unit.huntNormal = true;
        Unit.huntElite = true;
        Unit.huntBoss = true;
        for (int i = 0; i < Unit.getInstance().inventory.length; i++)
        {
          TimedEntry entry;
          if ((entry = Unit.getInstance().inventory[i]) != null && entry.parent.tier == 26
              && entry.parent.number <= 3) {
            Network.getInstance().sellItem(entry.index, 1);
          }
        }
        state = 6;
      }
      else if (!lines[0].equals(StringDecryptor.decode("")))
      {
        state = 0;
      }
      else
      {
        for (int i = 0; i < Unit.getInstance().inventory.length; i++)
        {
          TimedEntry entry;
          if ((entry = Unit.getInstance().inventory[i]) != null && entry.parent.tier == 26
              && entry.parent.number <= 3) {
            Network.getInstance().sellItem(entry.index, 1);
          }
        }
        // controlIndex 0 runs the quest as state 7, 2 stops the command queue and leaves state as
        // it was, and any other value skips the quest through state 0.
        if (SettingsScreen.controlIndex != 0)
        {
          if (SettingsScreen.controlIndex == 2) {
            CommandHandler.stopQueue();
          } else {
            state = 0;
          }
        }
        else
        {
          String[] names = Util.split(CommandHandler.commandLine, "");
          for (int i = 0; i < names.length; i++) {
            CommandHandler.submit(names[i], StringDecryptor.decode(""));
          }
          state = 7;
        }
      }
      if (state != 0)
      {
        // lines[1] names the quest item, lines[2] holds "current/total"
        if (state < 4)
        {
          // lines[1] loses its first 10 characters to give the item name. lines[2] loses a prefix
          // of a length fixed per mode and is trimmed to "current/total rest". For example, "3/20
          // x" gives slash 1, current "3" and total "20", the text up to the first space.
          if (lines[1].startsWith(StringDecryptor.decode("")) && lines[2].startsWith(StringDecryptor.decode("")))
          {
            Unit.questHunt = false;
            String itemName = lines[1].substring(10, lines[1].length());
            String counts = lines[2].substring(12).trim();
            int slash = counts.indexOf('/');
            String current = counts.substring(0, slash);
            String total = counts.substring(slash + 1, counts.indexOf(' '));
            try
            {
              // Both the live and the initial values are set here so toString can show the
              // starting point. State 5 sets only the live ones.
              initialCount = currentCount = Integer.parseInt(current);
              initialTarget = targetCount = Integer.parseInt(total);
              System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(itemName)
                .append(StringDecryptor.decode("")).append(Unit.getInstance().job).toString());
              // A name that does not resolve for the unit's job throws into the same catch, so it
              // fails the round like a bad count.
              if ((targetItem = ItemDefs.find(itemName, (byte) Unit.getInstance().job)) == null) {
                throw new Exception();
              }
              System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.number)
                .append(StringDecryptor.decode("")).append(targetItem.tier).append(StringDecryptor.decode(""))
                .append(targetItem.title).append(StringDecryptor.decode("")).append(current)
                .append(StringDecryptor.decode("")).append(total).toString());
              // An optional fourth line equal to a fixed text means the goal is already met, so
              // the round is marked complete without hunting.
              if (lines.length >= 4 && lines[3].equals(StringDecryptor.decode(""))) {
                roundComplete = true;
              }
            }
            catch (Exception e)
            {
              World.showMessage(StringDecryptor.decode(""));
              failed = true;
            }
          }
          else
          {
            World.showMessage(StringDecryptor.decode(""));
            failed = true;
          }
        }
        else if (state == 4)
        {
          if (lines[1].startsWith(StringDecryptor.decode("")) && lines[2].startsWith(StringDecryptor.decode("")))
          {
            // State 4 turns quest hunting on with style 4 and also needs extraItem, the item that
            // update upgrades.
            Unit.questHunt = true;
            Unit.huntStyle = 4;
            String itemName = lines[1].substring(10, lines[1].length());
            String counts = lines[2].substring(11).trim();
            int slash = counts.indexOf('/');
            String current = counts.substring(0, slash);
            String total = counts.substring(slash + 1, counts.indexOf(' '));
            try
            {
              initialCount = currentCount = Integer.parseInt(current);
              initialTarget = targetCount = Integer.parseInt(total);
              System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(itemName)
                .append(StringDecryptor.decode("")).append(Unit.getInstance().job).toString());
              if ((targetItem = ItemDefs.find(itemName, (byte) Unit.getInstance().job)) == null) {
                throw new Exception();
              }
              if ((extraItem = ItemDefs.find(StringDecryptor.decode(""), (byte) Unit.getInstance().job)) == null) {
                throw new Exception();
              }
              System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.number)
                .append(StringDecryptor.decode("")).append(targetItem.tier).append(StringDecryptor.decode(""))
                .append(targetItem.title).append(StringDecryptor.decode("")).append(current)
                .append(StringDecryptor.decode("")).append(total).toString());
              if (lines.length >= 4 && lines[3].equals(StringDecryptor.decode(""))) {
                roundComplete = true;
              }
            }
            catch (Exception e)
            {
              World.showMessage(StringDecryptor.decode(""));
              failed = true;
            }
          }
          else
          {
            World.showMessage(StringDecryptor.decode(""));
            failed = true;
          }
        }
        else if (state == 5)
        {
          Unit.questHunt = false;
          boolean parsed = false;
          if (lines[1].startsWith(StringDecryptor.decode("")) && lines[2].startsWith(StringDecryptor.decode("")))
          {
            String itemName = lines[1].substring(10, lines[1].length());
            String counts = lines[2].substring(14).trim();
            int slash = counts.indexOf('/');
            String current = counts.substring(0, slash);
            String total = counts.substring(slash + 1, counts.indexOf(' '));
            try
            {
              currentCount = Integer.parseInt(current);
              targetCount = Integer.parseInt(total);
              System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(itemName)
                .append(StringDecryptor.decode("")).append(Unit.getInstance().job).toString());
              if ((targetItem = ItemDefs.find(itemName, (byte) Unit.getInstance().job)) == null) {
                throw new Exception();
              }
              System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.number)
                .append(StringDecryptor.decode("")).append(targetItem.tier).append(StringDecryptor.decode(""))
                .append(targetItem.title).append(StringDecryptor.decode("")).append(current)
                .append(StringDecryptor.decode("")).append(total).toString());
              // Unless the goal is already met, the activeBoard is started right away; update then
              // drives it each tick.
              if (lines.length >= 4 && lines[3].equals(StringDecryptor.decode(""))) {
                roundComplete = true;
              } else {
                CommandHandler.activeBoard.begin();
              }
              parsed = true;
            }
            catch (Exception e)
            {
              // reported below
            }
          }
          // The catch is empty and the parse may be skipped entirely, so the parsed flag is what
          // routes both cases to the single failure message.
          if (!parsed)
          {
            World.showMessage(StringDecryptor.decode(""));
            failed = true;
          }
        }
        else if (state == 6)
        {
          if (lines[1].startsWith(StringDecryptor.decode("")) && lines[2].startsWith(StringDecryptor.decode("")))
          {
            Unit.questHunt = false;
            String itemName = lines[1].substring(10, lines[1].length());
            String counts = lines[2].substring(6).trim();
            int slash = counts.indexOf('/');
            String current = counts.substring(0, slash);
            String total = counts.substring(slash + 1, counts.indexOf(' '));
            try
            {
              initialCount = currentCount = Integer.parseInt(current);
              initialTarget = targetCount = Integer.parseInt(total);
              System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(itemName)
                .append(StringDecryptor.decode("")).append(Unit.getInstance().job).toString());
              if ((targetItem = ItemDefs.find(itemName, (byte) Unit.getInstance().job)) == null) {
                throw new Exception();
              }
              System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(initialCount)
                .append(StringDecryptor.decode("")).append(initialTarget)
                .append(StringDecryptor.decode("")).append(targetItem.number).append(StringDecryptor.decode(""))
                .append(targetItem.tier).append(StringDecryptor.decode("")).append(targetItem.title)
                .append(StringDecryptor.decode("")).append(current).append(StringDecryptor.decode(""))
                .append(total).toString());
              if (lines.length >= 4 && lines[3].equals(StringDecryptor.decode(""))) {
                roundComplete = true;
              }
            }
            catch (Exception e)
            {
              World.showMessage(StringDecryptor.decode(""));
              failed = true;
            }
          }
          else
          {
            World.showMessage(StringDecryptor.decode(""));
            failed = true;
          }
        }
        else if (state == 7)
        {
          boolean parsed = false;
          if (lines[1].startsWith(StringDecryptor.decode("")) && lines[2].startsWith(StringDecryptor.decode("")))
          {
            Unit.questHunt = false;
            String itemName = lines[1].substring(10, lines[1].length());
            String counts = lines[2].substring(9).trim();
            int slash = counts.indexOf('/');
            String current = counts.substring(0, slash);
            String total = counts.substring(slash + 1, counts.indexOf(' '));
            try
            {
              initialCount = currentCount = Integer.parseInt(current);
              initialTarget = targetCount = Integer.parseInt(total);
              System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(itemName)
                .append(StringDecryptor.decode("")).append(Unit.getInstance().job).toString());
              if ((targetItem = ItemDefs.find(itemName, (byte) Unit.getInstance().job)) == null) {
                throw new Exception();
              }
              System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.number)
                .append(StringDecryptor.decode("")).append(targetItem.tier).append(StringDecryptor.decode(""))
                .append(targetItem.title).append(StringDecryptor.decode("")).append(current)
                .append(StringDecryptor.decode("")).append(total).toString());
              if (lines.length >= 4 && lines[3].equals(StringDecryptor.decode(""))) {
                roundComplete = true;
              }
              parsed = true;
            }
            catch (Exception e)
            {
              // reported below
            }
          }
          if (!parsed)
          {
            World.showMessage(StringDecryptor.decode(""));
            failed = true;
          }
        }
        // A quest whose item needs a higher level than the unit has is skipped through state 0.
        if (targetItem != null && targetItem.level > Unit.getInstance().level) {
          state = 0;
        }
      }
      // Wakes the timer whenever a quest was parsed, so update acts on the new state without
      // waiting.
      Timer.wake();
    }
  }

  public final void update()
  {
    // A paused task is unpaused and this whole tick is skipped.
    if (BaseTask.isPaused())
    {
      BaseTask.setPaused(false);
      return;
    }
    if (stopRequested)
    {
      World.showMessage(StringDecryptor.decode(""));
      // While another task is active, waits 5 s and hands control back to the queue; otherwise
      // stops the queue. stopRequested is not cleared here, so this repeats on every later tick.
      if (activeTask != null && !(activeTask instanceof MissionScreen))
      {
        try
        {
          Thread.sleep(5000L);
        }
        catch (InterruptedException e)
        {
          // continue with the queue anyway
        }
        CommandHandler.continueQueue();
        return;
      }
      CommandHandler.stopQueue();
      return;
    }
    if (state > 0 && !roundComplete && !failed)
    {
      if (state < 4)
      {
        // Quest work starts only once the slot for targetItem's tier holds an item with the same
        // number. Until then, tryPlaceUnit moves one step toward equipping it.
        if (Unit.getInstance().equipment[targetItem.tier] != null
            && Unit.getInstance().equipment[targetItem.tier].parent.number == targetItem.number)
        {
          int mapId;
          // The hunting map is the configured round map when positive, otherwise the stepValue of
          // the entry found under key 0. If neither gives a positive id, the round fails.
          if (CommandHandler.roundMap > 0)
          {
            mapId = CommandHandler.roundMap;
          }
          else
          {
            EntryInfo destination;
            if ((destination = Unit.findByKey(0)) != null) {
              mapId = destination.stepValue;
            } else {
              mapId = -1;
            }
          }
          short map = (short) mapId;
          if (mapId <= 0)
          {
            World.showMessage(StringDecryptor.decode(""));
            failed = true;
            return;
          }
          if (Config.currentMap != map)
          {
            goTo(map, CommandHandler.roundZone, -1, -1);
            return;
          }
          if (currentCount < targetCount)
          {
            int mode;
            // These modes match the bits from combineModes: state 1 hunts normal monsters only
            // (1), state 2 adds elite (1|2 = 3), and state 3 adds boss (1|4 = 5).
            if (state == 2) {
              mode = 3;
            } else if (state == 3) {
              mode = 5;
            } else {
              mode = 1;
            }
            startAutoAction(-1, mode);
            setActionTarget(-1);
            return;
          }
          // With the goal reached, the round is marked done and the unit heads to town; cleanup
          // runs on later ticks.
          roundComplete = true;
          BaseTask.returnToTown();
          return;
        }
        // tryPlaceUnit returns true only when the item cannot be bought (level 50 or more), which
        // ends the round as failed.
        if (tryPlaceUnit())
        {
          World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.title).toString());
          failed = true;
          return;
        }
      }
      else
      {
        if (state == 4 && SettingsScreen.difficultyIndex == 0) {
          if (Unit.getInstance().equipment[targetItem.tier] != null
              && Unit.getInstance().equipment[targetItem.tier].parent.number == targetItem.number)
          {
            int index;
            // With no extraItem held, one is bought; otherwise, while below the goal, a copy at
            // phase 8 is salvaged first and the item is then upgraded.
            if ((index = Unit.findItemSlot(extraItem.number)) < 0)
            {
              handlePendingEntry();
            }
            else if (currentCount < targetCount)
            {
              TimedEntry entry;
              if ((entry = Unit.getInstance().inventory[index]).phase == 8)
              {
                Network.getInstance().salvage(entry);
                Timer.waitShort();
                Network.getInstance().refreshBag(Unit.getInstance().bagId);
                Timer.waitShort();
              }
              upgrade(entry, 8);
            }
          }
          else if (tryPlaceUnit())
          {
            World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.title).toString());
            failed = true;
          }
        }
        if (state == 5 && SettingsScreen.musicIndex == 0)
        {
          // Runs the board once for each name in the command line while the item is equipped and
          // the goal is unmet. An empty name fails the round.
          String[] names = Util.split(CommandHandler.commandLine, "");
          for (int i = 0; i < names.length; i++)
          {
            if (names[i] == null || names[i].length() == 0)
            {
              World.showMessage(StringDecryptor.decode(""));
              failed = true;
              return;
            }
            if (Unit.getInstance().equipment[targetItem.tier] != null
                && Unit.getInstance().equipment[targetItem.tier].parent.number == targetItem.number)
            {
              if (currentCount < targetCount) {
                CommandHandler.activeBoard.update();
              }
            }
            else if (tryPlaceUnit())
            {
              World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.title)
                .toString());
              failed = true;
            }
          }
        }
        if (state == 6 && SettingsScreen.countSetting == 0) {
          if (Unit.getInstance().equipment[targetItem.tier] != null
              && Unit.getInstance().equipment[targetItem.tier].parent.number == targetItem.number)
          {
            int mapId;
            // Same flow as states 1 to 3, but the map and route come from FontEncoding, and the
            // hunt mode is built from the flags set in handleDialog; all three are true, so
            // combineModes gives 7.
            if (FontEncoding.queueLength > 0)
            {
              mapId = FontEncoding.queueLength;
            }
            else
            {
              EntryInfo destination;
              if ((destination = Unit.findByKey(0)) != null) {
                mapId = destination.stepValue;
              } else {
                mapId = -1;
              }
            }
            short map = (short) mapId;
            if (mapId <= 0)
            {
              World.showMessage(StringDecryptor.decode(""));
              failed = true;
              return;
            }
            if (Config.currentMap != map)
            {
              goTo(map, FontEncoding.route, -1, -1);
              return;
            }
            if (currentCount < targetCount)
            {
              startAutoAction(-1, combineModes(Unit.huntNormal, Unit.huntElite, Unit.huntBoss));
              setActionTarget(-1);
              return;
            }
            roundComplete = true;
            BaseTask.returnToTown();
          }
          else if (tryPlaceUnit())
          {
            World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.title).toString());
            failed = true;
          }
        }
        if (state == 7)
        {
          // A change of the control setting during the round drops this quest through state 0.
          if (SettingsScreen.controlIndex != 0)
          {
            state = 0;
            return;
          }
          if (Unit.getInstance().equipment[targetItem.tier] != null
              && Unit.getInstance().equipment[targetItem.tier].parent.number == targetItem.number)
          {
            // The fight happens only on the event map, so the unit is sent there first.
            if (Config.currentMap != FontEncoding.eventMap)
            {
              goTo(FontEncoding.eventMap, FontEncoding.eventRoute, -1, -1);
              return;
            }
            if (currentCount < targetCount)
            {
              for (int i = 0; i < World.nearbyUnits.size(); i++)
              {
                Unit unit = (Unit) World.nearbyUnits.elementAt(i);
                // only units within ten levels of the player that are still alive
                if (Unit.getInstance().level - 10 <= unit.level
                    && unit.level <= Unit.getInstance().level + 10 && unit.hp > 0)
                {
                  if (System.currentTimeMillis() - this.lastWalkTime >= 1500L)
                  {
                    Unit.tryMoveTo(unit.posX, unit.posY);
                    this.lastWalkTime = System.currentTimeMillis();
                  }
                  if (Unit.getInstance().moveMode != 3) {
                    Network.getInstance().setMoveMode(3);
                  }
                  TimedEntry entry;
                  if (Unit.getInstance().level >= 5 && (entry = Unit.findInventoryItem(257)) != null
                      && entry.parent.number == 257) {
                    Network.getInstance().useItem(entry.index);
                  }
                  BaseTask.primaryTargets.removeAllElements();
                  BaseTask.secondaryTargets.removeAllElements();
                  BaseTask.secondaryTargets.addElement(unit);
                  Network.getInstance().selectSkill(BaseTask.skillState.skill.number);
                  Network.getInstance().attack(BaseTask.primaryTargets, BaseTask.secondaryTargets, 2);
                  // The skill counts as used only once its cooldown plus 50 ms has passed since
                  // the last use; the name is announced unless flagF is set.
                  if (System.currentTimeMillis() - BaseTask.skillState.lastUseTime >= BaseTask.skillState.cooldown + 50L)
                  {
                    BaseTask.skillState.lastUseTime = System.currentTimeMillis();
                    BaseTask.skillState.used = true;
                    if (!CommandHandler.flagF) {
                      Unit.getInstance().announce(World.skillNames[BaseTask.skillState.skill.number], 0);
                    }
                  }
                }
              }
              return;
            }
            roundComplete = true;
            BaseTask.returnToTown();
            return;
          }
          if (tryPlaceUnit())
          {
            World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.title).toString());
            failed = true;
            return;
          }
        }
      }
    }
    else
    {
      // Outside an active quest, the unit must first be on a valid map, so it is sent home before
      // anything else.
      if (!Config.isValidMap(Config.currentMap))
      {
        goTo(CommandHandler.homeMap, -2, -1, -1);
        return;
      }
      if (state == -2)
      {
        System.out.println(StringDecryptor.decode(""));
        World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(round + 1).toString());
        // Round start: while findItemSlot reports a positive slot for item 705 and chat has not
        // disabled it, the item is used five times. If neither item 35 nor 37 is held, one of two
        // items is bought, chosen by whether the unit has at least 20 coins.
        if (Unit.findItemSlot(705) > 0 && !potionsDisabled) {
          for (int i = 0; i < 5; i++) {
            Network.getInstance().useItem(Unit.findItemSlot(705));
          }
        }
        if (Unit.findItemSlot(35) < 0 && Unit.findItemSlot(37) < 0) {
          if (Unit.getInstance().coins >= 20) {
            Network.getInstance().buyItem(14, 1, 1);
          } else {
            Network.getInstance().buyItem(9, 6, 1);
          }
        }
        // Walks to the quest NPC and waits; the reply arrives through handleDialog, which sets the
        // next state.
        World.moveToNpc(2, 1, 6);
        Timer.waitLong();
        return;
      }
      if (state == -1)
      {
        System.out.println(StringDecryptor.decode(""));
        World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(round + 1).toString());
        if (Unit.findItemSlot(705) > 0 && !potionsDisabled) {
          for (int i = 0; i < 5; i++) {
            Network.getInstance().useItem(Unit.findItemSlot(705));
          }
        }
        if (Unit.findItemSlot(35) < 0 && Unit.findItemSlot(37) < 0) {
          if (Unit.getInstance().coins >= 20) {
            Network.getInstance().buyItem(14, 1, 1);
          } else {
            Network.getInstance().buyItem(9, 6, 1);
          }
        }
        World.moveToNpc(2, 1, 0);
        useHighLevelItems();
        Timer.waitLong();
        return;
      }
      if (state == 0)
      {
        System.out.println(StringDecryptor.decode(""));
        World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(round + 1).toString());
        // Takes the NPC's other option and zone request for a skipped quest, counts the round and
        // returns to -1 to ask for a new one.
        World.moveToNpc(2, 1, 2);
        World.selectOption(2);
        Network.getInstance().requestZone(4);
        Timer.waitLong();
        round += 1;
        state = -1;
        return;
      }
      // Cleanup runs one step per tick in a fixed order: restore the old equipment, then return a
      // borrowed item to storage, and only after that hand the quest in. Each step returns after
      // it acts, so the next step waits for a later tick and sync().
      if (failed || roundComplete)
      {
        if (equippedEntry != null)
        {
          // If the old item is no longer in an equipment slot, using it from the inventory puts it
          // back on.
          if (equippedEntry.location != 5)
          {
            System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(equippedEntry.parent.title)
              .append(StringDecryptor.decode("")).append(equippedEntry.index).toString());
            Network.getInstance().useItem(equippedEntry.index);
            Timer.waitShort();
            equippedEntry = null;
            return;
          }
          if (Unit.getInstance().equipment[equippedEntry.parent.tier].phase < 12) {
            System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(equippedEntry.parent.tier)
              .toString());
          }
          equippedEntry = null;
          return;
        }
        if (pendingEntry != null)
        {
          // An item that came from the inventory stays there; only storage copies are carried
          // back.
          if (!pendingInStorage)
          {
            pendingEntry = null;
            return;
          }
          if (pendingEntry.location == 3)
          {
            System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(pendingEntry.parent.title)
              .append(StringDecryptor.decode("")).toString());
            World.moveToNpc(5, 0, 0);
            // A deposit leaves pendingEntry set, so this branch runs again after sync() re-reads
            // it. Once it is no longer at location 3, or storage has no free slot, the reference
            // is dropped.
            if (Unit.freeStorageSlots() > 0)
            {
              Network.getInstance().depositItem(pendingEntry.index);
              try
              {
                Thread.sleep(1000L);
              }
              catch (InterruptedException e)
              {
                // nothing to do
              }
              return;
            }
            pendingEntry = null;
            return;
          }
          pendingEntry = null;
          return;
        }
        if (roundComplete)
        {
          // Hand-in waits while the inventory is full, showing a message each tick until a slot is
          // free.
          if (Unit.freeInventorySlots() <= 0)
          {
            World.showMessage(StringDecryptor.decode(""));
            return;
          }
          System.out.println(StringDecryptor.decode(""));
          if (Unit.getInstance().moveMode == 3) {
            Network.getInstance().setMoveMode(0);
          }
          World.showMessage(new StringBuffer().append(StringDecryptor.decode("")).append(round + 1)
            .toString());
          // Walking to the NPC triggers the reply, and handleDialog then clears roundComplete and
          // sets the next state. Until that happens, each tick here counts the round again.
          World.moveToNpc(2, 1, 1);
          useHighLevelItems();
          Timer.waitLong();
          round += 1;
          sessionRounds += 1;
          completedCount += 1;
          return;
        }
        // A failed round with another task active waits 5 s and gives control back to the queue.
        if (activeTask != null && !(activeTask instanceof MissionScreen))
        {
          try
          {
            Thread.sleep(5000L);
          }
          catch (InterruptedException e)
          {
            // continue with the queue anyway
          }
          CommandHandler.continueQueue();
        }
      }
    }
  }

  private boolean tryPlaceUnit()
  {
    // The first call only finds a copy, inventory before storage, and marks storage copies. With
    // no copy at all, one is bought, and that call's result is returned.
    if (pendingEntry == null)
    {
      if ((pendingEntry = Unit.findInventoryItem(targetItem.number)) == null)
      {
        if ((pendingEntry = Unit.findStoredItem(targetItem.number)) == null) {
          return handleCurrentEntry();
        }
        System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(pendingEntry.location)
          .append(StringDecryptor.decode("")).append(pendingEntry.index).toString());
        pendingInStorage = true;
      }
      else
      {
        System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(pendingEntry.location)
          .append(StringDecryptor.decode("")).append(pendingEntry.index).toString());
      }
      return false;
    }
    // A storage copy is withdrawn at the storage NPC when the inventory has room; the next sync()
    // changes its location so the equip branch can run.
    if (pendingEntry.location == 4)
    {
      World.moveToNpc(5, 0, 0);
      if (Unit.freeInventorySlots() > 0)
      {
        Network.getInstance().withdrawItem(pendingEntry.index);
        try
        {
          Thread.sleep(500L);
        }
        catch (InterruptedException e)
        {
          return false;
        }
      }
    }
    else
    {
      // The item already worn in that slot is captured only once, so cleanup can put back the
      // original even if several equip attempts are made.
      if (equippedEntry == null) {
        equippedEntry = Unit.getInstance().equipment[targetItem.tier];
      }
      if (equippedEntry != null) {
        System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(equippedEntry.location)
          .append(StringDecryptor.decode("")).append(equippedEntry.index).toString());
      }
      if (pendingEntry.phase >= 0)
      {
        Network.getInstance().useItem(pendingEntry.index);
        Timer.waitShort();
      }
    }
    return false;
  }

  private static void useHighLevelItems()
  {
    // Uses every inventory item with tier below 10 and phase 12 or more, which for gear puts it
    // on.
    for (int i = 0; i < Unit.getInstance().inventory.length; i++)
    {
      TimedEntry entry;
      if ((entry = Unit.getInstance().inventory[i]) != null && entry.parent.tier < 10
          && entry.phase >= 12) {
        Network.getInstance().useItem(entry.index);
      }
    }
  }

  private void upgrade(TimedEntry entry, int maxLevel)
  {
    // Need and cost come from the table for the item's kind, indexed by its current phase; the
    // need is a third of the table value. For example, a table value of 30 means 10 material
    // units. Upgrading goes ahead only with twice the need and twice the cost in hand, and only
    // below phase 8.
    int materialsNeeded = 0;
    int cost = 0;
    if (entry.isWeapon())
    {
      materialsNeeded = World.weaponMaterials[entry.phase] / 3;
      cost = World.weaponCosts[entry.phase];
    }
    else if (entry.isArmor())
    {
      materialsNeeded = World.armorMaterials[entry.phase] / 3;
      cost = World.armorCosts[entry.phase];
    }
    else if (entry.isAccessory())
    {
      materialsNeeded = World.accessoryMaterials[entry.phase] / 3;
      cost = World.accessoryCosts[entry.phase];
    }
    if (materialsNeeded << 1 <= Unit.materialCount() && cost << 1 <= Unit.getInstance().money
        && entry.phase < 8)
    {
      // Upgrades happen on map 22. Outside a town with health under 42, the unit returns to town
      // before travelling there.
      if (Config.currentMap != 22)
      {
        if (!Config.isTown(Config.currentMap) && Unit.getInstance().health < 42) {
          BaseTask.returnToTown();
        }
        goTo(22, -2, -1, -1);
        return;
      }
      int startLevel = entry.phase;
      World.getUpgradeScreen().setState(10);
      World.upgradingEntry = entry;
      int attempt = 0;
      // Runs once, because attempt starts at 0, and also stops if the phase has already changed.
      while (attempt <= 0 && entry.phase == startLevel)
      {
        World.materials = new TimedEntry[18];
        int slot = 0;
        int collected = 0;
        for (int i = 0; i < Unit.getInstance().inventory.length && collected < materialsNeeded; i++)
        {
          TimedEntry item = Unit.getInstance().inventory[i];
          // At phases 6 and 7, when the matching setting is 0, the item 242 catalyst goes into
          // material slot 2 or 6, and one is bought with at least 10 coins if none is held.
          if (entry.phase == 6 && SettingsScreen.soundIndex == 0) {
            if (Unit.findItemSlot(242) < 0)
            {
              if (Unit.getInstance().coins >= 10)
              {
                Network.getInstance().buyItem(14, 23, 1);
                Timer.waitPurchase();
              }
              else
              {
                World.showMessage(StringDecryptor.decode(""));
              }
            }
            else
            {
              World.materials[2] = findCatalyst(242);
            }
          }
          if (entry.phase == 7 && SettingsScreen.themeIndex == 0) {
            if (Unit.findItemSlot(242) < 0)
            {
              if (Unit.getInstance().coins >= 10)
              {
                Network.getInstance().buyItem(14, 23, 1);
                Timer.waitPurchase();
              }
              else
              {
                World.showMessage(StringDecryptor.decode(""));
              }
            }
            else
            {
              World.materials[6] = findCatalyst(242);
            }
          }
          // Tier-26 items numbered up to 6 are moved from the local inventory into World.materials
          // in slot order, until the value collected reaches the need. Each item adds the weapon
          // table entry for its number.
          if (item != null && item.parent.tier == 26 && item.parent.number <= 6)
          {
            Unit.getInstance().inventory[i] = null;
            World.materials[slot++] = item;
            collected += World.weaponMaterials[item.parent.number];
          }
        }
        // Sends the upgrade and refreshes the bag every 1.5 s for as long as World.materials[0] is
        // non-null.
        do
        {
          try
          {
            Thread.sleep(1500L);
          }
          catch (InterruptedException e)
          {
            // send the request anyway
          }
          Network.getInstance().upgradeItem(entry, World.materials);
          Network.getInstance().refreshBag(Unit.getInstance().bagId);
          Timer.waitShort();
        } while (World.materials[0] != null);
        attempt++;
      }
      World.upgradingEntry = null;
      return;
    }
    // Without enough materials or money, the unit goes to the hunting map and runs auto action
    // with style 5, all hunt flags off and auto pickup off.
    int mapId;
    if (CommandHandler.roundMap > 0)
    {
      mapId = CommandHandler.roundMap;
    }
    else
    {
      EntryInfo destination;
      if ((destination = Unit.findByKey(0)) != null) {
        mapId = destination.stepValue;
      } else {
        mapId = -1;
      }
    }
    short map = (short) mapId;
    if (mapId <= 0)
    {
      World.showMessage(StringDecryptor.decode(""));
      failed = true;
      return;
    }
    if (Config.currentMap == map)
    {
      Unit.huntStyle = 5;
      CommandHandler.autoPickup = false;
      Unit.huntNormal = false;
      Unit.huntElite = false;
      Unit.huntBoss = false;
      setActionTarget(-2);
      startAutoAction(-1, 1);
      return;
    }
    goTo(map, CommandHandler.roundZone, -1, -1);
    Unit.questHunt = true;
  }

  private boolean handleCurrentEntry()
  {
    // Items of level 50 or more are not bought; returning true makes the caller fail the round.
    if (targetItem.level >= 50) {
      return true;
    }
    if (!Config.isValidMap(Config.currentMap))
    {
      goTo(CommandHandler.homeMap, -2, -1, -1);
      return false;
    }
    System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.title).toString());
    TimedEntry[] arrayOfTimedEntry = tileArrayFor(targetItem.tier, Unit.getInstance().job);
    // Each equipment tier has its own shop NPC, so the unit walks to the one matching targetItem's
    // tier before reading the shop list.
    if (targetItem.tier == 1) {
      World.moveToNpc(0, 0, 0);
    } else if (targetItem.tier == 8) {
      World.moveToNpc(1, 0, 4);
    } else if (targetItem.tier == 6) {
      World.moveToNpc(1, 0, 3);
    } else if (targetItem.tier == 4) {
      World.moveToNpc(1, 0, 2);
    } else if (targetItem.tier == 2) {
      World.moveToNpc(1, 0, 1);
    } else if (targetItem.tier == 0) {
      World.moveToNpc(1, 0, 0);
    } else if (targetItem.tier == 9) {
      World.moveToNpc(2, 0, 3);
    } else if (targetItem.tier == 7) {
      World.moveToNpc(2, 0, 2);
    } else if (targetItem.tier == 5) {
      World.moveToNpc(2, 0, 1);
    } else if (targetItem.tier == 3) {
      World.moveToNpc(2, 0, 0);
    }
    if (arrayOfTimedEntry == null)
    {
      Timer.waitLong();
      arrayOfTimedEntry = tileArrayFor(targetItem.tier, Unit.getInstance().job);
    }
    if (arrayOfTimedEntry != null)
    {
      TimedEntry localTimedEntry = null;
      // Buys the first shop entry with the item's number, passing that entry's location and index
      // as the shop and position. No match means no purchase this tick.
      for (int i = 0; i < arrayOfTimedEntry.length; i++) {
        if (arrayOfTimedEntry[i].parent.number == targetItem.number)
        {
          localTimedEntry = arrayOfTimedEntry[i];
          break;
        }
      }
      if (localTimedEntry != null)
      {
        Network.getInstance().buyItem(localTimedEntry.location, localTimedEntry.index, 1);
        Timer.waitPurchase();
      }
    }
    else
    {
      System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(targetItem.tier).toString());
    }
    return false;
  }

  /**
   * Works like handleCurrentEntry for extraItem, but only a tier-8 item makes the unit walk to an
   * NPC, and this method always returns false.
   */
  private boolean handlePendingEntry()
  {
    if (!Config.isValidMap(Config.currentMap))
    {
      goTo(CommandHandler.homeMap, -2, -1, -1);
      return false;
    }
    System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(extraItem.title).toString());
    TimedEntry[] arrayOfTimedEntry = tileArrayFor(extraItem.tier, Unit.getInstance().job);
    if (extraItem.tier == 8) {
      World.moveToNpc(1, 0, 4);
    }
    if (arrayOfTimedEntry == null)
    {
      Timer.waitLong();
      arrayOfTimedEntry = tileArrayFor(extraItem.tier, Unit.getInstance().job);
    }
    if (arrayOfTimedEntry != null)
    {
      TimedEntry localTimedEntry = null;
      for (int i = 0; i < arrayOfTimedEntry.length; i++) {
        if (arrayOfTimedEntry[i].parent.number == extraItem.number)
        {
          localTimedEntry = arrayOfTimedEntry[i];
          break;
        }
      }
      if (localTimedEntry != null)
      {
        Network.getInstance().buyItem(localTimedEntry.location, localTimedEntry.index, 1);
        Timer.waitPurchase();
      }
    }
    else
    {
      System.out.println(new StringBuffer().append(StringDecryptor.decode("")).append(extraItem.tier).toString());
    }
    return false;
  }

  public static void clears() {}

    /**
     * update checks this field: when it holds another task, failed or stopped rounds give control
     * back to the queue instead of stopping it.
     */
    public BaseTask activeTask;

    public void begin() {
    }

    // The hunt's mode: a bit for each of the three kinds of monster hunted.
    public int combineModes(boolean arg0, boolean arg1, boolean arg2) {
        // For example, (true, false, true) gives 1|4 = 5, the same mode that state 3 passes
        // directly.
        return (arg0 ? 1 : 0) | (arg1 ? 2 : 0) | (arg2 ? 4 : 0);
    }

    public void setActionTarget(int arg0) {
        // Forwards the value to the base class's setDelay.
        setDelay(arg0);
    }

    public int startAutoAction(int arg0, int arg1) {
        // Forwards both values to the base class's setTarget, and always returns 0.
        setTarget(arg0, arg1);
        return 0;
    }


    public void setState(int arg0) {
    }
}

/**
 * Keeps a static list of RecordEntry records, at most one per owner code as long as only upsert
 * adds to it, and turns that list into status text. upsert parses a line and either replaces the
 * entry with the same owner code or appends it, and remove drops the first match. nextLine walks
 * the list round-robin from the shared cursor and returns text for the next entry that is running
 * or active. writeDetails and writeSummary send formatted lines to a target through
 * GameLoop.submit, while describeAll returns its lines. cinitclone, run from the static
 * initializer, must build the list before any of these methods work.
 */
public final class ChatLog {
  /**
   * Insertion order is kept, and a replacement by upsert keeps the old entry's slot.
   */
  private static SyncVector entries;
  /**
   * Index of the entry nextLine last examined. Other code can set it, and nextLine resets it to 0
   * whenever it is negative or past the end.
   */
  public static int cursor;
  private static int[] constants;

  // Static initializer
  static {
    Static.regClass(67);
  }
  private static void initConstants() {
    constants = new int[3];
    // Evaluates to 0. constants[1] is 1 and constants[2] is -1, used as the loop start, the cursor
    // step and the cursor's initial value.
    constants[0] = (5 ^ 0x3a) & ~(0x87 ^ 0xb8);
    constants[1] = " ".length();
    constants[2] = -" ".length();
  }

  static {
    // Runs after regClass, so entries exists before any static method can be reached.
    cinitclone();
  }

  /**
   * If parse returns null, nothing changes. Otherwise the first entry whose owner code equals
   * key.code is overwritten in place, or the new state is appended when there is no such entry.
   */
  public static void upsert(final ItemDef key, final String line) {
    final RecordEntry state = RecordEntry.parse(key, line);
    if (isNotNull(state)) {
      for (int i = constants[0]; isLess(i, ChatLog.entries.size()); ++i) {
        final RecordEntry current = (RecordEntry)ChatLog.entries.elementAt(i);
        if (intEquals(current.owner.code, key.code)) {
          ChatLog.entries.setElementAt(state, i);
          return;
        }
      }
      ChatLog.entries.addElement(state);
    }
  }

  /**
   * Removes only the first entry with a matching owner code and does nothing when there is none.
   */
  public static void remove(final ItemDef key) {
    for (int i = constants[0]; isLess(i, ChatLog.entries.size()); ++i) {
      final RecordEntry current = (RecordEntry)ChatLog.entries.elementAt(i);
      if (intEquals(current.owner.code, key.code)) {
        ChatLog.entries.removeElementAt(i);
        return;
      }
    }
  }

  public static String nextLine() {
    if (isZero(ChatLog.entries.size())) {
      return "";
    }
    // This handles the list shrinking below the cursor and the initial -1.
    if (!isLess(ChatLog.cursor, ChatLog.entries.size()) || isNegative(ChatLog.cursor)) {
      ChatLog.cursor = constants[0];
    }
    final int start = ChatLog.cursor;
    do {
      // The cursor advances before reading, so the entry at start is examined last. With 3 entries
      // and a cursor reset to 0, it checks index 1, then 2, then 0, and then stops because the
      // cursor is back at start.
      ChatLog.cursor = (ChatLog.cursor + constants[1]) % ChatLog.entries.size();
      final RecordEntry line = (RecordEntry)ChatLog.entries.elementAt(ChatLog.cursor);
      final int isRunning = line.isRunning()?1:0;
      final int isActive = line.isActive()?1:0;
      // An entry that is both running and active gets turns and hp/mana fields. A running-only
      // entry gets index/turns and an active-only entry gets hp/mana. Each is prefixed with the
      // current Creature's displayName.
      if (isNonZero(isRunning) && isNonZero(isActive)) {
        return new StringBuffer("").append(Creature.getInstance().displayName).append(StringDecryptor.decode("")).append(line.name).append(" ").append(line.index).append("").append(line.turns).append(StringDecryptor.decode("")).append(line.hp).append("").append(line.mana).append(StringDecryptor.decode("")).toString();
      }
      if (isNonZero(isRunning)) {
        return new StringBuffer("").append(Creature.getInstance().displayName).append(StringDecryptor.decode("")).append(line.name).append(" ").append(line.index).append("").append(line.turns).append(StringDecryptor.decode("")).toString();
      }
      if (isNonZero(isActive)) {
        return new StringBuffer("").append(Creature.getInstance().displayName).append(StringDecryptor.decode("")).append(line.name).append(" ").append(line.hp).append("").append(line.mana).append(StringDecryptor.decode("")).toString();
      }
    } while (!intEquals(start, ChatLog.cursor));
    // No entry is running or active. The cursor is left equal to start.
    return "";
  }

  /**
   * Linear search that returns the first entry whose name equals the argument, or null.
   */
  public static RecordEntry findByName(final String name) {
    for (int i = constants[0]; isLess(i, ChatLog.entries.size()); ++i) {
      final RecordEntry current = (RecordEntry)ChatLog.entries.elementAt(i);
      if (isNonZero(current.name.equals(name)?1:0)) {
        return current;
      }
    }
    return null;
  }

  /**
   * Same lookup by owner code. Since upsert replaces by code, there is normally one match at most.
   */
  public static RecordEntry findByCode(final short code) {
    for (int i = constants[0]; isLess(i, ChatLog.entries.size()); ++i) {
      final RecordEntry current = (RecordEntry)ChatLog.entries.elementAt(i);
      if (intEquals(current.owner.code, code)) {
        return current;
      }
    }
    return null;
  }

  /**
   * Only entries whose owner code yields a cell from Creature.findCell are reported. Each reported
   * entry sends one line to target, and entries that are neither running nor active send nothing.
   */
  public static void writeDetails(final String target) {
    for (int i = constants[0]; isLess(i, ChatLog.entries.size()); ++i) {
      final RecordEntry entry = (RecordEntry)ChatLog.entries.elementAt(i);
      if (isNotNull(Creature.findCell(entry.owner.code))) {
        final int isRunning = entry.isRunning()?1:0;
        final int isActive = entry.isActive()?1:0;
        if (isNonZero(isRunning) && isNonZero(isActive)) {
          GameLoop.submit(target, new StringBuffer().append(StringDecryptor.decode("")).append(entry.name).append(" ").append(entry.owner.name).append(StringDecryptor.decode("")).append(entry.index).append("").append(entry.turns).append(StringDecryptor.decode("")).append(entry.hp).append("").append(entry.mana).append(StringDecryptor.decode("")).append(entry.remainingTurns()).append(StringDecryptor.decode("")).toString());
        }
        else if (isNonZero(isRunning)) {
          GameLoop.submit(target, new StringBuffer().append(StringDecryptor.decode("")).append(entry.name).append(" ").append(entry.owner.name).append(StringDecryptor.decode("")).append(entry.index).append("").append(entry.turns).append(StringDecryptor.decode("")).append(entry.remainingTurns()).append(StringDecryptor.decode("")).toString());
        }
        else if (isNonZero(isActive)) {
          final StringBuffer line = new StringBuffer().append(StringDecryptor.decode("")).append(entry.name).append(" ").append(entry.owner.name).append(StringDecryptor.decode("")).append(entry.hp).append("").append(entry.mana).append(StringDecryptor.decode(""));
          // When mana is positive and the owner's cell count is below maxHp, this is the
          // shortfall, otherwise 0. For example, maxHp 5 with 3 cells gives 2. countCells is
          // called twice, once to compare and once to subtract.
          final int dmgPool = (isPositive(entry.mana) && isLess(Creature.countCells(entry.owner.code), entry.maxHp))?(entry.maxHp - Creature.countCells(entry.owner.code)):constants[0];
          GameLoop.submit(target, line.append(dmgPool).toString());
        }
      }
    }
  }

  /**
   * Builds one to three lines per entry: always an index/owner/name line, plus an hp/mana/maxHp
   * line when mana is positive, plus an index/turns/startTurn line when turns is positive.
   */
  public static SyncVector describeAll() {
    final SyncVector lines = new SyncVector();
    for (int i = constants[0]; isLess(i, ChatLog.entries.size()); ++i) {
      final RecordEntry entry = (RecordEntry)ChatLog.entries.elementAt(i);
      lines.addElement(new StringBuffer().append(i).append("").append(entry.owner.name).append(StringDecryptor.decode("")).append(entry.name).toString());
      if (isPositive(entry.mana)) {
        lines.addElement(new StringBuffer().append(StringDecryptor.decode("")).append(entry.hp).append("").append(entry.mana).append(StringDecryptor.decode("")).append(entry.maxHp).toString());
      }
      if (isPositive(entry.turns)) {
        lines.addElement(new StringBuffer().append(StringDecryptor.decode("")).append(entry.index).append("").append(entry.turns).append(StringDecryptor.decode("")).append(entry.startTurn).toString());
      }
    }
    return lines;
  }

  /**
   * Collects the running entries in list order. With exactly one, it sends three lines about it.
   * With two or more, only the first two are paired. An extra line follows when any entry is
   * active, and a closing line is always sent.
   */
  public static void writeSummary(final String target) {
    final SyncVector turnBased = new SyncVector();
    for (int i = constants[0]; isLess(i, ChatLog.entries.size()); ++i) {
      final RecordEntry entry = (RecordEntry)ChatLog.entries.elementAt(i);
      if (isNonZero(entry.isRunning()?1:0)) {
        turnBased.addElement(entry);
      }
    }
    if (isPositive(turnBased.size())) {
      if (intEquals(turnBased.size(), constants[1])) {
        final RecordEntry entry2 = (RecordEntry)turnBased.firstElement();
        GameLoop.submit(target, StringDecryptor.decode(""));
        GameLoop.submit(target, new StringBuffer().append(StringDecryptor.decode("")).append(entry2.owner.name).toString());
        GameLoop.submit(target, new StringBuffer().append(StringDecryptor.decode("")).append(entry2.name).append(StringDecryptor.decode("")).append(entry2.name).append(StringDecryptor.decode("")).toString());
      }
      else {
        // Running entries beyond the second are ignored here.
        final RecordEntry hero = (RecordEntry)turnBased.elementAt(constants[0]);
        final RecordEntry enemy = (RecordEntry)turnBased.elementAt(constants[1]);
        GameLoop.submit(target, StringDecryptor.decode(""));
        GameLoop.submit(target, new StringBuffer().append(StringDecryptor.decode("")).append(hero.owner.name).append(StringDecryptor.decode("")).append(enemy.owner.name).toString());
        GameLoop.submit(target, new StringBuffer().append(StringDecryptor.decode("")).append(hero.name).append(StringDecryptor.decode("")).append(enemy.name).append(StringDecryptor.decode("")).append(hero.name).append(StringDecryptor.decode("")).append(enemy.name).append("").toString());
      }
    }
    if (isNonZero(anyActive()?1:0)) {
      GameLoop.submit(target, StringDecryptor.decode(""));
    }
    GameLoop.submit(target, StringDecryptor.decode(""));
  }

  /**
   * Returns true at the first active entry; the constant comparisons yield true (1 != 0) and false
   * (0 != 0).
   */
  public static boolean anyActive() {
    for (int i = constants[0]; isLess(i, ChatLog.entries.size()); ++i) {
      final RecordEntry entry = (RecordEntry)ChatLog.entries.elementAt(i);
      if (isNonZero(entry.isActive()?1:0)) {
        return constants[1] != 0;
      }
    }
    return constants[0] != 0;
  }

  /**
   * Calling this again discards every entry and puts the cursor back to -1.
   */
  public static void cinitclone() {
    initConstants();
    ChatLog.entries = new SyncVector();
    ChatLog.cursor = constants[2];
  }

  public static void clears() {
  }

  private static boolean isLess(final int a, final int b) {
    return a < b;
  }

  private static boolean isZero(final int a) {
    return a == 0;
  }

  private static boolean isNotNull(final Object o) {
    return o != null;
  }

  private static boolean isNegative(final int a) {
    return a < 0;
  }

  private static boolean isNonZero(final int a) {
    return a != 0;
  }

  private static boolean isPositive(final int a) {
    return a > 0;
  }

  private static boolean intEquals(final int a, final int b) {
    return a == b;
  }

}

/*
 * Keeps one static list of RankEntry objects, at most one per owner itemId when added through
 * register, and turns them into text. register parses item text and either replaces the entry for
 * the same item in place or appends it, while unregister removes it. The finders and hasActive
 * scan the list in order. nextText walks the list circularly through the shared cursor, and
 * snapshot builds its lines in a new list. writeSummary and writeDetails send their lines to
 * ActionQueue under the caller's key. cinitclone, run from the static initializer, must create the
 * list before any of these methods work.
 */
package game4;

public final class EntryRegistry
{
    private static SyncVector entries;
    /**
     * Set in cinitclone to 0, 1 and -1; they serve as loop start, step and the initial cursor
     * value.
     */
    private static int[] constants;
    /**
     * Index of the entry nextText last returned, or -1 before any call; values left out of range
     * after removals are reset to 0.
     */
    public static int cursor;

    /**
     * A null parse result leaves the list unchanged. Replacing in place keeps the entry's
     * position, so the nextText order holds; for example, with ids 5 and 9 stored, registering 9
     * overwrites index 1, while registering 3 appends at index 2.
     */
    public static void register(final ItemDef itemDef, final String s) {
        final RankEntry parse;
        if ((parse = RankEntry.parse(itemDef, s)) != null) {
            for (int i = EntryRegistry.constants[0]; i < EntryRegistry.entries.size(); ++i) {
                if (((RankEntry)EntryRegistry.entries.elementAt(i)).owner.itemId == itemDef.itemId) {
                    EntryRegistry.entries.setElementAt(parse, i);
                    return;
                }
            }
            EntryRegistry.entries.addElement(parse);
        }
    }
    
    /**
     * Only the first match is removed, which is the only one while register keeps ids unique;
     * later entries shift down one index without cursor being adjusted.
     */
    public static void unregister(final ItemDef itemDef) {
        for (int i = EntryRegistry.constants[0]; i < EntryRegistry.entries.size(); ++i) {
            if (((RankEntry)EntryRegistry.entries.elementAt(i)).owner.itemId == itemDef.itemId) {
                EntryRegistry.entries.removeElementAt(i);
                return;
            }
        }
    }
    
    /**
     * Returns "" on an empty list or when no entry is ready or open after a full cycle. Otherwise
     * it leaves cursor on the entry it describes, so the next call resumes after it. Ready and
     * open gives level, start time, hits and misses; ready alone gives level and start time; open
     * alone gives hits and misses.
     */
    public static String nextText() {
        if (EntryRegistry.entries.size() == 0) {
            return "";
        }
        // From -1 with three entries, cursor becomes 0 and the loop visits indices 1, 2 and then
        // 0, so index 0 is checked last.
        if (EntryRegistry.cursor >= EntryRegistry.entries.size() || EntryRegistry.cursor < 0) {
            EntryRegistry.cursor = EntryRegistry.constants[0];
        }
        // The start index ends the loop after exactly size steps, because the modulo wraps cursor
        // back to it.
        final int n = EntryRegistry.cursor;
        do {
            EntryRegistry.cursor = (EntryRegistry.cursor + EntryRegistry.constants[1]) % EntryRegistry.entries.size();
            final RankEntry rankEntry = (RankEntry)EntryRegistry.entries.elementAt(EntryRegistry.cursor);
            final int i = rankEntry.isReady() ? 1 : 0;
            final int n2 = rankEntry.isOpen() ? 1 : 0;
            if (i != 0 && n2 != 0) {
                return "" + Actor2.getInstance().caption + StringDecryptor.decrypt("") + rankEntry.name + " " + rankEntry.level + "" + rankEntry.startTime + StringDecryptor.decrypt("") + rankEntry.hits + "" + rankEntry.misses + StringDecryptor.decrypt("");
            }
            if (i != 0) {
                return "" + Actor2.getInstance().caption + StringDecryptor.decrypt("") + rankEntry.name + " " + rankEntry.level + "" + rankEntry.startTime + StringDecryptor.decrypt("");
            }
            if (n2 != 0) {
                return "" + Actor2.getInstance().caption + StringDecryptor.decrypt("") + rankEntry.name + " " + rankEntry.hits + "" + rankEntry.misses + StringDecryptor.decrypt("");
            }
        } while (n != EntryRegistry.cursor);
        return "";
    }
    
    /**
     * A null name matches nothing, because equals(null) is false, so the method returns null.
     */
    public static RankEntry findByName(final String name) {
        for (int i = EntryRegistry.constants[0]; i < EntryRegistry.entries.size(); ++i) {
            final RankEntry rankEntry;
            if ((rankEntry = (RankEntry)EntryRegistry.entries.elementAt(i)).name.equals(name)) {
                return rankEntry;
            }
        }
        return null;
    }
    
    public static RankEntry findById(final short n) {
        for (int i = EntryRegistry.constants[0]; i < EntryRegistry.entries.size(); ++i) {
            final RankEntry rankEntry;
            if ((rankEntry = (RankEntry)EntryRegistry.entries.elementAt(i)).owner.itemId == n) {
                return rankEntry;
            }
        }
        return null;
    }
    
    public static boolean hasActive() {
        for (int i = EntryRegistry.constants[0]; i < EntryRegistry.entries.size(); ++i) {
            if (((RankEntry)EntryRegistry.entries.elementAt(i)).isOpen()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Each entry adds one to three strings: a heading with its index, owner name and name; a
     * hits/misses/maxHits line only when misses > 0; and a level/startTime/deadline line only when
     * startTime > 0. The registry itself is not changed.
     */
    public static SyncVector snapshot() {
        final SyncVector syncVector = new SyncVector();
        for (int i = EntryRegistry.constants[0]; i < EntryRegistry.entries.size(); ++i) {
            final RankEntry rankEntry = (RankEntry)EntryRegistry.entries.elementAt(i);
            syncVector.addElement(new StringBuffer().append(i).append("").append(rankEntry.owner.name).append(StringDecryptor.decrypt("")).append(rankEntry.name).toString());
            if (rankEntry.misses > 0) {
                syncVector.addElement(new StringBuffer().append(StringDecryptor.decrypt("")).append(rankEntry.hits).append("").append(rankEntry.misses).append(StringDecryptor.decrypt("")).append(rankEntry.maxHits).toString());
            }
            if (rankEntry.startTime > 0) {
                syncVector.addElement(new StringBuffer().append(StringDecryptor.decrypt("")).append(rankEntry.level).append("").append(rankEntry.startTime).append(StringDecryptor.decrypt("")).append(rankEntry.deadline).toString());
            }
        }
        return syncVector;
    }
    
    /**
     * With one ready entry it sends three lines about that entry, and with several it pairs only
     * the first two. It then sends one line if any entry is open, and always a final line.
     */
    public static void writeSummary(String object) {
        final SyncVector syncVector = new SyncVector();
        for (int i = EntryRegistry.constants[0]; i < EntryRegistry.entries.size(); ++i) {
            final RankEntry rankEntry;
            if ((rankEntry = (RankEntry)EntryRegistry.entries.elementAt(i)).isReady()) {
                syncVector.addElement(rankEntry);
            }
        }
        if (syncVector.size() > 0) {
            if (syncVector.size() == EntryRegistry.constants[1]) {
                final RankEntry rankEntry2 = (RankEntry)syncVector.firstElement();
                ActionQueue.submit(object, StringDecryptor.decrypt(""));
                ActionQueue.submit(object, StringDecryptor.decrypt("") + rankEntry2.owner.name);
                ActionQueue.submit(object, StringDecryptor.decrypt("") + rankEntry2.name + StringDecryptor.decrypt("") + rankEntry2.name + StringDecryptor.decrypt(""));
            }
            else {
                final RankEntry rankEntry3 = (RankEntry)syncVector.elementAt(EntryRegistry.constants[0]);
                final RankEntry rankEntry4 = (RankEntry)syncVector.elementAt(EntryRegistry.constants[1]);
                ActionQueue.submit(object, StringDecryptor.decrypt(""));
                ActionQueue.submit(object, StringDecryptor.decrypt("") + rankEntry3.owner.name + StringDecryptor.decrypt("") + rankEntry4.owner.name);
                ActionQueue.submit(object, StringDecryptor.decrypt("") + rankEntry3.name + StringDecryptor.decrypt("") + rankEntry4.name + StringDecryptor.decrypt("") + rankEntry3.name + StringDecryptor.decrypt("") + rankEntry4.name + "");
            }
        }
        // This scans the whole list again, so open entries that are not ready still count.
        if (hasActive()) {
            ActionQueue.submit(object, StringDecryptor.decrypt(""));
        }
        ActionQueue.submit(object, StringDecryptor.decrypt(""));
    }
    
    public static void writeDetails(final String s) {
        for (int i = EntryRegistry.constants[0]; i < EntryRegistry.entries.size(); ++i) {
            final RankEntry rankEntry = (RankEntry)EntryRegistry.entries.elementAt(i);
            // Entries whose owner itemId Actor2.findEntry does not find are skipped, and so are
            // entries that are neither ready nor open.
            if (Actor2.findEntry(rankEntry.owner.itemId) != null) {
                final int n = rankEntry.isReady() ? 1 : 0;
                final int n2 = rankEntry.isOpen() ? 1 : 0;
                if (n != 0 && n2 != 0) {
                    ActionQueue.submit(s, StringDecryptor.decrypt("") + rankEntry.name + " " + rankEntry.owner.name + StringDecryptor.decrypt("") + rankEntry.level + "" + rankEntry.startTime + StringDecryptor.decrypt("") + rankEntry.hits + "" + rankEntry.misses + StringDecryptor.decrypt("") + rankEntry.remainingTime() + StringDecryptor.decrypt(""));
                }
                else if (n != 0) {
                    ActionQueue.submit(s, StringDecryptor.decrypt("") + rankEntry.name + " " + rankEntry.owner.name + StringDecryptor.decrypt("") + rankEntry.level + "" + rankEntry.startTime + StringDecryptor.decrypt("") + rankEntry.remainingTime() + StringDecryptor.decrypt(""));
                }
                else if (n2 != 0) {
                    final StringBuffer append = new StringBuffer().append(StringDecryptor.decrypt("")).append(rankEntry.name).append(" ").append(rankEntry.owner.name).append(StringDecryptor.decrypt("")).append(rankEntry.hits).append("").append(rankEntry.misses).append(StringDecryptor.decrypt(""));
                    int n3;
                    // The trailing number is maxHits minus the current count, or 0 when misses is
                    // not positive or the count has reached maxHits; maxHits 5 with a count of 3
                    // gives 2.
                    if (rankEntry.misses > 0 && Actor2.countEntries(rankEntry.owner.itemId) < rankEntry.maxHits) {
                        n3 = rankEntry.maxHits - Actor2.countEntries(rankEntry.owner.itemId);
                    }
                    else {
                        n3 = EntryRegistry.constants[0];
                    }
                    ActionQueue.submit(s, append.append(n3).toString());
                }
            }
        }
    }
    
    public static void clears() {
    }
    
    /**
     * Running this again discards every entry and sets cursor back to -1.
     */
    public static void cinitclone() {
        EntryRegistry.constants = new int[3];
        EntryRegistry.constants[0] = 0;
        EntryRegistry.constants[1] = 1;
        EntryRegistry.constants[2] = -1;
        EntryRegistry.entries = new SyncVector();
        EntryRegistry.cursor = EntryRegistry.constants[2];
    }
    
    static {
        Static.regClass(67);
        cinitclone();
    }
}

/*
 * Holds a static registry of StoredRecord entries, each keyed by the item id of its context, and
 * turns them into text. put and remove maintain the list, and put replaces a record in place when
 * its item id is already present. findById and findByName do linear lookups that return the first
 * match or null. writeReport and writeDetails post lines through GameLoop.postMessage to the
 * target given as their argument, and describeAll returns its lines in a list instead. nextSummary
 * moves a shared cursor, so repeated calls cycle through the entries; cinitclone must run before
 * use because it creates the list and the cursor.
 */
package game8;

public final class ReportList {
    /**
     * Index of the entry last returned by nextSummary; it starts at -1 and is reset to 0 whenever
     * it falls outside the list.
     */
    public static int cursor;
    private static ObjectList entries;
    /**
     * Index 0 is 0, index 1 is 1, index 2 is -1.
     */
    private static int[] constants;

    public static void writeReport(String string) {
        // Only records whose isReady is true are gathered, in list order.
        ObjectList objectList = new ObjectList();
        int n = constants[0];
        while (ReportList.isLess(n, entries.size())) {
            StoredRecord storedRecord;
            if (ReportList.isNonZero((storedRecord = (StoredRecord)entries.elementAt(n)).isReady() ? 1 : 0)) {
                objectList.addElement(storedRecord);
            }
            ++n;
        }
        if (ReportList.isPositive(objectList.size())) {
            // Exactly one ready record gets the single-record wording. With two or more, only the
            // first two are reported and any others are left out.
            if (ReportList.isEqual(objectList.size(), constants[1])) {
                StoredRecord storedRecord = (StoredRecord)objectList.firstElement();
                GameLoop.postMessage(string, StringDecoder.decode(""));
                GameLoop.postMessage(string, new StringBuffer().append(StringDecoder.decode("")).append(storedRecord.context.name).toString());
                GameLoop.postMessage(string, new StringBuffer().append(StringDecoder.decode("")).append(storedRecord.name).append(StringDecoder.decode("")).append(storedRecord.name).append(StringDecoder.decode("")).toString());
            } else {
                StoredRecord storedRecord = (StoredRecord)objectList.elementAt(constants[0]);
                StoredRecord storedRecord2 = (StoredRecord)objectList.elementAt(constants[1]);
                GameLoop.postMessage(string, StringDecoder.decode(""));
                GameLoop.postMessage(string, new StringBuffer().append(StringDecoder.decode("")).append(storedRecord.context.name).append(StringDecoder.decode("")).append(storedRecord2.context.name).toString());
                GameLoop.postMessage(string, new StringBuffer().append(StringDecoder.decode("")).append(storedRecord.name).append(StringDecoder.decode("")).append(storedRecord2.name).append(StringDecoder.decode("")).append(storedRecord.name).append(StringDecoder.decode("")).append(storedRecord2.name).append("").toString());
            }
        }
        // An extra line is added when any record is active, and the closing line below is posted
        // in every case, even with no records.
        if (ReportList.isNonZero(ReportList.hasActive() ? 1 : 0)) {
            GameLoop.postMessage(string, StringDecoder.decode(""));
        }
        GameLoop.postMessage(string, StringDecoder.decode(""));
    }

    public static void writeDetails(String string) {
        int n = constants[0];
        while (ReportList.isLess(n, entries.size())) {
            StoredRecord storedRecord;
            // Records whose item has no tile according to Creature.findTileFor are skipped.
            // Records that are neither ready nor active are also skipped, because none of the
            // three branches matches them.
            if (ReportList.isSet(Creature.findTileFor((storedRecord = (StoredRecord)entries.elementAt(n)).context.itemId))) {
                boolean bl = storedRecord.isReady();
                boolean bl2 = storedRecord.isActive();
                if (ReportList.isNonZero(bl ? 1 : 0) && ReportList.isNonZero(bl2 ? 1 : 0)) {
                    GameLoop.postMessage(string, new StringBuffer().append(StringDecoder.decode("")).append(storedRecord.name).append(" ").append(storedRecord.context.name).append(StringDecoder.decode("")).append(storedRecord.level).append("").append(storedRecord.bestScore).append(StringDecoder.decode("")).append(storedRecord.minLevel).append("").append(storedRecord.count).append(StringDecoder.decode("")).append(storedRecord.remainingTime()).append(StringDecoder.decode("")).toString());
                } else if (ReportList.isNonZero(bl ? 1 : 0)) {
                    GameLoop.postMessage(string, new StringBuffer().append(StringDecoder.decode("")).append(storedRecord.name).append(" ").append(storedRecord.context.name).append(StringDecoder.decode("")).append(storedRecord.level).append("").append(storedRecord.bestScore).append(StringDecoder.decode("")).append(storedRecord.remainingTime()).append(StringDecoder.decode("")).toString());
                } else if (ReportList.isNonZero(bl2 ? 1 : 0)) {
                    StringBuffer buffer = new StringBuffer().append(StringDecoder.decode("")).append(storedRecord.name).append(" ").append(storedRecord.context.name).append(StringDecoder.decode("")).append(storedRecord.minLevel).append("").append(storedRecord.count).append(StringDecoder.decode(""));
                    int n2;
                    // how many are still missing up to the maximum
                    if (ReportList.isPositive(storedRecord.count) && ReportList.isLess(Creature.countTilesFor(storedRecord.context.itemId), storedRecord.maxLevel)) {
                        // For example, maxLevel 5 with 3 tiles gives 2; with count 0, or with 5 or
                        // more tiles, the figure shown is 0.
                        n2 = storedRecord.maxLevel - Creature.countTilesFor(storedRecord.context.itemId);
                    } else {
                        n2 = constants[0];
                    }
                    GameLoop.postMessage(string, buffer.append(n2).toString());
                }
            }
            ++n;
        }
    }

    public static StoredRecord findById(short s) {
        int n = constants[0];
        while (ReportList.isLess(n, entries.size())) {
            StoredRecord storedRecord;
            // The short id is widened to int, so the match is on the numeric item id, and the
            // first match wins.
            if (ReportList.isEqual((storedRecord = (StoredRecord)entries.elementAt(n)).context.itemId, s)) {
                return storedRecord;
            }
            ++n;
        }
        return null;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isSet(Object object) {
        return object != null;
    }

    public static StoredRecord findByName(String string) {
        int n = constants[0];
        while (ReportList.isLess(n, entries.size())) {
            StoredRecord storedRecord;
            // The comparison is exact and case-sensitive, and the first matching record is
            // returned.
            if (ReportList.isNonZero((storedRecord = (StoredRecord)entries.elementAt(n)).name.equals(string) ? 1 : 0)) {
                return storedRecord;
            }
            ++n;
        }
        return null;
    }

    public static boolean hasActive() {
        int n = constants[0];
        while (ReportList.isLess(n, entries.size())) {
            if (ReportList.isNonZero(((StoredRecord)entries.elementAt(n)).isActive() ? 1 : 0)) {
                // Returns true as soon as one active record is found; an empty list, or one with
                // no active record, falls through to false.
                return constants[1] != 0;
            }
            ++n;
        }
        return (constants[0] & constants[1]) != 0;
    }

    public static String nextSummary() {
        int n;
        if (ReportList.isZero(entries.size())) {
            return "";
        }
        // Covers the starting value of -1 and a cursor left past the end after remove has shrunk
        // the list.
        if (!ReportList.isLess(ReportList.cursor, entries.size()) || ReportList.isNegative(ReportList.cursor)) {
            ReportList.cursor = constants[0];
        }
        // The start position is remembered so the walk stops after one full lap.
        int n2 = ReportList.cursor;
        // walk round the list from the cursor until an entry has something to show
        do {
            StoredRecord storedRecord;
            // The cursor moves before the entry is read, so the starting entry is checked last.
            // With three entries and cursor 0 the order is 1, 2, 0, and the cursor keeps the index
            // of whichever entry is returned.
            boolean bl = (storedRecord = (StoredRecord)entries.elementAt(ReportList.cursor = (ReportList.cursor + constants[1]) % entries.size())).isReady();
            n = storedRecord.isActive() ? 1 : 0;
            if (ReportList.isNonZero(bl ? 1 : 0) && ReportList.isNonZero(n)) {
                // A record that is both ready and active gets the longest form, with the level and
                // best score as well as the minLevel and count figures.
                return new StringBuffer("").append(Creature.getInstance().caption).append(StringDecoder.decode("")).append(storedRecord.name).append(" ").append(storedRecord.level).append("").append(storedRecord.bestScore).append(StringDecoder.decode("")).append(storedRecord.minLevel).append("").append(storedRecord.count).append(StringDecoder.decode("")).toString();
            }
            if (ReportList.isNonZero(bl ? 1 : 0)) {
                return new StringBuffer("").append(Creature.getInstance().caption).append(StringDecoder.decode("")).append(storedRecord.name).append(" ").append(storedRecord.level).append("").append(storedRecord.bestScore).append(StringDecoder.decode("")).toString();
            }
            // In a do-while, continue jumps to the loop condition, so an entry with nothing to
            // show simply moves the lap on.
            if (!ReportList.isNonZero(n)) continue;
            return new StringBuffer("").append(Creature.getInstance().caption).append(StringDecoder.decode("")).append(storedRecord.name).append(" ").append(storedRecord.minLevel).append("").append(storedRecord.count).append(StringDecoder.decode("")).toString();
        } while (!ReportList.isEqual(n2, ReportList.cursor));
        // Reached only when a full lap finds no ready or active entry.
        return "";
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    public static void put(Item item, String string) {
        StoredRecord storedRecord;
        // A record that StoredRecord.parse rejects with null leaves the list unchanged.
        if (ReportList.isSet(storedRecord = StoredRecord.parse(item, string))) {
            int n = constants[0];
            while (ReportList.isLess(n, entries.size())) {
                if (ReportList.isEqual(((StoredRecord)entries.elementAt(n)).context.itemId, item.itemId)) {
                    // Replacing at the same index keeps the entry's position, and put never adds a
                    // second record for an item id already present.
                    entries.setElementAt(storedRecord, n);
                    return;
                }
                ++n;
            }
            entries.addElement(storedRecord);
        }
    }

    public static void clears() {
    }

    public static void remove(Item item) {
        int n = constants[0];
        while (ReportList.isLess(n, entries.size())) {
            if (ReportList.isEqual(((StoredRecord)entries.elementAt(n)).context.itemId, item.itemId)) {
                // Only the first match is removed, and returning at once means the index shift
                // after removal does not matter.
                entries.removeElementAt(n);
                return;
            }
            ++n;
        }
    }

    public static ObjectList describeAll() {
        ObjectList objectList = new ObjectList();
        int n = constants[0];
        while (ReportList.isLess(n, entries.size())) {
            StoredRecord storedRecord = (StoredRecord)entries.elementAt(n);
            // Each entry's first line starts with its list index. The count and score lines are
            // added only when those values are positive, so the indices do not match positions in
            // the returned list.
            objectList.addElement(new StringBuffer().append(n).append("").append(storedRecord.context.name).append(StringDecoder.decode("")).append(storedRecord.name).toString());
            if (ReportList.isPositive(storedRecord.count)) {
                objectList.addElement(new StringBuffer().append(StringDecoder.decode("")).append(storedRecord.minLevel).append("").append(storedRecord.count).append(StringDecoder.decode("")).append(storedRecord.maxLevel).toString());
            }
            if (ReportList.isPositive(storedRecord.bestScore)) {
                objectList.addElement(new StringBuffer().append(StringDecoder.decode("")).append(storedRecord.level).append("").append(storedRecord.bestScore).append(StringDecoder.decode("")).append(storedRecord.startTick).toString());
            }
            ++n;
        }
        return objectList;
    }

    private static void initConstants() {
        constants = new int[3];
        ReportList.constants[0] = 0;
        ReportList.constants[1] = " ".length();
        ReportList.constants[2] = -" ".length();
    }

    public static void cinitclone() {
        ReportList.initConstants();
        // Calling cinitclone again discards every stored record and sets the cursor back to -1.
        // initConstants must run first because the cursor reads constants[2].
        entries = new ObjectList();
        cursor = constants[2];
    }

    static {
        Static.regClass(67);
        ReportList.cinitclone();
    }
}

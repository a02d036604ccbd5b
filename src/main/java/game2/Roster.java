/*
 * Keeps a static list of SaveRecord entries, at most one per source id, and turns it into text.
 * upsert, remove and the two find methods change or look up entries by a linear scan. dump,
 * dumpDetails, describeAll and nextStatus read each record's isPending and isActive flags to build
 * report lines or status lines. nextStatus also moves the shared cursor, so each call continues
 * from the record the previous call returned. initStatics must run before any other method, and it
 * runs from the static block.
 */
package game2;

/**
 * Roster - Saved quest records.
 * Static list of SaveRecord entries (active + pending).
 */
public final class Roster {
    /**
     * Insertion order is kept: upsert replaces a record in place, so the order that describeAll
     * and nextStatus follow does not change.
     */
    private static SyncVector entries;
    private static int[] k;
    /**
     * Index of the record last returned by nextStatus; it starts at -1, which nextStatus treats as
     * out of range and resets.
     */
    public static int cursor;

    static {
        Static.regClass(67);
        initStatics();
    }

    /**
     * Report the pending entries and the active state to the endpoint.
     * @param endpoint report target
     */
    public static void dump(final String endpoint) {
        // Despite its name, this list collects the pending records, not the active ones.
        final SyncVector activeEntries = new SyncVector();
        for (int i = Roster.k[0]; isLess(i, Roster.entries.size()); i++) {
            final SaveRecord saved = (SaveRecord) Roster.entries.elementAt(i);
            if (isTrue(saved.isPending() ? 1 : 0)) {
                activeEntries.addElement(saved);
            }
        }
        if (isPositive(activeEntries.size())) {
            // k[1] is one, so this branch handles exactly one pending record; otherwise, with two
            // or more, only the first two are reported and any further ones are ignored.
            if (isEqual(activeEntries.size(), Roster.k[1])) {
                final SaveRecord first = (SaveRecord) activeEntries.firstElement();
                CommandHandler.sendReport(endpoint, StringDecryptor.decode(""));
                CommandHandler.sendReport(endpoint, new StringBuffer().append(StringDecryptor.decode("")).append(first.source.name).toString());
                CommandHandler.sendReport(endpoint, new StringBuffer().append(StringDecryptor.decode("")).append(first.name)
                        .append(StringDecryptor.decode("")).append(first.name).append(StringDecryptor.decode("")).toString());
            } else {
                final SaveRecord firstEntry = (SaveRecord) activeEntries.elementAt(Roster.k[0]);
                final SaveRecord secondEntry = (SaveRecord) activeEntries.elementAt(Roster.k[1]);
                CommandHandler.sendReport(endpoint, StringDecryptor.decode(""));
                CommandHandler.sendReport(endpoint, new StringBuffer().append(StringDecryptor.decode("")).append(firstEntry.source.name)
                        .append(StringDecryptor.decode("")).append(secondEntry.source.name).toString());
                CommandHandler.sendReport(endpoint, new StringBuffer().append(StringDecryptor.decode("")).append(firstEntry.name)
                        .append(StringDecryptor.decode("")).append(secondEntry.name).append(StringDecryptor.decode("")).append(firstEntry.name)
                        .append(StringDecryptor.decode("")).append(secondEntry.name).append("").toString());
            }
        }
        // This line is added only when some record is active, while the line after it is always
        // sent, even when no record exists.
        if (isTrue(Roster.anyEnabled() ? 1 : 0)) {
            CommandHandler.sendReport(endpoint, StringDecryptor.decode(""));
        }
        CommandHandler.sendReport(endpoint, StringDecryptor.decode(""));
    }

    private static boolean isLess(final int i, final int size) {
        return i < size;
    }

    /**
     * findByCode method.
     * Find a saved record by its source id.
     * @param sourceId source id
     * @return the record, or null
     */
    public static SaveRecord findByCode(final short sourceId) {
        // Returns the first record whose source id matches; the short argument is widened to int
        // for the comparison.
        for (int i = Roster.k[0]; isLess(i, Roster.entries.size()); i++) {
            final SaveRecord sq = (SaveRecord) Roster.entries.elementAt(i);
            if (isEqual(sq.source.id, sourceId)) {
                return sq;
            }
        }
        return null;
    }

    /**
     * Find a saved record by name.
     * @param questName record name
     * @return the record, or null
     */
    public static SaveRecord findByName(final String questName) {
        // Matches by exact, case-sensitive equals on the record name and returns the first hit.
        for (int i = Roster.k[0]; isLess(i, Roster.entries.size()); i++) {
            final SaveRecord sq = (SaveRecord) Roster.entries.elementAt(i);
            if (isTrue(sq.name.equals(questName) ? 1 : 0)) {
                return sq;
            }
        }
        return null;
    }

    private static boolean isSet(final Object o) {
        return o != null;
    }

    /**
     * Returns whether any record is active.
     */
    public static boolean anyEnabled() {
        // Stops at the first active record; an empty list yields false.
        for (int i = Roster.k[0]; isLess(i, Roster.entries.size()); i++) {
            if (isTrue(((SaveRecord) Roster.entries.elementAt(i)).isActive() ? 1 : 0)) {
                return Roster.k[1] != 0;
            }
        }
        return Roster.k[0] != 0;
    }

    /**
     * initStatics method.
     * Initialize static state.
     */
    public static void initStatics() {
        initConstants();
        // Calling this again drops every stored record and resets the cursor.
        Roster.entries = new SyncVector();
        Roster.cursor = Roster.k[2];
    }

    /**
     * Advances the cursor to the next pending or active record and returns its status line.
     * @return status line, or an empty string if no record qualifies
     */
    public static String nextStatus() {
        if (isZero(Roster.entries.size())) {
            return "";
        }
        // Resets a stale cursor, for example after remove shrank the list or on the first call
        // when it is still -1.
        if (!isLess(Roster.cursor, Roster.entries.size()) || isNegative(Roster.cursor)) {
            Roster.cursor = Roster.k[0];
        }
        final int startCursor = Roster.cursor;
        // Each record is visited once, starting with the one after the cursor and ending with the
        // cursor's own record. Example: with three records and the cursor at 2, the order is 0, 1
        // and then 2, and the loop exits after checking 2. With one record, the single pass checks
        // index 0 and stops.
        do {
            Roster.cursor = (Roster.cursor + Roster.k[1]) % Roster.entries.size();
            final SaveRecord sq = (SaveRecord) Roster.entries.elementAt(Roster.cursor);
            final int acceptable = sq.isPending() ? 1 : 0;
            final int completible = sq.isActive() ? 1 : 0;
            // A record that is both pending and active gets the longest line, with index,
            // duration, score and repeats. The cursor stays on it, so the next call begins after
            // it.
            if (isTrue(acceptable) && isTrue(completible)) {
                return new StringBuffer("").append(Unit.getInstance().name).append(StringDecryptor.decode("")).append(sq.name).append(" ")
                        .append(sq.index).append("").append(sq.duration).append(StringDecryptor.decode("")).append(sq.score).append("")
                        .append(sq.repeats).append(StringDecryptor.decode("")).toString();
            }
            if (isTrue(acceptable)) {
                return new StringBuffer("").append(Unit.getInstance().name).append(StringDecryptor.decode("")).append(sq.name).append(" ")
                        .append(sq.index).append("").append(sq.duration).append(StringDecryptor.decode("")).toString();
            }
            if (isTrue(completible)) {
                return new StringBuffer("").append(Unit.getInstance().name).append(StringDecryptor.decode("")).append(sq.name).append(" ").append(sq.score)
                        .append("").append(sq.repeats).append(StringDecryptor.decode("")).toString();
            }
        } while (!isEqual(startCursor, Roster.cursor));
        // Reached when no record is pending or active; the cursor has gone full circle back to
        // where it started.
        return "";
    }

    /**
     * Update or insert the record for the source id.
     * @param source record source
     * @param nameAfterPhase1 record name
     */
    public static void upsert(final ItemDef source, final String nameAfterPhase1) {
        // parse may reject the input; a null result leaves the roster unchanged.
        final SaveRecord fresh = SaveRecord.parse(source, nameAfterPhase1);
        if (isSet(fresh)) {
            for (int i = Roster.k[0]; isLess(i, Roster.entries.size()); i++) {
                final SaveRecord existing = (SaveRecord) Roster.entries.elementAt(i);
                // An existing record with the same source id is overwritten, so ids stay unique in
                // the list.
                if (isEqual(existing.source.id, source.id)) {
                    Roster.entries.setElementAt(fresh, i);
                    return;
                }
            }
            Roster.entries.addElement(fresh);
        }
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isTrue(final int acceptable) {
        return acceptable != 0;
    }

    /**
     * describeAll method.
     * Return description lines for every record in the roster: a main line (index, source name, name),
     * plus a line for repeats and a line for duration when those are positive.
     * @return description lines
     */
    public static SyncVector describeAll() {
        final SyncVector result = new SyncVector();
        // The main line uses the list position i, so the numbers shift after a remove.
        for (int i = Roster.k[0]; isLess(i, Roster.entries.size()); i++) {
            final SaveRecord sq = (SaveRecord) Roster.entries.elementAt(i);
            result.addElement(new StringBuffer().append(i).append("").append(sq.source.name).append(StringDecryptor.decode("")).append(sq.name).toString());
            // The repeat line (score, repeats, deadline) and the duration line (index, duration,
            // start time) are each added only when their count is above zero.
            if (isPositive(sq.repeats)) {
                result.addElement(new StringBuffer().append(StringDecryptor.decode("")).append(sq.score).append("").append(sq.repeats)
                        .append(StringDecryptor.decode("")).append(sq.deadline).toString());
            }
            if (isPositive(sq.duration)) {
                result.addElement(new StringBuffer().append(StringDecryptor.decode("")).append(sq.index).append("").append(sq.duration)
                        .append(StringDecryptor.decode("")).append(sq.startTime).toString());
            }
        }
        return result;
    }

    private static boolean isZero(final int size) {
        return size == 0;
    }

    private static boolean isPositive(final int repeats) {
        return repeats > 0;
    }

    /**
     * dumpDetails method.
     * Report the details of every record whose source entry exists, depending on whether it is pending,
     * active or both.
     * @param endpoint report target
     */
    public static void dumpDetails(final String endpoint) {
        for (int i = Roster.k[0]; isLess(i, Roster.entries.size()); i++) {
            final SaveRecord saved = (SaveRecord) Roster.entries.elementAt(i);
            // Records whose source id has no entry on the unit are skipped, as are records that
            // are neither pending nor active.
            if (isSet(Unit.findEntry(saved.source.id))) {
                final int pending = saved.isPending() ? 1 : 0;
                final int active = saved.isActive() ? 1 : 0;
                if (isTrue(pending) && isTrue(active)) {
                    CommandHandler.sendReport(endpoint, new StringBuffer().append(StringDecryptor.decode("")).append(saved.name).append(" ")
                            .append(saved.source.name).append(StringDecryptor.decode("")).append(saved.index).append("").append(saved.duration)
                            .append(StringDecryptor.decode("")).append(saved.score).append("").append(saved.repeats)
                            .append(StringDecryptor.decode("")).append(saved.remaining()).append(StringDecryptor.decode("")).toString());
                } else if (isTrue(pending)) {
                    CommandHandler.sendReport(endpoint, new StringBuffer().append(StringDecryptor.decode("")).append(saved.name).append(" ")
                            .append(saved.source.name).append(StringDecryptor.decode("")).append(saved.index).append("").append(saved.duration)
                            .append(StringDecryptor.decode("")).append(saved.remaining()).append(StringDecryptor.decode("")).toString());
                } else if (isTrue(active)) {
                    final StringBuffer buf =
                            new StringBuffer().append(StringDecryptor.decode("")).append(saved.name).append(" ").append(saved.source.name)
                                    .append(StringDecryptor.decode("")).append(saved.score).append("").append(saved.repeats)
                                    .append(StringDecryptor.decode(""));
                    // Remaining count for active-only records: when repeats is positive and the
                    // unit holds fewer matching items than the deadline, it is the difference.
                    // Example: deadline 5 with 3 matching gives 2. In any other case it stays at
                    // k[0].
                    int remaining = Roster.k[0];
                    if (isPositive(saved.repeats) && isLess(Unit.countMatching(saved.source.id), saved.deadline)) {
                        remaining = saved.deadline - Unit.countMatching(saved.source.id);
                    }
                    CommandHandler.sendReport(endpoint, buf.append(remaining).toString());
                }
            }
        }
    }

    /**
     * remove method.
     * Remove the record with the source's id from the roster.
     * @param source record source
     */
    public static void remove(final ItemDef source) {
        // Only the first match is removed; this returns at once, so the shifted indices after
        // removeElementAt are never used.
        for (int i = Roster.k[0]; isLess(i, Roster.entries.size()); i++) {
            if (isEqual(((SaveRecord) Roster.entries.elementAt(i)).source.id, source.id)) {
                Roster.entries.removeElementAt(i);
                return;
            }
        }
    }

    private static void initConstants() {
        // k[0] is used as the loop start and as the false result; k[1] is one and serves as the
        // step and the true result; k[2] is minus one and is the cursor's starting value.
        Roster.k = new int[3];
        Roster.k[0] = (5 ^ 0x3a) & ~(0x87 ^ 0xb8);
        Roster.k[1] = " ".length();
        Roster.k[2] = -" ".length();
    }

    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    /**
     * No persistent state to clear.
     */
    public static void clear() {}

}

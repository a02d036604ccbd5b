/*
 * Keeps a static list of SaveData records, one per owner typeId when added through upsert, and
 * turns it into text. upsert parses raw data and replaces or appends; remove and the find methods
 * scan linearly; hasActive tests isActive across all records. snapshot builds display lines, dump
 * and dumpDetails send summaries through Engine.submit to a given audience, and nextStatus rotates
 * through the records using the shared cursor. cinitclone must run first, as the static block
 * ensures, because every method reads entries and constants.
 */
package game5;

public final class Roster {
        /**
         * entries holds SaveData only; cursor is the index nextStatus last stopped on, -1 until
         * the first call.
         */
        private static SyncVector entries; private static int[] constants;   public static int cursor;

        static {
                Static.regClass(67); cinitclone();
        }

        public static void upsert(UnitDef m, String raw) {
                // A null parse result leaves the list unchanged.
                SaveData rec = SaveData.parse(m, raw);
                if (isSet(rec)) {
                        // Matching on owner.typeId replaces the existing record in its slot, so
                        // its position in the list and its number in snapshot stay the same on
                        // update.
                        for (int i = constants[0]; lessThan(i, entries.size()); i++) {
                                if (equalTo(((SaveData) entries.elementAt(i)).owner.typeId,
                                                m.typeId)) {
                                        entries.setElementAt(rec, i);
                                        return;
                                }
                        }
                        entries.addElement(rec);
                }
        }

        /**
         * Removes only the first record whose owner has the same typeId; nothing happens when none
         * matches.
         */
        public static void remove(UnitDef e) {
                for (int i = constants[0]; lessThan(i, entries.size()); i++) {
                        if (equalTo(((SaveData) entries.elementAt(i)).owner.typeId, e.typeId)) {
                                entries.removeElementAt(i);
                                return;
                        }
                }
        }

        /**
         * The short id is widened to int before comparing; returns null when no record matches.
         */
        public static SaveData findById(short id) {
                for (int i = constants[0]; lessThan(i, entries.size()); i++) {
                        SaveData rec = (SaveData) entries.elementAt(i);
                        if (equalTo(rec.owner.typeId, id)) {
                                return rec;
                        }
                }
                return null;
        }

        /**
         * Returns the first record whose name equals name by case-sensitive String.equals, or
         * null.
         */
        public static SaveData findByName(String name) {
                for (int i = constants[0]; lessThan(i, entries.size()); i++) {
                        SaveData rec = (SaveData) entries.elementAt(i);
                        if (isTrue(rec.name.equals(name) ? constants[1] : constants[0])) {
                                return rec;
                        }
                }
                return null;
        }

        /**
         * True as soon as one record's isActive holds; false for an empty list.
         */
        public static boolean hasActive() {
                for (int i = constants[0]; lessThan(i, entries.size()); i++) {
                        if (isTrue(((SaveData) entries.elementAt(i)).isActive()
                                        ? constants[1] : constants[0])) {
                                return constants[1] != 0;
                        }
                }
                return constants[0] != 0;
        }

        public static SyncVector snapshot() {
                SyncVector out = new SyncVector();
                // Each record yields a heading line that starts with its list index, then one line
                // when lives is above 0 and one when slot is above 0, so a record contributes one
                // to three lines.
                for (int i = constants[0]; lessThan(i, entries.size()); i++) {
                        SaveData rec = (SaveData) entries.elementAt(i);
                        // Separators come from StringDecoder.decode and literal appends, so only
                        // the order of fields is fixed here: index, owner name, record name.
                        out.addElement(new StringBuffer().append(i).append("")
                                        .append(rec.owner.name)
                                        .append(StringDecoder.decode("")).append(rec.name)
                                        .toString());
                        if (isPositive(rec.lives)) {
                                out.addElement(new StringBuffer()
                                                .append(StringDecoder.decode("")).append(rec.hitPoints)
                                                .append("").append(rec.lives)
                                                .append(StringDecoder.decode(""))
                                                .append(rec.bonus).toString());
                        }
                        if (isPositive(rec.slot)) {
                                out.addElement(new StringBuffer()
                                                .append(StringDecoder.decode("")).append(rec.level)
                                                .append("").append(rec.slot)
                                                .append(StringDecoder.decode(""))
                                                .append(rec.index).toString());
                        }
                }
                return out;
        }

        public static void dump(String audience) {
                // Collects the records whose isDue holds, in list order.
                SyncVector due = new SyncVector();
                for (int i = constants[0]; lessThan(i, entries.size()); i++) {
                        SaveData that = (SaveData) entries.elementAt(i);
                        if (isTrue(that.isDue() ? constants[1] : constants[0])) {
                                due.addElement(that);
                        }
                }
                if (isPositive(due.size())) {
                        // With one due record three messages go out naming it; with two or more
                        // only the first two are named.
                        if (equalTo(due.size(), constants[1])) {
                                SaveData that = (SaveData) due.firstElement();
                                Engine.submit(audience, StringDecoder.decode(""));
                                Engine.submit(audience, new StringBuffer()
                                                .append(StringDecoder.decode(""))
                                                .append(that.owner.name).toString());
                                Engine.submit(audience, new StringBuffer()
                                                .append(StringDecoder.decode("")).append(that.name)
                                                .append(StringDecoder.decode("")).append(that.name)
                                                .append(StringDecoder.decode("")).toString());
                        } else {
                                // Indices 0 and 1 are safe here because this branch is reached
                                // only when due holds at least two records.
                                SaveData first = (SaveData) due.elementAt(constants[0]);
                                SaveData second = (SaveData) due.elementAt(constants[1]);
                                Engine.submit(audience, StringDecoder.decode(""));
                                Engine.submit(audience, new StringBuffer()
                                                .append(StringDecoder.decode("")).append(first.owner.name)
                                                .append(StringDecoder.decode("")).append(second.owner.name)
                                                .toString());
                                Engine.submit(audience, new StringBuffer()
                                                .append(StringDecoder.decode("")).append(first.name)
                                                .append(StringDecoder.decode("")).append(second.name)
                                                .append(StringDecoder.decode("")).append(first.name)
                                                .append(StringDecoder.decode("")).append(second.name)
                                                .append("").toString());
                        }
                }
                // Whether or not any record was due, an extra message follows when some record is
                // active, and a final message is always sent, so audience receives at least one
                // message per call.
                if (isTrue(hasActive() ? constants[1] : constants[0])) {
                        Engine.submit(audience, StringDecoder.decode(""));
                }
                Engine.submit(audience, StringDecoder.decode(""));
        }

        public static void dumpDetails(String audience) {
                for (int i = constants[0]; lessThan(i, entries.size()); i++) {
                        SaveData that = (SaveData) entries.elementAt(i);
                        // Records whose owner typeId Player.findEntry2 does not resolve are
                        // skipped entirely.
                        if (!isSet(Player.findEntry2(that.owner.typeId))) {
                                continue;
                        }
                        // isDue and isActive are each called once per record and reused by the
                        // three branches below.
                        boolean busy = that.isDue();
                        boolean inUse = that.isActive();
                        // A record both due and active gets one combined line; continue makes the
                        // branches exclusive, and a record that is neither gets nothing.
                        if (isTrue(busy ? constants[1] : constants[0])
                                        && isTrue(inUse ? constants[1] : constants[0])) {
                                Engine.submit(audience,
                                                new StringBuffer().append(StringDecoder.decode(""))
                                                                .append(that.name).append(" ")
                                                                .append(that.owner.name)
                                                                .append(StringDecoder.decode("")).append(that.level)
                                                                .append("").append(that.slot)
                                                                .append(StringDecoder.decode("")).append(that.hitPoints)
                                                                .append("").append(that.lives)
                                                                .append(StringDecoder.decode(""))
                                                                .append(that.remainingTicks())
                                                                .append(StringDecoder.decode("")).toString());
                                continue;
                        }
                        // Due only: level, slot and remainingTicks, without health fields.
                        if (isTrue(busy ? constants[1] : constants[0])) {
                                Engine.submit(audience,
                                                new StringBuffer().append(StringDecoder.decode(""))
                                                                .append(that.name).append(" ")
                                                                .append(that.owner.name)
                                                                .append(StringDecoder.decode("")).append(that.level)
                                                                .append("").append(that.slot)
                                                                .append(StringDecoder.decode(""))
                                                                .append(that.remainingTicks())
                                                                .append(StringDecoder.decode("")).toString());
                                continue;
                        }
                        // Active only: the last field is bonus minus Player.clampIndex(typeId)
                        // when lives is above 0 and that index is below bonus, else 0; bonus 5
                        // with index 3 gives 2, with index 6 gives 0.
                        if (isTrue(inUse ? constants[1] : constants[0])) {
                                Engine.submit(audience, new StringBuffer()
                                                .append(StringDecoder.decode("")).append(that.name)
                                                .append(" ").append(that.owner.name)
                                                .append(StringDecoder.decode("")).append(that.hitPoints)
                                                .append("").append(that.lives)
                                                .append(StringDecoder.decode("")).append((isPositive(that.lives)
                                                                && lessThan(Player.clampIndex(
                                                                                that.owner.typeId),
                                                                                that.bonus))
                                                                ? that.bonus
                                                                                - Player.clampIndex(that.owner.typeId)
                                                                : constants[0])
                                                .toString());
                        }
                }
        }

        // cycles through the entries and returns the status line of the next one that has something to show
        public static String nextStatus() {
                // An empty list returns an empty string before the modulo below could divide by
                // zero.
                if (isZero(entries.size())) {
                        return "";
                }
                // A cursor still at -1 from cinitclone, or beyond a list that has shrunk, restarts
                // at 0.
                if (!lessThan(Roster.cursor, entries.size())
                                || isNegative(Roster.cursor)) {
                        Roster.cursor = constants[0];
                }
                int start = Roster.cursor;
                // The cursor moves before each test, so the search begins with the record after
                // the one last returned and tests each record once: size 3 with cursor 0 tests 1,
                // 2, then 0 and stops; size 1 tests its only record once.
                do {
                        Roster.cursor = (Roster.cursor + constants[1])
                                        % entries.size();
                        SaveData that = (SaveData) entries.elementAt(Roster.cursor);
                        boolean busy = that.isDue();
                        boolean inUse = that.isActive();
                        // The first record that is due, active or both is returned at once and
                        // cursor stays on it, so the next call starts after it and repeated calls
                        // rotate through matches.
                        if (isTrue(busy ? constants[1] : constants[0])
                                        && isTrue(inUse ? constants[1] : constants[0])) {
                                return new StringBuffer().append("")
                                                .append(Player.getInstance().caption)
                                                .append(StringDecoder.decode(""))
                                                .append(that.name).append(" ")
                                                .append(that.level)
                                                .append("").append(that.slot)
                                                .append(StringDecoder.decode("")).append(that.hitPoints)
                                                .append("").append(that.lives)
                                                .append(StringDecoder.decode(""))
                                                .toString();
                        }
                        if (isTrue(busy ? constants[1] : constants[0])) {
                                return new StringBuffer().append("")
                                                .append(Player.getInstance().caption)
                                                .append(StringDecoder.decode(""))
                                                .append(that.name).append(" ")
                                                .append(that.level)
                                                .append("").append(that.slot)
                                                .append(StringDecoder.decode("")).toString();
                        }
                        if (isTrue(inUse ? constants[1] : constants[0])) {
                                return new StringBuffer().append("")
                                                .append(Player.getInstance().caption)
                                                .append(StringDecoder.decode(""))
                                                .append(that.name).append(" ")
                                                .append(that.hitPoints)
                                                .append("").append(that.lives)
                                                .append(StringDecoder.decode("")).toString();
                        }
                } while (!equalTo(start, Roster.cursor));
                // Reached when no record is due or active; the cursor is then back on start.
                return "";
        }

        private static boolean isNegative(int n) {
                return n < 0;
        }

        private static boolean isSet(Object object) {
                return object != null;
        }

        private static boolean lessThan(int n, int n2) {
                return n < n2;
        }

        /**
         * Calling it again discards all records and resets cursor to -1.
         */
        public static void cinitclone() {
                Roster.initConstants();
                entries = new SyncVector();
                cursor = constants[2];
        }

        public static void clears() {}

        private static boolean isZero(int n) {
                return n == 0;
        }

        /**
         * constants holds 0, 1 and -1.
         */
        private static void initConstants() {
                constants = new int[3];
                constants[0] = 0;
                constants[1] = " ".length();
                constants[2] = -" ".length();
        }

        private static boolean isTrue(int n) {
                return n != 0;
        }

        private static boolean equalTo(int n, int n2) {
                return n == n2;
        }

        private static boolean isPositive(int n) {
                return n > 0;
        }

}

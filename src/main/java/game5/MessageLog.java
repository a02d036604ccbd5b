/*
 * Keeps a titled, bounded list of display rows. writeLine and writeLines wrap incoming text with
 * BitmapFont.iconFont.split and append the pieces, then trimToLimit caps the list. Before
 * appending, both check whether this log is the menu's current screen and its selected row is the
 * last one; if so they call Session2's refresh once the new rows are in. The static block fills
 * constants before any instance reads them.
 */
package game5;

public final class MessageLog {
        /**
         * lines holds the stored rows; after every write trimToLimit leaves at most 50 of them,
         * and row 0 is never removed.
         */
        private static int[] constants; public String tag; public SyncVector lines;
        public int level;              public long timestamp;

        static {
                Static.regClass(101); cinitclone();
        }

        /**
         * Starts with an empty row list; title goes to tag and budget to level.
         */
        public MessageLog(String title, int budget) {
                this.lines = new SyncVector();
                this.timestamp = 0L;
                this.tag = title;
                this.level = budget;
        }

        public static void cinitclone() {
                MessageLog.initConstants();
        }

        /**
         * Appends one row made of StringDecoder's decoded prefix and the stamp, then each piece of
         * body split at width 160. The refresh test runs before anything is appended, so it
         * compares the selection with the old last row: 10 rows with selectedIndex 9 triggers a
         * refresh.
         */
        public final void writeLine(String stamp, String body) {
                // refresh afterwards only if the open log was showing its last line
                int refresh = constants[0];
                if (isNonZero(Session2.visible ? constants[1] : constants[0]) && isSame(Menu.getInstance().getCurrent(), this) && intEquals(Session2.selectedIndex, this.lines.size()
                                - constants[1])) {
                        refresh = constants[1];
                }
                this.lines.addElement(StringDecoder.decode("").concat(String.valueOf(stamp)));
                SyncVector parts = BitmapFont.iconFont.split(body, constants[2]);
                for (int i = constants[0]; isLess(i, parts.size()); i++) {
                        this.lines.addElement(new StringBuffer("").append(parts.elementAt(i))
                                        .toString());
                }
                if (isNonZero(refresh)) {
                        Session2.getInstance().refresh();
                }
                this.trimToLimit();
        }

        /**
         * Same flow as writeLine without the stamp row; the split pieces are added as returned
         * rather than rebuilt as strings.
         */
        public final void writeLines(String text) {
                int refresh = constants[0];
                if (isNonZero(Session2.visible ? constants[1] : constants[0]) && isSame(Menu.getInstance().getCurrent(), this) && intEquals(Session2.selectedIndex, this.lines.size()
                                - constants[1])) {
                        refresh = constants[1];
                }
                SyncVector parts = BitmapFont.iconFont.split(text, constants[2]);
                for (int i = constants[0]; isLess(i, parts.size()); i++) {
                        this.lines.addElement(parts.elementAt(i));
                }
                if (isNonZero(refresh)) {
                        Session2.getInstance().refresh();
                }
                this.trimToLimit();
        }

        // drops the oldest lines after the first one
        private void trimToLimit() {
                // Removing index 1 on each pass means 52 rows take two passes to reach 50, with
                // the first row staying in place.
                while (isGreater(this.lines.size(), constants[3])) {
                        this.lines.removeElementAt(constants[1]);
                }
        }

        public static void clears() {}

        private static boolean isLess(int n, int n2) {
                return n < n2;
        }

        private static boolean isSame(Object object, Object object2) {
                return object == object2;
        }

        private static boolean isNonZero(int n) {
                return n != 0;
        }

        private static void initConstants() {
                constants = new int[4];
                // Evaluates to 0; constants[1] is 1, so the loops start at 0 and the refresh test
                // compares against size minus 1.
                constants[0] = (51 ^ 127) & ~(110 ^ 16);
                constants[1] = " ".length();
                constants[2] = 160;
                constants[3] = 50;
        }

        private static boolean isGreater(int n, int n2) {
                return n > n2;
        }

        private static boolean intEquals(int n, int n2) {
                return n == n2;
        }
}

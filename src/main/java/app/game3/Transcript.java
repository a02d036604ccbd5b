package app.game3;

public final class Transcript {
	public long timestamp;
	public int level;
	public SyncVector lines;
	public String title;
	private static int[] constants;

	static {
		Static.regClass(101);
		cinitclone();
	}

	public Transcript(final String title, final int level) {
		this.lines = new SyncVector();
		// Starts at 0; nothing in this class changes it.
		this.timestamp = 0L;
		this.title = title;
		this.level = level;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	// Drops the oldest lines after the first one until the size limit is met.
	private void trimLines() {
		while (isGreater(this.lines.size(), constants[3])) {
			// Removing at index 1 and not index 0 keeps the first line, while the lines after it
			// act as a rolling window of at most constants[3] lines.
			this.lines.removeElementAt(constants[1]);
		}
	}

	private static boolean isLess(final int value, final int limit) {
		return value < limit;
	}

	private static boolean isEqual(final int first, final int second) {
		return first == second;
	}

	private static boolean isSame(final Object first, final Object second) {
		return first == second;
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = (0x4e ^ 0x6e) & ~(0x5f ^ 0x7f);
		constants[1] = " ".length();
		constants[2] = 49 + 44 - -13 + 54;
		constants[3] = 61 + 95 - 65 + 50 ^ 42 + 176 - 189 + 162;
	}

	private static boolean isGreater(final int value, final int limit) {
		return value > limit;
	}

	public final void addWrapped(final String heading, final String text) {
		int needsRedraw = constants[0];
		// Redraw only when this transcript is shown with its last line selected.
		if (isNonZero(Board.pinned ? 1 : 0) && isSame(PageNavigator.getInstance().current(), this) && isEqual(Board.selectedIndex, this.lines.size() - constants[1])) {
			needsRedraw = constants[1];
		}
		this.lines.addElement(StringCipher.decrypt("").concat(String.valueOf(heading)));
		// Wraps to width constants[2]; each wrapped piece becomes its own line, so one call can
		// add several lines.
		final SyncVector wrapped = BitmapFont.infoFont.wrap(text, constants[2]);
		int index = constants[0];
		while (isLess(index, wrapped.size())) {
			this.lines.addElement(new StringBuffer("").append(wrapped.elementAt(index)).toString());
			++index;
		}
		if (isNonZero(needsRedraw)) {
			Board.getInstance().redraw();
		}
		// Trimming comes after the redraw request, so the redraw is asked for before the oldest
		// lines are removed.
		this.trimLines();
	}

	public final void add(final String text) {
		int needsRedraw = constants[0];
		// The selection is compared with the last index before the new lines are added, so a view
		// that was following the end gets the redraw.
		if (isNonZero(Board.pinned ? 1 : 0) && isSame(PageNavigator.getInstance().current(), this) && isEqual(Board.selectedIndex, this.lines.size() - constants[1])) {
			needsRedraw = constants[1];
		}
		final SyncVector wrapped = BitmapFont.infoFont.wrap(text, constants[2]);
		int index = constants[0];
		while (isLess(index, wrapped.size())) {
			this.lines.addElement(wrapped.elementAt(index));
			++index;
		}
		if (isNonZero(needsRedraw)) {
			Board.getInstance().redraw();
		}
		this.trimLines();
	}

	public static void clears() {
	}

}

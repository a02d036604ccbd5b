/*
 * Holds a scrollable list of text lines for one log view, wrapping incoming text to a fixed width
 * and capping the list at 50 lines. Both add methods decide before appending whether the Board
 * should redraw. They redraw only when the board is active, this buffer is the Navigator's current
 * one and the scroll index sits on the last line, so a reader scrolled back is not moved. Each add
 * ends with trimToLimit.
 */
package app.game4;

public final class LogBuffer {
    public SyncVector lines;
    private static int[] constants;
	public int level;
	public String tag;
	public long timestamp;

    static {
    	Static.regClass(101);
    	initStatics();
    }
    
	/**
	 * Starts with an empty line list and timestamp 0.
	 */
	public LogBuffer(String tag, int level) {
		this.lines = new SyncVector();
		this.timestamp = 0L;
		this.tag = tag;
		this.level = level;
	}

	public static void clearAll() {}

    public static void initStatics() {
    	initConstants();
    }
    
	/**
	 * Appends a header line built from the tag argument, which shadows the field, and then the
	 * text wrapped at width 160, one element per line.
	 */
	public final void addLines(String tag, String text) {
		boolean flag = constants[0] != 0;

		if (isNonZero(Board.active ? 1 : 0) && isSame(Navigator.getInstance().current(),this) && isEqual(Board.scrollIndex, lines.size() - constants[1])) {
			flag = constants[1] != 0;
		}

		lines.addElement(StringDecoder.decode("") + tag);

		SyncVector lineVector = BitmapFont.fontG.wrapText(text, constants[2]);

		for (int i = constants[0]; isLess(i, lineVector.size()); i++) {
			lines.addElement("" + lineVector.elementAt(i));
		}

		if (isNonZero(flag ? 1 : 0)) {
			Board.getRenderer().redraw();
		}

		trimToLimit();
	}

	public final void addWrapped(String line) {
		boolean shouldRedraw = constants[0] != 0;

		if (isNonZero(Board.active ? 1 : 0) && isSame(Navigator.getInstance().current(), this)) {
			if (isEqual(Board.scrollIndex, lines.size() - constants[1])) {
				shouldRedraw = constants[1] != 0;
			}
		}

		SyncVector wrapped = BitmapFont.fontG.wrapText(line, constants[2]);
		int index = constants[0];

		while (isLess(index, wrapped.size())) {
			lines.addElement(wrapped.elementAt(index));
			index++;
		}

		if (isNonZero(shouldRedraw ? 1 : 0)) {
			Board.getRenderer().redraw();
		}

		trimToLimit();
	}

	// Drops the oldest lines after the first one until the buffer fits its limit.
	private void trimToLimit() {
		while (isGreater(lines.size(), constants[3])) {
			lines.removeElementAt(constants[1]);
		}
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 160;
		constants[3] = 50;
	}
	private static boolean isEqual(int n1, int n2) {
		return n1 == n2;
	}

	private static boolean isSame(Object o1, Object o2) {
		return o1 == o2;
	}
	
	private static boolean isNonZero(int n) {
		return n != 0;
	}
	
	private static boolean isGreater(int n1, int n2) {
		return n1 > n2;
	}
	
	private static boolean isLess(int n1, int n2) {
		return n1 < n2;
	}
}

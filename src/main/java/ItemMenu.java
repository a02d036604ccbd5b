/**
 * The chat window: one text buffer per conversation, the one shown and its last line.
 */
public class ItemMenu {
	private static ItemMenu instance;

	/**
	 * Holds the conversations in order; current and removeName cast each element to TextBuffer.
	 */
	public SyncVector entries = new SyncVector();
	public static boolean open;
	public static int selectedLine;

	static {
		Static.regClass(134);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public TextBuffer current() {
		// If selectedLine is out of range, buffer 0 is used instead: with two buffers and
		// selectedLine 5, the first buffer is returned. The result is null only when the list is
		// empty.
		return entries.size() > 0 ? (TextBuffer) entries.elementAt(selectedLine < entries.size() && selectedLine >= 0 ? selectedLine : 0) : null;
	}

	public static ItemMenu getInstance() {
		if (instance == null) {
			instance = new ItemMenu();
		}
		return instance;
	}

	public void removeName(String a0) {
		// Stops at the first title that matches, so a later buffer with the same title stays in
		// the list.
		for (int i = 0; i < entries.size(); i++) {
			if (((TextBuffer) entries.elementAt(i)).title.equals(a0)) {
				entries.removeElementAt(i);
				return;
			}
		}
	}

	public void scrollToEnd() {
		TextBuffer shown = current();
		if (shown != null) {
			selectedLine = shown.lines.size() - 1;
		}
	}
}

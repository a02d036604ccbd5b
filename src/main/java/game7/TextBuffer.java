/*
 * Holds a titled buffer of pre-wrapped display lines, capped at 50. Both append methods first
 * check whether the active view shows this buffer with its last line selected, add the wrapped
 * text at width 160, refresh the view only in that case, and then trim.
 */
package game7;

final public class TextBuffer {
	public int level;
	public SyncVector lines;
	public String title;
	public long timestamp;

	static {
		Static.regClass(101);
		cinitclone();
	}

	public TextBuffer(String bufferTitle, int bufferLevel) {
		lines = new SyncVector();
		timestamp = 0L;
		title = bufferTitle;
		level = bufferLevel;
	}

	public void append(String entry) {
		boolean hasFocus = false;
		int lineWidth = 160;

		// Checked before adding, while selectedIndex still points at the old last line.
		if (World.active && ChatTabs.getInstance().current() == this && World.selectedIndex == this.lines.size() - 1) {
			hasFocus = true;
		}

		SyncVector lines = Fonts.bufferFont.wrapText(entry, lineWidth);

		for (int i = 0; i < lines.size(); i++) {
			this.lines.addElement(lines.elementAt(i));
		}

		if (hasFocus) {
			World.current().refreshView();
		}

		this.trimToLimit();
	}

	public void appendWrapped(String prefix, String content) {
		int lineWidth = 160;
		boolean autoScroll = false;

		if (World.active && ChatTabs.getInstance().current() == this && World.selectedIndex == this.lines.size() - 1) {
			autoScroll = true;
		}

		// The prefix gets its own line ahead of the content; a null prefix becomes the text null
		// through String.valueOf.
		this.lines.addElement(StringDecoder.decode("").concat(String.valueOf(prefix)));
		SyncVector lines = Fonts.bufferFont.wrapText(content, lineWidth);
		int index = 0;

		while(index < lines.size()) {
			this.lines.addElement("" + lines.elementAt(index));
			index++;
		}

		if (autoScroll) {
			World.current().refreshView();
		}

		this.trimToLimit();
	}

	// keeps the first line and drops the oldest ones after it
	private void trimToLimit() {
		while (this.lines.size() > 50) {
			this.lines.removeElementAt(1);
		}

	}
	
	public static void cinitclone()
	{

	}
	public static void clears() {

	}
}

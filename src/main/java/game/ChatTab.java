/*
 * Keeps one chat tab's title and its list of display lines, splitting each appended text to a
 * width of 160 with GameFont.wrapFont. Both append methods first check whether the open panel
 * shows this tab's last line, add the new lines, scroll the panel down if it did, and then trim
 * the list to 50 lines.
 */
package game;

public final class ChatTab{
	public String title;
	public int lineHeight;
	public ItemList lines = new ItemList();

	public long timestamp = 0;

	static{
		Static.regClass(32);
		cinitclone();
	}

	public ChatTab(final String title, final int lineHeight){
		this.title = title;
		this.lineHeight = lineHeight;
	}

	public void append2(final String s){
		int i;
		boolean wasAtBottom = 0 != 0;
		i = 0;

		// This check runs before anything is added because lines.size() grows below; with 10 lines
		// and ChatPanel.doa at 9, the panel follows the new text.
		if (ChatPanel.ff && ChatManager.getInstance().getCurrentTab() == this && ChatPanel.doa == lines.size() - 1){
			wasAtBottom = true;
		}

		// wrap the text into lines of width 160
		for (final ItemList txt = GameFont.wrapFont.splitToWidth(s, 160); i < txt.size(); i += 1){
			lines.addElement(txt.elementAt(i));
		}

		if (wasAtBottom){
			ChatPanel.getInstance().scrollToBottom();
		}

		trimLines();
	}

	public void appendTagged(final String tag, final String s){

		int i;
		i = 0;

		boolean wasAtBottom = 0 != 0;

		if (ChatPanel.ff && ChatManager.getInstance().getCurrentTab() == this && ChatPanel.doa == lines.size() - 1){
			wasAtBottom = true;
		}

		// A header line for the tag goes ahead of the body, and each wrapped body line carries its
		// own prefix.
		lines.addElement("c" + "" + "3" + "@" + tag);
		for (final ItemList txt = GameFont.wrapFont.splitToWidth(s, 160); i < txt.size(); i += 1){
			lines.addElement("c" + "" + "0" + txt.elementAt(i));
		}

		if (wasAtBottom){
			ChatPanel.getInstance().scrollToBottom();
		}

		trimLines();
	}

	// keeps at most 50 lines; the first line is never removed
	private void trimLines(){
		// Removing index 1 drops the oldest line after the first; with 53 lines, three passes
		// leave 50.
		while (lines.size() > 50)
		lines.removeElementAt(1);
	}

	public static void cinitclone(){}

	public static void clears(){}
}

/*
 * Keeps the display lines of one titled log. Each addition wraps text at width 160 with
 * GameFont.textFont, appends the pieces to lines and trims the list back to 50 entries. addEntry
 * writes a "c3@"-prefixed title line before "c0"-prefixed body lines, while addLines appends the
 * wrapped pieces with no prefix.
 */
package j;

public final class TextLog
{
	public TextLog(String title, int limit)
	{
		this.title = title;
		this.limit = limit;
	}

	public void addEntry(String title, String line)
	{
		// when the open view shows this log's last line, keep it scrolled to the end
		int iStart = TextLog.values[0];
		if (LogScreen.visible && LogRegistry.instance().currentLog() == this && LogScreen.scrollLine == this.lines.size() - TextLog.values[1])
		{
			iStart = TextLog.values[1];
		}
		this.lines.addElement("c3@" + title);
		ObjectList wrapped = GameFont.textFont.splitLines(line, TextLog.values[2]);
		for (int i = TextLog.values[0]; i < wrapped.size(); i++)
		{
			this.lines.addElement("c0" + wrapped.elementAt(i));
		}
		if (iStart != 0)
		{
			// Scrolls only after appending, so the end it moves to includes the new lines.
			LogScreen.instance().scrollToEnd();
		}
		this.trimLines();
	}

	public void addLines(String line)
	{
		int iStart = TextLog.values[0];
		if (LogScreen.visible && LogRegistry.instance().currentLog() == this && LogScreen.scrollLine == this.lines.size() - TextLog.values[1])
		{
			iStart = TextLog.values[1];
		}
		ObjectList wrapped = GameFont.textFont.splitLines(line, TextLog.values[2]);
		for (int i = TextLog.values[0]; i < wrapped.size(); i++)
		{
			this.lines.addElement(wrapped.elementAt(i));
		}
		if (iStart != 0)
		{
			LogScreen.instance().scrollToEnd();
		}
		this.trimLines();
	}

	private void trimLines()
	{
		// the first line is kept, the oldest ones after it are dropped
		while (this.lines.size() > TextLog.values[3])
		{
			// Example: 52 lines lose the entries at index 1 twice, leaving 50.
			this.lines.removeElementAt(TextLog.values[1]);
		}
	}

	public ObjectList lines = new ObjectList();

	public long stamp = 0L;

	public int limit = 0;

	public String title = "";

	static
	{
		Static.regClass(32);
		TextLog.cinitclone();
	}

	public static void cinitclone()
	{
		TextLog.initValues();
	}

	private static void initValues()
	{
		TextLog.values = new int[4];
		TextLog.values[0] = 0;
		TextLog.values[1] = 1;
		TextLog.values[2] = 160;
		TextLog.values[3] = 50;
	}

	public static void clears()
	{
		// Drops the shared table; adding lines fails until cinitclone runs again.
		TextLog.values = null;
	}

	/**
	 * Shared table: 0, 1, wrap width 160 and line cap 50.
	 */
	private static int[] values;
}

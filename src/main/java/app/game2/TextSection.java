package app.game2;

public final class TextSection
{
	public SyncVector lines = new SyncVector();
	public String title;
	public int priority;
	public long lastUpdate = 0;
	
	public TextSection(String title, int priority)
	{
		this.title = title;
		this.priority = priority;
	}
	
	// keeps the first line and drops the oldest ones after it
	private void trimExcess()
	{
		while (lines.size() > 50)
			lines.removeElementAt(1);
	}
	public final void addSection(String header, String content)
	{
		boolean shouldRefresh = false;
		
		if (World.textViewOpen && CommandMenu.getInstance().current() == this)
			if (World.scrollLine == lines.size() - 1)
				shouldRefresh = true;
		lines.addElement(StringDecoder.decode("") + header);
		SyncVector wrapped = BitmapFont.logFont.splitToVector(content, 160);
		for (int i = 0, ii = wrapped.size(); i < ii; i++)
			lines.addElement("" + wrapped.elementAt(i));
		if (shouldRefresh)
			World.textView().scrollToEnd();
		trimExcess();
	}
	
	public final void setContent(String content)
	{
		boolean shouldRefresh = false;
		
		if (World.textViewOpen && CommandMenu.getInstance().current() == this)
			if (World.scrollLine == lines.size() - 1)
				shouldRefresh = true;
		SyncVector wrapped = BitmapFont.logFont.splitToVector(content, 160);
		for (int i = 0, ii = wrapped.size(); i < ii; i++)
			lines.addElement(wrapped.elementAt(i));
		if (shouldRefresh)
			World.textView().scrollToEnd();
		trimExcess();
	}
	
	public static void clearState()
	{
	}
	
	public static void initStatics()
	{
	}
	static
	{
		Static.regClass(101);
		initStatics();
	}

	// Written from its callers in this package: the members they use that this class did not hold.
	public static void cinitclone() {
	}
	public static void clears() {
	}
	// (end of the members written from their callers)
}

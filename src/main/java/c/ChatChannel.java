package c;

public final class ChatChannel
{	
	public String name;
	public int type;
	public ItemVector lines = new ItemVector();
	public long lastTime = 0L;

    private static int[] cons;

    static
    {
    	Static.regClass(32);
    	cinitclone();
    }
    
    public static void cinitclone()
    {
		int i = 0;
		cons = new int[4];
		cons[0] = i;
		cons[1] = 1;
		cons[2] = 160;
		cons[3] = 50;
    }
    
    public ChatChannel(String name, int type)
    {
		this.name = name;
		this.type = type;
    }
    
    public final void addText(String srcStr)
	{
		// keep following the newest line if the open view was showing the last one
		int scrollAfter = cons[0];
		// scrollLine equals size - 1 only while the last line is in view. The check runs before
		// adding, because adding changes size.
		if(ChatView.chatOpen && ChatManager.getInstance().getActiveChannel() == this && ChatView.scrollLine == (this.lines.size() - cons[1]))
			scrollAfter = cons[1];
		
		// Wraps at width 160. One long message can add several lines, and all of them count
		// against the 50-line cap.
		ItemVector wrapped = BitmapFont.chatFont.wrapLines(srcStr, cons[2]);
		int i = cons[0];
		while(i < wrapped.size())
			this.lines.addElement(wrapped.elementAt(i++));
		
		if(scrollAfter != cons[0])
			ChatView.getInstance().scrollToBottom();
		
		trimLines();
	}
    
    public final void addWrapped(String s, String s1)
	{
		// keep following the newest line if the open view was showing the last one
		int scrollAfter = cons[0];
		if(ChatView.chatOpen && ChatManager.getInstance().getActiveChannel() == this && ChatView.scrollLine == (this.lines.size() - cons[1]))
			scrollAfter = cons[1];
		
		this.lines.addElement("c3@"+s);
		
		ItemVector wrapped = BitmapFont.chatFont.wrapLines(s1, cons[2]);
		int i = cons[0];
		while(i < wrapped.size())
			this.lines.addElement("c0"+wrapped.elementAt(i++));
		
		if(scrollAfter != cons[0]) ChatView.getInstance().scrollToBottom();
		
		trimLines();
	}
    
    // drops the oldest lines after the first one
    private void trimLines()
	{
		// Keeps at most 50 lines. Removing index 1 leaves line 0 in place, so a trim never drops
		// it.
		while(this.lines.size() > cons[3])
			this.lines.removeElementAt(cons[1]);
	}

    public static void clears()
    {
    	cons = null;
    }
}

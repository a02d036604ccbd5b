/*
 * Speech balloon drawn above a unit on the back layer: create wraps the text to a column width and
 * ties the balloon to its owner through owner.balloon. update follows the owner and removes the
 * balloon once it is displaced or its timer ends. Multi-page messages from open are chained
 * through the static current, one new balloon per event 8000.
 */
package app.game2;

public final class Balloon extends Layer implements Listener
{
	private int timer;
	
	private Unit owner;
	
	private int anchorX;
	private int anchorY;
	
	private int topOffset;
	
	private String[] lines;
	
	private int colW = 100;
	
	private int yShift;
	
	private int pageIndex;
	
	private String[] pages;
	
	public Action animator;
	
	// balloon that is currently paging through a multi-page message
	public static Balloon current;
	
	public static Balloon create(String s, int timer, Unit owner)
	{
		Balloon ballon = new Balloon();
		// Under 10 characters the column is 64 wide; a 128-pixel screen then overrides either
		// width with 128.
		if (s.length() < 10) ballon.colW = 64;
		if (GameScreen.screenWidth == 128) ballon.colW = 128;
		
		ballon.lines = BitmapFont.primaryFont.splitLines(s, ballon.colW - 10);
		ballon.timer = timer;
		ballon.owner = owner;
		ballon.anchorX = owner.posX;
		ballon.anchorY = owner.posY;
		owner.balloon = ballon;
		ballon.yShift = 7;
		Layer.back.addElement(ballon);
		return ballon;
	}
	
	public static void clearState()
	{
	}
	
	public void putParam(String paramKey, String paramValue)
	{
	}
	
	public void refresh()
	{
	}
	
	public void update()
	{
		if (owner != null)
		{
			anchorX = owner.posX;
			anchorY = owner.posY;
			topOffset = owner.baseY + 10;
		}
		// A timer created as 0 never counts and closes the balloon on its first update; without an
		// owner only the timer closes it.
		if (timer > 0) timer--;
		if (yShift > 1) yShift--;
		// close when the owner shows another balloon, dropped this one, or the timer ran out
		if (owner != null && owner.balloon != null && owner.balloon != this || (owner != null && owner.balloon == null) || (timer == 0))
		{
			Layer.overlay.removeElement(this);
			Layer.back.removeElement(this);
		}
	}
	
	public void process(Message2 msg)
	{
	}
	
	public void handleEvent(int type, Object source)
	{
		// shows the next page of the current balloon, or ends it after the last page
		if (type == 8000)
		{
			int nextPage = current.pageIndex + 1;
			if (nextPage >= current.pages.length)
			{
				// Clearing owner.balloon makes the last page close on its next update.
				current.owner.balloon = null;
				current = null;
				
				return;
			}
			
			// create points owner.balloon at the new page, so the previous balloon closes on its
			// next update.
			Balloon child = create(current.pages[nextPage], 1000, current.owner);
			
			child.pageIndex = nextPage;
			child.pages = current.pages;
			child.animator = current.animator;
			
			current = child;
		}
	}
	
	public void draw(ScaledGraphics g)
	{
		int scrx2 = anchorX;
		int scry2 = anchorY;
		g.setColor(0xffffff);
		// Example: 2 lines, anchorY 200, topOffset 30 and yShift 1 give a base of 156, a box from
		// 122 to 159 and text rows at 128 and 140.
		g.fillRoundRect(scrx2 - colW / 2 - 1, scry2 - topOffset - 15 + yShift - lines.length*12 - 10, colW + 2, (lines.length + 1)*12 + 1, 12, 12);
		g.setColor(0);
		g.drawRoundRect(scrx2 - colW / 2 - 1, scry2 - topOffset - 15 + yShift - lines.length*12 - 10, colW + 1, (lines.length + 1)*12, 12, 12);
		SpriteFrame.draw(g, 941, scrx2 - 3, scry2 - topOffset - 15 + yShift + 2, 0, 17);
		
		for (int i = 0; i < lines.length; i++)
		{
			BitmapFont.primaryFont.drawString(g, lines[i], scrx2, scry2 - topOffset - 15 + yShift + i*12 - lines.length*12 - 4, 2);
		}
	}
	
	public static void open(String msg, Unit unit)
	{
		String[] pages;
		
		// A message without line feeds is a single balloon that is not made current and has no
		// next-page action.
		if ((pages = TrigMath.split(msg, "\n", 0)).length == 1)
		{
			create(pages[0], 1000, unit);
			
			return;
		}
		current = create(pages[0], 1000, unit);
		
		current.pageIndex = 0;
		current.pages = pages;
		current.animator = new Action(Texts.nextLabel, current, 8000, null);
	}
	
	public static void initStatics()
	{
	}
	
	static
	{
		Static.regClass(46);
		initStatics();
	}
}

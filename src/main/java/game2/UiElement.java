/*
 * Represents an on-screen element that draws either an icon or a text label over a plain or
 * highlighted background, and sends its kind and data when triggered. update drives it each frame.
 * It calls checkCollision, which clears the highlight and asks GameScreen.isRectVisible about a
 * rectangle grown around the element. When GameScreen.transitionDone and viewChanged are both set,
 * activate runs and GameScreen.inGame is cleared. Most constructors take width and height from
 * GameScreen2.viewX/viewY.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class UiElement
{
	public int posX = 0, posY = 0, width, height;
	public Image icon;
	public String text;
	public int kind;
	public Object data;
	public EventSink handler;
	public String[] lines;

	private boolean highlighted = false;

	private static int[] constants;

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
	}

	public UiElement(String text, EventSink h, int kind, Object data)
	{
		width = GameScreen2.viewX;
		height = GameScreen2.viewY;
		this.text = text;
		this.kind = kind;
		this.handler = h;
		this.data = data;
	}

	public UiElement(String text, EventSink h, int kind, int x, int y)
	{
		width = GameScreen2.viewX;
		height = GameScreen2.viewY;
		this.text = text;
		this.kind = kind;
		handler = h;
		this.data = null;
		posX = x;
		posY = y;
		width = GameScreen2.viewX;
		height = GameScreen2.viewY;
	}

	public UiElement(String text, int kind, Object data)
	{
		width = GameScreen2.viewX;
		height = GameScreen2.viewY;
		this.text = text;
		this.kind = kind;
		this.data = data;
	}

	public UiElement(String text, int x, int y)
	{
		width = GameScreen2.viewX;
		height = GameScreen2.viewY;
		this.text = text;
		kind = 0;
		posX = x;
		posY = y;
	}

  public UiElement(String text, int kind)
	{
		width = GameScreen2.viewX;
		height = GameScreen2.viewY;
		this.text = text;
		this.kind = kind;
	}

  /**
   * The no-argument constructor leaves width and height at 0 and text null for the caller to fill
   * in.
   */
  public UiElement() {}

	private static void initConstants()
	{
		constants = new int[6];
		constants[0] = (112 ^ 53) & ~( 195 ^ 134 );
		constants[1] = "  ".length();
		constants[2] = "   ".length();
		constants[3] = 232 ^ 182 ^ (215 ^ 173);
		constants[4] = 116 ^ 86 ^ (83 ^ 119);
		constants[5] = "\001".length();
	}

	static
	{
		Static.regClass(92);
		cinitclone();
	}

	public final void draw(ScaledGraphics g)
	{
		// The icon position is offset by half its width and height, since constants[1] is 2. For
		// example, a 20-pixel-wide icon at posX 5 is drawn at x 15 with anchor constants[2].
		if (isNotNull(icon)) g.drawImage(icon, posX+ScaledGraphics.imageWidth(icon)/constants[1], posY+ScaledGraphics.imageHeight(icon)/constants[1], constants[2]);
		else
		{
			// This is a reference comparison, so only a string identical to the literal "" skips
			// the background. The text itself is drawn whatever it holds.
			if (isNotSame(text, ""))
			{
			if (isZero(highlighted ? 1 : 0)) g.drawImage(World.plainImage, posX, posY, constants[0]);
			else g.drawImage(World.highlightedImage, posX, posY, constants[0]);
			}
			BitmapFont.fontHeader.drawText(g, text, posX+constants[3], posY+constants[4], constants[1]);
		}
	}

	private static boolean isNotNull(Object target) { return target != null; }
	private static boolean isNotSame(Object target, Object body) { return target != body; }
	private static boolean isZero(int check) { return check == 0; }
	private static boolean isNonZero(int check) { return check != 0; }
	private static boolean isPositive(int check) { return check > 0; }

	public final boolean checkCollision()
	{
		highlighted = constants[0] != 0;
		// The tested rectangle starts constants[2] (3) pixels left of and above the element and is
		// widened by constants[4].
		if (isNonZero(GameScreen.isRectVisible(posX-constants[2], posY-constants[2], width+constants[4], height+constants[4]) ? 1 : 0))
		{
			// The element is highlighted only while GameScreen.inGame is set. constants[5] is 1,
			// so it yields true.
			if (isNonZero(GameScreen.inGame ? 1 : 0)) highlighted = constants[5] != 0;
			// It reports a hit only when both screen flags are set. Otherwise control falls
			// through to the final return.
			if (isNonZero(GameScreen.transitionDone ? 1 : 0) && isNonZero(GameScreen.viewChanged ? 1 : 0)) return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	public final void activate()
	{
		// Nothing happens unless kind is positive. The element's own handler wins, and without one
		// the event goes to World.getEventSink().
		if (isPositive(kind)) if (isNotNull(handler)) handler.onEvent(kind, data);
			else World.getEventSink().send(kind, data);
	}

	public final void update()
	{
		// An element with posX or posY of zero or below never activates here. That includes
		// elements built by constructors that leave the position at 0.
		if (isPositive(posX) && isPositive(this.posY) && isNonZero(checkCollision() ? 1 : 0))
		{
			activate();
			// After a hit, GameScreen.inGame and the highlight are cleared, so one hit is not
			// handled twice in a row.
			GameScreen.inGame = constants[0] != 0;
			highlighted = constants[0] != 0;
		}
	}

}

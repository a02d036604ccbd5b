/*
 * A tappable on-screen button that holds a label or icon, a box, and an action id with an optional
 * payload. tryActivate hit-tests the pointer through isTapped, and on a tap calls activate, which
 * sends the action to the widget's own MessageSink or else to the world's. draw paints the icon
 * centred in the box; otherwise it paints a background image chosen by the highlight flag that
 * isTapped sets, plus the label text.
 */
import javax.microedition.lcdui.Image;

public final class UiWidget
{
	private static int[] constants;

	public String label;
	public Image icon;
	private boolean isActive;
	public int actionId;
	public MessageSink handler;
	public Object payload;
	public String[] lines;
	public int x;
	public int y;
	public int width;
	public int height;

	public final void activate()
	{
		// Non-positive action ids do nothing, which is the case for the 0 the label-and-position
		// constructor sets.
		if (isPositive(actionId))
		{
			if (isNotNull(handler))
				handler.send(actionId, payload);
			else
				World.getMessageSink().handleAction(actionId, payload);
		}
	}

	public final void tryActivate()
	{
		// Constructors start x and y at 0, so a widget fires only once it is placed at positive
		// coordinates.
		if (isPositive(x) && isPositive(y) && isNonZero((isTapped() ? 1 : 0)))
		{
			activate();
			// constants[0] is 0, so after firing this clears both the input lock and the
			// highlight.
			GameScreen.inputLocked = constants[0] != 0;
			isActive = constants[0] != 0;
		}
	}

	public final boolean isTapped()
	{
		isActive = constants[0] != 0;
		// The hit box is widened by constants[2], which is 3, on the left and top, and by
		// constants[4] in width and height.
		if (isNonZero((GameScreen.isPointerIn(x - constants[2], y - constants[2],
				width + constants[4], height + constants[4]) ? 1 : 0)))
		{
			// The highlight is set while the pointer is over the box and input is locked; a tap
			// counts only when paintEnabled and pointerDragged are both set.
			if (isNonZero((GameScreen.inputLocked ? 1 : 0)))
				isActive = constants[5] != 0;
			if (isNonZero((GameScreen.paintEnabled ? 1 : 0))
					&& isNonZero((GameScreen.pointerDragged ? 1 : 0)))
			{
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	public final void draw(ScaledGraphics gfx)
	{
		if (isNotNull(icon))
		{
			// Anchor constants[2] is 3, which is Graphics.HCENTER | VCENTER, so drawing at x plus
			// half the image width centres the image there and it spans x to x plus its width.
			gfx.drawImage(icon, x + ScaledGraphics.getImageWidth(icon) / constants[1],
					y + ScaledGraphics.getImageHeight(icon) / constants[1], constants[2]);
		}
		else
		{
			if (isNotSame(label, ""))
			{
				// The focused background replaces the plain one while isTapped has set the
				// highlight flag.
				if (isZero((isActive ? 1 : 0)))
				{
					gfx.drawImage(World.plainIcon, x, y, constants[0]);
				}
				else
				{
					gfx.drawImage(World.focusedIcon, x, y, constants[0]);
				}
			}
			BitmapFont.fontD.drawText(gfx, label, x + constants[3], y + constants[4], constants[1]);
		}
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
	}

	public UiWidget()
	{
	}

	public UiWidget(String label, int actionId)
	{
		x = constants[0];
		y = constants[0];
		// New widgets take their size from Screen.offsetX and Screen.offsetY.
		width = Screen.offsetX;
		height = Screen.offsetY;
		isActive = constants[0] != 0;
		this.label = label;
		this.actionId = actionId;
	}

	public UiWidget(String label, int actionId, Object payload)
	{
		x = constants[0];
		y = constants[0];
		width = Screen.offsetX;
		height = Screen.offsetY;
		isActive = constants[0] != 0;
		this.label = label;
		this.actionId = actionId;
		this.payload = payload;
	}

	public UiWidget(String label, int px, int py)
	{
		x = constants[0];
		y = constants[0];
		width = Screen.offsetX;
		height = Screen.offsetY;
		isActive = constants[0] != 0;
		this.label = label;
		actionId = constants[0];
		x = px;
		y = py;
	}

	public UiWidget(String label, MessageSink sink, int actionId, int px, int py)
	{
		x = constants[0];
		y = constants[0];
		width = Screen.offsetX;
		height = Screen.offsetY;
		isActive = constants[0] != 0;
		this.label = label;
		this.actionId = actionId;
		handler = sink;
		payload = null;
		x = px;
		y = py;
		width = Screen.offsetX;
		height = Screen.offsetY;
	}

	public UiWidget(String label, Image icon, int actionId, Object payload)
	{
		x = constants[0];
		y = constants[0];
		width = Screen.offsetX;
		height = Screen.offsetY;
		isActive = constants[0] != 0;
		this.label = label;
		this.icon = icon;
		this.actionId = actionId;
		this.payload = payload;
	}

	public UiWidget(String label, MessageSink sink, int actionId, Object payload)
	{
		x = constants[0];
		y = constants[0];
		width = Screen.offsetX;
		height = Screen.offsetY;
		isActive = constants[0] != 0;
		this.label = label;
		this.actionId = actionId;
		handler = sink;
		this.payload = payload;
	}

	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}

	private static boolean isNonZero(int n)
	{
		return n != 0;
	}

	private static boolean isPositive(int n)
	{
		return n > 0;
	}

	private static boolean isNotSame(Object a, Object b)
	{
		return a != b;
	}

	private static boolean isZero(int n)
	{
		return n == 0;
	}

	private static void initConstants()
	{
		constants = new int[6];
		constants[0] = 0 & ~((112 ^ 53) & (195 ^ 134));
		constants[1] = "  ".length();
		constants[2] = "   ".length();
		constants[3] = 232 ^ 182 ^ (215 ^ 173);
		constants[4] = 116 ^ 86 ^ (83 ^ 119);
		constants[5] = " ".length();
	}

	static
	{
		Static.regClass(92);
		cinitclone();
	}
}

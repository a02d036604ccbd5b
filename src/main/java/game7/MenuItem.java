/*
 * Menu entry drawn either as an icon or as a text label on a selected or unselected background,
 * and triggered by pointer input. activate requires a positive position and a true result from
 * isInView, which needs a release and a tap over the item's padded bounds. It then calls fire,
 * which passes action and data to the item's own listener or, without one, to World's main
 * listener. isInView also rewrites the selected flag that paint reads, so the pressed look
 * reflects the latest isInView call.
 */
package game7;

import javax.microedition.lcdui.Image;

/**
 * Represents a selectable menu item with text or icon.
 */
public final class MenuItem {
	public String[] lines;
	public int height;
	public String text;
	public int x;
	public int width;
	private boolean selected;
	public Listener listener;
	public int y;
	public Image icon;
	public int action;
	public Object data;
	private static int[] constants;

	static {
		Static.regClass(92);
		cinitclone();
	}

	public final void paint(ScaledGraphics g) {
		if (isNotNull(this.icon)) {
			// Icon mode offsets x and y by half the icon's width and height and passes anchor
			// value 3; no text is drawn in this branch.
			g.drawImage(this.icon, this.x + ScaledGraphics.getImageWidth(this.icon) / constants[1], this.y + ScaledGraphics.getImageHeight(this.icon) / constants[1], constants[2]);
		} else {
			// The background image is skipped only when text is the same object as the empty
			// literal; the label itself is drawn at offset (36, 6) in every case.
			if (notSame(this.text, "")) {
				if (isZero(this.selected ? constants[1] : constants[0])) {
					g.drawImage(World.unselectedImage, this.x, this.y, constants[0]);
				} else {
					g.drawImage(World.selectedImage, this.x, this.y, constants[0]);
				}
			}

			BitmapFont.fontD.drawText(g, this.text, this.x + constants[3], this.y + constants[4], constants[1]);
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	public MenuItem(String text, Listener listener, int action, Object data) {
		this.x = constants[0];
		this.y = constants[0];
		this.width = Screen.originX;
		this.height = Screen.originY;
		this.selected = constants[0] != 0;
		this.text = text;
		this.action = action;
		this.listener = listener;
		this.data = data;
	}

	/**
	 * Executes the menu item's action.
	 */
	public final void fire() {
		// Actions of zero or below do nothing, so the (text, x, y) constructor, which sets action
		// to 0, builds an item that never fires.
		if (isPositive(this.action)) {
			if (isNotNull(this.listener)) {
				this.listener.notify(this.action, this.data);
			} else {
				World.getMainListener().notify(this.action, this.data);
			}
		}

	}

	private static boolean isPositive(int action) {
		return action > 0;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	public final void activate() {
		// Items left at the default position 0 can never be activated, because both coordinates
		// must be greater than zero.
		if (isPositive(this.x) && isPositive(this.y) && isNonZero(this.isInView() ? constants[1] : constants[0])) {
			this.fire();
			// After firing, both the global pointerDown flag and this item's highlight are
			// cleared.
			GameScreen2.pointerDown = constants[0] != 0;
			this.selected = constants[0] != 0;
		}

	}

	public MenuItem(String text, Listener listener, int action, int x, int y) {
		this.x = constants[0];
		this.y = constants[0];
		this.width = Screen.originX;
		this.height = Screen.originY;
		this.selected = constants[0] != 0;
		this.text = text;
		this.action = action;
		this.listener = listener;
		this.data = null;
		this.x = x;
		this.y = y;
		this.width = Screen.originX;
		this.height = Screen.originY;
	}

	private static void initConstants() {
		constants = new int[6];
		int i = 0;
		constants[i++] = 0;
		constants[i++] = 2;
		constants[i++] = 3;
		constants[i++] = 36;
		constants[i++] = 6;
		constants[i++] = 1;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	public MenuItem() {
	}

	public final boolean isInView() {
		// The highlight is cleared at the start of every check and set again only while the
		// pointer is down inside the bounds.
		this.selected = constants[0] != 0;
		// The bounds are widened by 3 on each side, with the origin moved back 3 and the size
		// grown by 6: with x 10 and width 100 the area runs from 7 to 113.
		if (isNonZero(GameScreen2.isPointerOver(this.x - constants[2], this.y - constants[2], this.width + constants[4], this.height + constants[4]) ? constants[5] : constants[0])) {
			if (isNonZero(GameScreen2.pointerDown ? constants[5] : constants[0])) {
				this.selected = constants[5] != 0;
			}

			// A hit needs both the release and the tap flags; a press alone only lights the item.
			if (isNonZero(GameScreen2.pointerUp ? constants[5] : constants[0]) && isNonZero(GameScreen2.tapped ? constants[5] : constants[0])) {
				return constants[5] != 0;
			}
		}

		return constants[0] != 0;
	}

	public MenuItem(String text, int action, Object data) {
		this.x = constants[0];
		this.y = constants[0];
		this.width = Screen.originX;
		this.height = Screen.originY;
		this.selected = constants[0] != 0;
		this.text = text;
		this.action = action;
		this.data = data;
	}

	private static boolean notSame(Object a, Object b) {
		return a != b;
	}

	public MenuItem(String text, int x, int y) {
		this.x = constants[0];
		this.y = constants[0];
		this.width = Screen.originX;
		this.height = Screen.originY;
		this.selected = constants[0] != 0;
		this.text = text;
		this.action = constants[0];
		this.x = x;
		this.y = y;
	}

	public MenuItem(String text, int action) {
		this.x = constants[0];
		this.y = constants[0];
		this.width = Screen.originX;
		this.height = Screen.originY;
		this.selected = constants[0] != 0;
		this.text = text;
		this.action = action;
	}

	private static boolean isNotNull(Object a) {
		return a != null;
	}

	public static void clears() {
	}
	
}

/*
 * A menu entry that can be clicked and drawn. update asks isActive whether the pointer was pressed
 * and released inside the item's box; if so, dispatch passes the item's action and data to its
 * parent handler, or to the Application instance when there is none. draw shows either the item's
 * image or a button background with the label, and the background depends on the highlight state
 * that isActive leaves behind. Every numeric setting is read from the static constants table,
 * which cinitclone fills and clears empties.
 */
package app;

import javax.microedition.lcdui.Image;

public final class MenuItem {

	public int		posX					= MenuItem.constants[0], posY = MenuItem.constants[0];
	/**
	 * homeX and homeY are not a position: isActive enlarges them by constants[4] and passes them
	 * as the extent of the hit box.
	 */
	public int		homeX					= Screen.margin, homeY = Screen.lineSpacing;
	public String[]	lines;
	public String	label;
	public ActionHandler	parent;
	public int		action;
	private boolean	highlighted					= MenuItem.constants[0] != 0;
	public Image	image;
	public Object	data;
	private static int[] constants;

	static {
		Static.regClass(111);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public MenuItem(String label, int action, Object data) {
		this.label = label;
		this.action = action;
		this.data = data;
	}

	public MenuItem(String label, ActionHandler parent, int action, Object data) {
		this.label = label;
		this.action = action;
		this.parent = parent;
		this.data = data;
	}

	public MenuItem(String label, ActionHandler parent, int action, int posX, int posY) {
		this.label = label;
		this.action = action;
		this.parent = parent;
		this.data = null;
		this.posX = posX;
		this.posY = posY;
		this.homeX = Screen.margin;
		this.homeY = Screen.lineSpacing;
	}

	public MenuItem(String label, int action) {
		this.label = label;
		this.action = action;
	}

	public MenuItem(String label, int ax, int ay) {
		this.label = label;
		this.action = MenuItem.constants[0];
		this.posX = ax;
		this.posY = ay;
	}

	public final boolean isActive() {
		// The highlight is reset on each call, so it lasts only while the pointer stays inside
		// with pointerOver set.
		this.highlighted = MenuItem.constants[0] != 0;
		if(MainCanvas.isPointerInside(posX - MenuItem.constants[2], posY - MenuItem.constants[2], homeX + MenuItem.constants[4], homeY + MenuItem.constants[4])) {
			if(MainCanvas.pointerOver) {
				this.highlighted = MenuItem.constants[5] != 0;
			}
			// A hover alone only highlights the item; activation needs both pointer flags set at
			// the same time.
			if(MainCanvas.pointerReleased && MainCanvas.pointerPressed) {
				return MenuItem.constants[5] != 0;
			}
		}
		return MenuItem.constants[0] != 0;
	}

	public final void update() {
		// Items whose posX or posY is not positive are never hit-tested here.
		if(posX > 0 && posY > 0 && isActive()) {
			dispatch();
			// Clearing the shared MainCanvas.pointerOver flag means later isActive calls see no
			// hover until that flag is set again.
			MainCanvas.pointerOver = MenuItem.constants[0] != 0;
			this.highlighted = MenuItem.constants[0] != 0;
		}
	}
	
	public final void dispatch() {
		// A zero or negative action does nothing, and a non-null parent takes precedence over the
		// Application instance.
		if(action > 0) {
			if(parent != null) {
				parent.handleAction(action, data);
			}
			else {
				Application.getInstance().handleAction(action, data);
			}
		}
	}

	public final void draw(ScaledGraphics gfx) {
		if(image != null) {
			// When an image is set, neither the label nor the highlight background is drawn.
			gfx.drawImage(image, posX + ScaledGraphics.getScaledWidth(image) / 2, posY + ScaledGraphics.getScaledHeight(image) / 2, MenuItem.constants[2]);
		}
		else {
			if(!"".equals(label)) {
				// Only the background depends on the highlight; the label is drawn the same way in
				// both cases.
				if(highlighted == (MenuItem.constants[0] != 0)) {
					gfx.drawImage(Application.buttonImage, posX, posY, MenuItem.constants[0]);
				}
				else {
					gfx.drawImage(Application.buttonHighlightImage, posX, posY, MenuItem.constants[0]);
				}
			}
			BitmapFont.defaultFont.drawString(gfx, label, posX + MenuItem.constants[3], posY + MenuItem.constants[4], MenuItem.constants[1]);
		}
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = (0x38 ^ 0x6e) & ~(0xcd ^ 0x9b);
		constants[1] = "  ".length();
		constants[2] = "   ".length();
		constants[3] = 98 + 67 - 114 + 129 ^ 143 + 33 - 142 + 110;
		constants[4] = 0x35 ^ 0x33;
		constants[5] = " ".length();
	}

	/**
	 * After this, building an item or calling its methods needs cinitclone to run again, because
	 * they all read the table.
	 */
	public static void clears() {
		constants = null;
	}

}

/*
 * A clickable UI element showing an icon or a text label. paint draws it, and checkCollision
 * updates its focus highlight and reports a press. tryActivate turns a press into activate, which
 * sends action and data either to the widget's own EventSink or to Board.current(). width and
 * color set the size of the hit rectangle, starting from Screen3.originX and Screen3.offsetY.
 */
package app.game3;

import javax.microedition.lcdui.Image;

public final class Widget {
	public int action;
	private static int[] constants;
	public Image icon;
	/**
	 * Set by checkCollision; paint uses it to choose between Board.normalImage and
	 * Board.focusedImage.
	 */
	private boolean focused;
	public String text;
	public EventSink listener;
	public int width;
	public int color;
	public int posX;
	public int posY;
	public Object data;
	public String[] options;

	static {
		Static.regClass(92);
		cinitclone();
	}

	public static void cinitclone() {
		constants = new int[6];
		constants[0] = (0x70 ^ 0x35) & ~(0xc3 ^ 0x86);
		constants[1] = "  ".length();
		constants[2] = "   ".length();
		constants[3] = 0xe8 ^ 0xb6 ^ (0xd7 ^ 0xad);
		constants[4] = 0x74 ^ 0x56 ^ (0x53 ^ 0x77);
		constants[5] = " ".length();
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public final void paint(final ScaledGraphics graphics) {
		// An icon replaces everything else. It is drawn half its size right of and below posX and
		// posY, and no text is painted.
		if (isNotNull(this.icon)) {
			graphics.drawImage(this.icon, this.posX + ScaledGraphics.getImageWidth(this.icon) / constants[1], this.posY + ScaledGraphics.getImageHeight(this.icon) / constants[1], constants[2]);
			return;
		}
		// This compares references, so only text that is the shared empty literal skips the
		// background; the text is drawn either way.
		if (notSame(this.text, "")) {
			if (isZero(this.focused ? 1 : 0)) {
				graphics.drawImage(Board.normalImage, this.posX, this.posY, constants[0]);
			} else {
				graphics.drawImage(Board.focusedImage, this.posX, this.posY, constants[0]);
			}
		}
		BitmapFont.detailFont.drawText(graphics, this.text, this.posX + constants[3], this.posY + constants[4], constants[1]);
	}

	public final void tryActivate() {
		// A widget at a zero or negative position can never be activated this way. Every
		// constructor without coordinates leaves it at zero.
		if (isPositive(this.posX) && isPositive(this.posY) && isNonZero(this.checkCollision() ? 1 : 0)) {
			this.activate();
			// Clearing canInput means checkCollision stops setting focus on widgets until canInput
			// becomes true again.
			GameScreen.canInput = (constants[0] != 0);
			this.focused = (constants[0] != 0);
		}
	}

	public final boolean checkCollision() {
		// Focus is cleared first, so a widget outside the hit rectangle loses its highlight on
		// every check.
		this.focused = (constants[0] != 0);
		if (isNonZero(GameScreen.isRectVisible(this.posX - constants[2], this.posY - constants[2], this.width + constants[4], this.color + constants[4]) ? 1 : 0)) {
			if (isNonZero(GameScreen.canInput ? 1 : 0)) {
				this.focused = (constants[5] != 0);
			}
			// Focus needs only canInput, but a press is reported only when GameScreen.paused and
			// GameScreen.dragging are both true.
			return isNonZero(GameScreen.paused ? 1 : 0) && isNonZero(GameScreen.dragging ? 1 : 0) && (constants[5] != 0);
		}
		return constants[0] != 0;
	}

	public Widget(final String text, final EventSink listener, final int action, final Object data) {
		this.posX = constants[0];
		this.posY = constants[0];
		this.width = Screen3.originX;
		this.color = Screen3.offsetY;
		this.focused = (constants[0] != 0);
		this.text = text;
		this.action = action;
		this.listener = listener;
		this.data = data;
	}

	public Widget(final String text, final EventSink listener, final int action, final int posX, final int posY) {
		this.posX = constants[0];
		this.posY = constants[0];
		this.width = Screen3.originX;
		this.color = Screen3.offsetY;
		this.focused = (constants[0] != 0);
		this.text = text;
		this.action = action;
		this.listener = listener;
		this.data = null;
		this.posX = posX;
		this.posY = posY;
		this.width = Screen3.originX;
		this.color = Screen3.offsetY;
	}

	/**
	 * action is 0 here, so activate ignores this widget and it acts as a plain label at the given
	 * position.
	 */
	public Widget(final String s, final int n, final int n2) {
		this.posX = constants[0];
		this.posY = constants[0];
		this.width = Screen3.originX;
		this.color = Screen3.offsetY;
		this.focused = (constants[0] != 0);
		this.text = s;
		this.action = constants[0];
		this.posX = n;
		this.posY = n2;
	}

	public Widget(final String text, final int action) {
		this.posX = constants[0];
		this.posY = constants[0];
		this.width = Screen3.originX;
		this.color = Screen3.offsetY;
		this.focused = (constants[0] != 0);
		this.text = text;
		this.action = action;
	}

	public Widget(final String text, final int action, final Object data) {
		this.posX = constants[0];
		this.posY = constants[0];
		this.width = Screen3.originX;
		this.color = Screen3.offsetY;
		this.focused = (constants[0] != 0);
		this.text = text;
		this.action = action;
		this.data = data;
	}

	/**
	 * Leaves every field at its Java default: null text, zero position and zero hit size.
	 */
	public Widget() {
	}

	public final void activate() {
		// Actions of 0 or below do nothing. Otherwise a non-null listener takes precedence over
		// the board's dispatch.
		if (isPositive(this.action)) {
			if (isNotNull(this.listener)) {
				this.listener.onEvent(this.action, this.data);
			} else {
				Board.current().dispatch(this.action, this.data);
			}
		}
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean notSame(final Object o, final Object o2) {
		return o != o2;
	}

	public static void clears() {
	}
	public int x;
	public int y;
}

package game3;

import javax.microedition.lcdui.Canvas;

// Written from its callers in this package
// The dialog over the screen that a text and up to three soft keys make (GameCanvas.screenManager,
// World.getDisplay, World.getManager); current is the canvas a text box goes back to.
public class ScreenManager extends GameObject {
	public Widget centerWidget;
	public static Canvas current;
	public String text = "";

	// shown again over the screen
	public void refresh() {
		GameCanvas.currentScreen = this;
	}

	// a message with its OK key
	public void showDialog(String title, String message, boolean closable) {
		show(message, null, null, closable ? new Widget(Record2.okLabel, GameCanvas.getInstance(), 8882, null) : null);
		GameCanvas.currentScreen = this;
	}

	public void show(String message, Widget left, Object center, Widget right) {
		this.text = message;
		this.firstChild = left;
		this.secondChild = center instanceof Widget ? (Widget) center : null;
		this.thirdChild = right;
		this.centerWidget = this.secondChild;
	}

	public void paint(ScaledGraphics graphics) {
		super.paint(graphics);
		BitmapFont.fontOutline.drawText(graphics, this.text, GameCanvas.centerX, GameCanvas.centerY, 2);
	}
}

package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class BaseScreen {
	public static int baseX;
	public static int buttonHeight;
	public Widget centerItem;
	public static boolean[] keyHeld;
	public static boolean[] keyPressed;
	public Widget leftItem;
	public static boolean plainStyle;
	public static Marker[] pointerHistory;
	public static int pointerX;
	public static int pointerY;
	public static int pressX;
	public static int pressY;
	public Widget rightItem;
	public static int screenHeight;
	public static int screenOffsetX;
	public static int screenOffsetY;
	public static int screenWidth;
	public int scrollY;
	public static int selectedSoftKey;
	public static int softKeyBarHeight;
	public static boolean touchEnabled;
	public static boolean touchSuspended;
	public static void cinitclone() {
	}
	// no longer the screen shown
	public void hide() {
		if (GameCanvas.gameLogic == this) {
			GameCanvas.gameLogic = null;
		}
	}
	// a pointer at (pointerX, pointerY) inside the rectangle
	public static boolean isPointerIn(int x, int y, int width, int height) {
		return pointerX >= x && pointerY >= y && pointerX < x + width && pointerY < y + height;
	}
	// the screen's own work each frame; the screens add theirs
	public void onEnter() {
	}
	// a key the screen reads as it comes; the screens read keyHeld otherwise
	public void onKey(int keyCode) {
	}
	// the soft keys' labels over the screen
	public void paint(ScaledGraphics graphics) {
		if (GameCanvas.currentScreen == null) {
			WindowFrame.drawWidgets(graphics, this.leftItem, this.centerItem, this.rightItem);
		}
	}
	// shown again from its start
	public void refresh() {
		this.show();
	}
	public void resetScroll() {
		this.scrollY = 0;
	}
	// The screen the canvas's loop runs and paints from now on.
	public void show() {
		GameCanvas.gameLogic = this;
		GameCanvas.currentScreen = null;
	}
	// the soft keys (12 left, 13 right) and fire (5) fire the screen's widgets
	public void update() {
		if (keyPressed[12] && this.leftItem != null) {
			keyPressed[12] = false;
			this.leftItem.fire();
		} else if (keyPressed[13] && this.rightItem != null) {
			keyPressed[13] = false;
			this.rightItem.fire();
		} else if (keyPressed[5] && this.centerItem != null) {
			keyPressed[5] = false;
			this.centerItem.fire();
		}
		GameCanvas.clearKeyTriggered();
	}
}

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class BaseView {
	public void handleDrag(int a0, int a1) {
		GameScreen.pointerX = a0;
		GameScreen.pointerY = a1;
	}

	public void handleKeyPress(int a0) {
		if (GameScreen.currentScreen != null) {
			// a dialog reads the keys by its own table
			GameScreen.currentScreen.handleKey(a0);
			return;
		}
		int key = keyIndex(a0);
		if (key >= 0) {
			GameScreen.keyPressed[key] = true;
			GameScreen.keyReleased[key] = false;
		}
		// the scene shown takes the key typed (a login field, the character's name, the world's chat line), unless
		// the list is shown over it
		if (GameScreen.activeScene != null && !listShown()) {
			GameScreen.activeScene.setMode(a0);
		}
	}

	public void handleKeyRelease(int a0) {
		int key = keyIndex(a0);
		if (key >= 0) {
			GameScreen.keyReleased[key] = true;
		}
	}

	public void handlePress(int a0, int a1) {
		GameScreen.pointerX = a0;
		GameScreen.pointerY = a1;
		GameScreen.touchStartX = a0;
		GameCanvas.pointerDown = true;
	}

	public void handleRelease(int a0, int a1) {
		GameScreen.pointerX = a0;
		GameScreen.pointerY = a1;
		GameCanvas.pointerDown = false;
		GameCanvas.pointerTapped = true;
	}

	public static void initTable() {
	}

	private static int keyIndex(int a0) {
		// the numbers the screens read the keys by: the keypad's digits, * 10, # 11, the soft keys 12
		// and 13, the arrows as 2, 8, 4, 6 and fire as 5
		if (a0 >= Canvas.KEY_NUM0 && a0 <= Canvas.KEY_NUM9) {
			return a0 - Canvas.KEY_NUM0;
		}
		switch (a0) {
		case Canvas.KEY_STAR:
			return 10;
		case Canvas.KEY_POUND:
			return 11;
		case -6:
			return 12;
		case -7:
			return 13;
		case -1:
			return 2;
		case -2:
			return 8;
		case -3:
			return 4;
		case -4:
			return 6;
		case -5:
			return 5;
		default:
			return -1;
		}
	}

	public void render(javax.microedition.lcdui.Graphics a0) {
		ScaledGraphics g = new ScaledGraphics(a0);
		GameScreen2 scene = GameScreen.activeScene;
		if (scene != null) {
			scene.paint(g);
		}
		if (listShown()) {
			drawList(g, GameScreen.scrollState);
		}
		if (GameScreen.currentScreen != null) {
			GameScreen.currentScreen.paint(g);
		}
	}

	// The list shown over the screen (the server list, the login screen's menu, the options): a row of boxes over
	// the bottom bar. Up or left and down or right move the choice, fire or the left soft key close the list and
	// choose the row, the right soft key closes it.
	static boolean listShown() {
		return GameScreen.scrollState != null && GameScreen.scrollState.ready;
	}

	static void updateList(ListScreen list) {
		int count = list.items.size();
		if (GameScreen.keyPressed[2] || GameScreen.keyPressed[4]) {
			list.selected = (list.selected + count - 1) % count;
		} else if (GameScreen.keyPressed[8] || GameScreen.keyPressed[6]) {
			list.selected = (list.selected + 1) % count;
		} else if ((GameScreen.keyPressed[5] || GameScreen.keyPressed[12]) && list.selected >= 0) {
			list.ready = false;
			((UiElement) list.items.elementAt(list.selected)).activate();
		} else if (GameScreen.keyPressed[13]) {
			list.ready = false;
		}
		ListScreen.scrollOffset = Math.max(0, Math.min(ListScreen.maxScrollY, list.selected * list.rowHeight + list.rowHeight - GameScreen.screenWidth / 2));
		GameScreen.clearKeyFlags();
	}

	// the rows scrolled to keep the one chosen in sight, which is filled brighter
	static void drawList(ScaledGraphics g, ListScreen list) {
		for (int i = 0; i < list.items.size(); i++) {
			int x = list.leftMargin + i * list.rowHeight - ListScreen.scrollOffset;
			g.setColor(i == list.selected ? WidgetPainter.accentColor : WidgetPainter.shadowColor);
			g.fillRect(x, list.buttonY, list.rowHeight - 2, list.itemTop);
			BitmapFont.fontCaption.drawText(g, ((UiElement) list.items.elementAt(i)).text, x + list.rowHeight / 2, list.buttonY + 4, 2);
		}
	}

	public void update() {
		// one frame of the game: the screen's size, then the scene shown takes its turn, and its keys
		// unless a dialog or the list is shown over it
		GameCanvas canvas = GameCanvas.getInstance();
		GameScreen.screenWidth = canvas.getScreenWidth();
		GameScreen.screenHeight = canvas.getScreenHeight();
		GameScreen.halfWidth = GameScreen.screenWidth >> 1;
		GameScreen.halfHeight = GameScreen.screenHeight >> 1;
		GameScreen.frameCounter++;
		GameScreen2 scene = GameScreen.activeScene;
		if (scene != null) {
			scene.tick();
		}
		if (GameScreen.currentScreen != null) {
			GameScreen.currentScreen.updateChildren();
		} else if (listShown()) {
			updateList(GameScreen.scrollState);
		} else if (scene != null) {
			scene.updateItems();
		}
		GameCanvas.pointerTapped = false;
		canvas.repaint();
	}
}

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
		// the scene shown takes the key typed (a login field, the character's name, the world's chat line)
		if (GameScreen.activeScene != null) {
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
		if (GameScreen.currentScreen != null) {
			GameScreen.currentScreen.paint(g);
		}
	}

	public void update() {
		// one frame of the game: the screen's size, then the scene shown takes its turn, and its keys
		// unless a dialog is shown over it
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
		} else if (scene != null) {
			scene.updateItems();
		}
		GameCanvas.pointerTapped = false;
		canvas.repaint();
	}
}

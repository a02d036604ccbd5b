package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class MenuScreen4 {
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
	public void hide() {
	}
	public static boolean isPointerIn(int a0, int a1, int a2, int a3) {
		return false;
	}
	public void onEnter() {
	}
	public void onKey(int a0) {
	}
	public void paint(ScaledGraphics a0) {
	}
	public void refresh() {
	}
	public void reset6() {
	}
	public void show() {
	}
	public void update() {
	}
}

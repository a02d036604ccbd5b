package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class GameLoop {
	public static AutoRefreshTask activeOrder;
	public static BaseTask activeTarget;
	public static int cellCount;
	public static String commandList;
	public static int cursorX;
	public static boolean dirty;
	public static SyncVector entryList;
	public static boolean flagE;
	public static boolean flagH;
	public static boolean flagI;
	public static boolean flagJ;
	public static boolean flagK;
	public static int frameIndex;
	public static int frameRate;
	public static int gameState;
	public static GameLoop instance;
	public static int lastAmount;
	public static int lastIndex;
	public static String lastMessage;
	public static int levelWidth;
	public static int limitU;
	public static int mapRows;
	public static int maxLevel;
	public static int menuIndex;
	public static int menuScene;
	public static int offset;
	public static int page;
	public static int pageNumber;
	public static boolean paused;
	public static int tickCounter;
	public static void advanceNode() {
	}
	public static void advanceQueue() {
	}
	public static boolean containsName2(String a0) {
		return false;
	}
	public static boolean hasName(String a0) {
		return false;
	}
	public static boolean isAllowed() {
		return false;
	}
	public static void logMessage(String a0) {
	}
	public static void pushNode(AutoRefreshTask a0) {
	}
	public static void pushNode(AutomationTask a0) {
	}
	public static void pushNode(ConnectTask2 a0) {
	}
	public static void pushNode(GameLoop2 a0) {
	}
	public static void readPacket(byte a0, byte[] a1) {
	}
	public static void report(String a0, String a1) {
	}
	public static void resetView() {
	}
	public static void restart() {
	}
	public static void sendPeriodicUpdate() {
	}
	public static String[] splitString(String a0, String a1) {
		return null;
	}
	public static void stopThread() {
	}
	public static void stop() {
	}
}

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
	public static int frameRate = 50;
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

	// The server's messages the game's state takes (stand-in numbers: the server's protocol is not
	// in the source): 100 a notice for the ticker (its text); 101 a chat line (its sender, its
	// text) into the sender's conversation; 102 the player's place (x, y); 103 the player's
	// health and mana (health, its most, mana, its most). False for any other message.
	public static boolean dispatch(Message3 message) {
		java.io.DataInputStream in = message.getInput();
		try {
			switch (message.type) {
			case 100:
				World.showMessage(in.readUTF());
				return true;
			case 101: {
				String from = in.readUTF();
				MenuModel.logOf(from).appendText(in.readUTF());
				return true;
			}
			case 102: {
				Unit player = Unit.getInstance();
				player.posX = in.readInt();
				player.posY = in.readInt();
				return true;
			}
			case 103: {
				Unit player = Unit.getInstance();
				player.health = in.readInt();
				player.maxHealth = in.readInt();
				player.mana = in.readInt();
				player.maxMana = in.readInt();
				return true;
			}
			}
		} catch (java.io.IOException e) {
			// a short message changes nothing more
			return true;
		}
		return false;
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

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class CommandHandler {
	public static boolean attackPlayers;
	public static boolean autoRun;
	public static boolean autoSave;
	public static String baseCommand;
	public static int count;
	public static Task currentView;
	public static boolean debug;
	public static int depth;
	public static boolean enabled;
	public static boolean hasFocus;
	public static int homeMap;
	public static int homeX;
	public static int homeY;
	public static int homeZone;
	public static int index;
	public static CommandHandler instance;
	public static int keyCount;
	public static int lastIndex;
	public static Object leaderName;
	public static int levelLimit;
	public static int maxIndex;
	public static int maxPlayers;
	public static int maxScore;
	public static int mode;
	public static java.util.Vector pending;
	public static int pendingIndex;
	public static int pendingLevel;
	public static int pendingSteps;
	public static int retryLimit;
	public static int score;
	public static int scrollPos;
	public static int userName;

	public static void advanceScreen() {
	}

	public static boolean containsName(Object a0) {
		return false;
	}

	public static void enqueue(Action a0) {
	}

	public static boolean isNameListed(Object a0) {
		return false;
	}

	public static void logEvent(String a0) {
	}

	public static void push(AutoFightTask a0) {
	}

	public static void readPacket(byte a0, byte[] a1) {
	}

	public static void reply(String a0, String a1) {
	}

	public static void requestPeriodicUpdate() {
	}

	public static void resetView() {
	}

	public static void sendReport(String a0, String a1) {
	}

	public static String[] split(String a0, String a1) {
		return null;
	}

	public static void stop() {
	}

	public static void update() {
	}
}

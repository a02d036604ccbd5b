package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Throttle {
	public static long deadline;

	public static boolean check(int a0) {
		return false;
	}

	public static void finish() {
	}

	public static void flash() {
	}

	public static void flush() {
		ActionQueue.flush();
	}

	public static boolean isExpired() {
		return System.currentTimeMillis() >= deadline;
	}

	public static boolean isReady() {
		return System.currentTimeMillis() >= deadline;
	}

	public static void reset() {
		deadline = 0;
	}

	public static void setDelay(long a0) {
		deadline = System.currentTimeMillis() + a0;
	}

	public static void start() {
	}

	public static void stop() {
	}

	public static void tick() {
		// waits one of the game loop's frames
		Task.sleep((long) Math.max(1, CommandHandler.mode));
	}

	public static void waitForServer() {
		// waits, up to 5 s, for the server's next message
		ActionQueue session = ActionQueue.getInstance();
		long since = session.lastReceived;
		long end = System.currentTimeMillis() + 5000;
		while (session.lastReceived == since && System.currentTimeMillis() < end) {
			Task.sleep(10L);
		}
	}

	public static boolean waitForTrade() {
		// waits, up to 5 s, for a trade to open; tells whether it did
		long end = System.currentTimeMillis() + 5000;
		while (!World.tradeOpen && System.currentTimeMillis() < end) {
			Task.sleep(10L);
		}
		return World.tradeOpen;
	}
}

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Throttle {
	public static boolean check(int a0) {
		return false;
	}

	public static void finish() {
	}

	public static void flash() {
	}

	public static void flush() {
	}

	public static boolean isExpired() {
		return false;
	}

	public static boolean isReady() {
		return false;
	}

	public static void reset() {
	}

	public static void setDelay(long a0) {
	}

	public static void start() {
	}

	public static void stop() {
	}

	public static void tick() {
	}

	public static void waitForServer() {
	}

	public static boolean waitForTrade() {
		return false;
	}
}

package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Timer {
	public static boolean arm(long a0) {
		return false;
	}
	public static void cancel() {
	}
	public static boolean isReady() {
		return false;
	}
	public static boolean isRunning() {
		return false;
	}
	public static void pause() {
	}
	public static void reset() {
	}
	public static void restart() {
	}
	public static void resume() {
	}
	public static void setDuration(long a0) {
	}
	public static void start() {
	}
	public static void stop() {
	}
	public static void tick() {
	}
}

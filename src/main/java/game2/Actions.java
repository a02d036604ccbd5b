package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package: the automation task's timer (AutomationTask, 74): started with a
// limit, paused, resumed, stopped; ready once its limit is past.
public class Actions {
	private static boolean running;
	private static boolean paused;
	// when the timer runs out, or the time left while it is paused
	private static long deadline;

	public static void clear() {
		running = paused = false;
	}

	public static boolean isReady() {
		return running && !paused && System.currentTimeMillis() >= deadline;
	}

	public static void reset() {
		if (running && !paused) {
			deadline -= System.currentTimeMillis();
			paused = true;
		}
	}

	public static void schedule(long a0) {
		running = true;
		paused = false;
		deadline = System.currentTimeMillis() + a0;
	}

	public static void stopAll() {
		clear();
	}

	public static void trigger() {
		if (paused) {
			deadline += System.currentTimeMillis();
			paused = false;
		}
	}
}

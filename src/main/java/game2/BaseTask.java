/*
 * Shared state for the automation tasks. The target lists, blinker and map id are static, so all
 * tasks share them, while the timestamps and flags belong to each task. Every method returns a
 * fixed default: no target, false, or nothing done.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class BaseTask {
	public static Indicator blinker;
	public boolean hostileMode;
	public long lastAttackTime;
	public long lastPulseTime;
	public long lastSearchTime;
	public static int mapId;
	/**
	 * Created once with the class, so clearing or filling it affects every task.
	 */
	public static java.util.Vector selected = new java.util.Vector();
	public boolean started;
	public static java.util.Vector targets = new java.util.Vector();
	public int zoneId;
	public boolean zoned;

	public static boolean canReach(Unit a0, Unit a1) {
		return false;
	}

	public static Unit findAnyTarget(Unit a0) {
		return null;
	}

	public Unit findTarget(Unit a0) {
		return null;
	}

	public Unit findTarget(Unit a0, int a1) {
		return null;
	}

	public boolean hasCooldown() {
		return false;
	}

	public static boolean isDead(Unit a0) {
		return false;
	}

	public static boolean isPauseRequested() {
		return false;
	}

	public static void markTarget(Unit a0) {
	}

	public static void pause(long a0) {
	}

	public static void reset() {
	}

	public static void setPaused(boolean a0) {
	}
}

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class BaseTask {
	public static Blinker blinker;
	public boolean hostileMode;
	public int lastAttackTime;
	public int lastPulseTime;
	public long lastSearchTime;
	public int mapId;
	public static java.util.Vector selected;
	public int started;
	public static java.util.Vector targets;
	public int zoneId;
	public int zoned;

	public static boolean canReach(Creature a0, Creature a1) {
		return false;
	}

	public static Creature findAnyTarget(Creature a0) {
		return null;
	}

	public Creature findTarget(Creature a0) {
		return null;
	}

	public Creature findTarget(Creature a0, int a1) {
		return null;
	}

	public boolean hasCooldown() {
		return false;
	}

	public static boolean isDead(Creature a0) {
		return false;
	}

	public static boolean isPauseRequested() {
		return false;
	}

	public static void markTarget(Creature a0) {
	}

	public static void pause(long a0) {
	}

	public static void reset() {
	}

	public static void setPaused(boolean a0) {
	}
}

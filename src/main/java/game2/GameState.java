/*
 * Game-wide values kept in statics: timers, map and zone ids, party and character Vectors, skill
 * names and a few numeric parameters, shared by all callers.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class GameState {
	public static long cachedTime;
	public static java.util.Vector characters;
	public static long elapsedMillis;
	public static int mapId;
	public static int paramC;
	public static int paramE;
	public static int paramF;
	public static java.util.Vector party;
	public static boolean paused;
	public static String[] skillNames;
	public static int tableSize;
	public static int zoneId;

	/**
	 * Answers 0 for any argument.
	 */
	public static int lookupMap(int a0) {
		return 0;
	}
}

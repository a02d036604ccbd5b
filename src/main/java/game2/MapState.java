/*
 * Classifies map ids as blocked, special or town and keeps a mode and a config index; each of the
 * three checks answers false for any id.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class MapState {
	public static int configIndex;
	public static int mode;

	public static boolean isBlockedMap(int a0) {
		return false;
	}

	public static boolean isSpecialMap(int a0) {
		return false;
	}

	public static boolean isTownMap(int a0) {
		return false;
	}
}

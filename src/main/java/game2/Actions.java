package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Actions {
	public static void clear() {
	}

	public static boolean isReady() {
		return false;
	}

	public static void reset() {
	}

	public static void schedule(long a0) {
	}

	public static void stopAll() {
	}

	public static void trigger() {
	}
}

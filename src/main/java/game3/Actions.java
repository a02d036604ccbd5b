package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Actions {
	public static void runScheduled() {
	}
	// the automatic play stopped, its tasks dropped
	public static void stopAll() {
		GameLoop.stop();
	}
}

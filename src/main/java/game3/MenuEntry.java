package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class MenuEntry {
	public static byte[] keys;
	public static int[] ports;
	public static String[] serverIPAddresses;
	public static int[] serverIPIndex;
	public static String[] serverIPName;
	public static boolean parseEntries() {
		return false;
	}
}

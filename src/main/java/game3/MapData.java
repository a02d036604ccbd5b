package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
// The map's data (its tiles' flags are not in this client's files: none is set).
public class MapData {
	public static final MapData instance = new MapData();
	public static int offsetY;
	public void refresh() {
	}
	public static int tileFlags(int a0, int a1) {
		return 0;
	}
}

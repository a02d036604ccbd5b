package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class MenuModel {
	public static SyncVector entries;
	public static Object current() {
		return null;
	}
	public static MenuModel getInstance() {
		return null;
	}
	public static void removeName(String a0) {
	}
}

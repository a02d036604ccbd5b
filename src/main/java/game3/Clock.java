package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Clock {
	public static Image createImage(byte[] a0) {
		return null;
	}
	public static Image decodeImage(byte[] a0) {
		return null;
	}
	public static Calendar getCalendar() {
		return null;
	}
	public static Clock getInstance() {
		return null;
	}
	public static void tick() {
	}
}

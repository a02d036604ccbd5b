package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class SmsSender {
	public static void start8(String a0, String a1, Widget a2, Widget a3) {
	}
}

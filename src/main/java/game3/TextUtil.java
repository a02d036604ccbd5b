package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class TextUtil {
	public static String join(String a0, String a1, String a2) {
		return null;
	}
}

package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class TextUtil {
	public static String join(String first, String separator, String second) {
		return first + separator + second;
	}
}

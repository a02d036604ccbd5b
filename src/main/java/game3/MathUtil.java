package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class MathUtil {
	public static int abs(int a0) {
		return 0;
	}
	public static int angle(int a0, int a1) {
		return 0;
	}
	public static int distance(int a0, int a1, int a2, int a3) {
		return 0;
	}
	public static boolean inRect(int a0, int a1, int a2, int a3, int a4, int a5) {
		return false;
	}
	public static int sqrt(int a0) {
		return 0;
	}
}

package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class TextBubble {
	// the line over the unit, as LineView shows it
	public static void show(String a0, Unit a1) {
		LineView.open(a0, a1);
	}
}

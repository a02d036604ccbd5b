package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class GFXConstants {
	public static int ANCHOR_CENTER;
	public static int ANCHOR_LEFT_VCENTER;
	public static int ANCHOR_TOP_HCENTER;
}

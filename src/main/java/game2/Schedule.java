package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Schedule {
	public static boolean enabled;
	public static int hour;
	public static long lastRun;
	public static int minute;
}

package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
// The world's status the automatic play's saves wait on: its progress as the server gives it (130).
public class WorldInfo {
	public static final WorldInfo instance = new WorldInfo();
	public static int currentLocation;
	public int lastCount;
	public int progress;
	public int stage;
	public void tick(int steps) {
	}
}

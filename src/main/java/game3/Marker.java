package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Marker {
	public int posX;
	public int posY;
	public boolean reached;
	public boolean visible;
	public int x;
	public int y;
}

package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class MapObject {
	public ItemDef category;
	public int originY;
	public int posX;
	public int posY;
	public int startX;
	public int tileId;
	public boolean visible;
}

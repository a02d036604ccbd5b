package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class AnimSet {
	public AnimSet body;
	public Frame[] frames;
	public int index;
	public int stage;
	public int stance;
	public int[] steps;
}

/*
 * Shared item-handling state: short arrays of ids for deleting, picking and throwing, Vectors of
 * item ids and values, and two on/off switches.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class ItemLists {
	public static short[] deleteList;
	public static boolean discardEnabled;
	public static java.util.Vector itemIds;
	public static java.util.Vector itemValues;
	public static boolean keepEnabled;
	public static short[] pickList;
	public static short[] throwList;
}

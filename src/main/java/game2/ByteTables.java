/*
 * Holds the public state of one actor, set field by field by its users, with one animation table
 * shared by every instance; when passed as a request value, only its id is written, as an int.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class ByteTables {
	public boolean active;
	public int anchor;
	public int animIndex;
	public static TypeInfo[] animTable;
	public int attackType;
	public boolean blinking;
	public boolean blocked;
	public int facing;
	public int frameIndex;
	public boolean grounded;
	public int groupId;
	public int iconType;
	public int id;
	public int jumpHeight;
	public int maxFacing;
	public int posX;
	public int posY;
	public int spread;
	public int state;
}

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Creature {
	public Object displayName;
	public static java.util.Vector effects;
	public int freeze;
	public static int freezePercent;
	public int frightenTimer;
	public int id;
	public int kind;
	public static int level;
	public int maxFreeze;
	public int phase;
	public int pkMode;
	public int posX;
	public int posY;
	public Object profile;
	public int rivalId;
	public java.util.Vector skills;
	public Creature target;
	public int type;
	public int x;
	public int y;

	public static Story findStory(int a0) {
		return null;
	}

	public static Creature getInstance() {
		return null;
	}

	public static void setCursorPosition(int a0, int a1) {
	}

	public void showMessage(int a0, int a1) {
	}
}

package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Particles {
	public static void emit(short a0, int a1, int a2, byte a3, short a4, int a5) {
		TileSprite.create(a0, a1, a2, a3, a4, a5);
	}
}

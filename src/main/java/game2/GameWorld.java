package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class GameWorld {
	public static java.util.Vector entities;
	public static int stage;
	public static java.util.Vector[] units;

	public static Unit findUnit(int a0) {
		return null;
	}

	public static void transition(int a0, int a1, int a2) {
		// a move to another stage asked of the server (the kind, the stage, the way); message 111 tells where
		// the player is then
		Client.request(112, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
	}
}

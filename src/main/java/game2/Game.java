/*
 * Keeps shared static lists of animations, projectiles and visible actors. sendAction sends
 * request 126 with three ints, 12 bytes after the type byte, and showMessage queues text for the
 * message box.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Game {
	public static FrameSet[] animations;
	public static Object ownerName;
	public static java.util.Vector projectiles;
	public static java.util.Vector visibleActors;

	public static void advanceTab() {
	}

	public static void runScheduledAction() {
	}

	public static void sendAction(int a0, int a1, int a2) {
		Client.request(126, new Object[] { new Integer(a0), new Integer(a1), new Integer(a2) });
	}

	public static void showMessage(String a0) {
		MessageBox.enqueueText(a0);
	}
}

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class AutoTask {
	public static boolean isActive() {
		return false;
	}

	public void moveTo(int a0) {
		Task.switchTo(a0);
	}

	public void moveTo(int a0, int a1, int a2, int a3) {
		// heads for the map and zone given, as the tasks' navigate
		Task.switchTo(a0, a1, a2, a3);
	}

	public static void setPaused(boolean a0) {
	}

	public static void sleep(int a0) {
		Task.sleep(a0);
	}
}

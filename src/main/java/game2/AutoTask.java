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
	}

	public void moveTo(int a0, int a1, int a2, int a3) {
	}

	public static void setPaused(boolean a0) {
	}

	public static void sleep(int a0) {
	}
}

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class FixedMath {
	public static int abs(int a0) {
		return 0;
	}

	public static int angle(int a0, int a1) {
		return 0;
	}

	public static int cos(int a0) {
		return 0;
	}

	public static int distance(int a0, int a1, int a2, int a3) {
		return 0;
	}

	public static int normalizeAngle(int a0) {
		return 0;
	}

	public static int random(int a0) {
		return 0;
	}

	public static int sin(int a0) {
		return 0;
	}
}

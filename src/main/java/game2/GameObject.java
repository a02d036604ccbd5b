package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class GameObject {
	public int currentY;
	public static Mover sharedInstance;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	public MoveResult getCurrentFrame() {
		return null;
	}

	public static void initStatics() {
	}

	public boolean isAtLeast(int a0) {
		return false;
	}

	public boolean isAtLeast(int a0, int a1) {
		return false;
	}

	public boolean isEqual(byte a0) {
		return false;
	}

	public boolean isEqual(byte a0, int a1) {
		return false;
	}

	public boolean isEqual(int a0) {
		return false;
	}

	public boolean isEqual(int a0, int a1) {
		return false;
	}

	public boolean isEqual(short a0) {
		return false;
	}

	public static boolean isEqual(short a0, int a1) {
		return false;
	}

	public boolean isGreater(int a0) {
		return false;
	}

	public static boolean isGreater(int a0, int a1) {
		return false;
	}

	public boolean isNonZero(int a0) {
		return false;
	}

	public boolean isNull(Animation a0) {
		return false;
	}

	public boolean isNull(int a0) {
		return false;
	}

	public boolean isZero(byte a0) {
		return false;
	}

	public static boolean isZero(int a0) {
		return false;
	}
}

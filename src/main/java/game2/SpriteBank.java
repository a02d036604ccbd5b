package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class SpriteBank {
	public static void drawFrame(ScaledGraphics a0, int a1, int a2, int a3, int a4, int a5) {
	}

	public static boolean prepareFrame(int a0) {
		return false;
	}
}

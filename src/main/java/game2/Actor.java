package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Actor {
	public int depth3;
	public static boolean fading2;
	public int posX;
	public int posY;

	public static Actor getInstance() {
		return null;
	}
}

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class TravelTask {
	public boolean autoFlag;
	public int index;
	public int targetX;
	public int targetY;

	public static void reset() {
	}
}

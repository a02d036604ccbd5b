package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Blinker {
	public int baseX;
	public int baseY;
	public int count;
	public int flashPeriod;
	public Sequence stage;
	public long startTime;
	public boolean visible;

	public static boolean isActive() {
		return false;
	}
}

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Skill {
	public Sequence sequence;
	public long startTime;
	public boolean visible;

	public static boolean isActive() {
		return false;
	}
}

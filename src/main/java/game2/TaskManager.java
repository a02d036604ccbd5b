package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class TaskManager {
	public static TravelTask current;
	public static Task currentTask;
	public static Object userName;

	public static boolean hasMatchingEntry() {
		return false;
	}

	public static void push(HighLevelTask a0) {
	}

	public static void push(Task a0) {
		// the task pushed becomes the running one; the one that pushed it is kept as its runner
		a0.runner = a0.activeTask = currentTask;
		a0.start();
	}

	public static void push(TravelTask a0) {
	}

	public static void refresh() {
	}
}

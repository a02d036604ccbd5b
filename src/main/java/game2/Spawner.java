package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Spawner {
	public static void spawnTargeted(int a0, Actor a1, int a2) {
	}
}

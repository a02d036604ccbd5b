package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Particles {
	public static void spawn(short a0, int a1, int a2, byte a3, short a4, int a5) {
	}
}

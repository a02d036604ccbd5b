package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Menu {
	public java.util.Vector items;

	public static int current() {
		return 0;
	}

	public static Menu getInstance() {
		return null;
	}

	public void removeName(String a0) {
	}
}

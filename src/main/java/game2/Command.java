package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Command {
	public int x;
	public int y;

	public Command(String a0, int a1, Object a2) {
	}

	public void activate() {
	}
}

package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Connection {
	public static Connection getInstance() {
		return null;
	}
	public static void sendTo(int a0, int a1) {
	}
	public void send(Message3 a0) {
	}
	public void send(String a0) {
	}
}

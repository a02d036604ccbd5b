package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class ScreenManager extends GameObject {
	public Widget centerWidget;
	public static Canvas current;
	public void refresh() {
	}
	public void showDialog(String a0, String a1, boolean a2) {
	}
	public void show(String a0, Widget a1, Object a2, Widget a3) {
	}
}

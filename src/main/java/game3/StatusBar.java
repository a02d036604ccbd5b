package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class StatusBar {
	public TextBox2 inputField;
	public TextField2 textField;
	public void open(String a0, Widget a1, int a2) {
	}
	public void showWidget(String a0, Widget a1, int a2) {
	}
}

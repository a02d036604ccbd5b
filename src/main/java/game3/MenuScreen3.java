package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class MenuScreen3 extends GameObject {
	public static MenuScreen3 instance;
	// the scrolled form whose scroll a text field's press is measured by; it exists with the dialog
	public BaseScreen model = new BaseScreen();
}

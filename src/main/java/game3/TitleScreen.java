package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class TitleScreen {
	public static int pendingAction;
	// the widget tapped (Widget.checkHit)
	public static boolean canMoveTo(Widget widget) {
		return widget != null && widget.checkHit();
	}
}

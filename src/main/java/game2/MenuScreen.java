package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class MenuScreen {
	public MenuItem leftItem;
	public MenuItem rightItem;
	public MenuItem upItem;

	public void paint(ScaledGraphics a0) {
	}

	public void show() {
	}

	public void updateItems() {
	}
}

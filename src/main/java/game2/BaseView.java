package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class BaseView {
	public void handleDrag(int a0, int a1) {
	}

	public void handleKeyPress(int a0) {
	}

	public void handleKeyRelease(int a0) {
	}

	public void handlePress(int a0, int a1) {
	}

	public void handleRelease(int a0, int a1) {
	}

	public static void initTable() {
	}

	public void render(javax.microedition.lcdui.Graphics a0) {
	}

	public void update() {
	}
}

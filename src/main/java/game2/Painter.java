package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Painter {
	public void drawLine(int a0, int a1, int a2, int a3) {
	}

	public void setColor(int a0) {
	}
}

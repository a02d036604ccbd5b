package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class MenuItem {
	public int posX;
	public int posY;

	public MenuItem(String a0, LevelSelect a1, int a2, Object a3) {
	}

	public MenuItem(int a0, LevelSelect a1, int a2, Object a3) {
	}
}

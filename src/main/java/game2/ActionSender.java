package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class ActionSender {
	public void attack(java.util.Vector a0, java.util.Vector a1, int a2) {
	}

	public void castSelected() {
	}

	public static ActionSender getInstance() {
		return null;
	}

	public void revive(int a0) {
	}

	public void selectSkill(int a0) {
	}

	public void setPkMode(int a0) {
	}

	public void useItem(int a0) {
	}
}

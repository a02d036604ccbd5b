/*
 * Describes one on-screen text field: its box, label, focus flag and attached command element,
 * plus the key, update, paint and text methods a screen calls on it.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class InputField {
	public UiElement command;
	public boolean focused;
	/**
	 * Static, so one value serves every field.
	 */
	public static int height;
	public String label;
	public int width;
	public int x;
	public int y;

	public String getText() {
		return null;
	}

	public void keyPressed(int a0) {
	}

	public void paint(ScaledGraphics a0) {
	}

	public void setInputType(int a0) {
	}

	public void setText(String a0) {
	}

	public void update() {
	}
}

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class TextBuffer {
	public Object title;

	public TextBuffer(String a0, int a1) {
	}

	public TextBuffer(int a0, int a1) {
	}

	public void appendWithHeader(String a0, String a1) {
	}

	public void appendWrapped(String a0) {
	}
}

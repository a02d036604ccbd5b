package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Compressor {
	public static javax.microedition.lcdui.Image createImage(byte[] a0) {
		return null;
	}

	public static javax.microedition.lcdui.Image decodeImage(byte[] a0) {
		return null;
	}

	public static javax.microedition.lcdui.Image decompress(byte[] a0) {
		return null;
	}

	public static void flush() {
	}

	public static Compressor getInstance() {
		return null;
	}
}

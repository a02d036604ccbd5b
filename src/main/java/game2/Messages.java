package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Messages {
	public static int defaultLine;
	public static String[] sectionFour;
	public static String[] sectionOne;
	public static String[] sectionThree;
	public static String[] sectionTwo;
}

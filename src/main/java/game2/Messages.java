package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Messages {
	public static int defaultLine;
	public static int[] sectionFour;
	public static int[] sectionOne;
	public static int[] sectionThree;
	public static int[] sectionTwo;
}

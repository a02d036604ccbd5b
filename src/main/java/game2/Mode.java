package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Mode {
	public static Mode FIRST;
	public static Mode FOURTH;
	public static Mode SECOND;
	public static Mode THIRD;
}

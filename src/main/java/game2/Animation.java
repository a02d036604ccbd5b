package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Animation {
	public int animIndex2;
	public int baseX;
	public int followsTarget;
	public int[][] frames;
	public int[] posY;
	public int range;
}

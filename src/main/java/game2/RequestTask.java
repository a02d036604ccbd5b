package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class RequestTask {
	public RequestTask(ItemList a0, ItemList a1, int a2) {
	}

	public RequestTask(int a0) {
	}
}

package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class RequestTask extends HighLevelTask {
	public RequestTask(SyncVector a0, SyncVector a1, int a2) {
	}

	public RequestTask(int a0) {
	}
}

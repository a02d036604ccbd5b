package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

public class Startup {
	public static void prepare() {
		// the relogin (GameLoop) first stops the automatic play
		CommandHandler.stop();
	}
}

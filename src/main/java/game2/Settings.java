/*
 * Holds an auto-attack switch, a silent switch and a friends Vector; isFriend and isIgnored answer
 * false for any object passed.
 */
package game2;

import java.io.*;
import java.util.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.*;
import javax.microedition.rms.*;

// Written from its callers in this package
public class Settings {
	public static boolean autoAttack;
	public static java.util.Vector friends;
	public static boolean silent;

	public static boolean isFriend(Object a0) {
		return false;
	}

	public static boolean isIgnored(Object a0) {
		return false;
	}
}

/*
 * Forwards each effect request unchanged to SpriteEffect: both spawnFlipped overloads, which
 * differ only in their first argument's type, go to spawnDirected, spawnOn goes to spawnOn, and
 * spawn goes to spawnAt.
 */
package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class EffectManager {
	public static void spawnFlipped(int a0, int a1, int a2, int a3, byte a4) {
		SpriteEffect.spawnDirected(a0, a1, a2, a3, a4);
	}
	public static void spawnFlipped(short a0, int a1, int a2, int a3, byte a4) {
		SpriteEffect.spawnDirected(a0, a1, a2, a3, a4);
	}
	public static void spawnOn(int a0, Unit a1, int a2) {
		SpriteEffect.spawnOn(a0, a1, a2);
	}
	public static void spawn(int a0, int a1, int a2, int a3) {
		SpriteEffect.spawnAt(a0, a1, a2, a3);
	}
}

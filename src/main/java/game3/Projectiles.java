/*
 * Hands launches to Missile with the arguments unchanged: launchAt passes a Marker to spawn, and
 * launch passes eight values ending in a Unit to spawnWithTarget.
 */
package game3;

import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.*;
import javax.microedition.io.*;
import java.util.Calendar;

// Written from its callers in this package
public class Projectiles {
	public static void launchAt(int a0, int a1, Marker a2) {
		Missile.spawn(a0, a1, a2);
	}
	public static void launch(int a0, int a1, boolean a2, short a3, short a4, int a5, int a6, Unit a7) {
		Missile.spawnWithTarget(a0, a1, a2, a3, a4, a5, a6, a7);
	}
}

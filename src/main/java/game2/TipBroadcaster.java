package game2;

import java.util.Random;
import java.util.Vector;

public final class TipBroadcaster extends Thread {
	public static long delayMillis;

	public static String tips;

	public static boolean running;

	private int index;

	private static Random random;

	static {
		Static.regClass(148);

		initStatics();
	}

	{
		index = 0;
	}

	private static boolean isNotEqual(final int i, final int i1) {
		return i != i1;
	}

	private static boolean isZero(final int i) {
		return i == 0;
	}

	private static boolean isNonZero(final int i) {
		return i != 0;
	}

	public final void run() {
		final String sep = ";";
		String tipsPart = tips;
		final Vector tipList = new Vector();

		// The final tip must be followed by a separator too.
		if (isZero(tipsPart.endsWith(sep) ? 1 : 0)) {
			tipsPart = new StringBuffer().append(tipsPart).append(sep).toString();
		}

		int offset = 0;
		int tipOffset = tipsPart.indexOf(sep);

		while (isNotEqual(tipOffset, -1)) {
			// Append a single found "tip" from the line of "tips".
			tipList.addElement(tipsPart.substring(offset, tipOffset));

			// Move to the end of the tip that was just added.
			offset = tipOffset + sep.length();

			// Use the separator to reveal the next tip's offset.
			tipOffset = tipsPart.indexOf(sep, offset);
		}

		// Copy the complete vector to an array.
		String[] tipArray = new String[tipList.size()];
		tipList.copyInto(tipArray);

		// Show every tip in turn with pauses between them.
		while (isNonZero(running ? 1 : 0)) {
			// Cycle through every tip.
			index += 1;
			index %= tipArray.length;

			// Display a random dummy prefix, followed by the selected tip.
			Client.getInstance().showMessage(new StringBuffer("@").append(random.nextInt(99)).append(": ")
					.append(tipArray[index]).toString());

			// Wait a while before advancing to the next tip.
			try {
				Thread.sleep(delayMillis);
			} catch (final Exception e) {
			}
		}
	}

	public static void initStatics() {
		random = new Random();
	}

	public static void clears() {
	}

}

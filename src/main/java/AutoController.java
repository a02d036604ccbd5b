/**
 * Steps the automatic play on; in quiet mode it shows no skill effects.
 */
public class AutoController {
	public static boolean quietMode;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	// Hands the automatic play on to the next task.
	public static void next() {
		GameLoop.advanceQueue();
	}
}

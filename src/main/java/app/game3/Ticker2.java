/*
 * Runs a bounded loop that passes game.count to Network.getInstance().dispatch and pauses 1 ms
 * between calls. It stops after game.slot rounds, when Actor3.countEntries() is no longer
 * positive, or as soon as the current scene is not a World. An interrupt also ends it quietly.
 */
package app.game3;

public final class Ticker2 implements Runnable {
	private final Message3 game;
	Ticker2(Message3 g) {
		game=g;
	}

	private static boolean isPositive(int i) { if(i<=0) return false; return true; }

	public final void run(){
		try {
			int i=constantTable[0];
			// Both limits are checked again every round, so the loop stops early once entries run
			// out.
			while(isLess(i,game.slot)&&isPositive(Actor3.countEntries())) {
				if(isZero(GameScreen.currentScene instanceof World?1:0)) return;
				Network.getInstance().dispatch(game.count);
				Thread.sleep(1L);
				i++;
				"".length();
				if(-(9+123-22+18^97+106-115+44)>=0) return;
			}
		}
		catch(InterruptedException e) {
			"".length();
		}
	}

	private static boolean isZero(int i) { if(i!=0) return false; return true; }
	
	private static boolean isLess(int i, int j) { if(i>=j) return false; return true; }

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		int[] C=new int[1];
		C[0]=0;
		constantTable=C;
	}

	public static void clears() {
	}
	
	private static int[] constantTable;
	static { Static.regClass(64); cinitclone(); }
}

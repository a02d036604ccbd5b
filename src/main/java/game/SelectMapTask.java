/*
 * Works like LoadMapTask but clamps the index into the map list before calling TileMap.loadMapAt.
 * It then requests garbage collection, optionally resumes auto play, tells MapLoader it is
 * finished and sets the busy flag. A failed load is only printed, so the closing steps always run.
 */
package game;

public final class SelectMapTask implements Runnable {
		private final int index;
		private static int[] constants;

		static {
			Static.regClass(160);
			cinitclone();
		}

		private static boolean isNonZero(int a) {
			return a != 0;
		}

		private static boolean atLeast(int a, int b) {
			return a >= b;
		}

		@Override
		public final void run() {
			try {
				int i = this.index;
				// A negative index is replaced with constants[0] first.
				if (isNegative(this.index)) {
					i = constants[0];
				}
				// The upper check runs after the lower one, so a replaced negative index is still
				// tested against the list size. A size-based clamp replaces any index at or beyond
				// the end.
				if (atLeast(i, TileMap.mapList.size())) {
					i = TileMap.mapList.size() - constants[1];
				}
				TileMap.loadMapAt(i);
			} catch (Exception e) {
				e.printStackTrace();
			}
			System.gc();
			if (isNonZero(Settings.getInstance().autoResume ? 1 : 0)) {
				GameScreen.getInstance().resumeAuto();
			}
			MapLoader.finish();
			MapLoader.busy = constants[0] != 0;
		}

		private static boolean isNegative(int a) {
			return a < 0;
		}

		public static void cinitclone() {
			initConstants();
		}

		private static void initConstants() {
			constants = new int[2];
			constants[0] = (0xef ^ 0xb7 ^ (0x46 ^ 0x27)) & (0xb7 ^ 0xad ^ (0xae ^ 0x8d) ^ -" ".length());
			constants[1] = " ".length();
		}

		public SelectMapTask(int i) {
			this.index = i;
		}

		public static void clears() {
			constants = null;
		}
	}

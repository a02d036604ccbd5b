/*
 * A Runnable that loads a map by index, then requests garbage collection, resumes auto play when
 * the settings ask for it, tells MapLoader it is finished and sets its busy flag from the
 * constants table. A failed load is only printed, so these closing steps run either way.
 */
package game;

public final class LoadMapTask implements Runnable {
		private final int index;
		private static int[] constants;

		static {
			Static.regClass(162);
			cinitclone();
		}

		@Override
		public final void run() {
			try {
				TileMap.loadMap(this.index);
			} catch (Exception e) {
				e.printStackTrace();
			}
			System.gc();
			if (isNonZero(Settings.getInstance().autoResume ? 1 : 0)) {
				GameScreen.getInstance().resumeAuto();
			}
			// finish() is called before busy is written, so code inside finish still sees the
			// earlier busy value.
			MapLoader.finish();
			MapLoader.busy = constants[0] != 0;
		}

		public static void cinitclone() {
			initConstants();
		}

		private static void initConstants() {
			constants = new int[1];
			constants[0] = (0x58 ^ 0x73 ^ (0xbd ^ 0x90)) & (0x8 ^ 0x21 ^ (0xdb ^ 0xa4) ^ -" ".length());
		}

		private static boolean isNonZero(int a) {
			return a != 0;
		}

		public LoadMapTask(int i) {
			this.index = i;
		}

		public static void clears() {
			constants = null;
		}

	}

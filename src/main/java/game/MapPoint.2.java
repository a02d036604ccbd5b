/*
 * A point on a map with three short coordinates, flags and a rotation whose default comes from the
 * constants table, which the static block fills first.
 */
package game;

public final class MapPoint {

		public short x;
		public short y;
		public short z;
		public byte flags;
		public byte rotation = (byte) constants[0];
		private static int[] constants;

		static {
			Static.regClass(0xAB);
			cinitclone();
		}

		public MapPoint(int x, int y, int z) {
			// Each int is cast to short, so values outside -32768..32767 wrap; for example, 40000
			// becomes -25536.
			this.z = ((short) z);
			this.x = ((short) x);
			this.y = ((short) y);
		}

		public static void cinitclone() {

			initConstants();
		}

		private static void initConstants() {
			constants = new int[1];
			constants[0] = (0xdb ^ 0xa5 ^ (0x11 ^ 0x2a)) & (0x35 ^ 0x48 ^ (0x1a ^ 0x22) ^ -" ".length());
		}

		public static void clears() {
			constants = null;
		}
	}

/*
 * Holds one entry with text, level, row, column, count and an enabled flag. The six-argument
 * constructor maps a type of 0 to 6 onto a `kind` value from `constants` and copies the other
 * arguments. Any other type leaves `kind` at 0.
 */
package g;

public final class Class_dv {
	public boolean enabled;
	public int column;
	public int count;

	public String text;

	public int row;

	public int kind;

	public int level;
        private static int[] constants;

        static {
            Static.regClass(95);
            cinitclone();
        }   public static void cinitclone(){
            initConstants();
        }

	public Class_dv() {
	}

	public Class_dv(int type, int col, int count, String text, int level, boolean enabled) {
		// The switch has no default branch, so out-of-range types keep the default `kind` of 0.
		// `row` is never set here.
		switch (type) {
		case 0:
			this.kind = constants[0];
			break;
		case 1:
			this.kind = constants[1];
			break;
		case 2:
			this.kind = constants[2];
			break;
		case 3:
			this.kind = constants[3];
			break;
		case 4:
			this.kind = constants[4];
			break;
		case 5:
			this.kind = constants[5];
			break;
		case 6:
			this.kind = constants[6];
			break;
		}

		this.column = col;
		this.count = count;
		this.text = text;
		this.level = level;
		this.enabled = enabled;
	}
        private static void initConstants() {
            constants = new int[7];
            constants[0] = ~0x3118 & 0x339f;
            constants[1] = -(~0x84 & 0x4bc6) & (~0x20 & 0x4fff);
            constants[2] = -(0xf2 ^ 0x93) & (~0x3800 & 0x3cfd);
            constants[3] = ~0x54 & 0x2d7;
            constants[4] = ~0x122 & 0x3a7;
            constants[5] = -(~0x2ed & 0x6bef) & (~0x1002 & 0x7ba7);
            constants[6] = -(~0x6044 & 0x7be5) & (~0 & 0x1fff);
        }
        /**
         * After this, `cinitclone` must run again before the six-argument constructor reads
         * `constants`.
         */
        public static void clears() {      constants = null;       }
        
}

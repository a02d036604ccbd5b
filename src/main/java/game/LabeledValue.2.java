/*
 * Pairs a number with a label definition chosen by index and renders it by putting the number in
 * place of # through TextUtil.replace. formatWithRange also appends a span "(start-end)" that ends
 * at the number. The span's length depends on the label's kind: a chain of inequality tests picks
 * one of four lengths. Kinds outside those groups get the bare text.
 */
package game;

public final class LabeledValue {
	public int line;
	public LabelDef info;
	public byte type;

	/**
	 * The type argument only selects the definition from World.labelDefs and is not kept; an index
	 * outside that array throws ArrayIndexOutOfBoundsException.
	 */
	public LabeledValue(int type, int line) {
		this.line = line;
		info = World.labelDefs[type];
	}

	public final String format() {
		return TextUtil.replace(info.text, "#", String.valueOf(line));
	}

	public final String formatWithRange() {
		String s;
		// Tests run from the outside in. A kind of zero, or one of values[0] to values[6], takes
		// the last else with length values[26]. Kinds values[7] to values[11] get values[16], and
		// values[12] to values[24] get values[15]. Among the rest only values[25] gets values[13],
		// and anything else gets no span.
		if (isNonZero(info.kind) && isNotEqual(info.kind, values[0]) && isNotEqual(info.kind, values[1]) && isNotEqual(info.kind, values[2]) && isNotEqual(info.kind, values[3]) && isNotEqual(info.kind, values[4]) && isNotEqual(info.kind, values[5]) && isNotEqual(info.kind, values[6]))
			if (isNotEqual(info.kind, values[7]) && isNotEqual(info.kind, values[8]) && isNotEqual(info.kind, values[9]) && isNotEqual(info.kind, values[10]) && isNotEqual(info.kind, values[11])) {
				if (isNotEqual(info.kind, values[12]) && isNotEqual(info.kind, values[13]) && isNotEqual(info.kind, values[14]) && isNotEqual(info.kind, values[15]) && isNotEqual(info.kind, values[16]) && isNotEqual(info.kind, values[17]) && isNotEqual(info.kind, values[18]) && isNotEqual(info.kind, values[19]) && isNotEqual(info.kind, values[20]) && isNotEqual(info.kind, values[21]) && isNotEqual(info.kind, values[22]) && isNotEqual(info.kind, values[23]) && isNotEqual(info.kind, values[24])) {
					if (isEqual(info.kind, values[25])) {
						final int n = line - values[13] + values[0];
						s = new StringBuffer().append(TextUtil.replace(info.text, "#", String.valueOf(line))).append(" (").append(n).append("-").append(line).append(")").toString();
					} else
						s = TextUtil.replace(info.text, "#", String.valueOf(line));
				} else {
					final int n = line - values[15] + values[0];
					s = new StringBuffer().append(TextUtil.replace(info.text, "#", String.valueOf(line))).append(" (").append(n).append("-").append(line).append(")").toString();
				}
			} else {
				final int n = line - values[16] + values[0];
				s = new StringBuffer().append(TextUtil.replace(info.text, "#", String.valueOf(line))).append(" (").append(n).append("-").append(line).append(")").toString();
			}
		else {
			final int n = line - values[26] + values[0];
			s = new StringBuffer().append(TextUtil.replace(info.text, "#", String.valueOf(line))).append(" (").append(n).append("-").append(line).append(")").toString();
		}
		return s;
	}

	public static void cinitclone() {
		initValues();
	}

	private static void initValues() {
		values = new int[27];
		values[0] = " ".length();
		values[1] = 0xb9 ^ 0xac;
		values[2] = 0xaa ^ 0xbc;
		values[3] = 0x55 ^ 0x42;
		values[4] = 0xda ^ 0xc2;
		values[5] = 0xdf ^ 0xc6;
		values[6] = 0x61 ^ 0x48 ^ (0xaa ^ 0x99);
		values[7] = 85 + 82 - 59 + 19 ^ (0xd3 ^ 0xaa);
		values[8] = 0x97 ^ 0x90;
		values[9] = 0x34 ^ 0x3c;
		values[10] = 0x80 ^ 0x89;
		values[11] = 0x5f ^ 0x4c;
		values[12] = "  ".length();
		values[13] = "   ".length();
		values[14] = 0x22 ^ 0x74 ^ (0x68 ^ 0x3a);
		values[15] = 8 ^ 0xd;
		values[16] = 0x70 ^ 0x75 ^ (0xc8 ^ 0xc7);
		values[17] = 0x11 ^ 0x1a;
		values[18] = 0x48 ^ 0x44;
		values[19] = 0x2e ^ 0x23;
		values[20] = 0x32 ^ 0x3c;
		values[21] = 0x9d ^ 0x98 ^ (0xa1 ^ 0xab);
		values[22] = 0x85 ^ 0xc4 ^ (0x22 ^ 0x72);
		values[23] = 0x81 ^ 0x93;
		values[24] = 0x4f ^ 0x5b;
		values[25] = 0x30 ^ 0x7e ^ (0x48 ^ 0x16);
		values[26] = 0x41 ^ 0x73;
	}

	public static void clears() {
		values = null;
	}

	static {
		Static.regClass(141);
		cinitclone();
	}

	private static int[] values;

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNotEqual(int i, int i2) {
		return i != i2;
	}

	private static boolean isEqual(int i, int i2) {
		return i == i2;
	}
}

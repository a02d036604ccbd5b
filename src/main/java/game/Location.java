/*
 * Pairs a line number with a LocationInfo picked from GameData.locationInfos by file index and
 * renders it as text. formatLocation gives the name only; formatRange appends a line span whose
 * length depends on source.type.
 */
package game;

public final class Location {

	public int line;
	public byte kind;
	public LocationInfo source;

	private static int[] constants;

	static {
		Static.regClass(141);
		cinitclone();
	}

	private static boolean isNonZero(final int nonZero) {
		return nonZero != 0;
	}

	/**
	 * fileno must be a valid index into GameData.locationInfos, or the array access throws.
	 */
	public Location(final int fileno, final int line) {
		this.line = line;
		source = GameData.locationInfos[fileno];
	}

	public final String formatLocation() {
		return TextUtil.replace(source.nameFormat, "#", String.valueOf(line));
	}

	public static void cinitclone() {
		initTable();
	}

	private static boolean isDifferent(final int different, final int different_0) {
		return different != different_0;
	}

	public final String formatRange() {
		String result = "";
		int start = 0;
		if (isNonZero(source.type)
				&& isDifferent(source.type, constants[0])
				&& isDifferent(source.type, constants[1])
				&& isDifferent(source.type, constants[2])
				&& isDifferent(source.type, constants[3])
				&& isDifferent(source.type, constants[4])
				&& isDifferent(source.type, constants[5])
				&& isDifferent(source.type, constants[6])) {
			if (isDifferent(source.type, constants[7])
					&& isDifferent(source.type, constants[8])
					&& isDifferent(source.type, constants[9])
					&& isDifferent(source.type, constants[10])
					&& isDifferent(source.type, constants[11])) {
				if (isDifferent(source.type, constants[12])
						&& isDifferent(source.type, constants[13])
						&& isDifferent(source.type, constants[14])
						&& isDifferent(source.type, constants[15])
						&& isDifferent(source.type, constants[16])
						&& isDifferent(source.type, constants[17])
						&& isDifferent(source.type, constants[18])
						&& isDifferent(source.type, constants[19])
						&& isDifferent(source.type, constants[20])
						&& isDifferent(source.type, constants[21])
						&& isDifferent(source.type, constants[22])
						&& isDifferent(source.type, constants[23])
						&& isDifferent(source.type, constants[24])) {
					if (isEqual(source.type, constants[25])) {
						start = this.line - constants[13]
								+ constants[0];
						result = TextUtil.replace(source.nameFormat, "#",
								String.valueOf(line))
								+ " ("
								+ start
								+ "-"
								+ line
								+ ")";
						"".length();
						if (((0x4d ^ 0x56 ^ (0xfb ^ 0x83)) & (0xb6 ^ 0x93 ^ (0x49 ^ 0xf) ^ -" "
								.length())) != 0) {
							return null;
						}
					} else {
						result = TextUtil.replace(source.nameFormat, "#",
								String.valueOf(line));
						"".length();
						if (null != null) {
							return null;
						}
					}
				} else {
					start = this.line - constants[15]
							+ constants[0];
					result = TextUtil.replace(source.nameFormat, "#",
							String.valueOf(line))
							+ " ("
							+ start
							+ "-"
							+ line
							+ ")";
					"".length();
					if (null != null) {
						return null;
					}
				}
			} else {
				start = this.line - constants[16]
						+ constants[0];
				result = TextUtil.replace(source.nameFormat, "#",
						String.valueOf(line))
						+ " ("
						+ start
						+ "-"
						+ line
						+ ")";
				"".length();
				if ((0x66 ^ 0x63) <= 0) {
					return null;
				}
			}
		} else {
			start = this.line - constants[26]
					+ constants[0];
			result = TextUtil.replace(source.nameFormat, "#", String.valueOf(line))
					+ " (" + start + "-" + line + ")";
		}
		return result;
	}

	private static void initTable() {
		// The values in order are 1, then 21 to 26, 6 to 9, 19, 2, 3, 4, 5, 10 to 15, 17, 18, 20,
		// 16 and 50. Index 0, value 1, is also the +1 that makes each span include the line
		// itself.
		constants = new int[27];
		constants[0] = " ".length();
		constants[1] = 0xb9 ^ 0xac;
		constants[2] = 0xaa ^ 0xbc;
		constants[3] = 0x55 ^ 0x42;
		constants[4] = 0xda ^ 0xc2;
		constants[5] = 0xdf ^ 0xc6;
		constants[6] = 0x61 ^ 0x48 ^ (0xaa ^ 0x99);
		constants[7] = 85 + 82 - 59 + 19 ^ (0xd3 ^ 0xaa);
		constants[8] = 0x97 ^ 0x90;
		constants[9] = 0x34 ^ 0x3c;
		constants[10] = 0x80 ^ 0x89;
		constants[11] = 0x5f ^ 0x4c;
		constants[12] = "  ".length();
		constants[13] = "   ".length();
		constants[14] = 0x22 ^ 0x74 ^ (0x68 ^ 0x3a);
		constants[15] = 8 ^ 0xd;
		constants[16] = 0x70 ^ 0x75 ^ (0xc8 ^ 0xc7);
		constants[17] = 0x11 ^ 0x1a;
		constants[18] = 0x48 ^ 0x44;
		constants[19] = 0x2e ^ 0x23;
		constants[20] = 0x32 ^ 0x3c;
		constants[21] = 0x9d ^ 0x98 ^ (0xa1 ^ 0xab);
		constants[22] = 0x85 ^ 0xc4 ^ (0x22 ^ 0x72);
		constants[23] = 0x81 ^ 0x93;
		constants[24] = 0x4f ^ 0x5b;
		constants[25] = 0x30 ^ 0x7e ^ (0x48 ^ 0x16);
		constants[26] = 0x41 ^ 0x73;
	}

	private static boolean isEqual(final int equal, final int equal_0) {
		return equal == equal_0;
	}

	public static void clears() {
		constants = null;
	}

}

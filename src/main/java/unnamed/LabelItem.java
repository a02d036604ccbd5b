package unnamed;

public class LabelItem {
	public String label;
	public boolean	enabled;
	public short	offsetX;
	public short	offsetY;

	public LabelItem(String label, short offsetX, short offsetY) {
		this.enabled = constants[0] != 0;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.label = label;
	}

	public static byte[] decodeBase64(String base64) {
		StringBuffer buf;
		int i;
		// keep only Base64 alphabet characters and padding
		for (buf = new StringBuffer(), i = constants[0]; isLess(i, base64.length()); ++i) {
			int ch;
			if (((isGreaterOrEqual(ch = base64.charAt(i), constants[1]) && !isGreater(ch, constants[2]))
					|| (isGreaterOrEqual(ch, constants[3]) && !isGreater(ch, constants[4])) || (isGreaterOrEqual(ch, constants[5])
					&& !isGreater(ch, constants[6]))) || !isNotEqual(ch, constants[7]) || !isNotEqual(ch, constants[8])
					|| isEqual(ch, constants[9])) {
				buf.append((char) ch);
			}
		}
		String workingBase64;
		int extraBytes;
		int finalLength;
		byte[] result;
		int resultIndex;
		int buffer;
		int bitsInBuffer;
		for (workingBase64 = buf.toString(), extraBytes = constants[0], extraBytes = (isNonZero(workingBase64.endsWith("==") ? 1
				: constants[0]) ? constants[10] : (isNonZero(workingBase64.endsWith("=") ? 1 : constants[0]) ? constants[11] : extraBytes)), finalLength = workingBase64
				.length(), result = new byte[finalLength * constants[12] / constants[13] - extraBytes], resultIndex = constants[0], buffer = constants[0], bitsInBuffer = constants[0], i = constants[0]; isLess(
				i, finalLength); ++i) {
			int ch;
			// decoding stops at the first padding character
			if (!isNotEqual(ch = workingBase64.charAt(i), constants[9])) {
				break;
			}
			final String BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
			if (!isNonNegative(ch = BASE64_ALPHABET.indexOf(ch))) {
				continue;
			}
			buffer = (buffer << constants[12] | ch);
			bitsInBuffer += 6;
			if (isGreaterOrEqual(bitsInBuffer, constants[13])) {
				bitsInBuffer -= 8;
				result[resultIndex++] = (byte) (buffer >> bitsInBuffer);
			}
		}
		return result;
	}

	static {
		Static.regClass(21);
		cinitclone();
	}

	public static void clears() {
		LabelItem.constants = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static int[] constants;
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isGreaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static void initConstants() {
		LabelItem.constants = new int[14];
		LabelItem.constants[0] = ((0x25 ^ 0x36) & ~(0xA0 ^ 0xB3));
		LabelItem.constants[1] = 0x69 ^ 0x5c ^ (0x67 ^ 0x13);
		LabelItem.constants[2] = 0x1d ^ 0x47;
		LabelItem.constants[3] = 203 + 187 - 191 + 29 ^ 29 + 52 - 47 + 99;
		LabelItem.constants[4] = 0xaf ^ 0xbb ^ (8 ^ 0x66);
		LabelItem.constants[5] = 149 + 86 - 165 + 119 ^ 63 + 56 - 58 + 80;
		LabelItem.constants[6] = 0x86 ^ 0xbf;
		LabelItem.constants[7] = 0x1f ^ 0x34;
		LabelItem.constants[8] = 0x28 ^ 7;
		LabelItem.constants[9] = 0xa2 ^ 0x9f;
		LabelItem.constants[10] = "  ".length();
		LabelItem.constants[11] = " ".length();
		LabelItem.constants[12] = (0x7A ^ 0xE ^ (0x3 ^ 0x71));
		LabelItem.constants[13] = (0x85 ^ 0x98 ^ (0xE ^ 0x1B));
	}
}

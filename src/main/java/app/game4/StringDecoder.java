/*
 * Decodes hex-encoded strings by XORing their bytes with a repeating key and reading the result as
 * UTF-8. When the class is first initialized, its static initializer calls Static.regClass and
 * then initKeys. initKeys fills the shared constants table through initConstants and builds the
 * key from that table. decode later reads both static fields, so every index, radix and shift it
 * uses comes from the table, and callers never need to call initKeys themselves.
 */
package app.game4;

public final class StringDecoder {
	/**
	 * Built once in initKeys and shared by every decode call, where its bytes cycle over the
	 * decoded data.
	 */
	private static String key;
	/**
	 * Table of small ints used as array sizes, indices, radix, shift amount and char codes; it is
	 * null until initConstants runs, so nothing may read it earlier.
	 */
	private static int[] constants;

	/**
	 * Plain comparison helper; decode uses it for both loop bounds.
	 */
	private static boolean isLess(int value1, int value2) {
		return value1 < value2;
	}

	public static void initKeys() {
		// Must come first, since every index and character below is read from constants.
		initConstants();
		// The length comes from constants[5], which is 11, and the eleven assignments below write
		// slots 0 through 10 once each, so no slot keeps the default zero char.
		char[] arrayStringDecoder = new char[constants[5]];
		arrayStringDecoder[constants[1]] = (char)constants[6];
		arrayStringDecoder[constants[3]] = (char)constants[7];
		arrayStringDecoder[constants[0]] = (char)constants[8];
		arrayStringDecoder[constants[9]] = (char)constants[10];
		arrayStringDecoder[constants[4]] = (char)constants[11];
		arrayStringDecoder[constants[12]] = (char)constants[13];
		arrayStringDecoder[constants[14]] = (char)constants[8];
		arrayStringDecoder[constants[15]] = (char)constants[11];
		arrayStringDecoder[constants[16]] = (char)constants[17];
		arrayStringDecoder[constants[18]] = (char)constants[19];
		arrayStringDecoder[constants[20]] = (char)constants[7];
		// Overwrites any earlier key; a repeat call rebuilds the same value from the same table.
		StringDecoder.key = new String(arrayStringDecoder);
		// Built but never stored or used.
		char[] arrayStringDecoder2 = new char[constants[21]];
		arrayStringDecoder2[constants[1]] = (char)constants[22];
		arrayStringDecoder2[constants[3]] = (char)constants[23];
		arrayStringDecoder2[constants[0]] = (char)constants[24];
		arrayStringDecoder2[constants[9]] = (char)constants[25];
		arrayStringDecoder2[constants[4]] = (char)constants[26];
		arrayStringDecoder2[constants[12]] = (char)constants[27];
		arrayStringDecoder2[constants[14]] = (char)constants[28];
		arrayStringDecoder2[constants[15]] = (char)constants[29];
		arrayStringDecoder2[constants[16]] = (char)constants[30];
		arrayStringDecoder2[constants[18]] = (char)constants[31];
		arrayStringDecoder2[constants[20]] = (char)constants[19];
		arrayStringDecoder2[constants[5]] = (char)constants[32];
		arrayStringDecoder2[constants[33]] = (char)constants[6];
		arrayStringDecoder2[constants[34]] = (char)constants[35];
		arrayStringDecoder2[constants[36]] = (char)constants[37];
		arrayStringDecoder2[constants[38]] = (char)constants[39];
		arrayStringDecoder2[constants[2]] = (char)constants[11];
		arrayStringDecoder2[constants[40]] = (char)constants[41];
		arrayStringDecoder2[constants[42]] = (char)constants[17];
		arrayStringDecoder2[constants[43]] = (char)constants[44];
		arrayStringDecoder2[constants[45]] = (char)constants[13];
		arrayStringDecoder2[constants[46]] = (char)constants[47];
		arrayStringDecoder2[constants[48]] = (char)constants[49];
		arrayStringDecoder2[constants[50]] = (char)constants[10];
		arrayStringDecoder2[constants[51]] = (char)constants[8];
		arrayStringDecoder2[constants[52]] = (char)constants[53];
		arrayStringDecoder2[constants[54]] = (char)constants[55];
		arrayStringDecoder2[constants[56]] = (char)constants[57];
		arrayStringDecoder2[constants[58]] = (char)constants[59];
		arrayStringDecoder2[constants[60]] = (char)constants[61];
		arrayStringDecoder2[constants[62]] = (char)constants[7];
		arrayStringDecoder2[constants[63]] = (char)constants[64];
		arrayStringDecoder2[constants[65]] = (char)constants[66];
		arrayStringDecoder2[constants[67]] = (char)constants[68];
		arrayStringDecoder2[constants[69]] = (char)constants[70];
		arrayStringDecoder2[constants[71]] = (char)constants[72];
		arrayStringDecoder2[constants[73]] = (char)constants[74];
		arrayStringDecoder2[constants[75]] = (char)constants[76];
		arrayStringDecoder2[constants[77]] = (char)constants[78];
		arrayStringDecoder2[constants[79]] = (char)constants[80];
		arrayStringDecoder2[constants[81]] = (char)constants[82];
		arrayStringDecoder2[constants[83]] = (char)constants[84];
		arrayStringDecoder2[constants[85]] = (char)constants[86];
		arrayStringDecoder2[constants[87]] = (char)constants[88];
		arrayStringDecoder2[constants[89]] = (char)constants[90];
		arrayStringDecoder2[constants[91]] = (char)constants[92];
		arrayStringDecoder2[constants[93]] = (char)constants[94];
		arrayStringDecoder2[constants[95]] = (char)constants[96];
		arrayStringDecoder2[constants[22]] = (char)constants[97];
		arrayStringDecoder2[constants[23]] = (char)constants[98];
		arrayStringDecoder2[constants[24]] = (char)constants[99];
		arrayStringDecoder2[constants[25]] = (char)constants[100];
		arrayStringDecoder2[constants[26]] = (char)constants[101];
		arrayStringDecoder2[constants[27]] = (char)constants[102];
		arrayStringDecoder2[constants[28]] = (char)constants[103];
		arrayStringDecoder2[constants[29]] = (char)constants[104];
		arrayStringDecoder2[constants[30]] = (char)constants[105];
		arrayStringDecoder2[constants[31]] = (char)constants[106];
		arrayStringDecoder2[constants[107]] = (char)constants[108];
		arrayStringDecoder2[constants[109]] = (char)constants[110];
		arrayStringDecoder2[constants[111]] = (char)constants[112];
		arrayStringDecoder2[constants[113]] = (char)constants[114];
		new String(arrayStringDecoder2);
	}

	// Parses a hex string into bytes, XORs them with the key and reads the result as UTF-8.
	public static String decode(String s) {
		// Two hex characters make one byte, so a 4-character input yields 2 bytes. The input
		// length must be even: on odd input the loop's last pass reads s.charAt(i + 1) past the
		// end and throws.
		byte[] bytes = new byte[s.length() / constants[0]];
		// Starts at index 0 and advances by constants[0], which is 2, so i always points at the
		// first character of a pair.
		int i = constants[1];
		while (isLess(i, s.length())) {
			int a =
				Character.digit(s.charAt(i), constants[2]);
			int b =
				Character.digit(
					s.charAt(i + constants[3]), constants[2]);
			// Characters that are not hex digits count as 0.
			if (isNegative(a)) {
				a = constants[1];
			}
			if (isNegative(b)) {
				b = constants[1];
			}
			// Shifts the high digit by constants[4], which is 4. For the pair "4f", a is 4 and b
			// is 15, so (4 << 4) | 15 gives 79.
			int bI = (a << constants[4]) | b;
			// Even i maps to byte i / 2, so the pair starting at i = 2 fills bytes[1].
			bytes[i / constants[0]] = (byte)bI;
			i += constants[0];
		}
		// Uses the platform default charset to turn the key into bytes.
		byte[] keyBytes = StringDecoder.key.getBytes();
		int j = constants[1];
		while (isLess(j, bytes.length)) {
			// The modulo makes the key repeat: with an 11-byte key, data byte 11 is XORed with key
			// byte 0 again. Bytes widen to int with sign extension before the XOR.
			int value =
				bytes[j] ^ keyBytes[j % keyBytes.length];
			// The cast keeps only the low 8 bits, dropping any sign-extended high bits from the
			// XOR.
			bytes[j] = (byte)value;
			j++;
		}
		try {
			// Byte sequences that are not valid UTF-8 become replacement characters rather than
			// causing an exception.
			return new String(bytes, "UTF-8");
		} catch (Exception e) {
		}
		// Reached only when the String constructor throws, in which case decode returns an empty
		// string.
		return "";
	}

	private static void initConstants() {
		// Holds 115 slots, indices 0 to 114, and every one of them is assigned below.
		constants = new int[115];
		// The literal lengths give 2, 0 and 1, and the XOR on the line after next gives 4. decode
		// uses these as pair step, start index, second-digit offset and nibble shift.
		constants[0] = "  ".length();
		constants[1] = "".length();
		constants[2] = 16;
		constants[3] = " ".length();
		constants[4] = 0x4 ^ 0x0;
		constants[5] = 11;
		constants[6] = 99;
		constants[7] = 117;
		constants[8] = 111;
		constants[9] = 3;
		constants[10] = 110;
		constants[11] = 103;
		constants[12] = 5;
		constants[13] = 107;
		constants[14] = 6;
		constants[15] = 7;
		constants[16] = 8;
		constants[17] = 105;
		constants[18] = 9;
		constants[19] = 97;
		constants[20] = 10;
		constants[21] = 62;
		constants[22] = 48;
		constants[23] = 49;
		constants[24] = 50;
		constants[25] = 51;
		constants[26] = 52;
		constants[27] = 53;
		constants[28] = 54;
		constants[29] = 55;
		constants[30] = 56;
		constants[31] = 57;
		constants[32] = 98;
		constants[33] = 12;
		constants[34] = 13;
		constants[35] = 100;
		constants[36] = 14;
		constants[37] = 101;
		constants[38] = 15;
		constants[39] = 102;
		constants[40] = 17;
		constants[41] = 104;
		constants[42] = 18;
		constants[43] = 19;
		constants[44] = 106;
		constants[45] = 20;
		constants[46] = 21;
		constants[47] = 108;
		constants[48] = 22;
		constants[49] = 109;
		constants[50] = 23;
		constants[51] = 24;
		constants[52] = 0xBD ^ 0xA4;
		constants[53] = 112;
		constants[54] = 26;
		constants[55] = 113;
		constants[56] = 27;
		constants[57] = 114;
		constants[58] = 28;
		constants[59] = 115;
		constants[60] = 29;
		constants[61] = 116;
		constants[62] = 30;
		constants[63] = 31;
		constants[64] = 118;
		constants[65] = 32;
		constants[66] = 119;
		constants[67] = 33;
		constants[68] = 120;
		constants[69] = 34;
		constants[70] = 121;
		constants[71] = 35;
		constants[72] = 122;
		constants[73] = 36;
		constants[74] = 65;
		constants[75] = 37;
		constants[76] = 66;
		constants[77] = 38;
		constants[78] = 67;
		constants[79] = 39;
		constants[80] = 68;
		constants[81] = 40;
		constants[82] = 69;
		constants[83] = 41;
		constants[84] = 70;
		constants[85] = 42;
		constants[86] = 71;
		constants[87] = 43;
		constants[88] = 72;
		constants[89] = 44;
		constants[90] = 73;
		constants[91] = 45;
		constants[92] = 74;
		constants[93] = 46;
		constants[94] = 75;
		constants[95] = 47;
		constants[96] = 76;
		constants[97] = 77;
		constants[98] = 78;
		constants[99] = 79;
		constants[100] = 80;
		constants[101] = 81;
		constants[102] = 82;
		constants[103] = 0x4E ^ 0x1D;
		constants[104] = 84;
		constants[105] = 85;
		constants[106] = 86;
		constants[107] = 58;
		constants[108] = 87;
		constants[109] = 59;
		constants[110] = 88;
		constants[111] = 60;
		constants[112] = 89;
		constants[113] = 61;
		constants[114] = 90;
	}

	/**
	 * The body is empty, so calling this leaves key and constants in place.
	 */
	public static void clears() {
	}

	/**
	 * Lets decode detect the -1 that Character.digit returns for a non-hex character.
	 */
	private static boolean isNegative(int value) {
		return value < 0;
	}

	static {
		// Runs before initKeys, so whatever regClass does happens before the key exists.
		Static.regClass(109);
		initKeys();
	}
}

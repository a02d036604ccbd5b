/*
 * Turns encoded strings back into text. decode reads the input two characters per byte, replaces
 * any character that is not a digit in the chosen radix, XORs the bytes with a repeating key and
 * reads the result as UTF-8. The key is built one character at a time from a table of computed
 * integers when the class is initialized. The same table supplies the array sizes, indexes, radix
 * and shift that decode uses. Class initialization fills the table before the key is built, so
 * both shared fields are set before decode can run.
 */
package game8;

public final class StringDecoder
{
	/**
	 * Repeating key for the XOR step in decode. It is rebuilt on each call of cinitclone from
	 * chars taken out of constants. decode reads it through getBytes(), so its byte form follows
	 * the platform default charset.
	 */
	private static String xorKey;
	/**
	 * Table of 115 computed ints filled by initConstants. Its entries serve both as array lengths
	 * and indexes and as char values, and decode takes its divisor, start index, radix and shift
	 * from it. Any read before initConstants has run fails on a null array.
	 */
	private static int[] constants;

	static
	{
		// Static.regClass is called with 109 first and cinitclone follows, so by the end of class
		// initialization both constants and xorKey are set.
		Static.regClass(109);
		cinitclone();
	}

	/**
	 * Loop bound check for decode; true only while n is strictly below n2.
	 */
	private static boolean lessThan(final int n, final int n2)
	{
		return n < n2;
	}

	/**
	 * Rebuilds constants and then xorKey. initConstants uses only fixed expressions, so a second
	 * call of this public method replaces both fields with the same values.
	 */
	public static void cinitclone()
	{
		// Must come first, because every array length, index and char value below is read from
		// constants.
		initConstants();
		// The key length is constants[5]. Each following line writes one char at an index taken
		// from the table. Any slot that is not written keeps the char value 0, as new Java arrays
		// are zero-filled.
		final char[] value = new char[StringDecoder.constants[5]];
		value[StringDecoder.constants[1]] = (char)StringDecoder.constants[6];
		value[StringDecoder.constants[3]] = (char)StringDecoder.constants[7];
		value[StringDecoder.constants[0]] = (char)StringDecoder.constants[8];
		value[StringDecoder.constants[9]] = (char)StringDecoder.constants[10];
		value[StringDecoder.constants[4]] = (char)StringDecoder.constants[11];
		value[StringDecoder.constants[12]] = (char)StringDecoder.constants[13];
		value[StringDecoder.constants[14]] = (char)StringDecoder.constants[8];
		value[StringDecoder.constants[15]] = (char)StringDecoder.constants[11];
		value[StringDecoder.constants[16]] = (char)StringDecoder.constants[17];
		value[StringDecoder.constants[18]] = (char)StringDecoder.constants[19];
		value[StringDecoder.constants[20]] = (char)StringDecoder.constants[7];
		// The key is fixed from here on, and decode reads it on every call.
		StringDecoder.xorKey = new String(value);
		final char[] value2 = new char[StringDecoder.constants[21]];
		value2[StringDecoder.constants[1]] = (char)StringDecoder.constants[22];
		value2[StringDecoder.constants[3]] = (char)StringDecoder.constants[23];
		value2[StringDecoder.constants[0]] = (char)StringDecoder.constants[24];
		value2[StringDecoder.constants[9]] = (char)StringDecoder.constants[25];
		value2[StringDecoder.constants[4]] = (char)StringDecoder.constants[26];
		value2[StringDecoder.constants[12]] = (char)StringDecoder.constants[27];
		value2[StringDecoder.constants[14]] = (char)StringDecoder.constants[28];
		value2[StringDecoder.constants[15]] = (char)StringDecoder.constants[29];
		value2[StringDecoder.constants[16]] = (char)StringDecoder.constants[30];
		value2[StringDecoder.constants[18]] = (char)StringDecoder.constants[31];
		value2[StringDecoder.constants[20]] = (char)StringDecoder.constants[19];
		value2[StringDecoder.constants[5]] = (char)StringDecoder.constants[32];
		value2[StringDecoder.constants[33]] = (char)StringDecoder.constants[6];
		value2[StringDecoder.constants[34]] = (char)StringDecoder.constants[35];
		value2[StringDecoder.constants[36]] = (char)StringDecoder.constants[37];
		value2[StringDecoder.constants[38]] = (char)StringDecoder.constants[39];
		value2[StringDecoder.constants[2]] = (char)StringDecoder.constants[11];
		value2[StringDecoder.constants[40]] = (char)StringDecoder.constants[41];
		value2[StringDecoder.constants[42]] = (char)StringDecoder.constants[17];
		value2[StringDecoder.constants[43]] = (char)StringDecoder.constants[44];
		value2[StringDecoder.constants[45]] = (char)StringDecoder.constants[13];
		value2[StringDecoder.constants[46]] = (char)StringDecoder.constants[47];
		value2[StringDecoder.constants[48]] = (char)StringDecoder.constants[49];
		value2[StringDecoder.constants[50]] = (char)StringDecoder.constants[10];
		value2[StringDecoder.constants[51]] = (char)StringDecoder.constants[8];
		value2[StringDecoder.constants[52]] = (char)StringDecoder.constants[53];
		value2[StringDecoder.constants[54]] = (char)StringDecoder.constants[55];
		value2[StringDecoder.constants[56]] = (char)StringDecoder.constants[57];
		value2[StringDecoder.constants[58]] = (char)StringDecoder.constants[59];
		value2[StringDecoder.constants[60]] = (char)StringDecoder.constants[61];
		value2[StringDecoder.constants[62]] = (char)StringDecoder.constants[7];
		value2[StringDecoder.constants[63]] = (char)StringDecoder.constants[64];
		value2[StringDecoder.constants[65]] = (char)StringDecoder.constants[66];
		value2[StringDecoder.constants[67]] = (char)StringDecoder.constants[68];
		value2[StringDecoder.constants[69]] = (char)StringDecoder.constants[70];
		value2[StringDecoder.constants[71]] = (char)StringDecoder.constants[72];
		value2[StringDecoder.constants[73]] = (char)StringDecoder.constants[74];
		value2[StringDecoder.constants[75]] = (char)StringDecoder.constants[76];
		value2[StringDecoder.constants[77]] = (char)StringDecoder.constants[78];
		value2[StringDecoder.constants[79]] = (char)StringDecoder.constants[80];
		value2[StringDecoder.constants[81]] = (char)StringDecoder.constants[82];
		value2[StringDecoder.constants[83]] = (char)StringDecoder.constants[84];
		value2[StringDecoder.constants[85]] = (char)StringDecoder.constants[86];
		value2[StringDecoder.constants[87]] = (char)StringDecoder.constants[88];
		value2[StringDecoder.constants[89]] = (char)StringDecoder.constants[90];
		value2[StringDecoder.constants[91]] = (char)StringDecoder.constants[92];
		value2[StringDecoder.constants[93]] = (char)StringDecoder.constants[94];
		value2[StringDecoder.constants[95]] = (char)StringDecoder.constants[96];
		value2[StringDecoder.constants[22]] = (char)StringDecoder.constants[97];
		value2[StringDecoder.constants[23]] = (char)StringDecoder.constants[98];
		value2[StringDecoder.constants[24]] = (char)StringDecoder.constants[99];
		value2[StringDecoder.constants[25]] = (char)StringDecoder.constants[100];
		value2[StringDecoder.constants[26]] = (char)StringDecoder.constants[101];
		value2[StringDecoder.constants[27]] = (char)StringDecoder.constants[102];
		value2[StringDecoder.constants[28]] = (char)StringDecoder.constants[103];
		value2[StringDecoder.constants[29]] = (char)StringDecoder.constants[104];
		value2[StringDecoder.constants[30]] = (char)StringDecoder.constants[105];
		value2[StringDecoder.constants[31]] = (char)StringDecoder.constants[106];
		value2[StringDecoder.constants[107]] = (char)StringDecoder.constants[108];
		value2[StringDecoder.constants[109]] = (char)StringDecoder.constants[110];
		value2[StringDecoder.constants[111]] = (char)StringDecoder.constants[112];
		value2[StringDecoder.constants[113]] = (char)StringDecoder.constants[114];
		new String(value2);
	}

	// Hex-decodes the input, then XORs the bytes with the key
	public static String decode(final String s)
	{
		// constants[0] is the length of a two-space string, so the output holds one byte per pair
		// of input characters. For example, a 6-char input gives a 3-byte array. The input must
		// have even length: with an odd length, the second charAt below reads one past the end and
		// throws StringIndexOutOfBoundsException. A null input throws NullPointerException here.
		final byte[] array = new byte[s.length() / StringDecoder.constants[0]];
		// i steps by 2 and i / constants[0] picks the output slot. So characters 0 and 1 form byte
		// 0, characters 2 and 3 form byte 1, and so on.
		for (int i = StringDecoder.constants[1]; lessThan(i, s.length()); i += 2) {
			// Character.digit returns -1 when the char is not a digit in radix constants[2], and
			// the checks below catch that case. The second digit is read at i + constants[3],
			// which is the length of a one-space string, so i + 1.
			int digit = Character.digit(s.charAt(i), StringDecoder.constants[2]);
			int digit2 = Character.digit(s.charAt(i + StringDecoder.constants[3]), StringDecoder.constants[2]);
			// A bad character does not throw. Its digit is replaced by constants[1], so malformed
			// input still yields a byte rather than an error.
			if (isNegative(digit)) {
				digit = StringDecoder.constants[1];
			}
			if (isNegative(digit2)) {
				digit2 = StringDecoder.constants[1];
			}
			// The first digit is shifted left by constants[4] and ORed with the second. The (byte)
			// cast keeps only the low 8 bits of that result.
			array[i / StringDecoder.constants[0]] = (byte)(digit << StringDecoder.constants[4] | digit2);
			"".length();
			if (" ".length() << "  ".length() == 0) {
				return null;
			}
		}
		// getBytes() with no argument uses the platform default charset, so any key char outside
		// ASCII can give different bytes, and a different key length, on different platforms.
		final byte[] bytes = StringDecoder.xorKey.getBytes();
		for (int j = StringDecoder.constants[1]; lessThan(j, array.length); j++) {
			// Key bytes repeat: byte j is XORed with key byte j % key length. For example, with a
			// 4-byte key, bytes 0, 4 and 8 all use key byte 0. XOR is its own inverse, so applying
			// the same key again to these bytes would restore the hex-decoded values.
			array[j] ^= bytes[j % bytes.length];
			"".length();
			if (-" ".length() << -"  ".length() > 0) {
				return null;
			}
		}
		String s2;
		try {
			// UTF-8 is a charset every Java platform must support, so the lookup of the charset
			// name does not fail. Byte sequences that are not valid UTF-8 are replaced with the
			// Unicode replacement char by this constructor rather than raising an exception.
			s2 = new String(array, "UTF-8");
			"".length();
		}
		catch (Exception ex) {
			// On any exception the caller receives an empty string, never null.
			s2 = "";
			"".length();
		}
		return s2;
	}

	/**
	 * Allocates the 115-entry table and fills each slot from a fixed integer expression. Every
	 * entry depends only on literals and string lengths, so the table is identical on every run.
	 * Entries 0, 3 and 9 are the lengths of two-, one- and three-space strings, giving 2, 1 and 3.
	 */
	private static void initConstants()
	{
		(StringDecoder.constants = new int[115])[0] = "  ".length();
		StringDecoder.constants[1] = (0xfd ^ 0xc0) & ~(8 ^ 0x35);
		StringDecoder.constants[2] = 0x58 ^ 2 ^ (0xcc ^ 0x86);
		StringDecoder.constants[3] = " ".length();
		StringDecoder.constants[4] = 0xe6 ^ 0x89 ^ (0x7b ^ 0x10);
		StringDecoder.constants[5] = 0x8f ^ 0xa3 ^ (0x93 ^ 0xb4);
		// In Java, + and - bind tighter than ^. So expressions shaped like this one compute each
		// sum first and then XOR the two sums.
		StringDecoder.constants[6] = 105 + 154 - 23 + 7 ^ 90 + 16 - -34 + 4;
		StringDecoder.constants[7] = 0xe6 ^ 0x93;
		StringDecoder.constants[8] = 128 + 113 - 156 + 124 ^ 131 + 63 - 38 + 34;
		StringDecoder.constants[9] = "   ".length();
		StringDecoder.constants[10] = 0xe ^ 0x60;
		StringDecoder.constants[11] = 0xf ^ 0x68;
		StringDecoder.constants[12] = 89 + 80 - 60 + 26 ^ 51 + 4 - -38 + 37;
		StringDecoder.constants[13] = 0xeb ^ 0x80;
		StringDecoder.constants[14] = 7 + 96 - -6 + 90 ^ 27 + 135 - 156 + 187;
		StringDecoder.constants[15] = 0x24 ^ 0x23;
		StringDecoder.constants[16] = 71 + 64 - 47 + 43 ^ 128 + 85 - 90 + 16;
		StringDecoder.constants[17] = 0xde ^ 0xb7;
		StringDecoder.constants[18] = 0x78 ^ 0x71;
		StringDecoder.constants[19] = 63 + 91 - -18 + 28 ^ 54 + 114 - 118 + 119;
		StringDecoder.constants[20] = 0xb7 ^ 0xbd;
		StringDecoder.constants[21] = 0xa4 ^ 0x9a;
		StringDecoder.constants[22] = 0x88 ^ 0xb8;
		StringDecoder.constants[23] = 0xad ^ 0xb8 ^ (0x58 ^ 0x7c);
		StringDecoder.constants[24] = 0x93 ^ 0xa1;
		StringDecoder.constants[25] = 0x2d ^ 9 ^ (0x72 ^ 0x65);
		StringDecoder.constants[26] = 0x8d ^ 0xb9;
		StringDecoder.constants[27] = 104 + 79 - 125 + 76 ^ 19 + 92 - 107 + 175;
		StringDecoder.constants[28] = 0x2d ^ 0x1b;
		StringDecoder.constants[29] = 0x5c ^ 0xb ^ (0x63 ^ 3);
		StringDecoder.constants[30] = 135 + 82 - 206 + 154 ^ 0 + 126 - 81 + 112;
		StringDecoder.constants[31] = 0x65 ^ 0x5c;
		StringDecoder.constants[32] = 0xf4 ^ 0x96;
		StringDecoder.constants[33] = 0x59 ^ 0x55;
		StringDecoder.constants[34] = 0x95 ^ 0x98;
		StringDecoder.constants[35] = 0x5d ^ 0x39;
		StringDecoder.constants[36] = 0x27 ^ 0x29;
		StringDecoder.constants[37] = 0x58 ^ 0x3d;
		StringDecoder.constants[38] = 0x53 ^ 0x5e ^ "  ".length();
		StringDecoder.constants[39] = 0x76 ^ 0x10;
		StringDecoder.constants[40] = 0x51 ^ 0x6f ^ (0x44 ^ 0x6b);
		StringDecoder.constants[41] = 0x1a ^ 0x35 ^ (0x1d ^ 0x5a);
		StringDecoder.constants[42] = 0x65 ^ 0x77;
		StringDecoder.constants[43] = 0xad ^ 0xbe;
		StringDecoder.constants[44] = 0x61 ^ 0x2c ^ (0x88 ^ 0xaf);
		StringDecoder.constants[45] = 0xb9 ^ 0xad;
		StringDecoder.constants[46] = 0xb0 ^ 0xa5;
		StringDecoder.constants[47] = 0x48 ^ 0x24;
		StringDecoder.constants[48] = 101 + 101 - 144 + 120 ^ 39 + 158 - 49 + 16;
		StringDecoder.constants[49] = 0x6d ^ 0x19 ^ (0x78 ^ 0x61);
		StringDecoder.constants[50] = 0xdb ^ 0x98 ^ (0x6d ^ 0x39);
		StringDecoder.constants[51] = 0x76 ^ 0x19 ^ (0xe7 ^ 0x90);
		StringDecoder.constants[52] = 0xde ^ 0xc7;
		StringDecoder.constants[53] = 0x3e ^ 0x4e;
		StringDecoder.constants[54] = 78 + 7 - 21 + 153 ^ 129 + 120 - 154 + 100;
		StringDecoder.constants[55] = 0x23 ^ 0x71 ^ (0x5f ^ 0x7c);
		StringDecoder.constants[56] = 0x48 ^ 0x53;
		StringDecoder.constants[57] = 0x1d ^ 0x6f;
		StringDecoder.constants[58] = 89 + 50 - 25 + 31 ^ 103 + 98 - 153 + 93;
		StringDecoder.constants[59] = 9 ^ 0x46 ^ (0x8e ^ 0xb2);
		StringDecoder.constants[60] = 0x4f ^ 0x2e ^ (0xbf ^ 0xc3);
		StringDecoder.constants[61] = 0xd6 ^ 0x8f ^ (0x1b ^ 0x36);
		StringDecoder.constants[62] = 0xa1 ^ 0xbf;
		StringDecoder.constants[63] = 4 ^ 0x33 ^ (0xb3 ^ 0x9b);
		StringDecoder.constants[64] = 0x53 ^ 0x25;
		StringDecoder.constants[65] = 0x58 ^ 0x78;
		StringDecoder.constants[66] = 174 + 192 - 221 + 51 ^ 95 + 79 - 27 + 32;
		StringDecoder.constants[67] = 0x2c ^ 0xd;
		StringDecoder.constants[68] = 0x2e ^ 0x56;
		StringDecoder.constants[69] = 0xb2 ^ 0x90;
		StringDecoder.constants[70] = 56 + 15 - -6 + 129 ^ 61 + 32 - 52 + 142;
		StringDecoder.constants[71] = 0x51 ^ 0x16 ^ (0x34 ^ 0x50);
		StringDecoder.constants[72] = 0xc5 ^ 0x85 ^ (0x37 ^ 0xd);
		StringDecoder.constants[73] = 0x4a ^ 0x6e;
		StringDecoder.constants[74] = 27 + 203 - 47 + 30 ^ 136 + 54 - 131 + 89;
		StringDecoder.constants[75] = 0x74 ^ 0x51;
		StringDecoder.constants[76] = 139 + 90 - 136 + 112 ^ 82 + 120 - 146 + 87;
		StringDecoder.constants[77] = 0x40 ^ 0x66;
		StringDecoder.constants[78] = 0xc7 ^ 0x84;
		StringDecoder.constants[79] = 0x6f ^ 0x48;
		StringDecoder.constants[80] = 113 + 170 - 156 + 104 ^ 139 + 31 - 123 + 116;
		StringDecoder.constants[81] = 0x44 ^ 0x4a ^ (0x32 ^ 0x14);
		StringDecoder.constants[82] = 0x30 ^ 0x79 ^ (0x35 ^ 0x39);
		StringDecoder.constants[83] = 0x13 ^ 0x3a;
		StringDecoder.constants[84] = 0x51 ^ 2 ^ (0x54 ^ 0x41);
		StringDecoder.constants[85] = 0x32 ^ 0x18;
		StringDecoder.constants[86] = 0x64 ^ 0x23;
		StringDecoder.constants[87] = 0xac ^ 0x87;
		StringDecoder.constants[88] = 7 ^ 0x4f;
		StringDecoder.constants[89] = 0x64 ^ 0x48;
		StringDecoder.constants[90] = 146 + 168 - 170 + 70 ^ 51 + 77 - 58 + 89;
		StringDecoder.constants[91] = 0xe ^ 0x17 ^ (0xa1 ^ 0x95);
		StringDecoder.constants[92] = 0x2d ^ 0 ^ (0xc1 ^ 0xa6);
		StringDecoder.constants[93] = 0x5d ^ 0x73;
		StringDecoder.constants[94] = 0x20 ^ 0x7c ^ (0xa2 ^ 0xb5);
		StringDecoder.constants[95] = 0xb2 ^ 0x9d;
		StringDecoder.constants[96] = 0x33 ^ 0x7f;
		StringDecoder.constants[97] = 0xf8 ^ 0xb5;
		StringDecoder.constants[98] = 0xe1 ^ 0xaf;
		StringDecoder.constants[99] = 0x73 ^ 0x3c;
		StringDecoder.constants[100] = 61 + 196 - 89 + 78 ^ 117 + 93 - 52 + 8;
		StringDecoder.constants[101] = 0xd1 ^ 0x80;
		// The parentheses make the inner XOR run first, and the length of the two-space string (2)
		// is then XORed with that result.
		StringDecoder.constants[102] = "  ".length() ^ (0xcc ^ 0x9c);
		StringDecoder.constants[103] = 0x4e ^ 0x1d;
		StringDecoder.constants[104] = 0xfc ^ 0xa8;
		StringDecoder.constants[105] = 0xf9 ^ 0xac;
		StringDecoder.constants[106] = 0x92 ^ 0xbd ^ (0xba ^ 0xc3);
		StringDecoder.constants[107] = 0x9b ^ 0x97 ^ (5 ^ 0x33);
		StringDecoder.constants[108] = 0xc3 ^ 0x94;
		StringDecoder.constants[109] = 117 + 129 - 106 + 20 ^ 109 + 110 - 180 + 116;
		StringDecoder.constants[110] = 0x22 ^ 0x7a;
		StringDecoder.constants[111] = 0x13 ^ 0x76 ^ (0x1f ^ 0x46);
		StringDecoder.constants[112] = 24 + 190 - 48 + 79 ^ 86 + 94 - 160 + 152;
		StringDecoder.constants[113] = 0xcf ^ 0xa2 ^ (0xce ^ 0x9e);
		StringDecoder.constants[114] = 3 ^ 0x59;
	}

	/**
	 * True for any negative value. decode uses it to spot the -1 that Character.digit returns for
	 * a character outside the radix.
	 */
	private static boolean isNegative(final int n)
	{
		return n < 0;
	}

	public static void clears()
	{
	}
}

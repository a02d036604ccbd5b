/*
 * Turns hex-encoded, XOR-masked strings back into text at run time. The static initializer calls
 * Static.regClass and then initStrings, which fills the shared constants table through
 * initConstants and builds the key string from it one character at a time. decrypt reads both the
 * table and the key, so it relies on that initializer having finished. It parses pairs of hex
 * digits into bytes, XORs them with the repeating key, and decodes the result as UTF-8. The table
 * and key are written when the class loads and are only read after that, unless initStrings is
 * called again.
 */
package game4;

/**
 * StringDecryptor - 运行时字符串解密器
 * 字符串以XOR密钥加密存储，运行时解密使用
 */
public final class StringDecryptor
{
	// 解密密钥
	private static String key;
	
	// 常量数组 - 用于构建解密密钥 - 共115个常量
	private static int[] constants;
	
	/**
	 * 静态初始化块 - 初始化解密密钥和字符串
	 */
	static
	{
	      Static.regClass(109);
		// initStrings must run inside the initializer because decrypt indexes constants and calls
		// key.getBytes(). While either field is still null, those calls throw
		// NullPointerException.
		initStrings();
	}
	
	private static boolean isLess(int left, int right)
	{
	      // This helper is the loop bound in both loops of decrypt, so changing it changes how far
	      // each loop runs.
	      return left < right;
	}
	
	/**
	 * 初始化解密密钥
	 */
	public static void initStrings()
	{
	      // initConstants has to come first. Every array size, index and character value below is
	      // read from the table, and the table is null until it runs.
	      initConstants();
		// XOR密钥
		char[] keyArray = new char[constants[5]];
		// Each statement places one character, and both its position and its char value come from
		// table entries. Some entries are reused (constants[7], constants[8] and constants[11]
		// each appear twice), so repeated key characters share one constant. Editing such an entry
		// changes every slot that reads it.
		keyArray[constants[1]] = (char)constants[6];
		keyArray[constants[3]] = (char)constants[7];
		keyArray[constants[0]] = (char)constants[8];
		keyArray[constants[9]] = (char)constants[10];
		keyArray[constants[4]] = (char)constants[11];
		keyArray[constants[12]] = (char)constants[13];
		keyArray[constants[14]] = (char)constants[8];
		keyArray[constants[15]] = (char)constants[11];
		keyArray[constants[16]] = (char)constants[17];
		keyArray[constants[18]] = (char)constants[19];
		keyArray[constants[20]] = (char)constants[7];
		// The key is assembled once here and stays fixed for the life of the class. decrypt only
		// reads it, so no call can see it partly built.
		key = new String(keyArray);
		
		// 构建一个结果未被使用的字符串
		char[] unusedArray = new char[constants[21]];
		unusedArray[constants[1]] = (char)constants[22];
		unusedArray[constants[3]] = (char)constants[23];
		unusedArray[constants[0]] = (char)constants[24];
		unusedArray[constants[9]] = (char)constants[25];
		unusedArray[constants[4]] = (char)constants[26];
		unusedArray[constants[12]] = (char)constants[27];
		unusedArray[constants[14]] = (char)constants[28];
		unusedArray[constants[15]] = (char)constants[29];
		unusedArray[constants[16]] = (char)constants[30];
		unusedArray[constants[18]] = (char)constants[31];
		unusedArray[constants[20]] = (char)constants[19];
		unusedArray[constants[5]] = (char)constants[32];
		unusedArray[constants[33]] = (char)constants[6];
		unusedArray[constants[34]] = (char)constants[35];
		unusedArray[constants[36]] = (char)constants[37];
		unusedArray[constants[38]] = (char)constants[39];
		unusedArray[constants[2]] = (char)constants[11];
		unusedArray[constants[40]] = (char)constants[41];
		unusedArray[constants[42]] = (char)constants[17];
		unusedArray[constants[43]] = (char)constants[44];
		unusedArray[constants[45]] = (char)constants[13];
		unusedArray[constants[46]] = (char)constants[47];
		unusedArray[constants[48]] = (char)constants[49];
		unusedArray[constants[50]] = (char)constants[10];
		unusedArray[constants[51]] = (char)constants[8];
		unusedArray[constants[52]] = (char)constants[53];
		unusedArray[constants[54]] = (char)constants[55];
		unusedArray[constants[56]] = (char)constants[57];
		unusedArray[constants[58]] = (char)constants[59];
		unusedArray[constants[60]] = (char)constants[61];
		unusedArray[constants[62]] = (char)constants[7];
		unusedArray[constants[63]] = (char)constants[64];
		unusedArray[constants[65]] = (char)constants[66];
		unusedArray[constants[67]] = (char)constants[68];
		unusedArray[constants[69]] = (char)constants[70];
		unusedArray[constants[71]] = (char)constants[72];
		unusedArray[constants[73]] = (char)constants[74];
		unusedArray[constants[75]] = (char)constants[76];
		unusedArray[constants[77]] = (char)constants[78];
		unusedArray[constants[79]] = (char)constants[80];
		unusedArray[constants[81]] = (char)constants[82];
		unusedArray[constants[83]] = (char)constants[84];
		unusedArray[constants[85]] = (char)constants[86];
		unusedArray[constants[87]] = (char)constants[88];
		unusedArray[constants[89]] = (char)constants[90];
		unusedArray[constants[91]] = (char)constants[92];
		unusedArray[constants[93]] = (char)constants[94];
		unusedArray[constants[95]] = (char)constants[96];
		unusedArray[constants[22]] = (char)constants[97];
		unusedArray[constants[23]] = (char)constants[98];
		unusedArray[constants[24]] = (char)constants[99];
		unusedArray[constants[25]] = (char)constants[100];
		unusedArray[constants[26]] = (char)constants[101];
		unusedArray[constants[27]] = (char)constants[102];
		unusedArray[constants[28]] = (char)constants[103];
		unusedArray[constants[29]] = (char)constants[104];
		unusedArray[constants[30]] = (char)constants[105];
		unusedArray[constants[31]] = (char)constants[106];
		unusedArray[constants[107]] = (char)constants[108];
		unusedArray[constants[109]] = (char)constants[110];
		unusedArray[constants[111]] = (char)constants[112];
		unusedArray[constants[113]] = (char)constants[114];
		new String(unusedArray);
	}
	
	/**
	 * 解密字符串
	 * @param encryptedString 加密的字符串（十六进制）
	 * @return 解密后的原始字符串
	 */
	public static String decrypt(String encryptedString)
	{
		// The output holds one byte for each pair of input characters. The same table entry
		// divides the loop index below to choose each pair's slot, so this size and that division
		// must agree.
		byte[] bytes = new byte[encryptedString.length() / constants[0]];
		
		// 从十六进制字符串解码为字节数组
		for (int i = constants[1]; isLess(i, encryptedString.length()); i += 2)
		{
			// With a radix that hex digits fit, Character.digit returns -1 for any character that
			// is not a digit in that radix. isNegative catches that value below, so a stray
			// character does not abort the parse.
			int high = Character.digit(encryptedString.charAt(i), constants[2]);
			// This reads the character after the current one. The loop condition only checks that
			// i is in range, so this second read is the one that reaches furthest into the string.
			int low = Character.digit(encryptedString.charAt(i + constants[3]), constants[2]);
			if (isNegative(high))
				high = constants[1];
			if (isNegative(low))
				low = constants[1];
			// The high digit is shifted left by a table amount and ORed with the low digit to form
			// one value. The cast to byte keeps only its low eight bits.
			bytes[i / constants[0]] = (byte) ((high << constants[4]) | (low));
		}
		
		// 使用XOR密钥解密
		byte[] keyBytes = key.getBytes();
		// The key repeats across the data: byte i is XORed with key byte i % keyBytes.length. With
		// a 3-byte key, bytes 0, 1 and 2 use key bytes 0, 1 and 2, and byte 3 wraps back to key
		// byte 0. getBytes() uses the platform default charset while the output is decoded as
		// UTF-8. Because XOR undoes itself, this same step also produces the stored form from
		// plain bytes.
		for (int i = constants[1]; isLess(i, bytes.length); i++)
			bytes[i] ^= keyBytes[i % keyBytes.length];
		
		// 转换为字符串
		try
		{
			// The named-charset constructor can throw the checked UnsupportedEncodingException,
			// which is why this call sits in a try block.
			return new String(bytes, "UTF-8");
		}
		catch (Exception e)
		{
			// Any exception from decoding yields an empty string instead of propagating. A caller
			// therefore gets the same result for a decode that threw as for an input that decodes
			// to nothing.
			return "";
		}
	}

	/**
	 * Fills the table shared by initStrings and decrypt. Each entry is computed from literal
	 * arithmetic and XOR, and the entries serve as array sizes, indices, char codes, the digit
	 * radix, the pair divisor and the shift amount. The positions used by initStrings and decrypt
	 * are fixed, so moving or renumbering an entry changes every place that reads it.
	 */
	private static void initConstants()
	{
	      // The length must cover the highest index assigned below, constants[114]. A shorter
	      // array would throw ArrayIndexOutOfBoundsException during class initialization.
	      constants = new int[115];
	      constants[0] = 0x2 ^ 0x0;
	      constants[1] = (0xfd ^ 0xc0) & ~(8 ^ 0x35);
	      constants[2] = 0x58 ^ 0x2 ^ (0xCC ^ 0x86);
	      constants[3] = 0x1 ^ 0x0;
	      constants[4] = 0xe6 ^ 0x89 ^ (0x7b ^ 0x10);
	      constants[5] = 0x8f ^ 0xa3 ^ (0x93 ^ 0xb4);
	      // In Java, + and - bind tighter than ^. Lines like this one add up each side in full
	      // first and then XOR the two totals.
	      constants[6] = 105 + 154 - 23 + 7 ^ 90 + 16 - -34 + 4;
	      constants[7] = 0xE6 ^ 0x93;
	      constants[8] = 128 + 113 - 156 + 124 ^ 131 + 63 - 38 + 34;
	      constants[9] = "   ".length();
	      constants[10] = 0xe ^ 0x60;
	      constants[11] = 0xf ^ 0x68;
	      constants[12] = 89 + 80 - 60 + 26 ^ 51 + 4 - -38 + 37;
	      constants[13] = 0xeb ^ 0x80;
	      constants[14] = 7 + 96 - -6 + 90 ^ 27 + 135 - 156 + 187;
	      constants[15] = 0x24 ^ 0x23;
	      constants[16] = 71 + 64 - 47 + 43 ^ 128 + 85 - 90 + 16;
	      constants[17] = 0xde ^ 0xb7;
	      constants[18] = 0x78 ^ 0x71;
	      constants[19] = 63 + 91 - -18 + 28 ^ 54 + 114 - 118 + 119;
	      constants[20] = 0xb7 ^ 0xbd;
	      constants[21] = 0xa4 ^ 0x9a;
	      constants[22] = 0x88 ^ 0xb8;
	      constants[23] = 0xad ^ 0xb8 ^ (0x58 ^ 0x7c);
	      constants[24] = 0x93 ^ 0xa1;
	      constants[25] = 0x2d ^ 9 ^ (0x72 ^ 0x65);
	      constants[26] = 0x8d ^ 0xb9;
	      constants[27] = 104 + 79 - 125 + 76 ^ 19 + 92 - 107 + 175;
	      constants[28] = 0x2d ^ 0x1b;
	      constants[29] = 0x5c ^ 0xb ^ (0x63 ^ 3);
	      constants[30] = 135 + 82 - 206 + 154 ^ 0 + 126 - 81 + 112;
	      constants[31] = 0x65 ^ 0x5c;
	      constants[32] = 0xf4 ^ 0x96;
	      constants[33] = 0x59 ^ 0x55;
	      constants[34] = 0x95 ^ 0x98;
	      constants[35] = 0x5d ^ 0x39;
	      constants[36] = 0x27 ^ 0x29;
	      constants[37] = 0x58 ^ 0x3d;
	      // Here "  ".length() is just an int operand in the XOR chain. Changing the literal's
	      // length changes the entry.
	      constants[38] = 0x53 ^ 0x5e ^ "  ".length();
	      constants[39] = 0x76 ^ 0x10;
	      constants[40] = 0x51 ^ 0x6f ^ (0x44 ^ 0x6b);
	      constants[41] = 0x1a ^ 0x35 ^ (0x1d ^ 0x5a);
	      constants[42] = 0x65 ^ 0x77;
	      constants[43] = 0xad ^ 0xbe;
	      constants[44] = 0x61 ^ 0x2c ^ (0x88 ^ 0xaf);
	      constants[45] = 0xb9 ^ 0xad;
	      constants[46] = 0xb0 ^ 0xa5;
	      constants[47] = 0x48 ^ 0x24;
	      constants[48] = 101 + 101 - 144 + 120 ^ 39 + 158 - 49 + 16;
	      constants[49] = 0x6d ^ 0x19 ^ (0x78 ^ 0x61);
	      constants[50] = 0xdb ^ 0x98 ^ (0x6d ^ 0x39);
	      constants[51] = 0x76 ^ 0x19 ^ (0xe7 ^ 0x90);
	      constants[52] = 0xde ^ 0xc7;
	      constants[53] = 0x3e ^ 0x4e;
	      constants[54] = 78 + 7 - 21 + 153 ^ 129 + 120 - 154 + 100;
	      constants[55] = 0x23 ^ 0x71 ^ (0x5f ^ 0x7c);
	      constants[56] = 0x48 ^ 0x53;
	      constants[57] = 0x1d ^ 0x6f;
	      constants[58] = 89 + 50 - 25 + 31 ^ 103 + 98 - 153 + 93;
	      constants[59] = 9 ^ 0x46 ^ (0x8e ^ 0xb2);
	      constants[60] = 0x4f ^ 0x2e ^ (0xbf ^ 0xc3);
	      constants[61] = 0xd6 ^ 0x8f ^ (0x1b ^ 0x36);
	      constants[62] = 0xa1 ^ 0xbf;
	      constants[63] = 4 ^ 0x33 ^ (0xb3 ^ 0x9b);
	      constants[64] = 0x53 ^ 0x25;
	      constants[65] = 0x58 ^ 0x78;
	      constants[66] = 174 + 192 - 221 + 51 ^ 95 + 79 - 27 + 32;
	      constants[67] = 0x2c ^ 0xd;
	      constants[68] = 0x2e ^ 0x56;
	      constants[69] = 0xb2 ^ 0x90;
	      constants[70] = 56 + 15 - -6 + 129 ^ 61 + 32 - 52 + 142;
	      constants[71] = 0x51 ^ 0x16 ^ (0x34 ^ 0x50);
	      constants[72] = 0xc5 ^ 0x85 ^ (0x37 ^ 0xd);
	      constants[73] = 0x4a ^ 0x6e;
	      constants[74] = 27 + 203 - 47 + 30 ^ 136 + 54 - 131 + 89;
	      constants[75] = 0x74 ^ 0x51;
	      constants[76] = 139 + 90 - 136 + 112 ^ 82 + 120 - 146 + 87;
	      constants[77] = 0x40 ^ 0x66;
	      constants[78] = 0xc7 ^ 0x84;
	      constants[79] = 0x6f ^ 0x48;
	      constants[80] = 113 + 170 - 156 + 104 ^ 139 + 31 - 123 + 116;
	      constants[81] = 0x44 ^ 0x4a ^ (0x32 ^ 0x14);
	      constants[82] = 0x30 ^ 0x79 ^ (0x35 ^ 0x39);
	      constants[83] = 0x13 ^ 0x3a;
	      constants[84] = 0x51 ^ 2 ^ (0x54 ^ 0x41);
	      constants[85] = 0x32 ^ 0x18;
	      constants[86] = 0x64 ^ 0x23;
	      constants[87] = 0xac ^ 0x87;
	      constants[88] = 7 ^ 0x4f;
	      constants[89] = 0x64 ^ 0x48;
	      constants[90] = 146 + 168 - 170 + 70 ^ 51 + 77 - 58 + 89;
	      constants[91] = 0xe ^ 0x17 ^ (0xa1 ^ 0x95);
	      constants[92] = 0x2d ^ 0 ^ (0xc1 ^ 0xa6);
	      constants[93] = 0x5d ^ 0x73;
	      constants[94] = 0x20 ^ 0x7c ^ (0xa2 ^ 0xb5);
	      constants[95] = 0xb2 ^ 0x9d;
	      constants[96] = 0x33 ^ 0x7f;
	      constants[97] = 0xf8 ^ 0xb5;
	      constants[98] = 0xe1 ^ 0xaf;
	      constants[99] = 0x73 ^ 0x3c;
	      constants[100] = 61 + 196 - 89 + 78 ^ 117 + 93 - 52 + 8;
	      constants[101] = 0xd1 ^ 0x80;
	      // Here too the string literal's length is only a number fed into the XOR.
	      constants[102] = "  ".length() ^ (0xcc ^ 0x9c);
	      constants[103] = 0x4e ^ 0x1d;
	      constants[104] = 0xfc ^ 0xa8;
	      constants[105] = 0xf9 ^ 0xac;
	      constants[106] = 0x92 ^ 0xbd ^ (0xba ^ 0xc3);
	      constants[107] = 0x9b ^ 0x97 ^ (5 ^ 0x33);
	      constants[108] = 0xc3 ^ 0x94;
	      constants[109] = 117 + 129 - 106 + 20 ^ 109 + 110 - 180 + 116;
	      constants[110] = 0x22 ^ 0x7a;
	      constants[111] = 0x13 ^ 0x76 ^ (0x1f ^ 0x46);
	      constants[112] = 24 + 190 - 48 + 79 ^ 86 + 94 - 160 + 152;
	      constants[113] = 0xcf ^ 0xa2 ^ (0xce ^ 0x9e);
	      constants[114] = 3 ^ 0x59;
	}

	public static void clears()
	{
	}
	
	private static boolean isNegative(int value)
	{
	      return value < 0;
	}
    public static void cinitclone() {
    }
    public static int decode(String p0) {
        return 0;
    }
}

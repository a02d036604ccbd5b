package game6;

public final class Cell2 {
	public static String label;
	/**
	 * Every constructor reads constants[0] here before its own body runs, so creating a Cell2
	 * before cinitclone throws NullPointerException.
	 */
	public short marker = (short) constants[0];
	public int rowIndex;
	private static int[] constants;
	public byte flags;
	public int colIndex;
	
	public Cell2() {
			
	}
	
	public static String joinKey(String s1,String s2){
		// Passes the "#" placeholder and s2 to StringUtil.replace.
		return StringUtil.replace(s1,"#",s2);		
	}
	
	private static void initConstants() {
		 // Holds 47 entries, indices 0 to 46.
		 constants = new int[47];
		 constants[0] = -" ".length();
		 constants[1] = 0x85^ 0xA3 ^ (0x51 ^ 0x7E);
		 constants[2] = (197+44-231+207^70+66-96+99) & (44+195-123+116^102+153-98+29^-" ".length());
		 constants[3] = 6^ 0x6D ^ (0xBF ^ 0x9C);
		 constants[4] = " ".length();
		 constants[5] = 78+240-317+248;
		 constants[6] = "  ".length();
		 constants[7] = " ".length()^0xEE ^ 0x81;
		 constants[8] = "   ".length();
		 constants[9] = 0x1A^ 0x7D;
		 constants[10] = 0x1A ^0x1E;
		 constants[11] = 59+45-70+102^27+152-102+91;
		 constants[12] = 0x91 ^0x94;
		 constants[13] = 0x9A ^0x9C;
		 constants[14] = 166+78-147+105^133+141-250+151;
		 constants[15] = 0x3E ^0x39;
		 constants[16] = 148+103-115+92^25+3-(-42)+80;
		 constants[17] = 0xED ^0x88 ^ (0x69 ^ 4);
		 constants[18] = 0x5F ^0x71 ^ (0xC8 ^ 0x89);
		 constants[19] = 0x94 ^0x9A;
		 constants[20] = 130+41-59+22^62+73-29+34;
		 constants[21] = 0x56 ^0x5D;
		 constants[22] = 0xB8 ^0xB4;
		 constants[23] = 0x27 ^0x2A;
		 constants[24] = 133+32-8+3^162+154-188+52;
		 constants[25] = 0xF2 ^ 0xA6 ^ (0x61 ^ 0x3A);
		 constants[26] = 0x8D ^0x9D;
		 constants[27] = 53+133-126+96^43+116-93+75;
		 constants[28] = 0xF ^0x1D;
		 constants[29] = 137+34-46+65^54+130-91+80;
		 constants[30] = 0x25 ^0x3D;
		 constants[31] = 0x3E ^0x2B;
		 constants[32] = 0xCC ^ 0x87 ^ (0x18 ^ 0x45);
		 constants[33] = "   ".length()^0xB2 ^ 0xA6;
		 constants[34] = 0x48 ^0x6E;
		 constants[35] = 0xA3 ^0xBA;
		 constants[36] = 0xAA ^0xB0;
		 constants[37] = 9+62-60+120^91+100-174+135;
		 constants[38] = 0x65 ^ 0x7F ^ (0x66 ^ 0x60);
		 constants[39] = 0x1B ^6;
		 constants[40] = 0xAF ^0xB1;
		 constants[41] = 74+23-82+166^57+19-56+150;
		 constants[42] = 0xA5 ^0x84;
		 constants[43] = 0xD7 ^ 0x93 ^ (0xD9 ^ 0xBF);
		 constants[44] = 4^ 0x28 ^ (0x9C ^ 0x93);
		 constants[45] = 0x78 ^ 0x3B ^ (0xA0 ^ 0xC7);
		 constants[46] = 0x37 ^ 0x4E ^ (0x6F ^ 0x33);
	}
	
	public Cell2(int line, int col) {
		this.rowIndex = line;
		this.colIndex = col;
	}

        // Fills the constant table.
        public static void cinitclone() {
      // Must run before any Cell2 is constructed; calling it again replaces the table with a new
      // array.
      initConstants();
   }

	public Cell2(int line, int col, int flags) {
		this.rowIndex = line;
		this.colIndex = col;
		// The byte cast keeps only the low 8 bits, so 0x1FF is stored as -1 and 256 as 0.
		this.flags = (byte) flags;
	}
	
	private static boolean isEqual(int x, int y){
		return x == y;
	}

	public static void clears(){

	}

	
}

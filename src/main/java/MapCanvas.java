/*
 * Shows a map screen in two modes that command 1001 switches between. One mode is an overview
 * image with labelled points; the other is a scrolled minimap sheet where markers, slot owners,
 * actors, areas and the player appear as small squares at world position divided by constants[8].
 * activate2 loads the images, releases tile sheets and font images, and lays out the view through
 * computeLayout; onExit restores what activate2 released. Each frame onEnter eases scrollX/scrollY
 * toward their targets, moves the cursor from keys, taps or drags, and refreshes selectedIndex and
 * nearestIndex for paint to read. Nearly all state is static and shared with the single
 * getInstance object, and every numeric literal comes from constants, so that table must be filled
 * before anything else runs.
 */
import javax.microedition.lcdui.Image;

/**
 * Acts as the MessageSink for its own soft-key widgets: send dispatches their command codes, while
 * post, sendText and activate have empty bodies.
 */
public final class MapCanvas extends Screen implements MessageSink {
	/**
	 * Left edge of the minimap sheet on screen in fullscreen mode; computeLayout centres it,
	 * clamps it to at least 0, and paint adds it to every square's x.
	 */
	private int mapX;
	private static int imageHeight;
	/**
	 * Cursor position in scrolled map coordinates (scroll offset plus screen position); keys move
	 * it, taps place it, and computeLayout puts it on the player or on the current point.
	 */
	private static int cursorX;
	/**
	 * Index of the map point under the cursor, or constants[36] (-1) when findSelectedTile finds
	 * none; command 14004 hands this value to MapData.selectItem.
	 */
	private static int selectedIndex;
	/**
	 * Largest allowed scrollY; computeLayout derives it from the image height minus the screen
	 * height and clamps it to 0, so a map shorter than the screen never scrolls vertically.
	 */
	private static int maxScrollY;
	private static Image cursorImage;
	private static int[] pointXs;
	/**
	 * The single object that getInstance creates on first use and returns from then on.
	 */
	private static MapCanvas instance;
	/**
	 * Added to every pointYs entry to get screen y; activate2 sets it only when the screen is
	 * taller than the overview image and otherwise keeps the earlier value, which starts at 0.
	 */
	private static int mapOffsetY;
	private static Image highlightImage;
	/**
	 * Scroll position that scrollX eases toward in onEnter; key moves and computeLayout centre it
	 * on the cursor, while drags write it and copy it straight into scrollX.
	 */
	private static int targetScrollX;
	/**
	 * Pointer x at the previous drag step; each step pans by the difference to the current pointer
	 * and then stores the new position here.
	 */
	private int lastTouchX;
	private static int targetScrollY;
	private static int scrollX;
	/**
	 * Holds every numeric literal the class uses, filled once by initConstants during static
	 * initialization; all methods and the constructor index into it.
	 */
	private static int[] constants;
	/**
	 * Largest cursorX a right key press can reach; computeLayout sets it per mode. Unlike the
	 * cursor, which is static, this clamp belongs to the instance.
	 */
	private int maxClampX;
	/**
	 * Fractional part of vertical scrolling: onEnter adds velocityY, moves scrollY by the whole
	 * part (right shift by constants[29]) and keeps only the low bits masked by constants[30].
	 */
	private static int accumulatorY;
	private static int cursorY;
	private static int maxScrollX;
	private int maxClampY;
	/**
	 * Counts up once per onEnter call and wraps to 0 after passing constants[28].
	 */
	private static int frame;
	private static Image mapImage;
	private static int accumulatorX;
	private static int[] pointYs;
	private int lastTouchY;
	/**
	 * Index returned by World.getSelectedIndex every frame; when it is non-negative, paint labels
	 * and highlights that point instead of the current one.
	 */
	private static int nearestIndex;
	/**
	 * True from a pointer press above the bottom strip until the pointer is released; only while
	 * it is set do held-pointer moves pan the map.
	 */
	private boolean dragging;
	private static int scrollY;
	/**
	 * Gap to targetScrollY doubled by a left shift of constants[16] (1); it is recomputed each
	 * frame from the current gap rather than built up over time.
	 */
	private static int velocityY;
	/**
	 * True selects the minimap mode and false the overview mode in paint and computeLayout;
	 * command 1001 flips it.
	 */
	private boolean fullscreen;
	private int mapY;
	private static int velocityX;
	private static int mapOffsetX;
	/**
	 * Width of mapImage, read once when activate2 loads it and then used to centre the image and
	 * its points.
	 */
	private static int imageWidth;

	// Fills the lookup table of numeric constants used throughout this class.
	private static void initConstants() {
		// Valid indices run from 0 to 256. Each value is a fixed expression, and the rest of the
		// class only reads them; for example constants[0] is 0, constants[16] is 1, constants[4]
		// is 2, constants[17] is 3 and constants[36] is -1.
		constants = new int[257];
		constants[0] = (0xf0 ^ 0xa4) & ~(0x6e ^ 0x3a);
		constants[1] = ~0x3406 & 0x37ee;
		constants[2] = -(~0xea & 0x6ceb) & (~0x1004 & 0x7fed);
		constants[3] = -(~0x420b & 0x4b4f) & (~0 & 0x3ff7);
		constants[4] = "  ".length();
		constants[5] = 0x46 ^ 0x52;
		constants[6] = 0x1d ^ 0x73 ^ (0x2b ^ 0x6d);
		constants[7] = 0x7a ^ 0x75 ^ (0xa8 ^ 0xbd);
		constants[8] = 0x41 ^ 0x4d;
		constants[9] = -(~0x1a & 0x129e) & (~0x820 & 0x1bf7);
		constants[10] = -(~0x1061 & 0x5cf7) & (~0x2220 & 0x6fff);
		constants[11] = ~0x2048 & 0x217e;
		constants[12] = 48 + 8 - -61 + 16 ^ 103 + 102 - 121 + 59;
		constants[13] = ~0x4404 & 0xaaeeae;
		constants[14] = -(~0x190c & 0x5f6f) & (~0x3115 & 0xff7777);
		constants[15] = ~0xae & 0xffffae;
		constants[16] = " ".length();
		constants[17] = "   ".length();
		constants[18] = 0x16 ^ 0x1e;
		constants[19] = ~0 & 0xffffff;
		constants[20] = 6 ^ 3;
		constants[21] = -(0x2c ^ 0x7b) & (~0xa9 & 0xffff);
		constants[22] = 105 + 102 - 182 + 110 + (133 + 86 - 177 + 134) - (0xae ^ 0x91) + (0xbc ^ 0xbb);
		constants[23] = 0x23 ^ 0x5a ^ (0x54 ^ 0x3c);
		constants[24] = 24 + 29 - 23 + 168 ^ 17 + 59 - -63 + 23;
		constants[25] = (0x21 ^ 0x35) + "  ".length() - -(0xd5 ^ 0x9f) + (0x78 ^ 0x10);
		constants[26] = 91 + 25 - -29 + 36 ^ 41 + 109 - 39 + 60;
		constants[27] = 0x63 ^ 0x71;
		constants[28] = ~0x10cb & 0x37db;
		constants[29] = 0x4b ^ 0x4f;
		constants[30] = 3 ^ 0x38 ^ (0x3f ^ 0xb);
		constants[31] = 0x69 ^ 0x6f;
		constants[32] = -(~0x40 & 0x5adb) & (~0x2004 & 0x7bde);
		constants[33] = (0x2b ^ 0x20) + (0x4c ^ 2) - (0x60 ^ 0x6e) + (0x10 ^ 0x45);
		constants[34] = 0x1c ^ 0x3f;
		constants[35] = 7 ^ 0x5f;
		constants[36] = -" ".length();
		constants[37] = 0xb2 ^ 0xbc;
		constants[38] = 111 + 145 - 173 + 64 + (16 + 128 - 105 + 153) - (69 + 82 - 113 + 156) + (0x92 ^ 0xa2);
		constants[39] = 35 + 104 - 125 + 141 + (0xd ^ 0x76) - (161 + 86 - 56 + 13) + (0x7a ^ 0x28);
		constants[40] = 49 + 107 - 128 + 112;
		constants[41] = (0x53 ^ 0x28) + (11 + 72 - 12 + 85) - (~0x52e0 & 0x53f6) + (32 + 91 - -28 + 22);
		constants[42] = 61 + 57 - 91 + 169;
		constants[43] = 175 + 56 - 151 + 115;
		constants[44] = 8 ^ 0x75;
		constants[45] = 0x47 ^ 0x75 ^ (0x29 ^ 0x1c);
		constants[46] = (0x69 ^ 0x2a) + (18 + 42 - -27 + 45) - (77 + 133 - 187 + 122) + (0x63 ^ 0x3d);
		constants[47] = 0x27 ^ 0x65 ^ (0xe7 ^ 0xac);
		constants[48] = 151 + 89 - 167 + 100;
		constants[49] = (0x7d ^ 0x10) + (0x4f ^ 0x65) - (6 ^ 0x6e) + (122 + 12 - 97 + 115);
		constants[50] = 0x18 ^ 0x13;
		constants[51] = 165 + 28 - 70 + 80;
		constants[52] = 109 + 179 - 224 + 133 + (0xac ^ 0x8d) - (0xe0 ^ 0xbd) + (0xdc ^ 0x89);
		constants[53] = 129 + 135 - 159 + 46 ^ 33 + 141 - 28 + 8;
		constants[54] = ~0x3464 & 0x356c;
		constants[55] = -(~0x484a & 0x5ccf) & (~0x200 & 0x179f);
		constants[56] = -(~0x96 & 0x5af7) & (~0x248a & 0x7fff);
		constants[57] = 47 + 20 - -8 + 62 ^ 52 + 147 - 178 + 132;
		constants[58] = -(~0x800 & 0x7ad5) & (~0x400 & 0x77fe);
		constants[59] = ~0x3a88 & 0x3bbb;
		constants[60] = -(~0x26 & 0x4ae7) & (~0x1400 & 0x5ff7);
		constants[61] = 0x19 ^ 0xa;
		constants[62] = -(~0x1870 & 0x7af5) & (~0xc40 & 0x6fff);
		constants[63] = 0xd3 ^ 0xa7;
		constants[64] = 0x47 ^ 0x52;
		constants[65] = 0xeb ^ 0xb1;
		constants[66] = 0x10 ^ 0x43 ^ (0xd6 ^ 0x93);
		constants[67] = 0xea ^ 0xa2 ^ (0x11 ^ 0x62);
		constants[68] = 0xab ^ 0xbc;
		constants[69] = 0x2e ^ 0x31;
		constants[70] = 0x13 ^ 0xb;
		constants[71] = (0xdb ^ 0x99) + (75 + 25 - -51 + 46) - (7 ^ 0x5a) + (0xc1 ^ 0x93);
		constants[72] = 0x76 ^ 0x5b ^ (8 ^ 0x3c);
		constants[73] = 0xf2 ^ 0xc5;
		constants[74] = 0x11 ^ 0x40;
		constants[75] = 0xa3 ^ 0xb8;
		constants[76] = 34 + 143 - -48 + 5 ^ 10 + 41 - -17 + 69;
		constants[77] = 0x40 ^ 0x5c;
		constants[78] = 0xfa ^ 0xaf ^ (0xfc ^ 0xb4);
		constants[79] = 122 + 10 - -1 + 10 + (0x93 ^ 0x8c) - (0xb1 ^ 0x9f) + (0x87 ^ 0xbc);
		constants[80] = 55 + 147 - 52 + 11 + (7 ^ 0x7d) - (~0x3410 & 0x351e) + (0 + 142 - 4 + 68);
		constants[81] = 49 + 64 - 4 + 144;
		constants[82] = 0x57 ^ 0x58 ^ (0xac ^ 0x83);
		constants[83] = -(~0x5315 & 0x7bb7) & (~0x648 & 0x2fff);
		constants[84] = 12 + 89 - 11 + 66 ^ 26 + 73 - 84 + 174;
		constants[85] = -(~0x4339 & 0x6fbf) & (~0x5208 & 0x7fbd);
		constants[86] = 0x84 ^ 0xa6;
		constants[87] = 93 + 114 - 115 + 62 ^ 114 + 62 - 127 + 141;
		constants[88] = ~0x1621 & 0x173d;
		constants[89] = 0x73 ^ 0x56;
		constants[90] = ~0x2e42 & 0x2f77;
		constants[91] = 0xdc ^ 0xa7 ^ (0x7c ^ 0x21);
		constants[92] = -(~0x10d & 0x75cf) & (~0xa00 & 0x7fe7);
		constants[93] = 0x30 ^ 0x22 ^ (0x51 ^ 0x64);
		constants[94] = 0xa2 ^ 0x9c;
		constants[95] = 0x5f ^ 3;
		constants[96] = 0x5e ^ 0x6b ^ (5 ^ 0x19);
		constants[97] = 0x2a ^ 0x5f;
		constants[98] = 0x5f ^ 0x75;
		constants[99] = 0x17 ^ 0x74;
		constants[100] = 0xae ^ 0x85;
		constants[101] = (0xac ^ 0xa6) + (2 ^ 0x6f) - -"  ".length() + (0x50 ^ 0x5d);
		constants[102] = 0x7e ^ 0x52;
		constants[103] = " ".length() + (0x8f ^ 0x85) - -(0xc0 ^ 0xbb) + (0x60 ^ 0x74);
		constants[104] = 0x35 ^ 0x68 ^ (0x61 ^ 0x11);
		constants[105] = (0x5c ^ 0x48) + (0xd7 ^ 0xb6) - (0x2e ^ 0x1b) + (0x23 ^ 0x4c);
		constants[106] = 0x10 ^ 0x3e;
		constants[107] = 0xbe ^ 0x91;
		constants[108] = 0xbf ^ 0x96 ^ (0x3a ^ 0x27);
		constants[109] = 0x8e ^ 0xbe;
		constants[110] = 0 ^ 0x6b ^ (0x23 ^ 0x79);
		constants[111] = 0x73 ^ 0x7f ^ (0xd8 ^ 0x9a);
		constants[112] = 0xbf ^ 0x8d;
		constants[113] = 0x6b ^ 0x58;
		constants[114] = 7 ^ 0x31 ^ (0x26 ^ 0x42);
		constants[115] = 0x18 ^ 0x6a;
		constants[116] = 75 + 78 - 71 + 79 ^ 99 + 101 - 91 + 39;
		constants[117] = (0x7b ^ 0x42) + (0x4a ^ 0xc) - (0x23 ^ 0x6c) + (96 + 111 - 87 + 11);
		constants[118] = 0xa5 ^ 0x93;
		constants[119] = 72 + 134 - 156 + 108;
		constants[120] = (0xc ^ 0x11) + (0xb0 ^ 0xaa) - -(0xb5 ^ 0x91) + (0x6a ^ 0x59);
		constants[121] = 0xb2 ^ 0xb6 ^ (0x7b ^ 0x47);
		constants[122] = 0x27 ^ 0x55 ^ (0x1f ^ 0x54);
		constants[123] = 103 + 161 - 226 + 177;
		constants[124] = 0x20 ^ 0x15 ^ (0xf ^ 0);
		constants[125] = ~0x545c & 0x557f;
		constants[126] = 130 + 155 - 241 + 128 + (82 + 18 - -56 + 54) - (44 + 73 - 5 + 49) + (0x44 ^ 0x51);
		constants[127] = 5 ^ 0x2a ^ (0x9f ^ 0x8c);
		constants[128] = 119 + 135 - 247 + 140;
		constants[129] = 0xb2 ^ 0x8f;
		constants[130] = -(~0x11e0 & 0x59f3) & (~0x3000 & 0x793f);
		constants[131] = 0xfd ^ 0xba;
		constants[132] = 100 + 149 - 152 + 92 ^ 21 + 16 - -21 + 72;
		constants[133] = 68 + 109 - 163 + 222 ^ 60 + 106 - 100 + 106;
		constants[134] = 0xdc ^ 0x99 ^ (6 ^ 2);
		constants[135] = 0xdc ^ 0xae ^ (0x44 ^ 0x48);
		constants[136] = 0xa2 ^ 0x8e ^ (0xf5 ^ 0x9b);
		constants[137] = -(~0x2842 & 0x7e4b) & (~0x2042 & 0x777b);
		constants[138] = 216 + 96 - 143 + 68 ^ 67 + 2 - -57 + 48;
		constants[139] = ~0x4c80 & 0x4d9e;
		constants[140] = 0xf1 ^ 0x92 ^ (0x21 ^ 6);
		constants[141] = 0x58 ^ 0x61 ^ (0xc8 ^ 0xb4);
		constants[142] = 100 + 42 - 50 + 36 ^ 73 + 30 - 58 + 153;
		constants[143] = 0xc5 ^ 0x8d;
		constants[144] = 0x37 ^ 0x7e;
		constants[145] = 0xca ^ 0x80;
		constants[146] = 0x28 ^ 0x63;
		constants[147] = 0xc1 ^ 0x8d;
		constants[148] = 65 + 10 - -95 + 44 ^ 90 + 58 - 41 + 48;
		constants[149] = 0x40 ^ 0x21 ^ (0xee ^ 0xc0);
		constants[150] = 0x47 ^ 0x17;
		constants[151] = 0xdf ^ 0x8c;
		constants[152] = 0x56 ^ 2;
		constants[153] = 0x68 ^ 0x3d;
		constants[154] = 0x4e ^ 0x18;
		constants[155] = 0x35 ^ 0x20 ^ (0xfb ^ 0xb9);
		constants[156] = 0x6c ^ 0x69 ^ (0xe8 ^ 0xb4);
		constants[157] = 0x8a ^ 0x80 ^ (3 ^ 0x52);
		constants[158] = "   ".length() ^ (0x5f ^ 1);
		constants[159] = 0x67 ^ 0x39;
		constants[160] = 0x65 ^ 0x1c ^ (0x68 ^ 0x4e);
		constants[161] = 0xdb ^ 0xa0 ^ (0xdd ^ 0xc6);
		constants[162] = 0xd6 ^ 0xb7;
		constants[163] = 0x44 ^ 0x26;
		constants[164] = 0x3c ^ 0x1a ^ (0x77 ^ 0x34);
		constants[165] = 48 + 147 - 162 + 187 ^ 33 + 70 - 8 + 91;
		constants[166] = 7 ^ 0x6a ^ (0x4e ^ 0x44);
		constants[167] = 0x18 ^ 0x70;
		constants[168] = 6 ^ 0x6f;
		constants[169] = 0xc0 ^ 0xaa;
		constants[170] = "  ".length() ^ (0x79 ^ 0x10);
		constants[171] = 0x5a ^ 0x65 ^ (0x7f ^ 0x2c);
		constants[172] = 0x2e ^ 0x43;
		constants[173] = 0x1a ^ 0x27 ^ (0x43 ^ 0x10);
		constants[174] = 0x58 ^ 0x14 ^ (0x5e ^ 0x62);
		constants[175] = 0x10 ^ 0x2b ^ (0x76 ^ 0x3c);
		constants[176] = 0x3e ^ 0x20 ^ (0x35 ^ 0x58);
		constants[177] = 0xe2 ^ 0x94;
		constants[178] = 0x92 ^ 0x88 ^ (0x15 ^ 0x78);
		constants[179] = 0x2b ^ 0x53;
		constants[180] = 0x5a ^ 0x23;
		constants[181] = 0x37 ^ 0x4d;
		constants[182] = 0x63 ^ 0x7f ^ (2 ^ 0x65);
		constants[183] = 165 + 141 - 156 + 90 ^ 105 + 77 - 47 + 5;
		constants[184] = (0x2e ^ 0x75) + (0x86 ^ 0x9c) - (0xdb ^ 0xbd) + (0xc6 ^ 0xb6);
		constants[185] = 62 + 118 - 58 + 6;
		constants[186] = 103 + 38 - 132 + 120;
		constants[187] = 116 + 89 - 83 + 8;
		constants[188] = 48 + 118 - 126 + 91;
		constants[189] = (0xb6 ^ 0x99) + (0xd3 ^ 0xa9) - (36 + 14 - 35 + 152) + (109 + 29 - 54 + 46);
		constants[190] = 74 + 8 - -3 + 48;
		constants[191] = 48 + 35 - -52 + 0;
		constants[192] = 96 + 132 - 205 + 113;
		constants[193] = 125 + 3 - 39 + 48;
		constants[194] = 15 + 116 - 67 + 74;
		constants[195] = 104 + 63 - 146 + 118;
		constants[196] = (0xb9 ^ 0xab) + (0xac ^ 0xa1) - -(0x71 ^ 0x76) + (0x65 ^ 2);
		constants[197] = (0x9a ^ 0x86) + (9 ^ 0x3e) - (0x6f ^ 0x7a) + (0xef ^ 0xbe);
		constants[198] = 112 + 68 - 157 + 121;
		constants[199] = 24 + 91 - 6 + 36;
		constants[200] = (0xff ^ 0xaa) + (0xa1 ^ 0xbb) - -(0x24 ^ 0x38) + (0x45 ^ 0x42);
		constants[201] = 44 + 44 - -36 + 25;
		constants[202] = 123 + 77 - 142 + 92;
		constants[203] = " ".length() + (0xb0 ^ 0x8f) - (0x7e ^ 0x7a) + (0x21 ^ 0x7a);
		constants[204] = 40 + 68 - 18 + 46 + (0xfd ^ 0xc1) - (0x54 ^ 0x1e) + (0xb0 ^ 0xae);
		constants[205] = 143 + 71 - 184 + 123;
		constants[206] = 130 + 94 - 208 + 139;
		constants[207] = 2 + 129 - 27 + 53;
		constants[208] = 48 + 47 - -18 + 46;
		constants[209] = (0x3e ^ 0x4b) + (0xa4 ^ 0x9e) - (137 + 150 - 192 + 60) + (53 + 72 - 55 + 71);
		constants[210] = 7 + 7 - -66 + 82;
		constants[211] = 88 + 58 - 39 + 56;
		constants[212] = (0x98 ^ 0xc4) + (149 + 23 - 169 + 149) - (2 + 90 - -23 + 74) + (8 ^ 0x65);
		constants[213] = (1 ^ 0x43) + (0x66 ^ 0x20) - (0xf2 ^ 0xc0) + (0x3d ^ 0x72);
		constants[214] = (0xe6 ^ 0xbc) + (0x8a ^ 0x9d) - (0x5f ^ 0x62) + (0xe0 ^ 0x92);
		constants[215] = (0x53 ^ 0x4f) + (142 + 104 - 216 + 113) - (0x1e ^ 0x66) + (0xf5 ^ 0x81);
		constants[216] = (4 ^ 0x46) + (0x50 ^ 0x33) - (0x13 ^ 0x44) + (0x7e ^ 0x24);
		constants[217] = 19 + 47 - -88 + 6 + (0xeb ^ 0x99) - (212 + 32 - 156 + 127) + (0x13 ^ 0x7d);
		constants[218] = 152 + 144 - 228 + 102;
		constants[219] = (0x79 ^ 0x6d) + (0x77 ^ 0x2d) - (0xc0 ^ 0x93) + (36 + 121 - 139 + 126);
		constants[220] = (0xf7 ^ 0xc2) + (142 + 0 - 11 + 34) - (0x29 ^ 0x4d) + (0xf ^ 0x39);
		constants[221] = 29 + 57 - 52 + 102 + (155 + 151 - 265 + 132) - (~0x2a2 & 0x3b6) + (86 + 110 - 178 + 125);
		constants[222] = 29 + 164 - 135 + 119;
		constants[223] = 172 + 100 - 122 + 28;
		constants[224] = 81 + 84 - 41 + 56;
		constants[225] = (0x10 ^ 0xf) + (0x2e ^ 7) - (0x46 ^ 0x57) + (0x61 ^ 0x1f);
		constants[226] = 0 + 50 - -94 + 38;
		constants[227] = (7 ^ 0x13) + (0x85 ^ 0xa9) - -(0xd9 ^ 0x91) + (0x75 ^ 0x5a);
		constants[228] = (0x48 ^ 0x3c) + (0xec ^ 0xc7) - (0x2c ^ 0x2b) + (0x25 ^ 5);
		constants[229] = 151 + 153 - 166 + 47;
		constants[230] = 65 + 4 - 46 + 163;
		constants[231] = (0x83 ^ 0x8b) + (95 + 84 - 135 + 108) - -(0x49 ^ 0x5e) + (0x1f ^ 0x1a);
		constants[232] = 12 + 102 - -28 + 47;
		constants[233] = 175 + 123 - 244 + 136;
		constants[234] = 6 + 158 - -5 + 22;
		constants[235] = 151 + 129 - 232 + 144;
		constants[236] = 130 + 58 - 90 + 42 + (92 + 137 - 136 + 45) - (~0x2651 & 0x275f) + (64 + 21 - 45 + 168);
		constants[237] = 80 + 154 - 170 + 184;
		constants[238] = -(~0xa08 & 0x7edb) & (~0xa24 & 0x7fff);
		constants[239] = ~0x7e23 & 0x7f37;
		constants[240] = -(~0x3f08 & 0x7f7a) & (~0x2602 & 0x6777);
		constants[241] = (0x29 ^ 0x30) + (114 + 150 - 153 + 48) - (0x71 ^ 0x78) + (0x9a ^ 0xa3);
		constants[242] = 10 + 89 - 16 + 121;
		constants[243] = 3 + 76 - -124 + 5;
		constants[244] = 90 + 211 - 175 + 95;
		constants[245] = (0x62 ^ 0x14) + (196 + 121 - 200 + 92) - (84 + 109 - 71 + 119) + (38 + 4 - -19 + 73);
		constants[246] = 107 + 160 - 178 + 127 + (119 + 58 - 69 + 22) - (95 + 43 - 126 + 125) + (0x37 ^ 0x3f);
		constants[247] = 180 + 67 - 136 + 135;
		constants[248] = 38 + 66 - 74 + 99 + (11 + 101 - -26 + 20) - (0xfd ^ 0xaf) + (0x1c ^ 0x3b);
		constants[249] = 166 + 123 - 275 + 236;
		constants[250] = -(~0xc22 & 0x1e6b) & (~0x2490 & 0x37df);
		constants[251] = ~0x4088 & 0x418e;
		constants[252] = (0x3a ^ 3) + (0xcc ^ 0x8b) - -(0xea ^ 0xbc) + (0x3a ^ 0x21);
		constants[253] = 42 + 10 - -145 + 19 + (0x23 ^ 0x1a) - (106 + 36 - -13 + 81) + (148 + 118 - 175 + 112);
		constants[254] = (0xb ^ 0x45) + (47 + 99 - 78 + 116) - (0x61 ^ 0x19) + (0x6b ^ 0x5c);
		constants[255] = 195 + 214 - 299 + 113;
		constants[256] = 5 + 4 - -154 + 76;
	}

	static {
		// The class is registered first, then cinitclone fills constants and the point arrays.
		// Both run before the constructor or any method can execute, because class initialization
		// completes first.
		Static.regClass(22);
		cinitclone();
	}

	/**
	 * Each helper below wraps one comparison or null test; callers pass booleans as 1 or 0 so that
	 * the integer tests can be reused for flags.
	 */
	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isGreater(int comparison, int value) {
		return comparison > value;
	}

	private static boolean isNegative(int comparison) {
		return comparison < 0;
	}

	private static boolean isNotSame(Object object, Object object2) {
		return object != object2;
	}

	private static boolean isPositive(int comparison) {
		return comparison > 0;
	}

	private static boolean isNonNegative(int comparison) {
		return comparison >= 0;
	}

	private static boolean isEqual(int lhs, int rhs) {
		return lhs == rhs;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isNotEqual(int comparison, int value) {
		return comparison != value;
	}

	private static boolean isZero(int comparison) {
		return comparison == 0;
	}

	private static boolean isAtLeast(int comparison, int value) {
		return comparison >= value;
	}

	private static boolean isLess(int comparison, int value) {
		return comparison < value;
	}

	private static boolean isNonZero(int comparison) {
		return comparison != 0;
	}

	@Override
	public final void paint(final ScaledGraphics graphics) {
		// Starts false because constants[0] is 0. It turns true once an actor square or the
		// nearest point's label is drawn, and then decides the row of the selected-index text and
		// whether the footer appears.
		boolean markerDrawn = MapCanvas.constants[0] != 0;
		// The whole screen is cleared with the first table colour before either mode draws, so
		// nothing from the previous frame remains.
		graphics.setColor(MapCanvas.constants[0]);
		graphics.fillRect(MapCanvas.constants[0], MapCanvas.constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
		// Drawing is shifted by constants[12] (10) in both axes and then back by the scroll, so
		// everything until the later reset is placed in scrolled map coordinates.
		graphics.translate(MapCanvas.constants[12], MapCanvas.constants[12]);
		graphics.translate(-MapCanvas.scrollX, -MapCanvas.scrollY);
		// Minimap mode: each world position is divided by constants[8] (12) to get sheet pixels,
		// then offset by mapX and mapY; for example posX 600 lands 50 pixels right of mapX.
		if (isNonZero(this.fullscreen ? 1 : 0)) {
			graphics.drawImage(MapData.sheetImage, this.mapX, this.mapY, MapCanvas.constants[0]);
			for (int i2 = MapCanvas.constants[0]; isLess(i2, World.sprites.size()); ++i2) {
				Marker marker;
				// Each marker becomes a 3-by-3 square centred on its position, because the
				// rectangle starts constants[16] (1) pixel left and up and spans constants[17] (3)
				// pixels.
				final int x = (marker = (Marker) World.sprites.elementAt(i2)).posX / MapCanvas.constants[8];
				final int y = marker.posY / MapCanvas.constants[8];
				// The colour compares the marker code with the player's level using a margin of 2.
				// At level 10, code 7 takes the first colour, code 13 the second, and codes 8 to
				// 12 the third.
				if (isLess(marker.code, Creature.getInstance().level - MapCanvas.constants[4])) {
					graphics.setColor(MapCanvas.constants[13]);
				} else if (isGreater(marker.code, Creature.getInstance().level + MapCanvas.constants[4])) {
					graphics.setColor(MapCanvas.constants[14]);
				} else {
					graphics.setColor(MapCanvas.constants[15]);
				}
				graphics.fillRect(this.mapX + x - MapCanvas.constants[16], this.mapY + y - MapCanvas.constants[16], MapCanvas.constants[17], MapCanvas.constants[17]);
			}
			for (int i2 = MapCanvas.constants[0]; isLess(i2, World.slots.size()); ++i2) {
				Slot slot;
				// Empty slots and the slot owned by the player are skipped; the player gets their
				// own square after all other layers.
				if (isNotNull((slot = (Slot) World.slots.elementAt(i2)).owner) && isNotSame(slot.owner, Creature.getInstance())) {
					final int x = slot.owner.posX / MapCanvas.constants[8];
					final int y = slot.owner.posY / MapCanvas.constants[8];
					// Blinks: drawn only while frameCounter modulo constants[12] (10) is below
					// constants[18] (8), which is 8 frames of every 10.
					if (isLess(GameScreen.frameCounter % MapCanvas.constants[12], MapCanvas.constants[18])) {
						graphics.setColor(MapCanvas.constants[19]);
						// A 5-by-5 square offset by 2 with a 3-by-3 square of another colour
						// inside it gives an outlined dot; actors, areas and the player use the
						// same two sizes.
						graphics.fillRect(this.mapX + x - MapCanvas.constants[4], this.mapY + y - MapCanvas.constants[4], MapCanvas.constants[20], MapCanvas.constants[20]);
						graphics.setColor(MapCanvas.constants[21]);
						graphics.fillRect(this.mapX + x - MapCanvas.constants[16], this.mapY + y - MapCanvas.constants[16], MapCanvas.constants[17], MapCanvas.constants[17]);
					}
				}
			}
			World.getScene();
			World.rebuild();
			for (int i2 = MapCanvas.constants[0]; isLess(i2, World.actors.size()); ++i2) {
				Creature actor;
				final int x = (actor = (Creature) World.actors.elementAt(i2)).posX / MapCanvas.constants[8];
				final int y = actor.posY / MapCanvas.constants[8];
				graphics.setColor(MapCanvas.constants[19]);
				graphics.fillRect(this.mapX + x - MapCanvas.constants[4], this.mapY + y - MapCanvas.constants[4], MapCanvas.constants[20], MapCanvas.constants[20]);
				graphics.setColor(MapCanvas.constants[21]);
				graphics.fillRect(this.mapX + x - MapCanvas.constants[16], this.mapY + y - MapCanvas.constants[16], MapCanvas.constants[17], MapCanvas.constants[17]);
				// Each actor also gets the highlight image centred on it and sets markerDrawn, so
				// the title line below is left out whenever the actor list is not empty.
				graphics.drawImage(MapCanvas.highlightImage, this.mapX + x, this.mapY + y, MapCanvas.constants[17]);
				markerDrawn = true;
			}
			for (int i2 = MapCanvas.constants[0]; isLess(i2, MapData.rects.size()); i2 = (byte) (i2 + MapCanvas.constants[16])) {
				Area area;
				// An area's dot sits at its centre: the midpoint of its corners, divided by 2 and
				// then by 12. For x1 = 120 and x2 = 240 that is 360 / 2 / 12 = 15 sheet pixels.
				final int x = ((area = (Area) MapData.rects.elementAt(i2)).x1 + area.x2) / MapCanvas.constants[4] / MapCanvas.constants[8];
				final int y = (area.y1 + area.y2) / MapCanvas.constants[4] / MapCanvas.constants[8];
				// Areas blink on the same 8-of-10 frame cycle as slot owners, with the outer and
				// inner colours swapped relative to them.
				if (isLess(GameScreen.frameCounter % MapCanvas.constants[12], MapCanvas.constants[18])) {
					graphics.setColor(MapCanvas.constants[0]);
					graphics.fillRect(this.mapX + x - MapCanvas.constants[4], this.mapY + y - MapCanvas.constants[4], MapCanvas.constants[20], MapCanvas.constants[20]);
					graphics.setColor(MapCanvas.constants[19]);
					graphics.fillRect(this.mapX + x - MapCanvas.constants[16], this.mapY + y - MapCanvas.constants[16], MapCanvas.constants[17], MapCanvas.constants[17]);
				}
			}
			// The player's square is drawn after markers, slots, actors and areas, so it lies on
			// top of any of them at the same spot.
			final int playerX = Creature.getInstance().posX / MapCanvas.constants[8];
			final int playerY = Creature.getInstance().posY / MapCanvas.constants[8];
			graphics.setColor(MapCanvas.constants[19]);
			graphics.fillRect(this.mapX + playerX - MapCanvas.constants[4], this.mapY + playerY - MapCanvas.constants[4], MapCanvas.constants[20], MapCanvas.constants[20]);
			// The inner square shows only when frameCounter modulo 10 is above 5, frames 6 to 9 of
			// each cycle, so the player blinks at a different rhythm from slots and areas.
			if (isGreater(GameScreen.frameCounter % MapCanvas.constants[12], MapCanvas.constants[20])) {
				graphics.setColor(MapCanvas.constants[22]);
				graphics.fillRect(this.mapX + playerX - MapCanvas.constants[16], this.mapY + playerY - MapCanvas.constants[16], MapCanvas.constants[17], MapCanvas.constants[17]);
			}
			// The cursor image goes two pixels left of cursorX. The earlier translations still
			// apply, so it shares the sheet's scrolled coordinates.
			graphics.drawImage(MapCanvas.cursorImage, MapCanvas.cursorX - MapCanvas.constants[4], MapCanvas.cursorY, MapCanvas.constants[0]);
			super.paint(graphics);
			// The title line along the bottom appears only when no actor square was drawn this
			// frame.
			if (isZero(markerDrawn ? 1 : 0)) {
				BitmapFont.fontI.drawText(graphics, MapData.titleText, MapCanvas.constants[12], GameScreen.screenHeight - MapCanvas.constants[23], MapCanvas.constants[0]);
			}
		}
		else {
			// Overview mode: the image is centred on each axis where the screen is larger than the
			// image, and pinned to the top or left edge on any axis where it is not.
			if (isGreater(GameScreen.screenWidth, MapCanvas.imageWidth) && isGreater(GameScreen.screenHeight, MapCanvas.imageHeight)) {
				graphics.drawImage(MapCanvas.mapImage, GameScreen.halfWidth, GameScreen.halfHeight, Anchor.center);
			}
			else if (isGreater(GameScreen.screenWidth, MapCanvas.imageWidth)) {
				graphics.drawImage(MapCanvas.mapImage, GameScreen.halfWidth, MapCanvas.constants[0], Anchor.topCenter);
			}
			else if (isGreater(GameScreen.screenHeight, MapCanvas.imageHeight)) {
				graphics.drawImage(MapCanvas.mapImage, MapCanvas.constants[0], GameScreen.halfHeight, Anchor.leftCenter);
			}
			else {
				graphics.drawImage(MapCanvas.mapImage, MapCanvas.constants[0], MapCanvas.constants[0], MapCanvas.constants[0]);
			}
			// Labels are drawn only while MapData.currentIndex lies inside the labels array, which
			// keeps the index reads below within range.
			if (isLess(MapData.currentIndex, MapData.labels.length) && isNonNegative(MapData.currentIndex)) {
				int currentAnchor = MapCanvas.constants[0];
				// A point stored as (1, 1) is treated as unplaced, and no sprite or label is drawn
				// for it. The alignment passed to the text drawer depends on x: below
				// constants[24] gives 0, above constants[25] gives 1, otherwise 2.
				if (!isEqual(MapCanvas.pointXs[MapData.currentIndex], MapCanvas.constants[16]) || isNotEqual(MapCanvas.pointYs[MapData.currentIndex], MapCanvas.constants[16])) {
					if (isLess(MapCanvas.pointXs[MapData.currentIndex], MapCanvas.constants[24])) {
						currentAnchor = MapCanvas.constants[0];
					}
					else if (isGreater(MapCanvas.pointXs[MapData.currentIndex], MapCanvas.constants[25])) {
						currentAnchor = MapCanvas.constants[16];
					}
					else {
						currentAnchor = MapCanvas.constants[4];
					}
					// The animated sprite marks the current point in screen coordinates, which are
					// its table position plus the overview image offset.
					GameScreen.drawAnimatedSprite(MapCanvas.pointXs[MapData.currentIndex] + MapCanvas.mapOffsetX, MapCanvas.pointYs[MapData.currentIndex] + MapCanvas.mapOffsetY, graphics);
				}
				int labelY = MapCanvas.constants[0];
				// When a nearest point exists, its label and highlight replace the current point's
				// label, and labelY records that label's height for the overlap check further
				// down.
				if (isNonNegative(MapCanvas.nearestIndex)) {
					int nearestAnchor;
					if (isLess(MapCanvas.pointXs[MapCanvas.nearestIndex], MapCanvas.constants[24])) {
						nearestAnchor = MapCanvas.constants[0];
					}
					else if (isGreater(MapCanvas.pointXs[MapCanvas.nearestIndex], MapCanvas.constants[25])) {
						nearestAnchor = MapCanvas.constants[16];
					}
					else {
						nearestAnchor = MapCanvas.constants[4];
					}
					// The nearest point's label sits constants[5] (20) pixels above the point and
					// uses fontI, while the other labels use fontJ.
					BitmapFont.fontI.drawOutlinedText(graphics, MapData.labels[MapCanvas.nearestIndex], MapCanvas.pointXs[MapCanvas.nearestIndex] + MapCanvas.mapOffsetX, MapCanvas.pointYs[MapCanvas.nearestIndex] + MapCanvas.mapOffsetY - MapCanvas.constants[5], nearestAnchor, BitmapFont.fontK);
					graphics.drawImage(MapCanvas.highlightImage, MapCanvas.pointXs[MapCanvas.nearestIndex] + MapCanvas.mapOffsetX, MapCanvas.pointYs[MapCanvas.nearestIndex] + MapCanvas.mapOffsetY, MapCanvas.constants[17]);
					markerDrawn = true;
					labelY = MapCanvas.pointYs[MapCanvas.nearestIndex] - MapCanvas.constants[5];
				}
				else if (!isEqual(MapCanvas.pointXs[MapData.currentIndex], MapCanvas.constants[16]) || isNotEqual(MapCanvas.pointYs[MapData.currentIndex], MapCanvas.constants[16])) {
					labelY = MapCanvas.pointYs[MapData.currentIndex] - MapCanvas.constants[5];
					BitmapFont.fontJ.drawOutlinedText(graphics, MapData.labels[MapData.currentIndex], MapCanvas.pointXs[MapData.currentIndex] + MapCanvas.mapOffsetX, MapCanvas.pointYs[MapData.currentIndex] + MapCanvas.mapOffsetY - MapCanvas.constants[5], currentAnchor, BitmapFont.fontK);
				}
				// Every inventory item whose mapIndex is non-negative and below pointXs.length
				// gets a highlight on that point; other indices are skipped.
				for (int i2 = MapCanvas.constants[0]; isLess(i2, Creature.getInstance().inventory.length); ++i2) {
					Story item;
					if (isNonNegative((item = Creature.getInstance().inventory[i2]).mapIndex) && isLess(item.mapIndex, MapCanvas.pointXs.length)) {
						graphics.drawImage(MapCanvas.highlightImage, MapCanvas.pointXs[item.mapIndex] + MapCanvas.mapOffsetX, MapCanvas.pointYs[item.mapIndex] + MapCanvas.mapOffsetY, MapCanvas.constants[17]);
					}
				}
				// The selected point's label is drawn only when it names a different point from
				// the label already shown: the current point when nothing is nearest, otherwise
				// the nearest point.
				if (isNonNegative(MapCanvas.selectedIndex) && ((isNegative(MapCanvas.nearestIndex) && !isEqual(MapData.currentIndex, MapCanvas.selectedIndex)) || (isNonNegative(MapCanvas.nearestIndex) && isNotEqual(MapCanvas.selectedIndex, MapCanvas.nearestIndex)))) {
					int selectedAnchor;
					if (isLess(MapCanvas.pointXs[MapCanvas.selectedIndex], MapCanvas.constants[24])) {
						selectedAnchor = MapCanvas.constants[0];
					}
					else if (isGreater(MapCanvas.pointXs[MapCanvas.selectedIndex], MapCanvas.constants[25])) {
						selectedAnchor = MapCanvas.constants[16];
					}
					else {
						selectedAnchor = MapCanvas.constants[4];
					}
					int x = MapCanvas.pointXs[MapCanvas.selectedIndex];
					int y;
					// Keep the selected label from overlapping the label drawn above
					if (isGreater(y = MapCanvas.pointYs[MapCanvas.selectedIndex] - MapCanvas.constants[5], labelY) && isLess(y - labelY, MapCanvas.constants[26])) {
						// Example: with labelY 100 and y 110 the gap of 10 is under constants[26]
						// (30), so y becomes 150. While labelY is still 0, any y from 1 to 29 is
						// pushed down as well.
						y += 40;
					}
					// Example: with labelY 100 and y 90 the gap of 10 is under 20, so y becomes
					// 85.
					if (isLess(y, labelY) && isLess(labelY - y, MapCanvas.constants[5])) {
						y -= 5;
					}
					// Only y is adjusted; x stays on the point. Both are shifted into screen space
					// by the image offsets.
					BitmapFont.fontJ.drawOutlinedText(graphics, MapData.labels[MapCanvas.selectedIndex], x + MapCanvas.mapOffsetX, y + MapCanvas.mapOffsetY, selectedAnchor, BitmapFont.fontK);
				}
			}
			// The cursor is drawn before the translation reset, so it uses the same coordinates as
			// the points.
			graphics.drawImage(MapCanvas.cursorImage, MapCanvas.cursorX - MapCanvas.constants[4], MapCanvas.cursorY, MapCanvas.constants[0]);
			// Undoes every translation so the base screen's content is drawn in plain screen
			// coordinates.
			graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
			super.paint(graphics);
		}
		// The test is strictly positive, so the index text is left out for index 0 as well as for
		// -1.
		if (isPositive(MapCanvas.selectedIndex)) {
			int textY;
			// The text row depends on markerDrawn: constants[27] when an actor or nearest point
			// was drawn, otherwise constants[20] (5).
			if (isNonZero(markerDrawn ? 1 : 0)) {
				textY = MapCanvas.constants[27];
			}
			else {
				textY = MapCanvas.constants[20];
			}
			BitmapFont.fontJ.drawOutlinedText(graphics, new StringBuffer().append(StringDecryptor.decode("")).append(MapCanvas.selectedIndex).toString(), MapCanvas.constants[20], textY, MapCanvas.constants[0], BitmapFont.fontK);
		}
		// The icon at (10, 10) and the footer text appear only when an actor square or a
		// nearest-point label was drawn this frame.
		if (isNonZero(markerDrawn ? 1 : 0)) {
			graphics.drawImage(MapCanvas.highlightImage, MapCanvas.constants[12], MapCanvas.constants[12], MapCanvas.constants[17]);
			BitmapFont.fontI.drawText(graphics, StringTable.footerText, MapCanvas.constants[5], MapCanvas.constants[20], MapCanvas.constants[0]);
		}
	}

	/**
	 * Per-frame update: scroll easing, key movement of the cursor, nearest-point lookup, drag and
	 * tap handling, then soft-key placement. paint later reads the state this leaves behind.
	 */
	@Override
	public final void onEnter() {
		super.onEnter();
		if (isGreater(++MapCanvas.frame, MapCanvas.constants[28])) {
			MapCanvas.frame = MapCanvas.constants[0];
		}
		// Easing in fixed point with 4 fractional bits: the gap is doubled and added to the
		// accumulator, the whole part (>> 4) moves the scroll, and the low 4 bits (& 15) carry
		// over. A gap of 80 moves 10 now, about one eighth of the rest each frame; a gap of 3
		// moves 1 pixel only on the third frame.
		if (!isEqual(MapCanvas.scrollX, MapCanvas.targetScrollX) || isNotEqual(MapCanvas.scrollY, MapCanvas.targetScrollY)) {
			MapCanvas.velocityX = MapCanvas.targetScrollX - MapCanvas.scrollX << MapCanvas.constants[16];
			MapCanvas.velocityY = MapCanvas.targetScrollY - MapCanvas.scrollY << MapCanvas.constants[16];
			MapCanvas.accumulatorX += MapCanvas.velocityX;
			MapCanvas.scrollX += MapCanvas.accumulatorX >> MapCanvas.constants[29];
			MapCanvas.accumulatorX &= MapCanvas.constants[30];
			MapCanvas.accumulatorY += MapCanvas.velocityY;
			MapCanvas.scrollY += MapCanvas.accumulatorY >> MapCanvas.constants[29];
			MapCanvas.accumulatorY &= MapCanvas.constants[30];
			// The scroll is clamped to 0..maxScroll after each step, because targets taken from
			// the cursor position are not clamped when they are set.
			if (isNegative(MapCanvas.scrollX)) {
				MapCanvas.scrollX = MapCanvas.constants[0];
			}
			if (isGreater(MapCanvas.scrollX, MapCanvas.maxScrollX)) {
				MapCanvas.scrollX = MapCanvas.maxScrollX;
			}
			if (isNegative(MapCanvas.scrollY)) {
				MapCanvas.scrollY = MapCanvas.constants[0];
			}
			if (isGreater(MapCanvas.scrollY, MapCanvas.maxScrollY)) {
				MapCanvas.scrollY = MapCanvas.maxScrollY;
			}
		}
		// Records whether any direction key was held this frame; it starts false and any of the
		// four branches sets it.
		boolean moved = MapCanvas.constants[0] != 0;
		// keyPressed index 2 moves the cursor up, 8 down, 4 left and 6 right, each by
		// constants[29] (4) pixels per frame while held.
		if (isNonZero(GameScreen.keyPressed[MapCanvas.constants[4]] ? 1 : 0)) {
			MapCanvas.cursorY -= MapCanvas.constants[29];
			// The upper and left bounds are the image offset minus constants[12] (10); the lower
			// and right bounds come from maxClampY and maxClampX.
			if (isLess(MapCanvas.cursorY, MapCanvas.mapOffsetY - MapCanvas.constants[12])) {
				MapCanvas.cursorY = MapCanvas.mapOffsetY - MapCanvas.constants[12];
			}
			moved = (MapCanvas.constants[16] != 0);
		}
		if (isNonZero(GameScreen.keyPressed[MapCanvas.constants[18]] ? 1 : 0)) {
			MapCanvas.cursorY += MapCanvas.constants[29];
			if (isGreater(MapCanvas.cursorY, this.maxClampY)) {
				MapCanvas.cursorY = this.maxClampY;
			}
			moved = (MapCanvas.constants[16] != 0);
		}
		if (isNonZero(GameScreen.keyPressed[MapCanvas.constants[29]] ? 1 : 0)) {
			MapCanvas.cursorX -= MapCanvas.constants[29];
			if (isLess(MapCanvas.cursorX, MapCanvas.mapOffsetX - MapCanvas.constants[12])) {
				MapCanvas.cursorX = MapCanvas.mapOffsetX - MapCanvas.constants[12];
			}
			moved = (MapCanvas.constants[16] != 0);
		}
		if (isNonZero(GameScreen.keyPressed[MapCanvas.constants[31]] ? 1 : 0)) {
			MapCanvas.cursorX += MapCanvas.constants[29];
			if (isGreater(MapCanvas.cursorX, this.maxClampX)) {
				MapCanvas.cursorX = this.maxClampX;
			}
			moved = (MapCanvas.constants[16] != 0);
		}
		// After a key move, the scroll target is centred on the cursor and the selection is looked
		// up again; the easing above follows the target from the next frame on.
		if (isNonZero(moved ? 1 : 0)) {
			MapCanvas.targetScrollX = MapCanvas.cursorX - GameScreen.halfWidth;
			MapCanvas.targetScrollY = MapCanvas.cursorY - GameScreen.halfHeight;
			this.findSelectedTile();
		}
		World.getScene();
		// nearestIndex is refreshed every frame, whether or not there was input.
		MapCanvas.nearestIndex = World.getSelectedIndex();
		// A drag starts only when the pointer is above the bottom strip of height Screen.offsetY.
		// The pointerDragged flag is cleared so the press is handled once, and the press position
		// becomes the drag origin.
		if (isNonZero(GameScreen.pointerDragged ? 1 : 0) && isLess(GameScreen.viewY, GameScreen.screenHeight - Screen.offsetY)) {
			GameScreen.pointerDragged = (MapCanvas.constants[0] != 0);
			this.dragging = (MapCanvas.constants[16] != 0);
			this.lastTouchX = GameScreen.viewX;
			this.lastTouchY = GameScreen.viewY;
		}
		else if (isNonZero(GameScreen.inputLocked ? 1 : 0) && isNonZero(this.dragging ? 1 : 0)) {
			MapCanvas.targetScrollX -= GameScreen.viewX - this.lastTouchX;
			MapCanvas.targetScrollY -= GameScreen.viewY - this.lastTouchY;
			if (isNegative(MapCanvas.targetScrollX)) {
				MapCanvas.targetScrollX = MapCanvas.constants[0];
			}
			if (isNegative(MapCanvas.targetScrollY)) {
				MapCanvas.targetScrollY = MapCanvas.constants[0];
			}
			if (isGreater(MapCanvas.targetScrollX, MapCanvas.maxScrollX)) {
				MapCanvas.targetScrollX = MapCanvas.maxScrollX;
			}
			if (isGreater(MapCanvas.targetScrollY, MapCanvas.maxScrollY)) {
				MapCanvas.targetScrollY = MapCanvas.maxScrollY;
			}
			MapCanvas.scrollX = MapCanvas.targetScrollX;
			MapCanvas.scrollY = MapCanvas.targetScrollY;
			this.lastTouchX = GameScreen.viewX;
			this.lastTouchY = GameScreen.viewY;
		}
		// Handles release once, because paintEnabled is cleared at the end; dragging ends here
		// too.
		if (isNonZero(GameScreen.paintEnabled ? 1 : 0)) {
			final int dx = GameScreen.lastViewX - GameScreen.viewX;
			final int dy = GameScreen.lastPointerY - GameScreen.viewY;
			// A short movement counts as a tap that moves the cursor
			if (isLess(TrigMath.abs(dx), MapCanvas.constants[12]) && isLess(TrigMath.abs(dy), MapCanvas.constants[12])) {
				// A short move places the cursor at the release point in scrolled coordinates,
				// shifted constants[18] (8) pixels up and left. A move of 10 or more on either
				// axis counts as a drag and leaves the cursor where it was.
				MapCanvas.cursorX = MapCanvas.scrollX + GameScreen.lastViewX - MapCanvas.constants[18];
				MapCanvas.cursorY = MapCanvas.scrollY + GameScreen.lastPointerY - MapCanvas.constants[18];
				this.findSelectedTile();
			}
			this.dragging = (MapCanvas.constants[0] != 0);
			GameScreen.paintEnabled = (MapCanvas.constants[0] != 0);
		}
		// On pointer devices whose screen is at least constants[32] wide, the three soft-key
		// widgets are arranged around the horizontal centre on one row, constants[7] above the
		// bottom.
		if (isNonZero(GameScreen.hasPointer ? 1 : 0) && isAtLeast(GameScreen.screenWidth, MapCanvas.constants[32])) {
			super.leftItem.x = GameScreen.screenWidth / MapCanvas.constants[4] - MapCanvas.constants[33];
			super.centerItem.x = GameScreen.screenWidth / MapCanvas.constants[4] - MapCanvas.constants[34];
			super.rightItem.x = GameScreen.screenWidth / MapCanvas.constants[4] + MapCanvas.constants[35];
			super.rightItem.y = (super.centerItem.y = (super.leftItem.y = GameScreen.screenHeight - MapCanvas.constants[7]));
		}
	}

	public MapCanvas() {
		super();
		// Widget ids constants[1], [2] and [3] are 1000, 1001 and 14004, the codes send dispatches
		// on: the right item reaches the scene case, the centre item toggles fullscreen and the
		// left item selects the point under the cursor.
		this.dragging = (MapCanvas.constants[0] != 0);
		super.rightItem = new UiWidget(StringTable.rightLabel, this, MapCanvas.constants[1], null);
		super.centerItem = new UiWidget(StringTable.centerLabel, this, MapCanvas.constants[2], null);
		super.leftItem = new UiWidget(StringDecryptor.decode(""), this, MapCanvas.constants[3], null);
	}

	// Selects the map point lying within a few pixels of the cursor, or -1 if none
	private static void findSelectedTile() {
		MapCanvas.selectedIndex = MapCanvas.constants[36];
		for (int i = MapCanvas.constants[0]; isLess(i, MapCanvas.pointXs.length); ++i) {
			// Both axes must lie strictly within constants[12] (10) pixels of the point plus the
			// image offset. The loop stops at the first match, so the lowest index wins where
			// points overlap; for example, cursor (105, 50) matches point (100, 45) at zero
			// offsets.
			if (isLess(TrigMath.abs(MapCanvas.cursorX - (MapCanvas.pointXs[i] + MapCanvas.mapOffsetX)), MapCanvas.constants[12]) && isLess(TrigMath.abs(MapCanvas.cursorY - (MapCanvas.pointYs[i] + MapCanvas.mapOffsetY)), MapCanvas.constants[12])) {
				MapCanvas.selectedIndex = i;
				break;
			}
		}
	}

	/**
	 * The constructor can run here because static initialization has already filled constants.
	 */
	public static MapCanvas getInstance() {
		if (isNull(MapCanvas.instance)) {
			MapCanvas.instance = new MapCanvas();
		}
		return MapCanvas.instance;
	}

	@Override
	public final void onExit() {
		super.onExit();
		// Releasing the map and highlight images leaves mapImage null, so the next activate2 loads
		// all three images again; cursorImage itself stays loaded.
		MapCanvas.mapImage = null;
		MapCanvas.highlightImage = null;
		// Garbage collection runs before MapData.unload and before tile sheets and font images are
		// reloaded, the reverse of what activate2 released.
		System.gc();
		MapData.unload();
		TileSheet.loadImages();
		BitmapFont.fontR.loadImage();
		BitmapFont.fontT.loadImage();
		BitmapFont.fontQ.loadImage();
		BitmapFont.fontS.loadImage();
		BitmapFont.fontS.loadImage();
		BitmapFont.fontP.loadImage();
		BitmapFont.fontG.loadImage();
		BitmapFont.fontM.loadImage();
		BitmapFont.fontH.loadImage();
		BitmapFont.fontN.loadImage();
		BitmapFont.fontL.loadImage();
		BitmapFont.fontB.loadImage();
		BitmapFont.fontC.loadImage();
		BitmapFont.fontA2.loadImage();
		BitmapFont.fontE.loadImage();
	}

	@Override
	public final void activate2() {
		super.activate2();
		// Tile sheets are released and map data reloaded before the map images are requested, the
		// counterpart of onExit.
		TileSheet.unloadImages();
		MapData.reload();
		// The widgets are rebuilt on every activation with the same ids as in the constructor;
		// computeLayout below removes the left one again in fullscreen mode.
		super.rightItem = new UiWidget(StringTable.rightLabel, this, MapCanvas.constants[1], null);
		super.centerItem = new UiWidget(StringTable.centerLabel, this, MapCanvas.constants[2], null);
		super.leftItem = new UiWidget(StringDecryptor.decode(""), this, MapCanvas.constants[3], null);
		// Images load only while mapImage is null, which holds on first entry and after each
		// onExit; the cached sizes are updated at the same time.
		if (isNull(MapCanvas.mapImage)) {
			MapCanvas.mapImage = GameScreen.loadImage(StringDecryptor.decode(""));
			MapCanvas.highlightImage = GameScreen.loadImage(StringDecryptor.decode(""));
			MapCanvas.cursorImage = GameScreen.loadImage(StringDecryptor.decode(""));
			MapCanvas.imageWidth = ScaledGraphics.getImageWidth(MapCanvas.mapImage);
			MapCanvas.imageHeight = ScaledGraphics.getImageHeight(MapCanvas.mapImage);
		}
		if (isGreater(GameScreen.screenWidth, MapCanvas.imageWidth)) {
			// The overview is centred horizontally, less a further constants[8] (12) pixels. For
			// example halfWidth 160 and image width 240 give 160 - 120 - 12 = 28. A narrower
			// screen keeps the previous offset.
			MapCanvas.mapOffsetX = GameScreen.halfWidth - MapCanvas.imageWidth / MapCanvas.constants[4] - MapCanvas.constants[8];
		}
		if (isGreater(GameScreen.screenHeight, MapCanvas.imageHeight)) {
			MapCanvas.mapOffsetY = GameScreen.halfHeight - MapCanvas.imageHeight / MapCanvas.constants[4];
		}
		// The offsets must be set before computeLayout, which places the cursor at the current
		// point plus offset; findSelectedTile then searches around that cursor.
		this.computeLayout();
		this.findSelectedTile();
		// Font images are dropped and memory collected while the map is shown; onExit loads each
		// of them again.
		BitmapFont.fontR.image = null;
		BitmapFont.fontT.image = null;
		BitmapFont.fontQ.image = null;
		BitmapFont.fontS.image = null;
		BitmapFont.fontS.image = null;
		BitmapFont.fontP.image = null;
		BitmapFont.fontG.image = null;
		BitmapFont.fontM.image = null;
		BitmapFont.fontH.image = null;
		BitmapFont.fontN.image = null;
		BitmapFont.fontL.image = null;
		BitmapFont.fontB.image = null;
		BitmapFont.fontC.image = null;
		BitmapFont.fontA2.image = null;
		BitmapFont.fontE.image = null;
		System.gc();
		// Records the point index that was current when the map was opened.
		MapData.previousIndex = MapData.currentIndex;
	}

	public final void post(final Message message) {
	}

	@Override
	public final void send(final int n, final Object o) {
		switch (n) {
		case 1001: {
			// The expression yields the negation of fullscreen, 1 when it was false and 0 when
			// true, kept as a boolean by the mask. computeLayout then resets scroll, cursor and
			// clamps for the new mode.
			this.fullscreen = (((isZero(this.fullscreen ? 1 : 0)) ? MapCanvas.constants[16] : MapCanvas.constants[0]) & 1) != 0x0;
			this.computeLayout();
			break;
		}
		case 1000: {
			// The scene view becomes the centre widget and phase2 is reset when phase2 is not
			// positive or state equals constants[37]; in either case the scene is shown.
			if (!isPositive(Creature.getInstance().phase2) || isEqual(Creature.getInstance().state, MapCanvas.constants[37])) {
				super.centerItem = World.getScene().sceneView;
				Creature.getInstance().phase2 = MapCanvas.constants[0];
			}
			World.getScene().show();
			break;
		}
		case 14004: {
			// The value may be -1 when the cursor is on no point.
			MapData.selectItem(MapCanvas.selectedIndex);
			break;
		}
		}
	}

	@Override
	public final void sendText(final String s, final String s2) {
	}

	@Override
	public final void activate() {
	}

	private void computeLayout() {
		// leftItem is null in fullscreen mode and is rebuilt with id 14004 otherwise.
		if (isNonZero(this.fullscreen ? 1 : 0)) {
			super.leftItem = null;
		}
		else {
			super.leftItem = new UiWidget(StringDecryptor.decode(""), this, MapCanvas.constants[3], null);
		}
		// The minimap sheet is centred with constants[5] (20) pixels left free at the bottom and
		// clamped to 0 when larger than the screen. For a 240x320 screen and a 200x200 sheet, mapX
		// = 40 / 2 = 20 and mapY = (320 - 20 - 200) / 2 = 50; a 300-wide sheet gives -30, then 0.
		final int imageWidth = ScaledGraphics.getImageWidth(MapData.sheetImage);
		this.mapX = (GameScreen.screenWidth - imageWidth) / MapCanvas.constants[4];
		this.mapY = (GameScreen.screenHeight - MapCanvas.constants[5] - ScaledGraphics.getImageHeight(MapData.sheetImage)) / MapCanvas.constants[4];
		if (isNegative(this.mapX)) {
			this.mapX = MapCanvas.constants[0];
		}
		if (isNegative(this.mapY)) {
			this.mapY = MapCanvas.constants[0];
		}
		if (isNonZero(this.fullscreen ? 1 : 0)) {
			// Fullscreen limits come from the sheet size plus margins. The cursor clamps are never
			// below the screen width or the screen height minus constants[7], and the cursor
			// starts on the player's sheet position.
			MapCanvas.maxScrollX = imageWidth + MapCanvas.constants[5] - GameScreen.screenWidth;
			MapCanvas.maxScrollY = ScaledGraphics.getImageHeight(MapData.sheetImage) + MapCanvas.constants[6] - GameScreen.screenHeight;
			this.maxClampX = imageWidth + MapCanvas.constants[5];
			this.maxClampY = ScaledGraphics.getImageHeight(MapData.sheetImage) + MapCanvas.constants[6];
			if (isLess(this.maxClampY, GameScreen.screenHeight - MapCanvas.constants[7])) {
				this.maxClampY = GameScreen.screenHeight - MapCanvas.constants[7];
			}
			if (isLess(this.maxClampX, GameScreen.screenWidth)) {
				this.maxClampX = GameScreen.screenWidth;
			}
			MapCanvas.cursorX = this.mapX + Creature.getInstance().posX / MapCanvas.constants[8];
			MapCanvas.cursorY = this.mapY + Creature.getInstance().posY / MapCanvas.constants[8];
		}
		else {
			// Overview limits come from the fixed sizes constants[9], [10] and [11]. The cursor
			// starts on the current point, so MapData.currentIndex must be a valid index into
			// pointXs when this runs.
			MapCanvas.maxScrollX = MapCanvas.constants[9] - GameScreen.screenWidth;
			MapCanvas.maxScrollY = MapCanvas.constants[9] - GameScreen.screenHeight;
			MapCanvas.cursorX = MapCanvas.pointXs[MapData.currentIndex] + MapCanvas.mapOffsetX;
			MapCanvas.cursorY = MapCanvas.pointYs[MapData.currentIndex] + MapCanvas.mapOffsetY;
			this.maxClampX = MapCanvas.constants[10] + MapCanvas.mapOffsetX;
			this.maxClampY = MapCanvas.constants[11] + MapCanvas.mapOffsetY;
		}
		// Both cursor clamps lose constants[12] (10) pixels after either branch.
		this.maxClampX -= MapCanvas.constants[12];
		this.maxClampY -= MapCanvas.constants[12];
		// A map smaller than the screen gets a limit of 0 here, so it cannot scroll on that axis.
		if (isNegative(MapCanvas.maxScrollX)) {
			MapCanvas.maxScrollX = MapCanvas.constants[0];
		}
		if (isNegative(MapCanvas.maxScrollY)) {
			MapCanvas.maxScrollY = MapCanvas.constants[0];
		}
		// The scroll restarts at the top-left while the target is centred on the cursor, so
		// onEnter's easing glides the view there over the following frames.
		MapCanvas.scrollY = MapCanvas.constants[0];
		MapCanvas.scrollX = MapCanvas.constants[0];
		MapCanvas.targetScrollY = MapCanvas.constants[0];
		MapCanvas.targetScrollX = MapCanvas.constants[0];
		MapCanvas.targetScrollX = MapCanvas.cursorX - GameScreen.halfWidth;
		MapCanvas.targetScrollY = MapCanvas.cursorY - GameScreen.halfHeight;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		// constants must be filled first because every statement below indexes it.
		initConstants();
		// Clearing mapImage makes the first activate2 load the images; both offsets start at 0.
		MapCanvas.mapImage = null;
		MapCanvas.mapOffsetX = MapCanvas.constants[0];
		MapCanvas.mapOffsetY = MapCanvas.constants[0];
		// Screen coordinates of the map points on the overview image
		final int[] xs = new int[MapCanvas.constants[38]];
		// Both the indices and the values come from constants, in an irregular index order; any
		// slot not written here keeps the default 0.
		xs[MapCanvas.constants[0]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[16]] = MapCanvas.constants[39];
		xs[MapCanvas.constants[4]] = MapCanvas.constants[40];
		xs[MapCanvas.constants[17]] = MapCanvas.constants[41];
		xs[MapCanvas.constants[29]] = MapCanvas.constants[42];
		xs[MapCanvas.constants[20]] = MapCanvas.constants[43];
		xs[MapCanvas.constants[31]] = MapCanvas.constants[44];
		xs[MapCanvas.constants[45]] = MapCanvas.constants[46];
		xs[MapCanvas.constants[18]] = MapCanvas.constants[39];
		xs[MapCanvas.constants[47]] = MapCanvas.constants[48];
		xs[MapCanvas.constants[12]] = MapCanvas.constants[49];
		xs[MapCanvas.constants[50]] = MapCanvas.constants[51];
		xs[MapCanvas.constants[8]] = MapCanvas.constants[52];
		xs[MapCanvas.constants[53]] = MapCanvas.constants[54];
		xs[MapCanvas.constants[37]] = MapCanvas.constants[55];
		xs[MapCanvas.constants[30]] = MapCanvas.constants[56];
		xs[MapCanvas.constants[57]] = MapCanvas.constants[58];
		xs[MapCanvas.constants[23]] = MapCanvas.constants[59];
		xs[MapCanvas.constants[27]] = MapCanvas.constants[60];
		xs[MapCanvas.constants[61]] = MapCanvas.constants[62];
		xs[MapCanvas.constants[5]] = MapCanvas.constants[63];
		xs[MapCanvas.constants[64]] = MapCanvas.constants[65];
		xs[MapCanvas.constants[66]] = MapCanvas.constants[67];
		xs[MapCanvas.constants[68]] = MapCanvas.constants[69];
		xs[MapCanvas.constants[70]] = MapCanvas.constants[71];
		xs[MapCanvas.constants[72]] = MapCanvas.constants[73];
		xs[MapCanvas.constants[7]] = MapCanvas.constants[74];
		xs[MapCanvas.constants[75]] = MapCanvas.constants[76];
		xs[MapCanvas.constants[77]] = MapCanvas.constants[46];
		xs[MapCanvas.constants[78]] = MapCanvas.constants[79];
		xs[MapCanvas.constants[26]] = MapCanvas.constants[80];
		xs[MapCanvas.constants[69]] = MapCanvas.constants[81];
		xs[MapCanvas.constants[82]] = MapCanvas.constants[83];
		xs[MapCanvas.constants[84]] = MapCanvas.constants[85];
		xs[MapCanvas.constants[86]] = MapCanvas.constants[60];
		xs[MapCanvas.constants[34]] = MapCanvas.constants[11];
		xs[MapCanvas.constants[87]] = MapCanvas.constants[88];
		xs[MapCanvas.constants[89]] = MapCanvas.constants[90];
		xs[MapCanvas.constants[91]] = MapCanvas.constants[92];
		xs[MapCanvas.constants[93]] = MapCanvas.constants[94];
		xs[MapCanvas.constants[6]] = MapCanvas.constants[95];
		xs[MapCanvas.constants[96]] = MapCanvas.constants[97];
		xs[MapCanvas.constants[98]] = MapCanvas.constants[99];
		xs[MapCanvas.constants[100]] = MapCanvas.constants[101];
		xs[MapCanvas.constants[102]] = MapCanvas.constants[103];
		xs[MapCanvas.constants[104]] = MapCanvas.constants[105];
		xs[MapCanvas.constants[106]] = MapCanvas.constants[86];
		xs[MapCanvas.constants[107]] = MapCanvas.constants[108];
		xs[MapCanvas.constants[109]] = MapCanvas.constants[6];
		xs[MapCanvas.constants[110]] = MapCanvas.constants[111];
		xs[MapCanvas.constants[112]] = MapCanvas.constants[67];
		xs[MapCanvas.constants[113]] = MapCanvas.constants[114];
		xs[MapCanvas.constants[108]] = MapCanvas.constants[115];
		xs[MapCanvas.constants[116]] = MapCanvas.constants[117];
		xs[MapCanvas.constants[118]] = MapCanvas.constants[119];
		xs[MapCanvas.constants[73]] = MapCanvas.constants[120];
		xs[MapCanvas.constants[121]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[122]] = MapCanvas.constants[123];
		xs[MapCanvas.constants[124]] = MapCanvas.constants[125];
		xs[MapCanvas.constants[67]] = MapCanvas.constants[126];
		xs[MapCanvas.constants[127]] = MapCanvas.constants[128];
		xs[MapCanvas.constants[129]] = MapCanvas.constants[130];
		xs[MapCanvas.constants[94]] = MapCanvas.constants[131];
		xs[MapCanvas.constants[132]] = MapCanvas.constants[68];
		xs[MapCanvas.constants[133]] = MapCanvas.constants[63];
		xs[MapCanvas.constants[134]] = MapCanvas.constants[135];
		xs[MapCanvas.constants[136]] = MapCanvas.constants[137];
		xs[MapCanvas.constants[138]] = MapCanvas.constants[139];
		xs[MapCanvas.constants[140]] = MapCanvas.constants[54];
		xs[MapCanvas.constants[141]] = MapCanvas.constants[5];
		xs[MapCanvas.constants[142]] = MapCanvas.constants[106];
		xs[MapCanvas.constants[131]] = MapCanvas.constants[142];
		xs[MapCanvas.constants[143]] = MapCanvas.constants[111];
		xs[MapCanvas.constants[144]] = MapCanvas.constants[4];
		// From here on, entries are set to constants[16] (1). With the y of 1 written at the same
		// indices in ys, they form (1, 1) points that paint treats as unplaced.
		xs[MapCanvas.constants[145]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[146]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[147]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[148]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[111]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[149]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[150]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[74]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[114]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[151]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[152]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[153]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[154]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[155]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[35]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[156]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[65]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[157]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[95]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[158]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[159]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[160]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[161]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[162]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[163]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[99]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[24]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[164]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[165]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[166]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[167]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[168]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[169]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[170]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[171]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[172]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[173]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[76]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[174]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[175]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[115]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[176]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[63]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[97]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[177]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[178]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[179]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[180]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[181]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[182]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[183]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[44]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[135]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[184]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[185]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[186]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[187]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[188]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[189]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[190]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[101]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[191]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[192]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[193]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[194]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[195]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[40]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[196]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[120]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[197]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[198]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[199]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[200]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[128]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[46]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[201]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[202]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[203]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[204]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[205]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[103]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[206]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[39]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[207]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[119]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[208]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[33]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[209]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[210]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[211]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[212]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[213]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[214]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[215]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[216]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[217]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[218]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[219]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[220]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[48]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[41]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[105]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[221]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[222]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[223]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[117]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[224]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[225]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[226]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[227]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[228]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[229]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[230]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[79]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[231]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[232]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[233]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[234]] = MapCanvas.constants[16];
		xs[MapCanvas.constants[235]] = MapCanvas.constants[16];
		// The array becomes visible to the other methods only after all its x entries are written.
		MapCanvas.pointXs = xs;
		// Uses the same index expressions as xs, so pointXs[i] and pointYs[i] together form point
		// i; both arrays have length constants[38].
		final int[] ys = new int[MapCanvas.constants[38]];
		ys[MapCanvas.constants[0]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[16]] = MapCanvas.constants[140];
		ys[MapCanvas.constants[4]] = MapCanvas.constants[146];
		ys[MapCanvas.constants[17]] = MapCanvas.constants[35];
		ys[MapCanvas.constants[29]] = MapCanvas.constants[150];
		ys[MapCanvas.constants[20]] = MapCanvas.constants[170];
		ys[MapCanvas.constants[31]] = MapCanvas.constants[155];
		ys[MapCanvas.constants[45]] = MapCanvas.constants[115];
		ys[MapCanvas.constants[18]] = MapCanvas.constants[192];
		ys[MapCanvas.constants[47]] = MapCanvas.constants[33];
		ys[MapCanvas.constants[12]] = MapCanvas.constants[216];
		ys[MapCanvas.constants[50]] = MapCanvas.constants[42];
		ys[MapCanvas.constants[8]] = MapCanvas.constants[236];
		ys[MapCanvas.constants[53]] = MapCanvas.constants[80];
		ys[MapCanvas.constants[37]] = MapCanvas.constants[237];
		ys[MapCanvas.constants[30]] = MapCanvas.constants[238];
		ys[MapCanvas.constants[57]] = MapCanvas.constants[239];
		ys[MapCanvas.constants[23]] = MapCanvas.constants[240];
		ys[MapCanvas.constants[27]] = MapCanvas.constants[241];
		ys[MapCanvas.constants[61]] = MapCanvas.constants[242];
		ys[MapCanvas.constants[5]] = MapCanvas.constants[76];
		ys[MapCanvas.constants[64]] = MapCanvas.constants[114];
		ys[MapCanvas.constants[66]] = MapCanvas.constants[149];
		ys[MapCanvas.constants[68]] = MapCanvas.constants[67];
		ys[MapCanvas.constants[70]] = MapCanvas.constants[216];
		ys[MapCanvas.constants[72]] = MapCanvas.constants[84];
		ys[MapCanvas.constants[7]] = MapCanvas.constants[77];
		ys[MapCanvas.constants[75]] = MapCanvas.constants[86];
		ys[MapCanvas.constants[77]] = MapCanvas.constants[104];
		ys[MapCanvas.constants[78]] = MapCanvas.constants[5];
		ys[MapCanvas.constants[26]] = MapCanvas.constants[118];
		ys[MapCanvas.constants[69]] = MapCanvas.constants[102];
		ys[MapCanvas.constants[82]] = MapCanvas.constants[61];
		ys[MapCanvas.constants[84]] = MapCanvas.constants[6];
		ys[MapCanvas.constants[86]] = MapCanvas.constants[127];
		ys[MapCanvas.constants[34]] = MapCanvas.constants[24];
		ys[MapCanvas.constants[87]] = MapCanvas.constants[105];
		ys[MapCanvas.constants[89]] = MapCanvas.constants[213];
		ys[MapCanvas.constants[91]] = MapCanvas.constants[101];
		ys[MapCanvas.constants[93]] = MapCanvas.constants[225];
		ys[MapCanvas.constants[6]] = MapCanvas.constants[49];
		ys[MapCanvas.constants[96]] = MapCanvas.constants[243];
		ys[MapCanvas.constants[98]] = MapCanvas.constants[244];
		ys[MapCanvas.constants[100]] = MapCanvas.constants[245];
		ys[MapCanvas.constants[102]] = MapCanvas.constants[80];
		ys[MapCanvas.constants[104]] = MapCanvas.constants[244];
		ys[MapCanvas.constants[106]] = MapCanvas.constants[43];
		ys[MapCanvas.constants[107]] = MapCanvas.constants[246];
		ys[MapCanvas.constants[109]] = MapCanvas.constants[247];
		ys[MapCanvas.constants[110]] = MapCanvas.constants[248];
		ys[MapCanvas.constants[112]] = MapCanvas.constants[249];
		ys[MapCanvas.constants[113]] = MapCanvas.constants[250];
		ys[MapCanvas.constants[108]] = MapCanvas.constants[251];
		ys[MapCanvas.constants[116]] = MapCanvas.constants[252];
		ys[MapCanvas.constants[118]] = MapCanvas.constants[71];
		ys[MapCanvas.constants[73]] = MapCanvas.constants[248];
		ys[MapCanvas.constants[121]] = MapCanvas.constants[4];
		ys[MapCanvas.constants[122]] = MapCanvas.constants[253];
		ys[MapCanvas.constants[124]] = MapCanvas.constants[254];
		ys[MapCanvas.constants[67]] = MapCanvas.constants[195];
		ys[MapCanvas.constants[127]] = MapCanvas.constants[57];
		ys[MapCanvas.constants[129]] = MapCanvas.constants[27];
		ys[MapCanvas.constants[94]] = MapCanvas.constants[243];
		ys[MapCanvas.constants[132]] = MapCanvas.constants[255];
		ys[MapCanvas.constants[133]] = MapCanvas.constants[256];
		ys[MapCanvas.constants[134]] = MapCanvas.constants[230];
		ys[MapCanvas.constants[136]] = MapCanvas.constants[179];
		ys[MapCanvas.constants[138]] = MapCanvas.constants[178];
		ys[MapCanvas.constants[140]] = MapCanvas.constants[191];
		ys[MapCanvas.constants[141]] = MapCanvas.constants[170];
		ys[MapCanvas.constants[142]] = MapCanvas.constants[44];
		ys[MapCanvas.constants[131]] = MapCanvas.constants[135];
		ys[MapCanvas.constants[143]] = MapCanvas.constants[46];
		ys[MapCanvas.constants[144]] = MapCanvas.constants[17];
		// This run of 1 values matches the run in xs at the same indices.
		ys[MapCanvas.constants[145]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[146]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[147]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[148]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[111]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[149]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[150]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[74]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[114]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[151]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[152]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[153]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[154]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[155]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[35]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[156]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[65]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[157]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[95]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[158]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[159]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[160]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[161]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[162]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[163]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[99]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[24]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[164]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[165]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[166]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[167]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[168]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[169]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[170]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[171]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[172]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[173]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[76]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[174]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[175]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[115]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[176]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[63]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[97]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[177]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[178]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[179]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[180]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[181]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[182]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[183]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[44]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[135]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[184]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[185]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[186]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[187]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[188]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[189]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[190]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[101]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[191]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[192]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[193]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[194]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[195]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[40]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[196]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[120]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[197]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[198]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[199]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[200]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[128]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[46]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[201]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[202]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[203]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[204]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[205]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[103]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[206]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[39]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[207]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[119]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[208]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[33]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[209]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[210]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[211]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[212]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[213]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[214]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[215]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[216]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[217]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[218]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[219]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[220]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[48]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[41]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[105]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[221]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[222]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[223]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[117]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[224]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[225]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[226]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[227]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[228]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[229]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[230]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[79]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[231]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[232]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[233]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[234]] = MapCanvas.constants[16];
		ys[MapCanvas.constants[235]] = MapCanvas.constants[16];
		// From here on, findSelectedTile, computeLayout and paint can index both arrays.
		MapCanvas.pointYs = ys;
	}
}

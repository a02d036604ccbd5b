package game7;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

final public class BitmapFont
{
	private String chars;
	private int[][] glyphs;
	int glyphHeight;
	private int spacing;
	Image sheet;
	private String imagePath;
	
	public static BitmapFont fontA;
	public static BitmapFont fontB;
	public static BitmapFont fontC;
	public static BitmapFont fontD;
	public static BitmapFont fontE;
	public static BitmapFont fontF;
	public static BitmapFont fontG;
	public static BitmapFont fontH;
	public static BitmapFont fontI;
	public static BitmapFont fontJ;
	public static BitmapFont fontK;
	public static BitmapFont fontL;
	public static BitmapFont fontM;
	public static BitmapFont fontN;
	public static BitmapFont fontO;
	public static BitmapFont fontP;
	public static BitmapFont fontQ;
	public static BitmapFont fontR;
	public static BitmapFont fontS;
	
	public static BitmapFont fontT;
	
	private static int[] constants;
	private static void initConstants()
	{
		constants = new int[9];
		
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = -1;
		constants[6] = 20;
		constants[7] = 10;
		constants[8] = 32;
	}
	
	private static String fontName;
	
	static
	{
		Static.regClass(18);
		BitmapFont.cinitclone();
	}
	
	private BitmapFont(String chars, String file, String layout, int space)
	{
	try
	{
		this.chars = chars;
		spacing = space;
		imagePath = file;
		
		loadImage();
		
	DataInputStream data = null;
	try {
		data = new DataInputStream(
			getClass().getResourceAsStream(layout));
		
		int glyphCount = data.readShort();
		
		glyphs = new int[glyphCount][];
		
		// Each glyph record: x, y, width, height within the sheet.
		for (int i = constants[0]; lessThan(i, glyphs.length); i += constants[2])
		{
			glyphs[i] = new int[constants[1]];
			
			glyphs[i][constants[0]] = data.readShort();
			glyphs[i][constants[2]] = data.readShort();
			glyphs[i][constants[3]] = data.readShort();
			glyphs[i][constants[4]] = data.readShort();
			glyphHeight = glyphs[i][constants[4]];
		}
	}
	catch (Exception e)
	{
	}
	finally
	{
		if (data != null)
		{
			try
			{
				data.close();
			}
			catch (Exception e)
			{
			}
		}
	}
	
	}
	catch (Exception e)
	{
		e.printStackTrace();
	}
	}
	
	public final int measure(String text)
	{
		int res = constants[0];
		
		for (int i = constants[0]; lessThan(i, text.length()); i += constants[2])
		{
			int index = chars.indexOf(text.charAt(i));
			
			if (equality(index, constants[5]))
			{
				index = constants[0];
			}
			
			res += glyphs[index][constants[3]] + spacing;
		}
		
		return res;
	}
	
	// Anchor 0 aligns left, 1 aligns right, anything else centers on x.
	public final void drawText(ScaledGraphics g, String text, int x, int y, int anchor)
	{
		int length = text.length();
		
		if (isZero(anchor))
		{
			anchor = x;
		}
		else if (equality(anchor, constants[2]))
		{
			anchor = x - measure(text);
		}
		else
		{
			anchor = x - (measure(text) >> constants[2]);
		}
		
		for (int i = constants[0]; lessThan(i, length); i += constants[2])
		{
			int index = chars.indexOf(text.charAt(i));
			
			if (equality(index, constants[5]))
			{
				index = constants[0];
			}
			
			if (isNonNegative(index))
			{
				g.drawRegion(sheet,
					glyphs[index][constants[0]],
					glyphs[index][constants[2]],
					glyphs[index][constants[3]],
					glyphs[index][constants[4]],
					constants[0],
					anchor,
					y,
					constants[6]);
			}
			
			anchor += glyphs[index][constants[3]] + spacing;
		}
	}
	
	public final void drawTextShadow(ScaledGraphics g, String text, int x, int y, int anchor, BitmapFont shadowFont)
	{
		int length = text.length();
		
		if (isZero(anchor))
		{
			anchor = x;
		}
		else if (equality(anchor, constants[2]))
		{
			anchor = x - measure(text);
		}
		else
		{
			anchor = x - (measure(text) >> constants[2]);
		}
		
		for (int i = constants[0]; lessThan(i, length); i += constants[2])
		{
			int index = chars.indexOf(text.charAt(i));
			
			if (equality(index, constants[5]))
			{
				index = constants[0];
			}
			
			if (isNonNegative(index))
			{
				// Shadow glyph one pixel to the right, then one pixel down, then the glyph itself on top.
				
				g.drawRegion(
					shadowFont.sheet,
					
					glyphs[index][constants[0]],
					glyphs[index][constants[2]],
					glyphs[index][constants[3]],
					glyphs[index][constants[4]],
					constants[0],
					
					anchor + constants[2],
					y,
					constants[6]);
				
				g.drawRegion(
					shadowFont.sheet,
					
					glyphs[index][constants[0]],
					glyphs[index][constants[2]],
					glyphs[index][constants[3]],
					glyphs[index][constants[4]],
					constants[0],
					
					anchor,
					y + constants[2],
					constants[6]);
				
				g.drawRegion(
					sheet,
					
					glyphs[index][constants[0]],
					glyphs[index][constants[2]],
					glyphs[index][constants[3]],
					glyphs[index][constants[4]],
					constants[0],
					
					anchor,
					y,
					constants[6]);
			}
			
			anchor += glyphs[index][constants[3]] + spacing;
		}
	}
	
	public final void loadImage()
	{
		sheet = GameScreen2.loadImage(imagePath);
	}
	
	/**
	 * wrapText
	 * 
	 * If the passed text exceeds the given pixel width, wrapText will split
	 * the text into multiple lines, but make sure words are kept intact.
	 * 
	 * @param text The raw, unadjusted text.
	 * @param maxWidth The maximum allowed width of the text line, in pixels.
	 */
	public final SyncVector wrapText(String text, int maxWidth)
	{
		SyncVector lines = new SyncVector();
		String newText = "";
		
		// Loop through text character by character.
		
		for (int i = constants[0]; lessThan(i, text.length()); i += constants[2])
		{
			// Also split text at line breaks.
			
			if (equality(text.charAt(i), constants[7]))
			{
				lines.addElement(newText);
				newText = "";
			}
			else
			{
				// Add the character to the working line. If the new length
				// exceeds the max width, parse the line for white space,
				// and continue adding characters to a new line.
				
				newText += text.charAt(i);
				
				if (greaterThan(measure(newText), maxWidth))
				{
					int spaceIndex = newText.length() - constants[2];
					while (isNonNegative(spaceIndex) && notequality(newText.charAt(spaceIndex), constants[8]))
						spaceIndex--;
					if (isNegative(spaceIndex)) {
						spaceIndex = Math.max(newText.length() - constants[2], constants[2]);
						i--;
					}
					lines.addElement(newText.substring(constants[0], spaceIndex));
					i = i - (newText.length() - spaceIndex) + constants[2]; // Skip to next word
					newText = "";
				}
				
				// If this is the final character, add the final line.
				if (equality(i, text.length() - constants[2]))
				{
					if (isZero(newText.trim().equals("") ? constants[2] : constants[0]))
					{
						lines.addElement(newText);
					}
				}
			}
		}
		return lines;
	}
	
	public final String[] wrapLines(String text, int maxWidth)
	{
		SyncVector wordWrap = wrapText(text, maxWidth);
		
		String[] lines = new String[wordWrap.size()];
		
		for (int i = constants[0]; lessThan(i, wordWrap.size()); i += constants[2])
		{
			lines[i] = wordWrap.elementAt(i).toString();
		}
		
		return lines;
	}
	public static void cinitclone()
	{
		initConstants();
	fontName = StringDecoder.decode("");
	
	fontA = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontB = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontC = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontD = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontE = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontF = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontG = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontH = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontI = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontJ = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontK = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontL = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontM = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontN = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontO = new BitmapFont(fontName, StringDecoder.decode(""),
		StringDecoder.decode(""), constants[5]);
	fontP = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontQ = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontR = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontS = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	fontT = new BitmapFont(StringDecoder.decode(""), StringDecoder.decode(""),
		StringDecoder.decode(""), constants[0]);
	// the main menu's rows, drawn as the first-run choice's rows are
	GameFont.normal = fontE;
	// fonts A and K under the names the map and the labels' shadows use
	fontA2 = fontA;
	fontK11 = fontK;
	// the login screen's field labels (the chosen one in K, the others in E) and its wrapped tips in A
	regular = fontE;
	highlight = fontK;
	shadowed = fontA;
	// the parameters menu's title in E, its rows in J and its last row in L (its soft keys in D and O)
	titleFont = fontE;
	labelFont = fontJ;
	footerFont = fontL;
	// the game's list draws its entries in the font its entries are wrapped by
	FontRef.normalFont = fontJ;
	// its blinking entries in L, the notice over the play screen and the countdown in O, the notice's second
	// line in I
	FontRef.highlightFont = fontL;
	FontRef.noticeFont = fontO;
	FontRef.smallFont = fontI;
	// a form's caret is placed in the font its fields are drawn and scrolled by
	inputFont = fontO;
	// the out-of-reach notice in the message ticker's own font (HistoryEntry's default)
	Fonts.normal = fontI;
	// the speech bubble over a unit (SpeechBubble) wraps its text in L
	Fonts.wrapFont = fontL;
	}
	private static boolean equality(int a, int b) {
		return a == b; 
	}
	
	private static boolean lessThan(int a, int b) {
		return a < b; 
	}
	
	private static boolean isNonNegative(int a) {
		return a >= 0; 
	}
	
	private static boolean isNegative(int a) {
		return a < 0; 
	}
	
	private static boolean isZero(int a) { 
		return a == 0; 
	}
	
	private static boolean notequality(int a, int b) {
		return a != b; 
	}
	
	private static boolean  greaterThan(int a, int b) {
		return a > b; 
	}
	
	public static void clears()
	{
	}

    // Written from the callers: members they use that this class lacked.
    public static int altStyle;
    public static Screen base;
    public static int defaultStyle;
    public static BitmapFont fontA2;
    public static BitmapFont fontK11;
    public static BitmapFont footerFont;
    public static BitmapFont highlight;
    public static BitmapFont highlighted;
    public static BitmapFont inputFont;
    public static BitmapFont labelFont;
    public static BitmapFont messageFont;
    public static BitmapFont notice;
    public static BitmapFont regular;
    public static BitmapFont shadowFont;
    public static BitmapFont shadowed;
    public int text;
    public static BitmapFont titleFont;
    public int x;
    public int y;

    /** drawText, under the name the game's screen and its menus call it by. */
    public void drawString(ScaledGraphics g, String text, int x, int y, int anchor) {
        drawText(g, text, x, y, anchor);
    }

    public void drawString(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }

    /** drawTextShadow, as the callers that pass the shadow's font call it. */
    public void drawText(ScaledGraphics g, String text, int x, int y, int anchor, BitmapFont shadow) {
        drawTextShadow(g, text, x, y, anchor, shadow);
    }

    /** measure, under the name the game's screen calls it by. */
    public int stringWidth(String text) {
        return measure(text);
    }
}

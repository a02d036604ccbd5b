/*
 * Bitmap fonts cut from one image each: a font pairs a character string with a glyph table read
 * from a resource, and a character's position in that string selects its row. measure sums glyph
 * widths plus spacing, the draw methods place those rectangles left to right from an aligned
 * start, and wrapText and splitLines break text into lines that fit a pixel width by that same
 * measure. The static block fills the constants table before building the shared fonts, because
 * the constructor and every method index through it.
 */
package app.game2;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class BitmapFont {
	public static BitmapFont primaryFont;
	public static BitmapFont secondaryFont;
	public static BitmapFont tertiaryFont;
	public static BitmapFont quaternaryFont;
	public static BitmapFont quinaryFont;
	public static BitmapFont senaryFont;
	public static BitmapFont septenaryFont;
	public static BitmapFont octonaryFont;
	public static BitmapFont nonaryFont;
	public static BitmapFont denaryFont;
	public static BitmapFont undenaryFont;
	public static BitmapFont duodenaryFont;
	public static BitmapFont tredenaryFont;
	public static BitmapFont quattuordenaryFont;
	public static BitmapFont condensedFont;
	public static BitmapFont alternateFont;
	public static BitmapFont altFont2;
	public static BitmapFont altFont3;
	public static BitmapFont altFont4;
	public static BitmapFont altFont5;
	private static String charset;
	private String chars;
	private String imagePath;
	Image image;
	// each glyph: x, y, width, height inside the font image
	private int[][] glyphs;
	/**
	 * Height of the last glyph read; the constructor overwrites it for each glyph.
	 */
	int glyphExtra;
	/**
	 * Added after every glyph's width when measuring and drawing; condensedFont passes -1, setting
	 * its glyphs one pixel tighter.
	 */
	private int spacing;
	/**
	 * Slots 2, 3 and 4 hold 1, 2 and 3, used as glyph columns (y, width, height), as the
	 * right-alignment mode and as the shift that halves a width; slot 5 is the -1 of a failed
	 * indexOf.
	 */
	private static int[] constants;
	
	private static void initConstants() {
		BitmapFont.constants = new int[9];
		BitmapFont.constants[0] = 0;
		BitmapFont.constants[1] = 4;
		BitmapFont.constants[2] = " ".length();
		BitmapFont.constants[3] = " ".length() + " ".length();
		BitmapFont.constants[4] = "   ".length();
		BitmapFont.constants[5] = -1;
		// Graphics.TOP | Graphics.LEFT
		BitmapFont.constants[6] = 20;
		// line feed
		BitmapFont.constants[7] = 10;
		// space
		BitmapFont.constants[8] = " ".length() << 5;
	}
	
	static {
		// Registers the class and builds the fonts when the class is first initialized.
		Static.regClass(18);
		cinitclone();
	}
	
	public static void clears() {}
	
	public static void cinitclone() {
		// Must run before any constructor, since reading the glyph table indexes constants.
		initConstants();
		BitmapFont.charset = StringDecoder.decode("");
		BitmapFont.primaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.secondaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.tertiaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.quaternaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.quinaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.senaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.septenaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.octonaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.nonaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.denaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.undenaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.duodenaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.tredenaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.quattuordenaryFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.condensedFont = new BitmapFont(
				BitmapFont.charset,
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				-" ".length());
		BitmapFont.alternateFont = new BitmapFont(
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.altFont2 = new BitmapFont(
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.altFont3 = new BitmapFont(
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.altFont4 = new BitmapFont(
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
		BitmapFont.altFont5 = new BitmapFont(
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				StringDecoder.decode(""),
				0);
	}
	
	private BitmapFont(final String chars, final String imagePath, final String s,
			final int spacing) {
		try {
			this.chars = chars;
			this.spacing = spacing;
			this.imagePath = imagePath;
			this.loadImage();
			DataInputStream dataInputStream = null;
			try {
				dataInputStream = new DataInputStream(this
						.getClass().getResourceAsStream(s));
				// The resource begins with a short glyph count, then four shorts per glyph; row
				// order matches the positions in chars.
				this.glyphs = new int[dataInputStream.readShort()][];
				int i = BitmapFont.constants[0];
				while (isLess(i, this.glyphs.length)) {
					this.glyphs[i] = new int[BitmapFont.constants[1]];
					this.glyphs[i][BitmapFont.constants[0]] = dataInputStream
							.readShort();
					this.glyphs[i][BitmapFont.constants[2]] = dataInputStream
							.readShort();
					this.glyphs[i][BitmapFont.constants[3]] = dataInputStream
							.readShort();
					this.glyphs[i][BitmapFont.constants[4]] = dataInputStream
							.readShort();
					this.glyphExtra = this.glyphs[i][BitmapFont.constants[4]];
					++i;
				}
			} catch (Exception ex) {
				// unreadable glyph data leaves the font as far as it was loaded
			} finally {
				if (dataInputStream != null) {
					try {
						dataInputStream.close();
					} catch (Exception ex3) {
					}
				}
			}
		} catch (Exception ex2) {
			// Any other failure while building is printed and the font stays as far as it got.
			ex2.printStackTrace();
		}
	}
	
	public final void loadImage() {
		// Reloads the image from the path kept at construction; every draw uses whatever this
		// leaves in image.
		this.image = GameScreen.loadImage(this.imagePath);
	}
	
	public final int measure(final String s) {
		int i = BitmapFont.constants[0];
		int pos = BitmapFont.constants[0];
		while (isLess(pos, s.length())) {
			// Characters missing from chars measure as glyph 0. Example: glyph widths 5 and 3 give
			// 8 with spacing 0, and 10 with spacing 1.
			int index = this.chars.indexOf(s.charAt(pos));
			// unknown characters use the first glyph
			if (isEqual(index, BitmapFont.constants[5])) {
				index = BitmapFont.constants[0];
			}
			i += this.glyphs[index][BitmapFont.constants[3]] + this.spacing;
			++pos;
		}
		return i;
	}
	
	// n3: 0 = left aligned at n, 1 = right aligned at n, otherwise centered on n
	public final void drawString(final ScaledGraphics scaledGraphics, final String s,
			final int n, final int n2, final int n3) {
		final int length = s.length();
		int n4;
		// Example: a string 20 pixels wide drawn at n = 100 starts at 100 for mode 0, at 80 for
		// mode 1 and at 90 for any other mode.
		if (isZero(n3)) {
			n4 = n;
		} else if (isEqual(n3, BitmapFont.constants[2])) {
			n4 = n - this.measure(s);
		} else {
			n4 = n - (this.measure(s) >> BitmapFont.constants[2]);
		}
		int i = BitmapFont.constants[0];
		while (isLess(i, length)) {
			int index = this.chars.indexOf(s.charAt(i));
			if (isEqual(index, BitmapFont.constants[5])) {
				index = BitmapFont.constants[0];
			}
			if (isNonNegative(index)) {
				// Each glyph is drawn untransformed with its top-left corner at the pen, which
				// then advances by width plus spacing.
				scaledGraphics.drawRegion(this.image,
						this.glyphs[index][BitmapFont.constants[0]],
						this.glyphs[index][BitmapFont.constants[2]],
						this.glyphs[index][BitmapFont.constants[3]],
						this.glyphs[index][BitmapFont.constants[4]],
						BitmapFont.constants[0], n4, n2,
						BitmapFont.constants[6]);
			}
			n4 += this.glyphs[index][BitmapFont.constants[3]] + this.spacing;
			++i;
		}
	}
	
	// draws each glyph from bitmapFont's image one pixel right and one pixel down, then this font's glyph on top
	public final void drawStringWithShadow(final ScaledGraphics scaledGraphics,
			final String s, final int n, final int n2, final int n3,
			final BitmapFont bitmapFont) {
		final int length = s.length();
		int n4;
		if (isZero(n3)) {
			n4 = n;
		} else if (isEqual(n3, BitmapFont.constants[2])) {
			n4 = n - this.measure(s);
		} else {
			n4 = n - (this.measure(s) >> BitmapFont.constants[2]);
		}
		int i = BitmapFont.constants[0];
		// Same alignment as drawString, measured with this font's glyph widths.
		while (isGreater(length, i)) {
			int index = this.chars.indexOf(s.charAt(i));
			if (isEqual(index, BitmapFont.constants[5])) {
				index = BitmapFont.constants[0];
			}
			if (isNonNegative(index)) {
				// The two shadow copies cut bitmapFont's image at this font's glyph rectangles,
				// not at its own.
				scaledGraphics.drawRegion(bitmapFont.image,
						this.glyphs[index][BitmapFont.constants[0]],
						this.glyphs[index][BitmapFont.constants[2]],
						this.glyphs[index][BitmapFont.constants[3]],
						this.glyphs[index][BitmapFont.constants[4]],
						BitmapFont.constants[0],
						n4 + BitmapFont.constants[2], n2,
						BitmapFont.constants[6]);
				scaledGraphics.drawRegion(bitmapFont.image,
						this.glyphs[index][BitmapFont.constants[0]],
						this.glyphs[index][BitmapFont.constants[2]],
						this.glyphs[index][BitmapFont.constants[3]],
						this.glyphs[index][BitmapFont.constants[4]],
						BitmapFont.constants[0], n4, n2
								+ BitmapFont.constants[2],
						BitmapFont.constants[6]);
				scaledGraphics.drawRegion(this.image,
						this.glyphs[index][BitmapFont.constants[0]],
						this.glyphs[index][BitmapFont.constants[2]],
						this.glyphs[index][BitmapFont.constants[3]],
						this.glyphs[index][BitmapFont.constants[4]],
						BitmapFont.constants[0], n4, n2,
						BitmapFont.constants[6]);
			}
			n4 += this.glyphs[index][BitmapFont.constants[3]] + this.spacing;
			++i;
		}
	}
	
	/**
	 * Copies wrapText's lines into an array; an empty string gives an empty array.
	 */
	public final String[] splitLines(final String s, final int n) {
		final SyncVector wrapText = this.wrapText(s, n);
		final String[] array = new String[wrapText.size()];
		int i = BitmapFont.constants[0];
		while (isLess(i, wrapText.size())) {
			array[i] = wrapText.elementAt(i).toString();
			++i;
		}
		return array;
	}
	
	public final SyncVector wrapText(final String s, int n) {
		final SyncVector syncVector = new SyncVector();
		String s2 = "";
		for (int i = BitmapFont.constants[0]; isLess(i, s.length()); ++i) {
			// A line feed ends the current line even when it is empty, so two feeds in a row give
			// a blank line.
			if (isEqual(s.charAt(i), BitmapFont.constants[7])) {
				syncVector.addElement(s2);
				s2 = "";
			} else {
				s2 = new StringBuffer().append(s2).append(s.charAt(i))
						.toString();
				if (isGreater(this.measure(s2), n)) {
					// break at the last space, or before the last character if there is none
					int n2 = s2.length() - BitmapFont.constants[2];
					while (isNonNegative(n2)
							&& isNotEqual(s2.charAt(n2),
									BitmapFont.constants[8])) {
						--n2;
					}
					if (isNegative(n2)) {
						n2 = Math.max(s2.length() - BitmapFont.constants[2],
								BitmapFont.constants[2]);
						--i;
					}
					syncVector.addElement(s2.substring(BitmapFont.constants[0],
							n2));
					// Example with a space: "ab cd" overflowing at d yields "ab", i moves back 2
					// and the loop's ++i resumes at c, dropping the space. Without a space, "abcd"
					// yields "abc" and resumes at d; a single overflowing character is kept alone
					// on its line.
					i = i - (s2.length() - n2) + BitmapFont.constants[2];
					s2 = "";
				}
				// Only at the last character is the leftover added, and only if not blank:
				// trailing spaces are dropped, and text ending in a line feed adds no empty line
				// after it.
				if (!isEqual(i, s.length() - BitmapFont.constants[2])
						|| !isZero(s2.trim().equals("") ? 1 : 0)) {
					continue;
				}
				syncVector.addElement(s2);
			}
		}
		return syncVector;
	}
	
	/**
	 * Comparison helpers used in place of the operators throughout the class.
	 */
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	// Written from its callers in this package: the members they use that this class did not hold.
	public static BitmapFont defaultFont = primaryFont;
	/**
	 * Like defaultFont, these aliases take primaryFont's value at class initialization, after the
	 * static block above has built it; reassigning primaryFont later does not change them.
	 */
	public static BitmapFont fontE = primaryFont;
	public static BitmapFont fontG = primaryFont;
	public static BitmapFont logFont = primaryFont;
	public static BitmapFont touchFont = primaryFont;
	/**
	 * Same lines as wrapText; stringWidth and textWidth below are measure under other names.
	 */
	public SyncVector splitToVector(String p0, int p1) {
		return wrapText(p0, p1);
	}
	public int stringWidth(String p0) {
		return measure(p0);
	}
	public int textWidth(String p0) {
		return measure(p0);
	}
	// (end of the members written from their callers)
}

/*
 * Builds display text for a page of a book taken from World.pages. The book title's "#" is
 * replaced by the page number. describeRange may also append a span of pages that ends at this
 * page, and the span's width depends on which group of constants the book's pageCount falls in.
 * The constants table is filled when the class loads, before any instance can use it.
 */
package game6;

public final class PageRef {
	/**
	 * b must be a valid index into World.pages; the kind field is not set here and stays 0.
	 */
	public PageRef(byte b, int i) {
		super();
		page = i;
		book = World.pages[b];
	}
	public final String toLabel() {
		return game6.StringUtil.replace(book.title, "#", String.valueOf(page));
	}
	/**
	 * Tests pageCount group by group. A zero count or one of constants[1..6] takes the outer else.
	 * constants[7..11] take the middle else, constants[12..24] the inner else, and constants[25]
	 * the last span branch. Any other count gets the plain label.
	 */
	public final String describeRange() {
		String res;
		if (
			isNonZero(book.pageCount)	&&
			notEqual(book.pageCount, constants[ 0]) &&
			notEqual(book.pageCount, constants[ 1]) &&
			notEqual(book.pageCount, constants[ 2]) &&
			notEqual(book.pageCount, constants[ 3]) &&
			notEqual(book.pageCount, constants[ 4]) &&
			notEqual(book.pageCount, constants[ 5]) &&
			notEqual(book.pageCount, constants[ 6])) {
			if (notEqual(book.pageCount, constants[ 7]) &&
				notEqual(book.pageCount, constants[ 8]) &&
				notEqual(book.pageCount, constants[ 9]) &&
				notEqual(book.pageCount, constants[10]) &&
				notEqual(book.pageCount, constants[11])) {
				if (
					notEqual(book.pageCount, constants[12]) &&
					notEqual(book.pageCount, constants[13]) &&
					notEqual(book.pageCount, constants[14]) &&
					notEqual(book.pageCount, constants[15]) &&
					notEqual(book.pageCount, constants[16]) &&
					notEqual(book.pageCount, constants[17]) &&
					notEqual(book.pageCount, constants[18]) &&
					notEqual(book.pageCount, constants[19]) &&
					notEqual(book.pageCount, constants[20]) &&
					notEqual(book.pageCount, constants[21]) &&
					notEqual(book.pageCount, constants[22]) &&
					notEqual(book.pageCount, constants[23]) &&
					notEqual(book.pageCount, constants[24])) {
					if (isEqual(book.pageCount, constants[25])) {
						// constants[13] is 3 and constants[0] is 1, so for page 10 n is 8 and the
						// text is the title followed by " (8-10)", three pages ending at page.
						int n = page - constants[13] + constants[0];
						res = new java.lang.StringBuffer().append(game6.StringUtil.replace(book.title, "#", String.valueOf(page))).append(" (").append(n).append("-").append(page).append(")").toString();
					} else {
						// Counts outside every listed group get no span suffix, which is the same
						// text toLabel returns.
						res = game6.StringUtil.replace(book.title, "#", String.valueOf(page));
					}
				} else {
					// The span is constants[15] pages wide, since n = page - constants[15] + 1.
					int n = page - constants[15] + constants[0];
					res = new java.lang.StringBuffer().append(game6.StringUtil.replace(book.title, "#", String.valueOf(page))).append(" (").append(n).append("-").append(page).append(")").toString();
				}
			} else {
				// The span here is constants[16] pages wide and ends at page.
				int n = page - constants[16] + constants[0];
				res = new java.lang.StringBuffer().append(game6.StringUtil.replace(book.title, "#", String.valueOf(page))).append(" (").append(n).append("-").append(page).append(")").toString();
			}
		} else {
			// A zero pageCount also lands here, so the span width comes from constants[26] and not
			// from the count.
			int n = page - constants[26] + constants[0];
			res = new java.lang.StringBuffer().append(game6.StringUtil.replace(book.title, "#", String.valueOf(page))).append(" (").append(n).append("-").append(page).append(")").toString();
		}
			return res;
	}
	
	private static boolean isNonZero(int i) {
		return i != 0;
	}
	private static boolean isEqual(int i, int j) {
		 return i == j;
	}
	private static boolean notEqual(int i, int j) {
		 return i != j;
	}
	
	public PageRef() { super(); }

private static int[] constants;

public static void clears() {
	
}

static {
	Static.regClass(6);
	cinitclone();
}

/**
 * Runs from the static initializer, after the class is registered.
 */
public static void cinitclone() { fillConstants(); }

private static void fillConstants() {
	constants = new int[27];
	constants[ 0] = " ".length();
	constants[ 1] = 0x8A ^ 0x9F;
	constants[ 2] = 0x68 ^ 0x7E;
	constants[ 3] = 0xBD ^ 0xAA;
	constants[ 4] = 0x2B ^ 0x33;
	constants[ 5] = 0xB4 ^ 0xA7 ^ (0x95 ^ 0x9F);
	constants[ 6] = 0x7F ^ 0x65;
	constants[ 7] = 0x28 ^ 0x2E;
	constants[ 8] = 0x65 ^ 0x3B ^ (0x66 ^ 0x3F);
	constants[ 9] = 0x9B ^ 0x93;
	constants[10] = 12 + 121 - 60 + 59 ^ 3 + 72 - -45 + 21;
	constants[11] = 0x2A ^ 0x39;
	constants[12] = "  ".length();
	constants[13] = "   ".length();
	constants[14] = 0x62 ^ 0x66;
	constants[15] = 0x33 ^ 0x36;
	constants[16] = 202 + 143 - 168 + 26 ^ 175 + 101 - 261 + 178;
	constants[17] = 2 ^ 0x23 ^ (0x2F ^ 5);
	constants[18] = 0x2F ^ 0x23;
	constants[19] = 0xC5 ^ 0x88 ^ (0x16 ^ 0x56);
	constants[20] = 0x16 ^ 0x18;
	constants[21] = 0xB2 ^ 0xBD;
	constants[22] = 0x48 ^ 0x66 ^ 0xFC ^ 0xC3;
	constants[23] = 22 + 139 - 159 + 162 ^ 42 + 99 - 60 + 101;
	constants[24] = 0x72 ^ 0x3F ^ (0x98 ^ 0xC1);
	constants[25] = 0x43 ^ 0x15 ^ (0xC6 ^ 0x80);
	constants[26] = 108 + 100 - 70 + 40 ^ 38 + 13 - -43 + 34;
}

public int page;
public game6.BookInfo book;
public byte kind;

}

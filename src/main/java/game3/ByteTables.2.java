package game3;

/**
 * Final holder of three static jagged byte tables and a shared SyncVector. All four fields are
 * assigned only by cinitclone() in this class, and the tables are rebuilt as new arrays on every
 * call.
 */
public final class ByteTables extends ListenerList {
	/**
	 * Jagged table built first in cinitclone(). Its outer length comes from constants[147], and
	 * any row slot that is never assigned stays null.
	 */
	private static byte[][] TABLE;
	/**
	 * Replaced with a new instance on every call to cinitclone(). Callers holding the old
	 * reference keep the old object.
	 */
	public static SyncVector syncVector;
	/**
	 * Every row index, row length, element index and stored value in cinitclone() is read from
	 * this array. It must be filled before any table is built.
	 */
	private static int[] constants;
	/**
	 * Second table. Its outer length comes from constants[174], and every row filled below except
	 * the last has the same eight-entry layout.
	 */
	private static byte[][] TABLEB;
	/**
	 * Third table, also sized by constants[174]. Most of its rows are allocated with length
	 * constants[1] and never written.
	 */
	private static byte[][] TABLEC;

	// Builds the three static byte tables; the constants array is filled by initValues().
	public static void cinitclone() {
		// Has to stay first. Every later line reads constants, and a static int[] field is null
		// until assigned, so reading it earlier throws NullPointerException.
		initValues();
		// Built before any table. If a table step below throws, the new SyncVector is already in
		// place while the table fields keep their previous values.
		syncVector = new SyncVector();

		// Built in a local and stored in TABLE only at the end. A failure partway through leaves
		// TABLE as it was, which is null on the first call. new byte[n][] leaves every row null,
		// so any slot below constants[147] not named below reads as null. If two of the constants
		// slots used as row indices hold the same number, the later row replaces the earlier one.
		byte[][] bytes = new byte[constants[147]][];
		// A new byte[k] row starts zero-filled, and every element index written into it must be
		// below k. For example, a row allocated with constants[46] takes writes at constants[1],
		// constants[0], constants[19] and constants[13], so each of those must be less than
		// constants[46]. Otherwise ArrayIndexOutOfBoundsException aborts the whole method.
		bytes[constants[1]] = new byte[constants[46]];
		// The (byte) cast keeps only the low eight bits. A constant of 200 is stored as -56 and
		// one of 256 as 0, so readers that need the original number back must mask with 0xFF.
		bytes[constants[1]][constants[1]] = (byte) constants[13];
		bytes[constants[1]][constants[0]] = (byte) constants[46];
		bytes[constants[1]][constants[19]] = (byte) constants[18];
		bytes[constants[1]][constants[13]] = (byte) constants[45];
		// Allocated with no writes, so every element keeps the default 0 whatever its length.
		bytes[constants[0]] = new byte[constants[0]];
		// Eight writes. The first four entries all store constants[19] and the last four all store
		// constants[13]. The row length constants[8] must exceed the largest of the eight element
		// indices.
		bytes[constants[19]] = new byte[constants[8]];
		bytes[constants[19]][constants[1]] = (byte) constants[19];
		bytes[constants[19]][constants[0]] = (byte) constants[19];
		bytes[constants[19]][constants[19]] = (byte) constants[19];
		bytes[constants[19]][constants[13]] = (byte) constants[19];
		bytes[constants[19]][constants[46]] = (byte) constants[13];
		bytes[constants[19]][constants[18]] = (byte) constants[13];
		bytes[constants[19]][constants[45]] = (byte) constants[13];
		bytes[constants[19]][constants[47]] = (byte) constants[13];
		// Each entry here stores the same constant that is used as its index. The same holds for
		// the rows at constants[46], constants[44], constants[140], constants[54] and the
		// three-entry rows from constants[148] onward.
		bytes[constants[13]] = new byte[constants[19]];
		bytes[constants[13]][constants[1]] = (byte) constants[1];
		bytes[constants[13]][constants[0]] = (byte) constants[0];
		bytes[constants[46]] = new byte[constants[19]];
		bytes[constants[46]][constants[1]] = (byte) constants[1];
		bytes[constants[46]][constants[0]] = (byte) constants[0];
		// Same three stored values, in the same order, as the first three entries of the row at
		// constants[1]. The rows at constants[17] and constants[139] repeat them again. Each is a
		// separate array, so writing into one does not change the others.
		bytes[constants[18]] = new byte[constants[13]];
		bytes[constants[18]][constants[1]] = (byte) constants[13];
		bytes[constants[18]][constants[0]] = (byte) constants[46];
		bytes[constants[18]][constants[19]] = (byte) constants[18];
		bytes[constants[45]] = new byte[constants[0]];
		// Six entries written in pairs: two of constants[13], two of constants[46], two of
		// constants[18]. The row at constants[50] repeats this layout in its own array.
		bytes[constants[47]] = new byte[constants[45]];
		bytes[constants[47]][constants[1]] = (byte) constants[13];
		bytes[constants[47]][constants[0]] = (byte) constants[13];
		bytes[constants[47]][constants[19]] = (byte) constants[46];
		bytes[constants[47]][constants[13]] = (byte) constants[46];
		bytes[constants[47]][constants[46]] = (byte) constants[18];
		bytes[constants[47]][constants[18]] = (byte) constants[18];
		bytes[constants[8]] = new byte[constants[0]];
		bytes[constants[17]] = new byte[constants[13]];
		bytes[constants[17]][constants[1]] = (byte) constants[13];
		bytes[constants[17]][constants[0]] = (byte) constants[46];
		bytes[constants[17]][constants[19]] = (byte) constants[18];
		// Five entries, each storing the constant used as its index. Its length, constants[18],
		// must exceed the largest of those five indices.
		bytes[constants[44]] = new byte[constants[18]];
		bytes[constants[44]][constants[1]] = (byte) constants[1];
		bytes[constants[44]][constants[0]] = (byte) constants[0];
		bytes[constants[44]][constants[19]] = (byte) constants[19];
		bytes[constants[44]][constants[13]] = (byte) constants[13];
		bytes[constants[44]][constants[46]] = (byte) constants[46];
		bytes[constants[139]] = new byte[constants[13]];
		bytes[constants[139]][constants[1]] = (byte) constants[13];
		bytes[constants[139]][constants[0]] = (byte) constants[46];
		bytes[constants[139]][constants[19]] = (byte) constants[18];
		// Three entries holding constants[46], constants[18] and constants[45]. This is the row at
		// constants[18] with each stored value moved one place along the same sequence.
		bytes[constants[55]] = new byte[constants[13]];
		bytes[constants[55]][constants[1]] = (byte) constants[46];
		bytes[constants[55]][constants[0]] = (byte) constants[18];
		bytes[constants[55]][constants[19]] = (byte) constants[45];
		bytes[constants[112]] = new byte[constants[0]];
		bytes[constants[140]] = new byte[constants[19]];
		bytes[constants[140]][constants[1]] = (byte) constants[1];
		bytes[constants[140]][constants[0]] = (byte) constants[0];
		bytes[constants[54]] = new byte[constants[19]];
		bytes[constants[54]][constants[1]] = (byte) constants[1];
		bytes[constants[54]][constants[0]] = (byte) constants[0];
		bytes[constants[50]] = new byte[constants[45]];
		bytes[constants[50]][constants[1]] = (byte) constants[13];
		bytes[constants[50]][constants[0]] = (byte) constants[13];
		bytes[constants[50]][constants[19]] = (byte) constants[46];
		bytes[constants[50]][constants[13]] = (byte) constants[46];
		bytes[constants[50]][constants[46]] = (byte) constants[18];
		bytes[constants[50]][constants[18]] = (byte) constants[18];
		bytes[constants[148]] = new byte[constants[13]];
		bytes[constants[148]][constants[1]] = (byte) constants[1];
		bytes[constants[148]][constants[0]] = (byte) constants[0];
		bytes[constants[148]][constants[19]] = (byte) constants[19];
		bytes[constants[149]] = new byte[constants[13]];
		bytes[constants[149]][constants[1]] = (byte) constants[1];
		bytes[constants[149]][constants[0]] = (byte) constants[0];
		bytes[constants[149]][constants[19]] = (byte) constants[19];
		// Four entries holding constants[18], constants[45], constants[47] and constants[8] in
		// that order. This continues the value sequence used by the rows at constants[1] and
		// constants[55].
		bytes[constants[150]] = new byte[constants[46]];
		bytes[constants[150]][constants[1]] = (byte) constants[18];
		bytes[constants[150]][constants[0]] = (byte) constants[45];
		bytes[constants[150]][constants[19]] = (byte) constants[47];
		bytes[constants[150]][constants[13]] = (byte) constants[8];
		bytes[constants[53]] = new byte[constants[13]];
		bytes[constants[53]][constants[1]] = (byte) constants[1];
		bytes[constants[53]][constants[0]] = (byte) constants[0];
		bytes[constants[53]][constants[19]] = (byte) constants[19];
		bytes[constants[151]] = new byte[constants[13]];
		bytes[constants[151]][constants[1]] = (byte) constants[1];
		bytes[constants[151]][constants[0]] = (byte) constants[0];
		bytes[constants[151]][constants[19]] = (byte) constants[19];
		bytes[constants[128]] = new byte[constants[13]];
		bytes[constants[128]][constants[1]] = (byte) constants[1];
		bytes[constants[128]][constants[0]] = (byte) constants[0];
		bytes[constants[128]][constants[19]] = (byte) constants[19];
		// Same four stored values as the row at constants[1], held in a separate array.
		bytes[constants[152]] = new byte[constants[46]];
		bytes[constants[152]][constants[1]] = (byte) constants[13];
		bytes[constants[152]][constants[0]] = (byte) constants[46];
		bytes[constants[152]][constants[19]] = (byte) constants[18];
		bytes[constants[152]][constants[13]] = (byte) constants[45];
		bytes[constants[48]] = new byte[constants[13]];
		bytes[constants[48]][constants[1]] = (byte) constants[1];
		bytes[constants[48]][constants[0]] = (byte) constants[0];
		bytes[constants[48]][constants[19]] = (byte) constants[19];
		// The only four-entry row here whose values equal their own indices. Its length comes from
		// constants[46], like the row at constants[1].
		bytes[constants[153]] = new byte[constants[46]];
		bytes[constants[153]][constants[1]] = (byte) constants[1];
		bytes[constants[153]][constants[0]] = (byte) constants[0];
		bytes[constants[153]][constants[19]] = (byte) constants[19];
		bytes[constants[153]][constants[13]] = (byte) constants[13];
		bytes[constants[125]] = new byte[constants[13]];
		bytes[constants[125]][constants[1]] = (byte) constants[1];
		bytes[constants[125]][constants[0]] = (byte) constants[0];
		bytes[constants[125]][constants[19]] = (byte) constants[19];
		bytes[constants[154]] = new byte[constants[13]];
		bytes[constants[154]][constants[1]] = (byte) constants[1];
		bytes[constants[154]][constants[0]] = (byte) constants[0];
		bytes[constants[154]][constants[19]] = (byte) constants[19];
		bytes[constants[127]] = new byte[constants[13]];
		bytes[constants[127]][constants[1]] = (byte) constants[1];
		bytes[constants[127]][constants[0]] = (byte) constants[0];
		bytes[constants[127]][constants[19]] = (byte) constants[19];
		bytes[constants[155]] = new byte[constants[13]];
		bytes[constants[155]][constants[1]] = (byte) constants[1];
		bytes[constants[155]][constants[0]] = (byte) constants[0];
		bytes[constants[155]][constants[19]] = (byte) constants[19];
		// Four rows in a row are allocated with constants[0] and no writes. Their elements read as
		// 0.
		bytes[constants[99]] = new byte[constants[0]];
		bytes[constants[156]] = new byte[constants[0]];
		bytes[constants[157]] = new byte[constants[0]];
		bytes[constants[124]] = new byte[constants[0]];
		bytes[constants[158]] = new byte[constants[13]];
		bytes[constants[158]][constants[1]] = (byte) constants[1];
		bytes[constants[158]][constants[0]] = (byte) constants[0];
		bytes[constants[158]][constants[19]] = (byte) constants[19];
		bytes[constants[159]] = new byte[constants[0]];
		bytes[constants[160]] = new byte[constants[0]];
		// Six entries written in pairs: two of constants[1], two of constants[0], two of
		// constants[19]. This is the first six entries of the eight-entry layout below.
		bytes[constants[161]] = new byte[constants[45]];
		bytes[constants[161]][constants[1]] = (byte) constants[1];
		bytes[constants[161]][constants[0]] = (byte) constants[1];
		bytes[constants[161]][constants[19]] = (byte) constants[0];
		bytes[constants[161]][constants[13]] = (byte) constants[0];
		bytes[constants[161]][constants[46]] = (byte) constants[19];
		bytes[constants[161]][constants[18]] = (byte) constants[19];
		// Extends the paired layout to ten entries by adding two of constants[46] at element
		// indices constants[8] and constants[17]. The row length constants[44] must exceed both.
		bytes[constants[162]] = new byte[constants[44]];
		bytes[constants[162]][constants[1]] = (byte) constants[1];
		bytes[constants[162]][constants[0]] = (byte) constants[1];
		bytes[constants[162]][constants[19]] = (byte) constants[0];
		bytes[constants[162]][constants[13]] = (byte) constants[0];
		bytes[constants[162]][constants[46]] = (byte) constants[19];
		bytes[constants[162]][constants[18]] = (byte) constants[19];
		bytes[constants[162]][constants[45]] = (byte) constants[13];
		bytes[constants[162]][constants[47]] = (byte) constants[13];
		bytes[constants[162]][constants[8]] = (byte) constants[46];
		bytes[constants[162]][constants[17]] = (byte) constants[46];
		// From here to the row at constants[172], every row uses the same eight-entry paired
		// layout: constants[1], constants[1], constants[0], constants[0], constants[19],
		// constants[19], constants[13], constants[13]. Each row is its own array, so changing one
		// row later leaves the others as they are.
		bytes[constants[163]] = new byte[constants[8]];
		bytes[constants[163]][constants[1]] = (byte) constants[1];
		bytes[constants[163]][constants[0]] = (byte) constants[1];
		bytes[constants[163]][constants[19]] = (byte) constants[0];
		bytes[constants[163]][constants[13]] = (byte) constants[0];
		bytes[constants[163]][constants[46]] = (byte) constants[19];
		bytes[constants[163]][constants[18]] = (byte) constants[19];
		bytes[constants[163]][constants[45]] = (byte) constants[13];
		bytes[constants[163]][constants[47]] = (byte) constants[13];
		bytes[constants[64]] = new byte[constants[8]];
		bytes[constants[64]][constants[1]] = (byte) constants[1];
		bytes[constants[64]][constants[0]] = (byte) constants[1];
		bytes[constants[64]][constants[19]] = (byte) constants[0];
		bytes[constants[64]][constants[13]] = (byte) constants[0];
		bytes[constants[64]][constants[46]] = (byte) constants[19];
		bytes[constants[64]][constants[18]] = (byte) constants[19];
		bytes[constants[64]][constants[45]] = (byte) constants[13];
		bytes[constants[64]][constants[47]] = (byte) constants[13];
		bytes[constants[164]] = new byte[constants[8]];
		bytes[constants[164]][constants[1]] = (byte) constants[1];
		bytes[constants[164]][constants[0]] = (byte) constants[1];
		bytes[constants[164]][constants[19]] = (byte) constants[0];
		bytes[constants[164]][constants[13]] = (byte) constants[0];
		bytes[constants[164]][constants[46]] = (byte) constants[19];
		bytes[constants[164]][constants[18]] = (byte) constants[19];
		bytes[constants[164]][constants[45]] = (byte) constants[13];
		bytes[constants[164]][constants[47]] = (byte) constants[13];
		bytes[constants[165]] = new byte[constants[8]];
		bytes[constants[165]][constants[1]] = (byte) constants[1];
		bytes[constants[165]][constants[0]] = (byte) constants[1];
		bytes[constants[165]][constants[19]] = (byte) constants[0];
		bytes[constants[165]][constants[13]] = (byte) constants[0];
		bytes[constants[165]][constants[46]] = (byte) constants[19];
		bytes[constants[165]][constants[18]] = (byte) constants[19];
		bytes[constants[165]][constants[45]] = (byte) constants[13];
		bytes[constants[165]][constants[47]] = (byte) constants[13];
		bytes[constants[166]] = new byte[constants[8]];
		bytes[constants[166]][constants[1]] = (byte) constants[1];
		bytes[constants[166]][constants[0]] = (byte) constants[1];
		bytes[constants[166]][constants[19]] = (byte) constants[0];
		bytes[constants[166]][constants[13]] = (byte) constants[0];
		bytes[constants[166]][constants[46]] = (byte) constants[19];
		bytes[constants[166]][constants[18]] = (byte) constants[19];
		bytes[constants[166]][constants[45]] = (byte) constants[13];
		bytes[constants[166]][constants[47]] = (byte) constants[13];
		bytes[constants[167]] = new byte[constants[8]];
		bytes[constants[167]][constants[1]] = (byte) constants[1];
		bytes[constants[167]][constants[0]] = (byte) constants[1];
		bytes[constants[167]][constants[19]] = (byte) constants[0];
		bytes[constants[167]][constants[13]] = (byte) constants[0];
		bytes[constants[167]][constants[46]] = (byte) constants[19];
		bytes[constants[167]][constants[18]] = (byte) constants[19];
		bytes[constants[167]][constants[45]] = (byte) constants[13];
		bytes[constants[167]][constants[47]] = (byte) constants[13];
		bytes[constants[168]] = new byte[constants[8]];
		bytes[constants[168]][constants[1]] = (byte) constants[1];
		bytes[constants[168]][constants[0]] = (byte) constants[1];
		bytes[constants[168]][constants[19]] = (byte) constants[0];
		bytes[constants[168]][constants[13]] = (byte) constants[0];
		bytes[constants[168]][constants[46]] = (byte) constants[19];
		bytes[constants[168]][constants[18]] = (byte) constants[19];
		bytes[constants[168]][constants[45]] = (byte) constants[13];
		bytes[constants[168]][constants[47]] = (byte) constants[13];
		bytes[constants[169]] = new byte[constants[8]];
		bytes[constants[169]][constants[1]] = (byte) constants[1];
		bytes[constants[169]][constants[0]] = (byte) constants[1];
		bytes[constants[169]][constants[19]] = (byte) constants[0];
		bytes[constants[169]][constants[13]] = (byte) constants[0];
		bytes[constants[169]][constants[46]] = (byte) constants[19];
		bytes[constants[169]][constants[18]] = (byte) constants[19];
		bytes[constants[169]][constants[45]] = (byte) constants[13];
		bytes[constants[169]][constants[47]] = (byte) constants[13];
		bytes[constants[170]] = new byte[constants[8]];
		bytes[constants[170]][constants[1]] = (byte) constants[1];
		bytes[constants[170]][constants[0]] = (byte) constants[1];
		bytes[constants[170]][constants[19]] = (byte) constants[0];
		bytes[constants[170]][constants[13]] = (byte) constants[0];
		bytes[constants[170]][constants[46]] = (byte) constants[19];
		bytes[constants[170]][constants[18]] = (byte) constants[19];
		bytes[constants[170]][constants[45]] = (byte) constants[13];
		bytes[constants[170]][constants[47]] = (byte) constants[13];
		bytes[constants[52]] = new byte[constants[8]];
		bytes[constants[52]][constants[1]] = (byte) constants[1];
		bytes[constants[52]][constants[0]] = (byte) constants[1];
		bytes[constants[52]][constants[19]] = (byte) constants[0];
		bytes[constants[52]][constants[13]] = (byte) constants[0];
		bytes[constants[52]][constants[46]] = (byte) constants[19];
		bytes[constants[52]][constants[18]] = (byte) constants[19];
		bytes[constants[52]][constants[45]] = (byte) constants[13];
		bytes[constants[52]][constants[47]] = (byte) constants[13];
		bytes[constants[171]] = new byte[constants[8]];
		bytes[constants[171]][constants[1]] = (byte) constants[1];
		bytes[constants[171]][constants[0]] = (byte) constants[1];
		bytes[constants[171]][constants[19]] = (byte) constants[0];
		bytes[constants[171]][constants[13]] = (byte) constants[0];
		bytes[constants[171]][constants[46]] = (byte) constants[19];
		bytes[constants[171]][constants[18]] = (byte) constants[19];
		bytes[constants[171]][constants[45]] = (byte) constants[13];
		bytes[constants[171]][constants[47]] = (byte) constants[13];
		bytes[constants[172]] = new byte[constants[8]];
		bytes[constants[172]][constants[1]] = (byte) constants[1];
		bytes[constants[172]][constants[0]] = (byte) constants[1];
		bytes[constants[172]][constants[19]] = (byte) constants[0];
		bytes[constants[172]][constants[13]] = (byte) constants[0];
		bytes[constants[172]][constants[46]] = (byte) constants[19];
		bytes[constants[172]][constants[18]] = (byte) constants[19];
		bytes[constants[172]][constants[45]] = (byte) constants[13];
		bytes[constants[172]][constants[47]] = (byte) constants[13];
		// The rows at constants[173] and constants[174] are the last two in TABLE and hold two
		// entries each. constants[174] must be below constants[147] for this slot to exist.
		bytes[constants[173]] = new byte[constants[19]];
		bytes[constants[173]][constants[1]] = (byte) constants[1];
		bytes[constants[173]][constants[0]] = (byte) constants[0];
		bytes[constants[174]] = new byte[constants[19]];
		bytes[constants[174]][constants[1]] = (byte) constants[1];
		bytes[constants[174]][constants[0]] = (byte) constants[0];
		// The only write to TABLE. It happens after every row above is filled, so within this
		// thread the field never points at a partly filled table.
		TABLE = bytes;

		// Outer length is constants[174], the same number used as a row slot at the end of TABLE.
		// This table fills no row at that slot. Row slots are filled in the same order as in
		// TABLE.
		byte[][] bytes1 = new byte[constants[174]][];
		// Every row of this table except the one at constants[173] gets this eight-entry paired
		// layout. Each is allocated separately, so the rows share no storage.
		bytes1[constants[1]] = new byte[constants[8]];
		bytes1[constants[1]][constants[1]] = (byte) constants[1];
		bytes1[constants[1]][constants[0]] = (byte) constants[1];
		bytes1[constants[1]][constants[19]] = (byte) constants[0];
		bytes1[constants[1]][constants[13]] = (byte) constants[0];
		bytes1[constants[1]][constants[46]] = (byte) constants[19];
		bytes1[constants[1]][constants[18]] = (byte) constants[19];
		bytes1[constants[1]][constants[45]] = (byte) constants[13];
		bytes1[constants[1]][constants[47]] = (byte) constants[13];
		bytes1[constants[0]] = new byte[constants[8]];
		bytes1[constants[0]][constants[1]] = (byte) constants[1];
		bytes1[constants[0]][constants[0]] = (byte) constants[1];
		bytes1[constants[0]][constants[19]] = (byte) constants[0];
		bytes1[constants[0]][constants[13]] = (byte) constants[0];
		bytes1[constants[0]][constants[46]] = (byte) constants[19];
		bytes1[constants[0]][constants[18]] = (byte) constants[19];
		bytes1[constants[0]][constants[45]] = (byte) constants[13];
		bytes1[constants[0]][constants[47]] = (byte) constants[13];
		bytes1[constants[19]] = new byte[constants[8]];
		bytes1[constants[19]][constants[1]] = (byte) constants[1];
		bytes1[constants[19]][constants[0]] = (byte) constants[1];
		bytes1[constants[19]][constants[19]] = (byte) constants[0];
		bytes1[constants[19]][constants[13]] = (byte) constants[0];
		bytes1[constants[19]][constants[46]] = (byte) constants[19];
		bytes1[constants[19]][constants[18]] = (byte) constants[19];
		bytes1[constants[19]][constants[45]] = (byte) constants[13];
		bytes1[constants[19]][constants[47]] = (byte) constants[13];
		bytes1[constants[13]] = new byte[constants[8]];
		bytes1[constants[13]][constants[1]] = (byte) constants[1];
		bytes1[constants[13]][constants[0]] = (byte) constants[1];
		bytes1[constants[13]][constants[19]] = (byte) constants[0];
		bytes1[constants[13]][constants[13]] = (byte) constants[0];
		bytes1[constants[13]][constants[46]] = (byte) constants[19];
		bytes1[constants[13]][constants[18]] = (byte) constants[19];
		bytes1[constants[13]][constants[45]] = (byte) constants[13];
		bytes1[constants[13]][constants[47]] = (byte) constants[13];
		bytes1[constants[46]] = new byte[constants[8]];
		bytes1[constants[46]][constants[1]] = (byte) constants[1];
		bytes1[constants[46]][constants[0]] = (byte) constants[1];
		bytes1[constants[46]][constants[19]] = (byte) constants[0];
		bytes1[constants[46]][constants[13]] = (byte) constants[0];
		bytes1[constants[46]][constants[46]] = (byte) constants[19];
		bytes1[constants[46]][constants[18]] = (byte) constants[19];
		bytes1[constants[46]][constants[45]] = (byte) constants[13];
		bytes1[constants[46]][constants[47]] = (byte) constants[13];
		bytes1[constants[18]] = new byte[constants[8]];
		bytes1[constants[18]][constants[1]] = (byte) constants[1];
		bytes1[constants[18]][constants[0]] = (byte) constants[1];
		bytes1[constants[18]][constants[19]] = (byte) constants[0];
		bytes1[constants[18]][constants[13]] = (byte) constants[0];
		bytes1[constants[18]][constants[46]] = (byte) constants[19];
		bytes1[constants[18]][constants[18]] = (byte) constants[19];
		bytes1[constants[18]][constants[45]] = (byte) constants[13];
		bytes1[constants[18]][constants[47]] = (byte) constants[13];
		bytes1[constants[45]] = new byte[constants[8]];
		bytes1[constants[45]][constants[1]] = (byte) constants[1];
		bytes1[constants[45]][constants[0]] = (byte) constants[1];
		bytes1[constants[45]][constants[19]] = (byte) constants[0];
		bytes1[constants[45]][constants[13]] = (byte) constants[0];
		bytes1[constants[45]][constants[46]] = (byte) constants[19];
		bytes1[constants[45]][constants[18]] = (byte) constants[19];
		bytes1[constants[45]][constants[45]] = (byte) constants[13];
		bytes1[constants[45]][constants[47]] = (byte) constants[13];
		bytes1[constants[47]] = new byte[constants[8]];
		bytes1[constants[47]][constants[1]] = (byte) constants[1];
		bytes1[constants[47]][constants[0]] = (byte) constants[1];
		bytes1[constants[47]][constants[19]] = (byte) constants[0];
		bytes1[constants[47]][constants[13]] = (byte) constants[0];
		bytes1[constants[47]][constants[46]] = (byte) constants[19];
		bytes1[constants[47]][constants[18]] = (byte) constants[19];
		bytes1[constants[47]][constants[45]] = (byte) constants[13];
		bytes1[constants[47]][constants[47]] = (byte) constants[13];
		bytes1[constants[8]] = new byte[constants[8]];
		bytes1[constants[8]][constants[1]] = (byte) constants[1];
		bytes1[constants[8]][constants[0]] = (byte) constants[1];
		bytes1[constants[8]][constants[19]] = (byte) constants[0];
		bytes1[constants[8]][constants[13]] = (byte) constants[0];
		bytes1[constants[8]][constants[46]] = (byte) constants[19];
		bytes1[constants[8]][constants[18]] = (byte) constants[19];
		bytes1[constants[8]][constants[45]] = (byte) constants[13];
		bytes1[constants[8]][constants[47]] = (byte) constants[13];
		bytes1[constants[17]] = new byte[constants[8]];
		bytes1[constants[17]][constants[1]] = (byte) constants[1];
		bytes1[constants[17]][constants[0]] = (byte) constants[1];
		bytes1[constants[17]][constants[19]] = (byte) constants[0];
		bytes1[constants[17]][constants[13]] = (byte) constants[0];
		bytes1[constants[17]][constants[46]] = (byte) constants[19];
		bytes1[constants[17]][constants[18]] = (byte) constants[19];
		bytes1[constants[17]][constants[45]] = (byte) constants[13];
		bytes1[constants[17]][constants[47]] = (byte) constants[13];
		bytes1[constants[44]] = new byte[constants[8]];
		bytes1[constants[44]][constants[1]] = (byte) constants[1];
		bytes1[constants[44]][constants[0]] = (byte) constants[1];
		bytes1[constants[44]][constants[19]] = (byte) constants[0];
		bytes1[constants[44]][constants[13]] = (byte) constants[0];
		bytes1[constants[44]][constants[46]] = (byte) constants[19];
		bytes1[constants[44]][constants[18]] = (byte) constants[19];
		bytes1[constants[44]][constants[45]] = (byte) constants[13];
		bytes1[constants[44]][constants[47]] = (byte) constants[13];
		bytes1[constants[139]] = new byte[constants[8]];
		bytes1[constants[139]][constants[1]] = (byte) constants[1];
		bytes1[constants[139]][constants[0]] = (byte) constants[1];
		bytes1[constants[139]][constants[19]] = (byte) constants[0];
		bytes1[constants[139]][constants[13]] = (byte) constants[0];
		bytes1[constants[139]][constants[46]] = (byte) constants[19];
		bytes1[constants[139]][constants[18]] = (byte) constants[19];
		bytes1[constants[139]][constants[45]] = (byte) constants[13];
		bytes1[constants[139]][constants[47]] = (byte) constants[13];
		bytes1[constants[55]] = new byte[constants[8]];
		bytes1[constants[55]][constants[1]] = (byte) constants[1];
		bytes1[constants[55]][constants[0]] = (byte) constants[1];
		bytes1[constants[55]][constants[19]] = (byte) constants[0];
		bytes1[constants[55]][constants[13]] = (byte) constants[0];
		bytes1[constants[55]][constants[46]] = (byte) constants[19];
		bytes1[constants[55]][constants[18]] = (byte) constants[19];
		bytes1[constants[55]][constants[45]] = (byte) constants[13];
		bytes1[constants[55]][constants[47]] = (byte) constants[13];
		bytes1[constants[112]] = new byte[constants[8]];
		bytes1[constants[112]][constants[1]] = (byte) constants[1];
		bytes1[constants[112]][constants[0]] = (byte) constants[1];
		bytes1[constants[112]][constants[19]] = (byte) constants[0];
		bytes1[constants[112]][constants[13]] = (byte) constants[0];
		bytes1[constants[112]][constants[46]] = (byte) constants[19];
		bytes1[constants[112]][constants[18]] = (byte) constants[19];
		bytes1[constants[112]][constants[45]] = (byte) constants[13];
		bytes1[constants[112]][constants[47]] = (byte) constants[13];
		bytes1[constants[140]] = new byte[constants[8]];
		bytes1[constants[140]][constants[1]] = (byte) constants[1];
		bytes1[constants[140]][constants[0]] = (byte) constants[1];
		bytes1[constants[140]][constants[19]] = (byte) constants[0];
		bytes1[constants[140]][constants[13]] = (byte) constants[0];
		bytes1[constants[140]][constants[46]] = (byte) constants[19];
		bytes1[constants[140]][constants[18]] = (byte) constants[19];
		bytes1[constants[140]][constants[45]] = (byte) constants[13];
		bytes1[constants[140]][constants[47]] = (byte) constants[13];
		bytes1[constants[54]] = new byte[constants[8]];
		bytes1[constants[54]][constants[1]] = (byte) constants[1];
		bytes1[constants[54]][constants[0]] = (byte) constants[1];
		bytes1[constants[54]][constants[19]] = (byte) constants[0];
		bytes1[constants[54]][constants[13]] = (byte) constants[0];
		bytes1[constants[54]][constants[46]] = (byte) constants[19];
		bytes1[constants[54]][constants[18]] = (byte) constants[19];
		bytes1[constants[54]][constants[45]] = (byte) constants[13];
		bytes1[constants[54]][constants[47]] = (byte) constants[13];
		bytes1[constants[50]] = new byte[constants[8]];
		bytes1[constants[50]][constants[1]] = (byte) constants[1];
		bytes1[constants[50]][constants[0]] = (byte) constants[1];
		bytes1[constants[50]][constants[19]] = (byte) constants[0];
		bytes1[constants[50]][constants[13]] = (byte) constants[0];
		bytes1[constants[50]][constants[46]] = (byte) constants[19];
		bytes1[constants[50]][constants[18]] = (byte) constants[19];
		bytes1[constants[50]][constants[45]] = (byte) constants[13];
		bytes1[constants[50]][constants[47]] = (byte) constants[13];
		bytes1[constants[148]] = new byte[constants[8]];
		bytes1[constants[148]][constants[1]] = (byte) constants[1];
		bytes1[constants[148]][constants[0]] = (byte) constants[1];
		bytes1[constants[148]][constants[19]] = (byte) constants[0];
		bytes1[constants[148]][constants[13]] = (byte) constants[0];
		bytes1[constants[148]][constants[46]] = (byte) constants[19];
		bytes1[constants[148]][constants[18]] = (byte) constants[19];
		bytes1[constants[148]][constants[45]] = (byte) constants[13];
		bytes1[constants[148]][constants[47]] = (byte) constants[13];
		bytes1[constants[149]] = new byte[constants[8]];
		bytes1[constants[149]][constants[1]] = (byte) constants[1];
		bytes1[constants[149]][constants[0]] = (byte) constants[1];
		bytes1[constants[149]][constants[19]] = (byte) constants[0];
		bytes1[constants[149]][constants[13]] = (byte) constants[0];
		bytes1[constants[149]][constants[46]] = (byte) constants[19];
		bytes1[constants[149]][constants[18]] = (byte) constants[19];
		bytes1[constants[149]][constants[45]] = (byte) constants[13];
		bytes1[constants[149]][constants[47]] = (byte) constants[13];
		bytes1[constants[150]] = new byte[constants[8]];
		bytes1[constants[150]][constants[1]] = (byte) constants[1];
		bytes1[constants[150]][constants[0]] = (byte) constants[1];
		bytes1[constants[150]][constants[19]] = (byte) constants[0];
		bytes1[constants[150]][constants[13]] = (byte) constants[0];
		bytes1[constants[150]][constants[46]] = (byte) constants[19];
		bytes1[constants[150]][constants[18]] = (byte) constants[19];
		bytes1[constants[150]][constants[45]] = (byte) constants[13];
		bytes1[constants[150]][constants[47]] = (byte) constants[13];
		bytes1[constants[53]] = new byte[constants[8]];
		bytes1[constants[53]][constants[1]] = (byte) constants[1];
		bytes1[constants[53]][constants[0]] = (byte) constants[1];
		bytes1[constants[53]][constants[19]] = (byte) constants[0];
		bytes1[constants[53]][constants[13]] = (byte) constants[0];
		bytes1[constants[53]][constants[46]] = (byte) constants[19];
		bytes1[constants[53]][constants[18]] = (byte) constants[19];
		bytes1[constants[53]][constants[45]] = (byte) constants[13];
		bytes1[constants[53]][constants[47]] = (byte) constants[13];
		bytes1[constants[151]] = new byte[constants[8]];
		bytes1[constants[151]][constants[1]] = (byte) constants[1];
		bytes1[constants[151]][constants[0]] = (byte) constants[1];
		bytes1[constants[151]][constants[19]] = (byte) constants[0];
		bytes1[constants[151]][constants[13]] = (byte) constants[0];
		bytes1[constants[151]][constants[46]] = (byte) constants[19];
		bytes1[constants[151]][constants[18]] = (byte) constants[19];
		bytes1[constants[151]][constants[45]] = (byte) constants[13];
		bytes1[constants[151]][constants[47]] = (byte) constants[13];
		bytes1[constants[128]] = new byte[constants[8]];
		bytes1[constants[128]][constants[1]] = (byte) constants[1];
		bytes1[constants[128]][constants[0]] = (byte) constants[1];
		bytes1[constants[128]][constants[19]] = (byte) constants[0];
		bytes1[constants[128]][constants[13]] = (byte) constants[0];
		bytes1[constants[128]][constants[46]] = (byte) constants[19];
		bytes1[constants[128]][constants[18]] = (byte) constants[19];
		bytes1[constants[128]][constants[45]] = (byte) constants[13];
		bytes1[constants[128]][constants[47]] = (byte) constants[13];
		bytes1[constants[152]] = new byte[constants[8]];
		bytes1[constants[152]][constants[1]] = (byte) constants[1];
		bytes1[constants[152]][constants[0]] = (byte) constants[1];
		bytes1[constants[152]][constants[19]] = (byte) constants[0];
		bytes1[constants[152]][constants[13]] = (byte) constants[0];
		bytes1[constants[152]][constants[46]] = (byte) constants[19];
		bytes1[constants[152]][constants[18]] = (byte) constants[19];
		bytes1[constants[152]][constants[45]] = (byte) constants[13];
		bytes1[constants[152]][constants[47]] = (byte) constants[13];
		bytes1[constants[48]] = new byte[constants[8]];
		bytes1[constants[48]][constants[1]] = (byte) constants[1];
		bytes1[constants[48]][constants[0]] = (byte) constants[1];
		bytes1[constants[48]][constants[19]] = (byte) constants[0];
		bytes1[constants[48]][constants[13]] = (byte) constants[0];
		bytes1[constants[48]][constants[46]] = (byte) constants[19];
		bytes1[constants[48]][constants[18]] = (byte) constants[19];
		bytes1[constants[48]][constants[45]] = (byte) constants[13];
		bytes1[constants[48]][constants[47]] = (byte) constants[13];
		bytes1[constants[153]] = new byte[constants[8]];
		bytes1[constants[153]][constants[1]] = (byte) constants[1];
		bytes1[constants[153]][constants[0]] = (byte) constants[1];
		bytes1[constants[153]][constants[19]] = (byte) constants[0];
		bytes1[constants[153]][constants[13]] = (byte) constants[0];
		bytes1[constants[153]][constants[46]] = (byte) constants[19];
		bytes1[constants[153]][constants[18]] = (byte) constants[19];
		bytes1[constants[153]][constants[45]] = (byte) constants[13];
		bytes1[constants[153]][constants[47]] = (byte) constants[13];
		bytes1[constants[125]] = new byte[constants[8]];
		bytes1[constants[125]][constants[1]] = (byte) constants[1];
		bytes1[constants[125]][constants[0]] = (byte) constants[1];
		bytes1[constants[125]][constants[19]] = (byte) constants[0];
		bytes1[constants[125]][constants[13]] = (byte) constants[0];
		bytes1[constants[125]][constants[46]] = (byte) constants[19];
		bytes1[constants[125]][constants[18]] = (byte) constants[19];
		bytes1[constants[125]][constants[45]] = (byte) constants[13];
		bytes1[constants[125]][constants[47]] = (byte) constants[13];
		bytes1[constants[154]] = new byte[constants[8]];
		bytes1[constants[154]][constants[1]] = (byte) constants[1];
		bytes1[constants[154]][constants[0]] = (byte) constants[1];
		bytes1[constants[154]][constants[19]] = (byte) constants[0];
		bytes1[constants[154]][constants[13]] = (byte) constants[0];
		bytes1[constants[154]][constants[46]] = (byte) constants[19];
		bytes1[constants[154]][constants[18]] = (byte) constants[19];
		bytes1[constants[154]][constants[45]] = (byte) constants[13];
		bytes1[constants[154]][constants[47]] = (byte) constants[13];
		bytes1[constants[127]] = new byte[constants[8]];
		bytes1[constants[127]][constants[1]] = (byte) constants[1];
		bytes1[constants[127]][constants[0]] = (byte) constants[1];
		bytes1[constants[127]][constants[19]] = (byte) constants[0];
		bytes1[constants[127]][constants[13]] = (byte) constants[0];
		bytes1[constants[127]][constants[46]] = (byte) constants[19];
		bytes1[constants[127]][constants[18]] = (byte) constants[19];
		bytes1[constants[127]][constants[45]] = (byte) constants[13];
		bytes1[constants[127]][constants[47]] = (byte) constants[13];
		bytes1[constants[155]] = new byte[constants[8]];
		bytes1[constants[155]][constants[1]] = (byte) constants[1];
		bytes1[constants[155]][constants[0]] = (byte) constants[1];
		bytes1[constants[155]][constants[19]] = (byte) constants[0];
		bytes1[constants[155]][constants[13]] = (byte) constants[0];
		bytes1[constants[155]][constants[46]] = (byte) constants[19];
		bytes1[constants[155]][constants[18]] = (byte) constants[19];
		bytes1[constants[155]][constants[45]] = (byte) constants[13];
		bytes1[constants[155]][constants[47]] = (byte) constants[13];
		bytes1[constants[99]] = new byte[constants[8]];
		bytes1[constants[99]][constants[1]] = (byte) constants[1];
		bytes1[constants[99]][constants[0]] = (byte) constants[1];
		bytes1[constants[99]][constants[19]] = (byte) constants[0];
		bytes1[constants[99]][constants[13]] = (byte) constants[0];
		bytes1[constants[99]][constants[46]] = (byte) constants[19];
		bytes1[constants[99]][constants[18]] = (byte) constants[19];
		bytes1[constants[99]][constants[45]] = (byte) constants[13];
		bytes1[constants[99]][constants[47]] = (byte) constants[13];
		bytes1[constants[156]] = new byte[constants[8]];
		bytes1[constants[156]][constants[1]] = (byte) constants[1];
		bytes1[constants[156]][constants[0]] = (byte) constants[1];
		bytes1[constants[156]][constants[19]] = (byte) constants[0];
		bytes1[constants[156]][constants[13]] = (byte) constants[0];
		bytes1[constants[156]][constants[46]] = (byte) constants[19];
		bytes1[constants[156]][constants[18]] = (byte) constants[19];
		bytes1[constants[156]][constants[45]] = (byte) constants[13];
		bytes1[constants[156]][constants[47]] = (byte) constants[13];
		bytes1[constants[157]] = new byte[constants[8]];
		bytes1[constants[157]][constants[1]] = (byte) constants[1];
		bytes1[constants[157]][constants[0]] = (byte) constants[1];
		bytes1[constants[157]][constants[19]] = (byte) constants[0];
		bytes1[constants[157]][constants[13]] = (byte) constants[0];
		bytes1[constants[157]][constants[46]] = (byte) constants[19];
		bytes1[constants[157]][constants[18]] = (byte) constants[19];
		bytes1[constants[157]][constants[45]] = (byte) constants[13];
		bytes1[constants[157]][constants[47]] = (byte) constants[13];
		bytes1[constants[124]] = new byte[constants[8]];
		bytes1[constants[124]][constants[1]] = (byte) constants[1];
		bytes1[constants[124]][constants[0]] = (byte) constants[1];
		bytes1[constants[124]][constants[19]] = (byte) constants[0];
		bytes1[constants[124]][constants[13]] = (byte) constants[0];
		bytes1[constants[124]][constants[46]] = (byte) constants[19];
		bytes1[constants[124]][constants[18]] = (byte) constants[19];
		bytes1[constants[124]][constants[45]] = (byte) constants[13];
		bytes1[constants[124]][constants[47]] = (byte) constants[13];
		bytes1[constants[158]] = new byte[constants[8]];
		bytes1[constants[158]][constants[1]] = (byte) constants[1];
		bytes1[constants[158]][constants[0]] = (byte) constants[1];
		bytes1[constants[158]][constants[19]] = (byte) constants[0];
		bytes1[constants[158]][constants[13]] = (byte) constants[0];
		bytes1[constants[158]][constants[46]] = (byte) constants[19];
		bytes1[constants[158]][constants[18]] = (byte) constants[19];
		bytes1[constants[158]][constants[45]] = (byte) constants[13];
		bytes1[constants[158]][constants[47]] = (byte) constants[13];
		bytes1[constants[159]] = new byte[constants[8]];
		bytes1[constants[159]][constants[1]] = (byte) constants[1];
		bytes1[constants[159]][constants[0]] = (byte) constants[1];
		bytes1[constants[159]][constants[19]] = (byte) constants[0];
		bytes1[constants[159]][constants[13]] = (byte) constants[0];
		bytes1[constants[159]][constants[46]] = (byte) constants[19];
		bytes1[constants[159]][constants[18]] = (byte) constants[19];
		bytes1[constants[159]][constants[45]] = (byte) constants[13];
		bytes1[constants[159]][constants[47]] = (byte) constants[13];
		bytes1[constants[160]] = new byte[constants[8]];
		bytes1[constants[160]][constants[1]] = (byte) constants[1];
		bytes1[constants[160]][constants[0]] = (byte) constants[1];
		bytes1[constants[160]][constants[19]] = (byte) constants[0];
		bytes1[constants[160]][constants[13]] = (byte) constants[0];
		bytes1[constants[160]][constants[46]] = (byte) constants[19];
		bytes1[constants[160]][constants[18]] = (byte) constants[19];
		bytes1[constants[160]][constants[45]] = (byte) constants[13];
		bytes1[constants[160]][constants[47]] = (byte) constants[13];
		bytes1[constants[161]] = new byte[constants[8]];
		bytes1[constants[161]][constants[1]] = (byte) constants[1];
		bytes1[constants[161]][constants[0]] = (byte) constants[1];
		bytes1[constants[161]][constants[19]] = (byte) constants[0];
		bytes1[constants[161]][constants[13]] = (byte) constants[0];
		bytes1[constants[161]][constants[46]] = (byte) constants[19];
		bytes1[constants[161]][constants[18]] = (byte) constants[19];
		bytes1[constants[161]][constants[45]] = (byte) constants[13];
		bytes1[constants[161]][constants[47]] = (byte) constants[13];
		bytes1[constants[162]] = new byte[constants[8]];
		bytes1[constants[162]][constants[1]] = (byte) constants[1];
		bytes1[constants[162]][constants[0]] = (byte) constants[1];
		bytes1[constants[162]][constants[19]] = (byte) constants[0];
		bytes1[constants[162]][constants[13]] = (byte) constants[0];
		bytes1[constants[162]][constants[46]] = (byte) constants[19];
		bytes1[constants[162]][constants[18]] = (byte) constants[19];
		bytes1[constants[162]][constants[45]] = (byte) constants[13];
		bytes1[constants[162]][constants[47]] = (byte) constants[13];
		bytes1[constants[163]] = new byte[constants[8]];
		bytes1[constants[163]][constants[1]] = (byte) constants[1];
		bytes1[constants[163]][constants[0]] = (byte) constants[1];
		bytes1[constants[163]][constants[19]] = (byte) constants[0];
		bytes1[constants[163]][constants[13]] = (byte) constants[0];
		bytes1[constants[163]][constants[46]] = (byte) constants[19];
		bytes1[constants[163]][constants[18]] = (byte) constants[19];
		bytes1[constants[163]][constants[45]] = (byte) constants[13];
		bytes1[constants[163]][constants[47]] = (byte) constants[13];
		bytes1[constants[64]] = new byte[constants[8]];
		bytes1[constants[64]][constants[1]] = (byte) constants[1];
		bytes1[constants[64]][constants[0]] = (byte) constants[1];
		bytes1[constants[64]][constants[19]] = (byte) constants[0];
		bytes1[constants[64]][constants[13]] = (byte) constants[0];
		bytes1[constants[64]][constants[46]] = (byte) constants[19];
		bytes1[constants[64]][constants[18]] = (byte) constants[19];
		bytes1[constants[64]][constants[45]] = (byte) constants[13];
		bytes1[constants[64]][constants[47]] = (byte) constants[13];
		bytes1[constants[164]] = new byte[constants[8]];
		bytes1[constants[164]][constants[1]] = (byte) constants[1];
		bytes1[constants[164]][constants[0]] = (byte) constants[1];
		bytes1[constants[164]][constants[19]] = (byte) constants[0];
		bytes1[constants[164]][constants[13]] = (byte) constants[0];
		bytes1[constants[164]][constants[46]] = (byte) constants[19];
		bytes1[constants[164]][constants[18]] = (byte) constants[19];
		bytes1[constants[164]][constants[45]] = (byte) constants[13];
		bytes1[constants[164]][constants[47]] = (byte) constants[13];
		bytes1[constants[165]] = new byte[constants[8]];
		bytes1[constants[165]][constants[1]] = (byte) constants[1];
		bytes1[constants[165]][constants[0]] = (byte) constants[1];
		bytes1[constants[165]][constants[19]] = (byte) constants[0];
		bytes1[constants[165]][constants[13]] = (byte) constants[0];
		bytes1[constants[165]][constants[46]] = (byte) constants[19];
		bytes1[constants[165]][constants[18]] = (byte) constants[19];
		bytes1[constants[165]][constants[45]] = (byte) constants[13];
		bytes1[constants[165]][constants[47]] = (byte) constants[13];
		bytes1[constants[166]] = new byte[constants[8]];
		bytes1[constants[166]][constants[1]] = (byte) constants[1];
		bytes1[constants[166]][constants[0]] = (byte) constants[1];
		bytes1[constants[166]][constants[19]] = (byte) constants[0];
		bytes1[constants[166]][constants[13]] = (byte) constants[0];
		bytes1[constants[166]][constants[46]] = (byte) constants[19];
		bytes1[constants[166]][constants[18]] = (byte) constants[19];
		bytes1[constants[166]][constants[45]] = (byte) constants[13];
		bytes1[constants[166]][constants[47]] = (byte) constants[13];
		bytes1[constants[167]] = new byte[constants[8]];
		bytes1[constants[167]][constants[1]] = (byte) constants[1];
		bytes1[constants[167]][constants[0]] = (byte) constants[1];
		bytes1[constants[167]][constants[19]] = (byte) constants[0];
		bytes1[constants[167]][constants[13]] = (byte) constants[0];
		bytes1[constants[167]][constants[46]] = (byte) constants[19];
		bytes1[constants[167]][constants[18]] = (byte) constants[19];
		bytes1[constants[167]][constants[45]] = (byte) constants[13];
		bytes1[constants[167]][constants[47]] = (byte) constants[13];
		bytes1[constants[168]] = new byte[constants[8]];
		bytes1[constants[168]][constants[1]] = (byte) constants[1];
		bytes1[constants[168]][constants[0]] = (byte) constants[1];
		bytes1[constants[168]][constants[19]] = (byte) constants[0];
		bytes1[constants[168]][constants[13]] = (byte) constants[0];
		bytes1[constants[168]][constants[46]] = (byte) constants[19];
		bytes1[constants[168]][constants[18]] = (byte) constants[19];
		bytes1[constants[168]][constants[45]] = (byte) constants[13];
		bytes1[constants[168]][constants[47]] = (byte) constants[13];
		bytes1[constants[169]] = new byte[constants[8]];
		bytes1[constants[169]][constants[1]] = (byte) constants[1];
		bytes1[constants[169]][constants[0]] = (byte) constants[1];
		bytes1[constants[169]][constants[19]] = (byte) constants[0];
		bytes1[constants[169]][constants[13]] = (byte) constants[0];
		bytes1[constants[169]][constants[46]] = (byte) constants[19];
		bytes1[constants[169]][constants[18]] = (byte) constants[19];
		bytes1[constants[169]][constants[45]] = (byte) constants[13];
		bytes1[constants[169]][constants[47]] = (byte) constants[13];
		bytes1[constants[170]] = new byte[constants[8]];
		bytes1[constants[170]][constants[1]] = (byte) constants[1];
		bytes1[constants[170]][constants[0]] = (byte) constants[1];
		bytes1[constants[170]][constants[19]] = (byte) constants[0];
		bytes1[constants[170]][constants[13]] = (byte) constants[0];
		bytes1[constants[170]][constants[46]] = (byte) constants[19];
		bytes1[constants[170]][constants[18]] = (byte) constants[19];
		bytes1[constants[170]][constants[45]] = (byte) constants[13];
		bytes1[constants[170]][constants[47]] = (byte) constants[13];
		bytes1[constants[52]] = new byte[constants[8]];
		bytes1[constants[52]][constants[1]] = (byte) constants[1];
		bytes1[constants[52]][constants[0]] = (byte) constants[1];
		bytes1[constants[52]][constants[19]] = (byte) constants[0];
		bytes1[constants[52]][constants[13]] = (byte) constants[0];
		bytes1[constants[52]][constants[46]] = (byte) constants[19];
		bytes1[constants[52]][constants[18]] = (byte) constants[19];
		bytes1[constants[52]][constants[45]] = (byte) constants[13];
		bytes1[constants[52]][constants[47]] = (byte) constants[13];
		bytes1[constants[171]] = new byte[constants[8]];
		bytes1[constants[171]][constants[1]] = (byte) constants[1];
		bytes1[constants[171]][constants[0]] = (byte) constants[1];
		bytes1[constants[171]][constants[19]] = (byte) constants[0];
		bytes1[constants[171]][constants[13]] = (byte) constants[0];
		bytes1[constants[171]][constants[46]] = (byte) constants[19];
		bytes1[constants[171]][constants[18]] = (byte) constants[19];
		bytes1[constants[171]][constants[45]] = (byte) constants[13];
		bytes1[constants[171]][constants[47]] = (byte) constants[13];
		bytes1[constants[172]] = new byte[constants[8]];
		bytes1[constants[172]][constants[1]] = (byte) constants[1];
		bytes1[constants[172]][constants[0]] = (byte) constants[1];
		bytes1[constants[172]][constants[19]] = (byte) constants[0];
		bytes1[constants[172]][constants[13]] = (byte) constants[0];
		bytes1[constants[172]][constants[46]] = (byte) constants[19];
		bytes1[constants[172]][constants[18]] = (byte) constants[19];
		bytes1[constants[172]][constants[45]] = (byte) constants[13];
		bytes1[constants[172]][constants[47]] = (byte) constants[13];
		// Last row. It is allocated with constants[0] and gets no writes, unlike the two-entry row
		// at the same slot in TABLE.
		bytes1[constants[173]] = new byte[constants[0]];
		// Written only after all rows are filled. If anything above throws, TABLE has already been
		// replaced while TABLEB keeps its previous value.
		TABLEB = bytes1;

		// Same outer length and same row-slot order as TABLEB. Slots not named below stay null.
		byte[][] bytes2 = new byte[constants[174]][];
		// Five entries holding constants[18], constants[46], constants[13], constants[19] and
		// constants[0]. The rows at constants[47], constants[8], constants[17] and constants[139]
		// repeat this in separate arrays.
		bytes2[constants[1]] = new byte[constants[18]];
		bytes2[constants[1]][constants[1]] = (byte) constants[18];
		bytes2[constants[1]][constants[0]] = (byte) constants[46];
		bytes2[constants[1]][constants[19]] = (byte) constants[13];
		bytes2[constants[1]][constants[13]] = (byte) constants[19];
		bytes2[constants[1]][constants[46]] = (byte) constants[0];
		// Allocated with length constants[1] and never written, so whatever the length, every
		// element is 0. Most rows of this table are built this way.
		bytes2[constants[0]] = new byte[constants[1]];
		bytes2[constants[19]] = new byte[constants[1]];
		bytes2[constants[13]] = new byte[constants[1]];
		bytes2[constants[46]] = new byte[constants[1]];
		bytes2[constants[18]] = new byte[constants[1]];
		bytes2[constants[45]] = new byte[constants[1]];
		bytes2[constants[47]] = new byte[constants[18]];
		bytes2[constants[47]][constants[1]] = (byte) constants[18];
		bytes2[constants[47]][constants[0]] = (byte) constants[46];
		bytes2[constants[47]][constants[19]] = (byte) constants[13];
		bytes2[constants[47]][constants[13]] = (byte) constants[19];
		bytes2[constants[47]][constants[46]] = (byte) constants[0];
		bytes2[constants[8]] = new byte[constants[18]];
		bytes2[constants[8]][constants[1]] = (byte) constants[18];
		bytes2[constants[8]][constants[0]] = (byte) constants[46];
		bytes2[constants[8]][constants[19]] = (byte) constants[13];
		bytes2[constants[8]][constants[13]] = (byte) constants[19];
		bytes2[constants[8]][constants[46]] = (byte) constants[0];
		bytes2[constants[17]] = new byte[constants[18]];
		bytes2[constants[17]][constants[1]] = (byte) constants[18];
		bytes2[constants[17]][constants[0]] = (byte) constants[46];
		bytes2[constants[17]][constants[19]] = (byte) constants[13];
		bytes2[constants[17]][constants[13]] = (byte) constants[19];
		bytes2[constants[17]][constants[46]] = (byte) constants[0];
		bytes2[constants[44]] = new byte[constants[1]];
		bytes2[constants[139]] = new byte[constants[18]];
		bytes2[constants[139]][constants[1]] = (byte) constants[18];
		bytes2[constants[139]][constants[0]] = (byte) constants[46];
		bytes2[constants[139]][constants[19]] = (byte) constants[13];
		bytes2[constants[139]][constants[13]] = (byte) constants[19];
		bytes2[constants[139]][constants[46]] = (byte) constants[0];
		bytes2[constants[55]] = new byte[constants[1]];
		bytes2[constants[112]] = new byte[constants[1]];
		bytes2[constants[140]] = new byte[constants[1]];
		bytes2[constants[54]] = new byte[constants[1]];
		bytes2[constants[50]] = new byte[constants[1]];
		bytes2[constants[148]] = new byte[constants[1]];
		bytes2[constants[149]] = new byte[constants[1]];
		bytes2[constants[150]] = new byte[constants[1]];
		bytes2[constants[53]] = new byte[constants[1]];
		bytes2[constants[151]] = new byte[constants[1]];
		bytes2[constants[128]] = new byte[constants[1]];
		bytes2[constants[152]] = new byte[constants[1]];
		bytes2[constants[48]] = new byte[constants[1]];
		bytes2[constants[153]] = new byte[constants[1]];
		bytes2[constants[125]] = new byte[constants[1]];
		bytes2[constants[154]] = new byte[constants[1]];
		bytes2[constants[127]] = new byte[constants[1]];
		bytes2[constants[155]] = new byte[constants[1]];
		bytes2[constants[99]] = new byte[constants[1]];
		bytes2[constants[156]] = new byte[constants[1]];
		bytes2[constants[157]] = new byte[constants[1]];
		bytes2[constants[124]] = new byte[constants[1]];
		bytes2[constants[158]] = new byte[constants[1]];
		bytes2[constants[159]] = new byte[constants[1]];
		bytes2[constants[160]] = new byte[constants[1]];
		bytes2[constants[161]] = new byte[constants[1]];
		bytes2[constants[162]] = new byte[constants[1]];
		bytes2[constants[163]] = new byte[constants[1]];
		bytes2[constants[64]] = new byte[constants[1]];
		// From here to the row at constants[172], each row gets the same eight-entry paired layout
		// used across TABLEB.
		bytes2[constants[164]] = new byte[constants[8]];
		bytes2[constants[164]][constants[1]] = (byte) constants[1];
		bytes2[constants[164]][constants[0]] = (byte) constants[1];
		bytes2[constants[164]][constants[19]] = (byte) constants[0];
		bytes2[constants[164]][constants[13]] = (byte) constants[0];
		bytes2[constants[164]][constants[46]] = (byte) constants[19];
		bytes2[constants[164]][constants[18]] = (byte) constants[19];
		bytes2[constants[164]][constants[45]] = (byte) constants[13];
		bytes2[constants[164]][constants[47]] = (byte) constants[13];
		bytes2[constants[165]] = new byte[constants[8]];
		bytes2[constants[165]][constants[1]] = (byte) constants[1];
		bytes2[constants[165]][constants[0]] = (byte) constants[1];
		bytes2[constants[165]][constants[19]] = (byte) constants[0];
		bytes2[constants[165]][constants[13]] = (byte) constants[0];
		bytes2[constants[165]][constants[46]] = (byte) constants[19];
		bytes2[constants[165]][constants[18]] = (byte) constants[19];
		bytes2[constants[165]][constants[45]] = (byte) constants[13];
		bytes2[constants[165]][constants[47]] = (byte) constants[13];
		bytes2[constants[166]] = new byte[constants[8]];
		bytes2[constants[166]][constants[1]] = (byte) constants[1];
		bytes2[constants[166]][constants[0]] = (byte) constants[1];
		bytes2[constants[166]][constants[19]] = (byte) constants[0];
		bytes2[constants[166]][constants[13]] = (byte) constants[0];
		bytes2[constants[166]][constants[46]] = (byte) constants[19];
		bytes2[constants[166]][constants[18]] = (byte) constants[19];
		bytes2[constants[166]][constants[45]] = (byte) constants[13];
		bytes2[constants[166]][constants[47]] = (byte) constants[13];
		bytes2[constants[167]] = new byte[constants[8]];
		bytes2[constants[167]][constants[1]] = (byte) constants[1];
		bytes2[constants[167]][constants[0]] = (byte) constants[1];
		bytes2[constants[167]][constants[19]] = (byte) constants[0];
		bytes2[constants[167]][constants[13]] = (byte) constants[0];
		bytes2[constants[167]][constants[46]] = (byte) constants[19];
		bytes2[constants[167]][constants[18]] = (byte) constants[19];
		bytes2[constants[167]][constants[45]] = (byte) constants[13];
		bytes2[constants[167]][constants[47]] = (byte) constants[13];
		bytes2[constants[168]] = new byte[constants[8]];
		bytes2[constants[168]][constants[1]] = (byte) constants[1];
		bytes2[constants[168]][constants[0]] = (byte) constants[1];
		bytes2[constants[168]][constants[19]] = (byte) constants[0];
		bytes2[constants[168]][constants[13]] = (byte) constants[0];
		bytes2[constants[168]][constants[46]] = (byte) constants[19];
		bytes2[constants[168]][constants[18]] = (byte) constants[19];
		bytes2[constants[168]][constants[45]] = (byte) constants[13];
		bytes2[constants[168]][constants[47]] = (byte) constants[13];
		bytes2[constants[169]] = new byte[constants[8]];
		bytes2[constants[169]][constants[1]] = (byte) constants[1];
		bytes2[constants[169]][constants[0]] = (byte) constants[1];
		bytes2[constants[169]][constants[19]] = (byte) constants[0];
		bytes2[constants[169]][constants[13]] = (byte) constants[0];
		bytes2[constants[169]][constants[46]] = (byte) constants[19];
		bytes2[constants[169]][constants[18]] = (byte) constants[19];
		bytes2[constants[169]][constants[45]] = (byte) constants[13];
		bytes2[constants[169]][constants[47]] = (byte) constants[13];
		bytes2[constants[170]] = new byte[constants[8]];
		bytes2[constants[170]][constants[1]] = (byte) constants[1];
		bytes2[constants[170]][constants[0]] = (byte) constants[1];
		bytes2[constants[170]][constants[19]] = (byte) constants[0];
		bytes2[constants[170]][constants[13]] = (byte) constants[0];
		bytes2[constants[170]][constants[46]] = (byte) constants[19];
		bytes2[constants[170]][constants[18]] = (byte) constants[19];
		bytes2[constants[170]][constants[45]] = (byte) constants[13];
		bytes2[constants[170]][constants[47]] = (byte) constants[13];
		bytes2[constants[52]] = new byte[constants[8]];
		bytes2[constants[52]][constants[1]] = (byte) constants[1];
		bytes2[constants[52]][constants[0]] = (byte) constants[1];
		bytes2[constants[52]][constants[19]] = (byte) constants[0];
		bytes2[constants[52]][constants[13]] = (byte) constants[0];
		bytes2[constants[52]][constants[46]] = (byte) constants[19];
		bytes2[constants[52]][constants[18]] = (byte) constants[19];
		bytes2[constants[52]][constants[45]] = (byte) constants[13];
		bytes2[constants[52]][constants[47]] = (byte) constants[13];
		bytes2[constants[171]] = new byte[constants[8]];
		bytes2[constants[171]][constants[1]] = (byte) constants[1];
		bytes2[constants[171]][constants[0]] = (byte) constants[1];
		bytes2[constants[171]][constants[19]] = (byte) constants[0];
		bytes2[constants[171]][constants[13]] = (byte) constants[0];
		bytes2[constants[171]][constants[46]] = (byte) constants[19];
		bytes2[constants[171]][constants[18]] = (byte) constants[19];
		bytes2[constants[171]][constants[45]] = (byte) constants[13];
		bytes2[constants[171]][constants[47]] = (byte) constants[13];
		bytes2[constants[172]] = new byte[constants[8]];
		bytes2[constants[172]][constants[1]] = (byte) constants[1];
		bytes2[constants[172]][constants[0]] = (byte) constants[1];
		bytes2[constants[172]][constants[19]] = (byte) constants[0];
		bytes2[constants[172]][constants[13]] = (byte) constants[0];
		bytes2[constants[172]][constants[46]] = (byte) constants[19];
		bytes2[constants[172]][constants[18]] = (byte) constants[19];
		bytes2[constants[172]][constants[45]] = (byte) constants[13];
		bytes2[constants[172]][constants[47]] = (byte) constants[13];
		// Last row. It is allocated with constants[0] and no writes, matching the final row of
		// TABLEB.
		bytes2[constants[173]] = new byte[constants[0]];
		// Final step of the method. If an exception is thrown earlier, TABLE and TABLEB may
		// already hold new tables while TABLEC keeps its previous value, which is null on the
		// first call.
		TABLEC = bytes2;
	}
}

/**
 * Holds three static jagged byte tables keyed by entries of constants. Every row length, slot
 * index and element value here is read from that array rather than written as a literal, so
 * changing one constants entry can move, resize or alter many rows at once.
 */
public final class Sprite5 extends EventDispatcher
{
	/**
	 * Its length is constants[147], and the highest slot written is at index constants[174]. So
	 * constants[174] must be below constants[147], or the last assignment in that table throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static byte[][] piece_data_primary;
	public static SharedData sharedData;
	/**
	 * Read by every assignment in initTables for sizes, indices and values. It has no initializer
	 * in this class, so it has to be filled before the first of those reads.
	 */
	private static int[] constants;
	/**
	 * Its length is constants[174], the same number used as the last index into
	 * piece_data_primary. Its highest written index is constants[173], which must stay below
	 * constants[174].
	 */
	private static byte[][] piece_data_alternate;
	/**
	 * Follows the same length rule as piece_data_alternate: it is sized by constants[174], and its
	 * last row is written at index constants[173].
	 */
	private static byte[][] piece_data_hitbox;

	// Builds the three lookup tables; the empty entries are placeholders.
	public static void initTables()
	{
		// Must stay first, because every following line reads constants. Moving any table build
		// above this call would read a null array.
		initConstants38();
		// Replaced with a new instance on every call, so after a second initTables any earlier
		// holder of sharedData still points at the old object. The three tables are likewise
		// rebuilt as fresh arrays, not refilled in place.
		sharedData = new SharedData();

		// Slots not named below stay null rather than empty. A lookup at such an index needs a
		// null check, unlike the rows built with new byte[...], which are zero-filled.
		piece_data_primary = new byte[constants[147]][];
		// Each (byte) cast keeps only the low eight bits, so a constants value outside -128..127
		// wraps. For example, 200 is stored as -56 and 256 as 0.
		piece_data_primary[constants[1]] = new byte[] {
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[18],
			(byte)constants[45]};
		// This is a zero-filled row of length constants[0], which is distinct from the null left
		// in unassigned slots.
		piece_data_primary[constants[0]] = new byte[constants[0]];
		piece_data_primary[constants[19]] = new byte[] {
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[13]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};
		piece_data_primary[constants[46]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};
		piece_data_primary[constants[18]] = new byte[] {
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[18]};
		piece_data_primary[constants[45]] = new byte[constants[0]];
		piece_data_primary[constants[47]] = new byte[] {
			(byte)constants[13],
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[46],
			(byte)constants[18],
			(byte)constants[18]};
		piece_data_primary[constants[8]] = new byte[constants[0]];
		piece_data_primary[constants[17]] = new byte[] {
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[18]};
		piece_data_primary[constants[44]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[46]};
		piece_data_primary[constants[139]] = new byte[] {
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[18]};
		piece_data_primary[constants[55]] = new byte[] {
			(byte)constants[46],
			(byte)constants[18],
			(byte)constants[45]};
		piece_data_primary[constants[112]] = new byte[constants[0]];
		piece_data_primary[constants[140]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};
		piece_data_primary[constants[54]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};
		piece_data_primary[constants[50]] = new byte[] {
			(byte)constants[13],
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[46],
			(byte)constants[18],
			(byte)constants[18]};
		piece_data_primary[constants[148]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[149]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[150]] = new byte[] {
			(byte)constants[18],
			(byte)constants[45],
			(byte)constants[47],
			(byte)constants[8]};
		piece_data_primary[constants[53]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[151]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[128]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[152]] = new byte[] {
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[18],
			(byte)constants[45]};
		piece_data_primary[constants[48]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[153]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[13]};
		piece_data_primary[constants[125]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[154]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[127]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[155]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		// These are four consecutive zero-filled rows of length constants[0]. Each is its own
		// array, so writing into one leaves the others unchanged.
		piece_data_primary[constants[99]] = new byte[constants[0]];
		piece_data_primary[constants[156]] = new byte[constants[0]];
		piece_data_primary[constants[157]] = new byte[constants[0]];
		piece_data_primary[constants[124]] = new byte[constants[0]];
		piece_data_primary[constants[158]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[19]};
		piece_data_primary[constants[159]] = new byte[constants[0]];
		piece_data_primary[constants[160]] = new byte[constants[0]];
		// Each value appears twice in a row here. This is the same doubled layout used by the
		// eight-entry rows below and by most rows of the other two tables.
		piece_data_primary[constants[161]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19]};
		// At ten entries this is the longest row in this table: the doubled layout extended by one
		// more value pair.
		piece_data_primary[constants[162]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13],
			(byte)constants[46],
			(byte)constants[46]};
		piece_data_primary[constants[163]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		// Several rows after this one share the same eight entries, but each literal builds a
		// separate array. A change to one row's contents therefore affects no other row.
		piece_data_primary[constants[64]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[164]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[165]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[166]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[167]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[168]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[169]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[170]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[52]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[171]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[172]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_primary[constants[173]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};
		// Index constants[174] is also the length of piece_data_alternate and piece_data_hitbox,
		// so neither of those tables has a slot here. Looking them up with this same index throws
		// instead of returning a row.
		piece_data_primary[constants[174]] = new byte[] {
			(byte)constants[1],
			(byte)constants[0]};

		// Sized by constants[174] rather than constants[147], so this table is shorter than
		// piece_data_primary whenever the bound noted on piece_data_primary holds. It is filled at
		// every index used there except constants[174].
		piece_data_alternate = new byte[constants[174]][];
		// Every row from here through the slot at constants[172] carries the identical doubled
		// eight-entry pattern. Only the slot at constants[173] differs.
		piece_data_alternate[constants[1]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[0]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[19]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[13]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[46]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[18]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[45]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[47]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[8]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[17]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[44]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[139]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[55]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[112]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[140]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[54]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[50]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[148]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[149]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[150]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[53]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[151]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[128]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[152]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[48]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[153]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[125]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[154]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[127]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[155]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[99]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[156]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[157]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[124]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[158]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[159]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[160]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[161]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[162]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[163]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[64]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[164]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[165]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[166]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[167]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[168]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[169]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[170]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[52]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[171]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_alternate[constants[172]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		// This is the only row in this table that breaks the doubled pattern: it is zero-filled
		// with length constants[0]. The slot at constants[173] in piece_data_hitbox gets the same
		// treatment.
		piece_data_alternate[constants[173]] = new byte[constants[0]];

		// Written at exactly the set of indices used by piece_data_alternate. A row added to one
		// of the three tables but not the others leaves null at that index in the rest.
		piece_data_hitbox = new byte[constants[174]][];
		// This five-entry row is repeated at constants[47], constants[8], constants[17] and
		// constants[139]. Its values are read from constants[18], [46], [13], [19] and [0], in
		// that order.
		piece_data_hitbox[constants[1]] = new byte[] {
			(byte)constants[18],
			(byte)constants[46],
			(byte)constants[13],
			(byte)constants[19],
			(byte)constants[0]};
		// These zero-filled rows have length constants[1], whereas the zero-filled rows of the
		// other two tables use constants[0]. The lengths differ only if those two constants
		// differ.
		piece_data_hitbox[constants[0]] = new byte[constants[1]];
		piece_data_hitbox[constants[19]] = new byte[constants[1]];
		piece_data_hitbox[constants[13]] = new byte[constants[1]];
		piece_data_hitbox[constants[46]] = new byte[constants[1]];
		piece_data_hitbox[constants[18]] = new byte[constants[1]];
		piece_data_hitbox[constants[45]] = new byte[constants[1]];
		piece_data_hitbox[constants[47]] = new byte[] {
			(byte)constants[18],
			(byte)constants[46],
			(byte)constants[13],
			(byte)constants[19],
			(byte)constants[0]};
		piece_data_hitbox[constants[8]] = new byte[] {
			(byte)constants[18],
			(byte)constants[46],
			(byte)constants[13],
			(byte)constants[19],
			(byte)constants[0]};
		piece_data_hitbox[constants[17]] = new byte[] {
			(byte)constants[18],
			(byte)constants[46],
			(byte)constants[13],
			(byte)constants[19],
			(byte)constants[0]};
		piece_data_hitbox[constants[44]] = new byte[constants[1]];
		piece_data_hitbox[constants[139]] = new byte[] {
			(byte)constants[18],
			(byte)constants[46],
			(byte)constants[13],
			(byte)constants[19],
			(byte)constants[0]};
		piece_data_hitbox[constants[55]] = new byte[constants[1]];
		piece_data_hitbox[constants[112]] = new byte[constants[1]];
		piece_data_hitbox[constants[140]] = new byte[constants[1]];
		piece_data_hitbox[constants[54]] = new byte[constants[1]];
		piece_data_hitbox[constants[50]] = new byte[constants[1]];
		piece_data_hitbox[constants[148]] = new byte[constants[1]];
		piece_data_hitbox[constants[149]] = new byte[constants[1]];
		piece_data_hitbox[constants[150]] = new byte[constants[1]];
		piece_data_hitbox[constants[53]] = new byte[constants[1]];
		piece_data_hitbox[constants[151]] = new byte[constants[1]];
		piece_data_hitbox[constants[128]] = new byte[constants[1]];
		piece_data_hitbox[constants[152]] = new byte[constants[1]];
		piece_data_hitbox[constants[48]] = new byte[constants[1]];
		piece_data_hitbox[constants[153]] = new byte[constants[1]];
		piece_data_hitbox[constants[125]] = new byte[constants[1]];
		piece_data_hitbox[constants[154]] = new byte[constants[1]];
		piece_data_hitbox[constants[127]] = new byte[constants[1]];
		piece_data_hitbox[constants[155]] = new byte[constants[1]];
		piece_data_hitbox[constants[99]] = new byte[constants[1]];
		piece_data_hitbox[constants[156]] = new byte[constants[1]];
		piece_data_hitbox[constants[157]] = new byte[constants[1]];
		piece_data_hitbox[constants[124]] = new byte[constants[1]];
		piece_data_hitbox[constants[158]] = new byte[constants[1]];
		piece_data_hitbox[constants[159]] = new byte[constants[1]];
		piece_data_hitbox[constants[160]] = new byte[constants[1]];
		piece_data_hitbox[constants[161]] = new byte[constants[1]];
		piece_data_hitbox[constants[162]] = new byte[constants[1]];
		piece_data_hitbox[constants[163]] = new byte[constants[1]];
		piece_data_hitbox[constants[64]] = new byte[constants[1]];
		// From here through constants[172], the hitbox rows repeat the doubled eight-entry pattern
		// of piece_data_alternate, each as a separate array.
		piece_data_hitbox[constants[164]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[165]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[166]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[167]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[168]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[169]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[170]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[52]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[171]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		piece_data_hitbox[constants[172]] = new byte[] {
			(byte)constants[1],
			(byte)constants[1],
			(byte)constants[0],
			(byte)constants[0],
			(byte)constants[19],
			(byte)constants[19],
			(byte)constants[13],
			(byte)constants[13]};
		// Like the matching slot in piece_data_alternate, this row is zero-filled with length
		// constants[0], not the constants[1] length of the other zero-filled hitbox rows.
		piece_data_hitbox[constants[173]] = new byte[constants[0]];
	}

}

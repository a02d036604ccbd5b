package game7;

/**
 * Unit chooses, in computeMove, one of three lookup tables keyed by evasion and by the mode of one
 * cell's owner. It sets baseY2 and deathTick from constants141 and returns a further entry of that
 * array.
 */
public class Unit extends ListenerList {
   /**
    * computeMove passes this to isZero129 as 1 when true and 0 when false. That call decides
    * between the second table and the last one once mode2 has failed its check.
    */
   private boolean flipped;
   
   /**
    * Returns an entry of constants141 and, as a side effect, writes baseY2 and deathTick from the
    * same array. Three inputs choose the result. The mode2 check, or failing it isZero129 on
    * flipped, picks the table. evasion picks the row. The mode of cells[constants141[4]].owner
    * picks which of four field pairs is written. Every row ends in its own return, so the returned
    * value depends only on the table and on evasion, never on the owner mode. Preconditions:
    * constants141 holds at least 242 entries, since the highest index read is 241, and
    * cells[constants141[4]].owner can be reached. Otherwise the array access or the field read
    * throws, after both fields have already been reset.
    */
   private int computeMove() {
      // Both fields are reset before any branch runs. An owner mode that passes none of the four
      // checks therefore leaves them at constants141[0] rather than at whatever an earlier call
      // stored. Without this pair, values from the previous call would survive in that case.
      this.baseY2 = constants141[0];
      this.deathTick = constants141[0];
      
      // First table. The final else below holds the same values row for row. Editing one of the
      // two without the other makes the result depend on whether mode2 passed this check.
      if(intEquals(this.mode2, constants141[15])) {
         // evasion is a short and is widened to int for the switch. Any value without a label,
         // including a negative one, lands in default. Each row ends in return, so no row runs
         // into the next. A row added without a return would run the row below it and take that
         // row's return value. Added after the last row, it would not compile, because the method
         // has no return after the switch.
         switch(this.evasion) {
            // default sits first, but in Java its position only matters for fall-through. It is
            // still taken only when no label matches, and its return keeps it from running into
            // case 1.
            default:
               // The owner mode is read through cells[constants141[4]].owner in every row, so this
               // read happens on every call. The four checks form an else-if chain: only the first
               // one that passes writes the fields, and if none passes the reset values from the
               // top remain.
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[191];
                  this.deathTick = constants141[188];
               }
               // Same return as case 1 in this table, although the field values left behind differ
               // for each of the four owner modes.
               return constants141[42];
            case 1:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[188];
               }
               return constants141[42];
            // Returns constants141[189], unlike default and case 1, while its constants141[50] and
            // constants141[33] pairs match case 1.
            case 3:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[188];
               }
               return constants141[189];
            // Rows 5, 7, 10, 18, 20 and 22 write identical pairs for every owner mode. They differ
            // only in the return: constants141[29], [192], [193], [194], [195] and [196] in label
            // order. Example: evasion 18 with an owner mode passing the constants141[50] check
            // leaves baseY2 = constants141[10] and deathTick = constants141[187], and returns
            // constants141[194].
            case 5:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[29];
            case 7:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[192];
            case 10:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[193];
            case 18:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[194];
            case 20:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[195];
            case 22:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[196];
            // Rows 29 and 32 write the same pairs, and only the return differs: constants141[198]
            // against constants141[199]. For the constants141[50] mode both fields get
            // constants141[62].
            case 29:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[197];
                  this.deathTick = constants141[188];
               }
               return constants141[198];
            case 32:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[197];
                  this.deathTick = constants141[188];
               }
               return constants141[199];
            // Rows 34, 36, 38 and 42 share their pairs and return constants141[200] to
            // constants141[203] in label order. For the constants141[33] mode deathTick is
            // constants141[191] here, where case 1 and case 3 use constants141[188].
            case 34:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[200];
            case 36:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[201];
            case 38:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[202];
            case 42:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[203];
            // This is the only row in this table that gives the constants141[32] and
            // constants141[69] modes baseY2 = constants141[0], the reset index. For those modes
            // only deathTick is assigned a different index, constants141[187].
            case 94:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[204];
                  this.deathTick = constants141[191];
               }
               return constants141[205];
            // Same constants141[50] and constants141[33] pairs as case 5. The first two modes get
            // constants141[15] with deathTick constants141[187], rather than constants141[4] with
            // constants141[62].
            case 141:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[206];
            // The first three owner modes all leave deathTick at constants141[0], the index the
            // reset already used. Only the constants141[33] mode writes a different deathTick
            // here. The return is constants141[208].
            case 154:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[207];
                  this.deathTick = constants141[62];
               }
               return constants141[208];
            // Shares its constants141[32] and constants141[69] pair with cases 29 and 32. Its
            // constants141[50] and constants141[33] pairs appear in no other row of this table.
            case 156:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[191];
               }
               return constants141[209];
            // Rows 157, 173, 180 and 183 share their pairs and return constants141[210] to
            // constants141[213] in label order. Their pairs match case 3 except for the
            // constants141[33] mode, whose deathTick is constants141[191] instead of
            // constants141[188].
            case 157:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[210];
            case 173:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[211];
            case 180:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[212];
            case 183:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[213];
            // Rows 186 and 189 share their pairs and differ only in the return: constants141[215]
            // against constants141[216]. The constants141[33] mode here is the only place in this
            // table that sets deathTick to constants141[61].
            case 186:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[214];
                  this.deathTick = constants141[61];
               }
               return constants141[215];
            case 189:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[214];
                  this.deathTick = constants141[61];
               }
               return constants141[216];
            // Rows 197, 199 and 206 share their pairs and return constants141[217], [218] and
            // [219]. Example: evasion 199 with an owner mode passing the constants141[33] check
            // leaves baseY2 = constants141[44] and deathTick = constants141[188], and returns
            // constants141[218].
            case 197:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[217];
            case 199:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[218];
            case 206:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[219];
         }
      }
      else if(isZero129(this.flipped ? 1 : 0)) {
         // Second table. Every row here returns a different index of constants141 from the same
         // row of the first table. Unlike the first table, default and case 1 write the same pairs
         // and both return constants141[37]. Evasion 1 and any unlisted evasion therefore give
         // identical results here.
         switch(this.evasion) {
            default:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[13];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[13];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  // Both fields get constants141[0], the indexes the reset already stored. In the
                  // default row this mode and a mode passing no check end the same way.
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[37];
            case 1:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[13];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[13];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[37];
            // Returns constants141[18]. For the constants141[32] and constants141[69] modes baseY2
            // stays at constants141[0], the reset index, and only deathTick gets constants141[62].
            case 3:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[62];
               }
               return constants141[18];
            // Rows 5, 7, 10, 18, 20 and 22 share their pairs. Their returns are constants141[21],
            // [220], [221], [222] and [223], then constants141[99] for case 22. Example: evasion
            // 22 with an owner mode passing the constants141[50] check sets both fields to
            // constants141[10] and returns constants141[99].
            case 5:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[21];
            case 7:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[220];
            case 10:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[221];
            case 18:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[222];
            case 20:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[223];
            case 22:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[99];
            // Rows 29 and 32 write the same pairs as case 5 for the constants141[32],
            // constants141[69] and constants141[33] modes. The constants141[50] mode instead keeps
            // baseY2 at constants141[0] and sets deathTick to constants141[10]. Returns are
            // constants141[224] and constants141[225].
            case 29:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[224];
            case 32:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[225];
            // Rows 34, 36, 38, 42 and 94 share their pairs and return constants141[226] to
            // constants141[230] in label order. Unlike the first table, case 94 joins this group.
            // The rows differ from cases 29 and 32 only in the constants141[33] mode, where baseY2
            // is constants141[61].
            case 34:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[226];
            case 36:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[227];
            case 38:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[228];
            case 42:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[229];
            case 94:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[63];
               }
               return constants141[230];
            // The only row in this table that gives the first two modes baseY2 = constants141[63].
            // For the constants141[50] mode it writes deathTick with constants141[0], the reset
            // index.
            case 141:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[63];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[63];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[191];
                  this.deathTick = constants141[10];
               }
               return constants141[231];
            // For the constants141[32] and constants141[69] modes both fields are written with
            // constants141[0], the same indexes the reset stored. Those modes end exactly as a
            // mode that passes no check. The return is constants141[232].
            case 154:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[3];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[10];
               }
               return constants141[232];
            // For the constants141[50] mode deathTick is constants141[13], an index no other row
            // in this method writes to deathTick.
            case 156:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[13];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               return constants141[233];
            // Rows 157, 173, 180 and 183 share their pairs and return constants141[234] to
            // constants141[237] in label order. Compared with case 5, the first two modes get
            // deathTick constants141[10] instead of constants141[63].
            case 157:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[234];
            case 173:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[235];
            case 180:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[236];
            case 183:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               return constants141[237];
            // Cases 186 and 189 match in every pair and both return constants141[238], so in this
            // table the two labels give identical results. In the other two tables they return
            // different entries.
            case 186:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[63];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[63];
               }
               return constants141[238];
            case 189:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[63];
                  this.deathTick = constants141[10];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[63];
               }
               return constants141[238];
            // Rows 197 and 199 share everything but the return, constants141[239] against
            // constants141[240]. Case 206 below writes the same pairs except for the
            // constants141[33] mode, where baseY2 is constants141[190] rather than
            // constants141[61].
            case 197:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[10];
               }
               return constants141[239];
            case 199:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[10];
               }
               return constants141[240];
            case 206:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[10];
               }
               return constants141[241];
         }
      }
      else {
         // Row for row this table matches the first one: same labels, same field pairs, same
         // returned entries. It is reached when mode2 fails its check and isZero129 on flipped
         // returns false. Those inputs therefore give the same results as if mode2 had passed.
         switch(this.evasion) {
            default:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[191];
                  this.deathTick = constants141[188];
               }
               return constants141[42];
            case 1:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[188];
               }
               return constants141[42];
            case 3:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[188];
               }
               return constants141[189];
            case 5:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[29];
            case 7:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[192];
            case 10:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[193];
            case 18:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[194];
            case 20:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[195];
            case 22:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[196];
            case 29:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[197];
                  this.deathTick = constants141[188];
               }
               return constants141[198];
            case 32:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[197];
                  this.deathTick = constants141[188];
               }
               return constants141[199];
            case 34:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[200];
            case 36:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[201];
            case 38:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[202];
            case 42:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[203];
            // As in the first table, this row leaves baseY2 at constants141[0] for the first two
            // modes and moves only deathTick.
            case 94:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[0];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[204];
                  this.deathTick = constants141[191];
               }
               return constants141[205];
            case 141:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[15];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[190];
                  this.deathTick = constants141[191];
               }
               return constants141[206];
            case 154:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[0];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[207];
                  this.deathTick = constants141[62];
               }
               return constants141[208];
            case 156:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[3];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[187];
                  this.deathTick = constants141[62];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[191];
               }
               return constants141[209];
            case 157:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[210];
            case 173:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[211];
            case 180:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[212];
            case 183:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[4];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[46];
                  this.deathTick = constants141[191];
               }
               return constants141[213];
            case 186:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[214];
                  this.deathTick = constants141[61];
               }
               return constants141[215];
            case 189:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[62];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[188];
                  this.deathTick = constants141[63];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[214];
                  this.deathTick = constants141[61];
               }
               return constants141[216];
            case 197:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[217];
            case 199:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[218];
            case 206:
               if(intEquals(this.cells[constants141[4]].owner.mode, constants141[32])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[69])) {
                  this.baseY2 = constants141[10];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[50])) {
                  this.baseY2 = constants141[61];
                  this.deathTick = constants141[187];
               }
               else if(intEquals(this.cells[constants141[4]].owner.mode, constants141[33])) {
                  this.baseY2 = constants141[44];
                  this.deathTick = constants141[188];
               }
               return constants141[219];
         }
      }
   }

    /**
     * computeMove indexes this up to 241, so it needs at least 242 entries and has to be filled
     * before the first call. computeMove only reads from it.
     */
    private static int[] constants141;

    /**
     * Public, so it can change between calls. computeMove checks it against constants141[15] to
     * choose the first table.
     */
    public int mode2;
    /**
     * Written on every computeMove call, first with constants141[0] and then at most once more
     * from the chosen row. computeMove never reads it back.
     */
    private int baseY2;
    /**
     * Follows the same rule as baseY2. Both are reset together at the top of computeMove, and the
     * chosen row writes both or neither.
     */
    private int deathTick;
    /**
     * A short widened to int by the switch. The case labels run from 1 to 206, inside short range,
     * and any other value, negative or not, takes the default row.
     */
    public short evasion;
    /**
     * computeMove reads the owner of the entry at constants141[4] on every call. That index has to
     * be in range, and the entry and its owner non-null, whenever the method runs.
     */
    public Post[] cells;
}

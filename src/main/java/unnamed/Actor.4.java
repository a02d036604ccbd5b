/*
 * Works out an actor's move figures: selectMoveValue rewrites the private cost and adjustX fields
 * and returns one entry of the static table constants45. The work runs in two stages: mode and
 * flipped2 pick one of three switch tables keyed on bodyIndex, and each case loads a starting
 * cost/adjustX pair that the action type of the ally at index constants45[6] then shifts. The
 * value stored in result and returned depends on bodyIndex alone, with the same mapping in all
 * three tables, while cost and adjustX also depend on the table chosen and on the ally.
 * constants45 is shared static state read only by index, so it must be filled before the method is
 * called, and cost and adjustX hold the answer's other half after the call returns.
 */
package unnamed;

/**
 * Outside code can assign mode, bodyIndex and allies directly, because they are public, while cost
 * and adjustX are private and can only be changed by code in Actor.
 */
public class Actor extends ActorBase {
   public int hitPoints;
   public int health;
   public int ammo2;
   /**
    * Read only at index constants45[6] by selectMoveValue; the array, that element and its action
    * must be non-null and the index in range before the call, or it throws after cost and adjustX
    * have already been reassigned.
    */
   public Ally[] allies;
   public Board board;
   /**
    * Compared with constants45[16] through isEqual18 to pick the first of the three tables in
    * selectMoveValue; when that test fails, flipped2 decides between the other two.
    */
   public int mode;
   /**
    * Written on every selectMoveValue call; it starts from a per-body table entry and is then
    * raised or lowered by constants45[5] when the ally's type matches constants45[51] or
    * constants45[37].
    */
   private int adjustX;
   /**
    * Read only when mode fails the constants45[16] test; it is passed as 1 or 0 to isZero20, whose
    * answer chooses between the second and third tables.
    */
   private boolean flipped2;
   /**
    * Shared lookup table read by index for every starting value, offset and returned entry;
    * selectMoveValue reads indices up to 282, so for every body type to work the array needs at
    * least 283 entries, otherwise an ArrayIndexOutOfBoundsException is thrown.
    */
   private static int[] constants45;
   /**
    * Switch key for selectMoveValue; it picks both the starting cost/adjustX pair and the returned
    * table entry.
    */
   public short bodyIndex;
   /**
    * Written on every selectMoveValue call; the first and third tables subtract constants45[14] or
    * constants45[20] from it depending on the ally type, while the second table subtracts only
    * constants45[0], and only for type constants45[37].
    */
   private int cost;

   // Sets cost and adjustX for the current body type, shifted by the action of ally 6, and returns the type's table entry.
   private int selectMoveValue() {
      this.cost = this.adjustX = constants45[3];
      int result = 0;
      // The first table is used when isEqual18 holds for mode and constants45[16]; flipped2 is not
      // consulted at all on this path.
      if(isEqual18(this.mode, constants45[16])) {
         // bodyIndex is a short widened to int for the switch; the labels run from 2 to 214 with
         // gaps, and every other value, negative ones included, goes to the default.
         switch(this.bodyIndex) {
         // Under the mode match, body type 2 starts from cost constants45[3] and adjustX
         // constants45[63], unlike the default case, which starts from constants45[14] and
         // constants45[62] even though both return constants45[73]. Trace: with ally type
         // constants45[51], cost ends at constants45[3] - constants45[14] and adjustX at
         // constants45[63] + constants45[5].
         case 2:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            // The ally's action type shifts the pair only when differs reports it apart from both
            // constants45[36] and constants45[70]; because && short-circuits, a type matching
            // constants45[36] skips the second test, and a match on either entry leaves the
            // starting pair untouched.
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               // Type constants45[51] is tested before constants45[37], so if those two table
               // entries ever held the same value, only this branch's adjustment would apply.
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  // No clamp follows: if constants45[14] exceeds the starting cost, the result
                  // goes negative, and extreme values wrap silently in int arithmetic.
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x1f ^ 0x4c) & ~(0x90 ^ 0xc3)) != 0) {
                     return (0xfe ^ 0xb6) & ~(0x77 ^ 0x3f);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  // Type constants45[37] takes constants45[20] off cost, a different entry from
                  // the one used for constants45[51], and moves adjustX the opposite way by the
                  // same constants45[5]. Any other type that passed the gate leaves the pair at
                  // its starting values.
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            // The entry for body type 2 is constants45[73], the same one the default returns; it
            // is set without reference to the ally, so the adjustments above never change what the
            // method returns.
            result = constants45[73];
            // Without this break, control would fall into case 11, which reassigns cost, adjustX
            // and result, so body type 2 would end with case 11's values.
            break;
         // Body type 11 under the mode match starts from the pair constants45[3]/constants45[63],
         // shared with 2, 26, 27, 28, 137, 138, 153, 159, 188, 205 and 213; with ally type
         // constants45[37] it ends at cost constants45[3] - constants45[20] and adjustX
         // constants45[63] - constants45[5], and returns constants45[243].
         case 11:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-(0x28 ^ 0x3a ^ (0x1d ^ 0xb)) >= 0) {
                     return (0xf0 ^ 0x96 ^ (0x5e ^ 0x2a)) & (0x4f ^ 0x12 ^ (0xcd ^ 0x82) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[243];
            break;
         // Body type 23 starts from cost constants45[5] and adjustX constants45[188], a pair also
         // used by 24, 112, 124 and 152; with ally type constants45[51] it becomes constants45[5]
         // - constants45[14] and constants45[188] + constants45[5], and the method returns
         // constants45[244].
         case 23:
            this.cost = constants45[5];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() < "   ".length()) {
                     return (0x43 ^ 0x21 ^ (0x82 ^ 0xb2)) & (0xac ^ 0x90 ^ (0x36 ^ 0x58) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[244];
            break;
         // Body type 24 repeats case 23's starting pair but returns constants45[245]; with an ally
         // type matching constants45[70] the gate fails, so cost stays constants45[5] and adjustX
         // stays constants45[188].
         case 24:
            this.cost = constants45[5];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("  ".length() <= -" ".length()) {
                     return (0x58 ^ 0x49) & ~(0x41 ^ 0x50);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[245];
            break;
         // Body type 25 starts from cost constants45[16] and adjustX constants45[188], as does
         // 140; ally type constants45[37] leaves cost at constants45[16] - constants45[20] and
         // adjustX at constants45[188] - constants45[5], and the returned entry is
         // constants45[246].
         case 25:
            this.cost = constants45[16];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() < " ".length()) {
                     return (0x54 ^ 0x1c) & ~(0x6e ^ 0x26);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[246];
            break;
         // Body type 26 uses the constants45[3]/constants45[63] starting pair; when the ally's
         // type passes the gate but matches neither constants45[51] nor constants45[37], both
         // fields keep those values and constants45[247] is returned.
         case 26:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-" ".length() == "   ".length()) {
                     return (1 ^ 0x25) & ~(0x7b ^ 0x5f);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[247];
            break;
         // Body type 27 is set up exactly like 26 and differs only in returning constants45[248];
         // with ally type constants45[51], cost ends at constants45[3] - constants45[14] and
         // adjustX at constants45[63] + constants45[5].
         case 27:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0xa ^ 0x18 ^ (0x2a ^ 0x1e)) & (0x68 ^ 0x6d ^ (0x61 ^ 0x42) ^ -" ".length())) < 0) {
                     return (0xf9 ^ 0xc1 ^ (0xe7 ^ 0x99)) & ("   ".length() ^ (0xd5 ^ 0x90) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[248];
            break;
         // Body type 28 again takes constants45[3] for cost and constants45[63] for adjustX and
         // returns constants45[249]; an ally type matching constants45[36] fails the gate, so
         // neither field moves.
         case 28:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() < -" ".length()) {
                     return (0xb2 ^ 0x82) & ~(0xa1 ^ 0x91);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[249];
            break;
         // Body type 112 starts from constants45[5]/constants45[188] like 23; with ally type
         // constants45[37] it finishes at cost constants45[5] - constants45[20] and adjustX
         // constants45[188] - constants45[5], and returns constants45[250].
         case 112:
            this.cost = constants45[5];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("  ".length() == "   ".length()) {
                     return (0x13 ^ 0x4b) & ~(2 ^ 0x5a);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[250];
            break;
         // Body type 113 starts from cost constants45[2] and adjustX constants45[63], shared with
         // 125 and 211, and returns constants45[36], the same entry the ally gate compares
         // against; with ally type constants45[51], cost becomes constants45[2] - constants45[14].
         case 113:
            this.cost = constants45[2];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-(0x17 ^ 0x13) >= 0) {
                     return (0x5e ^ 0x10) & ~(0x60 ^ 0x2e);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[36];
            break;
         // Body type 124 starts from the constants45[5]/constants45[188] pair and returns
         // constants45[251]; an ally type equal to constants45[70] stops the gate and leaves that
         // pair unchanged.
         case 124:
            this.cost = constants45[5];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-" ".length() > 0) {
                     return (0x78 ^ 0x36) & ~(0x3f ^ 0x71);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[251];
            break;
         // Body type 125 takes 113's constants45[2]/constants45[63] pair but returns
         // constants45[252]; with ally type constants45[37], adjustX finishes at constants45[63] -
         // constants45[5] and cost at constants45[2] - constants45[20].
         case 125:
            this.cost = constants45[2];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((212 + 32 - 121 + 109 ^ 82 + 39 - 11 + 83) & (24 + 46 - -14 + 44 ^ 63 + 118 - 44 + 32 ^ -" ".length())) != 0) {
                     return (0x72 ^ 0x1c ^ (0x4c ^ 0x1d)) & (135 + 154 - 60 + 20 ^ 178 + 24 - 29 + 25 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[252];
            break;
         // Body type 126 starts from cost constants45[2] and adjustX constants45[188], the same as
         // 127; with ally type constants45[51] it ends at constants45[2] - constants45[14] and
         // constants45[188] + constants45[5], returning constants45[253].
         case 126:
            this.cost = constants45[2];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x1c ^ 0x44) & ~(0x9d ^ 0xc5)) != 0) {
                     return (0x74 ^ 0x5e) & ~(0x3e ^ 0x14);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[253];
            break;
         // Body type 127 copies 126's starting pair and returns constants45[254]; an ally type
         // that passes the gate without matching constants45[51] or constants45[37] leaves cost at
         // constants45[2] and adjustX at constants45[188].
         case 127:
            this.cost = constants45[2];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() < 0) {
                     return (5 ^ 0x27 ^ (0xac ^ 0x9f)) & (94 + 100 - 91 + 87 ^ 106 + 14 - 29 + 84 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[254];
            break;
         // Body type 137 uses the constants45[3]/constants45[63] pair and returns
         // constants45[255]; ally type constants45[37] brings cost to constants45[3] -
         // constants45[20] and adjustX to constants45[63] - constants45[5].
         case 137:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0xdb ^ 0xae ^ (0x30 ^ 0x41)) <= "  ".length()) {
                     return (10 + 2 - -35 + 103 ^ 28 + 158 - 185 + 169) & (0xb4 ^ 0x96 ^ (0x50 ^ 0x4e) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[255];
            break;
         // Body type 138 is set up like 137 and returns constants45[256]; an ally type matching
         // constants45[36] fails the first differs test, so the second is never called and the
         // starting pair stands.
         case 138:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x3e ^ 0x3a) == "  ".length()) {
                     return (0x1b ^ 0x37) & ~(0x67 ^ 0x4b);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[256];
            break;
         // Body type 139 starts from cost constants45[14] and adjustX constants45[62], the
         // default's pair, but returns constants45[257] instead of constants45[73]. With ally type
         // constants45[51], cost becomes constants45[14] - constants45[14], exactly 0 whatever
         // that entry holds, and adjustX becomes constants45[62] + constants45[5].
         case 139:
            this.cost = constants45[14];
            this.adjustX = constants45[62];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0xbc ^ 0x82 ^ (0x8b ^ 0xbe)) & (0x90 ^ 0xb5 ^ (0x8e ^ 0xa0) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[257];
            break;
         // Body type 140 starts from constants45[16]/constants45[188] like 25 and returns
         // constants45[258]; with ally type constants45[37] it ends at cost constants45[16] -
         // constants45[20] and adjustX constants45[188] - constants45[5].
         case 140:
            this.cost = constants45[16];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((4 ^ 0x4d) & ~(0 ^ 0x49)) > 0) {
                     return (0x7a ^ 0x23) & ~(0xb ^ 0x52);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[258];
            break;
         // Body type 146 pairs cost constants45[5] with adjustX constants45[63], as does 214, and
         // returns constants45[259]; ally type constants45[51] moves them to constants45[5] -
         // constants45[14] and constants45[63] + constants45[5].
         case 146:
            this.cost = constants45[5];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("  ".length() > "  ".length()) {
                     return (0x91 ^ 0xa8) & ~(0x47 ^ 0x7e);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[259];
            break;
         // Body type 147 starts from cost constants45[64] and adjustX constants45[188], shared
         // with 149 and 151, and returns constants45[260]; an ally type equal to constants45[70]
         // leaves both at those values.
         case 147:
            this.cost = constants45[64];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (73 + 37 - 87 + 113 ^ 112 + 22 - 92 + 140) & (0x15 ^ 0x45 ^ (0x40 ^ 0x2e) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[260];
            break;
         // Body type 148 starts from cost constants45[3] and adjustX constants45[188], as does
         // 150, and returns constants45[261]; with ally type constants45[37], cost ends at
         // constants45[3] - constants45[20] and adjustX at constants45[188] - constants45[5].
         case 148:
            this.cost = constants45[3];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x15 ^ 0x2f ^ (0x72 ^ 0x6a)) & ("  ".length() ^ (0xb6 ^ 0x96) ^ -" ".length())) != 0) {
                     return (11 + 165 - 126 + 143 ^ 61 + 86 - 86 + 77) & (71 + 16 - 17 + 178 ^ 20 + 17 - -81 + 61 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[261];
            break;
         // Body type 149 uses 147's constants45[64]/constants45[188] pair and returns
         // constants45[262]; ally type constants45[51] gives cost constants45[64] -
         // constants45[14] and adjustX constants45[188] + constants45[5].
         case 149:
            this.cost = constants45[64];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() >= (0xa ^ 0xe)) {
                     return (0x4b ^ 0x73) & ~(0x92 ^ 0xaa);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[262];
            break;
         // Body type 150 repeats 148's pair and returns constants45[263]; when the ally's type
         // passes the gate but is neither constants45[51] nor constants45[37], cost stays
         // constants45[3] and adjustX stays constants45[188].
         case 150:
            this.cost = constants45[3];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() == 0) {
                     return ((0x95 ^ 0x80) & ~(0x9e ^ 0x8b) ^ (0xe5 ^ 0x87)) & (0x17 ^ 0x10 ^ (0xc5 ^ 0xa0) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[263];
            break;
         // Body type 151 starts from the constants45[64]/constants45[188] pair and returns
         // constants45[264]; with ally type constants45[37] it becomes constants45[64] -
         // constants45[20] and constants45[188] - constants45[5].
         case 151:
            this.cost = constants45[64];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() >= (0x79 ^ 0x7d)) {
                     return (0x34 ^ 6) & ~(0x43 ^ 0x71);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[264];
            break;
         // Body type 152 starts from constants45[5]/constants45[188] and returns constants45[265];
         // an ally type matching constants45[36] fails the gate and both fields keep those values.
         case 152:
            this.cost = constants45[5];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0xe9 ^ 0xb5) & ~(0x99 ^ 0xc5) & ~((0x24 ^ 8) & ~(8 ^ 0x24));
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[265];
            break;
         // Body type 153 takes the constants45[3]/constants45[63] pair and returns
         // constants45[266]; with ally type constants45[51] it ends at cost constants45[3] -
         // constants45[14] and adjustX constants45[63] + constants45[5].
         case 153:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0xb7 ^ 0xb2) <= 0) {
                     return (0x7a ^ 0x68) & ~(0x1d ^ 0xf);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[266];
            break;
         // Body type 158 is the only case in this table starting from cost constants45[64] with
         // adjustX constants45[63]; it returns constants45[267], and ally type constants45[37]
         // leaves cost at constants45[64] - constants45[20] and adjustX at constants45[63] -
         // constants45[5].
         case 158:
            this.cost = constants45[64];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-"   ".length() > 0) {
                     return (0x50 ^ 0x78 ^ (0x86 ^ 0xb3)) & (11 + 58 - 9 + 125 ^ 82 + 32 - -36 + 14 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[267];
            break;
         // Body type 159 uses constants45[3]/constants45[63] and returns constants45[268]; an ally
         // type that passes the gate without matching either adjusting type leaves the pair as
         // loaded.
         case 159:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0xdd ^ 0xbd ^ (0x6f ^ 0x36)) & (0x23 ^ 0x39 ^ (0xb5 ^ 0x96) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[268];
            break;
         // Body type 160 starts from cost constants45[14] and adjustX constants45[64] and returns
         // constants45[269]; with ally type constants45[51], cost becomes constants45[14] -
         // constants45[14], exactly 0, and adjustX becomes constants45[64] + constants45[5].
         case 160:
            this.cost = constants45[14];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("  ".length() < 0) {
                     return (0xf3 ^ 0xa5) & ~(0xef ^ 0xb9);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[269];
            break;
         // Body type 161 starts from cost constants45[16] and adjustX constants45[63], shared with
         // 179 and 182, and returns constants45[270]; with ally type constants45[37] it ends at
         // constants45[16] - constants45[20] and constants45[63] - constants45[5].
         case 161:
            this.cost = constants45[16];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0xd5 ^ 0x81) & ~(0xe5 ^ 0xb1);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[270];
            break;
         // Body type 162 alone in this table takes its cost from constants45[62], with adjustX
         // constants45[63], and returns constants45[271]; ally type constants45[51] yields cost
         // constants45[62] - constants45[14] and adjustX constants45[63] + constants45[5].
         case 162:
            this.cost = constants45[62];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x36 ^ 0x32) == 0) {
                     return (0xa1 ^ 0xa5) & ~(0x90 ^ 0x94) & ~((0x1c ^ 0x28) & ~(0x72 ^ 0x46));
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[271];
            break;
         // Body type 163 alone in this table takes its cost from constants45[63] and adjustX from
         // constants45[64], returning constants45[272]; an ally type equal to constants45[70]
         // blocks both adjustments.
         case 163:
            this.cost = constants45[63];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-(9 + 32 - 32 + 124 ^ 32 + 61 - 40 + 75) >= 0) {
                     return (0x58 ^ 0x31 ^ (0x24 ^ 0x5d)) & (132 + 119 - 120 + 58 ^ 172 + 125 - 257 + 133 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[272];
            break;
         // Body type 179 reuses 161's constants45[16]/constants45[63] pair and returns
         // constants45[273]; with ally type constants45[51], cost ends at constants45[16] -
         // constants45[14] and adjustX at constants45[63] + constants45[5].
         case 179:
            this.cost = constants45[16];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x7c ^ 0x61) & ~(0x75 ^ 0x68)) != 0) {
                     return (0x13 ^ 0x2c) & ~(0x2f ^ 0x10);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[273];
            break;
         // Body type 182 is set up like 179 and returns constants45[274]; ally type
         // constants45[37] gives cost constants45[16] - constants45[20] and adjustX
         // constants45[63] - constants45[5].
         case 182:
            this.cost = constants45[16];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(("   ".length() & ~"   ".length()) != 0) {
                     return (0x58 ^ 0x6c) & ~(0xa ^ 0x3e);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[274];
            break;
         // Body type 185 alone in this table takes its cost from constants45[188], with adjustX
         // constants45[63], and returns constants45[275]; when the gate passes but the type
         // matches neither adjusting entry, those starting values are what the caller sees.
         case 185:
            this.cost = constants45[188];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(("  ".length() & ~"  ".length()) != 0) {
                     return (0x9b ^ 0xb4) & ~(0xef ^ 0xc0);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[275];
            break;
         // Body type 188 uses the constants45[3]/constants45[63] pair and returns
         // constants45[276]; an ally type matching constants45[36] leaves the pair unchanged.
         case 188:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0x3c ^ 0x6a ^ (0x10 ^ 0x74)) & (41 + 93 - 114 + 158 ^ 103 + 0 - 91 + 116 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[276];
            break;
         // Body type 205 is set up like 188 and returns constants45[277]; with ally type
         // constants45[51], cost becomes constants45[3] - constants45[14] and adjustX
         // constants45[63] + constants45[5].
         case 205:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x49 ^ 0x13 ^ (0xd6 ^ 0x89)) <= 0) {
                     return (15 + 205 - 84 + 83 ^ 137 + 171 - 140 + 25) & (165 + 1 - 86 + 96 ^ 46 + 57 - -62 + 5 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[277];
            break;
         // Body type 210 pairs cost constants45[3] with adjustX constants45[62] and returns
         // constants45[278]; ally type constants45[37] brings them to constants45[3] -
         // constants45[20] and constants45[62] - constants45[5].
         case 210:
            this.cost = constants45[3];
            this.adjustX = constants45[62];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-" ".length() >= 0) {
                     return (0x45 ^ 0x50) & ~(0x4c ^ 0x59);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[278];
            break;
         // Body type 211 starts from 113's constants45[2]/constants45[63] pair and returns
         // constants45[279]; an ally type equal to constants45[70] fails the gate and nothing is
         // adjusted.
         case 211:
            this.cost = constants45[2];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() <= ((0x5f ^ 0x72 ^ (0x37 ^ 0xf)) & (149 + 68 - 90 + 33 ^ 15 + 71 - 46 + 141 ^ -" ".length()))) {
                     return (0xf7 ^ 0xb0 ^ (0x23 ^ 0x52)) & (0xed ^ 0xa9 ^ (0x54 ^ 0x26) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[279];
            break;
         // Body type 212 loads constants45[64] into both cost and adjustX and returns
         // constants45[280]; with ally type constants45[51] the two diverge, cost to
         // constants45[64] - constants45[14] and adjustX to constants45[64] + constants45[5].
         case 212:
            this.cost = constants45[64];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x27 ^ 0x73) & ~(0xb ^ 0x5f)) != 0) {
                     return (0xd5 ^ 0xc6) & ~(0xe ^ 0x1d);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[280];
            break;
         // Body type 213 uses constants45[3]/constants45[63] and returns constants45[281]; ally
         // type constants45[37] leaves cost at constants45[3] - constants45[20] and adjustX at
         // constants45[63] - constants45[5].
         case 213:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() < ((0xac ^ 0x8f) & ~(0x6f ^ 0x4c))) {
                     return (0x4f ^ 0x18) & ~(0xc7 ^ 0x90);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[281];
            break;
         // Body type 214 shares 146's constants45[5]/constants45[63] pair and returns
         // constants45[282], the highest index this method reads; a passing gate with a type
         // matching neither adjusting entry keeps the pair as loaded.
         case 214:
            this.cost = constants45[5];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("  ".length() > "   ".length()) {
                     return (0x4c ^ 0x7e) & ~(0x88 ^ 0xba);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[282];
            break;
         // Any bodyIndex not listed lands here with cost constants45[14] and adjustX
         // constants45[62] and returns constants45[73], the same entry as case 2. Example:
         // bodyIndex 3 with ally type constants45[51] ends with cost constants45[14] -
         // constants45[14], exactly 0, and adjustX constants45[62] + constants45[5].
         default:
            this.cost = constants45[14];
            this.adjustX = constants45[62];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x88 ^ 0x8c) < 0) {
                     return (0xe8 ^ 0xc3) & ~(0xb4 ^ 0x9f);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            // No break is needed, because the default is the last label: control leaves the switch
            // and skips the other two tables.
            result = constants45[73];
         }
      } else if(isZero20(this.flipped2?1:0)) {
         // In this table, a constants45[51] ally moves adjustX alone, and a constants45[37] ally
         // takes constants45[0] off cost instead of constants45[20]; the constants45[5] shift to
         // adjustX is the same as in the other tables.
         switch(this.bodyIndex) {
         // Body type 2 here starts from cost constants45[2] and adjustX constants45[63], the same
         // pair as this table's default, and both return constants45[73]; with ally type
         // constants45[51], cost stays constants45[2] and adjustX becomes constants45[63] +
         // constants45[5].
         case 2:
            this.cost = constants45[2];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               // Unlike the other two tables, a constants45[51] type here leaves cost at its
               // starting value and moves only adjustX.
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() == 0) {
                     return (0x9f ^ 0x8b ^ (0xb4 ^ 0xa5) & ~(0xad ^ 0xbc)) & (5 + 134 - 125 + 172 ^ 78 + 158 - 180 + 118 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  // The cost reduction here comes from constants45[0], where the other two tables
                  // use constants45[20]; adjustX still drops by constants45[5].
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            // result follows the same bodyIndex mapping as the first table, so choosing this table
            // changes cost and adjustX but not the returned entry.
            result = constants45[73];
            break;
         // Body type 11 starts from cost constants45[64] and adjustX constants45[2], a pair shared
         // here with 26, 27, 28, 137, 138, 153, 159, 188 and 205, and returns constants45[243];
         // ally type constants45[37] gives cost constants45[64] - constants45[0] and adjustX
         // constants45[2] - constants45[5].
         case 11:
            this.cost = constants45[64];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if("  ".length() < " ".length()) {
                     return (0xf2 ^ 0x91) & ~(0x74 ^ 0x17);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[243];
            break;
         // Body type 23 starts from cost constants45[2] and adjustX constants45[64], shared here
         // with 24, 112, 124, 125, 126 and 152, and returns constants45[244]; with ally type
         // constants45[51], cost stays constants45[2] while adjustX becomes constants45[64] +
         // constants45[5].
         case 23:
            this.cost = constants45[2];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x3b ^ 0x74) & ~(0xcd ^ 0x82)) < 0) {
                     return (0x45 ^ 0x5a) & ~(0x98 ^ 0x87);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[244];
            break;
         // Body type 24 copies 23's starting pair and returns constants45[245]; an ally type
         // matching constants45[70] fails the gate and both fields keep their starting values.
         case 24:
            this.cost = constants45[2];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0xde ^ 0xc5 ^ (0x7d ^ 0x2a)) & (155 + 93 - 234 + 225 ^ 40 + 109 - -4 + 10 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[245];
            break;
         // Body type 25 starts from cost constants45[5] and adjustX constants45[64], as does 140,
         // and returns constants45[246]; with ally type constants45[37] the pair ends at
         // constants45[5] - constants45[0] and constants45[64] - constants45[5].
         case 25:
            this.cost = constants45[5];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if((0xa0 ^ 0xa4) != (0x68 ^ 0x6c)) {
                     return (6 ^ 2) & ~(0x48 ^ 0x4c);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[246];
            break;
         // Body type 26 uses the constants45[64]/constants45[2] pair and returns constants45[247];
         // when the ally type passes the gate but matches neither adjusting entry, the pair stays
         // as loaded.
         case 26:
            this.cost = constants45[64];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if("  ".length() < 0) {
                     return (0xbf ^ 0xba ^ (0x4d ^ 0x13)) & (7 ^ 0x72 ^ (0x77 ^ 0x59) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[247];
            break;
         // Body type 27 is set up like 26 and returns constants45[248]; with ally type
         // constants45[51], cost remains constants45[64] and adjustX becomes constants45[2] +
         // constants45[5].
         case 27:
            this.cost = constants45[64];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x4f ^ 0x7d) & ~(0xa4 ^ 0x96)) != 0) {
                     return (0x17 ^ 0x49) & ~(0xc ^ 0x52);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[248];
            break;
         // Body type 28 again loads constants45[64] and constants45[2] and returns
         // constants45[249]; an ally type equal to constants45[36] fails the first differs test
         // and nothing is adjusted.
         case 28:
            this.cost = constants45[64];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (103 + 68 - 8 + 51 ^ 98 + 37 - 0 + 45) & (172 + 157 - 268 + 144 ^ 14 + 123 - 50 + 88 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[249];
            break;
         // Body type 112 starts from constants45[2]/constants45[64] and returns constants45[250];
         // ally type constants45[37] leaves cost at constants45[2] - constants45[0] and adjustX at
         // constants45[64] - constants45[5].
         case 112:
            this.cost = constants45[2];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() <= ((0xe2 ^ 0xa8) & ~(0x10 ^ 0x5a))) {
                     return (0xd6 ^ 0x9c) & ~(0x2b ^ 0x61);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[250];
            break;
         // Body type 113 starts from cost constants45[63] and adjustX constants45[2], as does 211,
         // and returns constants45[36]; with ally type constants45[51], cost stays constants45[63]
         // and adjustX becomes constants45[2] + constants45[5].
         case 113:
            this.cost = constants45[63];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if((77 + 40 - -57 + 20 ^ 3 + 189 - 188 + 194) == 0) {
                     return (172 + 66 - 127 + 62 ^ 106 + 122 - 131 + 60) & (0x59 ^ 0x74 ^ (0xba ^ 0xa7) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[36];
            break;
         // Body type 124 uses the constants45[2]/constants45[64] pair and returns
         // constants45[251]; an ally type matching constants45[70] blocks the adjustment.
         case 124:
            this.cost = constants45[2];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(-" ".length() >= ((0x94 ^ 0x99 ^ "  ".length()) & (0xcd ^ 0xc7 ^ (0xa4 ^ 0xa1) ^ -" ".length()))) {
                     return (0x53 ^ 0x66 ^ (5 ^ 0x1f)) & (62 + 78 - 63 + 51 ^ 116 + 45 - 77 + 91 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[251];
            break;
         // Body type 125 also starts from constants45[2]/constants45[64], where the first table
         // used constants45[63] for its adjustX, and returns constants45[252]; ally type
         // constants45[37] gives cost constants45[2] - constants45[0] and adjustX constants45[64]
         // - constants45[5].
         case 125:
            this.cost = constants45[2];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x40 ^ 0xf) & ~(0xe8 ^ 0xa7)) < 0) {
                     return (0x32 ^ 0x3f) & ~(0xcb ^ 0xc6);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[252];
            break;
         // Body type 126 uses the same constants45[2]/constants45[64] pair and returns
         // constants45[253]; with a gate-passing type that matches neither adjusting entry, cost
         // is constants45[2] and adjustX is constants45[64] after the call.
         case 126:
            this.cost = constants45[2];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x1c ^ 0x4e ^ (0xd9 ^ 0x8f)) <= " ".length()) {
                     return (0x8d ^ 0x80 ^ (0x6f ^ 0x43)) & (0x6d ^ 0x43 ^ (0xa6 ^ 0xa9) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[253];
            break;
         // Body type 127 alone in this table starts from cost constants45[63] with adjustX
         // constants45[64], and returns constants45[254]; ally type constants45[51] leaves cost
         // alone and raises adjustX to constants45[64] + constants45[5].
         case 127:
            this.cost = constants45[63];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(-"  ".length() > 0) {
                     return (0x5a ^ 0x5c) & ~(0x5f ^ 0x59);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[254];
            break;
         // Body type 137 uses the constants45[64]/constants45[2] pair and returns
         // constants45[255]; ally type constants45[37] brings cost to constants45[64] -
         // constants45[0] and adjustX to constants45[2] - constants45[5].
         case 137:
            this.cost = constants45[64];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (45 + 80 - 97 + 135 ^ 84 + 143 - 220 + 158) & (44 + 130 - 54 + 14 ^ 40 + 90 - 44 + 42 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[255];
            break;
         // Body type 138 is set up like 137 and returns constants45[256]; an ally type equal to
         // constants45[36] leaves both fields as loaded.
         case 138:
            this.cost = constants45[64];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (74 + 78 - 96 + 192 ^ 10 + 48 - -59 + 53) & (0x65 ^ 7 ^ (0x1c ^ 0x2c) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[256];
            break;
         // Body type 139 starts here from cost constants45[3] and adjustX constants45[63], not the
         // constants45[14]/constants45[62] pair it takes in the other two tables, and returns
         // constants45[257]; with ally type constants45[51], adjustX becomes constants45[63] +
         // constants45[5] and cost stays constants45[3].
         case 139:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0xa6 ^ 0x9f) & ~(0x13 ^ 0x2a);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[257];
            break;
         // Body type 140 shares 25's constants45[5]/constants45[64] pair and returns
         // constants45[258]; ally type constants45[37] ends at cost constants45[5] -
         // constants45[0] and adjustX constants45[64] - constants45[5].
         case 140:
            this.cost = constants45[5];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(-"  ".length() >= 0) {
                     return (0xd ^ 0x15 ^ (0x50 ^ 0x5f)) & (0x69 ^ 0x33 ^ (0x69 ^ 0x24) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[258];
            break;
         // Body type 146 loads constants45[2] into both cost and adjustX, as does 214, and returns
         // constants45[259]; with ally type constants45[51], only adjustX moves, to constants45[2]
         // + constants45[5], so the two fields then differ by constants45[5].
         case 146:
            this.cost = constants45[2];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0xe7 ^ 0xbf) & ~(0xc9 ^ 0x91);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[259];
            break;
         // Body type 147 starts from cost constants45[188] and adjustX constants45[64], shared
         // here with 149 and 151, and returns constants45[260]; an ally type matching
         // constants45[70] keeps that pair.
         case 147:
            this.cost = constants45[188];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(-" ".length() >= " ".length()) {
                     return (0x6f ^ 0x1b ^ (0x6b ^ 0x25)) & (69 + 90 - 32 + 2 ^ 173 + 93 - 112 + 33 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[260];
            break;
         // Body type 148 loads constants45[64] into both fields, as does 150, and returns
         // constants45[261]; ally type constants45[37] lowers cost to constants45[64] -
         // constants45[0] and adjustX to constants45[64] - constants45[5].
         case 148:
            this.cost = constants45[64];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() <= 0) {
                     return (0x6f ^ 0x3d) & ~(0x23 ^ 0x71);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[261];
            break;
         // Body type 149 uses 147's constants45[188]/constants45[64] pair and returns
         // constants45[262]; with ally type constants45[51], cost stays constants45[188] and
         // adjustX becomes constants45[64] + constants45[5].
         case 149:
            this.cost = constants45[188];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() != "   ".length()) {
                     return (0x1c ^ 0) & ~(0x44 ^ 0x58);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[262];
            break;
         // Body type 150 repeats 148's setup and returns constants45[263]; a gate-passing type
         // matching neither adjusting entry leaves constants45[64] in both fields.
         case 150:
            this.cost = constants45[64];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0x13 ^ 0x66 ^ (0x32 ^ 0x1e)) & (0xc7 ^ 0xb6 ^ (0x83 ^ 0xab) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[263];
            break;
         // Body type 151 starts from constants45[188]/constants45[64] and returns
         // constants45[264]; ally type constants45[37] gives cost constants45[188] -
         // constants45[0] and adjustX constants45[64] - constants45[5].
         case 151:
            this.cost = constants45[188];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x77 ^ 0x68) & ~(0x9e ^ 0x81)) != 0) {
                     return (0x6a ^ 0x51) & ~(0x37 ^ 0xc);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[264];
            break;
         // Body type 152 uses the constants45[2]/constants45[64] pair and returns
         // constants45[265]; an ally type equal to constants45[36] blocks the adjustment.
         case 152:
            this.cost = constants45[2];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(-"   ".length() >= 0) {
                     return (0xc7 ^ 0xa5 ^ (0x6b ^ 4)) & (135 + 14 - 74 + 95 ^ 163 + 121 - 225 + 108 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[265];
            break;
         // Body type 153 takes constants45[64]/constants45[2] and returns constants45[266]; with
         // ally type constants45[51], cost stays constants45[64] and adjustX becomes
         // constants45[2] + constants45[5].
         case 153:
            this.cost = constants45[64];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0x70 ^ 0x29) & ~(5 ^ 0x5c);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[266];
            break;
         // Body type 158 alone in this table takes its cost from constants45[188], with adjustX
         // constants45[2], and returns constants45[267]; ally type constants45[37] ends at
         // constants45[188] - constants45[0] and constants45[2] - constants45[5].
         case 158:
            this.cost = constants45[188];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0xf4 ^ 0xb1) & ~(0x6a ^ 0x2f)) >= " ".length()) {
                     return (0x11 ^ 0x4d) & ~(0x13 ^ 0x4f);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[267];
            break;
         // Body type 159 uses constants45[64]/constants45[2] and returns constants45[268]; a
         // gate-passing type that matches neither adjusting entry keeps that pair.
         case 159:
            this.cost = constants45[64];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(-"  ".length() >= 0) {
                     return (169 + 98 - 113 + 71 ^ 68 + 100 - 19 + 26) & (0x6a ^ 0x59 ^ (0x26 ^ 0x5b) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[268];
            break;
         // Body type 160 loads constants45[3] into both fields and returns constants45[269]; with
         // ally type constants45[51], cost stays constants45[3] and adjustX becomes constants45[3]
         // + constants45[5].
         case 160:
            this.cost = constants45[3];
            this.adjustX = constants45[3];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() >= (0x84 ^ 0x80)) {
                     return (0x44 ^ 2) & ~(0x3a ^ 0x7c);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[269];
            break;
         // Body type 161 starts from cost constants45[5] and adjustX constants45[2], shared here
         // with 179 and 182, and returns constants45[270]; ally type constants45[37] gives
         // constants45[5] - constants45[0] and constants45[2] - constants45[5].
         case 161:
            this.cost = constants45[5];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(-" ".length() > " ".length()) {
                     return (0x3f ^ 5) & ~(0x93 ^ 0xa9);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[270];
            break;
         // Body type 162 is the only case in any table that reads constants45[192], which it uses
         // for cost alongside adjustX constants45[2], and it returns constants45[271]; an ally
         // type equal to constants45[70] leaves that pair.
         case 162:
            this.cost = constants45[192];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (7 ^ 0x2c) & ~(0x13 ^ 0x38);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[271];
            break;
         // Body type 163 starts from cost constants45[62] and adjustX constants45[3] and returns
         // constants45[272]; with ally type constants45[51], cost stays constants45[62] and
         // adjustX becomes constants45[3] + constants45[5].
         case 163:
            this.cost = constants45[62];
            this.adjustX = constants45[3];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x55 ^ 0x50) <= 0) {
                     return (0x76 ^ 0x23) & ~(0x34 ^ 0x61);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[272];
            break;
         // Body type 179 shares 161's constants45[5]/constants45[2] pair and returns
         // constants45[273]; ally type constants45[37] ends at cost constants45[5] -
         // constants45[0] and adjustX constants45[2] - constants45[5].
         case 179:
            this.cost = constants45[5];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() == (0xc6 ^ 0xc2)) {
                     return (3 ^ 0x1a) & ~(0x66 ^ 0x7f);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[273];
            break;
         // Body type 182 is set up like 179 and returns constants45[274]; an ally type equal to
         // constants45[36] means no adjustment.
         case 182:
            this.cost = constants45[5];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0xa9 ^ 0xa6) & ~(0xb0 ^ 0xbf)) != 0) {
                     return (0x51 ^ 0x76) & ~(0x50 ^ 0x77);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[274];
            break;
         // Body type 185 is the only case that reads constants45[189], used for cost with adjustX
         // constants45[2], and it returns constants45[275]; with ally type constants45[51], cost
         // stays constants45[189] and adjustX becomes constants45[2] + constants45[5].
         case 185:
            this.cost = constants45[189];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x59 ^ 0xc) & ~(0x38 ^ 0x6d)) == -" ".length()) {
                     return (4 ^ 0x15) & ~(0x77 ^ 0x66);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[275];
            break;
         // Body type 188 uses constants45[64]/constants45[2] and returns constants45[276]; ally
         // type constants45[37] gives cost constants45[64] - constants45[0] and adjustX
         // constants45[2] - constants45[5].
         case 188:
            this.cost = constants45[64];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x1e ^ 0x1b) <= 0) {
                     return (1 ^ 0x40) & ~(0x5f ^ 0x1e);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[276];
            break;
         // Body type 205 repeats 188's setup and returns constants45[277]; a gate-passing type
         // matching neither adjusting entry leaves the pair as loaded.
         case 205:
            this.cost = constants45[64];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() != " ".length()) {
                     return (0xe0 ^ 0xa7) & ~(0xf8 ^ 0xbf);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[277];
            break;
         // Body type 210 starts from cost constants45[64] and adjustX constants45[63] and returns
         // constants45[278]; with ally type constants45[51], only adjustX moves, to
         // constants45[63] + constants45[5].
         case 210:
            this.cost = constants45[64];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() <= ((104 + 79 - 108 + 90 ^ 92 + 39 - 88 + 108) & (0xb4 ^ 0xbc ^ (0x33 ^ 9) ^ -" ".length()) & ((0xe2 ^ 0xc1 ^ (0x49 ^ 0x57)) & (0x59 ^ 8 ^ (0xae ^ 0xc2) ^ -" ".length()) ^ -" ".length()))) {
                     return (0xe8 ^ 0x90 ^ (0x63 ^ 0x20)) & (0x79 ^ 0x58 ^ (0xa1 ^ 0xbb) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[278];
            break;
         // Body type 211 shares 113's constants45[63]/constants45[2] pair and returns
         // constants45[279]; an ally type matching constants45[70] blocks any change.
         case 211:
            this.cost = constants45[63];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(-(0x7f ^ 0x7b) >= 0) {
                     return (0x55 ^ 0x60) & ~(0xc ^ 0x39);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[279];
            break;
         // Body type 212 starts from cost constants45[188] and adjustX constants45[3] and returns
         // constants45[280]; ally type constants45[37] lowers them to constants45[188] -
         // constants45[0] and constants45[3] - constants45[5].
         case 212:
            this.cost = constants45[188];
            this.adjustX = constants45[3];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return "  ".length() & ~"  ".length();
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[280];
            break;
         // Body type 213 starts from cost constants45[3] and adjustX constants45[2] and returns
         // constants45[281]; with ally type constants45[51], cost stays constants45[3] and adjustX
         // becomes constants45[2] + constants45[5].
         case 213:
            this.cost = constants45[3];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x55 ^ 0x51) <= 0) {
                     return (0x33 ^ 0x50) & ~(0x4c ^ 0x2f);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[281];
            break;
         // Body type 214 loads constants45[2] into both fields, like 146, and returns
         // constants45[282]; a gate-passing type matching neither adjusting entry keeps both at
         // constants45[2].
         case 214:
            this.cost = constants45[2];
            this.adjustX = constants45[2];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x45 ^ 0x41) <= ((0x95 ^ 0xac) & ~(0x87 ^ 0xbe))) {
                     return (0x6b ^ 0x4b) & ~(0x92 ^ 0xb2);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[282];
            break;
         // Unlisted bodyIndex values take cost constants45[2] and adjustX constants45[63], the
         // same setup as case 2 in this table, and return constants45[73]. Example: bodyIndex 0
         // with ally type constants45[37] ends at cost constants45[2] - constants45[0] and adjustX
         // constants45[63] - constants45[5].
         default:
            this.cost = constants45[2];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.adjustX += constants45[5];
                  "".length();
                  if("  ".length() <= 0) {
                     return (64 + 194 - 60 + 4 ^ 8 + 84 - 45 + 109) & (0xcf ^ 0xa8 ^ (0x50 ^ 0x61) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[0];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[73];
         }
      } else {
         // Used when mode fails the constants45[16] test and isZero20 returns false for flipped2.
         // This table applies the same ally adjustments as the first table and loads the same
         // starting pairs for every body type except 2, which here takes the default pair
         // constants45[14]/constants45[62] instead of constants45[3]/constants45[63].
         switch(this.bodyIndex) {
         // Body type 2 in this table loads constants45[14] for cost and constants45[62] for
         // adjustX, exactly like the default below, and both return constants45[73]. With ally
         // type constants45[51], cost becomes constants45[14] - constants45[14], which is 0, and
         // adjustX becomes constants45[62] + constants45[5].
         case 2:
            this.cost = constants45[14];
            this.adjustX = constants45[62];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((71 + 54 - 23 + 54 ^ 93 + 133 - 197 + 123) <= 0) {
                     return (67 + 128 - 179 + 136 ^ 83 + 96 - 83 + 42) & (121 + 50 - 111 + 85 ^ 77 + 96 - 126 + 84 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[73];
            break;
         // Body type 11 starts from constants45[3]/constants45[63], as in the first table, and
         // returns constants45[243]; with ally type constants45[51] it ends at cost constants45[3]
         // - constants45[14] and adjustX constants45[63] + constants45[5].
         case 11:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() < "  ".length()) {
                     return (0xaa ^ 0x83) & ~(0x2f ^ 6);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[243];
            break;
         // Body type 23 starts from cost constants45[5] and adjustX constants45[188] and returns
         // constants45[244]; an ally type equal to constants45[36] fails the gate, so that pair is
         // final.
         case 23:
            this.cost = constants45[5];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() <= "  ".length()) {
                     return (0x18 ^ 0x28) & ~(0x9b ^ 0xab);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[244];
            break;
         // Body type 24 shares 23's pair and returns constants45[245]; ally type constants45[37]
         // gives cost constants45[5] - constants45[20] and adjustX constants45[188] -
         // constants45[5].
         case 24:
            this.cost = constants45[5];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((132 + 31 - 55 + 117 ^ 55 + 33 - 84 + 126) & (70 + 29 - 94 + 157 ^ 172 + 59 - 98 + 60 ^ -" ".length())) > " ".length()) {
                     return (0xe2 ^ 0xac ^ (0x42 ^ 0x18)) & (0xfc ^ 0x9a ^ (0xf8 ^ 0x8a) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[245];
            break;
         // Body type 25 starts from constants45[16]/constants45[188] and returns constants45[246];
         // with ally type constants45[51], cost becomes constants45[16] - constants45[14] and
         // adjustX constants45[188] + constants45[5].
         case 25:
            this.cost = constants45[16];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x33 ^ 0x36) & ~(0x23 ^ 0x26)) != 0) {
                     return (0x6a ^ 0x28) & ~(0xff ^ 0xbd);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[246];
            break;
         // Body type 26 starts from constants45[3]/constants45[63] and returns constants45[247];
         // ally type constants45[37] ends at cost constants45[3] - constants45[20] and adjustX
         // constants45[63] - constants45[5].
         case 26:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((111 + 50 - 32 + 28 ^ 43 + 130 - 54 + 14) & (0x7c ^ 8 ^ (0x7d ^ 0x11) ^ -" ".length())) != 0) {
                     return (50 + 62 - -23 + 44 ^ 54 + 89 - -19 + 0) & (71 + 90 - 24 + 47 ^ 6 + 16 - -103 + 44 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[247];
            break;
         // Body type 27 has 26's setup and returns constants45[248]; an ally type matching
         // constants45[70] leaves the pair as loaded.
         case 27:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x71 ^ 0x11) & ~(0x33 ^ 0x53)) > ((0x90 ^ 0xb1) & ~(0xb5 ^ 0x94))) {
                     return (0x3e ^ 0x63) & ~(0xf ^ 0x52);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[248];
            break;
         // Body type 28 has the same setup and returns constants45[249]; a gate-passing type
         // matching neither constants45[51] nor constants45[37] also leaves it unchanged.
         case 28:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() != " ".length()) {
                     return (46 + 42 - -111 + 24 ^ 113 + 31 - 87 + 132) & (9 ^ 0x2b ^ (0xd1 ^ 0x91) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[249];
            break;
         // Body type 112 starts from constants45[5]/constants45[188] and returns constants45[250];
         // with ally type constants45[51] the pair becomes constants45[5] - constants45[14] and
         // constants45[188] + constants45[5].
         case 112:
            this.cost = constants45[5];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0xca ^ 0xb0 ^ (0xe8 ^ 0x96)) <= " ".length()) {
                     return (0x53 ^ 0x66 ^ (0x39 ^ 0x28)) & (0xab ^ 0xc3 ^ (0x6d ^ 0x21) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[250];
            break;
         // Body type 113 starts from constants45[2]/constants45[63] and returns constants45[36];
         // ally type constants45[37] leaves cost at constants45[2] - constants45[20] and adjustX
         // at constants45[63] - constants45[5].
         case 113:
            this.cost = constants45[2];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() < 0) {
                     return (130 + 74 - 111 + 47 ^ 94 + 10 - 69 + 115) & (0xdd ^ 0xbe ^ (6 ^ 0x7f) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[36];
            break;
         // Body type 124 starts from constants45[5]/constants45[188] and returns constants45[251];
         // with a gate-passing type matching neither adjusting entry the pair is unchanged.
         case 124:
            this.cost = constants45[5];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x23 ^ 0x27) < -" ".length()) {
                     return (0x6b ^ 0x73) & ~(0x87 ^ 0x9f);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[251];
            break;
         // Body type 125 starts from constants45[2]/constants45[63] and returns constants45[252];
         // an ally type equal to constants45[36] blocks the adjustment.
         case 125:
            this.cost = constants45[2];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() == " ".length()) {
                     return (0xb6 ^ 0x9d) & ~(0xa3 ^ 0x88);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[252];
            break;
         // Body type 126 starts from constants45[2]/constants45[188] and returns constants45[253];
         // ally type constants45[37] gives constants45[2] - constants45[20] and constants45[188] -
         // constants45[5].
         case 126:
            this.cost = constants45[2];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-" ".length() >= "   ".length()) {
                     return (0x48 ^ 0) & ~(0x60 ^ 0x28);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[253];
            break;
         // Body type 127 matches 126's setup and returns constants45[254]; with ally type
         // constants45[51], cost becomes constants45[2] - constants45[14] and adjustX
         // constants45[188] + constants45[5].
         case 127:
            this.cost = constants45[2];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() <= 0) {
                     return (0xe1 ^ 0xc4) & ~(0xae ^ 0x8b);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[254];
            break;
         // Body type 137 starts from constants45[3]/constants45[63] and returns constants45[255];
         // an ally type equal to constants45[70] leaves the pair.
         case 137:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() < "   ".length()) {
                     return (0x56 ^ 0x35) & ~(0x6d ^ 0xe);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[255];
            break;
         // Body type 138 has 137's setup and returns constants45[256]; with ally type
         // constants45[51], cost ends at constants45[3] - constants45[14] and adjustX at
         // constants45[63] + constants45[5].
         case 138:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() <= "  ".length()) {
                     return (0xb6 ^ 0x9e) & ~(0xbb ^ 0x93);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[256];
            break;
         // Body type 139 loads the default pair constants45[14]/constants45[62] but returns
         // constants45[257]; ally type constants45[37] gives cost constants45[14] -
         // constants45[20] and adjustX constants45[62] - constants45[5].
         case 139:
            this.cost = constants45[14];
            this.adjustX = constants45[62];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-"   ".length() >= 0) {
                     return (0x62 ^ 0x1b ^ (0x7c ^ 0x14)) & (0xd0 ^ 0xad ^ (0xe1 ^ 0x8d) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[257];
            break;
         // Body type 140 starts from constants45[16]/constants45[188] and returns
         // constants45[258]; a gate-passing type matching neither adjusting entry keeps that pair.
         case 140:
            this.cost = constants45[16];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("  ".length() == -" ".length()) {
                     return (0xeb ^ 0x8a ^ (0xf4 ^ 0x8a)) & (136 + 14 - 39 + 72 ^ 133 + 109 - 219 + 145 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[258];
            break;
         // Body type 146 starts from constants45[5]/constants45[63] and returns constants45[259];
         // with ally type constants45[37], cost becomes constants45[5] - constants45[20] and
         // adjustX constants45[63] - constants45[5].
         case 146:
            this.cost = constants45[5];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0x29 ^ 0x1b) & ~(0x67 ^ 0x55);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[259];
            break;
         // Body type 147 starts from constants45[64]/constants45[188] and returns
         // constants45[260]; ally type constants45[51] gives constants45[64] - constants45[14] and
         // constants45[188] + constants45[5].
         case 147:
            this.cost = constants45[64];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((114 + 150 - 194 + 87 ^ 13 + 100 - 31 + 56) & (0x5b ^ 2 ^ (0xca ^ 0x84) ^ -" ".length())) < 0) {
                     return (0x1a ^ 1 ^ (0x35 ^ 0x14)) & (46 + 35 - -33 + 30 ^ 62 + 129 - 58 + 37 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[260];
            break;
         // Body type 148 starts from constants45[3]/constants45[188] and returns constants45[261];
         // an ally type equal to constants45[36] leaves the pair as loaded.
         case 148:
            this.cost = constants45[3];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-"   ".length() > 0) {
                     return "   ".length() & ("   ".length() ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[261];
            break;
         // Body type 149 starts from constants45[64]/constants45[188] and returns
         // constants45[262]; with ally type constants45[37], cost ends at constants45[64] -
         // constants45[20] and adjustX at constants45[188] - constants45[5].
         case 149:
            this.cost = constants45[64];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-"  ".length() > 0) {
                     return (0xa6 ^ 0xc2 ^ (0xef ^ 0xc6)) & (136 + 207 - 151 + 51 ^ 172 + 69 - 133 + 82 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[262];
            break;
         // Body type 150 starts from constants45[3]/constants45[188] and returns constants45[263];
         // ally type constants45[51] moves the pair to constants45[3] - constants45[14] and
         // constants45[188] + constants45[5].
         case 150:
            this.cost = constants45[3];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0x72 ^ 0x7d) & ~(0x2d ^ 0x22);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[263];
            break;
         // Body type 151 starts from constants45[64]/constants45[188] and returns
         // constants45[264]; an ally type matching constants45[70] blocks any change.
         case 151:
            this.cost = constants45[64];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0x3c ^ 0xb) & ~(0x83 ^ 0xb4)) < 0) {
                     return (0xc8 ^ 0xc6) & ~(0xa5 ^ 0xab);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[264];
            break;
         // Body type 152 starts from constants45[5]/constants45[188] and returns constants45[265];
         // with ally type constants45[37] it ends at constants45[5] - constants45[20] and
         // constants45[188] - constants45[5].
         case 152:
            this.cost = constants45[5];
            this.adjustX = constants45[188];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0x30 ^ 0x6b ^ (0xc5 ^ 0xb6)) & (0xf6 ^ 0xa9 ^ (0xec ^ 0x9b) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[265];
            break;
         // Body type 153 starts from constants45[3]/constants45[63] and returns constants45[266];
         // a gate-passing type matching neither adjusting entry leaves that pair.
         case 153:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() <= 0) {
                     return (0xca ^ 0x94 ^ (0x59 ^ 0x25)) & (3 ^ 0x2e ^ (0x44 ^ 0x4b) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[266];
            break;
         // Body type 158 starts from constants45[64]/constants45[63] and returns constants45[267];
         // ally type constants45[51] gives cost constants45[64] - constants45[14] and adjustX
         // constants45[63] + constants45[5].
         case 158:
            this.cost = constants45[64];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((5 ^ 2 ^ (0x45 ^ 0x4b)) & (0xfb ^ 0x9c ^ (0xeb ^ 0x85) ^ -" ".length())) != 0) {
                     return (16 + 66 - -108 + 11 ^ 137 + 4 - 56 + 59) & (0x66 ^ 0x34 ^ (0x3c ^ 0x37) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[267];
            break;
         // Body type 159 starts from constants45[3]/constants45[63] and returns constants45[268];
         // an ally type equal to constants45[36] keeps the pair.
         case 159:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0xb2 ^ 0x96 ^ (0x23 ^ 2)) == 0) {
                     return (36 + 78 - -22 + 97 ^ 57 + 159 - 43 + 11) & (198 + 110 - 207 + 136 ^ 147 + 30 - 117 + 128 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[268];
            break;
         // Body type 160 starts from constants45[14]/constants45[64] and returns constants45[269];
         // with ally type constants45[37], cost becomes constants45[14] - constants45[20] and
         // adjustX constants45[64] - constants45[5].
         case 160:
            this.cost = constants45[14];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-" ".length() > (0x77 ^ 0x73)) {
                     return (0x4b ^ 0xb) & ~(0x6f ^ 0x2f);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[269];
            break;
         // Body type 161 starts from constants45[16]/constants45[63] and returns constants45[270];
         // ally type constants45[51] gives constants45[16] - constants45[14] and constants45[63] +
         // constants45[5].
         case 161:
            this.cost = constants45[16];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(null != null) {
                     return (0xea ^ 0x8c ^ (0x1e ^ 0x69)) & (0xc8 ^ 0xbe ^ (0x1a ^ 0x7d) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[270];
            break;
         // Body type 162 starts from constants45[62]/constants45[63] and returns constants45[271];
         // a gate-passing type matching neither adjusting entry leaves the pair.
         case 162:
            this.cost = constants45[62];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x9d ^ 0x99) <= -" ".length()) {
                     return (0x49 ^ 0x68) & ~(0xa1 ^ 0x80);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[271];
            break;
         // Body type 163 starts from constants45[63]/constants45[64] and returns constants45[272];
         // with ally type constants45[37] the pair ends at constants45[63] - constants45[20] and
         // constants45[64] - constants45[5].
         case 163:
            this.cost = constants45[63];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-" ".length() >= 0) {
                     return (0x12 ^ 0x28 ^ (0xe2 ^ 0x8e)) & (77 + 111 - 156 + 199 ^ 110 + 151 - 150 + 66 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[272];
            break;
         // Body type 179 starts from constants45[16]/constants45[63] and returns constants45[273];
         // an ally type matching constants45[70] means no adjustment.
         case 179:
            this.cost = constants45[16];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("  ".length() < 0) {
                     return (0x30 ^ 0xd) & ~(0x5e ^ 0x63);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[273];
            break;
         // Body type 182 has 179's setup and returns constants45[274]; with ally type
         // constants45[51], cost becomes constants45[16] - constants45[14] and adjustX
         // constants45[63] + constants45[5].
         case 182:
            this.cost = constants45[16];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() <= 0) {
                     return (0x47 ^ 5) & ~(0x82 ^ 0xc0);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[274];
            break;
         // Body type 185 starts from constants45[188]/constants45[63] and returns
         // constants45[275]; ally type constants45[37] gives cost constants45[188] -
         // constants45[20] and adjustX constants45[63] - constants45[5].
         case 185:
            this.cost = constants45[188];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0xc4 ^ 0x9e ^ (0x7e ^ 0x2d)) & (0x39 ^ 0x37 ^ (0xa2 ^ 0xa5) ^ -" ".length())) != 0) {
                     return (0x67 ^ 0x3b ^ (0x3a ^ 0x69)) & (0x55 ^ 0xc ^ (0xdd ^ 0x8b) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[275];
            break;
         // Body type 188 starts from constants45[3]/constants45[63] and returns constants45[276];
         // an ally type equal to constants45[36] leaves it unchanged.
         case 188:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() == 0) {
                     return (0x15 ^ 0x37 ^ (0xde ^ 0xc0)) & (0x1b ^ 0x20 ^ (0x6f ^ 0x68) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[276];
            break;
         // Body type 205 has 188's setup and returns constants45[277]; with ally type
         // constants45[51] it ends at constants45[3] - constants45[14] and constants45[63] +
         // constants45[5].
         case 205:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((47 + 113 - 127 + 99 ^ 111 + 62 - 66 + 21) <= ((67 + 55 - -100 + 2 ^ 31 + 74 - 68 + 91) & ("   ".length() ^ (0x65 ^ 6) ^ -" ".length()))) {
                     return (0xab ^ 0xa3 ^ (0x5a ^ 0x71)) & (0x32 ^ 5 ^ (0x60 ^ 0x74) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[277];
            break;
         // Body type 210 starts from constants45[3]/constants45[62] and returns constants45[278];
         // a gate-passing type matching neither adjusting entry keeps the pair.
         case 210:
            this.cost = constants45[3];
            this.adjustX = constants45[62];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if((0x37 ^ 0x33) > (0x62 ^ 0x66)) {
                     return (0xbb ^ 0x94) & ~(0x3f ^ 0x10);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[278];
            break;
         // Body type 211 starts from constants45[2]/constants45[63] and returns constants45[279];
         // ally type constants45[37] brings them to constants45[2] - constants45[20] and
         // constants45[63] - constants45[5].
         case 211:
            this.cost = constants45[2];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(" ".length() <= 0) {
                     return (79 + 2 - -121 + 3 ^ 88 + 64 - 47 + 35) & (239 + 70 - 84 + 19 ^ 24 + 138 - 48 + 67 ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[279];
            break;
         // Body type 212 puts constants45[64] into both fields and returns constants45[280]; an
         // ally type matching constants45[70] leaves them equal.
         case 212:
            this.cost = constants45[64];
            this.adjustX = constants45[64];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if("   ".length() <= 0) {
                     return (0xd ^ 0x33) & ~(0x6a ^ 0x54);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[280];
            break;
         // Body type 213 starts from constants45[3]/constants45[63] and returns constants45[281];
         // with ally type constants45[51], cost becomes constants45[3] - constants45[14] and
         // adjustX constants45[63] + constants45[5].
         case 213:
            this.cost = constants45[3];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(-" ".length() >= (0x6a ^ 0x63 ^ (0x70 ^ 0x7d))) {
                     return (40 + 117 - 22 + 15 ^ 154 + 58 - 172 + 118) & (0xa5 ^ 0xbf ^ (0x6b ^ 0x79) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[281];
            break;
         // Body type 214 starts from constants45[5]/constants45[63] and returns constants45[282];
         // ally type constants45[37] gives constants45[5] - constants45[20] and constants45[63] -
         // constants45[5].
         case 214:
            this.cost = constants45[5];
            this.adjustX = constants45[63];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0xa ^ 0x16) & ~(0x8d ^ 0x91)) != 0) {
                     return (6 ^ 0x51) & ~(0xf6 ^ 0xa1);
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[282];
            break;
         // Unlisted bodyIndex values, such as 0 or any negative short, take
         // constants45[14]/constants45[62] and return constants45[73]; with ally type
         // constants45[37], cost ends at constants45[14] - constants45[20] and adjustX at
         // constants45[62] - constants45[5].
         default:
            this.cost = constants45[14];
            this.adjustX = constants45[62];
            if(differs(this.allies[constants45[6]].action.type, constants45[36]) && differs(this.allies[constants45[6]].action.type, constants45[70])) {
               if(isEqual18(this.allies[constants45[6]].action.type, constants45[51])) {
                  this.cost -= constants45[14];
                  this.adjustX += constants45[5];
                  "".length();
                  if(((0xa9 ^ 0x8a ^ (0xce ^ 0xa0)) & (156 + 133 - 92 + 2 ^ 51 + 71 - 61 + 77 ^ -" ".length())) != 0) {
                     return (0xe1 ^ 0x99 ^ (0xc7 ^ 0x86)) & (0xc4 ^ 0xac ^ (0x22 ^ 0x73) ^ -" ".length()) & ((14 + 40 - -109 + 3 ^ 112 + 25 - 121 + 121) & (55 + 67 - 63 + 77 ^ 73 + 81 - 148 + 161 ^ -" ".length()) ^ -" ".length());
                  }
               } else if(isEqual18(this.allies[constants45[6]].action.type, constants45[37])) {
                  this.cost -= constants45[20];
                  this.adjustX -= constants45[5];
               }
            }

            result = constants45[73];
         }
      }

      // Callers get the table entry chosen by bodyIndex; the table- and ally-dependent part of the
      // answer is left in cost and adjustX, which the next call overwrites.
      return result;
   }
}

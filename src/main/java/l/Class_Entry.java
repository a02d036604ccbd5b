/*
 * Pairs an index into Class_World.definitions with a line number and turns the pair into display
 * text by putting the number in place of "#" in the definition's name. formatRange adds a span in
 * parentheses that ends at that number. The span's length depends on the definition's type.
 */
package l;

public final class Class_Entry {
   private static int[] constants;
   public int line;
   public byte kind;
   public Class_Definition source;

   static {
   Static.regClass(141);
      cinitclone();
   }

   /**
    * The definition is fetched here, so an index outside Class_World.definitions fails at
    * construction rather than in describe.
    */
   public Class_Entry(int index, int line) {
      this.line = line;
      this.source = Class_World.definitions[index];
   }

   public final String describe() {
      return Class_Strings.replace(this.source.name, "#", String.valueOf(this.line));
   }

   // Depending on the definition type, the name is followed by the range of values that ends at this one
   public final String formatRange() {
      String text;
      int first;
      if(isNonZero(this.source.type) && notEqual(this.source.type, constants[0]) && notEqual(this.source.type, constants[1]) && notEqual(this.source.type, constants[2]) && notEqual(this.source.type, constants[3]) && notEqual(this.source.type, constants[4]) && notEqual(this.source.type, constants[5]) && notEqual(this.source.type, constants[6])) {
         if(notEqual(this.source.type, constants[7]) && notEqual(this.source.type, constants[8]) && notEqual(this.source.type, constants[9]) && notEqual(this.source.type, constants[10]) && notEqual(this.source.type, constants[11])) {
            if(notEqual(this.source.type, constants[12]) && notEqual(this.source.type, constants[13]) && notEqual(this.source.type, constants[14]) && notEqual(this.source.type, constants[15]) && notEqual(this.source.type, constants[16]) && notEqual(this.source.type, constants[17]) && notEqual(this.source.type, constants[18]) && notEqual(this.source.type, constants[19]) && notEqual(this.source.type, constants[20]) && notEqual(this.source.type, constants[21]) && notEqual(this.source.type, constants[22]) && notEqual(this.source.type, constants[23]) && notEqual(this.source.type, constants[24])) {
               if(isEqual(this.source.type, constants[25])) {
                  first = this.line - constants[13] + constants[0];
                  text = new StringBuffer().append(Class_Strings.replace(this.source.name, "#", String.valueOf(this.line))).append(" (").append(first).append("-").append(this.line).append(")").toString();
   "".length();
                  if(((0x4d ^ 0x56 ^ (0xfb ^ 0x83)) & (0xb6 ^ 0x93 ^ (0x49 ^ 0xf) ^ -" ".length())) != 0) {
                     return null;
                  }
               } else {
                  text = Class_Strings.replace(this.source.name, "#", String.valueOf(this.line));
   "".length();
                  if(null != null) {
                     return null;
                  }
               }
            } else {
               first = this.line - constants[15] + constants[0];
               text = new StringBuffer().append(Class_Strings.replace(this.source.name, "#", String.valueOf(this.line))).append(" (").append(first).append("-").append(this.line).append(")").toString();
   "".length();
               if(null != null) {
                  return null;
               }
            }
         } else {
            first = this.line - constants[16] + constants[0];
            text = new StringBuffer().append(Class_Strings.replace(this.source.name, "#", String.valueOf(this.line))).append(" (").append(first).append("-").append(this.line).append(")").toString();
   "".length();
            if((0x66 ^ 0x63) <= 0) {
               return null;
            }
         }
      } else {
         first = this.line - constants[26] + constants[0];
         text = new StringBuffer().append(Class_Strings.replace(this.source.name, "#", String.valueOf(this.line))).append(" (").append(first).append("-").append(this.line).append(")").toString();
      }

      return text;
   }

   private static void initConstants() {
      // Index 0 holds 1, and indices 1 to 25 hold the type codes tested in formatRange. Index 26
      // holds the span 50, and indices 13, 15 and 16 double as the spans 3, 5 and 10.
      constants = new int[27];
      constants[0] = " ".length();
      constants[1] = 0xb9 ^ 0xac;
      constants[2] = 0xaa ^ 0xbc;
      constants[3] = 0x55 ^ 0x42;
      constants[4] = 0xda ^ 0xc2;
      constants[5] = 0xdf ^ 0xc6;
      constants[6] = 0x61 ^ 0x48 ^ (0xaa ^ 0x99);
      constants[7] = 85 + 82 - 59 + 19 ^ (0xd3 ^ 0xaa);
      constants[8] = 0x97 ^ 0x90;
      constants[9] = 0x34 ^ 0x3c;
      constants[10] = 0x80 ^ 0x89;
      constants[11] = 0x5f ^ 0x4c;
      constants[12] = "  ".length();
      constants[13] = "   ".length();
      constants[14] = 0x22 ^ 0x74 ^ (0x68 ^ 0x3a);
      constants[15] = 8 ^ 0xd;
      constants[16] = 0x70 ^ 0x75 ^ (0xc8 ^ 0xc7);
      constants[17] = 0x11 ^ 0x1a;
      constants[18] = 0x48 ^ 0x44;
      constants[19] = 0x2e ^ 0x23;
      constants[20] = 0x32 ^ 0x3c;
      constants[21] = 0x9d ^ 0x98 ^ (0xa1 ^ 0xab);
      constants[22] = 0x85 ^ 0xc4 ^ (0x22 ^ 0x72);
      constants[23] = 0x81 ^ 0x93;
      constants[24] = 0x4f ^ 0x5b;
      constants[25] = 0x30 ^ 0x7e ^ (0x48 ^ 0x16);
      constants[26] = 0x41 ^ 0x73;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }
}

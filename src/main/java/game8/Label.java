/*
 * Names one line inside a span taken from World.spans, replacing "#" in the span's name with the
 * line number through StringUtil.replaceAll. getRangeLabel adds a trailing range of lines ending
 * at this line, and the length of that range is chosen by the span's endIndex.
 */
package game8;

public final class Label {
   public int line;
   public SourceSpan span;
   public byte kind;

   public static void clears() {
   }

   // Some span kinds label a range of lines ending at this one; the range length depends on the kind.
   public final String getRangeLabel() {
      String result;
      // endIndex 0, 1 and 21 to 26 give a 50-line range; 6 to 9 and 19 give 10 lines; 2 to 5, 10
      // to 15, 17, 18 and 20 give 5 lines; 16 gives 3 lines; any other value gives no range.
      if(span.endIndex != 0 && span.endIndex != 1 && span.endIndex != 21 && span.endIndex != 22 && span.endIndex != 23 && span.endIndex != 24 && span.endIndex != 25 && span.endIndex != 26) {
         if(span.endIndex != 6 && span.endIndex != 7 && span.endIndex != 8 && span.endIndex != 9 && span.endIndex != 19) {
            if(span.endIndex != 2 && span.endIndex != 3 && span.endIndex != 4 && span.endIndex != 5 && span.endIndex != 10 && span.endIndex != 11 && span.endIndex != 12 && span.endIndex != 13 && span.endIndex != 14 && span.endIndex != 15 && span.endIndex != 17 && span.endIndex != 18 && span.endIndex != 20) {
               if(span.endIndex == 16) {
                  int rangeStart = line - 3 + 1;
                  result = StringUtil.replaceAll(span.name, "#", String.valueOf(line)) + " (" + rangeStart + "-" + line + ")";
               } else {
                  result = StringUtil.replaceAll(span.name, "#", String.valueOf(line));
               }
            } else {
               int rangeStart = line - 5 + 1;
               result = StringUtil.replaceAll(span.name, "#", String.valueOf(line)) + " (" + rangeStart + "-" + line + ")";
            }
         } else {
            int rangeStart = line - 10 + 1;
            result = StringUtil.replaceAll(span.name, "#", String.valueOf(line)) + " (" + rangeStart + "-" + line + ")";
         }
      } else {
         int rangeStart = line - 50 + 1;
         result = StringUtil.replaceAll(span.name, "#", String.valueOf(line)) + " (" + rangeStart + "-" + line + ")";
      }

      return result;
   }

   public static void cinitclone() {
   }

   public final String getLabel() {
      return StringUtil.replaceAll(span.name, "#", String.valueOf(line));
   }

   public Label(byte spanIndex, int line) {
      this.line = line;
      // The byte spanIndex selects the span from World.spans, and kind is left at 0.
      this.span = World.spans[spanIndex];
   }

   /**
    * Leaves span null, so span must be assigned before getLabel or getRangeLabel is called.
    */
   public Label() {
   }

   static {
      Static.regClass(6);
      cinitclone();
   }
}

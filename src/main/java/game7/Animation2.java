/*
 * Mutable record describing an animation: its name, timed effects, labels, loop bounds, duration
 * and direction, plus integer slots that other code sets. TimedEffect.draw passes loopStart to
 * ImageBank.draw as the image id.
 */
package game7;

public final class Animation2 {
   public String name;
   public TimedEffect[] effects;
   public int loopStart;
   public int duration;
   public byte direction;
   public int loopEnd;
   public String[] labels;

   static {
      Static.regClass(39);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

    // Written from the callers: members they use that this class lacked.
    public int code;
    public int frames;
    public int group;
    public int id;
    public int kind;
    public int slot;
    public int state;
    public int type;
}

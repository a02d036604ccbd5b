/*
 * Maps effect type ids, boxed as Short keys, to TimedEffect objects in one static SyncTable:
 * register files an effect under its own typeId and findEffect looks one up.
 */
package game5;

public final class EffectRegistry {
   private static SyncTable registry;

   public static void cinitclone() {
      registry = new SyncTable();
   }

   public static TimedEffect findEffect(short typeId) {
      return (TimedEffect)registry.get(new Short(typeId));
   }

   public static void register(TimedEffect effect) {
      registry.put(new Short(effect.typeId), effect);
   }

   public static void clears() {
   }

   static {
      Static.regClass(96);
      cinitclone();
   }
}

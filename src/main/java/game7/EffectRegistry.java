/*
 * Global lookup of TimedEffect objects by their short effectId, kept in one SyncTable. The static
 * initializer creates that table through cinitclone before find or register can run.
 */
package game7;

public final class EffectRegistry {
   private static SyncTable registry;

   static {
      Static.regClass(96);
      cinitclone();
   }

   public static TimedEffect find(short effectId) {
      return (TimedEffect)registry.get(new Short(effectId));
   }

   public static void cinitclone() {
      registry = new SyncTable();
   }

   public static void register(TimedEffect effect) {
      registry.put(new Short(effect.effectId), effect);
   }

   public static void clears() {
   }
}

/*
 * Keeps every registered Definition in one static LookupTable keyed by its id boxed as a Short.
 * find boxes the requested id the same way and returns whatever the table's get yields for it.
 */
package game;

public final class DefinitionRegistry
{
  private static LookupTable registry;

  static
  {
    Static.regClass(144);
    cinitclone();
  }

  public static void register(Definition definition)
  {
    registry.put(new Short(definition.id), definition);
  }

  public static Definition find(short paramShort)
  {
    return (Definition)registry.get(new Short(paramShort));
  }

  public static void cinitclone()
  {
    registry = new LookupTable();
  }

  public static void clears()
  {
    registry = null;
  }

}

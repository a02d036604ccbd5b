/*
 * A static table that maps a definition's short id to the definition, using boxed Short keys so
 * that lookups by value match. After clears nulls the table, both calls throw until cinitclone
 * builds a new one.
 */
package game;

public final class Class_Registry
{
	private static Class_Table registry;
	public static void register(final Class_Definition definition)
	{
		Class_Registry.registry.put(new Short(definition.id), definition);
	}
	public static Class_Definition find(final short id)
	{
		return (Class_Definition) Class_Registry.registry.get(new Short(id));
	}
	public static void cinitclone()
	{
		Class_Registry.registry = new Class_Table();
	}
	static
	{
		Static.regClass(144);
		cinitclone();
	}
	public static void clears()
	{
		Class_Registry.registry = null;
	}
}

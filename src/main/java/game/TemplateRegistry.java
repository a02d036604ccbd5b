/*
 * Keeps a static table of templates keyed by id. register stores each template under a boxed Short
 * of its id, and lookup boxes the requested id the same way. After clears, cinitclone must run
 * again before either call.
 */
package game;

public final class TemplateRegistry {
	public static void register(final Template class_cl) {
		TemplateRegistry.table.put(new Short(class_cl.id), class_cl);
	}

	public static Template lookup(final short n) {
		return (Template) TemplateRegistry.table.get(new Short(n));
	}

	public static void cinitclone() {
		TemplateRegistry.table = new ObjectTable();
	}

	public static void clears() {
		TemplateRegistry.table = null;
	}

	static {
		Static.regClass(144);
		cinitclone();
	}

	private static ObjectTable table;
}

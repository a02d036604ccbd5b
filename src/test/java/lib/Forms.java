package lib;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

/** For tests: a settings form's fields typed into and its command pressed, as the user does. */
public final class Forms {
	private Forms() {
	}

	public static Object get(Object form, String name) throws Exception {
		Field f = form.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(form);
	}

	public static void type(Object form, String field, String text) throws Exception {
		((TextField) get(form, field)).setString(text);
	}

	public static void save(Object form, String command) throws Exception {
		form.getClass().getMethod("commandAction", Command.class, Displayable.class)
				.invoke(form, get(form, command), null);
	}
}

package lib;

/** The MIDP form that the games create and extend. */
public class Form extends javax.microedition.lcdui.Form {
	public Form(String title) {
		super(title);
	}
}

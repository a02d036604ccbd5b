package game3;

// Written from its callers in this package
// The input dialogs over the screen: a title or prompt, the field typed into (textField for a
// number, in the game's one-field prompt; inputField for a name) and the soft key that takes it.
public class StatusBar extends GameObject {
	public MessageStrip inputField;
	public CanvasTextField textField;
	public String title = "";

	// a name typed into inputField; the widget takes it
	public void open(String prompt, Widget done, int mode) {
		this.title = prompt;
		this.textField = null;
		this.inputField = new MessageStrip();
		this.inputField.text = new StringBuffer();
		this.firstChild = done;
		this.thirdChild = new Widget(Record2.closeLabel, GameCanvas.getInstance(), 8882, null);
		GameCanvas.currentScreen = this;
	}

	// a value typed into textField, the game's one-field prompt's (SpeakerBox); the widget takes it
	public void showWidget(String title, Widget done, int mode) {
		SpeakerBox prompt = new SpeakerBox();
		prompt.show(title, done, 10);
		this.inputField = null;
		this.textField = prompt.box;
	}

	public void onKeyEvent(int keyCode) {
		if (keyCode > 0 && keyCode != 10) {
			if (this.textField != null) {
				this.textField.handleKey(keyCode);
			} else if (this.inputField != null) {
				this.inputField.text.append((char) keyCode);
			}
			return;
		}
		super.onKeyEvent(keyCode);
	}

	public void paint(ScaledGraphics graphics) {
		super.paint(graphics);
		BitmapFont.fontOutline.drawText(graphics, this.title, GameCanvas.centerX, GameCanvas.centerY - 20, 2);
		if (this.textField != null) {
			this.textField.paint(graphics);
		} else if (this.inputField != null) {
			BitmapFont.fontOutline.drawText(graphics, this.inputField.text.toString(), GameCanvas.centerX, GameCanvas.centerY, 2);
		}
	}
}

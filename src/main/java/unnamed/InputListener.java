package unnamed;

/**
 * Receives the result of a text input, or its cancellation.
 */
public interface InputListener {
   void onCancel();

   void onInput(String name, String value);
}

/*
 * Sends one SMS text message on a background thread and reports the outcome through two menu
 * items. send builds the runner and starts it at once. run opens a Wireless Messaging connection,
 * sends the message, closes the connection and then activates the success item, or the failure
 * item if any exception escapes.
 */
package game6;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import javax.microedition.io.Connector;

public final class SmsSender implements Runnable
{
    private final String address;
    private final String payloadText;
    private final String suffix;
    private final MenuItem onSuccess;
    private final MenuItem onFailure;

    static
    {
        Static.regClass(104);
        cinitclone();
    }

    public final void run()
    {
		try
        {
            MessageConnection connection =
				(MessageConnection) Connector.open(address);
            // The finally block closes the connection even when sending fails, and it ignores
            // errors from close.
            try
            {
			    TextMessage message = (TextMessage)
                    connection.newMessage(StringDecoder.decode(""));
			    message.setAddress(address);
                message.setPayloadText(payloadText);
			    connection.send(message);
            }
            finally
            {
                try
                {
                    connection.close();
                }
                catch (Exception closeEx)
                {
                }
            }

            System.out.println(StringDecoder.decode("") + payloadText +
				StringDecoder.decode("") + suffix);

            // An exception thrown by onSuccess.activate is also caught below, so the failure item
            // would then be activated as well.
            this.onSuccess.activate();
		}
        catch (Exception ex)
        {
			this.onFailure.activate();
		}
	}

    public static void send(String payloadText, String address,
        MenuItem onSuccess, MenuItem onFailure)
    {
        // The address is also passed as the suffix that run prints after the payload. Both
        // callbacks run on the new thread, not the caller's.
        new Thread(new SmsSender(address, payloadText, address, onSuccess,
            onFailure)).start();
    }

    private SmsSender(String address, String payloadText, String suffix,
        MenuItem onSuccess, MenuItem onFailure)
    {
        this.address = address;
        this.payloadText = payloadText;
        this.suffix = suffix;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

}

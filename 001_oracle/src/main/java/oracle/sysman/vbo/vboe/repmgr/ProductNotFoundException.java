package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Exception generated when a product was not found in the repository.
 *
 */
public class ProductNotFoundException extends RepositoryProductException
{
	/**
	 * Constructor
	 * @param    String       message
	 */
	public ProductNotFoundException(String message)
	{
		super(message);
	}

	/**
	 * Constructor
	 * @param    String       message
	 * @param    String          productName
	 */
	public ProductNotFoundException(String message, String productName)
	{
		super(message,productName);
	}

	/**
	 * Get the user-friendly message (message 5010).
	 * @param       locale   Locale for messages.
	 * @return      String   User message.
	 */
	public String getUserMessage(Locale locale)
	{
		MessageBundle msgBundle = new MessageBundle("Vboe", locale);
		String[] args = new String[1];
		args[0] = this.getProductName();

		// The product name is the only argument for message 5010.
		return msgBundle.getMessage("5010",false,args);
	}
}

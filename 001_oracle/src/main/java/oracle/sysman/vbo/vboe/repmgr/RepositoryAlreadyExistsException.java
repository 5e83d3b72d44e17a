/*
 * Keeps the product name, which the superclass also receives, and getUserMessage fills message
 * 5000 of the Vboe bundle with it in the caller's locale.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The product already has a repository (message 5000). */
public class RepositoryAlreadyExistsException extends RepositoryValidationException
{
	private String m_product;

	public RepositoryAlreadyExistsException(String product)
	{
		super(product);
		m_product = product;
	}

	public String getUserMessage(Locale locale)
	{
		return new MessageBundle("Vboe", locale).getMessage("5000", false, new String[] { m_product });
	}
}

/*
 * Signals that a product is marked as partly upgraded or installed. It passes the product name,
 * and optionally its old version, to the superclass, and builds a localized user message from the
 * product name.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Exception class that indicates that product is marked as partly
 * upgraded/installed.
 */

public class RepositoryUpdateInProgressException
	extends RepositoryProductException
{

	public RepositoryUpdateInProgressException(String sProductName)
	{
		super(sProductName);
	}

	public RepositoryUpdateInProgressException(
		String sProductName,
		String sOldVersion)
	{
		super(sProductName, sOldVersion);
	}

	public String getUserMessage(Locale locale)
	{
		return new MessageBundle("Vboe", locale).getMessage(
			"5013",
			false,
			new String[] { getProductName() });
	}

}

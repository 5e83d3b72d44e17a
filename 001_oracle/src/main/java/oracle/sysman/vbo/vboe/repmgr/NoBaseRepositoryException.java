/*
 * Carries no data. getUserMessage returns message 5008 of the Vboe bundle, with no arguments, in
 * the given locale.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/** The schema holds no repository (message 5008). */
public class NoBaseRepositoryException extends RepositoryValidationException
{
	public NoBaseRepositoryException()
	{
		super();
	}

	public String getUserMessage(Locale locale)
	{
		return new MessageBundle("Vboe", locale).getMessage("5008", false);
	}
}

/*
 * Supplies the display label for directory targets from the "Esmt" message bundle. Every type gets
 * the same message, and the abbreviated label is the full one.
 */
package oracle.sysman.vt.euser.integration;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class DirectoryNLSProxy implements TargetNLSDriver
{
	/**
	 * Shared by all instances. The constructor sets the package on whichever bundle is current,
	 * while setLocale swaps in a locale-specific bundle without setting the package.
	 */
	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Esmt");
	public DirectoryNLSProxy() {
		s_msgBundle.setPackage("oracle.sysman.resources");
	}

	public String getAbbrLabel(String type)
	{
		return getLabel(type);
	}
	public String getLabel(String type)
	{
		return (s_msgBundle.getMessage("2115", false));
	}
	public void setLocale(String locale)
	{
		s_msgBundle = MessageBundle.getMessageBundle("Esmt", locale);
	}
	public void setLocale(Locale locale)
	{
		s_msgBundle = MessageBundle.getMessageBundle("Esmt", locale);
	}

}

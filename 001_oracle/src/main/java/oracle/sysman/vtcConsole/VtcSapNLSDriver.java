/*
 * Returns localized labels for the "oracle_sysman_sap" target type and its container type, and an
 * empty string for other types. The message bundle is static, so setLocale changes the labels
 * returned by every instance.
 */
package oracle.sysman.vtcConsole;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class VtcSapNLSDriver implements TargetNLSDriver
{

	private static String TYPE = "oracle_sysman_sap";
	private static MessageBundle m_msg = MessageBundle.getMessageBundle("Vis");


	public VtcSapNLSDriver()
	{
	}
	
	public String getAbbrLabel(String type)
	{
		// Type matching ignores case; the abbreviated label uses the same message as the full
		// label for the target type.
		if (type.equalsIgnoreCase(TYPE)){
			return m_msg.getMessage("46", false);
		}
		return "";
	}

	public String getLabel(String type)
	{
	
		 if (type.equalsIgnoreCase(TYPE)){
			return m_msg.getMessage("46", false);
		 } else if (type.equalsIgnoreCase(Registration.getContainerType(TYPE))) {
      return m_msg.getMessage("47", false);
     }
		 
    return "";
	}

	public void setLocale(String locale)
	{
		// Replaces the shared bundle, so the new locale applies to later calls on all instances.
		m_msg =  MessageBundle.getMessageBundle("Vis",locale);
	}
	
	
	public void setLocale(Locale locale)
	{
		m_msg =  MessageBundle.getMessageBundle("Vis",locale);
	}
}

/*
 * Supplies display names for target types from the "Via" message bundle. The four known type and
 * container names map to message keys, anything else comes back unchanged, and the abbreviated
 * label is the same as the full one.
 */
package oracle.sysman.via;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

public class ViaNLSProxy implements TargetNLSDriver
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Via");

  
  public String getAbbrLabel(String serviceType ) 
  {
    return getLabel( serviceType );
  }
  

  public String getLabel(String serviceType ) 
  {
    if (serviceType.equalsIgnoreCase("oracle_sysman_cmanager"))
      return s_msgBundle.getMessage("3050",false);
    else if (serviceType.equalsIgnoreCase("oracle_failsafe_server"))
      return s_msgBundle.getMessage("3056",false);
    else if (serviceType.equalsIgnoreCase(Registration.getContainerType("oracle_sysman_cmanager")))
      return s_msgBundle.getMessage("3051",false);
    else if (serviceType.equalsIgnoreCase(Registration.getContainerType("oracle_failsafe_server")))
      return s_msgBundle.getMessage("3057",false);
    else
      return serviceType;
  }


  public void setLocale(String locale) { 

      // Replaces the static bundle, so all instances use the new locale for every later label; the
      // Locale overload below does the same.
      s_msgBundle = MessageBundle.getMessageBundle("Via", locale);

  }


  public void setLocale(Locale locale) { 

      s_msgBundle = MessageBundle.getMessageBundle("Via", locale);

  }


}

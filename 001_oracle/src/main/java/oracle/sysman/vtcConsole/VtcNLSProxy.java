package oracle.sysman.vtcConsole;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

/** Provide access to Translated Enterprise Manager Problem/Event type names.
 */
public class VtcNLSProxy implements TargetNLSDriver
{
  /**
   * Replaced by setLocale(), so labels follow the most recently set locale.
   */
  private  MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

  /** Return a translation of the labels associated with the corresponding key.
   * @param key An un-translated string key.
   * @return the translated Problem equivalent.
   */
  public String getAbbrLabel(String key) { 
    if (key.equals("oracle_sysman_group"))       return m_msgBundle.getMessage("4522", false);
    if (key.equals("oracle_sysman_database"))    return m_msgBundle.getMessage("4523", false);
    if (key.equals("oracle_sysman_listener"))    return m_msgBundle.getMessage("4524", false);
    if (key.equals("oracle_sysman_node"))        return m_msgBundle.getMessage("4525", false);
    if (key.equalsIgnoreCase("oracle_sysman_paging")) return m_msgBundle.getMessage("4526", false);
    return "";
  }

  /** Return a translation of the label key passed in.
   * @param key An un-translated string key.
   * @return the translated Problem equivalent.
   */
  public String getLabel(String key) { 
    if (key.equals("oracle_sysman_group"))       return m_msgBundle.getMessage("4504", false);
    if (key.equals("oracle_sysman_database"))    return m_msgBundle.getMessage("4505", false);
    if (key.equals("oracle_sysman_listener"))    return m_msgBundle.getMessage("4506", false);
    if (key.equals("oracle_sysman_node"))        return m_msgBundle.getMessage("4507", false);
    if (key.equalsIgnoreCase("oracle_sysman_paging")) return m_msgBundle.getMessage("4512", false);

    // Composite Event type - is container
    if (Registration.isContainerType(key)) {
      String issueType = Registration.getInstanceType(key);
      if (issueType.equals("oracle_sysman_group"))        return m_msgBundle.getMessage("4500", false);
      if (issueType.equals("oracle_sysman_database"))     return m_msgBundle.getMessage("4501", false);
      if (issueType.equals("oracle_sysman_listener"))     return m_msgBundle.getMessage("4502", false);
      if (issueType.equals("oracle_sysman_node"))         return m_msgBundle.getMessage("4503", false);
      if (issueType.equalsIgnoreCase("oracle_sysman_paging"))  return m_msgBundle.getMessage("4513", false);
    }
    return "";
  }
  
  public void setLocale(String locale) { m_msgBundle = MessageBundle.getMessageBundle("Vtc", locale); }

  public void setLocale(Locale locale) { m_msgBundle = MessageBundle.getMessageBundle("Vtc", locale); }
}

package oracle.sysman.vt.standby;

import java.util.Locale;

import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;

/**
 * This class implements the <code>oracle.sysman.emSDK.common.target.TargetNLSDriver</code>
 * interface which provides NLS name retrieval for <code>Standby</code>
 * target types.
 */
public class StandbyNLSDriver implements TargetNLSDriver
{
  /** The target type of the configuration */
  private static String TYPE_CONFIG	= "oracle_sysman_hotstandby_config";;

  /** The target type of the sites */
  private static String TYPE_SITE	= "oracle_sysman_hotstandby_site";

  /** The NLS Message Bundle for HotStandby */
  private static MessageBundle m_msg = new MessageBundle("StandbyTests");

  /**
   * Constructor
   */  
  public StandbyNLSDriver()
  {
  }
        
  /**
   * Get the translated abbreviated label for an targetType.
   *
   * @param   targetType   the internal targetType
   * @return  the abbreviated UI label
   */  
  public String getAbbrLabel (String targetType)
  {
    // Abbreviated labels are the same as the full labels.
    return getLabel(targetType);
  }

  /**
   * Get the translated label for an targetType.
   *
   * @param   targetType   the internal targetType
   * @return  the UI label
   */  
  public String getLabel(String targetType)
  {
    // targetType must not be null, or this throws NullPointerException. Matching ignores case.
    if (targetType.equalsIgnoreCase(TYPE_CONFIG))
      return m_msg.getMessage("1000", false);

    if (targetType.equalsIgnoreCase(TYPE_SITE))
      return m_msg.getMessage("1002", false);
 
    // Container types are derived from the base types through Registration, so each gets its own
    // message.
    if (targetType.equalsIgnoreCase(Registration.getContainerType(TYPE_CONFIG)))
      return m_msg.getMessage("1001", false);

    if (targetType.equalsIgnoreCase(Registration.getContainerType(TYPE_SITE)))
      return m_msg.getMessage("1003", false);

    // Unrecognised types get an empty label rather than null.
    return "";
  }

  /**
   * Called to set the locale.<P>
   *
   * @param locale String
   */  
  public void setLocale(String locale)
  {
    // m_msg is static, so changing the locale here affects every instance of this driver.
    m_msg = new MessageBundle("StandbyTests", locale);
  }

  /**
   * Called to set the locale.<P>
   *
   * @param locale Locale
   */  
   public void setLocale(Locale locale)
   {
     m_msg = new MessageBundle("StandbyTests", locale);
   }
}

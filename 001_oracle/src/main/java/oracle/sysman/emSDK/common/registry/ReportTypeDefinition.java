package oracle.sysman.emSDK.common.registry;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A report type: its name, the message (bundle and key) that names it to the user, the target
 * types it applies to, and whether its reports list their targets.
 */
public class ReportTypeDefinition implements java.io.Serializable
{
  private String m_name;
  private String m_bundle;
  private String m_key;
  private String[] m_targetTypes;
  /**
   * Set only in the constructor; there is no setter.
   */
  private boolean m_showTargets;

  public ReportTypeDefinition(String name, String bundle, String key, String[] targetTypes)
  {
    // Without the flag, reports list their targets.
    this(name, bundle, key, targetTypes, true);
  }

  public ReportTypeDefinition(String name, String bundle, String key, String[] targetTypes,
                              boolean showTargets)
  {
    m_name = name;
    m_bundle = bundle;
    m_key = key;
    m_targetTypes = targetTypes;
    m_showTargets = showTargets;
  }

  public String getName()
  {
    return m_name;
  }

  public String getUserVisibleName()
  {
    // The name is looked up in the bundle on every call rather than stored, so it follows the
    // bundle's messages.
    return MessageBundle.getMessageBundle(m_bundle).getMessage(m_key, false);
  }

  public String[] getTargetTypes()
  {
    return m_targetTypes;
  }

  public boolean getShowTargets()
  {
    return m_showTargets;
  }
}

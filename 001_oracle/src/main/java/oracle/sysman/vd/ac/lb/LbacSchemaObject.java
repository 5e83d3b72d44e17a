package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

/**
 * LbacSchemaObject
 */
public interface LbacSchemaObject extends ServerObject {
  /** The info required to initialize the properties */
  static final int PROPERTY_INIT   = 1;
  
  /** The info required to initialize just options for the policy */
  static final int OPTIONS_INIT    = 2;

  /**
   * The options string in the same form that LbacOptionsAttributes parses.
   */
  public String getOptions();

  public String getPolicyName();

  public String getSchemaName();

  public void hideColumn(boolean p_hideColumn);

  public boolean isColumnHidden();

  public boolean isPolicyEnabled();

  /**
   * Selects the database connection used by later calls on this object.
   */
  public void setConnection(String p_connection);

  public void setOptions(String p_options);

  public void setPolicyName(String p_policyName);

  public void setPolicyStatus(boolean p_isEnabled);

  public void setSchemaName(String p_schemaName);

}

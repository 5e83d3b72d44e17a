/*
 * Declares the contract of a label security policy object: reading and changing its name, label
 * column, options, audit options keyed by option name, and enabled, hidden-column and audit-label
 * flags, plus selecting the connection to use. Three integer constants, 1 to 3, name kinds of
 * initialization.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

public abstract interface LbacPolicyObject extends ServerObject
{
  public static final int PROPERTY_INIT = 1;
  public static final int OPTIONS_INIT = 2;
  public static final int AUDITOPTIONS_INIT = 3;

  public abstract String getPolicyName();

  public abstract String getColumnName();

  public abstract String getOptions();

  public abstract String getAuditOptions(String auditOption);

  public abstract boolean isColumnHidden();

  public abstract boolean isPolicyEnabled();

  public abstract boolean isAuditEnabled();

  public abstract boolean isAuditLabelEnabled();

  public abstract void setPolicyStatus(boolean enabled);

  public abstract void setConnection(String connection);

  public abstract void setPolicyName(String policy);

  public abstract void setColumnName(String columnName);

  public abstract void hideColumn(boolean hidden);

  public abstract void setOptions(String options);

  public abstract void setAuditOptions(String auditOption, String value);

  public abstract void setAuditLabelStatus(boolean enabled);
}

/*
 * Lists the calls a policy object offers: reading and setting its name, label column, option
 * string, hidden-column flag, status, audit option settings and label auditing, plus choosing the
 * database connection. In the implementation above, the setters change only pending values until
 * commit.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public interface LbacPolicyObjectOperations extends
    ServerObjectOperations {

  public String getAuditOptions(String p_option);

  public String getColumnName();

  public String getOptions();

  public String getPolicyName();

  public void hideColumn(boolean p_hideColumn);

  public boolean isAuditEnabled();

  public boolean isAuditLabelEnabled();

  public boolean isColumnHidden();

  public boolean isPolicyEnabled();

  public void setAuditLabelStatus(boolean p_isAuditLabelEnabled);

  public void setAuditOptions(String p_option, String p_setting);

  public void setColumnName(String p_columnName);

  public void setConnection(String p_connection);

  public void setOptions(String p_options);

  public void setPolicyName(String p_policyName);

  public void setPolicyStatus(boolean p_isEnabled);
}

/*
 * Interface for a policy applied to a table. It has getters and setters for the policy, schema,
 * table, label function, predicate, options string, hidden-column flag and status, plus connection
 * selection.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

public interface LbacTableObject extends ServerObject
{

  //***************************************************************************************
  //*** Constants *****************************************************************************
   //***************************************************************************************
    public final static int PROPERTY_INIT = 1;
    /**
     * Load-mode codes. 1 and 2 are the values that LbacSchemaObjectImpl.initializeFromDataSource
     * treats as a names-and-status load and an options-only load.
     */
    public final static int OPTIONS_INIT = 2;

   //***************************************************************************************
   //*** Public Methods *********************************************************************
   //***************************************************************************************
  public String getPolicyName();

  public String getTableName();

  public String getSchemaName();

  public String getLabelFunction();

  public String getPredicate();

  public String getOptions();

  public void hideColumn(boolean rhide);

  public boolean isColumnHidden();

  /**
   * Status is read here through getPolicyStatus, where the schema interface uses isPolicyEnabled.
   */
  public boolean getPolicyStatus();

  public void setPolicyName(String rPolicy);

  public void setTableName(String rTableName);

  public void setSchemaName(String rSchemaName);

  public void setLabelFunction(String rLabelFunction);

  public void setPredicate(String rPredicate);

  public void setOptions(String rOptions);

  /**
   * Connection selection is part of the interface, so callers can point the object at a database
   * before loading or committing.
   */
  public void setConnection(String rConnection);

  public void setPolicyStatus(boolean rPolicyStatus);
  
}

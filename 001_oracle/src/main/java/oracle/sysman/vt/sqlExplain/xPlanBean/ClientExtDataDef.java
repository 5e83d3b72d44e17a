package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.sysman.vc.sqlPerf.xPlanData.DMLStatementData;
import oracle.sysman.vc.sqlPerf.xPlanData.ExtensionDataDefinition;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vxx.VxxTimeStamp;

public class ClientExtDataDef implements ExtensionDataDefinition
{

  /**
   * Loaded by name at run time, so renaming or moving ClientExtData breaks extension data creation
   * without a compile error.
   */
  static final String CLIENT_EXT_CLASS =
    "oracle.sysman.vt.sqlExplain.xPlanBean.ClientExtData";

  public ClientExtDataDef()
  {
  } // constructor

  // public methods -----------------------------------------------------------

  public Class getExtensionDataClassFor(RowSourceData rsd)
  {
    // Returns the class for this client's extension node data, or null if it
    // cannot be loaded.

    Class clazz = null;
    try {
      // Every step gets the same extension class regardless of rsd; a failed load returns null
      // instead of throwing.
      clazz = Class.forName(CLIENT_EXT_CLASS);
    } catch (ClassNotFoundException cnfe) {
    }
    return clazz;
  } // getExtensionDataClassFor

  public XPlanDataStore newXPlanDataStore(String appName,
    VxxTimeStamp generationTime, DMLStatementData statementData)
  {
    // Creates and returns a new XPlanDataStore instance for the client.

    return new ClientDataStore(appName, generationTime, statementData);
  } // newXPlanDataStore

} // ClientExtDataDef

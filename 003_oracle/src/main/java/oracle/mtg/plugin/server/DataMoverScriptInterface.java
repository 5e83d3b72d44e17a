package oracle.mtg.plugin.server;

import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.ObjectInfo;

/**
 * Writes data move statements to a script file: create the file, insert a script per object, then
 * close it.
 */
public interface DataMoverScriptInterface
{
  /*
   * Insert a data move script
   * 
   * @param runId
   * @param wbIntegration
   * @param objInfo
   * @param fullRefresh
   * @param dataMoveScript
   * @return <code>true</code> indicates success, <code>false</code> failure
   */
  boolean insertDataMoveScript(int runId, UIIntegration wbIntegration, 
      ObjectInfo objInfo, boolean fullRefresh, String dataMoveScript);  

  /*
   * Create the script file
   * 
   * @param uiIntegration
   * @return <code>true</code> indicates success, <code>false</code> failure
   */
  
  boolean createScriptFile(UIIntegration uiIntegration);
  
  /*
   * Close the script file
   */
  void closeScriptFile();

}

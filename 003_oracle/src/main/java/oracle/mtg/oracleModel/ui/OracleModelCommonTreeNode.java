package oracle.mtg.oracleModel.ui;

import oracle.mtg.oracleModel.server.OracleModel;

// Tree nodes of the OracleModel PlugIn that give access to the OracleModel service.
public interface OracleModelCommonTreeNode
{


  /**
   * The returned service can be null if it was never obtained.
   */
  public OracleModel getService();

}

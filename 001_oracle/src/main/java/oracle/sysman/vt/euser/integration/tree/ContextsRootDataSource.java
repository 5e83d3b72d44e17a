/*
 * Builds the root of a contexts tree by creating child data sources for contexts and for entries,
 * plus a root proxy. Each of these factories reads getID() and passes it on as the client name, so
 * every object below the root carries the same identifier.
 */
package oracle.sysman.vt.euser.integration.tree;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vt.euser.esm.Esma.EsmaContextsRootDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.integration.proxy.RootContextProxy;

public class ContextsRootDataSource extends EsmaContextsRootDataSource
{

  public ContextsRootDataSource()
  {
  }
  
  public ContextsRootDataSource(DataDrivenTree tree)
  {
    super(tree);
  }
  
  protected EsmoTreeDataSource getContextsDataSource(String param1)
  {
    String clientID = getID();
    debug("getContextsDataSource for client " + clientID);
    return new ContextsDataSource(null, this.getTree(), param1, clientID);
  }

  protected EsmoTreeDataSource getEntriesDataSource(String param1)
  {
    String clientID = getID();
    debug("getContextsDataSource for client " + clientID);
    // Uses an empty string and true for the two extra EntriesDataSource arguments, and passes no
    // child data source.
    return new EntriesDataSource(null, this.getTree(), param1, "", clientID, true);
  }

  protected TreeProxy getItemProxy(DataDrivenTree param1, EsmoTreeDataSource param2)
  {
    String clientID = getID();
    return new RootContextProxy(param1, param2, clientID);
  }
}

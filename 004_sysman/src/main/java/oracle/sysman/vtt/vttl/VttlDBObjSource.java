/*
 * Supplies the database targets listed under this part of the tree and builds one node per target.
 * getTargets normally defers to the superclass, but after an alternate login it uses a single
 * target: the service name from the login info. internal_createItem then turns the name at each
 * index into a database node. That node is backed by a VttlRMObjsSource for the target and a
 * VttlDatabaseProxy.
 */
package oracle.sysman.vtt.vttl;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsSource;

public class VttlDBObjSource extends VttTargetsSource
{
  private VdbIDLSession     m_repositorySess = null;
  private VTADbClientComponent m_client = null;

  public VttlDBObjSource(DataDrivenTree dTree, VTADbClientComponent client)
  {
    super(dTree);
    this.m_client = client;
  }

  public VdbIDLSession getRepositorySession()
  {
    return m_repositorySess;
  }


  protected String getTargetType() {
  	return "oracle_sysman_database";
  }


  /**
   * The cast to Client requires m_client to be a Client as well, or a ClassCastException follows.
   * On alternate login the inherited target list is overwritten with a one-element array, so the
   * tree shows exactly one database.
   */
  protected void getTargets() {
    if (!((Client)m_client).wasAlternateLogin()) {
      // Normal login ...
	  	super.getTargets();
	  }
	  else {
	    // Alternate login par DB ...
      String[] targets = new String[1];
      targets[0] = m_client.getLoginInfo().getServiceName();
      super.m_targets = targets;
	  }
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
  	// The name drives both the child data source and the node's target name, so the node and its
  	// children refer to the same database.
  	String targetName = getTargetNameAt(index);
    VttlRMObjsSource dataSource = new VttlRMObjsSource(getTree(), targetName);
    // proxy which will do the work behind that node
    VttlDatabaseProxy proxy = new VttlDatabaseProxy(getTree());

    VtaEmTreeSQLParentNode node = new VtaEmTreeDatabaseNode(
    											dataSource,
    											proxy,
    											"oracle_sysman_database",
    											null);
		node.setTargetName(targetName);

    return node;
  }
}

/*
 * Supplies the children of a group node in the console tree. populateData loads the group's member
 * targets from the TargetManager and turns each into a TreeItemData. Nested groups get a display
 * name from GroupNames, and each item gets a display class from the client registry when that
 * registry is available. createItem then builds the tree node for each item. Database targets get
 * a node wired with category data, help and quick-tour pages; ops targets get a node built from
 * their registered data source and proxy classes; everything else falls back to the base class.
 */
package oracle.sysman.vt.console.group;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vt.console.omsCommon.CommonTreeComparator;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtcConsole.vtcn.VtcnOneDatabaseProxy;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class GroupDataSource extends TreeDataSource
{
  public GroupDataSource()
  {
    setComparator(new CommonTreeComparator("oracle_sysman_group"));
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    TreeItemData itemData = (TreeItemData)getData(index);

    // Type tests here ignore case, unlike the exact check in populateData.
    if ("oracle_sysman_database".equalsIgnoreCase(itemData.type))
    {
      VthCategorySource categorySource = new VthCategorySource(getTree(), itemData.id);

      VtcnOneDatabaseProxy databaseProxy = new VtcnOneDatabaseProxy(getTree());
      databaseProxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbase.htm");

      databaseProxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");

      VtaEmTreeSQLParentNode node = new VtaEmTreeDatabaseNode(categorySource, databaseProxy, itemData.type, null);

      node.setTargetName(itemData.id);
      return node;
    }if (("oracle_sysman_ops".equalsIgnoreCase(itemData.type)) || ("oracle_sysman_opsinst".equalsIgnoreCase(itemData.type)))
    {
      // Node classes come from the registration for this target type. With no registration, null
      // is returned instead of a default node.
      NodeInfo nodeInfo = Registration.getInstance(getTree().getClientRuntime()).getNodeInfo(itemData.type);

      if (nodeInfo != null)
      {
        TreeDataSource dataSource = null;
        // Either class name may be absent, in which case the node gets a null data source or a
        // null proxy.
        if (nodeInfo.datasourceClassName != null)
          dataSource = (TreeDataSource)createInstance(nodeInfo.datasourceClassName);

        TreeProxy proxy = null;
        if (nodeInfo.proxyClassName != null)
          proxy = (TreeProxy)createInstance(nodeInfo.proxyClassName);

        VtaEmTreeSQLParentNode node = new VtaEmTreeDatabaseNode(dataSource, proxy, itemData.type, null);

        node.setTargetName(itemData.id);
        return node;
      }
      return null;
    }

    return super.createItem(parent, index);
  }

  protected DTreeItem createItemFromInfo(TreeDataSource dataSource, TreeProxy proxy, TreeItemData itemData)
  {
    // Targets of the node type are built without a data source, whatever their registration
    // supplies.
    if ("oracle_sysman_node".equalsIgnoreCase(itemData.type))
    {
      dataSource = null;
    }

    return super.createItemFromInfo(dataSource, proxy, itemData);
  }

  protected void populateData()
  {
    // This source serves only group nodes, and any other node type throws VxxtRuntimeException.
    if (!getNode().getType().equals("oracle_sysman_group"))
    {
      throw new VxxtRuntimeException(new StringBuffer("Invalid type: ").append(getNode().getType()).toString());
    }

    ClientRuntime runtime = ClientRuntime.getDefault();
    TargetManager targetManager = (TargetManager)runtime.getResource("EMSDK_TGT_MGR_RSC");

    Target[] groupContents;
    try {
      groupContents = targetManager.getGroupContents(new Target(getNode().getID(), "oracle_sysman_group"));
    }
    catch (InternalException e)
    {
      // An OMS failure is shown to the user in an alert, and no data is added.
      BufferedFrame frame = (BufferedFrame)runtime.getResource("EMSDK_APP_FRM_RSC");

      ExceptionAlert alert = new ExceptionAlert(frame, e, 1, 1);

      alert.runAlert();
      return;
    }

    // A null or empty member list adds nothing.
    if ((groupContents == null) || (groupContents.length <= 0))
    {
      return;
    }
    // Kept as Object and cast where used. If the registry cannot be obtained it stays null, and
    // the items get no display class name.
    Object registry = null;
    try
    {
      registry = ((EMClient)runtime.getResource("EMSDK_CLIENT_RSC")).getEMClientRegistry();
    }
    catch (InitException e)
    {
      VxxtTRACE.out("Exception retrieving EMClientRegistry");
      VxxtTRACE.out(e);
    }

    for (int i = 0; i < groupContents.length; i++)
    {
      String name = groupContents[i].name;
      String type = groupContents[i].type;
      GroupDisplayItem item = new GroupDisplayItem(name, type, null);

      // Nested groups replace the item's display name with the one GroupNames derives from the raw
      // target name.
      if (type.equalsIgnoreCase("oracle_sysman_group"))
      {
        GroupNames groupNames = new GroupNames(name);
        item.setDisplayName(groupNames.getDisplayName());
      }

      if (registry != null)
      {
        String displayDriver = ((EMClientRegistry)registry).getDisplayDriver(item.getTargetType());

        item.setDisplayClassName(displayDriver);
      }

      // The type, id, name and icon are read from the item after the adjustments above.
      addData(new TreeItemData(item.getTargetType(), item.getTargetID(), item.getDisplayName(), item.getDisplayIcon(false)));
    }
  }
}

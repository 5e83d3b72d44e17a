/*
 * Supplies the resource consumer groups granted to one grantee as tree rows. The constructor loads
 * a single icon and sets a parameterised query whose one placeholder getBinds fills with the
 * grantee id. Each result row becomes a node captioned by getResultAt for that row and shown with
 * the icon. The node is backed by an empty data source and a VttyOneGroupProxy built from the
 * grantee info.
 */
package oracle.sysman.vtt.vtty;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttyGroupsGrantedSource extends VttSQLDataSource
{
  private VttySelectionParentInfo   m_granteeInfo;

  public VttyGroupsGrantedSource(DataDrivenTree tree, VdbIDLSession session, VttySelectionParentInfo granteeInfo)
  {
    super(tree, session);
    m_granteeInfo = granteeInfo;

    ImageBundle    groupRes = new ImageBundle(tree.getImageLoader(), "Vta");
    Image[]        imageList = {
                      groupRes.getImage("2158")
                    };
    setImageList(imageList);

    // build sql statement to execute
    setSQLQuery("SELECT granted_group, grant_option, initial_group FROM sys.dba_rsrc_consumer_group_privs WHERE grantee = ?");
  }

  /**
   * Returns one value for the single ? in the query; because the id is bound rather than
   * concatenated, quotes in it never become part of the SQL text.
   */
  protected String[] getBinds()
  { String arr[] = { m_granteeInfo.id };
    return arr;
  }

  /**
   * Creates an item that corresponds to given resultset row index.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                                                                  int row)
  {
    // used for describing an individual selection
    VttySelectionParentInfo selectionData = new VttySelectionParentInfo();
    selectionData.id      = getResultAt(row);
    selectionData.typeIndex = 75;

    EmptyDataSource    srcDesc   = new EmptyDataSource(getTree());
    // Each row's node gets its own proxy, but every one is built from the grantee info, not from
    // that row's group name.
    VttyOneGroupProxy proxy    = // we need a different grid proxy for a different tree item
                                new VttyOneGroupProxy(this.getTree(), m_granteeInfo);

    DTreeItem item = new VtaEmTreeSQLParentNode(
                            srcDesc,
                            proxy,
                            "oracle_sysman_rsrc_group",
                            getSession());
    return item;
  }

  /**
   * Return the data used to display this parent node.
   */
  protected Object internal_getData(int row)
  {
    // Index 0 is valid because the constructor sets a one-element image list.
    Image imgList[] = getImageList();
    TreeItemData item = new TreeItemData(getResultAt(row), imgList[0]);
    return(item);
  }
}

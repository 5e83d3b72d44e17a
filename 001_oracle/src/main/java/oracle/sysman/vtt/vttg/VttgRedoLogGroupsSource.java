package oracle.sysman.vtt.vttg;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * Tree data source that lists every redo log group, one row per group number from v$log.
 */
public class VttgRedoLogGroupsSource extends VttSQLDataSource
{
  public VttgRedoLogGroupsSource(DataDrivenTree tree,
                                 VdbIDLSession sess)
  {
    super(tree, sess);

    ImageBundle vta_image_bundle = new ImageBundle(tree.getImageLoader(), "Vta");

    //
    // Set the image to be used for the className
    //
    setImageList(new Image[]{vta_image_bundle.getImage("2203")});

    //
    // Set the SQL statement that is used in order to
    // get the actual data.
    //
    setSQLQuery("SELECT group# FROM v$log");
  }

  /**
   * Each row becomes a leaf node: it gets an empty data source so it never shows children, and a
   * proxy that supplies the node's behaviour.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent,
                                          int row)
  {
    //
    // The data source that will be used by the node
    // (in this case empty)
    //
    TreeDataSource src;

    //
    // The data driven tree node
    //
    VtaEmTreeSQLParentNode item;

    //
    // The object that describes the functionality of the node
    //
    VttgOneRedoLogGroupProxy prx;

    //
    // The inner node will have no children,
    // so an empty data source will be used
    //
    src = new EmptyDataSource(getTree());

    //
    // The proxy for a single redo log group node.
    //
    prx = new VttgOneRedoLogGroupProxy(getTree());

    //
    // Instantiate the node, specifying the datasource and proxy
    //
    item = new VtaEmTreeSQLParentNode(src, prx, "oracle_sysman_redologgroup",
                                      getSession());

    return item;
  }
}

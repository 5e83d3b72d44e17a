package oracle.sysman.vt.xdb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemasProxyViewByObject;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The DataSource that produces the XDB folder icons.
 * 
 */

public class XDBSource extends VttDbStaticItemSource
{
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("VtXDB");
 
  /**
   * Constructor
   * @param tree The tree that uses this source.
   * @param targetSess The target session.
   */
  public XDBSource(DataDrivenTree tree, VdbIDLSession targetSess)
  {
    super(tree, targetSess);
    initImages();
    // Turns sorting off so folders keep the order populateItemList adds them in.
    setSorted(false);
  }
  
  /**
   * Gets the Image at the specified index.
   * @param index The integer constant for the correct image.
   * @return The image to be displayed.
   */
  protected Image getImage(int index)
  {
    // Indexes outside the three images set in initImages throw ArrayIndexOutOfBoundsException.
    return getImageList()[index];
  }
  
  /**
   * Init and assign the images to the imageList.
   */
  private void initImages()
  {

    ImageBundle img = new ImageBundle(getTree().getImageLoader(), "VtXDB");
    // The order matters: getImage callers use index 0 to 2 in this order.
    setImageList ( 
          new Image[] {
                img.getImage("1001"),
                img.getImage("1002"),
                img.getImage("1005")
                });
  }
  

  /**
   * Creates a Tree Item according to type.
   * Uses VtaEmTreeSQLParentNode which uses SQL to populate itself.
   * @param label The label of the item.
   * @param type The container type of the item.
   * @return The created tree item, or null for an unknown type or no session.
   */
  protected DTreeItem internal_createStaticItem (String label, String type)
  {
    DTreeItem dti = null;
    DataDrivenTree tree = getTree();
    VdbIDLSession targetSess = getSession();
    if (targetSess == null)  
    {
      // Without a session no SQL-backed node can be built, so no item is made.
      VxxtTRACE.out("targetsess null\n");
       return null;
    }
    int vxxType = 0;

    // Configuration has no child rows: an EmptyDataSource plus a proxy that opens the XDBConfig
    // object.
    if(type.equals(VxxTypes.getContainerType("oracle_sysman_xdb_configuration")))
    {
      XDBConfigProxy proxy = new XDBConfigProxy(tree);
      EmptyDataSource srcDummy = new EmptyDataSource(tree);
      dti = new VtaEmTreeSQLParentNode(srcDummy, proxy, type, targetSess);
    }
    else if (type.equals(VxxTypes.getContainerType ("oracle_sysman_xdb_resources")))
    {
      // The resources and XML schema folders share the schema view-by-object tree, differing only
      // in vxx type 164 versus 158.
      vxxType = 164;
      VttsSchemasProxyViewByObject proxy = new VttsSchemasProxyViewByObject(tree,vxxType);
      VttsSchemasSourceViewByObject source = new VttsSchemasSourceViewByObject(tree, targetSess,vxxType );
      dti = new VtaEmTreeSQLParentNode(source, proxy, type, targetSess);

    }
    else if (type.equals(VxxTypes.getContainerType ("oracle_sysman_xml_schema")))
    {
      vxxType = 158;
      VttsSchemasProxyViewByObject proxy = new VttsSchemasProxyViewByObject(tree,vxxType);
      VttsSchemasSourceViewByObject source = new VttsSchemasSourceViewByObject(tree, targetSess,vxxType );
      dti = new VtaEmTreeSQLParentNode(source, proxy, type, targetSess);

    }

    // Stays null for any type not listed above.
    return dti;
  }  


/**
   * Adds the static XDB folders to the tree.
   */
  protected void populateItemList ()
  {
    // Each type added here must have a matching branch in internal_createStaticItem, or its folder
    // gets a null item.
    addItem(msgBundle.getMessage("3001", false),
            VxxTypes.getContainerType ("oracle_sysman_xdb_configuration"));
    addItem(msgBundle.getMessage("3002", false),
            VxxTypes.getContainerType ("oracle_sysman_xdb_resources"));
    addItem(msgBundle.getMessage("3003", false),
            VxxTypes.getContainerType ("oracle_sysman_xml_schema"));
  }
}

/*
 * Supplies the fixed child items of a database tree node. Each item is the plural display name of
 * an object type, and the list is chosen by the integer type given at construction.
 * populateItemList gets type index lists from VtoTypeCategory and turns each index into a display
 * name and a container category through VxxTypeConstants and VxxTypes. When an item is expanded,
 * internal_createStaticItem converts its type string back to an index and builds a
 * VtaEmTreeSQLParentNode. That node is backed by a proxy and data source pair for one schema's
 * objects, for one schema through VttsClassesDataSource, or for a list of schemas when no schema
 * was given.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsTypesSource
  extends VttDbStaticItemSource
{
  /**
   * _type selects the list that populateItemList builds; only 147, 148 and 149 produce any items.
   */
  private int _type = 0;
  /**
   * A null or empty _schema makes internal_createStaticItem build a schema-list child instead of a
   * per-schema one.
   */
  private String _schema = null;
  public VttsTypesSource( DataDrivenTree tree, VdbIDLSession session, int type )
  {
    super(tree, session);
    _type = type;
    _init();
  }


  public VttsTypesSource( DataDrivenTree tree, VdbIDLSession session, int type, String schema )
  {
    super(tree, session);
    _type = type;
    _init();
    // _init does not read _schema, so assigning it after _init leaves the image setup unaffected.
    _schema = schema;
  }


  private void _init()
  {
    // The image list holds a single icon, the Vta bundle image keyed 2000.
    ImageBundle im = new ImageBundle(getTree().getImageLoader(), "Vta");

    Image[] images = new Image[1];
    images[0] = im.getImage("2000");

    setImageList(images);
    setSorted(false);
  }


  protected DTreeItem internal_createStaticItem( String itemName, String itemType )
  {
    VdbIDLSession targetSess = getSession();
    // No child node can be built without a session, so null is returned and the trace records the
    // cause.
    if( targetSess == null )
    {
      VxxtTRACE.out("targetSess null\n");
      return null;
    }

    if( itemType == null )
      return null;

    // convert DBType to a type int
    int internalItemType = VxxTypeConstants.emTypeStringToTypeIndex(VxxTypes.getInstanceType(itemType));

    VtaEmTreeSQLParentNode unnamedConnectionNode;

    TreeProxy modelProxy = null;
    TreeDataSource modelSource = null;

    // objects of the given type within the schema
    if( _schema != null && !_schema.equals("") && internalItemType != 156 )
    {
      modelProxy = new VttsObjectsProxy(getTree(), _schema, internalItemType, 20, null);
      modelSource = new VttsObjectsSource(getTree(), targetSess, _schema, internalItemType, 20, null);
    }

    // java classes within the schema
    else
    if( _schema != null && !_schema.equals("") && internalItemType == 156 )
    {
      modelSource = new VttsClassesDataSource(getTree(), _schema, getSession());
      modelProxy = new VttsJavaClassProxy(getTree(), targetSess, _schema);
    }

    // no schema: list schemas for the object type
    else
    {
      modelProxy = (TreeProxy)(new VttsSchemasProxyViewByObject(getTree(), internalItemType));
      modelSource = (TreeDataSource) (new VttsSchemasSourceViewByObject(getTree(), targetSess, internalItemType));
    }


    unnamedConnectionNode = new VtaEmTreeSQLParentNode(modelSource, modelProxy, itemType, targetSess);

    // For index 156 or 56 the node ID is set to _schema, which is still null when the no-schema
    // branch was taken.
    if( (internalItemType == 156) ||
        (internalItemType == 56) )
    {
      unnamedConnectionNode.setID(_schema);
    }

    return unnamedConnectionNode;
  }



  protected void populateItemList()
  {
    // VTT should return a list of possible children
    int count = 0;
    VdbIDLSession targetSess = getSession();
    Vector nodeTypes = new Vector();
    Vector directTypes = new Vector();

    // Without a session the item list stays empty.
    if( targetSess == null )
      return;


    // Types 147 and 149 share one getSchemaTypes call that fills both vectors; 147 then shows
    // nodeTypes and 149 shows directTypes.
    if( _type == 147 || _type == 149 )
    {
      VtoTypeCategory.getSchemaTypes(targetSess, nodeTypes, directTypes);
    }

    Vector treeItemList = null;
    if( _type == 147 )
    {
      treeItemList = nodeTypes;
      count = nodeTypes.size();
    }
    else
    if( _type == 149 )
    {
      treeItemList = directTypes;
      count = directTypes.size();
    }
    else
    if( _type == 148 )
    {
      // Type 148 replaces nodeTypes with the summary-management list rather than filling the empty
      // vector.
      treeItemList = nodeTypes = VtoTypeCategory.getSummaryManagementTypes(targetSess);
      count = nodeTypes.size();
    }

    // Any other _type leaves count at 0, so the loop never reads the null treeItemList.
    for( int i = 0; i < count; ++i )
    {
      // Each element is an Integer type index. It supplies the display name added as the item and,
      // through its Vxx name, the category passed with it.
      int typeIndexSQLTYPE = ((Integer) (treeItemList.elementAt(i))).intValue();
      String typeName = VxxTypeConstants.typeIndextoVxxName(typeIndexSQLTYPE);
      String category = VxxTypes.getContainerType(typeName);
      addItem(VxxTypeConstants.typeIndextoDisplayPluralName(typeIndexSQLTYPE), category);
    }
  }

}

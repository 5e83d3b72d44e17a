/*
 * Feeds a tree with the objects of one replication group that are not also listed as generated,
 * one row per object, and gives each row an icon and a child node. The constructor loads nine
 * icons at the indexes named by the VIEW..SNAPSHOT constants and builds the query with the group
 * name written into it as a literal. For each row, column 1 holds the type name: internal_getData
 * turns it into a type code to pick the icon, and internal_createItem passes the same code and the
 * group name to a VttlOneSnapshotGroupObjectProxy. The icon switch covers the same nine codes as
 * that proxy.
 */
package oracle.sysman.vtt.vttl;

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
import oracle.sysman.vxx.VxxTypeConstants;

public class VttlOneSnapshotGroupSource extends VttSQLDataSource
{

  /**
   * These are positions in the image list, not type codes; internal_getData maps the codes (17, 4,
   * 5 and so on) onto them.
   */
  public static final int VIEW = 0;
  public static final int INDEX = 1;
  public static final int PACKAGE = 2;
  public static final int PACKAGE_BODY = 3;
  public static final int PROCEDURE = 4;
  public static final int FUNCTION = 5;
  public static final int SYNONYM = 6;
  public static final int TRIGGER = 7;
  public static final int SNAPSHOT = 8;
  
	public VttlOneSnapshotGroupSource(DataDrivenTree tree, VdbIDLSession session, String gname)
	{
		super(tree, session);  
		
    m_gname = gname;
    
    ImageBundle imageBundle = new ImageBundle(tree.getImageLoader(), "Vta");
    // Size 9 is SNAPSHOT + 1; a new constant needs a larger array or its assignment throws.
    Image[] images = new Image[9];
    images[VIEW] = imageBundle.getImage("2102");
    images[INDEX] = imageBundle.getImage("2112");
    images[PACKAGE] = imageBundle.getImage("2109");
    images[PACKAGE_BODY] = imageBundle
        .getImage("2110");
    images[PROCEDURE] = imageBundle.getImage("2111");
    images[FUNCTION] = imageBundle.getImage("2108");
    images[SYNONYM] = imageBundle.getImage("2103");
    images[TRIGGER] = imageBundle.getImage("2113");
    images[SNAPSHOT] = imageBundle.getImage("2122");
    setImageList(images);

    StringBuffer buff = new StringBuffer();
    buff.append("select ");
    // Column 0 is the combined "schema.object" name and column 1 the type name; "order by 1" sorts
    // rows by the combined name.
    buff.append("sname || '.' || oname, type from sys.dba_repobject ");
    buff.append("where gname = '");
    // quotes are doubled so the name stays inside the SQL literal
    buff.append(String.valueOf(gname).replace("'", "''"));
    buff.append("'");
    // Objects are excluded only when name, type and schema all match a row in the
    // generated-objects view.
    buff.append(" and (oname, type, sname) not in ");
    buff.append("(select oname, type, sname from sys.dba_repgenerated)");
    buff.append(" order by 1");
    String sql = buff.toString();
    setSQLQuery(sql);
	}

  /**
   * No bind values, because the group name is already in the SQL text.
   */
  protected String[] getBinds()
  {
    return new String[] {};
  }

  /**
   * internal_createItem()
   * 
   * @param parent
   * @param row
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
  {
    EmptyDataSource source = null;
    DataDrivenTree tree = getTree();
    source = new EmptyDataSource(tree);

    String type = getResultAt(row, 1);
    // The same conversion as in internal_getData, so a node's icon and its proxy's type code
    // always agree.
    int objId = VxxTypeConstants.typeNameToIndex(type);
    VttlOneSnapshotGroupObjectProxy proxy = new VttlOneSnapshotGroupObjectProxy(tree,
        objId, m_gname);
    return new VtaEmTreeSQLParentNode(source, proxy,
        "oracle_sysman_snapshotGroupObject", getSession());
  } // end of internal_createItem()

  /**
   * internal_getData()
   * 
   * @param row
   */
  protected final Object internal_getData(int row)
  {
    Object retVal = null;

    Image[] images = getImageList();
    Image image = null;
    String type = getResultAt(row, 1);
    int objId = VxxTypeConstants.typeNameToIndex(type);

    // Codes outside the nine listed fall back to the superclass's row data, with no icon chosen
    // here.
    switch (objId)
    {
    case 17: // view
      image = images[VIEW];
      break;
    case 4: // index
      image = images[INDEX];
      break;
    case 5: // package
      image = images[PACKAGE];
      break;
    case 6: // package body
      image = images[PACKAGE_BODY];
      break;
    case 7: // procedure
      image = images[PROCEDURE];
      break;
    case 3: // function
      image = images[FUNCTION];
      break;
    case 12: // synonym
      image = images[SYNONYM];
      break;
    case 15: // trigger
      image = images[TRIGGER];
      break;
    case 32: // snapshot
      image = images[SNAPSHOT];
      break;
    default:
      return super.internal_getData(row);
    }
    retVal = new TreeItemData(getResultAt(row), image);

    return retVal;
  } // end of internal_getData()

  /**
   * Kept so every proxy created by internal_createItem gets the group name.
   */
  private String m_gname;
}

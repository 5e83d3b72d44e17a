/*
 * Supplies the tree children listing database files. The constructor picks the row query by server
 * version, and 8.1.5 or later also returns tempfiles. createData turns each result row into item
 * data keyed by file name, with an icon chosen from the status. createItem wraps datafile items in
 * a SQL parent node whose proxy shows one datafile.
 */
package oracle.sysman.vtt.vttg;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class VttgDatafilesSource extends VttSQLDataSource
{
  public VttgDatafilesSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);

    if (session != null)
    {
      try
      {
        // UNION also drops duplicate name and status pairs. A failed version check is rethrown
        // unchecked with its reason, so construction fails instead of picking a default query.
        if (session.compareDatabaseProductVersionTo("8.1.5") >= 0)
          setSQLQuery("SELECT v.name, v.status FROM v$datafile v UNION SELECT v.name, v.status FROM v$tempfile v");
        else
          setSQLQuery("SELECT v.name, v.status FROM v$datafile v");

      }
      catch (VdbSQLException sqlex)
      {
        throw new RuntimeException(sqlex.reason);
      }
      catch (VdbLostConnectionException sqlex2)
      {
        throw new RuntimeException(sqlex2.reason);
      }
    }
  } // VttgDatafilesSource

  /**
   * Column 0, the file name, serves as both id and label. Column 1 is the status used for the
   * icon.
   */
  protected final TreeItemData createData(int index)
  {
    TreeItemData data = new TreeItemData();
    ImageBundle images = ImageBundle.getImageBundle(getTree().getImageLoader(), "Vta");

    data.type = "oracle_sysman_datafile";
    data.id = getResultAt(index, 0);
    data.label = data.id;

    String status = getResultAt(index, 1);

    // A null status or any unrecognized status gets the same icon as ONLINE, so every item gets an
    // icon.
    if (status == null ||
        status.equalsIgnoreCase("ONLINE") ||
        status.equalsIgnoreCase("SYSTEM"))
      data.icon = images.getImage("2204");
    else if (status.equalsIgnoreCase("OFFLINE") ||
             status.equalsIgnoreCase("SYSOFF"))
      data.icon = images.getImage("2205");
    else if (status.equalsIgnoreCase("RECOVER"))
      data.icon = images.getImage("2206");
    else
      data.icon = images.getImage("2204");

    return data;
  } // createData

  public final DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    DTreeItem item = null;

    // Matches the type string set in createData. Other types fall through to the superclass item.
    if ("oracle_sysman_datafile".equals(((TreeItemData)getData(index)).type))
    {
      EmptyDataSource source = new EmptyDataSource(getTree());
      VttgOneDatafileProxy proxy = new VttgOneDatafileProxy(getTree());

      item = new VtaEmTreeSQLParentNode(source, proxy, "oracle_sysman_datafile", getSession());
    }
    else
    {
      item = super.createItem(parent, index);
    }
    return item;
  } // createItem

} // class VttgDatafilesSource

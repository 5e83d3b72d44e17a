/*
 * Supplies a fixed pair of tree entries, one for the table container type and one for the view
 * container type. Each entry is built on demand as a SQL parent node whose children come from a
 * DimShuttleDataSource, given the type index that getTypeId matches to the entry's container type.
 */
package oracle.sysman.vto.olap;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class FactShuttleDataSource extends VttDbStaticItemSource
{
  static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtOlap");
  private VdbIDLSession           m_sess = null;

  public FactShuttleDataSource(DataDrivenTree datadrivenTree, VdbIDLSession vs)
  {
      super(datadrivenTree,vs);
      // The session is kept here because internal_createStaticItem needs it again for every node
      // and child data source it builds.
      m_sess = vs;
  }

  //get a typeid for a given container type

  public int getTypeId(String containerType)
  {
    // Any container type other than table or view stays at -1, and internal_createStaticItem still
    // passes that value on to DimShuttleDataSource.
    int typeid = -1;
    if(containerType.equals(VxxTypes.getContainerType("oracle_sysman_table")))
      typeid = 13;
    else if(containerType.equals(VxxTypes.getContainerType("oracle_sysman_view")))
      typeid = 17;
    return typeid;
  }

  protected DTreeItem internal_createStaticItem(String str, String containerType)
  {
     int typeid = getTypeId(containerType);
     DimShuttleDataSource vds = new DimShuttleDataSource(getTree(), m_sess, typeid);
     return new VtaEmTreeSQLParentNode(vds, null, containerType, m_sess);
  }

  // Add all static items here

  protected void populateItemList()
  {
     addItem(VxxTypeConstants.typeIndextoName(13),VxxTypes.getContainerType("oracle_sysman_table"));
     addItem(VxxTypeConstants.typeIndextoName(17), VxxTypes.getContainerType("oracle_sysman_view"));
  }
}

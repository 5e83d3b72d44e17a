/*
 * Snapshot proxy for items inside a cube. It reduces the node name to its last two dot-separated
 * parts, then builds a VtolOneSnapshotItem from that name. It attaches the application's client
 * component when the tree belongs to a VTADbComponent. It also tags each selection with the schema
 * and cube name given to the constructor.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneCubeSnapshotProxy extends VttsOneSnapshotProxy
{
  private String m_schema;
  private String m_cubeName;

  public VttsOneCubeSnapshotProxy(DataDrivenTree tree, String schema, 
				  		       			 String cubeName)
  {
    super(tree);
    m_schema   = schema;
    m_cubeName = cubeName;
  }

  /**
   * Same reduction as the cube dimension proxy: "A.B.C" becomes "B.C". A name without a dot makes
   * substring(0, -1) throw StringIndexOutOfBoundsException, which the VtoCreationFailureException
   * handler does not catch.
   */
  private String _parseName (String name)
  {
    String     mapName, objectName, ownerName;
	
    int dotPos = name.lastIndexOf(".");
    objectName = name.substring (dotPos + 1);
    ownerName = name.substring(0,dotPos);
    dotPos = ownerName.lastIndexOf (".");
    ownerName=ownerName.substring(dotPos+1);
    mapName = new StringBuffer (ownerName).append(".").append(objectName).toString();

    return mapName;
  }
 
  // Parses the object name to "owner.object" before creating the snapshot item
  protected VtoObject getVtoObject (String name, VdbIDLSession vdbsess, VboDBServer site)
  {
    try
    {
System.out.println(new StringBuffer("VttsOneCubeSnapshotProxy : name = ").append(name).toString());
      String parsedName = _parseName(name);
System.out.println(new StringBuffer("  after parsing : name = ").append(parsedName).toString());
      VtolOneSnapshotItem oneSnapshotItemVto = new VtolOneSnapshotItem 
                               (parsedName, vdbsess, 0, site);
      Object appComp = getTree().getAppComponent();

      // For any other application component, the snapshot item is returned without a client set.
      if(appComp instanceof VTADbComponent)
      {
         oneSnapshotItemVto.setClient(((VTADbComponent)appComp).getClientComponent());
      }

      return oneSnapshotItemVto;
    }
    catch (VtoCreationFailureException eVto)
    {
      VxxtTRACE.out (eVto.getMessage());
      return (VtoObject) null;
    }
  }

  /**
   * Runs the superclass first, so the "schema.cube" string set here is the last data written to
   * the selection. A null schema or cube name appears as the text "null".
   */
  protected void setSelectionInfo(EMSelection treeSelection, TreeItem item)
  {
    super.setSelectionInfo(treeSelection, item);

    treeSelection.setData(
	new StringBuffer(String.valueOf(m_schema)).append(".").append(m_cubeName).toString());
  }
}

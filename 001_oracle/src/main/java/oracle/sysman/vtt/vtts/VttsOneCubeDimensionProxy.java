/*
 * Dimension proxy for cube members that overrides only getVtoObject. It therefore inherits the
 * class name and the object id 78 reported by VttsOneDimensionProxy.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosDimension;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   Dimension proxy for dimensions contained in a cube: the node name is
   remapped to "owner.object" before the dimension object is created.
*/
public class VttsOneCubeDimensionProxy extends VttsOneDimensionProxy
{
  public VttsOneCubeDimensionProxy (DataDrivenTree tree)
  {
    super (tree);
  }

  /**
   * Keeps the last two dot-separated parts: "A.B.C" gives object "C" and owner "A.B", then owner
   * "B", so the result is "B.C"; "S.T" stays "S.T". The name needs at least one dot, otherwise
   * substring(0, -1) throws StringIndexOutOfBoundsException, which getVtoObject does not catch.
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

  protected VtoObject getVtoObject (String name, VdbIDLSession vdbsess, VboDBServer site)
  {
    try
    {
      String parsedName = _parseName(name);
      return new VtosDimension (parsedName, vdbsess, 0, site);
    }
    catch (VtoCreationFailureException eVto)
    {
      VxxtTRACE.out (eVto.getMessage());
      return (VtoObject) null;
    }
  }
}

/*
 * Tree proxy for a single Java class. getVtoObject builds a VtosJavaClass from the node's name,
 * session and site, the getters report its class name and the id 156, and a creation failure is
 * traced and returned as null. Unlike the sibling proxies here, it does not implement
 * PopupMenuSource.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtos.VtosJavaClass;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttsOneJavaClassProxy extends VttAdminObjectProxy
{
  public VttsOneJavaClassProxy (DataDrivenTree tree)
  {
    super (tree);
  }

  protected VtoObject getVtoObject (String name, VdbIDLSession vdbsess, VboDBServer site)
  {
    try
    {
      return new VtosJavaClass (name, vdbsess, 0, site);
    }
    catch (VtoCreationFailureException eVto)
    {
      VxxtTRACE.out (eVto.getMessage());
      return (VtoObject) null;
    }
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtos.VtosJavaClass";
  }

  protected int getVxxObjectId()
  {
    return 156;
  }

}

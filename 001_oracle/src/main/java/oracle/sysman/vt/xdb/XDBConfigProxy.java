package oracle.sysman.vt.xdb;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.xdb.XDBConfig;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The proxy used by the XDB configuration node.
 * 
 */

public class XDBConfigProxy extends VttAdminObjectProxy
{
  /**
   * Constructor
   * @param tree The tree that created this proxy.
   */
  public XDBConfigProxy (DataDrivenTree tree)
  {
    super(tree);
  }
  
  /**
   * Creates an XDBConfig.
   * @param id The oracle.sysman.vxx.VxxObjectID to create a VtoObject.
   * @param sess The target session.
   * @param server The VboDBServer to connect to.
   * @return The XDBConfig, or null if it could not be created.
   */
  protected VtoObject getVtoObject(String id, VdbIDLSession sess, VboDBServer server)
  {
    VtoObject obj = null;
    try
    {
      // Passes 0 as the third argument to the XDBConfig constructor.
      obj = new XDBConfig (id, sess, 0, server);
    }
    catch (VtoCreationFailureException vcfe)
    {
      // A creation failure is traced at level 15 and the method returns null instead of throwing.
      VxxtTRACE.out (vcfe.getMessage(), 15);
    }
    return obj;
  }
  
  /**
   * Returns the type of VtoObject to use.
   * @return oracle.sysman.vto.xdb.XDBConfig
   */
  protected String getVtoObjectType()
  {
    // Must name the same class that getVtoObject builds.
    return "oracle.sysman.vto.xdb.XDBConfig";
  }
}

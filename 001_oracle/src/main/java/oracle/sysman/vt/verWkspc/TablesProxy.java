/*
 * Gives a version-enabled tables folder node the three things its proxy base class asks for. These
 * are a newly built VtoVersionedTables object, that object's class name and the object id 122. A
 * failed creation is traced and reported as null rather than thrown.
 */
package oracle.sysman.vt.verWkspc;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.verWkspc.VtoVersionedTables;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree proxy for the version enabled tables folder (type 122): its object lists the versioned
 * tables of the database.
 */
public class TablesProxy extends VttAdminObjectProxy
{
  public TablesProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * The name argument is ignored: the object is built from the session and server alone.
   */
  protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
  {
    try
    {
      return new VtoVersionedTables(session, server);
    }
    catch (VtoCreationFailureException e)
    {
      // Creation failure is not rethrown; callers get null and must handle it.
      VxxtTRACE.out("TablesProxy getVtoObject VtoCreationFailureException");
      return null;
    }
  }

  protected String getVtoObjectType()
  {
    // Must name the class that getVtoObject builds, so the two change together.
    return "oracle.sysman.vto.verWkspc.VtoVersionedTables";
  }

  protected int getVxxObjectId()
  {
    return 122;
  }
}

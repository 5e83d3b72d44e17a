/*
 * A tree proxy for the Streams administration node. The constructor clears the inherited
 * m_bShowOnlyForRealSession flag and fetches the preference registry from the tree's client
 * runtime. getVtoObject builds a VtolStreamsAdmin with that registry, and getVtoObjectType reports
 * its class name.
 */
package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.stream.VtolStreamsAdmin;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlStreamsAdminProxy extends VttAdminObjectProxy
{
  private VtaPrefRegistry m_prefRegistry = null;

  public VttlStreamsAdminProxy(DataDrivenTree dTree)
  {
    super(dTree);

    super.m_bShowOnlyForRealSession = false;

    ClientRuntime crt = dTree.getClientRuntime();
    // Without a client runtime the registry stays null and is passed on as null.
    if (crt != null)
      this.m_prefRegistry = (VtaPrefRegistry) crt.getResource("EMSDK_PREF_RGSTRY_RSC");
  }

  protected VtoObject getVtoObject( String sname, VdbIDLSession sess, VboDBServer db )
  {
    VtoObject obj = null;
    try {
        obj = new VtolStreamsAdmin( sname, sess, 0, db, m_prefRegistry );
    } catch (VtoCreationFailureException e) {
        // A creation failure is traced at level 15 and the method returns null.
        VxxtTRACE.out(e.getMessage(), 15);
    }

    return obj;

  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtol.stream.VtolStreamsAdmin";
  }
}

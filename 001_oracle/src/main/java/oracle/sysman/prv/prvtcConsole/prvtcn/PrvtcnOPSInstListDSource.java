package oracle.sysman.prv.prvtcConsole.prvtcn;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
 * Lists the active instances of the parallel server that the instance
 * instId belongs to, through the session of its node (or of instId).
 */
public class PrvtcnOPSInstListDSource extends VttSQLDataSource
{
  private String m_instId;

  public PrvtcnOPSInstListDSource(DataDrivenTree tree, String instId)
  {
    super(tree, null);
    m_instId = instId;
    setSQLQuery("SELECT inst_name FROM v$active_instances");
  }

  protected void populateData()
  {
    // The session is looked up only once; after setSession, later calls reuse it without another
    // lookup.
    if (getSession() == null)
    {
      VdbIDLSession session = ((VtaEmTreeSQLNode) getNode()).getSession();
      if (session == null && getTree() instanceof VtaEmTree)
        session = ((VtaEmTree) getTree()).getTargetSession(m_instId);
      // With no session, nothing is queried, and the lookup is tried again on the next call.
      if (session == null)
        return;
      setSession(session);
    }
    super.populateData();
  }
}

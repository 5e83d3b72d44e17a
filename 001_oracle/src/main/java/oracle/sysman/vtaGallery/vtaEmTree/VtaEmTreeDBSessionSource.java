package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.vdb.VdbIDLSession;

/** A navigator data source that reads a database through a session, which the tree updates. */
public interface VtaEmTreeDBSessionSource
{
  VdbIDLSession getSession();

  /**
   * The tree calls this to give the source the session it should now read through.
   */
  void setSession(VdbIDLSession session);
}

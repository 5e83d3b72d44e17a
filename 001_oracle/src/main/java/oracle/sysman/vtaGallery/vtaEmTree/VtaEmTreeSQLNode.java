package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * A navigator item that belongs to one database: the session its children are fetched with and
 * the name of the database target.
 */
public interface VtaEmTreeSQLNode
{
  public VdbIDLSession getSession();

  /**
   * Replacing the session gives the node a new connection to fetch its children with.
   */
  public void setSession(VdbIDLSession session);

  public String getTargetName();

  public void setTargetName(String name);
}

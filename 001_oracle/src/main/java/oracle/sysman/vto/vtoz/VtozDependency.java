package oracle.sysman.vto.vtoz;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtox.VtoxDependency;

/**
 * An object of the source database that an exemplar of a plan depends on, shown with its
 * dependencies and dependents.
 */
public class VtozDependency extends VtoxDependency
{
  /**
   * None of these is passed to the constructor. Callers set them afterwards through the setters
   * below, and each stays null until then.
   */
  private VtozExemplar m_exemplar = null;
  private VdbIDLSession m_reposSession = null;
  private VdbIDLSession m_sourceSession = null;

  public VtozDependency(int type, String qualifiedName, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(type, qualifiedName, session, server);
  }

  public void setExemplarObject(VtozExemplar exemplar) { m_exemplar = exemplar; }
  public void setReposSession(VdbIDLSession session) { m_reposSession = session; }
  public void setSourceSession(VdbIDLSession session) { m_sourceSession = session; }
}

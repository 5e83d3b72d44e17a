package oracle.sysman.vtaGallery.dbConnect;

import java.util.EventObject;

import oracle.sysman.vdb.VdbIDLSession;

/** A database session of a target was added, replaced or removed (then the session is null). */
public class VtaDbSessionEvent extends EventObject
{
  private String m_target;
  private VdbIDLSession m_session;

  public VtaDbSessionEvent(Object source, String target, VdbIDLSession session)
  {
    super(source);
    m_target = target;
    m_session = session;
  }

  public String getTargetName()
  {
    return m_target;
  }

  /**
   * Null when the session was removed; for an add or a replace, the session now held for the
   * target.
   */
  public VdbIDLSession getSession()
  {
    return m_session;
  }
}

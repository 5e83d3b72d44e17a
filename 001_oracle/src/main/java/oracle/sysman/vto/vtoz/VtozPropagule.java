package oracle.sysman.vto.vtoz;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A database object a plan holds. Its backend object is the object itself in the plan's source
 * database, fetched once the source session is set.
 */
public class VtozPropagule extends VtoObject
{
  private VboDBServer m_server;
  private int m_type;
  private String m_qualifiedName;
  private VdbIDLSession m_sourceSession = null;

  public VtozPropagule(int type, String qualifiedName, VboDBServer server, BufferedFrame frame)
  {
    super(server);
    m_server = server;
    m_type = type;
    m_qualifiedName = qualifiedName;
    setFrame(frame);
    setCreating(false);
  }

  public void setSourceSession(VdbIDLSession session)
  {
    m_sourceSession = session;
  }

  /** The object in the source database, through its console object class; null while unknown. */
  public VboObject getBackendObj()
  {
    // Fetched only once a source session is set, and only while no backend object is held. After a
    // failure it stays null and the next call tries again.
    if (super.getBackendObj() == null && m_sourceSession != null)
    {
      String cls = VxxTypeConstants.typeIndextoVtoClassName(m_type);
      try
      {
        // The console class for the type is built by reflection. It must have a public (String,
        // VdbIDLSession, int, VboDBServer) constructor.
        VtoObject source = (VtoObject) Class.forName(cls).getConstructor(new Class[] {String.class,
          VdbIDLSession.class, int.class, VboDBServer.class}).newInstance(new Object[] {m_qualifiedName,
          m_sourceSession, Integer.valueOf(VboObject.FULL_INIT), m_server});
        setBackendObj(source.getBackendObj());
      }
      catch (Exception e)
      {
        // A failure is only traced, and the caller gets null.
        VxxtTRACE.stackTrace(e);
      }
    }
    return super.getBackendObj();
  }

  public String getType()
  {
    return VxxTypeConstants.typeIndextoName(m_type);
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.vtoz.VtozPropertySheet";
  }
}

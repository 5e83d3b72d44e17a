package oracle.sysman.vto.vtoz;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * A part of an object of a plan that is no object of its own, such as a grant on it; its backend
 * object is that of the object it belongs to.
 */
public class VtozSubobject extends VtoObject
{
  private int m_type;
  private String m_name;

  /**
   * type is a VxxTypeConstants index, which getType turns into the type name.
   */
  public VtozSubobject(int type, String name, VboDBServer server)
  {
    super(server);
    m_type = type;
    m_name = name;
    // Never in creation mode.
    setCreating(false);
  }

  public String getName() { return m_name; }

  public String getType()
  {
    return VxxTypeConstants.typeIndextoName(m_type);
  }
}

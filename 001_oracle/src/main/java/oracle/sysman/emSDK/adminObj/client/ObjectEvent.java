package oracle.sysman.emSDK.adminObj.client;

import java.util.EventObject;

/**
 * An administered object was created, modified or removed; the source is its ClientObject.
 */
public class ObjectEvent extends EventObject
{
  /**
   * Values of getID; each one names the ObjectListener method it is dispatched to.
   */
  public static final int OBJECT_CREATED = 0;
  public static final int OBJECT_MODIFIED = 1;
  public static final int OBJECT_REMOVED = 2;

  private int m_id;

  public ObjectEvent(ClientObject source, int id)
  {
    super(source);
    m_id = id;
  }

  public int getID()
  {
    return m_id;
  }

  public ClientObject getClientObject()
  {
    return (ClientObject)getSource();
  }
}

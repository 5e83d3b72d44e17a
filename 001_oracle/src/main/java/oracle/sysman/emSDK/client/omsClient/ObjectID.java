/*
 * Pairs a server id with its owner and converts to and from VdiObjectID.
 */
package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiObjectID;

/** A job or event as the server knows it: its id and its owner. */
public class ObjectID
{
  private String m_id;
  private String m_owner;

  public ObjectID(String id, String owner)
  {
    m_id = id;
    m_owner = owner;
  }

  ObjectID(VdiObjectID id)
  {
    this(id.name, id.owner);
  }

  public String getID()
  {
    return m_id;
  }

  public String getOwner()
  {
    return m_owner;
  }

  VdiObjectID toVdi()
  {
    return new VdiObjectID(m_id, m_owner);
  }

  public boolean equals(Object o)
  {
    // The id must match exactly, but the owner is compared ignoring case: ("7", "ADMIN") equals
    // ("7", "admin").
    return o instanceof ObjectID && ((ObjectID) o).m_id.equals(m_id)
      && ((ObjectID) o).m_owner.equalsIgnoreCase(m_owner);
  }

  public int hashCode()
  {
    // Only the id is hashed, since equal objects may differ in the case of their owner.
    return m_id.hashCode();
  }

  public String toString()
  {
    return m_id + "/" + m_owner;
  }
}

/*
 * Holds one library entry's id, name and description, set only by the package-private constructor;
 * LibraryResultEnumeration builds one per row.
 */
package oracle.sysman.emSDK.client.omsClient;

/** A job kept in the server's job library. */
public class LibraryInfo
{
  private ObjectID m_id;
  private String m_name;
  private String m_description;

  LibraryInfo(ObjectID id, String name, String description)
  {
    m_id = id;
    m_name = name;
    m_description = description;
  }

  public ObjectID getID()
  {
    return m_id;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDescription()
  {
    return m_description;
  }
}

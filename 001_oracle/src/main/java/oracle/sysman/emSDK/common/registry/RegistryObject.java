package oracle.sysman.emSDK.common.registry;

/**
 * An object kept in a registry: its fields are the keys <context>/<type>/<name>/<field>.
 */
public class RegistryObject
{
  private ObjectContext m_context;
  private String m_type;
  private String m_rawName;
  private Entry[] m_fields;

  public RegistryObject(ObjectContext context, String type, String rawName, Entry[] fields)
  {
    m_context = context;
    m_type = type;
    m_rawName = rawName;
    // A null field list becomes an empty array, so getField and getObjectFields never see null
    // from the constructor.
    m_fields = (fields == null) ? new Entry[0] : fields;
  }

  public ObjectContext getObjectContext()
  {
    return m_context;
  }

  public String getObjectType()
  {
    return m_type;
  }

  public String getRawName()
  {
    return m_rawName;
  }

  public Entry[] getObjectFields()
  {
    return m_fields;
  }

  protected void setObjectFields(Entry[] fields)
  {
    m_fields = fields;
  }

  /** The value of a field, or null. */
  public String getField(String name)
  {
    // The first field whose key matches wins if a key appears twice.
    for (int i = 0; i < m_fields.length; i++)
      if (m_fields[i].key.equals(name))
        return m_fields[i].val;
    return null;
  }

  /** The registry key of the object. */
  public String getKey()
  {
    // With context key "c", type "t" and raw name "n", this gives "c/t/n".
    return m_context.getKey() + "/" + m_type + "/" + m_rawName;
  }
}

package oracle.sysman.vt.euser.util;

/**
 * A name with one or two values, e.g. a key with a role and its database.
 */
public class NameValue
{
  private String m_name;
  private String m_value;
  private String m_value1;

  public NameValue(String name, String value)
  {
    // The second value stays null.
    this(name, value, null);
  }

  public NameValue(String name, String value, String value1)
  {
    m_name = name;
    m_value = value;
    m_value1 = value1;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  public String getValue1()
  {
    return m_value1;
  }

  public String toString()
  {
    // Gives "key=role,db"; the comma and second value are left out when value1 is null.
    return m_name + "=" + m_value + (m_value1 == null ? "" : "," + m_value1);
  }
}

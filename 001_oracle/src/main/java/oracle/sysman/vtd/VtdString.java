/*
 * Mutable holder for one string; the constructor and set store a new String copy, and get returns
 * null until a value is given.
 */
package oracle.sysman.vtd;

public class VtdString
{
  String m_string;

  public VtdString()
  {
    m_string = null;
  }

  public VtdString(String value)
  {
    m_string = new String(value);
  }

  public String get()
  {
    return m_string;
  }

  void set(String value)
  {
    m_string = new String(value);
  }
}

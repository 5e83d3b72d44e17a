/*
 * Holds one key and value pair stored in a btree leaf; init sets both at once, and the setters let
 * either be replaced later.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuBtreeElement
  implements Serializable
{
  private VbzuComparableObject m_key;
  private Object m_value;

  public VbzuComparableObject getKey()
  {
    return(m_key);
  }

  public Object getValue()
  {
    return(m_value);
  }

  public void init(VbzuComparableObject key, Object val)
  {
    m_value = val;
    m_key = key;
  }

  public void setKey(VbzuComparableObject key)
  {
    m_key = key;
  }

  public void setValue(Object val)
  {
    m_value = val;
  }
  static final long serialVersionUID = -34855467628097017L;
}

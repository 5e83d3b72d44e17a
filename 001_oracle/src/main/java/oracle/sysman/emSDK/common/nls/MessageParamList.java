package oracle.sysman.emSDK.common.nls;

import java.util.Vector;

/**
 * The arguments of a ParameterizedMessage, in the order of its {0}, {1}... places.
 */
public class MessageParamList
{
  private Vector m_items = new Vector();

  public void addItem(Object item)
  {
    m_items.addElement(item);
  }

  public Object[] toArray()
  {
    // A snapshot; items added later do not change an array already returned.
    Object[] a = new Object[m_items.size()];
    m_items.copyInto(a);
    return a;
  }
}

/*
 * Ordered, growable list of arbitrary parameter objects backed by a Vector. addElement and addItem
 * do the same thing, as do elementAt and getItem. Both copying constructors append the source's
 * elements in order, sharing the same objects rather than copying them.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

public class VttlParamList
{
  public VttlParamList()
  {
  }

  /**
   * The source must be non-null; params already exists because its field initializer runs before
   * this body.
   */
  public VttlParamList(VttlParamList list)
  {
    for (int i = 0; i < list.numParams(); i++)
    {
      Object item = list.elementAt(i);
      params.addElement(item);
    }
  }

  public VttlParamList(Object[] list)
  {
    this();

    for (int i = 0; i < list.length; i++)
    {
      addItem(list[i]);
    }
  }

  public void addElement(Object item)
  {
    params.addElement(item);
  }

  public void addItem(Object item)
  {
    params.addElement(item);
  }

  public void clearParameters()
  {
    params.removeAllElements();
  }

  public Object elementAt(int i)
  {
    // An index outside 0..numParams()-1 makes the Vector throw ArrayIndexOutOfBoundsException.
    return params.elementAt(i);
  }

  public Object getItem(int i)
  {
    return params.elementAt(i);
  }

  public int numParams()
  {
    return params.size();
  }

  private Vector params = new Vector();
}

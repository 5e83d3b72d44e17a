package oracle.sysman.vto.vtol.repmgr;

import java.util.Vector;

import oracle.ewt.lwAWT.LWList;

/**
 * List that keeps an object with each shown line: addListItem shows a text and embeds an object,
 * getSelectedEmbeddedObjects gives back the objects of the selected lines in list order.
 */
public class LWObjectList extends LWList
{
  private Vector m_objects = new Vector();

  public synchronized void addListItem(String text, Object embedded)
  {
    addItem(text);
    m_objects.addElement(embedded);
  }

  public synchronized Object[] getSelectedEmbeddedObjects()
  {
    int[] sel = getSelectedIndexes();
    java.util.Arrays.sort(sel);
    Object[] objs = new Object[sel.length];
    for (int i = 0; i < sel.length; i++)
      objs[i] = m_objects.elementAt(sel[i]);
    return objs;
  }

  public synchronized void delItem(int index)
  {
    super.delItem(index);
    m_objects.removeElementAt(index);
  }

  public synchronized void removeAll()
  {
    super.removeAll();
    m_objects.removeAllElements();
  }
}

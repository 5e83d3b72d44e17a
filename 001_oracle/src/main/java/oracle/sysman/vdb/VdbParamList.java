/*
 * Keeps an ordered list of string parameters together with a parallel list of needs-fix flags. The
 * two vectors stay the same length because every add and every clear touches both, so getItem and
 * needsFix share one index. getIDLRepresentation copies the strings into an array of the same
 * shape that VdbParamListHelper writes.
 */
package oracle.sysman.vdb;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdbParamList
{
  private Vector params;
  private Vector mayNeedFix;

  public VdbParamList()
  {
    // A capacity increment of 0 makes the Vector double its capacity each time it fills.
    params      = new Vector(10, 0);
    mayNeedFix  = new Vector(10, 0);
  }

  public VdbParamList(String[] list)
  {
    // The array constructors flag items as needing a fix by default, while the single-argument
    // addItem flags false.
    this(list, true);
  }

  public VdbParamList(String[] list, boolean needsFix)
  {
    this();
    for (int i = 0; i < list.length; i++)
      addItem(list[i], needsFix);
  }


  public void addItem(String inputItem)
  {
    addItem(inputItem, false);
  }

  public void addItem(String inputItem,
                      boolean needsFix)
  {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbParamList.addItem: adding >" + inputItem + "<", 2);

    params.addElement(inputItem);
    mayNeedFix.addElement (new Boolean(needsFix));
  }

  public void clearParameters()
  {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbParamList.clearParameters", 2);

    params.removeAllElements();
    mayNeedFix.removeAllElements();
  }

  public String[] getIDLRepresentation()
  {
    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbParamList.getIDLRepresentation", 2);

    String items[] = new String[params.size()];

    Enumeration paramEnumeration = params.elements();

    int count = 0;
    // Walks the items in insertion order, so each array index matches the index used by getItem.
    while (paramEnumeration.hasMoreElements())
    {
      items[count] = (String)paramEnumeration.nextElement();
      count++;
    }
    return (items);
  }

  public String getItem(int i)
  {
    // elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1.
    String item = (String)params.elementAt(i);

    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbParamList.getItem: item >" + i + "<" +
                    "has the value >" +
                    item +
                    "<", 2);

    return (item);
  }

  public boolean needsFix(int i)
  {
    Boolean needFix =  (Boolean)mayNeedFix.elementAt(i);

    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbParamList.needsFix: item >" + i + "<" +
                    "has the value >" +
                    needFix +
                    "<", 2);

    // The flag is the one stored by addItem at the same index as the item.
    return (needFix.booleanValue());
  }

  public int numParams()
  {
    int count = params.size();

    if(Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbParamList.numParams: returning >" + count + "<", 2);

    return (count);
  }

}

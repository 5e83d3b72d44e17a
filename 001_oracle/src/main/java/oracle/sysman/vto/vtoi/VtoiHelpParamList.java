/*
 * Keeps VtoiHelpParam objects in a sorted list, ordered by name without regard to case, and
 * optionally by value as a tie-break chosen through mask bits. findParameter finds an entry by
 * name, also ignoring case.
 */
package oracle.sysman.vto.vtoi;

import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiHelpParamList extends VxxSortedList
{

  public static final int NAME_MASK = 0x1;

  public static final int VALUE_MASK = 0x2;

  public VtoiHelpParamList()
  {
    super(NAME_MASK);
  }

  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    // The cast alone rejects any object that is not a VtoiHelpParam, by throwing
    // ClassCastException.
    VtoiHelpParam param = (VtoiHelpParam) obj;
  }

  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
    int result = 0;

    try
    {
      VtoiHelpParam parm1 = (VtoiHelpParam) obj1;
      VtoiHelpParam parm2 = (VtoiHelpParam) obj2;
      if (result == 0 && (mask & NAME_MASK) > 0)
      {
        // Names are compared lowercased, so "Sort_Area" and "sort_area" tie. With mask 3, their
        // values, compared with case, then decide the order.
        result = parm1.name.toLowerCase().compareTo(parm2.name.toLowerCase());
      }
      if (result == 0 && (mask & VALUE_MASK) > 0)
      {
        result = parm1.value.compareTo(parm2.value);
      }
    }
    catch (ClassCastException cce)
    {
      // A wrong type is traced and reported as 0, so the two objects are treated as equal.
      VxxtTRACE.out("ClassCastException");
      VxxtTRACE.stackTrace();
    }
    return result;
  }

  public int findParameter(VtoiHelpParam parm)
  {
    // Linear scan that returns the index of the first name match, or -1 if there is none.
    for (int i = 0; i < elementCount; i++)
    {
      VtoiHelpParam element = (VtoiHelpParam) elementData[i];
      if (parm.name.equalsIgnoreCase(element.name))
      {
        return i;
      }
    }
    return -1;
  }
  
  public void print()
  {
    for (int i = 0; i < elementCount; i++)
    {
      VtoiHelpParam param = (VtoiHelpParam) elementData[i];
    }
  }

}

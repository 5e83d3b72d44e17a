package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* This class defines a list of VboySysPriv
*/
public class VboySysPrivList
  extends VxxSortedList
  implements Cloneable
{
  /**
   * Constructor - Calls VxxSortedList constructor with
   * defaultComparisonMask set to NAME_MASK
   */
  public VboySysPrivList()
  {
      // The list is kept sorted by name unless another mask is given, and findByName depends on
      // that order.
      super(NAME_MASK);
  }


  /**
  * Bit masks to indicate which attributes of VboySysPriv must be tested
  */
  public static final int NAME_MASK    = 0x0001 ;
  public static final int ADMIN_MASK   = 0x0002 ;


  /**
   * Method to check for VboySysPriv
   * @param    obj   Object to test
   * @exception ClassCastException if obj is not a VboySysPriv
   */
  public void checkInstanceOf(Object obj)
                       throws ClassCastException
  {
      // The cast alone does the check. Any object that is not a VboySysPriv throws
      // ClassCastException.
      VboySysPriv test = (VboySysPriv)obj;
  }


  /**
   * Method to create a clone of a VboySysPrivList
   * @return a clone of element
   */
  public Object clone()
  {
      // Builds a new list of new VboySysPriv items so that edits to the copy do not reach the
      // original. Only name and isAdmin are copied.
      VboySysPrivList newList = new VboySysPrivList();
      for (int i = 0; i < size(); i++)
      {
          VboySysPriv newSysPriv = new VboySysPriv();
          VboySysPriv sysPriv = (VboySysPriv) elementAt(i);
          newSysPriv.name = sysPriv.name;
          newSysPriv.isAdmin = sysPriv.isAdmin;
          newList.addElement(newSysPriv);
      }
      return newList;
  }

  /**
   * Method to check for equality of certain selected attributes of two
   * VboySysPriv elements in the list.<p>
   * This function will parse each attributes under the specified mask in the
   * following order:
   * <ul>
   * <li> name
   * <li> isAdmin
   * </ul>
   * @param    obj1   First element
   * @param    obj2   Second element
   * @param    mask   Defines which attributes will be tested
   * @return   -1 if obj1 < obj2
   *           1 if obj1 > obj2
   *           0 if obj1 = obj2
   */
  public int compareWithMask(Object obj1, Object obj2, int mask)
  {
      int compare=0;

      try
      {
          VboySysPriv element1 = (VboySysPriv)obj1;
          VboySysPriv element2 = (VboySysPriv)obj2;

          // isAdmin is tested only when the names tie or the name bit is absent. For example, mask
          // 0x0002 compares by isAdmin alone.
          if ((compare == 0) && ((mask & NAME_MASK) > 0))
              compare = element1.name.compareTo(element2.name);
          if ((compare == 0) && ((mask & ADMIN_MASK) > 0)) {
              compare = compareBool(element1.isAdmin, element2.isAdmin);
          }
      }
      catch (ClassCastException ex)
      {
          // A wrong element type is logged and compare keeps its last value, so the pair is
          // reported as equal.
          VxxtTRACE.out("VboySysPrivList.java: "+
                        "compareWithMask(): ClassCastException: "+
                         ex.getMessage());
          VxxtTRACE.stackTrace();
      }
      return compare;
  }

  /**
   * Method used to find a VboySysPriv in the list identified by name
   * @param    name   Name of system privilege to find
   * @return   The VboySysPriv or null
   */
  public VboySysPriv findByName(String name) {
      // Construct dummy VboySysPriv as key value
      VboySysPriv key = new VboySysPriv();
      // The key holds only a name, so the match rests on the name field.
      key.name = name;

      // A negative index means not found, and the method returns null.
      int index = search(key);
      if (index < 0)
          return null;

      return (VboySysPriv)elementData[index];
  }

  /**
   * Method used to print the contents of the VboySysPrivList
   */
  public void print()
  {
      VxxtTRACE.out("elementCount = "+elementCount);
      for (int i=0; i<elementCount; i++)
      {
          try
          {
              // The cast is done per element, so one element of the wrong type does not stop
              // printing of the others.
              VboySysPriv test = (VboySysPriv)elementData[i];
              VxxtTRACE.out("\tname: " + test.name +
                            "\tisAdmin: " + test.isAdmin);
          }
          catch (ClassCastException e)
          {
              VxxtTRACE.out("\tElement "+i+" is not a VboySysPriv");
              VxxtTRACE.out("VboySysPrivList.java: print(): ClassCastException: "+
                            e.getMessage());
              VxxtTRACE.stackTrace();
          }
      }
  }

}

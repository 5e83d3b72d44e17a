package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* This class defines a sorted list of VboyRoleItem.
*/
public class VboyRoleItemList
  extends VxxSortedList
  implements Cloneable
{
  /**
   * Constructor - Calls VxxSortedList constructor with 
   * defaultComparisonMask set to NAME_MASK
   */
  public VboyRoleItemList()
  {
      // The list is kept sorted by name unless another mask is given, and findByName depends on
      // that order.
      super(NAME_MASK);      
  }
    
 
  /**
  * Bit masks to identify VboyRoleItem's attributes
  */
  public static final int NAME_MASK    = 0x0001 ;
  public static final int ADMIN_MASK   = 0x0002 ;
  public static final int DEFAULT_MASK = 0x0004 ;
  
  /**
   * Method to check for VboyRoleItem
   * @param    obj   Object to test
   * @exception ClassCastException if obj is not a VboyRoleItem
   */
  public void checkInstanceOf(Object obj)
                       throws ClassCastException
  {
      // The cast alone does the check. Any object that is not a VboyRoleItem throws
      // ClassCastException, and the local variable is never used.
      VboyRoleItem test = (VboyRoleItem)obj;
  }


  /**
   * Method to create a clone of the list
   * @return a clone of VboyRoleItemList
   */
  public Object clone()
  {
      // Builds a new list of new items so that changing an item in the copy leaves the original
      // untouched. Only name, isDefault and isAdmin are copied.
      VboyRoleItemList newList = new VboyRoleItemList();
      for (int i = 0; i < size(); i++)
      {
          VboyRoleItem newRole = new VboyRoleItem();
          VboyRoleItem role = (VboyRoleItem) elementAt(i);
          newRole.name = role.name;
          newRole.isDefault = role.isDefault;
          newRole.isAdmin = role.isAdmin;
          newList.addElement(newRole);
      }
      return newList;
  }

  /**
   * Method to check for equality of certain selected attributes of two 
   * VboyRoleItem elements in the list.<p>
   * This function will parse each attribute under the specified mask in the 
   * following order:
   * <ul>
   * <li> name
   * <li> isAdmin
   * <li> isDefault 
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
          VboyRoleItem element1 = (VboyRoleItem)obj1;
          VboyRoleItem element2 = (VboyRoleItem)obj2;
      
          // Each stage runs only while the earlier stages are tied, so name decides first, then
          // isAdmin, then isDefault. For example, mask 0x0005 (NAME_MASK | DEFAULT_MASK) compares
          // by name and then by isDefault, and skips isAdmin.
          if ((compare == 0) && ((mask & NAME_MASK) > 0))
              compare = element1.name.compareTo(element2.name);
          if ((compare == 0) && ((mask & ADMIN_MASK) > 0)) {
              compare = compareBool(element1.isAdmin, element2.isAdmin);           
          }
          if ((compare == 0) && ((mask & DEFAULT_MASK) > 0)) {
              compare = compareBool(element1.isDefault, element2.isDefault);           
          }
      }
      catch (ClassCastException ex) 
      {
          // A wrong element type is logged and compare keeps its last value, so the pair counts as
          // equal instead of the exception reaching the caller.
          VxxtTRACE.out("VboyRoleItemList.java: "+
                        "compareWithMask(): ClassCastException "+
                         ex.getMessage());
          VxxtTRACE.stackTrace();
      }
      
      return compare;
  }

  /**
   * Method used to find a VboyRoleItem in the list identified by name
   * @param    name   Name of role to find 
   * @return   The VboyRoleItem or null
   */
  public VboyRoleItem findByName(String name) {
      // Construct dummy VboyRoleItem as key value
      VboyRoleItem key = new VboyRoleItem();
      // The key carries only a name, so the lookup can match on the name field alone.
      key.name = name;
      
      int index = search(key);
      // A negative index means no element matched, and the method returns null instead of an
      // element.
      if (index < 0)
          return null;
          
      return (VboyRoleItem)elementData[index];
  }
  
  /**
   * Method used to print the contents of the VboyRoleItemList
   */
  public void print()
  {
      VxxtTRACE.out("elementCount = "+elementCount); 
      for (int i=0; i<elementCount; i++)
      {
          try
          {
              // Each element is cast separately, so one element of the wrong type is reported and
              // the rest of the list is still printed.
              VboyRoleItem test = (VboyRoleItem)elementData[i];
              VxxtTRACE.out("\tname: " + test.name +
                            "\tisAdmin: " + test.isAdmin +
                            "\tisDefault: " + test.isDefault);
          }
          catch (ClassCastException e)
          {
              VxxtTRACE.out("\tElement "+i+" is not a VboyRoleItem");
              VxxtTRACE.out("VboyRoleItemList.java: print(): ClassCastException "+
                            e.getMessage());
              VxxtTRACE.stackTrace();
          }
      }
  }
}

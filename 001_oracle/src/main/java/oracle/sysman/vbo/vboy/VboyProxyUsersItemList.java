package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Sorted list of proxy users, ordered and searched by name.
 */
public class VboyProxyUsersItemList extends VxxSortedList
  implements Cloneable
{
  static final long serialVersionUID = -2175035187579535865L;
  
  // mask used in compareWithMask()
  public static final int NAME_MASK = 0x1;
 
  //--------------------
  // A constructor.
  //--------------------
  public VboyProxyUsersItemList()
  {
    // Passes mask 1, which is NAME_MASK, so sorting and searching use the name.
    super(1);
  }
  
  public void checkInstanceOf(Object obj) throws ClassCastException
  {
    // Throws ClassCastException for anything that isn't a VboyProxyUsersItem, so the wrong type
    // can't be stored.
    VboyProxyUsersItem temp = (VboyProxyUsersItem) obj;
  }
  
  //--------------------
  // clone(): Clone the list.
  //--------------------
  public Object clone()
  {
    // New items are built so the clone's entries are separate objects from the originals.
    VboyProxyUsersItemList tempList = new VboyProxyUsersItemList();
    VboyProxyUsersItem temp;
    
    for (int i = 0; i < this.size(); i++)
    {
      temp = new VboyProxyUsersItem();
      temp.name   = ((VboyProxyUsersItem) this.elementAt(i)).name;
      // addElement keeps the source order, which is already sorted.
      tempList.addElement(temp);
    }
    
    return tempList;
  }
  
  //--------------------
  // compareWithMask(): 
  //     check if "one" is the same as "another" by "mask".
  // Return 0 if "one" and "another" are the same and returs nonzero else.
  //--------------------
  public int compareWithMask(Object one, Object another, int mask)
  {
    int compareResult = 0;
    
    try
    {
      // On a wrong type the exception is only traced and 0 is returned, so mismatched objects
      // count as equal.
      VboyProxyUsersItem t1 = (VboyProxyUsersItem) one;
      VboyProxyUsersItem t2 = (VboyProxyUsersItem) another;
      
      // check if name is the same.
      if ((compareResult == 0) && ((mask & NAME_MASK) > 0) )
      {
        // A null name throws NullPointerException here.
        compareResult = t1.name.compareTo(t2.name);
      }
    }
    catch(ClassCastException e)
    {
      VxxtTRACE.out("VboyProxyUsersItemList.java: compareWithMask(): ClassCastException " + e.getMessage());
      VxxtTRACE.stackTrace();
    }
    
    return compareResult;
  }
  
  //--------------------
  // Test the equality of itself and the input list.
  //--------------------
  public boolean equals(VboyProxyUsersItemList list)
  {
    boolean equal = true;
    
    // Lists are equal only if their sizes match and each pair of elements compares to 0 in order;
    // a null list is never equal.
    if ( (list != null) && (this.size() == list.size()) )
    {
      // check if every item of list is the same one by one.
      for (int i = 0; i < this.size(); i++)
      {
        if (this.compare(this.elementAt(i), list.elementAt(i)) != 0)
        {
          equal = false;
          break;
        }
      }
    }
    else
    {
      equal = false;
    }
    
    return equal;  
  }
  
  //----------------
  // findByName(): 
  //   Find the object stored in the list by name.
  // Return null if not found, otherwise return the object.
  //----------------
  public VboyProxyUsersItem findByName(String name)
  {
    // A probe item with only the name set is enough, because the search compares names only.
    VboyProxyUsersItem tempItem = new VboyProxyUsersItem();
    tempItem.name = name;
    
    int i = search(tempItem);
    
    // A negative search result means not found.
    if (i < 0)
      return null;
    else 
      return (VboyProxyUsersItem) elementData[i];
  }
}

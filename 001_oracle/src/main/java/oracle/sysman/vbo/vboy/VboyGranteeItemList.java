/*
 * Keeps a sorted list of grantee items, each a name with admin and default flags. compareWithMask
 * orders items by name, then admin, then default, as the mask bits select. findByName searches
 * with a name-only key, clone copies every item into a new list, and print writes each item to the
 * trace output.
 */
package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboyGranteeItemList extends VxxSortedList implements Cloneable
{
  //---------------------------------------------------------------------------
  // Constructor
  //---------------------------------------------------------------------------
  public VboyGranteeItemList ()
  {
    super (1);
  }

  //---------------------------------------------------------------------------
  // MASKS
  //---------------------------------------------------------------------------
  public static final int NAME_MASK        = 0x0001;
  public static final int ADMIN_MASK       = 0x0002;
  public static final int DEFAULT_MASK     = 0x0004;

  //---------------------------------------------------------------------------
  // checkInstanceOf
  //---------------------------------------------------------------------------
  public void checkInstanceOf(Object elem) throws ClassCastException
  {
    VboyGranteeItem i = (VboyGranteeItem) elem;
  }


  //---------------------------------------------------------------------------
  // clone the list
  //---------------------------------------------------------------------------
  public Object clone()
  {
    // The name and both flags are copied into fresh VboyGranteeItem objects, so the clone's items
    // can be changed without touching this list.
    Vector v = new VboyGranteeItemList();

    for(int i=0; i<size (); i++)
    {
      VboyGranteeItem tmp = new VboyGranteeItem();
      VboyGranteeItem old = (VboyGranteeItem) (elementAt(i));

      tmp.name         = old.name;
      tmp.isDefault    = old.isDefault;
      tmp.isAdmin      = old.isAdmin;

      v.addElement(tmp);
    }

    return v;
  }

  //---------------------------------------------------------------------------
  // compareWithMask
  //---------------------------------------------------------------------------
  public int compareWithMask (Object o1, Object o2, int mask)
  {
    int r = 0;

    try
    {
      VboyGranteeItem i1 = (VboyGranteeItem) o1;
      VboyGranteeItem i2 = (VboyGranteeItem) o2;

      // The order is name, then isAdmin, then isDefault; a later field counts only when every
      // earlier selected one is equal. Example: mask 0x0003 with equal names goes on to compare
      // the admin flags.
      if (r == 0 && ((mask & NAME_MASK)  > 0))
        r = i1.name.compareTo (i2.name);

      if (r == 0 && ((mask & ADMIN_MASK)  > 0))
        r = compareBool (i1.isAdmin, i2.isAdmin);

      if (r == 0 && ((mask & DEFAULT_MASK)  > 0))
        r = compareBool (i1.isDefault, i2.isDefault);
    }
    catch (ClassCastException e)
    {
      VxxtTRACE.out("VboyGranteeItemList.java: compareWithMask(): " +
               "ClassCastException: " + e.getMessage());
      VxxtTRACE.stackTrace ();
    }
    catch(NullPointerException e)
    {
      VxxtTRACE.out("VboyGranteeItemList.java: compareWithMask(): " +
               "NullPointerException: " + e.getMessage());
      VxxtTRACE.stackTrace ();
    }

    return (r);
  }

  public VboyGranteeItem findByName (String name)
  {
    VboyGranteeItem i = new VboyGranteeItem();
    i.name  = name;

    // Only the name is set in the key. Indices below 0 or at or above size() both give null;
    // otherwise the stored item, not the key, is returned.
    int j = search (i);

    if (j < 0 || j >= size())
      return null;
    else
      return (VboyGranteeItem) (elementData[j]);
  }

  //---------------------------------------------------------------------------
  // print the list
  //---------------------------------------------------------------------------
  public void print ()
  {
    VxxtTRACE.out("elementCount = " + elementCount);

    for (int i = 0; i < elementCount; i++)
    {
      try
      {
        VboyGranteeItem gi = (VboyGranteeItem) (elementData[i]);
        VxxtTRACE.out("\t" + "name: " + gi.name + "\t" +
                             "isAdmin: " + gi.isAdmin + "\t" +
                             "isDefault: " + gi.isDefault);
      }
      catch(ClassCastException e)
      {
        // The failing index is reported first, and printing continues with the next element.
        VxxtTRACE.out("\t" + "Element " + i + " is not a VboyGranteeItem");
        VxxtTRACE.out("VboyGranteeItemList.java: print(): " +
               "ClassCastException: " + e.getMessage());
        VxxtTRACE.stackTrace ();
      }
    }
  }
}

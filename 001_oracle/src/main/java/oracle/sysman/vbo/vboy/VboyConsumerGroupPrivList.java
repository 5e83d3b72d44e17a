/*
 * Keeps a sorted list of consumer group privilege records, each holding a group name, a grantable
 * flag and an initial-group flag. compareWithMask orders records by group name and then by the
 * grantable flag as the mask bits select. findByName searches with a key that has only the name
 * set, and findInitialConsumerGroup scans for the record flagged as the initial group. clone
 * copies every record into a new list and print writes them to the trace output.
 */
package oracle.sysman.vbo.vboy;

import java.util.Vector;

import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboyConsumerGroupPrivList extends VxxSortedList implements Cloneable
{
  static final long serialVersionUID = 3103231034438089349L;

  //---------------------------------------------------------------------------
  // Constructor
  //---------------------------------------------------------------------------
  public VboyConsumerGroupPrivList ()
  {
    super (1);
  }

  //---------------------------------------------------------------------------
  // MASKS
  //---------------------------------------------------------------------------
  public static final int NAME_MASK            = 0x0001;
  public static final int GRANT_MASK           = 0x0002;
  public static final int INITIAL_MASK         = 0x0004;

  //---------------------------------------------------------------------------
  // checkInstanceOf
  //---------------------------------------------------------------------------
  public void checkInstanceOf(Object elem) throws ClassCastException
  {
    // Only the cast matters: an element that is not a VboyConsumerGroupPriv throws
    // ClassCastException.
    VboyConsumerGroupPriv c  = (VboyConsumerGroupPriv) elem;
  }


  //---------------------------------------------------------------------------
  // clone the list
  //---------------------------------------------------------------------------
  public Object clone()
  {
    // All three fields of each record are copied into a fresh VboyConsumerGroupPriv, so the copy's
    // records can be changed without touching this list.
    Vector v = new VboyConsumerGroupPrivList();

    for(int i=0; i<size (); i++)
    {
      VboyConsumerGroupPriv tmp = new VboyConsumerGroupPriv();
      VboyConsumerGroupPriv old = (VboyConsumerGroupPriv) (elementAt(i));
      tmp.groupName     = old.groupName;

      tmp.isGrantable   = old.isGrantable;
      tmp.isInitialGroup= old.isInitialGroup;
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
      VboyConsumerGroupPriv c1 = (VboyConsumerGroupPriv) o1;
      VboyConsumerGroupPriv c2 = (VboyConsumerGroupPriv) o2;

      // The name decides first; the grantable flag is compared only when GRANT_MASK is set and the
      // names are equal. A null groupName raises NullPointerException, which is not caught; a
      // failed cast is traced and 0 is returned.
      if (r == 0 && ((mask & NAME_MASK)  > 0))
        r = c1.groupName.compareTo (c2.groupName);


      if (r == 0 && ((mask & GRANT_MASK)   > 0))
        r = compareBool (c1.isGrantable, c2.isGrantable);
    }
    catch (ClassCastException e)
    {
     VxxtTRACE.out("VboyConsumerGroupPrivList.java: compareWithMask(): " +
         "ClassCastException: " + e.getMessage());
     VxxtTRACE.stackTrace ();
    }

    return (r);
  }

  //----------------------------------------------------------------------------
  // Other methods in order of description
  //----------------------------------------------------------------------------

  //----------------------------------------------------------------------------
  // Name Handling.
  //
  // Finds a VboyConsumerGroupPriv by its group name.
  //----------------------------------------------------------------------------
  public VboyConsumerGroupPriv findByName (String name)
  {
    //--------------------------------
    // Get the VboyConsumerGroupPriv.
    //--------------------------------
    VboyConsumerGroupPriv cgpriv = new VboyConsumerGroupPriv();
    // Only groupName is filled in; the flags keep whatever the no-argument constructor gives them.
    // The element stored in the list, not this key, is returned, and a negative index gives null.
    cgpriv.groupName  = name;

    //--------------------------------
    // Search for the VboyConsumerGroupPriv
    //--------------------------------
    int i = search (cgpriv);
    if (i < 0) return null;

    return (VboyConsumerGroupPriv) (elementData[i]);
  }

  //----------------------------------------------------------------------------
  // Find the VboyConsumerGroupPriv with the initial_group attribute.
  //----------------------------------------------------------------------------
  public VboyConsumerGroupPriv findInitialConsumerGroup()
  {
    int size = size();

    // Linear scan in list order: the first record with isInitialGroup set is returned, and null
    // comes back when none is set or the list is empty. An element of another type throws
    // ClassCastException here, since nothing catches it.
    for(int i=0; i< size; i++)
    {
      VboyConsumerGroupPriv cgp1 = (VboyConsumerGroupPriv) (elementAt(i));
      if (cgp1.isInitialGroup)
        return cgp1;
    }
    return null;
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
        VboyConsumerGroupPriv cgpriv =
                    (VboyConsumerGroupPriv) (elementData[i]);
        VxxtTRACE.out("\t" + "name: " + cgpriv.groupName + "\t" +
                             "isGrantable: " + cgpriv.isGrantable + "\t" +
                             "isInitialGroup: " + cgpriv.isInitialGroup);
      }
      catch(ClassCastException e)
      {
        // A bad element is reported by its index before the exception text, and printing continues
        // with the next element.
        VxxtTRACE.out("\t" + "Element " + i + " is not a VboyConsumerGroupPriv");
        VxxtTRACE.out("VboyConsumerGroupPrivList.java: print(): " +
         "ClassCastException: " + e.getMessage());
        VxxtTRACE.stackTrace ();
      }
    }
  }
}

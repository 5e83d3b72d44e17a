/*
 * Keeps an ordered list of datafile items, each with an original name, a new name and selected and
 * recovery flags, on top of a sorted-list base built with NAME_MASK. compareWithMask orders items
 * by originalName when the mask has that bit. findByName relies on the base search with a probe
 * item that carries only the name. The other lookups scan the list in order, clone rebuilds every
 * item, and add, insert, set and remove pass straight to the Vector base methods.
 */
package oracle.sysman.vbo.vbor;

import java.util.Vector;

import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

 public class VborDatafileItemList extends VxxSortedList implements Cloneable
 { 
  public static final int NAME_MASK = 1;

  public VborDatafileItemList()
  {  super(NAME_MASK); }

  public void addDatafileItem(oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem elem)
  {
    addElement(elem);
  }

  public void checkInstanceOf(Object obj)  throws ClassCastException
  {
    // The cast is the check: it throws ClassCastException when obj is not a VborDatafileItem and
    // returns quietly otherwise.
    VborDatafileItem check = (VborDatafileItem) obj;
  }  

  public Object clone()
  {
    Vector cloneTable = new VborDatafileItemList();
    for(int ndx=0; ndx < size(); ++ndx)
    {
      VborDatafileItem toCopy = datafileItemAtIndex(ndx);
      // Each item is a new object with its four fields copied, so changing a field on a cloned
      // item leaves this list's item unchanged.
      VborDatafileItem clonedItem = new VborDatafileItem();
      clonedItem.originalName = toCopy.originalName;
      clonedItem.newName = toCopy.newName;
      clonedItem.selected = toCopy.selected;
      clonedItem.needRecovery = toCopy.needRecovery;
      cloneTable.addElement( clonedItem );
    }
    return cloneTable;
  }


  public int compareWithMask(Object object1, Object object2, int mask)
  {
    int result=0;
    try
    {
    VborDatafileItem tl1 = (VborDatafileItem) object1;
    VborDatafileItem tl2 = (VborDatafileItem) object2;
    // With mask 0 the name is skipped and the result stays 0, so any two items compare equal; a
    // failed cast also yields 0.
    if( result == 0 && (mask & NAME_MASK) > 0  )
    { result = tl1.originalName.compareTo( tl2.originalName ); }

    }
    catch(ClassCastException cce)
    { result = 0;  }
    return result;
  }

  public VborDatafileItem datafileItemAtIndex(int ndx) 
  { 
    return (VborDatafileItem) elementAt(ndx);
  }

  public VborDatafileItem findByName( String name )
  {
    VborDatafileItem check = new VborDatafileItem();
    check.originalName = name;
    int elemNdx = search( check );
    // A negative search result means no item has this originalName, and the caller gets null.
    if (elemNdx < 0)
    { return null; }
    return( (VborDatafileItem) elementData[elemNdx] );
  }

  public short findDatafileItemIndex(String name)
  {
 
    short foundIndex = -1;   // stays -1 when no item matches
    for( short ndx=0; ndx < size(); ++ ndx)
    {
      if( datafileItemAtIndex(ndx).originalName.equals(name) )
      {
        foundIndex = ndx;
        break;
      }
    }
   
    return foundIndex;
  }

  public int getDatafileItemIndexCount(String name)
  {
    int count=0;
    for( int i=0; i<size(); ++i )
    {
      // The loop stops at the first match, so the count is only ever 0 or 1.
      if( datafileItemAtIndex(i).originalName.equals(name) )
      {  count++; 
         break; 
      }
    }
    return count;
  }

  public void insertDatafileItemAt(oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem elem, int index)
  {
    insertElementAt(elem,index);
  }

  public void print()
  {
    VxxtTRACE.out("elementCount = " + elementCount );
    // Only elements that fail the cast print a line; valid items print nothing beyond the count
    // above.
    for(int i=0; i < elementCount; ++i)
    {
      try
      {
      VborDatafileItem elem = (VborDatafileItem) elementData[i];
      }
      catch(ClassCastException cce)
      { VxxtTRACE.out("\tElement "+ i + " is not a VborDatafileItem"); }
    }
  }

  public void removeAllDatafileItems()
  { removeAllElements(); }

   public void removeDatafileItem(short index)
   { removeElementAt(index); }


  public void setSetDatafileItemAt(oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem elem, int index)
  {  setElementAt(elem, index); }


 }

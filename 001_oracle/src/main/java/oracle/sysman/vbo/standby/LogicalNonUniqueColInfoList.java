/*
 * Keeps an ordered list of LogicalNonUniqueColInfo entries, each naming an owner, table and
 * column, on top of VxxSortedList. compareWithMask orders two entries by owner, then table name,
 * then column name, using only the fields whose bits are set in the mask. The constructor passes
 * all three bits to the superclass. clone builds a separate list holding new entries with the
 * three copied fields.
 */
package oracle.sysman.vbo.standby;

import java.util.Vector;

import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class LogicalNonUniqueColInfoList extends VxxSortedList implements Cloneable
{
   public static final int OWNER_MASK = 0x01;
   public static final int TABLE_NAME_MASK = 0x02;
   public static final int COLUMN_NAME_MASK = 0x04;



public LogicalNonUniqueColInfoList()
   {
   // 1 + 2 + 4 = 7, so all three field bits are set.
   super(OWNER_MASK+TABLE_NAME_MASK+COLUMN_NAME_MASK);
   }

public void addTableItem(LogicalNonUniqueColInfo aTableItem)
   {
   addElement(aTableItem);
   }

public void checkInstanceOf(Object element) throws ClassCastException
   {
   // The cast is the whole check: a wrong type throws ClassCastException, and any
   // LogicalNonUniqueColInfo returns normally.
   LogicalNonUniqueColInfo test = (LogicalNonUniqueColInfo)element;
   return;
   }

public Object clone()
   {
   LogicalNonUniqueColInfo cloneItem, originalItem;
   Vector returnvalue = new LogicalNonUniqueColInfoList();

   for (int i = 0; i < size(); i++)
   {
      // Each entry is rebuilt rather than shared, so changing a field in the copy leaves the
      // original entry alone.
      cloneItem = new LogicalNonUniqueColInfo();

      originalItem = tableItemAtIndex(i);
      cloneItem.owner = originalItem.owner;
      cloneItem.table_name = originalItem.table_name;
      cloneItem.column_name = originalItem.column_name;

      returnvalue.addElement(cloneItem);
   }

   // for

   return returnvalue;
   }

//clone

public int compareWithMask(Object a, Object b, int mask)
   {
   int result = 0;
   try
   {
      LogicalNonUniqueColInfo a1 = (LogicalNonUniqueColInfo)a; 
      LogicalNonUniqueColInfo b1 = (LogicalNonUniqueColInfo)b; 

      // A later field is compared only while the earlier ones are equal. For example, mask 6 skips
      // owner and compares table_name first, then column_name only on a tie.
      if (result == 0 && (mask & OWNER_MASK) > 0)
      {
         result = a1.owner.compareTo(b1.owner);
      } // if

      if (result == 0 && (mask & TABLE_NAME_MASK) > 0)
      {
         result = a1.table_name.compareTo(b1.table_name);
      } // if

      if (result == 0 && (mask & COLUMN_NAME_MASK) > 0)
      {
         result = a1.column_name.compareTo(b1.column_name);
      } // if
   } 
   catch (ClassCastException cce) {}

   // If either argument is not a LogicalNonUniqueColInfo, the cast throws, the exception is caught
   // and 0 is returned, so the two values compare as equal.
   return result;
   }

//compareWithMask

public void insertTableItemAt(LogicalNonUniqueColInfo aTableItem, int index)
   {
   insertElementAt(aTableItem, index);
   }

public void print()
   {
   LogicalNonUniqueColInfo test = null;

   // Only the count and the slots that fail the cast are written out. Entries of the right type
   // produce no output.
   VxxtTRACE.out("elementCount = "+elementCount);
   for (int i = 0; i < elementCount; i++)
   {
      try
      {
         test = (LogicalNonUniqueColInfo)elementData[i];
      }

      catch (ClassCastException cce)
      {
         VxxtTRACE.out("\tElement "+i+" is not a LogicalNonUniqueColInfo");
      }
   }

   return;
   }

public void removeAllTableItems()
   {
   removeAllElements();
   }

public void removeTableItem(short anIndex)
   {
   removeElementAt(anIndex);
   }

public void setTableItemAt(LogicalNonUniqueColInfo aTableItem, int index)
   {
   setElementAt(aTableItem, index);
   }

public LogicalNonUniqueColInfo tableItemAtIndex(int index)
   {
   return (LogicalNonUniqueColInfo)elementAt(index);
   }
}

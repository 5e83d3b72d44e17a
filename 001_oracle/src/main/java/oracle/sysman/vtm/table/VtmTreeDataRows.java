package oracle.sysman.vtm.table;

import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *
 * VtmTreeDataRows takes the data rows coming from the admin and orders them
 * according to the hierarchy.
 * 
 */
public class VtmTreeDataRows
{
   /**
    * Index is the flattened display position in the grid; the value is that row's id.
    */
   private Integer[] m_rowNumToRowId = null; //map row number to row this object
   public Hashtable m_rowIdToObject = null;  //key by rowID
   /**
    * Null by design: a row whose nested row id is null is a root row. The == test relies on this.
    */
   public static Integer NO_PARENT = null;   //indicate root rows if row id
                                             //submitted from rowObject is null
   private LL m_rootNodeList = new LL(); //list of root nodes only
   private int m_rowNum = 0; // index to m_rowNumToRowId map


   /**
    * Constructor that initializes the hash table and links up children
    * and root nodes.
    *
    * @param dataRows the VtdDataRow objects to arrange
    */
   public VtmTreeDataRows(Vector dataRows)
   {     
      //create an array that can handle all the rows right now
      int numRows = dataRows.size();

      // Pass one builds a RowObject for every row; pass two links each row to its parent. Two
      // passes let a child appear before its parent in the input.
      m_rowIdToObject = new Hashtable(numRows);
      m_rowNumToRowId = new Integer[numRows];

      int rowNum = 0;

      //create all the row obj and store in hash for easy look up later
      for (int v = 0; v < numRows; v++)
      {
         VtdDataRow dr = (VtdDataRow) dataRows.elementAt(v);

         if(Vtd.CHTDEBUG)
            Vtd.CHTTRACE("Data row " + dr.getRowId() + " parent row " + dr.getNestedRowId());

         //create a row obj based on the next vtddataro.
         RowObject rowObj = new RowObject(dr);
         // Duplicate row ids overwrite earlier entries, so only the last row with a given id keeps
         // its RowObject.
         m_rowIdToObject.put(dr.getRowId(), rowObj);
      }

      //go thru again and put the child rows on the appropriate parent
      for (int v = 0; v < numRows; v++)
      {
         VtdDataRow dr = (VtdDataRow) dataRows.elementAt(v);

         //get this row's parent id
         Integer parentRowId = dr.getNestedRowId();

         //dont need to go any farther because we always start from
         //the root node down to its children.
         RowObject curRowObj = (RowObject)m_rowIdToObject.get(dr.getRowId());

         if ( parentRowId == NO_PARENT)
         {
            m_rootNodeList.append(curRowObj);
         }
         else
         {
            //get the current parent you are working on
            RowObject parObj = (RowObject)m_rowIdToObject.get(parentRowId);

            //attach this child to the parent is found
            if (parObj != null)
               parObj.addChild(curRowObj);
            else
            {
               // Cannot find row object when parent was given, host not found
               VtdUtil.displayErrorBox(
                      VtmMessage.formatMessage(
                        "3000"
                        , new Object[] {dr.getRowId(), dr.getNestedRowId()})
               );
            }
	    }
      }

      m_rowComp = new RowComparator();

   }

   /**private function so that it can be called recursively to rows to
    * the spreadsheet.
    *
    * @param rowObj the row to add, followed by its children
    * @param hGridData the grid data source to add to
    * @param parIndex parent row for a first child, previous sibling otherwise
    * @param isFirstChild whether the row is the first of its group
    *
    * @return the position at which the row was inserted
    *
    */
   private int addRow(RowObject rowObj, HArrayTwoDDataSource hGridData,
                      int parIndex, boolean isFirstChild)
   {
      final int INSERT_FAILED = -1;

      int insertionPnt = INSERT_FAILED;

      if (isFirstChild)
      {
         insertionPnt = m_rowNum;

         //if its the first node of this new group
         if (parIndex == -1)
            hGridData.addRootRows(m_rowNum, 1); //add the root node of this newgrp
         else
            hGridData.addChildrenRows(parIndex, 1); //add the child to grid
      }
      else
         insertionPnt = hGridData.addSiblingRows(parIndex, 1); //the new node will
                                                               //disappear if no data is filled
      //we have the insertion pnt now, increase rowNum
      m_rowNum = insertionPnt + 1;

      //record the row object in our vector - this maps the rows in our spreadsheet
      //with the data objects
      m_rowNumToRowId[insertionPnt] = rowObj.getDataRow().getRowId();

      //add any children to the just created row in spreadsheet
      int numChildren = rowObj.getChildCount();
      LL childList = rowObj.getChildList();
      RowObject curChObj = null;

      //depth first

      if ( numChildren > 0 )
      {
         curChObj = childList.nextElement(curChObj);
         int lastPos = addRow(curChObj, hGridData, insertionPnt, true);

         for (int v = 1; v < numChildren; v++)
         {
            //addRow will return the posn it added the row
            //we will use this posn to append the next sibling row
            curChObj = childList.nextElement(curChObj);
            // Each sibling is placed after the one added before it.
            lastPos = addRow(curChObj, hGridData, lastPos, false);
         }
      }

      return insertionPnt;
   }

   public void createRows(HArrayTwoDDataSource hGridData)
   {
      // clear the dataSource
      int rowCount = hGridData.getDescendantCount(-1);
      if (rowCount > 0)
         hGridData.removeRows(0, rowCount);
      int numRootNodes = m_rootNodeList.getCount();

      //recursively add the data to spreadsheet
      //when you return from this function, m_rowNumToRowId will have the representation
      //in our spreadsheet
      m_rowNum = 0;
      int lastPos=-1;
      RowObject curRoot=null;

      if ( numRootNodes > 0 )
      {
         curRoot = m_rootNodeList.nextElement(curRoot);
         lastPos = addRow(curRoot, hGridData, -1, true);
      }

      for (int v = 1; v < m_rootNodeList.getCount(); v++)
      {
         curRoot = m_rootNodeList.nextElement(curRoot);
         lastPos = addRow(curRoot, hGridData, lastPos, false);
      }
   }

   /**
    * Get the dataRow object at the row passed.
    *
    * @param row index into the spreadheet, this index will also map to the
    *        same index in our m_rowNumToRowId array
    *
    * @return the VtdDataRow associated with the table at the row passed.
    *
    */
   public VtdDataRow getDataAtRow(int row)
   {
      //get the rowid for this index
      Integer rId = m_rowNumToRowId[row];

      RowObject rowObject = ((RowObject)m_rowIdToObject.get(rId));

      if (rowObject == null)
         return null;
      else
         return rowObject.getDataRow();
   }

   public int getRowCount()
   {
      return m_rowNum;
   }

   /********* SORTING COMPARATOR and functions*********/
   private RowComparator m_rowComp=null;

   /**
    * Only the linked lists are reordered; call createRows afterwards to show the new order.
    * hGridData is not used here.
    */
   public void sort(int column, boolean isAscending, HArrayTwoDDataSource hGridData)
   {
      //set the current sorting info in global vars
      m_rowComp.setSortColumn(column);
      m_rowComp.setSortAscending(isAscending);

      sort(m_rootNodeList);
   }

   /**
    * Sort the rows according to passed parameters.
    *
    */
   public void sort(LL rowObjList)
   {

      int numChildren = rowObjList.getCount();
      //just return if nothing to sort
      if (numChildren == 0)
         return; //nothing to sort

      //do not make this variable global! this is because if multiple sorts are
      //done at the same time, we get a corrupted array.
      RowObject rObjs[] = null;
      RowObject curRowObj=null;
      rObjs = new RowObject[rowObjList.getCount()];

      for (int i=0; i < numChildren; i++)
      {
         curRowObj = rowObjList.nextElement(curRowObj);
         rObjs[i] = curRowObj;
      }

      Sort.qSort(rObjs, numChildren, m_rowComp);

      //all the rows are sorted; add them back at the end
      //of our list
      rowObjList.removeAll();

      for (int v=0; v < numChildren; v++)
      {
         rowObjList.append(rObjs[v]);
      }

      //now go into each row and sort the child in that row
      //basically - depth first sorting
      for (int c=0; c < numChildren; c++)
      {
         RowObject rowObj=rObjs[c];

         //does this row obj have any children
         if (rowObj.getChildCount() > 0)
            sort(rowObj.getChildList());
      }
   }


   /**
    *Comparator that compares two rows using a column or primary key column or both.
    */
   private class RowComparator implements Comparator
   {
      int m_sortCol = 0;
      boolean m_isAscending = true;

      /**
       * Compare the two rows using the column and order stored
       * when a sort is called.
       *
       * @param rObj1 first row object
       * @param rObj2 second row object
       *
       * @return negative if rObj1 < rObj2, 0 if equal, positive otherwise
       */
      public int compare(Object rObj1, Object rObj2)
      {
         VtdDataRow d1;
         VtdDataRow d2;

         int result = 0;

      	 d1 = ((RowObject)rObj1).getDataRow();
      	 d2 = ((RowObject)rObj2).getDataRow();

        //default column to sort is 0 - primary key, 1 is first column added by user
        if (m_sortCol != 0)
        {
           Vector v1 = d1.getResources();
           Vector v2 = d2.getResources();

           // Column n reads resource n-1. A row with no resources, or too few, sorts before one
           // that has the value; two such rows are equal.
           if ((v1 == null && v2 == null) || ((v1 == null || v1.size()-1 < m_sortCol-1)
              && (v2 == null || v2.size()-1 < m_sortCol-1)))
              result = 0;
           else if (v1 == null || (v1.size()-1 < m_sortCol-1))
              result = -1;
           else if (v2 == null || (v2.size()-1 < m_sortCol-1))
              result = 1;
           else
           {
              VtdDataItem vtdDItem1;
              VtdDataItem vtdDItem2;

              vtdDItem1 = (VtdDataItem)v1.elementAt(m_sortCol - 1);
              vtdDItem2 = (VtdDataItem)v2.elementAt(m_sortCol - 1);

              result = vtdDItem1.compareTo(vtdDItem2);
           }
        }
        else
        {
           //sorting by key column
           result = d1.getInstance().compareTo(d2.getInstance());
        }

        //sort on second column if want multiple sorting.  Always sort by primary key.
        if (result == 0 && m_sortCol != 0)
        {
           //compare on the first column, primary key always
           result = d1.getInstance().compareTo(d2.getInstance());
        }
        else if ( ! m_isAscending)
           //user wants to sort in reverse order
           result = result * -1;

        return result;
      }

      public void setSortAscending(boolean isAscending)
      {
         m_isAscending = isAscending;
      }

      public void setSortColumn(int column)
      {
         m_sortCol = column;
      }
   }

   /**
    * Singly linked list that threads through RowObject.m_next. A row can be in only one list at a
    * time.
    */
   private class LL
   {
      RowObject m_head = null;
      RowObject m_tail = null;
      int m_count = 0;

      LL()
      {

      }

      public void append(RowObject row)
      {
         m_count++;

         // For the first element the tail is set to the row itself, so the line after sets
         // row.m_next = row. A single-element list then links to itself, but nextElement is only
         // stepped up to the count, so the loop is never followed.
         if (m_head == null)
         {
            m_head = row;
            m_tail = row;
         }

         //always set tail with new row
         m_tail.m_next = row;
         m_tail = row;
      }

      public int getCount()
      {
         return m_count;
      }

      /* if prevElmt is null, return the first element in the list
       */
      public RowObject nextElement(RowObject prevElmt)
      {
         if (prevElmt == null)
           return m_head;
         else
           return prevElmt.m_next;
      }

      public void removeAll()
      {
         m_head = null;
         m_tail = null;
         m_count = 0;
      }
   }

   /**
    * Nested class used to hold the data and have
    * a link list of childs
    */
   private class RowObject
   {
      private VtdDataRow m_vtdRow;
      private int m_numChildren = 0; //number of direct children
      private LL m_childList = null;
      /**
       * Link used by the LL that holds this row, either the root list or its parent's child list.
       */
      public RowObject m_next = null;

      public RowObject(VtdDataRow vtdDRow)
      {
         m_vtdRow = vtdDRow;

      }

      public void addChild(RowObject cRow)
      {
         if(m_childList == null)
            m_childList = new LL();

         m_childList.append(cRow);
         m_numChildren++;
      }

      public int getChildCount()
      {
         return m_numChildren;
      }

      public LL getChildList()
      {
         return m_childList;
      }

      public VtdDataRow getDataRow()
      {
         return m_vtdRow;
      }
   }
}

package oracle.sysman.vto.vtoq;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;

/**
 * Builds a parent/child tree from flat rows keyed by row id and maps the display row numbers of a
 * hierarchical data source back to those ids.
 */
public class VtoqTreeDataRows
{

	private Integer [] m_rowNumToRowId = null;
	public Hashtable m_rowIdToObject = null;

	/**
	 * A null parent id marks a root row; it is compared by reference in the constructor.
	 */
	public static Integer NO_PARENT = null;

	private RowList m_rootNodeList = new RowList();

	private class RowObject
	{
		private int 		 m_numChildren 	= 0;
		private VtoqDataRow  m_VtoqRow;  
		private RowList 	 m_childList	= null;
 
		public RowObject	m_next = null;
 
		public RowObject (VtoqDataRow VtoqRow)
        {
            m_VtoqRow = VtoqRow;
        }
 
        public void addChild (RowObject VtoqRow)
        {
            if (m_childList == null)
            {
				m_childList = new RowList();
			}
            m_childList.append (VtoqRow);
            m_numChildren++;
        }
 
        public int getChildCount ()
        {
            return m_numChildren;
        }

		public RowList getChildList()
		{
			return m_childList;
		}

		public VtoqDataRow getDataRow ()
		{
			return m_VtoqRow;
		}
	}
 
	private class RowList
	{
    	RowObject	m_head = null;
	    RowObject	m_tail = null;
	    int	m_count = 0;
 
		RowList ()
        {
        }
 
		public void append (RowObject node)
		{
			m_count++;
            if (m_head == null)
            {
				m_head = node;
                m_tail = node;
            }
            // On the first append this links the node to itself; m_tail then moves to it, and
            // later appends overwrite that link.
            m_tail.m_next = node;
            m_tail = node;
        }
 
        public int getCount()
        {
            return m_count;
        }
 
        public RowObject getHead ()
        {
            return m_head;
        }
 
        public RowObject nextElement (RowObject current)
        {
            if (current == null)
                return m_head; 
			else 
                return current.m_next;
		}
	}

    // Stores the current row number of the tree data
    private int m_rowNum;

    private int m_currentRow;
    private int m_nextChild;
 
    public VtoqTreeDataRows (Vector rowList)
    {

        int listSize = rowList.size();
        Integer parentId;

        m_rowIdToObject = new Hashtable (listSize);

	m_rowNumToRowId = new Integer [listSize];
	m_rowNum = 0;

		//
		// Take the flat data and create a hierarchical
		// tree structure from it.
		//

		// First step is to create a hashtable which allows
		// lookup based on row id.
        for (int rowNum = 0; rowNum < listSize; rowNum++)
        {
			VtoqDataRow thisRow = (VtoqDataRow)rowList.elementAt(rowNum);
            RowObject newRow = new RowObject(thisRow);
            // Duplicate row ids overwrite earlier entries, so only the last row with a given id
            // stays in the lookup.
            m_rowIdToObject.put (thisRow.getRowId(), newRow);
		}

		// Now link the child rows to the parents
		for (int rowNum = 0; rowNum < listSize; rowNum++)
        {
			VtoqDataRow thisRow = (VtoqDataRow)rowList.elementAt(rowNum);
            parentId = thisRow.getParentRowId();
            RowObject thisChildRow = (RowObject)m_rowIdToObject.get(thisRow.getRowId());

			if (parentId == NO_PARENT)
			{
				// No parent, so this is a root node
				m_rootNodeList.append(thisChildRow);
			}
			else
			{
				// Found Parent, link this node to its parent
                RowObject parentRow = (RowObject)m_rowIdToObject.get (parentId);
                // A parent id with no matching row only prints a message, and that row is left out
                // of the tree.
                if (parentRow != null)
                    parentRow.addChild(thisChildRow);
                else
                {
                    // Should never get here
                    System.out.println("INVALID_ROW_PARENT "+thisRow.getRowId()+thisRow.getParentRowId());
                }
			}
		}
	}

	// adds rows recursively, returns the row number of the added row
	private int addRow(RowObject newRow,
		HArrayTwoDDataSource dataSource, int parentRowNum, boolean firstChild)
    {
		int startRow = -1;

		if (firstChild)
		{
			// The first child is placed at the current running row number; later siblings get
			// their row from addSiblingRows after the previous sibling.
			startRow = m_rowNum;
			if (parentRowNum == -1)
			{
				dataSource.addRootRows(m_rowNum, 1);
			}
			else
			{
				dataSource.addChildrenRows(parentRowNum, 1);
			}
		}
		else
		{
			startRow = dataSource.addSiblingRows(parentRowNum, 1);
		}

		// Increment the row number
		m_rowNum = startRow + 1;

		// Save the row id for this row number
		m_rowNumToRowId[startRow] = newRow.getDataRow().getRowId();

        int numChildren = newRow.getChildCount();

        RowList childList = newRow.getChildList();
		RowObject firstNode = null;
		if (numChildren > 0)
        {
			RowObject currentNode = childList.nextElement(firstNode);
			firstChild = true;  
  
			int childRow = addRow(currentNode, dataSource, startRow, firstChild);

            for (int x = 1; x < numChildren; x++)
            {
				currentNode = childList.nextElement(currentNode);
				childRow = addRow(currentNode, dataSource, childRow, false);
			}
        }
		return startRow;
	}

    // Adds all rows of the tree to the data source

	public void createRows(HArrayTwoDDataSource dataSource)
	{	
		int startRow = -1;
		RowObject newRow = null;
		boolean firstChild = true;

		//starts from the first element of the rootNodeList, addRow then
		// recurses into the children
		if (m_rootNodeList.getCount() > 0)
		{
			newRow = m_rootNodeList.nextElement (null);
			startRow = addRow(newRow, dataSource, -1, firstChild);
		}
		firstChild= false; 

        for (int x = 1; x < m_rootNodeList.getCount(); x++)
		{
			newRow = m_rootNodeList.nextElement (newRow);
			startRow = addRow (newRow, dataSource, startRow, firstChild);
		}
    }

	// 
	// The following are the three main navigation routines.
	// 
	public int getChild (int rowId)
	{
		if (rowId == -1)
		{
			// root
			// return the row of the first root node
			Integer realId = m_rootNodeList.getHead().getDataRow().getRowId();
			// Row ids are Integer objects compared with ==, so matches depend on the same
			// instances being stored in both the row list and the map.
			for (int i = 0; i < m_rowNum; i++)
			{
				if (m_rowNumToRowId[i] == realId)
				{
					return i;
				}
			}
		}

		// With rowId -1 and no matching root row, execution falls through here and indexes the
		// array with -1.
		Integer realId = m_rowNumToRowId[rowId];
		RowObject thisRow = (RowObject)m_rowIdToObject.get(realId);
		int child = -1;
		// Find the first child of this node
		if (thisRow.getChildCount() > 0)
		{
           	RowList childList = thisRow.getChildList();
			Integer childRealId = childList.getHead().getDataRow().getRowId();
			for (int i = 0; i < m_rowNum; i++)
			{
				if (m_rowNumToRowId[i] == childRealId)
				{	
					return i;
				}
			}

			return child;
		}
		return -1;
	}

	public VtoqDataRow getDataAtRow (int rowId)
	{
		Integer realId = m_rowNumToRowId[rowId];
        RowObject thisRow = (RowObject)m_rowIdToObject.get(realId);

		if (thisRow == null)
		{
			return null;
		}
		else
		{
            return thisRow.getDataRow();
		}
	}

    public int getNextSibling (int rowId)
    {
		if (rowId == -1)
            return -1;

		// Find the row in the tree
		RowObject thisRow = (RowObject)m_rowIdToObject.get(m_rowNumToRowId[rowId]);

		// Find the parent of this row
        Integer parentRealId = thisRow.getDataRow().getParentRowId();

        RowObject nextSiblingRow;
		if (parentRealId == null)
            nextSiblingRow = m_rootNodeList.nextElement(thisRow);
        else
        {
            // Find the parent in the tree
            RowObject thisParentRow = (RowObject)m_rowIdToObject.get(parentRealId);

            nextSiblingRow = thisParentRow.getChildList().nextElement(thisRow);
        }

		if (nextSiblingRow == null)
            return -1;

        Integer nextSiblingRealId = nextSiblingRow.getDataRow().getRowId();
        for (int i = 0; i < m_rowNum; i++)
        {
            if (m_rowNumToRowId[i] == nextSiblingRealId)
			{
				// The current row is skipped so a sibling that shares its id object is not
				// returned as itself.
				if (i != rowId)
                	return i;
			}
        }

		return -1;	
    }
}

package oracle.sysman.vto.vtoq;

import java.awt.Image;

/**
 * Subclasses provide the icon image; rows hold their items in add order.
 */
abstract public class VtoqDataRow {
	String m_rowHeader;
	java.util.Vector m_dataItems;
	boolean m_visible;
	Integer m_parentRowId;
	Integer m_rowId;
	String	m_rowIcon;

    public VtoqDataRow()
    {
    	m_visible = true;
    	m_parentRowId = null;
    	m_rowId = null;
    	m_dataItems = new java.util.Vector();
    }

	/**
	 * dataTypesKnown() - determines if all the data items contain proper types.
	 *                    types less than 0 are undefined.
	 *                 
	 *                    This routine should be called after all the data
	 *                    items have been added to the row.
	 */
	public boolean dataTypesKnown()
	{
		for(int i = 0; i < m_dataItems.size(); i++)
		{
			VtoqDataItem item = (VtoqDataItem) m_dataItems.elementAt(i);	
	
			// Only UNKNOWN (-1) is rejected; other negative or out-of-range types pass.
			if(item.getType() == VtoqDataItem.VTOQ_DATA_UNKNOWN)
				return false;
		}
		return true;
	}

	/**
	 * getDataItems() - expose the vector of data items for clients of Data Row who are
	 *					willing to deal with manipulation and validation of Data Items
	 *					themselves.
	 */
	public java.util.Vector getDataItems()
	{
		// Returns the live vector, so changes made by callers alter the row directly.
		return m_dataItems;
	}	   

	public Integer getParentRowId()
	{
		return m_parentRowId;
	}
    
	public String getRowHeader()
	{
		return m_rowHeader;
	}
    
    abstract Image getRowIcon(); 
    
    public String getRowIconFile()
    {
     	return m_rowIcon;
    }

	public Integer getRowId()
	{
		return m_rowId;
	}

	/**
	 * hasNonNumericData() -- determines if columns of the row contain any non-numeric data
	 * 						  returns true if any data item has a known, non-numeric type.
	 */
	public boolean	hasNonNumericData()
	{
		int size = m_dataItems.size();
		for(int i = 0; i < size; i++)
		{
			VtoqDataItem item =  (VtoqDataItem) m_dataItems.elementAt(i);
			// An UNKNOWN item is not numeric but is ignored, so a row with only unknown items
			// reports false.
			if(!item.isNumeric() && item.getType() != VtoqDataItem.VTOQ_DATA_UNKNOWN)	// skip items whose type is unknown
				return true;
		} 
		return false;
	}
	
    public boolean isVisible()
    {
    	return m_visible;
    }

    public void setNewDataItem(VtoqDataItem dataitem)
    {
    	m_dataItems.addElement(dataitem);
    }

    public void setParentRowId(Integer prowid)
    {
    	m_parentRowId = prowid;
    }

	public void setRowHeader(String strvalue)
	{
		m_rowHeader = strvalue;	
	}
	
    public void setRowIcon(String iconFile)
    {
    	m_rowIcon = iconFile;
    }
	
    public void setRowId(Integer rowid)
    {
    	m_rowId = rowid;
    }
    public void setVisible(boolean tof)
    {
    	m_visible = tof;
    }
}

package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;

public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl implements VbosPartitionedStorageOperations 
{

	// used for storing which partition was removed.
	private int removed_part_num = 0;
	private boolean need_count_removed_part = false; 
	
	// used for storing which partition was inserted.
	private boolean need_count_inserted_part = false; 	
	
	private int empty_part_original_position = -1;
	private boolean empty_part_removed = false;
	private static String notSpecifiedString;
	private static String defaultString;
	private static String specifyANewNameString;
	/**
	 * These masks are chosen by object type in partitionsClause and passed to onePartitionClause;
	 * IOT tables use the index mask.
	 */
	private static short indexPartAvailParams = -31753;
	private static short tablePartAvailParams = -30721;
	private int m_partitionLowestNumValue = 0;
	private int m_originalPartitionLowestNumValue = 0;
	private String m_partitionRangeFrequency = "MONTH";
	private String m_originalPartitionRangeFrequency = "";
	private int m_partitionRange = 1;
	private int m_originalPartitionRange = -1;
	private String m_partitionDatatype = "";
	private String m_originalPartitionDatatype = "";
	private int m_partitionLowestDateYear = calendar.getYear();
	private int m_originalPartitionLowestDateYear = calendar.getYear();
	private int m_partitionLowestDateMonth = 0;
	private int m_originalPartitionLowestDateMonth = 0;
	private int m_partitionLowestDateDay = 1;
	private int m_originalPartitionLowestDateDay = 1;
	private String m_partitionColumn = "";
	private String m_originalPartitionColumn = "";
	private boolean m_bMaxValue = false;
	private boolean m_bOriginalMaxValue = false;
	private String[] m_partitionIndexColumnArray = new String[0];
	private boolean m_asmUnpartitioned = false;
	
 	protected String partitionsClause(boolean bNeedFull, int obj_type, short defPhrase)
    throws VboInsufficientInitException
    {

        // nothing to generate when the full clause is not needed.
        if (!bNeedFull)
        	return new String("");

        // no "partition" clause when the database does not support partitioning.
        if (!isPartitionSupportedByDB())
        	return new String("");  	
        
        // if the storage was sepcified not use partitioning, quit.
    	if (m_asmUnpartitioned)
    		return new String(""); 
        
        // only indexes (4) and tables (13) have partitions.
        if ((obj_type != 4) && (obj_type != 13))
            return new String(""); 

        VbosPartitionedStorageAttributes orig = (VbosPartitionedStorageAttributes)getOriginal();
        VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

        String result = new String("");
        String partClausePart1 = new String("");

        short availParams = 0;
        boolean bLocal = false;        
        if (obj_type == 4)
        {
        	if (curr.bLocal)
        	{
        		bLocal = true;
            	partClausePart1 += " LOCAL";
        	}   		
        	else
        		partClausePart1 += " GLOBAL";
            availParams = indexPartAvailParams;
        }
        else if (obj_type == 13)
        {       
        	// An index-organized table builds its partition clause with the index mask.
        	if (((VbosTableAttributes)curr).bIOT)
        		availParams = indexPartAvailParams;
        	else
        		availParams = tablePartAvailParams;
        }
        
        // Generate the partition related sql based on the current partitions list.
        generateCurrentPartitionsList();
        
        if (!bLocal)
        {                    
        	partClausePart1 += " PARTITION BY RANGE";
        }

       if (!bLocal)
       {
			// partition column list									
			if (curr.partitionColumnNamesList.size() == 0) // internal error
				return new String("");
			if (curr.partitionsList.size() == 0) // internal error
				return new String("");
			
			partClausePart1 += " (";
			for (int i=0; i<curr.partitionColumnNamesList.size(); i++)
			{
				if (i > 0)
					partClausePart1 += ",";
				String colName = (String)curr.partitionColumnNamesList.elementAt(i);
				if (colName.startsWith("\"")) // already quoted
					partClausePart1 += colName;
				else
				{

					partClausePart1 += "\""+colName+"\"";
				}
			}
			partClausePart1 += ")";
       }
        
        // all partitions list.
        int count_part = curr.partitionsList.size();      
        VbosPartitionedStorageOnePartAttributes onePartition;
        if (count_part > 0)
        {
        	String partClausePart2 = new String(" (");
            for (int i=0; i<count_part; i++)
            {
            	boolean org_overrideDefaultLogging = false;
            	boolean org_bCreating = false;            	
            	
            	// IOT tables always emit per-partition logging; otherwise only non-local (range)
            	// clauses do, so LOCAL index partitions never get a logging phrase.
            	boolean bPartitionLogging;
            	if ((obj_type == 13) && ((VbosTableAttributes)curr).bIOT)
            		bPartitionLogging = true;
            	else
            		bPartitionLogging = !bLocal;

                onePartition = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(i);
                
                // An unnamed partition is skipped, but a comma is still added before the next one
                // whenever its index is above zero, so an unnamed partition at index 0 leaves a
                // leading comma in the list.
                if (onePartition.objectName.equals("")) // skip unnamed partitions.
                	continue;
                
                org_overrideDefaultLogging = onePartition.overrideDefaultLogging;
                org_bCreating = onePartition.bCreating;   
                
                // For a full DEFINITION every partition is rendered as if newly created with
                // explicit logging; the partition's own two flags are saved before and restored
                // after, so generating the text leaves the current state unchanged.
                if (defPhrase == VboDBObjectImpl.DEFINITION)
                {
                	onePartition.overrideDefaultLogging = true;
                	onePartition.bCreating = true;  
                }

                if (i > 0)				
                    partClausePart2 += ",";				

                partClausePart2 += onePartitionClause(onePartition, availParams, bPartitionLogging);				
                

                onePartition.overrideDefaultLogging = org_overrideDefaultLogging;
                onePartition.bCreating = org_bCreating;    
            }			
            partClausePart2 += ")";
            partClausePart1 += partClausePart2;						
           			
        }
		
		// Fill the original_position field.
		for (int i=0; i<curr.partitionsList.size(); i++)
		{
			onePartition = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(i);										
			onePartition.original_position = i;
			
			// May be no Range-Partition-List, so check size first.
			if (curr.partitionsList.size() == ((Vector)curr.rangePartitionList).size())
			{
				VbosOneRangePartition oneRange = (VbosOneRangePartition)((Vector)curr.rangePartitionList).elementAt(i);
				oneRange.original_position = i;
			}
		}
  
        result = partClausePart1;

    	return result;
	}
    
    // Remove all partitions but keep all columns and its names.
    public void removeAllPartitions()
    throws VboInsufficientInitException
    {
		checkInit(32);
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		// need count the original position of the removed partition.
		need_count_removed_part = true;
		// need count the original position of the inserted partition
		need_count_inserted_part = true;		
		// This records the original position of the last partition before the list is emptied;
		// with no partitions, removed_part_num keeps its previous value.
		if (curr.partitionsList.size() > 0)
			removed_part_num = 
				((VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(curr.partitionsList.size()-1)).original_position;

		curr.partitionsList.removeAllElements();
    }
        
    // Remove all partitions and columns.
    public void removeAllPartitionsAndColumns()
    {
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
		curr.partitionsList.removeAllElements();
		curr.partitionColumnNamesList.removeAllElements();  
    }
    
    public void removeExchangedPartition(VbosOneExchangedPartition item)
    {
    	VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
    	int found = -1;
    	for (int i=0; i<curr.exchangedPartitionsList.size(); i++)
    	{
    		if (((VbosOneExchangedPartition)curr.exchangedPartitionsList.elementAt(i)).partitionName.equals(item.partitionName))
    		{
    			found = i;
    			break;
    		}
    	}
    	
    	if (found>=0)
    		curr.exchangedPartitionsList.removeElementAt(found);
    }

    public void removeOnePartitionAt(int pos)
    throws VboInsufficientInitException, VboDataSourceUpdateException
    {
        checkInit(32);

        VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();		
        int intLast_pos = pos;
    	
        // A pos of -1 means the last partition; on an empty list this becomes -1 and falls into
        // the out-of-range branch below.
        if (pos == -1)  // remove at the last position
        {
        	intLast_pos = curr.partitionsList.size() - 1;		
        }	

		if ( intLast_pos < curr.partitionsList.size() && (intLast_pos >= 0))
		{
			VbosPartitionedStorageOnePartAttributes item =
				(VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(intLast_pos); 

			// A partition still being created, or the first one, can always be dropped; an
			// existing one is refused when the partition just before it is new and shares its
			// original position, since the two stand for the same original slot.
			if (item.bCreating || (intLast_pos==0))
				curr.partitionsList.removeElementAt(intLast_pos);
			else 
			{
				VbosPartitionedStorageOnePartAttributes itemPreviousLast =
				(VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(intLast_pos-1);
				// refuse when a new partition before it shares its original position.
				if (itemPreviousLast.bCreating && (itemPreviousLast.original_position == item.original_position))
				{
					Object args[] = { new Integer(intLast_pos) };
					throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4557", true, args), new String[]{""});						
				}
				else
				{
					curr.partitionsList.removeElementAt(intLast_pos);
				}
			}
		}
		else
		{
			// position out of range.
			Object args[] = { new Integer(intLast_pos) };
			throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4556", true, args), new String[]{""});
		}
    }  
    
    public void removePartitionAt(int pos)
	throws VboInsufficientInitException
	{
	    checkInit(1);
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
		
		// Remember the original position of a removed unnamed partition.
		if (((VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(pos)).objectName.equals(""))
		{
			empty_part_original_position = ((VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(pos)).original_position;
			empty_part_removed = true;
		}			
			
		curr.partitionsList.removeElementAt(pos);
	}
    
    public void removePartitionColumn(String colName)
	throws VboInsufficientInitException
	{
		checkInit(32);

		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		int pos = curr.partitionColumnNamesList.indexOf(colName);		

		if (pos != -1)
			curr.partitionColumnNamesList.removeElementAt(pos);
	} 
    
	public void removePartitionColumnFromLists(String colName)
    throws VboInsufficientInitException
	{
		checkInit(32);

		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		int pos = findColumnIndex(colName, curr.partitionColumnNamesList);		

		if (pos != -1)
			curr.partitionColumnNamesList.removeElementAt(pos);
		
		deleteColFromHighValues(colName);
		
        // without partition columns no partitions are kept.
        if (curr.partitionColumnNamesList.size() == 0)
        {
        	curr.partitionsList.removeAllElements();
        }			
	}    
	
	
    // **************************************************************
    // *                                                	          *
    // *    Talking care of High value of VbosPartColHValue on 	  *
    // *    datatype change logic					                  *
    // *                                                            *
    // * This function determines the user has changed the datatype *
    // * of one of the columns. If the datatype has changed, its    *
    // * high value should be re-set to blank.			          *
    // *							  *
    // **************************************************************
    public void resetHighValuesOnDatatypeChange()
    throws VboInsufficientInitException
    {
    	checkInit(32);

    	VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
    	
    	if ( curr.partitionsList == null || curr.partitionsList.size() <= 0)
    		return;  // do nothing
    	Vector partitionColList = curr.partitionColumnNamesList;
    	
		// get the first item of list	
		VbosOnePartitionAttributes Op = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(0);
		Vector HighValueColList = Op.highValueList;
				
		// Every high-value list is assumed to hold its columns in the same order as the first
		// partition's list, because slot y of each partition is blanked from a match found in
		// partition 0.
		for (int y = 0; y < HighValueColList.size(); y++){
		   for (int z = 0; z < partitionColList.size(); z++){
			   String partitionCol = (String)partitionColList.elementAt(z);
				VbosPartColHValue VpO = (VbosPartColHValue)HighValueColList.elementAt(y);
		   		
				if (VpO.columnName.equals(partitionCol))
		   		{
					String currentDataType = getDatatype(partitionCol);
		   			// See if the datatype has changed 
		   			if (!VpO.datatype.equals(currentDataType)) // the datatype has channged
			   		{
			   			//the datatype has changed. set datatype and highvalue in all 
		   				//HighValuesofColumns of one partition list to blank value
			   			for (int k = 0; k < curr.partitionsList.size(); k++)
			   			{	
			   				VbosPartitionedStorageOnePartAttributes temp_Op = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(k);
			   				VbosPartColHValue temp_VpO  = (VbosPartColHValue)temp_Op.highValueList.elementAt(y);
			   				temp_VpO.datatype = currentDataType;
			   				temp_VpO.highValue = "";
			   			}
				   			
			   		}	
		   		
		   			//datatype has not changed nothing to be done.				   			
			   				
		   		}
		    } // inner for partition Column List End
		}// for (int y = 0; y < HighValueColList.size(); y++) end	
		
    }
	
    

	protected void saveSelectiveState(int type)
	{
		super.saveSelectiveState(type);

		VbosPartitionedStorageAttributes orig = (VbosPartitionedStorageAttributes)getOriginal();
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		// Table Partitions
		if ((type & 0x20) > 0)			
		{
			orig.partitionColumnNamesList.removeAllElements();
			for (Enumeration e = curr.partitionColumnNamesList.elements() ; e.hasMoreElements() ;) 
			{
				String colName = (String)e.nextElement();				
				orig.partitionColumnNamesList.addElement(colName);
			}
			
			orig.partitionsList.removeAllElements();
			((Vector)orig.rangePartitionList).removeAllElements();
			// The original range list is replaced by a clone of the current one, so the
			// removeAllElements call on the old object only affects that discarded instance.
			orig.rangePartitionList = (VbosRangePartitionList)curr.rangePartitionList.clone();
			// Each partition is cloned so later edits to the current partitions do not change the
			// saved original.
			for (Enumeration e = curr.partitionsList.elements() ; e.hasMoreElements() ;) 
			{
				VbosPartitionedStorageOnePartAttributes attr = (VbosPartitionedStorageOnePartAttributes)e.nextElement();
				VbosPartitionedStorageOnePartAttributes copy = (VbosPartitionedStorageOnePartAttributes)attr.clone();
				orig.partitionsList.addElement(copy);
			}
			orig.partitionType = curr.partitionType;
			orig.bLocal = curr.bLocal;			
		}


		return;		

	}
	
	public void setAllHashPartitionColumns(String cols[])
	throws VboInsufficientInitException
	{
		checkInit(32);

		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		curr.hashPartitionColumnNamesList.removeAllElements();
		for (int i=0; i<cols.length; i++)
		{
			curr.hashPartitionColumnNamesList.addElement(cols[i]);
		}	   	
	} 


	
	public void setAllPartitionColumns(String cols[])
    throws VboInsufficientInitException
	{
	    checkInit(32);
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
		
		Vector existing_cols = curr.partitionsList;
		if (existing_cols != null && existing_cols.size() > 0)
		{
			Vector existing_col_names = curr.partitionColumnNamesList; 
			
			// Only one column at a time is expected to change: a shorter array drops the first
			// stored column missing from cols, and a longer one appends an empty high value for
			// the last entry of cols alone.
			if (existing_col_names.size() > cols.length) // removing a column
			{
				// If every stored name is still present (for example duplicates in the old list),
				// pos_to_remove stays at size(), and removeElementAt then throws.
				int pos_to_remove = existing_col_names.size();
				for (int i=0; i<existing_col_names.size(); i++) // find which column is removed
				{
					boolean found = false;
					for (int j=0; j<cols.length; j++)
					{

						if (existing_col_names.elementAt(i).equals(cols[j]))
						{
							found = true;
							break;
						}
					}
					if (!found)
					{
						pos_to_remove = i;
						break;
					}
				}
				
				// In high valude list, remove the value of this column.
				for (int i=0; i<existing_cols.size(); i++)
				{
					((VbosPartitionedStorageOnePartAttributes)existing_cols.elementAt(i)).highValueList.removeElementAt(pos_to_remove);
				}
			}
			else if (existing_col_names.size() < cols.length)
			{
				for (int i=0; i<existing_cols.size(); i++) // add an empty high value for the new column
				{
					VbosOnePartitionAttributes partition_i = (VbosPartitionedStorageOnePartAttributes)existing_cols.elementAt(i);
					
					VbosPartColHValue partCol_h_value = new VbosPartColHValue();										
					partCol_h_value.columnName = cols[cols.length-1];
					partCol_h_value.datatype = getDatatype(partCol_h_value.columnName);
					partCol_h_value.highValue = "";

					partition_i.highValueList.addElement(partCol_h_value);
				}
			}
			
		}
				
		curr.partitionColumnNamesList.removeAllElements();
		for (int i=0; i<cols.length; i++)
		{
			curr.partitionColumnNamesList.addElement(cols[i]);
		}
	}
	
	public void setAllRangePartitionColumns(String cols[])
	throws VboInsufficientInitException
	{
	    checkInit(32);
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		curr.partitionColumnNamesList.removeAllElements();
		for (int i=0; i<cols.length; i++)
		{
			curr.partitionColumnNamesList.addElement(cols[i]);
		}	
	}

	public void setAllRangePartitions(VbosOneRangePartition array[], int indexArray[])
	throws VboInsufficientInitException
	{
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		// indexArray gives the target slot for each array entry; both arrays must be the same
		// length and every index must already exist in the range list.
		for (int i=0; i<array.length; i++)
		{
			((Vector)curr.rangePartitionList).setElementAt(array[i], indexArray[i]);
		}		
	}	

    public void setExchangedPartition(VbosOneExchangedPartition item)
    {
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
    	int found = -1;
    	for (int i=0; i<curr.exchangedPartitionsList.size(); i++)
    	{
    		if (((VbosOneExchangedPartition)curr.exchangedPartitionsList.elementAt(i)).partitionName.equals(item.partitionName))
    		{
    			found = i;
    			break;
    		}
    	}
    	
    	// Exchanged partitions are keyed by partitionName: a new name is appended and an existing
    	// name replaces the earlier entry.
    	if (found<0)
    		curr.exchangedPartitionsList.addElement(item);
    	else
    		curr.exchangedPartitionsList.setElementAt(item, found);
    }
	public void setIndexColsForPartitions(String[] m_partition_index_column_array)
	throws VboInsufficientInitException
	{
		checkInit(1);
	    this.m_partitionIndexColumnArray = m_partition_index_column_array;
	}
	public void setLocalIndex(boolean isLocal)
	throws VboInsufficientInitException
	{
	    checkInit(32);
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();
		curr.bLocal = isLocal;
	}
	
	/**
	 * These labels are static, so the most recent setLocale on any instance sets them for all
	 * instances.
	 */
	protected void setLocale(Locale locale)
	{
		super.setLocale(locale);
		notSpecifiedString = vboMsgBundle.getMessage("4528", false);		
		defaultString = vboMsgBundle.getMessage("4529", false);
		specifyANewNameString = vboMsgBundle.getMessage("4574", false);
		return;
	}
	
	
	public void setMaxValueOnCell(int ColumnID, int PartionID, boolean bMax)
    throws VboInsufficientInitException
	{
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		// remember the max value flag set on the first column.
		if (ColumnID == 0 && bMax)
		    m_bMaxValue = bMax;

		     // ColumnID indexes the partition column list, while the high value is found by name,
		     // so the order of the two lists may differ.
		     String columnName = (String)curr.partitionColumnNamesList.elementAt(ColumnID);
     
		if (curr.partitionsList.size() > 0)
	    {
		     VbosPartitionedStorageOnePartAttributes partitionO = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(PartionID);
		     Vector HighValueList = partitionO.highValueList;
		
		     //find 
		     for (int ix = 0; ix < HighValueList.size() ; ix++)
		     {
		    	VbosPartColHValue h_valueO = (VbosPartColHValue)HighValueList.elementAt(ix);
		    	if (h_valueO.columnName.equals(columnName))
		    	{		    		
		    		// user just set the max value
			    	 if (bMax)
			    	 {
			    		h_valueO.highValue = "MAXVALUE";			    		
			    	 }
			    	 else  // user just cleared the clickbox on the "Max Value" so we need to clear the high value
			    	 {
			    		h_valueO.highValue = ""; 
			    	 }
		    		
		    		return;
		    	}
		    				    	
			}
	    }

	}
	
	
	public void setMaxValueOnColumn(int ColumID, boolean bMax)
    throws VboInsufficientInitException
	{
		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

		m_bMaxValue = bMax;
		 String columnName = (String)curr.partitionColumnNamesList.elementAt(ColumID);     
		
		if (curr.partitionsList.size() > 0)
	    {
		     // The column-wide MAXVALUE flag changes only the last partition, the one holding the
		     // upper bound.
		     VbosPartitionedStorageOnePartAttributes partitionO = (VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(curr.partitionsList.size()-1);
		     Vector HighValueList = partitionO.highValueList;
		
		     //find 
		     for (int i = 0; i < HighValueList.size() ; i++){
		    	VbosPartColHValue h_valueO = (VbosPartColHValue)HighValueList.elementAt(i);
		    	if (h_valueO.columnName.equals(columnName)){
		    		 
		    		 if (bMax)
		    		 {
		    			 h_valueO.highValue = "MAXVALUE";
		    		 }else // user just cleared the clickbox on the "Max Value" so we need to clear the high value
		    		 {
		    			 h_valueO.highValue = "";
		    		 }
		    		
		    		return;
		    	}
		    				    	
			}
	    }

	}
	
	
    public void setModifiedSqlText(String sql, boolean bModified)
    {

    }
	
	/**
	 * This snapshots the current range-generation settings as the baseline that later changes are
	 * compared against.
	 */
	private void setOriginalValuesForPartition()
	{
		m_originalPartitionLowestNumValue = m_partitionLowestNumValue;
		m_originalPartitionRangeFrequency = m_partitionRangeFrequency;
		m_originalPartitionRange = m_partitionRange;
		m_originalPartitionDatatype = m_partitionDatatype;
		m_originalPartitionLowestDateYear = m_partitionLowestDateYear;
		m_originalPartitionLowestDateMonth = m_partitionLowestDateMonth;
		m_originalPartitionLowestDateDay = m_partitionLowestDateDay;
		m_originalPartitionColumn = m_partitionColumn;		
		m_bOriginalMaxValue = m_bMaxValue;
		return;
	}	
	
	public void setPartitionColumn(String colName, boolean bSetAsIndexCol)
	throws VboInsufficientInitException
	{
		checkInit(1);

		VbosPartitionedStorageAttributes curr = (VbosPartitionedStorageAttributes)getCurrent();

	    this.m_partitionColumn = colName;
	    // The datatype is refreshed with the column so the two never disagree.
	    this.m_partitionDatatype = getDatatype(colName); // keep consistent with the new column.

		curr.partitionColumnNamesList.removeAllElements();				
		curr.partitionColumnNamesList.addElement(colName);				
		
		// optionally take the partition column as the index column.
		if (bSetAsIndexCol)
		{
			// A fresh one-element array is made when none exists or the column differs from the
			// saved original; otherwise only slot 0 of the existing array is overwritten and any
			// other index columns are kept.
			if (m_partitionIndexColumnArray.length == 0 || (!this.m_partitionColumn.equals(this.m_originalPartitionColumn)))
				this.m_partitionIndexColumnArray = new String[1];
			this.m_partitionIndexColumnArray[0] = this.m_partitionColumn;	
		}
		
	}		
	
	public void setPartitionColumnDatatype(String datatype)
	throws VboInsufficientInitException
	{
		checkInit(1);
		this.m_partitionDatatype = datatype;
	}		
	
	public void setPartitionHighvalue(VbosPartColHValue HValue, int part_index, int col_index)
	throws VboInsufficientInitException
	{
		checkInit(1);
		VbosPartitionedStorageAttributes curr =
			(VbosPartitionedStorageAttributes)getCurrent();

		((VbosPartitionedStorageOnePartAttributes)curr.partitionsList.elementAt(part_index)).highValueList.setElementAt(HValue, col_index);

	}	
	
}

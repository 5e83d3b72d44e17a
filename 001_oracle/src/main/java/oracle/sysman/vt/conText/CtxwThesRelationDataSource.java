package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * Table model for the relations of one thesaurus phrase: each row is a CtxwsPrefAttr held in
 * m_phrases, and the grid's row count must stay equal to m_phrases.size().
 */
class CtxwThesRelationDataSource extends VtxGridAndColHeadDataSource 
  {
	  
	// Instance variables
  	private static MessageBundle msgBundle =
      new MessageBundle("Ctxw");
	private CtxwThesPhraseDialog m_page;
	private CtxwsThesView       m_obj;  
	private Vector              m_phrases;
	/**
	 * Snapshot built by saveOriginal and copied back by rePopulate; stays null until
	 * populateRelationList is given non-null data, so getOriginalRowData fails before then.
	 */
	private Vector              m_phrasesOriginal = null;
	private String[] m_names;
	
	/**
	 * Column indexes into m_names and the switch in getData/setData; VALUE and LANGVALUE both read
	 * and write attrValue.
	 */
	public static final int VALUE=0;
	public static final int LANG=1;
	public static final int LANGVALUE=2;
	         
	
	// variables for Table column management
	private int m_numColumns=3;
	// Counter used to generate unique id
	private int m_count = 0;

	static {
		msgBundle.setPackage("oracle.sysman.resources");
	}
	
	/**
	 * Constructor for the CtxwThesRelationDataSource object
	 */
	public CtxwThesRelationDataSource(CtxwThesPhraseDialog p, NullOneDDataSource src) {
		super(src);
		m_phrases   = new Vector();
		m_page      = p; 
		m_obj       = null;
		this.createHeaderArray();
	}
    
    
    /**
     *  Adds a new row to the datasource and the grid
     *
     */
	public void addRow()
	{
		// The grid row is added before the element, so the new row index equals the old
		// getRowCount().
		addRows(this.getRowCount(),1);
		//create a dummy row attribute structure
		CtxwsPrefAttr rowAttr = new CtxwsPrefAttr();
		rowAttr.attrName=""; rowAttr.attrClass=""; rowAttr.attrType="";
		rowAttr.attrValue="";rowAttr.attrID=0;
		m_phrases.addElement((Object)rowAttr);
	}
	
    
    /**
     *  The column header names are initialized here
     *
     */
	  protected void createHeaderArray() // Order important				  
	  {		  										
		// Array size must match the default m_numColumns of 3; a larger column count makes
		// getData(col) return an empty string for the extra headers.
		m_names = new String[3];		
		m_names[VALUE]=msgBundle.getMessage("4113",false);
		m_names[LANG]=msgBundle.getMessage("6218",false);
		m_names[LANGVALUE]=msgBundle.getMessage("4113",false);		
						
	  }	

	/**
	 * Gets the columnCount attribute of the CtxwThesRelationDataSource object
	 *
	 * @return The columnCount value
	 */
	public int getColumnCount()
	{
	   return m_numColumns;
	}

	/**
	 * Header label for a column; an index outside m_names gives an empty string instead of an
	 * exception.
	 */
	public Object getData(int col)
	{
		String data;
 		try 
 		{
  			data = m_names[col];
		} 
		catch 
		(ArrayIndexOutOfBoundsException e) 
		{
			data = new String("");
		}
 		return data;
	}
    
    
    /**
     *  Returns the value of the specified column of the specified row
     *
     *@param  col  the column offset
     *@param  row  the row offset
     *@return      The data value
     */
    public Object getData(int col, int row) 
	{	
		//	get the corresponding row attribute object
    	CtxwsPrefAttr rowAttr=(CtxwsPrefAttr)m_phrases.elementAt(row);
  		// An unknown column yields null.
  		String data=null;
  		switch (col)
  		{
  		 	case VALUE:   			  				
  				data = rowAttr.attrValue;  				
  				break;
    		case LANG:
  				data = rowAttr.attrType;
    	  		break;      	
      		case LANGVALUE:   				
  				data = rowAttr.attrValue;  				
  				break;
     		default:      	
  						break;  		
  		} 																			  		
       return(data);
    }
    
	/**
	 * Item count of this header data source is the column count.
	 */
	public int getItemCount()
	{
   		return getColumnCount();
	}
    
    /**
  	 * Gets the saved original row attribute object for the specified row
  	 *
  	 * @param row offset of the row
  	 * @return The rowData value
  	 */
  	public CtxwsPrefAttr getOriginalRowData(int row) 
	{
  		return ((CtxwsPrefAttr)m_phrasesOriginal.elementAt(row));  		
	}
    
	 /**
  	 * Gets the current row count for the data source
  	 *
  	 * @return The rowCount value
  	 */
  	public int getRowCount()
	{
   		return m_phrases.size();
	  }

  
    /**
  	 * Gets the rowData attribute of the dataSource object
  	 *
  	 * @param row offset of the row
  	 * @return The rowData value
  	 */
  	public CtxwsPrefAttr getRowData(int row) 
	{
  		return ((CtxwsPrefAttr)m_phrases.elementAt(row));  		
	}
	
	/**
	 * Loads the relation list dataSource from the relation attribute array
	 *
	 * @param data      the related phrases to show
	 * @param allAttrs  the pending relation changes
	 * @param attrName  the phrase the relations belong to
	 * @param attrType  the relation type shown in the table
	 */	
	 void populateRelationList(String[] data,CtxwsPrefAttr[] allAttrs, String attrName, String attrType) 
	{
		// Stays true when no DROP RELATION entry matched the current item, so the item is added
		// unchanged.
		boolean cont=true;
			
		//surgically replace DELETE phrases by CREATE
		this.removeRows(0,this.getRowCount());
		m_phrases.removeAllElements();  
		int rowToBeAdded=0; // index for each row to be added in the table
		// Marks entries of allAttrs already paired into a row with -1; other slots stay 0 and are
		// handled by the final loop.
		short[] indexInAllAttrs=new short[allAttrs.length];
		if(data!=null)
		{
			// save the list with relations for reset function
			saveOriginal(data, attrName, attrType);
			for(int i=0;i<data.length;i++)
			{								
				// Try to match the data item with a corresponding DELETE row
				cont=true;
				CtxwsPrefAttr rowAttr = new CtxwsPrefAttr();
				// for each attr in allAttrs search for the corresponding attr
				for (int j=0;j<allAttrs.length;j++)
				{
					// For relation types other than "tr" and "trsyn" the item text is compared
					// directly with attrValue.
					if(!attrType.equals("tr") && !attrType.equals("trsyn"))
					{
						// check to see if the current item from data matches the attr
						if (allAttrs[j].attrClass.equals("DROP RELATION")
						&& allAttrs[j].attrName.equals(attrName)
						&& allAttrs[j].attrType.equals(attrType)
						&& allAttrs[j].attrValue.equals(data[i]))
						{
							// found a match
							cont=false;
							// lookup the corresponding create statement
							for (int k=j+1; k<allAttrs.length; k++)
							{
								// check to see descriptors match for this twin pair
								if (allAttrs[k].attrClass.equals("CREATE RELATION")
								&& allAttrs[k].attrName.equals(attrName)
								&& allAttrs[k].attrDescr.equals(allAttrs[j].attrDescr))
								{	
									rowAttr.attrName=allAttrs[k].attrName;
									rowAttr.attrType=attrType;
									rowAttr.attrValue=allAttrs[k].attrValue;
									// Keeps the ID of the CREATE RELATION entry in attrMin while
									// attrID gets a fresh local counter.
									rowAttr.attrMin=allAttrs[k].attrID;
									rowAttr.attrID=++m_count;
									// mark that these two records have been added
									indexInAllAttrs[j] = -1;
									indexInAllAttrs[k] = -1;	
									m_phrases.addElement((Object)rowAttr);
							    	// Every later CREATE RELATION with the same attrName and
							    	// attrDescr after j also adds a row, so one data item can
							    	// yield several rows.
							    	rowToBeAdded++; // prepare for the next data item
								}								
							}                           							
							// Only the first matching DROP RELATION is used for a data item.
							break;
						}
					}
					else
					{
						// translation items have the form "language: value"
						String lang = data[i].substring(0,data[i].indexOf(":")+1);
						String value = data[i].substring(data[i].indexOf(":")+2);
						// check to see if the current item from data matches the attr
						if (allAttrs[j].attrClass.equals("DROP RELATION")
						&& allAttrs[j].attrName.equals(attrName)
						&& allAttrs[j].attrType.equals(lang)
						&& allAttrs[j].attrValue.equals(value))
						{
							// found a match
							cont=false;
							// lookup the corresponding create statement
							for (int k=j+1; k<allAttrs.length; k++)
							{
								// check to see descriptors match for this twin pair
								if (allAttrs[k].attrClass.equals("CREATE RELATION")
								&& allAttrs[k].attrName.equals(attrName)
								&& allAttrs[k].attrDescr.equals(allAttrs[j].attrDescr))
								{	
									rowAttr.attrName=allAttrs[k].attrName;
									rowAttr.attrType=allAttrs[k].attrType;
									rowAttr.attrValue=allAttrs[k].attrValue;
									rowAttr.attrMin=allAttrs[k].attrID;
									rowAttr.attrID=++m_count;
									// mark that these two records have been added
									indexInAllAttrs[j] = -1;
									indexInAllAttrs[k] = -1;	
									m_phrases.addElement((Object)rowAttr);
							    	rowToBeAdded++; // prepare for the next data item
								}								
							}                           							
							break;
						}
					}
				}
			
				//then add rows for all data that did not match in allAttrs array (not previously existing) 
				if (cont==true)
				{
					// Unlike the match loop, this test ignores case.
					if(!attrType.equalsIgnoreCase("tr") && !attrType.equalsIgnoreCase("trsyn")) 
					{
						rowAttr.attrName=attrName;
						rowAttr.attrType=attrType;
						rowAttr.attrValue=data[i];
						rowAttr.attrID=++m_count;
					}
					else
					{
						rowAttr.attrName=attrName;
						rowAttr.attrType=data[i].substring(0,data[i].indexOf(":")+1);
						rowAttr.attrValue=data[i].substring(data[i].indexOf(":")+2);
						rowAttr.attrID=++m_count;
					}
					m_phrases.addElement((Object)rowAttr);
					rowToBeAdded++; // prepare for the next data item
				}				
			}				
			// add all the rows to the table		
			this.addRows(this.getRowCount()-rowToBeAdded,rowToBeAdded);					
		}
		
		//finally go again through the allAttrs array looking for the pending changes
		//that were not paired with the rows already added to the table
		for(int k=0;k<allAttrs.length;k++)
		{
			// Pending entries not yet paired and not drops are appended as extra rows, each
			// sharing the pending CtxwsPrefAttr object itself rather than a copy.
			if(indexInAllAttrs[k]!=-1 && !allAttrs[k].attrClass.equals("DROP RELATION"))
			{
				if(attrType.equals("tr") && !"".equals(allAttrs[k].attrDescr))
				{
					// The first two characters of attrDescr must equal "tr"; a shorter non-empty
					// attrDescr throws StringIndexOutOfBoundsException.
					if(allAttrs[k].attrName.equals(attrName) && allAttrs[k].attrDescr.substring(0,2).equals(attrType))
					{
						addRow();
						setRowData(getRowCount()-1,allAttrs[k]);
					}
				}
				else if(allAttrs[k].attrName.equals(attrName) && allAttrs[k].attrType.equals(attrType))
				{
					addRow();
					setRowData(getRowCount()-1,allAttrs[k]);
				}
			}				
		} 
	}
	
	/**
	 * Restores the rows saved by saveOriginal, using copies so edits do not change the snapshot,
	 * then appends one empty row.
	 */
	public void rePopulate()
	{
		// remove all rows in dataSource and table	
		this.removeRows(0,getRowCount());
		m_phrases.removeAllElements();
		int i=0;
		// Nothing to restore; the table is left empty without the extra row.
		if (m_phrasesOriginal==null) {return;}
		while (i<m_phrasesOriginal.size())
		{
			CtxwsPrefAttr rowAttr= (CtxwsPrefAttr)m_phrasesOriginal.elementAt(i);
			CtxwsPrefAttr clonedRow = new CtxwsPrefAttr();
			clonedRow.attrName=rowAttr.attrName;
			clonedRow.attrType=rowAttr.attrType;
			clonedRow.attrValue=rowAttr.attrValue;
			clonedRow.attrClass=rowAttr.attrClass;
			clonedRow.attrID=rowAttr.attrID;
			
			//create a clone of the saved row and add it to the datasource
			m_phrases.addElement((Object)clonedRow);
			i++;
		}
		addRows(getRowCount()-i,i);
		addRow(); //an add dummy row to force editing
	}
	
	    /**
     *  Removes all of the rows from the datasource and the table
     *
     */
	public void removeAllRows()
	{	
		this.removeRows(0,getRowCount());		//update table size
		m_phrases.removeAllElements();		//empty datasource	
		
	}
	
	
    /**
     *  Removes a row from the datasource and the table
     *
     * @param row offset of the row
     */
	public void removeRow(int row)
	{
	
		removeRows(row,1);
		m_phrases.removeElementAt(row);
	
	}
	
	//save the original data before any set_data invocations
	public void saveOriginal(String[] data,String attrName, String attrType) 
	  {					
		  m_phrasesOriginal=new Vector();
		  // Restarts the ID counter, so attrIDs of original rows run 1..data.length and later rows
		  // continue from there.
		  m_count=0;
		  for(int i=0;i<data.length;i++)
		  {
		// create a row attribute structure for each data item
			CtxwsPrefAttr rowAttr = new CtxwsPrefAttr();
			if(!attrType.equalsIgnoreCase("tr") && !attrType.equalsIgnoreCase("trsyn")) 
				{	
					rowAttr.attrClass = "";
					rowAttr.attrName=attrName; 
					rowAttr.attrType=attrType; 
					rowAttr.attrValue=data[i];
					rowAttr.attrID=++m_count;                       					
				}
				else
						{	
							rowAttr.attrClass = "";
							rowAttr.attrName=attrName; 
							rowAttr.attrType= data[i].substring(0,data[i].indexOf(":")+1); 
							rowAttr.attrValue=data[i].substring(data[i].indexOf(":")+2);
							rowAttr.attrID=++m_count; 
						}              					
			m_phrasesOriginal.addElement((Object)rowAttr);
											
		}  
		
	}


    /**
     *  Sets the columnCount attribute of the CtxwThesRelationDataSource object
     *
     */
    public void setColumnCount(int cnt)
    {  
       m_numColumns=cnt;  
    }

    
    /**
     *  Sets the data for a specified cell
     *
     * @param col  the column offset
     * @param row  the row offset
     * @param obj  The new data value
     */
    public void setData(int col, int row, Object obj) 
	{	
		// Writes past the last row are ignored.
		if (row>=m_phrases.size()) return;
 		//	get the corresponding row attribute object
		CtxwsPrefAttr rowAttr=(CtxwsPrefAttr)m_phrases.elementAt(row);	
  
  		switch (col)
  		{
  		 	case VALUE:   	
  		 		rowAttr.attrValue = (String)obj; 
  				break;
    		// A language "fr" is stored as "fr:", matching the "lang:" form split from translation
    		// items.
    		case LANG: //the language must end with ':'
      				{
      		 		 String temp = (String)obj; 
      		 		 String pTemp="";
      		 		 //add the ending ':' char
      		 		 if (!temp.endsWith(":"))
      		 		 {
      		 			pTemp=new StringBuffer(String.valueOf(temp)).append(":").toString();
      		 		 }
      		 		 else pTemp=temp;
      		   		 
      		 		 rowAttr.attrType=pTemp;
      		 		}
    	  		break;      	
      		case LANGVALUE:  
      				  rowAttr.attrValue = (String)obj;   													
  				break;
     		default:      	
  						break;  		
  		} 
  		// The row object is changed in place; setElementAt stores the same reference.
  		m_phrases.setElementAt((Object)rowAttr,row);	
  		invalidateCell(col,row);
	}
	
	  /**
	   * Sets a header label; an index outside m_names is ignored.
	   */
	  public void setData(int indice, Object data) {

	    {
	      try 
	      {
	        m_names[indice] = (String)data;
	      } 
	      catch (ArrayIndexOutOfBoundsException e) 
	      {
	      }
	    }
	  }


	
	/**
  	 * sets the rowData attribute of the dataSource object
  	 *
  	 * @param row offset of the row
  	 * @param obj new value
  	 */
  	public void setRowData(int row, CtxwsPrefAttr obj) 
	{
		// Rows past the end are ignored, so the row must already exist, which is why callers use
		// addRow first.
		if (row>=m_phrases.size()) return;
  		m_phrases.setElementAt((Object)obj,row);
  		invalidateRows(row,1);  		
	}
	
}

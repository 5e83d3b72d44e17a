/*
 * Serves as the row and header data source for a grid of preference attributes: each row is a
 * CtxwsPrefAttr held in a Vector, and each column index from ATTR_NAME to ATTR_ID picks one field
 * of it. Callers fill the grid through one of the populate methods, each of which empties the
 * inherited table rows and the Vector, parses a VdbStringResultSet into new rows, then announces
 * them with addRows. Edits come back through the four-argument setData, which writes into the
 * row's CtxwsPrefAttr and invalidates that cell. insertRows and deleteRows change the Vector and
 * the table rows in step, while column headers sit in a separate array read by getData(col) and
 * written by setData(col, data).
 */
package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewAttributes;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

class CtxwPolicyViewObjAttrDataSource extends VtxGridAndColHeadDataSource
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");

    /**
     * Runs once at class load, so the bundle already has its resource package when
     * createHeaderArray looks up header text.
     */
    static
    {
        msgBundle.setPackage("oracle.sysman.resources");
    }
    
    private CtxwPolicyViewObjAttrDialog     m_page;
    private CtxwsPolicyView                 m_obj;
    /**
     * One entry per grid row, in display order; getRowCount returns its size, so every change here
     * must be matched by addRows or removeRows.
     */
    private Vector                          m_PrefAttrList = new Vector();
    /**
     * Written only by setColumnCount, which ignores counts above MAX_COLUMNS, so it stays 0 if the
     * constructor is given too large a count.
     */
    private int                             m_numColumns;
    
    /**
     * These constants index both m_names and the switches in getData and setData; MAX_COLUMNS
     * equals the header array length.
     */
    public static final int                 ATTR_NAME = 0;
    public static final int                 ATTR_VALUE = 1;
    public static final int                 ATTR_CLASS = 2;
    public static final int                 ATTR_MIN = 3;
    public static final int                 ATTR_MAX = 4;
    public static final int                 ATTR_DEFAULT = 5;
    public static final int                 ATTR_DESCR = 6;
    public static final int                 ATTR_ID = 7;
    public static final int                 MAX_COLUMNS = 8;

    private String[]                        m_names;


    public CtxwPolicyViewObjAttrDataSource(CtxwPolicyViewObjAttrDialog page, 
                        NullOneDDataSource grdHdrDataSource, int numColumns)
    {
        super(grdHdrDataSource);
        // Field initializers have run by now, so m_PrefAttrList exists before any row method is
        // reached.
        setColumnCount(numColumns);
        m_page = page;
        m_obj = null;
        createHeaderArray();
    }
  

    protected void createHeaderArray()
    {
        // Slots are filled by constant index, so assigning MAX before MIN does not swap them; only
        // the first three headers come from the message bundle.
        m_names = new String[8];
	
	    m_names[ATTR_NAME] = msgBundle.getMessage("4112", false);
        m_names[ATTR_VALUE] = msgBundle.getMessage("4113", false);
        m_names[ATTR_CLASS] = msgBundle.getMessage("4117", false);
        m_names[ATTR_MAX] = "Max";
        m_names[ATTR_MIN] = "Min";
        m_names[ATTR_DEFAULT] = "Default";
        m_names[ATTR_DESCR] = "Description";
        m_names[ATTR_ID] = "ID";

    }

    void deleteRows(int startRow, int numRows)
    {
        // Example: rows [a,b,c,d] with deleteRows(1, 2) remove b and then c, leaving [a,d]. A
        // range past the end makes elementAt throw after earlier removals, and removeRows is then
        // never called.
        for (int i = startRow; i < startRow + numRows; i++)
        {
            // Later elements shift down after each removal
            CtxwsPrefAttr prefAttr = (CtxwsPrefAttr)m_PrefAttrList.elementAt(startRow);
            m_PrefAttrList.removeElementAt(startRow);
        }

    	// Remove rows from CelTable
        removeRows(startRow, numRows);
    }

    public int getColumnCount()
    {
        return m_numColumns;
    }
    
    public Object getData(int col)
    {
        String dataValue;
        try
        {
            // Any column outside 0..7, negative included, falls into the catch and gets an empty
            // header.
            dataValue = m_names[col];
        }
        catch (ArrayIndexOutOfBoundsException aioobe)
        {
            // this might be okay for column header not defined
            dataValue=new String("");
        }
      
        return dataValue;
    }
    
    public Object getData(int col, int row)
    {
        String value = null;
        // A row outside the Vector makes elementAt throw, and a column no case matches returns
        // null.
        CtxwsPrefAttr prefAttr = (CtxwsPrefAttr)m_PrefAttrList.elementAt(row);
        switch (col)
        {
           case ATTR_NAME:
              value = prefAttr.attrName;
              break;
           case ATTR_VALUE:
              value = prefAttr.attrValue;
              break;
           case ATTR_CLASS:
              value = prefAttr.attrClass;
              break;
           case ATTR_MIN:
              // Integer fields are shown as decimal text, so 12 becomes "12".
              value = Integer.toString(prefAttr.attrMin);
              break;
           case ATTR_MAX:
              value = Integer.toString(prefAttr.attrMax);
              break;
           case ATTR_DEFAULT:
              value = prefAttr.attrDefault;
              break;
           case ATTR_DESCR:
              value = prefAttr.attrDescr;
              break;
           case ATTR_ID:
              value = Integer.toString(prefAttr.attrID);
              break;
        }

        return value;
    }
    
    /**
     * getItemCount() - returns the number of data items associated with this data object
     *
     * @return the number of columns.
     */
    
    public int getItemCount()
    {
        // Items here are columns, so this follows setColumnCount rather than the row count.
        return getColumnCount();
    }
    
    public int getRowCount()
    {
        return m_PrefAttrList.size();
    }

    void insertRows(int startRow, int numRows, CtxwsPrefAttr attr)
    {
        for (int i = startRow; i < startRow + numRows; i++)
        {
            // Each row gets its own object, so editing one inserted row never changes another or
            // the source attr.
            CtxwsPrefAttr prefAttr = new CtxwsPrefAttr();
			if (attr == null) 
			   CtxwsPreferenceViewAttributes.fixNullAttr(prefAttr);
			else
   	        	CtxwsPreferenceViewAttributes.copyAttr(prefAttr, attr);
            // Set to -1 whether the fields were copied or defaulted, the same value setData stores
            // for an unparsable ID.
            prefAttr.attrID = -1;
            // Inserting at i as it rises keeps the new rows contiguous and in order from startRow.
            m_PrefAttrList.insertElementAt(prefAttr, i);
        }

    	// Add blank rows to CelTable
        addRows(startRow, numRows);
    }

    void populate(VdbStringResultSet objList, VdbStringResultSet objDFlt)
    {
       int           i;

       // Now remove any CelTable rows if they exist
       removeRows(0, getRowCount());

       // Must come after removeRows: getRowCount reads this Vector's size, so clearing it first
       // would turn the call into removeRows(0, 0) and leave stale table rows.
       m_PrefAttrList.removeAllElements();

       int numRows = 0;

       if (objList != null)
       {
          for (i = 0; i < objList.getNumRows(); i++)
          {
             CtxwsPrefAttr attr = new CtxwsPrefAttr();

             attr.attrName  = objList.getItem(i, 0);
            
             // Linear search of the defaults by name; the first match supplies the value. Example:
             // name "X" with default rows ("Y","1"),("X","2") gets value "2", and a name with no
             // match keeps the CtxwsPrefAttr default.
             for (int j = 0; j < objDFlt.getNumRows(); j++)
             {
                 if ((objDFlt.getItem(j, 0)).equals(attr.attrName))
                 {
                     attr.attrValue = objDFlt.getItem(j, 1);
                     break;
                 }
             }
             // The list was emptied above, so the later addRows(getRowCount() - numRows, numRows)
             // amounts to addRows(0, numRows).
             m_PrefAttrList.addElement(attr);
             numRows++;
          }
   	      // Add all rows to CelTable
          addRows(getRowCount() - numRows, numRows);
        }
    }

    void populateIndexSectionList(VdbStringResultSet objList)
    {
       int           i;

       // Now remove any CelTable rows if they exist
       removeRows(0, getRowCount());

       m_PrefAttrList.removeAllElements();

       int numRows = 0;

       if (objList != null)
       {
          for (i = 0; i < objList.getNumRows(); i++)
          {
             String sectionItem = objList.getItem(i, 0);
             String sectionType = objList.getItem(i, 1);
             
             String sectionData;
             String sectionValue;
             
             // Both stay as these literals when the type matches no branch, so the check below
             // skips that row.
             sectionData = "";
             sectionValue = "";
             
             if (sectionType.equals("STOP"))
             {
                // Name lies between the first colon and ":4:"
                int idxColon = sectionItem.indexOf(":");
                int idxLvl = sectionItem.indexOf(":4:");
                // Example: "a:b:4:7" has its first colon at 1 and ":4:" at 3, giving name "b"; an
                // item without ":4:" makes substring throw.
                sectionData = sectionItem.substring(idxColon+1,idxLvl);
             }
             else if (sectionType.equals("ZONE"))
             {
                int idxColon = sectionItem.indexOf(":");
                int ztypeIdx = sectionItem.indexOf(":1:");
                // Example: "z:v:1:9" gives name "z" and value "v", the text between the first
                // colon and ":1:".
                sectionData = sectionItem.substring(0, idxColon); // zone Name
                sectionValue = sectionItem.substring(idxColon+1,ztypeIdx); // name:value:type:id - ignore type and id
             }
             else if (sectionType.equals("ATTRIBUTE"))
             {
                int idxColon = sectionItem.indexOf(":");
                int lastIdxColon = sectionItem.indexOf(":5:");
                sectionData = sectionItem.substring(0, idxColon);
                // Example: "n:tag:5:3" gives name "n" and value "tag"; without ":5:" the whole
                // item becomes the value.
                if (lastIdxColon == -1)
                    sectionValue = sectionItem;
                else
                    sectionValue = sectionItem.substring(idxColon+1,lastIdxColon);
             }
             else if (sectionType.equals("FIELD"))
             {
                int idxColon = sectionItem.indexOf(":");
                // Example: "f:title:16:42" has its last colon at 10, so the value ends at 7 and is
                // "title", dropping the three characters ":16".
                int idxLastColon = sectionItem.lastIndexOf(":");
                sectionData = sectionItem.substring(0, idxColon);               

                // Strip off the :###
                sectionValue = sectionItem.substring(idxColon+1,idxLastColon - 3);
 
             }
             else if (sectionType.equals("SPECIAL"))
             {
                // Special sections have a blank section value
                int idxColon = sectionItem.indexOf(":");
                // The name keeps its trailing colon, so "s:x" gives "s:".
                sectionData = sectionItem.substring(0, idxColon+1);
                sectionValue = "";
             }
             
             //
             // Entries without a section name are not shown in this list
             //
             if (sectionData != "")
             {
                 CtxwsPrefAttr attr = new CtxwsPrefAttr();
                 attr.attrName = sectionData;
                 attr.attrValue = sectionValue;
                 attr.attrClass = sectionType;
                 m_PrefAttrList.addElement(attr);
                 numRows++;
             }
          }
   	      // Add all rows to CelTable
          addRows(getRowCount() - numRows, numRows);
        }
    }    
     
     
    void populateIndexSetList(VdbStringResultSet objList, boolean objCheckDups)
    {
       int           i;

       // Now remove any CelTable rows if they exist
       removeRows(0, getRowCount());

       m_PrefAttrList.removeAllElements();

       // In this method the final addRows sits outside the null check, so a null list still ends
       // with addRows(0, 0).
       int numRows = 0;
       String prevDets = "";
       String tabName = "";
       
       if (objList != null)
       {
          CtxwsPrefAttr attr = null;

          for (i = 0; i < objList.getNumRows(); i++)
          {
             // Paired mode: each COLUMN_LIST row opens a pending label, and a following
             // STORAGE_CLAUSE for the same table fills its value and adds it. Example:
             // ("COLUMN_LIST","T1:c1"), ("STORAGE_CLAUSE","T1:s1"), ("COLUMN_LIST","T2:c2"),
             // ("COLUMN_LIST","T3:c3") yields rows c1/s1, c2/"" and c3/"".
             if (objCheckDups)
             {
                 String dets = objList.getItem(i, 0);
                 String value = objList.getItem(i, 1);

                 //
                 // Value is formatted as table:payload
                 //
                 int idxCol = value.indexOf(":");
                 
                 if (dets.equals("COLUMN_LIST"))
                 {
                    // Handle last row
                    if (i == objList.getNumRows() - 1)
                    {
                        // On the last row a pending label has nothing left to pair with, so it is
                        // added blank before this row's own blank label.
                        if (prevDets.equals("COLUMN_LIST"))
                        {
                            attr.attrValue = "";
                            attr.attrType = "";
                            m_PrefAttrList.addElement(attr);
                            numRows++;
                        }
                        attr = new CtxwsPrefAttr();
                        attr.attrName  = value.substring(idxCol+1);
                        attr.attrValue = "";
                        attr.attrType = "";
                        m_PrefAttrList.addElement(attr);
                        numRows++;                                                    
                    }
                    else
                    {
                        // A pending label is added blank only when the very next row is also
                        // COLUMN_LIST. After any other row, prevDets no longer matches and that
                        // label is not added.
                        if (prevDets.equals("COLUMN_LIST"))
                        {
                            //
                            // If the previous is ALSO a column_list, then
                            // 1) push the old one to the list and then
                            // 2) create the new one, else wait for storage_clause ...
                            //
                            
                            attr.attrValue = "";
                            attr.attrType = "";
                            m_PrefAttrList.addElement(attr);
                            numRows++;

                            attr = new CtxwsPrefAttr();
                            attr.attrName  = value.substring(idxCol+1);
                        }
                        else
                        {
                            //
                            // Create the label and wait for storage_clause ...
                            //
                            attr = new CtxwsPrefAttr();
                            attr.attrName  = value.substring(idxCol+1);
                        }
                        
                       // Capture this for next
                       tabName = value.substring(0, idxCol);
                    }
                 }
                 else if (dets.equals("STORAGE_CLAUSE"))
                 {
                    // A storage clause for a table other than the last COLUMN_LIST's table adds no
                    // row.
                    String tName = value.substring(0, idxCol); // which table ?                         
                    
                    if (tName.equals(tabName) )
                    {
                        String payload = value.substring(idxCol+1);
                        attr.attrValue = payload;
                        attr.attrType = "";
                        m_PrefAttrList.addElement(attr);
                        numRows++;
                    }
                 }
                 prevDets = dets;
             }
             else if (objCheckDups == false)
             {
                 // Plain mode copies column 0 as name and column 1 as value, one row per result
                 // row.
                 attr = new CtxwsPrefAttr();
                 attr.attrName = objList.getItem(i, 0);            
                 attr.attrValue = objList.getItem(i, 1);
                 attr.attrType = "";
                 m_PrefAttrList.addElement(attr);
                 numRows++;
             }
          }
        }
        // Add all rows to CelTable
        addRows(getRowCount() - numRows, numRows);
    }

    void populateSectionList(VdbStringResultSet objList)
    {
       int           i;

       // Now remove any CelTable rows if they exist
       removeRows(0, getRowCount());

       m_PrefAttrList.removeAllElements();

       int numRows = 0;

       if (objList != null)
       {
          for (i = 0; i < objList.getNumRows(); i++)
          {
             String name = objList.getItem(i, 0);
             String value =objList.getItem(i, 1);
             String sType = objList.getItem(i, 2);

             //
             // Do not show if name is null
             // Do not show if value is null and item is not special
             // Do not show if sType is null
             //
             if (name != null && ((value != null) || ("special".equals(sType))) && sType != null)
             {
                // Special rows may carry a null value here, since the filter lets them through
                // without one.
                CtxwsPrefAttr attr = new CtxwsPrefAttr();

		        attr.attrName = name;
                attr.attrValue = value;
                attr.attrClass = sType;

                m_PrefAttrList.addElement(attr);
                numRows++;
             }
          }
   	      // Add all rows to CelTable
          addRows(getRowCount() - numRows, numRows);
        }
    }

    void populateStopList(VdbStringResultSet objList, String objListType)
    {
       int           i;

       // Now remove any CelTable rows if they exist
       removeRows(0, getRowCount());

       m_PrefAttrList.removeAllElements();

       int numRows = 0;
       
       String name = "";
       String value = "";
       // Starts as "" and the first branch below never assigns it, so those rows pass the null
       // check with an empty class.
       String sType = "";
       
       if (objList != null)
       {
          for (i = 0; i < objList.getNumRows(); i++)
          {
             // compareTo returning 0 means the type string equals the tile name CtxwTypeConstants
             // gives for index 28; index 27 is checked next.
             if (objListType.compareTo(CtxwTypeConstants.typeIndexToTileName(28)) == 0)
             {
                 // Item is formatted as language-abbreviation:name
                 String stopItem = objList.getItem(i, 0);
                 
                 int idxColon = stopItem.indexOf(":");
                 
                 name = stopItem.substring(idxColon+1);
                 // The text before the colon is turned into an index and back into a language
                 // name, and that name becomes the value.
                 value = CtxwTypeConstants.typeIndexToNLSLang(CtxwTypeConstants.typeNLSAbbrToIndex(stopItem.substring(0,idxColon)));
             }
             else if (objListType.compareTo(CtxwTypeConstants.typeIndexToTileName(27)) == 0)
             {
                 // For this type the value is column 1 and the class column 2; the final branch
                 // reads them the other way round.
                 name = objList.getItem(i, 0);
                 value = objList.getItem(i, 1);
                 sType = objList.getItem(i, 2);
             }
             else
             {
                 name = objList.getItem(i, 0);
                 value = objList.getItem(i, 2);
                 sType = objList.getItem(i, 1);
             }
             //
             // Do not show if name, value or sType is null
             //
             if (name != null && value != null && sType != null)
             {
                 CtxwsPrefAttr attr = new CtxwsPrefAttr();
               
                 attr.attrName = name;
                 attr.attrValue = value;
                 attr.attrClass = sType;
                            
                 m_PrefAttrList.addElement(attr);
                 numRows++;
             }
          }
   	      // Add all rows to CelTable
          addRows(getRowCount() - numRows, numRows);
        }
    }
     
    public void setColumnCount(int numColumns)
    {
        // A larger count is ignored and the previous count kept; zero and negative counts are
        // accepted as given.
        if (numColumns <= MAX_COLUMNS)
        {
            m_numColumns = numColumns;
        }
    }
    
    public void setData(int col, int row, Object data)
    {
	    // Passes true for enforce; the four-argument version makes no use of that flag.
	    setData(col, row, data, true);
    }

    public void setData(int col, int row, Object data, boolean enforce)
    {
        // Rows past the end are ignored without invalidating anything, while a negative row still
        // makes elementAt throw.
        if (row >= m_PrefAttrList.size()) return;

        CtxwsPrefAttr prefAttr = (CtxwsPrefAttr)m_PrefAttrList.elementAt(row);
        // A column that no case matches changes nothing, yet the cell is still invalidated after
        // the switch.
        switch (col)
        {
           case ATTR_NAME:
               prefAttr.attrName = (String)data;
               break;
           case ATTR_VALUE:
               // Special items always have a blank value
               if (prefAttr.attrClass.equals("special"))
               {
                  // Whatever is typed, a row of class "special" keeps an empty value.
                  prefAttr.attrValue = "";
               }
               else
               {
                   prefAttr.attrValue = (String)data;
               }
               break;
           case ATTR_CLASS:
	           // Example: setting "attribute" on a row whose value is "" stores the 4119 message
	           // as the value, and later setting "zone" clears it back to "" because it still
	           // equals that message. Any other value is kept.
	           prefAttr.attrClass = (String)data;
               if ((prefAttr.attrClass.equals("attribute")) && 
                    (prefAttr.attrValue.length() == 0))
                   prefAttr.attrValue = msgBundle.getMessage("4119", false);
               else if (!prefAttr.attrClass.equals("attribute") && (prefAttr.attrValue.equals(msgBundle.getMessage("4119", false))))
                   prefAttr.attrValue = "";
               
               // Applied after the attribute rules, so a "special" row ends blank even if it held
               // the 4119 text.
               if (prefAttr.attrClass.equals("special"))
               {
                  prefAttr.attrValue = "";
               }
           
               break;
           case ATTR_MIN:
               try
               {
	               // Text that does not parse leaves the old minimum, and the maximum below is
	               // handled the same way.
	               prefAttr.attrMin = Integer.parseInt((String)data);
               }
               catch (NumberFormatException e)
               {
	           }
               break;
           case ATTR_MAX:
               try
               {
	               prefAttr.attrMax = Integer.parseInt((String)data);
               }
               catch (NumberFormatException e)
               {
	           }
               break;
           case ATTR_DEFAULT:
               prefAttr.attrDefault = (String)data;
               break;
           case ATTR_DESCR:
               prefAttr.attrDescr = (String)data;
               break;
           case ATTR_ID:
               try
               {
	               prefAttr.attrID = Integer.parseInt((String)data);
               }
               catch (NumberFormatException e)
               {
	               // Unlike min and max, an unparsable ID is reset to -1 rather than kept.
	               prefAttr.attrID = -1;
	           }
               break;
        }

	// Update CelTable for this cell
        invalidateCell(col, row);
    }

    public void setData(int col, Object data)
    {
        try
        {
            // Renames a column header; an out-of-range column is ignored, and data that is not a
            // String makes the cast throw.
            m_names[col] = (String)data;
        }
        catch (ArrayIndexOutOfBoundsException aioobe) {}
    }



}

/*
 * Backs a grid of text-preference attributes, keeping one CtxwsPrefAttr per row in a Vector and
 * serving column headings and cell text to the grid. One of the populate methods rebuilds the rows
 * from a query result set, and each new row takes its ID from a matching attribute already on the
 * preference view object. Rows whose attributes have no match are left uncommitted; the inserted
 * ones carry ID -1. Cell edits go through setData, which adjusts related fields and passes the
 * changed attribute to the options page. deleteRows also removes committed attributes from the
 * view object.
 */
package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewAttributes;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

class CtxwViewPrefAttrDataSource extends VtxGridAndColHeadDataSource
{
    /**
     * Shared by all instances. The static block below sets its package after this initializer
     * runs, before any constructor reads headings from it.
     */
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");

    /**
     * Receives every committed cell edit through updateRemoteAttribute in setData.
     */
    private CtxwPreferenceViewOptionsPage m_page;

    /**
     * Preference view whose attributes supply IDs to match and from which deleteRows removes
     * committed ones. While it is null, deleteRows only drops local rows.
     */
    private CtxwsPreferenceView m_obj;

    /**
     * Row model: the element at index n is the attribute shown in grid row n, so every insert,
     * delete and populate keeps this Vector and the grid's row notifications in step.
     */
    private Vector                   m_PrefAttrList      = new Vector();

    /**
     * Stays 0 until setColumnCount is given a count of at most MAX_COLUMNS.
     */
    private int                      m_numColumns;

    /**
     * Each ATTR_ constant indexes both m_names and the column switches in getData and setData.
     */
    public static final int          ATTR_NAME           = 0;

    public static final int          ATTR_VALUE          = 1;

    public static final int          ATTR_CLASS          = 2;

    public static final int          ATTR_MIN            = 3;

    public static final int          ATTR_MAX            = 4;

    public static final int          ATTR_DEFAULT        = 5;

    public static final int          ATTR_DESCR          = 6;

    public static final int          ATTR_ID             = 7;

    /**
     * Sizes the heading array and caps setColumnCount.
     */
    public static final int          MAX_COLUMNS         = 8;

    // default column headers
    private String[]                 m_names;

    static
    {
        msgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * @param data
     *            A NullOneDDataSource that supplies the column headings.
     */
    public CtxwViewPrefAttrDataSource(
            CtxwPreferenceViewOptionsPage page,
            NullOneDDataSource data,
            int full_nb_columns)
    {
        // The base class receives the heading source. m_numColumns is still 0 here, and a
        // full_nb_columns above MAX_COLUMNS leaves it at 0.
        super(data);

        // set number of columns
        setColumnCount(full_nb_columns);

        m_page = page;

        m_obj = null;

        createHeaderArray();

    }

    /**
     * Builds all eight headings. The first three are taken from the message bundle and the rest
     * are fixed English text. Subclasses may override this to change the headings.
     */
    protected void createHeaderArray()
    {
        m_names = new String[MAX_COLUMNS];

        m_names[ATTR_NAME] = msgBundle.getMessage("4112", false);
        m_names[ATTR_VALUE] = msgBundle.getMessage("4113", false);
        m_names[ATTR_CLASS] = msgBundle.getMessage("4117", false);
        m_names[ATTR_MAX] = "Max";
        m_names[ATTR_MIN] = "Min";
        m_names[ATTR_DEFAULT] = "Default";
        m_names[ATTR_DESCR] = "Description";
        m_names[ATTR_ID] = "ID";
    }

    /**
     * Removes count rows beginning at start_index, which requires start_index + count to be no
     * more than the row count. A row with a non-negative ID is committed, so it is removed from
     * m_obj first; rows with ID -1 exist only here. If that removal throws, the trace is printed
     * and the row is still dropped locally.
     */
    void deleteRows(int start_index, int count)
    {
        int i;

        for (i = start_index; i < start_index + count; i++)
        {
            // each removal shifts the following rows down to start_index
            CtxwsPrefAttr bo = (CtxwsPrefAttr) m_PrefAttrList.elementAt(start_index);
            if (m_obj != null && bo.attrID >= 0)
            {
                try
                {
                    m_obj.removePrefAttr(bo);
                }
                catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }
            }

            m_PrefAttrList.removeElementAt(start_index);
        }

        // notify the row deletion
        this.removeRows(start_index, count);

    }

    /**
     * Gives the visible column count, not MAX_COLUMNS.
     */
    public int getColumnCount()
    {
        return m_numColumns;
    }

    /**
     * Returns the heading for column idx, or an empty string when idx falls outside the eight
     * headings.
     */
    public Object getData(int idx)
    {
        String o;

        try
        {
            o = m_names[idx];
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            o = new String("");
        }

        return o;
    }

    /**
     * Returns cell text for the attribute at row. Min, max and ID are ints shown in decimal, so an
     * uncommitted ID reads "-1". An unknown column yields null.
     */
    public Object getData(int col, int row)
    {
        String retvar = null;
        CtxwsPrefAttr bo = (CtxwsPrefAttr) m_PrefAttrList.elementAt(row);

        switch(col)
        {
            case ATTR_NAME:
                retvar = bo.attrName;
                break;
            case ATTR_VALUE:
                retvar = bo.attrValue;
                break;
            case ATTR_CLASS:
                retvar = bo.attrClass;
                break;
             case ATTR_MIN:
                retvar = Integer.toString(bo.attrMin);
                break;
            case ATTR_MAX:
                retvar = Integer.toString(bo.attrMax);
                break;
            case ATTR_DEFAULT:
                retvar = bo.attrDefault;
                break;
            case ATTR_DESCR:
                retvar = bo.attrDescr;
                break;
            case ATTR_ID:
                retvar = Integer.toString(bo.attrID);
                break;
        }

        return retvar;
    }

    /**
     * The heading source has one item per visible column.
     */
    public int getItemCount()
    {
        return getColumnCount();
    }

    public int getRowCount()
    {
        return m_PrefAttrList.size();
    }

    /**
     * Inserts count new rows at consecutive positions, so start 2 with count 3 fills rows 2, 3 and
     * 4 and shifts the old row 2 to row 5. Each row is a fresh object, filled by copyAttr from pb
     * or passed to fixNullAttr when pb is null.
     */
    void insertRows(int start_index, int count, CtxwsPrefAttr pb)
    {
        int i;

        for (i = start_index; i < start_index + count; i++)
        {
            CtxwsPrefAttr bo = new CtxwsPrefAttr();

            if (pb == null)
            {                              
                CtxwsPreferenceViewAttributes.fixNullAttr(bo);
            }
            else
            {
                CtxwsPreferenceViewAttributes.copyAttr(bo, pb);
            }

            // a new, uncommited attr is added (ID is -1)
            bo.attrID = -1;

            m_PrefAttrList.insertElementAt(bo, i);
        }

        // notify the new rows
        this.addRows(start_index, count);
    }

    /**
     * Replaces all rows with one row per result-set row, taking the name from column ATTR_NAME.
     * The first attribute on po whose name matches exactly supplies the ID, name, value and class;
     * otherwise the row is new with ID -1. When rs is null the grid is left empty but po is still
     * kept.
     */
    void populate(CtxwsPreferenceView po, VdbStringResultSet rs)
    {
        // first, we remove everything.
        // and then, we add new rows.
        this.removeRows(0, this.getRowCount());
        m_PrefAttrList.removeAllElements();
        // Kept even when rs is null, so later deletes and setObject-free edits refer to the newly
        // supplied view.
        m_obj = po;

        int i,j, currAdd = 0;

        if (rs != null)
        // adds new data source...
        {
            for( i = 0; i < rs.getNumRows(); i++)
            {
                String item_name = rs.getItem(i, ATTR_NAME);

                boolean matched = false;
                
                if (m_obj != null)
                {
                    try 
                    {
                        if (m_obj.getPrefAttrCount() > 0)
                        {
                            CtxwsPrefAttr[] attrList = m_obj.getPrefAttrList();
                            for (j = 0; j < attrList.length; j++)
                            {
                                if (item_name.compareTo(attrList[j].attrName) == 0)
                                {
                                    // Only ID, name, value and class are copied; the other fields
                                    // come from fixNullAttr.
                                    CtxwsPrefAttr newAttr = new CtxwsPrefAttr();
                                    newAttr.attrID = attrList[j].attrID;
                                    newAttr.attrName = attrList[j].attrName;
                                    newAttr.attrValue = attrList[j].attrValue;
                                    newAttr.attrClass = attrList[j].attrClass;
                                    CtxwsPreferenceViewAttributes.fixNullAttr(newAttr);
                                    m_PrefAttrList.addElement(newAttr);
                                    currAdd++;
                                    matched = true;
                                    break;
                                }
                            }
                        }    
                    } 
                    catch (VboInsufficientInitException e) 
                    {
                        e.printStackTrace();
                    }    
                }
                if (!matched)
                {
                    CtxwsPrefAttr newAttr = new CtxwsPrefAttr();
                    newAttr.attrName = item_name;
                    newAttr.attrID = -1;
                    CtxwsPreferenceViewAttributes.fixNullAttr(newAttr);
                    m_PrefAttrList.addElement(newAttr);
                    currAdd++;
                }
            }
       
            // The rows are already in the list here, so getRowCount already includes currAdd and
            // currAdd is taken off to give the start index of the newly added rows.
            this.addRows(this.getRowCount() - currAdd, currAdd);
        }
    }

    /**
     * 
     * @param po
     * @param rs
     *            Special Action - populating the index set for INDEX, INDEX_SPECIAL, AND INDEX_MEMORY class indexing attributes
     *            Currently a duplicate of populate stop and populate section list
     */
    void populateIndexSet(CtxwsPreferenceView po, VdbStringResultSet rs)
    {
        // first, we remove everything.
        // and then, we add new rows.
        this.removeRows(0, this.getRowCount());
        // removeRows was called first so it reported the old row count before the Vector is
        // emptied.
        m_PrefAttrList.removeAllElements();
        m_obj = po;
        int i,j,k, currAdd = 0;

        // Applies also when rs has zero rows, in which case the block below then runs its loop
        // zero times and announces zero added rows.
        if ((rs == null || rs.getNumRows() == 0) && m_obj != null)
        // load currently set indexing attribues
        {
            try 
            {
                if (m_obj.getPrefAttrCount() > 0)
                {
                    CtxwsPrefAttr[] attrList = m_obj.getPrefAttrList();
                    for (k = 0; k < attrList.length; k++)
                    {
                        // The rows are the same objects as the returned array elements, so later
                        // edits through setData change those objects directly.
                        m_PrefAttrList.addElement(attrList[k]);
                    }
                    // The list was empty, so this start index is 0.
                    this.addRows(this.getRowCount() - attrList.length, attrList.length);
                }    
            } 
            catch (VboInsufficientInitException e) 
            {
                e.printStackTrace();
            }               
        }

        if (rs != null)
        {
            for( i = 0; i < rs.getNumRows(); i++)
            {
                String item_name = rs.getItem(i, 0);
                String value = rs.getItem(i, 1);
                String attrClass = rs.getItem(i, 2);
                
                if (item_name != null) 
                {
                    CtxwsPrefAttr newAttr = new CtxwsPrefAttr();
                    
                    try 
                    {
                        // Unlike populate, this dereferences m_obj without a null test.
                        if (this.m_obj.getPrefAttrCount() > 0)
                        {
                            CtxwsPrefAttr[] attrList = m_obj.getPrefAttrList();
                            for (j = 0; j < attrList.length; j++)
                            {
                                // Needs both name and value to match exactly; when several
                                // attributes match, the last one sets the ID. A null value
                                // matches a null or empty attribute value.
                                if ((item_name.compareTo(attrList[j].attrName) == 0) && (value == null ? attrList[j].attrValue == null || attrList[j].attrValue.length() == 0 : value.compareTo(attrList[j].attrValue) == 0) )
                                {
                                    newAttr.attrID = attrList[j].attrID;
                                }
                            }
                        }        
                    } 
                    catch (VboInsufficientInitException e) 
                    {
                        e.printStackTrace();
                    }        
                    // When no attribute matched, attrID keeps whatever value the CtxwsPrefAttr
                    // constructor gives it.
                    newAttr.attrName = item_name;
                    newAttr.attrValue = value;
                    newAttr.attrClass = attrClass;
                    m_PrefAttrList.addElement(newAttr);
                    currAdd++;
    
                }
            }

            this.addRows(this.getRowCount() - currAdd, currAdd);
        }



    }

    /**
     * Same two-source scheme as populateIndexSet, but a result row is kept only when name and
     * class are non-null and either the value is non-null or the class is "special". For example,
     * ("title", null, "special") is kept, while ("title", null, "field") is skipped. ID matching
     * ignores case on all three fields.
     */
    void populateSectionList(CtxwsPreferenceView po, VdbStringResultSet rs)
    {
        // first, we remove everything.
        // and then, we add new rows.
        this.removeRows(0, this.getRowCount());
        m_PrefAttrList.removeAllElements();
        m_obj = po;
        int i,j,k,currAdd = 0;

        // Loads the view's current attributes when there is nothing to match, as in
        // populateIndexSet.
        if ((rs == null || rs.getNumRows() == 0) && m_obj != null)
        // load currently set indexing attribues
        {
            try 
            {
                if (m_obj.getPrefAttrCount() > 0)
                {
                    CtxwsPrefAttr[] attrList = m_obj.getPrefAttrList();
                    for (k = 0; k < attrList.length; k++)
                    {
                        m_PrefAttrList.addElement(attrList[k]);
                    }
                    this.addRows(this.getRowCount() - attrList.length, attrList.length);
                }    
            } 
            catch (VboInsufficientInitException e) 
            {
                e.printStackTrace();
            }               
        }

        if (rs != null)
        {
            for( i = 0; i < rs.getNumRows(); i++)
            {
                String item_name = rs.getItem(i, 0);
                String value = rs.getItem(i, 1);
                String attrClass = rs.getItem(i, 2);
                
                if (item_name != null) 
                {
                    // attrClass may be null here; such a row is skipped by the null check below.
                    if ((value != null) || ("special".equals(attrClass)))
                    {
                        // Guards the equalsIgnoreCase calls below, which are made on attrClass.
                        if (attrClass != null)
                        {
                            CtxwsPrefAttr newAttr = new CtxwsPrefAttr();
                            
                            try 
                            {
                                if (m_obj.getPrefAttrCount() > 0)
                                {
                                    CtxwsPrefAttr[] attrList = m_obj.getPrefAttrList();
                                    for (j = 0; j < attrList.length; j++)
                                    {
                                        // For a "special" row the value may be null; it then
                                        // matches an attribute whose value is null or empty.
                                        if (    item_name.equalsIgnoreCase(attrList[j].attrName) &&
                                                (value == null ? attrList[j].attrValue == null || attrList[j].attrValue.length() == 0 : value.equalsIgnoreCase(attrList[j].attrValue)) &&
                                                attrClass.equalsIgnoreCase(attrList[j].attrClass) )
                                        {
                                            newAttr.attrID = attrList[j].attrID;
                                        }
                                    }
                                }        
                            } 
                            catch (VboInsufficientInitException e) 
                            {
                                e.printStackTrace();
                            }        
                            // Case is not normalised; the row keeps the result set's spelling even
                            // when the ID came from a differently cased attribute.
                            newAttr.attrName = item_name;
                            newAttr.attrValue = value;
                            newAttr.attrClass = attrClass;
                            m_PrefAttrList.addElement(newAttr);
                            currAdd++;
    
                        }
                    }
                }
            }
            
            // notify the added rows
            this.addRows(this.getRowCount() - currAdd, currAdd);
    
        }
    }

    /**
     * Same two-source scheme as populateIndexSet, but for stop entries. All three fields must be
     * non-null, and the ID is taken from an attribute whose name and value match exactly, whatever
     * its class.
     */
    void populateStopList(CtxwsPreferenceView po, VdbStringResultSet rs)
    {
        // first, we remove everything.
        // and then, we add new rows.
        this.removeRows(0, this.getRowCount());
        m_PrefAttrList.removeAllElements();
        m_obj = po;
        int i,j,k, currAdd = 0;
        

        if ((rs == null || rs.getNumRows() == 0) && m_obj != null)
        // load currently set indexing attribues
        {
            try 
            {
                if (m_obj.getPrefAttrCount() > 0)
                {
                    CtxwsPrefAttr[] attrList = m_obj.getPrefAttrList();
                    for (k = 0; k < attrList.length; k++)
                    {
                        m_PrefAttrList.addElement(attrList[k]);
                    }
                    this.addRows(this.getRowCount() - attrList.length, attrList.length);
                }    
            } 
            catch (VboInsufficientInitException e) 
            {
                e.printStackTrace();
            }               
        }

        if (rs != null)
        // adds new data source...
        {
            for( i = 0; i < rs.getNumRows(); i++)
            {
                String stopData = rs.getItem(i, 0);
                // The value is read from column 2 and the class from column 1, the reverse of the
                // other populate methods.
                String stopWord = rs.getItem(i, 2);
                String stopClass = rs.getItem(i, 1);
                
                
                if ((stopData != null) && (stopWord != null) && (stopClass != null))
                {
                    CtxwsPrefAttr newAttr = new CtxwsPrefAttr();
                    
                    try 
                    {
                        if (m_obj.getPrefAttrCount() > 0)
                        {
                            CtxwsPrefAttr[] attrList = m_obj.getPrefAttrList();
                            for (j = 0; j < attrList.length; j++)
                            {
                                if ((stopData.compareTo(attrList[j].attrName) == 0) && (stopWord.compareTo(attrList[j].attrValue) == 0) )
                                {
                                    newAttr.attrID = attrList[j].attrID;
                                }
                            }
                        }        
                    } 
                    catch (VboInsufficientInitException e) 
                    {
                        e.printStackTrace();
                    }        
                    newAttr.attrName = stopData;
                    newAttr.attrValue = stopWord;
                    newAttr.attrClass = stopClass;
                    m_PrefAttrList.addElement(newAttr);
                    currAdd++;
                }
            }

            // notify the added rows
            this.addRows(this.getRowCount() - currAdd, currAdd);
        
        }
    }

    /**
     * A count above MAX_COLUMNS is ignored and the previous value kept.
     */
    public void setColumnCount(int count)
    {
        if(count <= MAX_COLUMNS)
        {
            m_numColumns = count;
        }
    }

    /**
     * Edits a cell and lets the page fire its edited event.
     */
    public void setData(int col, int row, Object o)
    {
        setData(col, row, o, true);
    }

    /**
     * Applies one cell edit to the row's attribute, then commits it through m_page and redraws the
     * cell. A row at or past the end is ignored. An unknown column changes nothing but still
     * commits and redraws.
     */
    public void setData(int col, int row, Object o, boolean fireDataEdited)
    {
        if (row >= m_PrefAttrList.size()) return;
        
        CtxwsPrefAttr bo = (CtxwsPrefAttr) m_PrefAttrList.elementAt(row);

        switch(col)
        {
            case ATTR_NAME:
                bo.attrName = (String) o;
                break;
            case ATTR_VALUE:
                // handle if the type is special
                if (bo.attrClass.equals("special"))
                {
                    bo.attrValue = "";
                }
                else
                {
                    bo.attrValue = (String) o;
                }                
                break;
            case ATTR_CLASS:
                bo.attrClass = (String) o;
                // Changing the class keeps value and class consistent. Moving to "attribute" with
                // an empty value fills in the bundle's placeholder text. Moving away clears the
                // value if it still equals that placeholder. For example, "attribute" to "field"
                // with the placeholder as value leaves "". The special check after that clears any
                // value.
                if (bo.attrClass.equals("attribute") && bo.attrValue.length() == 0)
                {
                    bo.attrValue = msgBundle.getMessage("4119", false);
                }
                else if (!bo.attrClass.equals("attribute") && bo.attrValue.equals(msgBundle.getMessage("4119", false)))
                {
                    bo.attrValue = "";
                }
                // handle if the type is special
                if (bo.attrClass.equals("special"))
                {
                    bo.attrValue = "";
                }
                break;
             case ATTR_MIN:
                try 
                {
                    // Text that does not parse as an int leaves the old minimum, yet the row is
                    // still committed below.
                    bo.attrMin = Integer.parseInt((String) o);
                }
                catch (NumberFormatException e)
                {
                }
                break;
            case ATTR_MAX:
                try 
                {
                    bo.attrMax = Integer.parseInt((String) o);
                }
                catch (NumberFormatException e)
                {
                }
                break;
            case ATTR_DEFAULT:
                bo.attrDefault = (String) o;
                break;
            case ATTR_DESCR:
                bo.attrDescr = (String) o;
                break;
            case ATTR_ID:
                try 
                {
                    // Text that is not an int marks the row uncommitted.
                    bo.attrID = Integer.parseInt((String) o);
                } 
                catch (NumberFormatException e) 
                {
                    bo.attrID = -1;
                }
                // an ID change is neither committed nor redrawn
                return;
              
        }

        // commit the changes
        m_page.updateRemoteAttribute(bo, fireDataEdited);

        // Runs after the commit, so the redraw shows any changes the page made to bo.
        invalidateCell(col, row);

    }

    /**
     * Renames heading idx. An out-of-range index is silently ignored, and a non-String value fails
     * at the cast.
     */
    public void setData(int idx, Object o)
    {
        // security for arrays
        try
        {
            m_names[idx] = (String) o;
        }
        catch(ArrayIndexOutOfBoundsException e)
        {}

    }

    /**
     * 
     * @param obj
     *            Sets the underlying object to be used by the data source
     */
    public void setObject(CtxwsPreferenceView obj)
    {
        // Replaces the view without rebuilding rows, so existing IDs are then matched against, and
        // deleted from, the new object.
        m_obj = obj;
    }

}

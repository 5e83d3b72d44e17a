package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderDS;

/**
 Data source object class for the view object id attribute list
 */
class VtosViewOIDAttrDataSource extends VtxGridAndColHeadDataSource implements
  VtxIndexOrderDS
{
  /**
   * Shared by all instances; it supplies the two column header labels.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  // module references

  private VtosViewOptionsPage  m_page   = null;
  private VbosView             m_obj    = null;

  /**
   * Holds one VbosOIDAttr per grid row, in row order; getRowCount reads its size.
   */
  private Vector               m_OIDAttrList   = new Vector();

  /**
   Column header labels.
   */
  private String[]             m_names;

  /**
   Object attribute name column index  
   */
  public static final int    ATTR_NAME = 0;
  /**
   Attribute order column index  
   */
  public static final int    ORDER = 1;

  /**
   * Fixed at 2, one column each for ATTR_NAME and ORDER.
   */
  private int                  m_numColumns  = 2;

  /**
   @param page the page that is notified when the attribute order changes
   @param dataSource the underlying data source to delegate to if this data
   source gets something that it doesn't know.
   */
  public VtosViewOIDAttrDataSource(VtosViewOptionsPage page,
    NullOneDDataSource dataSource)
  {
    super(dataSource);

    m_page = page;
    //initialize the column headers
    createHeaderArray();
  }

  /**
   Creates an array to hold the label values for the categories.
   */
  protected void createHeaderArray()
  {
    m_names = new String[2];
    m_names[ATTR_NAME] = m_msgBundle.getMessage("3049", false);
    m_names[ORDER] = m_msgBundle.getMessage("3509", false);
  }

  /**
   Abstract.
   returns the number of columns in the data source
   */
  public int getColumnCount()
  {
    return m_numColumns;
  }

  /**
   Abstract.
   get the data in a column.  Users of the model should check for empty strings.
   */
  public Object getData(int col)
  {
    String label;

    try
    {
      // A column index outside the header array gives an empty label instead of throwing.
      label = m_names[col];
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      label = new String("");
    }

    return label;
  }

  /**
   Get the data in a column and row.
   */
  public Object getData(int col, int row)
  {
    String returnString = null;
    VbosOIDAttr curElmts = (VbosOIDAttr) m_OIDAttrList.elementAt(row);

    if (col == ATTR_NAME)
    {
      returnString = curElmts.attrName;
    }
    else if (col == ORDER)
    {
      // An order of -1 marks the attribute as unselected and shows as an empty cell; otherwise the
      // number shows as text, so order 3 gives "3".
      if (curElmts.order == -1)
        // unselected
        returnString = "";
      else
        // selected
        returnString = (new Integer(curElmts.order)).toString();
    }
    // Any column other than ATTR_NAME or ORDER gives null.
    return returnString;
  }

  /**
   Abstract.
   return the number of items, where an item is one or more grid cells which
   are represented by a single label.
   */
  public int getItemCount()
  {
    return getColumnCount();
  }

  /**
   Abstract.
   return the number of rows, one per object id attribute.
   */
  public int getRowCount()
  {
    return m_OIDAttrList.size();
  }
  
  /**
   * change the state of current selection
   */
  public void nextIndexColumn(int row)
  {
    // Toggles the row. populate must have run first so that m_obj is set.
    String currIndex = (String) getData(ORDER, row);
    VbosOIDAttr curElmts = (VbosOIDAttr) m_OIDAttrList.elementAt(row);
    if (!currIndex.equals(""))
    {
      Integer dPnt = new Integer(currIndex);

      // currrently this property is selected
 
      // unselect this object id attribute

      try
      {
        setData(ORDER, row, "");
        m_obj.removeObjectIDAttr(curElmts.attrName);
      }
      catch (VboInsufficientInitException e)
      {
        //VITODO popup a dialog
        e.printStackTrace();
      }

      // reset order for this property as well as those after it

      for (int i = 0; i < getRowCount(); i++)
      {
        String thisOneStr = (String) getData(ORDER, i);

        if (!thisOneStr.equals(""))
        {
          Integer thisOne = new Integer(thisOneStr);

          if (thisOne.intValue() >= dPnt.intValue())
          {
            setData(ORDER, i, (new Integer(thisOne.intValue() - 1)).toString());
          }
        }
      }
    }
    else
    {
      // currently the property is unselected
      try
      {
        // get the existing attrs in the list
        VbosOIDAttr[] attrs = this.m_obj.getObjectIDAttrList();

        // set the property order to the one next to the last property in the 
        // list
        Integer order = new Integer(attrs.length + 1);
        setData(ORDER, row, order.toString());
        curElmts.order = order.shortValue();
        
        // select this object id attribute
        this.m_obj.addObjectIDAttr(curElmts.attrName);
      }
      catch (VboInsufficientInitException e)
      {
        //VITODO popup a dialog
        e.printStackTrace();
      }
          
    }

    // enable/disable the next button depending on the validity of
    // the current selection
    m_page.OIDAttrOrderChanged();
  }
  
  /**
   Change the state of current selection.
   */
  public void nextIndexColumn(int col, int row)
  {
  }

  void populate(VbosView obj, VdbStringResultSet result)
  {
    // current view
    this.m_obj = obj;
    
    // Must run before the list is cleared, because getRowCount reads the list size; clearing first
    // would remove zero rows.
    removeRows(0, getRowCount());
    m_OIDAttrList.removeAllElements();


    // add content if the input object is not null
    if (result != null)
    {
      int i;
      // A null result leaves the grid empty, but m_obj is still replaced.
      int rowCount = result.getNumRows();
      VbosOIDAttr curAttr;

      for (i = 0; i < rowCount; i++)
      {
        curAttr = new VbosOIDAttr();
        // extracting attribute name, initially unselected
        curAttr.attrName = result.getItem(i,1);
        curAttr.order = -1;
        m_OIDAttrList.addElement(curAttr);
      }

      // Rows are announced only after the list is filled, so getData can read them.
      addRows(0, rowCount);

      try
      {
        // get the existing attrs in the list
        VbosOIDAttr[] attrs = this.m_obj.getObjectIDAttrList();

        for (i = 0; i < attrs.length; i++)
        {
          // go through the input list of selected attribute names and mark
          // them as selected
          for (int k = 0; k < m_OIDAttrList.size(); k++)
          {
            curAttr = (VbosOIDAttr) m_OIDAttrList.elementAt(k);
            
            if (curAttr.attrName.equals(attrs[i].attrName))
            {
              // The order comes from the position in the view's list, so the first one gets 1. A
              // name not present in the result stays unselected.
              curAttr.order = (short) (i+1);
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
  }

  /**
   Abstract.
   set the data at a particular column and row index.
   */
  public void setData(int col, int row, Object data)
  {
    VbosOIDAttr curElmts = (VbosOIDAttr) m_OIDAttrList.elementAt(row);
    if (col == ATTR_NAME)
    {
      // attribute name cannot change
    }
    else if (col == ORDER)
    {
      if (((String) data).equals(""))
      {
        curElmts.order = -1;
      }
      else
      {
        // A non-numeric string throws NumberFormatException, and the value is narrowed to a short.
        curElmts.order = (new Integer((String)data)).shortValue();
      }
    }

    // Runs for every column, including ATTR_NAME, which never changes.
    this.invalidateCell(col,row);
  }

  /**
   Abstract.
   set the data at a particular index.  The column header labels are fixed, so
   this does nothing.
   */
  public void setData(int index, Object data)
  {
  }
}

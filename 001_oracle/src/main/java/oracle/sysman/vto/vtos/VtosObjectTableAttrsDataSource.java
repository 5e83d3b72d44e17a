/*
 * Supplies the seven-column attribute grid for an object table and writes cell edits back to it.
 * populate fetches the attributes from a VbosTable into the caller's vector and builds a parallel
 * vector of scope flags with the same row indexes. getData renders each cell from those vectors.
 * setData changes the VbosTabColumn for the row, pushes it to the table with
 * updateObjectTableAttr, invalidates the affected cells and tells the page when nullability or
 * scope changes. populate must run before any row access, because m_obj and m_attrs are null until
 * then.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.VxxDatatypeConstants;

/**
 * This class encapsulates the data source for the attributes grid for object table.
 */
class VtosObjectTableAttrsDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
 
  private VbosTable            m_obj        = null;
  private Vector               m_attrs      = null;
  /**
   * One Boolean per row, at the same index as m_attrs; it starts true only for REF attributes
   * whose scope schema and scope table are both non-empty.
   */
  private Vector               m_attrsScope = new Vector();           // Used to track whether a ref column is scoped

  private VtosTableGenPage      m_page       = null;

  private String               m_names[];                             // Column headings

  public static final int ATTRNAME          = 0;                      // Column position of column name
  public static final int ATTRDATATYPE      = 1;                      // Column position of column datatype
  public static final int ATTRNULLS         = 2;                      // Column position of column allow nulls
  public static final int ATTRDEFAULT       = 3;                      // Column position of column default value
  public static final int ATTRSCOPE         = 4;                      // Column position of is scoped
  public static final int ATTRSCOPESCHEMA   = 5;                      // Column position of schema for scope
  public static final int ATTRSCOPETABLE    = 6;                      // Column position of table for scope

  /**
   * Must equal the length of m_names and the seven ATTR positions 0 to 6; it is also returned as
   * the item count.
   */
  private int                  m_numColumns = 7;

  // Constructor
  public VtosObjectTableAttrsDataSource(NullOneDDataSource rowHeaderDataSource, VtosTableGenPage page)
  {
    super(rowHeaderDataSource);
    m_page = page;
    createHeaderArray();
  }

  /**
   * Builds the array of object table attributes grid column headers 
   */
  protected void createHeaderArray()
  {
    // Indexed by the ATTR constants, so the array order matches the grid's column order.
    m_names = new String[7];

    m_names[ATTRNAME]         = m_msgBundle.getMessage("3608", false);
    m_names[ATTRDATATYPE]     = m_msgBundle.getMessage("3615", false);
    m_names[ATTRNULLS]        = m_msgBundle.getMessage("3618", false);
    m_names[ATTRDEFAULT]      = m_msgBundle.getMessage("3619", false);
    m_names[ATTRSCOPE]        = m_msgBundle.getMessage("3628", false);
    m_names[ATTRSCOPESCHEMA]  = m_msgBundle.getMessage("3629", false);
    m_names[ATTRSCOPETABLE]   = m_msgBundle.getMessage("3630", false);
  }

  public int getColumnCount()
  {
    return m_numColumns;
  }

  public Object getData(int column)
  {
    // Header text for a column; the column must be within 0 to 6.
    return m_names[column];
  }

  public Object getData(int column, int row)
  {
    Object rValue = null;
    // Throws if populate has not run or the row is beyond the attribute count.
    VbosTabColumn nextColumn = (VbosTabColumn) m_attrs.elementAt(row);

    if(column == ATTRNAME)
    {
      rValue = nextColumn.name;
    }
    else if(column == ATTRDATATYPE)
    {
      // Add size and precision for columns with datatypes that allow that

      String fullDataType = "";
      boolean ref = false;

      // Selects the predefined-type list by database version: 8.1 or later passes 815, 8.0 up to
      // 8.1 passes 80, and anything older passes 70. If the version check throws, the exception is
      // printed and ref stays false, so the type is rendered by the non-predefined branch.
      try
      {
        // Check against the predefined types of the database version
        if(m_obj.compareDBVersionTo("8.0") >= 0)
        {
          if(m_obj.compareDBVersionTo("8.1") >= 0)
          {
            ref = VxxDatatypeConstants.isPredefinedType(nextColumn.datatype,815);
          }
          else
            ref = VxxDatatypeConstants.isPredefinedType(nextColumn.datatype,80);
        }
        else
        {
          ref = VxxDatatypeConstants.isPredefinedType(nextColumn.datatype,70);
        }
      }
      catch(VdbLostConnectionException vdce)
      {
        vdce.printStackTrace();
      }
      catch(VdbSQLException vdsqle)
      {
        vdsqle.printStackTrace();
      }

      // Predefined types get a size suffix: CHAR, VARCHAR2 and RAW append a non-zero length, so
      // VARCHAR2 with length 30 shows as "VARCHAR2(30)". NUMBER with length 10 and precision 2
      // shows as "NUMBER(10, 2)"; with length 0 or -1 it shows as bare "NUMBER". Any other
      // predefined type is shown as is.
      if(ref)
      {
        fullDataType = nextColumn.datatype;
        if (nextColumn.datatype.equals("CHAR")) 
        {
          if(nextColumn.length != 0)
            fullDataType = fullDataType + "(" + nextColumn.length + ")";
        }
        else if (nextColumn.datatype.equals("VARCHAR2")) 
        {
          if(nextColumn.length != 0)
            fullDataType = fullDataType + "(" + nextColumn.length + ")";
        }
        else if (nextColumn.datatype.equals("RAW"))
        {
          if(nextColumn.length != 0)
            fullDataType = fullDataType + "(" + nextColumn.length + ")";
        }
        else if (nextColumn.datatype.equals("NUMBER")) 
        {
          if((nextColumn.length != 0)&&(nextColumn.length != -1))
          {
            fullDataType = fullDataType + "(";
            fullDataType = fullDataType + nextColumn.length;
            if((nextColumn.precision != 0)&&(nextColumn.precision != -1))
              fullDataType = fullDataType + ", " + nextColumn.precision;
            fullDataType = fullDataType + ")";
          }
        }
      }
      else
      {
        // Other types are built as an optional ref keyword, an optional schema and the type name;
        // for example ref "REF", schema "S" and type "T_ADDR" give "REF S.T_ADDR".
        if(( ! nextColumn.datatypeRef.equals("") ))
          fullDataType = fullDataType + nextColumn.datatypeRef + " ";
        if(( ! nextColumn.datatypeSchema.equals("") ))
          fullDataType = fullDataType + nextColumn.datatypeSchema + ".";
        fullDataType = fullDataType + nextColumn.datatype;
      }

      rValue = fullDataType;
    }
    else if(column == ATTRNULLS)
    {
      rValue = new Boolean(nextColumn.allowNull);
    }
    else if(column == ATTRDEFAULT)
    {
      rValue = nextColumn.defaultValue;
    }
    else if(column == ATTRSCOPE)
    {
      // Reads the tracked flag rather than recomputing it from the scope fields, so a scope the
      // user just switched on stays true while its schema and table are still empty.
      rValue = (Boolean) m_attrsScope.elementAt(row);
    }
    else if(column == ATTRSCOPESCHEMA)
    {
      rValue = nextColumn.scopeSchema;
    }
    else if(column == ATTRSCOPETABLE)
    {
      rValue = nextColumn.scopeTable;
    }
    return rValue;
  }

  public int getItemCount()
  {
    return m_numColumns;
  }

  public int getRowCount()
  {
    // Zero before the first populate.
    return ((m_attrs == null) ? 0 : m_attrs.size());
  }

  /**
   * Populate with specified attributes data.
   * @param tabobj select out rows from the given table
   * @param attrs vector filled with the table's attributes
   */
  void populate(VbosTable tabobj, Vector attrs)
  {
    m_obj = tabobj;

    // Rows are removed using the old count, before m_attrs is replaced.
    this.removeRows(0, getRowCount());
    m_attrs = attrs;
    // The caller's vector is emptied and refilled in place and kept as m_attrs, so the caller and
    // the grid share the same VbosTabColumn list.
    attrs.removeAllElements();
    m_attrsScope.removeAllElements();
  
    try 
    {
      VbosTabColumn[] allAttrs = tabobj.getObjectTableAttrs();
      int numAttrs = allAttrs.length;
      short row;

      for (row = 0; row < numAttrs; row++) 
      {
        attrs.addElement(allAttrs[row]);
        // For example, a REF attribute with scope schema "S" and scope table "T" gives true, while
        // a REF attribute with an empty scope table gives false.
        m_attrsScope.addElement(new Boolean( (allAttrs[row].datatypeRef.equals("REF")) && 
                                             ( ! allAttrs[row].scopeSchema.equals("") )&&
                                             ( ! allAttrs[row].scopeTable.equals("") )
                                           )
                               );
      }

      addRows(0, numAttrs);
    }
    catch (VboInsufficientInitException vboie) 
    {
      vboie.printStackTrace();
    }
  }

  /**
   * Called to change cell value.
   */
  public void setData(int column, int row, Object value)
  {
    VbosTabColumn nextColumn = (VbosTabColumn) m_attrs.elementAt(row);

    try
    {
      // Asserts that the table is an object table; if the table is not initialised enough for the
      // check, the exception is printed and the edit goes ahead.
      VtxAssert.notFalse(m_obj.isObjectTable());
    }
    catch(VboInsufficientInitException vboiie)
    {
     vboiie.printStackTrace(); 
    }

    try
    { 
      // Name and datatype edits are not stored: an empty value returns early, and a non-empty
      // value also changes nothing.
      if(column == ATTRNAME)
      {
        // Once created, a column's name never changes

        String requestedName = (String) value;
        
        if(requestedName.length() == 0)
          return;
      }
      else if(column == ATTRDATATYPE)
      {
       String requestedDatatype = (String) value;
        
        if(requestedDatatype.length() == 0)
          return;
      }
      else if(column == ATTRNULLS)
      {
        // A nullability change is pushed to the table at once, and the page is notified so it can
        // react.
        nextColumn.allowNull = ((Boolean) value).booleanValue();
        m_obj.updateObjectTableAttr(nextColumn);
        invalidateCell(column, row);
        m_page.nullOrRefOrScopeChanged();
      }
      else if(column == ATTRDEFAULT)
      {
        String requestedDefault = (String) value;
        // An unchanged default returns without updating the table.
        if(requestedDefault.equals(nextColumn.defaultValue))
          return;

        nextColumn.defaultValue = requestedDefault;
        m_obj.updateObjectTableAttr(nextColumn);
      }
      else if(column == ATTRSCOPE)
      {
        boolean requestedScope = ((Boolean) value).booleanValue();

        // Toggling scope either way clears the scope schema and table, so a newly scoped attribute
        // starts empty and an unscoped one keeps no old values.
        if(requestedScope == ((Boolean) m_attrsScope.elementAt(row)).booleanValue())
          return;

        m_attrsScope.setElementAt(new Boolean(requestedScope), row);

        nextColumn.scopeSchema = "";
        nextColumn.scopeTable = "";
        m_obj.updateObjectTableAttr(nextColumn);

        invalidateCell(ATTRSCOPE, row);

        // Invalidating the cells below allows the edit fields to reset
        invalidateCell(ATTRSCOPESCHEMA, row);
        invalidateCell(ATTRSCOPETABLE, row);
        m_page.nullOrRefOrScopeChanged();
      }
      else if(column == ATTRSCOPESCHEMA)
      {
        String requestedSchema = (String) value;

        if(requestedSchema.equals(nextColumn.scopeSchema))
          return;

        // Changing the schema clears the table, so a table chosen under the previous schema is
        // dropped; the table cell is invalidated to show this.
        nextColumn.scopeTable = "";
        nextColumn.scopeSchema = requestedSchema;
        m_obj.updateObjectTableAttr(nextColumn);

        invalidateCell(ATTRSCOPETABLE, row);
      }
      else if(column == ATTRSCOPETABLE)
      {
        String requestedTable = (String) value;

        // An unchanged table name returns without updating the table.
        if(requestedTable.equals(nextColumn.scopeTable))
          return;

        nextColumn.scopeTable = requestedTable;
        m_obj.updateObjectTableAttr(nextColumn);
      }
    }
    catch (VboInsufficientInitException vboie)
    {
     vboie.printStackTrace(); 
    }
  }

  /**
   * Shouldn't be called for this cell source.
   */
  public void setData(int column, Object value)    {}
}

/*
 * Presents a caller-supplied Vector of VbosOTMethParameter as a five-column grid of name, type
 * schema, type name, REF flag and direction. populate takes the vector and appends a blank
 * placeholder parameter, shown as an empty last row; addEmptyParam appends another blank, and
 * removeOneParam deletes any row except the last. setData applies edits with dependent resets: a
 * new schema clears type name and REF, and a new type name clears REF and, for predefined types,
 * the schema. The DB version of the object type decides which predefined type set is checked.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMethParameter;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Data source for the object type method parameter spread table.
 */
class VtosOTMethParamDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle m_msgBundle  =  new MessageBundle("Vtos");
  public static final int NAME = 0;
  public static final int TYPESCHEMA = 1;
  public static final int TYPENAME = 2;
  public static final int TYPEREF = 3;
  public static final int DIRECTION = 4;
  
  /**
   * Set to 5 in the constructor to match m_names and the constants NAME through DIRECTION (0 to
   * 4).
   */
  private int m_numColumns;
  private String[] m_names;
  /**
   * Used only in setData, to compare the database version when a type name changes.
   */
  private VbosObjectType objType = null;
  /**
   * Set by populate; addEmptyParam, getData and setData dereference it without a null check.
   */
  private Vector m_params = null;
  
  // constructor
  public VtosOTMethParamDataSource(NullOneDDataSource base, VbosObjectType obj)
  {
    super(base);
    m_numColumns = 5;
    createHeaderArray();
    objType = obj;
  }   

  /**
   * addEmptyParam Appends an empty parameter row.
   */
  public void addEmptyParam()
  {
    // Starting at -1 gives the first parameter of an empty vector number "0"; with numbers "1" and
    // "3" the blank gets "4". A non-numeric number makes parseInt throw NumberFormatException.
    int maxval = -1;
    for(int k=0; k < m_params.size(); ++k)
    {
      int itmp = ((Integer.parseInt(((VbosOTMethParameter)m_params.elementAt(k)).number)));
      if( itmp > maxval )
      {
         maxval = itmp;
      }
    }

    VbosOTMethParameter blankParam = new VbosOTMethParameter();
    blankParam.name = "";
    blankParam.number = Integer.toString(maxval + 1); 
    blankParam.typeSchema = "";
    blankParam.typeName = "";
    blankParam.typeRef = "";
    // New blanks default to direction IN with every other field empty.
    blankParam.direction = "IN";
    VxxtTRACE.out("VtosOTMethParamDataSource.populate() adding empty param at" + m_params.size());
    m_params.addElement(blankParam);
    VxxtTRACE.out("addEmptyParam(): but its really at(" + (String.valueOf( m_params.size())) + ")");
    // The row is added at the old size, matching the vector after the append.
    addRows(m_params.size() - 1, 1);
  }
  
  protected void createHeaderArray()
  {
   m_names = new String[5];
   // Headers come from the message bundle in column-constant order.
   m_names[0]   = m_msgBundle.getMessage("3608", false);
   m_names[1]   = m_msgBundle.getMessage("4607", false);
   m_names[2]   = m_msgBundle.getMessage("4608", false);
   m_names[3]   = m_msgBundle.getMessage("4611", false);
   m_names[4]   = m_msgBundle.getMessage("4621", false);
  }
    
  public int getColumnCount()
  {
    return m_numColumns;
  }

  public Object getData(int column)
  {
    return m_names[column];
  }

  public Object getData(int column, int row)
  {
    Object value = null;
    
    // Every column of the last row returns null; with an empty vector no row equals -1, so nothing
    // is hidden.
    if( row == m_params.size()-1 )
    {
      return value;// the last row is the empty placeholder parameter
    }
    
    VtxAssert.notFalse(row >= 0 && row < m_params.size());
    VbosOTMethParameter param = (VbosOTMethParameter)(m_params.elementAt(row));
    VtxAssert.notFalse(param != null);
    
    if (column == NAME)
    {
      VxxtTRACE.out("getData(): NAME(" + param.name +")");
      value = param.name;
    }
    else if (column == TYPESCHEMA)
    {
      VxxtTRACE.out("getData(): TYPESCHEMA(" + param.typeSchema + ")");
      // An empty schema is shown as the text of message 3140, and setData maps that text back to
      // an empty string.
      if( param.typeSchema.equals("") )
      {
        value = m_msgBundle.getMessage("3140", false);
      }
      else
      {
        value = param.typeSchema;
      }
    }
    else if (column == TYPENAME)
    {
      VxxtTRACE.out("getData(): TYPENAME(" + param.typeName + ")");
      value = param.typeName;
    }
    else if (column == TYPEREF)
    {
      VxxtTRACE.out("getData(): TYPEREF(" + param.typeRef + ")");
      // True only when typeRef is exactly "REF"; setData writes the opposite mapping.
      value = new Boolean(param.typeRef.equals("REF"));
    }
    else if (column == DIRECTION)
    {
      VxxtTRACE.out("getData(): DIRECTION(" + param.direction + ")");
      value = param.direction;
    }
	
    return value;
  }
  
  public int getItemCount()
  {
    return m_numColumns;
  }
  
  public int getRowCount()
  {
    if (m_params == null)
    {
      return 0;
    }
    return m_params.size();
  }

  /**
   * Fill the cells with the object's initial values.
   */
  void populate(Vector params)
  {
    // The caller's vector is shared and gets the placeholder appended, so the caller sees it too.
    this.m_params = params;      
	
	VxxtTRACE.out("VtosOTMethParamDataSource.populate(): used to be trying removeRows(" + getRowCount() + ")-" + m_params.size() );
    int maxval = -1;
    for(int k=0; k < m_params.size(); ++k)
    {
      int itmp = ((Integer.parseInt(((VbosOTMethParameter)m_params.elementAt(k)).number)));
      if( itmp > maxval )
      {
         maxval = itmp;
      }
    }

    VbosOTMethParameter blankParam = new VbosOTMethParameter();
    blankParam.name = "";
    blankParam.number = Integer.toString(maxval + 1); 
    blankParam.typeSchema = "";
    blankParam.typeName = "";
    blankParam.typeRef = "";
    blankParam.direction = "IN";
    VxxtTRACE.out("VtosOTMethParamDataSource.populate() adding empty param at" + m_params.size());
    m_params.addElement(blankParam);
	
    // Rows are added for every parameter including the placeholder.
    addRows(0,m_params.size());
  }

  /**
   * removeOneParam Removes the item at position pos.
   */
  public void removeOneParam(int pos)
  {
    // The placeholder last row may not be removed.
    VtxAssert.notFalse( pos != m_params.size()-1 );
    VtxAssert.notFalse(pos >= 0 && pos < m_params.size());
    // The element is removed before removeRows so getRowCount already reflects the smaller size.
    m_params.removeElementAt(pos);
    VxxtTRACE.out("removeOneParam(): at(" + pos + ")");
    removeRows(pos, 1);
  }
  
  public void setData(int column, Object value)
  {
  }

  public void setData(int column, int row, Object value)
  {
    VtxAssert.notFalse(row >= 0 && row < m_params.size());
    VbosOTMethParameter param = (VbosOTMethParameter)(m_params.elementAt(row));
    VtxAssert.notFalse(param != null);
    String newval;

    if (column == NAME)
    {
      String name = (String)value;
      // An empty or unchanged name leaves the parameter as it was.
      if( name.equals("") || name.equals(param.name) )
      {
        // don't set the name to an empty string, and if the string doesn't change, don't. 
        return;
      }
	    VxxtTRACE.out("setData(): NAME(" + name +")");
      param.name = name;
    }
    else if (column == TYPESCHEMA)
    {
      String schema = (String)value;
      if( schema.equals(param.typeSchema) )
      {
          return;
      }
      // Choosing the 3140 text when the stored schema is already empty is treated as no change.
      if( (schema.equals(m_msgBundle.getMessage("3140", false))) && (param.typeSchema.equals("")) )
      {
          return;
      }
	    VxxtTRACE.out("setData(): TYPESCHEMA(" + schema + ")");

      if( schema.equals(m_msgBundle.getMessage("3140", false)) )
      {
        param.typeSchema = "";
      }
      else
      {
        param.typeSchema = schema;
      }
      
      // reset the typename and typeref
      param.typeName = "";
      // A new schema invalidates the type choice, so type name and REF are cleared and their cells
      // invalidated so the grid re-reads them.
      param.typeRef = "";
      invalidateCell(TYPENAME, row);
      invalidateCell(TYPEREF, row);
    }
    else if (column == TYPENAME)
    {
      String typename = (String)value;
      if (typename .equals(param.typeName))
      {
          return;
      }
      
      VxxtTRACE.out("setData(): TYPENAME(" + typename + ")");
      param.typeName = typename;
      boolean isPredefinedType = false;

      try
      {
        // check whether typename is a predefined type for the DB version
        if (((VboDBObject) objType).compareDBVersionTo("8.0") >= 0)
        {
          if (((VboDBObject) objType).compareDBVersionTo("8.1") >= 0)
          {
            isPredefinedType = VxxDatatypeConstants.isPredefinedType(typename, 815);
          }
          else
          {   
            isPredefinedType = VxxDatatypeConstants.isPredefinedType(typename, 80);
          }
        }
        else
        {
          isPredefinedType = VxxDatatypeConstants.isPredefinedType(typename, 70);
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();
      }

      if (isPredefinedType)
      {
        // clear out the schema name for predefined types
        param.typeSchema = "";
        invalidateCell(TYPESCHEMA, row);
      }
      
      // REF is cleared after every real type name change.
      param.typeRef = "";
      invalidateCell(TYPEREF, row);
    }
    else if (column == TYPEREF)
    {
      // true maps to "REF" and false to an empty string.
      newval = ((Boolean)value).booleanValue() ? "REF" : "";
      if( newval.equals(param.typeRef) )
      {
          return;
      }
      param.typeRef = newval;
      invalidateCell(column, row);
    }
    else if (column == DIRECTION)
    {
	    newval = (String)value;
	    if( newval.equals(param.direction) )
      {
          return;
      }
      // Any string is accepted, and no other cell depends on direction, so nothing is invalidated.
      param.direction = newval;
    }
  }
  
}

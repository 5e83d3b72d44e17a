/*
 * Presents the columns of a table being edited as a grid for a property page: the row index picks
 * one of the ten attributes (name, datatype, length and so on) and the column index picks a table
 * column. It also serves a one-dimensional view that shows a marker image beside columns whose
 * info is dirty. populate fills the shared column list from obj and fires row-added events, and
 * getData and setData rely on the fields it sets. setData writes each edit into both the local
 * VbosTabColumn and obj, then fires cell-invalid events for the attributes that edit affects.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableLobInterface;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableColDataSource implements TwoDDataSource, OneDDataSource
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VtosTable vtoObj = null;
  private VbosTable obj = null;
  private VbosTabColumnList columns = null;
  private VtosTableGenPage page = null;
  /**
   * Header strings indexed by the attribute constants below and filled by createHeaderArray.
   */
  private String [] names;

  /**
   * Attribute indexes, 0 through 9: getData and setData read their row index as one of these, and
   * names uses them as positions.
   */
  public static final int NAME = 0;
  public static final int DATATYPE_SCHEMA = 1;
  public static final int DATATYPE = 2;
  public static final int LENGTH = 3;
  public static final int PRECISION = 4;
  public static final int DATATYPE_REF = 5;
  public static final int NULLS = 6;
  public static final int DEFAULT = 7;
  public static final int SCOPESCHEMA = 8;
  public static final int SCOPETABLE = 9;

  /**
   * Matches the ten attribute constants, so names has one slot for each of them.
   */
  private int numColumns = 10;

  /**
   * Cache for _getDefaultLengthUnit; it is filled on first use and kept for the life of this
   * instance.
   */
  private String _defLengthUnit = null;

  /**
   * Length Units
   */
  public static final String BYTE = "BYTE";

  private static ImageBundle imgBundle = new ImageBundle("Vtos");

  /**
   * Returned by getData(item) as the marker for a column whose info is dirty.
   */
  private Image headerImage = imgBundle.getImage("1033");

  /**
   * Both managers are created lazily by addDataSourceListener, and null means nobody has
   * registered, which every fire method checks before building an event.
   */
  protected ListenerManager twoDManager;
  protected ListenerManager oneDManager;


  /**
   * Headers are built at once, but vtoObj, obj and columns stay null until populate runs.
   */
  public VtosTableColDataSource (VtosTableGenPage page)
    {
      this.page = page;
      createHeaderArray();
    }

  /**
   * In ASM mode the default is always BYTE; otherwise it comes from the NLS length semantics of
   * obj. getData uses it to hide a length unit that equals the default.
   */
  private String _getDefaultLengthUnit ()
    {
      if (_defLengthUnit == null)
      {
	if(vtoObj.isASMMode())
	{
	  _defLengthUnit = BYTE;
	}
	else
	{
	  _defLengthUnit = VtosColumnLength.getNLSLengthSemantics(obj);
	}
      }
      return _defLengthUnit;
    }

  public void addDataSourceListener (OneDDataSourceListener l)
    {
      if (oneDManager == null)
	oneDManager = new ListenerManager ();

      oneDManager.addListener(l);
    }

  public void addDataSourceListener (TwoDDataSourceListener l)
    {
      if (twoDManager == null)
	twoDManager = new ListenerManager ();

      twoDManager.addListener(l);
    }

  /**
   * Notifies both views of inserted rows: ROWS_ADDED to 2D listeners and ITEMS_ADDED to 1D
   * listeners, with the same index and count; a count of zero fires nothing.
   */
  protected void addRows (int rowIdx, int count)
    {
      if (count == 0)
	return;

      Enumeration e;

      // Fire an event...
      if (twoDManager != null)
	{
	  e = twoDManager.getListeners();
	  if (e != null)
	    {
	      TwoDDataSourceEvent evt = new TwoDDataSourceEvent (this, TwoDDataSourceEvent.ROWS_ADDED, rowIdx, count);
	      while (e.hasMoreElements())
		((TwoDDataSourceListener)e.nextElement()).rowsAdded(evt);
	    }
	}

      // Fire an event...
      if (oneDManager != null)
	{
	  e = oneDManager.getListeners();
	  if (e != null)
	    {
	      OneDDataSourceEvent evt = new OneDDataSourceEvent (this, OneDDataSourceEvent.ITEMS_ADDED, rowIdx, count);
	      while (e.hasMoreElements())
		((OneDDataSourceListener)e.nextElement()).itemsAdded(evt);
	    }
	}
    }

  /**
   * The array is sized by numColumns and each slot is filled by its attribute constant, so the
   * header order follows the constants rather than the order of these lines.
   */
  protected void createHeaderArray ()
    {
      names = new String[numColumns];
      
      names[NAME] = m_msgBundle.getMessage("3608", false);
      names[DATATYPE] = m_msgBundle.getMessage("3615", false);
      names[LENGTH] = m_msgBundle.getMessage("3616", false);
      names[PRECISION] = m_msgBundle.getMessage("3617", false);
      names[NULLS] = m_msgBundle.getMessage("3618", false);
      names[DEFAULT] = m_msgBundle.getMessage("3619", false);

      names[DATATYPE_SCHEMA] = m_msgBundle.getMessage("3629", false);
      names[DATATYPE_REF] = m_msgBundle.getMessage("3633", false);
      names[SCOPESCHEMA] = m_msgBundle.getMessage("3634", false);
      names[SCOPETABLE] = m_msgBundle.getMessage("3635", false);
    }

  public int getColumnCount()
    {
      return numColumns;               
    }

  public String[] getColumnHeaderStrings ()
    {
      return names;
    }

  /**
   * Shows the marker image only for an existing object (not one being created) whose column info
   * at item is dirty; if obj reports insufficient init, the item gets no image.
   */
  public Object getData (int item)
    {
      if (!((ServerObject)obj).isCreating())
	{
	  try
	    {
	      if (obj.isOneColInfoDirty(item))
		return headerImage;
	    }
	  catch (VboInsufficientInitException exc) {}
	}

      return null;
    }

  /**
   * Maps one attribute of one table column to a display value: a String for most attributes, a
   * Boolean for NULLS and DATATYPE_REF, and null for unknown attributes.
   */
  public Object getData (int rowIndex, int columnIndex)  
    {
      Object value = null;

      // In an editable sheet the last column is the empty placeholder that populate appends, so it
      // shows nothing.
      if(!((VtoPropertyPage)page).getPS().getObject().isReadOnlyMode()
	 && columnIndex == columns.size () - 1)
      {
	  return value;
	}
	  
      // get data from obj
      VbosTabColumn col = columns.columnAtIndex(columnIndex);
      if (rowIndex == NAME)
	value = VtxQuotedTextField.addQuotesIfNeeded(col.name);
      else if (rowIndex == DATATYPE)
	value = col.datatype;
      else if (rowIndex == LENGTH)
	{
	  // Length is shown only for the listed sized types; for example a VARCHAR2 of length 20 with
	  // unit CHAR shows "20 CHAR" when the default unit is BYTE, and just "20" when the default is
	  // CHAR.
	  String lenstr = "";
	  if (col.datatype.equals("CHAR") || col.datatype.equals("VARCHAR2")
	      || col.datatype.equals("NUMBER") || col.datatype.equals("RAW")
	      || col.datatype.equals("NCHAR") || col.datatype.equals("NVARCHAR2")
	      || col.datatype.equals("FLOAT")) 
	    {
	      lenstr = new Integer(col.length).toString();
	      if((col.datatype.equals("CHAR") || col.datatype.equals("VARCHAR2"))
		 && !col.lengthUnit.equals("")
		 && !col.lengthUnit.equalsIgnoreCase(_getDefaultLengthUnit()))
		lenstr += " " + col.lengthUnit;
	    }

	  // A length of -1 means no length is set and shows as empty whatever the datatype.
	  if(col.length == -1)
	    value = "";
	  else 
	    value = lenstr;
	}
      else if (rowIndex == PRECISION)
	{
	  if (col.datatype.equals("NUMBER") && col.precision != -1)
	    value = new Integer(col.precision).toString();
	  else
	    value = "";
	}
      else if (rowIndex == NULLS)
	value = new Boolean(col.allowNull);
      else if (rowIndex == DEFAULT)
	value = col.defaultValue;
      else if (rowIndex == DATATYPE_SCHEMA)
	{
	  // An empty schema is shown as a message-bundle placeholder, which setData maps back to an
	  // empty string.
	  if (col.datatypeSchema.equals(""))
	    value = m_msgBundle.getMessage("3140", false);
	  else
	    value = col.datatypeSchema;
	}
      else if (rowIndex == DATATYPE_REF)
	{
	  // The checkbox is ticked only when the stored ref marker is exactly "REF".
	  value = new Boolean(col.datatypeRef.equals("REF"));
	}
      else if (rowIndex == SCOPESCHEMA)
	value = col.scopeSchema;
      else if (rowIndex == SCOPETABLE)
	value = col.scopeTable;

      return value;
    }

  public int getItemCount ()
    {
      return getRowCount();
    }

  /**
   * Returns 0 before populate. After it, the count includes the empty placeholder column when the
   * sheet is editable.
   */
  public int getRowCount ()
    {
      if (columns == null)
	return 0;

      return columns.size();
    }

  /**
   * Fires a single-cell CELLS_INVALID event to 2D listeners only; setData calls it for every
   * attribute an edit changes.
   */
  public void invalidateCell (int row, int col)
    {
      if (twoDManager == null)
	return;

      Enumeration e = twoDManager.getListeners();
      if (e == null)
	return;

      TwoDDataSourceEvent evt = new TwoDDataSourceEvent (this, TwoDDataSourceEvent.CELLS_INVALID, row, 1, col, 1);
      while (e.hasMoreElements())
	((TwoDDataSourceListener)e.nextElement()).invalidateCells(evt);
    }

  /**
   * Tells 1D listeners that one item changed so its marker image is read again.
   */
  public void invalidateItem (int item)
    {
      if (oneDManager == null)
	return;

      Enumeration e = oneDManager.getListeners();
      if (e == null)
	return;

      OneDDataSourceEvent evt = new OneDDataSourceEvent (this, OneDDataSourceEvent.ITEMS_INVALID, item, 1);
      while (e.hasMoreElements())
	((OneDDataSourceListener)e.nextElement()).invalidateItems(evt);
    }

  /**
   * Fires ROWS_INVALID to 2D listeners only; a count of zero or no listeners fires nothing.
   */
  public void invalidateRows (int rowIdx, int count)
    {
      if (count == 0)
	return;

      if (twoDManager == null)
	return;

      Enumeration e = twoDManager.getListeners();
      if (e == null)
	return;

      TwoDDataSourceEvent evt = new TwoDDataSourceEvent (this, TwoDDataSourceEvent.ROWS_INVALID, rowIdx, count);
      while (e.hasMoreElements())
	((TwoDDataSourceListener)e.nextElement()).invalidateRows(evt);
    }

  /**
   * Rebuilds the data source for a new table: it removes the old rows, swaps in the new objects,
   * refills the shared list from obj and then announces the new rows.
   */
  void populate(VtosTable vto, VbosTable obj, VbosTabColumnList columns)
    {
      // Must run before the fields are replaced, since getRowCount still reads the old column list
      // here.
      removeRows (0, getRowCount());

      this.vtoObj = vto;
      this.obj = obj;
      this.columns = columns;

      // The list is passed in from outside and is cleared, so any columns it held before are
      // dropped.
      columns.removeAllColumns();
      try
	{
	  VbosTabColumn[] columnArray = obj.getColumns();

	  int numCol = columnArray.length;
	  for (short i = 0; i < numCol; i++)
	    columns.addColumn(columnArray[i]);

	  // An editable sheet gets an extra blank column with the next free ordinal, where the user
	  // can type a new column; numCol is bumped so the added-rows event covers it.
	  if(!((VtoPropertyPage)page).getPS().getObject().isReadOnlyMode())
	  {
	    columns.addColumn(VbosTabColumnList.createAColumn(obj.getNextColumnOrdinal()));
	    numCol++;
	  }
	    
	  addRows(0, numCol);
	}
      catch (VboInsufficientInitException exc)
	{
	  // If obj is not ready the list stays partly filled and no rows-added event is sent, though
	  // the old rows were already reported removed.
	  VxxtTRACE.out("Exception: VtosTableColDataSource.populate(): " + exc.getMessage());
	  exc.printStackTrace();
	}
    }

  public void removeDataSourceListener (OneDDataSourceListener l)
    {
      if (oneDManager != null)
	oneDManager.removeListener(l);
    }

  public void removeDataSourceListener (TwoDDataSourceListener l)
    {
      if (twoDManager != null)
	twoDManager.removeListener(l);
    }

  /**
   * Mirror of addRows: sends ROWS_REMOVED to 2D listeners and ITEMS_REMOVED to 1D listeners.
   */
  protected void removeRows (int rowIdx, int count)
    {
      if (count == 0)
	return;

      Enumeration e = null;

      // Fire an event...
      if (twoDManager != null)
	{
	  e = twoDManager.getListeners();
	  if (e != null)
	    {
	      TwoDDataSourceEvent evt = new TwoDDataSourceEvent (this, TwoDDataSourceEvent.ROWS_REMOVED, rowIdx, count);
	      while (e.hasMoreElements())
		((TwoDDataSourceListener)e.nextElement()).rowsRemoved(evt);
	    }
	}

      // Fire an event...
      if (oneDManager != null)
	{
	  e = oneDManager.getListeners();
	  if (e != null)
	    {
	      OneDDataSourceEvent evt = new OneDDataSourceEvent (this, OneDDataSourceEvent.ITEMS_REMOVED, rowIdx, count);
	      while (e.hasMoreElements())
		((OneDDataSourceListener)e.nextElement()).itemsRemoved(evt);
	    }
	}
    }

  /**
   * Applies one edited cell. Most attributes return early when the value is empty or unchanged, so
   * obj is only told of real changes; changes that affect other attributes invalidate those cells
   * too.
   */
  public void setData (int rowIndex, int columnIndex, Object value)  
    {
      // save data to columns
      VbosTabColumn col = null;
      try
	{
	  col = columns.columnAtIndex(columnIndex);
	  if(rowIndex == NAME)
	  {
	    // Quoted names keep their case and bare names are upper-cased before the compare, so
	    // typing emp over EMP changes nothing.
	    value = VtxQuotedTextField.stripQuotesOrUpcase((String)value);
	    if(((String)value).equals("")
	       || ((String)value).equals(col.name))
	    {
	      return;
	    }

	    if(((String)value).equals(col.name))
	      return;
	    
	    // rename all lob-items that references the renamed column

	    String oldColName = col.name;
	    col.name = (String)value;

	    // The old name is passed along so obj can match its stored references before the lob
	    // storage, nested table and partition lists are updated to the new name.
	    obj.setColName((short)columnIndex, col.name, oldColName);

	    VxxtTRACE.out("oldColName: " + oldColName);
	    VxxtTRACE.out("newColName: " + col.name);

	    // handle all locator items referring to the column
	    ((VbosTableLobInterface)obj).editAllLobStorageItemsWithColName(oldColName, col.name);

	    // handle nested table column references
	    obj.removeNestedTableInfo(oldColName);
	    ((VbosPartitionedStorage)obj).removePartitionColumnFromLists(oldColName);
	    obj.addNestedTableInfo(col);
	  }
	  else if(rowIndex == DATATYPE)
	  {
	    // Changing the datatype also rebuilds the LOB storage and nested table entries that depend
	    // on whether the type is predefined.
	    String dataType = (String)value;
	    if(dataType.equals(col.datatype))
	    {
	      return;
	    }
	      
	    String oldDataType = col.datatype;
	    col.datatype = (String)value;

	    obj.setColDatatype((short)columnIndex, col.datatype);

	    boolean isOldScalarType = false;
	    boolean isNewScalarType = false;
	    
	    try
	    {
	      // The type set to check is picked by database version: 815 for 8.1 or later, 80 for 8.0,
	      // and 70 for anything older.
	      if(((VboDBObject)obj).compareDBVersionTo("8.0") >= 0)
	      {
		if(((VboDBObject)obj).compareDBVersionTo("8.1") >= 0)
		{
		  isOldScalarType = VxxDatatypeConstants.isPredefinedType(
		    oldDataType, 815);
		}
		else
		{
		  isOldScalarType = VxxDatatypeConstants.isPredefinedType(
		    oldDataType, 80);
		}
	      }
	      else
	      {
		isOldScalarType = VxxDatatypeConstants.isPredefinedType(
		  oldDataType, 70);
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
	    
	    // If the version check throws, isOldScalarType stays false, so the LOB storage items for
	    // the column are removed just as for a BLOB, CLOB or NCLOB.
	    if (oldDataType.equals("BLOB") || oldDataType.equals("CLOB") || oldDataType.equals("NCLOB") ||
		(!isOldScalarType))
	      ((VbosTableLobInterface)obj).removeAllLobStorageItemsWithColName(col.name);

	    obj.removeNestedTableInfo(col.name);

	    isNewScalarType = false;
	    
	    try
	    {
	      if(((VboDBObject)obj).compareDBVersionTo("8.0") >= 0)
	      {
		if(((VboDBObject)obj).compareDBVersionTo("8.1") >= 0)
		{
		  isNewScalarType = VxxDatatypeConstants.isPredefinedType(
		    col.datatype, 815);
		}
		else
		{
		  isNewScalarType = VxxDatatypeConstants.isPredefinedType(
		    col.datatype, 80);
		}
	      }
	      else
	      {
		isNewScalarType = VxxDatatypeConstants.isPredefinedType(
		  col.datatype, 70);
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
	    // Only a type that is not predefined gets nested table info again, and a failed version
	    // check counts as not predefined.
	    if(!isNewScalarType)
	      obj.addNestedTableInfo(col);

	    // Length, precision, null, default, schema, ref and scope all display differently per
	    // datatype, so each cell is redrawn.
	    invalidateCell(LENGTH, columnIndex);
	    invalidateCell(PRECISION, columnIndex);
	    invalidateCell(NULLS, columnIndex);
	    invalidateCell(DEFAULT, columnIndex);
	    invalidateCell(DATATYPE_SCHEMA, columnIndex);
		invalidateCell(DATATYPE_REF, columnIndex);
		invalidateCell(SCOPESCHEMA, columnIndex);
		invalidateCell(SCOPETABLE, columnIndex);
	  }
	  else if(rowIndex == LENGTH)
	  {
	    // An empty length is ignored. Otherwise VtosColumnLength splits text such as "20 CHAR"
	    // into a length and a unit, and each part is sent to obj only if it differs.
	    if(((String)value).length() == 0)
	      return;
	      
	    String valueStr = (String)value;

	    VtosColumnLength colLength = new VtosColumnLength(valueStr);

	    short length = colLength.getLength();
	    String lengthUnit = colLength.getLengthUnit();

	    if(length != col.length)
	    {
	      col.length = length;
	      obj.setColLength((short)columnIndex, col.length);
	    }
	    
	    if(!lengthUnit.equals(col.lengthUnit))
	    {
	      col.lengthUnit = lengthUnit;
	      obj.setColLengthUnit((short)columnIndex, col.lengthUnit);
	    }
	  }
	  else if(rowIndex == PRECISION)
	  {
	    if(((String)value).length() == 0)
	      return;
	    
	    // Text that does not parse as an integer becomes precision 0.
	    Integer val = null;
	    try
	    {
	      val = new Integer((String)value);
	    }
	    catch(NumberFormatException nfe)
	    {
	      val = new Integer(0);
	    }
	    
	    // shortValue keeps the low 16 bits, so an input of 70000 is stored as 4464.
	    short precision = val.shortValue();
	    if(precision != col.precision)
	    {
	      col.precision = precision;
	      obj.setColPrecision((short)columnIndex, col.precision);
	    }
	  }
	  else if(rowIndex == NULLS)
	  {
	    // Always applied, even when unchanged, and the page is told because null, ref and scope
	    // changes affect it.
	    col.allowNull = ((Boolean)value).booleanValue();
	    obj.setColAllowNull((short)columnIndex, col.allowNull);
	    invalidateCell(rowIndex, columnIndex);
	    page.nullOrRefOrScopeChanged();
	  }
	  else if(rowIndex == DEFAULT)
	  {
	    String defaultValue = (String)value;
	    if(defaultValue.equals(col.defaultValue))
	    {
	      return;
	    }
	      
	    col.defaultValue = (String)value;
	    obj.setColDefaultValue((short)columnIndex, col.defaultValue);
	  }
	  else if(rowIndex == DATATYPE_SCHEMA)
	  {
	    // The placeholder text from getData means no schema, so it is turned back into an empty
	    // string before the compare.
	    String dataTypeSchema = (String)value;
	    if(dataTypeSchema.equals(m_msgBundle.getMessage("3140", false)))
	      dataTypeSchema = "";
	    // Saved before the reset below overwrites col.datatype with VARCHAR2, because the LOB
	    // cleanup must look at the type the column had before.
	    String oldDataType = col.datatype;
	    if(dataTypeSchema.equals(col.datatypeSchema))
	    {
	      return;
	    }
	      
            /* reset the other fields of the column */
	    col.allowNull = true;
	    col.defaultValue = "";
	    col.length = 0;
	    col.precision = 0;
	    col.datatypeRef = "";
	    col.scopeSchema = "";
	    col.scopeTable = "";
            col.datatype = "VARCHAR2";

	    // The local column has its fields reset to defaults before the new schema is passed to
	    // obj.
	    col.datatypeSchema = dataTypeSchema;
	    obj.setColDatatypeSchema((short)columnIndex, col.datatypeSchema);


	    boolean isOldScalarType = false;
	    
	    try
	    {
	      if(((VboDBObject)obj).compareDBVersionTo("8.0") >= 0)
	      {
		if(((VboDBObject)obj).compareDBVersionTo("8.1") >= 0)
		{
		  isOldScalarType = VxxDatatypeConstants.isPredefinedType(
		    oldDataType, 815);
		}
		else
		{
		  isOldScalarType = VxxDatatypeConstants.isPredefinedType(
		    oldDataType, 80);
		}
	      }
	      else
	      {
		isOldScalarType = VxxDatatypeConstants.isPredefinedType(
		  oldDataType, 70);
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

	    if (oldDataType.equals("BLOB") || oldDataType.equals("CLOB") || oldDataType.equals("NCLOB") ||
		(!isOldScalarType))
	      ((VbosTableLobInterface)obj).removeAllLobStorageItemsWithColName(col.name);

	    obj.removeNestedTableInfo(col.name);

	    invalidateCell(LENGTH, columnIndex);
	    invalidateCell(PRECISION, columnIndex);
	    invalidateCell(NULLS, columnIndex);
	    invalidateCell(DEFAULT, columnIndex);
	    invalidateCell(DATATYPE_REF, columnIndex);
		invalidateCell(SCOPESCHEMA, columnIndex);
		invalidateCell(SCOPETABLE, columnIndex);

	    // DATATYPE is invalidated too, because the reset changed it to VARCHAR2.
	    invalidateCell(DATATYPE, columnIndex);
	  }
	  else if(rowIndex == DATATYPE_REF)
	  {
	    // Toggling REF always clears both scope fields and drops nested table info for the column,
	    // then redraws the scope cells and tells the page.
	    boolean b= ((Boolean)value).booleanValue();
	    col.scopeSchema = "";	
	    col.scopeTable ="";
	    if(b)
		col.datatypeRef = "REF";
	    else
		col.datatypeRef = "";
		
            obj.setColDatatypeRef ((short)columnIndex, col.datatypeRef);
	    obj.removeNestedTableInfo(col.name);

		invalidateCell(SCOPESCHEMA, columnIndex);
		invalidateCell(SCOPETABLE, columnIndex);
		invalidateCell(rowIndex, columnIndex);
		page.nullOrRefOrScopeChanged();
	  }
	  else if(rowIndex == SCOPESCHEMA)
	  {
	      // Setting a new scope schema clears the scope table and redraws that cell.
	      String scopeSchema=(String)value;
	      if(scopeSchema.equals(col.scopeSchema))
	      return;

	      col.scopeTable ="";
	      col.scopeSchema = scopeSchema;
          obj.setColScopeSchema ((short)columnIndex, col.scopeSchema);
	      invalidateCell(SCOPETABLE, columnIndex);
	  }
	  else if(rowIndex == SCOPETABLE)
	  {
	      String scopeTable=(String)value;
	      if(scopeTable.equals(col.scopeTable))
	      return;
	      col.scopeTable = scopeTable;
              obj.setColScopeTable ((short)columnIndex, col.scopeTable);
	  }
	}
      catch (VboInsufficientInitException exc)
	{
	  // Any field already changed in col before obj threw stays changed, and no cell is
	  // invalidated after the throw.
	  VxxtTRACE.out("Exception: VtosTableColDataSource.setData(): " + exc.getMessage());
	  exc.printStackTrace();
	}
    }

  /**
   * Edits through the one-dimensional view are ignored.
   */
  public void setData (int item, Object data) {}
}

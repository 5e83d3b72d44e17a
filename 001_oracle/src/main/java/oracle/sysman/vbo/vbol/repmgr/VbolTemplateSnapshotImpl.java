/*
 * Models a template snapshot item built from an original schema, an original table name and an
 * optional column list, and turns them into the parameters of the CreateTemplateSnapshot SQL item.
 * getCreateSnapShotStmnt fetches the database global name and caches it in global_name. It then
 * appends the column list, schema, name, global name and an optional WHERE clause, in that order.
 * isPrimaryKeyExist and isUpdateable each run a lookup query and answer true when it returns at
 * least one row, closing the statement once it has been created. initFromDataSource reads nothing
 * from the database.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;

public class VbolTemplateSnapshotImpl extends VbolOneSnapshotItemImpl
 implements VbolTemplateSnapshotOperations
{
  // Retrieve the Sql Statements for the Template Snapshot object
  private VbolTemplateSnapshotSQLList sqlList = VbolTemplateSnapshotSQLList.sqlList;

  protected String   original_name;
  protected String   original_schema;
  /**
   * Null or empty means every column, written as * in the generated statement; getColumns and
   * setColumns hand over this array itself rather than a copy.
   */
  protected String[] columns;
  /**
   * Stays null until the global name query returns a row; a failed or empty lookup leaves it null,
   * so the next statement build queries again and passes null for this build.
   */
  protected String   global_name = null;
  private MessageBundle msgBundle = MessageBundle.getMessageBundle("Vbol", getLocale());

  public VbolTemplateSnapshotImpl()
  {
    super();
    setModified(true);
  }

  public String[] getColumns()
  {
    return columns;
  }

  protected VdbSQLItem getCreateSnapShotStmnt(VdbParamList paramList, short reqMode)
  throws VboInsufficientInitException
  {
    if ( global_name == null )
    {
      try
      {
        // Only the first column of the first returned row is used.
        String[][] globalNameArray = getSession().executeQuery("select global_name from global_name");
        if ( globalNameArray != null && globalNameArray.length > 0 )
        {
          global_name = globalNameArray[0][0];
        }
      }
      catch(VdbLostConnectionException vlce)
      {
        // Unable to retrieve global name. Not throwing an exception here as it will deem global name as NULL.
      }
      catch(VdbSQLException vsqle)
      {
        // Unable to retrieve global name. Not throwing an exception here as it will deem global name as NULL.
      }
    }
    // Builds a comma separated list of double quoted names: {"ID", "NAME"} gives "ID","NAME", and
    // {"ID"} gives "ID" with no comma; this local hides the field of the same name.
    String columns = "*";
    String[] cols = this.columns;
    if ( (cols != null) && (cols.length != 0) )
    {
      columns = "";
      for ( int i = 0; i < cols.length; i++ )
      {
        columns += "\"" + cols[i] + "\"";
        if ( (cols.length > 1) && (i != cols.length-1) )
        {
          columns += ",";
        }
      }
    }
    // Parameters are appended after whatever the caller already put in paramList, in the order the
    // SQL item takes them: column list, schema, name, global name.
    paramList.addItem(columns);
    paramList.addItem(original_schema);
    paramList.addItem(original_name);
    paramList.addItem(global_name);
    String subquery = getSubQuery();
    // A null or blank subquery adds no fifth parameter; "deptno = 10" becomes " \n WHERE deptno =
    // 10".
    if ( (subquery != null) && (!subquery.trim().equals("")) )
    {
      subquery = " \n WHERE " + subquery;
      paramList.addItem(subquery);
    }
    // The filled list goes to updateGenShowSQLText with the named item, and the same named item is
    // then looked up again and returned.
    updateGenShowSQLText (sqlList.getSQLItem("CreateTemplateSnapshot"), paramList);
    return sqlList.getSQLItem("CreateTemplateSnapshot");
  }

  public String getOriginalName()
  {
    return original_name;
  }

  public String getOriginalSchema()
  {
    return original_schema;
  }

  public VboObject getTieObject()
  {
    return new _tie_VbolTemplateSnapshot(this);
  }

  protected void initFromDataSource(int deep)
    throws VboInitFailureException
  {
    // Sets the init level to 1 without querying; the name, schema and columns come only from the
    // setters.
    setInit(1);
  }

  /**
   * Uses the given schema and name rather than the fields, and answers true as soon as
   * GetPrimaryKey yields a first row.
   */
  public boolean isPrimaryKeyExist (String originalSchema, String originalName)
  throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement     sqlStatement = null;
    VdbParamList     paramList    = new VdbParamList();
    paramList.addItem(originalSchema);
    paramList.addItem(originalName);
    try
    {
      sqlStatement = createStatement(sqlList.getSQLItem("GetPrimaryKey"),paramList);
     if(executeQuery(sqlStatement).next())
     {
       return true;
     }
     else
     {
       return false;
     }
    }
    finally
    {
      if(sqlStatement != null)
      {
        sqlStatement.close();
      }
    }
  }
  public boolean isTemplate()
  {
    return true;
  }

  public boolean isUpdateable()
    throws VdbSQLException, VdbLostConnectionException
  {
    // GetKeyColumns receives the schema and name pair three times, six parameters in this order.
    VdbParamList vdbList = new VdbParamList();
    vdbList.addItem(this.original_schema);
    vdbList.addItem(this.original_name);
    vdbList.addItem(this.original_schema);
    vdbList.addItem(this.original_name);
    vdbList.addItem(this.original_schema);
    vdbList.addItem(this.original_name);
    VdbStatement sqlStatement = null;
    // The statement is created outside the try, so if creation fails there is nothing for the
    // finally block to close.
    sqlStatement = createStatement(sqlList.getSQLItem("GetKeyColumns"), vdbList);
    boolean _return = false;
    try
    {
      if(executeQuery(sqlStatement).next())
        _return = true;
    }
    finally
    {
      if(sqlStatement != null)
      {
        sqlStatement.close();
      }
    }
    return _return;
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
  }

  public void saveSelectiveState(int iSaveState)
  {
    super.saveSelectiveState(iSaveState);
  }

  public void setColumns(String[] columns)
  {
    this.columns = columns;
  }

  public void setOriginalName(String original_name)
  {
    this.original_name = original_name;
  }

  public void setOriginalSchema(String original_schema)
  {
    this.original_schema = original_schema;
  }
}

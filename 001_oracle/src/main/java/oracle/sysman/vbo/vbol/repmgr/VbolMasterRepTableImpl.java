/*
 * Models a replicated master table. It loads the table's column groups, columns, compare-old
 * flags, conflict resolution methods and primary keys from the database, and it runs PL/SQL to
 * change them. initFromDataSource loads in bit levels: level 2 fills `current` through
 * initializeConflictRes, which calls initializeColumnGroup for each group and then getPrimaryKeys.
 * saveSelectiveState copies `current` into `original`, and the compare-flag setters then edit only
 * `current`. doAlterObject compares the two by group and column position and emits the PL/SQL
 * needed. Column-group edits such as define, comment, add, drop and remove run at once and leave
 * the cached attributes alone, and every statement is a named template from sqlList filled with
 * positional parameters.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolResolutionMethod;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolMasterRepTableImpl extends VbolMGrpObjImpl implements VbolMasterRepTableOperations
{
  /**
   * Holds the named SQL and PL/SQL templates. Every database call in this class fetches its text
   * from here by key and fills it with doSubs or createStatement.
   */
  private VbolMasterRepTableSQLList sqlList;  // vbol sql
												  // statements
  private VbolMasterRepTableAttributes original;
  /**
   * Working attributes that loading fills and the setters edit. setCurrent and the doAlterObject
   * refresh can replace the reference, so code must not keep its own copy of it.
   */
  private VbolMasterRepTableAttributes current;
  /**
   * Built eagerly here, and validate rebuilds it if it is ever null. It supplies the system
   * group's display name and the missing-name message.
   */
  private MessageBundle msgBundle = new MessageBundle("Vbol", getLocale()); // NLS support

  /**
   * Starts with empty original and current attribute objects and marks the object modified, so it
   * counts as changed before anything loads.
   */
  public VbolMasterRepTableImpl()
    {
	  super();
	  sqlList = new VbolMasterRepTableSQLList();
	  original = new VbolMasterRepTableAttributes();
	  current = new VbolMasterRepTableAttributes();
    setModified(true);
    }

  public void addGroupedColumn(String groupName, String[] columnNames)
	  			throws VdbSQLException, VdbLostConnectionException
    {
    onAddGroupedColumn(groupName, columnNames);
    }

  /**
   * Always returns false: this type never applies diffs, whatever entry is passed.
   */
  public boolean applyDiff(VbzuDiffEntry df) throws VboDiffNotAppliedException,
    VboInsufficientInitException
    { 
      return false; 
    }  // diffs are not applied

  public void commentOnColumnGroup(String groupName, String comment)
	      throws VdbSQLException, VdbLostConnectionException
    {
     onCommentColumnGroup(groupName, comment);
    }

  public void defineColumnGroup(String groupName, String description)
	      throws VdbSQLException, VdbLostConnectionException
    {
    onDefineColumnGroup(groupName, description);
    }

  /**
   * Builds on the base class's alter SQL, and when getSql is true it also executes each block it
   * adds. Flag changes are grouped into one BEGIN/END block, then optional replication-support
   * generation and resume-activity calls follow, each ending with "\n/\n".
   */
  protected String doAlterObject(boolean getSql) throws VdbSQLException, 
    VdbLostConnectionException, VboInsufficientInitException
    {
    String sql = super.doAlterObject(getSql);
    String tmpsql1 = "";
    VdbParamList subs = new VdbParamList();

    // Refreshes the field from getCurrent so the loop reads the same object that
    // setCompareDeleteValue and setCompareUpdateValue edited.
    current = (VbolMasterRepTableAttributes) getCurrent();
    VbolMasterRepTableAttributes tmp = (VbolMasterRepTableAttributes) getOriginal();

    // Create a PLSQL block to execute all of the attribute alterations that
    // are required.
    int len = current.columnGroups.getSize();
    boolean f = false;

    for (int n = 0; n < len; n++)
      {

      VbolColumn[] fields = current.columnGroups.columnGroupAtIndex(n).columns;
      // Pairs each current column with the original one at the same group index and column index.
      // This relies on `original` having the same groups in the same order, as
      // saveSelectiveState's clone leaves it.
      VbolColumn[] tField = tmp.columnGroups.columnGroupAtIndex(n).columns;

      String columns = "";
      if (fields != null && fields.length != 0)
        {
        int i = 0, j = 0;
        for (i = 0; i < fields.length; i++)
          {
          // needs_updating is cleared only on the execute path. Pure SQL generation leaves it as
          // it was.
          if (getSql)
            fields[i].needs_updating = false;
          // check the compare old on delete state
          if (!tField[i].compare_old_on_delete.equals(fields[i].compare_old_on_delete))
            {
            String bool = "FALSE";
            if (fields[i].compare_old_on_delete.equals("Y"))
              bool = "TRUE";
            subs.clearParameters();
            subs.addItem(getSchemaName());
            subs.addItem(getObjectName());
            // The column name is wrapped in double quotes so the call sees it as a quoted
            // identifier with its case kept.
            subs.addItem("\"" + fields[i].name + "\"");
            subs.addItem(bool);
            tmpsql1 += sqlList.getSQLItem("UpdateCompareDeleteFlags").doSubs(subs);
            }
          if (!tField[i].compare_old_on_update.equals(fields[i].compare_old_on_update))
            {
            String bool = "FALSE";
            if (fields[i].compare_old_on_update.equals("Y"))
              bool = "TRUE";
            subs.clearParameters();
            subs.addItem(getSchemaName());
            subs.addItem(getObjectName());
            subs.addItem("\"" + fields[i].name + "\"");
            subs.addItem(bool);
            tmpsql1 += sqlList.getSQLItem("UpdateCompareUpdateFlags").doSubs(subs);
            }
          }
        }
      }
    // append what we have to the sql variable
    if (!tmpsql1.equals(""))
      {
      String tmp_sql = "BEGIN \n" + tmpsql1 + "\nEND;";
      if (getSql)
        executePLSQL(tmp_sql);
      sql += tmp_sql;
      sql += "\n/\n";
      tmpsql1 = "";
      }

    //
    // Generate replication support if necessary.
    //
    tmpsql1 = "";
    // This flag, resumeRepActivity and minnComm come only from setAlterObjectInfo. isOracle8
    // chooses between the GenRowSup and GenRowSup7 templates.
    if (current.genSuppAfterAlter)
      {
      subs.clearParameters();
      subs.addItem(getSchemaName());
      subs.addItem(getObjectName());
      subs.addItem(getBooleanText(current.minnComm));
      if (isOracle8())  // handle Oracle8
        tmpsql1 = sqlList.getSQLItem("GenRowSup").doSubs(subs);
      else   // handle Oracle7
        tmpsql1 = sqlList.getSQLItem("GenRowSup7").doSubs(subs);
      if (getSql)
        executePLSQL(tmpsql1);
      sql += tmpsql1;
      sql += "\n/\n";
      }

    //
    // Resume replication activity if necessary.
    //
    tmpsql1 = "";
    if (current.resumeRepActivity)
      {
      subs.clearParameters();
      subs.addItem(getGroupName());
      tmpsql1 = sqlList.getSQLItem("ResumeRepActivity").doSubs(subs);
      if (getSql)
        executePLSQL(tmpsql1);
      sql += tmpsql1;
      sql += "\n/\n";
      }
    return sql;
    }

  public void dropGroupedColumn(String groupName, String[] columnNames)
	      throws VdbSQLException, VdbLostConnectionException
    {
    onDropGroupedColumn(groupName, columnNames);
    }

  /**
   * Needs init level 1, the base attributes, because the call uses the schema and object names. It
   * does not require the column groups.
   */
  public void generateReplicationSupport(boolean minComm)
      throws VboInsufficientInitException, VdbSQLException,
			 VdbLostConnectionException
    {
    checkInit(1);

    onGenerateRepSupport(minComm);
    }

  /**
   * Needs level 2 because groups are loaded only then. The returned array is new, but its elements
   * are the same VbolColumnGroup objects held in `current`, so changing them changes the cached
   * state.
   */
  public VbolColumnGroup[] getColumnGroups() throws VboInsufficientInitException
    { // should use cloneable here
    checkInit(2);
    VbolColumnGroup[] columnGroups = new VbolColumnGroup[current.columnGroups.size()];
    for (int i = 0; i < columnGroups.length; i++)
      {
      columnGroups[i] = current.columnGroups.columnGroupAtIndex(i);
      }
    return columnGroups;
    }

  protected VboAttributesObject getCurrent()
    {
    return current;
    }

  public boolean getIsMasterGroupObject()
    {
    return true;
    }

  public boolean getIsSnapshotGroupObject()
    {
    return false;
    }

  protected VboAttributesObject getOriginal()
    {
    return original;
    }

  /* retrieve the primary keys for a table */
  public VbolColumn[] getPrimaryKeys() throws VdbLostConnectionException, 
        	                                VdbSQLException
    {

    VdbStatement stmt = null;
    
    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());	
      params.addItem(getObjectName());
    
      stmt = createStatement(sqlList.getSQLItem("GetPrimaryKeyColumns"), params);

      VdbResultSet rs = executeQuery(stmt);
      Vector theList = new Vector();
  
      while (rs.next())
      {
        // Names are matched against the columns already loaded into `current`, so this must run
        // after the column groups are initialized.
        VbolColumn currentColumn = this.getTheColumn(rs.getString(1));
        if (currentColumn != null) 
        {
            currentColumn.primary_key = true;
        }
        // The element is added even when no loaded column matched, so the result can hold null
        // entries that still count toward its size.
        theList.addElement(currentColumn);
      } // while
    
      params.clearParameters();
  
      // if we have no primary key columns, check for a special index
      if (theList.size() == 0)
      {
        // The first statement is closed before it is reassigned, so at most one statement is open
        // at a time and finally only has to close the last one.
        stmt.close();
        stmt = null;

        params.addItem(getSchemaName());	  
        params.addItem(getObjectName());
          
        stmt = createStatement(sqlList.getSQLItem("GetSpecialColumnQuery"), 
        					 params);

        rs = executeQuery(stmt);
        while (rs.next())
        {
            VbolColumn currentColumn = this.getTheColumn(rs.getString(1));
            if (currentColumn != null) {
                currentColumn.primary_key = true;
            }
            theList.addElement(currentColumn);
        }
      } // if

      if (theList.size() == 0)
      {
        return null;
      } 
      else
      {
        VbolColumn[] temp = new VbolColumn[theList.size()];
        theList.copyInto(temp);
        return temp;
      } // if	  
    } // try
    catch (VdbLostConnectionException ex1)
      {
      VxxtTRACE.out("VbolMasterRepTableImpl.java: " +
		    "initializeColumnGroup(): " + 
		    "VdbLostConnectionException: " + ex1.reason);
      VxxtTRACE.stackTrace();
      throw (ex1);
      }
    catch (VdbSQLException ex2)
      {
      VxxtTRACE.out("VbolMasterRepTableImpl.java: " + 
		    "initializeColumnGroup(): " + 
		    "VdbSQLException: " + ex2.reason);
      VxxtTRACE.stackTrace();
      throw (ex2);
      }
    finally
    {
      // Close failures are swallowed so they cannot hide the result or the exception already being
      // thrown.
      if (stmt != null)
      {
        try
        {  
          stmt.close();
        } // try
        catch (Exception e3) {}
      } // if  
    } // finally
  } // getPrimaryKeys

  /**
   * Linear search over every group's columns in list order, returning the first exact,
   * case-sensitive name match. It returns null when there are no groups or no match, and it skips
   * groups whose column array is null or empty.
   */
  private VbolColumn getTheColumn(String colName)
    {

    if (current.columnGroups == null || current.columnGroups.getSize() == 0)
      return null;
    else
      {
      int numgroups = current.columnGroups.getSize();
      for (int ii = 0; ii < numgroups; ii++)
        {
        VbolColumnGroup cg = current.columnGroups.columnGroupAtIndex(ii);
        if (cg.columns != null && cg.columns.length != 0)
          {
          int numberCols = cg.columns.length;
          for (int i = 0; i < numberCols; i++)
            {
            VbolColumn col = cg.columns[i];
            if (col.name.equals(colName))
              return col;
            }
          }
        }
      }
    return null;
  } // getTheColumn

  public VboObject getTieObject()
    {
    return new _tie_VbolMasterRepTable(this);
    }

  /**
   * intLevel is a bit mask. Bit 1 sets the type to TABLE and runs the base init, and bit 2 loads
   * the conflict-resolution data. For example, 3 runs both, in that order, and marks each level
   * with setInit.
   */
  protected void initFromDataSource(int intLevel) throws VboInitFailureException
    {
    if ((intLevel & 1) > 0)
      {
      ((VbolRepGrpObjAttributes) getCurrent()).type = ObjectType.TABLE;
      super.initFromDataSource(intLevel);
      setInit(1);
      }
    if ((intLevel & 2) > 0)
      {
      initializeConflictRes();
      setInit(2);
      }
    }

  /**
   * Fills one group in place. g71 false loads a named user group through GetColsInGroup. g71 true
   * loads the system (shadow) columns with a version-specific query that takes schema and object
   * twice. It returns false only for a system group with no columns; in every other case it
   * returns true.
   */
  private boolean initializeColumnGroup(VbolColumnGroup cg, boolean g71)
      throws VboInitFailureException
    {

    VdbStatement stmt = null;

    try
      {
      boolean iso8 = isOracle8();

      VdbParamList params = new VdbParamList();

      // first, if this is not a system column group, then get the names 
	  // of all of the columns which belong to this column group...
      if (g71 == false)
        {
        params.addItem(cg.name);
        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        stmt = createStatement(sqlList.getSQLItem("GetColsInGroup"), params);
        }
      else
        {
        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        params.addItem(getSchemaName());
        params.addItem(getObjectName());

        if (iso8)
          stmt = createStatement(sqlList.getSQLItem("GetShadowColumns"), 
          					   params);
        else
          stmt = createStatement(sqlList.getSQLItem("GetShadowColumnsV7"), 
          					   params);
        }

      VdbResultSet rs = executeQuery(stmt);
      Vector theList = new Vector();
      while (rs.next())
      {
        // bExistsColumns is only ever set to true here, so the result depends on the group
        // starting with it unset, as a newly created group from createColumnGroup does.
        cg.bExistsColumns = true;
        VbolColumn column = new VbolColumn();
        column.name = rs.getString(1);
        column.column_group_name = cg.name;
        column.needs_updating = false;
        column.primary_key = false;
        theList.addElement(column);
      }
  
      if (cg.bExistsColumns)
        {
        cg.columns = new VbolColumn[theList.size()];
        theList.copyInto(cg.columns);
    
        // for each column, get its type
        for (int i = 0 ; i < cg.columns.length ; i++)
        {
          params.clearParameters();
          stmt.clearParameters();
          stmt.close();
          stmt = null;
          params.addItem(getSchemaName());
          params.addItem(getObjectName());
          params.addItem(cg.columns[i].name);

          stmt = createStatement(sqlList.getSQLItem("GetColumnType"), 
          					   params);

          rs = executeQuery(stmt);
          if (rs.next())
            cg.columns[i].type = rs.getString(1);
        }
          
        // for Oracle 8 we must check the compare old on flag
        if (iso8)
          {
          for (int i = 0; i < cg.columns.length; i++)
            {
            params.clearParameters();
            stmt.clearParameters();
            stmt.close();
            stmt = null;
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            params.addItem(cg.columns[i].name);
            // get the two flags from the database
            stmt = createStatement(
            	sqlList.getSQLItem("getTheRequiredFlags"), params);
            rs = executeQuery(stmt);
            if (rs.next())
              {
              cg.columns[i].compare_old_on_delete = rs.getString(1);
              cg.columns[i].compare_old_on_update = rs.getString(2);
              }
            }
          }
          

        // The system group returns here after loading its columns, so it never gets resolution
        // methods.
        if (g71)
          return true;
        }
      else
        {
        if (g71)
          return false;
        }

      // A user group with no columns does not stop here: it still reaches the resolution-method
      // query below.
      params.clearParameters();
      stmt.clearParameters();
      stmt.close();
      stmt = null;
      // Now create a list of all of the resolution methods for this column 
	  // group...
      params.addItem(getSchemaName());
      params.addItem(getObjectName());
      params.addItem(cg.name);

      stmt = createStatement(sqlList.getSQLItem("GetResolutionMethods"), 
      					   params);
    
      rs = executeQuery(stmt);
      theList = new Vector();
    
      // Reset before the query so that a reload finding no rows shows no methods.
      // resolutionMethods itself is assigned only when rows exist.
      cg.bExistsResolutionMethods = false;
      while (rs.next())
      {
        cg.bExistsResolutionMethods = true;
        VbolResolutionMethod rm = new VbolResolutionMethod();
        // Rows map by position: sequence number, name, function, priority group, parameter column,
        // kept in the order the query returns them.
        rm.sequence_no = rs.getInt(1);
        rm.name = rs.getString(2);
        rm.functionName = rs.getString(3);
        rm.priorityGroup = rs.getString(4);
        rm.parameterColumn = rs.getString(5);
        theList.addElement(rm);
      } // while
    
      if (cg.bExistsResolutionMethods)
      {
        int count = 0; //only the next while loop uses this object.
        VbolResolutionMethod[] temp = new VbolResolutionMethod[theList.size()];
        Enumeration e = theList.elements();
        while (e.hasMoreElements())
        {
          temp[count++] = (VbolResolutionMethod)e.nextElement();
        }
    
        cg.resolutionMethods = temp;
        
    
      } // if

      return true;
  
      } // try
    catch (VdbLostConnectionException ex1)
      {
      VxxtTRACE.out("VbolMasterRepTableImpl.java: " + 
         "initializeColumnGroup(): VdbLostConnectionException: " + ex1.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(ex1.oracleError, 
          vboMsgBundle.getMessage("1508", true) + 
          checkForNull(ex1.reason), new String[0]);
      }
    catch (VdbSQLException ex2)
      {
      VxxtTRACE.out("VbolMasterRepTableImpl.java: " + 
        "initializeColumnGroup(): VdbSQLException: " + ex2.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(ex2.oracleError, 
          vboMsgBundle.getMessage("1508", true) + 
          checkForNull(ex2.reason), new String[0]);
      }
    finally
    {
      if (stmt != null)
      {
        try
        {  
          stmt.close();
        } // try
        catch (Exception e3)
          {}
      } // if  
    } // finally
    } // initializeColumnGroup

  // Loads the column groups with their columns and resolution methods,
  // then marks the primary key columns.
  private void initializeConflictRes() throws VboInitFailureException
    {

    VdbStatement stmt = null;
    
    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());	
      params.addItem(getObjectName());
    
      stmt = createStatement(sqlList.getSQLItem("ColumnGroupInfo"), params);
    
      // Clear the current column groups...
      current.columnGroups.removeAllElements();
    
      // create a list of column groups, which are not the shadow 
	  // column group...
      VdbResultSet rs = executeQuery(stmt);
      while (rs.next())
      {
        // Each user group is fully loaded before it is added, while this statement's result set is
        // still being read. Each nested query uses its own statement.
        VbolColumnGroup cg = VbolColumnGroupList.createColumnGroup(
        	rs.getString(1));
        cg.groupComment = checkForNull(rs.getString(2));
        initializeColumnGroup(cg, false);
        current.columnGroups.addColumnGroup(cg);
    } // while
  
    // now get the column groups in the system column group, and add 
	// these for
    // completeness.
    VbolColumnGroup cg = VbolColumnGroupList.createColumnGroup(msgBundle.getMessage("3016", /*nls*/ false));
    cg.groupComment = " ";
    if (initializeColumnGroup(cg, true))
      current.columnGroups.addColumnGroup(cg);
  
    // Called for its side effect of setting primary_key on the loaded columns; the returned array
    // is not used.
    getPrimaryKeys();
    } // try
  catch (VdbLostConnectionException ex1)
    {
    VxxtTRACE.out("VbolMasterRepTableImpl.java: " + 
		  "initializeConflictRes(): VdbLostConnectionException: " +
		  ex1.reason);
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(ex1.oracleError, 
        vboMsgBundle.getMessage("1508" , true) + 
        checkForNull(ex1.reason), new String[0]);
    }
  catch (VdbSQLException ex2)
    {
    VxxtTRACE.out("VbolMasterRepTableImpl.java: " + 
		  "initializeConflictRes(): VdbSQLException: " + 
		  ex2.reason);
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(ex2.oracleError, 
        vboMsgBundle.getMessage("1508", true) + 
        checkForNull(ex2.reason), new String[0]);
    }
  finally
  {
    if (stmt != null)
    {
      try
      {  
        stmt.close();
      } // try
      catch (Exception e3)
        {}
    } // if
    } // finally
  } // initializeConflictRes

  /**
   * Empty: no attribute comparison is done for this type, so the diff collection is left as passed
   * in.
   */
  protected void internalCompare(VboAttributesObject m_desired, 
          VboAttributesObject m_current, VbzuDiffCollection m_diffCol)
  {
  }

  /**
   * Returns without running SQL when the array is empty. Otherwise the names are quoted and
   * joined, so ["A","B"] becomes "A", "B" inside one AddColumnsToColGrp call.
   */
  private void onAddGroupedColumn(String colGroup, String[] colToAdd)
      throws VdbSQLException, VdbLostConnectionException
  {
    if (colToAdd.length == 0)
      return;
    String cols = "";
    for (int i = 0 ; i < colToAdd.length ; i++)
    {
      if (i > 0)
        cols += ", ";
      cols += ("\"" + colToAdd[i] + "\"");
    }

    String sql = "";
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName()); 
    params.addItem(getObjectName());
    params.addItem(colGroup);
    params.addItem(cols);
    sql = sqlList.getSQLItem("AddColumnsToColGrp").doSubs(params);
    executePLSQL(sql);
  }

  /**
   * Runs AlterColGrpRemark at once with the schema, object, group and new comment. The cached
   * groupComment in `current` is not updated.
   */
  private void onCommentColumnGroup(String colGroup, String newComments)
  	  	throws VdbSQLException, VdbLostConnectionException
  {
    String sql = "";
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName()); 
    params.addItem(getObjectName());
    params.addItem(colGroup);
    params.addItem(newComments);
    sql = sqlList.getSQLItem("AlterColGrpRemark").doSubs(params);
    executePLSQL(sql);
  }

  /**
   * Runs DefineColumnGroup at once. The new group appears in `current` only after the next level-2
   * load.
   */
  private void onDefineColumnGroup(String colGroup, String comment)
  	  	throws VdbSQLException, VdbLostConnectionException
  {
    String sql = "";
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName()); 
    params.addItem(getObjectName());
    params.addItem(colGroup);
    params.addItem(comment);
    sql = sqlList.getSQLItem("DefineColumnGroup").doSubs(params);
    executePLSQL(sql);
  }

  /**
   * Like onAddGroupedColumn, but the names are joined without quotes, so ["A","B"] becomes A, B.
   */
  private void onDropGroupedColumn(String colGroup, String[] columns)
      throws VdbSQLException, VdbLostConnectionException
  {
    if (columns.length == 0)
      return;
    String cols = "";
    for (int i = 0 ; i < columns.length; i++)
    {
      if (i > 0)
        cols += ", ";
      cols += columns[i];
    }

    String sql = "";
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName()); 
    params.addItem(getObjectName());
    params.addItem(colGroup);
    params.addItem(cols);
    sql = sqlList.getSQLItem("DropColumnsFromColGrp").doSubs(params);
    executePLSQL(sql);
  } // onDropGroupedColumn

  /**
   * Checks the site versions once and caches them in m_sitesVersion. m_dbVersion then picks the
   * template: 2 uses GenReplicationSupport81 with two flags, 1 uses GenReplicationSupport80 with
   * one, and 0 uses GenReplicationSupport7 with none.
   */
  private void onGenerateRepSupport(boolean minComm)
      throws VdbSQLException, VdbLostConnectionException
  {
    if (m_sitesVersion == null)
      m_sitesVersion = checkSitesVersion();

    String sql = "";

    VdbParamList params = new VdbParamList();

    params.addItem(getSchemaName()); 
    params.addItem(getObjectName());
    params.addItem("TABLE");

    //  << Hardcoded Oracle81 column  >>
    if (m_dbVersion == 2)
    {
      // For example, if a version 7 site existed, the first flag is FALSE and the second is TRUE;
      // if only 8.0 sites existed, it is TRUE and TRUE.
      params.addItem(getBooleanText(!m_sitesVersion.m_version7Existed));
      params.addItem(getBooleanText(m_sitesVersion.m_version80Existed || 
      							m_sitesVersion.m_version7Existed));
      sql = sqlList.getSQLItem("GenReplicationSupport81").doSubs(params);
    }
    else if (m_dbVersion == 1) //  << Hardcoded Oracle8/8i column  >>
    {
      params.addItem(getBooleanText(!m_sitesVersion.m_version7Existed));
      sql = sqlList.getSQLItem("GenReplicationSupport80").doSubs(params);
    }
    else if (m_dbVersion == 0) //  << Hardcoded Oracle7 column  >>
    {
      sql = sqlList.getSQLItem("GenReplicationSupport7").doSubs(params);
    } // if

    executePLSQL(sql);
  } // onGenerateRepSupport

  /**
   * Runs RemoveColumnGroup at once. Like the other column-group edits, it leaves the cached
   * `current` list untouched.
   */
  private void onRemoveColumnGroup(String colGroup)
      throws VdbSQLException, VdbLostConnectionException
  {
    String sql = "";
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName()); 
    params.addItem(getObjectName());
    params.addItem(colGroup);
    sql = sqlList.getSQLItem("RemoveColumnGroup").doSubs(params);
    executePLSQL(sql);
  }

  public void removeColumnGroup(String colGroup)
      throws VdbSQLException, VdbLostConnectionException
  {
    onRemoveColumnGroup(colGroup);
  }

  /**
   * Uses the same bit mask as initFromDataSource. Level 1 copies the type into the baseline, and
   * level 2 stores a clone of the current group list as the baseline that doAlterObject compares
   * against.
   */
  protected void saveSelectiveState(int intlevels)
    {
    super.saveSelectiveState(intlevels);
    if ((intlevels & 1) > 0)
      {
      original.type = current.type;
      }
    if ((intlevels & 2) > 0)
      {
      original.columnGroups = (VbolColumnGroupList) current.columnGroups.clone();
      }
    }

  /**
   * Stores the three switches in `current`, where the next doAlterObject reads them to decide
   * whether to generate replication support (with minnComm) and resume activity.
   */
  public void setAlterObjectInfo(boolean genSuppAfterAlter, 
         boolean resumeRepActivity, boolean minnComm)
    {
    ((VbolMasterRepTableAttributes) getCurrent()).genSuppAfterAlter = 
    	genSuppAfterAlter;
    ((VbolMasterRepTableAttributes) getCurrent()).resumeRepActivity = 
    	resumeRepActivity;
    ((VbolMasterRepTableAttributes) getCurrent()).minnComm = minnComm;
    } // setAlterObjectInfo

  /**
   * Stores "Y" or "N" in `current` only; doAlterObject later turns the change into SQL. Only the
   * first group with the given name is searched, and an unknown group or column changes nothing
   * and raises no error.
   */
  public void setCompareDeleteValue(String colGroup, String column, 
         boolean value) throws VboInsufficientInitException
  {
    checkInit(2);

    int len = current.columnGroups.getSize();

    for (int i = 0; i < len; i++)
    {
      VbolColumnGroup group = current.columnGroups.columnGroupAtIndex(i);
      if (group.name.equals(colGroup))
      {
        VbolColumn[] fields = group.columns;
        for (int j = 0; j < fields.length; j++)
        {
          if (fields[j].name.equals(column))
          {
            fields[j].compare_old_on_delete = (value == true) ? "Y" : "N";
            break;
          }
        }
        break;
      }  
    }

  }  
  

  /**
   * Same lookup rules as setCompareDeleteValue, but it sets the update flag.
   */
  public void setCompareUpdateValue(String colGroup, String column, 
         boolean value) throws VboInsufficientInitException
  {
    checkInit(2);
    int len = current.columnGroups.getSize();

    for (int i = 0; i < len; i++)
    {
      VbolColumnGroup group = current.columnGroups.columnGroupAtIndex(i);
      if (group.name.equals(colGroup))
      {
        VbolColumn[] fields = group.columns;
        for (int j = 0; j < fields.length; j++)
        {
          if (fields[j].name.equals(column))
          {
            fields[j].compare_old_on_update = (value == true) ? "Y" : "N";
            break;
          }
        }
        break;
      }  
    }

  }  

  /**
   * The cast means any attributes object passed in must be a VbolMasterRepTableAttributes, or a
   * ClassCastException is thrown.
   */
  protected void setCurrent(VboAttributesObject cur)
    {
    current = (VbolMasterRepTableAttributes) cur;
    }
    
  protected void setOriginal(VboAttributesObject orig)
    { 
    original = (VbolMasterRepTableAttributes) orig; 
    }

  public void updateTheCompareColumns(boolean value)
  {
  }  

  /**
   * A name is required only while creating; an empty name then raises message "2001" with error
   * code 0. Modifications skip this check.
   */
  protected void validate() throws VboValidateException
    {
    // validate required attributes have been populated
    // name is required only at creation time and not for modifications

    if (isCreating() && getName().equals(""))
      {
      if (msgBundle == null)
        msgBundle = new MessageBundle("Vbol", getLocale());
      String msg = msgBundle.getMessage("2001", true);
      throw new VboValidateException(0, msg, 
          new String[0]);
      }
    }

}

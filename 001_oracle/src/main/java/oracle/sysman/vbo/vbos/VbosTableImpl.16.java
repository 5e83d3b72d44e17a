package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations
  {
  /**
   * Baseline attributes; alter clauses are built from the differences between this and current.
   */
  private VbosTableAttributes original;
  private VbosTableAttributes current;

  /**
   * Create modes: with either of these the constraint clause is included
   * in the generated object table clause.
   */
  public static short ENTIRE_STATEMENT = 3;
  public static short ONLY_ADD_CONSTRAINTS = 4;

  private VbosTabColumn[] columnsToRemove;
  /**
   * Holds VbosInnerLeafLevelColumnObject entries and is kept in step when columns are removed.
   */
  Vector resultStringColsListVector = new Vector();

  protected boolean needCheckMissingMaxvalue()
  {
    // tables never need the missing MAXVALUE check
    return false;
  }

  private java.lang.String nestedTableClause(boolean forCreate)
  {
    String clause = "";
    boolean versionCheck = false;
    try
    {
      // If the option check throws, the error is only traced and the nested table clause stays
      // empty.
      if (isOptionSupported((short) 1))
        versionCheck = true;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: nestedTableClause(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: nestedTableClause(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    if (versionCheck)
    {
      boolean first = true;
      // loop through the nested table attrs
      for (int i = 0; i < current.m_nestedTableList.size(); i++)
      {
        // get this nested table attr
        VbosNestedTableItem nestedTableItem = (VbosNestedTableItem) current.m_nestedTableList.elementAt(i);
        // only add this nested table if creating, or if it is not yet in the database
        if (forCreate || !nestedTableItemExistsInDB(nestedTableItem))
        {
          // add the comma and space between nested table clauses
          if (first)
            first = false; // no comma on first pass
          else
            clause += ","; // add comma on every subsequent pass
          clause += " NESTED TABLE ";
          clause += nestedTableItem.columnName;
          clause += " STORE AS ";
          clause += nestedTableItem.tableName;
        }
      }
    }
    // return the string with nested table clause added
    return clause;
  }
  
  public boolean nestedTableItemExistsInDB(VbosNestedTableItem item)
  {
    // flag set to true if found
    boolean found = false;
    // loop through original attr's nested table list
    Enumeration myEnum = original.m_nestedTableList.elements();
    while (myEnum.hasMoreElements())
    {
      VbosNestedTableItem originalItem = (VbosNestedTableItem) myEnum.nextElement();
      // if this one matches both colName and tableName
      if (originalItem.columnName.equals(item.columnName) && originalItem.tableName.equals(item.tableName))
      {
        // then we have found it
        found = true;
        break;
      }
    }
    // return whether found or not
    return found;
  }


  /**
   * Returns a createTable or alterTable clause that represents all of
   * the changes to the object table attributes in this table.
   *
   * @param forCreate should only new columns be printed (used in create table)
   * @return <code>String</code> containing create table or alter table
   *         statements.
   */
  private java.lang.String objectTableAttrsClause(boolean forCreate)
  {
    String clause = "";

    // loop through current object table attributes
    for (int i = 0; i < current.m_objectTableAttrList.size(); ++i)
    {
      VbosTabColumn col = (VbosTabColumn) current.m_objectTableAttrList.elementAt(i);
      String thisClause = "";
      if (forCreate)
      {
        // only attributes with a constraint, default or scope need a clause
        if (!col.allowNull || !col.defaultValue.equals("") || !col.scopeSchema.equals("") || !col.scopeTable.equals(""))
          thisClause = columnClause(col);
      }
      else
      {
        // loop through original m_objectTableAttrList
        for (int j = 0; j < original.m_objectTableAttrList.size(); ++j)
        {
          VbosTabColumn originalCol = (VbosTabColumn) original.m_objectTableAttrList.elementAt(j);
          // if this is the column we are looking for
          if (originalCol.name.equals(col.name))
          {
            // if there are differences between the original and the current
            if (!originalCol.defaultValue.equals(col.defaultValue) || originalCol.allowNull != col.allowNull)
            {
              thisClause = columnClause(originalCol, col);
            }
            // exit inner loop
            break;
          }
        }
      }

      if (!thisClause.equals(""))
      {
        if (!clause.equals("")) clause += ", ";
        clause += thisClause;
      }
    }

    return clause;
  }


  /**
   * Returns a createTable or alterTable clause that represents all of
   * the changes to the object table attributes and constraints in this table.
   *
   *
   * @param forCreate should only new columns be printed (used in create table)
   * @param createMode ENTIRE_STATEMENT or ONLY_ADD_CONSTRAINTS include the constraint clause.
   * @return <code>String</code> containing create table or alter table
   *         statements.
   */
  private java.lang.String objectTableAttrsConsClause(boolean forCreate, short createMode)
  {
    String clause = "";

    String columnClause = objectTableAttrsClause(forCreate);
    String constraintClause = "";
    // Constraints are included only for these two create modes; any other mode gives column
    // clauses alone.
    if ((createMode == ENTIRE_STATEMENT) || (createMode == ONLY_ADD_CONSTRAINTS))
      constraintClause = addConstraintsClause(forCreate);

    // Create gives one parenthesised list, e.g. "(cols, cons) ". Alter gives "MODIFY (cols) ADD
    // (cons) ". Each part keeps a trailing space, and an empty part is left out.
    if (forCreate)
    {
      if ((!columnClause.equals("")) && (!constraintClause.equals("")))
        clause += "(" + columnClause + ", " + constraintClause + ") ";
      else
        if (!columnClause.equals(""))
          clause += "(" + columnClause + ") ";
        else
          if (!constraintClause.equals(""))
            clause += "(" + constraintClause + ") ";
    }
    else
    {
      // add columns
      if (!columnClause.equals(""))
        clause += "MODIFY (" + columnClause + ") ";
      // now add constraints
      if (!constraintClause.equals(""))
        clause += "ADD (" + constraintClause + ") ";
    }

    return clause;
  }


  /**
   * Deletes all columns from this table.
   */
  public void removeAllColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    // Goes from the last index down, because each removal shifts the later columns left; counting
    // up would skip columns.
    for (int i = current.columns.size()-1; i >= 0; i--)
      removeColumn((short)i);
  }


  /**
   * Deletes all constraints from this table.
   */
  public void removeAllConstraints()
  {
    current.constraints.removeAllConstraints();
  }


  /**
   * Removes all lob storage items from both the current and the original attributes.
   */
  void removeAllLobStorageItems()
  {
    // Unlike the other removals, this clears original too, so a later revert has no lob items to
    // restore.
    current.m_lobAttributeList.removeAllElements();
    original.m_lobAttributeList.removeAllElements();
  }


  /**
   * Removes the first lob storage item with a specific column name
   */
  public void removeAllLobStorageItemsWithColName(String colName)
  {
    String quote = "\"";
    String dot = ".";
    for (short i = 0; i < current.m_lobAttributeList.size(); i++)
    {
      String colName2 = (((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name);
      // Reduces a stored name to its bare column name: drop a leading quote, then cut at the first
      // quote or dot, whichever comes first. For example, "\"COL1\".ATTR" gives COL1. The
      // comparison ignores case.
      if (colName2.indexOf(quote) == 0) // get rid of beginning quote
        colName2 = colName2.substring(quote.length());
      int quoteIndex = colName2.indexOf(quote);
      int dotIndex = colName2.indexOf(dot);
      if (quoteIndex >= 0 || dotIndex >= 0) // get rid of ending quote
        // if the ending quote is before the dot
        if (dotIndex < 0)
          colName2 = colName2.substring(0, quoteIndex);
        else if (quoteIndex < 0)
          colName2 = colName2.substring(0, dotIndex);
        else if (quoteIndex < dotIndex)
          colName2 = colName2.substring(0, quoteIndex);
        else
          colName2 = colName2.substring(0, dotIndex);
      if (colName2.equalsIgnoreCase(colName)) {
        // Only the first matching item is removed, and only from current. The break also avoids
        // stepping past the element that shifts into slot i.
        current.m_lobAttributeList.removeElementAt(i);
        break;
      }
    }
  }


  /**
   * Deletes all nested table items from this table.
   */
  public void removeAllNestedTableItems() throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_nestedTableList.removeAllElements();
  }


  /**
   * Removes a column by index.
   *
   * @param columnOrdinal the index of the column
   */
  public void removeColumn(short columnOrdinal) throws VboInsufficientInitException
  {
    checkInit(1);
    // The name must be read before the column is removed, since the index no longer points at it
    // afterwards. The name is then used to drop the matching result-string entry and the
    // constraints on that column.
    String colName = current.columns.columnAtIndex(columnOrdinal).name;
    removeFromResultStringColsListVector(colName);
    current.columns.removeColumn(columnOrdinal);
    // remove constraints with this column name; the original is not touched.
    current.constraints.removeColumn(colName);
  }

  private void removeColumnsFromCurrent()
  {
    if (columnsToRemove == null) return;
    int length = columnsToRemove.length;

    for (int i = 0; i < length; i++)
    {
      short tableOrdinal = columnsToRemove[i].ordinal;
      // Looks the column up by ordinal on each pass, because earlier removals in this loop shift
      // the positions of the rest.
      int columnToRemoveIndex = current.columns.indexOfColumnWithOrdinal(tableOrdinal);
      current.columns.removeColumn((short)columnToRemoveIndex);
    }
  }

  /**
   * Removes a constraint by ordinal.
   *
   * @param constraintOrdinal the ordinal of the constraint
   */
  public void removeConstraint(short constraintOrdinal) throws VboInsufficientInitException
  {
    checkInit(2);
    current.constraints.removeConstraint(constraintOrdinal);
  }


  protected final int removeFlags(int flags, int flagsToRemove)
  {
    // Clears the bits of flagsToRemove and keeps all others. For example, flags 0b1011 with
    // flagsToRemove 0b0010 gives 0b1001.
    return (flags & (0xffffffff ^ flagsToRemove));
  }


  /**
   * Drop the table from the datasource.
   *
   * @exception VboDataSourceUpdateException if there are any errors
   * generated by the datasource
   *
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(getObjectName());
      String stmt = VbosTableSQLList.sqlList.getSQLItem("TableDrop");
      executeDDL(stmt, params);
      // Spatial metadata is deleted only after the drop succeeds. Both exception types are
      // rethrown as VboDataSourceUpdateException; only the SQL case carries the statement text.
      if (isSpatialSupportedByDB()) {
        if (hasSpatialColumns()) {
          removeSpatialMetadataForTable();
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException (e.oracleError, vboMsgBundle.getMessage("4562", true) + e.reason, new String [] { });
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException (e.oracleError, vboMsgBundle.getMessage("4562", true) + e.reason, new String [] { e.sqlStmt });
    }
  }


  private void removeFromResultStringColsListVector(String leafLevelColNameToRemove)
  {
    for (int i = 0; i < resultStringColsListVector.size(); i++)
    {
      VbosInnerLeafLevelColumnObject ilo = (VbosInnerLeafLevelColumnObject)resultStringColsListVector.elementAt(i);
      String columnName = ilo.getLeafLevelColumnName();
      // Matches the leaf column name either bare or wrapped in double quotes. Only the first
      // matching entry is removed.
      if (!leafLevelColNameToRemove.equals(columnName) &&
           !leafLevelColNameToRemove.equals("\"" + columnName + "\""))
      {
        continue;
      }
      resultStringColsListVector.removeElementAt(i);
      break;
    }

  }

  private String removeHttp(String httpAddr)
  {
    String retVal = "";
    String prefix = "http://";
    if ((httpAddr == null) || (httpAddr.length() <= 7))
    {
      retVal = httpAddr;
    }
    else if (httpAddr.substring(0, 7).equalsIgnoreCase(prefix))
    {
      retVal = httpAddr.substring(7);
    }
    else
    {
      retVal = httpAddr;
    }
    return retVal;
  }


  /**
   * Removes a Nested Table info.
   *
   * @param columnName name of the column to remove
   */
  public void removeNestedTableInfo(String columnName) throws VboInsufficientInitException
  {
    checkInit(1);
    String quote = "\"";
    String dot = ".";
    columnName = columnName.trim();
    Enumeration myEnum = current.m_nestedTableList.elements();
    while(myEnum.hasMoreElements())
    {
      VbosNestedTableItem nestedTableItem = (VbosNestedTableItem)myEnum.nextElement();
      if (!nestedTableItemExistsInDB(nestedTableItem))
      {
        // The same stripping as for lob items, but the comparison here is case-sensitive and both
        // sides are trimmed. Only items not yet in the database can be removed this way.
        String colName = nestedTableItem.columnName.trim();
        if (colName.indexOf(quote) == 0) // get rid of beginning quote
          colName = colName.substring(quote.length());
        int quoteIndex = colName.indexOf(quote);
        int dotIndex = colName.indexOf(dot);
        if (quoteIndex >= 0 || dotIndex >= 0) // get rid of ending quote
          // if the ending quote is before the dot
          if (dotIndex < 0)
            colName = colName.substring(0, quoteIndex);
          else if (quoteIndex < 0)
            colName = colName.substring(0, dotIndex);
          else if (quoteIndex < dotIndex)
            colName = colName.substring(0, quoteIndex);
          else
            colName = colName.substring(0, dotIndex);

        if (colName.equals(columnName))
        {
          current.m_nestedTableList.removeElement(nestedTableItem);
        }
      }
    }
  }


  /**
   * Deletes all object table attributes from this table.
   */
  public void removeObjectTableAttrs() throws VboInsufficientInitException
  {
    checkInit(1);
    current.m_objectTableAttrList.removeAllElements();
  }


  /**
   * Deletes a primary key constraint.  No exception is generated
   * if there is no such constraint.
   */
  public void removePrimKeyConstraint() throws VboInsufficientInitException
  {
    checkInit(2);
    for (short i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint constraint = current.constraints.constraintAtIndex(i);
      // Removes only the first constraint of type PRIMARY; if there is none, nothing changes.
      if (constraint.type.equals("PRIMARY"))
      {
        current.constraints.removeConstraint(i);
        break;
      }
    }
  }


  // deletes the spatial metadata of this table when it belongs to the current user
  private void removeSpatialMetadataForTable() throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    VdbStatement stmt = null;
    String stmtStr = VbosTableSQLList.sqlList.getSQLItem("GetCurrentUser");
    stmt = createStatement(stmtStr, params);
    VdbResultSet rs = executeQuery(stmt);
    // The metadata is deleted only when the current user owns the table's schema. The same
    // parameter list is reused, empty for the user query and then holding the object name.
    if (rs.next() && rs.getString(1).equals(getSchemaName())) {
      params.addItem(getObjectName());
      stmtStr = VbosTableSQLList.sqlList.getSQLItem("DeleteMetaData");
      executeDML(stmtStr, params);
    }
    if (stmt != null) {
      stmt.close();
    }
  }
 

  /** 
   * Remove Check Constraint with the given column name, if there exists one
   * @param columnName - Given Column Name
   */
  public void removeWizCheckCons(String columnName) throws VboInsufficientInitException {
    // Only single-column constraints on exactly this column name match. The index advances only
    // when nothing was removed, and the loop stops after the first removal.
    for (int i = 0; i < current.constraints.size(); ) {
      VbosTabConstraint consToCheck = current.constraints.constraintAtIndex(i);
      if (consToCheck.type.equals("CHECK")) 
      {
        if (consToCheck.columns.tableColumns.length == 1)
        {
          if (consToCheck.columns.tableColumns[0].equals(columnName)) {
            current.constraints.removeConstraint((short)i);
            break;
          }
          else
            i++;
          
        }
        else
          i++;
      }
      else
        i++;
    }
  }

  /**
   * Removes a Foreign Constaints from the table
   * @param columnName name of the column the source column
   */

  public void removeWizForeignCons(String columnName) throws VboInsufficientInitException
  {
     for (int i = 0; i < current.constraints.size(); ) {
       VbosTabConstraint consToCheck = current.constraints.constraintAtIndex(i);
       if (consToCheck.type.equals("FOREIGN")) 
       {
         if (consToCheck.columns.tableColumns.length == 1)
         {
           if(consToCheck.columns.tableColumns[0].equals(columnName)) {
             current.constraints.removeConstraint((short)i);
             break;
           }
           else
             i++;

         }
         else 
           i++;
       }
       else
         i++;
     } 
  }

  /**
   * Removes a Unique Constraints on a column
   * @param columnName name of the unique column
   */

  public void removeWizUniqueCons(String columnName) throws VboInsufficientInitException
  {
    // loop through entire constaint list
    for (int i = 0; i < current.constraints.size(); ) {
      VbosTabConstraint consToCheck = current.constraints.constraintAtIndex(i);
      // if it's a unique constraint
      if (consToCheck.type.equals("UNIQUE")) 
      {
        // and if it is on this single column
        if (consToCheck.columns.tableColumns.length == 1 && consToCheck.columns.tableColumns[0].equals(columnName))
        {
          current.constraints.removeConstraint((short)i);
          break;
        }
        else
          i++;
      }
      else
        i++;
    }
  }

  /**
   * Returns the quoted, comma separated names of the original columns
   * marked for removal.
   */
  protected java.lang.String removedColumnsList ()
  {
    String result = "";
    VbosTabColumn column;
    // if columns list doesn't exist, then return (no removed columns exist)
    if ((columnsToRemove == null) || (columnsToRemove.length == 0) )
      return result;

    // if we have columns that could be removed, then loop through columns
    int length = original.columns.size();

    // The names come out in original column order, not in the order of columnsToRemove. Each name
    // is double-quoted, e.g. "\"A\", \"B\"".
    for (int i = 0; i < length; i++)
    {
      column = (VbosTabColumn)(original.columns.elementAt(i));
      // loop through list to remove
      int k = 0;
      while (k < columnsToRemove.length)
      {
        // if this is the column to remove
        if  (column.ordinal == columnsToRemove[k].ordinal)
        {
          if (result.length() != 0)
          {
            result = result + ", "; // add comma between columns
          }
          result = result + "\"" + column.name + "\"";
          break;
        }
        else
        {
          k++;
        }
      } // while(k...)
    } // for i ...
    return result;
  } // removedColumnsList()


  protected java.util.Vector removedSpatialColumnsList ()
  {
    Vector removedSpatialColumns = new Vector();
    VbosTabColumn column;
    // if columns list doesn't exist, then return (no removed columns exist)
    if ((columnsToRemove == null) || (columnsToRemove.length == 0) )
      return removedSpatialColumns;

    // if we have columns that could be removed, then loop through columns
    int length = original.columns.size();

    for (int i = 0; i < length; i++)
    {
      column = (VbosTabColumn)(original.columns.elementAt(i));
      // loop through list to remove
      int k = 0;
      while (k < columnsToRemove.length)
      {
        // if this is the column to remove
        if  (column.ordinal == columnsToRemove[k].ordinal)
        {
          // Only MDSYS.SDO_GEOMETRY columns are collected, and their names are left unquoted.
          if (column.datatype.equals("SDO_GEOMETRY") && column.datatypeSchema.equals("MDSYS")) {
            removedSpatialColumns.addElement(column.name);
          }
          break;
        }
        else
        {
          k++;
        }
      } // while(k...)
    } // for i ...
    return removedSpatialColumns;
  } // removedSpatialColumnsList()

  protected java.util.Vector renameColumnsClauses()
  {
    int length;
    Vector result = new Vector();

    boolean versionNotCorrect = true;
    try
    {
      // Column renames are generated only for version 9.0.2 or later. If the version check fails,
      // the list stays empty, just as for an older database.
      if (compareDBVersionTo("9.0.2") >= 0)
        versionNotCorrect = false;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: renameColumnsClauses(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbosTableImpl.java: renameColumnsClauses(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
    if (versionNotCorrect) return result;

    length = original.columns.size();
    // loop through the original columns
    for (int i = 0; i < length; i++)
    {
      VbosTabColumn origColumn = (VbosTabColumn)(original.columns.elementAt(i));
      // Columns marked for removal are skipped, so a dropped column never also gets a rename
      // statement. Columns are matched by ordinal, so a rename shows up as the same ordinal with a
      // different name.
      if (columnsToRemove != null)
      {
        boolean found = false;
        // loop through list to remove
        for (int k = 0; k < columnsToRemove.length; k++)
        {
          // if this is the column to remove
          if  (origColumn.ordinal == columnsToRemove[k].ordinal)
          {
            found = true;
            break;
          }
        }
        if (found) continue; // found, then go to next
      }
      // if we made it here, then not removed, so examine
      VbosTabColumn currColumn = current.columns.columnWithOrdinal(origColumn.ordinal);
      // if the original and current names are different
      if (!origColumn.name.equals(currColumn.name))
      {
        VdbParamList params = new VdbParamList();
        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        params.addItem(origColumn.name);
        params.addItem(currColumn.name);
        String altDMLStmt = VbosTableSQLList.sqlList.getSQLItem("RenameColumn").doSubs(params);
        result.addElement(altDMLStmt);
      }
    }
    return result;
  } // renameColumnsClauses()


  protected java.util.Vector renameConstraintsClauses ()
  {
    int length;
    Vector result = new Vector();

    boolean versionNotCorrect = true;
    try
    {
      if (compareDBVersionTo("9.0.2") >= 0)
        versionNotCorrect = false;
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
    if (versionNotCorrect) return result;

    length = original.constraints.size();
    // loop through the original constraints
    for (int i = 0; i < length; i++)
    {
      VbosTabConstraint origConstraint = (VbosTabConstraint)(original.constraints.elementAt(i));
      VbosTabConstraint currConstraint = current.constraints.constraintWithOrdinal(origConstraint.ordinal);
      // if we have this constraint, and it's not new, then let's look at rename
      if (currConstraint != null && constraintsEqual(origConstraint, currConstraint) && !origConstraint.name.equals(currConstraint.name))
      {
        VdbParamList params = new VdbParamList();
        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        params.addItem(origConstraint.name);
        params.addItem(currConstraint.name);
        String altDMLStmt = VbosTableSQLList.sqlList.getSQLItem("RenameConstraint").doSubs(params);
        result.addElement(altDMLStmt);
      }
    }
    return result;
  } // renameConstraintsClauses()

  private java.lang.String replaceSingleQuoteWithTwo(java.lang.String val)
  {
    StringBuffer buf = new StringBuffer();
    int index = 0, startIndex = 0;
    // Doubles every single quote so the value can sit inside a SQL string literal. For example,
    // O'Brien becomes O''Brien, and '' becomes ''''. An empty value comes back empty, and a null
    // value throws NullPointerException.
    while ((index = val.indexOf('\'', startIndex)) != -1)
    {
      buf.append(val.substring(startIndex, index + 1));
      buf.append('\'');
      startIndex = index + 1;
    } 
    buf.append(val.substring(startIndex));
    return buf.toString();
  } 


  public void revert()
  {
    super.revert();
    initDropColumn(); // remove delete column flag

    // get any changes done to the iot attributes
    if (current.bIOT && (current.iotAttr != null))
      VbosIOT.revert(original.iotAttr, current.iotAttr);

    String lobAttrName = null;
    // The cached lob's original name must be captured before current's lob list is rebuilt from
    // clones of original. After that, the cached lob is cleared and fetched again by that name.
    VbosLobImpl lobImpl = getCachedLobImpl();
    // if there is already a cached lob item
    if (lobImpl != null)
      // keep track of original name to lobImpl
      lobAttrName = ((VbosLobAttributes)lobImpl.getOriginal()).m_name;
    current.m_lobAttributeList.removeAllElements();

      // loop through original attribute list
    for (int i = 0; i < original.m_lobAttributeList.size(); i++)
    {
      // obtain LOB attribute item
      VbosLobAttributes originalItem = (VbosLobAttributes)original.m_lobAttributeList.elementAt(i);
      // clone it
      VbosLobAttributes currentItem = (VbosLobAttributes)originalItem.clone();
      // and add to current attribute list
      current.m_lobAttributeList.addElement(currentItem);
    }

    // if there is a cached lob item, and a lob attr name, then we know this has changed
    if (lobAttrName != null)
    {
      // reset lob item
      lobImpl.current.m_name = "";
      // set name to original one
      lobImpl = getLobImplForNamedColumn(lobAttrName);
    }

     // Rollback on SDO_DIMS_ARRAY Objects if Spatial is Supported
    if (m_bSpatialSupported == 1)
    {
      // The dimension array rollback runs only when the flag is 1. It starts at -1, so the
      // rollback is skipped until the flag is set.
      if (hasSpatialColumns())
      {
        VbosSdoDimArrayListImpl dimImpl = getInitializedSpatialDimArrayListImplObject();
        dimImpl.revert();
      }
    }
  } // revert()

  // used in revert operations to return if spatial is supported by the database.
  private short m_bSpatialSupported = -1;

} // end of class VbosTableImpl

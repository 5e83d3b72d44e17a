package oracle.sysman.vbo.vbos;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations
{
// Fields
  private VbosTableAttributes original;		// original values
  private VbosTableAttributes current;		// current values
  private boolean m_createConstraintsDisabled = false;
  private boolean m_bConstraintStorage = true;
// Constants
  public static short ENTIRE_STATEMENT = 3;

  /**
   * Builds the inline definition of one constraint. An empty name gives no CONSTRAINT prefix, but
   * an unnamed UNIQUE or PRIMARY constraint whose columns match the index column order takes the
   * table index name instead.
   */
  private String constraintClause(VbosTabConstraint constraint)
  {
    String definition = "";

    if (constraint.name.equals(""))
    {
      definition = "";
    }
    else
    {
      definition = "CONSTRAINT \"" + constraint.name + "\" ";
    }

    if (constraint.type.equals("CHECK"))
    {
      // A CHECK constraint with an empty condition contributes no body, only the name prefix and
      // state text.
      if (!constraint.checkCondition.equals(""))
      {
        definition += constraint.type + "(" + constraint.checkCondition + ")";
      }
    }
    else if (constraint.type.equals("UNIQUE"))
    {
      try
      {
        if (isUniqueColIndexColSameOrder(getUniqueKeyConsCols(), getIndexColsForPartitions()))
        {
          if (constraint.name.equals("") && !"".equals(getTableIndexName()))
          {
            definition += "CONSTRAINT \"" + getTableIndexName() + "\" ";
          }
        }
      }
      catch (VboInsufficientInitException ignore)
      {
        VxxtTRACE.out( "VbosTableImpl.java: constraintClause(): VboInsufficientInitException" );
        VxxtTRACE.stackTrace( ignore );
      }
      definition += constraint.type + "(" + getConsColumnsClause(constraint.columns.tableColumns) + ")";
    }
    else
    {
      // Types other than CHECK and UNIQUE are written as "<type> KEY(...)", e.g. PRIMARY KEY or
      // FOREIGN KEY.
      try
      {
        if (constraint.type.equals("PRIMARY")
            &&
            isPrimaryColIndexColSameOrder((getPrimKeyConsCols()), getIndexColsForPartitions()))
        {
          if (constraint.name.equals("") && !"".equals(getTableIndexName()))
          {
            definition += "CONSTRAINT \"" + getTableIndexName() + "\" ";
          }
        }

        definition += constraint.type + " KEY(" +
            getConsColumnsClause(constraint.columns.tableColumns) + ")";
      }
      catch (VboInsufficientInitException ignore)
      {
        VxxtTRACE.out( "VbosTableImpl.java: constraintClause(): VboInsufficientInitException" );
        VxxtTRACE.stackTrace( ignore );
      }

      if (constraint.type.equals("FOREIGN"))
      {
        definition += " REFERENCES \"" + constraint.refdSchema +
            "\".\"" + constraint.refdTable + "\"(" +
            getConsColumnsClause(constraint.columns.refdColumns) + ")";
        if (constraint.cascadeOnDelete)
        {
          definition += " ON DELETE CASCADE";
        }
      }
    }

    try
    {
      definition += constraintStateClause(constraint);
    }
    catch (VboInsufficientInitException ignore)
    {
      VxxtTRACE.out( "VbosTableImpl.java: constraintClause(): VboInsufficientInitException" );
      VxxtTRACE.stackTrace( ignore );
    }

    return definition;
  }

  // Builds the clause that changes the state of an existing constraint; only the first change found is generated.
  private String constraintClause(VbosTabConstraint originalConstraint, VbosTabConstraint currentConstraint)
  {
    String definition = "";
    try
    {
      // Only the first change found is generated: a disable/enable switch wins over a validate
      // change, which wins over a deferred change, which wins over a rely change.
      if (originalConstraint.disable != currentConstraint.disable)
      {
        if (currentConstraint.disable)
        {
          // Before 8.1 the validate setting is not expressed when disabling, so plain DISABLE is
          // used.
          if (compareDBVersionTo("8.1") >= 0)
          {
            if (currentConstraint.noValidate)
            {
              definition += " DISABLE CONSTRAINT \"" + originalConstraint.name + "\"";
            }
            else
            {
              definition += " DISABLE VALIDATE CONSTRAINT \"" + originalConstraint.name + "\"";
            }
          }
          else
          {
            definition += " DISABLE CONSTRAINT \"" + originalConstraint.name + "\"";
          }
        }
        else
        {
          // Before 8.0 the validate setting is not expressed when enabling, so plain ENABLE is
          // used.
          if (compareDBVersionTo("8.0") >= 0)
          {
            if (currentConstraint.noValidate)
            {
              definition += " ENABLE NOVALIDATE CONSTRAINT \"" + originalConstraint.name + "\"";
            }
            else
            {
              definition += " ENABLE CONSTRAINT \"" + originalConstraint.name + "\"";
            }
          }
          else
          {
            definition += " ENABLE CONSTRAINT \"" + originalConstraint.name + "\"";
          }
        }
      }
      else
      {
        // Returns early, so a validate change on 8.0 or later suppresses any deferred or rely
        // change in the same call.
        if ((currentConstraint.disable == originalConstraint.disable) && (currentConstraint.noValidate != originalConstraint.noValidate) && (compareDBVersionTo("8.0") >= 0))
        {
          if (compareDBVersionTo("8.1") >= 0)
          {
            if (currentConstraint.disable)
            {
              return " MODIFY CONSTRAINT \"" + originalConstraint.name + "\"" +
                  (currentConstraint.noValidate ? "" : " VALIDATE");
            }
            else
            {
              return " MODIFY CONSTRAINT \"" + originalConstraint.name + "\"" +
                  (currentConstraint.noValidate ? " NOVALIDATE" : "");
            }
          }
          else
          {
            if (!currentConstraint.disable)
            {
              return " MODIFY CONSTRAINT \"" + originalConstraint.name + "\"" +
                  (currentConstraint.noValidate ? " NOVALIDATE" : "");
            }
          }
        }

        if ((currentConstraint.deferred != originalConstraint.deferred) && (compareDBVersionTo("8.0") >= 0))
        {
          definition += " MODIFY CONSTRAINT \"" + originalConstraint.name + "\"" +
              (currentConstraint.deferred ? " INITIALLY DEFERRED" : " INITIALLY IMMEDIATE");
        }
        else if ((currentConstraint.enforceConstraint != originalConstraint.enforceConstraint) && (compareDBVersionTo("8.1") >= 0))
        {
          definition += " MODIFY CONSTRAINT \"" + originalConstraint.name + "\"" +
              (currentConstraint.enforceConstraint ? " RELY" : " NORELY");
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException ex1)
    {
      VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + ex1.reason );
      VxxtTRACE.stackTrace();
    }
    return definition;
  }

  /**
   * Determine if this constraint is not part of the original object.
   *
   * @param constraint	- the constraint to check
   * @return true the constraint didn't exist in the original set (i.e. it's new)
   */
  private boolean constraintIsNew(VbosTabConstraint constraint)
  {
    return (original.constraints.constraintWithOrdinal(constraint.ordinal) == null);
  }

  // Generates the DEFERRABLE/DEFERRED, RELY, storage, USING INDEX and DISABLE/VALIDATE state text of a constraint
  private String constraintStateClause(VbosTabConstraint constraint) throws VboInsufficientInitException
  {
    String strSQL = "";
    try
    {
      if (constraint.deferrable)
      {
        if (compareDBVersionTo("8.0") >= 0)
        {
          strSQL += constraint.deferred ? " DEFERRABLE INITIALLY DEFERRED" : " DEFERRABLE";
        }
      }
      else
      {
        if (compareDBVersionTo("8.0") >= 0)
        {
          strSQL += constraint.deferred ? " INITIALLY DEFERRED" : "";
        }
      }
      if ((compareDBVersionTo("8.1") >= 0))
      {
        // RELY is left out for disabled constraints and for CHECK constraints with an empty
        // condition.
        if ((!constraint.disable && !(constraint.type.equals("CHECK") && constraint.checkCondition.equals(""))))
        {
          strSQL += constraint.enforceConstraint ? " RELY" : "";
        }
      }

      // if UNIQUE or PRIMARY KEY constraint, need to determine if storage clause should be included
      String useStorageClause = null;
      // An index-organized table's primary key gets no storage clause and no USING INDEX text.
      if (constraint.type.equals("UNIQUE") || (!current.bIOT && constraint.type.equals("PRIMARY")))
      {
        String consStorage = createConsStorageClause(constraint, true);
        strSQL += consStorage;
        useStorageClause = consStorage;
      }

      // use index for UNIQUE and PRIMARY KEY constraints if applicable
      // which includes USING INDEX for partitions
      if (
          (constraint.type.equals("UNIQUE") && isUniqueColIndexColSameOrder(getUniqueKeyConsCols(), getIndexColsForPartitions()))
          ||
          (!current.bIOT && constraint.type.equals("PRIMARY") && isPrimaryColIndexColSameOrder((getPrimKeyConsCols()), getIndexColsForPartitions()))
          )
      {
        String usingIndexFor = getIndexClauseforLocalPartition(true);
        if (usingIndexFor != null && ! "".equals(usingIndexFor))
        {
          // A non-empty storage clause is followed directly by the partition index text, so the
          // keyword is added only when that clause is empty.
          if (null == useStorageClause || "".equals(useStorageClause))
          {
            // no consStorage stuff for this constraint, need to add USING INDEX clause text.
            strSQL += " USING INDEX ";
          }

          strSQL += usingIndexFor;
        }
      }

      // m_createConstraintsDisabled forces DISABLE on every constraint built, whatever its own
      // flag says.
      boolean disableConstraint = (constraint.disable || m_createConstraintsDisabled);
      //if the constraint should be disabled, set it to be disabled
      if (disableConstraint)
      {
        strSQL += " DISABLE";
      }
      if (compareDBVersionTo("8.0") >= 0)
      {
        // From 8.1 on, DISABLE implies NOVALIDATE and ENABLE implies VALIDATE, so only the
        // non-default setting is spelled out.
        if (compareDBVersionTo("8.1") >= 0)
        {
          if (disableConstraint)
          {
            strSQL += constraint.noValidate ? "" : " VALIDATE";
          }
          else
          {
            strSQL += constraint.noValidate ? " NOVALIDATE" : "";
          }
        }
        else
        {
          // On 8.0 only the enabled, not validated case needs text.
          if (!disableConstraint)
          {
            if (constraint.noValidate)
            {
              strSQL += " ENABLE NOVALIDATE";
            }
            else
            {
              strSQL += "";
            }
          }
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException ex1)
    {
      VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + ex1.reason );
      VxxtTRACE.stackTrace();
    }
    return strSQL;
  }

  public boolean constraintsDefined()
  {
    return (current.constraints.size() > 0);
  }

  /**
   * State flags such as disable, noValidate and enforceConstraint are not compared; the deferred
   * flag counts only for non-deferrable CHECK constraints.
   */
  private boolean constraintsEqual(VbosTabConstraint constraint1, VbosTabConstraint constraint2)
  {
    boolean bUseConstraintName = true;
    try
    {
      if (compareDBVersionTo("9.0.2") >= 0) // from 9.0.2 on, the constraint name is not compared
      {
        bUseConstraintName = false;
      }
    }
    catch (VdbLostConnectionException ignore)
    {
      VxxtTRACE.out( ignore.reason );
      ignore.printStackTrace();
    }
    catch (VdbSQLException ignore)
    {
      VxxtTRACE.out( ignore.reason );
      ignore.printStackTrace();
    }

    return ((constraint1.type == constraint2.type) &&
            (!bUseConstraintName || constraint1.name.equals(constraint2.name)) &&
            (constraint1.deferrable == constraint2.deferrable) &&
            ((!constraint1.type.equals("CHECK")) || (constraint1.deferrable) || (constraint1.deferred == constraint2.deferred)) &&
            (constraint1.refdSchema.equals(constraint2.refdSchema)) &&
            (constraint1.refdConsName.equals(constraint2.refdConsName)) &&
            (constraint1.refdTable.equals(constraint2.refdTable)) &&
            (constraint1.checkCondition.equals(constraint2.checkCondition)) &&
            (stringListsEqual(constraint1.columns.tableColumns, constraint2.columns.tableColumns)) &&
            (stringListsEqual(constraint1.columns.refdColumns, constraint2.columns.refdColumns)) &&
            (constraint1.cascadeOnDelete == constraint2.cascadeOnDelete));
  }

  private String createConsStorageClause( VbosTabConstraint constraint, boolean bSetFields )
  {
    VbosConstraintStorageImpl impl=null;
    String strSQL = "";
    // When constraint storage is turned off, the clause is always empty.
    if (m_bConstraintStorage)
    {
      impl = new VbosConstraintStorageImpl();
      strSQL = impl.createConsStorageClause( constraint, true );
    }
    return strSQL;
  }


  protected void createLikeInit() throws VboInitFailureException
  {
    super.createLikeInit();

    // Constraints are dropped before the loop below, so a table with nested tables keeps none.
    if (current.m_nestedTableList.size() > 0)
    {
      // tables with nested tables get no constraints
      current.constraints.removeAllConstraints();
    }

    for (int i = 0; i < current.columns.size(); i++)
    {
      ( (VbosTabColumn) (current.columns.elementAt(i))).isNew = true;
    }
    for (int i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint currConstr = ( (VbosTabConstraint) (current.constraints.elementAt(i)));
      // The "_1" suffix keeps copied constraints from taking the source table's names, which must
      // be unique within a schema.
      currConstr.name = currConstr.name + "_1";
      currConstr.isNew = true;
      // don't want init to run, because everything is marked as NEW, and thus a new
      // table -- CREATE TABLE -- will be generated instead of ALTER TABLE.
      currConstr.isInitialized = true;
    }

    VbosLobAttributes lobAttr = null;
    for ( int i = 0; i < current.m_lobAttributeList.size(); i++ )
    {
      lobAttr = (VbosLobAttributes)current.m_lobAttributeList.elementAt( i );
      lobAttr.isNew = true;
    }
  }

  public String createLobStorageClause( VbosLobAttributes lobAttr, boolean bNewLob, boolean bCreate )
  {
    String name = "";
    // A new LOB clause names all LOB columns together rather than the one passed in.
    if (bNewLob)
    {
      name = combineNameListOfAllLobCols();
    }
    else
    {
      // A name containing a dot is used as it stands; a plain name is wrapped in double quotes.
      if (lobAttr.m_name.indexOf( "." ) < 0)
      {
        name = "\"" + lobAttr.m_name + "\"";
      }
      else
      {
        name = lobAttr.m_name;
      }
    }

    return VbosLobImpl.createLobStorageClause( lobAttr, name, bCreate, getIgnoreTablespaceInCompareAndCreateSQL(), getIgnoreStorageAttrs() );
  }

  public void createTempViewBasedOnQuery() throws VboInitFailureException
  {
    try
    {
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(getSchemaName());
      paramList.addItem(current.query);
      executeDDL(VbosTableSQLList.sqlList.getSQLItem("CreateTempView"), paramList);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out( "VbosTableImpl.java: createTempViewBasedOnQuery(): VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();
      // The failure is rethrown with message 1508 followed by the database reason, keeping the
      // Oracle error code.
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[0]);
    }
    catch (VdbSQLException ex1)
    {
      VxxtTRACE.out( "VbosTableImpl.java: createTempViewBasedOnQuery(): VdbSQLException: " + ex1.reason );
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(ex1.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + ex1.reason,
                                        new String[0]);
    }
  }

  //returns the xml column portions of the create table ddl
  private String createXMLColumnsClause()
  {
    StringBuffer buf = new StringBuffer();
    int numcols = current.columns.size();
    for (int i = 0; i < numcols; i++)
    {
      VbosTabColumn column = current.columns.columnAtIndex(i);
      if (column.datatype.equals("XMLTYPE"))
      {
        // A schema-based column always produces an XMLTYPE COLUMN clause, and also STORE AS CLOB
        // when stored as CLOB.
        if (column.bXMLSchemaBased) //true for xmltype based on XML Schema
        {
          String column_buf = " XMLTYPE COLUMN \"" + column.name + "\" ";

          String l_buf = "";
          //generate STORE AS CLOB clause only if the column physical representation is CLOB
          if (column.bXMLStoredAsCLOB)
          {
            l_buf = " STORE AS CLOB " + getXMLCLOBClause(column.name) + " ";
          }

          // The schema URL is prefixed with the XDB schema path and its owner, after removeHttp is
          // applied.
          l_buf += " XMLSCHEMA \"http://xmlns.oracle.com/xdb/schemas/" +
              column.xmlSchemaOwner + "/" +
              removeHttp(column.xmlSchemaURL) + "\"" +
              " ELEMENT \"" +
              column.xmlSchemaElement + "\" ";

          buf.append(column_buf);
          buf.append(l_buf);
        }
        else
        {
          String column_buf = "";
          String l_buf = "";

          // A null CLOB clause is treated as empty; then the column contributes no text at all.
          String clobClause = getXMLCLOBClause(column.name);
          if (clobClause == null)
          {
            clobClause = "";
          }

          if (!clobClause.trim().equals(""))
          {
            l_buf = " STORE AS CLOB " + clobClause + " ";
            column_buf = " XMLTYPE COLUMN \"" + column.name + "\" ";
          }

          buf.append(column_buf);
          buf.append(l_buf);
        }
      }
    }
    return buf.toString();
  }

  /**
     * Can be used by subclasses to compare the internal VbosLobAttributes
     * @param savedAttr a VbosLobAttributes
     * @param curAttr a VbosLobAttributes
     * @return a boolean - true if the given VbosLobAttributes objects are different, false otherwise
     */
  boolean diffLobAttribute( VbosLobAttributes savedAttr, VbosLobAttributes curAttr )
  {
    return diffLobAttribute( savedAttr, curAttr, false );
  }

  boolean diffLobAttribute( VbosLobAttributes savedAttr, VbosLobAttributes curAttr, boolean bCheckTablespaceAndStorage )
  {
    // A missing current attribute always counts as a difference; savedAttr is passed on as given.
    if (curAttr != null)
    {
      return VbosLobImpl.diffLobAttribute( savedAttr, curAttr, bCheckTablespaceAndStorage );
    }
    return true;
  }

  protected void doSQL(short mode) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    String definition = "";
    if (isBatchUpdateMode())
    {
      StringBuffer allDefinitions = new StringBuffer();
      String[] objectList = getBatchUpdateObjectList();
      VdbSQLException retSQLException = null;
      // Every listed object is attempted; SQL errors are collected and thrown only after the loop,
      // while a lost connection stops it at once.
      for (int i = 0; i < objectList.length; i++)
      {
        try
        {
          parseName(objectList[i]);
          allDefinitions.append(doSQLText(mode, ENTIRE_STATEMENT));
          // Statements are separated by ";\n", and the last one ends with ";" alone.
          if (i == objectList.length - 1)
          {
            allDefinitions.append(";");
          }
          else
          {
            allDefinitions.append(";\n");
          }
        }
        catch (VdbSQLException ex)
        {
          if (retSQLException == null)
          {
            retSQLException = ex;
          }
          else
          {
            // Later errors have their reason and statement appended to the first error, each
            // statement followed by a newline.
            retSQLException.reason = retSQLException.reason + ex.reason;
            retSQLException.sqlStmt = retSQLException.sqlStmt + ex.sqlStmt;
            retSQLException.sqlStmt = retSQLException.sqlStmt + "\n";
          }

        }
      }
      if (retSQLException != null)
      {
        throw retSQLException;
      }
      definition = allDefinitions.toString();
      if (mode == VboDBObjectImpl.SHOW_SQL)
      {
        setSQLText(definition);
      }
      else if (mode == VboDBObjectImpl.DEFINITION)
      {
        setDefinitionText(definition);
      }
    }
    else
    {
      definition = this.doSQLText(mode, ENTIRE_STATEMENT);
    }
    if (mode == VboDBObjectImpl.SHOW_SQL)
    {
      setSQLText(definition);
    }
    else if (mode == VboDBObjectImpl.DEFINITION)
    {
      setDefinitionText(definition);
    }
  }

  public String doSQLText(short mode, short options) throws VdbSQLException, VdbLostConnectionException,
      VboInsufficientInitException
  {
    return stringifyCommandArray(doSQLTextArray(mode, options));
  }

}

package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError;
import oracle.sysman.vbz.vbzu.VbzuBfrOrAftrDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implementation of the VbosTriggerOperations<p>
 */
   
public class VbosTriggerImpl extends VbosSchemaObjectImpl
    implements VbosTriggerOperations
{
  // =========================================== members ====================

  private VbosTriggerSQLList           sqlList = new VbosTriggerSQLList();
  private VbosTriggerAttributes               original = new VbosTriggerAttributes();
  private VbosTriggerAttributes               current = new VbosTriggerAttributes();

  // ====================================== public methods ================

  public boolean applyDiff(VbzuDiffEntry diffEntry)
      throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // The superclass handles the shared schema-object attributes first. Only when it declines does
    // this method try the trigger attributes. A false result means no branch here matched either.
    if(super.applyDiff(diffEntry)) return true;

    VbzuDiffValue attributeValue = diffEntry.getNewValue();

    if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.ON_SCHEMA))
    {
      String schemaName = ((VbzuStringDiffValue)attributeValue).stringValue();
      
      // Each branch throws VboDiffNotAppliedException(0) when the new value already equals the
      // current one, so applying the same diff twice is reported rather than silently accepted.
      if(schemaName.equals(getOnSchema())) 
        throw new VboDiffNotAppliedException(0);
      setOnSchema(schemaName);
      return true;
    }
    if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.OBJECT_TYPE))
    {
      String objectType = ((VbzuStringDiffValue)attributeValue).stringValue();
      
      if(objectType.equals(getObjectType()))
        throw new VboDiffNotAppliedException(0);
      setObjectType(objectType);
      return true;
    }
    else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT))
    {
      String onTable = ((VbzuStringDiffValue)attributeValue).stringValue();
      if(onTable.equals(getOnTable())) 
        throw new VboDiffNotAppliedException(0);
      // A failure in setOnTable is only traced; the new table name is already stored and the diff
      // still counts as applied.
      try
      {
        setOnTable(onTable);
      }
      catch (VboInitFailureException ex)
      {
        //trace the error
        VxxtTRACE.out( "VbosTriggerImpl.java: applyDiff(): " 
                       + "VboInitFailureException: " + ex.reason );
        VxxtTRACE.stackTrace();
      }
      return true;
    }
    else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.ENABLED ))
    {
      boolean enable = ((VbzuBoolDiffValue)attributeValue).booleanValue();
      if(enable == isEnabled()) 
        throw new VboDiffNotAppliedException(0);
      setEnable(enable);
      return true;
    }
    else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.BODY))
    {
      String code = ((VbzuStringDiffValue)attributeValue).stringValue();
      if(code.equals(getTriggerBody())) 
        throw new VboDiffNotAppliedException(0);
      setTriggerBody(code);
      return true;
    }
    else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.TIME))
    {
      // Converts the diff encoding (1 before, 2 after, anything else instead of) into the stored
      // encoding (0 before, 1 after, 2 instead of). For example, a diff value of 2 is stored as 1.
      int when=0;
      // diff value: 1 = before, 2 = after, otherwise instead of
      if(((VbzuBfrOrAftrDiffValue)attributeValue).getWhen() == 1)
        when = 0;
      else if(((VbzuBfrOrAftrDiffValue)attributeValue).getWhen() == 2)
        when = 1;
      else 
        when = 2;
      if(when == getBeforeAfterInsteadof())
        throw new VboDiffNotAppliedException(0);

      setBeforeAfterInsteadof((short)when);
      return true;
    }
    else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.UPD_COL_LIST))
    {
      String dEntries[] = ((VbzuColumnListDiffValue)attributeValue).getEntries();
      
      // check whether UPDATE event has been turned on
      // if so, invoke setUpdate
      if( ! original.hasEvent( "UPDATE" ) && dEntries.length > 0 )
      {
        try
        {
          setUpdate(true);
          // reload the on-update columns together with their fire status
          initializeOnUpdateColumns(true);
        }
        catch (VboInitFailureException ex)
        {
          //trace the error
          VxxtTRACE.out( "VbosTriggerImpl.java: applyDiff(): " 
                         + "VboInitFailureException: " + ex.reason );
          VxxtTRACE.stackTrace();

          throw new VboInsufficientInitException(1);
        }
      }

      // set all to false
      for(short index=0; index < current.onUpdColumns.size(); index++)
      {
        current.onUpdColumns.setColumnFireTrigger(index, false);
      }
      
      for(short index=0; index < dEntries.length; index++)
      {
        current.onUpdColumns.setColumnFireTrigger(dEntries[index], true);
      }

      return true;
    }
    else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.TRIGGER_EVENT ))
    {
      String dEntries[] = ((VbzuColumnListDiffValue)attributeValue).getEntries();
      
      // Events are replaced wholesale and without the equality check the other branches make, so
      // this branch never throws VboDiffNotAppliedException.
      setEvents(dEntries);

      return true;
    }
    else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.FOR_EACH_ROW))
    {
      boolean feach = ((VbzuBoolDiffValue)attributeValue).booleanValue();
      
      if(feach == isForEachRow())
        throw new VboDiffNotAppliedException(0);

      setForEachRow(feach);
      return true;
    }
    else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.OLD_REF ))
    {
      String oldRef = ((VbzuStringDiffValue)attributeValue).stringValue();
      
      if(oldRef.equals(getOldRef()))
        throw new VboDiffNotAppliedException(0);

      setOldRef(oldRef);
      return true;
    }
    else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.NEW_REF ))
    {
      String newRef = ((VbzuStringDiffValue)attributeValue).stringValue();
      
      if(newRef.equals(getNewRef()))
        throw new VboDiffNotAppliedException(0);

      setNewRef(newRef);
      return true;
    }
    else if(diffEntry.getAttributeType().equals(VbzuDiffAttribute.WHEN_CONDITION))
    {
      String cond = ((VbzuStringDiffValue)attributeValue).stringValue();
      
      if(cond.equals(getCondition()))
        throw new VboDiffNotAppliedException(0);

      setCondition(cond);
      return true;
    }
    else
      return false;
  }  

  /**
   * Gets the Before,After or Insteadof clause
   * @return Before,After or Insteadof clause for setting it in the trigger creation SQL
   */
  private String beforeAfterInsteadofClause()
  {
    String returnString = "";
    if(current.beforeAfterInsteadof == 0)
      returnString = "BEFORE";
    else if(current.beforeAfterInsteadof == 1)
      returnString = "AFTER";
    else 
      returnString = "INSTEAD OF";
    return returnString;
  }

  /**
   * Compiles the trigger in the database.
   *
   * @exception  VboInsufficientInitException<BR>
   *             VboDataSourceUpdateException<BR>
   *             VboInitFailureException<BR>
   */
  public void compile()
      throws VboInsufficientInitException,VboDataSourceUpdateException, 
             VboInitFailureException
  {
    // The trigger must be initialized with mask 1 before it can be compiled. After compiling,
    // status and errors are reloaded so the caller sees the fresh compile result.
    checkInit(1);

    VdbParamList vdbParamList = new VdbParamList();
    vdbParamList.addItem("TRIGGER");
    vdbParamList.addItem(getSchemaName());
    vdbParamList.addItem(getObjectName());
    // The fourth parameter of the shared PLSqlObjectCompile template is left empty for triggers.
    vdbParamList.addItem("");

    try
    {
      executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCompile"),
                 vdbParamList);
    }
    catch(VdbLostConnectionException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: compile(): " 
                     + "VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();

      // A lost connection carries no SQL statement, so the argument array holds an empty string;
      // an SQL error passes its failing statement.
      throw new VboDataSourceUpdateException(e.oracleError , 
                                             vboMsgBundle.getMessage( "4553", true ) 
                                             + e.reason,
                                             new String[] {""});
    }
    catch (VdbSQLException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: compile(): " 
                     + "VdbSQLException: " + e.reason );
      VxxtTRACE.stackTrace();

      throw new VboDataSourceUpdateException(e.oracleError , 
                                             vboMsgBundle.getMessage( "4553", true ) 
                                             + e.reason,
                                             new String[] {e.sqlStmt});
    }

    initializeStatusAndErrors( );
  }

  /**
   * Executes, shows or builds the definition of the DDL sql for the trigger
   * @param actionType     VboDBObjectImpl.EXECUTE,
   *                       VboDBObjectImpl.SHOW_SQL or
   *                       VboDBObjectImpl.DEFINITION
   * @exception VdbSQLException<br>
   *            VboInsufficientInitException<br>
   *            VdbLostConnectionException<br>
   */
  protected void doSQL (short actionType)
      throws VdbSQLException, VboInsufficientInitException,
             VdbLostConnectionException
  {
    checkInit(1);
    // For an existing trigger, only a change to the enable flag triggers the ALTER statement. If
    // enable is the only modification, the CREATE OR REPLACE step is skipped entirely.
    boolean triDidChange = false;
    boolean triJustEnabled = false;

    if(isCreating() == false)
    {
      triDidChange = original.enable != current.enable;
      if(triDidChange)
      {
        triJustEnabled = isOnlyEnableModified();
      }
    }

    VdbParamList vdbParamList = new VdbParamList();
    // The parameters must be added in the order the TriggerCreate template expects them: replace,
    // schema, name, timing, events, OF columns, target, referencing, for each row, when, body.
    if ( ! triJustEnabled )
    {
      vdbParamList.addItem( replaceClause() );
      vdbParamList.addItem( getSchemaName() );
      vdbParamList.addItem( getObjectName() );
      vdbParamList.addItem( beforeAfterInsteadofClause() );
      vdbParamList.addItem( onEventClause() );
      vdbParamList.addItem( onUpdateColumnsClause() );

      String userName = "";
      if(getSession() != null)
        userName = getSession().getUsername();
      // A session user named internal is treated as SYS, so that triggers on SYS objects get an
      // unqualified target.
      if ( userName.equalsIgnoreCase( "internal" ) )
        userName = "SYS";
      if (current.objectType.equalsIgnoreCase("TABLE") ||
          current.objectType.equalsIgnoreCase("VIEW"))
      {
        // The ON target is qualified with its schema only when that schema differs from the
        // session user. For example, user SCOTT with onSchema SCOTT and onTable EMP gives "EMP";
        // otherwise it gives "SCOTT"."EMP".
        if(userName.equalsIgnoreCase(current.onSchema))
        {
          vdbParamList.addItem( "\"" +
                                current.onTable +
                                "\"" );
        }
        else
          vdbParamList.addItem( "\"" +
                                current.onSchema +
                                "\"." +
                                "\"" +
                                current.onTable +
                                "\"" );
      }
      // Exactly one target parameter is added, chosen by objectType (TABLE or VIEW, SCHEMA, or
      // DATABASE). Any other object type adds none, which shifts the following parameters in the
      // template.
      if (current.objectType.equalsIgnoreCase("SCHEMA"))
        vdbParamList.addItem(onSchemaClause(userName.equalsIgnoreCase(current.onSchema)));
      if (current.objectType.equalsIgnoreCase("DATABASE"))
        vdbParamList.addItem(onDatabaseClause());
      vdbParamList.addItem( referencingClause() );
      vdbParamList.addItem( forEachRowClause() );
      vdbParamList.addItem( whenClause() );
      vdbParamList.addItem( current.triggerBody );
    }

    VdbParamList atvdbParamList = new VdbParamList();

    if ( triDidChange )
    {
      atvdbParamList.addItem( getSchemaName() );
      atvdbParamList.addItem( getObjectName() );
      if ( current.enable )
      {
        atvdbParamList.addItem( "ENABLE" );
      }
      else
      {
        atvdbParamList.addItem( "DISABLE" );
      }
    }

    // When executed, CREATE runs before ALTER, so a trigger that is both redefined and disabled
    // ends up disabled.
    if ( actionType == VboDBObjectImpl.EXECUTE )
    {
      if ( ! triJustEnabled )
        executeDDL(sqlList.getSQLItem("TriggerCreate"), vdbParamList);
      if ( triDidChange )
        executeDDL( sqlList.getSQLItem( "TriggerAlter" ), atvdbParamList );
    }
    else if (actionType == VboDBObjectImpl.SHOW_SQL  )
    {
      String sqlText="";

      if ( ! triJustEnabled )
        sqlText = doShowSQLText(sqlList.getSQLItem("TriggerCreate"), vdbParamList );

      if ( triDidChange )
      {
        // For the shown SQL, the ALTER text is appended directly after the CREATE text. The
        // definition text below inserts a newline between the two instead.
        if ( sqlText.equals( "" ) )
          sqlText = doShowSQLText( sqlList.getSQLItem("TriggerAlter"),
                                   atvdbParamList );
        else
          sqlText = sqlText + doShowSQLText( sqlList.getSQLItem("TriggerAlter"),
                                             atvdbParamList );
      }

      // Replace all the runtime generated nulls '\0' by newline '\n'
      sqlText = sqlText.replace('\0', '\n');
      setSQLText(sqlText);        
    }
    else if ( actionType == VboDBObjectImpl.DEFINITION )
    {
      String sqlText="";

      if ( ! triJustEnabled )
        sqlText = doShowSQLText( sqlList.getSQLItem("TriggerCreate"),
                                 vdbParamList );

      if ( triDidChange )
      {
        if ( sqlText.equals( "" ) )
          sqlText = doShowSQLText( sqlList.getSQLItem("TriggerAlter"),
                                   atvdbParamList );
        else
          sqlText = sqlText + "\n" + doShowSQLText( sqlList.getSQLItem("TriggerAlter"),
                                                    atvdbParamList );
      }

      // Replace all the runtime generated nulls '\0' by newline '\n'
      sqlText = sqlText.replace('\0', '\n');
      setDefinitionText(sqlText);
    }
  }

  /**
   * Checks whether the OnUpdateColsNeedReferesh flag is set
   * @return <p>true if flag is set
   *         <br>false if flag is not set
   * @exception VboInsufficientInitException<br>
   */
  public boolean doesOnUpdateColsNeedReferesh() throws VboInsufficientInitException
  {
    checkInit(1);

    return current.onUpdateColsNeedReferesh ;
  }

  /**
   * Returns the enabled clause.
   * return "ENABLE" if trigger is set to enable or
   * "DISABLE" if trigger is set to disable
   */ 
  private String enableClause()
  {
    return (current.enable ? "ENABLE" : "DISABLE");
  }  

  /**
   * Returns the forEachRow clause.
   * @return "" if each row is not set
   *         "for each row" if each row is set
   */
   private String forEachRowClause()
   {
      // Returns " FOR EACH ROW" with a leading space so it can be appended directly after the
      // preceding clause.
      String snippet = "";

      if (current.forEachRow == false)
      {
         snippet = "";
      }
      else
      {
         snippet = " FOR EACH ROW";
      }
   
      return snippet;
   }

  /**
   * Gets the Before,After or Insteadof field
   * @return Before,After or Insteadof value
   */
  public short getBeforeAfterInsteadof()
      throws VboInsufficientInitException
  {
    checkInit(1);
    
    return current.beforeAfterInsteadof;
  }

  /**
   * Accesses the condition field for the trigger
   * @return condition for the trigger
   */
  public String getCondition() throws VboInsufficientInitException
  {
    checkInit(1);
   
    return current.condition;
  }

  /**
   * Returns the current attribute object.
   */  
  protected VboAttributesObject getCurrent()
  {
    return(current);
  }

  /**
   * Get the errors.<p>
   *
   * @return An array of VbosTrigError objects.
   * @exception VboInsufficientInitException<br>
   */
  public VbosTrigError[] getErrors () throws VboInsufficientInitException
  {
    checkInit(1);
    
    VbosTrigError[] rtn = new VbosTrigError[current.errors.size()];
    for ( int i=0; i < rtn.length; i++ )
    {
      // Copies the errors into a new array, so callers cannot change the stored list through the
      // result.
      rtn[i] = (VbosTrigError)current.errors.elementAt(i);
    }
    
    return rtn;
  }

  /**
   * Access the events.
   * @return the events.
   */
  public String[] getEvents() throws VboInsufficientInitException
  {
    checkInit(1);

    String[] tevNames = new String[current.events.size()];
    for (int i = 0; i < current.events.size(); i++)
    {
      tevNames[i] = (String) current.events.elementAt(i);
    }
    
    return tevNames;
  }

  /**
   * Lookup the implementation object (used by derived classes).
   * @param  object The tie object.
   * @return The implementation.
   */
  protected VboObjectImpl getImplObject(VboObject object)
  {
    _tie_VbosTrigger tieTrigger = (_tie_VbosTrigger)object;
    VbosTriggerImpl triggerImpl = (VbosTriggerImpl)tieTrigger._delegate();
    return(triggerImpl);
  }
  
  /**
   * Accesses the new reference field for the trigger
   * @return newRef
   * @exception VboInsufficientInitException<br>
   */
   public String getNewRef() throws VboInsufficientInitException 
   {
     checkInit(1);
     
     return current.newRef;
   }

  /**
   * Accesses the Object Type field for the trigger
   * @return Object Type
   * @exception VboInsufficientInitException<br>
   */
   public String getObjectType() throws VboInsufficientInitException 
   {
     checkInit(1);
     
     return current.objectType;
   }

  /**
   * Accesses the old reference field for the trigger
   * @return oldRef
   */
   public String getOldRef() throws VboInsufficientInitException 
   {
     checkInit(1);
     
     return current.oldRef;
   }


  /**
   * Accesses on schema field for the trigger
   * @return on schema
   */
   public String getOnSchema() throws VboInsufficientInitException 
   {
     checkInit(1);
     
     return current.onSchema;
   }

  /**
   * Accesses on table field for the trigger
   * @return on table
   */
   public String getOnTable() throws VboInsufficientInitException 
   {
     checkInit(1);
     
     return current.onTable;
   }

  /**
    * Get the on-update columns.
    * @return an array of VbosTriOnUpdColumn.
    */
   public VbosTriOnUpdColumn[] getOnUpdColumns() throws VboInsufficientInitException
   {
     checkInit(1);

     VbosTriOnUpdColumn[] onUpdColumns = new VbosTriOnUpdColumn[current.onUpdColumns.size()];
     // Copies the column objects into a new array. The entries refer to the same objects held in
     // the current list.
     current.onUpdColumns.copyInto(onUpdColumns);

     return(onUpdColumns);
   }

  /**
   * Returns the original attribute object.
   */  
  protected VboAttributesObject getOriginal()
  {
    return(original);
  }

  /**
   * Getter that returns warning message about dropping this trigger.
   * @return warning message.
   */
  public String getRemoveWarning()
  {
    // Builds the drop warning from message 4508, with the trigger name as its only argument.
    Object objParm[] = new Object[1];
    objParm[0] = getObjectName();
    return (vboMsgBundle.getMessage("4508", false, objParm));
  }
   /**
    * Gets the status of the trigger
    * @return the status
    */ 
   public String getStatus() throws VboInsufficientInitException
   {
     checkInit(1);
     
     return current.status;
   }

  /**
   * Returns the tie object.
   * @return The VboObject.
   */
  public VboObject getTieObject()
  {
    VboObject tie = new _tie_VbosTrigger(this);
    return(tie);
  }

  /**
   * Accesses the trigger body for the trigger 
   * @return returns the trigger body.
   */
   public String getTriggerBody() throws VboInsufficientInitException 
   {
     checkInit(1);
     
     return current.triggerBody;
   }

  /**
   * Initializes this trigger object from the data source.
   * @param typesToInit types to initialize.
   * @exception VboInitFailureException.
   */
  protected void initFromDataSource(int typesToInit )
      throws VboInitFailureException
  {
    // Bit 1 of typesToInit selects the trigger's own attributes. Status must load first, and the
    // general and timing data before the columns, because the column reload reads the events,
    // timing and ON table that the earlier steps set.
    if( ( typesToInit & 1 ) > 0 )
    {
      initializeStatusAndErrors(  );
      initializeGeneralAndTiming( );
      // fill the on update columns list and on update columns
      initializeOnUpdateColumns( true );

      // setInit(1) is reached only when every load succeeds. Any VboInitFailureException leaves
      // the trigger uninitialized.
      setInit(1);
    }
  }

  /**
   * Gets the general and timing information of the trigger.
   */
  private void initializeGeneralAndTiming( )
      throws VboInitFailureException
  {
    VdbParamList vdbParamList = new VdbParamList();

    try
    {
      vdbParamList.addItem(getSchemaName());
      vdbParamList.addItem(getObjectName());

      // determine the version of database
      boolean is81Plus = compareDBVersionTo("8.1") < 0 ? false : true ;
      VdbStatement statement = null ;

      // Databases from 8.1 on use a query that also returns the object type as column 9; older
      // versions leave objectType as it was.
      if( is81Plus )
        statement = createStatement(
            sqlList.getSQLItem("TriggerGeneralAndTimingInfo81"), vdbParamList );
      else
        statement = createStatement(
            sqlList.getSQLItem("TriggerGeneralAndTimingInfo"), vdbParamList );

      VdbResultSet trigresultSet = executeQuery( statement );

      if (trigresultSet.next())
      {
        current.onSchema = trigresultSet.getString(1);
        current.onTable = trigresultSet.getString(2);
        // A null table name, as for a trigger with no ON table, becomes "" so that later equals()
        // calls in compare and apply do not meet null.
        if(current.onTable == null) current.onTable = "";
        current.replace = true;

        String status = trigresultSet.getString(3);
        // Any status text that contains ENABLED counts as enabled; anything else counts as
        // disabled.
        current.enable = (status.indexOf("ENABLED") != -1);
        current.triggerBody = trigresultSet.getString(4).trim();

        int pos;
        int where;
        String timing = trigresultSet.getString(5);
        String event = trigresultSet.getString(6);
        event.trim();
        // The timing string holds BEFORE/AFTER and EACH ROW; the event
        // string holds the events separated by " OR ".

        where = timing.indexOf("BEFORE");
        // BEFORE is checked first, then AFTER. Timing text that contains neither becomes 2, the
        // INSTEAD OF value.
        if (where != -1)
          current.beforeAfterInsteadof = 0;
        else
        {
          where = timing.indexOf("AFTER");
          if (where != -1)
            current.beforeAfterInsteadof = 1;
          else
            current.beforeAfterInsteadof = 2;
        }

        // let's parse the event string
        current.events = new Vector<String>();
        current.events.removeAllElements();
        pos = 0;
        where = -1;
        // Splits the event text on " OR " separators. For example, "INSERT OR UPDATE " yields
        // "INSERT", then a tail of "UPDATE " whose single trailing space is stripped below, giving
        // the events INSERT and UPDATE.
        while(event.indexOf(" OR ", pos) != -1)
        {
          where = event.indexOf(" OR ", pos);
          String tempStr = event.substring(pos, where);
          current.events.addElement(tempStr);
          pos = where + " OR ".length();
        }
        // The text after the last separator (or the whole string when there is no " OR ") always
        // becomes the last event, so the list is never empty after parsing.
        String tempStr = event.substring(pos);
        if ( tempStr.endsWith( " " ) )
        {
          tempStr = tempStr.substring( 0, tempStr.length() - 1 );
        }
        current.events.addElement( tempStr );

        current.forEachRow = ( timing.indexOf("EACH ROW") != -1 );
          
        // The referencing names and the WHEN condition are read only for row triggers; statement
        // triggers keep their existing values.
        if (current.forEachRow)
        {
          String refrencing =  trigresultSet.getString(7);
          if (trigresultSet.wasNull() == false)
          {
            int start = 0;
            int end = 0;

            // The referencing text is expected in the form "REFERENCING NEW AS <n> OLD AS <o>".
            // For example, "REFERENCING NEW AS N OLD AS O" gives newRef "N" and oldRef "O".
            start = refrencing.indexOf( "REFERENCING NEW AS " );

            if( start != -1 )
            {
              refrencing = refrencing.substring(
                  "REFERENCING NEW AS ".length() );

              end = refrencing.indexOf( " OLD AS " );
              if( end != -1 )
              {
                current.newRef = refrencing.substring( 0, end );
                current.oldRef = refrencing.substring( end +
                                                       " OLD AS ".length() );
              }
              else
              {
                current.newRef = refrencing;
                current.oldRef = "";
              }
            }

            // The default names OLD and NEW (in any case) are stored as "", so referencingClause
            // writes them back as the defaults and a default clause compares equal to an absent
            // one.
            if(current.oldRef.toUpperCase().equals("OLD"))
              current.oldRef = "";
            if(current.newRef.toUpperCase().equals("NEW"))
              current.newRef = "";
          }
          String clc = trigresultSet.getString(8); 

          if (trigresultSet.wasNull() == false)
          {
            current.condition = clc;
          }
        }
        if(is81Plus)
        {
          current.objectType = trigresultSet.getString( 9 );
          current.objectType = current.objectType.trim();
        }
        statement.close();
      }
      else
      {
        statement.close();

        throw new VboInitFailureException(0,
                                          vboMsgBundle.getMessage( "1500", true ),
                                          new String[]{});
      }
    }
    catch (VdbLostConnectionException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: initializeGeneralAndTiming(): " 
                     + "VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();
      
      throw new VboInitFailureException(e.oracleError , 
                                        vboMsgBundle.getMessage( "1508", true )
                                        + e.reason,
                                        new String[]{});
    }
    catch(VdbSQLException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: initializeGeneralAndTiming(): " 
                     + "VdbSQLException: " + e.reason );
      VxxtTRACE.stackTrace();
      
      throw new VboInitFailureException(e.oracleError , 
                                        vboMsgBundle.getMessage( "1508", true )
                                        + e.reason,
                                        new String[]{});
    }
  }

  /**
   * Initializes the triggers Onupdate column list
   * this will be used for Onupdate clause
   * @param initWithFireTriggerStatus <br>
   *        true if initialize with firetrigger value <br>
   *        false otherwise
   * @exception VboInitFailureException.
   */
  private void initializeOnUpdateColumns( boolean initWithFireTriggerStatus )
      throws VboInitFailureException
  {
    // removing all the on-update columns that were previously stored to the vector
    current.onUpdColumns.removeAllColumns();

    // The column list is always cleared first, so a trigger with no UPDATE event, or an INSTEAD OF
    // trigger, ends up with an empty list rather than a stale one.
    if( ! isUpdateMode() )
    {
      // this event is not available in the list
      return;
    }

    // it is not applicable in case of Instead of trigger
    if( current.beforeAfterInsteadof == 2 )
    {
       return;
    }

    try
    {
      VdbParamList vdbParamList = new VdbParamList();
      vdbParamList.addItem( current.onSchema );
      vdbParamList.addItem( current.onTable );

      // The first query lists every column of the ON table with fire flags off. The second query,
      // when requested, marks the columns named in the trigger's UPDATE OF clause.
      VdbStatement statement = createStatement(
          sqlList.getSQLItem("ColumnList"), vdbParamList );
      VdbResultSet resultSet = executeQuery( statement );

      while( resultSet.next() )
      {
        current.onUpdColumns.addColumn( resultSet.getString(1) );
      }
      statement.close();

      // we have the data to enter into VbosTriOnUpdColumn objects
      // try to update the firetrigger flag too, if possible.
      if ( initWithFireTriggerStatus == true )
      {   
        vdbParamList = new VdbParamList();
        vdbParamList.addItem(getSchemaName());
        vdbParamList.addItem(getObjectName());

        statement = createStatement(
            sqlList.getSQLItem("OnUpdColumnsList"), vdbParamList );
        resultSet = executeQuery( statement );

        while( resultSet.next() )
        {
          current.onUpdColumns.setColumnFireTrigger(resultSet.getString(1), true);
        }
        statement.close( );
      }
    }
    catch (VdbLostConnectionException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: initializeOnUpdateColumns(): " 
                     + "VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(e.oracleError , 
                                        vboMsgBundle.getMessage( "1508", true )
                                        + e.reason,
                                        new String[]{});
    }
    catch(VdbSQLException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: initializeOnUpdateColumns(): " 
                     + "VdbSQLException: " + e.reason );
      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(e.oracleError , 
                                        vboMsgBundle.getMessage( "1508", true )
                                        + e.reason,
                                        new String[]{});
    }
  }

  /**
   * Initializes status and errors.
   * @exception VboInitFailureException.
   */
  private void initializeStatusAndErrors( ) 
      throws VboInitFailureException
  {
    try
    {
       VdbParamList vdbParamList = new VdbParamList();
       vdbParamList.addItem(getSchemaName());
       vdbParamList.addItem(getObjectName());
       vdbParamList.addItem("TRIGGER");

       // Status and errors use the shared PL/SQL object queries with type TRIGGER.
       VdbStatement resultStatement = 
          createStatement( VbosPLSqlObjectSQLList.sqlList.getSQLItem( "PLSqlObjectStatus" ), 
                           vdbParamList );       

       VdbResultSet resultSet = executeQuery( resultStatement );

       if (resultSet.next())
       {
         current.status = resultSet.getString(1);
         current.replace = true;
         resultStatement.close();
       }
       else
       {
         resultStatement.close();
         throw new VboInitFailureException(0,
                                           vboMsgBundle.getMessage( "1500", true ),
                                           new String[]{});
       }
       current.errors.removeAllElements();
       // Errors are fetched only when the status is invalid (compared ignoring case). The error
       // list is always cleared first, so a valid trigger reports no errors.
       if ( current.status.equalsIgnoreCase( "invalid" ) )
       {
          //parse the error text and create the error list
          VbosPLSqlObjectSQLList.sqlList.getSQLItem( "PLSqlObjectErrors" ).doSubs(vdbParamList);
          resultStatement = createStatement( VbosPLSqlObjectSQLList.sqlList.getSQLItem( "PLSqlObjectErrors" ),
                                             vdbParamList );

          resultSet = executeQuery( resultStatement );
          while(resultSet.next())
          {
              VbosTrigError tempError = new VbosTrigError( resultSet.getShort(1),
                                                               resultSet.getShort(2),
                                                               resultSet.getString(3));
             current.errors.addElement(tempError);
          }

          resultStatement.close();
       }
    }
    catch (VdbLostConnectionException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: initializeStatusAndErrors(): " 
                     + "VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(e.oracleError , 
                                        vboMsgBundle.getMessage( "1508", true )
                                        + e.reason,
                                        new String[] {""});
    }
    catch(VdbSQLException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: initializeStatusAndErrors(): " 
                     + "VdbSQLException: " + e.reason );
      VxxtTRACE.stackTrace();

      throw new VboInitFailureException(e.oracleError , 
                                        vboMsgBundle.getMessage( "1508", true )
                                        + e.reason,
                                        new String[] {e.sqlStmt});
    }
  }

  /**
   * Compares two attribute objects and records the differences.
   * @param inAttrs  input attribute object.
   * @param outAttrs output attribute object.
   * @param diffList list to append differences to.
   */
  protected void internalCompare( VboAttributesObject inAttrs,
                                  VboAttributesObject outAttrs,
                                  VbzuDiffCollection diffList )
  {
    super.internalCompare( inAttrs, outAttrs, diffList );
    VbosTriggerAttributes trigInAttrs = (VbosTriggerAttributes)inAttrs;
    VbosTriggerAttributes trigOutAttrs = (VbosTriggerAttributes)outAttrs;

    // Trigger attributes are compared only once they have been loaded with mask 1. Before that,
    // only the superclass attributes produce differences.
    if( isInitialized(1) )
    {
      // compare all the VbosTrigger own attributes
      if( !trigInAttrs.status.equals( trigOutAttrs.status ) )
        diffList.insertScalarEntry(VbzuDiffAttribute.STATUS, 
            new VbzuStringDiffValue(trigInAttrs.status), 
            new VbzuStringDiffValue(trigOutAttrs.status));
      if( !trigInAttrs.onSchema.equals( trigOutAttrs.onSchema ) )
        diffList.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, 
            new VbzuStringDiffValue(trigInAttrs.onSchema), 
            new VbzuStringDiffValue(trigOutAttrs.onSchema));
      if( !trigInAttrs.onTable.equals( trigOutAttrs.onTable ) )
        diffList.insertScalarEntry(VbzuDiffAttribute.ON_OBJECT, 
            new VbzuStringDiffValue(trigInAttrs.onTable), 
            new VbzuStringDiffValue(trigOutAttrs.onTable));
      if( trigInAttrs.enable != trigOutAttrs.enable )
        diffList.insertScalarEntry(VbzuDiffAttribute.ENABLED, 
            new VbzuBoolDiffValue(trigInAttrs.enable), 
            new VbzuBoolDiffValue(trigOutAttrs.enable));
      if( !trigInAttrs.objectType.equals( trigOutAttrs.objectType ) )
        diffList.insertScalarEntry(VbzuDiffAttribute.OBJECT_TYPE, 
            new VbzuStringDiffValue(trigInAttrs.objectType), 
            new VbzuStringDiffValue(trigOutAttrs.objectType));

      boolean bodyOk  = false;
      // With logical comparison enabled, bodies that differ only in ways
      // VxxString.logicalSQLStringsEqual ignores are treated as equal.
      if( getDoLogicalSQLCompare() )
      {
        bodyOk =
          VxxString.logicalSQLStringsEqual( trigInAttrs.triggerBody,
                                        trigOutAttrs.triggerBody );
      }
      else
      {
        bodyOk =
           trigInAttrs.triggerBody.equals( trigOutAttrs.triggerBody );
      }
      if(bodyOk == false)
        diffList.insertScalarEntry(VbzuDiffAttribute.BODY, 
            new VbzuStringDiffValue(trigInAttrs.triggerBody), 
            new VbzuStringDiffValue(trigOutAttrs.triggerBody));
      if( trigInAttrs.beforeAfterInsteadof != trigOutAttrs.beforeAfterInsteadof )
      {
        VbzuBfrOrAftrDiffValue inAttrsbfr = null;
        VbzuBfrOrAftrDiffValue outAttrsbfr = null;

        if (trigOutAttrs.beforeAfterInsteadof == 0)
        {
          inAttrsbfr = VbzuBfrOrAftrDiffValue.BEFORE;
        }
        else if(trigOutAttrs.beforeAfterInsteadof == 1)
        {
          inAttrsbfr = VbzuBfrOrAftrDiffValue.AFTER;
        }
        else
        {
          inAttrsbfr = VbzuBfrOrAftrDiffValue.INSTEAD_OF;
        }
        if (trigInAttrs.beforeAfterInsteadof == 0)
        {
          outAttrsbfr = VbzuBfrOrAftrDiffValue.BEFORE;
        }
        else if(trigInAttrs.beforeAfterInsteadof == 1)
        {
          outAttrsbfr = VbzuBfrOrAftrDiffValue.AFTER;
        }
        else
        {
          outAttrsbfr = VbzuBfrOrAftrDiffValue.INSTEAD_OF;
        }
        diffList.insertScalarEntry( VbzuDiffAttribute.TIME, outAttrsbfr,
                                    inAttrsbfr );
      }
      // compare Update
      //  if capable of UPDATE triggers
      if( trigOutAttrs.hasEvent( "UPDATE" ) )
      {
        boolean isOnUpdColsDifferent = false;
        // first check whether the no. of elements are same or not
        if( trigInAttrs.onUpdColumns.size() == trigOutAttrs.onUpdColumns.size() )
        {
          // compare each on column, and if any one is different stop
          for( int j = 0; j < trigOutAttrs.onUpdColumns.size(); j ++ )
          {
            VbosTriOnUpdColumn inAttrsOCol = trigInAttrs.onUpdColumns.columnAt( j );
            VbosTriOnUpdColumn outAttrsOCol = trigOutAttrs.onUpdColumns.columnAt( j );
            if (  ! inAttrsOCol.name.equals( outAttrsOCol.name ) ||
                 inAttrsOCol.fireTrigger != outAttrsOCol.fireTrigger )
            {
              isOnUpdColsDifferent = true;
              break;
            }
          }
        }
        else
        {
          isOnUpdColsDifferent = true;
        }

        if( isOnUpdColsDifferent )
        {
          if( trigOutAttrs.hasEvent( "UPDATE" ) )
          {
            VbzuCommaListDiffValue inAttrsUpdCol = new VbzuColumnListDiffValue();
            VbzuCommaListDiffValue outAttrsUpdCol = new VbzuColumnListDiffValue();

            for( int i = 0; i< trigInAttrs.onUpdColumns.size(); i++ )
            {
              VbosTriOnUpdColumn inAttrsOnUpdCol = trigInAttrs.onUpdColumns.columnAt(i);
              if( inAttrsOnUpdCol.fireTrigger )
              {
                inAttrsUpdCol.addEntry(inAttrsOnUpdCol.name);
              }
            }
            for(int i=0; i<trigOutAttrs.onUpdColumns.size(); i++)
            {
              VbosTriOnUpdColumn outAttrsOnUpdCol = trigOutAttrs.onUpdColumns.columnAt(i);
              if( outAttrsOnUpdCol.fireTrigger )
              {
                outAttrsUpdCol.addEntry(outAttrsOnUpdCol.name);
              }
            }
            diffList.insertScalarEntry( VbzuDiffAttribute.UPD_COL_LIST, 
                                        inAttrsUpdCol, outAttrsUpdCol );
          }
        }
      }
      boolean isEventsDifferent = false;
      // first check whether the sizes are same or not
      if( trigInAttrs.events.size() == trigOutAttrs.events.size() )
      {
        // now check one by one whether values are same or not
        for( int i=0; i<trigInAttrs.events.size(); i++)
        {
          // it is assumed that the event names are in upper case
          String inAttrsEvent = (String)trigInAttrs.events.elementAt(i);
          isEventsDifferent = true;
          // now look for its presence in out events list
          for(int j=0; j<trigOutAttrs.events.size(); j++)
          {
            if( inAttrsEvent.equals( (String)trigOutAttrs.events.elementAt(j) ) )
            {
              // current event name found in trigOutAttrs; no need to look further
              isEventsDifferent = false;
              break;
            }
          }
          // do this only if not found; otherwise there is no necessity for checking further
          if( isEventsDifferent )
          {
            break;
          }
        }
      }
      else
      {
        // it means, sizes are different : so definitely an update is needed
        isEventsDifferent = true;
      }

      // record a difference only when the event lists differ
      if( isEventsDifferent )
      {
        VbzuCommaListDiffValue inAttrsEvents = null;
        VbzuCommaListDiffValue outAttrsEvents = null;

        inAttrsEvents = new VbzuColumnListDiffValue();
        outAttrsEvents = new VbzuColumnListDiffValue();

        for(int i=0; i<trigInAttrs.events.size(); i++)
        {
          inAttrsEvents.addEntry((String)trigInAttrs.events.elementAt(i));
        }
        for(int i=0; i<trigOutAttrs.events.size(); i++)
        {
          outAttrsEvents.addEntry((String)trigOutAttrs.events.elementAt(i));
        }
        diffList.insertScalarEntry( VbzuDiffAttribute.TRIGGER_EVENT, 
                                    inAttrsEvents, outAttrsEvents );
      }
      if( trigInAttrs.forEachRow != trigOutAttrs.forEachRow )
      {
        diffList.insertScalarEntry(VbzuDiffAttribute.FOR_EACH_ROW, 
            new VbzuBoolDiffValue(trigInAttrs.forEachRow), 
            new VbzuBoolDiffValue(trigOutAttrs.forEachRow));
      }
      // The referencing names and the WHEN condition are compared whenever either side is a row
      // trigger, since only row triggers emit those clauses.
      if ((trigInAttrs.forEachRow) || (trigOutAttrs.forEachRow))
      {
        boolean whenOk = false;

        if( !trigInAttrs.oldRef.equals( trigOutAttrs.oldRef ) )
          diffList.insertScalarEntry(VbzuDiffAttribute.OLD_REF, 
              new VbzuStringDiffValue(trigInAttrs.oldRef), 
              new VbzuStringDiffValue(trigOutAttrs.oldRef));
        if( !trigInAttrs.newRef.equals( trigOutAttrs.newRef ) )
          diffList.insertScalarEntry(VbzuDiffAttribute.NEW_REF, 
              new VbzuStringDiffValue(trigInAttrs.newRef), 
              new VbzuStringDiffValue(trigOutAttrs.newRef));
        if( getDoLogicalSQLCompare() )
        {
          whenOk = VxxString.logicalSQLStringsEqual( trigInAttrs.condition,
                                                   trigOutAttrs.condition );
        }
        else
        {
          whenOk = trigInAttrs.condition.equals( trigOutAttrs.condition );
        }
        if(whenOk == false) 
            diffList.insertScalarEntry(VbzuDiffAttribute.WHEN_CONDITION, 
                new VbzuStringDiffValue(trigInAttrs.condition), 
                new VbzuStringDiffValue(trigOutAttrs.condition));
        }
      }
  }
   
  
  /** 
   * Is this a delete trigger?
   * @return True if of type delete.
   * @exception VboInsufficientInitException.
   */
  public boolean isDelete() throws VboInsufficientInitException
  {
    checkInit(1);
    
    for ( int i=0; i < current.events.size(); i++ )
    {
      // Event names are matched exactly, so this relies on events being stored in upper case.
      if ( ((String)current.events.elementAt(i)).equals("DELETE") )
        return(true);
    }

    return(false);
  }
   
  /**
   * Accesses the enable field for the trigger 
   * @return returns enable if trigger is enabled.
   * @exception VboInsufficientInitException<br>
   */
  public boolean isEnabled() throws VboInsufficientInitException
  {
    checkInit(1);
   
    return(current.enable);
  }

  /**
   * Accesses the For Each Row field for the trigger 
   * @return returns true if trigger is FOREACHROW.
   * @exception VboInsufficientInitException<br>
   */
   public boolean isForEachRow() throws VboInsufficientInitException 
   {
     checkInit(1);

     return(current.forEachRow);
   }

  /**
   * Is this an insert trigger?
   * @return True if it is an insert trigger.  False otherwise.
   */ 
  public boolean isInsert() throws VboInsufficientInitException
  {
    checkInit(1);
   
    for ( int i=0; i < current.events.size(); i++ )
    {
      if ( ((String)current.events.elementAt(i)).equals("INSERT") )
        return(true);
    }
    
    return(false);
  }

  /* 
   *  If the trigger's only changed value is whether it is enabled or disabled?
   *  Returns:  whether this is modified and only enabled and disabled attributes are changed.
   */
  private boolean isOnlyEnableModified(
  )
  {
    boolean result = false;

    // A trigger being created has no modifications to inspect.
    if ( isCreating( ) )
    {
      return false;
    }

    // The result is true only when there is at least one modification and every modification is
    // ENABLED. An empty diff returns false, so doSQL does not skip the CREATE step.
    VbzuDiffCollection diffs = getModifications( );
    if ( diffs.isEmpty( ) )
    {
      return false;
    }
    result = true;
    // Enumerate through all of the modifications, checking the attribute name
    //  as we do so.
    VbzuDiffEntryEnum vdee = diffs.elements( );
    VbzuDiffEntry de = vdee.nextEntry( );
    while ( de != null )
    {
      // Attribute types are compared by reference, which relies on the VbzuDiffAttribute values
      // being shared constants.
      if ( de.getAttributeType( ) != VbzuDiffAttribute.ENABLED )
      {
        // Found something other than whether it is enabled or disabled.
        //  Stop here.
        result = false;
        break;
      }
      de = vdee.nextEntry( );
    }
    return result;
  }

   /**
    * Accesses the replace field for the trigger 
    * @return returns true if should replace in database.
    */
  public boolean isReplaced() throws VboInsufficientInitException
  {
    checkInit(1);
   
    return(current.replace);
  }

  /**
   * Is this an update trigger?
   * @return True if it is an update trigger.  False otherwise.
   *
   */ 
  public boolean isUpdate() throws VboInsufficientInitException 
  {
     checkInit(1);     

     for ( int i=0; i < current.events.size(); i++ )
     {
       if ( ((String)current.events.elementAt(i)).equals("UPDATE") )
        return(true);
     }
     return(false);
  }

  /**
   * Common routine to test whether the trigger is in update mode
   * this method is not expecting VboInsufficientInitException
   *
   *@return true if the trigger is in update mode
   *<br>false otherwise
   */
  private boolean isUpdateMode()
  {
    // This repeats the check in isUpdate without checkInit, so it can run while initialization is
    // still in progress.
    for ( int i=0; i < current.events.size(); i++ )
    {
      if ( ((String)current.events.elementAt(i)).equals("UPDATE") )
        return(true);
    }
    return(false);
  }

  /** 
   * Maps the schema names<p>
   *
   * @param map The mapping to use.
   */
  public void mapSchemaNames(VbzuSchemaMap map)
  {
    super.mapSchemaNames(map);
    // Only the ON schema is remapped here; the trigger's own schema is remapped by the superclass.
    current.onSchema = map.applyMap(current.onSchema);
  }

  /**
   * Returns the DATABASE clause
   */
  private String onDatabaseClause()
  {
    // Build the ON DATABASE clause
    String theClause = "DATABASE";
    return( theClause );
  }

  /**
   * Returns the events clause
   */
  private String onEventClause()
  {
    // The clause starts with a newline and puts each later event after "\nOR ". For example,
    // INSERT and DELETE give "\nINSERT\nOR DELETE". With no events it is just "\n".
    String theClause = "\n";
    for(int i=0; i< current.events.size(); i++)
    {
      if(i != 0)
        theClause += "\nOR ";
      theClause += (String)current.events.elementAt(i);
    }
    return theClause;
  }

  /**
   * Returns the SCHEMA clause, qualified with the schema name
   * when it does not match the session user.
   */
  private String onSchemaClause(boolean matchingSchemas )
  {
    // Build the ON SCHEMA clause
    //   <schema> or <namespace>.schema
    String theClause;

    // When the schema differs from the session user, the clause is qualified. For example, schema
    // HR gives "HR".SCHEMA.
    if (matchingSchemas)
      theClause = "SCHEMA";
    else
      theClause = "\"" +
                        current.onSchema +
                        "\"" +
                        ".SCHEMA";

    return( theClause );
  }

  /**
   * Returns the OF column list for an update trigger
   */
  private String onUpdateColumnsClause()
  {
    String snippet = "";
    // The OF clause is emitted only for update triggers, and only for columns flagged to fire. For
    // example, flagged columns A and B give ' OF "A", "B"'; with no flagged columns the clause is
    // empty.
    if( ! isUpdateMode()  )
      return snippet;
    else if( current.onUpdColumns.size() == 0)
      return snippet;
    
    boolean doneOnceAlready = false;
    for(short i=0; i<current.onUpdColumns.size(); i++)
    {
      VbosTriOnUpdColumn col = current.onUpdColumns.columnAt(i);
   
      if(col.fireTrigger == true)
      {
        if(doneOnceAlready == false)
        {
          snippet = " OF \"" + col.name + "\"";
          doneOnceAlready = true;
        }
        else
          snippet = snippet + ", \"" + col.name + "\"";
      }
    }
    return snippet;
  }

  /**
   * Adds the REFERENCING OLD AS [oldreferencing] NEW AS [newreferencing] 
   * only if for each row is enabled and old and new are not both blank.
   */
  private String referencingClause()
  {
    String snippet = "";
    if (current.forEachRow == false)
    {
      snippet = "";
    }
    else
    {   
       // When both names are blank, the clause is omitted. When only one is set, the other is
       // written as its default. For example, oldRef "" and newRef "N" give " REFERENCING OLD AS
       // OLD NEW AS N".
       if ((current.oldRef.equals("")) && (current.newRef.equals("")))
       {   
          snippet = "";
       }  
       else 
       {
          snippet = " REFERENCING OLD AS ";
          if (current.oldRef.equals(""))
          { 
             snippet = snippet + "OLD";
          }
          else
          {  
             snippet = snippet + current.oldRef;
          }
  
          snippet = snippet + " NEW AS ";
  
          if (current.newRef.equals(""))
          {
             snippet = snippet + "NEW";
          }
          else 
          {
             snippet = snippet + current.newRef;
          }
      }
   }

   return snippet;
  }   

  /**
   * Removes the trigger from the data source.
   * @exception VboDataSourceUpdateException.
   */
  public void removeFromDataSource() 
      throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList vdbParamList = new VdbParamList();
      vdbParamList.addItem(getSchemaName());
      vdbParamList.addItem(getObjectName());
      executeDDL(sqlList.getSQLItem("TriggerDrop"), vdbParamList);
      return;
    }
    catch(VdbLostConnectionException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: removeFromDataSource(): " 
                     + "VdbLostConnectionException: " + e.reason );
      VxxtTRACE.stackTrace();

      throw new VboDataSourceUpdateException(e.oracleError , 
                                             vboMsgBundle.getMessage( "4566", true )
                                             + e.reason,
                                             new String[] {""});
    }
    catch (VdbSQLException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: removeFromDataSource(): " 
                     + "VdbSQLException: " + e.reason );
      VxxtTRACE.stackTrace();

      throw new VboDataSourceUpdateException(e.oracleError , 
                                             vboMsgBundle.getMessage( "4566", true ) 
                                             + e.reason,
                                             new String[] {e.sqlStmt});
    }
  }

  /**
   * Returns the REPLACE clause, if need be
   *
   */
  private String replaceClause()
  {
      // A trigger loaded from the database always has replace set, so regenerated DDL uses CREATE
      // OR REPLACE.
      if(current.replace)
        return "OR REPLACE ";
      else
        return "";
  }

  /**
   * Saves the current settings (in the form of attribute settings)
   * to the original attribute object according to the save mode.
   * @param mode A bitmask of attributes to save to original.
   */
  protected void saveSelectiveState(int mode)
  {
    super.saveSelectiveState(mode);
    
    // Bit 1 copies every trigger attribute. The column list and the event vector are cloned so
    // that later edits to current do not change original, which the next compare depends on.
    if( ( mode & 1 ) > 0 )
    {
      // copy over all trigger's attributes from current to original
       original.status = current.status;
       original.onSchema = current.onSchema;
       original.onTable = current.onTable;
       original.replace = current.replace;
       original.enable = current.enable;
       original.triggerBody = current.triggerBody;
       original.beforeAfterInsteadof = current.beforeAfterInsteadof;
       original.onUpdateColsNeedReferesh = current.onUpdateColsNeedReferesh;
       original.onUpdColumns = (VbosTriOnUpdColumnList)current.onUpdColumns.clone();
       original.forEachRow = current.forEachRow;
       original.oldRef = current.oldRef;
       original.newRef = current.newRef;
       original.condition = current.condition;
       original.objectType = current.objectType;
       original.events = (Vector<String>) current.events.clone( );
    }
  }

  /**
   * Sets the before after instead of field
   * @param when     0 (before), 1 (after) or 2 (instead of)
   */
  public void setBeforeAfterInsteadof(short when)
      throws VboInsufficientInitException
  {
    checkInit(1);
    
    // Values outside 0 to 2 are silently ignored and the previous timing is kept.
    if((when == 0) || (when == 1)
       || (when == 2))
    {
      current.beforeAfterInsteadof = when;
    }
  }

  /**
   * Sets the fire trigger status for an on-update column.
   * @param columnName name of the column
   * @param fireTrigger boolean value to set the fireTrigger flag
   * @exception  VboInsufficientInitException.
   */
  public void setColumnFireTrigger( String columnName, boolean fireTrigger )
      throws VboInsufficientInitException
  {
    checkInit(1);

    current.onUpdColumns.setColumnFireTrigger( columnName, fireTrigger);
  }

  /**
   * Sets the firetrigger status for an on-update column
   * the column must be referred by a valid index
   * @param columnIndex index in the on-update columns whose
   *  firetrigger status to be modified
   * @param fireTrigger value to be set to fire trigger
   * @exception VboInsufficientInitException
   */
  public void setColumnFireTrigger( short columnIndex,
                                    boolean fireTrigger )
      throws VboInsufficientInitException
  {
     checkInit(1);

     current.onUpdColumns.setColumnFireTrigger( columnIndex, fireTrigger);
  }
   
  /*
   * Set the trigger condition
   * @param cond The trigger condition
   */
   public void setCondition(String cond) throws VboInsufficientInitException 
   {
      checkInit(1);
   
      current.condition = cond;
   }

  /**
   * Sets the current attribute object.
   * @param atts The attributes object.
   */
  protected void setCurrent(VboAttributesObject atts)
  {
    current = (VbosTriggerAttributes)atts;
  }

  /**
   * Is this a delete trigger?
   * @param isIt True if it is a delete trigger.
   */
  public void setDelete(boolean isIt) throws VboInsufficientInitException
  {
    checkInit(1);

    if(isIt == false)
    {
      // Removes each matching DELETE entry from the event list.
      for(int i=0; i<current.events.size(); i++)
        if(((String)current.events.elementAt(i)).equals("DELETE"))
          current.events.removeElementAt(i);
    }
    else if(!isDelete())
      current.events.addElement("DELETE");
  }

  /**
   * Sets the enabled field for the trigger.
   * @param e enable trigger if true
   */
  public void setEnable(boolean e) throws VboInsufficientInitException
  {
    checkInit(1);

    current.enable = e;
  }

  /**
   * Sets the event field for the trigger
   * @param events The events to set.
   */
  public void setEvents(String events[]) 
      throws VboInsufficientInitException
  {
    checkInit(1);

    // The events vector is replaced rather than cleared, so any clone held by original is not
    // affected.
    current.events = new Vector<String>();
    current.events.removeAllElements();
    for(int i = 0; i < events.length; i++)
    {
      current.events.addElement(events[i]);
    }
  }

  /**
   * Sets the trigger on each row
   * @param forEachRow Will the trigger fire on each row
   */
  public void setForEachRow(boolean forEachRow) 
      throws VboInsufficientInitException
  {
    // Changing the row setting always clears the referencing names and the condition, since they
    // apply only to row triggers.
    checkInit(1);

    current.forEachRow = forEachRow;
    current.oldRef = "";
    current.newRef = "";
    current.condition = "";
  }

  /**
   * Is this an insert trigger?
   * @param isIt True if insert trigger.
   */ 
  public void setInsert(boolean isIt) 
      throws VboInsufficientInitException
  {
    checkInit(1);

    if(isIt == false)
    {
      for(int i = 0; i < current.events.size(); i++)
        if(((String)current.events.elementAt(i)).equals("INSERT"))
          current.events.removeElementAt(i);
    }
    else if(!isInsert())
      current.events.addElement("INSERT");
  }

   /**
    * Set the newRef for for each row
    * @param newRef The reference of the new column in the row has been modified
    */
   public void setNewRef(String newRef) 
       throws VboInsufficientInitException
   {
     checkInit(1);
     
     current.newRef = newRef;
   }
   
  /**
   * Sets the object type
   * @param objectType the object type for the trigger.
   */ 
   public void setObjectType(String objectType) 
       throws VboInsufficientInitException 
   {
     checkInit(1);

     current.objectType = objectType;
    }

   /**
    * Set the old reference for for each row
    * @param oldRef The reference of the column before the row has been modified
    */
   public void setOldRef(String oldRef) 
      throws VboInsufficientInitException
   {
     checkInit(1);
     
     current.oldRef = oldRef;
   }
   
  /** 
   * Set on schema for the trigger
   * @param schema The objects that the trigger depends on are in this schema
   */
   public void setOnSchema(String schema) 
       throws VboInsufficientInitException
   {
     checkInit(1);
     
     current.onSchema = schema;
   }

  /**
   * Set on table for the trigger
   * @param table The name of the table the trigger is based on
   */
   public void setOnTable(String table) 
       throws VboInsufficientInitException, VboInitFailureException
   {
     checkInit(1);
     
     current.onTable = table;

     // Changing the table only flags the column list for refresh when the trigger has an UPDATE
     // event; the list itself is not reloaded here.
     if( isUpdateMode() )
     {
       current.onUpdateColsNeedReferesh = true;
     }
   }

  /**
   * Set the on update columns need referesh or not
   *
   * @param onUpdateColsNeedReferesh mark as need referesh or not
   */
   public void setOnUpdateColsNeedReferesh( boolean onUpdateColsNeedReferesh )
       throws VboInsufficientInitException, VboInitFailureException
   {
     checkInit(1);

     current.onUpdateColsNeedReferesh = onUpdateColsNeedReferesh;
   }

  /**
   * Sets the original attribute object.
   * @param atts The attributes object.
   */  
  protected void setOriginal(VboAttributesObject atts)
  {
    original = (VbosTriggerAttributes)atts;
  }

   /**
    * Sets the replace field
    * @param r Replace code if the trigger already exists in database
    */
  public void setReplace(boolean r) 
      throws VboInsufficientInitException
  {
    checkInit(1);

    current.replace = r;
  }

  /* Does: Set the trigger body
   * @param b The trigger body
   */
  public void setTriggerBody(String b) 
      throws VboInsufficientInitException
  {
    checkInit(1);

    current.triggerBody = b;
  }

  /**
   * Is this an update trigger?
   * @param isIt True if it is an update trigger.
   */ 
  public void setUpdate(boolean isIt)
      throws VboInsufficientInitException, VboInitFailureException
  {
    checkInit(1);

    // After UPDATE is added or removed, the column list is always reloaded without fire flags.
    // Removing UPDATE leaves the list empty, and adding it lists the table's columns with all
    // flags off.
    if(isIt == false)
    {
      for(int i = 0; i < current.events.size(); i++)
        if(((String)current.events.elementAt(i)).equals("UPDATE"))
          current.events.removeElementAt(i);
    }
    else if(!isUpdate())
      current.events.addElement("UPDATE");
    // reload the on-update column list, without fire trigger status
    initializeOnUpdateColumns( false );
  }


  /**
   * Updates the trigger in the data source.
   * @param refresh flag
   * @exception VboValidateException
   *            VboDataSourceUpdateException.
   */
  public void updateDataSource( boolean refresh ) 
      throws VboValidateException, VboDataSourceUpdateException,
             VboInsufficientInitException
  {
    super.updateDataSource(refresh);
    try
    {
      // After a refreshing update, status and errors are reloaded. A failure to reload is only
      // traced and does not undo the update.
      if ( refresh )
        initializeStatusAndErrors( );
    }
    catch(VboInitFailureException e)
    {
      //trace the error
      VxxtTRACE.out( "VbosTriggerImpl.java: updateDataSource(): " 
                     + "VboInitFailureException: " + e.reason );
      VxxtTRACE.stackTrace();
    }
  }

  /**
   * Validate method.
   * @exception VboValidateException.
   */
  protected void validate() throws VboValidateException
  {
    // The trigger name must be a valid Oracle identifier; otherwise validation fails with message
    // 1506.
    boolean isValid = VxxnStringUtil.isValidOracleID(getObjectName());
    String errMsg;
    // trigger name must be a valid identifier
    if(isValid == false)
    {
      errMsg = vboMsgBundle.getMessage( "1506", true);

      throw new VboValidateException(
         0,
         errMsg,
         new String[]{});
    }
  }

  /**
   * Returns the WHEN clause
   */
  private String whenClause()
  {
    String snippet = "";
    if(current.forEachRow == false)
      snippet = "";
    else
    {
      // The WHEN clause appears only for row triggers that have a non-empty condition. The
      // condition is wrapped in parentheses, for example " WHEN (x > 0)".
      if(current.condition.equals(""))
        snippet = "";
      else
        snippet = " WHEN (" + current.condition + ")";
    }
    return snippet;
  }
}

/* End of File */

/*
 * Keeps a database Java object's attributes as a current and an original copy, fills them from
 * queries on status, times, compile errors and resolvers, and writes changes back to the database.
 * Resolvers are parsed from a parenthesised list into resolver entries, edited by ordinal,
 * compared by position against the original to build diff entries, and rendered back into a
 * RESOLVER clause for compile. Load and drop go through callJava, which runs DBMS_JAVA.loadjava or
 * dropjava and turns any DBMS_OUTPUT text into an error; doSQL either runs that call or shows the
 * matching SQL text. saveSelectiveState copies current values into the original, so later
 * comparisons start from the saved state. Subclasses supply the compile and error SQL items.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
This is the base implementation class for the Java Objects.
*/
public
abstract class VbosJavaObjectImpl extends VbosSchemaObjectImpl
    implements VbosJavaObjectOperations
{
    /**
     * Load and drop flags live on this object, not in the attribute copies, so saveSelectiveState
     * never copies them and internalCompare never compares them; they stay set until changed
     * through setLoadMode or setDropMode.
     */
    boolean m_isLoadMode = false;
    boolean m_isDropMode = false;
    
    /**
     * Replaces the current resolver list with the entries parsed from the database form. The input
     * must be wrapped in an outer pair of parentheses, and each inner element must hold a space
     * between match name and schema name.
     */
    private
    void _parseResolvers(String resolverList)
    {
        String                  remainingList = resolverList;
        String                  elementList   = "";
        short                   ordinal       = 0;
        VbosJavaObjectAttributes currAttrObj  = (VbosJavaObjectAttributes)getCurrent();

        // Strips the outer parentheses: "((com.* SCOTT) (* PUBLIC))" becomes "(com.* SCOTT) (*
        // PUBLIC)".
        remainingList = remainingList.substring(remainingList.indexOf('(') +1, remainingList.lastIndexOf(')'));

        // The list is cleared before parsing, so the parsed entries replace any earlier ones
        // instead of being appended to them.
        currAttrObj.resolvers.removeAllResolvers();

        // Each pass consumes one "(match schema)" group. Text between groups, such as spaces, is
        // skipped because the next search starts at '('.
        while ( remainingList.indexOf('(') >= 0 ) {
            // The inner text of the first remaining group. For the example above, the first pass
            // gives "com.* SCOTT".
            elementList = remainingList.substring(remainingList.indexOf('(') +1, remainingList.indexOf(')'));
            elementList.trim();
            VbosJavaResolver newResolver = VbosJavaResolverList.createAResolver(ordinal);
            // The match name runs up to the first space and the schema name starts after the last
            // space, so "com.* SCOTT" gives "com.*" and "SCOTT".
            newResolver.matchname = elementList.substring(0, elementList.indexOf(' '));
            newResolver.schemaname = elementList.substring(elementList.lastIndexOf(' ')+1);
            // Parsed resolvers are marked as not new because they come from the database.
            newResolver.isNew    = false;
            currAttrObj.resolvers.addResolver(newResolver);
            // Drops the consumed group. " (* PUBLIC)" is left after the first pass and "" after
            // the second, which ends the loop.
            remainingList = remainingList.substring(remainingList.indexOf(')') +1);
            ordinal++;
        }
        // Sets the next free ordinal to the number of parsed entries. With two groups it becomes
        // 2, so getNextResolverOrdinal hands out 2 next.
        currAttrObj.resolvers.resolverOrdinal = ordinal;
    }


    /**
     * Adds a resolver to the resolver list.
     * 
     * @param    newResolver the new resolver to be added
     */
    public
    void addResolver(VbosJavaResolver newResolver)
        throws VboInsufficientInitException
    {
        // Adds to the current copy only. The change shows up as a diff against the original until
        // saveSelectiveState with bit 2 is called.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        checkInit(2);

        currAttrObj.resolvers.addResolver(newResolver);
    }


    /**
     * Lets the superclass apply the entry first. A STATUS entry it did not handle is still
     * reported as applied; any other unhandled entry returns false.
     */
    public
    boolean applyDiff( VbzuDiffEntry entry )
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        if ( super.applyDiff(entry) ) {

            return true;

        } else {

            entry.getNewValue();

            if ( entry.getAttributeType().equals(VbzuDiffAttribute.STATUS) ) {
                return true;
            } else {
                return false;
            }

        }
    }


    /**
    Internal routine for calling DBMS_JAVA.
    */
    protected
    void callJava()
        throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
    {
        // Enables server output with a 10000 buffer before the load or drop call, so that the
        // messages of that call can be read back with dbms_output.get_line below.
        String sqlQuery = "call dbms_java.set_output( 10000)";
        VdbCallableStatement setOutPutStatement = getSession().createCallableStatement( sqlQuery );
        getSession().executeQuery( setOutPutStatement );

        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        // The one-argument loadjava is the default. The two-argument form is used when resolver
        // options are set, and dropjava overrides both, so drop mode always wins over the resolver
        // choice.
        sqlQuery = "call dbms_java.loadjava(?)";
        if ( !(currAttrObj.resolverOptions.equals("")) ) {
            sqlQuery = "call dbms_java.loadjava(?,?)";        
        }

        if ( isDropMode() ) {
        	sqlQuery = "call dbms_java.dropjava(?)";
        }

        // The first bind is always the general options. The second is bound only under the same
        // condition that chose the two-argument loadjava, so the placeholder count matches the SQL
        // text.
        VdbCallableStatement loadJavaStatement = getSession().createCallableStatement( sqlQuery );
        loadJavaStatement.bindParameter( currAttrObj.generalOptions );
        if ( !(currAttrObj.resolverOptions.equals("")) && !isDropMode() ) {
            loadJavaStatement.bindParameter( currAttrObj.resolverOptions );
        }
        
        getSession().executeQuery( loadJavaStatement );

        // collect the DBMS_OUTPUT lines produced by the call
        String          returnStatus = new String();
        VdbCallableStatement dbmsOutPutStatement;
        String          text         = new String();
        int             status       = 0;
        // DBMS_OUTPUT.GET_LINE returns status 0 while it still delivers a line and a nonzero
        // status once the buffer is empty. That nonzero status ends this loop.
        while (status == 0) {
            try {
                // A fresh statement is created and closed on each pass, one per buffered output
                // line.
                dbmsOutPutStatement = getSession().createCallableStatement( "begin dbms_output.get_line(?, ?); end;" );
                dbmsOutPutStatement.registerOutParameter(1, java.sql.Types.VARCHAR);
                dbmsOutPutStatement.registerOutParameter(2, java.sql.Types.INTEGER);

                getSession().executeQuery( dbmsOutPutStatement );

                text = dbmsOutPutStatement.getString( 1 );
                status = dbmsOutPutStatement.getInt( 2 );

                // Lines are joined with no separator, so two messages "A" and "B" become "AB".
                if (text != null)
                    returnStatus = returnStatus + text;

                if (dbmsOutPutStatement != null)
                    dbmsOutPutStatement.close();
            } catch(VdbSQLException sqlException) {
                sqlException.printStackTrace();
                throw sqlException;
            } catch(VdbLostConnectionException connException) {
                connException.printStackTrace();
                throw connException;
            }
        }

        // The set_output and load statements are closed only after all output has been read.
        if( setOutPutStatement != null ) {
            setOutPutStatement.close();
        }
        if( loadJavaStatement != null ) {
            loadJavaStatement.close();
        }
        // any collected output is reported as an error
        if ( !(returnStatus.equals("")) ) {        
            // The exception carries the joined text as its reason and the last chosen call text as
            // its statement. Both error codes are 0.
            throw new VdbSQLException(returnStatus, 0, 0, sqlQuery);
        }
    }


    /**
    Compiles the current object applying current property values.

    @exception VboInsufficientInitException      The Java Object has not been initialized.

    @exception VboDataSourceUpdateException            Unable to compile in the Datasource.
    */
    public
    void compile()
        throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
    {
        // Every attribute read below needs part 1 to be initialized; otherwise this throws
        // VboInsufficientInitException.
        checkInit(1);

        VdbParamList params = new VdbParamList();
        boolean resolversChanged;

        // Add schema name and java name parameters.
        params.addItem( getSchemaName() );
        params.addItem( getObjectName() );

        // Add resolver clause if changed
        if ( isResolversChanged() ) {
            params.addItem( resolverClause() );
            resolversChanged = true;
        } else {
            params.addItem( "" );
            resolversChanged = false;
        }

        try
        {
            // In this class getCompileSql returns null, and executeDDL calls doSubs on the item,
            // so compile depends on a subclass returning a real SQL item.
            executeDDL( getCompileSql(), params );
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosJavaObjectImpl.java: compile(): VdbLostConnectionException: " + 
                          e.reason);
            VxxtTRACE.stackTrace(e); 
                         
            // Both failure kinds become VboDataSourceUpdateException with message 4570 plus the
            // database reason. Only the SQL error case also passes the failing statement.
            throw(new VboDataSourceUpdateException(e.oracleError,
                                                   vboMsgBundle.getMessage("4570", true) +
                                                   e.reason,
                                                   new String[] {}));
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosJavaObjectImpl.java: compile(): VdbSQLException: " + 
                          e.reason);
            VxxtTRACE.stackTrace(e); 
         
            throw(new VboDataSourceUpdateException(e.oracleError,
                                                   vboMsgBundle.getMessage("4570", true) +
                                                   e.reason,
                                                   new String[] {e.sqlStmt}));
        }

        // Java Object status will have changed.
        initializeTypeStatusAndTime();
        initializeErrors();

        // If resolver changed, update lists from now on!
        if (resolversChanged)
            saveSelectiveState( 2 );
    }


    /**
     * The returned fragment is padded with spaces on both sides so it can be joined straight into
     * statement text. It is empty when compile is off.
     */
    protected
    String compileClause()
    {
        if ( (((VbosJavaObjectAttributes)getCurrent()).compile) ) {
            return " AND COMPILE ";
        } else {
            return "";
        }
    }


    /**
     * Handles three modes. EXECUTE runs the load or drop call, SHOW_SQL stores the SQL text that
     * call corresponds to, and DEFINITION clears the definition text.
     */
    protected
    void doSQL( short mode )
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        checkInit(1);

        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        VdbParamList params = new VdbParamList();

        // Parameters are collected only in load or drop mode. With neither mode set, the SHOW_SQL
        // substitution gets an empty list.
        if (isLoadMode() || isDropMode()) {
            params.addItem( currAttrObj.generalOptions );

            // when dropping resolver options should not be given.
            if ( !(currAttrObj.resolverOptions.equals("")) && isLoadMode())
                params.addItem( currAttrObj.resolverOptions );
        }

        if ( mode == VboDBObjectImpl.EXECUTE ) {

            // callJava builds its own binds from the attributes; the params list above is used
            // only for SHOW_SQL.
            callJava();

        } else if ( mode == VboDBObjectImpl.SHOW_SQL ) {

            String sqlMethod = "";
            // The SQL item is chosen in order LoadJava, then LoadJavaWithResolver, then DropJava,
            // each choice overriding the one before. So drop mode wins, matching the order in
            // callJava.
            String paramedSQL = doShowSQLText( VbosJavaObjectSQLList.sqlList.getSQLItem("LoadJava"), params );

            if ( !(currAttrObj.resolverOptions.equals("")) && isLoadMode() ) {
                paramedSQL = doShowSQLText( VbosJavaObjectSQLList.sqlList.getSQLItem("LoadJavaWithResolver"), params );
            }

            if ( isDropMode() ) {
                paramedSQL = doShowSQLText( VbosJavaObjectSQLList.sqlList.getSQLItem("DropJava"), params );
            }

            setSQLText(paramedSQL);

        } else if ( mode == VboDBObjectImpl.DEFINITION ) {

            // This type produces no definition text in DEFINITION mode.
            setDefinitionText("");

        }
    }


    /**
    Utility routine for executing DDL.
    */
    public
    void executeDDL( String ddl)
        throws VdbSQLException, VdbLostConnectionException
    {
        // Runs raw DDL text through the session.
        getSession().executeDDL( ddl, true);
    }


    /**
    Utility routine for executing DDL.
    */
    public
    void executeDDL( VdbSQLItem dbos_sql_item, VdbParamList params )
        throws VdbSQLException, VdbLostConnectionException
    {
        // Substitutes the parameters into the item's text, in list order, before execution.
        getSession().executeDDL( dbos_sql_item.doSubs( params ), true);
    }


    /**
     * Returns no SQL item here; compile needs a subclass to return its compile statement.
     */
    public
    VdbSQLItem getCompileSql()
    {
        return null;
    }


    public
    String getCreatedTime()
        throws VboInsufficientInitException
    {
        // The attribute object is fetched before the init check, but it is read only after
        // checkInit(1) succeeds.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        return currAttrObj.created_ts;
    }


    /**
     * Returns no SQL item here. initializeErrors runs this statement for invalid objects, so a
     * subclass has to supply it.
     */
    public
    VdbSQLItem getErrorSql()
    {
        return null;
    }


    /**
    Returns list of compile errors.
    */
    public
    String[] getErrors()
        throws VboInsufficientInitException
    {
        // Returns a new array copied from the stored error rows. The array is empty when the last
        // refresh found the object valid.
        checkInit(1);
        
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        String []errs = new String[currAttrObj.errors.size()];

        for(int i=0; i< errs.length; i++)
            errs[i] = (String) currAttrObj.errors.elementAt(i);

        return errs;
    }


    public
    String getGlobalName()
        throws VboInsufficientInitException
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        return currAttrObj.globalName;
    }


    /**
     * Unwraps the object built by getTieObject back to its implementation through its _delegate
     * method.
     */
    protected
    VboObjectImpl getImplObject( VboObject object)
    {
        return (VboObjectImpl)((_tie_VbosJavaObject)object)._delegate();
    }


    /**
     * Unlike most getters here, this one reads its attribute without an init check.
     */
    public
    int getJavaObjectType()
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        return currAttrObj.javaObjectType;
    }


    public
    String getLastDDLTime()
        throws VboInsufficientInitException
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        return currAttrObj.last_ddl_ts;
    }


    /**
     * Hands out the next free ordinal and then advances it. After parsing two resolvers, the first
     * call returns 2 and the next returns 3.
     */
    public
    short getNextResolverOrdinal()
           throws VboInsufficientInitException
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(2);

        final short ret_val = currAttrObj.resolvers.resolverOrdinal;

        currAttrObj.resolvers.resolverOrdinal += 1;

        return ret_val;
    }


    /**
     * Fills message 4568 with the object's type name and its name. No init check is made, and
     * javaObjectType is read as stored.
     */
    public
    String getRemoveWarning()
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        Object []oa = new Object[2];
        oa[0] = VxxTypeConstants.typeIndextoName(currAttrObj.javaObjectType);
        oa[1] = getObjectName();

        return vboMsgBundle.getMessage("4568", false, oa);
    }


    /**
     * Gets the resolver list
     *
     * @return the resolver list
     */
    public
    VbosJavaResolver[] getResolvers()
        throws VboInsufficientInitException
    {
        // Returns the current list in index order as an array sized to the list at call time.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(2);

        VbosJavaResolver []reservers = new VbosJavaResolver[currAttrObj.resolvers.size()];

        for ( int i = 0; i < reservers.length; i++ ) {
            reservers[i] = (VbosJavaResolver) currAttrObj.resolvers.elementAt(i);
        }

        return reservers;
    }


    public
    String getStatus()
        throws VboInsufficientInitException
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        return currAttrObj.status;
    }


    /**
     * Wraps this implementation in a new tie object on every call; getImplObject reverses it.
     */
    public VboObject getTieObject()
    {
        return (VboObject) new _tie_VbosJavaObject( this );
    }


    /**
    Populate errors
    */
    public
    void initializeErrors()
        throws VboInitFailureException
    {
        // Rebuilds the error list from the error SQL item, binding schema name and then object
        // name.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        try {
            VdbParamList params = new VdbParamList();

            params.addItem( getSchemaName() );
            params.addItem( getObjectName() );

            // The list is cleared first, so an object that is now valid ends up with no errors
            // instead of stale ones.
            currAttrObj.errors.removeAllElements();
            // The status comparison ignores case, and no error query runs unless the status is
            // "Invalid".
            if (currAttrObj.status.equalsIgnoreCase("Invalid")) {
                VdbStatement stmt = createStatement(getErrorSql(), params);
                VdbResultSet rs = executeQuery(stmt);
                String errorStr;
                while(rs.next()) {
                    // Only column 1 of each row is kept, one error string per row.
                    errorStr = new String(rs.getString(1));
                    currAttrObj.errors.addElement(errorStr);
                }
                stmt.close();
            }
        } catch(VdbLostConnectionException e) {
            VxxtTRACE.out("VbosJavaObjectImp.java: initializeErrors(): VdbLostConnectionException: " + 
                          e.reason);
            VxxtTRACE.stackTrace(e); 
                         
            // Both failure kinds are reported as VboInitFailureException with message 1508 and the
            // database reason.
            throw(new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508", true) +
                                              e.reason,
                                              new String[] {}));
        } catch(VdbSQLException e) {
            VxxtTRACE.out("VbosJavaObjectImp.java: initializeErrors(): VdbSQLException: " + 
                          e.reason);
            VxxtTRACE.stackTrace(e); 
         
            throw(new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508", true) +
                                              e.reason,
                                              new String[] {}));
        }
    }
   /**
    Populate resolvers.
    */
    protected
    void initializeResolvers()
        throws VboInitFailureException
    {
        // Reads the resolver text through the JavaResolvers SQL item and parses it into the
        // current list.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        String resolvers = "";

        try {
            VdbParamList params = new VdbParamList();

            // Bind order here is object name, schema name, type name. This differs from
            // initializeTypeStatusAndTime, which binds schema name first.
            params.addItem( getObjectName() );
            params.addItem( getSchemaName() );
            params.addItem( VxxTypeConstants.typeIndextoName(currAttrObj.javaObjectType) );

            VdbStatement statement = createStatement(
                                             VbosJavaObjectSQLList.sqlList.getSQLItem("JavaResolvers"),
                                             params);
            VdbResultSet rs = executeQuery(statement);
            // A missing row means the object was not found, and initialization fails with message
            // 1500.
            if(!rs.next()) {
                statement.close();
                throw(new VboInitFailureException(0,
                                                  vboMsgBundle.getMessage("1500", true),
                                                  new String[] {}));
            } else {

                resolvers = rs.getString(1);
                statement.close();

                // An empty resolver string skips parsing. The list is then left untouched, since
                // only _parseResolvers clears it.
                if (!(resolvers.equals("")))
                    _parseResolvers( resolvers );
            }
        } catch(VdbLostConnectionException e) {
            VxxtTRACE.out("VbosJavaObjectImpl.java: initializeResolvers(): VdbLostConnectionException: " + 
                          e.reason);
            VxxtTRACE.stackTrace(e); 
                         
            throw(new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508", true) +
                                              e.reason,
                                              new String[] {}));
        } catch(VdbSQLException e) {
            VxxtTRACE.out("VbosJavaObjectImpl.java: initializeResolvers(): VdbSQLException: " + 
                          e.reason);
            VxxtTRACE.stackTrace(e); 
         
            throw(new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508", true) +
                                              e.reason,
                                              new String[] {}));
        }
    }


    /**
    Populate status, creation time and "last ddl time".
    */
    protected
    void initializeTypeStatusAndTime()
        throws VboInitFailureException
    {
        // Loads status, creation time and last DDL time from one row. Changing the order here or
        // in the SQL item would swap these values.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        try {
            VdbParamList params = new VdbParamList();

            params.addItem( getSchemaName() );
            params.addItem( getObjectName() );
            params.addItem( VxxTypeConstants.typeIndextoName(currAttrObj.javaObjectType) );

            VdbStatement statement = createStatement(
                                         VbosJavaObjectSQLList.sqlList.getSQLItem("JavaObjectStatusAndTime"),
                                         params);
            VdbResultSet rs = executeQuery(statement);
            if (!rs.next()) {
                statement.close();
                // A missing row means the object was not found, and this fails with message 1500
                // and error code 0.
                throw(new VboInitFailureException(0,
                                                  vboMsgBundle.getMessage("1500", true),
                                                  new String[] {}));
            } else {
                currAttrObj.status      = rs.getString(1);
                currAttrObj.created_ts  = rs.getString(2);
                currAttrObj.last_ddl_ts = rs.getString(3);

                // Each refresh resets replace and compile to true, dropping any values set earlier
                // through setReplace or setCompile.
                currAttrObj.replace     = true;
                currAttrObj.compile     = true;

                statement.close();
            }
        } catch(VdbLostConnectionException e) {
            VxxtTRACE.out("VbosJavaObjectImpl.java: initializeTypeStatusAndTime(): VdbLostConnectionException: " + 
                          e.reason);
            VxxtTRACE.stackTrace(e); 
                         
            throw(new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508", true) +
                                              e.reason,
                                              new String[] {}));
        } catch(VdbSQLException e) {
            VxxtTRACE.out("VbosJavaObjectImpl.java: initializeTypeStatusAndTime(): VdbSQLException: " + 
                          e.reason);
            VxxtTRACE.stackTrace(e); 
         
            throw(new VboInitFailureException(e.oracleError,
                                              vboMsgBundle.getMessage("1508", true) +
                                              e.reason,
                                              new String[] {}));
        }
    }


    /**
     * Adds the three diff entries that describe one added resolver: existence going from false to
     * true, its match string, and its schema name, each tagged with the ordinal.
     */
    private
    void insertANewResolverInDiffColl( VbosJavaResolver newResolver, 
                                       VbzuDiffCollection diffCol,
                                       int             ordinal )
        throws VbzuAssertionException
    {
        VbzuDiffEntry diffEntry;

        /* exists and new resolver */
        diffEntry = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                       VbzuDiffSubobject.RESOLVER,
                                       new VbzuDiffSubobjectId( newResolver.matchname, ordinal ),
                                       VbzuBoolDiffValue.FALSE, 
                                       VbzuBoolDiffValue.TRUE );
        try {
            // A duplicate entry is only traced and then ignored, so inserting the same resolver
            // twice leaves one entry.
            diffCol.insert( diffEntry );
        } catch ( VbzuUniquenessException duix ) {
            VxxtTRACE.out(duix.getMessage());
        }

        /* Resolve String */
        diffEntry = new VbzuDiffEntry( VbzuDiffAttribute.RESOLVE_STRING,
                                       VbzuDiffSubobject.RESOLVER,
                                       new VbzuDiffSubobjectId( newResolver.matchname, ordinal ),
                                       null, 
                                       new VbzuStringDiffValue( newResolver.matchname ) );
        try {
            diffCol.insert( diffEntry );
        } catch ( VbzuUniquenessException duix ) {
            VxxtTRACE.out(duix.getMessage());
        }

        /* Schema Name */
        diffEntry = new VbzuDiffEntry( VbzuDiffAttribute.SCHEMA_NAME,
                                       VbzuDiffSubobject.RESOLVER,
                                       new VbzuDiffSubobjectId( newResolver.schemaname, ordinal ),
                                       null, 
                                       new VbzuStringDiffValue( newResolver.schemaname ) );
        try {
            diffCol.insert( diffEntry );
        } catch ( VbzuUniquenessException duix ) {
            VxxtTRACE.out(duix.getMessage());
        }
    }


    /**
     * Inserts a new resolver at given ordinal.
     * 
     * @param insResolver the new resolver to be inserted
     * @param ordinal    the ordinal to insert the resolver at.
     */
    public
    void insertResolverAt(VbosJavaResolver insResolver, short ordinal)
        throws VboInsufficientInitException
    {
        // Applies to the current copy only, and requires the same part-2 initialization as the
        // other resolver methods.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        checkInit(2);

        currAttrObj.resolvers.insertResolverAt(insResolver, ordinal);
    }


    /**
     * Adds diff entries for the status and the resolver list on top of the superclass entries.
     * Each part is compared only once it has been initialized.
     */
    protected
    void internalCompare( VboAttributesObject original,
                          VboAttributesObject current,
                          VbzuDiffCollection  diff_col )
    {
        super.internalCompare(original, current, diff_col);

        VbosJavaObjectAttributes origAttrObj = (VbosJavaObjectAttributes)original;
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)current;

        // Status
        if ((isInitialized(1)) && 
            (!origAttrObj.status.equals(currAttrObj.status)) ) {
            diff_col.insertScalarEntry( VbzuDiffAttribute.STATUS,
                                        new VbzuStringDiffValue( origAttrObj.status ),
                                        new VbzuStringDiffValue( currAttrObj.status ) );
        }

        // Resolvers are compared only if their part is initialized and the lists differ, so an
        // unchanged list adds no entries.
        if ( ((isInitialized(2)) && 
             ( isResolversChanged() )) ) {

            // add any new resolver or change any existing resolver list
            for (short j=0; j < currAttrObj.resolvers.size(); j++) {

                VbosJavaResolver newResolver = currAttrObj.resolvers.resolverAtIndex(j);
                VbosJavaResolver oldResolver = origAttrObj.resolvers.resolverAtIndex(j);

                // A missing original at this index means the resolver was appended, so all three
                // of its entries are added.
                if (oldResolver == null) {
                    try {
                        insertANewResolverInDiffColl( newResolver, diff_col, j );
                    } catch (VbzuAssertionException ae) {
                        VxxtTRACE.out(ae.getMessage());
                        VxxtTRACE.stackTrace(ae);
                    }
                } else {
                    // Orig. is not null.

                    // Match String
                    if (!( newResolver.matchname.equals(oldResolver.matchname) ) ) {
                        try {
                            diff_col.insert( new VbzuDiffEntry( VbzuDiffAttribute.RESOLVE_STRING,
                                                                VbzuDiffSubobject.RESOLVER,
                                                                new VbzuDiffSubobjectId(oldResolver.matchname, j),
                                                                new VbzuStringDiffValue(oldResolver.matchname),
                                                                new VbzuStringDiffValue(newResolver.matchname)));
                        } catch ( VbzuUniquenessException duix ) {
                            VxxtTRACE.out(duix.getMessage());
                        }
                    }
                    // Schema Name
                    if (!( newResolver.schemaname.equals(oldResolver.schemaname) ) ) {
                        try {
                            diff_col.insert( new VbzuDiffEntry( VbzuDiffAttribute.SCHEMA_NAME,
                                                             VbzuDiffSubobject.RESOLVER,
                                                             new VbzuDiffSubobjectId(oldResolver.schemaname, j),
                                                             new VbzuStringDiffValue(oldResolver.schemaname),
                                                             new VbzuStringDiffValue(newResolver.schemaname)));
                        } catch ( VbzuUniquenessException duix ) {
                            VxxtTRACE.out(duix.getMessage());
                        }

                    }
                }
            }

            // Go through and mark all resolvers that don't exist in destination.
            for (short i = 0; i < origAttrObj.resolvers.size(); i++) {
                VbosJavaResolver newResolver = currAttrObj.resolvers.resolverAtIndex(i);
                VbosJavaResolver oldResolver = origAttrObj.resolvers.resolverAtIndex(i);

                if ( newResolver == null ) {
                    try {
                        diff_col.insert( new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                            VbzuDiffSubobject.RESOLVER,
                                                            new VbzuDiffSubobjectId( oldResolver.matchname ),
                                                            VbzuBoolDiffValue.TRUE,
                                                            VbzuBoolDiffValue.FALSE));
                    } catch ( VbzuUniquenessException duix ) {
                        VxxtTRACE.out(duix.getMessage());
                    }
                }
            }
        }
    }


    public
    boolean isCompiled()
        throws VboInsufficientInitException
    {
        // Returns the compile flag, which setCompile changes and initializeTypeStatusAndTime
        // resets to true.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        return currAttrObj.compile;
    }


    public
    boolean isDropMode()
    {
        // The drop flag is independent of the load flag; where both are set, the drop path is
        // used.
        return m_isDropMode;
    }


    public
    boolean isLoadMode()
    {
        return m_isLoadMode;
    }


    public
    boolean isReplaced()
        throws VboInsufficientInitException
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        return currAttrObj.replace;
    }


    /**
     * Compares the current and original lists by size and then by position. Reordering [(a S1),(b
     * S2)] to [(b S2),(a S1)] counts as a change even though the set of resolvers is the same.
     */
    protected
    boolean isResolversChanged()
    {
        VbosJavaObjectAttributes origAttrObj = (VbosJavaObjectAttributes)getOriginal();
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        if (origAttrObj.resolvers.size() != currAttrObj.resolvers.size())
            return true;

        for ( short i = 0; i < currAttrObj.resolvers.size(); i++ ) {
            if ((!( currAttrObj.resolvers.resolverAtIndex(i).matchname.equals(origAttrObj.resolvers.resolverAtIndex(i).matchname) )) ||
                (!( currAttrObj.resolvers.resolverAtIndex(i).schemaname.equals(origAttrObj.resolvers.resolverAtIndex(i).schemaname) )))
                return true;
        }
        return false;
    }


    /**
     * Moves a resolver one position lower.
     * 
     * @param ordinal the current ordinal position of the resolver to move.
     */
    public
    void moveResolverDown(short ordinal)
        throws VboInsufficientInitException
    {
        // The move is applied to the current copy only, and the ordinal is handled by the resolver
        // list.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        checkInit(2);

        currAttrObj.resolvers.moveResolverDown(ordinal);
    }


    /**
     * Moves a resolver one position higher.
     * 
     * @param ordinal the current ordinal position of the resolver to move.
     */
    public
    void moveResolverUp( short ordinal )
        throws VboInsufficientInitException
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        checkInit(2);

        currAttrObj.resolvers.moveResolverUp(ordinal);
    }


    /**
     * Returns " NOFORCE " when noForce is set and an empty string otherwise, padded like the other
     * clause builders.
     */
    protected
    String noForceClause()
    {
        if (((VbosJavaObjectAttributes)getCurrent()).noForce) {
            return " NOFORCE ";
        } else {
            return "";
        }
    }


    /**
     * Returns whether the no force option is set.
     */
    public
    boolean noForced()
        throws VboInsufficientInitException
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        return currAttrObj.noForce;
    }


    /** 
    Method to remove this object from the database.
    */
    public 
    void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
        // Drops the object through the JavaObjectDrop item, binding type name, schema name and
        // object name in that order. This method makes no init check.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        try {
            // Add type name, schema name and java name parameters.
            VdbParamList params = new VdbParamList();

            params.addItem( VxxTypeConstants.typeIndextoName(currAttrObj.javaObjectType) );
            params.addItem( getSchemaName() );
            params.addItem( getObjectName() );

            executeDDL( VbosJavaObjectSQLList.sqlList.getSQLItem("JavaObjectDrop"), params );

        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out("VbosJavaObjectImpl.java: removeFromDataSource(): VdbLostConnectionException: " + 
                          e.reason);
            VxxtTRACE.stackTrace(e); 
                         
            // Failures become VboDataSourceUpdateException with message 4569. Only the SQL error
            // case includes the failing statement.
            throw(new VboDataSourceUpdateException(e.oracleError,
                                                   vboMsgBundle.getMessage("4569", true) +
                                                   e.reason,
                                                   new String[] {}));
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out("VbosJavaObjectImpl.java: removeFromDataSource(): VdbSQLException: " + 
                          e.reason);
            VxxtTRACE.stackTrace(e); 
         
            throw(new VboDataSourceUpdateException(e.oracleError,
                                                   vboMsgBundle.getMessage("4569", true) +
                                                   e.reason,
                                                   new String[] {e.sqlStmt}));
        }
    }


    /**
     * Removes the resolver at given ordinal.
     * 
     * @param ordinal   the ordinal to remove at
     */
    public
    void removeResolver(short ordinal)
        throws VboInsufficientInitException
    {
        // Removes from the current copy only. The removal shows up as a diff until the resolver
        // part is saved.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        checkInit(2);

        currAttrObj.resolvers.removeResolver( ordinal );
    }


    /**
     * Returns " OR REPLACE " when replace is set and an empty string otherwise.
     */
    protected
    String replaceClause()
    {
        if ( (((VbosJavaObjectAttributes)getCurrent()).replace) ) {
            return " OR REPLACE ";
        } else {
            return "";
        }
    }


    /**
     * Gets the Resolver at an ordinal.
     */
    public
    VbosJavaResolver resolverAt( short ordinal )
        throws VboInsufficientInitException
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        checkInit(2);

        // Looks up by list index, so the ordinal here is a position, not a stored resolver
        // ordinal.
        final VbosJavaResolver resolver = currAttrObj.resolvers.resolverAtIndex(ordinal);
        // Writes the position into the returned resolver, so its ordinal field matches where it
        // was looked up.
        resolver.ordinal = ordinal;

        return resolver;
    }


    /**
     * Builds the compile clause in list order. [(com.* SCOTT),(* PUBLIC)] gives " RESOLVER ((com.*
     * SCOTT)(* PUBLIC))". An empty list gives "", and compile then sends that empty string.
     */
    protected
    String resolverClause()
    {
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        String resolvers = "";

        if ( currAttrObj.resolvers.size() > 0 ) {
            resolvers = resolvers + " RESOLVER (";
            for (short i = 0; i < currAttrObj.resolvers.size(); i++ ) {

                    resolvers = resolvers + "(" + 
                                currAttrObj.resolvers.resolverAtIndex(i).matchname + " " + 
                                currAttrObj.resolvers.resolverAtIndex(i).schemaname + ")";
            }

            resolvers = resolvers + ")";
        }

        return resolvers;
    }


    /**
     * part is a bit mask: bit 1 copies the base attributes and bit 2 copies the resolvers, so 3
     * copies both. The superclass saves its own part first.
     */
    protected
    void saveSelectiveState( int part )
    {
        super.saveSelectiveState(part);

        final VbosJavaObjectAttributes origAttrObj = (VbosJavaObjectAttributes)getOriginal();
        final VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        // bit 1: base attributes
        if ( (part & 1) > 0 ) 
        {
            origAttrObj.javaObjectType    = currAttrObj.javaObjectType;
            origAttrObj.status            = currAttrObj.status;
            origAttrObj.created_ts        = currAttrObj.created_ts;
            origAttrObj.last_ddl_ts       = currAttrObj.last_ddl_ts;
            origAttrObj.replace           = currAttrObj.replace;
            origAttrObj.globalName        = currAttrObj.globalName;
            origAttrObj.compile           = currAttrObj.compile;
            origAttrObj.noForce           = currAttrObj.noForce;
        }


        // bit 2: resolver list
        if ( (part & 2 ) > 0 )
        {
            // Stores a clone rather than the same list, so the original and current lists are
            // separate objects that isResolversChanged can compare.
            origAttrObj.resolvers = (VbosJavaResolverList)currAttrObj.resolvers.clone();
        }
    }


    public
    void setCompile( boolean compile )
        throws VboInsufficientInitException
    {
        // Changes only the current copy. initializeTypeStatusAndTime sets the value back to true
        // on the next refresh.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        currAttrObj.compile = compile;
    }


    /**
     * Takes effect on the next callJava or doSQL, where drop mode overrides load mode.
     */
    public
    void setDropMode( boolean isDropMode)
    {
        m_isDropMode = isDropMode;
    }


    /**
     * set the general options that are defined for loadjava and dropjava
     */
    public
    void setGeneralOptions( final String generalOptions )
    throws VboInsufficientInitException
    {
        // callJava always binds these options as the first parameter of loadjava or dropjava.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        currAttrObj.generalOptions = generalOptions;
    }


    /**
     * Load mode controls whether resolver options appear in the doSQL parameters and SQL text.
     * callJava itself checks only drop mode.
     */
    public
    void setLoadMode( boolean isLoadMode)
    {
        m_isLoadMode = isLoadMode;
    }


    public
    void setNoForce( boolean noForce )
        throws VboInsufficientInitException
    {
        // The value feeds noForceClause and is not reset by the status refresh.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        currAttrObj.noForce = noForce;
    }


    public
    void setReplace( boolean replace)
        throws VboInsufficientInitException
    {
        // The value feeds replaceClause, and initializeTypeStatusAndTime sets it back to true.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        currAttrObj.replace = replace;
    }


    /**
    Sets resolver match name.

    @exception VboInsufficientInitException  The Java Object has not been initialized.
    */
    public
    void setResolverMatchName( short index, String matchname )
        throws VboInsufficientInitException
    {
        // The index is a list position. The resolver is changed in place, and isResolversChanged
        // then sees a change once the name differs from the original.
        checkInit(2);

        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        currAttrObj.resolvers.resolverAtIndex(index).matchname = matchname;
    }


    /**
    Sets the resolver options
    */
    public
    void setResolverOptions( final String resolverOptions )
    throws VboInsufficientInitException
    {
        // A non-empty value switches callJava to the two-argument loadjava. An empty string means
        // no resolver options.
        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();
        checkInit(1);

        currAttrObj.resolverOptions = resolverOptions;
    }


    /**
     * Sets the resolver schema name.
     * 
     * @param    newName the new schema name of the resolver
     */
    public
    void setResolverSchemaName( short index, String newName )
             throws VboInsufficientInitException
    {
        // Changes the resolver at this list position in place. The new name appears as a
        // SCHEMA_NAME diff against the original.
        checkInit(2);

        VbosJavaObjectAttributes currAttrObj = (VbosJavaObjectAttributes)getCurrent();

        currAttrObj.resolvers.resolverAtIndex(index).schemaname = newName;
    }


    /**
     * Updates the object in the datasource.
     */
    public
    void updateDataSource( boolean force )
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        // Adds no steps of its own to the superclass update.
        super.updateDataSource(force);
    }


    /**
     * Has an empty body, so this level never throws VboValidateException.
     */
    protected
    void validate()
        throws VboValidateException
    {
    }


}

/*
 * Models one text-search server row in the admin object model. initFromDataSource fills the
 * current attribute set from two queries keyed by the object name, and saveSelectiveState copies
 * that set into original as the baseline. internalCompare reports a personality change between the
 * two sets. doSQL turns the state into a create or update PL/SQL block, which it executes, returns
 * as SQL text or stores as definition text; removeFromDataSource issues the drop. The getters and
 * setPersonality need init section 1 loaded first, and the SQL list and user class are looked up
 * once per object and then cached.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.conText.CtxwSession;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;

public class CtxwsServerViewImpl extends VbosSchemaObjectImpl implements CtxwsServerViewOperations
{
    /**
     * Shared by all instances and built once in the static block below; it supplies the texts for
     * the remove warning and the error messages.
     */
    private static MessageBundle msgBundle;

    /**
     * Cached user class. -1 means it has not yet been read from the session (see getUserClass).
     */
    private int userType;
    /**
     * Built on first use by getSqlList, which needs the user class.
     */
    private CtxwsServerViewSQLList sqlList;
    
    /**
     * Baseline copy of the attributes as last loaded or saved. internalCompare checks it against
     * current to find changes.
     */
    private CtxwsServerViewAttributes original;
    /**
     * Working attributes. The init queries fill them and setPersonality changes them.
     */
    private CtxwsServerViewAttributes current;
    
    static
    {
        msgBundle = new MessageBundle("Ctxw");
        msgBundle.setPackage("oracle.sysman.resources");
    }
    
    public CtxwsServerViewImpl()
    {
        userType = -1;
        sqlList = null;
      
        original = new CtxwsServerViewAttributes();
        current = new CtxwsServerViewAttributes();
    }
    
    protected void createLikeInit() throws VboInitFailureException
    {
        super.createLikeInit();
    }

    protected void doSQL(short iCmd)
                   throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        if(!isInitialized(1))
            throw new VboInsufficientInitException(1);
        // A DEFINITION request always produces create SQL, even for a server that already exists,
        // so the definition text describes how to build it from scratch.
        boolean forCreation = isCreating() || iCmd == VboDBObjectImpl.DEFINITION;
        VdbSQLItem sqlItem;
        VdbParamList paramList = new VdbParamList();
        if(forCreation)
            sqlItem = getSqlList().getSQLItem("CreateServer");
        else
            sqlItem = getSqlList().getSQLItem("UpdateServer");
        // The first param is the server name. Its quotes are doubled because the SQL templates
        // place each parameter inside a single-quoted literal.
        paramList.addItem(escapeLiteral(getObjectName()));
        if(!forCreation)
            paramList.addItem(escapeLiteral(getPersonality()));
        // For any other command value the params are built but not used.
        if(iCmd == VboDBObjectImpl.EXECUTE)
            executeDDL(sqlItem, paramList);
        else if(iCmd == VboDBObjectImpl.SHOW_SQL)
        {
            setSQLText(doShowSQLText(sqlItem, paramList));
        } else
        if(iCmd == VboDBObjectImpl.DEFINITION)
        {
            setDefinitionText(doShowSQLText(sqlItem, paramList));
        }
    }
    
    /**
     * Doubles each single quote so the value stays one literal between quotes; for example a'b
     * becomes a''b. A null value is passed through unchanged.
     */
    private static String escapeLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    public String getAdmMbx()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return current.admmbx;
    }
    
    public String getAudSid()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return current.audsid;
    }
    
    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    public String getDatabase()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return current.database;
    }

    public String getDbId()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return current.dbid;
    }

    public String getHost()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return current.host;
    }

    public String getIdleTime()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return current.idleTime;
    }
    
    protected VboObjectImpl getImplObject(VboObject obj)
    {
        // Accepts only tie objects of this view. Any other object fails the cast with
        // ClassCastException.
        return (VboObjectImpl)((_tie_CtxwsServerView)obj)._delegate();
    }

    public String getOobMbx()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return current.oobmbx;
    }
    
    protected VboAttributesObject getOriginal()
    {
        return original;
    }
    
    public String getPersonality()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return current.personality;
    }

    /**
     * Formats message 1602 with the server name. Unlike the getters, it does not need loaded
     * state.
     */
    public String getRemoveWarning()
    {
        return msgBundle.getMessage("1602", false, new Object[] {
            getObjectName()
        });
    }
    
    private CtxwsServerViewSQLList getSqlList()
    {
        // Created lazily, using the cached user class.
        if(sqlList == null)
            sqlList = new CtxwsServerViewSQLList(getUserClass());
        return sqlList;
    }
    
    public String getStarted()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return current.started;
    }

    public String getStatus()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return current.status;
    }

    public VboObject getTieObject()
    {
        // Each call wraps this object in a new tie, so two returned ties are never the same
        // instance.
        return new _tie_CtxwsServerView(this);
    }
       
    private int getUserClass()
    {
        // Read from the session only once. Later calls return the cached value, so this object
        // does not see a later change to the session's user type.
        if(userType == -1)
            userType = CtxwSession.getUserType(new VdbIDLSession(getSession().getTieObject()));
        return userType;
    }

    public int getUserType()
    {
        return getUserClass();
    }
    
    protected void initFromDataSource(int iMode)
                  throws VboInitFailureException
    {
        // Only bit 1 of the mode selects this object's data. General runs before advanced, and
        // setInit(1) is reached only if both queries return a row, because either failure throws
        // first.
        if((iMode & 1) > 0)
        {
            initializeGeneral();
            initializeAdvanced();
            setInit(1);
        }
    }

    private void initializeAdvanced()
                   throws VboInitFailureException
    {
        VdbStatement stmt;
        VdbResultSet rs;
        
        stmt = null;
        try
        {
            stmt = createStatement(getSqlList().getSQLItem("GetServerDbInfo"));
            stmt.bindParameter(getObjectName());
            rs = executeQuery(stmt);
            // If no row matches the name, message 6027 is raised as an init failure with error
            // code 0.
            if(!rs.next())
            {
                stmt.close();
                String message = msgBundle.getMessage("6027", false);
                throw new VboInitFailureException(0, message, new String[0]);
            }
            // Columns 1 to 5 are read in the select order of GetServerDbInfo: instance, admin
            // mailbox, out-of-band mailbox, audit session id and database id.
            current.database = rs.getString(1);
            current.admmbx = rs.getString(2);
            current.oobmbx = rs.getString(3);
            current.audsid = rs.getString(4);
            current.dbid = rs.getString(5);
            current.fixNull();
            stmt.close();
        }
        catch(VdbLostConnectionException x)
        {
            // A lost connection carries the database error number. The statement text is attached
            // only for SQL errors.
            throw new VboInitFailureException(x.oracleError, x.reason, new String[0]);
        }
        catch(VdbSQLException x)
        {
            throw new VboInitFailureException(x.errorCode, x.reason, new String[] {
                x.sqlStmt
            });
        } finally {
            // Closes the statement again on every exit path, including exceptions. Errors from
            // this close are ignored, so the exception already being thrown is the one the caller
            // sees.
            try
            {
                if(stmt != null)
                    stmt.close();
            }
            catch(VdbSQLException x) { }
            catch(VdbLostConnectionException e1) { }
        }
    }

    private void initializeGeneral()
                   throws VboInitFailureException
    {
        VdbStatement stmt;
        VdbResultSet rs;
        stmt = null;
        
        try
        {
            stmt = createStatement(getSqlList().getSQLItem("GetServer"));
            stmt.bindParameter(getObjectName());
            rs = executeQuery(stmt);
            if(!rs.next())
            {
                stmt.close();
                String message = msgBundle.getMessage("6027", false);
                throw new VboInitFailureException(0, message, new String[0]);
            }
            // Column order matches the GetServer select: status, person mask, start time, idle
            // time and machine.
            current.status = rs.getString(1);
            current.personality = rs.getString(2);
            current.started = rs.getString(3);
            current.idleTime = rs.getString(4);
            current.host = rs.getString(5);
            current.fixNull();
            stmt.close();
        }
        catch(VdbLostConnectionException x)
        {
            throw new VboInitFailureException(x.oracleError, x.reason, new String[0]);
        }
        catch(VdbSQLException x)
        {
            throw new VboInitFailureException(x.errorCode, x.reason, new String[] {
                x.sqlStmt
            });
        }
        finally {
        	try {
                if (stmt != null) {
                    stmt.close();
                }
            }
            catch (VdbSQLException e) { }
            catch (VdbLostConnectionException e) { }
        }
    }
    
    protected void internalCompare(VboAttributesObject obj1, VboAttributesObject obj2, VbzuDiffCollection vbzuDiffCollection)
    {
        super.internalCompare(obj1, obj2, vbzuDiffCollection);
        CtxwsServerViewAttributes orig = (CtxwsServerViewAttributes)obj1;
        CtxwsServerViewAttributes latest = (CtxwsServerViewAttributes)obj2;
        // Records a change only when section 1 is loaded and the personality differs. For example,
        // original X and current Y produce one scalar entry from X to Y.
        if(!(!isInitialized(1) || orig.personality.equals(latest.personality)))
            vbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.EXISTENCE, new VbzuStringDiffValue(orig.personality), new VbzuStringDiffValue(latest.personality));
        isInitialized(2);
    }

    public boolean isModified()
    {
        // A server that is being created counts as modified even when no changes are recorded.
        if(isCreating())
            return true;
        if(getModifications().isEmpty())
            return false;
        else
            return true;
    }

    public void removeFromDataSource()
                 throws VboDataSourceUpdateException
    {
        try
        {
            VdbParamList paramList = new VdbParamList();
            // The drop block takes only the escaped server name.
            paramList.addItem(escapeLiteral(getObjectName()));
            executeDDL(getSqlList().getSQLItem("DropServer"), paramList);
        }
        catch(VdbLostConnectionException x)
        {
            // Database failures are rethrown as update failures, keeping the error number and
            // reason.
            throw new VboDataSourceUpdateException(x.oracleError, x.reason, new String[0]);
        }
        catch(VdbSQLException x)
        {
            throw new VboDataSourceUpdateException(x.errorCode, x.reason, new String[] {
                x.sqlStmt
            });
        }
    }

    protected void saveSelectiveState(int iMode)
    {
        super.saveSelectiveState(iMode);
        // Copies all ten fields one by one instead of sharing the object, so later edits to
        // current still show up as differences from original.
        if((iMode & 1) > 0)
        {
            original.status = current.status;
            original.personality = current.personality;
            original.started = current.started;
            original.idleTime = current.idleTime;
            original.host = current.host;
            original.database = current.database;
            original.admmbx = current.admmbx;
            original.oobmbx = current.oobmbx;
            original.audsid = current.audsid;
            original.dbid = current.dbid;
        }
    }

    protected void setCurrent(VboAttributesObject attributesObject)
    {
        // Only this view's attribute type is accepted; any other type fails the cast.
        current = (CtxwsServerViewAttributes)attributesObject;
    }

    protected void setOriginal(VboAttributesObject attributesObject)
    {
        original = (CtxwsServerViewAttributes)attributesObject;
    }
    
    public void setPersonality(String personality)
        throws VboInsufficientInitException
    {
        checkInit(1);
        // Changes only current. Nothing is sent to the database until an update runs doSQL, which
        // passes this value to UpdateServer.
        current.personality = personality;
    }

    public void updateDataSource(boolean flag)
                 throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        super.updateDataSource(flag);
    }
    
    protected void validate() throws VboValidateException
    {
        // The name is checked only for a new server, and a creation fails with message 6028 if the
        // name is not a valid identifier.
        if(isCreating() && !VxxnStringUtil.isValidOracleID(getObjectName()))
        {
            String message = msgBundle.getMessage("6028", true);
            throw new VboValidateException(0, message, new String[0]);
        }
    }
}

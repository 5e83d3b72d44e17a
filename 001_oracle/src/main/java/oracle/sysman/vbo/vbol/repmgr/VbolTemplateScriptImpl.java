/*
 * Holds the state for instantiating refresh templates offline and builds the scripts and summary
 * text around that work. forceTheInitialization loads every template, with its authorized users,
 * its parameters and the stored per-user values, into current.all_templates and then sets init
 * level 1. setTemplateName must then choose current_template_node, because nearly every other
 * method reads or changes that node. Selecting a user adds a value for that user to each
 * parameter, marked for create or update. doTheOffLineInstant writes those values back and
 * instantiates once per selected user, and getScriptFromDB reads the generated text back in
 * batches of 50 rows.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * Every setter and query works on the attributes object in current, and every statement comes by
 * name from the shared sqlList. The only other state is the SYSTEM session from setupMasterSite,
 * the open cursor used by getScriptFromDB, and the cached global database name.
 */
public class VbolTemplateScriptImpl extends VbolRMObjectImpl
    implements VbolTemplateScriptOperations
{

    /**
     * The constructor only prepares empty state and does not touch the database. Templates are
     * loaded later, either through initFromDataSource with bit 1 set or through a direct call to
     * forceTheInitialization.
     */
    public VbolTemplateScriptImpl()
    {
        // The bundle is looked up with the locale the base class reports when the object is built.
        // Every localized heading, script comment and summary label below is read from this bundle
        // by its numeric key.
        msgBundle = MessageBundle.getMessageBundle("Vbol", getLocale());
        m_scriptResultSet = null;
        m_scriptResultStmt = null;
        // An empty string means the global name has not been fetched yet.
        // generateSnapshotSetupScript, getMasterSiteDesc and getSummaryText test for empty and
        // call getGlobalDBName, so the first of them to run fills in the cache.
        m_globalName = "";
        m_systemSession = null;
        // All values set through the public setters live in this object. setCurrent can swap it
        // for another instance, and getCurrent hands out this same reference.
        current = new VbolTemplateScriptAttributes();
        // The statement list is a static shared instance, so every object of this class resolves
        // the same item names, such as "GetAllTemplates" or "CheckSnapshot", to the same SQL text.
        sqlList = VbolTemplateScriptSQLList.sqlList;
        setModified(true);
    }

    /**
     * Used only by createTheParamUserValue, and only when the value is non-empty. The value goes
     * in as a bind variable and is not placed into the SQL text, so quotes or other special
     * characters in it need no escaping.
     */
    private void CreateUserParameterWithValue(String templateName, String paramName, String userName, String paramValue)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbAutoCommitSession vdbautocommitsession = getSession();
        VdbCallableStatement vdbcallablestatement = null;
        // getStatement returns the item's text without substitution, because all four inputs are
        // bound below.
        String sql = sqlList.getSQLItem("CreateUserParameterWithValue").getStatement();
        try
        {
            vdbcallablestatement = vdbautocommitsession.createCallableStatement(sql);
            // The template and user names are wrapped in double quotes before binding, while the
            // parameter name and value are bound as given. The four binds must stay in the order
            // the statement's placeholders expect.
            vdbcallablestatement.bindParameter((new StringBuffer("\"")).append(templateName).append("\"").toString());
            vdbcallablestatement.bindParameter(paramName);
            vdbcallablestatement.bindParameter((new StringBuffer("\"")).append(userName).append("\"").toString());
            vdbcallablestatement.bindParameter(paramValue);
            vdbautocommitsession.executeQuery(vdbcallablestatement);
        }
        catch(VdbSQLException vdbsqlexception)
        {
            // The failing SQL is recorded only when the exception carries none yet. That way
            // callers and init-failure messages can show which statement failed. The same
            // exception object is then rethrown.
            if(vdbsqlexception.sqlStmt.equals(""))
                vdbsqlexception.sqlStmt = sql;
            throw vdbsqlexception;
        }
        finally
        {
            // The callable statement is closed on success and on failure. The session belongs to
            // the object and stays open.
            if(vdbcallablestatement != null)
                vdbcallablestatement.close();
        }
    }

    /**
     * A user is matched by name and not by object identity, so adding a second object with an
     * existing name changes nothing. Only a newly added user gets a value in each parameter, which
     * keeps selected_users and the per-parameter values in step.
     */
    public void addToTheSelectedUsers(VbolInstantiatedUsers vbolinstantiatedusers)
        throws VboInsufficientInitException
    {
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = vbolTemplateScript.current_template_node;
        // With no selected-user list at all the call does nothing. It neither creates the list nor
        // touches any parameter.
        if(vbolinstantiatedtemplatenode.selected_users == null)
            return;
        boolean alreadySelected = false;
        Enumeration enumeration = vbolinstantiatedtemplatenode.selected_users.elements();
        while(enumeration.hasMoreElements()) 
        {
            VbolInstantiatedUsers selectedUser = (VbolInstantiatedUsers)enumeration.nextElement();
            // For example, if "SCOTT" is already selected, a new VbolInstantiatedUsers whose name
            // is "SCOTT" counts as already selected and is ignored.
            if(selectedUser.name.equals(vbolinstantiatedusers.name))
            {
                alreadySelected = true;
                break;
            }
        }
        if(!alreadySelected)
        {
            // The caller's own object is stored. removeFromTheSelectedUsers later removes it with
            // Vector.removeElement, which matches by equals.
            vbolinstantiatedtemplatenode.selected_users.addElement(vbolinstantiatedusers);
            addUserToParameters(vbolinstantiatedusers);
        }
    }

    /**
     * Every parameter of the current template gets one new value entry for this user. It starts
     * from the template default or from a value already stored in the database, and its create
     * flag records which of the two applied. doTheOffLineInstant later relies on that flag to
     * choose between insert and update.
     */
    private void addUserToParameters(VbolInstantiatedUsers vbolinstantiatedusers)
        throws VboInsufficientInitException
    {
        // The node's parameters exist only after forceTheInitialization has run, so init level 1
        // is required.
        checkInit(1);
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = vbolTemplateScript.current_template_node;
        // A template without parameters needs no per-user values, so nothing is added.
        if(vbolinstantiatedtemplatenode.parameters == null || vbolinstantiatedtemplatenode.parameters.size() == 0)
            return;
        VbolTemplateParam params[] = new VbolTemplateParam[vbolinstantiatedtemplatenode.parameters.size()];
        for(int i = 0; i < vbolinstantiatedtemplatenode.parameters.size(); i++)
        {
            VbolTemplateParam vbolTemplateParam = (VbolTemplateParam)vbolinstantiatedtemplatenode.parameters.elementAt(i);
            int j = 0;
            if(vbolTemplateParam.selectd_user_values != null)
                j = vbolTemplateParam.selectd_user_values.length;
            // Java arrays cannot grow, so the existing entries are copied into an array one slot
            // longer. For example, a parameter with two selected values gets a three-slot array
            // and the new user goes in slot 2. When there were no values, j stays 0 and the new
            // array has length 1.
            VbolUserValues userValues[] = new VbolUserValues[j + 1];
            for(int k = 0; k < j; k++)
                userValues[k] = vbolTemplateParam.selectd_user_values[k];

            VbolUserValues vbolUserValues = new VbolUserValues();
            vbolUserValues.user_name = vbolinstantiatedusers.name;
            // The default is the parameter's default_value. loadUpAllTheParameters read it from
            // the fourth column and never leaves it null.
            vbolUserValues.param_value = vbolTemplateParam.default_value;
            vbolUserValues.create = true;
            userValues[j] = vbolUserValues;
            vbolTemplateParam.selectd_user_values = userValues;
            // a value already stored for this user replaces the default and is updated instead of created
            if(vbolTemplateParam.user_values != null)
            {
                // The scan stops at the first stored entry whose user_name equals the new user's
                // name. Its value is kept in place of the default, and create is cleared so the
                // row is updated and not inserted again.
                for(int l = 0; l < vbolTemplateParam.user_values.length; l++)
                {
                    VbolUserValues existingValue = vbolTemplateParam.user_values[l];
                    if(existingValue.user_name.equals(vbolinstantiatedusers.name))
                    {
                        vbolUserValues.param_value = existingValue.param_value;
                        vbolUserValues.create = false;
                        break;
                    }
                }

            }
        }

    }

    /**
     * Returns false for every entry, so no difference is ever applied to this object through
     * applyDiff.
     */
    public boolean applyDiff(VbzuDiffEntry vbzudiffentry)
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        return false;
    }

    /**
     * Turns a name-value descriptor from a tnsnames file into a shorter descriptor. The result
     * holds "(DESCRIPTION=", at most one address, then the CONNECT_DATA section if present, then a
     * closing parenthesis. Only an address that has a port entry is kept.
     */
    private static String buildAddressDescriptor(String nvString)
    {
        NVFactory nvfactory = new NVFactory();
        NVNavigator nvnavigator = new NVNavigator();
        NVPair nvpair = nvfactory.createNVPair(nvString);
        // The opening text is always present and the closing parenthesis is always added. If
        // neither an address nor CONNECT_DATA is found, the result is just "(DESCRIPTION=)".
        String descriptor = "(DESCRIPTION=";
        NVPair nvpair1 = null;
        // With an address list, its elements are checked in order and only the first one with a
        // port is copied. The break stops the scan, so any later addresses are dropped.
        if((nvpair1 = nvnavigator.findNVPairRecurse(nvpair, "address_list")) != null)
        {
            for(int i = 0; i < nvpair1.getListSize(); i++)
            {
                if(nvnavigator.findNVPair(nvpair1.getListElement(i), "port") != null)
                {
                    descriptor = (new StringBuffer(String.valueOf(descriptor))).append(nvpair1.getListElement(i).toString()).toString();
                    break;
                }
            }

        } else
        {
            // Without a list, the single address is used, but only if it carries a port; an
            // address without a port is left out.
            nvpair1 = nvnavigator.findNVPairRecurse(nvpair, "address");
            if(nvnavigator.findNVPair(nvpair1, "port") != null)
                descriptor = (new StringBuffer(String.valueOf(descriptor))).append(nvpair1.toString()).toString();
        }
        // CONNECT_DATA is searched in the whole original pair, not only inside the address, and is
        // added after the address whenever it exists.
        nvpair1 = nvnavigator.findNVPairRecurse(nvpair, "CONNECT_DATA");
        if(nvpair1 != null)
            descriptor = (new StringBuffer(String.valueOf(descriptor))).append(nvpair1.toString()).toString();
        descriptor = (new StringBuffer(String.valueOf(descriptor))).append(")").toString();
        return descriptor;
    }

    /**
     * Checks whether a user name and password can log in. It opens a separate private session to
     * the same service as this object's session, with mode "NORMAL" and the JVM default locale,
     * and closes it at once. A missing base session or a null private session gives false, while
     * exceptions from the login pass through to the caller.
     */
    public boolean canConnect(String userName, String password)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbSession vdbsession = getSession();
        if(vdbsession == null)
            return false;
        VxxTargetCredentials vxxtargetcredentials = vdbsession.getCredentials();
        VxxTargetCredentials vxxtargetcredentials1 = new VxxTargetCredentials(userName, password, vxxtargetcredentials.service, "NORMAL", Locale.getDefault().toString());
        VdbAutoCommitSession vdbautocommitsession = getPrivateSession(vxxtargetcredentials1);
        if(vdbautocommitsession != null)
        {
            // The test session is closed before returning true, so a successful check leaves no
            // extra connection open.
            vdbautocommitsession.close();
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Reads a whole CLOB into a String. It returns null, not an empty string, for a null or
     * zero-length CLOB, which is why most callers wrap the result in checkForNull.
     */
    private String clobToString(CLOB clob)
        throws VdbSQLException
    {
        try
        {
            if(clob == null || clob.length() <= 0L)
                return null;
            // CLOB positions start at 1, so this reads every character from the first one,
            // length() characters in all.
            return clob.getSubString(1L, (int)clob.length());
        }
        catch(SQLException sqlexception)
        {
            // A driver SQLException becomes a VdbSQLException with the driver's error code and an
            // empty statement text.
            throw new VdbSQLException("Failed to get clob length", -1, sqlexception.getErrorCode(), "");
        }
    }

    /**
     * Doubles each occurrence of the given quote character, so the value can sit inside a literal
     * delimited by that character. For example, O'Brien with a single quote becomes O''Brien, and
     * a"b with a double quote becomes a""b. null gives back null.
     */
    private static String doubleQuotes(String value, char quote)
    {
        if(value == null)
            return null;
        StringBuffer stringbuffer = new StringBuffer(value.length());
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // The quote character is written once here and once more by the next line, while every
            // other character is written only once.
            if(c == quote)
                stringbuffer.append(c);
            stringbuffer.append(c);
        }

        return stringbuffer.toString();
    }

    /**
     * Runs on the SYSTEM session opened by setupMasterSite, so that method must have set
     * m_systemSession first. The proxy user is created only when create is true, but both repgroup
     * registrations run in either case.
     */
    private void createSnapshotProxy(boolean create)
        throws VdbSQLException, VdbLostConnectionException
    {
        // The user name and password come from setProxy and setProxyPassword.
        if(create)
            createUser(m_systemSession, current.snapadminProxy, current.snapadminProxyPassword);
        grantSnapAdminProxy(m_systemSession, current.snapadminProxy);
        grantSnapshotReceiverPrivileges(m_systemSession, current.snapadminProxy);
    }

    /**
     * Creates the stored value for one user and one parameter. A non-empty value goes through the
     * bound four-argument call. A null or empty value uses the "CreateUserParameter" item with
     * only the three names substituted, so no value is passed.
     */
    private void createTheParamUserValue(String templateName, String paramName, String userName, String paramValue)
        throws VdbSQLException, VdbLostConnectionException
    {
        if(paramValue != null && !paramValue.equals(""))
        {
            CreateUserParameterWithValue(templateName, paramName, userName, paramValue);
        }
        else
        {
            // These names are placed into the SQL text by doSubs and are not bound as variables.
            VdbParamList vdbparamlist = new VdbParamList();
            vdbparamlist.addItem(templateName);
            vdbparamlist.addItem(paramName);
            vdbparamlist.addItem(userName);
            executePLSQL(sqlList.getSQLItem("CreateUserParameter").doSubs(vdbparamlist));
        }
    }

    /**
     * Creates a database user on the given session. It returns false without running anything when
     * the session is null. Otherwise it returns true once the DDL completes, and any failure
     * surfaces as an exception.
     */
    private boolean createUser(VdbAutoCommitSession vdbautocommitsession, String userName, String password)
        throws VdbSQLException, VdbLostConnectionException
    {
        // The null check matters because setupMasterSite can leave m_systemSession null when no
        // private session could be opened.
        if(vdbautocommitsession == null)
            return false;
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(userName);
        vdbparamlist.addItem(password);
        String sql = sqlList.getSQLItem("CreateUser").doSubs(vdbparamlist);
        // second statement is the same DDL with the password masked
        VdbParamList vdbparamlist1 = new VdbParamList();
        vdbparamlist1.addItem(userName);
        vdbparamlist1.addItem("***");
        // The real statement and the masked copy are handed to executeDDL together. Only the first
        // one contains the password.
        vdbautocommitsession.executeDDL(sql, sqlList.getSQLItem("CreateUser").doSubs(vdbparamlist1));
        return true;
    }

    /**
     * The mode argument is ignored. The method only requires init level 1 and issues no SQL.
     */
    protected void doSQL(short mode)
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        checkInit(1);
    }

    /**
     * Works in two passes over current_template_node, which must be set. The first pass writes
     * every selected value to the database. The second pass instantiates the template once for
     * each selected user and returns one status per user, in selected_users order. An exception in
     * either pass stops the method with no statuses returned, and the database keeps whatever was
     * already written.
     */
    public VbolOffLineInstStatus[] doTheOffLineInstant()
        throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException
    {
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = current.current_template_node;
        String paramAndUser[] = new String[2];
        // The start and end dates are both set to the same formatted current time before any
        // database work begins.
        current.startOffLineDate = VxxxDate.getDateString(new Date());
        current.endOffLineDate = current.startOffLineDate;
        // The parameters vector must be non-null here, because it is read without a check.
        for(int i = 0; i < vbolinstantiatedtemplatenode.parameters.size(); i++)
        {
            VbolTemplateParam vbolTemplateParam = (VbolTemplateParam)vbolinstantiatedtemplatenode.parameters.elementAt(i);
            if(vbolTemplateParam.selectd_user_values != null)
            {
                for(int j = 0; j < vbolTemplateParam.selectd_user_values.length; j++)
                {
                    VbolUserValues vbolUserValues = vbolTemplateParam.selectd_user_values[j];
                    paramAndUser[0] = vbolTemplateParam.name;
                    paramAndUser[1] = vbolUserValues.user_name;
                    // The create flag was set by addUserToParameters. It is true unless the user
                    // already had a stored value, so each entry is either inserted or updated,
                    // never both.
                    if(vbolUserValues.create)
                        createTheParamUserValue(vbolinstantiatedtemplatenode.name, vbolTemplateParam.name, vbolUserValues.user_name, vbolUserValues.param_value);
                    else
                        updateTheParamUserValue(vbolinstantiatedtemplatenode.name, vbolTemplateParam.name, vbolUserValues.user_name, vbolUserValues.param_value);
                }

            }
        }

        // The array has one slot per selected user. Each entry starts as ORACLE_SERVER with ID 0
        // and status false, and the matching branch below then overwrites it.
        VbolOffLineInstStatus statuses[] = new VbolOffLineInstStatus[vbolinstantiatedtemplatenode.selected_users.size()];
        for(int k = 0; k < vbolinstantiatedtemplatenode.selected_users.size(); k++)
        {
            VbolInstantiatedUsers vbolinstantiatedusers = (VbolInstantiatedUsers)vbolinstantiatedtemplatenode.selected_users.elementAt(k);
            statuses[k] = new VbolOffLineInstStatus(TemplateInstType.ORACLE_SERVER, vbolinstantiatedtemplatenode.name, vbolinstantiatedusers.name, vbolinstantiatedusers.site_id, 0, false);
            // The instantiation type set through setInstantiationType picks the path. ORACLE_LITE
            // uses the RepAPI call, which reports true whenever it completes. Every other type
            // uses the PL/SQL call, which returns an id.
            if(getInstantiationType() == TemplateInstType.ORACLE_LITE)
            {
                boolean instantiated = offLineInstantiateRepAPI(vbolinstantiatedusers.name);
                statuses[k].status = instantiated;
                statuses[k].type = TemplateInstType.ORACLE_LITE;
            } else
            {
                int id = 0;
                // The user's site_id is passed along; fillInTheAuthorizedUserData sets it to an
                // empty string.
                id = offLineInstantiate(vbolinstantiatedtemplatenode.name, vbolinstantiatedusers.name, vbolinstantiatedusers.site_id);
                statuses[k].ID = id;
                // A negative id counts as failure. For example, a result of 17 gives status true
                // and ID 17, and a result of -1 gives status false with ID -1.
                statuses[k].status = id >= 0;
                statuses[k].type = TemplateInstType.ORACLE_SERVER;
            }
        }

        return statuses;
    }

    /**
     * Returns true when the "CheckSchema" query, with the schema name placed into its text,
     * returns at least one row. It returns false when the query returns null or no rows.
     */
    public boolean doesSchemaExist(String schemaName)
        throws VdbSQLException, VdbLostConnectionException
    {
        getSession();
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(schemaName);
        String rows[][] = executeQuery(sqlList.getSQLItem("CheckSchema").doSubs(vdbparamlist));
        if(rows != null && rows.length != 0)
            return true;
        else
            return false;
    }

    /**
     * Fills the node's users vector with the users who may instantiate the template, one user per
     * row taken from the first column. Private templates use "AuthorizedUsers" and public ones use
     * "GetAllPublicUsers"; both receive the template name. Any database error is rethrown as
     * VboInitFailureException, which aborts forceTheInitialization.
     */
    private void fillInTheAuthorizedUserData(VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode)
        throws VboInitFailureException
    {
        VdbStatement vdbstatement = null;
        try
        {
            VdbParamList vdbparamlist = new VdbParamList();
            vdbparamlist.addItem(vbolinstantiatedtemplatenode.name);
            if(!vbolinstantiatedtemplatenode.public_template)
                vdbstatement = createStatement(sqlList.getSQLItem("AuthorizedUsers"), vdbparamlist);
            else
                vdbstatement = createStatement(sqlList.getSQLItem("GetAllPublicUsers"), vdbparamlist);
            // Only the statement is closed in the finally block; the result set is not closed
            // separately.
            VdbResultSet vdbresultset = executeQuery(vdbstatement);
            while(vdbresultset.next()) 
            {
                VbolInstantiatedUsers vbolinstantiatedusers = new VbolInstantiatedUsers();
                vbolinstantiatedusers.name = checkForNull(vdbresultset.getString(1));
                // The site id starts empty for every user. The offline call and the summary file
                // names use it as it stands, so user SCOTT with template T gets a file listed as
                // T_.sql.
                vbolinstantiatedusers.site_id = "";
                vbolinstantiatedtemplatenode.users.addElement(vbolinstantiatedusers);
            }
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            // A lost connection carries the localized message 2000 as its argument, while a SQL
            // error carries the failing statement text instead.
            throw new VboInitFailureException(vdblostconnectionexception.oracleError, vdblostconnectionexception.reason, new String[] {
                msgBundle.getMessage("2000", false)
            });
        }
        catch(VdbSQLException vdbsqlexception)
        {
            throw new VboInitFailureException(vdbsqlexception.oracleError, vdbsqlexception.reason, new String[] {
                vdbsqlexception.sqlStmt
            });
        }
        finally
        {
            // Errors while closing are swallowed, so they cannot hide the exception that ended the
            // try block.
            if(vdbstatement != null)
                try
                {
                    vdbstatement.close();
                }
                catch(Exception exception) { }
        }
    }

    /**
     * Finds the entry for a service in a tnsnames file and reduces it through
     * buildAddressDescriptor. It returns an empty string when the file cannot be read or parsed,
     * or when the service is not in it. Errors are only written to trace, never thrown.
     */
    private static String findInTNSFile(String serviceName, String fileName)
    {
        boolean found = false;
        String descriptor = "";
        int i = 0;
        int j = 0;
        NLParamParser nlparamparser = null;
        NVPair nvpair = null;
        // try one parser mode first and fall back to the other on a parse error
        try
        {
            // Only an NLException from this first parse leads to a second attempt in the other
            // mode. An IOException here is traced and the parser stays null.
            nlparamparser = new NLParamParser(fileName, (byte)2);
        }
        catch(IOException ioexception1)
        {
            VxxtTRACE.out((new StringBuffer("Exception! ")).append(ioexception1).toString());
        }
        catch(NLException nlexception)
        {
            VxxtTRACE.out((new StringBuffer("Exception! ")).append(nlexception.getMessage()).toString());
            try
            {
                nlparamparser = new NLParamParser(fileName, (byte)1);
            }
            catch(IOException ioexception2)
            {
                VxxtTRACE.out((new StringBuffer("Exception! ")).append(ioexception2).toString());
            }
            catch(NLException nlexception1)
            {
                VxxtTRACE.out((new StringBuffer("Exception! ")).append(nlexception1).toString());
            }
        }
        // Without a parser the lookup is skipped, so nvpair stays null and the result is the empty
        // string.
        if(nlparamparser != null)
            nvpair = nlparamparser.getNLPListElement(serviceName);
        if(nvpair != null)
        {
            if(Vdb.VERBOSE_DEBUG)
            {
                VxxtTRACE.out((new StringBuffer("VdbSession.findInTNSNAMES: found ")).append(serviceName).append(" in ").append(fileName).toString(), 2);
                VxxtTRACE.out((new StringBuffer("VdbSession.findInTNSNAMES: nvPair is ")).append(nvpair.toString()).toString(), 2);
            }
            // The entry's text form goes through buildAddressDescriptor, so the caller receives at
            // most one address plus CONNECT_DATA.
            descriptor = buildAddressDescriptor(nvpair.toString());
        }
        return descriptor;
    }

    /**
     * Rebuilds the in-memory catalogue from scratch. It clears all_templates and then, for each
     * template row, loads its public flag, its users and its parameters with stored values before
     * adding the node. current_template_node is not refreshed, so setTemplateName must be called
     * again to point at a node in the new list.
     */
    public void forceTheInitialization()
        throws VboInitFailureException
    {
        VdbStatement vdbstatement = null;
        try
        {
            VdbParamList vdbparamlist = new VdbParamList();
            vdbstatement = createStatement(sqlList.getSQLItem("GetAllTemplates"), vdbparamlist);
            VdbResultSet vdbresultset = executeQuery(vdbstatement);
            // The list is cleared only after the first query has run. If that query fails, the
            // previous templates are still there.
            current.all_templates.removeAllElements();
            while(vdbresultset.next()) 
            {
                VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = new VbolInstantiatedTemplateNode();
                vbolinstantiatedtemplatenode.name = checkForNull(vdbresultset.getString(1));
                // Only the exact value "Y" in the second column marks a template as public;
                // anything else counts as private.
                vbolinstantiatedtemplatenode.public_template = checkForNull(vdbresultset.getString(2)).equals("Y");
                // Users are loaded before parameters, and each template costs at least three more
                // queries, plus one per parameter.
                fillInTheAuthorizedUserData(vbolinstantiatedtemplatenode);
                loadUpAllTheParameters(vbolinstantiatedtemplatenode);
                current.all_templates.addElement(vbolinstantiatedtemplatenode);
            }
            // Level 1 is set only after every row has loaded. An exception partway through leaves
            // a partial list and the level unset, so checkInit(1) keeps failing in the methods
            // that require it.
            setInit(1);
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            throw new VboInitFailureException(vdblostconnectionexception.oracleError, vdblostconnectionexception.reason, new String[] {
                msgBundle.getMessage("2000", false)
            });
        }
        catch(VdbSQLException vdbsqlexception)
        {
            throw new VboInitFailureException(vdbsqlexception.oracleError, vdbsqlexception.reason, new String[] {
                vdbsqlexception.sqlStmt
            });
        }
        finally
        {
            if(vdbstatement != null)
                try
                {
                    vdbstatement.close();
                }
                catch(Exception exception) { }
        }
    }

    /**
     * Builds the block that refreshes the template's materialized views. It uses the template
     * owner and the refresh group name for the current template_name and ends the block with a
     * slash line so the script runner executes it. Database errors while reading the group name
     * pass to the caller.
     */
    public String generateRefreshSnapshotScript()
        throws VdbSQLException, VdbLostConnectionException
    {
        // getTemplateOwner swallows its own errors and returns an empty string, so the owner can
        // be empty while the group lookup still succeeds.
        String templateOwner = getTemplateOwner(current.template_name);
        VdbStatement vdbstatement = null;
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(current.template_name);
        String refreshGroup = "";
        try
        {
            vdbstatement = createStatement(sqlList.getSQLItem("GetRefreshGroupName"), vdbparamlist);
            // Every row overwrites refreshGroup, so the last row wins. With no rows, the group
            // stays an empty string.
            for(VdbResultSet vdbresultset = executeQuery(vdbstatement); vdbresultset.next();)
                refreshGroup = vdbresultset.getString(1);

        }
        finally
        {
            if(vdbstatement != null)
                vdbstatement.close();
        }
        // The same parameter list is cleared and reused, so the owner and group become the first
        // and second items of "RefreshSnapshots".
        vdbparamlist.clearParameters();
        vdbparamlist.addItem(templateOwner);
        vdbparamlist.addItem(refreshGroup);
        String sql = sqlList.getSQLItem("RefreshSnapshots").doSubs(vdbparamlist);
        // The slash line after the block makes the script runner execute it.
        return (new StringBuffer(String.valueOf(sql))).append("\n/\n").toString();
    }

    /**
     * Produces an interactive script that prepares a materialized view site and asks for every
     * password at run time. It connects as SYSTEM to create and grant the administrator, registers
     * the propagator and creates a public link. Then, as the administrator, it schedules the purge
     * and links to the master through the proxy. Back as SYSTEM it creates each chosen schema, and
     * finally, as each schema, it creates that schema's own link. It returns an empty string when
     * there is no session.
     */
    public String generateSnapshotSetupScript()
    {
        // A failed global-name lookup leaves an empty string, so the next call tries again.
        if(m_globalName == null || m_globalName.trim().length() == 0)
            m_globalName = getGlobalDBName();
        VxxTargetCredentials vxxtargetcredentials = null;
        VdbSession vdbsession = getSession();
        if(vdbsession == null)
            return "";
        vxxtargetcredentials = vdbsession.getCredentials();
        // The session's descriptor for the service is tried first, then the local tnsnames file.
        // If both fail the link is created with an empty descriptor.
        String tnsDescriptor = vdbsession.getTnsDescriptor(vxxtargetcredentials.service);
        if(tnsDescriptor == null || tnsDescriptor.trim().equals(""))
            tnsDescriptor = getTNSDescriptor(vxxtargetcredentials);
        StringBuffer stringbuffer = new StringBuffer();
        // The one-element args array is reused for every message that takes a single argument, so
        // each use sets args[0] just before it is read.
        Object args[] = new Object[1];
        stringbuffer.append("SET VERIFY OFF\n\n");
        // SQL*Plus substitution variables filled in when the script runs
        String adminUser = "&mvadmin";
        String adminPassword = "&mvadmin_password";
        String systemPassword = "&system_password";
        String connectInfo = "&connect_info";
        stringbuffer.append("ACCEPT connect_info DEFAULT '' PROMPT 'Enter connection information (e.g. @oracle.world, default ''''): '\n\n");
        stringbuffer.append("ACCEPT system_password DEFAULT 'manager' PROMPT 'Enter SYSTEM password (default manager): '\n\n");
        // The connect data follows the password with no separator. An entered value such as "@db"
        // therefore gives connect "SYSTEM"/&system_password@db, and the empty default connects
        // locally.
        stringbuffer.append((new StringBuffer("connect \"SYSTEM\"/")).append(systemPassword).append(connectInfo).append("\n\n").toString());
        stringbuffer.append("SET SERVEROUTPUT ON\n\n");
        VdbParamList vdbparamlist = new VdbParamList();
        stringbuffer.append("ACCEPT mvadmin DEFAULT 'MVADMIN' PROMPT 'Enter Replication Administrator Username (default MVADMIN): '\n");
        stringbuffer.append("ACCEPT mvadmin_password DEFAULT 'MVADMIN' PROMPT 'Enter Replication Administrator Password (default MVADMIN): '\n\n");
        stringbuffer.append((new StringBuffer("-- ")).append(msgBundle.getMessage("3083", false)).append("\n").toString());
        // CreateUserSQL receives the user, the password and a localized message built with the
        // user name.
        vdbparamlist.addItem(adminUser);
        vdbparamlist.addItem(adminPassword);
        args[0] = adminUser;
        vdbparamlist.addItem(msgBundle.getMessage("3080", false, args));
        String sql = sqlList.getSQLItem("CreateUserSQL").doSubs(vdbparamlist);
        // Each substituted PL/SQL block is followed by a slash line, while plain GRANT statements
        // below end with a semicolon.
        stringbuffer.append((new StringBuffer(String.valueOf(sql))).append("/\n").toString());
        stringbuffer.append((new StringBuffer("-- ")).append(msgBundle.getMessage("3084", false)).append("\n").toString());
        vdbparamlist.clearParameters();
        vdbparamlist.addItem(adminUser);
        sql = sqlList.getSQLItem("GrantAdmin8").doSubs(vdbparamlist);
        stringbuffer.append((new StringBuffer(String.valueOf(sql))).append("\n/\n").toString());
        // These grants are written directly and not taken from sqlList. The user name sits inside
        // double quotes, so the substitution variable expands inside a quoted identifier.
        stringbuffer.append((new StringBuffer("grant comment any table to \"")).append(adminUser).append("\"").toString());
        stringbuffer.append(";\n");
        stringbuffer.append((new StringBuffer("grant lock any table to \"")).append(adminUser).append("\"").toString());
        stringbuffer.append(";\n");
        stringbuffer.append((new StringBuffer("grant select_catalog_role to \"")).append(adminUser).append("\"").toString());
        stringbuffer.append(";\n");
        vdbparamlist.clearParameters();
        vdbparamlist.addItem(adminUser);
        sql = sqlList.getSQLItem("SelectAnyDictionarySQL").doSubs(vdbparamlist);
        stringbuffer.append((new StringBuffer(String.valueOf(sql))).append("/\n").toString());
        stringbuffer.append((new StringBuffer("-- ")).append(msgBundle.getMessage("3085", false)).append("\n").toString());
        vdbparamlist.clearParameters();
        vdbparamlist.addItem(adminUser);
        vdbparamlist.addItem(msgBundle.getMessage("3081", false));
        sql = sqlList.getSQLItem("RegisterPropagatorSQL").doSubs(vdbparamlist);
        stringbuffer.append((new StringBuffer(String.valueOf(sql))).append("/\n").toString());
        stringbuffer.append((new StringBuffer("-- ")).append(msgBundle.getMessage("3086", false)).append("\n").toString());
        vdbparamlist.clearParameters();
        vdbparamlist.addItem(m_globalName);
        vdbparamlist.addItem(tnsDescriptor);
        args[0] = m_globalName;
        vdbparamlist.addItem(msgBundle.getMessage("3082", false, args));
        sql = sqlList.getSQLItem("CreatePublicLinkSQL").doSubs(vdbparamlist);
        stringbuffer.append((new StringBuffer(String.valueOf(sql))).append("/\n").toString());
        // Reconnecting as the administrator makes the purge job and the private link below belong
        // to that account.
        stringbuffer.append((new StringBuffer("connect \"")).append(adminUser).append("\"/").append(adminPassword).append(connectInfo).append("\n").toString());
        stringbuffer.append("SET SERVEROUTPUT ON\n\n");
        stringbuffer.append((new StringBuffer("-- ")).append(msgBundle.getMessage("3088", false)).append("\n").toString());
        stringbuffer.append((new StringBuffer("-- ")).append(msgBundle.getMessage("3089", false)).append("\n").toString());
        vdbparamlist.clearParameters();
        // sysdate and sysdate + 1 are passed as SQL expression text, so they are evaluated when
        // the script runs, not when it is generated.
        vdbparamlist.addItem("sysdate");
        vdbparamlist.addItem("sysdate + 1");
        vdbparamlist.addItem(Integer.toString(0));
        vdbparamlist.addItem("");
        sql = sqlList.getSQLItem("SchedulePurge").doSubs(vdbparamlist);
        stringbuffer.append((new StringBuffer(String.valueOf(sql))).append("\n/\n").toString());
        // The proxy password prompt uses the proxy user name as its default, for example MVPROXY
        // for a proxy named MVPROXY.
        stringbuffer.append((new StringBuffer("\nACCEPT mvproxy_password DEFAULT '")).append(current.snapadminProxy).append("' PROMPT 'Enter materialized view proxy password at master site (default ").append(current.snapadminProxy).append("): '\n\n").toString());
        Object proxyArgs[] = new Object[2];
        proxyArgs[0] = m_globalName;
        proxyArgs[1] = current.snapadminProxy;
        stringbuffer.append((new StringBuffer("-- ")).append(msgBundle.getMessage("3087", false, proxyArgs)).append("\n").toString());
        vdbparamlist.clearParameters();
        vdbparamlist.addItem(m_globalName);
        vdbparamlist.addItem(current.snapadminProxy);
        // The link password stays a substitution variable, so no master password ever appears in
        // the generated text.
        vdbparamlist.addItem("&mvproxy_password");
        args[0] = m_globalName;
        vdbparamlist.addItem(msgBundle.getMessage("3082", false, args));
        sql = sqlList.getSQLItem("CreatePrivateLinkSQL").doSubs(vdbparamlist);
        stringbuffer.append((new StringBuffer(String.valueOf(sql))).append("/\n").toString());
        // The script switches back to SYSTEM because creating the schema users below needs it.
        stringbuffer.append((new StringBuffer("connect \"SYSTEM\"/")).append(systemPassword).append(connectInfo).append("\n\n").toString());
        stringbuffer.append("SET SERVEROUTPUT ON\n\n");
        // For each schema, the first loop asks for its local password in a variable named after
        // the schema. It then creates the user with that password and writes a fixed list of
        // privileges for it. For example, schema SCOTT reads &SCOTT.
        for(Enumeration enumeration = current.schemas.elements(); enumeration.hasMoreElements();)
        {
            String schema = (String)enumeration.nextElement();
            stringbuffer.append((new StringBuffer("ACCEPT ")).append(schema).append(" DEFAULT '").append(schema).append("' PROMPT 'Enter password for ").append(schema).append(" (default ").append(schema).append("): '\n").toString());
            args[0] = schema;
            stringbuffer.append((new StringBuffer("-- ")).append(msgBundle.getMessage("3090", false, args)).append("\n").toString());
            vdbparamlist.clearParameters();
            vdbparamlist.addItem(schema);
            vdbparamlist.addItem((new StringBuffer("&")).append(schema).toString());
            args[0] = schema;
            vdbparamlist.addItem(msgBundle.getMessage("3080", false, args));
            String createUserSql = sqlList.getSQLItem("CreateUserSQL").doSubs(vdbparamlist);
            stringbuffer.append((new StringBuffer(String.valueOf(createUserSql))).append("/\n").toString());
            stringbuffer.append((new StringBuffer("-- ")).append(msgBundle.getMessage("3091", false, args)).append("\n").toString());
            stringbuffer.append((new StringBuffer("grant alter session to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create cluster to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create database link to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create sequence to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create session to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create synonym to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create table to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create view to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create procedure to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create trigger to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant unlimited tablespace to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create type to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant create any snapshot to \"")).append(schema).append("\";\n").toString());
            stringbuffer.append((new StringBuffer("grant alter any snapshot to \"")).append(schema).append("\";\n\n").toString());
        }

        // The second loop runs only after every schema user exists. It connects as each schema
        // with its &schema password and asks for a separate master-site password in a variable
        // with the suffix "_1". It then creates a private link owned by that schema. For example,
        // SCOTT uses &SCOTT_1.
        for(Enumeration enumeration1 = current.schemas.elements(); enumeration1.hasMoreElements();)
        {
            String schema = (String)enumeration1.nextElement();
            stringbuffer.append((new StringBuffer("connect \"")).append(schema).append("\"/&").append(schema).append(connectInfo).append("\n").toString());
            stringbuffer.append("SET SERVEROUTPUT ON\n\n");
            stringbuffer.append((new StringBuffer("ACCEPT ")).append(schema).append("_1 DEFAULT '").append(schema).append("' PROMPT 'Enter password for ").append(schema).append(" at master site (default ").append(schema).append("): '\n").toString());
            args[0] = schema;
            stringbuffer.append((new StringBuffer("-- ")).append(msgBundle.getMessage("3092", false, args)).append("\n").toString());
            vdbparamlist.clearParameters();
            vdbparamlist.addItem(m_globalName);
            vdbparamlist.addItem(schema);
            vdbparamlist.addItem((new StringBuffer("&")).append(schema).append("_1").toString());
            args[0] = m_globalName;
            vdbparamlist.addItem(msgBundle.getMessage("3082", false, args));
            sql = sqlList.getSQLItem("CreatePrivateLinkSQL").doSubs(vdbparamlist);
            stringbuffer.append((new StringBuffer(String.valueOf(sql))).append("/\n").toString());
        }

        // The script always ends with a disconnect line, even when no schemas were chosen.
        stringbuffer.append("disconnect\n");
        return stringbuffer.toString();
    }

    /**
     * Copies the current node's parameters into an array. The elements are the same objects, so
     * changes made through the array also change the node. When the vector is null, an empty array
     * is returned.
     */
    public VbolTemplateParam[] getAllParams()
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbolTemplateParam params[] = new VbolTemplateParam[0];
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = vbolTemplateScript.current_template_node;
        int i = 0;
        if(vbolinstantiatedtemplatenode.parameters != null)
            i = vbolinstantiatedtemplatenode.parameters.size();
        params = new VbolTemplateParam[i];
        for(int j = 0; j < i; j++)
            params[j] = (VbolTemplateParam)vbolinstantiatedtemplatenode.parameters.elementAt(j);

        return params;
    }

    /**
     * Returns an empty array when the node's users list is null or empty. Otherwise it copies
     * selected_users into an array sized from selected_users.
     */
    public VbolInstantiatedUsers[] getAllSelectedUsers()
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = vbolTemplateScript.current_template_node;
        if(vbolinstantiatedtemplatenode.users == null || vbolinstantiatedtemplatenode.users.size() == 0)
        {
            return new VbolInstantiatedUsers[0];
        } else
        {
            VbolInstantiatedUsers users[] = new VbolInstantiatedUsers[vbolinstantiatedtemplatenode.selected_users.size()];
            vbolinstantiatedtemplatenode.selected_users.copyInto(users);
            return users;
        }
    }

    /**
     * Reloads every template from the database on every call, then returns the names in query
     * order. Any selection made through setTemplateName must be made again afterwards.
     */
    public String[] getAllTemplates()
        throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    {
        forceTheInitialization();
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        int i = vbolTemplateScript.all_templates.size();
        String names[] = new String[i];
        for(int j = 0; j < i; j++)
            names[j] = ((VbolInstantiatedTemplateNode)vbolTemplateScript.all_templates.elementAt(j)).name;

        return names;
    }

    /**
     * Returns the authorized users of the current template, or an empty array when there are none.
     * The elements are the node's own objects.
     */
    public VbolInstantiatedUsers[] getAllUsers()
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = vbolTemplateScript.current_template_node;
        if(vbolinstantiatedtemplatenode.users == null || vbolinstantiatedtemplatenode.users.size() == 0)
        {
            return new VbolInstantiatedUsers[0];
        } else
        {
            VbolInstantiatedUsers users[] = new VbolInstantiatedUsers[vbolinstantiatedtemplatenode.users.size()];
            vbolinstantiatedtemplatenode.users.copyInto(users);
            return users;
        }
    }

    /**
     * Builds the block that changes the refresh group's start date and interval and ends with a
     * commit. It returns an empty string when the template has no materialized view or when
     * reading the group name fails. Unlike generateRefreshSnapshotScript, database errors are
     * swallowed here.
     */
    public String getChangeRefreshGroupSQL()
    {
        if(!hasSnapshot(current.template_name))
            return "";
        String templateOwner = getTemplateOwner(current.template_name);
        VdbStatement vdbstatement = null;
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(current.template_name);
        String refreshGroup = "";
        try
        {
            vdbstatement = createStatement(sqlList.getSQLItem("GetRefreshGroupName"), vdbparamlist);
            for(VdbResultSet vdbresultset = executeQuery(vdbstatement); vdbresultset.next();)
                refreshGroup = vdbresultset.getString(1);

        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            return "";
        }
        catch(VdbSQLException vdbsqlexception)
        {
            return "";
        }
        finally
        {
            if(vdbstatement != null)
                try
                {
                    vdbstatement.close();
                }
                catch(Exception exception) { }
        }
        vdbparamlist.clearParameters();
        vdbparamlist.addItem(templateOwner);
        vdbparamlist.addItem(refreshGroup);
        // Both the start date and the session's format string have their single quotes doubled
        // before being placed inside the literals. For example, a start value X with format F
        // gives to_date('X', 'F'), and a value containing O'K would appear as 'O''K'.
        String startDateExpr = (new StringBuffer("to_date('")).append(doubleQuotes(current.startDate, '\'')).append("', '").append(doubleQuotes(getNLSTimestampFormat(), '\'')).append("')").toString();
        vdbparamlist.addItem(startDateExpr);
        vdbparamlist.addItem(current.interval);
        String sql = sqlList.getSQLItem("ChangeRefreshGroup").doSubs(vdbparamlist);
        // The slash line runs the block. The commit follows as a separate statement so the change
        // is kept.
        sql = (new StringBuffer(String.valueOf(sql))).append("\n/\n").toString();
        sql = (new StringBuffer(String.valueOf(sql))).append("Commit;").toString();
        return sql;
    }

    public boolean getCreateProxy()
    {
        return current.createProxy;
    }

    /**
     * Returns the live attributes object itself, not a copy. The public methods cast it back to
     * VbolTemplateScriptAttributes.
     */
    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    /**
     * Never throws. A lost connection or a SQL error is written to trace with a stack trace, and
     * the result is an empty string.
     */
    private String getGlobalDBName()
    {
        String globalName = "";
        try
        {
            globalName = getGlobalName();
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out((new StringBuffer("VbolTemplateScriptImpl.java: generateSnapshotSetupScript(): VdbLostConnectionException: ")).append(vdblostconnectionexception.reason).toString());
            VxxtTRACE.stackTrace();
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out((new StringBuffer("VbolTemplateScriptImpl.java: generateSnapshotSetupScript(): VdbSQLException: ")).append(vdbsqlexception.reason).toString());
            VxxtTRACE.stackTrace();
        }
        return globalName;
    }

    public TemplateInstType getInstantiationType()
    {
        return current.instantiation_type;
    }

    /**
     * Reads the public flag of the node chosen by setTemplateName. It requires init level 1.
     */
    public boolean getIsPublic()
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = current.current_template_node;
        return vbolinstantiatedtemplatenode.public_template;
    }

    /**
     * Builds the master-site part of the summary: a heading, the global name, the proxy user when
     * createProxy is set, and a fixed line naming the two roles. Those roles match the ones
     * granted in grantSnapAdminProxy and grantSnapshotReceiverPrivileges.
     */
    public String getMasterSiteDesc()
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append((new StringBuffer(String.valueOf(msgBundle.getMessage("3060", false)))).append("\n").toString());
        // Fetches the global name on first use, with the same caching as
        // generateSnapshotSetupScript.
        if(m_globalName == null || m_globalName.trim().length() == 0)
            m_globalName = getGlobalDBName();
        stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3061", false)).append(": ").append(m_globalName).append("\n").toString());
        if(current.createProxy)
            stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3062", false)).append(": ").append(current.snapadminProxy).append("\n").toString());
        stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3064", false)).append(": REGISTER_USER_REPGROUP -- proxy_snapadmin, receiver\n").toString());
        return stringbuffer.toString();
    }

    /**
     * Reads the timestamp format from the current session. getChangeRefreshGroupSQL uses it to
     * parse the start date.
     */
    public String getNLSTimestampFormat()
    {
        VdbSession vdbsession = getSession();
        return vdbsession.getNLSTimestampFormat();
    }

    /**
     * Returns the text for one template id and one line id. Only the first row is read, a null
     * CLOB gives an empty string, and no row also gives an empty string. getScriptFromDB calls it
     * once per line, so every line costs a query.
     */
    private String getOfflineText(int i, int j)
        throws VdbLostConnectionException, VdbSQLException
    {
        VdbStatement vdbstatement = null;
        try
        {
            VdbParamList vdbparamlist = new VdbParamList();
            vdbparamlist.addItem(Integer.toString(i));
            vdbparamlist.addItem(Integer.toString(j));
            vdbstatement = createStatement(sqlList.getSQLItem("GetTheOffLineInstantText"), vdbparamlist);
            VdbResultSet vdbresultset = executeQuery(vdbstatement);
            if(vdbresultset.next())
            {
                String text = checkForNull(clobToString(vdbresultset.getCLOB(1)));
                return text;
            }
        }
        finally
        {
            if(vdbstatement != null)
                vdbstatement.close();
        }
        return "";
    }

    /**
     * No original copy is kept. setOriginal ignores its argument and this always returns null.
     */
    protected VboAttributesObject getOriginal()
    {
        return null;
    }

    /**
     * Opens a session with other credentials through the database server. The server returns a
     * remote tie object, and its local delegate is unwrapped here. If the object is of another
     * type, the casts throw ClassCastException. A null from the server is passed on as null.
     */
    private VdbAutoCommitSession getPrivateSession(VxxTargetCredentials vxxtargetcredentials)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbCORBASession vdbcorbasession = getDBServer().getPrivateSession(vxxtargetcredentials);
        if(vdbcorbasession == null)
            return null;
        _tie_VdbCORBASession tieSession = (_tie_VdbCORBASession)vdbcorbasession;
        VdbAutoCommitSession vdbautocommitsession = (VdbAutoCommitSession)tieSession._delegate();
        return vdbautocommitsession;
    }

    public boolean getSSL()
    {
        return current.ssl;
    }

    /**
     * Reads the generated offline script one page at a time. A call with fetchMore false runs the
     * query again, closing any earlier cursor first. Each call then reads up to 50 line ids and
     * fetches the text for each. The first call must pass false so that m_scriptResultSet exists.
     */
    public VbolFetchScriptResult getScriptFromDB(int templateId, boolean fetchMore)
        throws VdbSQLException, VdbLostConnectionException
    {
        StringBuffer stringbuffer = new StringBuffer("");
        if(!fetchMore)
        {
            VdbParamList vdbparamlist = new VdbParamList();
            vdbparamlist.addItem(String.valueOf(templateId));
            if(m_scriptResultStmt != null)
                m_scriptResultStmt.close();
            // The open statement and result set are kept in fields so a following call with
            // fetchMore true can carry on from the same cursor.
            m_scriptResultStmt = createStatement(sqlList.getSQLItem("GetTheOffLineInstantStuff"), vdbparamlist);
            m_scriptResultSet = executeQuery(m_scriptResultStmt);
        }
        int j;
        // The literal 50 is the same batch size as MAX_NUM_ROWS. For example, 120 rows come back
        // as 50, 50 and 20 lines, and only the third call reports done. With exactly 100 rows, a
        // third call reads nothing and returns an empty, done result.
        for(j = 0; j < 50 && m_scriptResultSet.next(); j++)
        {
            int k = m_scriptResultSet.getInt(1);
            // The line id comes from the first column, and every line, even an empty one, is
            // followed by a newline.
            stringbuffer.append(getOfflineText(templateId, k));
            stringbuffer.append("\n");
        }

        // fewer rows than a full batch means the result set is exhausted
        boolean done = j < 50;
        // Once done, the statement is closed and the field is set to null, so the next call with
        // fetchMore false has nothing to close.
        if(done && m_scriptResultStmt != null)
        {
            m_scriptResultStmt.close();
            m_scriptResultStmt = null;
        }
        return new VbolFetchScriptResult(stringbuffer.toString(), done);
    }

    /**
     * Puts the summary text together. For ORACLE_SERVER it holds the master-site and setup-script
     * sections, then the list of instantiation files for the selected users, then the refresh
     * settings if the template has a materialized view. For ORACLE_LITE only the file list is
     * included.
     */
    public String getSummaryText()
    {
        StringBuffer stringbuffer = new StringBuffer();
        if(current.instantiation_type == TemplateInstType.ORACLE_SERVER)
            stringbuffer.append((new StringBuffer(String.valueOf(getMasterSiteDesc()))).append("\n").toString());
        if(current.instantiation_type == TemplateInstType.ORACLE_SERVER)
        {
            stringbuffer.append((new StringBuffer(String.valueOf(msgBundle.getMessage("3065", false)))).append("\n").toString());
            stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3066", false)).append(": ").append(current.setupScriptName).append("\n").toString());
            stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3067", false)).append("\n").toString());
            stringbuffer.append((new StringBuffer("\t\t")).append(msgBundle.getMessage("3068", false)).append("\n").toString());
            stringbuffer.append((new StringBuffer("\t\t")).append(msgBundle.getMessage("3069", false)).append("\n").toString());
            stringbuffer.append((new StringBuffer("\t\t")).append(msgBundle.getMessage("3070", false)).append("\n").toString());
            stringbuffer.append((new StringBuffer("\t\t")).append(msgBundle.getMessage("3063", false)).append("\n").toString());
            // The schema list is built in a separate buffer and added only when at least one
            // schema is set.
            if(current.schemas.size() > 0)
            {
                stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3071", false)).append(":\n").toString());
                StringBuffer stringbuffer1 = new StringBuffer();
                for(Enumeration enumeration = current.schemas.elements(); enumeration.hasMoreElements();)
                {
                    String schema = (String)enumeration.nextElement();
                    stringbuffer1.append((new StringBuffer("\t\t")).append(schema).append("\n").toString());
                }

                stringbuffer.append(stringbuffer1.toString());
            }
            if(m_globalName == null || m_globalName.trim().length() == 0)
                m_globalName = getGlobalDBName();
            stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3073", false)).append(": ").append(m_globalName).append("\n").toString());
            stringbuffer.append("\n");
        }
        // The current template node must be set, because its selected_users list is read without a
        // check.
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = current.current_template_node;
        int i = vbolinstantiatedtemplatenode.selected_users.size();
        if(i > 0)
        {
            stringbuffer.append((new StringBuffer(String.valueOf(msgBundle.getMessage("3074", false)))).append("\n").toString());
            stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3066", false)).append(": ").append(current.templateDirectory).append("\n").toString());
            stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3075", false)).append("\n").toString());
            String separator = System.getProperty("file.separator");
            for(int j = 0; j < i; j++)
            {
                VbolInstantiatedUsers vbolinstantiatedusers = (VbolInstantiatedUsers)vbolinstantiatedtemplatenode.selected_users.elementAt(j);
                // Each file name is the user name, the platform separator, the template name, an
                // underscore, the site id and .sql. For example, SCOTT with template T1 and site
                // S2 on a system using "/" gives SCOTT/T1_S2.sql.
                stringbuffer.append((new StringBuffer("\t\t")).append(vbolinstantiatedusers.name).append(separator).append(current.template_name).append("_").append(vbolinstantiatedusers.site_id).append(".sql\n").toString());
            }

        }
        // hasSnapshot runs a query here, and an error there counts as no materialized view, so the
        // refresh section is simply left out.
        if(current.instantiation_type == TemplateInstType.ORACLE_SERVER)
            if(hasSnapshot(current.template_name))
            {
                stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3076", false)).append(": ").append(current.startDate).append("\n").toString());
                stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3077", false)).append(": ").append(current.interval).append("\n").toString());
                stringbuffer.append("\n");
                stringbuffer.append((new StringBuffer(String.valueOf(msgBundle.getMessage("3078", false)))).append("\n").toString());
                stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3066", false)).append(": ").append(current.refreshScriptName).append("\n").toString());
                stringbuffer.append((new StringBuffer("\t")).append(msgBundle.getMessage("3079", false)).append("\n").toString());
            }
        return stringbuffer.toString();
    }

    /**
     * Looks up the service in tnsnames.ora inside the network directory given by NetGetEnv. The
     * file name is appended directly to the directory string. A missing file, a parse failure or
     * an unknown service all give an empty string.
     */
    public String getTNSDescriptor(VxxTargetCredentials vxxtargetcredentials)
    {
        String service = vxxtargetcredentials.service;
        String descriptor = "";
        String tnsFile = NetGetEnv.getNetworkDir();
        tnsFile = (new StringBuffer(String.valueOf(tnsFile))).append("tnsnames.ora").toString();
        boolean exists = (new File(tnsFile)).exists();
        if(exists)
            descriptor = findInTNSFile(service, tnsFile);
        return descriptor;
    }

    /**
     * Returns the owner of the named template from the last returned row. It gives an empty string
     * when there are no rows or when any database error occurs.
     */
    private String getTemplateOwner(String templateName)
    {
        VdbStatement vdbstatement = null;
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(templateName);
        String owner = "";
        try
        {
            vdbstatement = createStatement(sqlList.getSQLItem("TemplateOwner"), vdbparamlist);
            for(VdbResultSet vdbresultset = executeQuery(vdbstatement); vdbresultset.next();)
                owner = vdbresultset.getString(1);

        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            return "";
        }
        catch(VdbSQLException vdbsqlexception)
        {
            return "";
        }
        finally
        {
            if(vdbstatement != null)
                try
                {
                    vdbstatement.close();
                }
                catch(Exception exception) { }
        }
        return owner;
    }

    /**
     * A linear search by exact, case-sensitive name over all_templates. It returns null when
     * nothing matches, and setTemplateName stores that null unchanged.
     */
    private VbolInstantiatedTemplateNode getTheTemplateNode(String templateName)
    {
        for(int i = 0; i < current.all_templates.size(); i++)
        {
            VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = (VbolInstantiatedTemplateNode)current.all_templates.elementAt(i);
            if(vbolinstantiatedtemplatenode.name.equals(templateName))
                return vbolinstantiatedtemplatenode;
        }

        return null;
    }

    /**
     * Replaces the parameter's user_values with the values stored in the database for each user,
     * every one marked create false. When there are no rows, an empty array is set rather than
     * null, so addUserToParameters can loop over it safely.
     */
    private void getTheUserValues(VbolTemplateParam vbolTemplateParam, String templateName)
        throws VdbLostConnectionException, VdbSQLException
    {
        VdbStatement vdbstatement = null;
        try
        {
            VdbParamList vdbparamlist = new VdbParamList();
            vdbparamlist.addItem(templateName);
            vdbparamlist.addItem(vbolTemplateParam.name);
            vdbstatement = createStatement(sqlList.getSQLItem("GetSpecificUserParameter"), vdbparamlist);
            VdbResultSet vdbresultset = executeQuery(vdbstatement);
            Vector vector = new Vector();
            while(vdbresultset.next()) 
            {
                VbolUserValues vbolUserValues = new VbolUserValues();
                vbolUserValues.user_name = vdbresultset.getString(1);
                // The value is not passed through checkForNull, so an empty stored CLOB becomes
                // null here and is copied as null into a newly selected user's entry.
                vbolUserValues.param_value = clobToString(vdbresultset.getCLOB(2));
                vbolUserValues.create = false;
                vector.addElement(vbolUserValues);
            }
            int i = vector.size();
            if(i == 0)
            {
                vbolTemplateParam.user_values = new VbolUserValues[0];
                return;
            }
            vbolTemplateParam.user_values = new VbolUserValues[i];
            for(int j = 0; j < i; j++)
            {
                VbolUserValues storedValue = (VbolUserValues)vector.elementAt(j);
                vbolTemplateParam.user_values[j] = storedValue;
            }

        }
        finally
        {
            if(vdbstatement != null)
                vdbstatement.close();
        }
    }

    /**
     * A new tie wrapper around this object is created on every call.
     */
    public VboObject getTieObject()
    {
        return new _tie_VbolTemplateScript(this);
    }

    public String getURL()
    {
        return current.url;
    }

    /**
     * Registers the user for the PROXY_SNAPADMIN role and then grants SELECT_CATALOG_ROLE. The
     * name is placed inside double quotes with any embedded double quote doubled, so a name a"b is
     * written as "a""b".
     */
    private void grantSnapAdminProxy(VdbAutoCommitSession vdbautocommitsession, String userName)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(userName);
        vdbparamlist.addItem("PROXY_SNAPADMIN");
        // The callable statement is created before the try block. If creating it fails there is
        // nothing to close, and the exception passes straight through.
        VdbCallableStatement vdbcallablestatement = vdbautocommitsession.createCallableStatement(sqlList.getSQLItem("RegisterUserRepgroup").doSubs(vdbparamlist));
        try
        {
            vdbautocommitsession.executeQuery(vdbcallablestatement);
            vdbautocommitsession.executeDDL((new StringBuffer("GRANT SELECT_CATALOG_ROLE TO \"")).append(doubleQuotes(userName, '"')).append("\"").toString());
        }
        finally
        {
            if(vdbcallablestatement != null)
                vdbcallablestatement.close();
        }
    }

    /**
     * Does the same registration as grantSnapAdminProxy but with the RECEIVER role and no extra
     * grant. It runs on whichever session it is given.
     */
    public void grantSnapshotReceiverPrivileges(VdbAutoCommitSession vdbautocommitsession, String userName)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(userName);
        vdbparamlist.addItem("RECEIVER");
        VdbCallableStatement vdbcallablestatement = vdbautocommitsession.createCallableStatement(sqlList.getSQLItem("RegisterUserRepgroup").doSubs(vdbparamlist));
        try
        {
            vdbautocommitsession.executeQuery(vdbcallablestatement);
        }
        finally
        {
            if(vdbcallablestatement != null)
                vdbcallablestatement.close();
        }
    }

    /**
     * Returns true when "CheckSnapshot" returns at least one row for the template.
     */
    public boolean hasSnapshot(String templateName)
    {
        VdbStatement vdbstatement = null;
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(templateName);
        // database errors are reported as "no snapshot"
        try
        {
            vdbstatement = createStatement(sqlList.getSQLItem("CheckSnapshot"), vdbparamlist);
            VdbResultSet vdbresultset = executeQuery(vdbstatement);
            if(vdbresultset.next())
                return true;
            return false;
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            return false;
        }
        catch(VdbSQLException vdbsqlexception)
        {
            return false;
        }
        finally
        {
            if(vdbstatement != null)
                try
                {
                    vdbstatement.close();
                }
                catch(Exception exception) { }
        }
    }

    public void initExisting(Locale locale, VdbAutoCommitSession vdbautocommitsession, String name, int i)
        throws VboInitFailureException
    {
        super.initExisting(locale, vdbautocommitsession, name, i);
    }

    /**
     * Only bit 1 of the flags triggers a load. For example, 3 loads all templates and 2 loads
     * nothing.
     */
    protected void initFromDataSource(int i)
        throws VboInitFailureException
    {
        if((i & 1) > 0)
            forceTheInitialization();
    }

    protected void internalCompare(VboAttributesObject vboattributesobject, VboAttributesObject vboattributesobject1, VbzuDiffCollection vbzudiffcollection)
    {
    }

    /**
     * Returns the first column of every row in "LoadSchema", or an empty array when the query
     * returns null.
     */
    public String[] loadSchemas()
        throws VdbSQLException, VdbLostConnectionException
    {
        String sql = sqlList.getSQLItem("LoadSchema").getStatement();
        String rows[][] = executeQuery(sql);
        if(rows != null)
        {
            String schemas[] = new String[rows.length];
            for(int i = 0; i < rows.length; i++)
                schemas[i] = rows[i][0];

            return schemas;
        } else
        {
            return new String[0];
        }
    }

    /**
     * Appends one VbolTemplateParam per row to the node: the name from column 1, the override flag
     * from column 3 and the default value from the CLOB in column 4. Column 2 is not read. Each
     * parameter also gets its stored user values through a further query.
     */
    private void loadUpAllTheParameters(VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode)
        throws VdbLostConnectionException, VdbSQLException
    {
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(vbolinstantiatedtemplatenode.name);
        VdbStatement vdbstatement = createStatement(sqlList.getSQLItem("TemplateParameters"), vdbparamlist);
        try
        {
            VdbResultSet vdbresultset = executeQuery(vdbstatement);
            while(vdbresultset.next()) 
            {
                String value = "";
                VbolTemplateParam vbolTemplateParam = new VbolTemplateParam();
                vbolTemplateParam.name = checkForNull(vdbresultset.getString(1));
                vbolTemplateParam.default_value = checkForNull(clobToString(vdbresultset.getCLOB(4)));
                // Only the exact value "Y" turns user_override on.
                vbolTemplateParam.user_override = vdbresultset.getString(3).equals("Y");
                // Selected values always start empty. They fill up as users are added through
                // addToTheSelectedUsers.
                vbolTemplateParam.selectd_user_values = new VbolUserValues[0];
                getTheUserValues(vbolTemplateParam, vbolinstantiatedtemplatenode.name);
                vbolinstantiatedtemplatenode.parameters.addElement(vbolTemplateParam);
            }
        }
        finally
        {
            if(vdbstatement != null)
                vdbstatement.close();
        }
    }

    /**
     * Calls the offline instantiation PL/SQL with the quoted template name, the quoted user name
     * and the site id, and reads an integer from output parameter 4. doTheOffLineInstant stores
     * that integer as the status ID and treats a negative value as failure.
     */
    private int offLineInstantiate(String templateName, String userName, String siteId)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbAutoCommitSession vdbautocommitsession = getSession();
        VdbCallableStatement vdbcallablestatement = null;
        int i = 0;
        String sql = sqlList.getSQLItem("InstantiateOffLinePLSQL").getStatement();
        try
        {
            vdbcallablestatement = vdbautocommitsession.createCallableStatement(sql);
            vdbcallablestatement.bindParameter((new StringBuffer("\"")).append(templateName).append("\"").toString());
            vdbcallablestatement.bindParameter((new StringBuffer("\"")).append(userName).append("\"").toString());
            vdbcallablestatement.bindParameter(siteId);
            vdbcallablestatement.registerOutParameter(4);
            vdbautocommitsession.executeQuery(vdbcallablestatement);
            int result = vdbcallablestatement.getInt(4);
            return result;
        }
        finally
        {
            if(vdbcallablestatement != null)
                vdbcallablestatement.close();
        }
    }

    /**
     * Runs the RepAPI offline instantiation for one user with the current template. The values are
     * placed into the SQL text in this order: template, user, SSL flag (1 when ssl is set,
     * otherwise 0), the URL if one is set, and the directory. It returns true whenever the call
     * completes, and failures come back as exceptions.
     */
    private boolean offLineInstantiateRepAPI(String userName)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbAutoCommitSession vdbautocommitsession = getSession();
        VdbCallableStatement vdbcallablestatement = null;
        int i = 0;
        if(current.ssl)
            i = 1;
        String url = current.url;
        // An empty URL counts as no URL, which selects the statement without the URL slot.
        if(url == null || url.equals(""))
            url = null;
        VdbParamList vdbparamlist = new VdbParamList();
        vdbparamlist.addItem(current.template_name);
        vdbparamlist.addItem(userName);
        vdbparamlist.addItem(Integer.toString(i));
        // The number of items changes with the URL, four without and five with, so the choice of
        // SQL item below must follow the same test.
        if(url != null)
            vdbparamlist.addItem(url);
        // templateDirectory must not be null here, since equals is called on it. An empty
        // directory becomes the bare SQL word NULL, while any other directory becomes a quoted
        // literal with its single quotes doubled, so dir'a becomes 'dir''a'.
        if(current.templateDirectory.equals(""))
            vdbparamlist.addItem("NULL");
        else
            vdbparamlist.addItem((new StringBuffer("'")).append(doubleQuotes(current.templateDirectory, '\'')).append("'").toString());
        String sql;
        if(url == null)
            sql = sqlList.getSQLItem("InstantiateOfflineRepAPI").doSubs(vdbparamlist);
        else
            sql = sqlList.getSQLItem("InstantiateOfflineRepAPIWithURL").doSubs(vdbparamlist);
        try
        {
            vdbcallablestatement = vdbautocommitsession.createCallableStatement(sql);
            vdbautocommitsession.executeQuery(vdbcallablestatement);
        }
        finally
        {
            if(vdbcallablestatement != null)
                vdbcallablestatement.close();
        }
        return true;
    }

    public void removeFromDataSource()
        throws VboDataSourceUpdateException
    {
    }

    /**
     * Removes the object from selected_users, matching by equals and only the first match. It then
     * removes every value stored under that user's name from all parameters. When the list is null
     * or empty, nothing changes.
     */
    public void removeFromTheSelectedUsers(VbolInstantiatedUsers vbolinstantiatedusers)
        throws VboInsufficientInitException
    {
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = vbolTemplateScript.current_template_node;
        if(vbolinstantiatedtemplatenode.selected_users == null || vbolinstantiatedtemplatenode.selected_users.size() == 0)
        {
            return;
        } else
        {
            vbolinstantiatedtemplatenode.selected_users.removeElement(vbolinstantiatedusers);
            removeUserFromParameters(vbolinstantiatedusers);
            return;
        }
    }

    /**
     * Keeps, for every parameter, only the values whose user_name differs from the removed user's
     * name. The kept values go into an array of the old size, which is then cut to the real count.
     * For example, values for A, B and A with A removed leave only B.
     */
    private void removeUserFromParameters(VbolInstantiatedUsers vbolinstantiatedusers)
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = vbolTemplateScript.current_template_node;
        if(vbolinstantiatedtemplatenode.parameters == null || vbolinstantiatedtemplatenode.parameters.size() == 0)
            return;
        VbolTemplateParam params[] = new VbolTemplateParam[vbolinstantiatedtemplatenode.parameters.size()];
        for(int i = 0; i < vbolinstantiatedtemplatenode.parameters.size(); i++)
        {
            VbolTemplateParam vbolTemplateParam = (VbolTemplateParam)vbolinstantiatedtemplatenode.parameters.elementAt(i);
            if(vbolTemplateParam.selectd_user_values == null)
                continue;
            if(vbolTemplateParam.selectd_user_values.length == 0)
                continue;
            // The oversized array is required because the number of entries to keep is known only
            // after the scan.
            int count = vbolTemplateParam.selectd_user_values.length;
            VbolUserValues remaining[] = new VbolUserValues[count];
            int index = 0;
            for(int k = 0; k < count; k++)
            {
                VbolUserValues vbolUserValues = vbolTemplateParam.selectd_user_values[k];
                if(!vbolinstantiatedusers.name.equals(vbolUserValues.user_name))
                {
                    remaining[index] = vbolTemplateParam.selectd_user_values[k];
                    index++;
                }
            }

            VbolUserValues trimmed[] = new VbolUserValues[index];
            System.arraycopy(remaining, 0, trimmed, 0, index);
            vbolTemplateParam.selectd_user_values = trimmed;
        }

    }

    /**
     * Replaces the current node's parameter list with the given objects in order. Each parameter
     * must have a non-null selectd_user_values array, because its length is read.
     */
    public void setAllParameters(VbolTemplateParam params[])
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = vbolTemplateScript.current_template_node;
        vbolinstantiatedtemplatenode.parameters.removeAllElements();
        for(int i = 0; i < params.length; i++)
        {
            vbolinstantiatedtemplatenode.parameters.addElement(params[i]);
            VbolTemplateParam vbolTemplateParam = params[i];
            for(int j = 0; j < vbolTemplateParam.selectd_user_values.length; j++)
            {
                VbolUserValues vbolUserValues = vbolTemplateParam.selectd_user_values[j];
            }

        }

    }

    /**
     * Replaces the selected users wholesale. Unlike addToTheSelectedUsers and
     * removeFromTheSelectedUsers, it leaves the per-parameter values unchanged, so callers must
     * keep those in step themselves.
     */
    public void setAllSelectedUsers(VbolInstantiatedUsers users[])
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = vbolTemplateScript.current_template_node;
        vbolinstantiatedtemplatenode.selected_users.removeAllElements();
        for(int i = 0; i < users.length; i++)
            vbolinstantiatedtemplatenode.selected_users.addElement(users[i]);

    }

    public void setCreateProxy(boolean createProxy)
    {
        current.createProxy = createProxy;
    }

    /**
     * Accepts only VbolTemplateScriptAttributes. Any other type makes the cast throw
     * ClassCastException.
     */
    protected void setCurrent(VboAttributesObject vboattributesobject)
    {
        current = (VbolTemplateScriptAttributes)vboattributesobject;
    }

    public void setInstantiationType(TemplateInstType instantiation_type)
    {
        current.instantiation_type = instantiation_type;
    }

    public void setInterval(String interval)
    {
        current.interval = interval;
    }

    protected void setOriginal(VboAttributesObject vboattributesobject)
    {
    }

    /**
     * Sets the value for one user under the first parameter with a matching name, and does nothing
     * if none matches. The create flag stays as it was, so doTheOffLineInstant still decides
     * between insert and update as addUserToParameters decided.
     */
    public void setParamUserValue(String paramName, String userName, String param_value)
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        VbolInstantiatedTemplateNode vbolinstantiatedtemplatenode = vbolTemplateScript.current_template_node;
        if(vbolinstantiatedtemplatenode.parameters != null)
        {
            int i = vbolinstantiatedtemplatenode.parameters.size();
            for(int k = 0; k < i; k++)
            {
                VbolTemplateParam vbolTemplateParam = (VbolTemplateParam)vbolinstantiatedtemplatenode.parameters.elementAt(k);
                // A user missing from a matching parameter makes the loop move on to any later
                // parameter with the same name. A matching parameter with a null value array ends
                // the search at once.
                if(!paramName.equals(vbolTemplateParam.name))
                    continue;
                if(vbolTemplateParam.selectd_user_values != null)
                {
                    int j = vbolTemplateParam.selectd_user_values.length;
                    for(int l = 0; l < j; l++)
                    {
                        VbolUserValues vbolUserValues = vbolTemplateParam.selectd_user_values[l];
                        if(userName.equals(vbolUserValues.user_name))
                        {
                            vbolUserValues.param_value = param_value;
                            return;
                        }
                    }
                    continue;
                }
                return;
            }

        }
    }

    /**
     * The setup and refresh script names appear only in the summary text. The directory also
     * appears there and goes to the RepAPI call, which turns an empty directory into NULL.
     */
    public void setPath(String setupScriptName, String templateDirectory, String refreshScriptName)
    {
        current.setupScriptName = setupScriptName;
        current.templateDirectory = templateDirectory;
        current.refreshScriptName = refreshScriptName;
    }

    public void setProxy(String snapadminProxy)
    {
        current.snapadminProxy = snapadminProxy;
    }

    public void setProxyPassword(String snapadminProxyPassword)
    {
        current.snapadminProxyPassword = snapadminProxyPassword;
    }

    public void setSSL(boolean ssl)
    {
        current.ssl = ssl;
    }

    /**
     * The old list is cleared first. The new order is then used both in the setup script and in
     * the summary.
     */
    public void setSchemas(String schemas[])
    {
        current.schemas.removeAllElements();
        for(int i = 0; i < schemas.length; i++)
            current.schemas.addElement(schemas[i]);

    }

    public void setStartDate(String startDate)
    {
        current.startDate = startDate;
    }

    /**
     * The password is read only when setupMasterSite opens the SYSTEM session. Since that session
     * is cached, changing the password afterwards has no effect on this object.
     */
    public void setSystemPassword(String systemPassword)
    {
        current.systemPassword = systemPassword;
    }

    /**
     * Requires the templates to be loaded. An unknown name still stores the name, but the node
     * becomes null, and the methods that read the node then have nothing to work on.
     */
    public void setTemplateName(String template_name)
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbolTemplateScriptAttributes vbolTemplateScript = (VbolTemplateScriptAttributes)getCurrent();
        vbolTemplateScript.template_name = template_name;
        vbolTemplateScript.current_template_node = getTheTemplateNode(template_name);
    }

    public void setURL(String url)
    {
        current.url = url;
    }

    /**
     * Opens a SYSTEM session once, to the service of the current session and with the stored
     * system password, then keeps it for reuse. The snapshot proxy is set up only when createProxy
     * is true. Without a base session the method returns without doing anything.
     */
    public void setupMasterSite()
        throws VdbSQLException, VdbLostConnectionException
    {
        VxxTargetCredentials vxxtargetcredentials = null;
        if(m_systemSession == null)
        {
            VdbSession vdbsession = getSession();
            if(vdbsession == null)
                return;
            vxxtargetcredentials = vdbsession.getCredentials();
            vxxtargetcredentials = new VxxTargetCredentials("SYSTEM", current.systemPassword, vxxtargetcredentials.service, "NORMAL", Locale.getDefault().toString());
            // If the private session comes back null, the field stays null and the next call tries
            // to open it again.
            m_systemSession = getPrivateSession(vxxtargetcredentials);
        }
        if(current.createProxy)
            createSnapshotProxy(current.createProxy);
    }

    /**
     * Updates one stored value with an anonymous PL/SQL block. With a value, the value is bound
     * into a varchar2, copied into a temporary CLOB and passed on. Without a value, an empty CLOB
     * is passed and only three binds are made. Only the template name is wrapped in double quotes,
     * while the user name is bound as given.
     */
    private void updateTheParamUserValue(String templateName, String paramName, String userName, String paramValue)
        throws VdbSQLException, VdbLostConnectionException
    {
        VdbAutoCommitSession vdbautocommitsession = getSession();
        VdbCallableStatement vdbcallablestatement = null;
        // the value is passed through a temporary CLOB; without a value an empty CLOB is stored
        String plsql = "DECLARE\n    templateName varchar2(30);\n    parameterName varchar2(30);\n    userName varchar2(30);\n    paramValue varchar2(32767);\n";
        // The same non-empty test is repeated for the declaration, the placeholder, the CLOB
        // argument and the bind. All four must agree, or the placeholders and binds no longer line
        // up.
        if(paramValue != null && !paramValue.equals(""))
            plsql = (new StringBuffer(String.valueOf(plsql))).append("    templob clob;\n").toString();
        plsql = (new StringBuffer(String.valueOf(plsql))).append("BEGIN\n   templateName := ?;\n   parameterName := ?;\n   userName := ?;\n").toString();
        if(paramValue != null && !paramValue.equals(""))
        {
            plsql = (new StringBuffer(String.valueOf(plsql))).append("   paramValue := ?;\n").toString();
            plsql = (new StringBuffer(String.valueOf(plsql))).append("   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n").toString();
            plsql = (new StringBuffer(String.valueOf(plsql))).append("   dbms_lob.write(templob, length(paramValue), 1, paramValue);\n").toString();
        }
        plsql = (new StringBuffer(String.valueOf(plsql))).append("   dbms_repcat_rgt.ALTER_USER_PARM_VALUE (\n").toString();
        plsql = (new StringBuffer(String.valueOf(plsql))).append("               refresh_template_name => templateName,\n").toString();
        plsql = ((new StringBuffer(String.valueOf(plsql))).append("               parameter_name => parameterName,\n").toString() + "               user_name => userName,\n");
        if(paramValue != null && !paramValue.equals(""))
        {
            // The temporary CLOB is freed inside the block right after the call, so it is not kept
            // for the rest of the session.
            plsql = ((new StringBuffer(String.valueOf(plsql))).append("               NEW_PARM_VALUE => templob);\n").toString() + "   dbms_lob.freetemporary(templob);\n");
        } else
        {
            plsql = (new StringBuffer(String.valueOf(plsql))).append("NEW_PARM_VALUE => empty_clob());\n").toString();
        }
        plsql = (new StringBuffer(String.valueOf(plsql))).append("END;").toString();
        try
        {
            vdbcallablestatement = vdbautocommitsession.createCallableStatement(plsql);
            vdbcallablestatement.bindParameter((new StringBuffer("\"")).append(templateName).append("\"").toString());
            vdbcallablestatement.bindParameter(paramName);
            vdbcallablestatement.bindParameter(userName);
            if(paramValue != null && !paramValue.equals(""))
                vdbcallablestatement.bindParameter(paramValue);
            vdbautocommitsession.executeQuery(vdbcallablestatement);
        }
        catch(VdbSQLException vdbsqlexception)
        {
            // The built block is recorded as the failing statement when the exception has none, in
            // the same way as CreateUserParameterWithValue.
            if(vdbsqlexception.sqlStmt.equals(""))
                vdbsqlexception.sqlStmt = plsql;
            throw vdbsqlexception;
        }
        finally
        {
            if(vdbcallablestatement != null)
                vdbcallablestatement.close();
        }
    }

    /**
     * Performs no checks and never throws.
     */
    protected void validate()
        throws VboValidateException
    {
    }

    /**
     * The localized texts for script comments, summary labels and the init-failure argument all
     * come from the "Vbol" bundle.
     */
    private MessageBundle msgBundle;
    private VbolTemplateScriptAttributes current;
    private VbolTemplateScriptSQLList sqlList;
    /**
     * The cursor is kept open between getScriptFromDB calls. The statement is closed when a short
     * batch ends the fetch or when a new fetch starts.
     */
    private VdbResultSet m_scriptResultSet;
    private VdbStatement m_scriptResultStmt;
    /**
     * Caches the global database name. An empty string means it has not been fetched, or that the
     * last fetch failed.
     */
    private String m_globalName;
    /**
     * The batch size for getScriptFromDB. That method uses the literal 50, so changing this
     * constant alone does not change the batch size.
     */
    public static final int MAX_NUM_ROWS = 50;
    /**
     * Opened by setupMasterSite with SYSTEM credentials and used by createSnapshotProxy for
     * creating the proxy user and granting its roles.
     */
    private VdbAutoCommitSession m_systemSession;
}

/*
 * Manages a replication master group through two attribute snapshots: original holds what was last
 * loaded or saved, and current holds pending edits from the setters. Loading fills current from
 * queries for the group info and the master site list, and saveSelectiveState later copies chosen
 * parts of current into original. doSQL compares the two snapshots and turns each difference into
 * a PL/SQL call, either executing it or gathering its text with a newline-slash-newline separator
 * for display. Every statement comes from a named template in the shared sqlList, filled with a
 * positional parameter list, and nearly every statement is keyed by the group name from
 * getObjectName.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.PropagationMode;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxl.VxxlMasterSiteList;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements VbolMasterGroupOperations on top of VbolRepGroupImpl; methods below read the
 * snapshots through getCurrent and getOriginal and cast them back to VbolMasterGroupAttributes, so
 * both snapshots must always be of that type.
 */
public class VbolMasterGroupImpl extends VbolRepGroupImpl implements VbolMasterGroupOperations
{

    //
    // Class members
    //
    private static VbolMasterGroupSQLList sqlList = null;

    //
    // Instance members
    //
    private VbolMasterGroupAttributes original;
    /**
     * Pending state edited by the setters; original, declared just above, is the baseline it is
     * diffed against when deciding which SQL to produce.
     */
    private VbolMasterGroupAttributes current;
    /**
     * One-shot request set by setGenerateSupport; an EXECUTE pass of doSQL runs generateAllSupport
     * and then clears it, while a SHOW_SQL pass leaves it set.
     */
    private boolean isGenerate = false;
    /**
     * One-shot request set by setResumeMaster; cleared only after an EXECUTE pass of doSQL has
     * resumed replication.
     */
    private boolean isResume = false;
    
    /**
     * Default constructor
     */
    public VbolMasterGroupImpl()
    {
        // Replaces the shared template list, then starts both snapshots empty; setModified(true)
        // marks a fresh object as changed from the outset.
        sqlList = new VbolMasterGroupSQLList();
        original = new VbolMasterGroupAttributes();
        current = new VbolMasterGroupAttributes();
        setModified(true);
    }

    /**
     * Adds an object to a master group in the current schema

     * Receives:
     *     object             - Object to be added to the master group
     *
     * Returns:
     *     Nothing
     *
     * Raises:
     *     VdbLostConnectionException if unable to execute SQL
     *     VdbSQLException            contains the SQL which produced the error
     */
    public void addRepObject(VbolRepObject object) throws VdbSQLException,
                                                                       VdbLostConnectionException
    {
        // Runs at once rather than being queued on the snapshot; the values must be added in the
        // order the CreateMasterRepObject template expects: group name, type string, object name,
        // schema, copy-rows flag, use-existing flag.
        VdbParamList paramList = new VdbParamList();

        paramList.addItem(getObjectName());
        paramList.addItem(VxxlRepObjectList.getDBStringType(object.type));        
        paramList.addItem(object.name);
        paramList.addItem(object.schema);
        paramList.addItem(getBooleanText(object.copyRows));
        paramList.addItem(getBooleanText(object.useExisting));
        executePLSQL(sqlList.getSQLItem("CreateMasterRepObject").doSubs(paramList));
        
        // Alternate key columns are set by a second statement, issued only after the object has
        // been added to the group.
        if (object.useAltKeyColumns)
        {
            // Reusing the list requires clearing it, so the SetColumns template sees only schema,
            // name and the column list.
            paramList.clearParameters();
            paramList.addItem(object.schema);
            paramList.addItem(object.name);
            String tmpStr = "";
            // Quotes each column and joins them with commas, e.g. columns ID and CODE give
            // "ID","CODE"; the comma is skipped after the last index, and an empty array yields an
            // empty string.
            for (int i = 0; i < object.altKeyColumns.length; i++)
            {
                tmpStr += "\"" + object.altKeyColumns[i] + "\"";
                if (i != object.altKeyColumns.length - 1)
                    tmpStr += ",";
            }

            paramList.addItem(tmpStr);
            
            executePLSQL(sqlList.getSQLItem("SetColumns").doSubs(paramList));
        }
    }

    /**
     * Apply local administration requests

     * Receives:
     *     execute - flag passed to the apply request call
     *
     * Returns:
     *     Nothing
     *
     * Raises:
     *     VdbLostConnectionException if unable to execute SQL
     *     VdbSQLException            contains SQL which produced the error
     */
    public void applyAdminRequests(boolean execute) throws VdbSQLException,
                                                                   VdbLostConnectionException
    {
        // Delegates to onApplyAdminRequests, which passes the group name and the flag as boolean
        // text.
        onApplyAdminRequests(execute);
    }

    /**
     * Apply a difference to this object. This object should be out of sync 
     * with the database entity and the changes will be applied. The diff 
     * should be against this attribute object's internal attributes.
     *
     * Receives:
     *     diff        - The difference to be applied
     *
     * Returns:
     *     true if the superclass applied the difference, false otherwise
     *
     * Raises:
     *     VboDiffNotAppliedException  thrown when the difference cannot be applied
     *     VboInsufficientInitException thrown if the attribute object is not initialized
     */
     public boolean applyDiff(VbzuDiffEntry diff)
        throws VboDiffNotAppliedException, VboInsufficientInitException
     {
       // The base class gets the entry first; true means it applied the change, and that result is
       // returned unchanged.
       if ( super.applyDiff( diff ) )
         return true;

       // continue for extended attributes
       diff.getNewValue();
 
       // Any entry the base class did not apply leaves this object's attributes as they were, and
       // the caller gets false.
       return false;
     }

    /**
     * Performs remote administration requests

     * Receives:
     *     sourceMaster - name of master group where admin requests received
     *
     * Returns:
     *     Nothing
     *
     * Raises:
     *     VdbLostConnectionException  if unable to execute SQL
     *     VdbSQLException             SQL that produced the error
     */
     public void applyRemoteRequests(String sourceMaster)
                                                  throws VdbSQLException,
                                                         VdbLostConnectionException
     {
         // Source master first, then this group's name, matching the order of the
         // ApplyRemoteRequest template.
         VdbParamList paramList = new VdbParamList();
         paramList.addItem(sourceMaster);
         paramList.addItem(getObjectName());

         executePLSQL(sqlList.getSQLItem("ApplyRemoteRequest").doSubs(paramList));
     }

    /**
     * Deletes a master group

     * Receives:
     *     dropRepObjects            - if true, drops replicated objs in master group
     *     dropNonCreaterRepObjects  - if true, drops other replicated object
     *
     * Returns:
     *     Nothing
     *
     * Raises:
     *     VboDataSourceUpdateException
     */
    public void deleteMasterGroup(boolean dropRepObjects,
                                  boolean dropNonCreaterRepObjects)
                                        throws VboDataSourceUpdateException
    {
        // Executes immediately and converts both database exceptions into
        // VboDataSourceUpdateException, so callers only need to handle one exception type.
        try
        {
            VdbParamList vdbParamList = new VdbParamList();
            vdbParamList.addItem(getObjectName());
            vdbParamList.addItem(getBooleanText(dropRepObjects));
            vdbParamList.addItem(getBooleanText(dropNonCreaterRepObjects));

            executePLSQL(sqlList.getSQLItem("DropMasterGroup").doSubs(vdbParamList));
        }
        catch (VdbLostConnectionException le)
        {
            // A lost connection carries no SQL text, so the detail array holds bundle message 2000
            // instead.
            throw new VboDataSourceUpdateException(le.oracleError,
                                                   le.reason,
                                                   new String[]{msgBundle.getMessage("2000",
                                                   false)});
        }
        catch (VdbSQLException se)
        {
            // SQL failures pass the failing statement text along as the detail.
            throw new VboDataSourceUpdateException(se.oracleError,
                                                   se.reason,
                                                   new String[]{se.sqlStmt});
        }
    }

    /**
     * Builds one AlterRepObject call for every replicated object in current that carries non-empty
     * ddlText, runs it when execute is true, and always appends it with a separator to the
     * returned script. Objects with null or empty ddlText are skipped, so with no pending DDL the
     * result is an empty string.
     */
    protected String doAlterObjects(boolean execute)
                                    throws VdbSQLException,
                                           VdbLostConnectionException
    {
        String s = "";
        Enumeration e = ((VbolMasterGroupAttributes)getCurrent()).rep_objects.elements();
        while (e.hasMoreElements())
        {
            VbolRepObject rep_object = (VbolRepObject)e.nextElement();
            VdbParamList paramList = new VdbParamList();
            if ((rep_object.ddlText != null) && (rep_object.ddlText.length() > 0))
            {
                paramList.addItem(rep_object.schema);
                paramList.addItem(rep_object.name);
                paramList.addItem(VxxlRepObjectList.getDBStringType(rep_object.type));
                paramList.addItem(rep_object.ddlText);

                String altSql =
                    sqlList.getSQLItem("AlterRepObject").doSubs(paramList);

                if (execute)
                    executePLSQL(altSql);

                s += altSql;
                s += "\n/\n";
            }
        }
        return s;
    }

    /**
     * Walks only the objects returned by getObjectsToAdd and emits a SetColumns call for those
     * flagged useAltKeyColumns, using the same quoted, comma-joined column list that addRepObject
     * builds.
     */
    private String doAlternateKey(boolean execute)
                                  throws VdbSQLException,
                                         VdbLostConnectionException
    {
        VdbParamList paramList = new VdbParamList();
        String altSql;
        String s = "";

        Enumeration e = getObjectsToAdd().elements();
        while (e.hasMoreElements())
        {
            VbolRepObject rep_object = (VbolRepObject)e.nextElement();

            if (rep_object.useAltKeyColumns)
            {
                // One list is reused for every object, so it is cleared before each object's three
                // values are added.
                paramList.clearParameters();
                paramList.addItem(rep_object.schema);
                paramList.addItem(rep_object.name);
                String tmpStr = "";
                for (int i = 0; i < rep_object.altKeyColumns.length; i++)
                {
                    tmpStr += "\"" + rep_object.altKeyColumns[i] + "\"";
                    if (i != rep_object.altKeyColumns.length - 1)
                        tmpStr += ",";
                }
                paramList.addItem(tmpStr);

                altSql =
                    sqlList.getSQLItem("SetColumns").doSubs(paramList);

                if (execute)
                    executePLSQL(altSql);

                s += altSql;
                s += "\n/\n";
            }
        }

        return s;
    }

    /**
     * Emits ChangeMasterDef only when current's master definition site differs from original's;
     * the comparison calls equals on current's value, so that value must be set.
     */
    private String doChangeMasterDef(boolean execute)
                                     throws VboInsufficientInitException,
                                            VdbSQLException,
                                            VdbLostConnectionException
    {
        String s = "";

        if (!current.masterdef_site.equals(original.masterdef_site))
        {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(getObjectName());
            // The old site comes from getMasterDefSite, which returns original's value after
            // checkInit(8); the new site is current's, followed by the two notify flags stored by
            // setMasterDefSite.
            paramList.addItem(getMasterDefSite());
            paramList.addItem(current.masterdef_site);
            paramList.addItem(getBooleanText(current.bNotifyMasters));
            paramList.addItem(getBooleanText(current.bNotifyCurrentMDef));

            s = sqlList.getSQLItem("ChangeMasterDef").doSubs(paramList);
            if (execute)
            {
                // After the change runs, group info and the site list are reloaded so current
                // reflects the new definition site; a failed reload is only traced, and the method
                // still returns the executed SQL.
                executePLSQL(s);
                try
                {
                    // Refresh the master group info and the master sites.
                    initializeMasterGroup();
                    initializeDestinations();
                }
                catch (VboInitFailureException ie)
                {
                    VxxtTRACE.out("VbolMasterGroupImpl.java: doChangeMasterDef(): VboInitFailureException: " + ie.reason);
                }
            }
        }

        return s;
    }

    /**
     * One CreateMasterRepObject call per object from getObjectsToAdd, with the same parameter
     * order as addRepObject; the alternate key step is left to doAlternateKey, which runs later in
     * doSQL.
     */
    private String doObjectsAdding(boolean execute)
                                   throws VdbSQLException,
                                          VdbLostConnectionException
    {
        VdbParamList paramList = new VdbParamList();
        String addSql;
        String s = "";

        Enumeration e = getObjectsToAdd().elements();
        while (e.hasMoreElements())
        {
            VbolRepObject rep_object = (VbolRepObject)e.nextElement();

            paramList.clearParameters();
            paramList.addItem(getObjectName());
            paramList.addItem(VxxlRepObjectList.getDBStringType(rep_object.type));
            paramList.addItem(rep_object.name);
            paramList.addItem(rep_object.schema);
            paramList.addItem(getBooleanText(rep_object.copyRows));
            paramList.addItem(getBooleanText(rep_object.useExisting));
            addSql =
                sqlList.getSQLItem("CreateMasterRepObject").doSubs(paramList);

            if (execute)
                executePLSQL(addSql);

            s += addSql;
            s += "\n/\n";
        }

        return s;
    }

    /**
     * One DropMasterRepObject call per object from getObjectsToRemove; the order here is name,
     * type, schema and drop flag, and unlike the add template no group name is passed.
     */
    private String doObjectsRemoving(boolean execute)
                                     throws VdbSQLException,
                                            VdbLostConnectionException
    {
        VdbParamList paramList = new VdbParamList();
        String removeSql;
        String s = "";

        Vector rep_objs_to_remove = getObjectsToRemove();

        Enumeration e = rep_objs_to_remove.elements();
        while (e.hasMoreElements())
        {
            VbolRepObject rep_object = (VbolRepObject)e.nextElement();

            paramList.clearParameters();
            paramList.addItem(rep_object.name);
            paramList.addItem(VxxlRepObjectList.getDBStringType(rep_object.type));
            paramList.addItem(rep_object.schema);
            paramList.addItem(getBooleanText(rep_object.bDropObject));

            removeSql =
                sqlList.getSQLItem("DropMasterRepObject").doSubs(paramList);

            if (execute)
                executePLSQL(removeSql);

            s += removeSql;
            s += "\n/\n";
        }

        return s;
    }

    /**
     * Handles only EXECUTE and SHOW_SQL; any other option value passes the init checks and then
     * does nothing.
     */
    protected void doSQL(short options)
      throws VdbSQLException, VdbLostConnectionException,
             VboInsufficientInitException
    {
        VdbParamList paramList;
        String sql = "";
                                    
        // Need the base info and the master group info to execute the SQL.
        checkInit(1);
        // Requires init flags 1 and 4; flag 4 is the one initFromDataSource sets after
        // initializeMasterGroup loads the group info.
        checkInit(4);

        // Execute SQL.
        if (options == VboDBObjectImpl.EXECUTE)
        {
            // Create MasterGroup.
            if (isCreating())
            {
                // A new group is created from its name, link qualifier and quoted schema comment;
                // an existing group only has its comment updated.
                paramList = new VdbParamList();
                paramList.clearParameters();
                paramList.addItem(getObjectName());
                paramList.addItem(getLinkQualifier());
                paramList.addItem(addQuote(getSchemaComment()));
                executePLSQL(sqlList.getSQLItem("CreateMasterGroup").doSubs(paramList));
            }
            else // Update schema_comment.
                doSchemaComment(true);


            // The steps run in a fixed order: sites removed, objects added, objects removed, DDL
            // altered, alternate keys set, sites added, master definition changed, then support
            // generation and resume. SHOW_SQL uses the same order, so the displayed script lists
            // the statements as EXECUTE would issue them.
            doSitesRemoving(true);
            doObjectsAdding(true);
            doObjectsRemoving(true);
            doAlterObjects(true);
            doAlternateKey(true);
            doSitesAdding(true);
            doChangeMasterDef(true);
            if (isGenerate)
            {
                generateAllSupport(true);
                // Clearing the flag makes generation happen once per requested save.
                isGenerate = false;
            }
            if (isResume)
            {
                resumeReplication(true);
                isResume = false;
            }
        }
        else if (options == VboDBObjectImpl.SHOW_SQL)
        {
            if (isCreating())
            {
                // Same sequence as EXECUTE, but each step only returns its text; the create
                // statement gets its own separator because it is built inline here.
                paramList = new VdbParamList();
                paramList.clearParameters();
                paramList.addItem(getObjectName());
                paramList.addItem(getLinkQualifier());
                paramList.addItem(addQuote(getSchemaComment()));
                sql = sqlList.getSQLItem("CreateMasterGroup").doSubs(paramList);
                sql += "\n/\n";
            }
            else
                sql += doSchemaComment(false);

            sql += doSitesRemoving(false);
            sql += doObjectsAdding(false);
            sql += doObjectsRemoving(false);
            sql += doAlterObjects(false);
            sql += doAlternateKey(false);
            sql += doSitesAdding(false);
            sql += doChangeMasterDef(false);
            if (isGenerate)
            {
                sql += generateAllSupport(false);
            }
            if (isResume)
            {
                sql += resumeReplication(false);
                // generateAllSupport already ends each object with a separator, but
                // resumeReplication returns bare text, so the separator is added here.
                sql += "\n/\n";
            }
            
            // The one-shot flags are not cleared in this branch, so a later EXECUTE still performs
            // generation and resume.
            setSQLText(sql);
        }
    }

    /**
     * One AddMasterDatabase call per site that is in current but not in original, passing the
     * link, the use-existing and copy-rows flags, and the mode text: ASYNCHRONOUS for that mode,
     * SYNCHRONOUS for any other.
     */
    private String doSitesAdding(boolean execute) throws VdbSQLException,
                                                         VdbLostConnectionException
    {
        VdbParamList paramList = new VdbParamList();
        String addSql;
        String s = "";

        Enumeration e = getDatabasesToAdd().elements();
        while(e.hasMoreElements())
        {
            VbolMasterSite object = (VbolMasterSite) e.nextElement();

            paramList.clearParameters();
            paramList.addItem(getObjectName());
            paramList.addItem(object.dblink);
            paramList.addItem(getBooleanText(object.useExistingObjects));
            paramList.addItem(getBooleanText(object.copyRows));
            if(object.propagationMode == PropagationMode.ASYNCHRONOUS)
                paramList.addItem("ASYNCHRONOUS");
            else
                paramList.addItem("SYNCHRONOUS");

            addSql = sqlList.getSQLItem("AddMasterDatabase").doSubs(paramList);

            if (execute)
                executePLSQL(addSql);

            s += addSql;
            s += "\n/\n";
        }

        return s;
    }

    /**
     * Unlike adding, all removed sites go into a single RemoveMasterDatabases call as one
     * comma-separated string; nothing is emitted when no site was removed.
     */
    private String doSitesRemoving(boolean execute) throws VdbSQLException,
                                                           VdbLostConnectionException
    {
        VdbParamList paramList = new VdbParamList();
        String removeSql;
        String s = "";

        Vector vEle = getDatabasesToRemove();
        String sites = "";
        int nSites = 0;
        
        Enumeration e = vEle.elements();
        while (e.hasMoreElements())
        {
            VbolMasterSite object = (VbolMasterSite)e.nextElement();
            
            // The post-increment tests the count before this site, e.g. links A, B, C build "A",
            // then "A, B", then "A, B, C", leaving nSites at 3.
            if ( nSites++ > 0 )
                sites += ", " + object.dblink;
            else
                sites = object.dblink;
        }
        
        if ( nSites > 0 )
        {
            paramList.addItem(getObjectName());
            paramList.addItem(sites);

            removeSql =
                sqlList.getSQLItem("RemoveMasterDatabases").doSubs(paramList);

            if (execute)
                executePLSQL(removeSql);

            s += removeSql;
            s += "\n/\n";
        }

        return s;
    }

    /**
     * Executes a DDL statement on the master group.
     *
     * Receives:
     *        sql_stmt        the DDL statement
     *        sites           the master sites, joined into a comma separated list
     *
     * Returns:
     *     Nothing
     *
     * Raises:
     *     VdbLostConnectionException  if unable to execute SQL
     *     VdbSQLException             SQL that produced the error
     */
    public void executeDDL(String sql_stmt, String[] sites)
                                   throws VdbSQLException,
                                          VdbLostConnectionException
    {
        // Runs at once through onExecuteDDL; this call is not part of the doSQL diff.
        onExecuteDDL(sql_stmt, sites);
    }

    private String generateAllSupport(boolean execute)
                         throws VboInsufficientInitException,
                                VdbSQLException,
                                VdbLostConnectionException
    {
        // Needs the master sites loaded (flag 8, set after initializeDestinations), because site
        // versions are checked over their database links.
        checkInit(8);

        //Retrieve the source group from the attribute object.
        VbolMasterGroupAttributes theAttrs = 
        (VbolMasterGroupAttributes)getCurrent();

        //Retrieve the source group's replicated object list.
        int objCount = theAttrs.rep_objects.size();
        VbolGenSupportInfo info = null;

        if (objCount > 0)
        {
            VbolGenSupportInfo default_info = new VbolGenSupportInfo();
            default_info.distributed = true;
            default_info.genObjsOwner = " ";
            default_info.genRep2Trigger = true;
            default_info.packagePrefix = "DEFER_";
            default_info.procedurePrefix = "DEFER_";
            default_info.minCommunication = true;
        }

        String s = "";
        for (int i = 0; i < objCount; i++)
        {
            VbolRepObject obj = theAttrs.rep_objects.objectAtIndex(i);
            // Only tables, packages, package bodies and procedures get support; other object types
            // are skipped and add no text.
            if (obj.type == RepObjType.TABLE
            || obj.type == RepObjType.PACKAGE
            || obj.type == RepObjType.PACKAGE_BODY
            || obj.type == RepObjType.PROCEDURE)
            {
                //retrieve site versions if not already done
                if (m_sitesVersion == null)
                    m_sitesVersion =
                        checkSitesVersion( theAttrs.master_sites.getDBLinks() );

                // Site versions are looked up at most once from current's master site links and
                // cached in m_sitesVersion; setMasterSites and removeAllMasterSites reset the
                // cache to null, so the next call checks the new sites.
                s += onGenerateRepSupport(obj, m_sitesVersion, execute);
                s += "\n/\n";
            }
        }

        return s;
    }

    /**
     * Generates the replication support for the object
     *
     * Receives:
     *     object - the object to support, contains all the 'support' info
     *
     * Returns:
     *     Nothing
     *
     * Raises:
     *     VboInsufficientInitException if this object is not initialized with
     *     the master group info and master sites, VdbLostConnectionException if
     *     the connection is lost, and VdbSQLException if there's an error in the SQL.
     */
    public void generateReplicationSupport(VbolRepObject object, VbolGenSupportInfo info)
            throws VboInsufficientInitException,
                   VdbSQLException,
                   VdbLostConnectionException
    {
        // Requires flags 4 and 8, reuses or fills the same site version cache as
        // generateAllSupport, then always executes the generated statement.
        checkInit(4);
        checkInit(8);

        //retrieve site versions if not already done
        if ( m_sitesVersion == null )
            m_sitesVersion = 
                checkSitesVersion( current.master_sites.getDBLinks() );
            
        onGenerateRepSupport(object, m_sitesVersion, true);
    }


    /**
     * Get admin request error count. 
     *
     * Receives:
     *   Nothing. 
     *
     * Returns:
     *     The number of admin requests in error.
     *
     * Raises:
     *     VdbLostConnectionException  if unable to execute SQL
     *     VdbSQLException             contains the SQL which produced the error
     *
     */
    public int getAdminReqErrorCount() throws VdbSQLException,
                                              VdbLostConnectionException
    {
        // Stays 0 when the query returns no row; only the first column of the first row is read.
        int ret = 0;

        VdbStatement sqlStatement = null;
        try
        {
            VdbParamList paramList = new VdbParamList();

            paramList.addItem(getObjectName());

            sqlStatement = createStatement(sqlList.getSQLItem("AdminRequestErrorCount"), paramList);

            VdbResultSet resultSet = executeQuery(sqlStatement);

            if (resultSet.next())
            {
                ret = resultSet.getInt(1);
            }
        }
        finally
        {
            // The finally block closes the statement even when the query throws; the exception
            // still reaches the caller.
            if (sqlStatement != null){sqlStatement.close();}
        }

        return ret;
    }


    /**
     * Returns the admin requests
     *
     * Receives:
     *     Nothing
     *
     * Returns:
     *     VbolAdminRequest[]
     *
     * Raises:
     *     VdbLostConnectionException  if unable to execute SQL
     *     VdbSQLException             contains the SQL which produced the error
     *
     */
    public VbolAdminRequest[] getAdminRequests()
                          throws VdbSQLException,
                                 VdbLostConnectionException
    {
        VbolAdminRequestList rAdminRequests = retrieveAdminRequests();

        // Copies the list into an array of the same size, so an empty result gives a zero-length
        // array rather than null.
        VbolAdminRequest[] masterGroupAdminRequests = new VbolAdminRequest[rAdminRequests.size()];

        for (int i=0; i<masterGroupAdminRequests.length; i++)
        {
            masterGroupAdminRequests[i] = rAdminRequests.requestAtIndex(i);
        }

        return masterGroupAdminRequests;
    }

    /**
     * The diff and setter methods reach current through this accessor and cast it, so setCurrent
     * must only ever receive VbolMasterGroupAttributes.
     */
    protected VboAttributesObject getCurrent() { return current; }


    private VxxlMasterSiteList getDatabasesToAdd()
    {
        // Sites in current that isObjectInList does not find in original, e.g. original {A, B} and
        // current {B, C} yield {C}.
        VbolMasterGroupAttributes cur = (VbolMasterGroupAttributes)getCurrent();
        VxxlMasterSiteList dbToAdd = new VxxlMasterSiteList();

        Enumeration e = cur.master_sites.elements();
        while (e.hasMoreElements())
        {
            VbolMasterSite object = (VbolMasterSite)e.nextElement();
            if (!original.master_sites.isObjectInList(object))
                dbToAdd.addMasterSite(object);
        }

        return dbToAdd;
    }

    private VxxlMasterSiteList getDatabasesToRemove()
    {
        // The mirror of getDatabasesToAdd: sites in original missing from current, so the same
        // example yields {A}.
        VbolMasterGroupAttributes cur = (VbolMasterGroupAttributes)getCurrent();
        VxxlMasterSiteList dbToRemove = new VxxlMasterSiteList();

        Enumeration e = original.master_sites.elements();
        while (e.hasMoreElements())
        {
            VbolMasterSite object = (VbolMasterSite)e.nextElement();
            if (!cur.master_sites.isObjectInList(object))
                dbToRemove.addMasterSite(object);
        }

        return dbToRemove;
    }

    /**
     * Tells whether this site is the master definition site
     *
     * Receives:
     *     Nothing
     *
     * Returns:
     *     boolean
     *
     * Raises:
     *     VboInsufficientInitException
     */
    public boolean getIsMasterDef() throws VboInsufficientInitException
    {
        checkInit(4);

        // Set by initializeMasterGroup from the first column of MasterGroupInfo being exactly Y.
        return ((VbolMasterGroupAttributes)getCurrent()).isMasterDef;
    }

    /**
     * Returns the link qualifier
     *
     * Receives:
     *     Nothing
     *
     * Returns:
     *     the link qualifier
     *
     * Raises:
     *     VboInsufficientInitException
     */
    public String getLinkQualifier() throws VboInsufficientInitException
    {
        checkInit(4);
        
        // Reads current, so it reflects setLinkQualifier edits that have not been saved yet.
        return ((VbolMasterGroupAttributes)getCurrent()).link_qualifier;
    }
    
    /**
     * Returns the master definition site
     *
     * Receives:
     *     Nothing
     *
     * Returns:
     *     the master definition site
     *
     * Raises:
     *     VboInsufficientInitException
     */
    public String getMasterDefSite() throws VboInsufficientInitException
    {
        // Master sites must be loaded.
        checkInit(8);

        // Returns original, not current: the site as last loaded or saved, which doChangeMasterDef
        // uses as the old value even after setMasterDefSite has picked a new one.
        return original.masterdef_site;
    }

    /**
     * Returns the master sites
     *
     * Receives:
     *     Nothing
     *
     * Returns:
     *     array of master sites
     *
     * Raises:
     *     VboInsufficientInitException
     */
    public VbolMasterSite[] getMasterSites() throws VboInsufficientInitException
    {
        // Master sites must be loaded.
        checkInit(8);

        // Builds a fresh array from current's list, so it includes unsaved edits made through
        // setMasterSites or removeAllMasterSites.
        VbolMasterSite[] masterSites = new VbolMasterSite[current.master_sites.size()];

        for (short i = 0; i < masterSites.length; i++)
        {
            masterSites[i] = current.master_sites.masterSiteAtIndex(i);
        }

        return masterSites;
    }

    /**
     * Returns the number of admin requests
     *
     * Receives:
     *     Nothing
     *
     * Returns:
     *     int
     *
     * Raises:
     *     VdbLostConnectionException  if unable to execute SQL
     *     VdbSQLException             contains the SQL which produced the error
     */
    public int getNumAdminRequests() throws VdbSQLException,
                                                 VdbLostConnectionException
    {
        // Delegates to onNumAdminRequests, which returns 0 when the count query yields no row.
        return onNumAdminRequests();
    }

    protected VboAttributesObject getOriginal() { return original; }

    /**
     * The warning message that will be displayed when deleting this object
     *
     * Receives:
     *     Nothing
     *
     * Returns:
     *     the warning message
     *
     * Raises:
     *     Nothing
     */
    public String getRemoveWarning()
    {
            //Generate the warning message to be displayed.
            if (msgBundle == null)
                msgBundle = new MessageBundle("Vbol", getLocale());

            // The bundle is created lazily with the object's locale; the group name fills the
            // single argument of message 3001.
            Object[] args = new Object[1];
            args[0] = getObjectName();
            return msgBundle.getMessage("3001", false, args);
    }

    /**
     * Obtain tie object.
     * @return VboObject tie object for this class.
     */
    public VboObject getTieObject() { return new _tie_VbolMasterGroup(this); }

    /**
     * Check if Master Definition site has changed.
     *
     * Receives:
     *     none.
     * Returns:
     *     true if the master definition site has changed
     *
     * Raises:
     *     VboInsufficientInitException
     */
    public boolean hasMasterDefSiteChanged() throws VboInsufficientInitException
    {
        // Compares only the site names, e.g. true right after setMasterDefSite picks another site,
        // and false again once saveSelectiveState with bit 8 copies current into original.
        return (!current.masterdef_site.equals(original.masterdef_site));
    }


    protected void initFromDataSource(int initFlags) throws VboInitFailureException
    {
        // The base class loads its part first; bit 4 then loads the group info and bit 8 the site
        // list, each followed by setInit so later checkInit calls for that flag pass. For example
        // initFlags 12 runs both queries, while 4 runs only the group query.
        super.initFromDataSource(initFlags);

        // Master group info.
        if ((initFlags & 4) > 0)
        {
            initializeMasterGroup();
            setInit(4);
        }

        // Master sites.
        if ((initFlags & 8) > 0)
        {
            initializeDestinations();
            setInit(8);
        }
    }

    /**
     * Rebuilds current's site list from DestinationsInfo, where column 1 is the site link and
     * column 2 is Y only for the master definition site, whose link is also stored in
     * current.masterdef_site.
     */
    private void initializeDestinations() throws VboInitFailureException
    {
        VdbStatement sqlStatement = null;
        try
        {
        	VdbParamList paramList = new VdbParamList();
        	paramList.addItem(getObjectName());
			if (isOracle8())
				sqlStatement = createStatement(sqlList.getSQLItem("DestinationsInfo"), paramList);
			else
        		sqlStatement = createStatement(sqlList.getSQLItem("DestinationsInfo"), paramList);

            // Execute the query.
            VdbResultSet resultSet = executeQuery(sqlStatement);

            // Retrieve the master group info.
            current.master_sites.removeAllMasterSites();

            // The list is cleared only after the query succeeds, so a failed reload keeps the old
            // sites; if no row is marked Y, masterdef_site keeps its earlier value.
            while (resultSet.next())
            {
                // Create master sites object, and add them to the master group.
                boolean masterDef = resultSet.getString(2).equals("Y");
                
                if (masterDef)
                	current.masterdef_site = resultSet.getString(1);
                
                VbolMasterSite dest = VxxlMasterSiteList.createMasterSite(resultSet.getString(1), masterDef);
                current.master_sites.addMasterSite(dest);
            }
        }
        catch (VdbLostConnectionException le)
        {
            VxxtTRACE.out("VbolMasterGroupImpl.java: initializeDestinations(): VdbLostConnectionException: " + le.reason);
            VxxtTRACE.stackTrace();
            // Both failures are traced and rethrown as VboInitFailureException; the finally block
            // closes the statement and ignores any close error, so the original failure is the one
            // reported.
            throw new VboInitFailureException(le.oracleError, le.reason, new String[]{msgBundle.getMessage("2000", false)});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbolMasterGroupImpl.java: initializeDestinations(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, e.reason, new String[]{e.sqlStmt});
        }
        finally
        {
            try
            { if (sqlStatement != null) sqlStatement.close(); }
            catch (Exception e){}
        }
    }

    /**
     * Reads one row of MasterGroupInfo into current: column 1 equal to Y sets isMasterDef and
     * column 2 is the link qualifier; with no row, both fields keep their previous values.
     */
    private void initializeMasterGroup() throws VboInitFailureException
    {
        VdbStatement sqlStatement = null;
        try
        {
            // Create the initialization query and associated VdbParameterList.
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(getObjectName());
            sqlStatement = createStatement( sqlList.getSQLItem("MasterGroupInfo"), paramList);

            // Execute the query.
            VdbResultSet resultSet = executeQuery(sqlStatement);

            // Retrieve the master group info.
            if (resultSet.next())
            {
                current.isMasterDef    = resultSet.getString(1).equals("Y");
                current.link_qualifier = resultSet.getString(2);
            }
        }

        catch (VdbLostConnectionException le)
        {
            VxxtTRACE.out("VbolMasterGroupImpl.java: initializeMasterGroup(): VdbLostConnectionException: " + le.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(le.oracleError, le.reason, new String[]{msgBundle.getMessage("2000", false)});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VbolMasterGroupImpl.java: initializeMasterGroup(): VdbSQLException: " + e.reason);
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.oracleError, e.reason, new String[]{e.sqlStmt});
        }
        finally
        {
            try
            { if (sqlStatement != null) sqlStatement.close(); }
            catch (Exception e){}
        }
    }

    protected void internalCompare(VboAttributesObject o1, VboAttributesObject o2, VbzuDiffCollection diff_col) {}


    public boolean isQuiesceRequired()
        throws VboInsufficientInitException,
        VdbSQLException,
        VdbLostConnectionException
    {
        checkInit(8);
        
        VbolMasterGroupAttributes cur = (VbolMasterGroupAttributes)getCurrent();
        // Needs the site list loaded; quiescing is reported as unneeded only when the database
        // compares at or above 8.1.7 and the group has exactly one master site, e.g. 8.1.7 with
        // two sites still returns true.
        if (compareDBVersionTo("8.1.7") >= 0 && cur.master_sites.size() == 1)
            return false;
        return true;
    }
    
    
    /**
     * Detects pending changes by building the display text for the comment, object add, object
     * remove and alternate key steps without executing anything; any non-empty text counts as a
     * change. DDL alterations and site changes are not part of this check.
     */
    public boolean objectsChanged() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        String s = "";
        s += doSchemaComment(false);
        s += doObjectsAdding(false);
        s += doObjectsRemoving(false);
        s += doAlternateKey(false);
        
        if (s.length() > 0 )
            return true;
        else
            return false;
    }
    
    
    private void onApplyAdminRequests(boolean execute)
                                      throws VdbSQLException,
                                             VdbLostConnectionException
    {
        VdbParamList paramlist = new VdbParamList();
        paramlist.addItem(getObjectName());
        paramlist.addItem(getBooleanText(execute));

        executePLSQL(sqlList.getSQLItem("ApplyAdminRequest").doSubs(paramlist));
    }

    private void onExecuteDDL(String sql_stmt, String[] sites)
                                     throws VdbSQLException,
                                            VdbLostConnectionException
    {
        String s = "";
        
        // Joins the sites with comma and space, e.g. {A, B} gives "A, B"; an empty array gives an
        // empty string.
        for (int i=0; i<sites.length; i++)
        {
            if (i > 0)
                s += ", ";
            
            s += sites[i];
        }
        
        
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(getObjectName());
        paramList.addItem(sql_stmt);
        paramList.addItem(s);

        executePLSQL(sqlList.getSQLItem("ExecuteDDL").doSubs(paramList));
    }


    /**
     * Picks a template by object type and, for tables, by m_dbVersion; every call starts with
     * schema and name, then the type keyword, then any version-specific flags. The statement runs
     * only when execute is true, and its text is returned either way.
     */
    private String onGenerateRepSupport(VbolRepObject object, RGSiteVersions siteVersions, boolean execute)
      throws VdbSQLException, VdbLostConnectionException
    {
        VdbParamList paramList;
        String sql = "";
        
        // Generate a script.
        paramList = new VdbParamList();
        paramList.addItem(object.schema);
        paramList.addItem(object.name);

        if (object.type == RepObjType.TABLE)
        {
            paramList.addItem("TABLE");
            //Filter out the version of the master site
            if (m_dbVersion == 2) //8.1
            {
                //do not generate createTriggers for unknown columns of 7.*y site
                paramList.addItem(getBooleanText(!siteVersions.m_version7Existed));
                //do not generate gen_objects for dup_addcol if no 8.0 site exists
                paramList.addItem(getBooleanText(siteVersions.m_version80Existed || siteVersions.m_version7Existed));
                // E.g. with m_dbVersion 2, a 7.x site present and no 8.0 site, the first flag is
                // false and the second true; for an m_dbVersion other than 0, 1 or 2, sql stays
                // empty.
                sql = sqlList.getSQLItem("GenReplicationSupport81").doSubs(paramList);
            }
            else if (m_dbVersion == 1) //8.0
            {
                //do not generate createTriggers for unknown columns of 7.*y site
                paramList.addItem(getBooleanText(!siteVersions.m_version7Existed));
                sql = sqlList.getSQLItem("GenReplicationSupport80").doSubs(paramList);
            }
            else if (m_dbVersion == 0) //7.*y
                sql = sqlList.getSQLItem("GenReplicationSupport7").doSubs(paramList);
        }
        else //package, package body, or procedure
        {
            if ( object.type == RepObjType.PACKAGE )
                paramList.addItem("PACKAGE");
            else if ( object.type == RepObjType.PACKAGE_BODY )
                paramList.addItem("PACKAGE BODY");
            else if ( object.type == RepObjType.PROCEDURE )
                paramList.addItem("PROCEDURE");

               // Package bodies use the two-word keyword PACKAGE BODY, and all three non-table
               // types share the GenPkgProcSupDefault template.
               sql = sqlList.getSQLItem("GenPkgProcSupDefault").doSubs(paramList);
        }

        if (execute)
            executePLSQL(sql);
        
        return sql;
    }

    /**
     * Returns the number of admin requests
     *
     * Receives:
     *     Nothing
     *
     * Returns:
     *     int
     *
     * Raises:
     *     VdbLostConnectionException  if unable to execute SQL
     *     VdbSQLException             SQL that produced the error
     */
    private int onNumAdminRequests() throws VdbSQLException, VdbLostConnectionException
    {
        int ret = 0;
        
        VdbStatement statement = null;
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(getObjectName());

        try
        { 
            statement = createStatement(sqlList.getSQLItem("NumAdminRequests"), paramList);
            VdbResultSet resultSet = executeQuery(statement);
            
            if (resultSet.next())
                ret = resultSet.getInt(1);
        }
        finally
        {
            if (statement != null){statement.close();}
        }
        
        return ret;
    }
    
    private void onPurgeMasterLog(int request_id, String oracle_id)
                                  throws VdbSQLException,
                                         VdbLostConnectionException
    {
        VdbParamList paramList = new VdbParamList();
        
        // Add the request id.
        Integer id = new Integer(request_id);
        // Builds SQL literals itself: -1 becomes NULL and any other id is quoted, e.g. 42 gives
        // '42'; a null site gives NULL, and any other site is quoted with embedded single quotes
        // doubled, e.g. O'X gives 'O''X'.
        if (request_id == -1)
            paramList.addItem("NULL");
        else
            paramList.addItem("'" + id.toString() + "'");
        
        // Add the site name.
        if (oracle_id == null)
            paramList.addItem("NULL");
        else
            paramList.addItem("'" + oracle_id.replace("'", "''") + "'");
        
        paramList.addItem(getObjectName());

        executePLSQL(sqlList.getSQLItem("PurgeMasterLog").doSubs(paramList));
    }
    
     private String[] onValidate(boolean check_links, boolean check_objects, 
                      boolean check_rows, boolean verbose)
                      throws VdbSQLException,
                             VdbLostConnectionException
    {
        String s[];
        String sql = "";
        VdbCallableStatement cStatement = null;
        
        try
        {
            VdbParamList paramList = new VdbParamList();
            paramList.addItem(getObjectName());
            paramList.addItem(getBooleanText(check_links));
            paramList.addItem(getBooleanText(check_objects));
            paramList.addItem(getBooleanText(check_rows));
            paramList.addItem(getBooleanText(verbose));

            // Runs ValidateOneError as a callable statement and returns its status string as a
            // one-element array, passed through checkForNull.
            sql = sqlList.getSQLItem("ValidateOneError").doSubs(paramList);
            
            VdbAutoCommitSession session = getSession();
            cStatement = session.createCallableStatement(sql);       
            cStatement.registerOutParameter(12);
            session.executeQuery(cStatement);
            String status = cStatement.getString(1);
            
            s = new String[1];
            s[0] = checkForNull(status);
        } 
        catch (VdbSQLException ve)
        {
            VxxtTRACE.out("VbolMasterGroupImpl.java: onValidate(): VdbSQLException: " + ve.reason);
            VxxtTRACE.stackTrace();
            String reason = "";

            if (ve.reason == null || ve.reason.length() < 1)
                reason = msgBundle.getMessage("2003", false);
            else
                reason = ve.reason;
            // An empty or missing reason is replaced by bundle message 2003, and the rethrown
            // exception carries the SQL text; lost-connection exceptions pass through unchanged.
            throw new VdbSQLException(reason, ve.oracleError, ve.errorCode, checkForNull(sql));
        }
        finally
        {
            if (cStatement != null) {cStatement.close();}
        }
        
        return s; 
    }
    
    
    public void purgeAllMasterLog() throws VdbSQLException, VdbLostConnectionException
    {
        // -1 and null are the values onPurgeMasterLog turns into NULL for both the request id and
        // the site.
        onPurgeMasterLog(-1, null);
    }
    
    
    public void purgeMasterLog(int request_id, String oracle_id)
                               throws VdbSQLException,
                                      VdbLostConnectionException
    {
        onPurgeMasterLog(request_id, oracle_id);
    }       
    
    /**
     * Removes all master sites associated with the master group
     *
     * Receives:
     *     Nothing
     *
     * Returns:
     *     Nothing
     *
     * Raises:
     *     VboInsufficientInitException
     */
    public void removeAllMasterSites() throws VboInsufficientInitException
    {
        // Only edits current; the removal reaches the database through doSitesRemoving on the next
        // save, and the version cache is dropped because it was built for the old site list.
        checkInit(4);
        // Master sites must be loaded.
        checkInit(8);

        ((VbolMasterGroupAttributes)getCurrent()).master_sites.removeAllMasterSites();
        m_sitesVersion = null;
    }       

    /**
     * Deletes the object from the data source if it exists.
     *
     * Receives:
     *     Nothing
     *
     * Returns:
     *     Nothing
     *
     * Raises:
     *     VboDataSourceUpdateException
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        // Not implemented yet!
    }

    private String resumeReplication(boolean execute)
                                     throws VdbSQLException,
                                            VdbLostConnectionException
    {
        String rrSql;
        String s = "";

        VdbParamList plist = new VdbParamList();

        plist.addItem(getObjectName());

        rrSql = sqlList.getSQLItem("ResumeReplication").doSubs(plist);

        if ( execute )
            executePLSQL(rrSql);
        
        // Returns the text without a trailing separator; doSQL appends one in SHOW_SQL mode.
        return rrSql;
    }

    private VbolAdminRequestList retrieveAdminRequests()
      throws VdbLostConnectionException, VdbSQLException
    {
        VbolAdminRequest sr;
        VbolAdminRequestList rAdminRequests = new VbolAdminRequestList();

        VdbStatement statement = null;
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(getObjectName());

        try
        {
            statement = createStatement(sqlList.getSQLItem("AdminRequestInfo"), paramList);
            statement.setUseTimestampFormat( true );            
            VdbResultSet resultSet = executeQuery(statement);
            while (resultSet.next())
            {
                // Columns map by position: 1 is the request id given to createARequest, and 2 to
                // 11 fill request, status, source, user, message, timestamp, role, master, schema
                // and object name, in that order.
                sr = VbolAdminRequestList.createARequest(resultSet.getInt(1));
                sr.request       = resultSet.getString(2);
                sr.status        = resultSet.getString(3);
                sr.requestSource = resultSet.getString(4);
                sr.userID        = resultSet.getString(5);
                sr.message       = resultSet.getString(6);
                sr.timeStamp     = resultSet.getString(7);
                sr.role          = resultSet.getString(8);
                sr.master        = resultSet.getString(9);
                sr.schema         = resultSet.getString(10);
                sr.oname         = resultSet.getString(11);

                rAdminRequests.addRequest(sr);
            }
        }
        finally
        {
            if (statement != null){statement.close();}
        }

        return rAdminRequests;
    }

    protected void saveSelectiveState(int objectStates)
    {
      // Copies selected parts of current into original after the base class saves its own state;
      // bit 4 covers the group info, bit 8 the definition site and the site list.
      super.saveSelectiveState(objectStates);

      // Master group info.
      if ((objectStates & 4) > 0)
      {
          original.isMasterDef = current.isMasterDef;
          original.link_qualifier = current.link_qualifier;
      }

      // Master sites.
      if ((objectStates & 8) > 0)
      {
          original.masterdef_site = current.masterdef_site;
          // A clone is stored rather than current's own list object, so a later
          // removeAllMasterSites or setMasterSites on current does not empty original's list,
          // which the add and remove diffs compare against.
          original.master_sites = (VxxlMasterSiteList)current.master_sites.clone();
      }
    }
    

    protected void setCurrent(VboAttributesObject theObject) 
    { 
        // The cast means any other attributes type throws ClassCastException here instead of later
        // in the diff methods.
        current = (VbolMasterGroupAttributes)theObject; 
    }

    /**
     * Set the generate replication support flag
     *
     * Receives:
     *     true  - generate supports
     *     false - do not generate supports
     *
     * Returns:
     *
     * Raises:
     *
     */
    public void setGenerateSupport(boolean ifGenerate)
    {
        // Only records the request; generation happens during the next doSQL pass.
        isGenerate = ifGenerate;
    }
    

    public void setLinkQualifier(String link_qualifier) throws VboInsufficientInitException
    {
        // Changes current only; doSQL passes the link qualifier to the database only when the
        // group is being created.
        checkInit(4);
        
        ((VbolMasterGroupAttributes)getCurrent()).link_qualifier = link_qualifier;
    }

    
    /**
     * Sets the site to be the master definition site
     *
     * Receives:
     *     site - the oracle id of the site
     *
     * Returns:
     *     Nothing
     *
     * Raises:
     *     VboInsufficientInitException
     */
    public void setMasterDefSite(String site, boolean bNotifyMasters, boolean bNotifyCurrentMDef)
                   throws VboInsufficientInitException
    {
        // Requires only flag 4, not the site list; the notify flags are stored alongside the site
        // and read by doChangeMasterDef when the site differs from original.
        checkInit(4);

        // Set master group definition site.
        current.masterdef_site = site;
        current.bNotifyMasters = bNotifyMasters;
        current.bNotifyCurrentMDef = bNotifyCurrentMDef;
    }


    /**
     * Sets the master sites associated with the object
     *
     * Receives:
     *     site - array of master sites
     *
     * Returns:
     *     Nothing
     *
     * Raises:
     *     VboInsufficientInitException
     */
    public void setMasterSites(VbolMasterSite[] masterSites)
                   throws VboInsufficientInitException
    {
        checkInit(4);
        // Master sites must be loaded.
        checkInit(8);

        VbolMasterGroupAttributes theAttrs =
          (VbolMasterGroupAttributes)getCurrent();

        // Replaces current's list wholesale; on save, sites absent from the array are removed and
        // new ones added by comparison with original. A null array throws after the list has
        // already been cleared.
        theAttrs.master_sites.removeAllMasterSites();
        m_sitesVersion = null;
        for (int i=0; i<masterSites.length; i++)
        {
            theAttrs.master_sites.addMasterSite(masterSites[i]);
        }
    }

    protected void setOriginal(VboAttributesObject theObject) 
    { 
        this.original = (VbolMasterGroupAttributes)theObject; 
    }


    /**
     * Set the resume master replication flag
     *
     * Receives:
     *     true  - resume master replication
     *     false - do not resume 
     *
     * Returns:
     *
     * Raises:
     *
     */
    public void setResumeMaster(boolean ifResume)
    {
        // Only records the request; resume happens during the next EXECUTE pass of doSQL.
        isResume = ifResume;
    }
    

    public boolean sitesChanged() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        String s = "";
        // Builds the site add and remove text without executing it; non-empty text means a change,
        // e.g. original {A} and current {A, B} produce one AddMasterDatabase call, so the result
        // is true.
        s += doSitesAdding(false);
        s += doSitesRemoving(false);
        
        if (s.length() > 0 )
            return true;
        else
            return false;
    }
    
       
    
    protected void validate() throws VboValidateException
    {
      // If this is object is being created, do validation checks.
      if (isCreating())
      {
            // Validate the object name
            if (getObjectName().equals(""))
            {
                // Only new groups are checked, and an empty name fails with message 2001; existing
                // groups always pass.
                if (msgBundle == null)
                    msgBundle = new MessageBundle("Vbol", getLocale());
                String msg = msgBundle.getMessage("2001", true);
                throw new VboValidateException(0, msg, new String[]{});
            }
      }
    }

    public String[] validate(boolean check_links, boolean check_objects, 
                             boolean check_rows, boolean verbose)
                       throws VdbSQLException,
                              VdbLostConnectionException
    {
        // Unlike the no-argument validate, this runs the check in the database and returns its
        // status text.
        return onValidate(check_links, check_objects, check_rows, verbose);
    }
}

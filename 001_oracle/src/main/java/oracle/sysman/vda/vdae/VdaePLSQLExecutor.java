package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsInt;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The VdaePLSQLExecutor class manages the job of matching event notifications
 * to templates and then executing the PL/SQL procedure of each matching
 * template.
 */
class VdaePLSQLExecutor implements EventAdapter
{
    /**
     * Registry keys are built by appending a key to this prefix, e.g. "templates" gives
     * "/com/oracle/sysman/em/plsqlexecutor/templates".
     */
    private static String registryPrefix = "/com/oracle/sysman/em/plsqlexecutor/";

    static String adapterName = "plsqlexecutor";

    private static String product[];

    private static String templateKey = "templates";
    private static String procKey = "plsqlproc";

    // The following define the substitution parameter positions
    // in the buffer returned by:
    // VdaeEventLoggerTemplate.getReplacementString.
    private static int[] m_procBindSeq = new int[10];


    // Handle to SessionService.
    private static VdsInt m_sessionService = null;


    /**
     * This is a vector of templates. Some VdaeEventLoggerTemplates have
     * unspecified fields.
     */
    VdaeEventLoggerTemplate templates[];


    // FUNCTIONS:

    static
    {
        // Binds are taken from the replacement buffer in this order, not in position order; entry
        // i fills placeholder i+2 because the server name fills placeholder 1.
        m_procBindSeq[0] = 1;
        m_procBindSeq[1] = 4;
        m_procBindSeq[2] = 2;
        m_procBindSeq[3] = 8;
        m_procBindSeq[4] = 5;
        m_procBindSeq[5] = 6;
        m_procBindSeq[6] = 3;
        m_procBindSeq[7] = 7;
        m_procBindSeq[8] = 10;
        m_procBindSeq[9] = 9;
    }

    static
    {
        // Product path used by loadTemplates to build the ObjectContext; element 1 reuses
        // adapterName, so this block must run after adapterName is set, which textual order
        // ensures.
        product     = new String[2];
        product[0]  = "em";
        product[1]  = adapterName;
    }

    public VdaePLSQLExecutor()
        throws IOException
    {
    }


    /**
     * execPLSQLProc:
     *
     * Executes the PL/SQL procedure.
     *
     *
     * @param procName The name of the PL/SQL procedure to execute.
     * @param event The EventNotification received from the OMS.
     *
     * @return True if executed successfully, else false.
     */
    private boolean execPLSQLProc(String procName, EventNotification event)
    {
        // These locals start null so the finally block can tell which resources were actually
        // acquired before a failure.
        VdbTransactionSession m_session = null;
        VdbReadWriteTransaction m_transaction = null;
        VdbCallableStatement m_statement = null;

        boolean isSuccess = false;
        int i = 0;
        String varsBuffer = null;
        long timeToExecute = System.currentTimeMillis();


        VxxtTRACE.out(new StringBuffer().append("PL/SQL Executor: Executing PL/SQL procedure: ")
                                        .append(procName)
                                        .toString());

        String sql = getCallableString(procName);

        try
        {

            // Session, transaction and statement are acquired in this order; a failure part way
            // leaves the later ones null, and the finally block copes with that.
            m_session = getSessionService().getTransactionSession();
            m_transaction = m_session.startReadWriteTransaction();
            m_statement = m_session.createCallableStatement(sql);

            //
            // Configure the callable statement.
            //
            m_statement.clearParameters();

            // Set the first parameter as the server identifier.
            m_statement.bindParameter(VxaAppServer.m_appServer.getServerName());

            // Set the substitution parameters.
            for (i = 0; i < m_procBindSeq.length; ++i)
            {
                varsBuffer = VdaeEventLoggerTemplate.getReplacementString(
                        event, m_procBindSeq[i]);

                VxxtTRACE.out(new StringBuffer().append("PL/SQL Executor: Binding variable ")
                                                .append((i+1))
                                                .append(" with value -").append(varsBuffer).append("-")
                                                .toString());

                m_statement.bindParameter(varsBuffer);
            }

            // Commit comes only after the call succeeds; any exception skips it, and the
            // transaction is then rolled back in finally.
            m_transaction.executeQuery(m_statement);
            m_transaction.executeCommit();

            // Set before the cleanup lines so that a later failure to close the statement still
            // reports the procedure as run.
            isSuccess = true;

            //
            // Defensive Coding: If we reach here, we should be in
            //  committed control flow. If we are in an exception handler,
            //  either the transaction is already rolled back and set to
            //  null, replaced by a rolled back transaction, or we still
            //  have an uncommitted transaction that needs to be rolled back
            //  as the in-progress exception propagates.
            //
            m_transaction = null;

            // The statement is closed here and set to null so that forceStatementClose in finally
            // does not close it a second time.
            m_statement.close();
            m_statement = null;
        }
        catch (InternalException ie)
        {
            VxxtTRACE.out(new StringBuffer().append("PL/SQL Executor: Executing PL/SQL procedure ")
                                            .append(sql)
                                            .append(" failed with InternalException ")
                                            .append(ie.getMessage())
                                            .toString(),
                          16);
        }
        catch (VdbSQLException se)
        {
            VxxtTRACE.out(new StringBuffer().append("PL/SQL Executor: Executing PL/SQL procedure ")
                                            .append(sql)
                                            .append(" failed with SQLException ")
                                            .append(se.getMessage())
                                            .toString(),
                          16);

            se.printStackTrace();
        }
        catch (VdbLostConnectionException lce)
        {
            VxxtTRACE.out(new StringBuffer().append("PL/SQL Executor: Executing PL/SQL procedure ")
                                            .append(sql)
                                            .append(" failed with VdbLostConnectionException ")
                                            .append(lce.getMessage())
                                            .toString(),
                          16);
        }
        catch (VdbTransactionException te)
        {
            VxxtTRACE.out(new StringBuffer().append("PL/SQL Executor: Executing PL/SQL procedure ")
                                            .append(sql)
                                            .append(" failed with VdbTransactionException ")
                                            .append(te.getMessage())
                                            .toString(),
                          16);
        }
        finally
        {
            // Closes the statement handle.
            Vdb.forceStatementClose(m_statement);

            // Rolls back the specified transactions.
            Vdb.forceTransactionRollback(m_transaction);

            // Releases the session from the sessionService managed pool.
            getSessionService().releaseSession(m_session);

            // The elapsed time covers session acquisition and cleanup as well as the call, and is
            // logged on failure too.
            timeToExecute = System.currentTimeMillis() - timeToExecute;

            VxxtTRACE.out(new StringBuffer().append("PL/SQL Executor: Time taken to execute the PL/SQL proc = ")
                                            .append(timeToExecute)
                                            .append(" ms")
                                            .toString());
        }

        // False on any caught Vdb or internal exception; other runtime exceptions propagate after
        // the finally block runs.
        return isSuccess;

    } /* execPLSQLProc() */

    /**
     * getCallableString:
     *
     * Returns a PL/SQL callable statement.
     *
     * @param procName The name of the PL/SQL procedure.
     *
     * @return String A string containing
     *     the SQL statement to make up the callable statement.
     */
    private String getCallableString(String procName)
    {
        StringBuffer sb = null;

        sb = new StringBuffer();

        // Builds an anonymous PL/SQL block with 11 placeholders: 1 for the server name plus 10 for
        // m_procBindSeq. Changing the number of placeholders must match the length of
        // m_procBindSeq.
        sb.append("BEGIN  ");
        sb.append(procName);
        sb.append(" (");
        sb.append("? ");      // server name. (first parameter)
        sb.append(",");
        sb.append("? ");
        sb.append(",");
        sb.append("? ");
        sb.append(",");
        sb.append("? ");
        sb.append(",");
        sb.append("? ");
        sb.append(",");
        sb.append("? ");
        sb.append(",");
        sb.append("? ");
        sb.append(",");
        sb.append("? ");
        sb.append(",");
        sb.append("? ");
        sb.append(",");
        sb.append("? ");
        sb.append(",");
        sb.append("? ");
        sb.append(");");
        sb.append("END;");

        return sb.toString();

    } /* getCallableString() */


    private String getProperty(RegistryOperations reg, String key)
    {
        // Any registry failure, including a missing key, gives null rather than an exception.
        try { return reg.get(registryPrefix + key); }
        catch (Exception e) { return null; }
    }

    /**
     * getSessionService: retrieves a handle of type VdsInt on the
     * SessionService. The first call looks the handle up; subsequent
     * calls just return the stored handle.
     *
     * @return VdsInt An interface representing the SessionService.
     */
    private synchronized VdsInt getSessionService()
    {
        // Lookup is lazy and cached in a static field; the method is synchronized on the instance,
        // not the class.
        if (m_sessionService == null)
            m_sessionService = (VdsInt) VxaAppServer.m_appServer.getReference("vds");
        return m_sessionService;

    } /* getSessionService() */

    /**
     * This is the main entry function.
     *
     * Executes the PL/SQL procedures associated with the
     * matching templates. If executing a procedure fails, the remaining
     * templates are not processed.
     *
     *
     * @param event An OMS event notification.
     */
    public boolean handleEvent(EventNotification event)
    {
        int i;
        boolean result = true;
        String matchProc = null;


        // A template that throws while matching is logged and skipped, and the loop goes on; only
        // a failed procedure execution stops the loop early.
        for (i = 0; i < templates.length; i++)
        {
            try
            {
                if ((matchProc = templates[i].apply(event)) != null)
                {
                    if (matchProc != null)
                    {
                        // Execute the PL/SQL procedures defined in
                        // the matching template.
                        result = execPLSQLProc(matchProc, event);

                        // Stop executing upon failure.
                        if (result == false)
                            return result;
                    }
                    else
                    {
                        // This should never happen and thus it is not internationalized.
                        VxxtTRACE.out("Event handler.PLSQLExec: no template matches notification");
                    }
                }
            }
            catch (Exception e)
            {
                VxxtTRACE.out(new StringBuffer().append("PL/SQL executor: ")
                                                .append("Exception caught matching templates: ")
                                                .append(e)
                                                .toString());
            }
        }

        // True when no template matched, or when every matching procedure succeeded.
        return result;

    } /* handleEvent() */


    /**
     * loadProperties: Calls loadTemplates() to read configuration properties.
     *
     * @param reg A registry handle.
     */
    public void loadProperties(RegistryOperations reg)
        throws NotFoundException,
               InvalidKeyException,
               RegistryException,
               CantStartException
    {
        loadTemplates(reg);
    }

    /**
     * loadTemplates: Uses an ObjectRegistry and RegistryObject to read the
     * configuration properties associated with each template and create the
     * templates array.  If the template doesn't exist, sets the templates
     * object to an empty array.
     *
     * @param reg A registry handle.
     */
    private void loadTemplates(RegistryOperations reg)
        throws NotFoundException,
               InvalidKeyException,
               RegistryException,
               CantStartException
    {
        Vector<VdaeEventLoggerTemplate> templateVector = new Vector<VdaeEventLoggerTemplate>();

        ObjectContext cxt = new ObjectContext(ObjectContext.COMPANY_ORACLE,
                                              ObjectContext.ORG_SMP,
                                              product);

        ObjectRegistry objReg = new ObjectRegistry(reg);
        RegistryObject[] tmpls = null;

        int i;

        try
        {

            // An InvalidKeyException here, meaning no templates subtree exists, leaves an empty
            // array rather than failing the load.
            tmpls = objReg.getObjectsOfType(cxt, templateKey);

            for (i = 0; i < tmpls.length; i++)
            {
                templateVector.addElement(new VdaeEventLoggerTemplate(tmpls[i],
                                                                      procKey,
                                                                      adapterName));

                VxxtTRACE.out(new StringBuffer().append("PL/SQL Executor: Loaded template ")
                                                .append(tmpls[i].getRawName())
                                                .toString());

            }

            // Templates are replaced only after all of them load; other exceptions propagate and
            // leave the previous array in place.
            templates = new VdaeEventLoggerTemplate[templateVector.size()];
            templateVector.copyInto(templates);
        }
        catch (InvalidKeyException e)
        {
            // No templates are specified.
            templates = new VdaeEventLoggerTemplate[0];
        }
    }

    /**
     * start: See EventAdapter.
     */
    public void start()
    {
    }

    /**
     * toString:
     *
     * Prints out the list of templates.
     */
    public String toString()
    {
        StringBuffer s;
        int i;

        s = new StringBuffer();
        s.append("\nThe PL/SQL executor has the following templates(s).");
        s.append("\nFor all matching templates, the corresponding command will be executed.");
        // Throws NullPointerException if called before loadProperties has set templates.
        for (i = 0; i < templates.length; i++)
            s.append(templates[i].toString());
        return s.toString();
    }


    // WRITE OUT THE CURRENT PARAMETERS TO THE NEW REGISTRY
    // ====================================================

    /**
     * write: Write a block of comments and the property/value pairs to
     * config file props.
     *
     * @param reg A registry handle.
     */
    public void write(RegistryOperations reg)
        throws RegistryException,
               InvalidKeyException
    {
        writeProperties(reg);
        writeTemplates(reg);
    }

    private void writeProperties(RegistryOperations reg)
        throws RegistryException,
               InvalidKeyException
    {
    }

    private void writeTemplates(RegistryOperations reg)
        throws RegistryException,
               InvalidKeyException
    {
        int i;
        String key = registryPrefix + VdaePLSQLExecutor.templateKey;

        // The existing subtree is always removed first, so an empty template list clears the
        // stored templates and nothing is rewritten.
        VdaeEventHandlerParams.forceRemoveSubTree(reg, key);
        if (templates.length > 0)
        {
            VdaeEventHandlerParams.writeComment(reg, "");
            VdaeEventHandlerParams.writeComment(reg, "PL/SQL executor templates");

            for (i = 0; i < templates.length; i++)
                templates[i].write(reg, key);
        }
    }

} /* end class VdaePLSQLExecutor */

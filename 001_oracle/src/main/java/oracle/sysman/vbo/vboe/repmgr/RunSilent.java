/*
 * Runs a repository creation without user interaction, taking every setting from a response file.
 * run() builds a RepositoryManagerImpl and reads GENERAL/OPERATION; only CREATE, in any letter
 * case, is accepted, and anything else throws IllegalArgumentException with a bundle message.
 * create() copies the DBA login, repository user and tablespace settings onto the manager, may
 * open a DBA connection to create the OEM tablespace, and then calls execute(). A DBA connection
 * pushed in create() stays open for the whole operation and is popped in a finally block
 * afterwards.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.IOException;

import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.vtoe.repmgr.IniFile;

public class RunSilent
{
    /**
     * Response file that holds every setting. The constructor sets it once, and it is read only
     * through getProfileString and getValue.
     */
    private IniFile m_responses = null;

    public RunSilent(IniFile responses)
    {
        m_responses = responses;
    }

    /**
     * Settings must all be on repMgr before execute() runs performOperation, so every read from
     * the response file comes first. The service defaults to an empty string, while the usernames
     * and passwords default to null.
     */
    private void create(RepositoryManagerImpl repMgr)
            throws RepositoryActionException, InterruptedException, IOException
    {
        repMgr.setOperationType(1);
        // Use an existing database instead of creating a local one
        repMgr.setCreateLocalDatabase(false);
        // Parse in the parameters
        repMgr.setService(getProfileString("DBA_LOGIN", "SERVICE", ""));
        // A null default means a missing entry reaches the manager as null and does not fail at
        // this point.
        repMgr.setDbaUsername(getProfileString("DBA_LOGIN", "USERNAME", null));
        repMgr.setDbaPassword(getProfileString("DBA_LOGIN", "PASSWORD", null));
        // getValue returns an Object that is cast to Boolean, so a value that is not a Boolean
        // throws ClassCastException here.
        boolean createOEMTablespace = ((Boolean) getValue(
                "OEM_TABLESPACE", "CREATE",
                                                          "true")).booleanValue();
        repMgr.setRepositoryUserName(getProfileString("REPOSITORY", "USERNAME", null));
        repMgr.setRepositoryUserPassword(getProfileString(
                "REPOSITORY", "PASSWORD", null));
        boolean createUser = ((Boolean) getValue("REPOSITORY",
                                                  "CREATE_USER",
                                                  "true")).booleanValue();
        repMgr.setCreateRepositoryUser(createUser);
        // With no DEFAULT_TABLESPACE entry, the name "OEM_REPOSITORY" is used.
        repMgr.setDefaultTablespace(getProfileString("REPOSITORY",
                "DEFAULT_TABLESPACE", "OEM_REPOSITORY"));
        repMgr.setTemporaryTablespace(getProfileString("REPOSITORY",
                "TEMPORARY_TABLESPACE", null));
        repMgr.setWriteOMSConfigParameters((Boolean) getValue("OMS", "WRITE_OMS_CONFIG", "true"));
        // Create the OEM tablespace unless it is already present.
        boolean users_connected = false;

        // A DBA connection is opened only when a user or a tablespace has to be created. With both
        // flags false, execute runs without one.
        if (createUser || createOEMTablespace)
        {
            // Connect as the DBA user
            String dbaUser = repMgr.getDbaUsername();

            try
            {
                repMgr.pushConnect(dbaUser, repMgr.getDbaPassword(),
                                   repMgr.getService(), "");
                users_connected = true;
                // Example: with CREATE true and the tablespace already present, message 3026 is
                // printed and nothing is created. If the tablespace is absent, message 3025 is
                // printed and createOEMTablespace runs.
                if (createOEMTablespace)
                {
                    String question = null;

                    // Check and see if OEM tablespace is present.
                    if (repMgr.isOEMTablespacePresent())
                    {
                        question = repMgr.getMessageBundle().getMessage("3026", false);
                        System.out.println(question);
                    }
                    else
                    {
                        question = repMgr.getMessageBundle().getMessage("3025", false);
                        System.out.println(question);
                        repMgr.createOEMTablespace();
                    }
                }
            }
            catch (VdbSQLException ex)
            {
                // Vdb exceptions are wrapped in the matching repmgr types so callers see only
                // repmgr exceptions. If pushConnect itself fails, execute is never reached.
                throw new SQLException(ex);
            }
            catch (VdbLostConnectionException ex)
            {
                throw new LostConnectionException(ex);
            }
            catch (VdbTransactionException ex)
            {
                throw new TransactionException(ex);
            }
        }

        try
        {
            // Runs whether or not a DBA connection was opened above.
            execute(repMgr);
        }
        finally
        {
            if (users_connected)
            {
                try
                {
                    // Any failure while popping is swallowed, so it cannot replace an exception
                    // already propagating from execute.
                    repMgr.popConnect();
                }
                catch (Exception ex)
                {}
            }
        }
    }

    /**
     * Turns on progress reporting and sends output to System.out and System.err before
     * performOperation starts, so the run can be followed on the console.
     */
    private void execute(RepositoryManagerImpl repMgr)
            throws RepositoryActionException, InterruptedException
    {
        int errorIterations = 0;
        int tableErrors = 0;

        try
        {
            boolean echoSQL = false;

            // Only the presence of the property counts, so -DVTE_ECHO_SQL=false still turns
            // echoing on.
            if (System.getProperty("VTE_ECHO_SQL") != null)
            {
                echoSQL = true;
            }
            repMgr.setReportProgress(true);
            repMgr.setEchoSQL(echoSQL);
            repMgr.outputTo(System.out, System.err);
            repMgr.performOperation();
        }
        catch (RepositoryActionException ex)
        {
            // Known action exceptions are rethrown unchanged. These catches must come before the
            // generic Exception catch, or they would be wrapped too.
            throw ex;
        }
        catch (InterruptedException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            // Every other exception, including runtime ones, is wrapped and kept as the nested
            // cause.
            throw new UnexpectedActionException(ex);
        }
    }

    private String getProfileString(String section, String key, String defaultValue)
            throws IOException
    {
        return m_responses.getProfileString(section, key, defaultValue);
    }

    /**
     * Returns the raw Object from the response file, so callers cast it to the type they expect.
     */
    private Object getValue(String section, String key, String defaultValue)
            throws IOException
    {
        return m_responses.getValue(section, key, defaultValue);
    }

    public void run()
            throws Exception
    {
        RepositoryManagerImpl rpm = new RepositoryManagerImpl();

        rpm.setInstallTime(true);

        // This has parsing logic for the operation.
        String operation = getProfileString("GENERAL", "OPERATION", null);
        // A missing OPERATION key fails with message 5100 before any database work starts.
        if (operation == null)
        {
            String text = rpm.getMessageBundle().getMessage("5100", false);
            throw new IllegalArgumentException(text);
        }
        // Example: "create" or "Create" both match. "DROP" throws with message 5101, filled in
        // with "DROP".
        if (operation.equalsIgnoreCase("CREATE"))
        {
            create(rpm);
        }
        else
        {
            String text = rpm.getMessageBundle().getMessage("5101", false,
                    new String[] {operation});
            throw new IllegalArgumentException(text);
        }
    }
}

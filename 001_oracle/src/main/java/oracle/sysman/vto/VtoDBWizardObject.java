package oracle.sysman.vto;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Wizard object whose backend is a database-side server object. Each constructor either opens an
 * existing object (creating flag false) or obtains one to create a new job (creating flag true).
 * Failures from the lookup are traced and rethrown as VtoCreationFailureException with message
 * "2014", except that in most constructors any exception not caught by name is only traced and the
 * constructor returns normally, leaving the backend object unset.
 */
public abstract class VtoDBWizardObject extends VtoWizardObject
{
    private static MessageBundle m_msgBundle = new MessageBundle(
            "Vto"
    );
    /**
     * Stack of page ids pushed by saveCurrentPageIndex and popped by removePreviousPageIndex. It
     * stays null until the first push.
     */
    private Vector               m_IDList    = null;
    /**
     * Default target type returned by getTargetType until setTargetType replaces it. The
     * constructors pass their own targetType argument to the server and do not store it here.
     */
    private String               m_targetType = "oracle_sysman_database";

    /**
     * Public and non-final, so any caller can change this shared limit for every instance.
     */
    public static int        MAX_JOB_ATTRIBUTE_SIZE = 60000;

    /**
     * Override credentials are only held here, set together through setOverrideCred and read back
     * by the getters. Nothing in this class uses them to connect.
     */
    private String m_username;
    private String m_password;
    private String m_role;
    private boolean m_override;

    /**
     * Constructor for an existing Vbo object opened through a session.
     *
     * @param name          the name of the object
     * @param targetType    the target type
     * @param session       the VdbIDLSession
     * @param size          passed on to the server when the object is looked up
     * @param server        the VboDBServer
     *
     * @see VdbIDLSession
     * @see VboDBServer
     **/
    public VtoDBWizardObject(
        String        name,
        String        targetType,
        VdbIDLSession session,
        int size,
        VboDBServer         server
    ) throws VtoCreationFailureException{
        super(server);

        try
        {
            // The backend object must be set before the creating flag, so that a failed lookup
            // leaves the flag at whatever the superclass set.
            setBackendObj(server.getExistingSessObject(name, session.getCORBASession(), targetType, size));
            setCreating(false);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingSessObject: org.omg.CORBA.SystemException: " + e);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxClassNotFoundException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingSessObject: VxxClassNotFoundException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxInstantiationException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingSessObject: VxxInstantiationException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingSessObject: VxxIllegalAccessException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingSessObject: VboInitFailureException: "
                    + e.reason);
            // Only init failures append the server's reason to the user message. Class-loading and
            // access failures show the bare message.
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                            + e.reason);
        }
        catch (Exception e)
        {
            // Swallowed: the object is still constructed, but without a backend object, and later
            // calls that narrow getBackendObj() will then fail.
            VxxtTRACE.out("VtoDBWizardObject.getExistingSessObject: Exception: " + e);
        }
    }

    /**
    * Constructor for an existing Vbo object opened with the supplied credentials.
    *
    * @param name        the name of the object
    * @param targetType  the target type
    * @param creds       the target credentials
    * @param size        passed on to the server when the object is looked up
    * @param server      the VboDBServer
    *
    * @see VxxTargetCredentials
    * @see VboDBServer
    **/
    public VtoDBWizardObject(
        String                name,
        String                targetType,
        VxxTargetCredentials creds,
        int size,
        VboDBServer                        server
    ) throws VtoCreationFailureException{
        super(server);

        try
        {
            // Unlike the session variant, this path can also fail with database errors, which are
            // reported with their reason appended.
            setBackendObj(server.getExistingObject(name, creds, targetType, size));
            setCreating(false);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingObject: org.omg.CORBA.SystemException: " + e);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxClassNotFoundException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingObject: VxxClassNotFoundException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxInstantiationException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingObject: VxxInstantiationException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingObject: VxxIllegalAccessException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingObject: VdbSQLException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                    + e.reason);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingObject: VdbLostConnectionException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                    + e.reason);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getExistingObject: VboInitFailureException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                    + e.reason);
        }
        catch (Exception e)
        {
            // Swallowed as in the session constructor: construction succeeds with no backend
            // object.
            VxxtTRACE.out("VtoDBWizardObject.getExistingObject: Exception: " + e);
        }
    }

    /**
     * Constructor for getting an IDL object for creating a new job through a session.
     *
     * @param targetName    the target name
     * @param session       the session
     * @param server        the VboDBServer
     *
     * @see VdbIDLSession
     * @see VboDBServer
     **/
    public VtoDBWizardObject(
        String        targetName,
        VdbIDLSession session,
        VboDBServer         server
    ) throws VtoCreationFailureException{
        super(server);

        try
        {
            // Obtained for creation, so the creating flag is set to true below.
            ServerObject jobObject = server.getSessObjectForCreate(targetName, session.getCORBASession());

            setBackendObj((VboObject) jobObject);
            setCreating(true);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreate: org.omg.CORBA.SystemException: " + e);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxClassNotFoundException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreate: VxxClassNotFoundException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxInstantiationException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreate: VxxInstantiationException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreate: VxxIllegalAccessException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreate: VboInitFailureException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                            + e.reason);
        }
        catch (Exception e)
        {
            // Swallowed: construction succeeds with no backend object.
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreate: Exception: " + e);
        }
    }


    /**
     * Constructor for getting an IDL object to create a job like a specified job,
     * through a session.
     *
     * @param targetName        the target name
     * @param owningJob         the already created job object
     * @param session           the session
     * @param server            the VboDBServer
     *
     * @see VtoWizardObject
     * @see VdbIDLSession
     * @see VboDBServer
     **/
    public VtoDBWizardObject(
        String             targetName,
        VtoWizardObject    owningJob,
        VdbIDLSession      session,
        VboDBServer        server
    ) throws VtoCreationFailureException{
        super(server);

        try
        {
            // owningJob must already hold a ServerObject backend, since its name identifies the
            // job to copy. A null or differently typed backend throws here, and the catch-all
            // below reports that as a creation failure.
            ServerObject jobObject = (ServerObject) owningJob.getBackendObj();
            ServerObject newJobObject = server.getSessObjectForCreateLike(targetName, jobObject.getName(), session.getCORBASession());

            setBackendObj((VboObject) newJobObject);
            setCreating(true);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreateLike: org.omg.CORBA.SystemException: " + e);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxClassNotFoundException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreateLike: VxxClassNotFoundException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxInstantiationException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreateLike: VxxInstantiationException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreateLike: VxxIllegalAccessException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreateLike: VboInitFailureException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                            + e.reason);
        }
        catch (Exception e)
        {
            // Reported as a creation failure, so no object is built without a backend.
            VxxtTRACE.out("VtoDBWizardObject.getSessObjectForCreateLike: Exception: " + e);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
    }

    /**
     * Constructor for getting an IDL Vbo object to create a job like a specified job
     * for a specified target, using the supplied credentials.
     *
     * @param targetName          the target name
     * @param owningJob           the already created job object
     * @param creds               the target credentials
     * @param server              the VboDBServer
     *
     * @see VtoWizardObject
     * @see VxxTargetCredentials
     * @see VboDBServer
     **/
    public VtoDBWizardObject(
        String                targetName,
        VtoWizardObject       owningJob,
        VxxTargetCredentials  creds,
        VboDBServer           server
    ) throws VtoCreationFailureException{
        super(server);

        try
        {
            // owningJob's backend must be a ServerObject. A failure here falls through to the
            // catch-all and is reported as a creation failure.
            ServerObject jobObject = (ServerObject) owningJob.getBackendObj();
            ServerObject newJobObject = server.getObjectForCreateLike(targetName, jobObject.getName(), creds);

            setBackendObj((VboObject) newJobObject);
            setCreating(true);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreateLike: org.omg.CORBA.SystemException: " + e);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxClassNotFoundException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreateLike: VxxClassNotFoundException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxInstantiationException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreateLike: VxxInstantiationException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreateLike: VxxIllegalAccessException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreateLike: VdbSQLException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                    + e.reason);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreateLike: VdbLostConnectionException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                    + e.reason);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreateLike: VboInitFailureException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                    + e.reason);
        }
        catch (Exception e)
        {
            // Reported as a creation failure, so no object is built without a backend.
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreateLike: Exception: " + e);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
    }

    /**
     * Constructor for getting an IDL Vbo object for creating a job with the supplied credentials.
     *
     * @param targetName   the target name
     * @param creds        the target credentials
     * @param server       the VboDBServer
     *
     * @see VxxTargetCredentials
     * @see VboDBServer
     **/
    public VtoDBWizardObject(
        String               targetName,
        VxxTargetCredentials creds,
        VboDBServer                        server
    ) throws VtoCreationFailureException{
        super(server);

        try
        {
            ServerObject jobObject;

            jobObject = server.getObjectForCreate(targetName, creds);

            setBackendObj((VboObject) jobObject);
            setCreating(true);
        }
        catch (org.omg.CORBA.SystemException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreate: org.omg.CORBA.SystemException: " + e);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxClassNotFoundException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreate: VxxClassNotFoundException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxInstantiationException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreate: VxxInstantiationException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VxxIllegalAccessException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreate: VxxIllegalAccessException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true));
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreate: VdbSQLException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                    + e.reason);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreate: VdbLostConnectionException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                    + e.reason);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreate: VboInitFailureException: "
                    + e.reason);
            throw new VtoCreationFailureException(m_msgBundle.getMessage("2014", true)
                    + e.reason);
        }
        catch (Exception e)
        {
            // Swallowed: construction succeeds with no backend object.
            VxxtTRACE.out("VtoDBWizardObject.getObjectForCreate: Exception: " + e);
        }
    }


    /**
     * Calls cleanUp only when the backend is a VboDBJobObject. Any other backend, or none, makes
     * this a no-op.
     */
    public void    doCleanup()
    {
        // See whether this object implements the cleanup hook.
        if (getBackendObj() instanceof VboDBJobObject)
        {
            ServerObject jobObject = VboDBJobObjectHelper.narrow(getBackendObj());

            if (jobObject != null)
            {
                jobObject.cleanUp();
            }
        }
    }

    public boolean         getOverride()
    {
        return m_override;
    }

    public String    getPassword()
    {
        return m_password;
    }

    public int getPreviousPageIndex()
    {
        // Precondition: at least one page id has been saved. Otherwise this throws, either through
        // a null list or an index of -1 on an empty one.
        int size = m_IDList.size();

        // Peeks without removing. For example, after saving pages 1 and 3 this returns 3, and a
        // call to removePreviousPageIndex is needed to pop it.
        return (((Integer) m_IDList.elementAt(size - 1)).intValue());
    }

    public String    getRole()
    {
        return m_role;
    }

    /**
     * Returns the SQL text of the backend object.
     *
     * @return the SQL statement.
     **/
    public String getSQLText() throws VboInsufficientInitException
    {
         // Throws if the backend object is not a database object or was never set.
         return VboDBObjectHelper.narrow(getBackendObj()).getSQLText();
    }

    /**
     * Returns the target type.
     * @return the target type.
     **/
    public String getTargetType()
    {
        return m_targetType;
    }

    public String    getUsername()
    {
        return m_username;
    }

    /**
     * Override here for subclasses that need extra functions in preUpdateDataSource.
     **/
    public boolean preUpdateDataSource(boolean finishSelected)
    {
        return true;
    }

    public void removePreviousPageIndex()
    {
        // Same precondition as getPreviousPageIndex: the list must exist and be non-empty.
        int size = m_IDList.size();

        m_IDList.removeElementAt(size - 1);
    }

    public void saveCurrentPageIndex(
        int currentPageId
    )
    {
        final Integer currentPageID = new Integer(currentPageId);

        if (m_IDList == null)
        {
            // Created lazily on the first save.
            m_IDList = new Vector();
        }
        m_IDList.addElement(currentPageID);
    }

    /**
     * The four values are replaced together. Passing override false still overwrites the stored
     * username, password and role.
     */
    public void setOverrideCred(
        boolean override,
        String  username,
        String  password,
        String    role
    )
    {
        m_override = override;
        m_username = username;
        m_password = password;
        m_role = role;
    }

    public void setTargetType(String targetType)
    {
        m_targetType = targetType;
    }
}

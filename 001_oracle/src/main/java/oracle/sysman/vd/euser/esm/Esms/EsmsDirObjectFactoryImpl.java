/*
 * Creates the directory server objects handed out by the admin-object framework and keeps a list
 * of Administrator objects found by session identifier. _instantiateObject builds each
 * EsmsDirObjectImpl, gives it this factory and the not-connected placeholder name, and initializes
 * its backend. getServerObjectForCreate wraps the superclass's creation with logging and sorting
 * of exceptions. Of the service lifecycle methods, only initializeService does work: it runs
 * initFactory with a fixed schema and factory name and prints the banners. The message bundle and
 * both banners are static, so each constructor call resets them for all instances, and main runs
 * the same setup standalone.
 */
package oracle.sysman.vd.euser.esm.Esms;

import java.io.IOException;
import java.io.PrintStream;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.FactoryImpl;
import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * Factory service that creates EsmsDirObjectImpl instances and keeps the
 * registered Administrator objects, looked up by session identifier.
 */
public class EsmsDirObjectFactoryImpl
        extends FactoryImpl
        implements EsmsDirObjectFactoryOperations, VxaMASService
{
    /**
     * Shared by every instance; each constructor call sets its package again before any message is
     * read.
     */
    private static MessageBundle m_msgBundle =
            new MessageBundle("Esmt");
    protected String m_sPackage =
            "oracle.sysman.resources";
    /**
     * Both banners are static, null until the first constructor runs and overwritten by every
     * later one; main reads them through an instance reference, which still resolves to these
     * static fields.
     */
    private static String       SERVER_BANNER = null;
    private static String       SERVER_READY  = null;

    /**
     * ID_NOCONNECT - the name given to newly created objects that are not
     * yet connected
     */
    private String              ID_NOCONNECT  =
            "oracle_sysman_vd_euser_noconnect";
    /**
     * Holds Administrator entries in insertion order; nothing here removes from it, so an index
     * below a size read earlier stays valid.
     */
    private Vector              m_administrators = null;
    public EsmsDirObjectFactoryImpl()
    {
       // Must come before the two getMessage calls so that their keys are looked up in m_sPackage.
       m_msgBundle.setPackage(m_sPackage);
       SERVER_READY = m_msgBundle.getMessage("1003", false);
       SERVER_BANNER = m_msgBundle.getMessage("1002", false);
        m_administrators = new Vector();
    }

    /**
     * this routine allows some custom object stuff to be run by a derived class
     * in the generic superclass factory code.
     */
    protected ServerObjectImpl _instantiateObject(String objectName)
            throws VxxInstantiationException,
                   VxxClassNotFoundException,
                   VxxIllegalAccessException
    {
        // Besides the log line, prints the current call stack to standard output, so every
        // creation shows the calling path.
        debug(new StringBuffer("_instantiateObject: enter..").append(objectName).toString());
        PrintStream errp = new PrintStream(System.out);
        (new Throwable()).printStackTrace(errp);
        ServerObjectImpl object = null;
        debug("_instantiateObject: super..");
        // The object is built directly with new rather than by the superclass.
        object = new EsmsDirObjectImpl();
        debug("_instantiateObject: super done.");
        if (object instanceof EsmsDirObjectImpl)
        {
            // The steps run in order, with the factory and the placeholder name set before
            // initializeBackend; a throw at any step skips the steps after it.
            try
            {
                debug("_instantiateObject: set the factory in the new object..");
                ((EsmsDirObjectImpl) object).setFactory(this);
                debug(new StringBuffer("_instantiateObject: set the name to ").append(ID_NOCONNECT).toString());
                ((EsmsDirObjectImpl) object).setName(ID_NOCONNECT);
                debug("_instantiateObject: initialize Object Backend..");
                ((EsmsDirObjectImpl) object).initializeBackend();
                debug("_instantiateObject: ServerObjectImpl ready..");
            }
            catch (Exception e)
            {
                // Only the three declared Vxx types are rethrown, cast back because the catch sees
                // them as Exception; any other exception is printed and the object is still
                // returned with the later steps not done.
                debug("_instantiateObject: exception caught..");
                if (e instanceof VxxInstantiationException)
                {
                    throw (VxxInstantiationException) e;
                }
                else if (e instanceof VxxClassNotFoundException)
                {
                    throw (VxxClassNotFoundException) e;
                }
                else if (e instanceof VxxIllegalAccessException)
                {
                    throw (VxxIllegalAccessException) e;
                }
                else
                {
                    e.printStackTrace();
                }
            }
        }
        else
        {
            if (object == null)
            {
                debug(" _instantiateObject: null ServerObjectImpl!");
            }
            else
            {
                debug(" _instantiateObject: bad ServerObjectImpl!");
            }
        }
        return object;
    }

    /**
     * Appends without a duplicate check; if two entries share a session identifier,
     * getAdministrator returns the one added first.
     */
    public void addAdministrator(Administrator administrator)
    {
        m_administrators.addElement(administrator);
    }

    /**
     * Wraps the operations in the tie class so the framework gets a Factory; an argument that is
     * not an EsmsDirObjectFactoryOperations fails the cast with ClassCastException.
     */
    protected Factory createIDLObject(FactoryOperations factoryObj)
    {
        return new _tie_EsmsDirObjectFactory((oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactoryOperations)
                                             factoryObj);
    }

    private void debug(String msg)
    {
        System.out.println(new StringBuffer("EsmsDirObjectFactoryImpl: ").append(msg).toString());
    }

    /**
     * Returns the same fixed text for every locale.
     */
    public String displayableName(Locale locale)
    {
        return "foobar";
    }

    public boolean exportServices()
    {
        boolean rc = true;
        debug("exportServices: enter..");
        return rc;
    }

    /**
     * Scans linearly in insertion order and compares session identifiers ignoring case, so a
     * stored "AbC" is returned for "abc"; the first match wins, and null comes back when the list
     * is empty or nothing matches.
     */
    public Administrator getAdministrator(String sessionIdentifier)
    {
        Administrator rc = null;
        debug(new StringBuffer("getAdministrator: find an Administrator for session ").append(sessionIdentifier).toString());
        // The size is read once, so entries added during the scan are not visited.
        int howMany = m_administrators.size();
        for (int i = 0; i < howMany; i++)
        {
            // An element that throws, for example one whose getSessionIdentifier returns null, is
            // printed and skipped so the scan goes on; a null argument matches nothing, because
            // equalsIgnoreCase(null) is false.
            try
            {
                Administrator administrator = (Administrator) m_administrators.elementAt(i);
                if (administrator.getSessionIdentifier().equalsIgnoreCase(sessionIdentifier))
                    return administrator;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return(rc);
    }

    /**
     * Both banner getters return whatever the most recent constructor read from the bundle.
     */
    public String getReadyBanner()
    {
        return SERVER_READY;
    }

    public String getServerBanner()
    {
        return SERVER_BANNER;
    }

    /**
     * Any Throwable from the superclass is printed; declared and unchecked ones are then
     * rethrown, while any other is swallowed and callers get null.
     */
    public ServerObject getServerObjectForCreate(String objectName)
            throws VxxInstantiationException,
                   VxxClassNotFoundException,
                   VxxIllegalAccessException,
                   InitFailureException
    {
        ServerObject object = null;
        debug("getServerObjectForCreate: enter..");
        try
        {
            object = super.getServerObjectForCreate(objectName);
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace(new PrintStream(System.out));
            if (throwable instanceof VxxInstantiationException)
                throw (VxxInstantiationException) throwable;
            if (throwable instanceof VxxClassNotFoundException)
                throw (VxxClassNotFoundException) throwable;
            if (throwable instanceof VxxIllegalAccessException)
                throw (VxxIllegalAccessException) throwable;
            if (throwable instanceof InitFailureException)
                throw (InitFailureException) throwable;
            if (throwable instanceof RuntimeException)
                throw (RuntimeException) throwable;
            if (throwable instanceof Error)
                throw (Error) throwable;
        }
        finally
        {
            // Runs on every path, including the rethrows, so each call logs this line exactly
            // once.
            debug("getServerObjectForCreate: FINAL!");
        }
        // A null returned by the superclass and a swallowed Throwable both end up in the null
        // branch.
        if (object != null)
        {
            debug("getServerObjectForCreate: ok..");
        }
        else
        {
            debug("getServerObjectForCreate: null ServerObject!");
        }
        return object;
    }

    public void initFactory(String schema, String factoryName)
            throws Exception
    {
        super.initFactory(schema, factoryName);
    }

    /**
     * Any exception from initialize_server is printed and turned into a false result instead of
     * propagating.
     */
    public boolean initializeService(VxaAppServer serviceHost,
                                     String serviceName)
    {
        boolean rc = true;
        debug("initializeService: enter..");
        try
        {
            initialize_server();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            rc = false;
        }
        return rc;
    }

    private void initialize_server()
            throws Exception
    {
        // The banners print only after initFactory returns normally; String.valueOf turns a null
        // banner into the text "null" instead of letting the StringBuffer constructor throw
        // NullPointerException.
        initFactory("SYSMAN", "EsmsDirObjectFactory");
        System.out.println("Hello!");
        System.out.println(new StringBuffer(String.valueOf(SERVER_BANNER)).append("..").toString());
        System.out.println(new StringBuffer(String.valueOf(SERVER_READY)).append("..").toString());
    }

    public void killService()
    {
        debug("killService: enter..");
    }

    /**
     * this is a standalone utility which permits stand alone operation, if
     * necessary
     */
    public static void main(String args[])
    {
        // Repeats initialize_server's steps on a fresh instance; a failure is printed and
        // execution still reaches the read loop below.
        try
        {
            EsmsDirObjectFactoryImpl factoryImpl = new EsmsDirObjectFactoryImpl();
            factoryImpl.initFactory("SYSMAN", "EsmsDirObjectFactory");
            System.out.println("Hello!");
            System.out.println(new StringBuffer(String.valueOf(factoryImpl.SERVER_BANNER)).append("..").toString());
            System.out.println(new StringBuffer(String.valueOf(factoryImpl.SERVER_READY)).append("..").toString());
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        try
        {
            // read blocks and returns -1 only at end of stream, so the process stays up until
            // standard input is closed.
            while (System.in.read() != -1)
            {
            }
        }
        catch (IOException ioException)
        {
            ioException.printStackTrace();
        }
    }

    /**
     * startService, status and stopService only log; the two boolean methods always report true.
     */
    public boolean startService()
    {
        boolean rc = true;
        debug("startService: enter..");
        return rc;
    }

    /**
     * The status holder is returned exactly as the caller passed it.
     */
    public boolean status(Locale locale, VxaServiceStatusSeqHolder status)
    {
        boolean rc = true;
        debug("status: enter..");
        return rc;
    }

    public void stopService()
    {
        debug("stopService: enter..");
    }

}

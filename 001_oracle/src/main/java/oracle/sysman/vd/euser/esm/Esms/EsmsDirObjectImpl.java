/*
 * Exposes a directory administration session to remote callers. Most public operations pass their
 * arguments to m_backend and return its answer, converting between CorbaRec record types and
 * directory-side types through m_backend.convertCorbaObject. initializeBackend assigns m_backend
 * and gives it two things: an Administrator that is looked up or registered per session name
 * through the factory given to setFactory, and a Login whose fields are empty strings. List
 * queries for common names turn a null or unconvertible result into an empty array. A few methods
 * rebuild backend exceptions so that the reason text is never null. The attribute holders original
 * and current serve only validate and the attribute accessors, because commit and remove change
 * nothing.
 */
package oracle.sysman.vd.euser.esm.Esms;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vd.euser.directory.Administrator;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vd.euser.directory.OracleContext;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.common.EsmsEnterpriseException;
import oracle.sysman.vd.euser.net.NNFLAdministrator;
import oracle.sysman.vd.euser.net.NNFLLogin;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
   
   Highest-level backend CORBA implementation for a directory.
   
   <P>*/

public class EsmsDirObjectImpl 
    extends EsmsDirUserObjectImpl
{              
    /**
     * Original attributes
     */
    private EsmsDirAttributes original;

    /**
     * Current attributes
     */
    private EsmsDirAttributes current;

    /*--------------------------------------------------------------------------
     	  
     Factory for this instance.
     
    --------------------------------------------------------------------------*/

    private EsmsDirObjectFactoryImpl m_factory
        = null;

    /*--------------------------------------------------------------------------
     
           Constant to use when we get null in a CORBA exception reason ..

    --------------------------------------------------------------------------*/

    private String ERR_BADCORBAEXCEPTION
        = "null in corba exception!";
    
    /**
       
    Default constructor.
    
    <P>*/
    public EsmsDirObjectImpl ()
    {
        	
        // Initialize data
        // ---------------
        
        original = new EsmsDirAttributes ();
        // current must be non-null before validate runs, because validate reads current.name
        // without its own null check. setCurrentAttributes can later replace this starting object.
        current  = new EsmsDirAttributes ();
        
        // Every trace line goes through debug below, so this appears as "EsmsDirObjectImpl:
        // EsmsDirObjectImpl: constructed".
        debug ("EsmsDirObjectImpl: constructed");
        
        }

    /**
     * Nothing is released. This method leaves m_backend, m_factory and any Administrator
     * registered with the factory as they are.
     */
    public void cleanUp ()
    {
        }

    /**
     * oid_n is ignored and the method never throws, so initializing from a data source always
     * succeeds with no state loaded.
     */
    final protected void initializeFromDataSource (int         oid_n)
        throws InitFailureException
    {
        // Nothing to do
        // -------------
        
        }
    
    /**
       
    Initialize and allocate any backend entities necessary for this object.
    */
    public void initializeBackend ()
        throws EsmsEdDataSourceException
    {            
        // The order is fixed: the backend is built first, then it receives the Administrator, then
        // the empty Login, because the two setter calls need m_backend to exist. Only
        // EsmsEdDataSourceException is caught, and it is replaced by a rebuilt copy whose reason
        // is non-null.
        try
        {
            // Construct a new backend manager
            // -------------------------------

            debug ("initialize: construct a new backend..");
            
            // Each call builds a new manager and overwrites this object's reference to any earlier
            // one. Repeated calls therefore start from a fresh backend.
            m_backend = new EsmsBackendManager (false, false);
            
            // Find or construct a new Administrator
            // -------------------------------------

            debug ("initialize: find or construct a new Administrator..");
            
            // This can be null, either when m_factory is unset or when building the
            // NNFLAdministrator throws. That null is passed to setServerObject unchanged.
            Administrator admin
                = getAdministrator ();
            
            m_backend.setServerObject
                (admin);

            // The backend gets a Login at once rather than none. Every credential field in it is
            // an empty string instead of null, as built by getEmptyNNFLLogin.
            debug ("initialize: give the backend an empty Login..");
            
            // Give the backend an empty Login object for now!
            // -----------------------------------------------
            
            NNFLLogin login
                = getEmptyNNFLLogin ();
            
            // Until other calls supply real connection details, the backend holds only these empty
            // host, port, user DN and password values, with the simple-authentication SSL level.
            m_backend.setLogin
                (login);

            // This trace line is reached only when all three steps completed without an exception.
            debug ("initialize: complete.");
            
            }
        catch (EsmsEdDataSourceException f)
        {
            // The thrown exception is a new object carrying the same esms_hint, so the original
            // stack trace is not carried to the caller.
            throw filterEsmsEdDataSourceException
                (f);
            }
        }

	/**
	 * Unlike most methods here, this one checks m_backend for null. When it is null, the method
	 * writes a trace line and returns normally without recording acontext.
	 */
	public void setSelectedAdministrationContext (String acontext) throws EsmsEdDataSourceException 
	{
		if (m_backend != null)
		{
            try
            {
                // Only EsmsEdDataSourceException is filtered here. Any other exception from the
                // backend propagates unchanged.
                m_backend.setSelectedAdministrationContext
                    (acontext);
                }
            catch (EsmsEdDataSourceException f)
            {
                throw filterEsmsEdDataSourceException
                    (f);
                }
            }
		else
            debug ("setSelectedAdministrationContext: no backend!");
		}
		
    /**
     * getTieObject builds a new tie on every call, so two calls return distinct objects that both
     * delegate to this one implementation.
     */
    public final ServerObject getIDLObject () 
    { 
        return getTieObject (); 
        }
        
    public EsmsDirObject getTieObject ()
    { 
        // The tie forwards calls to this instance. getImplementationObject reverses the mapping by
        // asking the tie for its _delegate.
        return new _tie_EsmsDirObject (this);
        }

    /**
     * The locale and both identifiers go unchanged to the superclass initializeExisting. This
     * class adds no checks of its own.
     */
    protected void initExisting (Locale locale,
                                 String oid_sv,
                                 int  oid_n) 
        throws InitFailureException
    {
        
        super.initializeExisting (locale,
                                  oid_sv,
                                  oid_n);
        }
    
    protected void initCreating (Locale locale)
        throws InitFailureException
    {
        // Creation adds nothing here beyond what the superclass initializeCreating does with the
        // locale.
        super.initializeCreating (locale);
        }

    protected ServerObjectImpl
        getImplementationObject (ServerObject obj)
	{
        // The cast requires obj to be a _tie_EsmsDirObject, which is what getTieObject returns.
        // Any other ServerObject type makes this throw ClassCastException.
        return (ServerObjectImpl)((_tie_EsmsDirObject)obj)._delegate();
        }
    
    protected void validate ()
        throws ValidateException
    {
        // Only the name of current is checked, and either null or the empty string fails. Example:
        // a name of "" yields the message "Invalid Enterprise Domain: " with nothing after it. A
        // null name yields "Invalid Enterprise Domain: null", because StringBuffer.append writes a
        // null reference as the text null.
        if  (current.name == null
             ||
             current.name.equals (""))
        {
            debug ("Server lost data name value");						
            throw new ValidateException
                (new StringBuffer ().append
                 ("Invalid Enterprise Domain: ").append
                 (current.name).toString ());
            }            
        }

    public final void commit (boolean doupdate)
        throws ValidateException,
	    DataSourceUpdateException,
	    InsufficientInitException
    {
        // Nothing is written whatever doupdate says, and none of the declared exceptions is
        // thrown. Data reaches m_backend only through the store, create and remove methods below,
        // which call it directly.
        debug (new StringBuffer ().append
               ("commit DO NOTHING: ").append
               (getName ()).toString ());
        }

    public boolean isModified ()
    {
        // The constant true means any caller that commits only modified objects will always call
        // commit, which here only traces.
        return (true);
        }

    protected final void setCurrentAttributes (Attributes attrs)
	{
		// The cast accepts only EsmsDirAttributes or null. Any other Attributes subtype throws
		// ClassCastException. If null is stored, validate later throws NullPointerException when
		// it reads current.name.
		current = (EsmsDirAttributes) attrs;
	}

	protected Attributes getCurrentAttributes() {
		return current;
	}

    protected final void setOriginalAttributes (Attributes attrs)
	{
		// The same cast rule as setCurrentAttributes applies. original is read only by
		// getOriginalAttributes, not by validate or commit.
		original = (EsmsDirAttributes) attrs;
	}

	protected final Attributes getOriginalAttributes() {
		return original;
	}

    /**
     * Nothing is removed and the declared exception is never thrown. Enterprise entries are
     * removed through the removeEnterprise methods that call m_backend.
     */
    public final void remove ()
	 	throws  DataSourceUpdateException 
	{
		
	}
	
	/**
	 * getAdministrator looks up and registers the session Administrator through m_factory, so the
	 * factory must be set before initializeBackend. Otherwise the backend receives a null
	 * Administrator.
	 */
	public void setFactory (EsmsDirObjectFactoryImpl factory)
	{
		m_factory = factory;
		}

	/**
    
	Get the enterprise domains available from the currently
	logged in Oracle Context.
     
	<P>*/
    
    public EsmsEdListCorbaRec getEnterpriseDomains ()
        throws EsmsEdDataSourceException
    {
        // The backend already answers with the CorbaRec list type, so no conversion or null
        // filtering happens. A null from the backend reaches the caller as null.
        return m_backend.getEnterpriseDomains ();
        }

	public String[] getEnterpriseUsers(String edname) throws EsmsEdDataSourceException 
    {		
		// edname is ignored and the result is always null. getEnterpriseDomainUsers is the method
		// that asks the backend for a domain's users.
		return null;
	}

	/************************************
	 * Directory server, administration *
	 ************************************/
	 
    /**
    
	Return a set of CommonNameRecs based on a list of common names 
    for a directory DB.

    <P>
	
	@param cn_sa The dns.
	
	@return A CommonNameCorbaRec array.
	
	@throws EsmsEdDataSourceException on errors
     */
    
    public CommonNameCorbaRec[] getCommonNameRecs (String[] cn_sa)
    	throws EsmsEdDataSourceException 
	{ 
    	// The backend answers with directory-side CommonNameRec objects, which convertCorbaObject
    	// turns into CommonNameCorbaRec records. If the conversion yields anything other than a
    	// CommonNameCorbaRec array, including null, the method returns null. It is not passed
    	// through filterNullCommonNameCorbaRec as the administrator queries are.
    	CommonNameRec[] cni_a
            = m_backend.getCommonNameRecs
            (cn_sa);
    	CommonNameCorbaRec[] cno_a
            = null; 
    	Object o = m_backend.convertCorbaObject (cni_a);
    	if (o instanceof CommonNameCorbaRec[])
    	{
    		cno_a = (CommonNameCorbaRec[]) o;
    		}
    	return (cno_a);
    	}
	
    /**

	Get org dn under which Oracle Context is registered.
	*/
    
    public String getOracleAdministrationContext ()
	 	throws EsmsEdDataSourceException
	{
		// The DN string is returned as the backend gives it, with no exception filtering.
		return m_backend.getOracleAdministrationContext ();
	}

	/**

	Not supported; always returns null.
	*/

    public String getDirectoryBaseDN () 
	 	throws EsmsEdDataSourceException
    {
        String s = null;
        return (s);
        }

    /**
     
     Set a preference for the entire Administrator session in the
     backend. 
     */
    public void setPreferredOptions 
        (OptionsCorbaRec ocr)
        throws EsmsEdDataSourceException
	{
        // Here conversion runs the other way, from the remote OptionsCorbaRec to the
        // directory-side Options.
        Options options
            = null;
        
        Object o
            = m_backend.convertCorbaObject (ocr);
        // When the conversion result is not an Options, only a trace line is written. options
        // stays null, and that null is still passed to m_backend.setPreferredOptions below.
        if (o instanceof Options)
        {
            options
                = (Options) o;
            }
        else {
            debug ("setPreferredOptions: failed to get Object!");
            }
        
        // Set in the backend
        // ------------------
        
        m_backend.setPreferredOptions
            (options);
        }
	
    /**
     
     Get preferences for the entire Administrator session from the
     backend. 
     */
    public OptionsCorbaRec getOptions 
        (boolean now) 
        throws EsmsEdDataSourceException
    {
        // Exceptions from m_backend.getOptions propagate, because that call sits outside the try
        // below.
        debug ("getOptions: get from local backend: enter..");

        // result stays null unless all three checks pass: the backend options are non-null, the
        // conversion result is non-null, and it is an OptionsCorbaRec.
        OptionsCorbaRec result
            = null;
        
        Options options
            = m_backend.getOptions
            (now);
        if (options != null)
        {      
            // Both failure checks throw a plain Exception that the catch just below absorbs. A bad
            // conversion therefore ends in a printed stack trace and a null return, not an
            // EsmsEdDataSourceException. Runtime exceptions from convertCorbaObject are absorbed
            // the same way.
            try 
            {
                Object o
                    = m_backend.convertCorbaObject
                    (options);
                if (o == null)
                {
                    throw new Exception
                        ("object converted to null!");
                    }
                else if  
                    (!(o instanceof OptionsCorbaRec))
                {
                    throw new Exception
                        ("failed to get an OptionsCorbaRec!");
                    }
                else {
                    result
                        = (OptionsCorbaRec) o;
                    }
                }
            catch (Exception f) {
                f.printStackTrace ();
                }
            }
        else {
            debug ("getOptions: backend returned null!");
            }
        
        // Return the result
        // -----------------
        
        return (result);
        }

	public String[] getEntries (String dirsb)
		throws EsmsEdDataSourceException
	{
		String[] entries_a
            = null;
    	
		// No conversion is needed, because the backend's String array, null included, is returned
		// as it stands.
		entries_a
            = m_backend.getEntries
            (dirsb);
    	return (entries_a);
    	}

	/**********************************
	 * Oracle Context administrators *
	 **********************************/
	
	/**
    
	Return the attributes of a given object.
	*/

	public AttrCorbaRec[] getObjectAttributes(String obj)
		throws EsmsEdDataSourceException
	{
		// Directory Attribute objects are converted into AttrCorbaRec records. A null or
		// differently typed conversion result returns null, with no empty-array substitute.
		AttrCorbaRec attr_ca [] = null;
        Attribute[] attr_a
        	= m_backend.getObjectAttributes
            (obj);
    	Object o
            = m_backend.convertCorbaObject (attr_a);
    	if (o instanceof AttrCorbaRec[])
    	{
    		attr_ca = (AttrCorbaRec[]) o;
    		}
    	return (attr_ca);
    	}

	// ----------------------------------------------------------	
	// Return a set of authorized users for a given string
	// ----------------------------------------------------------
	public CommonNameCorbaRec[] getAuthorizedUsers (String oc) 
        throws EsmsEdDataSourceException 
	{
        // This is the shared pattern of the administrator queries: fetch CommonNameRec objects,
        // convert them, and pass the outcome through filterNullCommonNameCorbaRec. Remote callers
        // then get a zero-length array instead of null when the backend returns nothing or
        // conversion fails.
        CommonNameRec [] cn_a
            = m_backend.getAuthorizedUsers
            (oc);
        CommonNameCorbaRec prlist[] = null;
        Object o
            = m_backend.convertCorbaObject (cn_a);
        if (o instanceof CommonNameCorbaRec[])
        {
            prlist
                = (CommonNameCorbaRec[]) o;
            }
        return (filterNullCommonNameCorbaRec (prlist));
		}

	// ----------------------------------------------------------	
	// Return a set of context accessable domains associated with
	// a given common name 
	// ----------------------------------------------------------
	public CommonNameCorbaRec[] getContextAccessableDomains (String oc) 
        throws EsmsEdDataSourceException 
	{
        // Same as getAuthorizedUsers: a null or unconvertible result becomes an empty array.
        CommonNameRec [] cn_a
            = m_backend.getContextAccessableDomains
            (oc);
        CommonNameCorbaRec prlist[] = null;
        Object o
            = m_backend.convertCorbaObject (cn_a);
        if (o instanceof CommonNameCorbaRec[])
        {
            prlist
                = (CommonNameCorbaRec[]) o;
            }
        return (filterNullCommonNameCorbaRec (prlist));
		}

	// ----------------------------------------------------------
	// Return a set of context user search bases based on a
	// given string
	// ----------------------------------------------------------
	public CommonNameCorbaRec[]
        getContextUserSearchBases (String oc) 
        throws EsmsEdDataSourceException 
	{		
		// The trace line is written before the backend call, so it appears even when that call
		// throws.
		debug ("getContextUserSearchBases: enter..");
		
        // oc goes to the backend unchanged. The result follows the same empty-array rule as
        // getAuthorizedUsers.
        CommonNameRec [] cn_a
            = m_backend.getContextUserSearchBases
            (oc);
        CommonNameCorbaRec prlist[] = null;
        Object o
            = m_backend.convertCorbaObject (cn_a);
        if (o instanceof CommonNameCorbaRec[])
        {
            prlist
                = (CommonNameCorbaRec[]) o;
            }
        return (filterNullCommonNameCorbaRec (prlist));
		}

	// ----------------------------------------------------------
	// Return a set of net administrators based on a given string
	// ----------------------------------------------------------
	public CommonNameCorbaRec[] getNetAdministrators (String oc) 
        throws EsmsEdDataSourceException 
	{
        // Same fetch, convert and empty-array rule as getAuthorizedUsers, using the net
        // administrators list for oc.
        CommonNameRec [] cn_a 
            = m_backend.getNetAdministrators
            (oc);
        CommonNameCorbaRec[] au_a = null;
        Object o
            = m_backend.convertCorbaObject (cn_a);
        if (o instanceof CommonNameCorbaRec[])
        {
            au_a
                = (CommonNameCorbaRec[]) o;
            }
        return (filterNullCommonNameCorbaRec (au_a));
		}

	public void createNetAdministrators (String dn, String admins [])
        throws EsmsEdDataSourceException
	{
		// dn and admins go to the backend unchecked. As in the other create and remove methods
		// here, backend exceptions propagate without the null-reason filter.
		m_backend.createNetAdministrators
            (dn, admins);
		}

	public void removeNetAdministrators (String dn, String admins [])
        throws EsmsEdDataSourceException
	{
        m_backend.removeNetAdministrators
            (dn, admins);
		}

	public boolean passwordRestrictedUsers(String oracleContext)
        throws EsmsEdDataSourceException
	{
        // The boolean is the backend's own answer, with no conversion or default.
        boolean bp
            = m_backend.passwordRestrictedUsers
            (oracleContext);
        return (bp);
        }

	public void setPasswordRestrictedUsers (String oracleContext, boolean restrictSpecialPasswords)
        throws EsmsEdDataSourceException
	{
        // The flag and context DN are passed as given. This method does no reading back or
        // validation.
        m_backend.setPasswordRestrictedUsers
            (oracleContext, restrictSpecialPasswords);
		}

	// ----------------------------------------------------------
	// Return a set of full context administrators based on a
	// given string
	// ----------------------------------------------------------
	public CommonNameCorbaRec[] getFullContextAdministrators (String oc) 
        throws EsmsEdDataSourceException 
	{
        // Same pattern as getAuthorizedUsers: a failed conversion or null list ends as an empty
        // array.
        CommonNameRec [] cn_a 
            = m_backend.getFullContextAdministrators
            (oc);
        CommonNameCorbaRec[] au_a = null;
        Object o
            = m_backend.convertCorbaObject (cn_a);
        if (o instanceof CommonNameCorbaRec[])
        {
            au_a
                = (CommonNameCorbaRec[]) o;
            }
        return (filterNullCommonNameCorbaRec (au_a));
		}

	public void createFullContextAdministrators (String dn, String admins [])
        throws EsmsEdDataSourceException
	{
        // admins is passed without inspection, so an empty or null array reaches the backend as
        // is.
        m_backend. createFullContextAdministrators
            (dn, admins);
		}

	public void removeFullContextAdministrators (String dn, String admins [])
        throws EsmsEdDataSourceException
	{
        m_backend.removeFullContextAdministrators
            (dn, admins);
        }
    
	/**
	 
	Get a handle to a directory Administrator with which to execute a request.
	 
	<P>
	@see EsmsDirObjectFactoryImpl.getAdministrator
	*/
    
    private Administrator getAdministrator ()
	{
        // Administrators are shared per session name: both lookup and registration go through
        // m_factory, keyed by getName(). Example: the first object named S finds nothing, builds
        // an NNFLAdministrator, sets its session identifier to S and adds it to the factory. A
        // later m_factory.getAdministrator(S) call is then where a second object named S looks.
        String       sessionid
            = null;
        
        Administrator lastAdmin_ni
            = null;
        
        // Get the current global session identifier
        // -----------------------------------------
        
        sessionid
            = getName ();
        
        // The session name is logged in brackets, so an empty or null name is still visible in the
        // trace.
        debug (new StringBuffer ().append
               ("getAdministrator: for [").append
               (sessionid).append
               ("]").toString ());
        
        // Get last Administrator for this session identifier
        // --------------------------------------------------
        
        if (m_factory == null)
            debug ("getAdministrator: no factory!");        
        else  {
            
            // Without a factory this branch is skipped entirely, no Administrator is created, and
            // null is returned.
            lastAdmin_ni
                = m_factory.getAdministrator (sessionid);
            if (lastAdmin_ni == null)
            {
                try {
                    
                    // A new Administrator is built only when the factory has none for this session
                    // name.
                    debug ("getAdministrator: make a new Administrator..");
                    
                    // Nothing here yet, so we must be the first time
                    // ------------------------------------------
                    
                    lastAdmin_ni     
                        = new NNFLAdministrator ();
                    
                    // The identifier is set before addAdministrator, so the registered object
                    // already carries the name it was looked up by.
                    lastAdmin_ni.setSessionIdentifier
                        (sessionid);
                    
                    if (m_factory != null)
                        m_factory.addAdministrator
                            (lastAdmin_ni);
                    
                    else
                        debug ("getAdministrator: no factory!");        
                    }
                catch (Exception f)
                {
                    // The failure is absorbed. If the constructor threw, null is returned. If
                    // setSessionIdentifier or addAdministrator threw, the new Administrator is
                    // returned but may not be registered.
                    f.printStackTrace ();
                    }
                }
            else {
                
                // The Administrator has already been made
                // ---------------------------------------
                
                debug (new StringBuffer ().append
                       ("getAdministrator: last Administrator found for ").append
                       (sessionid).toString ());
                }
            }
        
        // The result is the found or newly built Administrator, or null in the failure cases
        // above.
        return (lastAdmin_ni);
        }

	/**

	Construct an empty login set.
	*/
    private NNFLLogin getEmptyNNFLLogin ()
	{
		// Every text field is set to an empty string rather than left unset. Host and port are
		// both held as strings.
		String dh = "";
		String dp = "";
		NNFLLogin nl_bo = new NNFLLogin ();
		// The SSL level is fixed to the simple-authentication constant. The wallet location and
		// wallet password below are empty alongside it.
		nl_bo.setNNFLLoginSSLLevel(Login.LOGIN_SSL_LEVEL_AUTH_SIMPLE);
		nl_bo.setNNFLLoginSSLLocation("");
		nl_bo.setNNFLLoginSSLPassword("");
		nl_bo.setHost(dh);
		nl_bo.setPort(dp);
		nl_bo.setUserDN("");
		nl_bo.setPassword("");
		return (nl_bo);
	}

	/**
	
	Debug method for this class.
	*/

    private void debug (String s)
	{
        // Example: debug("x") writes "EsmsDirObjectImpl: x" through AdminTRACE.out.
        AdminTRACE.out (new StringBuffer ().append 
                        ("EsmsDirObjectImpl: ").append
                        (s).toString ());
        }

	/******************************************** 
	* Filters an EsmsEdDataSourceException to   *
	* make sure that is doean't contain a null  *
	* reason                                    *
	*********************************************/

    /**

	Filter an EsmsEdDataSourceException to make sure that it
	doesn't hold a null reason.
	*/
    private EsmsEdDataSourceException
        filterEsmsEdDataSourceException (EsmsEdDataSourceException f)
	{
        // A fresh exception is built instead of editing f. It copies esms_hint and takes f.reason,
        // or ERR_BADCORBAEXCEPTION when that is null. Example: reason null and hint 7 give a new
        // exception with reason "null in corba exception!" and hint 7.
        EsmsEdDataSourceException new_f = null;
        String reason
            = null;
        
        debug ("filterEsmsEdDataSourceException: enter..");
        
        // Check for a null reason string
        // ------------------------------
        
        reason = f.reason;
        if (reason == null)
            reason = ERR_BADCORBAEXCEPTION;
        
        // Make a new exception with the same error hint
        // ---------------------------------------------
        
        new_f
            = new EsmsEdDataSourceException (reason, f.esms_hint);
        
        // The logged reason is the substituted one, so the trace never shows a null here.
        debug (new StringBuffer ().append
               ("filterEsmsEdDataSourceException: ").append 
               (reason).toString ());
        
        return (new_f);
        }

    /**

	Replace a null CommonNameCorbaRec[] with an empty one.
	*/
    private CommonNameCorbaRec[]
        filterNullCommonNameCorbaRec (CommonNameCorbaRec[] cnlist)
        throws EsmsEdDataSourceException
    {
        // A non-null array, even one of length zero, is returned as the same instance. Only null
        // is replaced, by a new zero-length array. The method never throws despite its
        // declaration.
        CommonNameCorbaRec[] return_list = (CommonNameCorbaRec[]) null;
        if (cnlist != null)
        	{
            return_list = cnlist;
        	}
        else
        	return_list = new CommonNameCorbaRec [0];
        return (return_list);
		}

    /**

	Throw an ESMS_NODATA exception on a null response, else pass it on.
	*/
    private Object  filterNullReturn (Object o)
        throws EsmsEdDataSourceException
    {
        // Used by getEnterpriseRoleGRs and getEnterpriseUserRoles. A null result becomes an
        // EsmsEdDataSourceException with reason "filterNullReturn" and code ESMS_NODATA. For those
        // two calls an absent answer is therefore an error, not a null or empty array.
        Object return_object = (Object) null;
        if  (o != null)
        	return_object = o;
        else {
            int errcd = EsmsEnterpriseException.ESMS_NODATA;
            throw new EsmsEdDataSourceException 
                ("filterNullReturn", errcd);
			}
        return (return_object);
        }
    
    // -------------------------------------------------------
    // Initialize anonymously
    // -------------------------------------------------------
	public void initializeDirectoryAnon (String ldapUrl)
    	throws EsmsEdDataSourceException 
	{
        // ldapUrl reaches the backend unchanged. Failures propagate as raised, without null-reason
        // filtering.
        m_backend.initializeDirectoryAnon
            (ldapUrl);
		}

	// -------------------------------------------------------
	// Initialize with authentication
	// -------------------------------------------------------
	public void initializeDirectoryAuth (EsmsLogonCorbaRec theUser,
                                         boolean useSSL,
                                         int authMode,
                                         String walletLoc,
                                         String walletPw) 
    	throws EsmsEdDataSourceException 
	{
        // The logon record, SSL flag, authMode and both wallet values pass through without
        // conversion. The wallet password travels as a plain String.
        m_backend.initializeDirectoryAuth
            (theUser, useSSL, authMode, walletLoc, walletPw);
		}

	public void logout () 
        throws EsmsEdDataSourceException 
	{
        // Exceptions from the backend pass through here without null-reason filtering.
        m_backend.logout ();
        }
	
	public boolean removeEnterpriseDatabase (EsmsDbCorbaRec dbs[]) 
        throws EsmsEdDataSourceException 
	{
        // true is returned whenever the backend call returns. A failure shows only as the thrown
        // exception, never as false.
        m_backend.removeEnterpriseDatabase
            (dbs);
        return (true);
		}

	public void createDBAdministrators (String dn, String admins [])
    	throws EsmsEdDataSourceException
	{
        // Like the other create methods, this forwards dn and admins unchanged and leaves any
        // checking to the backend.
        m_backend.createDBAdministrators
            (dn, admins);
        }

	public EsmsLogonCorbaRec getLogon () 
        throws EsmsEdDataSourceException        
	{
        EsmsLogonCorbaRec result = null;
        
        debug ("getLogon: enter..");
        
        // Only the exception path is filtered. The record, null included, is returned as the
        // backend gives it.
        try 
        {
            result
                = m_backend.getLogon ();
            }
        catch (EsmsEdDataSourceException f)
        {
            throw filterEsmsEdDataSourceException (f);
            }
        
        return (result);
        }

	public void removeDBAdministrators(String dn, String admins [])
        throws EsmsEdDataSourceException
	{
        // Removal uses the same argument shape as createDBAdministrators: a target DN and a list
        // of administrator DNs.
        m_backend.removeDBAdministrators
            (dn, admins);
		}

	public String getUserWalletIssuedDN () 
        throws EsmsEdDataSourceException        
	{
        // Both certificate DN getters return the backend's strings directly, with no null
        // handling.
        return m_backend.getUserWalletIssuedDN ();
        }

	public String getUserSubjectDN () 
        throws EsmsEdDataSourceException        
	{
        return m_backend.getUserSubjectDN ();
        }

	public String getDefaultWalletLocation () 
    	throws EsmsEdDataSourceException
	{
        // The location string is returned as is, with no check for null or emptiness.
        return m_backend.getDefaultWalletLocation ();
        }

	public String[] getEntriesAtSearchBase(String dirsb,
                                           AttrCorbaRec attr[],
                                           boolean reload,
                                           boolean oneLevelOnly)
    	throws EsmsEdDataSourceException
	{
		Attribute attr_a [] = null;
		// The remote attribute filter is converted into directory Attribute objects before the
		// search.
		Object o = m_backend.convertCorbaObject (attr);
    	// If the conversion result is not an Attribute array, attr_a stays null and the search is
    	// still issued with a null attribute list.
    	if (o instanceof Attribute[])
    	{
    		attr_a = (Attribute[]) o;
    		}
    	return m_backend.getEntriesAtSearchBase
                (dirsb,
                 attr_a,
                 reload,
                 oneLevelOnly);
        }

	/**

	Return the naming contexts of the directory.
	*/

	public String[] getNamingContexts ()
	 	throws EsmsEdDataSourceException
	{
		// The naming contexts are returned straight from the backend, null included.
		String[] s_a = m_backend.getNamingContexts ();
		return (s_a);
        }

	/**

	Not supported; always throws.
	*/

	public String getLdapUrl ()
    	throws EsmsEdDataSourceException
	{
        // Every call is refused with code ESMS_REFUSED. The URL given to initializeDirectoryAnon
        // is not kept by this class.
        int errcd = EsmsEnterpriseException.ESMS_REFUSED;
        throw new EsmsEdDataSourceException
            ("getLdapUrl: unsupported", errcd);
		}

	// -------------------------------------------------------
	// Return a set of DB administrators based on a given string
	// -------------------------------------------------------
    
	public CommonNameCorbaRec[] getDBAdministrators (String dn)
    	throws EsmsEdDataSourceException
	{
        // Same as getAuthorizedUsers, for the DB administrators under dn: a null or unconvertible
        // result becomes an empty array.
        CommonNameRec [] cni_a
            = m_backend.getDBAdministrators (dn);
        CommonNameCorbaRec[] cno_a = null;
        Object o
            = m_backend.convertCorbaObject (cni_a);
        if (o instanceof CommonNameCorbaRec[])
        {
            cno_a
                = (CommonNameCorbaRec[]) o;
            }
        return (filterNullCommonNameCorbaRec (cno_a));
		}

	// -------------------------------------------------------
	// Return a set of DB install administrators based on a given string
	// -------------------------------------------------------
	public CommonNameCorbaRec[] getDBInstallAdministrators (String dn)
    	throws EsmsEdDataSourceException
	{
        // The empty-array rule of getAuthorizedUsers applies to the install administrators under
        // dn as well.
        CommonNameRec[] cni_a
            = m_backend.getDBInstallAdministrators
            (dn);
        CommonNameCorbaRec[] cno_a = null;
        Object o
            = m_backend.convertCorbaObject (cni_a);
        if (o instanceof CommonNameCorbaRec[])
        {
            cno_a
                = (CommonNameCorbaRec[]) o;
            }
		return (filterNullCommonNameCorbaRec (cno_a));
		}

	// -------------------------------------------------------
	// Return a set of DB security administrators based on a given string
	// -------------------------------------------------------
	public CommonNameCorbaRec[] getDBSecurityAdministrators (String dn)
    	throws EsmsEdDataSourceException
	{
        // The empty-array rule of getAuthorizedUsers applies here too, for the security
        // administrators under dn.
        CommonNameRec[] cni_a
            = m_backend.getDBSecurityAdministrators
            (dn);
        CommonNameCorbaRec[] cno_a = null;
        Object o
            = m_backend.convertCorbaObject (cni_a);
        if (o instanceof CommonNameCorbaRec[])
        {
            cno_a
                = (CommonNameCorbaRec[]) o;
            }
		return (filterNullCommonNameCorbaRec (cno_a));
		}

	public String getDBEnterpriseDomain(String dbname)
    	throws EsmsEdDataSourceException
	{
		String s = null;
		// The domain name for dbname comes from the backend unchanged.
		s = m_backend.getDBEnterpriseDomain (dbname);
		return (s);
        }
	
    public EsmsErCorbaRec[] getDBEnterpriseRoles (String name)
    	throws EsmsEdDataSourceException
	{
        EsmsErCorbaRec[] ap_ai = null;
        // The backend already returns EsmsErCorbaRec records, so no conversion or null filtering
        // happens.
        ap_ai
            = m_backend.getDBEnterpriseRoles (name);
        return (ap_ai);
        }

	public String storeEnterpriseDomain(String edname, String desc)
    	throws EsmsEdDataSourceException
	{
		String s;
		// The string returned by the backend is passed back unchanged.
		s = m_backend.storeEnterpriseDomain (edname, desc);
		return (s);
        }
	
    public boolean removeEnterpriseDomain (EsmsEdCorbaRec eds[])
	 	throws EsmsEdDataSourceException	
    {
        // As with removeEnterpriseDatabase, true means only that the backend call returned without
        // throwing.
        m_backend.removeEnterpriseDomain (eds);
        return (true);
		}

	public boolean isConnected()
	 	throws EsmsEdDataSourceException 
	{
        boolean bp = false;
        // The backend answer is returned as is. Only EsmsEdDataSourceException is rebuilt with a
        // non-null reason, and any other exception passes unchanged.
        try {
		    bp = m_backend.isConnected ();
        }
		catch (EsmsEdDataSourceException f) 
        {
			throw filterEsmsEdDataSourceException (f);
		}
		return (bp);
		}
	
    public void createDBInstallAdministrators (String dn,
                                               String admins [])
        throws EsmsEdDataSourceException
    {
        m_backend.createDBInstallAdministrators
            (dn, admins);
        }
	
    public void removeDBInstallAdministrators (String dn,
                                               String admins [])
        throws EsmsEdDataSourceException
	{
        m_backend.removeDBInstallAdministrators
            (dn, admins);
		}

	public void createDBSecurityAdministrators (String dn,
                                                String admins [])
        throws EsmsEdDataSourceException
	{
        m_backend.createDBSecurityAdministrators
            (dn, admins);
        }

	public void removeDBSecurityAdministrators(String dn,
                                               String admins [])
        throws EsmsEdDataSourceException
	{
        m_backend.removeDBSecurityAdministrators
            (dn, admins);
		}
	
    public String[] getDirectoryServers ()
	throws EsmsEdDataSourceException
	{
        String[] s = null;
		debug ("getDirectoryServers: enter..");
		// When m_backend is null this returns null after a trace line instead of throwing, as
		// setSelectedAdministrationContext also does.
		if  (m_backend != null)
		{
            try 
            {
                s = m_backend.getDirectoryServers ();
                debug ("getDirectoryServers: got servers from backend..");
                }
            catch (EsmsEdDataSourceException f)
            {
                throw filterEsmsEdDataSourceException (f);
                }
            }
		else
			debug ("getDirectoryServers: no backend!");
		return (s);
		}

	/**
	 
	Return the user administrators associated with the given Oracle Context.
	*/
	
    public CommonNameCorbaRec[] getUserAdministrators (String oc)
        throws EsmsEdDataSourceException
	{
        // The empty-array rule of getAuthorizedUsers applies here as well, for the user
        // administrators of context oc.
        CommonNameRec[]       cni_a = null;
        CommonNameCorbaRec [] aus_a = null;
        cni_a
            = m_backend.getUserAdministrators (oc);
        Object o
            = m_backend.convertCorbaObject (cni_a);
        if (o instanceof CommonNameCorbaRec[])
        {
            aus_a
                = (CommonNameCorbaRec[]) o;
            }
        return (filterNullCommonNameCorbaRec (aus_a));
        }
    
	/**
	 
	Return the DB authentication setting for an enterprise domain.
	*/
	
    public String getEnterpriseDomainDBAuth (String edname)
    	throws EsmsEdDataSourceException
	{
        String resp = null;
        // The setting comes back as the backend's string, with no interpretation here.
        resp
            = m_backend.getEnterpriseDomainDBAuth
            (edname);
        return (resp);
		}
    
	/**
	 
	Return the users of an enterprise domain.
	*/
	
    public EsmsEuCorbaRec[] getEnterpriseDomainUsers (String edname)
		throws EsmsEdDataSourceException
	{
        EsmsEuCorbaRec[] lu_a = null;
        // The backend already returns EsmsEuCorbaRec records, so they go back unconverted, null
        // included.
        lu_a
            = m_backend.getEnterpriseDomainUsers (edname);
        return (lu_a);
        }

	/**
	 
	Return the enterprise DBs for the given name.
	*/
	
    public EsmsDbCorbaRec[] getEnterpriseDBs (String edname)
        throws EsmsEdDataSourceException
	{
        EsmsDbCorbaRec[]  ad_a = null;
        // The database records come straight from the backend, with no conversion or empty-array
        // substitution.
        ad_a
            = m_backend.getEnterpriseDBs (edname);
        return (ad_a);
        }

	public void createEnterpriseDomainAdministrators (String edname,
                                                      String dns [])
    	throws EsmsEdDataSourceException
	{
		// dns is passed unchanged, in the same shape as the other administrator create calls.
		m_backend.createEnterpriseDomainAdministrators
            (edname, dns);
        }

	/**
	 
	Return the administrators of an enterprise domain.
	*/
	
    public CommonNameCorbaRec[] getEnterpriseDomainAdministrators (String edname)
    	throws EsmsEdDataSourceException
	{
        CommonNameRec[]  cnia_ai = null;
        CommonNameCorbaRec[] cnoa_ai = null;
        Object           o = null;
        cnia_ai
            = m_backend.getEnterpriseDomainAdministrators
            (edname);
        // The conversion result decides the outcome: a CommonNameCorbaRec array is returned as is,
        // and anything else ends as an empty array below.
        o
            = m_backend.convertCorbaObject (cnia_ai);
        // The else-if traces only a null conversion result. A non-null result of another type is
        // not traced, but both cases end as an empty array.
        if (o instanceof CommonNameCorbaRec[])
        {
            cnoa_ai
                = (CommonNameCorbaRec[]) o;
            }
        else if  (o == null)
        	debug ("getEnterpriseDomainAdministrators: bad object!");

        return (filterNullCommonNameCorbaRec (cnoa_ai));
        }

	/**
	 
	Store the DB authentication setting for an enterprise domain.
	*/
    public void storeEnterpriseDomainDBAuth (String edname,
                                             String auth_s)
        throws EsmsEdDataSourceException
    {
        // auth_s is forwarded without checking. getEnterpriseDomainDBAuth reads it back from the
        // backend.
        m_backend.storeEnterpriseDomainDBAuth
            (edname, auth_s);
		}

	/**
	 
	Return the DBs that are not in the given enterprise domain.
	*/
	
    public EsmsDbCorbaRec[] getNonEnterpriseDomainDBs (String edname)
		throws EsmsEdDataSourceException 
	{
        // The records are returned without conversion, null included.
        return (m_backend.getNonEnterpriseDomainDBs (edname));
	}

	public void storeEnterpriseDomainDBs (String  edname,
                                          String  dbnames[])
    	throws EsmsEdDataSourceException
	{
		// dbnames goes to the backend unchanged. removeEnterpriseDomainDBs is the matching call
		// that takes DNs away.
		m_backend.storeEnterpriseDomainDBs
            (edname, dbnames);
        }

	/**
	 
	Return the DBs of the given enterprise domain.
	*/
	
    public EsmsDbCorbaRec[] getEnterpriseDomainDBs (String edname)
		throws EsmsEdDataSourceException
	{
        EsmsDbCorbaRec[]  ad_a = null;
        ad_a
            = m_backend.getEnterpriseDomainDBs (edname);
		// The backend answer is returned as is, null included.
		return (ad_a);
	}

	/**
	 
	Remove DBs from an enterprise domain.
	*/
	
    public void removeEnterpriseDomainDBs (String  edname,
                                           String  dbdns[])
    	throws EsmsEdDataSourceException
    {
        // Both arguments pass through unchanged. Any error reaches the caller as the backend
        // raised it.
        m_backend.removeEnterpriseDomainDBs
            (edname, dbdns);
		}

	/**
	 
	Store users of an enterprise domain.
	*/
	
    public void storeEnterpriseDomainUsers (String edname,
                                            String userdns[])
        throws EsmsEdDataSourceException
    {
        // userdns is forwarded as given. removeEnterpriseDomainUsers is the matching removal.
        m_backend.storeEnterpriseDomainUsers
            (edname, userdns);
		}
	
    public boolean storeEnterpriseRole (String rn,
                                        String desc)
    	throws EsmsEdDataSourceException
	{
        boolean bp = false;
        m_backend.storeEnterpriseRole
            (rn, desc);
        // bp becomes true only after the backend call returns, so false is never returned. A
        // failure leaves through the exception.
        bp = true;
        return (bp);
		}
	
    public boolean removeEnterpriseRole (EsmsErCorbaRec ers[])
    	throws EsmsEdDataSourceException
	{
		// Unlike the other boolean remove methods here, this one returns the backend's own result.
		return (m_backend.removeEnterpriseRole (ers));
	}
	
    public void removeEnterpriseRoleUsers (String rname,
                                           String userdns[])
        throws EsmsEdDataSourceException
    {
        m_backend.removeEnterpriseRoleUsers
            (rname, userdns);
		}

	/**
	 
	Return the users of an enterprise role.
	*/
	
    public EsmsEuCorbaRec[] getEnterpriseRoleUsers (String rn, 
                                                     String edname)
        throws EsmsEdDataSourceException
	{
        EsmsEuCorbaRec ap_as[] = null;
        debug ("getEnterpriseRoleUsers: " + rn); 
        // The trace shows only rn, while both rn and edname go to the backend.
        ap_as = m_backend.getEnterpriseRoleUsers (rn, edname);
        return (ap_as);
        }

public void createUserAdministrators (String ctxdn, String userdns []) throws EsmsEdDataSourceException
    {
    // This and the create and remove methods that follow pass their arguments straight to the
    // backend of the same name. They do no conversion and no null-reason filtering.
    m_backend.createUserAdministrators (ctxdn, userdns);    
    }

public void createContextAccessableDomains (String ctxdn, String domaindns []) throws EsmsEdDataSourceException
    {    
    m_backend.createContextAccessableDomains (ctxdn, domaindns);
    }

public void createUserWallet (String dn, String passwd, String walletDir) throws EsmsEdDataSourceException
    {
    // The password and wallet directory are handed over as plain Strings. No checks are made here.
    m_backend.createUserWallet (dn, passwd, walletDir);
    } 

public void removeEnterpriseDomainUsers (String edname, String userdns []) throws EsmsEdDataSourceException
    {
    m_backend.removeEnterpriseDomainUsers (edname, userdns);
    }

public void removeEnterpriseDomainAdministrators (String edname, String userdns []) throws EsmsEdDataSourceException
    {
    m_backend.removeEnterpriseDomainAdministrators (edname, userdns);
    }

public void removeEnterpriseUserRoles (String user, String edrns []) throws EsmsEdDataSourceException
    {
    // edrns lists the role names to take from user, passed unchanged.
    m_backend.removeEnterpriseUserRoles (user, edrns);
    }    

public void removeUserAdministrators (String ctxdn, String userdns []) throws EsmsEdDataSourceException
    {
    m_backend.removeUserAdministrators (ctxdn, userdns);
    }

public void removeContextAccessableDomains (String ctxdn, String domaindns []) throws EsmsEdDataSourceException
    {
    m_backend.removeContextAccessableDomains (ctxdn, domaindns);
    }

public EsmsErGRCorbaRec[] getEnterpriseRoleGRs (String rn) throws EsmsEdDataSourceException
    {    
    EsmsErGRCorbaRec[] ap_ai = null;
    try
        {
        // Backend exceptions are rebuilt with a non-null reason first.
        ap_ai = m_backend.getEnterpriseRoleGRs (rn);
        }
    catch (EsmsEdDataSourceException f) 
        {
          throw filterEsmsEdDataSourceException (f);
          }
    
    // A null result then becomes an ESMS_NODATA exception that is thrown unfiltered, since its
    // reason is a literal. The cast back cannot fail, because filterNullReturn returns the same
    // object it received.
    return (EsmsErGRCorbaRec[]) filterNullReturn (ap_ai);                    
    }


public boolean getEnterpriseDomainTrust (String edname) throws EsmsEdDataSourceException
    {
    // The flag is the backend's own answer.
    return m_backend.getEnterpriseDomainTrust (edname);    
    }


public void resetDirectoryUser (String pword, boolean doWallet, String aDN) throws EsmsEdDataSourceException
    {
    // The password, wallet flag and DN are passed through. No exception filtering is applied.
    m_backend.resetDirectoryUser (pword, doWallet, aDN);
    }


public void storeDirectoryUser (String userDN, String uAttrs [], String email, String password, boolean doWallet, String context) throws EsmsEdDataSourceException
    {
    // All six values reach the backend unchanged, including the uAttrs array and password.
    m_backend.storeDirectoryUser (userDN, uAttrs, email, password, doWallet, context);
    }

public void setOracleContext (OracleContextCorbaRec octxc, String ctxdn) throws EsmsEdDataSourceException
    {
    OracleContext octx = null;
    // Conversion runs from the remote OracleContextCorbaRec to a directory OracleContext.
    Object o = m_backend.convertCorbaObject (octxc);
    if (o instanceof OracleContext)
        {
        octx = (OracleContext) o;
        }
    else
        debug ("setOracleContext: failed to get Object!");
    // As in setPreferredOptions, a failed conversion is only traced, and the null octx is still
    // passed to the backend.
    m_backend.setOracleContext (octx, ctxdn);
    }


public OracleContextCorbaRec getOracleContext (String acontext) throws EsmsEdDataSourceException
    {
    OracleContextCorbaRec ctxcr = null;
    OracleContext ctx = m_backend.getOracleContext (acontext);
    Object o = m_backend.convertCorbaObject (ctx);
    // A single record has no empty substitute, so any conversion result other than an
    // OracleContextCorbaRec makes this return null.
    if (o instanceof OracleContextCorbaRec)
        ctxcr = (OracleContextCorbaRec) o;
    return ctxcr;    
    }

public CommonNameCorbaRec[] getOracleContexts () throws EsmsEdDataSourceException
    {
    CommonNameCorbaRec[] out_a = null;
    debug ("getOracleContexts: enter..");
    CommonNameRec[] in_a
        = m_backend.getOracleContexts ();
    // This list query does get the empty-array substitute, unlike the single-record
    // getOracleContext.
    Object o = m_backend.convertCorbaObject (in_a);
    if (o instanceof CommonNameCorbaRec[])
        out_a = (CommonNameCorbaRec[]) o;
    return filterNullCommonNameCorbaRec (out_a);
    }



public void storeEnterpriseDomainTrust (String edname, boolean trustedonly) throws EsmsEdDataSourceException
    {
    // The trusted-only flag is stored through the backend. getEnterpriseDomainTrust reads it back.
    m_backend.storeEnterpriseDomainTrust (edname, trustedonly);
    }

public void storeEnterpriseRoleDBs (String rn, String dns []) throws EsmsEdDataSourceException
    {
    // Like the other store methods, this forwards the role name and DN list untouched.
    m_backend.storeEnterpriseRoleDBs (rn, dns);                
    }


public void storeEnterpriseUsers (String edname, String uns []) throws EsmsEdDataSourceException
    {
    m_backend.storeEnterpriseUsers (edname, uns);                
    }

public void storeEnterpriseRoleUsers (String ernn, String ernus[]) throws EsmsEdDataSourceException
    {
    // ernus is handed over as given. removeEnterpriseRoleUsers undoes it.
    m_backend.storeEnterpriseRoleUsers (ernn, ernus);                
    }

    public void storeEnterpriseUserRoles (String user, String erns[]) throws EsmsEdDataSourceException
    {
    // The user DN and role names are passed as is. removeEnterpriseUserRoles is the matching
    // removal.
    m_backend.storeEnterpriseUserRoles (user, erns);                
    }

public EsmsErCorbaRec[] getEnterpriseDomainRoles (String edname) throws EsmsEdDataSourceException
    {    
    // The role records are returned without conversion or null filtering.
    return m_backend.getEnterpriseDomainRoles (edname);
    }


public EsmsErCorbaRec[] getEnterpriseUserRoles (String edname, String username, boolean direct) 
    throws EsmsEdDataSourceException
    {   
    EsmsErCorbaRec[] ap_ai = null;
    try
        {
        // The backend method name orders its words differently, but the arguments keep the same
        // order: edname, username, direct.
        ap_ai = m_backend.getUserEnterpriseRoles (edname, username, direct);
        }
    catch (EsmsEdDataSourceException f) 
        {
          throw filterEsmsEdDataSourceException (f);
          }
    
    // As in getEnterpriseRoleGRs, a null list is turned into an ESMS_NODATA exception rather than
    // returned.
    return (EsmsErCorbaRec[]) filterNullReturn (ap_ai);                
    }    


public EsmsDbCorbaRec[] getEnterpriseRoleDBs (String edrn) throws EsmsEdDataSourceException
    {
    // The records are returned as the backend gives them, null included.
    return m_backend.getEnterpriseRoleDBs (edrn);                            
    }


public EsmsDbCorbaRec[] getNonEnterpriseRoleDBs (String edname) throws EsmsEdDataSourceException
    {
    // The same pass-through applies to the databases outside the named role.
    return m_backend.getNonEnterpriseRoleDBs (edname);
    }


public void storeEnterpriseRoleGRs (String name, String grs[][]) throws EsmsEdDataSourceException
    {
    // grs is a two-dimensional String array, passed without inspection here.
    m_backend.storeEnterpriseRoleGRs (name, grs);
    }


public void removeEnterpriseRoleDBs (String name, String dns[]) throws EsmsEdDataSourceException
    {
    // The DN list is passed unchanged.
    m_backend.removeEnterpriseRoleDBs (name, dns);
    }


public void removeEnterpriseRoleGRs (String name, String grs[][]) throws EsmsEdDataSourceException
    {
    // grs has the same two-dimensional shape as in storeEnterpriseRoleGRs, passed as is.
    m_backend.removeEnterpriseRoleGRs (name, grs);
    }

public AttrIdentifierCorbaRec[] getAttributeIdentifiers () throws EsmsEdDataSourceException
    {
    AttrIdentifierCorbaRec result [] = null;
    AttributeIdentifier [] attrids = m_backend.getAttributeIdentifiers ();
    
    // Directory AttributeIdentifier objects are converted into AttrIdentifierCorbaRec records. Any
    // other conversion result returns null, with no empty substitute.
    Object o = m_backend.convertCorbaObject (attrids);
    if (o instanceof AttrIdentifierCorbaRec[])
        {
        result = (AttrIdentifierCorbaRec[]) o;
        }
    
    return result;
    }


public String getDefaultAttributeSearchValue (String attrname, int tier) throws EsmsEdDataSourceException
    {
    // attrname and tier go through unchanged. This class neither checks nor bounds tier.
    return m_backend.getDefaultAttributeSearchValue (attrname, tier);
    }


public AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers () throws EsmsEdDataSourceException
    {
    AttrIdentifierCorbaRec result [] = null;
    AttributeIdentifier [] attrids = m_backend.getAdminContextAttributeIdentifiers ();
    
    // Same conversion and null rule as getAttributeIdentifiers, applied to the admin-context
    // identifier list.
    Object o = m_backend.convertCorbaObject (attrids);
    if (o instanceof AttrIdentifierCorbaRec[])
        {
        result = (AttrIdentifierCorbaRec[]) o;
        }
    
    return result;
    }
    public CommonNameCorbaRec[] getUsers (boolean allusers, boolean includeadministrator, String contexts []) throws EsmsEdDataSourceException
    {
    // The two flags and the contexts array are passed through. A null or unconvertible result
    // becomes an empty array.
    CommonNameRec[] in_a
        = m_backend.getUsers (allusers, includeadministrator, contexts);
    CommonNameCorbaRec[] out_a = null;
    Object o = m_backend.convertCorbaObject (in_a);
    if (o instanceof CommonNameCorbaRec[])
        out_a = (CommonNameCorbaRec[]) o;   
    return filterNullCommonNameCorbaRec (out_a);
    }


public void storeUserSchemaMapping (String oracleContext, MappingSetCorbaRec mapset) throws EsmsEdDataSourceException
    {
    MappingSet new_mapset = null;
    Object o = null;

    debug("storeUserSchemaMapping: enter..");
    // Conversion is tried only when the set and both of its components, originalSet and newSet,
    // are non-null. In any other case o stays null and the check below throws.
    if (mapset == null)
        debug ("storeUserSchemaMapping: null set");
    else if  (mapset.originalSet == null
              ||
              mapset.newSet == null)
        debug ("storeUserSchemaMapping: null set component");
    else {
        // Any Throwable from conversion, Errors included, is caught, traced and printed. It too
        // ends as the ESMS_NODATA exception instead of propagating.
        try
            {
            o = m_backend.convertCorbaObject (mapset);
            }
        catch (Throwable t)
            {
            debug ("storeUserSchemaMapping: failure! " + t.toString ());
            t.printStackTrace ();
            }
        }
    
    // Only a converted MappingSet reaches the backend. Every other outcome throws with reason
    // "storeUserSchemaMapping" and code ESMS_NODATA.
    if (o == null
        ||
        !(o instanceof MappingSet))
        {
        debug ("storeUserSchemaMapping: bad conversion!");
        int ii = EsmsEnterpriseException.ESMS_NODATA;
        throw new EsmsEdDataSourceException ("storeUserSchemaMapping", ii);
        }
    else {
        debug ("storeUserSchemaMapping: convert successful");
        new_mapset = (MappingSet) o;
        // The backend receives the directory-side MappingSet, not the remote record.
        m_backend.storeUserSchemaMapping (oracleContext, new_mapset);
        }
    }

public MappingCorbaRec[] getUserSchemaMappings (String oracleContext) throws EsmsEdDataSourceException
    {    
    Mapping [] maps_a = null;
    MappingCorbaRec[] mapcorbas_a = null;
    maps_a = m_backend.getUserSchemaMappings (oracleContext);
    // When the conversion result is not a MappingCorbaRec array, this returns null, not an empty
    // array.
    Object o = m_backend.convertCorbaObject (maps_a);
    if (o instanceof MappingCorbaRec[])
        {
        mapcorbas_a = (MappingCorbaRec[]) o;
        }
    return mapcorbas_a;
    }
	}

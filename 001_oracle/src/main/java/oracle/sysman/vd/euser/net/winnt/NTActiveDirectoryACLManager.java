package oracle.sysman.vd.euser.net.winnt;

import oracle.net.config.NTBinding;
import oracle.net.config.NTBindingException;
import oracle.net.config.NTSDException;
import oracle.net.config.NTSecurityDescriptor;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *  NTActiveDirectoryACLManager: This class provides methods for
 *                               managing Oracle specific Active Directory
 *                               Security Groups and
 *                               Objects (ACLs, Oracle specific
 *                               object classes)
 */
public class  NTActiveDirectoryACLManager {

    /**
     * Set once in the constructor. Every operation, and getNTBind, uses this same binding.
     */
    private NTBinding m_ntBind = null;

    /**
     * Create this class with the specified bind source as appropriate.
     * Bind sources other than 1 and 8 fall back to 8.
     *
     * @param bindSource the source of holding the bind information
     */
    public NTActiveDirectoryACLManager( int bindSource, String domain, int port )
        throws NTBindingException, NTSDException
    {
        // Any bindSource other than 1 or 8 is silently replaced by 8 and is not rejected.
        int iBindSource = 8;
        if ( (bindSource == 1 )
             || (bindSource == 8 ) )
        {
            iBindSource = bindSource;
        }
        m_ntBind = createNTBind( iBindSource, domain, port );
    }

    /**
     * This adds the specific database to the Enterprise Domain.
     *
     * @param context The domain to be updated
     * @param domains The database names to add
     */
    public void addDBToEnterpriseDomain( String context,
                                         String[] domains )
        throws NTSDException
    {
        if ( domains != null ) {
            // The loop stops at the first NTSDException. Databases earlier in the array stay
            // added, and the rest are not attempted.
            for ( String str : domains ) {
                NTSecurityDescriptor.AddDBToED( m_ntBind, context, str );
            }
        }
    }

    /**
     * This creates an administrative group for all of these users
     *
     * @param context -- The database context
     *
     * @param userFQUNs  -- A array of Fully Qualified User Names parseable by
     *                      NTSecurityDescriptor.CreateUser
     *
     * @param groupType  -- The type of admin group of which to perform the operation
     *
     */
    private void createAdministrators( String context, String[] userFQUNs,
                                       int groupType )
        throws NTSDException
    {
        // A null list is logged and ignored. The per-user loop stops at the first NTSDException
        // and leaves earlier additions in place.
        if ( userFQUNs != null ) {
            for ( String str : userFQUNs ) {
                NTSecurityDescriptor.AddAdmin( m_ntBind,
                                               groupType,
                                               context, str );
            }
        }
        else {
            debug("createAdministrators: bad user list!");
        }
    }


    /**
     * This creates a DBAdmin administrative group for all of these users
     *
     * @param context -- The database context
     *
     * @param userFQUNs  -- A array of Fully Qualified User Names parseable by
     *                      NTSecurityDescriptor.CreateUser
     *
     */
    public void createDBAdministrators( String server, String context, String[] userFQUNs )
        throws NTSDException
    {
        // Group type 3 is the code used for the DB administrators group. getDBAdministrators and
        // removeDBAdministrators must use the same value.
        createAdministrators( context, userFQUNs,
                              3 );
    }


    /**
     * This creates a DB install administrative group for all of these users
     *
     * @param context -- The database context
     *
     * @param userFQUNs  -- A array of Fully Qualified User Names parseable by
     *                      NTSecurityDescriptor.CreateUser
     *
     */
    public void createDBInstallAdministrators( String context, String[] userFQUNs )
        throws NTSDException
    {
        // Group type 2 must match getDBInstallAdministrators and removeDBInstallAdministrators.
        createAdministrators( context, userFQUNs,
                              2 );
    }


    /**
     * This creates a DB security administrative group for all of these users
     *
     * @param context -- The database context
     *
     * @param userFQUNs  -- A array of Fully Qualified User Names parseable by
     *                      NTSecurityDescriptor.CreateUser
     *
     */
    public void createDBSecurityAdministrators( String context, String[] userFQUNs )
        throws NTSDException
    {
        // Group type 1 must match getDBSecurityAdministrators and removeDBSecurityAdministrators.
        createAdministrators( context, userFQUNs,
                              1 );
    }


    /**
     * This creates an Enterprise Domain administrative group for all of these users
     *
     * @param context -- The database context
     *
     * @param userFQUNs  -- A array of Fully Qualified User Names parseable by
     *                      NTSecurityDescriptor.CreateUser
     *
     */
    public void createEnterpriseDomainAdministrators( String server, String context, String[] userFQUNs )
        throws NTSDException
    {
        // Group type 4 must match getEnterpriseDomainAdministrators and
        // removeEnterpriseDomainAdministrators.
        createAdministrators( context, userFQUNs,
                              4 );
    }


    /**
     * This creates a connection to an NT domain.
     *
     * @param source the manner in which the connection strings will be obtained.
     *
     * @return A fully intialized, slightly bound NTBinding object.
     */
    private NTBinding createNTBind( int source, String domain, int port )
        throws NTBindingException
    {
        debug("createNTBind: enter for ["+ domain +"]");

        // The second NTBinding argument is passed as null. The domain and port given to the
        // constructor are passed through unchanged.
        return new NTBinding( source, null, domain, port );
    } // end createNTBind


    /**
     * Writes message to debug output via TRACE
     *
     * @param message -- message to write
     */
    private void debug(String message ) {
        AdminTRACE.out("NTActiveDirectoryACLManager: "+ message);
    }


    /**
     * Return all the users and groups that can administer the given context.
     *
     * @param context -- The Active Directory Context
     *
     * @return an array of String objects containing fully qualified user or
     *          group names.  The application is responsible for figuring
     *          out what object types are being identified and what context
     *          belongs to what object type.
     */
    public String[] getDBAdministrators( String context )
        throws NTSDException
    {
        String[] strs = null;
        // The array is returned as EnumAdmins produced it, with no copy or null check here.
        strs = NTSecurityDescriptor.EnumAdmins( m_ntBind,
                                                3,
                                                context );
        return strs;
    }


    /**
     * Return all the users and groups that can administer the given context.
     *
     * @param context -- The Active Directory Context
     *
     * @return an array of String object containing fully qualified user or
     *          group names.  The application is responsible for figuring
     *          out what object types are being identified and what context
     *          belongs to what object type.
     */
    public String[] getDBInstallAdministrators( String context )
        throws NTSDException
    {
        String[] strs = null;
        strs = NTSecurityDescriptor.EnumAdmins( m_ntBind,
                                                2,
                                                context );
        return strs;
    }



    /**
     * Return all the users and groups that can administer the given context.
     *
     * @param context -- The Active Directory Context
     *
     * @return an array of String object containing fully qualified user or
     *          group names.  The application is responsible for figuring
     *          out what object types are being identified and what context
     *          belongs to what object type.
     */
    public String[] getDBSecurityAdministrators( String context )
        throws NTSDException
    {
        String[] strs = null;
        strs = NTSecurityDescriptor.EnumAdmins( m_ntBind,
                                                1,
                                                context );
        return strs;
    }



    /**
     * Return all the users and groups that can administer the given context.
     *
     * @param context -- The Active Directory Context
     *
     * @return an array of String object containing fully qualified user or
     *          group names.  The application is responsible for figuring
     *          out what object types are being identified and what context
     *          belongs to what object type.
     */
    public String[] getEnterpriseDomainAdministrators( String context )
        throws NTSDException
    {
        String[] strs = null;
        strs = NTSecurityDescriptor.EnumAdmins( m_ntBind,
                                                4,
                                                context );
        return strs;
    }


    /**
     * Return the only NTBinding object to which will be used by this object.
     *
     * @return A fully intialized, slightly bound NTBinding object.
     */
    public NTBinding getNTBind()
    {
        return m_ntBind;
    }


    /**
     * This removes this user or group from the given group type (specific to NT
     *
     * @param context -- The database context
     *
     * @param userFQUNs  -- A array of Fully Qualified User Names parseable by
     *                      NTSecurityDescriptor.CreateUser
     *
     * @param groupType  -- The type of admin group of which to perform the operation
     *
     */
    private void removeAdministrators( String context, String[] userFQUNs,
                                       int groupType )
        throws NTSDException
    {
        // Unlike createAdministrators, a null list is skipped without a trace message. A failure
        // midway leaves earlier removals applied.
        if ( userFQUNs != null ) {
            for ( String str : userFQUNs ) {
                NTSecurityDescriptor.RemAdmin( m_ntBind,
                                               groupType,
                                               context, str );
            }
        }
    }


    /**
     * This removes this user or group from the DBAdmin group.
     *
     * @param context -- The database context
     *
     * @param userFQUNs  -- A array of Fully Qualified User Names parseable by
     *                      NTSecurityDescriptor.CreateUser
     */
    public void removeDBAdministrators( String server, String context, String[] userFQUNs )
        throws NTSDException
    {
        removeAdministrators( context, userFQUNs,
                              3 );
    }


    /**
     * This removes the specific database from the Enterprise Domain.
     *
     * @param context The domain to be updated
     * @param domains The database names to remove
     */
    public void removeDBFromEnterpriseDomain( String context,
                                              String[] domains )
        throws NTSDException
    {
        if ( domains != null ) {
            // The loop stops at the first NTSDException, and databases earlier in the array stay
            // removed.
            for ( String str : domains ) {
                NTSecurityDescriptor.RemoveDBFromED( m_ntBind, context, str );
            }
        }
    }


    /**
     * This removes this user or group from the DB install administrators group.
     *
     * @param context -- The database context
     *
     * @param userFQUNs  -- A array of Fully Qualified User Names parseable by
     *                      NTSecurityDescriptor.CreateUser
     *
     */
    public void removeDBInstallAdministrators( String context, String[] userFQUNs )
        throws NTSDException
    {
        removeAdministrators( context, userFQUNs,
                              2 );
    }


    /**
     * This removes this user or group from the DB security administrators group.
     *
     * @param context -- The database context
     *
     * @param userFQUNs  -- A array of Fully Qualified User Names parseable by
     *                      NTSecurityDescriptor.CreateUser
     *
     */
    public void removeDBSecurityAdministrators( String context, String[] userFQUNs )
        throws NTSDException
    {
        removeAdministrators( context, userFQUNs,
                              1 );
    }


    /**
     * This removes this user or group from the Enterprise Domain administrators group.
     *
     * @param context -- The database context
     *
     * @param userFQUNs  -- A array of Fully Qualified User Names parseable by
     *                      NTSecurityDescriptor.CreateUser
     *
     */
    public void removeEnterpriseDomainAdministrators( String server, String context, String[] userFQUNs )
        throws NTSDException
    {
        removeAdministrators( context, userFQUNs,
                              4 );
    }


}

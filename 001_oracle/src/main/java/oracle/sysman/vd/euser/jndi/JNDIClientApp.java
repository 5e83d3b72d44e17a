/*
 * A console program that turns stored connection settings into a directory login, loads a
 * JNDIClient by reflection, initializes the directory with that login and prints what the client
 * fetches. main writes command-line values into the connection fields through setProp, getLogin
 * reads those fields into a new Login, and initializeDirectory loads the client into
 * m_serverAccess and passes it the login. Every method that calls the client first checks that
 * m_serverAccess is non-null and prints a message otherwise. Those methods catch the client's
 * exceptions and print them, so none of them reports a failure to its caller. All output goes to
 * standard output, mostly through debug.
 */
package oracle.sysman.vd.euser.jndi;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vd.euser.directory.AttributeIdentifier;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.directory.EnterpriseDatabase;
import oracle.sysman.vd.euser.directory.EnterpriseDomain;
import oracle.sysman.vd.euser.directory.EnterpriseRole;
import oracle.sysman.vd.euser.directory.GlobalRole;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vd.euser.directory.User;

/**
 * The JNDIClientApp application is a simple console client for fetching and displaying 
 * directory data using the JNDI LDAP client. 
 * @see JNDIClient
 */
public class JNDIClientApp 
{
    // Property/field indexes and names.
    static final String ATTR_BASE_SCHEMA_LIST                   = "cn=baseschema";
    static final String ATTR_CATALOG_ENTRY_DN                   = "orclcatalogentrydn";
    /**
     * These indexes choose which field setProp writes. PR_HOST and PR_HOST_HIDDEN both set m_host,
     * and PR_CLIENT_SHUTDOWN stores nothing; it calls shutdown instead.
     */
    static final int PR_HOST                                 = 0;
    static final int PR_HOST_HIDDEN                      = 1;
    static final int PR_USER                                 = 2;
    static final int PR_PASSWORD                         = 3;
    static final int PR_PORT                             = 4;
    static final int PR_CLIENT_SHUTDOWN              = 5;

    // Connection fields.
    private String m_user      = "";    // User name.
    /**
     * Like the other connection fields, this starts empty and is changed only through setProp;
     * getLogin copies it into each Login it builds.
     */
    private String m_host      = "";    // Server name.
    private String m_password  = "";    // Password.
    /**
     * Stays 389 unless setProp(PR_PORT, ...) replaces it. getLogin hands it to Login as a decimal
     * string.
     */
    private int m_port         = 389;   // Port.

    // Currently connected parameters.
    private String m_connectedHost      = null; // Server name.
    /**
     * shutdown resets these to null and 0 after a successful disconnect.
     */
    private String m_connectedUser      = null; // User name.
    private String m_connectedPassword  = null; // Password.
    private int m_connectedPort         = 0;    // Port.



    // SSL levels and settings.
    private static java.util.Hashtable m_sslLevels;
    private int m_sslLevel                 = Login.LOGIN_SSL_LEVEL_AUTH_NONE; // SSL access level.
    private String m_sslPassword = "";                                // SSL secure password.
    private String m_sslLocation = "";                                // SSL database location.

    private boolean m_bConnectionOk         = false;    // TRUE if connection has been made.
    /**
     * Set by initServerAccess and left null if loading fails, which is why every client-using
     * method checks it first; shutdown sets it back to null after disconnecting.
     */
    private JNDIClient m_serverAccess       = null;
    /**
     * Read through the synchronized isConnected, and shutdown disconnects only while this is true.
     */
    boolean m_bConnected                 = false;    // TRUE if connection has been made to server.
    // Connection status.
    private boolean m_bLockConnect          = false;    // Lock flag for connect/disconnect methods.

    /**
     * connect() - Placeholder for connecting to the server; currently does nothing.
     */ 
    void connect()
    {
    }

    /**
     * createEnterpriseDomains() - Placeholder for creating Enterprise Domains; currently does nothing.
     */ 
    public void createEnterpriseDomains()
    {
    }

    /**
     * createEnterpriseUsers() - Creates a list of Enterprise Users.
     */ 
    public void createEnterpriseUsers()
    {
        // Users are created directly under this fixed root DN. removeEnterpriseUsers builds the
        // same root and the same names, so it deletes exactly the entries this method creates.
        String sRoot = "OU=smp,O=oracle,C=US";
        
        debug( "createEnterpriseUsers @ [" + sRoot + "].." );
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            // The try surrounds the whole loop, so the first ClientException ends the run and
            // skips all later users, while users already created stay in the directory.
            try
            {
                // Get a branch of Enterprise Users.
                User eUser = null;
                // Creates 100 users, numbered 0 through 99; for i = 7 the DN is "cn=Sample
                // User_7," followed by the root.
                for ( int i = 0; i < 100; i++ )
                {
                    // Construct uid.
                    String uid = "Sample User_" + i;
                    
                    debug( "createEnterpriseUsers add [" + uid + "].." );
                    
                    // Build the new user under the given parent.
                    eUser = new User( "cn=" + uid + "," + sRoot );
                    
                    // Create the entry.
                    m_serverAccess.createEnterpriseUser( eUser );
                }
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }
    
    /**
     * showAttributeIdentifiers() - 
     */ 
    void showAttributeIdentifiers()
    {
        // Client results are sorted into three cases: a null array, an empty array and a list of
        // identifiers, each with its own message.
        AttributeIdentifier[] ids = null;
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            try
            {
                // Get the attribute identifiers.
                ids = m_serverAccess.getAttributeIdentifiers();
                if ( ids != null )
                {
                    int numIds = ids.length;
                    if ( numIds == 0 )
                        debug( "showEnterpriseDatabases: empty fetch list!" );
                    else
                    {
                        // Print the identifiers.
                        for ( int i = 0; i < numIds; i++ )
                        {
                            // The printed text is whatever AttributeIdentifier.toString returns.
                            String sString = ids[i].toString();
                            debug( "showNamingContexts: [" + sString + "].." );
                        }
                    }
                }
                else
                    debug( "showNamingContexts: null ids!" );
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }
    
    /**
     * debug() - Print message to standard output.
     */ 
    private void debug( String msg )
    {
        // Writes straight to standard output with no prefix or level, so debug messages and the
        // few direct println calls in this class look the same.
        System.out.println( msg );
    }

    /**
     * getLogin() - 
     */ 
    public Login getLogin()
    {
        // The Login is built only from the fields, so any setProp calls must come before this
        // method.
        debug( "construct Login.." );
        // Start with new structure.
        Login clientDBLocation = new Login();
        
        // A name with no "=" is treated as a bare common name and gets "cn=" in front. For example
        // "admin" becomes "cn=admin", while "uid=admin,o=x" is kept as it is. An empty name stays
        // empty.
        String sUid = m_user;
        System.out.println( "User [" + sUid + "].." );
        if ( sUid.indexOf( "=" ) < 0 && sUid.length() > 0 )
            sUid = "cn=" + sUid;
        // The password value is never printed, only a fixed mask.
        debug( "Password [********].." );
        
        debug( "Host [" + m_host + "].." );
        debug( "Port [" + m_port + "].." );
        
        clientDBLocation.setHost( m_host );
        // The int port becomes its decimal string, for example 389 becomes "389".
        clientDBLocation.setPort( String.valueOf( m_port ) ); 
        clientDBLocation.setUserDN( sUid );
        clientDBLocation.setPassword( m_password ); 
        
        // A new Login is returned on every call and never null.
        return clientDBLocation;
    }
    
    /**
     * initServerAccess() - Create the server interface object.
     */ 
    void initServerAccess()
    {
        // The client is loaded by class name through reflection. If loadServerAccess returns null,
        // m_serverAccess becomes null and every later client call is skipped.
        m_serverAccess = loadServerAccess( "oracle.sysman.vd.euser.jndi.JNDIClient" );
    }
    
    /**
     * initializeDirectory() - 
     */ 
    void initializeDirectory( final Login login )
    {
        // Load our interface library.
        initServerAccess();
        // initServerAccess has just replaced m_serverAccess with a freshly loaded client, so the
        // login is passed to that new instance.
        if ( m_serverAccess != null )
        {
            // A failed initialization is printed and then ignored. The loaded client stays in
            // m_serverAccess, so later show methods still call it.
            try
            {
                // Try to connect.
                m_serverAccess.initializeDirectory( login );
            }
            catch ( ClientException ex )
            {
                // Show exception.
                ex.printStackTrace();
            }
        }
    }

    /**
     * isConnected() - 
     */
    synchronized boolean isConnected() { return(m_bConnected); }

    /**
     * loadServerAccess() - 
     */
    public JNDIClient loadServerAccess( String sClass )
    {
        try
        {
            // If the class cannot be found, Class.forName throws. The catch below handles that and
            // the method returns null.
            Class newClass = Class.forName( sClass );
            Object newObject = null;
            if ( newClass != null )
                newObject = newClass.newInstance();
            // instanceof is false for null as well as for objects of another type, so both cases
            // print the message and return null.
            if ( newObject instanceof JNDIClient )
                return ( JNDIClient ) newObject;
            else
            {
                System.out.println( "Couldn't construct JNDIClient class " + sClass );
                return null;
            }
        }
        catch ( Exception e )
        {
            // Any reflection failure ends here and falls through to the final return of null.
            e.printStackTrace();
        }
        return null;
    }
   
    /**
     * main() - Program entry point.
     */
    public static void main( String args[] )
    {       
        // Construct an object of application types.
        JNDIClientApp tester = new JNDIClientApp();

        // Interpret the input parameters.
        try
        {
            // Check argument list.
            if ( args.length < 1 || args.length > 3 )
                System.out.println( "usage: java JNDIClientApp host [basedn] [port]" );

            // Host and port.
            if ( args.length >= 1 )
                tester.setProp( PR_HOST_HIDDEN, args[0] );
            // The second argument is parsed as the port. A non-numeric value throws
            // NumberFormatException, which is caught below and leaves the port at 389; the host
            // set from the first argument is kept.
            if ( args.length >= 2 )
                tester.setProp( PR_PORT, new Integer( Integer.parseInt( args[1] ) ) );
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
        
        // Get user options.
        Login login = tester.getLogin();
        // After the directory is initialized, the program lists the enterprise users under "C=US".
        if ( login != null )
        {
            // Connect to the server and show entries.
            tester.initializeDirectory( login );
            tester.showEnterpriseUsers();
        }
        else
        {
            tester.connect();
        }
    }
    
    /**
     * removeEnterpriseUsers() - Removes a list of Enterprise Users.
     */
    public void removeEnterpriseUsers()
    {
        String sRoot = "OU=smp,O=oracle,C=US";
        // dn is declared outside the try so the catch can report which entry failed. It starts
        // empty, so a failure before getDN logs empty brackets.
        String dn = "";
        
        debug( "removeEnterpriseUsers @ [" + sRoot + "].." );
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            // Get a branch of Enterprise Users.
            User user;
            // Here the try is inside the loop, so a failed removal is logged and the loop goes on
            // with the next user. All 100 names are attempted.
            for ( int i = 0; i < 100; i++ )
            {
                try
                {
                    // Construct uid.
                    String uid = "Sample User_" + i;
                    
                    // Build the user under the given parent.
                    user = new User( "cn=" + uid + "," + sRoot );
                    
                    // Get DN of entry to remove.
                    dn = user.getDN();
                    // The DN comes back from the User object, not from the string built above, so
                    // the log shows the DN the client is asked to remove.
                    debug( "removeEnterpriseUsers remove [" + dn + "].." );
                    
                    // Remove the entry.
                    m_serverAccess.removeEnterpriseUser( dn );
                }
                catch ( ClientException ex )
                {
                    // Only the exception text and the DN are printed, with no stack trace.
                    debug( "removeEnterpriseUsers: " + ex.toString() + " for [" + dn + "].." );
                }
            }
        }
        else
            debug( "null m_serverAccess!" );
    }

    /**
     * setProp() - Store a property value from the indexed item.
     */ 
    public void setProp( int i, Object o )
    {
        // An index with no matching case is ignored. A value of the wrong type makes the cast
        // throw ClassCastException, and a null value for PR_PORT throws NullPointerException on
        // intValue.
        switch( i )
        {
        // Both host indexes fall through to the same assignment.
        case PR_HOST:
        case PR_HOST_HIDDEN:
            m_host = ( String ) o;
            break;
        case PR_USER:
            m_user = (String)o;
            break;
        case PR_PASSWORD:
            m_password = ( String ) o;
            break;
        case PR_PORT:
            m_port = ((Integer)o).intValue();
            break;
        case PR_CLIENT_SHUTDOWN:
            // The value o is ignored for this index; only the disconnect happens.
            shutdown();
            break;
        }
    }
    
    /**
     * showDatabaseEnterpriseDomains() - 
     */ 
    void showDatabaseEnterpriseDomains()
    {
        EnterpriseDomain[] eDomains = null;
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            try
            {
                // Get the Enterprise Domains of the database.
                eDomains = m_serverAccess.getEnterpriseDatabaseEnterpriseDomains( "C=US", "cn=dbhost.example,OU=smp,O=oracle,C=US" );
                // Unlike showEnterpriseDatabases, a null result prints nothing, and an empty array
                // also prints nothing.
                if ( eDomains != null )
                {                    
                    // Print the domains.
                    for ( EnterpriseDomain eDomain : eDomains )
                    {
                        String sEnterpriseDomain = eDomain.getName();
                        debug( "showEnterpriseDomains: [" + sEnterpriseDomain + "].." );
                    }
                }
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }
    
    /**
     * showEnterpriseDatabases() - 
     */ 
    void showEnterpriseDatabases()
    {
        EnterpriseDatabase[] eDatabases = null;
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            try
            {
                // Get the Enterprise Databases.
                eDatabases = m_serverAccess.getEnterpriseDatabases( "C=US" );
                if ( eDatabases != null )
                {
                    // A null array and an empty array are reported with different messages, so the
                    // two cases can be told apart in the output.
                    int numDbs = eDatabases.length;
                    if ( numDbs == 0 )
                        debug( "showEnterpriseDatabases: empty fetch list!" );
                    else
                    {
                        // Print the databases.
                        for ( int i = 0; i < numDbs; i++ )
                        {
                            String sDatabase = eDatabases[i].getName();
                            debug( "showEnterpriseDatabases: [" + sDatabase + "].." );
                        }
                    }
                }
                else
                    debug( "showEnterpriseDatabases: null enterpriseDatabases!" );
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }

    /**
     * showEnterpriseDomains() - 
     */ 
    void showEnterpriseDomains()
    {
        EnterpriseDomain[] eDomains = null;
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            try
            {
                // Get the Enterprise Domains.
                eDomains = m_serverAccess.getEnterpriseDomains( "C=US" );
                // A null or empty result produces no output at all, so silence can mean either
                // case.
                if ( eDomains != null )
                {                    
                    // Print the domains.
                    for ( EnterpriseDomain eDomain : eDomains )
                    {
                        String sEnterpriseDomain = eDomain.getName();
                        debug( "showEnterpriseDomains: [" + sEnterpriseDomain + "].." );
                    }
                }
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }
    
    /**
     * showEnterpriseRoleEnterpriseUsers() - 
     */ 
    void showEnterpriseRoleEnterpriseUsers( String enterpriseRole )
    {
        CommonNameRec[] enterpriseUsers = null;
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            try
            {
                // Get the Enterprise Users of the role.
                enterpriseUsers = m_serverAccess.getEnterpriseRoleEnterpriseUsers( enterpriseRole );
                if ( enterpriseUsers != null )
                {
                    // The count is printed before the entries, even when it is zero.
                    int numRoles = enterpriseUsers.length;
                    debug( "showEnterpriseRoleEnterpriseUsers: [" + numRoles + "] entries.." );
                    for ( int i = 0; i < numRoles; i++ )
                    {
                        // Each entry is printed with CommonNameRec.toString, not with a name
                        // getter.
                        String sRole = enterpriseUsers[i].toString();
                        debug( "showEnterpriseRoles: [" + sRole + "].." );
                    }
                }
                else
                    debug( "showEnterpriseRoles: null enterpriseRoles!" );
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }
    
    /**
     * showEnterpriseRoleGlobalRoles() - 
     */ 
    void showEnterpriseRoleGlobalRoles( String enterpriseRole )
    {
        GlobalRole[] globalRoles = null;
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            try
            {
                // Get the Global Roles of the role.
                globalRoles = m_serverAccess.getEnterpriseRoleGlobalRoles( enterpriseRole );
                if ( globalRoles != null )
                {
                    // The count line comes first; each GlobalRole is then shown by getName.
                    int numRoles = globalRoles.length;
                    debug( "showEnterpriseRoleGlobalRoles: [" + numRoles + "] entries.." );
                    for ( int i = 0; i < numRoles; i++ )
                    {
                        String sRole = globalRoles[i].getName();
                        debug( "showEnterpriseRoleGlobalRoles: [" + sRole + "].." );
                    }
                }
                else
                    debug( "showEnterpriseRoleGlobalRoles: null enterpriseRoles!" );
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }
    
    /**
     * showEnterpriseRoles() - 
     */ 
    void showEnterpriseRoles()
    {
        EnterpriseRole[] enterpriseRoles = null;
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            try
            {
                // Get the Enterprise Roles.
                enterpriseRoles = m_serverAccess.getEnterpriseRoles( "C=US" );
                if ( enterpriseRoles != null )
                {
                    // Roles are fetched under the fixed base "C=US" and printed by name after the
                    // count.
                    int numRoles = enterpriseRoles.length;
                    debug( "showEnterpriseRoles: [" + numRoles + "] entries.." );
                    for ( int i = 0; i < numRoles; i++ )
                    {
                        String sRole = enterpriseRoles[i].getName();
                        debug( "showEnterpriseRoles: [" + sRole + "].." );
                    }
                }
                else
                    debug( "showEnterpriseRoles: null enterpriseRoles!" );
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }
    
    /**
     * showEnterpriseUserEnterpriseRoles() - 
     */ 
    void showEnterpriseUserEnterpriseRoles( String enterpriseUserDn, String enterpriseDomainDn )
    {
        EnterpriseRole[] enterpriseRoles = null;
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            try
            {
                // Get the Enterprise Roles of the user.
                enterpriseRoles = m_serverAccess.getEnterpriseUserEnterpriseRoles( enterpriseUserDn, enterpriseDomainDn );
                if ( enterpriseRoles != null )
                {
                    int numRoles = enterpriseRoles.length;
                    debug( "showEnterpriseRoles: [" + numRoles + "] entries.." );
                    for ( int i = 0; i < numRoles; i++ )
                    {
                        String sRole = enterpriseRoles[i].getName();
                        debug( "showEnterpriseRoles: [" + sRole + "].." );
                    }
                }
                else
                    debug( "showEnterpriseRoles: null enterpriseRoles!" );
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }
    
    /**
     * showEnterpriseUsers() - 
     */ 
    void showEnterpriseUsers()
    {
      // The Vector is untyped, so its elements are handled as plain Objects and printed through
      // toString.
      java.util.Vector eUsers = null;
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            try
            {
                // Get the Enterprise Users below the search base.
                m_serverAccess.setEnterpriseUserSearchBase( "C=US" );
                // The fetch comes right after the search base is set on the same client, inside
                // the same try.
                eUsers = m_serverAccess.getEnterpriseUsers( false, true );
                
                if ( eUsers != null )
                {
                    // Process size.
                    int numUsers = eUsers.size();
                    debug( "showEnterpriseUsers: [" + numUsers + "] users .." );
                    
                    // Walk the users.
                    for ( int i = 0; i < numUsers; i++ )
                    {
                        Object eUser = eUsers.elementAt( i );
                        // A null element is reported on its own line, and the walk goes on with
                        // the next element.
                        if ( eUser != null )
                            debug( "showEnterpriseUsers: [" + eUser.toString() + "].." );
                        else
                            debug( "showEnterpriseUsers: invalid entry!" );
                    }
                }
                else
                    debug( "showEnterpriseUsers null users vector!" );
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }
    
    /**
     * showNamingContexts() - 
     */ 
    void showNamingContexts()
    {
        String[] ncs = null;
        
        // Acceptable use cases.
        if ( m_serverAccess != null )
        {
            try
            {
                // Get the DIT naming contexts in simple array of strings.
                ncs = m_serverAccess.getNamingContexts();
                if ( ncs != null )
                {
                    // An empty array prints a single message; otherwise each naming-context string
                    // is printed as returned.
                    int numNcs = ncs.length;
                    if ( numNcs == 0 )
                        debug( "showEnterpriseDatabases: empty fetch list!" );
                    else
                    {
                        // Print the NCs.
                        for ( int i = 0; i < numNcs; i++ )
                        {
                            String sNc = ncs[i];
                            debug( "showNamingContexts: [" + sNc + "].." );
                        }
                    }
                }
                else
                    debug( "showNamingContexts: null ncs!" );
            }
            catch ( ClientException ex )
            {
                ex.printStackTrace();
            }
        }
        else
            debug( "null m_serverAccess!" );
    }
    
    /**
     * shutdown() - Disconnect from the connected server in an orderly fashion.
     */ 
    public void shutdown()
    {
        // Nothing happens unless isConnected reports true.
        if ( isConnected() )
        {
            try
            {
                // disconnect runs before any field is cleared. If it throws, the catch skips all
                // the resets, and the client and connected values stay as they were.
                m_serverAccess.disconnect();
                // Setting the client to null after disconnecting makes every later show, create or
                // remove call print "null m_serverAccess!" until initServerAccess runs again.
                m_serverAccess = null;
                m_connectedHost = null;
                m_connectedUser = null;
                m_connectedPassword = null;
                m_connectedPort = 0;
            }
            catch ( Exception e )
            {
                e.printStackTrace();
            }
        }
    }
}

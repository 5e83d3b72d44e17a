package oracle.sysman.emSDK.common.taskLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * This is the startup task class.
 * <P>
 * The task has the following input variables to be setup:
 * <LI> override credentials flag</LI>
 * <LI> username</LI>
 * <LI> password</LI>
 * <LI> role</LI>
 * <LI> mount, restrict connections, force startup, parameter file and startup options</LI>
 * <BR><BR>
 **/

public class Startup extends Task implements V1TaskTranslator
{

    /**
     * Override user credentials or not. If no, use the one in the database table. If yes, use the one
     * assigned by the user.
     */
    private String              m_override         = "false";


    /**
     * The database credential, username, password, role.
     */
    private DatabaseCredentials m_credentials      = new DatabaseCredentials();


    /**
     * If to mount database.
     */
    private String              m_mount            = "";


    /**
     * If to restrict connections.
     */
    private String              m_restrictConns    = "";


    /**
     * If to force startup the DB.
     */
    private String              m_forceStartup     = "";


    /**
     * If to use a different init.ora.
     */
    private String              m_parameterFile    = "";


    /**
     * Startup options.
     */
    private String              m_startup          = "";


    /**
     * The token to translate the startup command.
     */
    private static final String STARTUP_CMD_TOKEN_ = "STARTUP";


    /**
     * The token to translate the startup command.
     */
    private static final char   STARTUP_CMD_TOKEN_SEPARATOR_ = ' ';


    /**
     * The token to translate the startup command.
     */
    private static final String RESTRICT_TOKEN_    = "RESTRICT";


    /**
     * The token to translate the startup command.
     */
    private static final String FORCE_TOKEN_       = "FORCE";


    /**
     * The constructor.
     */
    public Startup()
    {
        try
        {
            // The task name is fixed per class; if it is rejected the stack trace is printed and
            // construction still completes, so the TARGETNAME request below is always made.
            super.setTaskName( new TaskName( "oracle", "rdbms", "general", "startup" ) );
        }
        catch( InvalidTaskNameException e )
        {
            // Invalid task name.
            e.printStackTrace();
        } // End try.

        // Request for the targetname.
        super.requestSystemParameter( "TARGETNAME" );
    } // End of constructor.


    /**
     * Get the forcestartup flag.
     *
     * @return the forcestartup flag.
     **/
    public final String getForceStartup()
    {
        // Read by getV1TaskInputFiles through Boolean parsing, so only "true" in any letter case
        // adds FORCE; anything else, including empty, omits it.
        return m_forceStartup;
    } // End of getForceStartup.


    /**
     * Get the flag of mount.
     *
     * @return the flag of mount.
     **/
    public final String getMount()
    {
        // Appended verbatim as the last token before the line separator.
        return m_mount;
    } // End of getMount.


    /**
     * Get the overriding credential option.
     *
     * @return the overriding credential option.
     **/
    public final String getOverride()
    {
        return m_override;
    } // End of getOverride.


    /**
     * Get the overriden db credential.
     *
     * @return the overriden db credential;
     **/
    public final DatabaseCredentials getOverridenCredential()
    {
        // Output credential.
        DatabaseCredentials outputCred = new DatabaseCredentials();

        // Populate the credential accordingly.
        if( getOverride().equals( "false" ) )
        {
            // Use the default credential in the system table.
            byte [] cred = super.getSystemParameter( "CREDENTIALS" );

            // Check for the credential.                
            if( cred != null )
            {
                // Only the stored credential bytes are applied; when the system parameter is
                // absent the output credential keeps the defaults of a new DatabaseCredentials.
                outputCred.setCredential( cred );
            } // End if.
        }
        else
        {
            // Use the credential assigned by the user.
            outputCred.setUsername( m_credentials.getUsername() );
            // Copied field by field so the returned object is separate from m_credentials, and the
            // role rewrite below never alters the stored role.
            outputCred.setPassword( m_credentials.getPassword() );
            outputCred.setRole( m_credentials.getRole() );
        } // End if.

        // Return. Replace Normal with empty.
        if( outputCred.getRole().equals( "NORMAL" ) )
        {
            // A role of exactly "NORMAL" becomes empty, so the connect uses no role clause; other
            // roles pass through unchanged.
            outputCred.setRole( "" );
        } // End if.

        // Any override value other than "false" takes the user-assigned branch above, including
        // "true", "FALSE" or a misspelling.
        return outputCred;
    } // End of getOverridenCredential.
    
    
    /**
     * Get the database init.ora parmater file.
     *
     * @return the path to the parameter file.
     **/
    public final String getParameterFile()
    {
        // Trimmed and checked for emptiness when the command is built; a null value there would
        // throw.
        return m_parameterFile;
    } // End of getParameterFile.


    /**
     * Get database password.
     *
     * @return The database password.
     **/
    public final String getPassword()
    {
        // Returns the stored password regardless of the override flag; getOverridenCredential is
        // the one that picks between stored and system credentials.
        return m_credentials.getPassword();
    } // End of getPassword.


    /**
     * Get the restrict connections flag.
     *
     * @return the restrict connections flag.
     **/
    public final String getRestrictConnections()
    {
        // Parsed the same way as the force flag: only "true", ignoring case, adds RESTRICT.
        return m_restrictConns;
    } // End of getRestrictConnections.


    /**
     * Get database role.
     *
     * @return The role.
     **/
    public final String getRole()
    {
        // Returns the role as set, so "NORMAL" stays "NORMAL" here, unlike getOverridenCredential.
        return m_credentials.getRole();
    } // End of getRole.


    /**
     * Get the startup options.
     *
     * @return The startup options.
     **/
    public final String getStartup()
    {
        // Appended to the command verbatim, with no check of its content.
        return m_startup;
    } // End of getStartup.


    /**
     * Get database username.
     *
     * @return The database username.
     **/
    public final String getUsername()
    {
        return m_credentials.getUsername();
    } // End of getUsername.


    /**
     * Returns Task Input Files Info as a string.
     * @return Task Input Files Info as a string.
     **/
    public TaskInputFile[] getV1TaskInputFiles() 
    {
        // Task input files.
        TaskInputFile[] inputFiles = new TaskInputFile[1];

        // Task commands.
        StringBuffer    commands   = new StringBuffer( STARTUP_CMD_TOKEN_ );

        // Start with STARTUP.
        commands.append( STARTUP_CMD_TOKEN_SEPARATOR_ );

        // Handle the force startup.
        if( new Boolean( getForceStartup() ).booleanValue() == true )
        {
            // FORCE.
            commands.append( FORCE_TOKEN_ );
        } // End if.

        // Add the separator in case both the force and restrict flags are specified.
        commands.append( STARTUP_CMD_TOKEN_SEPARATOR_ );

        // Handle the restrict connection.
        if( new Boolean( getRestrictConnections() ).booleanValue() == true )
        {
            // RESTRICT.
            commands.append( RESTRICT_TOKEN_ );
        } // End if.

        // Add the separator in case both the force/restrict flags and the parameter-file are specified.
        commands.append( STARTUP_CMD_TOKEN_SEPARATOR_ );

        // Handle the parameter files.        
        if( getParameterFile().trim().length() != 0 )
        {
            // Get the parameter file name.
            String pfileName = getParameterFile().trim().toUpperCase();

            // Detect and add in the case the user did not choose but
            // simply entered the values.
            if( !pfileName.startsWith( "PFILE" ) && !pfileName.startsWith( "SPFILE" ) )
            {
                // UNTITLED PFILE.
                commands.append( "PFILE=" );
            } // End if.
            
            // Append the parameter file.
            commands.append( getParameterFile() );

            // Add the separator in case both the parameter file and the startup mode are specified.
            commands.append( STARTUP_CMD_TOKEN_SEPARATOR_ );
        } // End if.

        // Append the startup mode.
        commands.append( getStartup() );

        // Add the separator in case both the startup mode and the mount mode are specified.
        commands.append( STARTUP_CMD_TOKEN_SEPARATOR_ );

        // Append the mount mode.
        commands.append( getMount() );
        
        // Append the system end of line character.
        commands.append( System.getProperty( "line.separator" ) );

        // Task input file. This contains detailed task commands.
        inputFiles[ 0 ] = new TaskInputFile( commands.toString().getBytes() );

        // Return.
        return inputFiles;
    } // End of getV1TaskInputFiles.


    /**
     * Returns Task Scripts And Parameters in a V1 Task Input Parameters as a string array.
     * 1st parameter is the connect string built from the overriden database credential and the target name.
     * 2nd parameter is the role.
     * @return Task Input Parameters as a string array.
     **/
    public String[] getV1TaskParameters() 
    {
        // Get the overriden db credential.
        DatabaseCredentials cred = getOverridenCredential();
        
        // Get the target name of the target.
        String targetName = new String( getSystemParameter( "TARGETNAME" ) );

        // Connect string accordingly.
        String connectString = new StringBuffer( String.valueOf( cred.getUsername() ) ).append( "/" )
                                                                     .append( cred.getPassword() )
                                                                     .append( "@" )
                                                                     .append( targetName )
                                                                     .toString();

        // Populate the parameter of "<ConnectString, Role>".
        String[] inputParameters = new String[]{ connectString, 
                                                 cred.getRole() // Role of the credential used to connect.
                                               };

        // Return.
        return inputParameters;
    } // End of getV1TaskParameters.
    

    /**
     * Returns Task Script for V1 to run as a string.
     * @return Task Script for V1 to run as a string.
     **/
    public String getV1TaskScript()
    {
        // Call the V1Task helper class for assistance.
        return V1TranslatorHelper.getBackendScript( super.getTaskName() );
    } // End of getV1TaskScript.


    /**
     * Read the task instance in a customized way.
     *
     * @param ois the ObjectInput instance to read the object
     * @exception IOException any IO exception
     * @exception ClassNotFoundException no class
     **/
    public void readExternal( ObjectInput ois )
        throws IOException, ClassNotFoundException
    {
        // Read in the flag indicating the overriding option.
        setOverride( (String) ois.readObject() );

        // Read in the database credential.
        m_credentials.setCredential( (byte[]) ois.readObject() );
                
        // Read in the mount option.
        setMount( (String) ois.readObject() );

        // Read in the restrict connections option.
        setRestrictConnections( (String) ois.readObject() );

        // Read in the forcestartup option.
        setForceStartup( (String) ois.readObject() );

        // Read in the database parameter file.
        setParameterFile( (String) ois.readObject() );

        // Read in the startup option.
        setStartup( (String) ois.readObject() );
    } // End of readExternal.


    /**
     * Set the flag of force startup.
     *
     * @param forceStartup The flag of force startup.
     **/
    public final void setForceStartup( String forceStartup )
    {
        // Stored as text; getV1TaskInputFiles treats only "true", ignoring case, as set.
        m_forceStartup = forceStartup;
    } // End of setForceStartup.


    /**
     * Set the flag of mount.
     *
     * @param mount The flag of mount.
     **/
    public final void setMount( String mount )
    {
        // Not validated; the value lands in the startup command as given.
        m_mount = mount;
    } // End of setMount.


    /**
     * Set the overriding credential option.
     *
     * @param override The overriding credential option.
     **/
    public final void setOverride( String override )
    {
        // Compared with "false" exactly, so any other value counts as overriding the system
        // credentials.
        m_override = override;
    } // End of setOverride.


    /**
     * Set the database parameter file.
     *
     * @param parameterFile The file path.
     **/
    public final void setParameterFile( String parameterFile )
    {
        // set the value.
        m_parameterFile = parameterFile;
    } // End of setParameterFile.


    /**
     * Set database password.
     *
     * @param password The database password.
     **/
    public final void setPassword( String password )
    {
        // Changes the user-assigned credential, which is used only when override is not "false".
        m_credentials.setPassword( password );
    } // End of setPassword.


    /**
     * Set the restrict connections flag.
     *
     * @param restrictConns The restrict connections flag.
     **/
    public final void setRestrictConnections( String restrictConns )
    {
        // Stored as text; only "true", ignoring case, adds RESTRICT to the command.
        m_restrictConns = restrictConns;
    } // End of setRestrictConnections.


    /**
     * Set database role.
     *
     * @param role The role.
     **/
    public final void setRole( String role )
    {
        // Stored as given; a "NORMAL" role is blanked only in the credential built for connecting.
        m_credentials.setRole( role );
    } // End of setRole


    /**
     * Set the startup options.
     *
     * @param startup The startup options.
     **/
    public final void setStartup( String startup )
    {
        // Placed after the parameter file and before the mount mode in the command line.
        m_startup = startup;
    } // End of setStartup.


    /**
     * Set database username.
     *
     * @param username The database username.
     **/
    public final void setUsername( String username )
    {
        // Used in the connect string only when override is not "false".
        m_credentials.setUsername( username );
    } // End of setUsername.


    /**
     * Validate this instance to make sure that all settings are OK.
     *
     * @return The defect report.
     **/
    public Object validate()
    {
        // Return.
        return null;
    } // End of validate.


    /**
     * Write the task instance in a customized way.
     *
     * @param oos the ObjectOutput instance to write the object
     * @exception IOException any IO exception
     **/
    public void writeExternal( ObjectOutput oos )
        throws IOException
    {
        // Request for login credentials only when override option is false.
        if( getOverride().equals( "false" ) )
        {
            // Get Credentials.
            super.requestSystemParameter( "CREDENTIALS" );
        }
        else
        {
            // Remove Credentials.
            super.removeSystemParameter( "CREDENTIALS" );
        } // End if.

        // Write out the flag indicating the overriding option.
        oos.writeObject( getOverride() );

         // Write out the database credential.
        oos.writeObject( m_credentials.getCredential() );

        // Write out the mount option.
        oos.writeObject( getMount() );

        // Write out the restrict connections option.
        oos.writeObject( getRestrictConnections() );

        // Write out the forcestartup option.
        oos.writeObject( getForceStartup() );

        // Write out the database parameter file.
        oos.writeObject( getParameterFile() );

        // Write out the startup option.
        oos.writeObject( getStartup() );
    } // End of writeExternal.
} // End of class Startup

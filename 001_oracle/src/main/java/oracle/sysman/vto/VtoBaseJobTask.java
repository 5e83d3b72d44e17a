/*
 * Externalizable host job task that carries a Tcl script, a parameter string, input files,
 * attribute bytes and database credentials, and translates them to the V1 task form. The override
 * flag picks where credentials come from: "false" in any case means the system CREDENTIALS
 * parameter, any other value means the username, password and role stored in this object.
 * writeExternal requests or drops that system parameter to match, then writes six objects in a
 * fixed order that readExternal reads back the same way, so both must change together.
 */
package oracle.sysman.vto;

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

public class VtoBaseJobTask extends Task implements V1TaskTranslator {

    /**
     * If the name is rejected the exception is only printed, and TARGETNAME is then not requested
     * either.
     */
    public VtoBaseJobTask( String taskName, String taskSubType ) {
        super();
        
        try {
            setTaskName( new TaskName( "oracle", "host", taskName, taskSubType ) );
            super.requestSystemParameter( "TARGETNAME" );
        }
        catch( InvalidTaskNameException ex ) {
            ex.printStackTrace();
        }
    }
    
    public byte[] getAttributes() {
        return m_attributes;
    }
    
    public String[] getInputFiles() {
        return m_inputFiles;
    }

    public final String getOverride() {
        return m_override;
    }

    /**
     * Returns a new DatabaseCredentials on each call; in the "false" case with no CREDENTIALS
     * parameter it stays as constructed. The override must not be null, since it is compared
     * directly.
     */
    public final DatabaseCredentials getOverridenCredential() {
        DatabaseCredentials cred = new DatabaseCredentials();

        if( getOverride().equalsIgnoreCase( "false" ) == true ) {
            byte[] dbCred = super.getSystemParameter( "CREDENTIALS" );

            if( dbCred != null ) {
                cred.setCredential( dbCred );
            }            
        }
        else {
            cred.setUsername( m_credentials.getUsername() );
            cred.setPassword( m_credentials.getPassword() );
            cred.setRole( m_credentials.getRole() );
        }

        return cred;
    }

    public String getParameters() {
        return m_parameters;
    }

    public final String getPassword() {
        return m_credentials.getPassword();
    }

    public final String getRole() {
        return m_credentials.getRole();
    }

    public String getTCLScript() {
        return m_script;
    }

    public final String getUsername() {
        return m_credentials.getUsername();
    }

    /**
     * Converts each input string with the platform default charset; the default empty array gives
     * an empty result.
     */
    public TaskInputFile[] getV1TaskInputFiles() {
        String[] files = this.getInputFiles();
        TaskInputFile[] v1files = new TaskInputFile[files.length];
        for( int i = 0; i < v1files.length; i++ )
            v1files[i] = new TaskInputFile( files[i].getBytes() );
        return v1files; 
    }

    /**
     * Builds a single parameter from the parameters, user/password and role separated by spaces:
     * parameters "a b", user "u", password "p" and role "r" give "a b u/p r" before
     * protectParameter.
     */
    public String[] getV1TaskParameters() {
        String[] v1parameters = new String[1];
        
        DatabaseCredentials cred = getOverridenCredential();

        v1parameters[0] = 
            V1TranslatorHelper.protectParameter( 
                getParameters()+" "+
                cred.getUsername()+"/"+cred.getPassword()+" "+cred.getRole() );
        return v1parameters;
    }

    /**
     * The prefix makes a script that receives exactly one argument split it into a list and reset
     * argc, so a single combined parameter is seen as separate arguments.
     */
    public String getV1TaskScript() {
        String tclBody = TCL_SCRIPT_PREFIX_ + getTCLScript();
        return tclBody;
    }

    /**
     * Reads in the exact order writeExternal writes; the casts fail if a stream has another
     * layout.
     */
    public void readExternal( ObjectInput in ) 
        throws IOException, ClassNotFoundException {

        setParameters( (String)in.readObject() );
        setTCLScript( (String)in.readObject() );
        setInputFiles( (String[])in.readObject() );
        setAttributes( (byte[])in.readObject() );
        setOverride( (String)in.readObject() );
        // Credentials are restored from one byte array through setCredential rather than as
        // separate fields.
        m_credentials.setCredential( (byte[])in.readObject() );
    }

    public void setAttributes( byte[] attributes ) {
        m_attributes = attributes;
    }

    public void setInputFiles( String[] inputFiles ) {
        m_inputFiles = inputFiles;
    }

    public final void setOverride( String override ) {
        m_override = override;
    }

    public void setParameters( String parameters ) {
        m_parameters = parameters;
    }

    public final void setPassword( String password ) {
        m_credentials.setPassword( password );
    }

    public final void setRole( String role ) {
        m_credentials.setRole( role );
    }

    public void setTCLScript( String script ) {
        m_script = script;
    }

    public final void setUsername( String username ) {
        m_credentials.setUsername( username );
    }

    public Object validate() {
        return null;
    }

    /**
     * The system parameter request is updated before the fields are written so the task asks for
     * stored credentials only when the override is off.
     */
    public void writeExternal( ObjectOutput out ) throws IOException {
        if( getOverride().equalsIgnoreCase( "false" ) == true ) {
            super.requestSystemParameter( "CREDENTIALS" );
        }
        else {
            super.removeSystemParameter( "CREDENTIALS" );
        }
        out.writeObject( getParameters() );
        out.writeObject( getTCLScript() ); 
        out.writeObject( getInputFiles() );
        out.writeObject( getAttributes() );
        out.writeObject( getOverride() );
        out.writeObject( m_credentials.getCredential() ); 
    }

    private byte[] m_attributes = null;
    private DatabaseCredentials m_credentials = new DatabaseCredentials();
    /**
     * These defaults let the V1 translation methods run on a fresh task: no input files, override
     * off, and empty parameters and script.
     */
    private String [] m_inputFiles = {};
    private String m_override = "false";
    private String m_parameters = "";
    private String m_script = "";
    private static final String TCL_SCRIPT_PREFIX_ = 
        "# ORASMP V2 TCL TASK CODE SNIPPET ** BEGIN\n" +
        "# For setting up the parameters as argv\n" +
        "\t if {$argc == 1} {\n" +
        "\t\t set argv [lindex $argv 0]\n" +
        "\t\t set argc [llength $argv]\n" +
        "\t }\n" +
        "# ORASMP V2 TCL TASK CODE SNIPPET ** END\n";
}

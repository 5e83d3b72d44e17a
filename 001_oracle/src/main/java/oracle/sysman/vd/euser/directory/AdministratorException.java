package oracle.sysman.vd.euser.directory;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Extends ClientException, but keeps its own private error code and message fields. The getters in
 * this class therefore read these fields, not the ones held by ClientException.
 */
public class AdministratorException extends ClientException
{
    /**
     * Stays 0 unless the (int, provider) constructor or setError assigns it.
     */
    private int m_error = 0;
    /**
     * Stays null for the no-argument and String constructors. With the String constructor, the
     * text is available only through getMessage().
     */
    private String m_errorMessage = null;
    /**
    *	 throw  Exception. No error or message is set
    */
    public AdministratorException(){}
    /**
    @param error the error
    */
    public AdministratorException( int error, final ErrorMessageProvider errorMessageProvider )
    {
	// The code is stored first, because the next line looks up its text through the provider.
	m_error = error;
        // The provider must be non-null, since it is dereferenced here. The text is kept only in
        // this field and is not passed to super, so getMessage() returns null for exceptions built
        // this way.
        m_errorMessage = errorMessageProvider.getErrorMessage( m_error );
	debug( "AdministratorException: [" + m_errorMessage + "]" );
    }//end AdministratorException( error )
    /**
    @param msg The exception message
    */
    public AdministratorException( final String msg )
    {
	// The message goes only to Exception. getErrorMessage() still returns null and getError()
	// returns 0.
	super( msg );
    }//end AdministratorException( msg )
    
    /**
    @param errorMessage the error message
    */
    public AdministratorException( String errorMessage, final ErrorMessageProvider errorMessageProvider )
    {
        // The message becomes the provider's general prefix, then " : ", then the given text. The
        // error code stays 0, and the provider must be non-null.
        m_errorMessage = errorMessageProvider.getGeneralErrorMessage() + 
                         " : " + errorMessage;
    }//end AdministratorException( errorMessage, errorMessageProvider )
    
    private void debug( String msg ){
	AdminTRACE.out( "AdministratorException: " + msg );
    }
    
    public int getError(){ return m_error; }
    
    public String getErrorMessage(){ return m_errorMessage; }
    
    /**
     * This is the only way to set the code after construction. ClientException has no such setter.
     */
    public void setError( int error ){ m_error = error; }
    
    public String toString(){
	// Produces "code-message". A default-constructed instance gives "0-null".
	return m_error + "-" + m_errorMessage;
    };
    
}

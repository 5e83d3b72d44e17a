package oracle.sysman.vd.euser.directory;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Base for all directory errors. It carries an optional numeric code and a provider-built message,
 * separate from Exception's own message.
 */
public class ClientException extends Exception
{
    private int m_error = 0;
    private String m_errorMessage = null;
    /**
    *	 throw  Exception. No error or message is set
    */
    public ClientException(){}
    /**
    @param error the error
    */
    public ClientException( int error, final ErrorMessageProvider errorMessageProvider )
    {
	m_error = error;
	    
        // The provider must be non-null. The text is stored here and not passed to super, so
        // getMessage() returns null.
        m_errorMessage = errorMessageProvider.getErrorMessage( m_error );
	debug( "ClientException: [" + m_errorMessage + "]" );
    }//end ClientException( error )
    /**
    @param msg The exception message
    */
    public ClientException( final String msg )
    {
	// Only Exception's message is set here. getErrorMessage() returns null and getError() returns
	// 0.
	super( msg );
    }//end ClientException( msg )
    
    /**
    @param errorMessage the error message
    */
    public ClientException( String errorMessage, final ErrorMessageProvider errorMessageProvider )
    {
        // The message is the general prefix, then " : ", then the given text. The error code stays
        // 0.
        m_errorMessage = errorMessageProvider.getGeneralErrorMessage() + 
                         " : " + errorMessage;
    }//end ClientException( errorMessage, errorMessageProvider )
    
    private void debug( String msg )
    {
	AdminTRACE.out( "ClientException: " + msg );
    }
    
    public int getError(){ return m_error; }
    
    public String getErrorMessage(){ return m_errorMessage; }
}

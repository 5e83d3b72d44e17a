/*
 * Repository exception that can carry another RepositoryActionException and takes its user text
 * and long text from it. getUserMessage uses the nested exception's user message, then its plain
 * message, then this exception's own message, and formats the result through entry "5014" of the
 * "Vboe" bundle. toString appends the nested exception's text after a newline and a dash. main
 * shows sample instances in alert dialogs.
 */
package oracle.sysman.migration.v21;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryExceptionAlert;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class RegistryMigrationException extends RepositoryActionException
{
	private RepositoryActionException m_nestedException	=	null;

	public RegistryMigrationException()
	{
	}

	public RegistryMigrationException( String message )
	{
		super( message );
	}

	public RegistryMigrationException( String message, RepositoryActionException exception )
	{
		super( message );
		m_nestedException = exception;
	}

	/**
	 * Sets no message, so getMessage stays null and toString falls back to super.toString().
	 */
	public RegistryMigrationException( RepositoryActionException exception )
	{
		m_nestedException = exception;
	}

	public RepositoryActionException getException()
	{
		return m_nestedException;
	}

	/**
	 * Returns null when no exception is nested.
	 */
	public String getLongText()
	{
		if ( getException() == null )
			return null;

		return getException().getLongText();
	}

	public String getUserMessage()
	{
		MessageBundle messageBundle = new MessageBundle( "Vboe" );

		String sMessage = null;

		RepositoryActionException nestedException = getException();

        // The nested exception's text takes precedence over this exception's own message, even
        // when both are set.
        if( nestedException != null )
        {
            sMessage = nestedException.getUserMessage();
            if( sMessage == null )
                sMessage = nestedException.getMessage();
        }
        else
            sMessage = this.getMessage();

        // An empty string rather than null is passed as the format argument.
        if (sMessage == null)
            sMessage = "";

		return messageBundle.getMessage( "5014", false, new String[] { sMessage } );
	}

    // Test harness only
    public static void main( String args[] )
    {
        showAlert(new RegistryMigrationException());
        showAlert(new RegistryMigrationException( "This is a message" ));

        VdbSQLException vdbSQLE = new VdbSQLException( "Message", 1014, Vdb.InvalidConnectString, "");
        SQLException e1 = new SQLException( vdbSQLE );
        showAlert( new RegistryMigrationException( e1 ));

        VdbLostConnectionException lce = new VdbLostConnectionException( "Another message", 1034);
        LostConnectionException e2 = new LostConnectionException( lce );
        showAlert( new RegistryMigrationException( e2 ) );
    }

    /**
     * Opens the alert with no parent frame, runs it, then disposes of it.
     */
    private static void showAlert(RegistryMigrationException exception)
    {
        RepositoryExceptionAlert alert = new RepositoryExceptionAlert((java.awt.Frame) null, exception);
        alert.runAlert();
        alert.dispose();
    }

    public String toString()
    {
        String message = this.getMessage();
        if(message == null)
            message = super.toString();
        if(getException() == null)
            return message;
        // For example this gives "msg", then a newline, "-", and the nested exception's toString.
        return (new StringBuffer()).append(message).append("\n").append("-").append(getException().toString()).toString();
    }
}

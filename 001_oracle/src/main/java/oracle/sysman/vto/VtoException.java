package oracle.sysman.vto;

/**
 * Error raised by the client views of database objects; carries a message for the user.
 */
public class VtoException extends oracle.sysman.emSDK.adminObj.client.GuiException
{
    /**
     * Creates the exception with no message; the other constructor passes its text on to
     * GuiException.
     */
    public VtoException()
    {
        super();
    }

    public VtoException(String message)
    {
        super(message);
    }
}

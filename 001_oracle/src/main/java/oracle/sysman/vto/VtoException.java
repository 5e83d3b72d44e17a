package oracle.sysman.vto;

/**
 * Error raised by the client views of database objects; carries a message for the user.
 */
public class VtoException extends Exception
{
    public VtoException()
    {
        super();
    }

    public VtoException(String message)
    {
        super(message);
    }
}

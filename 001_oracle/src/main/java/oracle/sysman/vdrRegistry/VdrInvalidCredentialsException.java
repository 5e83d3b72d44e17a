/*
 * Plain checked exception, optionally with a message; it adds no state.
 */
package oracle.sysman.vdrRegistry;

public class VdrInvalidCredentialsException extends Exception
{
    public VdrInvalidCredentialsException()
    {
    }

    public VdrInvalidCredentialsException(String message)
    {
        super(message);
    }
}

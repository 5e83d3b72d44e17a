/*
 * Plain checked exception with an optional message and no fields of its own.
 */
package oracle.sysman.vdrRegistry;

public class VdrInitializationException extends Exception
{
    public VdrInitializationException()
    {
    }

    public VdrInitializationException(String message)
    {
        super(message);
    }
}

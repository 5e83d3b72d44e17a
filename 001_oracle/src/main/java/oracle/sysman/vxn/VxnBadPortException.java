/*
 * Checked exception that carries only a message string, nothing more.
 */
package oracle.sysman.vxn;

public class VxnBadPortException extends Exception
{
    public VxnBadPortException(String message)
    {
        super(message);
    }
}

/*
 * Checked exception carrying a message, thrown when selection helper checks fail.
 */
package oracle.sysman.vtcConsole.vtcx;

public class VtcxSelectionException extends Exception
{
    public VtcxSelectionException(String message)
    {
        super(message);
    }
}

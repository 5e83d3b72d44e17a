package oracle.sysman.vtz;

/**
 * A change manager page that could not be shown.
 */
public class VtzException extends Exception
{
}

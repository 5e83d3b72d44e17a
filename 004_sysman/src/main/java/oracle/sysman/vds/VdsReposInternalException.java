package oracle.sysman.vds;

/**
 * This exception is thrown if repository is internally corrupted.
 */
public class VdsReposInternalException extends Exception 
{
    /**
     * Constructor
     */
    public VdsReposInternalException(String message)
    {
        // Checked exception. The message is returned by getMessage().
        super(message);
    }
}

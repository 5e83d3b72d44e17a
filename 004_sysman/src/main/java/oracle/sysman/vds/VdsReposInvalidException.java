package oracle.sysman.vds;

/**
 * This exception is thrown if anything with the repository itself goes wrong. 
 */
public class VdsReposInvalidException extends Exception 
{
    /**
     * Constructor
     */
    public VdsReposInvalidException(String message)
    {
        // Checked exception. The message is returned by getMessage().
        super(message);
    }
}

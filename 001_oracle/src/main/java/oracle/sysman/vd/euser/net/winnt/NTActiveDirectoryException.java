package oracle.sysman.vd.euser.net.winnt;

/**
 * NTActiveDirectoryException:
 *
 *   This class represents an exception thrown by the NTActiveDirectory class.
 *   It contains public static constant integers describing the exception
 *   thrown and their meanings.
 */
public class NTActiveDirectoryException extends Throwable {

   /*
    * No error
    */
    public static final int ERROR_OK = 0;

   /*
    * Out of memory
    */
    public static final int ERROR_NOMEM = 100;

   /*
    * Failure
    */
    public static final int ERROR_FAIL = -1;


    /**
     * The actual errno code
     */
    public int errno = ERROR_FAIL;


    /**
     * Constructor
     * @param -- errno code representing exception encountered
     *
     * Constructs a new error exception
     */
    public NTActiveDirectoryException(int errno ) {
        // This extends Throwable rather than Exception, so a handler catching Exception does not
        // catch it. errno starts as ERROR_FAIL, but this constructor always overwrites it.
        this.errno = errno;
    }

}

/*
 * Checked exception that carries a numeric hint classifying the failure, with the unknown value -1
 * as the default.
 */
package oracle.sysman.vt.euser.base;

public class BasePropertyPageException extends Exception
{
    // exception hints
    public static int BASE_PROPERTY_PAGE_UNKNOWN = -1;
    public static int BASE_PROPERTY_PAGE_CONNECT_REQUIRED = 0;
    public static int BASE_PROPERTY_PAGE_NODATA = 1;
    public static int BASE_PROPERTY_PAGE_SERVER_ERROR = 2;
    public static int BASE_PROPERTY_PAGE_REFUSED = 3;
    public static int BASE_PROPERTY_PAGE_CONFIG = 4;
    public static int BASE_PROPERTY_PAGE_FATAL = 5;
    public static int BASE_PROPERTY_PAGE_OPEN_WALLET_NEEDED = 6;
    public static int BASE_PROPERTY_PAGE_OPEN_WALLET_FAILED = 7;
    /**
     * One more than the highest defined hint; used only as the upper bound in the constructor.
     */
    private static int BASE_PROPERTY_PAGE_NUMHINTS = 8;

    public int hint = BASE_PROPERTY_PAGE_UNKNOWN;

    public BasePropertyPageException()
    {
    }

    public BasePropertyPageException(String msg)
    {
        super(msg);
        hint = BASE_PROPERTY_PAGE_UNKNOWN;
    }

    public BasePropertyPageException(String msg, int hint)
    {
        super(msg);
        // Values below the hint count are kept and others become unknown: 3 stays 3 and 9 becomes
        // -1, while a negative value such as -5 also passes this test and is stored unchanged.
        if (hint < BASE_PROPERTY_PAGE_NUMHINTS)
        {
            this.hint = hint;
        }
        else
        {
            this.hint = BASE_PROPERTY_PAGE_UNKNOWN;
        }
    }
}

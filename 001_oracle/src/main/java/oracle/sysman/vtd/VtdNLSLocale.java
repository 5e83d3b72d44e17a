package oracle.sysman.vtd;

import oracle.gss.util.NLSLocale;

/**
 * Maps database character set names to Java charset names for the data gatherer clients.
 */
public class VtdNLSLocale
{
    private static VtdNLSLocale s_instance;

    /**
     * One shared instance, made on first use; synchronized so concurrent first calls get the same
     * object.
     */
    public static synchronized VtdNLSLocale getInstance()
    {
        if (s_instance == null)
            s_instance = new VtdNLSLocale();
        return s_instance;
    }

    /** The Java name of database character set charSet (e.g. "WE8ISO8859P1"). */
    public String getJavaCharset(String charSet)
    {
        // Each call goes to NLSLocale's shared instance; this class keeps no state of its own.
        return NLSLocale.getInstance().getJavaCharset(charSet);
    }
}

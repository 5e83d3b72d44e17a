/*
 * Holds package-wide trace switches and shared constants. ERROR always writes through VxxtTRACE,
 * TRACE writes only when DEBUG or VERBOSE_DEBUG is set, and VERBOSE_TRACE writes only when
 * VERBOSE_DEBUG is set.
 */
package oracle.sysman.vdd;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Vdd
{

    /**
     * VddReliabilityService.killService compares the current thread's name with this value to
     * decide whether to stop its retrieval thread.
     */
    static public String  RepConnLost            = "Repository_Connection_Lost";
    static public int     SCHEDULEJOB            = 1;
    static public int     EVENTREQUEST           = 2;
    static public int     NOTIFICATION           = 3;

    static public boolean DEBUG                  = false;
    static public boolean VERBOSE_DEBUG          = false;

    static public void ERROR(java.lang.String message)
    {
        VxxtTRACE.out("ERROR: " + message, 15);
    }

    static public void TRACE(java.lang.String message)
    {
        if (DEBUG || VERBOSE_DEBUG) VxxtTRACE.out(message, 3);
    }

    static public void TRACE(Throwable t)
    {
        if (DEBUG || VERBOSE_DEBUG) VxxtTRACE.stackTrace(t);
    }

    static public void VERBOSE_TRACE(java.lang.String message)
    {
        if (VERBOSE_DEBUG) VxxtTRACE.out(message, 2);
    }

}

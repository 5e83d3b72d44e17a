/*
 * Static wrappers over VxxtTRACE.out. Errors and warnings are always written, with a prefix and a
 * fixed level each, while the plain and code traces depend on the DEBUG flag.
 */
package oracle.sysman.vdg;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Trace helpers of the agent gateway; trace and traceCode print only with -DVDG_DEBUG=true.
 */
public class VdgDebug
{
    /**
     * Boolean.getBoolean reads the system property once, when the class loads. The field is public
     * and non-final, so it can also be changed at run time.
     */
    static public boolean DEBUG = Boolean.getBoolean("VDG_DEBUG");

    static public void error(String message)
    {
        VxxtTRACE.out("ERROR: " + message, 15);
    }

    static public void warn(String message)
    {
        VxxtTRACE.out("WARNING: " + message, 8);
    }

    static public void trace(String message)
    {
        if (DEBUG) VxxtTRACE.out(message, 3);
    }

    /**
     * The always argument prints even when DEBUG is off, at the level the caller chooses.
     */
    static public void trace(String message, boolean always, int level)
    {
        if (DEBUG || always) VxxtTRACE.out(message, level);
    }

    static public void traceCode(String message)
    {
        if (DEBUG) VxxtTRACE.out(message, 2);
    }
}

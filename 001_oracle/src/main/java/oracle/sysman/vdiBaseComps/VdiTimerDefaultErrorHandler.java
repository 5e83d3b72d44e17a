package oracle.sysman.vdiBaseComps;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Error handler of timers created without one: the error goes to the trace.
 */
class VdiTimerDefaultErrorHandler implements VdiTimerErrorHandler
{
    public void handleError(String message, VdiTimer timer)
    {
        // Traced at level 16 and nothing more; the timer is not touched here.
        VxxtTRACE.out(message, 16);
    }
}

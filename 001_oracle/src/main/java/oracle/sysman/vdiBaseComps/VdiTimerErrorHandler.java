package oracle.sysman.vdiBaseComps;

/**
 * Told by a VdiTimer when it can no longer run its listeners.
 */
public interface VdiTimerErrorHandler
{
    /**
     * timer names the one that failed, so one handler can serve several timers.
     */
    public void handleError(String message, VdiTimer timer);
}

package oracle.sysman.vxx.vxxc;

/** Called by a VxxcTimer at each tick. */
public interface VxxcTimerEvent {
    /**
     * Runs on the timer's thread, outside its lock; runtime exceptions are traced.
     */
    void fire(VxxcTimer timer);
}

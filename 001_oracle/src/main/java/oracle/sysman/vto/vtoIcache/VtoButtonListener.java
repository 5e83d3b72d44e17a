package oracle.sysman.vto.vtoIcache;

/** Callbacks for the OK and Cancel buttons of VtoButtonBar. */
public interface VtoButtonListener
{
  /**
   * Runs on the event thread. Anything thrown here is shown by VtoButtonBar, not propagated.
   */
  public void OKActivated();
  public void cancelActivated();
}

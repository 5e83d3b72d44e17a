package oracle.sysman.sdo.sdox;

/** What the OK and Cancel buttons of an SdoxButtonBar call. */
public interface SdoxButtonListener
{
  /**
   * Called on the AWT event thread by SdoxButtonBar. Anything thrown is shown in an exception box
   * over the frame.
   */
  public void OKActivated();

  public void cancelActivated();
}

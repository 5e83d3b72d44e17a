package oracle.sysman.sdo.sdoa;

/** Shows the canvas's messages: on the status line, or in the tips window. */
public interface SdoaNotifyUserListener extends java.util.EventListener
{
  /**
   * Both methods receive the same event type; only where the message shows differs.
   */
  public void statusChanged(SdoaNotifyUserEvent event);

  public void tooltipNeeded(SdoaNotifyUserEvent event);
}

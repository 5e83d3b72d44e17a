package oracle.sysman.sdo.sdoa;

/** Told when the user changes how the canvas draws. */
public interface SdoaDisplayOptionsListener extends java.util.EventListener
{
  /**
   * When drawNoWarn is true, the canvas draws without asking first.
   */
  public void drawNoWarnChanged(boolean drawNoWarn);

  public void drawOnZoomChanged(boolean drawOnZoom);
}

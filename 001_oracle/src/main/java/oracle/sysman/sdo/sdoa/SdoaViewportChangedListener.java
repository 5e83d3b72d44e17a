package oracle.sysman.sdo.sdoa;

/** Told when the drawing canvas shows another part of the layer. */
public interface SdoaViewportChangedListener extends java.util.EventListener
{
  /**
   * Called with the new viewport and whether it is the full extent.
   */
  public void viewportChanged(SdoaViewportChangedEvent event);
}

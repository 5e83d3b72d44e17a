package oracle.sysman.sdo.sdoa;

/** Told when the display's current layer, its queries or its tile layers change. */
public interface SdoaDisplayStateChangedListener extends java.util.EventListener
{
  /**
   * Only the getters that match the event's id carry meaningful values.
   */
  public void currentLayerChanged(SdoaDisplayStateChangedEvent event);

  public void displayStateChanged(SdoaDisplayStateChangedEvent event);

  public void tilesRemoved(SdoaDisplayStateChangedEvent event);
}

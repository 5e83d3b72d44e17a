package oracle.sysman.sdo.sdoa;

/** Told when the geometry selected in a SdoaSelectGeometryContainer changes. */
public interface SdoaGeometryChangedListener extends java.util.EventListener
{
  /**
   * Implementers recheck whatever depends on the selection, such as whether OK may be enabled.
   */
  public void attributeChanged();
}

package oracle.sysman.vtaGallery.masterComponent;

import java.awt.AWTEvent;

/**
 * This is a selection changed event for a master component
 * @see VTAMasterListener
 */
public class VTAMasterEvent extends AWTEvent {

  /**
   * event ID base
   */
  private static final int _VTAMASTER_BASE_EVENT = 2000;

  /**
   * This event is fired before a selection change occurs
   */
  public static final int SELECTION_CHANGING = _VTAMASTER_BASE_EVENT + 0;

  /**
   * This event is fired after a selection change
   */
  public static final int SELECTION_CHANGED = _VTAMASTER_BASE_EVENT + 1;

  /**
   * The currently selected item.
   */
  private Object _item;

  /**
   * construct a master list event
   * @param src the source of this event
   * @param id the id of this event
   */
  public VTAMasterEvent(Object src, int id, Object item) {
    // The id should be SELECTION_CHANGING or SELECTION_CHANGED; both sit above the base so they
    // stay apart from other event ids.
    super(src, id);
    this._item = item;
  }

  /**
   * Returns the item passed at construction, which may be null.
   */
  public Object getItem() {
    return _item;
  }
}

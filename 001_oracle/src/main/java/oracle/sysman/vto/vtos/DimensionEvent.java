package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

/**
 * This is the event class describing levels and hierarchies being
 * added to or removed from a <code>SMUIDimension</code>.
 *
 * <h1>Class Hierarchy</h1>
 * <pre>
 * java.lang.Object
 * |
 * +---java.util.EventObject
 *     |
 *     +---java.awt.AWTEvent
 *         |
 *         +---oracle.sysman.vto.vtos.DimensionEvent
 * </pre>
 *
 * @see DimensionEditor
 */
public class DimensionEvent
  extends AWTEvent
{
  // -----------------------------------------------------------------------
  // Instance Variables ---------------------------------------------------
  // -----------------------------------------------------------------------

  private int    _index;
  /**
   * Holds either an SMUILevel or an SMUIHierarchy; which one is set is fixed by the event id the
   * constructor accepted.
   */
  private Object _item;

  // -----------------------------------------------------------------------
  // Constants ------------------------------------------------------------
  // -----------------------------------------------------------------------

  // event id's always start at 2000

  private static final int _START = 2000;

  // -----------------------------------------------------------------------
  // Event Constants ------------------------------------------------------
  // -----------------------------------------------------------------------

  /**
   * Indicates that a SMUILevel has been added to the current dimension.
   * Access <code>getLevel()</code> to get a reference to it.
   */
  public static final int LEVEL_ADDED = _START;

  /**
   * Indicates that a SMUILevel has been removed from the current dimension.
   * Access <code>getLevel()</code> to get a reference to it.
   */
  public static final int LEVEL_REMOVED = _START + 1;

  /**
   * Indicates that a SMUIHierarchy has been added to the current dimension.
   * Access <code>getHierarchy()</code> to get a reference to it.
   */
  public static final int HIERARCHY_ADDED = _START + 2;

  /**
   * Indicates that a SMUIHierarchy has been removed from the current dimension.
   * Access <code>getHierarchy()</code> to get a reference to it.
   */
  public static final int HIERARCHY_REMOVED = _START + 3;

  // -----------------------------------------------------------------------
  // Constructors ---------------------------------------------------------
  // -----------------------------------------------------------------------

  /**
   * This method is intended to be used when the id of the event is one of:
   * <UL>
   *   <LI>HIERARCHY_ADDED</LI>
   *   <LI>HIERARCHY_REMOVED</LI>
   * </UL>
   *
   * @param smuiDimension the dimension that caused this event
   * @param id the type of VTO event
   * @param smuiHierarchy the hierarchy presentation item that caused this event
   * @param index the index of the hierarchy that caused this event
   */
  public DimensionEvent(SMUIDimension smuiDimension,
                        int           id,
                        SMUIHierarchy smuiHierarchy,
                        int           index)
  {
    // The dimension becomes the event source, which getDimension casts back; the superclass
    // constructor runs before the id check.
    super(smuiDimension, id);

    // The hierarchy constructor accepts only the two hierarchy ids, so _item always holds a
    // hierarchy when the id is HIERARCHY_ADDED or HIERARCHY_REMOVED.
    if (   (id != HIERARCHY_ADDED)
        && (id != HIERARCHY_REMOVED)
       )
    {
      throw new IllegalArgumentException();
    }

    _index = index;
    _item  = smuiHierarchy;
  }

  /**
   * This method is intended to be used when the id of the event is one of:
   * <UL>
   *   <LI>LEVEL_ADDED</LI>
   *   <LI>LEVEL_REMOVED</LI>
   * </UL>
   *
   * @param smuiDimension the dimension that caused this event
   * @param id the type of VTO event
   * @param smuiLevel the level presentation item that caused this event
   * @param index the index of the level that caused this event
   */
  public DimensionEvent(SMUIDimension smuiDimension,
                        int           id,
                        SMUILevel     smuiLevel,
                        int           index)
  {
    // Ids run from 2000 to 2003, LEVEL_ADDED through HIERARCHY_REMOVED, each one above the last.
    super(smuiDimension, id);

    // The level constructor accepts only the two level ids, so a level is never stored under a
    // hierarchy id.
    if (   (id != LEVEL_ADDED)
        && (id != LEVEL_REMOVED)
       )
    {
      throw new IllegalArgumentException();
    }

    _index = index;
    _item  = smuiLevel;
  }

  // -----------------------------------------------------------------------
  // Public Accessors and Mutators ---------------------------------------
  // -----------------------------------------------------------------------

  /**
   * Get the dimension that will either be, or has been, affected by this event.
   */
  public SMUIDimension getDimension()
  {
    return (SMUIDimension) getSource();
  }

  /**
   * For all events, this method returns the index of the
   * level or hierarchy affected by the event.
   */
  public int getIndex()
  {
    return _index;
  }

  /**
   * For <code>LEVEL_ADDED</code> and <code>LEVEL_REMOVED</code> events,
   * this method returns a reference to the level affected by the event.
   */
  public SMUILevel getLevel()
  {
    // Only meaningful for level events; calling it on a hierarchy event throws ClassCastException
    // because _item holds a hierarchy.
    return (SMUILevel) _item;
  }

  /**
   * For <code>HIERARCHY_ADDED</code> and <code>HIERARCHY_REMOVED</code>
   * events, this method returns a reference to the hierarchy affected by the
   * event.
   */
  public SMUIHierarchy getHierarchy()
  {
    // Only meaningful for hierarchy events; calling it on a level event throws ClassCastException
    // because _item holds a level.
    return (SMUIHierarchy) _item;
  }
}

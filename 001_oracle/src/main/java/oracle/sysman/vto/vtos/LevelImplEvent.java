package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

/**
 * This event describes a change of the column list of a level.
 */
class LevelImplEvent extends AWTEvent {
  /**
   * Starting index for all of the column-modification events.
   */
  private static final int _START = 2000;
  /**
   * The listened-for event.
   */
  public static final int COLUMN_ADDED = _START;
  /**
   * The listened-for event.
   */
  public static final int COLUMN_REMOVED = _START + 1;
  /**
   * The column index for this event.
   */
  private int _index;
  /**
   * Creates a LevelImplEvent object to represent a column
   * event on a level.
   *
   * @param target the level that originates the event
   * @param id identifies the event
   * @param index where the column has been added or removed
   */
  public LevelImplEvent(LevelImpl target, int id, int index) {
    // Column event ids 2000 and 2001 share their values with the attribute event ids used in
    // LevelImpl. The two kinds are kept apart only by their separate event classes and listener
    // lists.
    super(target, id);
    _index = index;
  }
  /**
   * Creates a LevelImplEvent object to represent a column
   * event on a level.
   *
   * @param target the level that originates the event
   * @param id identifies the event
   * @param index where the column has been added or removed
   */
  public LevelImplEvent(SMUILevel target, int id, int index) {
    super(target, id);
    _index = index;
  }
  /**
   * Return the column index at which the change has occurred.
   */
  public int getIndex() { 
    return _index;
  }
  /**
   * Returns the SMUILevel object that originated the event.
   *
   * @return the Level object where this event originated.
   */
  public SMUILevel getLevel() {
    // The cast requires the source passed to the constructor to be an SMUILevel.
    return (SMUILevel) getSource();
  }
}

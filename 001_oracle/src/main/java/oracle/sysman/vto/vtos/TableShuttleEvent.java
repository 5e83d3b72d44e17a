package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

/**
 * A table shuttle event: TABLE_REMOVING (2000) is sent before a table leaves the selected side;
 * a listener that cancels it keeps the table there.
 */
public class TableShuttleEvent extends AWTEvent
{
  /**
   * Above AWTEvent.RESERVED_ID_MAX, the range AWT keeps for its own events.
   */
  public static final int TABLE_REMOVING = AWTEvent.RESERVED_ID_MAX + 1;

  public TableShuttleEvent(TableShuttle source, int id, SMUITable table)
  {
    super(source, id);
    _table = table;
  }

  public TableShuttle getTableShuttle()
  {
    return (TableShuttle)getSource();
  }

  public SMUITable getTable()
  {
    return _table;
  }

  public void cancel()
  {
    // Once set, the flag stays set; nothing here clears it.
    _cancelled = true;
  }

  public boolean isCancelled()
  {
    return _cancelled;
  }

  private SMUITable _table;
  private boolean _cancelled;
}

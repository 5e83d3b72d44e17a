/*
 * AWT event whose source is a schema, whose id is TABLE_ADDED or TABLE_REMOVED, and which carries
 * the index of the affected table.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

public
class SchemaEvent extends AWTEvent
{
  /**
   * Event ids for this class start from this base.
   */
  private static final int _START = 2000;

  public static final int TABLE_ADDED = _START;
  public static final int TABLE_REMOVED = _START + 1;
  private int _index;

  public SchemaEvent (SMUISchema schema, int id, int index)
  {
    super(schema, id);

    _index = index;
  }

  public int getIndex ()
  {
    return _index;
  }

  public SMUISchema getSchema ()
  {
    return (SMUISchema) getSource();
  }

}

/*
 * AWT event whose source is the level whose attributes changed, plus the position of the affected
 * attribute.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

public class LevelEvent extends AWTEvent
{

  /**
   * IDs start at 2000, above the range AWT reserves for its own event IDs.
   */
  private final static int _START = 2000;

  // Level modification events
  public final static int ATTRIBUTE_ADDED     = _START;
  public final static int ATTRIBUTE_REMOVED   = _START + 1;

  private int          _index;


/* * *
 *
 * Constructor
 *
 * * */

  public LevelEvent(final SMUILevel level, final int id, final int index)
  {

    super(level, id);

    _index = index;

  }


/* * *
 *
 * Public methods
 *
 * * */

  // Get index
  public int getIndex()
  {
    return _index;
  }


  // Get level
  public SMUILevel getLevel()
  {
    return (SMUILevel) getSource();
  }

}

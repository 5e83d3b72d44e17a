package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

/**
 * A database event class.
 */
public class DatabaseEvent extends AWTEvent
{
  //////////////////////////////////////////////////
  // Private Constants

  private static final int _START = AWTEvent.RESERVED_ID_MAX + 1;

  //////////////////////////////////////////////////
  // Public Constants

  /**
   * 2000: A schema was added.
   * @see oracle.sysman.vto.vtos.SMUISchema
   */
  public static final int SCHEMA_ADDED = _START;

  /**
   * 2001: A schema was removed.
   * @see oracle.sysman.vto.vtos.SMUISchema
   */
  public static final int SCHEMA_REMOVED = _START + 1;

  //////////////////////////////////////////////////
  // Constructors

  /**
   * Creates a new instance of <code>DatabaseEvent</code>.
   */
  public DatabaseEvent(SMUIDatabase source, int id, int index)
  {
    // The source must be an SMUIDatabase; getDatabase casts it back.
    super(source, id);
    _index = index;
  }

  //////////////////////////////////////////////////
  // Public Methods

  /**
   * Returns the source of this message as an <code>SMUIDatabase</code>.
   */
  public SMUIDatabase getDatabase()
  {
    return ((SMUIDatabase)getSource());
  }

  /**
   * Returns the model-specific index for this event.
   * For example, in an event describing a schema being added
   * to a database model the index will return the index
   * that the schema was added to.
   */
  public int getIndex()
  {
    // The index meaning depends on the event id; for SCHEMA_ADDED it is where the schema was
    // inserted.
    return (_index);
  }

  //////////////////////////////////////////////////
  // Member Variables

  private int _index;
}

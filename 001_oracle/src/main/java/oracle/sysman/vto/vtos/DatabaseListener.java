package oracle.sysman.vto.vtos;

import java.util.EventListener;

/**
 * A listener for changes to a database model.
 *
 * @see SMUISchema
 * @see SMUITable
 * @see SMUIColumn
 */
public interface DatabaseListener extends EventListener
{
  /**
   * Called when a schema is added to a database.
   *
   * @see SMUISchema
   */
  public void schemaAdded(DatabaseEvent event);

  /**
   * Called when a schema is removed from a database.
   *
   * @see SMUISchema
   */
  public void schemaRemoved(DatabaseEvent event);
}

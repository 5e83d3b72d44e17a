/*
 * Callbacks for tables added to or removed from a schema.
 */
package oracle.sysman.vto.vtos;

import java.util.EventListener;

public
interface SchemaListener extends EventListener
{
  public void tableAdded (SchemaEvent event);

  public void tableRemoved (SchemaEvent event);
}

package oracle.sysman.vto.verWkspc;

import java.util.EventListener;

/**
 * SchemaListener
 *
 */
public 
interface SchemaListener extends EventListener
{
    /**
     * schemaAdded
     *
     * @param e
     */
    public void schemaAdded(SchemaEvent e);

    /**
     * schemaRemoved
     *
     * @param e
     */
    public void schemaRemoved(SchemaEvent e);
}

/*
 * Receives a TableEvent through one callback for each of its two event ids.
 */
package oracle.sysman.vto.verWkspc;

import java.util.EventListener;

public interface TableListener extends EventListener {

     public void tableAdded(TableEvent event);
     
     public void tableRemoved( TableEvent event);

} //interface TableListener

/*
 * Declares a getter and setter for a boolean SQL pane state.
 */
package oracle.sysman.vto.vtos;

public interface VtosSaveDBConfigInterface
 {

   public abstract boolean getSQLPaneState();

   public abstract void setSQLPaneState(boolean sqlPaneState);

 }

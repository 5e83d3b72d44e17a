/*
 * Exposes the item strings currently held on a shuttle's destination side.
 */
package oracle.sysman.vto.olap;

public interface ShuttlePanel {
  public String[] getDestinationItems();
}

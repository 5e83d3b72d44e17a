/*
 * Declares one no-argument callback, handlePreSort, for implementers to supply.
 */
package oracle.sysman.vto.vtos;

public interface VtosDBPreSortListener
{
  public void handlePreSort();
}

/*
 * Operations interface that adds an owner getter to the base object operations.
 */
package oracle.sysman.vdiBaseComps;

public interface VdiMasObjectOperations extends oracle.sysman.vbo.VboObjectOperations
{
  public String getOwner();
}

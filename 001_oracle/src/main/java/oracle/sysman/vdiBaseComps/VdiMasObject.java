package oracle.sysman.vdiBaseComps;

/**
 * Remote interface of a server object that has an owner.
 */
public interface VdiMasObject extends oracle.sysman.vbo.VboObject
{
  /**
   * Served by the skeleton as method 0 of interface 0.
   */
  public String getOwner();
}

package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;

/**
 * An exemplar of a plan: the captured definition of one database object.
 */
public interface VbozExemplarOperations extends oracle.sysman.vbo.VboObjectOperations
{
  /** The database object the exemplar captured. */
  public VboObject getVboObject() throws VboInsufficientInitException;
}

/*
 * A storage object that also reports, through isIndex, whether it is an index.
 */
package oracle.sysman.vbo.vbos;

public interface VbosLobDSIX extends VbosStorage
{
  boolean isIndex();
}

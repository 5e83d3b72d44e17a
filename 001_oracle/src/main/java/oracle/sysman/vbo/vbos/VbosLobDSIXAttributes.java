/*
 * Storage attributes extended with a tablespace, a segment name and an index flag.
 */
package oracle.sysman.vbo.vbos;

public class VbosLobDSIXAttributes extends oracle.sysman.vbo.vbos.VbosStorageAttributes implements Cloneable
{
  public String tablespace = "";
  public String segmentName = "";
  public boolean isIndex;
}

/*
 * Pairs a fetch status code with a row count; both are plain public fields and are zero by
 * default.
 */
package oracle.sysman.vdb;

public final class VdbCachedResultSetFetchStatus implements java.io.Serializable
{
  public short status;
  public int rowCount;

  public VdbCachedResultSetFetchStatus()
  {
  }

  public VdbCachedResultSetFetchStatus(short status, int rowCount)
  {
    this.status = status;
    this.rowCount = rowCount;
  }
}

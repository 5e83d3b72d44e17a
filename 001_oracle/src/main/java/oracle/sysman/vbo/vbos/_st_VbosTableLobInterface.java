/*
 * Client-side proxy for two LOB storage operations on a remote table, each sent as a named request
 * with wide-string arguments and retried on TRANSIENT with no limit. Both pass null instead of a
 * StringHolder to _invoke and ignore its result, so no user exception id is checked and nothing is
 * read back.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.portable.OutputStream;

public class _st_VbosTableLobInterface extends _st_VbosLobInterface
                        implements VbosTableLobInterface
{
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosTableLobInterface:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Sends the LOB column name, then its new name, in that order; retried on TRANSIENT.
   */
  public void editAllLobStorageItemsWithColName(java.lang.String lobName, java.lang.String newColName)
  {
    while (true)
      {
        OutputStream _output = this._request("editAllLobStorageItemsWithColName", true);
        _output.write_wstring(lobName);
        _output.write_wstring(newColName);
        try
          {
            this._invoke(_output, null);
            return;
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  public void removeAllLobStorageItemsWithColName(java.lang.String lobName)
  {
    while (true)
      {
        OutputStream _output = this._request("removeAllLobStorageItemsWithColName", true);
        // Only the LOB column name is sent.
        _output.write_wstring(lobName);
        try
          {
            this._invoke(_output, null);
            return;
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }
}

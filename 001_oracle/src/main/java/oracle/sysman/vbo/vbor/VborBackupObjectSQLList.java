/*
 * Registers the named SQL statements used by backup objects: the archived log time query and the
 * strategy blob storage statements. The %s markers are format placeholders, and only the blob
 * insert uses ? parameters.
 */
package oracle.sysman.vbo.vbor;

import oracle.sysman.vdb.VdbSQLList;

public class VborBackupObjectSQLList
  extends VdbSQLList
{
  public VborBackupObjectSQLList()
  {
    // Each row yields twelve strings: month, day, year, hour, minute and second of first_time,
    // then the same six of next_time. Rows are ordered by next_time, and %s is the LIKE pattern on
    // deleted.
    addSQLItem("archivedlogsDatesTimes", "SELECT to_char(first_time, 'MM'),to_char(first_time, 'DD'),to_char(first_time, 'YYYY'),to_char(first_time, 'HH24'),to_char(first_time, 'MI'),to_char(first_time, 'SS'),to_char(next_time, 'MM'),to_char(next_time, 'DD'),to_char(next_time, 'YYYY'),to_char(next_time, 'HH24'),to_char(next_time, 'MI'),to_char(next_time, 'SS') FROM v$archived_log WHERE deleted LIKE '%s' ORDER BY next_time");
    addSQLItem("insertPredefStrategyDataInBlob", "INSERT into SMP_VBOR_BLOB (blob_id,         length,          data)           values          \r\n(?, ?, ?)");
    addSQLItem("getNextBlobID", "select SMP_VBOR_BLOB_ID_SEQ.nextval from dual");
    // The strategy information table maps a target name to a blob id. The blob table below holds
    // the length and data under that id, with new ids taken from the sequence in getNextBlobID.
    addSQLItem("insertBlobIDSWithTargets", "insert into SMP_VBOR_STRATEGY_INFORMATION (TARGETNAME, BLOBID) values          \r\n('%s', %s)");
    addSQLItem("getBlobIDForTarget", "select blobid from SMP_VBOR_STRATEGY_INFORMATION where TARGETNAME = '%s'");
    addSQLItem("getBlobDataForID", "select length,data from SMP_VBOR_BLOB where blob_id = %s");
    addSQLItem("deleteBlobID", "DELETE FROM SMP_VBOR_STRATEGY_INFORMATION where TARGETNAME = '%s'");
    addSQLItem("getAllBlobIDs", "select TARGETNAME from SMP_VBOR_STRATEGY_INFORMATION where BLOBID = %s");
    addSQLItem("deleteBlobData", "DELETE FROM SMP_VBOR_BLOB where blob_id = %s");
  }
}

/*
 * Handles backup mode for primary-database tablespaces while their datafiles are copied one at a
 * time, and creates the control file copy. fileHash maps a file name to its tablespace and tblHash
 * maps a tablespace to its number of files. beginBackup issues BEGIN BACKUP on a tablespace's
 * first file, and endBackup issues END BACKUP after its last one, with countHash as the countdown
 * for each tablespace. Read-only and offline tablespaces are never put into backup: their status
 * is stored in statusHash at beginBackup and checked again at endBackup, so beginBackup must run
 * for a file before endBackup does.
 */
package oracle.sysman.vtt.standby;

import java.util.Hashtable;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class BackupTracker {

  private Hashtable tblHash;
  private Hashtable fileHash;
  /**
   * Holds only tablespaces that were actually put into backup, each mapped to how many of its
   * files are still to be copied.
   */
  private Hashtable countHash = new Hashtable();
  /**
   * Tablespace status as read at beginBackup; endBackup compares against it for tablespaces not in
   * backup.
   */
  private Hashtable statusHash = new Hashtable();
  private VdbIDLSession prmySess;
  private int stbyType;

  public BackupTracker(int stbyType, Hashtable fileHash, Hashtable tblHash, VdbIDLSession prmySess) {
    this.stbyType = stbyType;
    this.fileHash = fileHash;
    this.tblHash = tblHash;
    this.prmySess = prmySess;
  }

  public void beginBackup(String fileName) throws VxxStandbyException {
    if (fileHash.containsKey(fileName)) {
      String tablespace = (String) fileHash.get(fileName);
      String query = "select STATUS from sys.dba_tablespaces where TABLESPACE_NAME = " + quote(tablespace, '\'');
      String rows[][] = VxxUtil.executeQuery(prmySess, query);
      // Exactly one status row is required; no row, or more than one, raises the exception.
      if (rows.length != 1)
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13064", false));
      String status = rows[0][0];
      statusHash.put(tablespace, status);
      if (status.equalsIgnoreCase("READ ONLY") || status.equalsIgnoreCase("OFFLINE")) {
        VxxtTRACE.out("BackupTracker.beginBackup(): file " + fileName + ": tablespace " + tablespace + " is " + status + ", will NOT be put into hot backup");
      } else if (!countHash.containsKey(tablespace)) {
        countHash.put(tablespace, (Integer) tblHash.get(tablespace));
        VxxtTRACE.out("BackupTracker.beginBackup(): file " + fileName + ": tablespace " + tablespace + " WILL be put into hot backup");
        String ddl = "ALTER TABLESPACE " + quote(tablespace, '"') + " BEGIN BACKUP";
        VxxUtil.executeDDL(prmySess, ddl);
      } else {
        VxxtTRACE.out("BackupTracker.beginBackup(): file " + fileName + ": tablespace " + tablespace + " already in hot backup, file count " + (Integer) countHash.get(tablespace));
      }
    } else {
      VxxtTRACE.out("BackupTracker.beginBackup(): tablespaces don't need to go into hot backup");
    }
  }

  public void createCtrlFile(String fileName) throws VxxStandbyException {
    String ddl = "ALTER DATABASE CREATE STANDBY CONTROLFILE AS " + quote(fileName, '\'');
    // Type 2 writes a backup control file instead of a standby control file; both forms quote
    // fileName as a string literal.
    if (stbyType == 2) {
		ddl = "ALTER DATABASE BACKUP CONTROLFILE TO " + quote(fileName, '\'');
    }
    VxxtTRACE.out("BackupTracker.createCtrlFile: Creating " + fileName);
    VxxUtil.executeDDL(prmySess, ddl);
  }

  public void endBackup(String fileName) throws VxxStandbyException {
    if (!fileHash.containsKey(fileName)) {
      return;
    }
    String tablespace = (String) fileHash.get(fileName);
    // For a tablespace that was not put into backup, the status is only read again. Any change
    // since beginBackup, such as READ ONLY turning ONLINE, raises the exception.
    if (!countHash.containsKey(tablespace)) {
      String query = "select STATUS from sys.dba_tablespaces where TABLESPACE_NAME = " + quote(tablespace, '\'');
      String rows[][] = VxxUtil.executeQuery(prmySess, query);
      if (!rows[0][0].equalsIgnoreCase((String) statusHash.get(tablespace))) {
        VxxtTRACE.out("BackupTracker.endBackup(): file " + fileName + ": tablespace " + tablespace + " status " + rows[0][0] + " does not match prior status " + ((String) statusHash.get(tablespace)));
        String messageArgs[] = {
            tablespace, fileName
        };
        throw new VxxStandbyException(VxxUtil.stbyMsgBundle.getMessage("13065", false, messageArgs));
      } else {
        VxxtTRACE.out("BackupTracker.endBackup(): file " + fileName + ": tablespace " + tablespace + " still has status " + rows[0][0]);
      }
      return;
    }
    // Example: a tablespace with 3 files issues END BACKUP on its third endBackup, when the count
    // reaches 0.
    int remaining = ((Integer) countHash.get(tablespace)).intValue();
    remaining--;
    if (remaining == 0) {
      VxxtTRACE.out("BackupTracker.endBackup(): file " + fileName + ": tablespace " + tablespace + " can be taken out of hot backup");
      String ddl = "ALTER TABLESPACE " + quote(tablespace, '"') + " END BACKUP";
      VxxUtil.executeDDL(prmySess, ddl);
    }
    VxxtTRACE.out("BackupTracker.endBackup(): file " + fileName + ": tablespace " + tablespace + " has " + remaining + " files left to be copied");
    countHash.put(tablespace, new Integer(remaining));
  }

  /**
   * Wraps value in quoteChar and doubles each quoteChar inside it, e.g. A'B with ' becomes 'A''B'.
   * Single quotes are used for string literals in this class and double quotes for tablespace
   * names.
   */
  private static String quote(String value, char quoteChar) {
    StringBuffer buf = new StringBuffer();
    buf.append(quoteChar);
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == quoteChar)
        buf.append(quoteChar);
      buf.append(c);
    }
    buf.append(quoteChar);
    return buf.toString();
  }
}

package oracle.mtg.plugin.ui;

import java.util.Vector;

/**
 * Progress sink for long-running workbench commands. A caller signals the start with
 * commandStarting, may update the title, message and image while the command runs, and then
 * reports exactly one finished or commandFailed outcome.
 */
public interface CommandProgress {
  public void commandStarting(String title, String message, String imageName);

  public void setProgressTitle(String title);

  public void setProgressMessage(String message);

  public void setProgressImage(String imageName);

  public void finishedCapture();

  public void finishedCreating();

  public void finishedCaptureAndCreating();

  /**
   * bTablesAndUsers and bDataMove say whether tables and users, and table data, were migrated,
   * and vectObjectTypes lists the object types selected for migration.
   */
  public void finishedMigration(boolean bTablesAndUsers, boolean bDataMove,
                                Vector vectObjectTypes);

  /**
   * objectId is the id of the single table whose data was moved.
   */
  public void finishedSingleTableDataMigrate(int objectId);

  public void finishedProC_Capture();

  public void finishedProC_Conversion();

  public void finishedProC_CaptureAndConversion();

  public void finishedProC_Generation();

  public void finishedPostMigration();

  public void commandFailed(String message);
}

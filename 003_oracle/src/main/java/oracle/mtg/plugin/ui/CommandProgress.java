package oracle.mtg.plugin.ui;

import java.util.Vector;

/**
 * Progress sink for long-running workbench commands. A caller signals the start with
 * commandStarting, may update the title, message and image while the command runs, and then
 * reports exactly one finished or commandFailed outcome.
 */
public interface CommandProgress {
  public void commandStarting(String cmd, String title, String imageName);

  public void setProgressTitle(String title);

  public void setProgressMessage(String message);

  public void setProgressImage(String imageName);

  public void finishedCapture();

  public void finishedCreating();

  public void finishedCaptureAndCreating();

  /**
   * The capture and create flags say which phases ran, and sourceDatabases lists the databases
   * involved.
   */
  public void finishedMigration(boolean capture, boolean create,
                                Vector sourceDatabases);

  /**
   * numRows is the number of rows moved for the single table.
   */
  public void finishedSingleTableDataMigrate(int numRows);

  public void finishedProC_Capture();

  public void finishedProC_Conversion();

  public void finishedProC_CaptureAndConversion();

  public void finishedProC_Generation();

  public void finishedPostMigration();

  public void commandFailed(String cmd);
}

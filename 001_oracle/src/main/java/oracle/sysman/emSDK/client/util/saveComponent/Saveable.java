package oracle.sysman.emSDK.client.util.saveComponent;

import java.io.File;

/**
 * A view whose contents the application can save to a file the user picks.
 */
public interface Saveable
{
  public String getSaveDialogTitle();

  /**
   * The file is the one the user picked in the save dialog.
   */
  public boolean doSaveToFile(File file);
}

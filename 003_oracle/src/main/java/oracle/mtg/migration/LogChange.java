package oracle.mtg.migration;

/**
 * interface used to share changes to the log database
 */

public interface LogChange
{
  /**
   * announce a change to the log database
   * @param data A byte array indicating the data that has been changed
   */
  public void logChange(byte[] data);

}

package oracle.sysman.vbw;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vxx.VxxOEMKey;

public interface VbwSQLPlusOperations extends VboDBObjectOperations
{

  /**
   * Sends the command to sqlplus.
   * @param command  The command to execute. Note that there is no EOL needed (like this (\n)) this
   * is the end of the command.
   * @exception VbwCommandException
   */
  void execCommand(String command)
      throws VbwCommandException;

  /**
   * Collect output to return to caller.
   * This method needs to check both the output buffer and the error buffer for data.
   * It starts with the error buffer.  The caller will keep invoking this method until
   * it returns an exception or empty string.
   */
  String getResult()
    throws VbwCommandException;

  /**
   *
   * Starts the SQL*Plus process.
   * @param mode int  The init mode; modes 1, 2 and 3 start SQL*Plus in restricted mode.
   * @exception VbwInitSQLPlusException VbwInitSQLPlusException is thrown if there is any problem launching the process.
   * @exception VbwCommandException VbwCommandException is thrown if there is any problem communicating with the process after it is launched.
   */
  void initProcess(int mode)
    throws VbwInitSQLPlusException, VbwCommandException, VboInitFailureException;

  /**
   * Register the cleanup method with the VDS ResourceList.
   * @param key VxxOEMKey  The OEM Key of the operation - used to associate VDS ResourceList Keys with the
   * process instance.
   */
  void registerCleanUp(VxxOEMKey key);

  /**
   * Changes the locale used for this object's localized error messages.
   */
  void setClientLocale(String locName);
}

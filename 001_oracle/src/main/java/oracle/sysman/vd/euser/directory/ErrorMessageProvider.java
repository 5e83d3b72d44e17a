package oracle.sysman.vd.euser.directory;

/**
 * Gives the text of a directory error code.
 */
public interface ErrorMessageProvider
{
  String getErrorMessage(int error);

  /**
   * Gives text that depends on no error code.
   */
  String getGeneralErrorMessage();
}

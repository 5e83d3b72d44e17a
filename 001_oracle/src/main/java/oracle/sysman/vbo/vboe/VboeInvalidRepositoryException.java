package oracle.sysman.vbo.vboe;

/**
 * The repository named is not a valid repository (no version row can be read from it).
 */
public class VboeInvalidRepositoryException extends Exception
{
  /**
   * Carries no message; the type alone tells the caller the repository is not valid.
   */
  public VboeInvalidRepositoryException()
  {
  }
}

package oracle.sysman.vbo.vboIcache.me;

/** The cache management engine did not answer in time. */
public class VboTimeoutException extends Exception
{
  public VboTimeoutException(String message)
  {
    super(message);
  }
}

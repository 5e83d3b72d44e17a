package oracle.sysman.vbo.vboIcache.me;

/** The cache management engine refused the user name and password. */
public class VboLoginException extends Exception
{
  public VboLoginException(String message)
  {
    super(message);
  }
}

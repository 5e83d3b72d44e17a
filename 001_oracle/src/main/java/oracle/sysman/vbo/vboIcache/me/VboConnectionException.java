package oracle.sysman.vbo.vboIcache.me;

/** The cache management engine cannot be reached, or the connection to it broke. */
public class VboConnectionException extends Exception
{
  public VboConnectionException(String message)
  {
    super(message);
  }
}

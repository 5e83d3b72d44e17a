package oracle.sysman.vbo.vboIcache.me;

/** A message element with attributes only (or a request built by the client). */
public class VboXMLSingle extends VboXMLObject
{
  /**
   * Only the type differs from VboXMLTree; VboXMLObject keeps the name, connection and query flag.
   */
  public VboXMLSingle(String name, VboConnection connection, boolean query)
  {
    super(name, connection, query);
  }
}

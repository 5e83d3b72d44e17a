package oracle.sysman.vbo.vboIcache.me;

/** A message element with nested children (e.g. schemas holding their objects). */
public class VboXMLTree extends VboXMLObject
{
  /**
   * Only the type differs from VboXMLSingle; VboXMLObject keeps the name, connection and query
   * flag.
   */
  public VboXMLTree(String name, VboConnection connection, boolean query)
  {
    super(name, connection, query);
  }
}

package oracle.sysman.vbo.vboIcache.me;

/** A message element whose children are simple elements (a list of entries). */
public class VboXMLList extends VboXMLObject
{
  public VboXMLList(String name, VboConnection connection, boolean query)
  {
    super(name, connection, query);
  }
}

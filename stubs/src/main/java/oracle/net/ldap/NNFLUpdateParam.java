// Stand-in for the network library's oracle.net.ldap.NNFLUpdateParam: an attribute and the text
// or binary values an update gives it.
package oracle.net.ldap;

public class NNFLUpdateParam {
  final String name;
  final Object[] values;

  public NNFLUpdateParam(String name, String[] values) { this.name = name; this.values = values.clone(); }

  public NNFLUpdateParam(String name, byte[] value) { this.name = name; this.values = new Object[] {value.clone()}; }
}

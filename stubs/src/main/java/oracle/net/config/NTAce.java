// Stand-in for the network library's oracle.net.config.NTAce: one entry of an access list.
package oracle.net.config;

public class NTAce {
  private final String objectType, inheritedObjectType, trustee;

  NTAce(String objectType, String inheritedObjectType, String trustee) {
    this.objectType = objectType;
    this.inheritedObjectType = inheritedObjectType;
    this.trustee = trustee;
  }

  public String getObjectType() { return objectType; }
  public String getInheritedObjectType() { return inheritedObjectType; }
  public String getTrustee() { return trustee; }
}

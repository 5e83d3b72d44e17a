// Stand-in for the network library's oracle.net.config.NTSecurityDescriptor. The Windows
// security descriptors themselves are a native part that is not rebuilt: here the administrators
// of a group, database or enterprise domain entry are the values of its "member" attribute, read
// and changed through the binding's LDAP context, and the access list read from an entry lists
// those members.
package oracle.net.config;

import java.util.Vector;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.*;

public class NTSecurityDescriptor {
  private final NTBinding binding;
  private final Vector dacl = new Vector();

  public NTSecurityDescriptor(NTBinding binding) { this.binding = binding; }

  public static String GetGroupDN(String adminContextDN, String group) { return "cn=" + group + "," + adminContextDN; }

  private static void modify(NTBinding b, int op, String dn, String member) throws NTSDException {
    try {
      b.ctx.modifyAttributes(dn, new ModificationItem[] {new ModificationItem(op, new BasicAttribute("member", member))});
    } catch (AttributeInUseException | NoSuchAttributeException e) {
      // already in that state
    } catch (NamingException e) {
      throw new NTSDException("Cannot change members of " + dn + ": " + e.getMessage(), e);
    }
  }

  public static void AddAdmin(NTBinding b, int type, String dn, String user) throws NTSDException { modify(b, DirContext.ADD_ATTRIBUTE, dn, user); }
  public static void RemAdmin(NTBinding b, int type, String dn, String user) throws NTSDException { modify(b, DirContext.REMOVE_ATTRIBUTE, dn, user); }
  public static void AddDBToED(NTBinding b, String dbDN, String edDN) throws NTSDException { modify(b, DirContext.ADD_ATTRIBUTE, edDN, dbDN); }
  public static void RemoveDBFromED(NTBinding b, String dbDN, String edDN) throws NTSDException { modify(b, DirContext.REMOVE_ATTRIBUTE, edDN, dbDN); }

  public static String[] EnumAdmins(NTBinding b, int type, String dn) throws NTSDException {
    try {
      Attribute a = b.ctx.getAttributes(dn, new String[] {"member"}).get("member");
      String[] m = new String[a == null ? 0 : a.size()];
      for (int i = 0; i < m.length; i++) m[i] = String.valueOf(a.get(i));
      return m;
    } catch (NamingException e) {
      throw new NTSDException("Cannot read members of " + dn + ": " + e.getMessage(), e);
    }
  }

  public void read(String dn) throws NTSDException {
    dacl.clear();
    for (String m : EnumAdmins(binding, 0, dn)) dacl.addElement(new NTAce("", "", m));
  }

  public Vector enumerateDacl() { return dacl; }

  /** DOMAIN\\account for an entry's DN, from its sAMAccountName and first dc= part. */
  public String X500ToNT40(String dn) throws NTSDException {
    try {
      Attribute a = binding.ctx.getAttributes(dn, new String[] {"sAMAccountName"}).get("sAMAccountName");
      if (a == null) throw new NTSDException("No account name for " + dn);
      String domain = "";
      for (javax.naming.ldap.Rdn r : new javax.naming.ldap.LdapName(dn).getRdns())
        if (r.getType().equalsIgnoreCase("dc")) domain = String.valueOf(r.getValue()).toUpperCase();
      return domain + "\\" + a.get();
    } catch (NamingException e) {
      throw new NTSDException("Cannot convert " + dn + ": " + e.getMessage(), e);
    }
  }

  /** The DN of the entry whose sAMAccountName is the account of DOMAIN\\account. */
  public String NT40ToX500(String name) throws NTSDException {
    String account = name.substring(name.indexOf('\\') + 1);
    try {
      String base = Ldap.rootValues(binding.ctx, "defaultNamingContext")[0];
      SearchControls sc = new SearchControls();
      sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
      sc.setReturningAttributes(new String[0]);
      NamingEnumeration<SearchResult> r = binding.ctx.search(base, "(sAMAccountName={0})", new Object[] {account}, sc);
      if (!r.hasMore()) throw new NTSDException("No account " + name);
      return r.next().getNameInNamespace();
    } catch (NamingException | ArrayIndexOutOfBoundsException e) {
      throw new NTSDException("Cannot convert " + name + ": " + e.getMessage(), e);
    }
  }

  /** The schemaIDGUID of a schema class or attribute, as a GUID string. */
  public String SchemaObjectToGuid(String name) throws NTSDException {
    try {
      String schema = Ldap.rootValues(binding.ctx, "schemaNamingContext")[0];
      SearchControls sc = new SearchControls();
      sc.setReturningAttributes(new String[] {"schemaIDGUID"});
      sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      NamingEnumeration<SearchResult> r = binding.ctx.search(schema, "(lDAPDisplayName={0})", new Object[] {name}, sc);
      if (!r.hasMore()) throw new NTSDException("No schema object " + name);
      Object g = r.next().getAttributes().get("schemaIDGUID").get();
      byte[] b = g instanceof byte[] ? (byte[]) g : g.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
      return String.format("%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x%02x-%02x%02x%02x%02x%02x%02x",
          b[3], b[2], b[1], b[0], b[5], b[4], b[7], b[6], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15]);
    } catch (NamingException | ArrayIndexOutOfBoundsException e) {
      throw new NTSDException("Cannot read schema object " + name + ": " + e.getMessage(), e);
    }
  }
}

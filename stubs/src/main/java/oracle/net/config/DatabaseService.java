// Stand-in for the network library's oracle.net.config.DatabaseService: a database's entry in the
// directory (cn=name under the Oracle context), written with JNDI.
package oracle.net.config;

import java.util.Vector;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.directory.*;

public class DatabaseService {
  public String sid, version, globalDBName, systemName;
  private final String name;
  private Vector endpoints = new Vector();

  public DatabaseService(Config config, String name) { this.name = name; }

  static String dn(Config config, String name) {
    String ctx = config.namingContext();
    return "cn=" + name + (ctx == null || ctx.isEmpty() ? "" : "," + ctx);
  }

  public void setEndpoints(Vector descriptions) { endpoints = descriptions; }

  public void save(Config config, boolean overwrite) throws DirectoryServiceException, SOExceptionConfig {
    if (name == null || name.isEmpty()) throw new SOExceptionConfig("Database service name missing");
    BasicAttributes a = new BasicAttributes(true);
    BasicAttribute oc = new BasicAttribute("objectClass");
    oc.add("top"); oc.add("orclApplicationEntity"); oc.add("orclDBServer"); oc.add("orclService");
    a.put(oc);
    a.put("cn", name);
    if (sid != null) a.put("orclSid", sid);
    if (version != null) a.put("orclVersion", version);
    if (globalDBName != null) a.put("orclNetServiceName", globalDBName);
    if (systemName != null) a.put("orclSystemName", systemName);
    if (!endpoints.isEmpty()) {
      BasicAttribute d = new BasicAttribute("orclNetDescString");
      for (Object e : endpoints) d.add(e.toString());
      a.put(d);
    }
    DirContext c = config.context();
    String dn = dn(config, name);
    try {
      try {
        c.createSubcontext(dn, a).close();
      } catch (NameAlreadyBoundException e) {
        if (!overwrite) throw e;
        a.remove("objectClass");
        c.modifyAttributes(dn, DirContext.REPLACE_ATTRIBUTE, a);
      }
    } catch (NamingException e) {
      throw new DirectoryServiceException("Cannot save " + dn + ": " + e.getMessage(), e);
    }
  }

  /** Makes the database a member of an enterprise domain (cn=domain,cn=OracleDBSecurity under the context). */
  public static void addDBToSecurityDomain(Config config, String db, String domain) throws DirectoryServiceException, ServiceAliasException {
    if (db == null || db.isEmpty()) throw new ServiceAliasException(ServiceAliasException.NOT_FOUND, "Database service name missing");
    String ctx = config.namingContext();
    String group = "cn=" + domain + ",cn=OracleDBSecurity" + (ctx == null || ctx.isEmpty() ? "" : "," + ctx);
    try {
      config.context().modifyAttributes(group, new ModificationItem[] {
          new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("uniqueMember", dn(config, db)))});
    } catch (AttributeInUseException e) {
      // already a member
    } catch (NamingException e) {
      throw new DirectoryServiceException("Cannot add " + db + " to " + group + ": " + e.getMessage(), e);
    }
  }
}

// Stand-in for the network library's directory access: JNDI LDAP contexts for host:port
// addresses of this machine's directory server.
package oracle.net.config;

import java.util.Hashtable;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public final class Ldap {
  private Ldap() { }

  /** A context bound as user (anonymous when user is empty) to ldap://host:port. */
  public static DirContext connect(String host, int port, String user, String password, boolean ssl) throws NamingException {
    Hashtable<String, Object> env = new Hashtable<>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, (ssl ? "ldaps://" : "ldap://") + host + ":" + port);
    env.put("com.sun.jndi.ldap.connect.timeout", "10000");
    if (user != null && !user.isEmpty()) {
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, user);
      env.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
    } else {
      env.put(Context.SECURITY_AUTHENTICATION, "none");
    }
    return new InitialDirContext(env);
  }

  /** host:port[:sslport] into host and port; 389 when no port is given. */
  public static Object[] address(String hostPort) {
    String[] p = hostPort.trim().split(":");
    return new Object[] {p[0], p.length > 1 && !p[1].isEmpty() ? Integer.parseInt(p[1].trim()) : 389};
  }

  /** The values of an attribute of the server's root entry. */
  public static String[] rootValues(DirContext ctx, String attr) throws NamingException {
    Attributes a = ctx.getAttributes("", new String[] {attr});
    Attribute at = a.get(attr);
    if (at == null) return new String[0];
    String[] v = new String[at.size()];
    for (int i = 0; i < v.length; i++) v[i] = String.valueOf(at.get(i));
    return v;
  }
}

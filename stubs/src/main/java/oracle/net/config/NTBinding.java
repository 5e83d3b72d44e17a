// Stand-in for the network library's oracle.net.config.NTBinding: a bind to the Windows domain's
// directory (an LDAP server, domain[:port]), through JNDI; credentials {user, password} or null
// for the process's own (anonymous here).
package oracle.net.config;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public class NTBinding {
  final DirContext ctx;
  final String domain;

  public NTBinding(int source, String[] credentials, String domain, int port) throws NTBindingException {
    this.domain = domain;
    try {
      ctx = Ldap.connect(domain, port > 0 ? port : 389, credentials == null ? null : credentials[0],
          credentials == null ? null : credentials[1], false);
    } catch (NamingException e) {
      throw new NTBindingException("Cannot bind to " + domain + ": " + e.getMessage(), e);
    }
  }
}

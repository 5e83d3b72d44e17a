// Stand-in for the network library's directory service view of a Config: looks up net service entries.
package oracle.net.config;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public class DirectoryService {
  /** Whether the net service name has an entry under the Oracle context. */
  public boolean exists(Config config, String name, boolean quiet) throws DirectoryServiceException {
    try {
      config.context().getAttributes(DatabaseService.dn(config, name), new String[] {"cn"});
      return true;
    } catch (NameNotFoundException e) {
      return false;
    } catch (NamingException e) {
      throw new DirectoryServiceException(e.getMessage(), e);
    }
  }
}

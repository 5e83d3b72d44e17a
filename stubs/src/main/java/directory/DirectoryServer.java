// Stand-in for the LDAP directory server (a host, not on this machine) that the enterprise user and
// security tools reach through the network layer's directory access: UnboundID's in-memory LDAP
// server on localhost, its schema relaxed (the directory's own object classes stand in no schema
// here), its root entry giving its version, loaded with the LDIF file directory/directory.ldif (the
// Oracle contexts, their groups and security containers, a domain, users). Settings: directory.port
// (default 3060), directory.ldif (another LDIF file), directory.password (the password of the
// administrator cn=orcladmin, default welcome). It serves until the process is stopped.
package directory;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldif.LDIFReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;

public class DirectoryServer {
  /** The naming contexts of the data file: the root Oracle context, the catalog, the schema version and the realm. */
  static final String[] BASES = {"cn=OracleContext", "cn=catalogs", "cn=OracleSchemaVersion", "c=US"};

  /** Starts a server on port (0: any free one) with the entries of the data file. */
  public static InMemoryDirectoryServer start(int port) throws LDAPException, IOException {
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASES);
    config.setSchema(null);
    // the root entry tells the server's version, as the tools read it
    config.setCustomRootDSEAttributes(java.util.List.of(new Attribute("orclDirectoryVersion", config.getVendorVersion())));
    config.addAdditionalBindCredentials("cn=orcladmin", System.getProperty("directory.password", "welcome"));
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("LDAP", InetAddress.getLoopbackAddress(), port, null));
    InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
    String file = System.getProperty("directory.ldif");
    try (InputStream in = file != null ? new FileInputStream(file) : DirectoryServer.class.getResourceAsStream("directory.ldif")) {
      server.importFromLDIF(true, new LDIFReader(in));
    }
    server.startListening();
    return server;
  }

  public static void main(String[] args) throws Exception {
    InMemoryDirectoryServer server = start(Integer.getInteger("directory.port", 3060));
    System.out.println("Directory server listening on localhost:" + server.getListenPort());
  }
}

// Stand-in for the network library's oracle.net.config.Config: the directory settings of an
// Oracle home (ldap.ora: DIRECTORY_SERVERS, DEFAULT_ADMIN_CONTEXT, DIRECTORY_SERVER_TYPE) and a bind
// to the first directory server, through JNDI.
package oracle.net.config;

import java.io.*;
import java.util.ArrayList;
import java.util.List;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import oracle.net.common.NetGetEnv;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;

public class Config {
  public static final int TNSNAMES = 1, LDAP = 2, SQLNET = 3, LISTENER = 4;
  private static final String[] FILES = {null, "tnsnames.ora", "ldap.ora", "sqlnet.ora", "listener.ora"};

  public String OraHomeDir;
  private final String adminDir;
  private String[] servers = new String[0];
  private String context = "";
  private String type = "OID";
  private boolean usesLdap;
  private DirContext ctx;

  public Config(String oracleHome, int mode, String adminDir) throws ConfigException {
    OraHomeDir = oracleHome != null ? oracleHome : NetGetEnv.getOracleHome();
    String dir = adminDir != null ? adminDir : NetGetEnv.get("LDAP_ADMIN");
    if (dir == null) dir = NetGetEnv.get("TNS_ADMIN");
    if (dir == null && OraHomeDir != null) dir = OraHomeDir + File.separator + "network" + File.separator + "admin";
    this.adminDir = dir;
    load();
  }

  private void load() throws ConfigException {
    File f = new File(getFilename(LDAP));
    if (!f.isFile()) return;
    try {
      NLParamParser p = new NLParamParser(f.getPath());
      NVPair s = p.getNLPListElement("DIRECTORY_SERVERS");
      if (s != null) {
        List<String> l = new ArrayList<>();
        if (s.getListSize() == 0) for (String a : s.getAtom().replaceAll("[()]", "").split(",")) l.add(a.trim());
        for (int i = 0; i < s.getListSize(); i++) l.add(s.getListElement(i).getName());
        servers = l.toArray(new String[0]);
      }
      NVPair c = p.getNLPListElement("DEFAULT_ADMIN_CONTEXT");
      if (c != null) context = c.getAtom().replace("\"", "");
      NVPair t = p.getNLPListElement("DIRECTORY_SERVER_TYPE");
      if (t != null) type = t.getAtom();
    } catch (IOException | NLException e) {
      throw new ConfigException("Cannot read " + f + ": " + e.getMessage(), e);
    }
  }

  /** The path of a network file: TNSNAMES, LDAP, SQLNET or LISTENER. */
  public String getFilename(int which) {
    return (adminDir == null ? "" : adminDir + File.separator) + FILES[which];
  }

  public void netConfigUsesLDAP(boolean uses) { usesLdap = uses; }
  public String[] getDirectoryServers() { return servers.clone(); }
  /** Rereads ldap.ora first when reload is set; a file that cannot be read fails as a configuration error. */
  public String[] getDirectoryServers(boolean reload) throws SOExceptionConfig {
    try {
      if (reload) load();
    } catch (ConfigException e) {
      throw new SOExceptionConfig(e.getMessage(), e);
    }
    return getDirectoryServers();
  }
  public void setDirectoryServers(String[] s) { servers = s.clone(); }
  public String getDirectoryType() { return type; }
  public void setDefaultOracleContext(String c) { context = c; }
  public String namingContext() { return context; }

  public void save() throws ConfigException {
    try (PrintWriter w = new PrintWriter(new FileWriter(getFilename(LDAP)))) {
      w.println("DIRECTORY_SERVERS = (" + String.join(", ", servers) + ")");
      w.println("DEFAULT_ADMIN_CONTEXT = \"" + context + "\"");
      w.println("DIRECTORY_SERVER_TYPE = " + type);
    } catch (IOException e) {
      throw new ConfigException("Cannot write " + getFilename(LDAP) + ": " + e.getMessage(), e);
    }
  }

  /** Binds to the first directory server with userInfo = {user DN, password}. */
  public void bind(int mode, String[] userInfo) throws ConfigException {
    if (servers.length == 0) throw new ConfigException("No directory server configured");
    Object[] a = Ldap.address(servers[0]);
    try {
      ctx = Ldap.connect((String) a[0], (Integer) a[1], userInfo[0], userInfo[1], false);
    } catch (NamingException e) {
      throw new ConfigException("Directory bind failed: " + e.getMessage(), e);
    }
  }

  DirContext context() throws DirectoryServiceException {
    if (ctx == null) {
      try {
        bind(0, new String[] {"", ""});
      } catch (ConfigException e) {
        throw new DirectoryServiceException(e.getMessage(), e);
      }
    }
    return ctx;
  }

  public DirectoryService getDS() { return new DirectoryService(); }

  /** The naming contexts the directory server at host (host[:port]) publishes. */
  public static String[] getNamingContexts(String host, String directoryType) throws ConfigException {
    Object[] a = Ldap.address(host);
    try {
      DirContext c = Ldap.connect((String) a[0], (Integer) a[1], null, null, false);
      try { return Ldap.rootValues(c, "namingContexts"); } finally { c.close(); }
    } catch (NamingException e) {
      throw new ConfigException("Cannot read naming contexts of " + host + ": " + e.getMessage(), e);
    }
  }
}

// Stand-in for the network library's oracle.net.ldap.NNFLWrapper: an LDAP session in the style of
// the C directory API (calls return 0 or an LDAP result code; search results are walked with
// getNextEntry / getAttrValues, filling currDN, currAttr, currVals and currBinVals), done with JNDI.
package oracle.net.ldap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.naming.*;
import javax.naming.directory.*;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.Ldap;

public class NNFLWrapper {
  public static final int SCOPE_BASE = 0, SCOPE_ONELEVEL = 1, SCOPE_SUBTREE = 2;
  /** The modes callers pass to updateEntry: 0 creates the entry, 1 adds values, 2 deletes them, 3 replaces them. */
  public static final int MOD_ADD = 1, MOD_DELETE = 2, MOD_REPLACE = 3;
  public static final int OPT_SIZELIMIT = 3, OPT_TIMELIMIT = 4;
  public static final int DIR_OTHER = 0, DIR_OID = 1, DIR_AD = 2;

  public String currDN;
  public String currAttr;
  public String[] currVals;
  public byte[][] currBinVals;

  private DirContext ctx;
  private String host;
  private int sizeLimit, timeLimit;
  private String[] sslInfo;
  private List<SearchResult> results;
  private Iterator<SearchResult> entries;
  private Attributes entry;
  private NamingEnumeration<? extends Attribute> attrs;

  static int code(NamingException e) {
    if (e instanceof AuthenticationException) return 49;
    if (e instanceof NoPermissionException) return 50;
    if (e instanceof NameNotFoundException) return 32;
    if (e instanceof NameAlreadyBoundException) return 68;
    if (e instanceof AttributeInUseException) return 20;
    if (e instanceof NoSuchAttributeException) return 16;
    if (e instanceof InvalidSearchFilterException) return 87;
    if (e instanceof CommunicationException) return 81;
    if (e instanceof SizeLimitExceededException) return 4;
    if (e instanceof TimeLimitExceededException) return 3;
    return 1;
  }

  /** Keeps the wallet location and password for an SSL bind: authInfo = {wallet, password}. */
  public int setAuthInfo(int sslLevel, String[] authInfo) {
    sslInfo = authInfo;
    return 0;
  }

  /** Binds to host:port; SSL levels above 1 (two-way, native) ask for LDAP over SSL, level 1 is a simple bind. */
  public int openBindConn(String host, int port, String user, String password, int sslLevel, int[] connAttr) {
    closeConn();
    try {
      ctx = Ldap.connect(host, port, user, password, sslLevel > 1);
      this.host = host + ":" + port;
      return 0;
    } catch (NamingException e) {
      return code(e);
    }
  }

  public int closeConn() {
    freeResultMemory();
    if (ctx != null) try { ctx.close(); } catch (NamingException e) { return code(e); } finally { ctx = null; }
    return 0;
  }

  public void finalize() { closeConn(); }

  public int setOptions(int option, int value) {
    if (option == OPT_SIZELIMIT) sizeLimit = value;
    else if (option == OPT_TIMELIMIT) timeLimit = value;
    else return 89;
    return 0;
  }

  /** DIR_OID for an Oracle directory, DIR_AD for Active Directory, else DIR_OTHER. */
  public int getDirServerType() {
    if (ctx == null) return DIR_OTHER;
    try {
      for (String v : Ldap.rootValues(ctx, "vendorName")) if (v.toLowerCase().contains("oracle")) return DIR_OID;
      if (Ldap.rootValues(ctx, "rootDomainNamingContext").length > 0) return DIR_AD;
    } catch (NamingException e) {
      return DIR_OTHER;
    }
    return DIR_OTHER;
  }

  /** The directory servers of ldap.ora, else the one this session is bound to. */
  public String[] getDirectoryServers() {
    try {
      String[] s = new Config(null, 0, null).getDirectoryServers();
      if (s.length > 0) return s;
    } catch (ConfigException e) {
      // fall back to the bound server
    }
    return host == null ? new String[0] : new String[] {host};
  }

  public int queryByFilter(String base, int scope, String filter, String[] attrs, boolean values) {
    freeResultMemory();
    if (ctx == null) return 81;
    SearchControls sc = new SearchControls();
    sc.setSearchScope(scope == SCOPE_BASE ? SearchControls.OBJECT_SCOPE : scope == SCOPE_ONELEVEL ? SearchControls.ONELEVEL_SCOPE : SearchControls.SUBTREE_SCOPE);
    sc.setCountLimit(sizeLimit);
    sc.setTimeLimit(timeLimit * 1000);
    sc.setReturningAttributes(attrs == null || attrs.length == 0 ? null : attrs);
    results = new ArrayList<>();
    try {
      String f = filter.isEmpty() ? "(objectClass=*)" : filter;
      String[] bases = { base };
      // a subtree search from the empty base covers the whole directory, as the caller's own
      // directory answers it: here it runs under each naming context of the server's root entry
      if (base.isEmpty() && sc.getSearchScope() == SearchControls.SUBTREE_SCOPE) {
        Attribute nc = ctx.getAttributes("", new String[] {"namingContexts"}).get("namingContexts");
        bases = new String[nc == null ? 0 : nc.size()];
        for (int i = 0; i < bases.length; i++) bases[i] = String.valueOf(nc.get(i));
      }
      for (String b : bases) {
        NamingEnumeration<SearchResult> r = ctx.search(b, f, sc);
        while (r.hasMore()) results.add(r.next());
      }
    } catch (SizeLimitExceededException e) {
      // the entries read so far are kept
    } catch (NamingException e) {
      results = null;
      return code(e);
    }
    entries = results.iterator();
    return 0;
  }

  public int getNextEntry() {
    if (entries == null || !entries.hasNext()) return 1;
    SearchResult r = entries.next();
    currDN = r.getNameInNamespace();
    entry = r.getAttributes();
    attrs = entry.getAll();
    return 0;
  }

  public int getAttrValues() {
    try {
      if (attrs == null || !attrs.hasMore()) return 1;
      Attribute a = attrs.next();
      currAttr = a.getID();
      currVals = new String[a.size()];
      for (int i = 0; i < currVals.length; i++) {
        Object v = a.get(i);
        currVals[i] = v instanceof byte[] ? new String((byte[]) v, java.nio.charset.StandardCharsets.UTF_8) : String.valueOf(v);
      }
      return 0;
    } catch (NamingException e) {
      return code(e);
    }
  }

  public int getAttrBinValues(String name) {
    try {
      Attribute a = entry == null ? null : entry.get(name);
      if (a == null) return 16;
      if (a.size() > 0 && !(a.get() instanceof byte[])) {
        // JNDI gives as text an attribute it does not know as binary: its raw bytes are read again
        ctx.addToEnvironment("java.naming.ldap.attributes.binary", name);
        try {
          Attribute b = ctx.getAttributes(currDN, new String[] {name}).get(name);
          if (b != null) a = b;
        } finally {
          ctx.removeFromEnvironment("java.naming.ldap.attributes.binary");
        }
      }
      currAttr = name;
      currBinVals = new byte[a.size()][];
      for (int i = 0; i < currBinVals.length; i++) {
        Object v = a.get(i);
        currBinVals[i] = v instanceof byte[] ? (byte[]) v : String.valueOf(v).getBytes(java.nio.charset.StandardCharsets.UTF_8);
      }
      return 0;
    } catch (NamingException e) {
      return code(e);
    }
  }

  public void freeResultMemory() {
    results = null;
    entries = null;
    entry = null;
    attrs = null;
  }

  public int deleteNamedEntry(String dn) {
    if (ctx == null) return 81;
    try { ctx.destroySubcontext(dn); return 0; } catch (NamingException e) { return code(e); }
  }

  public int updateEntry(String dn, NNFLUpdateParam[] params, int mode) { return updateEntry(dn, "", params, mode); }

  /** Creates the entry when it does not exist (with objectClass when given), else changes its attributes by mode. */
  public int updateEntry(String dn, String objectClass, NNFLUpdateParam[] params, int mode) {
    if (ctx == null) return 81;
    try {
      boolean exists;
      try { ctx.getAttributes(dn, new String[] {"objectClass"}); exists = true; } catch (NameNotFoundException e) { exists = false; }
      BasicAttributes a = new BasicAttributes(true);
      for (NNFLUpdateParam p : params) {
        BasicAttribute at = new BasicAttribute(p.name);
        for (Object v : p.values) at.add(v);
        a.put(at);
      }
      if (!exists) {
        if (objectClass != null && !objectClass.isEmpty()) a.put("objectClass", objectClass);
        ctx.createSubcontext(dn, a).close();
      } else {
        ctx.modifyAttributes(dn, mode == MOD_DELETE ? DirContext.REMOVE_ATTRIBUTE : mode == MOD_REPLACE ? DirContext.REPLACE_ATTRIBUTE : DirContext.ADD_ATTRIBUTE, a);
      }
      return 0;
    } catch (NamingException e) {
      return code(e);
    }
  }
}

// Stand-in for the security library's oracle.security.wallet.NZWallet: a wallet, i.e. a PKCS#12
// file ewallet.p12 under a password, with an auto-login copy cwallet.sso (here a PKCS#12 under an
// empty password), kept in a directory (WRL "file:dir" or "dir") or in the registry ("reg:KEY").
// Keys and certificates are handled by the JDK's PKCS12 KeyStore.
package oracle.security.wallet;

import java.io.*;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NZWallet {
  private KeyStore store;
  private String password;
  private String wrl;
  private final List<NZPersona> personas = new ArrayList<>();

  private NZWallet(byte[] p12, String password) throws NZException {
    this.password = password;
    try {
      store = KeyStore.getInstance("PKCS12");
      store.load(new ByteArrayInputStream(p12), password == null ? new char[0] : password.toCharArray());
      for (String a : Collections.list(store.aliases())) {
        java.security.cert.Certificate[] chain = store.getCertificateChain(a);
        if (chain == null && store.getCertificate(a) != null) chain = new java.security.cert.Certificate[] {store.getCertificate(a)};
        personas.add(new NZPersona(a, chain));
      }
    } catch (Exception e) {
      throw new NZException("Cannot open wallet: " + e.getMessage(), e);
    }
  }

  /** The default wallet location: the oracle.wallet.location property, else ~/oracle/wallets. */
  public static String getDefaultWRL() throws NZException {
    String loc = System.getProperty("oracle.wallet.location");
    if (loc == null) loc = System.getProperty("user.home") + File.separator + "oracle" + File.separator + "wallets";
    return "file:" + loc;
  }

  public static NZWallet getPersonasWithType(byte[] p12, String password) throws NZException {
    if (p12 == null) throw new NZException("No wallet data");
    return new NZWallet(p12, password);
  }

  /** Opens ewallet.p12 at a WRL with its password. */
  public static NZWallet getPersonasWithTypeOld(String wrl, String password) throws NZException {
    NZWallet w = new NZWallet(read(wrl, "ewallet.p12"), password);
    w.wrl = wrl;
    return w;
  }

  private static NZWinRegistry registry(String wrl) { return new NZWinRegistry("HKEY_CURRENT_USER", "SOFTWARE\\ORACLE\\WALLETS\\" + wrl.substring(4)); }

  private static File dir(String wrl) { return new File(wrl.startsWith("file:") ? wrl.substring(5) : wrl); }

  private static byte[] read(String wrl, String name) throws NZException {
    if (wrl == null) throw new NZException("No wallet location");
    if (wrl.startsWith("reg:")) {
      byte[] b = registry(wrl).readWallet(name);
      if (b == null) throw new NZException("No " + name + " in registry " + wrl);
      return b;
    }
    try {
      return java.nio.file.Files.readAllBytes(new File(dir(wrl), name).toPath());
    } catch (IOException e) {
      throw new NZException("Cannot read " + name + " at " + wrl + ": " + e.getMessage(), e);
    }
  }

  private boolean write(String name, String pw) throws NZException {
    if (wrl == null) throw new NZException("No wallet location");
    String saved = password;
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    try {
      if (!java.util.Objects.equals(pw, password)) setPersonaTypes(pw);
      o.write(exportWalletToPKCS12());
    } catch (IOException e) {
      throw new NZException("Cannot encode wallet: " + e.getMessage(), e);
    } finally {
      if (!java.util.Objects.equals(saved, password)) setPersonaTypes(saved);
    }
    if (wrl.startsWith("reg:")) return registry(wrl).storeWallet(name, o.toByteArray());
    File d = dir(wrl);
    if (!d.isDirectory() && !d.mkdirs()) throw new NZException("Cannot create " + d);
    try (FileOutputStream f = new FileOutputStream(new File(d, name))) {
      f.write(o.toByteArray());
      return true;
    } catch (IOException e) {
      throw new NZException("Cannot write " + name + " at " + wrl + ": " + e.getMessage(), e);
    }
  }

  /** The wallet as PKCS#12 bytes under its password. */
  public byte[] exportWalletToPKCS12() throws NZException {
    if (store == null) throw new NZException("Wallet is closed");
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    try {
      store.store(o, password == null ? new char[0] : password.toCharArray());
    } catch (Exception e) {
      throw new NZException("Cannot encode wallet: " + e.getMessage(), e);
    }
    return o.toByteArray();
  }

  public boolean storeWallet() throws NZException { return write("ewallet.p12", password); }

  public boolean storeSSOWallet() throws NZException { return write("cwallet.sso", ""); }

  public void setWRL(String wrl) { this.wrl = wrl; }
  public String getWRL() { return wrl; }

  /** The wallet password, changed for the next store; its callers handle no checked exception. */
  public void setPersonaTypes(String password) {
    if (store == null) throw new IllegalStateException("Wallet is closed");
    try {
      KeyStore k = KeyStore.getInstance("PKCS12");
      k.load(null, null);
      for (String a : Collections.list(store.aliases())) {
        if (store.isKeyEntry(a))
          k.setKeyEntry(a, store.getKey(a, this.password == null ? new char[0] : this.password.toCharArray()), password.toCharArray(), store.getCertificateChain(a));
        else k.setCertificateEntry(a, store.getCertificate(a));
      }
      store = k;
      this.password = password;
    } catch (Exception e) {
      throw new IllegalStateException("Cannot change wallet password: " + e.getMessage(), e);
    }
  }

  public String getPersonaTypes() { return password; }

  public NZPersona getPersonabyIndex(int i) { return personas.get(i); }

  public void freeWalletCMem() {
    store = null;
    password = null;
    personas.clear();
  }
}

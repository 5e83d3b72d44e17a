// Stand-in for the security library's oracle.security.wallet.NZWinRegistry: wallets kept under a
// key of the Windows registry. The registry is a native part; this stand-in keeps the wallets in
// the user's Java preferences under the same key path (which Java keeps in the registry on Windows).
package oracle.security.wallet;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

public class NZWinRegistry {
  private final Preferences node;

  public NZWinRegistry(String hive, String key) {
    Preferences root = hive.endsWith("LOCAL_MACHINE") ? Preferences.systemRoot() : Preferences.userRoot();
    node = root.node(key.replace('\\', '/'));
  }

  public boolean isWalletExists(String name) { return node.getByteArray(name, null) != null; }

  public byte[] readWallet(String name) { return node.getByteArray(name, null); }

  public boolean storeWallet(String name, byte[] wallet) {
    node.putByteArray(name, wallet);
    try { node.flush(); return true; } catch (BackingStoreException e) { return false; }
  }

  public boolean deleteWallet(String name) {
    if (!isWalletExists(name)) return false;
    node.remove(name);
    try { node.flush(); return true; } catch (BackingStoreException e) { return false; }
  }
}

// Stand-in for the network library's oracle.net.nl.NVNavigator: finds pairs by name (any case).
package oracle.net.nl;

public class NVNavigator {
  /** The child of pair named name. */
  public NVPair findNVPair(NVPair pair, String name) {
    if (pair == null) return null;
    for (int i = 0; i < pair.getListSize(); i++)
      if (pair.getListElement(i).getName().equalsIgnoreCase(name)) return pair.getListElement(i);
    return null;
  }

  /** The first pair named name, depth first, pair itself included. */
  public NVPair findNVPairRecurse(NVPair pair, String name) {
    if (pair == null) return null;
    if (pair.getName().equalsIgnoreCase(name)) return pair;
    for (int i = 0; i < pair.getListSize(); i++) {
      NVPair p = findNVPairRecurse(pair.getListElement(i), name);
      if (p != null) return p;
    }
    return null;
  }
}

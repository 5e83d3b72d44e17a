// Stand-in for the network library's oracle.net.nl.NVPair: one (NAME=value) pair of network
// configuration text, whose value is an atom or a list of pairs.
package oracle.net.nl;

import java.util.ArrayList;
import java.util.List;

public class NVPair {
  private final String name;
  private String atom;
  private List<NVPair> list;

  NVPair(String name) { this.name = name; }

  public String getName() { return name; }
  public String getAtom() { return atom; }
  void setAtom(String atom) { this.atom = atom; list = null; }

  public int getListSize() { return list == null ? 0 : list.size(); }
  public NVPair getListElement(int i) { return list.get(i); }
  void addListElement(NVPair p) {
    if (list == null) list = new ArrayList<>();
    atom = null;
    list.add(p);
  }

  /** The right-hand side as text: the atom or the pairs of the list. */
  public String valueToString() {
    if (list == null) return atom == null ? "" : atom;
    StringBuilder sb = new StringBuilder();
    for (NVPair p : list) sb.append(p);
    return sb.toString();
  }

  public String toString() { return "(" + name + "=" + valueToString() + ")"; }
}

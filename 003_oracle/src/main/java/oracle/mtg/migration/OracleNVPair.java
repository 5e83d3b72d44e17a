package oracle.mtg.migration;

import java.util.Vector;

/**
 * One (NAME=value) pair of an Oracle configuration parameter file; the value (right hand
 * side) is an atom or a list of pairs. Built by OracleNVFactory.
 */
public class OracleNVPair {
	public static final int RHS_NONE = 0;
	public static final int RHS_ATOM = 1;
	public static final int RHS_LIST = 2;

	private String name;
	private String atom;
	private Vector list;

	public OracleNVPair(String name) { this.name = name; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	/**
	 * setAtom and addListElement each clear the other side, so at most one of atom and list is
	 * set.
	 */
	public int getRHSType() {
		if (list != null) return RHS_LIST;
		return atom == null ? RHS_NONE : RHS_ATOM;
	}

	public String getAtom() { return atom; }
	public void setAtom(String atom) { this.atom = atom; list = null; }

	public int getListSize() { return list == null ? 0 : list.size(); }
	/**
	 * A pair without a list throws here, so check getRHSType or getListSize first.
	 */
	public OracleNVPair getListElement(int i) { return (OracleNVPair) list.elementAt(i); }
	public void addListElement(OracleNVPair p) {
		if (list == null) list = new Vector();
		atom = null;
		list.addElement(p);
	}

	/**
	 * The pair as text; with syntax the list elements stand one a line, indented below
	 * their name.
	 */
	public String toString(int indent, boolean syntax) {
		// "(A=(B=1)(C=2))" prints as such without syntax. With syntax at indent 0 it prints "(A
		// =", "  (B = 1)", "  (C = 2)", ")" on separate lines.
		String eq = syntax ? " = " : "=";
		// A pair without a value prints as "(NAME=)".
		if (list == null) return "(" + name + eq + (atom == null ? "" : atom) + ")";
		String ls = System.getProperty("line.separator");
		StringBuffer sb = new StringBuffer("(" + name + (syntax ? " =" : "="));
		for (int i = 0; i < list.size(); i++) {
			if (syntax) sb.append(ls).append(spaces(indent + 2));
			sb.append(getListElement(i).toString(indent + 2, syntax));
		}
		if (syntax) sb.append(ls).append(spaces(indent));
		return sb.append(')').toString();
	}

	public String toString() { return toString(0, false); }

	private static String spaces(int n) {
		StringBuffer sb = new StringBuffer(n);
		for (int i = 0; i < n; i++) sb.append(' ');
		return sb.toString();
	}
}

/*
 * Holds the policy name and query text for a query view. The constructor sets both to empty
 * strings, and fixNull replaces any that have since become null.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

public class CtxwsSqeViewAttributes extends VbosSchemaAttributes implements Cloneable {
	static final long serialVersionUID = -2954284342660983650L;
	String policyName;
	String queryText;

	public CtxwsSqeViewAttributes() {
		init(false);
	}

	public Object clone() {
		Object clone = null;
		try {
			clone = super.clone();
		} catch (CloneNotSupportedException e) {
			// Returns null instead of throwing if cloning is refused.
			return null;
		}
		return (CtxwsSqeViewAttributes)clone;
	}

	public void fixNull() {
		init(true);
	}

	/**
	 * With flag false, both fields are reset to empty strings. With flag true, only null fields
	 * are replaced, so values already set are kept.
	 */
	private void init(boolean flag) {
		if (!flag || policyName == null)
			policyName = "";
		if (!flag || queryText == null)
			queryText = "";
	}
}

/*
 * Models a SQL command as a scope node identified by its text alone. The constructor attaches the
 * node to a non-null parent, stores the text in a one-slot uid, and builds a qualifier object
 * bound to this scope, which getSqlQualifier returns. getSqlText reads back the stored text, and
 * isIdentifiedBy compares it against a candidate uid.
 */
package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;

public class SqlCommandScope extends Scope
{
	//------------------------------------------------------------
	// Static data
	//------------------------------------------------------------
	static final int UID_SQLTEXT_POS = 0;
	/**
	 * One slot, so a valid uid is a single-element array holding the whole SQL text.
	 */
	static final int UID_COUNT = UID_SQLTEXT_POS + 1;

	//------------------------------------------------------------
	// Instance data
	//------------------------------------------------------------
	private ScopedObject m_sqlQualifier = null;

	//------------------------------------------------------------
	// Construction
	//------------------------------------------------------------
	SqlCommandScope(Scope parent, FeatureDeterminant fd, String sqlText) throws InternalException
	{
		super(parent);
		if (parent != null)
		{
			parent.addChild(this);
		}
		m_uid = new String[UID_COUNT];
		m_uid[UID_SQLTEXT_POS] = sqlText;
		// Created after the text is stored, so the qualifier receives a scope whose text is
		// already set.
		m_sqlQualifier = buildScopedObject("oracle.sysman.vd.sqlPerf.SqlQualifier", this);
		TraceUtility.debug("Created " + this.toString());
	}

	//------------------------------------------------------
	// Dispatched (overridden) methods
	//------------------------------------------------------
	public ScopedObject getSqlQualifier() throws InternalException
	{
		return m_sqlQualifier;
	}

	public String getSqlText() throws InternalException
	{
		return m_uid[UID_SQLTEXT_POS];
	}

	protected boolean isIdentifiedBy(String uid[]) throws InternalException
	{
		if (uid == null || uid.length != UID_COUNT)
		{
			throw new InternalScopingException("Invalid Sql Command UID format: " + uid);
		}
		// Exact, case-sensitive equality on the full text: two statements differing only in
		// spacing or case identify different nodes.
		return m_uid[UID_SQLTEXT_POS].equals(uid[UID_SQLTEXT_POS]);
	}
}

/*
 * Models a shared SQL command as a scope node identified by an address and a hash value, held in a
 * two-slot uid array. The constructor links the node under its parent, fills the uid, and then
 * builds a text assembler bound to this scope. The overridden getters answer straight from these
 * fields. isIdentifiedBy lets a caller match this node against a candidate uid.
 */
package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;

public class SharedSqlCommandScope extends Scope
{
	//------------------------------------------------------
	// Static data
	//------------------------------------------------------
	static final int UID_SQLADDRESS_POS = 0;
	static final int UID_SQLHASHVALUE_POS = 1;
	/**
	 * UID_COUNT works out to 2, the exact length both the stored uid and any uid passed to
	 * isIdentifiedBy must have.
	 */
	static final int UID_COUNT = UID_SQLHASHVALUE_POS + 1;

	//------------------------------------------------------
	// Instance data
	//------------------------------------------------------
	protected ScopedObject m_sqlTextAssembler = null;

	//------------------------------------------------------
	// Construction
	//------------------------------------------------------
	SharedSqlCommandScope(Scope parent, FeatureDeterminant fd, String sqlAddress, String sqlHashValue)
		throws InternalException
	{
		super(parent);
		// With a null parent the node is simply left unattached; only a non-null parent is told
		// about its new child.
		if (parent != null)
		{
			parent.addChild(this);
		}
		m_uid = new String[UID_COUNT];
		m_uid[UID_SQLADDRESS_POS] = sqlAddress;
		m_uid[UID_SQLHASHVALUE_POS] = sqlHashValue;
		// Built after both uid slots are filled, so this scope's address and hash are already set
		// when it is handed to the assembler.
		m_sqlTextAssembler = buildScopedObject("oracle.sysman.vd.sqlPerf.SqlTextAssembler", this);
		TraceUtility.debug("Created " + this.toString());
	}

	//------------------------------------------------------
	// Dispatched (overridden) methods
	//------------------------------------------------------
	public String getSqlAddress() throws InternalException
	{
		return m_uid[UID_SQLADDRESS_POS];
	}

	public String getSqlHashValue() throws InternalException
	{
		return m_uid[UID_SQLHASHVALUE_POS];
	}

	public ScopedObject getSqlTextAssembler() throws InternalException
	{
		return m_sqlTextAssembler;
	}

	protected boolean isIdentifiedBy(String uid[]) throws InternalException
	{
		// A null candidate or one whose length is not exactly 2 is rejected with an exception
		// rather than answered false.
		if (uid == null || uid.length != UID_COUNT)
		{
			throw new InternalScopingException("Invalid shared Sql command UID format: " + uid);
		}
		// Matches only when both address and hash are equal; the stored values are the receivers
		// of equals, so a null stored value throws instead of comparing.
		return m_uid[UID_SQLADDRESS_POS].equals(uid[UID_SQLADDRESS_POS]) &&
			m_uid[UID_SQLHASHVALUE_POS].equals(uid[UID_SQLHASHVALUE_POS]);
	}

}

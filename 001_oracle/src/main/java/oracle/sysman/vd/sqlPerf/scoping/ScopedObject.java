package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vxx.VxxTimeStamp;

/** An object that is accessed through scoping follows the *locate then access*
 *  paradigm.  The instance will need to perform some navigation to find the
 *  actual information via one of its parents.  Once an appropriate parent or
 *  associate is found to be accessed, the ScopedObject will callee to that
 *  parent/associate.  The ScopedObject object itself does not "keep" or "serve"
 *  any information, it merely forwards the request to the object holding the
 *  information via the designated parent/associate.
*/
public class ScopedObject implements ScopedAccess
{
	//------------------------------------------------------------------
	// Instance data
	//------------------------------------------------------------------
	private Scope m_scope = null;

	//------------------------------------------------------------------
	// Construction
	//------------------------------------------------------------------
	private ScopedObject()
	{
	}

	/**
	 * Every ScopedAccess call is forwarded to this scope, so a null scope makes each accessor
	 * throw NullPointerException; subclasses must pass a real one.
	 */
	protected ScopedObject(Scope scope)
	{
		m_scope = scope;
	}

	//------------------------------------------------------------------
	// ScopedAccess interface implementation
	//------------------------------------------------------------------
	public final int getChildNumber() throws InternalException
	{
		// Each accessor below only delegates; the scope chain decides which parent or associate
		// actually answers.
		return m_scope.getChildNumber();
	}

	public final ScopedObject getDataDictionaryRegistry() throws InternalException
	{
		return m_scope.getDataDictionaryRegistry();
	}

	public final ScopedObject getExplainPlanFactory() throws InternalException
	{
		return m_scope.getExplainPlanFactory();
	}

	public final String getPlanTableName() throws InternalException
	{
		return m_scope.getPlanTableName();
	}

	public final String getPlanTableSchema() throws InternalException
	{
		return m_scope.getPlanTableSchema();
	}

	public final ScopedObject getQualifiedUser() throws InternalException
	{
		return m_scope.getQualifiedUser();
	}

	public final String getSqlAddress() throws InternalException
	{
		return m_scope.getSqlAddress();
	}

	public final String getSqlHashValue() throws InternalException
	{
		return m_scope.getSqlHashValue();
	}

	public final ScopedObject getSqlQualifier() throws InternalException
	{
		return m_scope.getSqlQualifier();
	}

	/**
	 * Unlike its siblings this one is not final, so a subclass may answer the SQL text itself
	 * instead of asking the scope.
	 */
	public String getSqlText() throws InternalException
	{
		return m_scope.getSqlText();
	}

	public final ScopedObject getSqlTextAssembler() throws InternalException
	{
		return m_scope.getSqlTextAssembler();
	}

	public final String getStatementId() throws InternalException
	{
		return m_scope.getStatementId();
	}

	public final VxxTimeStamp getTimeStamp() throws InternalException
	{
		return m_scope.getTimeStamp();
	}
	public final String getUserName() throws InternalException
	{
		return m_scope.getUserName();
	}

}

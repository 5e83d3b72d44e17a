/*
 * Service handle for fat clients that reuses the shared handle implementation and reads everything
 * through the handle's specific scope. getExplainPlan obtains the plan from the scope's explain
 * plan factory. loadPlanContent fills the shared plan content with pretty SQL text, schema,
 * outline category and database product. The content's cached flag chooses between values already
 * held by this handle and fresh lookups through the scope. The schema it resolves is written back
 * as the executing user for later loads.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.DataDictionaryRegistry;
import oracle.sysman.vd.sqlPerf.ExplainPlan;
import oracle.sysman.vd.sqlPerf.ExplainPlanFactory;
import oracle.sysman.vd.sqlPerf.QualifiedUser;
import oracle.sysman.vd.sqlPerf.SqlQualifier;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This is a thin wrapper to allow fat clients to interface with the new sqlExplain activity as
 * a kind of service handle.
 */
public class SqlExplainFatServiceHandle extends SqlExplainServiceHandleImpl
							   implements SqlExplainSession
{
    // non-SqlExplainSession methods
    public SqlExplainFatServiceHandle(SqlExplainServiceImpl serviceImpl,
				   ClientCallback callback,
				   VdnTargetItem ti,
				   VxxTargetCredentials credentials)
    {
	super(serviceImpl, callback, ti, credentials);

	if(TraceUtility.ON)
	    TraceUtility.debug("(Fat) service handle created with value: " + toString());
    }

    public ExplainPlan getExplainPlan()
	throws InternalException
    {
	ExplainPlanFactory epf = null;

	try
	{
	    // If getting the factory fails, the exception is logged as a warning and rethrown
	    // unchanged, so epf is non-null whenever the return line is reached.
	    epf = (ExplainPlanFactory)m_specificScope.getExplainPlanFactory();
	}
	catch(InternalException ise)
	{
	    if(TraceUtility.ON)
		TraceUtility.warning("Internal exception occurred: " + ise.getMessage());
	    throw ise;
	}

	return epf.getExplainPlan();
    }

    protected void loadPlanContent()
	throws InternalException
    {
	// get some more data if not grabbed yet
	m_planContent.m_prettySqlText = (m_planContent.m_cached) ? 
	                                     getPrettySQLText() :
	                                     ((SqlQualifier)m_specificScope.getSqlQualifier()).getPrettySqlText();

	// get schema and possibly local category
	if (m_planContent.m_cached)
	{
	    // Cached content takes the schema from the executing user and uses an empty string when
	    // none is set, so m_schema is never null on this path.
	    m_planContent.m_schema = (m_executingUser == null) ? "" : m_executingUser;
	}
	else
	{
	    QualifiedUser qualUser = (QualifiedUser)m_specificScope.getQualifiedUser();	
	    m_planContent.m_schema = qualUser.getSchema();
	    // When the qualified user has no schema, the login username from the determinant's
	    // credentials is used instead.
	    if (m_planContent.m_schema == null)
	      m_planContent.m_schema = m_determinant.getCredentials().username;
	}
	
	// Storing the resolved schema as the executing user lets a later cached load reuse it without
	// another scope lookup.
	m_executingUser = m_planContent.m_schema;

	// A null outline category and an empty one both give an empty string, so m_category is never
	// null.
	if ((m_outlineCategory != null) && (m_outlineCategory.length() > 0))
	{
	  m_planContent.m_category = m_outlineCategory;
	}
	else
	{
	  m_planContent.m_category = "";
	}

	DataDictionaryRegistry ddr = (DataDictionaryRegistry)m_specificScope.getDataDictionaryRegistry();	

	// determine true db version
	m_planContent.m_databaseProduct = ddr.getDatabaseProduct(m_determinant); 

    }
}

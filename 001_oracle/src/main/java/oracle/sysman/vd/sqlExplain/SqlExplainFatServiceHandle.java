/*
 * Serves explain-plan requests for one in-process client, taking each piece from the shared scope.
 * The plan comes from the scope's ExplainPlanFactory, and loadPlanContent fills the plan content
 * with SQL text, schema, outline category and database product. Cached content reuses the handle's
 * own text and executing user, while uncached content asks the scope's qualifier and
 * qualified-user objects.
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

public class SqlExplainFatServiceHandle extends SqlExplainServiceHandleImpl
  implements SqlExplainSession
{
  public SqlExplainFatServiceHandle(SqlExplainServiceImpl aService, 
                                 ClientCallback aCallback, 
                                 VdnTargetItem aDeterminant,
                                 VxxTargetCredentials credentials)
  {
    super(aService, aCallback, aDeterminant, credentials);
    if (TraceUtility.ON)
      TraceUtility.debug("(Fat) service handle created with value: "
                           + this.toString());
  }
  
  
  /*
   * getExplainPlan(): obtains the explain plan from the scope's factory.
   */
  public ExplainPlan getExplainPlan() throws InternalException
  {
    ExplainPlan explanationOfExecution = null;
  
    ExplainPlanFactory ep = null;
    try
    {
       // A failure to obtain the factory is logged and rethrown unchanged.
       ep = (ExplainPlanFactory) m_specificScope.getExplainPlanFactory();
    }
    catch (InternalException err)
    {
      if (TraceUtility.ON)
        TraceUtility.warning( "Internal exception occurred: "
                               + err.getMessage());
      throw err;
    }
  
    explanationOfExecution = ep.getExplainPlan();
    
    return explanationOfExecution;
  }
  
  
  /*
   * loadPlanContent(): performs actual loading of this 
   * (fat) SqlExplainService object's data members.
   */
  protected void loadPlanContent() throws InternalException
  {
    // Cached content reuses the text the handle already holds; otherwise the scope's qualifier
    // produces the formatted text.
    m_planContent.m_prettySqlText = (m_planContent.m_cached ? getPrettySQLText() 
        : ((SqlQualifier)m_specificScope.getSqlQualifier()).getPrettySqlText());
      
    // When cached, a null executing user becomes the empty string. When not cached, the qualified
    // user's schema is used, falling back to the determinant's login user name when that schema is
    // null.
    if (m_planContent.m_cached)
      m_planContent.m_schema = m_executingUser == null ? "" : m_executingUser;
    else
    {
      QualifiedUser qu = (QualifiedUser)m_specificScope.getQualifiedUser();
      m_planContent.m_schema = qu.getSchema();
      if (m_planContent.m_schema == null)
        m_planContent.m_schema = m_determinant.getCredentials().username;
    }
    // The chosen schema becomes the executing user, so a later cached load reuses it.
    m_executingUser = m_planContent.m_schema;   
    // A null outline category and an empty one both become the empty string.
    if (m_outlineCategory != null && m_outlineCategory.length() > 0)
      m_planContent.m_category = m_outlineCategory;
    else
      m_planContent.m_category = "";
    m_planContent.m_databaseProduct = 
        ((DataDictionaryRegistry)m_specificScope.getDataDictionaryRegistry())
            .getDatabaseProduct(m_determinant);
  }

}

package oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage;

import java.io.Serializable;

import oracle.sysman.vc.sqlPerf.XPlanRowData;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Plain value struct carried across CORBA; the field order here matches the order the helper reads
 * and writes.
 */
public final class SqlExplainPlanContent implements Serializable
{
  // instance fields
  public XPlanRowData[] m_steps;
  public String m_prettySqlText;
  public String m_schema;
  public String m_category;
  public String m_databaseProduct;
  public boolean m_cached;

  /** no default values for any of the instance fields */
  public SqlExplainPlanContent()
  {
  }

  /** any supplied values for any of the instance fields */
  public SqlExplainPlanContent(XPlanRowData[] steps, String prettySqlText, String schema, String category, String databaseProduct, boolean cached)
  {
    this.m_steps = steps;
    this.m_prettySqlText = prettySqlText;
    this.m_schema = schema;
    this.m_category = category;
    this.m_databaseProduct = databaseProduct;
    this.m_cached = cached;
  }

  /** @see java.lang.Object#toString()  */
  public String toString()
  {
    // Builds the text from an Any, so toString needs a working ORB and walks the same marshalling
    // path as a remote call.
    Any any = ORB.init().create_any();
    SqlExplainPlanContentHelper.insert(any, this);
    return any.toString();
  }

} // class SqlExplainPlanContent

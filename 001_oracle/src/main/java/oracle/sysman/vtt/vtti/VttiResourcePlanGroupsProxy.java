/*
 * Describes a six-column grid of the consumer-group directives of one resource plan, read from
 * sys.dba_rsrc_plan_directives. The plan name given at construction is quote-escaped and placed in
 * the SQL that both getMCWProperty and getSQLforMCW build. The two methods produce the same query
 * text, so a change to one must be copied to the other.
 */
package oracle.sysman.vtt.vtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttiResourcePlanGroupsProxy extends VttGridProxy {

  /**
   * Plan whose directives are listed. It is set once in the constructor and read each time a query
   * is built.
   */
  private String      m_rsrcplan = null;

  /**
   * Doubles each single quote, so a name such as A'B becomes A''B and stays inside the quoted
   * literal. A null name is returned as null, and StringBuffer then appends the text null.
   */
  private static String quoteLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  public VttiResourcePlanGroupsProxy(DataDrivenTree tree, String rsrcplan)
  {
    super(tree);
    m_rsrcplan = rsrcplan;
  }

  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty property = new EMMCWProperty(null,null);
    property.setColumnHeaderMsgID("Vto", new String[]
                  {"5361", "5364", "5365", "5366", "5367", "5342"});

    property.dataSourceSQL = new StringBuffer()
    .append("SELECT DISTINCT group_or_subplan \"Group/Subplan\", cpu_p1 \"Level 1\", cpu_p2 \"Level 2\", cpu_p3 \"Level 3\", parallel_degree_limit_p1 \"Maximum Degree of Parallelism\", comments \"Description\" FROM sys.dba_rsrc_plan_directives WHERE plan='")
    .append(quoteLiteral(m_rsrcplan))
    .append("' AND type='CONSUMER_GROUP' ORDER BY 1").toString();
    // Column 0, the group or subplan name, identifies each row. The type name comes from index 75,
    // the same value getVxxObjectId returns.
    property.idColumns          =  new int[1];
    property.idColumns[0]       = 0;
    property.idPrefix           = null;
    property.type               = VxxTypeConstants.typeIndextoName (75);
    // One width per selected column, in SELECT order.
    property.defaultColumnWidths = new int[6];
    property.defaultColumnWidths[0]=160;
    property.defaultColumnWidths[1]=180;
    property.defaultColumnWidths[2]=180;
    property.defaultColumnWidths[3]=180;
    property.defaultColumnWidths[4]=180;
    property.defaultColumnWidths[5]=180;
    return property;
  }

  protected String getSQLforMCW()
  {
    StringBuffer saBuf = new StringBuffer();
    saBuf.append("SELECT DISTINCT group_or_subplan \"Group/Subplan\", cpu_p1 \"Level 1\", cpu_p2 \"Level 2\", cpu_p3 \"Level 3\", parallel_degree_limit_p1 \"Maximum Degree of Parallelism\", comments \"Description\" FROM sys.dba_rsrc_plan_directives WHERE plan='")
        .append(quoteLiteral(m_rsrcplan))
        .append("' AND type='CONSUMER_GROUP' ORDER BY 1");
    return saBuf.toString();
  }

  protected String getVtoObjectType()
  {
    return "oracle.sysman.vto.vtoi.VtoiResourceGroup";
  }

  protected int getVxxObjectId()
  {
    return 75;
  }
}

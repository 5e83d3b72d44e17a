/*
 * Holds the schema, table and column named by a foreign-key reference, marshalled as a
 * three-member wstring struct by VbosTabWizForeignConstraintHelper.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabWizForeignConstraint implements java.io.Serializable
{
  public String refdSchema = "";
  public String refdTable = "";
  public String refdColumn = "";

  public VbosTabWizForeignConstraint()
  {
  }

  public VbosTabWizForeignConstraint(String refdSchema, String refdTable, String refdColumn)
  {
    this.refdSchema = refdSchema;
    this.refdTable = refdTable;
    this.refdColumn = refdColumn;
  }

  /**
   * Builds a new Any on each call and fills it through the helper, so the text depends on the
   * Any's rendering.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosTabWizForeignConstraintHelper.insert(any, this);
    return any.toString();
  }
}

/*
 * Value struct carrying a matchname, a schemaname, an isNew flag and a short ordinal. The strings
 * start empty, and VbosJavaResolverHelper marshals the fields in that order.
 */
package oracle.sysman.vbo.vbos.VbosJavaObjectPackage;

public final class VbosJavaResolver implements java.io.Serializable
{
  public String matchname = "";
  public String schemaname = "";
  public boolean isNew;
  public short ordinal;

  public VbosJavaResolver()
  {
  }

  public VbosJavaResolver(String matchname, String schemaname, boolean isNew, short ordinal)
  {
    this.matchname = matchname;
    this.schemaname = schemaname;
    this.isNew = isNew;
    this.ordinal = ordinal;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosJavaResolverHelper.insert(any, this);
    return any.toString();
  }
}

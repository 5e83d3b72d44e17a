/*
 * Mutable holder for one record's source, DN and simple name, all public fields.
 */
package oracle.sysman.vt.euser.esm.Esmr;

public class EsmrEuRec
{
  public String source;
  public String DN;
  public String simpleName;
  
  public EsmrEuRec() {}

  public EsmrEuRec( String source, String DN, String simpleName )
  {
    this.source = source;
    this.simpleName = simpleName;
    this.DN = DN;
  }
}

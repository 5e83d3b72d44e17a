/*
 * Holds nine boolean switches as public fields, five named alert_ and four named warning_, that
 * travel together as one value.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMPerformTests implements java.io.Serializable
{
  public boolean alert_manyextents;
  public boolean alert_maxextent;
  public boolean alert_cant_extend;
  public boolean alert_rowchaining;
  public boolean alert_indexfrag;
  public boolean warning_maxextent;
  public boolean warning_rowchaining;
  public boolean warning_insystem;
  public boolean warning_nonuniform;

  public VbogTEMPerformTests()
  {
  }

  /**
   * Takes the flags in field order, alerts first and then warnings; the no-argument constructor
   * leaves all nine false, Java's default.
   */
  public VbogTEMPerformTests(boolean alert_manyextents, boolean alert_maxextent, boolean alert_cant_extend, boolean alert_rowchaining, boolean alert_indexfrag, boolean warning_maxextent, boolean warning_rowchaining, boolean warning_insystem, boolean warning_nonuniform)
  {
    this.alert_manyextents = alert_manyextents;
    this.alert_maxextent = alert_maxextent;
    this.alert_cant_extend = alert_cant_extend;
    this.alert_rowchaining = alert_rowchaining;
    this.alert_indexfrag = alert_indexfrag;
    this.warning_maxextent = warning_maxextent;
    this.warning_rowchaining = warning_rowchaining;
    this.warning_insystem = warning_insystem;
    this.warning_nonuniform = warning_nonuniform;
  }

  /**
   * Builds a CORBA Any, hands this object to VbogTEMPerformTestsHelper.insert, and returns the
   * Any's text form.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbogTEMPerformTestsHelper.insert(any, this);
    return any.toString();
  }
}

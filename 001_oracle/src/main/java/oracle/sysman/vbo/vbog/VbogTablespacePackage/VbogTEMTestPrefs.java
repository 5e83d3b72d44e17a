/*
 * Holds five integer preference values for the alert and warning tests as a serializable value
 * that VbogTEMTestPrefsHelper marshals over CORBA.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMTestPrefs implements java.io.Serializable
{
  public int alert_manyextents_pref;
  public int alert_maxextent_pref;
  public int alert_rowchaining_pref;
  public int warning_maxextent_pref;
  public int warning_rowchaining_pref;

  public VbogTEMTestPrefs()
  {
  }

  /**
   * Assigns the five values in the same order the helper writes them.
   */
  public VbogTEMTestPrefs(int alert_manyextents_pref, int alert_maxextent_pref, int alert_rowchaining_pref, int warning_maxextent_pref, int warning_rowchaining_pref)
  {
    this.alert_manyextents_pref = alert_manyextents_pref;
    this.alert_maxextent_pref = alert_maxextent_pref;
    this.alert_rowchaining_pref = alert_rowchaining_pref;
    this.warning_maxextent_pref = warning_maxextent_pref;
    this.warning_rowchaining_pref = warning_rowchaining_pref;
  }

  public String toString()
  {
    // The text comes from the Any's toString after this object is inserted into a new Any.
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbogTEMTestPrefsHelper.insert(any, this);
    return any.toString();
  }
}

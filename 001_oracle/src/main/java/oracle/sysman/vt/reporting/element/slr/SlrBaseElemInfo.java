/*
 * Holds a report element's option settings in a vector, seeded with a current-month period, and
 * moves them to and from URL query parameters. In setURLParameters each setting reads its values
 * from the parsed query, and in getURLParameters each one writes them into a table. find returns a
 * setting by exact class name.
 */
package oracle.sysman.vt.reporting.element.slr;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpUtils;

import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.slr.OptionsSettingsBase;
import oracle.sysman.vt.slr.OptionsSettingsPeriod;
import oracle.sysman.vt.slr.PeriodLength;
import oracle.sysman.vt.slr.PeriodType;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SlrBaseElemInfo extends BaseElementInfo
{

/**
 * Kept in insertion order, and add skips duplicates; getSettings hands callers this very vector.
 */
private Vector m_vOptions = null;//Settings Persistent properties options classes
  ////////////////////////////////////////////////////////////////////////////
  // Class data and methods
  ////////////////////////////////////////////////////////////////////////////

  public static final  PeriodType  PERIOD_TYPE_DEFAULT  = PeriodType.CURR_PERIOD;
  public static final  PeriodLength   PERIOD_LENGTH_DEFAULT = PeriodLength.MONTH;

  ////////////////////////////////////////////////////////////////////////////
  // Instance data and methods
  ////////////////////////////////////////////////////////////////////////////

  static final long serialVersionUID = -3379895776270961174L;


  public SlrBaseElemInfo()
  {
    super();
    m_vOptions = new Vector();
    add(new OptionsSettingsPeriod(PERIOD_TYPE_DEFAULT,PERIOD_LENGTH_DEFAULT));
  }

  public void add(OptionsSettingsBase opObj) {
    // contains compares with equals, so an equal setting that is already present is not added
    // again.
    if(!m_vOptions.contains(opObj)) {
      m_vOptions.addElement(opObj);
    }
  }

  protected void finalize()
    throws Throwable
  {
    m_vOptions = null;
    super.finalize();
  }

  public OptionsSettingsBase find(String sClassName) {
    OptionsSettingsBase retVal = null;
    for(int index = 0; index < m_vOptions.size(); index++ ) {
      Object pSt = m_vOptions.elementAt(index);
      // Only an exact class-name match counts: a subclass of the requested class is not returned,
      // and null comes back when nothing matches.
      if(pSt.getClass().getName().compareTo(sClassName) == 0) {
        retVal = (OptionsSettingsBase)pSt;
        break;
      }
    }
    return retVal;
  }


  public OptionsSettingsPeriod getPeriodSettings() {
    // Returns null once the period setting has been removed.
    return (OptionsSettingsPeriod)this.find("oracle.sysman.vt.slr.OptionsSettingsPeriod");
  }


  public Vector getSettings() {
    return m_vOptions;
  }

  public void getURLParameters(Hashtable parameters)
  {
    VxxtTRACE.out( "getURLParameters hash table "+parameters.toString());

    for (int index = 0; index < m_vOptions.size(); index++) {
      ((OptionsSettingsBase)m_vOptions.elementAt(index)).getPropertiesParam( parameters);
    }
  }

  public void remove(OptionsSettingsBase opObj) {
    m_vOptions.removeElement(opObj);
  }


  public Hashtable setURLParameters(String urlRequest)
  {
    // A null request leaves every setting unchanged and returns an empty table.
    if (urlRequest == null) {
      return new Hashtable();
    }
    VxxtTRACE.out( "**** setURLParameters for " + urlRequest);
    // Each name maps to a String array of its values, and each setting reads them in vector order.
    Hashtable hash = HttpUtils.parseQueryString( urlRequest);
    VxxtTRACE.out( "hashtable is " + hash.toString());
    for (int index = 0; index < m_vOptions.size(); index++) {
      ((OptionsSettingsBase)m_vOptions.elementAt(index)).setPropertiesParam( hash);
    }
    return hash;
  }
}

/*
 * Models an integer parameter bounded by "<name>_MIN" and "<name>_MAX" properties, with a
 * "<name>_DEFAULT" starting value, all stored as strings. A missing or non-integer property is
 * replaced by the fallback the caller passes. A starting value out of range is reported and
 * replaced by the minimum.
 */
package oracle.sysman.vtm;

import java.util.Properties;

import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The base class for min/default/max control widgets
 * 
**/

public class VtmMinMaxControl
{

  protected static final String S_MIN = "_MIN";
  protected static final String S_MAX = "_MAX";
  protected static final String S_DEFAULT = "_DEFAULT";

  private String m_max = null;
  private String m_min = null;
  private String m_current = null;
  private String m_paramName = null;

  public VtmMinMaxControl(String inName, Properties inParams,  
			  String minError, String maxError, String defError)
  {
    // Max and min must be set before setCurrent, because sanityCheck parses both.
    m_max = getNumericValue(inName,S_MAX,inParams,maxError);
    m_min = getNumericValue(inName,S_MIN,inParams,minError);
    m_paramName = inName;
    setCurrent(getNumericValue(inName,S_DEFAULT,inParams,defError));
  }

  public String getCurrent(){return m_current;}

  public String getMax(){return m_max;}

  public String getMin(){return m_min;}

  protected String getNumericValue(String attribute, String suffix,
                                   Properties inParams, String error)
  {
    String result = inParams.getProperty(attribute+suffix);
    if(result == null) result = error;
    try
    {
      // Parsing only validates the value; the fallback itself is not checked. For example, "abc"
      // is reported, and then the fallback is returned.
      Integer.parseInt(result);
    }
    catch(NumberFormatException nfe)
    {
      VtdUtil.displayErrorBox(VtmMessage.formatMessage("0010",
			  new Object[] { attribute,suffix,result}));
      result = error;
    }
    return result;
  }
	
  public boolean sanityCheck(String inValue, boolean inReport)
  {
    boolean result = true;
    int min = Integer.parseInt(m_min);
    int max = Integer.parseInt(m_max);
    // inValue must parse as an int, or NumberFormatException is thrown.
    int value = Integer.parseInt(inValue);
    // An inverted range collapses to the max, and m_min is overwritten. For example, min 10 and
    // max 5 give the range 5..5.
    if (min > max)
    {
      min = max;
      m_min = m_max;
    }
    if( value < min || value > max)
    {
      result = false;
      if (inReport)
      {
        /*
         *  value is not in correct range.
         *  notify the user.
         */
        VtdUtil.displayErrorBox(VtmMessage.formatMessage("3002",
  			  new Object[] {m_paramName, new Integer(value), 
                                        m_min, m_max }));
      }
    }
    return result;
  }

  public void setCurrent(String inValue)
  {
    if(inValue == null || !sanityCheck(inValue,true))
    {
      m_current = m_min;
    }
    else m_current = inValue;
  }
}

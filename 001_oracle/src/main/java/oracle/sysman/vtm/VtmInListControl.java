/*
 * Models a parameter whose allowed values come from a comma-separated "<name>_INLIST" property and
 * whose starting value comes from "<name>_DEFAULT". When there is no default, or the default is
 * not in the list, the first list element is used instead.
 */
package oracle.sysman.vtm;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The base class for in/default control widgets
 */
public class VtmInListControl
{
  protected Vector      m_valueList   =  null;
  protected String      m_current     =  null;
  protected String      m_paramName   =  null;

  /** flag at end of name indicating to use a dropdown of values */
  public static final String S_INLIST  = "_INLIST";
  /** used to separate values */
  private static final String S_DELIM = ",";
  /** flag at end of name indicating to use that as the default */
  private static final String S_DEFAULT = "_DEFAULT";

  public VtmInListControl(String inName,Properties inParams)
  {
    // The list must be parsed first, because parseDefault and setCurrent both fall back to element
    // 0 of m_valueList.
    m_valueList = parseValueList(inName,inParams);
    m_paramName = inName;
    setCurrent(parseDefault(inName,inParams));
  }

  public Vector getControlList(){return m_valueList;}
  
  public String getCurrent(){return m_current;}

  /**
   * Returns true whenever the "_INLIST" key exists, even if its value is empty.
   */
  public static boolean paramIsInList(String inPrefix, Properties inParams)
  {
    if(inParams == null) return false;
    if(inParams.getProperty(inPrefix+S_INLIST) == null)
      return false;
    else
      return true;
  }
	
  protected String parseDefault(String attribute, Properties inParams)
  {
    String value = null;
    value = inParams.getProperty(attribute+S_DEFAULT);
    // The list must exist and be non-empty here. With no "_INLIST" property, m_valueList is null,
    // and an empty list has no element 0.
    if(value == null) value = (String)m_valueList.elementAt(0);
    return value;
  }
	
  protected Vector parseValueList(String attribute,Properties inParams)
  {
    Vector result = null;
    StringTokenizer tokenizer = null;
    String value = inParams.getProperty(attribute+S_INLIST);
    if(value != null)
    {
      result = new Vector();
      // For example, "a, b ,c" yields [a, b, c]. Empty tokens between consecutive commas are
      // skipped by StringTokenizer.
      tokenizer = new StringTokenizer(value,S_DELIM);
      while(tokenizer.hasMoreTokens())
        result.addElement(tokenizer.nextToken().trim());
    }
    return result;
  }

  public boolean sanityCheck(String inValue, boolean inReport)
  {
    boolean result = false;
    int len = m_valueList.size();
    for(int i = 0; i < len && !result;i++)
    {
      // The match is exact and case-sensitive.
      if(((String)m_valueList.elementAt(i)).compareTo(inValue) == 0)
      {
	result = true;
      }
    }
    // The message shows m_current, the value held before this check, not inValue. During
    // construction that value is still null.
    if (!result && inReport)
    {
      /*
       *  value is not in the list.
       *  notify the user.
       */
      VtdUtil.displayErrorBox(VtmMessage.formatMessage("0012", new Object[]{m_paramName, m_current}));
    }
    return result;
  }

  public void setCurrent(String inValue)
  {
    if(inValue == null || !sanityCheck(inValue,true))
    {
      m_current = (String)m_valueList.elementAt(0);
    }
    else m_current = inValue;
  }
}

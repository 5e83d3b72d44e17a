/*
 * Holds a serializable element header: its text, a numeric level and whether it is shown. The
 * no-argument constructor gives empty text, level 1 and hidden; the other constructor stores
 * whatever it is passed, null text or any level included, and each setter changes one value on its
 * own.
 */
package oracle.sysman.vt.reporting.element;

import java.io.Serializable;

public class ElementHeader implements Serializable
{
  private String m_headerStr;
  private int    m_headerLevel;
  private boolean m_displayIt;

  public ElementHeader()
  {
    m_headerStr   = "";
    m_headerLevel = 1;
    m_displayIt   = false;
  }

  public ElementHeader(String headerStr,
                       int    headerLevel,
                       boolean displayIt)
  {
    m_headerStr = headerStr;
    m_headerLevel = headerLevel;
    m_displayIt = displayIt;
  }

  public boolean getDisplayIt()
  {
    return m_displayIt;
  }

  public int getHeaderLevel()
  {
    return m_headerLevel;
  }

  public String getHeaderStr()
  {    
    return m_headerStr;
  }

  public void setDisplayIt (boolean a_displayIt)
  {
    m_displayIt = a_displayIt;
  }

  public void setHeaderLevel (int a_headerLevel)
  {
    m_headerLevel = a_headerLevel;
  }
  
  public void setHeaderStr (String a_headerStr)
  {
    m_headerStr = a_headerStr;
  }
}

/*
 * Wraps a setting that is either NONE or ALL, where ALL may carry a list of excepted entries.
 * Entries are added one at a time, setNone switches to NONE and drops the list, and equals and
 * toString both read the flag together with the list.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuAllNoneSomeDiffValue extends VbzuDiffValue implements Serializable
{
  private boolean m_isNone = false;
  private VbzuRoleListDiffValue m_exceptList = null;

  public void addExceptEntry(String entity)
  {
    // The list is created on the first added entry, so a null list means no entry has been added
    // since creation or the last setNone.
    if (m_exceptList == null)
    {
      m_exceptList = new VbzuRoleListDiffValue();
    }
    m_exceptList.addEntry(entity);
  }

  public boolean equals(Object o)
  {
    if (o instanceof VbzuAllNoneSomeDiffValue)
    {
      VbzuAllNoneSomeDiffValue otheranse = (VbzuAllNoneSomeDiffValue)o;
      
      // A null list matches only a null list; otherwise the comparison is left to the list's own
      // equals.
      return(m_isNone == otheranse.isNone() &&
             (m_exceptList == null ? otheranse.getExceptList() == null
                                   : m_exceptList.equals(otheranse.getExceptList())));
    }
    
    return(false);
  }
  
  public VbzuRoleListDiffValue getExceptList()
  {
    return(m_exceptList);
  }

  public boolean isNone()
  {
    return(m_isNone);
  }

  public void setNone()
  {
    m_isNone = true;
    m_exceptList = null;
  }

  public String toString()
  {
    String s;
    
    if (m_isNone)
    {
      s = "NONE";
    }
    else
    {
      s = "ALL";
      int i;
      
      // A list with zero entries prints as plain "ALL", the same as having no list.
      if (m_exceptList != null && (i = m_exceptList.getNumEntries()) > 0)
      {
        s += " EXCEPT " + m_exceptList.toString();
      }
    }

    return(s);
  }

  static final long serialVersionUID = -4575369069634503572L;
}

package oracle.sysman.vd.euser.directory;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;

/**
 * A holder for search limits and the user search filter and base, convertible to its CORBA record.
 */
public class Options extends  CorbaConverter
{
  public int    m_maxTime;
  public int    m_maxResults;
  public String m_userSearchFilter;
  public String m_userSearchBase;

  public Options(int maxTime,
                  int maxResults
                  , String userSearchFilter
                  , String userSearchBase)
  {
    m_maxTime        = maxTime;
    m_maxResults     = maxResults;
    m_userSearchFilter     = userSearchFilter;
    m_userSearchBase = userSearchBase;
  }

  /**
      Create a wrapper for the CORBA object.
      @param orec The Options CORBA object to wrap.
   */
  public Options(OptionsCorbaRec orec)
  {
    this(orec.maxTime,
      orec.maxResults,
      orec.userSearchFilter,
      orec.userSearchBase);

    m_corbaRec = orec;
  }

  /**
      Get the CORBA representation of this object.
      @return Object The CORBA object.
  */
  public Object getCorbaRec()
  {
    Object oRec = null;
    // A new record is built on every call while none is cached, so field changes are reflected. A
    // record passed into the constructor is returned as is.
    if (m_corbaRec == null)
    {
      // Create it and return it...
      oRec = (new OptionsCorbaRec(m_maxTime,
                                            m_maxResults,
                                            m_userSearchFilter,
                                            m_userSearchBase));
    }
    else if (m_corbaRec instanceof OptionsCorbaRec)
    {
      oRec = m_corbaRec;
    }
    else
    {
      // An unexpected cached type only prints a stack trace, and the method then returns null.
      try
      {
        // unexpected condition
        throw new Exception("unexpected existing object type!");
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return oRec;
  }

  /**
      Get the maxresults field.
      @return int the field.
   */
  public int getMaxResults()
  {
    return m_maxResults;
  }

  /**
      Get the maxtime field.
      @return int the field.
   */
  public int getMaxTime()
  {
    return m_maxTime;
  }

  /**
      Get the userSearchBase field.
      @return String the field.
   */
  public String getUserSearchBase()
  {
    return m_userSearchBase;
  }

  /**
      Get the UserSearchFilter field.
      @return String the field.
   */
  public String getUserSearchFilter()
  {
    return m_userSearchFilter;
  }

  /**
      Assert the validity of the data
      @return boolean true = valid data.
   */
  public boolean validContent()
  {
    // Valid only when both the filter and the base are non-empty. maxTime and maxResults are not
    // checked.
    boolean invalid = false;
    if (m_userSearchFilter == null || m_userSearchFilter.length() <= 0)
    {
      invalid = true;
    }
    if (m_userSearchBase == null || m_userSearchBase.length() <= 0)
    {
      invalid = true;
    }
    return !invalid;
  }
}

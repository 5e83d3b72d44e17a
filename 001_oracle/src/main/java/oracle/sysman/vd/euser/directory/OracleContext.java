package oracle.sysman.vd.euser.directory;

/**
    This class represents an Oracle context.
    Current attributes are simply those that are
    set in the schema during creation time and
    can then subsequently be looked up by applications
    to get related search bases.
*/
public class OracleContext extends CommonNameRec
{
  protected String   m_version  = null;
  protected String   m_nickname = null;
  protected String   m_guid     = null;
  protected String   m_userID   = null;
  protected String   m_policy   = null;
  protected String[] m_bases    = null;
  protected String   m_orclVersionComp = null;

  public OracleContext()
  {
    super();
  }

  /**
      Standard ctor.
      @param dn The DN associated with this entity.
  */
  public OracleContext(String dn)
  {
    super(dn);
  }

  /**
     This implementation only compares the $m_bases attributes.
     It is not intended to compare version...jobs etc.
  */
  public boolean equals(Object obj)
  {
    // The result starts as false unless the object is an OracleContext.
    // hashCode is not overridden alongside this method.
    boolean equals = obj instanceof OracleContext;
    if (obj instanceof OracleContext) // may need further validation
    {
      // return equiv
      String[] thisBases = getUserSearchBases();
      String[] obaseArr = ((OracleContext)obj).getUserSearchBases();
      // Two null base arrays are equal; a null array never equals a non-null one. The
      // comparison is by position and in order, using DistinguishedName equality.
      if (thisBases == null || obaseArr == null)
      {
        equals = thisBases == obaseArr;
      }
      else if (thisBases.length == obaseArr.length)
      {
        for (int i = 0; i < thisBases.length; i++)
        {
          DistinguishedName dn1 =
            new DistinguishedName(thisBases[i]);
          DistinguishedName dn2 =
            new DistinguishedName(obaseArr[i]);
            equals = dn1.equals(dn2);
            if (equals == false)
            {
              break;
            }
        }
      }
      else
      {
        equals = false;
      }
    }
    return equals;
  }

  /**
      @return A guid to uniquely identify this object.
  */
  public String getApplicationGUID()
  {
    return m_guid;
  }

  /**
      @return The nickName of the context.
  */
  public String getNickName()
  {
    return m_nickname;
  }

  /**
      @return The password policy entry.
  */
  public String getPasswordPolicy()
  {
    return m_policy;
  }

  /**
      @return String The user search bases.
  */
  public String[] getUserSearchBases()
  {
    return m_bases;
  }

  /**
      @return The version of this context.
  */
  public String getVersion()
  {
    return m_version;
  }

  /**
      @return The compatibility version of this context.
  */
  public String getorclVersionComp()
  {
    return m_orclVersionComp;
  }

  /**
      Insert the application guid
  */
  public void setApplicationGUID(String guid)
  {
    m_guid = guid;
  }

  /**
      Insert the nickname
  */
  public void setNickName(String nickName)
  {
    m_nickname =  nickName;
  }

  /**
      Insert the password policy
  */
  public void setPasswordPolicy(String policy)
  {
    m_policy =  policy;
  }

  /**
      Set the BaseDN entries.
      @param bases - the list of BaseDN entries.
  */
  public void setUserSearchBases(String[] bases)
  {
    m_bases = bases;
  }

  /**
      Set the version attribute.
      @param version The version of this context.
  */
  public void setVersion(String version)
  {
    m_version = version;
  }

  /**
      Set the oraclecontextcompatibilityversion attribute.
      @param version The orclversion of this context.
  */
  public void setorclVersionComp(String version)
  {
    m_orclVersionComp = version;
  }

  /**
      Get a printable String representation of this object.
      @return The name of this context
  */
  public String toString()
  {
    return getName();
  }
}

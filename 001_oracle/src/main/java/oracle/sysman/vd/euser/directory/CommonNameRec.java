package oracle.sysman.vd.euser.directory;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec;
import oracle.sysman.vt.euser.util.AdminStringUtil;

/**
 * All Enterprise Object Manager objects that have a cn as one of their attributes
 * in their dn proper names and DN manupulators are defined in this object.
 */
public class CommonNameRec extends CorbaConverter
{
  protected String m_entryDN = null;
  protected String[] m_entryMultiName = null;
  protected String m_entryName = null;
  
  //tools needed for parsing DN entries
  private AdminStringUtil m_util = null;
  
  /**
    *	Creates a default empty object
  */
  public CommonNameRec(){
    // Every constructor must reach this line, because DN parsing is skipped while m_util is null.
    m_util = new AdminStringUtil();
  }
  /**
    * Creates a DN object from the distinguished name
    * udpates the data struct immediately with the contents of the dn
  */
  public CommonNameRec( final String dn )
  {
    this();
    setDN( dn );
  }//end constructor( dn )
  
  /**
    * Creates an Disciplined DN object from the parameter passed
    * updates the data struct immediately with the contents of the dn
  */
  public CommonNameRec( String parentDN, final String name )
  {
    this();
    // Stores parentDN as the DN as given. Unlike setDN(parent, name), no "cn=name," prefix is
    // added.
    m_entryDN = parentDN;
    setName( name );
  }//end constructor( parentDN, name )

  public CommonNameRec( CommonNameCorbaRec commonNameCorbaRec ){
    this( commonNameCorbaRec.entryDn, commonNameCorbaRec.entryName );
    m_corbaRec = commonNameCorbaRec;
  }//end constructor( commonNameCorbaRec )
   
  private String getCommonName( final String dn ){
    String commonName = null;
    if( m_util != null ){
      commonName = m_util.getAttr( dn, ",", "cn" );
    }//end if util was set
    return commonName;
  }//end getCommonName()
   
  public Object getCorbaRec(){
    Object corbaRec = null;
    // Reads element 0 before any null check, so a name must already be set (the default
    // constructor sets none). The first record built is cached, and later renames are not
    // reflected in it.
    String cn = m_entryMultiName[0];
    if( m_corbaRec == null ){
      m_corbaRec = new CommonNameCorbaRec( m_entryDN, cn );
    }//end if corbaRec needs to be set
     corbaRec = m_corbaRec;
    return corbaRec;
  }//end getCorbaRec()
  public String getDN(){ return m_entryDN; }
  
  /**
    * Get the first attribute in the the DN
    */
  public String getDNFirstAttribute(){
    return getDNFirstAttribute( m_entryDN );
  }//end getDNFirstAttribute()
  public String getDNFirstAttribute( String dn ){
    return getDNFirstAttribute( dn, false );
  }
  /**
    * Get the first attribute in the the specificed DN
    * e.g. The function would return the value "orcl" for
    * the DN of "cn=orcl,cn=products,cn=domain", or "cn=orcl" if propNameOnly is set
    */
  public String getDNFirstAttribute( String dn, boolean propNameOnly ){
    String dnAttr = null;
    Object temp = null;
    
    // Without a util or a DN, no parsing is done, and the fallback below returns dn unchanged.
    if( m_util != null && dn != null )
    {
      try{
       temp = m_util.getLHS( dn, ",", false );
       if( null == temp ){
         // When the DN has no separator, the whole DN is treated as the first component.
         temp=dn;
       }//end if no separator in DN
       if( propNameOnly==true)
          dnAttr = (String)temp;
       else
          dnAttr = m_util.getRHS( (String) temp, "=" );
      }catch( Exception e ){ e.printStackTrace(); };
    }//end if util can parse dn
    else debug( "getDNDNFirstAttribute: not initialized!" );
    // If parsing yields nothing, the caller gets the DN itself back.
    if( null == dnAttr || dnAttr.length() <= 0 )
      dnAttr = dn;
    return dnAttr;
  }//end getDNFirstAttribute()
   /**
     * Gets the Multi-Name attributes for this object
     */
   public String[] getMultiName(){
       return m_entryMultiName;
   }//end getMultiName()
  /**
    * Returns the name of this entry, or the DN if no name is set
    */
  public String getName()
  {
    Object temp = null;
    // A missing name is not an error: a stack trace is printed and the DN is returned instead.
    if( m_entryName == null ){
      try{
        throw new Exception( "getName: null!" );
      }catch( Exception e ){ e.printStackTrace();
      temp = m_entryDN;
      }
    }else temp = m_entryName;
    return (String)temp;
  }//end getName()
  
  /**
    * Returns the suffix of a distinguished name--the parent
    */
  public String getParentDN()
  {
    return getParentDN( m_entryDN );
  }//end getParentDN()
  
  /**
    * Returns the suffix of a distinguished name--the parent
    */
  public String getParentDN( final String dn )
  {
    String parentDN = null;
    
    if( m_util != null && dn != null )
      {
	try{ parentDN = m_util.getRHS( dn, "," ); }
	catch( Exception e ){ e.printStackTrace(); };
      }//end if util can parse dn
    else debug( "getParentDN: not initialized!" );
    // Null or empty results become "", so callers never receive null from this method.
    if( null == parentDN || parentDN.length() <= 0 )
      parentDN = "";
    return parentDN;
  }//end getParentDN()
  
  /**
    * Gets a DN object from the distinguished name
    * udpates the data struct immediately with the contents of the dn
  */
  public void setDN( final String dn )
  {
    m_entryDN = dn;
    // setName here replaces m_entryMultiName with a one-element array holding the parsed first
    // value.
    setName( getDNFirstAttribute( dn ) );
  }//end setDN( dn )
  
  /**
    * Gets a Disciplined DN object from the parameters passed
    * udpates the data struct immediately with the contents of the dn
  */
  public void setDN( final String parentDN, final String name )
  {
    String[] cns = new String[1];
    cns[0] = name;
    setDN( parentDN, cns );
  }//end setDN( parentDN, name )
  
  public void setDN( String parentDN, String dnName, String[] dnMultiName ){
    // A null parent only prints a stack trace. Execution continues, and Java string concatenation
    // then builds a DN ending in ",null".
    if( parentDN == null ){
      try{
	throw new Exception( "setDN null!" );
      }catch( Exception e ){
	e.printStackTrace();
      }//end catch null parentDN
            
    }//end if parentDN is null
    // setDN(dn) calls setName, which resets both from the parsed DN, so they are set after it.
    // For example, parent "cn=ctx" with names {"a", "b"} ends with the DN "cn=a,cn=ctx" and the
    // multi-name {"a", "b"}.
    setDN( "cn=" + dnName + "," + parentDN );
    m_entryMultiName = dnMultiName;
    m_entryName = dnName;
  }//end setDN()
  
  /**
    * Gets a Disciplined DN object from the parameters passed
    * udpates the data struct immediately with the contents of the dn
  */
  public void setDN( String parentDN, String[] names )
  {
    // names must hold at least one element, because element 0 becomes the cn.
    setDN( parentDN, names[0], names );
  }//end setDN()
  /**
    * Sets the Multi-Name attributes for this object
    */
  public void setMultiName( String[] multiName ){
    m_entryMultiName = multiName;
  }//end setMultiName()
  
  /**
    * Sets the name of this entry
    */
  public void setName( final String name )
  {
    // Any multi-name set earlier is discarded and replaced by this single name.
    m_entryMultiName = new String[1];
    m_entryMultiName[0] = name;
    m_entryName = name;
  }//end setName()
  
  public String toString(){
    return validString( m_entryDN );
  };
}

/*
 * Carries out user management against an LDAP directory through JNDI. initializeDirectory builds
 * an InitialDirContext from a DirLogonRec with simple authentication and stores it on that record.
 * Callers then pass that context, typed as Object, to addUser, getUsers, getUserDetails and
 * removeUser, each of which first checks that it is a DirContext. User DNs are built as a relative
 * name plus the search base from UserOperations, and the search scope follows its search level.
 * Failures from the directory become UserOperationsException holding only the original exception's
 * text.
 */
package oracle.sysman.vt.euser.user.operations;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Basic operations for managing users in an external directory.
 * This is the JNDI (Sun API) implementation of the UserOperations.
 *
 */

public class JNDIUserOperations extends UserOperations {
/**
 * Object classes an entry must all carry to be listed as a user: top and person.
 */
private Vector m_userSearchClasses;
/**
 * Classes written, in this order, to every entry created by addUser.
 */
private Vector m_userAddClasses;


  /**
   * The object classes used to search for users and to create new users.
   */
  public JNDIUserOperations()
  {
    m_userSearchClasses = new Vector();
    m_userSearchClasses.addElement( "top" );
    m_userSearchClasses.addElement( "person" );

    m_userAddClasses = new Vector();
    m_userAddClasses.addElement( "top" );
    m_userAddClasses.addElement( "person" );
    m_userAddClasses.addElement( "organizationalPerson" );
    m_userAddClasses.addElement( "inetOrgPerson" );
  }

  public void addUser( Object ctx, UserRec user )
     throws UserOperationsException
  {
    String cn;
    String phone;
    String email;
    String userDN;

    BasicAttribute objClass;
    BasicAttributes attributes;
    String name;
    BasicAttribute attName;
    BasicAttribute sn;


    cn = user.getCommonName();
    phone = user.getTelephone();
    email = user.getEmail();

    debug( "addUser: adding entry for [" + user.toString() + "].." );

    DirContext context;

    context = null;

    // create a set of attributes for the user..we auto add a sn
    // attribute because it is required by LDAP but not LDAPv2
    attName = new BasicAttribute( UserAttributes.USER_COMMON_NAME, cn );
    // The cn value is reused as sn, so the new entry's surname always equals its common name.
    sn = new BasicAttribute( "sn", cn );

    // fill in the set with the object class
    objClass = new BasicAttribute( "objectClass" );
    int oc;
    String objectClass;
    oc = m_userAddClasses.size();
    for ( int c=0; c<oc; c++ )
    {
      objectClass = (String)m_userAddClasses.elementAt( c );
      objClass.add( objectClass );
    }

    // now load the attributes into the user attribute set
    attributes = new BasicAttributes();
    attributes.put( attName );
    attributes.put( sn );
    attributes.put( objClass );
    // the email and telephone go in only when given, as a directory refuses an empty value
    if ( ( email != null ) && ( email.length() > 0 ) )
      attributes.put( new BasicAttribute( UserAttributes.USER_EMAIL_ADDRESS, email ) );
    if ( ( phone != null ) && ( phone.length() > 0 ) )
      attributes.put( new BasicAttribute( UserAttributes.USER_TELEPHONE_NUMBER, phone ) );

    // now try inserting the new user
    if ( ctx instanceof DirContext )
    {
      context = (DirContext)ctx;
    }
    else
    {
      // This helper always throws, so execution past the check always has a non-null context.
      unrecognizedContextException();
    }

    try
    {
      // build the user's DN
      name = "cn=" + cn;
      // Example: cn Pat Lee with search base ou=people,o=org gives the DN cn=Pat
      // Lee,ou=people,o=org.
      userDN = buildDN( name, getSearchBase() );
      context.createSubcontext( userDN, attributes );
    }
    catch ( NamingException ne )
    {
      // A server refusal, such as an entry that already exists, is rethrown as
      // UserOperationsException with the NamingException text.
      handleError( ne );
    }

  }

  private String buildDN( String dn, String leaf )
  {
    return ( dn + "," + leaf );
  }

  private void debug( String msg )
  {
    AdminTRACE.out( "JNDIUserOperations: " + msg );
  }

  /**
   * Traces each value of each attribute as id: value, one line per value; it runs for every search
   * result, so trace volume grows with the result size.
   */
  private void debugAttributes( SearchResult sr )
     throws NamingException
  {
    String key;
    NamingEnumeration attribEnum;
    NamingEnumeration valueEnum;
    Attributes attributes;
    Attribute  attribute;


    attributes = sr.getAttributes();
    attribEnum = attributes.getAll();
    while ( attribEnum.hasMoreElements() )
    {
      attribute = (Attribute)attribEnum.next();
      key = attribute.getID();

      valueEnum = attribute.getAll();
      while ( valueEnum.hasMoreElements() )
      {
        debug( key + ": " + valueEnum.nextElement() );
      }

    }
  }

  private String getDNAttribute( DirContext context, String dn )
     throws UserOperationsException
  {
    Attributes attributes;
    Attribute dnAttribute = null;
    String attributeValue;
    Enumeration values;


    attributeValue = null;
    try
    {
      String[] matchAttrs = { UserAttributes.USER_DISTINGUISHED_NAME };
      attributes = context.getAttributes( dn, matchAttrs );

      if ( attributes == null )
      {
        throw new UserOperationsException( "getDNAttribute: no data!" );
      }

      dnAttribute = attributes.get( matchAttrs[0] );
      if ( dnAttribute != null )
      {
        values = dnAttribute.getAll();
        while ( values.hasMoreElements() )
        {
          attributeValue = (String)values.nextElement();
        }
      }
      else
      {
        debug( "getDNAttribute: Null attribute for [" + matchAttrs[0] + "].." );
      }
    }
    catch ( NamingException ne )
    {
      throw new UserOperationsException( ne.toString() );
    }

    return attributeValue;
  }

  /**
   * Levels other than the two UserOperations constants yield -1, which the callers pass straight
   * on to setSearchScope.
   */
  private int getSearchControlsScope()
  {
    int scope;


    scope = -1;
    if ( getSearchLevel() == UserOperations.SUBTREE_SEARCH )
    {
      debug( "getSearchControlsScope: SUBTREE_SEARCH" );
      scope = SearchControls.SUBTREE_SCOPE;
    }
    else if ( getSearchLevel() == UserOperations.ONELEVEL_SEARCH )
    {
      debug( "getSearchControlsScope: ONELEVEL_SEARCH" );
      scope = SearchControls.ONELEVEL_SCOPE;
    }
    else
    {
      debug( "getSearchControlsScope unknown scope!" );
    }

    return scope;
  }

  /**
   * Reads only cn, mail and telephoneNumber of the entry named by userDN; an attribute the entry
   * lacks leaves its field null in the returned record.
   */
  public UserRec getUserDetails( Object ctx, String userDN )
     throws UserOperationsException
  {
    UserRec user;
    String cn;
    String email;
    String telephone;
    String name;
    Attribute attribute;
    Enumeration values;
    Attributes attributes;
    DirContext context;


    context = null;
    cn = null;
    email = null;
    telephone = null;

    // now try the get the user attributes
    if ( ctx instanceof DirContext )
    {
      context = (DirContext)ctx;
    }
    else
    {
      unrecognizedContextException();
    }

    try
    {
      String[] matchAttrs = { UserAttributes.USER_COMMON_NAME, UserAttributes.USER_EMAIL_ADDRESS, UserAttributes.USER_TELEPHONE_NUMBER };
      name = userDN;
      attributes = context.getAttributes( name, matchAttrs );
      if ( attributes == null )
      {
        throw new UserOperationsException( "getUserDetails: no data in Erole" );
      }

      attribute = attributes.get( matchAttrs[0] );
      if ( attribute != null )
      {
        values = attribute.getAll();
        // For a multi-valued attribute the loop keeps the last value the enumeration returns; two
        // cn values give the second. The mail and telephone loops below behave the same way.
        while ( values.hasMoreElements() )
        {
          cn = (String)values.nextElement();
        }
      }
      else
      {
        debug( "getUserDetails: Null attribute for [" + matchAttrs[0] + "].." );
      }

      attribute = attributes.get( matchAttrs[1] );
      if ( attribute != null )
      {
        values = attribute.getAll();
        while ( values.hasMoreElements() )
        {
          email = (String)values.nextElement();
        }
      }
      else
      {
        debug( "getUserDetails: Null attribute for [" + matchAttrs[1] + "].." );
      }

      attribute = attributes.get( matchAttrs[2] );
      if ( attribute != null )
      {
        values = attribute.getAll();
        while ( values.hasMoreElements() )
        {
          telephone = (String)values.nextElement();
        }
      }
      else
      {
        debug( "getUserDetails: Null attribute for [" + matchAttrs[2] + "].." );
      }
    }
    catch ( NamingException ne )
    {
      throw new UserOperationsException( ne.toString() );
    }

    // The DN in the record is the caller's argument, not a value read from the directory.
    user = new UserRec();
    user.setDN( userDN );
    user.setCommonName( cn );
    user.setEmail( email );
    user.setTelephone( telephone );

    return user;
  }

  public Vector getUsers( Object ctx )
     throws UserOperationsException
  {
    boolean useSearchHack;

    useSearchHack = true;
    // The flag is fixed true, so users are always listed through the filter search in
    // getUsersOnLevel.
    if ( useSearchHack )
    {
      return getUsersOnLevel( ctx );
    }
    else
    {
      return getUsersOnContext( ctx );
    }
  }

  private Vector getUsersOnContext( Object ctx )
     throws UserOperationsException
  {
    Vector userEntries;

    String searchBase;
    int searchScope;
    SearchControls searchCtls;

    DirContext context;
    Attributes matchingAttrs;
    Attribute objClass;
    NamingEnumeration results;
    String userDN;


    userEntries = new Vector();
    matchingAttrs = null;
    results = null;
    context = null;

    searchBase = getSearchBase();
    debug( "getUsers: enter for search context [" + searchBase + "]" );
    if ( ctx instanceof DirContext )
    {
      context = (DirContext)ctx;
    }
    else
    {
      unrecognizedContextException();
    }

    try
    {
      searchCtls = new SearchControls();
      searchScope = getSearchControlsScope();
      searchCtls.setSearchScope( searchScope );

      // build the class that defines a user and put it into an array
      objClass = new BasicAttribute( "objectClass" );
      int oc;
      String objectClass;
      oc = m_userSearchClasses.size();
      for ( int c=0; c<oc; c++ )
      {
        objectClass = (String)m_userSearchClasses.elementAt( c );
        objClass.add( objectClass );
      }

      matchingAttrs = new BasicAttributes();
      matchingAttrs.put( objClass );

      results = context.search ( searchBase, matchingAttrs );

      String temp;
      SearchResult sr;

      debug( "getUsers: enter search.." );
      while ( ( results != null ) && ( results.hasMore() ) )
      {
        sr = (SearchResult)results.next();
        debugAttributes( sr );
        temp = sr.getName();
        userDN = buildDN( temp, searchBase );    // get DN of user and build correct DN
        userEntries.addElement( userDN );
        debug( "getUsers: fetched user [" + userDN + "]" );
      }
      debug( "getUsers: completed search.." );
    }
    catch ( NamingException ne )
    {
      throw new UserOperationsException( ne.toString() );
    }

    return userEntries;
  }

  /**
   * Returns the DNs of entries under the search base that carry every class in
   * m_userSearchClasses, with the scope from getSearchControlsScope; the default one-level scope
   * returns only the base's immediate children.
   */
  private Vector getUsersOnLevel( Object ctx )
     throws UserOperationsException
  {
    Vector userEntries;

    String searchBase;
    String searchFilter;
    int searchScope;
    SearchControls searchCtls;

    DirContext context;
    Attribute objClass;
    NamingEnumeration results;
    String userDN;


    userEntries = new Vector();
    results = null;
    context = null;

    searchBase = getSearchBase();
    debug( "getUsers: enter for search context [" + searchBase + "]" );
    if ( ctx instanceof DirContext )
    {
      context = (DirContext)ctx;
    }
    else
    {
      unrecognizedContextException();
    }

    try
    {
      searchCtls = new SearchControls();
      searchScope = getSearchControlsScope();
      searchCtls.setSearchScope( searchScope );

      objClass = new BasicAttribute( "objectClass" );
      int oc;
      String objString;

      // build a filter matching all the classes that define a user
      oc = m_userSearchClasses.size();
      // With the default classes the filter is (&(objectclass=top)(objectclass=person)); an empty
      // class list would give (&).
      searchFilter = "(&";
      for ( int c=0; c<oc; c++ )
      {
        objString = (String)m_userSearchClasses.elementAt( c );
        searchFilter += "(objectclass=" + objString + ")";
      }
      searchFilter += ")";

      debug( "getUsers: searching with context = [" + searchBase + "] filter = [" + searchFilter + "].." );
      results = context.search ( searchBase, searchFilter, searchCtls );

      String temp;
      SearchResult sr;

      debug( "getUsers: enter search.." );
      while ( ( results != null ) && ( results.hasMore() ) )
      {
        sr = (SearchResult)results.next();
        debugAttributes( sr );
        // getName is relative to the search base, so the base is appended to form the full DN:
        // cn=a under ou=people,o=org gives cn=a,ou=people,o=org, and a subtree hit cn=a,ou=x gives
        // cn=a,ou=x,ou=people,o=org.
        temp = sr.getName();
        userDN = buildDN( temp, searchBase );    // get DN of user and build correct DN
        userEntries.addElement( userDN );
        debug( "getUsers: fetched user [" + userDN + "]" );
      }
      debug( "getUsers: completed search.." );
    }
    catch ( NamingException ne )
    {
      // A failure during iteration, such as an exceeded size limit, discards the DNs gathered so
      // far; the caller gets only the exception.
      debug( "getUsers: throws [" + ne.toString() + "] !.." );
      throw new UserOperationsException( ne.toString() );
    }

    return userEntries;
  }

  /**
   * Always throws; only the exception's toString text is kept, not the exception itself.
   */
  private void handleError( Exception exc )
     throws UserOperationsException
  {
    throw new UserOperationsException( exc.toString() );
  }

  /**
   * The DirLogonRec object contains information on all items
   * needed to initialize a connection to the directory.
   *
   */

  public DirLogonRec initializeDirectory( DirLogonRec logonRec )
     throws UserOperationsException
  {
    String url;
    Hashtable properties;
    InitialDirContext context;

    context = null;
    url = null;

    debug( "initializeDirectory: enter.." );

    // set up the environment for creating the initial context

    properties = new Hashtable( 5, (float)0.75 );
    // context factory class is com.sun.jndi.ldap.LdapCtxFactory for LDAP provider

    properties.put( Context.INITIAL_CONTEXT_FACTORY,
       "com.sun.jndi.ldap.LdapCtxFactory" );

    // provider URL is ldap://hostname:port
    url = logonRec.getURL();
    debug( "initializeDirectory: URL is [" + url + "].." );
    // getURL returns the raw field, and Hashtable refuses null values, so a record whose URL was
    // never set fails here with a NullPointerException, outside the try below.
    properties.put( Context.PROVIDER_URL, url );

    // security authentication is simple login
    properties.put( Context.SECURITY_AUTHENTICATION, "simple" );
    // security principal is who's connecting, the DN of the connecting user
    url = logonRec.getUserDN();
    debug( "initializeDirectory: DN is [" + url + "].." );
    // getUserDN() passes requireEquals true, so the DN goes to the server as stored; a bare name
    // such as jdoe is not expanded to cn=jdoe here.
    properties.put( Context.SECURITY_PRINCIPAL, url );
    // credentials/pwd is password match for user
    url = logonRec.getPassword();
    debug( "initializeDirectory: password is [****].." );
    properties.put( Context.SECURITY_CREDENTIALS, url );

    // context is now initialized...attempt to get the initial context
    try
    {
      // The LDAP provider binds while constructing the context, so a bad address or bad
      // credentials fail here, and handleError's throw skips setContext below.
      context = new InitialDirContext( properties );
    }
    catch ( Exception e )
    {
      handleError( e );
    }

    // The same record is returned with its context set; its connected flag is left unchanged.
    logonRec.setContext( context );

    return logonRec;
  }

  public void removeUser( Object ctx, String userDN )
     throws UserOperationsException
  {
    DirContext context;

    Attributes attributes;
    Attribute objClass;


    context = null;

    debug( "removeUser: enter for [" + userDN + "].." );
    // build the set of object classes that define a user
    objClass = new BasicAttribute( "objectClass" );
    int oc;
    String objectClass;

    oc = m_userSearchClasses.size();
    for ( int c=0; c<oc; c++ )
    {
      objectClass = (String)m_userSearchClasses.elementAt( c );
      objClass.add( objectClass );
    }

    attributes = new BasicAttributes();
    attributes.put( objClass );

    // now try removing the user
    if ( ctx instanceof DirContext )
    {
      context = (DirContext)ctx;
    }
    else
    {
      unrecognizedContextException();
    }

    try
    {
      // Deletes only the named entry; LDAP refuses to delete an entry that still has children, and
      // that refusal comes back through handleError.
      context.destroySubcontext( userDN );
    }
    catch ( NamingException ne )
    {
      handleError( ne );
    }

  }

  /**
   * Each operation taking a ctx calls this when ctx is not a DirContext, for example a null
   * context from a record never passed through initializeDirectory.
   */
  private void unrecognizedContextException()
     throws UserOperationsException
  {
    throw new UserOperationsException( "JNDIUserOperations: Unrecognized Directory Context!" );
  }

}

/*
 * Keeps database login credentials keyed by service name in a sorted in-memory list and can
 * persist them to a properties file. The list is created on first use and filled lazily:
 * getDBCredential and getServices call load, which reads the file at most once, and save loads
 * first and then writes every record back. Each property maps a service name to
 * username/password/role, with the password encrypted under a key built from the OS user name and
 * the service name. Service names are stored upper-cased, and CredentialRecord copies credentials
 * on the way in and out.
 */
package oracle.sysman.vth;

import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VthCredentialRegistry
{
	/**
	 * Sorted list of CredentialRecord objects, ordered by service name.
	 */
  private static class RecordList
    extends VxxSortedList
  {
  	private final VthCredentialRegistry registry;

    public RecordList(VthCredentialRegistry registry)
    {
      super( 1 );
      this.registry = registry;
    }

    /**
     * Accepts every object; the casts in compareWithMask rely on only CredentialRecord entries
     * being inserted.
     */
    public void checkInstanceOf(Object obj)
    {
    }

    /**
     * Ignores the mask and orders by service name alone, so a probe record built with null
     * credentials compares equal to a stored record with the same name.
     */
    public int compareWithMask(Object obj1, Object obj2, int mask)
    {
      return (
        (CredentialRecord)obj1
      ).compare(
        (CredentialRecord)obj2
      );
    }
  }

  private String _filename;
  private RecordList _connList;
  /**
   * Set by load once it has looked at the file, so the file is read at most once per instance.
   */
  private boolean _isLoaded;

  private static final int _USERNAME_POS = 0;
  private static final int _PASSWORD_POS = 1;
  private static final int _ROLE_POS     = 2;

  private static final String _BASE_KEY  = "dbmgr";

  public VthCredentialRegistry()
  {
    this(null);
  }

  public VthCredentialRegistry( String filename )
  {
    _filename = null;
    _filename = filename;
    _isLoaded = false;
  }

  private RecordList _getConnectionList()
  {
    if( _connList == null )
    {
      _connList = new RecordList(this);
    }

    return _connList;
  }

  private String _getKey( String st )
  {
    // The key is the OS user name (empty if unset), then the service name, then the fixed suffix;
    // user ops and service ORCL give opsORCLdbmgr, so the key differs for each user and service.
    String nuName = System.getProperty( "user.name", "" );
    StringBuffer buf = new StringBuffer( nuName );
    buf.append( st );
    buf.append( _BASE_KEY );

    return buf.toString();
  }

  private void _read( Properties p )
  {
    Enumeration e;
    String value;
    String targName;
    String username, password, th;
    String role;
    int state;
    VxxdCrypt crypt;
    StringTokenizer tok;

    crypt = new VxxdCrypt();

    e = p.propertyNames();
    while( e.hasMoreElements() )
    {
      state = 0;
      username = "";
      password = "";
      role = "";
      targName = (String) e.nextElement();
      value = p.getProperty(targName);
      // Each value has the form username/encryptedPassword/role
      tok = new StringTokenizer( value, "/", true );
      // Delimiters come back as tokens and each '/' advances state, so "app/X/dba" yields
      // username, password and role in turn; in "app//dba" the password slot gets no token and
      // stays empty, and fields after the role fall outside the switch and are dropped.
      while( tok.hasMoreTokens() )
      {
        th = tok.nextToken();
        if( !th.equals("/") )
        {
          switch( state )
          {
          case _USERNAME_POS:
            username = th;
            break;
          case _PASSWORD_POS:
            password = "";
            if( !th.equals("") )
            {
              try
              {
                // Decrypts the ASCII-encoded ciphertext with the key for this property's name; if
                // that throws, the error is traced and the password stays empty.
                password = VxxxString.toString( crypt.decryptAsByteArray( VxxxString.asciiStringToByteArray( th ), VxxxString.getBytes( _getKey( targName ) ) ) );
              }
              catch( ClassNotFoundException ce )
              {
                VxxtTRACE.out( ce );
              }
              catch( IOException io )
              {
                VxxtTRACE.out( io );
              }
            }
            break;
          case _ROLE_POS:
            role = th;
            break;
          }
        }
        else
        {
          state++;
        }
      }
      // Missing fields default to empty strings; addDBCredential does not call load, so this does
      // not re-enter load while _isLoaded is still false.
      addDBCredential( targName, new DatabaseCredentials( username, password, role ) );
    }

    crypt.close();
  }

  private void _write( Properties p )
  {
    DatabaseCredentials cred;
    Enumeration e;
    String key;
    String b64Pass;
    StringBuffer buf;
    VxxdCrypt crypt;

    crypt = new VxxdCrypt();

    // getServices yields the upper-cased stored names, so properties are written under those
    // names.
    e = getServices();
    while( e.hasMoreElements() )
    {
      key = (String) e.nextElement();
      cred = getDBCredential(key);

      // An empty password is written as an empty middle field rather than encrypted, and an
      // encryption failure also leaves that field empty.
      b64Pass = new String("");
      if( !cred.getPassword().equals(b64Pass) )
      {
        try
        {
          byte[] encP = crypt.encryptAsByteArray( VxxxString.getBytes( cred.getPassword() ), VxxxString.getBytes( _getKey( key ) ) );
          b64Pass = VxxxString.byteArrayToAsciiString( encP );
        }
        catch( IOException io )
        {
          VxxtTRACE.out( io );
        }
      }

      buf = new StringBuffer( cred.getUsername() );
      buf.append( "/" );
      buf.append( b64Pass );
      buf.append( "/" );
      buf.append( cred.getRole() );
      p.put( key, buf.toString() );
    }

    crypt.close();
  }

  public void addDBCredential( String serviceName, DatabaseCredentials cred )
  {
    CredentialRecord creds = new CredentialRecord( serviceName, cred );
    // Does not call load, so records added before the first load sit in the list alongside those
    // read from the file later.
    _getConnectionList().insertElement( creds );
  }

  public DatabaseCredentials getDBCredential( String serviceName )
  {
    DatabaseCredentials ret;
    int rec;
    CredentialRecord probe;

    ret = null;

    load();

    probe = new CredentialRecord( serviceName, null );
    rec = _getConnectionList().search( probe );
    // A result of -1 means no record and gives null; otherwise the caller gets a fresh copy from
    // getCredential.
    if( rec != -1 )
    {
      ret = ((CredentialRecord) _getConnectionList().elementAt(rec)).getCredential();
    }
    return ret;
  }

  public String getFilename()
  {
    return _filename;
  }

  public Enumeration getServices()
  {
    Vector v;
    Enumeration e;

    load();

    v = _getConnectionList();
    // Wraps the record enumeration so callers receive service names rather than CredentialRecord
    // objects.
    e = (Enumeration) new ServiceEnumeration( v.elements() );
    return e;
  }

  public boolean isFromFile()
  {
    String f;
    boolean ret;

    f = getFilename();
    if( f == null )
    {
      ret = false;
    }
    else
    {
      File f2 = new File(f);
      // True only when a filename is set and that file exists at the time of the call.
      ret = f2.exists();
    }

    return ret;
  }

  public void load()
  {
    String f;
    VxxPropertiesFile p;

    if( _isLoaded )
    {
      return;
    }

    f = getFilename();
    // With no filename nothing is read and _isLoaded stays false, so each later call checks again.
    if( f == null )
    {
      return;
    }
    p = new VxxPropertiesFile(f);
    if( p.exists() )
    {
      _read(p);
    }
    // Set even when the file is absent, so a missing file is not looked for again.
    _isLoaded = true;
  }

  public void removeDBCredential( String serviceName )
  {
    CredentialRecord probe;

    probe = new CredentialRecord( serviceName, null );
    // Matching uses the upper-cased name only; the credentials are ignored.
    _getConnectionList().removeKey(probe);
  }

  public void save()
  {
    String f;
    VxxPropertiesFile p;
    File tmpfile;

    // Loading first means records that were only in the file are in the list before the file is
    // rewritten from it.
    load();
    f = getFilename();
    if( f == null )
    {
      return;
    }
    p = new VxxPropertiesFile(f);

    if( !p.exists() )
    {
      // Creates any missing parent directories before a new file is written.
      tmpfile = new File( p.getParent() );
      tmpfile.mkdirs();
    }
    p.setFileBanner( "DBManager Credentials" );
    _write(p);
    try
    {
      // Write errors are traced, not thrown, so the caller gets no sign that the save failed.
      p.save();
    }
    catch( IOException io )
    {
      VxxtTRACE.out( io );
    }
  }

  public void setDBCredential( String n, DatabaseCredentials c )
  {
    addDBCredential( n, c );
  }

  /**
   * A service name paired with a copy of its credentials. Service names are
   * stored in upper case.
   */
  private class CredentialRecord
  {
    private DatabaseCredentials _cred;
    private String _service;

    public CredentialRecord()
    {
      this( null, null );
    }

    public CredentialRecord( String nuName, DatabaseCredentials nuCred )
    {
      setService(nuName);
      setCredential(nuCred);
    }

    public int compare( CredentialRecord other )
    {
      Collator collator;

      // Uses the default-locale Collator, so ordering follows locale rules rather than raw
      // character codes.
      collator = Collator.getInstance();
      return collator.compare( getService(), other.getService() );
    }

    public DatabaseCredentials getCredential()
    {
      DatabaseCredentials ret;

      if( _cred == null )
      {
        ret = null;
      }
      else
      {
        // Returns a new object each time, so changes a caller makes do not reach the stored
        // record.
        ret = new DatabaseCredentials(
          _cred.getUsername(),
          _cred.getPassword(),
          _cred.getRole()
        );
      }

      return ret;
    }

    public String getService()
    {
      return _service;
    }

    public void setCredential( DatabaseCredentials nuCred )
    {
      if( nuCred == null )
      {
        _cred = null;
      }
      else
      {
        // Copies the fields so the caller's object is not held by the list.
        _cred = new DatabaseCredentials(
          nuCred.getUsername(),
          nuCred.getPassword(),
          nuCred.getRole()
        );
      }
    }

    public void setService( String nuName )
    {
      if( nuName == null )
      {
        _service = null;
      }
      else
      {
        // Upper-casing makes lookups and removals ignore the case of the name the caller passes.
        _service = nuName.toUpperCase();
      }
    }
  }

  private class ServiceEnumeration
    implements Enumeration
  {
    private Enumeration _recEnum;

    public ServiceEnumeration( Enumeration e )
    {
      _recEnum = e;
    }

    public boolean hasMoreElements()
    {
      return _recEnum.hasMoreElements();
    }

    public Object nextElement()
    {
      // Returns the upper-cased name held by each record.
      return ((CredentialRecord)_recEnum.nextElement()).getService();
    }
  }
}

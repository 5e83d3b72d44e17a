/*
 * Parses a command-line array into fields that are read back through getters. The first argument
 * is matched case-insensitively against the command table to set the operation code.
 * parseArguments then picks one of two formats from the first character of args[0]: dash options,
 * some of which take the next argument as their value, or KEY=value pairs. Both lookups go through
 * getOperationCode, which can also accept an abbreviated key when a Verb allows one. The number of
 * accepted arguments is kept for getArgumentCount, and main runs the parser with trace printing
 * turned on.
 */
package oracle.sysman.vto.vtoe.repmgr;

/**
* Class representing parsed command-line arguments.  This is a simple
* key/value scheme that depends upon a finite predefined set of keys.
*/
public class Arguments {
  public static final String TYPICAL = "TYPICAL";
  public static final String CUSTOM = "CUSTOM";
  /**
   * Accepted arguments from parseArguments; stays 0 when args is empty.
   */
  private int m_argumentsFound;
  /**
   * 0 means no command was recognised; otherwise it holds the opcode of an m_commands entry, or 4
   * after -iasInstall.
   */
  private int m_operation = 0;
  private boolean m_isInstall = false;
  private String m_installType;
  private String m_repositoryUserName;
  private String m_repositoryUserPassword;
  private String m_service;
  private String m_bootHost;
  private String m_bootPort;
  private boolean m_silent = false;
  private String m_responseFile = null;
  private boolean m_ias = false;
  private String m_sid = null;
  private String m_port = null;
  private String m_dbVersion = null;
  /**
   * Matched only against args[0], ignoring case; these opcodes are what getOperation returns.
   */
  private static final Verb[] m_commands =
  {
    new Verb( "CREATE_DOMAIN", 1 ),
    new Verb( "DROP_DOMAIN", 2 ),
    new Verb( "UPGRADE_DOMAIN", 3 ),
    new Verb( "EDIT_OMS_CONFIG", 4 )
  };
  /**
   * Opcodes for KEY=value keys, used as switch labels in parseKeyValuePairs; because NAME is 0, an
   * unknown key is signalled with -1.
   */
  private static final int NAME = 0;
  private static final int PASSWORD = 1;
  private static final int SERVICE = 2;
  private static final int BOOTHOST = 3;
  private static final int BOOTPORT = 4;
  private static final int INSTALL_TYPE = 5;
  /**
   * Only INSTALL_TYPE passes a third argument, the length of "INSTALL" (7), which getOperationCode
   * uses as the shortest prefix it accepts: INSTALL and INSTALL_T match, INST does not.
   */
  private static final Verb[] m_verbs =
  {
    new Verb( "DOMAIN_NAME", NAME ),
    new Verb( "DOMAIN_PASSWORD", PASSWORD ),
    new Verb( "SERVICE", SERVICE ),
    new Verb( "BOOTHOST", BOOTHOST ),
    new Verb( "BOOTPORT", BOOTPORT ),
    new Verb( "INSTALL_TYPE", INSTALL_TYPE, "INSTALL".length() )
  }; // keys
  /**
   * Opcodes for dash options; they reuse 0 to 5 apart from the key constants because the two
   * tables are never searched together.
   */
  private static final int SILENT = 0;
  private static final int RESPONSEFILE = 1;
  private static final int IAS_INSTALL = 2;
  private static final int SID = 3;
  private static final int PORT = 4;
  private static final int DB_VERSION = 5;
  private static final Verb[] m_options =
  {
    new Verb( "silent", SILENT ),
    new Verb( "responseFile", RESPONSEFILE ),
    new Verb( "iasInstall", IAS_INSTALL ),
    new Verb( "sid", SID ),
    new Verb( "port", PORT ),
    new Verb( "dbVersion", DB_VERSION )
  };
  /**
   * Static, so the flag given to the latest constructor applies to every instance and to the
   * static getKeyAndValue; true turns on the trace output.
   */
  private static boolean m_testArgs = false;
  //--------------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------------
  public Arguments( String[] args )
  {
    // Public entry point, with trace output off.
    this( args, false );
  }
  //--------------------------------------------------------------------------
  // Constructor
  //--------------------------------------------------------------------------
  private Arguments( String[] args, boolean testArgs )
  {
    m_testArgs = testArgs;
    // Ensure default operation is deterministic in lieu of not specifying
    // an operational verb on the command line.
    m_operation = 0;
    // An empty array skips all parsing, leaving every field at its default and the argument count
    // at 0.
    if ( args.length > 0 )
    {
      try
      {
        // An unknown first word throws and is caught below, leaving m_operation at 0; in option
        // format args[0] starts with '-', so it never matches a command.
        m_operation = Arguments.getOperationCode( m_commands, args[0] );
        if ( m_testArgs )
        {
          System.out.println( "Command '" + args[0] + "' found: opcode = " + m_operation );
        }
      }
      catch ( IllegalArgumentException ex )
      {
        if ( m_testArgs && m_operation == 0 )
        {
          System.out.println( "No operation specified" );
        }
      }
      // Runs whether or not a command was found and scans from index 0 again, so the command word
      // also reaches the parsers. Exceptions thrown by parseOptions are not caught and leave the
      // constructor.
      m_argumentsFound = parseArguments( args );
      if ( m_testArgs )
      {
        System.out.println( "Found " + m_argumentsFound + " arguments" );
      }
    }
  }
  //------------------------------------------------------------------------
  // getArgumentCount      public
  //------------------------------------------------------------------------
  public int getArgumentCount()
  {
    return m_argumentsFound;
  }
  //-----------------------------------------------------------------------
  // getBootHost()
  //-----------------------------------------------------------------------
  public String getBootHost()
  {
    return m_bootHost;
  }
  //-----------------------------------------------------------------------
  // getBootPort()
  //-----------------------------------------------------------------------
  public String getBootPort()
  {
    return m_bootPort;
  }
  //-----------------------------------------------------------------------
  // getDbVersion()
  //-----------------------------------------------------------------------
  public String getDbVersion()
  {
    return m_dbVersion;
  }
  //------------------------------------------------------------------------
  // getInstallType()      public
  //------------------------------------------------------------------------
  public String getInstallType()
  {
    return m_installType;
  }
  //------------------------------------------------------------------------
  // getKeyAndValue        private
  //------------------------------------------------------------------------
  private static int getKeyAndValue( String arg, String[] keyValue )
    throws IllegalArgumentException
  {
    String key = null;
    String value = null;
    // Splits at the first '=', so SERVICE=a=b gives key SERVICE and value a=b; an argument with no
    // '=' gets the empty value.
    int ix = arg.indexOf( '=' );
    if ( ix != - 1 )
    {
      key = arg.substring( 0, ix );
      value = arg.substring( ix + 1 );
    }
    else
    {
      key = arg;
      value = "";
    } // get value
    int params = - 1;
    try
    {
      // keyValue is filled only when the key is recognised; otherwise both entries stay null and
      // -1 is returned.
      params = Arguments.getOperationCode( m_verbs, key );
      keyValue[0] = key;
      keyValue[1] = value;
    }
    catch ( IllegalArgumentException ex )
    {
      if ( m_testArgs )
      {
        System.out.println( "Invalid key encountered: key=" + key );
      }
    }
    return params;
  }
  //------------------------------------------------------------------------
  // getOperation          public
  //------------------------------------------------------------------------
  public int getOperation()
  {
    return m_operation;
  }
  //------------------------------------------------------------------------
  // getOperationCode      private
  //------------------------------------------------------------------------
  private static int getOperationCode( Verb[] verbs,
                                       String arg )
    throws IllegalArgumentException
  {
    // Verbs are tried in table order, and the first exact or abbreviated match wins.
    for ( int ix = 0; ix < verbs.length; ix ++ )
    {
      Verb verb = verbs[ix];
      String vs = verb.getVerb();
      if ( vs.equalsIgnoreCase( arg ) )
      {
        // Exact match.
        return verb.getOperation();
      }
      else
      {
        // An abbreviation is accepted only when this value is nonzero, the argument is shorter
        // than the verb but at least this long, and it equals the verb's prefix ignoring case.
        // Example for INSTALL_TYPE with 7: install has length 7, which is below 12 and not below
        // 7, and it equals the prefix INSTALL, so it matches.
        int ua = verb.getAbbreviateFrom();
        if ( ua != 0 )
        {
          int len = arg.length();
          if ( len < vs.length() )
          {
            if ( ua <= len )
            {
              String sub = vs.substring( 0, len );
              if ( sub.equalsIgnoreCase( arg ) )
              {
                // Pseudo-match.
                return verb.getOperation();
              } // if match
            } // if ua
          } // len
        } // if abbreviation allowed
      } // if match
    } // for
    // Not found : Throw exception.
    throw new IllegalArgumentException( '-' + arg );
  }
  //------------------------------------------------------------------------
  // getPort               public
  //------------------------------------------------------------------------
  public String getPort()
  {
    return m_port;
  }
  //------------------------------------------------------------------------
  // getRepositoryUserName public
  //------------------------------------------------------------------------
  public String getRepositoryUserName()
  {
    return m_repositoryUserName;
  }
  //------------------------------------------------------------------------
  // getRepositoryUserPassword public
  //------------------------------------------------------------------------
  public String getRepositoryUserPassword()
  {
    return m_repositoryUserPassword;
  }
  //------------------------------------------------------------------------
  // getResponseFile       public
  //------------------------------------------------------------------------
  public String getResponseFile()
  {
    return m_responseFile;
  }
  //------------------------------------------------------------------------
  // getService            public
  //------------------------------------------------------------------------
  public String getService()
  {
    return m_service;
  }
  //------------------------------------------------------------------------
  // getSid                public
  //------------------------------------------------------------------------
  public String getSid()
  {
    return m_sid;
  }
  //------------------------------------------------------------------------
  // isIas                 public
  //------------------------------------------------------------------------
  public boolean isIas()
  {
    return m_ias;
  }
  //------------------------------------------------------------------------
  // isInstall             public
  //------------------------------------------------------------------------
  public boolean isInstall()
  {
    return m_isInstall;
  }
  //------------------------------------------------------------------------
  // isSilent              public
  //------------------------------------------------------------------------
  public boolean isSilent()
  {
    return m_silent;
  }
  //------------------------------------------------------------------------
  // main                  public static
  //------------------------------------------------------------------------
  public static void main( String[] args )
  {
    if ( args.length > 0 )
    {
      // Test harness: parses the given arguments with tracing on and discards the result.
      new Arguments( args, true );
    } // length > 0
  }
  //------------------------------------------------------------------------
  // parseArguments        private
  //------------------------------------------------------------------------
  private int parseArguments( String[] args )
  {
    int len = 0;
    // Determine what kind it is.
    if ( args[0].charAt( 0 ) == '-' )
    {
      // Only args[0] decides the format. In option format a bare word is reported as invalid, and
      // in key format a dash argument fails the key lookup.
      len = parseOptions( args );
    }
    else
    {
      len = parseKeyValuePairs( args );
    }
    return len;
  }
  //------------------------------------------------------------------------
  // parseKeyValuePairs    private
  //------------------------------------------------------------------------
  private int parseKeyValuePairs( String[] args )
  {
    int numArgsFound = 0;
    for ( int ix = 0; ix < args.length; ix ++ )
    {
      if ( m_testArgs )
      {
        System.out.print( "[" + ix + "] " + args[ix] + ": " );
      }
      String arg = args[ix];
      // A new pair for each argument, so an unknown key leaves value null instead of carrying over
      // the previous argument's value.
      String[] keyValue = new String[2];
      int params = getKeyAndValue( arg, keyValue );
      String key = keyValue[0];
      String value = keyValue[1];
      if ( m_testArgs )
      {
        System.out.print( "Code = " + params );
        if ( params != - 1 )
        {
          System.out.print( " Value = '" + value + "'" );
        }
        System.out.println();
      }
      switch ( params )
      {
        case NAME:
          m_repositoryUserName = value;
          break;
        case PASSWORD:
          m_repositoryUserPassword = value;
          break;
        case SERVICE:
          m_service = value;
          break;
        case BOOTHOST:
          m_bootHost = value;
          break;
        case BOOTPORT:
          m_bootPort = value;
          break;
        case INSTALL_TYPE:
          // Any INSTALL_TYPE key marks the run as an install, even with an empty value; the value
          // is upper-cased, so typical becomes TYPICAL.
          m_isInstall = true;
          m_installType = value.toUpperCase();
          break;
        default:
          // The first argument may be the operation verb.
          if ( ix != 0 || m_operation == 0 )
          {
            // A non-matching args[0] is exempt when a command was recognised, since it is the
            // command itself, and it still counts toward the total. Example: CREATE_DOMAIN
            // DOMAIN_NAME=x BOGUS counts 1, then 2, then BOGUS is printed and nets zero, so 2 is
            // returned.
            System.out.print( ">>>>Invalid argument: " );
            System.out.println( arg );
            // Offsets the increment below, so a rejected argument nets zero.
            numArgsFound --;
          }
          break;
      } // switch
      numArgsFound ++;
    } // for
    return numArgsFound;
  }
  //------------------------------------------------------------------------
  // parseOptions          private
  //------------------------------------------------------------------------
  private int parseOptions( String[] args )
  {
    int len = 0;
    for ( int ix = 0; ix < args.length; ix ++ )
    {
      if ( m_testArgs )
      {
        System.out.println( "[" + ix + "] " + args[ix] + ": " );
      }
      String arg = args[ix];
      if ( arg.charAt( 0 ) == '-' )
      {
        String optn = arg.substring( 1 );
        // An option missing from m_options makes getOperationCode throw, and the exception
        // propagates out of this method.
        int opcode = Arguments.getOperationCode( m_options, optn );
        switch ( opcode )
        {
          case SILENT:
            m_silent = true;
            break;          
          case RESPONSEFILE:
            // The value is the next array element, which ix then skips over; an option and its
            // value count as one argument, as with sid, port and dbVersion below.
            m_responseFile = args[++ix];
            if ( m_testArgs )
            {
              System.out.println( "value: " + args[ix] );
            }
            break;
          case IAS_INSTALL:
            m_ias = true;
            // Update the operation code for the iAS install
            m_operation = 4;
            break;
          case SID:
            m_sid = args[++ix];
            if ( m_testArgs )
            {
              System.out.println( "value: " + args[ix] );
            }
            break;
          case PORT:
            m_port = args[++ix];
            if ( m_testArgs )
            {
              System.out.println( "value: " + args[ix] );
            }
            break;
          case DB_VERSION:
            m_dbVersion = args[++ix];
            if ( m_testArgs )
            {
              System.out.println( "value: " + args[ix] );
            }
            break;
          default:
            System.out.print( ">>>>Invalid option: " );
            System.out.println( optn );
            len --;
            break;
        } // switch
      }
      else
      {
        // A bare word is reported and not counted; it is never taken as the value of a preceding
        // option.
        System.out.print( ">>>>Invalid argument: " );
        System.out.println( arg );
        len --;
      }
      len ++;
    } // main loop
    // These cross-checks run after the whole array is read, so option order does not affect them;
    // either failure throws out of the constructor.
    if ( isSilent() && isIas() ) {
      throw new IllegalArgumentException( "-silent and -iasEdit cannot both be specified" );
    }
    if( isIas() ) {
      String sid = getSid();
      String port = getPort();
      String dbVersion = getDbVersion();
      // A null or empty sid, port or dbVersion each fails this requirement.
      if( sid == null || sid.equals("") || port == null || port.equals("") || dbVersion == null || dbVersion.equals("") ) {
        throw new IllegalArgumentException( "-iasEdit requires -sid, -port, and -dbVersion values" );
      }
    }
    // Example: -responseFile r.txt -silent gives 2, because the file name rides with its option.
    return len;
  }
  //--------------------------------------------------------------------------

}

package oracle.sysman.vd.euser.net.winnt;

import java.util.Vector;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * NTActiveDirectory:
 *
 *   This class provides native method access to perform NT Active Directory 
 *    oepration.
 *
 * Assumptions:
 *   1. NTActiveDirectory objects are serially usable and not reusable.
 *       The application will need to save any relevant data obtained
 *        from invoking an NTActiveDirectory operation and once it has 
 *        completed with that data it will need to create a new NTActiveDirectory
 *         object, configure it, and then use it.
 * 
 */
public class  NTActiveDirectory 
{

  /**
   * No Java code here assigns these counts or arrays beyond their initial values. The native calls
   * fill them on success, and each count bounds the loop over its array instead of the array
   * length.
   */
  private int      numDirServers=0;
  private String[] directoryServers;

  private String[] searchableAttrs;
  private int      numSearchAttrs=0;

  private String[] usergroups;
  private int      numUserGroups=0;

  /**
   * The name or IP address of the directory server whose
   * active directory functions we want to perform
   */
  private String   directoryserver_hostname;

  /**
   * The port number of the directory server whose
   * active directory functions we want to perform
   */
  private int      directoryserver_portnum=0;

  
  static {
    // The "DEFAULT" fallback keeps osName non-null. The library is loaded only on Windows, so on
    // other systems any native_ call throws UnsatisfiedLinkError.
    String osName = System.getProperty("os.name", "DEFAULT");
    if (osName.startsWith("Windows")) {
      System.loadLibrary("oranad9");
    }
  }

  
  /**
   * Collapses whitespace in a DN-style string. dn must be non-null and must hold at least one
   * non-whitespace character, or charAt(0) throws after trim. A run of whitespace is dropped when
   * it follows a comma or comes before a character that is not a letter or digit. Any other run
   * becomes one character, the last whitespace character of that run. Example: "  O=Acme, OU=ST
   * ,  C=US   " gives "O=Acme,OU=ST,C=US", and "OU = ST SALES  ,  O=Acme HQ,C=US" gives "OU= ST
   * SALES,O=Acme HQ,C=US".
   */
  public String NormalizeString(String dn)
  {
     String normalizedString = new String();

     String str = dn.trim();

     int length = str.length();

     // These seeds only give the loop a defined previous character. A leading character is never
     // whitespace after trim, so the seed is never emitted.
     char currCharacter = str.charAt(0);
     char prevCharacter = str.charAt(0);
     char wspCharacter = str.charAt(0);
     boolean bFollowsComma = false;
     boolean bEncounteredWhiteSpace = false;

     for (int i = 0; i < length; i++) {
       prevCharacter = currCharacter;
       currCharacter = str.charAt(i);

       if (!Character.isWhitespace(currCharacter)) {
         // A pending run is written out only when a letter or digit ends it. Before punctuation
         // such as '=' or ',' the run is discarded.
         if(bEncounteredWhiteSpace) {
           if ((Character.isLetterOrDigit(currCharacter))) {
             if(!bFollowsComma)
               normalizedString = normalizedString.concat(String.valueOf(wspCharacter));

             // The comma flag is cleared only here, so after ", =" it stays set until the next
             // letter or digit.
             bFollowsComma = false;
           }

           bEncounteredWhiteSpace = false;
         }
         normalizedString = normalizedString.concat(String.valueOf(currCharacter));
       }
       else {
         Character comma = new Character(',');
         Character prev = new Character(prevCharacter);
         wspCharacter = currCharacter;
         bEncounteredWhiteSpace = true;
         // The comma test looks only at the character just before this whitespace. For ",  " the
         // first space sets the flag and the later spaces leave it set.
         if (prev.equals(comma))
           bFollowsComma = true;
       }
     }

     return(normalizedString);
  }


  /**
   * Method: debug
   * @param message -- message to write
   *
   * Writes message to debug output via TRACE
   */
  private void debug(String message) {
    AdminTRACE.out("NTActiveDirectory: "+ message);
  }

  
  /**
   * getDirectoryServers
   * @return Vector of String objects 
   *         describing the CSV pairs (name,portnum) of directory servers.
   */
  public Vector getDirectoryServers()
  {
    Vector v = new Vector();
    int retval = 0;

    // A nonzero return yields an empty Vector, so callers cannot tell a failure from an empty
    // result. The fields are read only after a zero return.
    if ((retval=native_getdirectoryservers()) == 0) {
      for (int i=0; i < this.numDirServers; i++) {
        debug(this.directoryServers[i]);
        v.addElement(this.directoryServers[i]);
      }
    }
    else {
      return(v);
    }

    return v;
  }

  /**
   * getGroupsForUser
   * @return Vector of String objects 
   *         describing the fully qualified name of each of the group objects
   *         the username belongs to
   */
  public Vector getGroupsForUser(String username)
  {
    Vector v = new Vector();
    int retval = 0;

    // As with the directory servers, a nonzero native status returns an empty Vector and the group
    // fields are not read.
    if ((retval=native_getgroupsforuser(username)) == 0) {
      for (int i=0; i < this.numUserGroups; i++) {
        debug(this.usergroups[i]);
        v.addElement(this.usergroups[i]);
      }
    }
    else {
      return(v);
    }

    return v;
  }


  /**
   * getSearchFilterForUsersandGroups
   * @return String
   *         representing the search filter string to use for searching for users
   *         and groups in NT Active Directory
   */
  public String getSearchFilterForUsersandGroups()
  {
      // Produces a single OR filter: objectClass=Person, or objectclass=group excluding the two
      // listed grouptype values. The parentheses must stay balanced when a clause is added.
      String searchFilter = "";
      searchFilter += "(|(";
      searchFilter += "objectClass";
      searchFilter += "=";
      searchFilter += "Person)(";

      searchFilter += "&";
      searchFilter += "(";
      searchFilter += "objectclass";
      searchFilter += "=";
      searchFilter += "group";
      searchFilter += ")";

      searchFilter += "(";
      searchFilter += "!";
      searchFilter += "(";
      searchFilter += "grouptype";
      searchFilter += "=";
      searchFilter += "-2147483644";
      searchFilter += ")";
      searchFilter += ")";

      searchFilter += "(";
      searchFilter += "!";
      searchFilter += "(";
      searchFilter += "grouptype";
      searchFilter += "=";
      searchFilter += "-2147483643";
      searchFilter += ")";
      searchFilter += ")";

      searchFilter += ")";

      searchFilter += ")";

      return(searchFilter);
  }


  /**
   * getSearchableAttributes
   * @return Vector of String objects 
   *         describing the names of all searchable attributes
   */
  public Vector getSearchableAttributes()
  {
    Vector v = new Vector();
    int retval = 0;

    // A nonzero native status returns an empty Vector without reading searchableAttrs.
    if ((retval=native_getsearchattrs()) == 0) {
      for (int i=0; i < this.numSearchAttrs; i++) {
        debug(this.searchableAttrs[i]);
        v.addElement(this.searchableAttrs[i]);
      }
    }
    else {
      return(v);
    }

    return v;
  }


  /**
   * Simple method for local testing
   */
  public static void main(String[] args)
  {
    // The numeric fields are printed after each call because they show what the native code
    // reported.
    NTActiveDirectory obj = new NTActiveDirectory();

    obj.setDirectoryServer("dirserver.testdom.example",389);

    System.out.println("Directory server:  "+ obj.directoryserver_hostname);
    System.out.println("Directory portnum: "+ obj.directoryserver_portnum);

    System.out.println("Search Filter for Users and Groups:");
    System.out.println(obj.getSearchFilterForUsersandGroups());

    Vector v1 = obj.getDirectoryServers();
    int buflen = v1.size();

    System.out.println("Directory Servers:");
    for (int i=0; i < buflen; i++) {
      String str = (String)v1.elementAt(i);
      System.out.println(str);
    }

    System.out.println("Num Directory Servers: "+ obj.numDirServers);

    Vector v2 = obj.getGroupsForUser("CN=Administrator,CN=Users,DC=testdom,DC=us,Dc=acme,DC=com");
    buflen = v2.size();

    System.out.println("Groups for user:");
    System.out.println("UserName: CN=Administrator,CN=Users,DC=testdom,DC=us,DC=acme,DC=com");
    System.out.println("Groups:");
    for (int i=0; i < buflen; i++) {
      String str = (String)v2.elementAt(i);
      System.out.println(str);
    }

    System.out.println("Num Groups: "+ obj.numUserGroups);


    System.out.println("Normalize String:");
    System.out.println("Input 1:");
    System.out.println("  O=Acme, OU=ST   ,  C=US   ");
    System.out.println("Output 1:");
    String norm = obj.NormalizeString("  O=Acme, OU=ST   ,  C=US   ");
    System.out.println(norm);

    System.out.println("Input 2:");
    System.out.println("OU = ST SALES  ,  O=Acme HQ,C=US");
    System.out.println("Output 2:");
    norm = obj.NormalizeString("OU = ST SALES  ,  O=Acme HQ,C=US");
    System.out.println(norm);

    System.out.println("Get Searchable Attributes:");
    Vector v3 = obj.getSearchableAttributes();
    buflen = v3.size();
    for (int i=0; i < buflen; i++) {
      String str = (String)v3.elementAt(i);
      System.out.println(str);
    }
    System.out.println("Num Search Attrs: "+ obj.numSearchAttrs);
  }


  /**
   * Method: native_getdirectoryservers
   * @return int 0 if function success, w32 err code otherwise.
   * 
   *  Native method to obtain cvs pairs describing directory server host/port
   *   that a client could use for performing AD operations AD.
   *   The given data structure is populated upon success.
   */
  private native int native_getdirectoryservers();
  


  /**
   * Method: native_getgroupsforuser
   * @return int 0 if function success, w32 err code otherwise.
   * 
   *  Native method to obtain names of groups for a user in AD.
   *   The given data structure is populated upon success.
   */
  private native int native_getgroupsforuser(String username);
  

  /**
   * Method: native_getsearchattrs
   * @return int 0 if function success, w32 err code otherwise.
   *
   *  Native method to obtain names of searchable attributes in AD.
   *   The given data structure is populated upon success.
   */
  private native int native_getsearchattrs();
  
  
  /**
   * setDirectoryServer
   * @param directoryserver_hostname -- hostname of directory server
   * @param directoryserver_portnum  -- portnum of directory server
   *
   * Sets the user defined portnum for a specific directory server whose
   * active directory functions are being queried for.
   */
  public void setDirectoryServer(String directoryserver_hostname, int directoryserver_portnum) {
     this.directoryserver_hostname = directoryserver_hostname;
     this.directoryserver_portnum = directoryserver_portnum;
  }
  
}

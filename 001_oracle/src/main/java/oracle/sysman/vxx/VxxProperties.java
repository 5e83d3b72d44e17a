package oracle.sysman.vxx;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Class to abstract visible properties. Can work with System Properties.
 */
public class VxxProperties extends java.util.Properties {
  private boolean m_autoCopy = false;

  /** Default constructor. */
  public VxxProperties() {
    super();
  }

  /**
   * Constructor for a Properties object with specific defaults.
   * 
   * @param props
   *            the defaults for the new properties.
   */
  public VxxProperties(Properties props) {
    super(props);
  }

  /**
   * Parses name/value lines: whitespace and ! or # lines are skipped, keys end at '=', ':',
   * whitespace or line end, and values may contain escapes and backslash line continuations.
   */
  private void _load(InputStream stream) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
    int c = reader.read();
    StringBuffer key;
    StringBuffer val;
    while (true) {
      switch (c) {
      case -1:
        return;
      case 10: // newline
      case 13: // return
      case 32: // space
      case 9: // horizontal Tab
        // skip leading whitespace, keys will not begin with white space
        c = reader.read();
        continue;
      case 33: // !
      case 35: // #
        // read to end of line (lines start with #, comments)
        do {
          c = reader.read();
        } while ((c >= 0) && (c != (int) '\n') && (c != (int) '\r'));
        continue;

      default: {
        // Ok, everything else must be a key or value
        key = new StringBuffer();
        // read up to '=' or ':', or whitespace, or end of line
        while ((c >= 0) && (c != '=') && (c != ':') && (c != ' ') && (c != '\t') && (c != '\n')
            && (c != '\r')) {
          key.append((char) c);
          c = reader.read();
        }
        // skip leading whitespace
        while ((c == ' ') || (c == '\t')) {
          c = reader.read();
        }
        // if the next character was a : or =, consume It
        if ((c == '=') || (c == ':')) {
          c = reader.read();
        }
        // skip leading whitespace
        while ((c == ' ') || (c == '\t')) {
          c = reader.read();
        }
        // load the value
        // (NOTE: We are skipping the whitespace that preceded the '=' as well
        // as
        // the whitespace that preceded the data)
        val = new StringBuffer();
        int extra = 0;
        int u;
        while ((c >= 0) && (c != '\n') && (c != '\r')) {
          if (c == '\\') {
            c = reader.read();
            switch (c) {
            case 'n':
              // newline
              c = '\n';
              break;
            case 'r':
              // return
              c = '\r';
              break;
            case 't':
              // horizontal tab
              c = '\t';
              break;
            // A backslash before CR, CR LF or CR followed by whitespace continues the value on the
            // next line.
            case '\r':
              // check for crlf case, need to read in the '\n'
              if ((c = reader.read()) != '\n' && c != ' ' && c != '\t') {
                // only \r, loop back up to process the character
                // right after the \r
                continue;
              }
            case '\n':
              // line continuation:
              // read beginning whitespace on the next line
              while (((c = reader.read()) == ' ') || (c == '\t')) {
                // skip
              }
              continue;
            // Any number of 'u' characters may follow the backslash, then up to four hex digits
            // are read.
            case 'u':
              // read 4 hex digits
              do {
                u = reader.read();
              } while (u == 'u');
              c = 0;
              for (int i = 0; i < 4; i++) {
                extra = reader.read();
                switch (u) {
                case '0':
                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case '6':
                case '7':
                case '8':
                case '9':
                  c = (c << 4) + u - '0';
                  break;
                case 'a':
                case 'b':
                case 'c':
                case 'd':
                case 'e':
                case 'f':
                  c = (c << 4) + 10 + u - 'a';
                  break;
                case 'A':
                case 'B':
                case 'C':
                case 'D':
                case 'E':
                case 'F':
                  c = (c << 4) + 10 + u - 'A';
                  break;
                default:
                  // stop at the first non-hex character
                  i = 4; // end the loop
                  continue;
                }
                u = extra;
              }
              // add in the decoded character
              val.append((char) c);
              // one character was read ahead; process it next
              c = extra;
              continue;
            // An unknown escape keeps the character itself, so "\=" yields '='.
            default:
              // invalid escapes are treated as the character it-self
              break;
            }
          }
          // add in the character
          val.append((char) c);
          // read the next character
          c = reader.read();
        }
        // The value is trimmed, and a repeated key replaces the earlier value; with auto copy on,
        // this put also writes the system properties.
        put(key.toString(), val.toString().trim());
        continue;
      }
      }
    }
  }

  /**
   * Method to add all this object's properties to the System.
   */
  public void copyAllToSystem() {
    // propertyNames includes keys from the defaults, so defaults are copied to the system too.
    Hashtable sysProp = System.getProperties();
    for (java.util.Enumeration e = super.propertyNames(); e.hasMoreElements();) {
      Object k = e.nextElement();
      Object v = super.getProperty((String) k);
      sysProp.put(k, v);
    }
  }

  /**
   * Static method to access application-wide property set.
   */
  public static void getAppProperties() {
    String oraHome;
    String propPath;
    oraHome = System.getProperty("ORACLE_HOME");

    if (oraHome == null) {
      propPath = System.getProperty("user.dir");
    } else {
      propPath = oraHome
          + VxxConst.FILE_SEPARATOR
          + "sysman" // NOTRANS
          + VxxConst.FILE_SEPARATOR
          + "config"; // NOTRANS
    }

    /* NOTRANS */
    File propFile = new File(propPath, "omsconfig.properties");
    getAppProperties(propFile);
  }

  /**
   * Sets application-wide properties based on the input file. If the input file
   * exists, then its properties are merged with the current system properties
   * and the result becomes the system properties.
   * 
   * @param propFile
   *            {@link java.io.File} to access the application-wide properties
   *            with.
   */
  public static void getAppProperties(File propFile) {
    // --------------------------------------------------------------
    // Now we have a good candidate for the property file....
    // See if we can get to it.
    // --------------------------------------------------------------
    FileInputStream fis;
    try {
      fis = new FileInputStream(propFile);
    } catch (FileNotFoundException e) {
      // A missing file is ignored and the system properties stay unchanged.
      return;
    }

    getAppProperties(fis);
  }

  /**
   * Sets application-wide properties based on the input {@link FileInputStream}.
   * If the input can be loaded, then its properties are merged with the current
   * system properties and the result becomes the system properties.
   * 
   * @param fis
   *            {@link FileInputStream} to access the application-wide
   *            properties with.
   */
  public static void getAppProperties(FileInputStream fis) {
    Properties tmpProps = new Properties();

    boolean bSucceedLoad = false;
    try {
      // --------------------------------------------------------------
      // Read in the properties file.
      // --------------------------------------------------------------
      tmpProps.load(fis);
      // -- Clean up all string properties. -- //
      Enumeration en = tmpProps.propertyNames();
      while (en.hasMoreElements()) {
        String key = (String) en.nextElement();
        String val = tmpProps.getProperty(key);
        // Values are trimmed; a value is replaced only when trimming changed it.
        String valTrimmed = val.trim();
        if (!val.equals(valTrimmed))
          tmpProps.put(key, valTrimmed);
      }
      bSucceedLoad = true;
    } catch (Exception e) {
      // Just ignore the exception. bSucceedLoad is false
      // and the routine returns, after closing fis.
    } finally {
      try {
        fis.close();
      } catch (IOException e) { /* Do nothing. */
      }
    }

    // On any load failure the system properties are left untouched; the stream is closed either
    // way.
    if (!bSucceedLoad)
      return;
    // We have successfully parsed and loaded the properties.
    // Now merge them into the system properties.
    updateSystemProperties(tmpProps);
  }

  /**
   * Sets application-wide properties based on the input file. If the input file
   * exists, then its properties are merged with the current system properties
   * and the result becomes the system properties.
   * 
   * @param propFileName
   *            Name of property file to access the application-wide properties
   *            with.
   */
  public static void getAppProperties(String propFileName) {
    getAppProperties(new File(propFileName));
  }

  /**
   * Determine whether properties are auto copied to system properties.
   * 
   * @return true if properties are auto copied, false otherwise.
   */
  public boolean isAutoCopy() {
    return (m_autoCopy);
  }

  /**
   * Method to load properties from an input stream. Note that the underlying
   * persistence can be any source of the InputStream.
   * 
   * @param inStream
   *            The inputStream from the persistence.
   *            <p>
   * 
   * @exception IOException
   *                if unable to load from the input stream.
   */
  public synchronized void load(InputStream inStream) throws IOException {
    // Uses the local parser, and copies to the system properties afterwards only when auto copy is
    // on.
    _load(inStream);
    if (m_autoCopy)
      copyAllToSystem();
    return;
  }

  public static void main(String args[]) {
    getAppProperties();
    Properties sysProp = System.getProperties();
    sysProp.list(System.out);
    VxxProperties props = new VxxProperties();
    props.put("Lovelace", "Ada");
    props.put("Babbage", "Charles");
    props.put("Turing", "Alan");
    System.out.println(">>>VxxProperties contents:");
    props.list(System.out);
    System.out.println(">>>System Properties contents:");
    sysProp.list(System.out);
    props.remove("Turing", true);
    props.remove("Babbage", false);
    props.remove("Lovelace");
    System.out.println(">>>VxxProperties contents:");
    props.list(System.out);
    System.out.println(">>>System Properties contents:");
    sysProp.list(System.out);
  }

  /**
   * Mutator method for adding (key, value) entry to the property list. If auto
   * copying is on, then the property is added to system properties as well.
   */
  public synchronized Object put(Object key, Object value) {
    // With auto copy on, the same entry is written to the system properties as well.
    Object oRet = super.put(key, value);
    if (m_autoCopy)
      System.getProperties().put(key, value); // NOTRANS
    return oRet;
  }

  /**
   * Mutator method for removing a (key,value) entry from the property list.
   * 
   * @param key
   *            The key for the property to remove.
   * @param removeFromSystem
   *            Specifies whether the property should also be removed from the
   *            system properties.
   */
  public synchronized Object remove(Object key, boolean removeFromSystem) {
    Object oRet = super.remove(key);
    // Removal from the system properties happens only when asked, regardless of auto copy.
    if (removeFromSystem)
      System.getProperties().remove(key);
    return oRet;
  }

  /**
   * Mutator method for auto copying. If <i>autoCopy </i> is true, properties
   * that are put or loaded will also be copied into system properties. If
   * <i>autoCopy </i> is false, they are kept only in this object.
   * 
   * @param autoCopy
   *            to specify whether properties should be automatically copied as
   *            system properties.
   */
  public void setAutoCopy(boolean autoCopy) {
    m_autoCopy = autoCopy;
  }

  /**
   * Sets the system properties from our input properties. First, update our
   * property list with all the current system properties. Then set the system
   * properties from our property list.
   * 
   * @param props
   *            The properties to set as system properties.
   */
  public static void updateSystemProperties(Properties props) {
    // --------------------------------------------------------------
    // Copy all current system properties into props; they take
    // precedence over values of the same name.
    // --------------------------------------------------------------
    Properties sysProps = System.getProperties();
    // Existing system properties overwrite file entries with the same name, so the file only adds
    // new keys.
    for (Enumeration en = sysProps.propertyNames(); en.hasMoreElements();) {
      String key = (String) en.nextElement();
      props.put(key, sysProps.getProperty(key));
    }
    // props now becomes the system properties.
    System.setProperties(props);
  }
}

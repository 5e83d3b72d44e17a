package oracle.sysman.vto.vtoe.repmgr;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads and writes a sectioned text file: "[name]" headers, "variable=value" lines and "#"
 * comments. Sections and variables are matched case-insensitively, and the file is read lazily on
 * first access.
 */
public class IniFile
{
  private String       m_fileName;
  private String       NEW_LINE    = System.getProperty("line.separator");
  private String       m_header    = null;
  private Vector       m_sections  = null;

  /**
   *   Implements the initialization file format
   */
  public IniFile(String fileName)
  {
    m_fileName = fileName;
  }

  /**
   * Returns the general header (comment of the file)
   */
  public String getHeader()
  {
    return m_header;
  }

  /**
   *
   * Return section, variable or default value
   *
   * @param section    Section
   * @param variable   Variable in the section
   * @param defaultVal Default value
   */
  public String getProfileString(String section, String variable,
                                 String defaultVal) throws IOException
  {
    if (m_sections == null)             // Not read yet
    {
      // If reading fails, the IOException goes to the caller and m_sections stays a new, possibly
      // partly filled Vector.
      readIniFile();                    // Read the ini-file
    }

    section     = section.trim();
    variable    = variable.trim();

    int numSect = m_sections.size();    // # of sections

    // Find the section
    for (int v = 0; v < numSect; v++)
    {
      IniSection is = (IniSection) m_sections.elementAt(v);

      if (section.equalsIgnoreCase(is.getName()))
      {
        String val = is.getValue(variable, defaultVal);

        // Only one quote is stripped from each end, and each end is checked separately. For
        // example, "\"abc" becomes "abc", and a lone "\"" becomes "".
        if (val != null)                                      // Strip any enclosing quotes
        {
          if (val.startsWith("\""))                           // Check first character of the string
          {
            val = val.substring(1);                             // Strip off the quote from the front of the string
          }

          if (val.endsWith("\""))                             // Check last character of the string
          {
            val = val.substring(0, val.length() - 1);           // Strip off the quote from the end of the string
          }
        }

        return val;
      }
    }

    // An unknown section gives the default; a known section with the variable present but blank
    // gives null.
    return defaultVal;
  }

  /**
   * Get the value of a profile entry converted to the appropriate type
   * so the caller does not have to convert the value.
   *
   * @param section String - The section being checked
   * @param entry String - The entry being retrieved
   * @param default_ String - the default value if the entry cannot be found or blank
   *
   * @return Object - An object containing the value
   */
  public Object getValue(String section, String entry, String default_)
                  throws IOException
  {
    Object rev = null;
    String value = null;

    // A read failure is only printed, so value stays null and the method returns null instead of
    // throwing.
    try
    {
      value = getRawProfileString(section, entry, default_);
    }
    catch (IOException e)
    {
      System.err.println("Could not read response file");
    }

    if (value == null)
    {
      return null;
    }

    // Trim off any whitespace
    String trimmed_value = value.trim();

    // Trimmed value is empty - return the string
    if (trimmed_value.equals(""))
    {
      return trimmed_value;
    }

    // Trim any whitespace again
    String expanded = trimmed_value.trim();

    if (expanded == null)
    {
      return null;
    }

    try
    {
      // The order of tests matters: "12" becomes an Integer, "TRUE" a Boolean, "{\"a\",\"b\"}" a
      // String[] and "\"x\"" a String with the quotes cut off. Anything else throws.
      rev = Integer.valueOf(expanded);
    }
    catch (NumberFormatException e)
    {
      if (expanded.equalsIgnoreCase("true") || expanded.equalsIgnoreCase("false"))
      {
        rev = Boolean.valueOf(expanded);
      }
      else if (expanded.charAt(0) == '{')  // Must be a string array then
      {
        // A "{" value without a closing "}" leaves rev null, so null is returned.
        if (expanded.endsWith("}"))          // Appears properly formed - so try parsing it
        {
          rev = makeStringArray(expanded.substring(1, expanded.length() - 1));
        }
      }
      else if (expanded.charAt(0) == '\"')
      {
        // If it has quotes around it, remove them
        rev = expanded.substring(1, expanded.length() - 1);
      }
      else
      {
        // Not a number, boolean, array or quoted string - the value is invalid
        throw new IOException();
      }
    }

    if (rev == null)
    {
      return null;
    }

    return rev;
  }

  /**
   * Returns the value as stored, without stripping enclosing quotes.
   */
  private String getRawProfileString(String section, String variable,
                                     String defaultVal) throws IOException
  {
    if (m_sections == null)             // Not read yet
    {
      readIniFile();                    // Read the ini-file
    }

    for (int v = 0; v < m_sections.size(); v++)
    {
      IniSection is = (IniSection) m_sections.elementAt(v);

      if (section.trim().equalsIgnoreCase(is.getName()))
      {
        return is.getValue(variable.trim(), defaultVal);
      }
    }

    return defaultVal;
  }

  /**
   * Gets the variables in the specified section.
   *
   * @param s -> the section to get the variables from.
   * @return Vector of strings that represent the variable names in the
   *         spcified section, null if there is none (or null for the section).
   */
  public Vector getVarsInSection(String s) throws IOException
  {
    if (m_sections == null)         // Not read yet
    {
      readIniFile();                // Read the ini-file
    }

    s = s.trim();

    int numSect = m_sections.size();    // # of sections

    // Find the section
    for (int v = 0; v < numSect; v++)
    {
      IniSection is = (IniSection) m_sections.elementAt(v);

      if (s.equalsIgnoreCase(is.getName()))
      {
        return is.getVarNames();
      }
    }

    return null;
  }

  public static final void main(String args[])
  {
    // Reads the first file lazily through toString and writes it back out under the second name.
    if (args.length < 2)
    {
      System.out.println("Usage: IniFile in-filename out-filename");
      return;
    }

    IniFile in = new IniFile(args[0]);

    try
    {
      in.writeIniFile(args[1]);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Given a list of quoted strings sperated by commas, parse the list and
   * return an array of strings
   *
   * @param expanded String - the string to parse
   *
   * @return String[] - an array of Strings or null if the string is improperly formed.
   */
  private String[] makeStringArray(String expanded)
  {
    String separator = ",";
    // Commas split tokens even inside quotes, so "\"a,b\"" yields null. Empty tokens are skipped
    // by StringTokenizer.
    StringTokenizer st = new StringTokenizer(expanded, separator);

    int arraySize = st.countTokens();
    String strval[] = new String[arraySize];

    for (int j = 0; st.hasMoreTokens() && j < arraySize; j++)
    {
      String parseVal = st.nextToken().trim();

      // If it isn't quoted at all, just return null
      if (!parseVal.startsWith("\"") || !parseVal.endsWith("\""))
      {
        // One unquoted element makes the whole array null.
        return null;
      }
      strval[j] = parseVal.substring(1, parseVal.length() - 1);
    }

    return strval;
  }

  /**
   * Read the initialization file
   */
  public void readIniFile() throws IOException
  {
    // Reading replaces any sections already held in memory, including unsaved changes.
    m_sections = new Vector();        // Reset sections
    IniSection is   = null;
    FileReader in   = new FileReader(new File(m_fileName));
    BufferedReader bin = new BufferedReader(in);

    String description = "";          // Header or section description
    String line;

    while ((line = bin.readLine()) != null)
    {
      line = line.trim();    // Remove whitespace

      // Trimmed lines shorter than 2 characters are dropped, so a lone "#" or a single-letter
      // variable is lost.
      if (line.length() >= 2)       // Minimum possible line
      {
        if (line.startsWith("#"))   // A comment
        {
          description = description + NEW_LINE + line;   // Keep the comment
        }
        else if (line.startsWith("[") && line.endsWith("]"))             // A new section
        {
          // Every bracket is turned into a space, so "[a]b]" gives the name "a b".
          String section = line.replace('[', ' ').replace(']', ' ').trim();

          if (section.length() >= 1)             // Appears to be a valid name
          {
            is = new IniSection(section);        // This will be the current one
            is.setDescription(description);      // Set the description
            m_sections.addElement(is);           // Save in sections vector
            description = "";                    // Reset description
          }
        }
        else                                     // A regular line - save in the section
        {
          // Variable lines before the first section are discarded, but they still clear the
          // pending comment.
          if (is != null)
          {
            IniPair ip = is.addPair(line, description);
            ip.setDescription(description);      // Add the description
          }

          description = "";                      // Reset description
        }
      }
    }

    bin.close();
    return;
  }

  /**
   * Set the header of the file
   */
  public void setHeader(String header)
  {
    m_header = header;
  }

  /**
   * Sets a value in the initialization file.  If the section or variable do not
   * exist in the ini file then the corresponding structure items will be created.
   *
   * @param section
   * @param variable
   * @param value
   */
  public void setProfileString(String section, String variable, String value)
  {
    setProfileString(section, variable, value, null);
  }

  /**
   * Sets a value in the initialization file.  If the section or variable do not
   * exist in the ini file then the corresponding structure items will be created.
   *
   * @param section
   * @param variable
   * @param value
   * @param description
   */
  public void setProfileString(String section, String variable, String value,
                               String description)
  {
    // A missing or unreadable file is ignored, so setting a value on a new file starts from an
    // empty list of sections.
    try
    {
      if (m_sections == null)         // Not read yet
      {
        readIniFile();                // Read the ini-file
      }
    }
    catch (IOException e)
    {}

    if (m_sections == null)
    {
      m_sections = new Vector();    // Reset sections
    }

    section      = section.trim();
    variable     = variable.trim();

    IniSection isec = null;
    int numSect  = m_sections.size();    // # of sections

    // Find the section
    for (int v = 0; v < numSect; v++)
    {
      isec = (IniSection) m_sections.elementAt(v);

      if (section.equalsIgnoreCase(isec.getName()))
      {
        break;
      }

      // isec is reset on each miss, so it is non-null after the loop only when a section matched.
      isec = null;
    }

    if (isec == null)
    {
      isec = new IniSection(section);
      m_sections.addElement(isec);
    }

    // An existing variable keeps its position and gets the new value. The description is only
    // replaced when it is non-null.
    isec.addPair(variable + "=" + value, description);
    return;
  }

  /**
   * Print the object into a formatted string
   */
  public String toString()
  {
    if (m_sections == null)             // Not read yet
    {
      try
      {
        readIniFile();                // Read the ini-file
      }
      catch (IOException e)
      {}
    }

    // The header goes out with no separator after it. Comments read from the file are kept on
    // sections and pairs, never in m_header.
    String str = m_header;

    if (str == null)
    {
      str = "";
    }

    int numSections = 0;

    if (m_sections != null)
    {
      numSections = m_sections.size();

      for (int i = 0; i < numSections; i++)
      {
        if (i > 0)
        {
          str = str + NEW_LINE;
        }

        IniSection is = (IniSection) m_sections.elementAt(i);
        str += is;
      }
    }

    return str;
  }

  /**
   * Write the INI file back to the file it was created with
   */
  public void writeIniFile() throws IOException
  {
    writeIniFile(m_fileName);
  }

  /**
   * Write the INI file with the given name
   */
  public void writeIniFile(String fileName) throws IOException
  {
    // This overwrites the target file. The contents come from toString, which reads the source
    // file first if it has not been read yet.
    String contents = toString();
    FileWriter out = new FileWriter(new File(fileName));
    BufferedWriter bout = new BufferedWriter(out);
    PrintWriter pw = new PrintWriter(bout);

    pw.print(contents);
    pw.close();
  }

  class IniPair
  {
    private String m_variable    = "";
    private String m_value       = null;
    private String m_description = null;

    /**
     * Initialize the pair from a variable=value string
     */
    IniPair(String pair)
    {
      // Only the first "=" splits the line, so "a=b=c" gives variable "a" and value "b=c". A blank
      // value is stored as null.
      int index = pair.indexOf("=");    // Separator

      if (index == -1)
      {
        m_variable = pair;
        m_value    = null;
      }
      else
      {
        m_variable = pair.substring(0, index);
        m_value    = pair.substring(index + 1, pair.length());
      }

      m_variable = m_variable.trim();

      if (m_value != null)
      {
        m_value = m_value.trim();

        if (m_value.length() == 0)
        {
          m_value = null;
        }
      }
    }

    /**
     * Returns the associated value
     */
    String getValue()
    {
      return m_value;
    }

    /**
     * Returns the variable name
     */
    String getVariable()
    {
      return m_variable;
    }

    /**
     * Sets the description
     */
    void setDescription(String description)
    {
      m_description = description;
    }

    /**
     * Sets the value
     */
    void setValue(String value)
    {
      m_value = value;
    }

    /**
     * Print the pair
     */
    public String toString()
    {
      String str = m_description;

      if (str == null)
      {
        str = "";
      }

      if (!str.equals(""))
      {
        // A stored comment starts with a line separator, because readIniFile prefixes each comment
        // line with one.
        str += NEW_LINE;
      }

      String value = m_value;

      if (value == null)
      {
        value = "";
      }

      str = str + m_variable + "=" + value;
      return str;
    }
  }

  class IniSection
  {
    private String m_name;
    private String m_description;
    private Vector m_pairs;

    /**
     *   Create a section object.  Add the rest of the objects as they
     * are read
     */
    IniSection(String name)
    {
      m_pairs = new Vector();
      m_name  = name.trim();
    }

    /**
     *  Add a pair to the section from a string "variable=value"
     */
    IniPair addPair(String pair)
    {
      return addPair(pair, null);
    }

    /**
     *  Add a pair to the section from a string "variable=value",
     * "description"
     */
    IniPair addPair(String pair, String description)
    {
      IniPair ip = new IniPair(pair);

      // If pair already given, replace
      IniPair pk = getValuePair(ip.getVariable());

      if (pk == null)
      {
        m_pairs.addElement(ip);
      }
      else
      {
        // Replacing a pair keeps its place in the section and updates it in place.
        pk.setValue(ip.getValue());
        ip = pk;
      }

      if (description != null)
      {
        ip.setDescription(description);
      }

      return ip;
    }

    /**
     * Returns all the elements of the section (pairs)
     */
    Vector elements()
    {
      return m_pairs;
    }

    /**
     * Returns the section name
     */
    String getName()
    {
      return m_name;
    }

    /**
     * Returns the associated value for the given variable.  The returned
     * value has not been trimmed yet.
     */
    String getValue(String variable, String defaultVal)
    {
      IniPair ip = getValuePair(variable);

      if (ip == null)
      {
        return defaultVal;
      }

      return ip.getValue();
    }

    /**
     * Returns the associated valuePair for the given variable
     */
    IniPair getValuePair(String variable)
    {
      int v     = 0;
      int numVar = m_pairs.size();

      for (v = 0; v < numVar; v++)
      {
        IniPair ip = (IniPair) m_pairs.elementAt(v);

        // variable must not be null, or equalsIgnoreCase is called on null.
        if (variable.equalsIgnoreCase(ip.getVariable()))
        {
          return ip;
        }
      }

      return null;
    }

    /**
     * Return the variables in this section.
     *
     * @return Vector - a list of Strings which are the variable names
     */
    Vector getVarNames()
    {
      // m_pairs is set in the constructor, so this always returns a list, possibly empty.
      if (m_pairs != null)
      {
        Vector varNames  = new Vector();
        int    numPairs  = m_pairs.size();
        IniPair pair;

        for (int ii = 0; ii < numPairs; ii++)
        {
          pair = (IniPair) m_pairs.elementAt(ii);
          varNames.addElement(pair.getVariable());
        }

        return varNames;
      }

      // No variable names, so response is null.
      return null;
    }

    /**
     * Save the description
     */
    void setDescription(String description)
    {
      m_description = description;
    }

    /**
     * Print the section
     */
    public String toString()
    {
      String str = m_description;

      if (str == null)
      {
        str = "";
      }

      if (!str.equals(""))
      {
        str = str + NEW_LINE + NEW_LINE;
      }

      // Add the section header
      str = str + "[" + m_name + "]" + NEW_LINE;

      // Print each pair followed by a new line
      int numPairs = m_pairs.size();

      for (int v = 0; v < numPairs; v++)
      {
        IniPair ip = (IniPair) m_pairs.elementAt(v);
        str = str + ip + NEW_LINE;
      }

      return str;
    }
  }
}

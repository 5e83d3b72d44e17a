/*
 * Describes a serializable selection of database objects: which object types, names and schemas it
 * covers, plus flags for system schemas, dual source with a schema map, ASM mode, instance
 * parameters and grants. The constructors set each include-all flag from whether its list is null,
 * while the setters also treat an empty list as include-all, and the string and HTML renderers
 * read those flags rather than the lists. Names and schemas may carry a leading case marker that
 * createEncodedName adds and getEncodedName strips before display or matching. updateTypeArray
 * pads the type array to 167 entries on construction, in setTypes and after deserialization, and
 * the whole object round-trips through toByteArray and fromByteArray.
 */
package oracle.sysman.vbz.vbzu;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The class defining the scope spec.
 *
 * Scope spec defines:
 * Types of objects, Name(s) of instances, schema(s), Ignore system schemas flag, dual source ops.
 */
public class VbzuScopeSpec
 implements Serializable, Cloneable
{
  static final long serialVersionUID = 5784167244168060577L;

  /**
   * Marker that createEncodedName puts before a name to be matched case-insensitively;
   * isEncodedNameCaseSensitive reports false for it.
   */
  public static char ENCODED_NAME_CASE_INSENSITIVE = '0';

  /**
   * Marker that createEncodedName puts before a name to be matched case-sensitively;
   * isEncodedNameCaseSensitive reports true for it.
   */
  public static char ENCODED_NAME_CASE_SENSITIVE = '1';

  /* Are all types of the objects included in this scope of interest */
  private boolean m_bAllTypes;

  /* Are any names of the objects included in this scope of interest */
  private boolean m_bAnyNames;

  /* Are any schemas of the objects included in this scope of interest */
  private boolean m_bAnySchemas;

  /* Names of the objects in this scope of interest */
  private Vector m_vecNames;

  /* Type indices as per VxxTypeConstants */
  private boolean[] m_typeList;

  /* Schemas in which the objects of this scope of interest reside */
  private Vector m_vecSchemas;

  /* indicates whether the source and destination could be different for comparison */
  private boolean m_dualSourceFlag;

  /* Holds the Schema Map data if the source and destination could be different */
  private VbzuSchemaMap m_schemaMap;

  /**
   * When true, getTypesString shows the all-types case as all except system schemas, and the
   * baseline HTML table shows True in its system schema row.
   */
  private boolean m_ignoreSystemSchemasFlag = false;

  private boolean m_asmMode = true;

  private boolean m_captureInstanceParam = false;

  private boolean m_doNotCaptureGrants = false;

  /**
   * Starts true and no constructor takes it; isScopeSpecDefault returns this value once its
   * schema, name and type checks pass, so false makes that check fail.
   */
  private boolean m_bAdvanced = true;

  /**
   * Static, so it is not serialized; it supplies the row labels for the HTML renderers by message
   * key.
   */
  static MessageBundle m_vbzuMsgBundle = new MessageBundle("Vbzu");

  /**
   * Starts from setDefault: all types, any schema, any name, empty vectors and a 167-entry
   * all-false type array.
   */
  public VbzuScopeSpec()
  {
    setDefault();
  }

  /**
   * @params vecNames - The name of this VbzuStorable in the case where the scope spec is for a single named
   * object.  Null if not needed.
   * @params typeList - An array of booleans which specify whether an object of that particular type is in scope
   * or not.  See VxxTypeConstants.java for a list of types this array could index.
   * @params vecSchemas - If the objects in this scope of interest exist in a particular schema or schemas,
   * pass that schema name here.
   * @params bDualSource - indicates whether the source and destination could be different
   * @params schemaMap - Schema Map data if the source and destination could be different
   */
  public VbzuScopeSpec(
    Vector vecNames,
    boolean[] typeList,
    Vector vecSchemas,
    boolean bDualSource,
    VbzuSchemaMap schemaMap )
  {
    // Fills in the remaining flags: system schemas included, ASM mode on, instance parameters not
    // captured, grants captured.
    this(vecNames, typeList, vecSchemas, bDualSource, schemaMap, false, true, false, false);
  }

  public VbzuScopeSpec(
      Vector vecNames,
      boolean[] typeList,
      Vector vecSchemas,
      boolean dualSourceFlag,
      VbzuSchemaMap schemaMap,
      boolean ignoreSystemSchemasFlag,
      boolean asmMode,
      boolean captureInstanceParam,
      boolean doNotCaptureGrants )
  {
    // Each include-all flag follows only nullness here, so an empty vector passed in leaves its
    // flag false, unlike setNames and setSchemas, which also treat empty as any.
    m_bAllTypes    = (typeList == null);
    m_bAnySchemas  = (vecSchemas == null);
    m_bAnyNames    = (vecNames == null);
    m_vecNames     = vecNames;
    // A null type list becomes an all-false 167-entry array, so m_typeList is never null after
    // construction.
    m_typeList     = updateTypeArray(typeList);
    m_vecSchemas   = vecSchemas;
    m_dualSourceFlag = dualSourceFlag;
    m_schemaMap    = schemaMap;
    m_ignoreSystemSchemasFlag = ignoreSystemSchemasFlag;
    m_asmMode      = asmMode;
    m_captureInstanceParam = captureInstanceParam;
    m_doNotCaptureGrants = doNotCaptureGrants;
  }

  public VbzuScopeSpec(VbzuScopeSpec scopeSpec)
  {
    // getNames and getSchemas return clones of the vectors, but getTypes returns the array itself,
    // and updateTypeArray keeps it unless it is shorter than 167, so the new spec may share its
    // type array with the original.
    this(
      scopeSpec.getNames(),
      scopeSpec.getTypes(),
      scopeSpec.getSchemas(),
      scopeSpec.getDualSourceFlag(),
      scopeSpec.getSchemaMap(),
      scopeSpec.getIgnoreSystemSchemasFlag(),
      scopeSpec.getAsmMode(),
      scopeSpec.getCaptureInstanceParam(),
      scopeSpec.getDoNotCaptureGrants() );
    // The delegated constructor set these flags from nullness alone; copying them afterwards keeps
    // values set through the setters. getAnyName and getAnySchema report true for a null vector
    // whatever the stored flag, and m_bAdvanced is not copied, so it stays at its initial true.
    m_bAnyNames = scopeSpec.getAnyName();
    m_bAllTypes = scopeSpec.getAllTypes();
    m_bAnySchemas = scopeSpec.getAnySchema();
  }

  public Object clone()
  {
    try
    {
      // Object.clone copies field by field, so the clone shares the vectors, type array and schema
      // map with this object; the catch branch cannot run because the class implements Cloneable.
      return super.clone() ;
    }
    catch (CloneNotSupportedException e)
    {
      return null ;
    }
  }

  /**
   * Puts the case marker in front of the name, e.g. ("SCOTT", true) gives "1SCOTT" and ("SCOTT",
   * false) gives "0SCOTT"; StringBuffer appends a null name as the text null.
   */
  public static String createEncodedName(String name, boolean isCaseSensitive)
  {
    if (isCaseSensitive)
    {
      return new StringBuffer().append(ENCODED_NAME_CASE_SENSITIVE).append(name).toString();
    }
    else
    {
      return new StringBuffer().append(ENCODED_NAME_CASE_INSENSITIVE).append(name).toString();
    }
  }

  /**
   * Rebuilds a spec from bytes written by toByteArray, with readObject restoring defaults and
   * padding the type array; null input gives null rather than an exception.
   */
  public static VbzuScopeSpec fromByteArray(byte[] data)
  throws ClassNotFoundException, OptionalDataException, IOException, StreamCorruptedException
  {
    if (data != null)
    {
      ByteArrayInputStream bais = new ByteArrayInputStream(data);
      ObjectInputStream ois = new ObjectInputStream(bais);
      ois.close();
      return (VbzuScopeSpec)ois.readObject();
    }
    else
    {
      return null;
    } // if ((data != null)
  } // fromByteArray()

  public boolean getAdvanced()
  {
    return m_bAdvanced;
  }

  public boolean getAllTypes()
  {
    return m_bAllTypes;
  }

  /**
   * Reports true whenever the names vector is null, even if the stored flag is false; otherwise
   * the flag decides.
   */
  public boolean getAnyName()
  {
    if (getNames() == null)
    {
      return true;
    }

    return m_bAnyNames;
  }

  /**
   * Same rule as getAnyName, applied to the schemas vector.
   */
  public boolean getAnySchema()
  {
    if (getSchemas() == null)
    {
      return true;
    }

    return m_bAnySchemas;
  }

  public boolean getAsmMode()
  {
    return m_asmMode;
  }

  /**
   * Inverts m_doNotCaptureGrants, so "True" means grants are captured.
   */
  public String getCaptureGrantsString()
  {
    String str;
    if (m_doNotCaptureGrants)
    {
      str = "False";
    }
    else
    {
      str = "True";
    }
    return str;
  }

  public boolean getCaptureInstanceParam()
  {
    return m_captureInstanceParam;
  }

  public String getCaptureInstanceParamString()
  {
    String str;
    if (m_captureInstanceParam)
    {
      str = "True";
    }
    else
    {
      str = "False";
    }
    return str;
  }

  /**
   * Joins the entries with ", " after getEncodedName strips any leading case marker, e.g. ["1EMP",
   * "0dept"] gives "EMP, dept"; an empty vector gives an empty string, and every element must be a
   * String for the cast to succeed.
   */
  private String getDecodedStringFromVector(Vector vec)
  {
    String str = "";
    String delim = "";
    for (int i = 0; i < vec.size(); i++)
    {
      str = new StringBuffer().append(str).append(delim).append(getEncodedName((String)vec.elementAt(i))).toString();
      delim = ", ";
    }
    return str;
  }

  public boolean getDoNotCaptureGrants()
  {
    return this.m_doNotCaptureGrants;
  }

  /**
   * This method returns the value of the dual source flag.
   * @return boolean - indicates whether the source and destination could be different.
   */
  public boolean getDualSourceFlag()
  {
    return m_dualSourceFlag;
  }

  /**
   * Drops the first character only when the name is longer than one character and starts with '0'
   * or '1', so "1EMP" gives "EMP" while "1", "EMP" and null come back unchanged; an unmarked name
   * that begins with either digit also loses that digit.
   */
  public static String getEncodedName(String fullName)
  {
    if ((fullName != null) && (fullName.length() > 1) &&
        ((fullName.charAt(0) == ENCODED_NAME_CASE_SENSITIVE) || (fullName.charAt(0) == ENCODED_NAME_CASE_INSENSITIVE)))
    {
      return fullName.substring(1);
    }
    else
    {
      return fullName;
    }
  }

  /**
   * Builds a full table with one row per setting, in the order types, instance parameters, grants,
   * schemas, ignore system schemas, names; unlike getHTMLRows it always shows the schema and
   * system schema rows and labels the instance parameter row with key 1024 instead of 1020.
   */
  public String getHTMLForBaselineScopeSpec()
  {
    StringBuffer sbHTML = new StringBuffer();
    String nlString="\n";

    sbHTML.append("<table>"+nlString);
    sbHTML.append("<tr>");
    sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1023", false)+"</td>");
    sbHTML.append("<td><b>"+getTypesString()+"</b> </td>");
    sbHTML.append("</tr>"+nlString);
    sbHTML.append("<tr>");
    sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1024", false)+"</td>");
    sbHTML.append("<td><b>"+getCaptureInstanceParamString()+"</b> </td>");
    sbHTML.append("</tr>"+nlString);
    sbHTML.append("<tr>");
    sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1021", false)+"</td>");
    sbHTML.append("<td><b>"+getCaptureGrantsString()+"</b> </td>");
    sbHTML.append("</tr>"+nlString);
    sbHTML.append("<tr>");
    sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1026", false)+"</td>");
    sbHTML.append("<td><b>"+getSchemasString()+"</b> </td>");
    sbHTML.append("</tr>"+nlString);
    sbHTML.append("<tr>");
    sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1025", false)+"</td>");
    sbHTML.append("<td><b>"+getIgnoreSystemString()+"</b> </td>");
    sbHTML.append("</tr>"+nlString);
    sbHTML.append("<tr>");
    sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1022", false)+"</td>");
    sbHTML.append("<td><b>"+getNamesString()+"</b> </td>");
    sbHTML.append("</tr>"+nlString);
    sbHTML.append("</table>"+nlString);

    return sbHTML.toString();
  }

  /**
   * Returns bare rows for toHTML or for a caller's own table; the schema row appears only when the
   * dual source flag is set, and there is no ignore-system-schemas row.
   */
  public String getHTMLRows()
  {
    StringBuffer sbHTML = new StringBuffer();
    String nlString="\n";
    sbHTML.append("<tr>");
    sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1023", false)+"</td>");
    sbHTML.append("<td><b>"+getTypesString()+"</b> </td>"  );
    sbHTML.append("</tr>"+nlString);
    sbHTML.append("<tr>");
    sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1020", false)+"</td>");
    sbHTML.append("<td><b>"+getCaptureInstanceParamString()+"</b> </td>"  );
    sbHTML.append("</tr>"+nlString);
    sbHTML.append("<tr>");
    sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1021", false)+"</td>");
    sbHTML.append("<td><b>"+getCaptureGrantsString()+"</b> </td>"  );
    sbHTML.append("</tr>"+nlString);
    if (getDualSourceFlag())
    {
      sbHTML.append("<tr>");
      sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1026", false)+"</td>");
      sbHTML.append("<td><b>"+getSchemasString()+"</b> </td>"  );
      sbHTML.append("</tr>"+nlString);
    }
    sbHTML.append("<tr>");
    sbHTML.append("<td>"+m_vbzuMsgBundle.getMessage("1022", false)+"</td>");
    sbHTML.append("<td><b>"+getNamesString()+"</b> </td>"  );
    sbHTML.append("</tr>"+nlString);

    return sbHTML.toString();
  }

  public boolean getIgnoreSystemSchemasFlag()
  {
    return m_ignoreSystemSchemasFlag;
  }

  public String getIgnoreSystemString()
  {
    String str;
    if (m_ignoreSystemSchemasFlag)
    {
      str = "True";
    }
    else
    {
      str = "False";
    }
    return str;
  }

  /**
   * Returns a clone, so adding to or removing from the returned vector leaves this spec unchanged,
   * though the element strings are shared.
   */
  public Vector getNames()
  {
    if (m_vecNames == null)
    {
      return null;
    }
    else
    {
      return (Vector)m_vecNames.clone();
    }
  }

  /**
   * Decides by the stored flag, not by the vector, so with the flag false the names vector must be
   * non-null for its entries to be decoded and joined.
   */
  public String getNamesString()
  {
    if (m_bAnyNames)
    {
      return "All";
    }
    else
    {
      return getDecodedStringFromVector(m_vecNames);
    }
  }

  /**
   * This method returns the Schema Map data..
   * @return VbzuSchemaMap Returns the Map of schema names.
   */
  public VbzuSchemaMap getSchemaMap()
  {
    if (m_schemaMap == null)
    {
      return null;
    }
    else
    {
      // Returns a new VbzuSchemaMap constructed from the stored one, not the stored object itself.
      return new VbzuSchemaMap(m_schemaMap);
    }
  } // getSchemaMap()

  public Vector getSchemas()
  {
    if (m_vecSchemas == null)
    {
      return null;
    }
    else
    {
      return (Vector)m_vecSchemas.clone();
    }
  }

  public String getSchemasString()
  {
    if (m_bAnySchemas)
    {
      return "All";
    }
    else
    {
      return getDecodedStringFromVector(m_vecSchemas);
    }
  }

  /**
   * Returns the stored array itself, so writes to it change this spec.
   */
  public boolean[] getTypes()
  {
    return m_typeList;
  }

  /**
   * With specific types selected, this lists the display names of the true indices in index order,
   * joined by ", ", e.g. indices 2 and 5 give the names for 2 and 5; with no true index the result
   * is empty. With all types selected, the ignore-system-schemas flag picks which "All" text is
   * shown.
   */
  public String getTypesString()
  {
    String str = "";
    if (!m_bAllTypes)
    {
      String delim = "";
      for (int i=0; i < m_typeList.length; i++ )
      {
        if (m_typeList[i])
        {
          str = new StringBuffer().append(str).append(delim).append(VxxTypeConstants.typeIndextoDisplayName(i)).toString();
          delim = ", ";
        }
      }
    }
    else
    {
      if (getIgnoreSystemSchemasFlag())
      {
        str = "All except System schemas";
      }
      else
      {
        str = "All";
      }
    }
    return str;
  }

  /**
   * Null and strings shorter than two characters count as not case sensitive.
   */
  public static boolean isEncodedNameCaseSensitive(String fullName)
  {
    if ((fullName != null) && (fullName.length() > 1))
    {
      if (fullName.charAt(0) == ENCODED_NAME_CASE_SENSITIVE)
      {
        return true;
      }
      else if (fullName.charAt(0) == ENCODED_NAME_CASE_INSENSITIVE)
      {
        return false;
      }
      else
      {
        // names without a case marker are treated as case sensitive
        return true;
      }
    }
    else
    {
      return false;
    }
  }

  /**
   * This method checks if this scope spec object matches to the default one for
   * the type, schema and object name.
   * @param typeIndex A type index as per VxxTypeConstants.java.
   * @param schemaName Schema name used for comparison.
   * @param vbzuStorableName VbzuStorable name used for comparison.
   *
   * @return A boolean value - TRUE if the current VbzuScopeSpec is default, FALSE otherwise.
   */
  public boolean isScopeSpecDefault(int typeIndex, String schemaName, String vbzuStorableName)
  {
    // The spec counts as default only when it points at this single object: at most one schema, at
    // most one name, no selected type other than typeIndex, each stored entry case sensitive, and
    // advanced mode on.
    Vector vecSchemas = getSchemas();
    Vector vecNames   = getNames();
    boolean[] typeList = getTypes();

    // With a schema name given, the any-schema flag must be false and there must be exactly one
    // stored schema, which after its marker is dropped equals schemaName exactly and is case
    // sensitive; e.g. ["1SCOTT"] matches "SCOTT" but ["0SCOTT"] does not.
    if (schemaName != null)
    {
      if ( ( m_bAnySchemas == true) || (vecSchemas == null) || (vecSchemas.size() == 0))
      {
        return false;
      }
      else if (vecSchemas.size() > 1)
      {
        return false;
      }
      else if (((vecSchemas != null) && (vecSchemas.size() == 1)))
      {
        if (!(getEncodedName((String)vecSchemas.elementAt(0))).equals(schemaName))
        {
          return false;
        }
        else if (!isEncodedNameCaseSensitive((String)vecSchemas.elementAt(0)))
        {
          return false;
        }
      } // else
    }
    else if (schemaName == null)
    {
      // Without a schema name, any stored schema disqualifies the spec, while a null or empty
      // schema vector passes.
      if ((vecSchemas != null) && (vecSchemas.size() > 0))
      {
        return false;
      }
    } // else

    // Check object name
    if ((vecNames == null) || (vecNames.size() > 1))
    {
      // Reached for a null names vector or more than one name; an empty vector passes and skips
      // the name comparison, so vbzuStorableName is then ignored.
      return false;
    }
    else if (( vecNames != null) && (vecNames.size() == 1) )
    {
      // A single stored name must equal vbzuStorableName after its marker is dropped, and the
      // stored entry must be case sensitive.
      if (!(getEncodedName((String)vecNames.elementAt(0))).equals(vbzuStorableName))
      {
        return false;
      }
      else if (!isEncodedNameCaseSensitive((String)vecNames.elementAt(0)))
      {
        return false;
      }
    }

    // Check type
    for (int i = 0; i < typeList.length; i++)
    {
      // Any selected index other than typeIndex fails, and an array with nothing selected passes;
      // e.g. only index 5 true with typeIndex 5 passes, but index 3 also true fails.
      if ((typeList[i] == true) && (i != typeIndex))
      {
        return false;
      }
    }

    // Check advanced
    if (m_bAdvanced == true)
    {
      return true;
    }
    else
    {
      return false;
    }
  } // isScopeSpecDefault()

  /**
   * Called by serialization: setDefault first gives every field its default, defaultReadObject
   * then assigns the values read from the stream, and the type array is padded so that a shorter
   * stored array still has 167 entries.
   */
  private void readObject(ObjectInputStream stream)
  throws java.lang.ClassNotFoundException, java.io.IOException
  {
    setDefault();
    stream.defaultReadObject();
    m_typeList = updateTypeArray (m_typeList);
  }

  public void setAdvanced(boolean value)
  {
    m_bAdvanced = value;
  }

  /**
   * Changes only the flag and leaves the type array as it is; getTypesString uses this flag to
   * choose between listing the array and showing "All".
   */
  public void setAllTypes(boolean value)
  {
    m_bAllTypes = value;
  }

  /**
   * Changes only the flag, so it can disagree with the stored names; getNamesString follows the
   * flag.
   */
  public void setAnyNames(boolean value)
  {
    m_bAnyNames = value;
  }

  public void setAnySchemas(boolean value)
  {
    m_bAnySchemas = value;
  }

  public void setCaptureInstanceParam(boolean value)
  {
    m_captureInstanceParam = value;
  }

  /**
   * Resets every field, including a fresh 167-entry all-false type array and empty vectors; used
   * by the no-argument constructor and before deserialization.
   */
  private void setDefault()
  {
    m_bAdvanced = true;
    m_typeList = new boolean[167];
    for (int i=0; i < m_typeList.length; i++)
    {
      m_typeList[i] = false;
    }

    m_vecSchemas = new Vector();
    m_vecNames = new Vector();
    m_bAllTypes = true;
    m_bAnySchemas = true;
    m_bAnyNames = true;
    m_dualSourceFlag = false;
    m_schemaMap = null;
    m_ignoreSystemSchemasFlag = false;
    m_asmMode = true;
    m_captureInstanceParam = false;
    m_doNotCaptureGrants = false;
  }

  public void setDoNotCaptureGrants(boolean value)
  {
    this.m_doNotCaptureGrants = value;
  }

  /**
   * Null or empty means any name; the vector is stored as given, so later changes the caller makes
   * to it show through.
   */
  public void setNames(Vector newNames)
  {
    m_bAnyNames = ((newNames == null) || (newNames.size() == 0));
    m_vecNames = newNames;
  }

  /**
   * Null or empty means any schema; the vector is stored as given, as in setNames.
   */
  public void setSchemas(Vector newSchemas)
  {
    m_bAnySchemas = ((newSchemas == null) || (newSchemas.size() == 0));
    m_vecSchemas = newSchemas;
  }

  /**
   * Only null selects all types, so an array with every entry false keeps the flag false; the
   * array is padded to 167.
   */
  public void setTypes(boolean[] newTypeList)
  {
    m_bAllTypes = (newTypeList == null);
    m_typeList = updateTypeArray(newTypeList);
  }

  /**
   * Writes the whole spec with Java serialization for fromByteArray to read back; the static
   * message bundle is not included.
   */
  public byte[] toByteArray()
  throws IOException
  {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    ObjectOutputStream objectsOutStream = new ObjectOutputStream(buffer);
    objectsOutStream.writeObject(this);
    objectsOutStream.flush();
    objectsOutStream.close();
    return buffer.toByteArray();
  }

  /**
   * Wraps getHTMLRows in a table element.
   */
  public String toHTML()
  {
    StringBuffer sbHTML = new StringBuffer();

    sbHTML.append("<table>"+"\n");
    sbHTML.append(getHTMLRows());
    sbHTML.append("</table>"+"\n");

    return sbHTML.toString();
  } // toHTML()

  /**
   * Uses the same text helpers as the HTML views; the schema map is appended only in dual source
   * mode, and grants are shown as included when m_doNotCaptureGrants is false.
   */
  public String toString()
  {
    String str = "VbzuScopeSpec: ";

    str = new StringBuffer().append(str).append("Names: ").append(getNamesString()).append("; ").toString();
    str = new StringBuffer().append(str).append("Types: ").append(getTypesString()).append("; ").toString();
    str = new StringBuffer().append(str).append("Schemas: ").append(getSchemasString()).append("; ").toString();
    str = new StringBuffer().append(str).append("IgnoreSystemSchemas: ").append(getIgnoreSystemSchemasFlag()).append("; ").toString();
    str = new StringBuffer().append(str).append("ASM mode: ").append(getAsmMode()).append("; ").toString();
    str = new StringBuffer().append(str).append("Capture Instance Parameters: ").append(getCaptureInstanceParam()).append("; ").toString();
    str = new StringBuffer().append(str).append("Include Object Grants: ").append(!getDoNotCaptureGrants()).append("; ").toString();

    if (m_dualSourceFlag)
    {
      str = new StringBuffer().append(str).append(m_schemaMap.toString()).toString();
    }

    return str;
  } // toString()

  /*
   * Checks typelist array size and make it the correct size if it isn't.
   * Returns correctly sized array.
   */
  private boolean[] updateTypeArray(boolean[] typeList)
  {
    if (typeList == null)
    {
      // no explicit list means all types; keep an empty, correctly sized list
      return new boolean[167];
    }
    // A shorter array is copied into a new 167-entry array with the rest false, e.g. a 10-entry
    // array keeps indices 0 to 9 and gets false for 10 to 166; an array of 167 or more entries is
    // returned as the same object, and a longer one is not trimmed.
    boolean[] inList = typeList;
    if (typeList.length < 167)
    {
      inList = new boolean[167];
      for (int i=0; i < typeList.length; i++)
      {
        inList[i] = typeList[i];
      }
      for (int i=typeList.length; i < 167; i++)
      {
        inList[i] = false;
      }
    }

    return inList;
  }

}

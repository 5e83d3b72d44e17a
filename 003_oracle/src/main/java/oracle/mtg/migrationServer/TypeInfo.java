package oracle.mtg.migrationServer;

/**
 * Stores data type information.
 *
 */
public class TypeInfo {

  private String m_oracleDtype = null;
  private int m_oraclePrecisionOrLength = 0;
  private int m_oracleScale = 0;
  private String m_sourceDtype = null;
  private String m_sequenceName = null;
  private int m_sdt = -1;
  /**
   * Codes are -1 when the type string matches none of the known names.
   */
  private int m_odt = -1;

  /**
   * The Oracle and source type strings are both mapped into this one code space.
   */
  public final static int LONG = 0;
  public final static int LONG_RAW = 1;
  public final static int BLOB = 2;
  public final static int CLOB = 3;
  public final static int NCLOB = 4;
  public final static int NUMBER = 5;
  public final static int FLOAT = 6;
  public final static int DATE = 7;
  public final static int CHAR = 8;
  public final static int NCHAR = 9;
  public final static int VARCHAR = 10;
  public final static int NVARCHAR = 11;
  public final static int VARCHAR2 = 12;
  public final static int NVARCHAR2 = 13;
  public final static int RAW = 14;
  public final static int TIMESTAMP = 15;
  public final static int UNIQUE_IDENTIFIER = 16;
  public final static int BOOLEAN = 17;
  public final static int INTERVAL = 18;


  /**
   * Constructor, defines SDT and ODT based on the given
   * source and oracle column data type.
   *
   * @param oDtype   Oracle column data type
   * @param precOrLen   Oracle data precision/length
   * @param oScale   Oracle data scale
   * @param sDtype   Source column data type
   * @param seqName   Oracle sequence name
   *
   */
  public TypeInfo(String oDtype,
                  int precOrLen,
                  int oScale,
                  String sDtype,
                  String seqName) {
    m_oracleDtype = oDtype;
    m_oraclePrecisionOrLength = precOrLen;
    m_oracleScale = oScale;
    m_sourceDtype = sDtype;
    m_sequenceName = seqName;
    // Both type strings must be non-null, because the matching methods call equalsIgnoreCase on
    // them.
    m_sdt = getSourceColumnDataType(m_sourceDtype);
    m_odt = getColumnDataType(m_oracleDtype);
  }

  /**
   * Returns the Oracle data type.
   */
  public String getOracleType() {
    return m_oracleDtype;
  }

  /**
   * Returns the Oracle data precision/length.
   */
  public int getOraclePrecisionOrLength() {
    return m_oraclePrecisionOrLength;
  }

  /**
   * Returns the Oracle data scale.
   */
  public int getOracleScale() {
    return m_oracleScale;
  }

  /**
   * Returns the Source data type.
   */
  public String getSourceType() {
    return m_sourceDtype;
  }

  /**
   * Returns the Oracle sequence name.
   */
  public String getSequenceName() {
    return m_sequenceName;
  }

  /**
   * Returns the Source data type.
   */
  public int getSourceDataType() {
    return m_sdt;
  }

  /**
   * Returns the Oracle data type.
   */
  public int getOracleDataType() {
    return m_odt;
  }

  /**
   * Returns the source data type.
   */
  private final int getSourceColumnDataType(String SDT) {
    // Only these four source types get a code; every other source type maps to -1.
    if(SDT.equalsIgnoreCase("TIMESTAMP"))
      return TIMESTAMP;
    else if(SDT.equalsIgnoreCase("UNIQUE_IDENTIFIER"))
      return UNIQUE_IDENTIFIER;
    else if(SDT.equalsIgnoreCase("BOOLEAN"))
      return BOOLEAN;
    else if(SDT.equalsIgnoreCase("INTERVAL"))
      return INTERVAL;
    else
      return -1;
  }

  /**
   * Returns the column data type.
   */
  private final int getColumnDataType(String CDT) {
    if(CDT.equalsIgnoreCase("LONG"))      return LONG;
    else if(CDT.equalsIgnoreCase("LONG RAW"))  return LONG_RAW;
    else if(CDT.equalsIgnoreCase("RAW"))    return RAW;
    else if(CDT.equalsIgnoreCase("BLOB"))      return BLOB;
    else if(CDT.equalsIgnoreCase("CLOB"))      return CLOB;
    else if(CDT.equalsIgnoreCase("NCLOB"))      return NCLOB;
    else if(CDT.equalsIgnoreCase("NUMBER"))    return NUMBER;
    else if(CDT.equalsIgnoreCase("FLOAT"))    return FLOAT;
    else if(CDT.equalsIgnoreCase("DATE"))        return DATE;
    else if(CDT.equalsIgnoreCase("TIMESTAMP"))        return TIMESTAMP;
    else if(CDT.equalsIgnoreCase("CHAR"))      return CHAR;
    else if(CDT.equalsIgnoreCase("NCHAR"))      return NCHAR;
    else if(CDT.equalsIgnoreCase("VARCHAR"))      return VARCHAR;
    else if(CDT.equalsIgnoreCase("NVARCHAR"))      return NVARCHAR;
    else if(CDT.equalsIgnoreCase("VARCHAR2"))  return VARCHAR2;
    else if(CDT.equalsIgnoreCase("NVARCHAR2"))  return NVARCHAR2;
    else return -1;
  }
}

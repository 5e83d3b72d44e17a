/*
 * Translates between three caller-given source object type codes and the fixed codes VIW, TBL and
 * SPR. One Hashtable is kept for each direction, so lookups work either way.
 */
package oracle.mtg.oracleModel.server;

import java.util.Hashtable;

public class TypeMappings {
  /**
   * Hashtable rejects null keys and values, so a null argument makes this constructor throw
   * NullPointerException. If two arguments are equal, the later put replaces the earlier entry in
   * m_src2ora.
   */
  public TypeMappings(String  in_srcViewType,
                      String  in_srcTableType,
                      String  in_srcProcedureType)
  {
    // put types from source to oracle
    m_src2ora.put(in_srcViewType, "VIW");
    m_src2ora.put(in_srcTableType, "TBL");
    m_src2ora.put(in_srcProcedureType, "SPR");

    // put types from oracle to source
    m_ora2src.put("VIW", in_srcViewType);
    m_ora2src.put("TBL", in_srcTableType);
    m_ora2src.put("SPR", in_srcProcedureType);

  }

  public String getSourceType(String in_oraType)
  {
    String sourceType = null;
    // Trims before the lookup, so " TBL " finds the same entry as "TBL"; a null argument throws on
    // trim, and an unknown code yields null.
    in_oraType = in_oraType.trim();
    if (m_ora2src.containsKey(in_oraType))
      sourceType = (String)m_ora2src.get(in_oraType);
     return sourceType;
  }
  public String getOracleType(String in_sourceType)
  {
    String oraType = null;
    in_sourceType = in_sourceType.trim();
    if (m_src2ora.containsKey(in_sourceType))
      oraType = (String)m_src2ora.get(in_sourceType);
    return oraType;
  }
  
  public String toString()
  {
    // Looks up only the fixed source keys V, U and P, so the result shows real mappings only when
    // the constructor was given those letters; other keys print as "null".
    String mappings = "  V = ";
    
    mappings += (String)m_src2ora.get("V");
    mappings += ", U = ";
    mappings += (String)m_src2ora.get("U");
    mappings += ", P = ";
    mappings += (String)m_src2ora.get("P");

    return mappings;
  }

  private Hashtable m_src2ora = new Hashtable();
  private Hashtable m_ora2src = new Hashtable();
}

/*
 * Plain holder for one column's source and target names, target type, default, scale, precision
 * and description, all kept in public mutable fields.
 */
package oracle.mtg.oracleModel.server;

public final class Column
{

  public String srcName;
  public String oraName;
  public String oraType;
  public String oraDefault;
  public int oraScale;
  public int oraPrecision;
  public String colDesc;
// constructor
  public Column(String sourceName
                ,String oracleName)
  {
    srcName = sourceName;
    oraName = oracleName;
  }

  public Column(String oracleName
                ,String oracleType
                ,String oracleDefault
                ,int oracleScale
                ,int oraclePrecision)
  {
    oraName = oracleName;
    oraType = oracleType;
    oraDefault = oracleDefault;
    oraScale = oracleScale;
    oraPrecision = oraclePrecision;
    colDesc = null;
  }

   /**
    * Same as the five-argument form, but it also sets the description.
    */
   public Column(String oracleName
                ,String oracleType
                ,String oracleDefault
                ,int oracleScale
                ,int oraclePrecision,String description)
   {
    oraName = oracleName;
    oraType = oracleType;
    oraDefault = oracleDefault;
    oraScale = oracleScale;
    oraPrecision = oraclePrecision;
    colDesc = description;
   }

  }

/*
 * Holds twenty-three fields as a CORBA struct value: fifteen strings, three shorts and five
 * booleans. VbosTabColumnHelper marshals the fields in declaration order, and toString renders
 * them through an Any.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabColumn implements java.io.Serializable
{
  public String name = "";
  public String datatypeSchema = "";
  public String datatype = "";
  /**
   * length, precision and ordinal are Java shorts matching IDL short, so their values are limited
   * to -32768 through 32767.
   */
  public short length;
  public short precision;
  public String datatypeRef = "";
  public boolean allowNull;
  public String defaultValue = "";
  public String scopeSchema = "";
  public String scopeTable = "";
  public String comment = "";
  public String lengthUnit = "";
  public boolean isNew;
  public boolean bXMLSchemaBased;
  public boolean bXMLStoredAsCLOB;
  public short ordinal;
  public boolean unique;
  public String checkCondition = "";
  public String xmlSchemaOwner = "";
  public String xmlSchemaURL = "";
  public String xmlSchemaElement = "";
  public String columnName = "";
  public String tableName = "";

  /**
   * String fields keep their empty-string initializers, and the shorts and booleans start at 0 and
   * false.
   */
  public VbosTabColumn()
  {
  }

  /**
   * Parameters follow declaration order, which is also the wire order. The constructor stores each
   * argument as given, nulls included.
   */
  public VbosTabColumn(String name, String datatypeSchema, String datatype, short length, short precision, String datatypeRef, boolean allowNull, String defaultValue, String scopeSchema, String scopeTable, String comment, String lengthUnit, boolean isNew, boolean bXMLSchemaBased, boolean bXMLStoredAsCLOB, short ordinal, boolean unique, String checkCondition, String xmlSchemaOwner, String xmlSchemaURL, String xmlSchemaElement, String columnName, String tableName)
  {
    this.name = name;
    this.datatypeSchema = datatypeSchema;
    this.datatype = datatype;
    this.length = length;
    this.precision = precision;
    this.datatypeRef = datatypeRef;
    this.allowNull = allowNull;
    this.defaultValue = defaultValue;
    this.scopeSchema = scopeSchema;
    this.scopeTable = scopeTable;
    this.comment = comment;
    this.lengthUnit = lengthUnit;
    this.isNew = isNew;
    this.bXMLSchemaBased = bXMLSchemaBased;
    this.bXMLStoredAsCLOB = bXMLStoredAsCLOB;
    this.ordinal = ordinal;
    this.unique = unique;
    this.checkCondition = checkCondition;
    this.xmlSchemaOwner = xmlSchemaOwner;
    this.xmlSchemaURL = xmlSchemaURL;
    this.xmlSchemaElement = xmlSchemaElement;
    this.columnName = columnName;
    this.tableName = tableName;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosTabColumnHelper.insert(any, this);
    return any.toString();
  }
}

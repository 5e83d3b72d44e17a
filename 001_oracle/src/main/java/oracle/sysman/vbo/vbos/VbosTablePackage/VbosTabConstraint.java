/*
 * Describes one constraint record of thirty public fields: names, type text, references to another
 * schema, table, constraint and column, state flags, datatype details, and two nested values.
 * Those nested values are a storage-attribute struct and a column-list struct.
 * VbosTabConstraintHelper marshals the fields in declaration order, delegating the two nested
 * values to their own helpers.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabConstraint implements java.io.Serializable
{
  public short ordinal;
  /**
   * The String fields default to empty strings, but the two nested struct fields have no default.
   */
  public String type = "";
  public String name = "";
  /**
   * Left null by the no-argument constructor. The helper writes it through
   * VbosTabConsStorageAttributeHelper, which reads its fields directly, so it must be set before
   * marshalling.
   */
  public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute consStorageAttribute;
  public String refdSchema = "";
  public boolean disable;
  /**
   * Also null after the no-argument constructor, and marshalled through
   * VbosTabConstraintColumnsHelper.write, which reads both arrays' lengths.
   */
  public oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns columns;
  public boolean noValidate;
  public boolean deferred;
  public boolean enforceConstraint;
  public String refdTable = "";
  public boolean cascadeOnDelete;
  public String checkCondition = "";
  public boolean deferrable;
  public String refdConsName = "";
  public boolean isNew;
  public boolean isInitialized;
  public String datatype = "";
  public boolean allowNull;
  public String defaultValue = "";
  public String datatypeRef = "";
  public String scopeSchema = "";
  public String scopeTable = "";
  public String refdColumn = "";
  /**
   * length and precision are Java shorts, matching IDL short, so values outside -32768..32767
   * cannot be stored here.
   */
  public short length;
  public short precision;
  public String comment = "";
  public String datatypeSchema = "";
  public boolean unique;
  public String lengthUnit = "";

  public VbosTabConstraint()
  {
  }

  public VbosTabConstraint(short ordinal, String type, String name, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute consStorageAttribute, String refdSchema, boolean disable, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns columns, boolean noValidate, boolean deferred, boolean enforceConstraint, String refdTable, boolean cascadeOnDelete, String checkCondition, boolean deferrable, String refdConsName, boolean isNew, boolean isInitialized, String datatype, boolean allowNull, String defaultValue, String datatypeRef, String scopeSchema, String scopeTable, String refdColumn, short length, short precision, String comment, String datatypeSchema, boolean unique, String lengthUnit)
  {
    this.ordinal = ordinal;
    this.type = type;
    this.name = name;
    this.consStorageAttribute = consStorageAttribute;
    this.refdSchema = refdSchema;
    this.disable = disable;
    this.columns = columns;
    this.noValidate = noValidate;
    this.deferred = deferred;
    this.enforceConstraint = enforceConstraint;
    this.refdTable = refdTable;
    this.cascadeOnDelete = cascadeOnDelete;
    this.checkCondition = checkCondition;
    this.deferrable = deferrable;
    this.refdConsName = refdConsName;
    this.isNew = isNew;
    this.isInitialized = isInitialized;
    this.datatype = datatype;
    this.allowNull = allowNull;
    this.defaultValue = defaultValue;
    this.datatypeRef = datatypeRef;
    this.scopeSchema = scopeSchema;
    this.scopeTable = scopeTable;
    this.refdColumn = refdColumn;
    this.length = length;
    this.precision = precision;
    this.comment = comment;
    this.datatypeSchema = datatypeSchema;
    this.unique = unique;
    this.lengthUnit = lengthUnit;
  }

  /**
   * Builds a new Any on each call and fills it through the helper. Both nested fields must
   * therefore be non-null for the text to be produced.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosTabConstraintHelper.insert(any, this);
    return any.toString();
  }
}

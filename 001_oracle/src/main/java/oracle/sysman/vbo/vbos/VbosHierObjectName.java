package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 * An object or collection type met while walking the attributes of a type: its name and owner,
 * the dotted path that leads to it, and its attributes read so far.
 */
class VbosHierObjectName
{
  private String name;
  private String schemaName;
  private String fullName;
  private boolean typeCollection;
  private boolean typeNestedTable;
  /**
   * Attributes keep the order they were added in, and nextAttribute is the cursor into that list.
   */
  private Vector attribList = new Vector();
  private int nextAttribute = 0;

  VbosHierObjectName(String name, String schemaName, String fullName)
  {
    this(name, schemaName, fullName, false);
  }

  /**
   * typeNestedTable starts false with either constructor and is set only through its setter.
   */
  VbosHierObjectName(String name, String schemaName, String fullName, boolean typeCollection)
  {
    this.name = name;
    this.schemaName = schemaName;
    this.fullName = fullName;
    this.typeCollection = typeCollection;
  }

  String getName()
  {
    return name;
  }

  String getSchemaName()
  {
    return schemaName;
  }

  String getFullName()
  {
    return fullName;
  }

  boolean isTypeCollection()
  {
    return typeCollection;
  }

  void setTypeCollection(boolean typeCollection)
  {
    this.typeCollection = typeCollection;
  }

  boolean isTypeNestedTable()
  {
    return typeNestedTable;
  }

  void setTypeNestedTable(boolean typeNestedTable)
  {
    this.typeNestedTable = typeNestedTable;
  }

  void addToAttribList(VbosHierObjectAttribute attribute)
  {
    attribList.addElement(attribute);
  }

  /**
   * Returns the attributes one after the other, then null.
   */
  VbosHierObjectAttribute getNextAttribute()
  {
    // The cursor never rewinds. After the first null, later calls return null again until an
    // attribute is added, and that attribute comes out next.
    if (nextAttribute >= attribList.size())
      return null;
    return (VbosHierObjectAttribute) attribList.elementAt(nextAttribute++);
  }
}

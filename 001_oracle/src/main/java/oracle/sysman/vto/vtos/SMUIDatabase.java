package oracle.sysman.vto.vtos;

import java.util.Locale;

/**
 * Describes a database and its schemas; schemas are reached by an index from 0 up to the schema
 * count.
 */
public abstract class SMUIDatabase {


  // Display schema name of a schema name
  public abstract String getSchemaDisplayName(int schemaIndex, Locale locale);

  // Name of this database that user specifies
  public abstract String getName();
  // Display name of the database
  public abstract String getDisplayName(Locale locale);
  // Number of schemas
  public abstract int getSchemaCount();
  // a schema object for given index
  public abstract SMUISchema getSchema(int schemaIndex);
  // Compares the database version with the given version
  public int compareDBVersionTo(String dbVersion) {
    // Always reports the database as newer unless a subclass overrides this.
    return  1;
  }

  // Schema object name
  public abstract String getSchemaName(int schemaIndex);

 
}

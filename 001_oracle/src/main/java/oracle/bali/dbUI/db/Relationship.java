package oracle.bali.dbUI.db;

import java.util.Locale;

/**
 * A link between tables: column i of one table refers to referenced column i of another, as a
 * foreign key does.
 */
public abstract class Relationship
{
  public abstract String getName();

  public abstract String getDisplayName(Locale locale);

  public abstract int getColumnCount();

  /**
   * Pairs with getReferencedColumn at the same index; both run to getColumnCount() - 1.
   */
  public abstract Column getColumn(int index);

  public abstract Column getReferencedColumn(int index);

  public abstract int getRelationshipType();
}

/*
 * Abstract join: the columns at each index pair with the referenced columns, and
 * getRelationshipType returns one of the six comparison codes.
 */
package oracle.sysman.vto.vtos;

/**
*
* This abstract class represents a join between two dimensional objects.
*/
public abstract class SMUIRelationship
{
	/**
	 * Codes 0 to 5 name the comparison used between the joined columns.
	 */
	public static final int EQUAL_TO_TYPE = 0;
	public static final int NOT_EQUAL_TO_TYPE = 1;
	public static final int GREATER_THAN_TYPE = 2;
	public static final int LESS_THAN_TYPE = 3;
	public static final int LESS_THAN_OR_EQUAL_TO_TYPE = 4;
	public static final int GREATER_THAN_OR_EQUAL_TO_TYPE = 5;

	public abstract SMUIColumn getColumn(int i);
	public abstract int getColumnCount();
	public abstract String getName();
	public abstract int getRelationshipType();
	public abstract SMUIColumn getReferencedColumn(int i);
}

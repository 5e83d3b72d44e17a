package oracle.sysman.vdb;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds VdbSQLItem elements in the order they were added.
 */
public class VdbSQLList extends Vector
{
	protected void addSQLItem(String name, String stmt)
	{
		addElement(new VdbSQLItem(name, stmt));
	}

	/* some sql statements may attempt to get an item that is not supported in this
	**	case we should not report it as an error
	*/
	public VdbSQLItem getSQLItem(String name) {
		// Returns the first item whose name equals the given one, or null when none matches.
		VdbSQLItem si;

		for (Enumeration e = elements(); e.hasMoreElements(); ) {
			si = (VdbSQLItem)e.nextElement();
			if (si.getName().equals(name))  {
				return si;
			}
		}
		return null;
	}

}

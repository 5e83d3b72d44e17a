/*
 * A Vector of DisplayColumnEntry values with typed add, lookup and clear helpers, and a clone that
 * copies each entry.
 */
package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;

public class DisplayColumnsList extends Vector implements Cloneable
{
    public DisplayColumnsList()
    {
    }

    public void addEntry(DisplayColumnEntry entry)
    {
	addElement(entry);
    }

    /**
     * Unlike the shallow Vector.clone, this builds new entries and copies name, roworder,
     * isvisible and displayname into them. Changing a field in the copy leaves the original entry
     * alone, while the String values are shared by reference.
     */
    public Object clone()
    {
	DisplayColumnsList columnsList = new DisplayColumnsList();

	for(int i = 0; i < this.size(); i++)
	{
	    DisplayColumnEntry columnEntry = new DisplayColumnEntry();
	    DisplayColumnEntry fromEntry = entryAtIndex(i);
	    columnEntry.name = fromEntry.name;
	    columnEntry.roworder = fromEntry.roworder;
	    columnEntry.isvisible = fromEntry.isvisible;
	    columnEntry.displayname = fromEntry.displayname;
	    columnsList.addEntry(columnEntry);
	}

	return (Object)(columnsList);
    }

    /**
     * Returns a detached entry holding empty strings and zeros; it is not added to any list.
     */
    public static DisplayColumnEntry createAnEntry()
    {
	DisplayColumnEntry columnEntry = new DisplayColumnEntry();
	columnEntry.name = "";
	columnEntry.roworder = 0;
	columnEntry.isvisible = 0;
	columnEntry.displayname = "";
	return columnEntry;
    }

    public DisplayColumnEntry entryAtIndex(int index)
    {
	// An index at or past size() yields null rather than an exception. A negative index still
	// reaches elementAt, which throws ArrayIndexOutOfBoundsException.
	if (index < size())
	{
	    return (DisplayColumnEntry)(elementAt(index));
	}
	else
	{
	    return (DisplayColumnEntry)null;
	}
    }

    public void removeAllEntries()
    {
	this.removeAllElements();
    }
}

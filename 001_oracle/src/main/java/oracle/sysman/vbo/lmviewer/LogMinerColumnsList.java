/*
 * A Vector of LogMinerColumnEntry values with typed add, lookup and clear helpers, and a clone
 * that copies each entry.
 */
package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;

public class LogMinerColumnsList extends Vector implements Cloneable
{
    public LogMinerColumnsList()
    {
    }

    public void addEntry(LogMinerColumnEntry entry)
    {
	addElement(entry);
    }

    /**
     * Builds new entries and copies name and type into them, so editing a cloned entry does not
     * touch the original; the Strings are shared.
     */
    public Object clone()
    {
	LogMinerColumnsList columnsList = new LogMinerColumnsList();

	for(int i = 0; i < this.size(); i++)
	{
	    LogMinerColumnEntry columnEntry = new LogMinerColumnEntry();
	    LogMinerColumnEntry fromEntry = entryAtIndex(i);
	    columnEntry.name = fromEntry.name;
	    columnEntry.type = fromEntry.type;
	    columnsList.addEntry(columnEntry);
	}

	return (Object)(columnsList);
    }

    /**
     * Returns a detached entry with both fields empty, not added to any list.
     */
    public static LogMinerColumnEntry createAnEntry()
    {
	LogMinerColumnEntry columnEntry = new LogMinerColumnEntry();
	columnEntry.name = "";
	columnEntry.type = "";
	return columnEntry;
    }

    public LogMinerColumnEntry entryAtIndex(int index)
    {
	// At or past size() this returns null; a negative index throws from elementAt.
	if (index < size())
	{
	    return (LogMinerColumnEntry)(elementAt(index));
	}
	else
	{
	    return (LogMinerColumnEntry)null;
	}
    }

    public void removeAllEntries()
    {
	this.removeAllElements();
    }
}

/*
 * A Vector of RedoLogFileEntry values with typed add, lookup and clear helpers, and a clone that
 * copies each entry field by field.
 */
package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;

public class RedoLogFilesList extends Vector implements Cloneable
{
    public RedoLogFilesList()
    {
    }

    public void addRedoLogFile(RedoLogFileEntry logFile)
    {
	addElement(logFile);
    }

    /**
     * Builds a new entry for every element and copies name, start and end time, start and end SCN,
     * and the dictionary flag. Edits to a cloned entry therefore never reach the original,
     * although the String values are shared.
     */
    public Object clone()
    {
	RedoLogFilesList logFiles = new RedoLogFilesList();

	for(int i = 0; i < this.size(); i++)
	{
	    RedoLogFileEntry logFileEntry = new RedoLogFileEntry();
	    RedoLogFileEntry fromEntry = getRedoLogFileAt(i);
	    logFileEntry.name = fromEntry.name;
	    logFileEntry.starttime = fromEntry.starttime;
	    logFileEntry.endtime = fromEntry.endtime;
	    logFileEntry.startscn = fromEntry.startscn;
	    logFileEntry.endscn = fromEntry.endscn;
	    logFileEntry.dictionary = fromEntry.dictionary;
	    logFiles.addRedoLogFile(logFileEntry);
	}

	return (Object)(logFiles);
    }

    /**
     * Returns a detached entry with all five strings empty and dictionary false, not yet added to
     * the list.
     */
    public static RedoLogFileEntry createRedoLogFile()
    {
	RedoLogFileEntry logFileEntry = new RedoLogFileEntry();
	logFileEntry.name = "";
	logFileEntry.starttime = "";
	logFileEntry.endtime = "";
	logFileEntry.startscn = "";
	logFileEntry.endscn = "";
	logFileEntry.dictionary = false;
	return logFileEntry;
    }

    public RedoLogFileEntry getRedoLogFileAt(int index)
    {
	// An index at or past size() returns null. A negative index passes the check, and elementAt
	// throws ArrayIndexOutOfBoundsException.
	if (index < size())
	{
	    return (RedoLogFileEntry)(elementAt(index));
	}
	else
	{
	    return (RedoLogFileEntry)null;
	}
    }

    public void removeAllRedoLogFiles()
    {
	this.removeAllElements();
    }
}

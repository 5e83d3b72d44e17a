/*
 * Keeps an ordered, growable list of archived log entries, creates entries with empty defaults,
 * and deep-copies itself on clone.
 */
package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;

/**
* oracle/sysman/vbo/lmviewer/ArchivedLogsList.java
*
*/

public class ArchivedLogsList extends Vector
      implements Cloneable
{

   public ArchivedLogsList()
   {

   }

   public void addArchivedLog(ArchivedLogEntry logs)
   {
		addElement(logs);
   }


   public Object clone()
   {

      // Copies each entry field by field into a new ArchivedLogEntry, so edits to the copy's
      // entries do not reach the original; the strings are shared, being immutable.
      ArchivedLogsList temp = new ArchivedLogsList();

		for (int i = 0; i < size(); i++)
		{
			ArchivedLogEntry logs = new ArchivedLogEntry();

         ArchivedLogEntry curr = getArchivedLogAt(i);

			logs.dictionary = curr.dictionary;
			logs.starttime = curr.starttime;
			logs.endtime = curr.endtime;
   		logs.startscn = curr.startscn;
   		logs.endscn = curr.endscn;
   		logs.threadnum = curr.threadnum;
   		logs.sequencenum = curr.sequencenum;
			logs.name = curr.name;

         temp.addArchivedLog(logs);
      }

      return temp;
   }


   /**
    * Gives every field a non-null default, so entries whose columns are never read still have
    * empty names and SCN text.
    */
   public static ArchivedLogEntry createArchivedLog()
   {
		ArchivedLogEntry temp = new ArchivedLogEntry();

		temp.dictionary = false;
		temp.starttime = 0;
		temp.endtime = 0;
		temp.startscn = "";
		temp.endscn = "";
		temp.threadnum = 0;
		temp.sequencenum = 0;
		temp.name = "";

		return temp;
   }


   public ArchivedLogEntry getArchivedLogAt(int whichOne)
   {
      // An index at or past the end gives null, while a negative index still reaches elementAt,
      // which throws.
      if (whichOne < size())
         return (ArchivedLogEntry)elementAt(whichOne);
      else
         return null;
   }


   public void removeAllArchivedLogs()
   {
         removeAllElements();
   }
}

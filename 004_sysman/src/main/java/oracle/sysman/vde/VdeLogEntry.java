/*
 * Serializable holder for one log entry: its text, author, a timestamp string and a structured
 * timestamp. Both constructors only set fields. The string form comes from the CORBA helper rather
 * than from the fields directly.
 */
package oracle.sysman.vde;

import java.io.Serializable;

import oracle.sysman.vxx.VxxTimeStamp;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VdeLogEntry implements Serializable 
{
    public String entry;
    public String author;	
    public String timestampString;
    public VxxTimeStamp timestamp;

    public VdeLogEntry() {}

    public VdeLogEntry(String p_entry, String p_author, String p_timestampString, 
                        VxxTimeStamp p_timestamp )
    {
        entry =  p_entry;
        author =  p_author;		
        timestampString =  p_timestampString;
        timestamp =  p_timestamp;
    }

    public String toString()
    {
        // The entry is inserted into a CORBA Any through VdeLogEntryHelper, so the text returned
        // depends on how the ORB's Any renders that structure.
        Any theAny = ORB.init().create_any();
        VdeLogEntryHelper.insert(theAny, this);
        return theAny.toString();
    }
}

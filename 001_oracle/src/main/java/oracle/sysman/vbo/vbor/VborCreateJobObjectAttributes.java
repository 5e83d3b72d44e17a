/*
 * Holds the settings for creating a backup job: object type, config name, selected tablespaces and
 * datafiles, renamed datafiles and recovery and copy flags. clone gives each copy its own arrays
 * and datafile list. Deserialization resets every field to its default before reading, so fields
 * missing from an older stored form keep their defaults.
 */
package oracle.sysman.vbo.vbor;

import java.io.IOException;
import java.io.ObjectInputStream;

public class VborCreateJobObjectAttributes
	extends VborBackupConfigAttributes
	implements Cloneable
{
      // All following attributes must be defined in
      // this abstract class (ie. public types).
      String objectType = "database";

	String configName = "";

      String[] selectedTablespaces = new String[0];

	String[] selectedDatafiles = new String[0];

	VborDatafileItemList renamedDatafiles  = new VborDatafileItemList();
	String[] renamedSelDatafiles = new String[0];

	boolean recoverAllFiles = true;

	boolean useImagecopy = false;
	boolean useColdBackup = false;

      static final long serialVersionUID = 3725499878268932291L;

	public Object clone() 
	{
		try{
		// super.clone copies fields shallowly, so without the next lines the copies would share
		// these arrays and this list.
		VborCreateJobObjectAttributes newstate =  (VborCreateJobObjectAttributes) super.clone();
		newstate.selectedTablespaces = selectedTablespaces.clone();
		newstate.selectedDatafiles = selectedDatafiles.clone();
		newstate.renamedSelDatafiles = renamedSelDatafiles.clone();
		newstate.renamedDatafiles = (VborDatafileItemList) renamedDatafiles.clone();
		return newstate;
		}
		catch(Throwable e) {
			// rethrow never returns; the throw only lets the method end here.
			throw rethrow(e);
		}
	}

      private void readObject( ObjectInputStream s )
        throws ClassNotFoundException, IOException
      {
        // use defaults for new attributes that were not serialized to the persistent store
        setDefault();
        // Read fields added to this level only -- this.
        // This is the mandatory call to pick them up.
        s.defaultReadObject();

      }

	/**
	 * These values must match the field initializers, because deserialization skips those
	 * initializers.
	 */
	private void setDefault()
	{

      	objectType = "database";

		configName = "";

      	selectedTablespaces = new String[0];

		selectedDatafiles = new String[0];

		renamedDatafiles  = new VborDatafileItemList();
		renamedSelDatafiles = new String[0];

		recoverAllFiles = true;

		useImagecopy = false;
		useColdBackup = false;

	}

	// Rethrows the given throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is erased at runtime, so any Throwable, checked or not, passes through
		// undeclared.
		throw (T) thrown;
	}
}

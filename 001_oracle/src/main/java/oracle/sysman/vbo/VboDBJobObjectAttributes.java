/*
 * Holds a job's plain data as a cloneable, serializable object. setDefault resets the job name,
 * description, targets and commit mode. Both the constructor and deserialization call setDefault.
 */
package oracle.sysman.vbo;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VboDBJobObjectAttributes extends VboAttributesObject
	implements Cloneable
{
	static final long serialVersionUID = 3177503847578233381L;

	String   jobName = "";
	String   jobDescription = "";
	String   script = "";
	String   parameters = "";
	String[] targets;
	String[] targetTypes;
	/**
	 * setDefault does not reset this field, nor script, parameters or scheduleToken.
	 */
	String[] inputData	= new String[0];
	int      commitMode;
	String   scheduleToken = "";

	public VboDBJobObjectAttributes()
	{
		super();
		setDefault();
	} /* VboDBJobObjectAttributes */

	public Object clone()
	{
		try
		{
			return (super.clone());
		}
		catch (CloneNotSupportedException e)
		{
			VxxtTRACE.out(
					"In class VboDBJobObjectAttributes: " +
					"CloneNotSupportedException caught.");
			// Returns null instead of a copy when cloning is refused, so callers may receive null.
			return null;
		}
	}

	public void print()
	{
		VxxtTRACE.out("jobName: " + jobName);
		VxxtTRACE.out("jobDescription: " + jobDescription);
		VxxtTRACE.out("targets: " + targets);
		VxxtTRACE.out("commitMode: " + commitMode);
	}

	private void readObject(ObjectInputStream input) throws
		ClassNotFoundException, IOException
	{
		// Serialization skips constructors and field initializers here, so defaults are set first;
		// defaultReadObject then overwrites every field found in the stream.
		setDefault();
		System.out.println("in readObject  VboDBJobObjectAttributes");
		input.defaultReadObject();
	}

	private void setDefault()
	{
		jobName = "";
		jobDescription = "";
		targets = null;
		targetTypes = null;
		commitMode = 0;
	}

} /* class VboDBJobObjectAttributes */

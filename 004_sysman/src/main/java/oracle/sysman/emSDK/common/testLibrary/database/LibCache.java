/*
 * Stores three settings as strings for the task named oracle/rdbms/perf/libcache, with no
 * credentials. It passes them unchanged, in order, through getV1TestParameters and through
 * Externalizable-style readExternal and writeExternal.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class LibCache extends Task
	implements V1TestTranslator
{
	private String m_noOccurrence;
	private String m_alertThreshold;
	private String m_warningThreshold;

	public LibCache()
	{
		this.m_noOccurrence = "3";
		this.m_alertThreshold = "1";
		this.m_warningThreshold = "0.5";

		// If the task name is rejected, the exception is printed and construction continues.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "perf", "libcache"));
		}
		catch (InvalidTaskNameException e) {
			e.printStackTrace();
		}
	}

	public final String getAlertThreshold() {
		return this.m_alertThreshold;
	}

	public final String getNoOccurrence() {
		return this.m_noOccurrence;
	}

	/**
	 * Slot order is occurrence count, alert threshold, warning threshold. The values are not
	 * parsed, so any text set is passed along verbatim.
	 */
	public String[] getV1TestParameters() {
		String[] parameters = new String[3];
		parameters[0] = getNoOccurrence();
		parameters[1] = getAlertThreshold();
		parameters[2] = getWarningThreshold();

		return parameters;
	}

	public final String getWarningThreshold() {
		return this.m_warningThreshold;
	}

	/**
	 * Reads the three strings in the same order writeExternal writes them; a mismatch would swap
	 * settings.
	 */
	public void readExternal(ObjectInput inputStream)
		throws IOException, ClassNotFoundException
	{
		setNoOccurrence((String)inputStream.readObject());
		setAlertThreshold((String)inputStream.readObject());
		setWarningThreshold((String)inputStream.readObject());
	}

	public final void setAlertThreshold(String alertThreshold) {
		this.m_alertThreshold = alertThreshold;
	}

	public final void setNoOccurrence(String noOccurrence) {
		this.m_noOccurrence = noOccurrence;
	}

	public final void setWarningThreshold(String warningThreshold) {
		this.m_warningThreshold = warningThreshold;
	}

	public Object validate()
	{
		return null;
	}

	public void writeExternal(ObjectOutput outputStream)
		throws IOException
	{
		outputStream.writeObject(getNoOccurrence());
		outputStream.writeObject(getAlertThreshold());
		outputStream.writeObject(getWarningThreshold());
	}
}

/*
 * Holds one user-defined class's label, reference ID, script command and collected flag. The
 * constructor routes each value through its setter, and no value is checked.
 */
package oracle.sysman.vtp;

public class VtpUDClassInfo
{
	private String m_classLabel;
	private int m_refID;
	private String m_scriptCommand;
	/**
	 * The collected state is kept as an int exactly as it was passed, not as a boolean.
	 */
	private int m_isCollected;

	public VtpUDClassInfo(int refID, String label, String scriptCommand, int classCollected)
	{
		setClassLabel(label);
		setRefID(refID);
		setScriptCommand(scriptCommand);
		setClassCollected(classCollected);
	}

	public int getClassCollected()
	{
		return m_isCollected;
	}

	public String getClassLabel()
	{
		return m_classLabel;
	}

	public int getRefID()
	{
		return m_refID;
	}

	public String getScriptCommand()
	{
		return m_scriptCommand;
	}

	public void setClassCollected(int isClassCollected)
	{
		m_isCollected = isClassCollected;
	}

	public void setClassLabel(String classLabel)
	{
		m_classLabel = classLabel;
	}

	public void setRefID(int refID)
	{
		m_refID = refID;
	}

	public void setScriptCommand(String scriptCommand)
	{
		m_scriptCommand = scriptCommand;
	}
}

/*
 * Response-time task named "tclexecrt" with type "tcl_script", carrying a show-script flag kept as
 * text and a display text, both serialised ahead of the base task state.
 */
package oracle.sysman.vt.slr.tasks;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Response time Tcl task
 *  
 */
public class TCLExecRT extends ResponseTimeTask {
	/**
	 * Public and non-final, so the values returned by getRTName and getRTType can be changed from
	 * anywhere.
	 */
	public static String RT_NAME = "tclexecrt";
	public static String RT_TYPE = "tcl_script";
	/**
	 * Kept as text so it is serialised as a string; defaults to "true".
	 */
	private String m_showScript = "true";
	private String m_displayText = "";

	/**
	 * Constructor.
	 */
	public TCLExecRT() {
		super();

		try {
			setTaskName(new TaskName("oracle", "host", "slr", "tclexecrt"));
		} catch (InvalidTaskNameException itne) {
			VxxtTRACE.out(itne);
		}
			
	}

	/**
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable {
		m_showScript = null;
		m_displayText = null;
		super.finalize();
	}
	/**
	 * Gets the display text.
	 * @return Returns a String
	 */
	public String getDisplayText() {
		return m_displayText;
	}

	/**
	 * @see oracle.sysman.vt.slr.tasks.ResponseTimeTask#getRTName()
	 */
	public String getRTName() {
		return RT_NAME;
	}

	/**
	 * @see oracle.sysman.vt.slr.tasks.ResponseTimeTask#getRTType()
	 */
	public String getRTType() {
		return RT_TYPE;
	}

	public boolean getShowScript() {
		// Boolean.valueOf ignores case: "TRUE" gives true, while null or any other text gives
		// false.
		return Boolean.valueOf(m_showScript).booleanValue();
	}

	private String getStrShowScript() {
		return m_showScript;
	}

	/**
	 * @see java.io.Externalizable#readExternal(ObjectInput)
	 */
	public void readExternal(ObjectInput stream) throws IOException, ClassNotFoundException {
		// An EOFException from either read is swallowed, so a stream without these fields keeps
		// the defaults, and the base class still reads its part afterwards.
		try {
			setStrShowScript((String) stream.readObject());
			setDisplayText((String) stream.readObject());
		} catch (EOFException e) {
		}
		super.readExternal(stream);
	}

	/**
	 * Sets the display text.
	 * @param displayData The display text to set
	 */
	public void setDisplayText(String displayData) {
		m_displayText = displayData;
	}

	public void setShowScript(boolean b) {
		// Stores "true" or "false".
		m_showScript = (new Boolean(b)).toString();
	}

	private void setStrShowScript(String str) {
		m_showScript = str;
	}

	/**
	 * @see java.io.Externalizable#writeExternal(ObjectOutput)
	 */
	public void writeExternal(ObjectOutput stream) throws IOException {
		// Written before the base state, in the order readExternal reads them.
		stream.writeObject(getStrShowScript());
		stream.writeObject(getDisplayText());
		super.writeExternal(stream);
	}
}

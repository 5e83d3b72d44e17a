/*
 * Holds settings for the task oracle/rdbms/perf/chainrow: database credentials, a flag saying
 * whether they override the system-supplied CREDENTIALS parameter, and a segment name, owner and
 * type that each default to "*". writeExternal requests or removes that system parameter according
 * to the flag. It then writes the flag, the credential bytes and the three segment fields, and
 * readExternal reads them back in the same order. getV1TestParameters picks credentials through
 * getOverridenCredential and returns them as "user/password", followed by the three segment
 * fields.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class ChainRow extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials;
	private String m_credentialOverride;
	private String m_segmentName;
	private String m_segmentOwner;
	private String m_segmentType;
	/**
	 * The segment fields are initialised with the literal "*", which has the same value as this
	 * constant.
	 */
	public static final String DEFAULT_SEGMENT_VALUE = "*";

	public ChainRow()
	{
		m_credentials = new DatabaseCredentials();
		m_credentialOverride = "false";

		m_segmentName = "*";
		m_segmentOwner = "*";
		m_segmentType = "*";
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "perf", "chainrow"));
		}
		catch (InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
	}

	public final String getCredentialOverride()
	{
		return m_credentialOverride;
	}

	public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials credentials = null;

		// The system parameter is consulted only while the flag equals "false"; with any other
		// flag, or with no parameter bytes, m_credentials itself is returned. The flag must be
		// non-null because equals is called on it.
		if (getCredentialOverride().equals("false") == true)
		{
			byte credentialBytes[] = super.getSystemParameter("CREDENTIALS");

			if (credentialBytes != null)
			{
				credentials = new DatabaseCredentials();
				credentials.setCredential(credentialBytes);
			}
		}

		if (credentials == null)
			credentials = m_credentials;

		return credentials;
	}

	public final String getPassword()
	{
		return m_credentials.getPassword();
	}

	public final String getSegmentName()
	{
		return m_segmentName;
	}

	public final String getSegmentOwner()
	{
		return m_segmentOwner;
	}

	public final String getSegmentType()
	{
		return m_segmentType;
	}

	public final String getUsername()
	{
		return m_credentials.getUsername();
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials credentials = getOverridenCredential();
		String returnValue[] = new String[4];

		// Username and password are joined by a slash, e.g. "u" and "p" give "u/p"; a null part
		// appears as the text "null".
		returnValue[0] = (new StringBuffer(String.valueOf(credentials.getUsername()))).append("/").append(credentials.getPassword()).toString();
		returnValue[1] = getSegmentName();
		returnValue[2] = getSegmentOwner();
		returnValue[3] = getSegmentType();
		return returnValue;
	}

	public void readExternal(ObjectInput in)
		throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)in.readObject());
		m_credentials.setCredential((byte[])in.readObject());
		// After the credential bytes are loaded, the username and password decoded from them are
		// passed back through the setters into the same credentials object.
		setUsername(m_credentials.getUsername());
		setPassword(m_credentials.getPassword());
		setSegmentName((String)in.readObject());
		setSegmentOwner((String)in.readObject());
		setSegmentType((String)in.readObject());
	}

	public final void setCredentialOverride(String credentialOverride)
	{
		m_credentialOverride = credentialOverride;
	}

	public final void setPassword(String password)
	{
		m_credentials.setPassword(password);
	}

	public final void setSegmentName(String segmentName)
	{
		m_segmentName = segmentName;
	}

	public final void setSegmentOwner(String segmentOwner)
	{
		m_segmentOwner = segmentOwner;
	}

	public final void setSegmentType(String segmentType)
	{
		m_segmentType = segmentType;
	}

	public final void setUsername(String username)
	{
		m_credentials.setUsername(username);
	}

	public Object validate()
	{
		return null;
	}

	public void writeExternal(ObjectOutput out)
		throws IOException
	{
		if (getCredentialOverride().equals("false") == true)
			super.requestSystemParameter("CREDENTIALS");
		else
			super.removeSystemParameter("CREDENTIALS");
		out.writeObject(getCredentialOverride());
		out.writeObject(m_credentials.getCredential());
		out.writeObject(getSegmentName());
		out.writeObject(getSegmentOwner());
		out.writeObject(getSegmentType());
	}
}

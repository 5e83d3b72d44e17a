package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Session termination test task with no parameters and no serialized state.
 */
public class SessTerm extends Task implements V1TestTranslator {

	public SessTerm() {
		super();
		try {
			// The task name fixes which test this class maps to; a bad name is only printed,
			// leaving the name unset.
			super.setTaskName(new TaskName("oracle", "rdbms", "fault", "sessterm"));
		} catch (InvalidTaskNameException ite) {
			ite.printStackTrace();
		}
	}

	/**
	 * Provides the V1Test specific parameters; this test has none.
	 */
	public String[] getV1TestParameters() {
		// Returns an empty array rather than null, so callers can iterate without a check.
		return new String[] {};
	}

	/**
	 * Read the saved state of the Object from a stream.
	 * @see java.io.Externalizable
	 *
	 * @param in ObjectInput
	 * @exception IOException
	 * @exception ClassNotFoundException
	 */
	public void readExternal(ObjectInput in)
		throws IOException, ClassNotFoundException {
	}

	/**
	 * Used to validate run parameters. At the moment, this method
	 * does nothing.
	 *
	 * @return always <code>null</code>
	 */
	public Object validate() {
		return null;
	}

	/**
	 * Allows an object to save its state to an export stream.
	 * @see java.io.Externalizable
	 */
	public void writeExternal(ObjectOutput out)
		throws IOException {
	}
}

package oracle.sysman.vbo.vboe.repmgr;

import java.io.PrintWriter;

import oracle.sysman.emSDK.repository.repmgr.Action;
import oracle.sysman.emSDK.repository.repmgr.CancelChecker;
import oracle.sysman.emSDK.repository.repmgr.Logger;
import oracle.sysman.emSDK.repository.repmgr.ProgressProvider;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.util.ProgressListener;

/**
 * The base class for all PRIVATE classes implementing an action to be performed
 * by the RepositoryManagerImpl engine.
 */
public abstract class RepositoryAction implements Reporter, Logger, ProgressProvider, CancelChecker
{
	/** The action associated with this instance; never assigned here.  */
	private Action            m_action          = null;

	/** The parameter (if any) used by this action.  */
	private String            m_actionParameter = null;

	/** The repository manager used by this action.  */
	private RepositoryManagerImpl m_repMgr          = null;
	
	/** contains product information of this action in the current repository  */
	private RepositoryProduct m_product         = null;


	/**
	 * Constructor for this abstract class which is only invoked by each
	 * subclass.
	 * @param	product		the product documented for this action
	 * @param	parameter	the single parameter used by this action
	 */
	RepositoryAction(RepositoryProduct product, String parameter)
	{
		m_product = product;
		m_actionParameter = parameter;
	}

	/**
	 * Checks to see if a cancellation has been requested by the client and
	 * throws an InterruptedException if a cancellation is pending.
	 * @throws InterruptedException when a client requests cancellation 
	 */
	public void checkForCancel() throws InterruptedException
	{
		// Without a repository manager there is nothing to ask, so cancellation cannot be detected
		// and the call returns quietly.
		if (m_repMgr!= null)
		{
			m_repMgr.checkForCancel();
		}
	}

	/**
	 * Writes a description of this action.
	 * @param	show		true if detailed output should be written
	 * @param	action		the one-word tag to be used before the details
	 */
	abstract void dump(boolean show, String action);

	/**
	 * Write an unterminated string to the error output if this object is
	 * reporting - logs uninterpreted raw log messages.
	 * 
	 * @param logMessage The message to be written to the error output if
	 * this object is reporting
	 */
	public final void errorPrint(String logMessage)
	{
		// With no manager, or one that is not reporting, the message is dropped rather than
		// raising an exception.
		if (m_repMgr != null && m_repMgr.isReporting())
		{
			m_repMgr.getErrorOutput().print(logMessage);
		}
	}

	/**
	 * Writes a string to the error output if this object is reporting and
	 * terminates it with a newline, as required by the Java
	 * {@link java.io.PrintWriter} class. All the log messages logged using this
	 * method are interpreted as raw messages.
	 * 
	 * @param logMessage The message to be written to the error output, if
	 * this object is reporting
	 */
	public final void errorPrintln(String logMessage)
	{
		if (m_repMgr != null && m_repMgr.isReporting())
		{
			m_repMgr.getErrorOutput().println(logMessage);
		}
	}

	/**
	 * Executes the specified action.
	 * @throws RepositoryActionException on the occurrence of an unexpected
	 * exception
	 * @throws InterruptedException when a client requests cancellation 
	 */
	abstract void execute(RepositoryManagerImpl mgr)
		throws RepositoryActionException, InterruptedException;

	/**
	 * Returns this object's action parameter.
	 *
	 * @return the action parameter
	 */
	String getActionParameter()
	{
		return m_actionParameter;
	}

	/**
	 * Obtains the string used to describe this particular action.
	 * @return the string describing the type of this action
	 * @see #getActionString(int)
	 */
	protected String getActionString()
	{
		return getActionString(this.getActionType());
	}

	/**
	 * Translates an integer value into an English description of the action
	 * type.
	 *
	 * @param actionType the integer value corresponding to an action
	 *
	 * @return the translated string describing the type of action being performed
		@see Action
	 */
	public static String getActionString(int actionType)
	{
		// Only indexes 0 to 3 are looked up, so an out-of-range type yields a descriptive string
		// instead of an array index exception; for example 7 gives "Invalid action type = 7".
		if ((actionType < 0) || (actionType > 3))
		{
			return new StringBuffer("Invalid action type = ").append(actionType).
					   toString();
		}
		else
		{
			return Action.ACTION_LITERAL[actionType];
		}
	}

	/**
	 * Returns the type of this action.
	 * @return		the type of this action
	 */
	protected abstract int getActionType();


	/**
	 * Translates a string value into the integer action type. The recognized
	 * keywords are the entries of Action.ACTION_LITERAL, case-insensitively
	 * compared.
	 *
	 * @param actionType The string value of the action such as "CREATE"
	 *
	 * @return the index of the matching literal, or -1 if none matches
	 *
	 */
	public static int getActionType(String actionType)
	{
		// The parameter must not be null, since equalsIgnoreCase is called on it; the first
		// matching literal wins.
		for (int index = 0; index < Action.ACTION_LITERAL.length; ++index)
		{
			if (actionType.equalsIgnoreCase(Action.ACTION_LITERAL[index]))
			{
				return index;
			}
		}

		// A value of -1 means no literal matched, and getActionString reports it as an invalid
		// action type.
		return -1;
	}

	/**
	 * Returns the error output PrintWriter of the repository manager associated
	 * with this action.
	 * @return	error output if the repository manager is set and reporting
	 */
	public final PrintWriter getErrorOutput()
	{
		// This returns null whenever the manager is unset or not reporting, so callers must check
		// for null or test isReporting first.
		PrintWriter writer = null;

		if (m_repMgr != null && m_repMgr.isReporting())
		{
			writer = m_repMgr.getErrorOutput();
		}
		return writer;
	}

	/**
	 * Returns the log output PrintWriter of the repository manager associated
	 * with this action.
	 * @return	log output if the repository manager is set and reporting
	 */
	public final PrintWriter getOutput()
	{
		PrintWriter writer = null;

		if (m_repMgr != null && m_repMgr.isReporting())
		{
			writer = m_repMgr.getOutput();
		}
		return writer;
	}
	
	/**
	 * 
	 * @return RepositoryProduct information about this action
	 */
	RepositoryProduct getProduct()
	{
		return m_product;
	}

	/**
	 * Gets the listener which should be updated as processing progresses.
	 * @return	the ProgressListener performing the update
	 */
	public final ProgressListener getProgressListener()
	{
		// This is null until a repository manager has been set with setRepositoryManager.
		ProgressListener listener = null;
		if (m_repMgr != null)
		{
			listener = m_repMgr.getProgressListener();
		}
		return listener;
	}

	/**
	 * Returns the repository manager associated with this action.
	 * @return	the repository manager
	 */
	RepositoryManagerImpl getRepositoryManager()
	{
		return m_repMgr;
	}

	/**
	 * Returns an indication of whether the repository manager associated with
	 * this action is set to report errors and write log messages.
	 * @return		true only if error output and message logging are available
	 */
	public final boolean isReporting()
	{
		boolean reporting = false;

		if (m_repMgr != null && m_repMgr.isReporting())
		{
			reporting = true;
		}
		return reporting;
	}

	/**
	 * Writes an unterminated string to the log output if the repository manager
	 * associated with this action is reporting - logs uninterpreted raw log
	 * messages.
	 * @param logMessage The message to be written to the log output
	 */
	public final void logPrint(String logMessage)
	{
		if (m_repMgr != null && m_repMgr.isReporting())
		{
			m_repMgr.getOutput().print(logMessage);
		}
	}

	/**
	 * Writes a message to the log output if the repository manager associated
	 * with this action is reporting and terminates it with a newline, as
	 * required by the Java {@link java.io.PrintWriter} class. All the log
	 * messages logged using this method are interpreted as raw messages.
	 * @param logMessage The message to be written to the log output
	 */
	public final void logPrintln(String logMessage)
	{
		if (m_repMgr != null && m_repMgr.isReporting())
		{
			m_repMgr.getOutput().println(logMessage);
		}
	}

	/**
	 * Sets the listener which should be updated as processing progresses.
	 * @param	listener 		the ProgressListener instance
	 */
	public final void setProgressListener(ProgressListener listener)
	{
		// With no manager set, the listener is silently discarded and not stored here.
		if (m_repMgr != null)
		{
			m_repMgr.setProgressListener(listener);
		}
	}

	/**
	 * Sets the repository manager associated with this action.
	 * @param	repMgr		a repository manager
	 */
	void setRepositoryManager(RepositoryManagerImpl repMgr)
	{
	   // Until this is called, every logging, cancel and progress method on this action does
	   // nothing.
	   m_repMgr = repMgr;
	}

	/**
	 * Returns a string representation of this object.
	 *
	 * @return this object's string representation
	 */
	public abstract String toString();
}

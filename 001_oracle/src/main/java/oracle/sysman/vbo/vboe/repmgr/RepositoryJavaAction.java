package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.Action;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;

/**
 * The base class for all PRIVATE classes implementing an action that is
 * implemented in Java: a Java class is invoked by the repository manager to
 * perform the action.
 */
abstract class RepositoryJavaAction extends RepositoryAction
{
	/**
	 * The action agent, activated from the class given as the action parameter.
	 */
	private Action   m_actionAgent  = null;

	/**
	 * The interface the action agent should implement, depending on the
	 * action being performed.
	 */
	private Class    m_interface    = null;

	/**
	 * Constructor for this class, invoked by each subclass.
	 * @param	product		the product documented for this action
	 * @param	parameter	the single parameter used by this action
	 * @param	theInterface 	to which object being activated must subscribe
	 */
	RepositoryJavaAction(RepositoryProduct product, String parameter, Class theInterface)
	{
		super(product, parameter);
		m_interface = theInterface;
	}

	/**
	 * Constructor for this class, invoked by each subclass.
	 * @param	product		the product documented for this action
	 * @param	parameter	the single parameter used by this action
	 * @param	theInterface 	to which object being activated must subscribe
	 * @param	type		type of action to be performed; not used
	 */
	RepositoryJavaAction(RepositoryProduct product, String parameter,
					   Class theInterface, String type)
	{
		// The type argument is accepted but ignored.
		this(product, parameter, theInterface);
	}


	/**
	 * Accessor method.
	 * @return	m_actionAgent
	 */
	protected Action getActionAgent()
	{
		return m_actionAgent;
	}

	/**
	 * Prepares the agent and repository manager instance variables.
	 * @param	repMgr		the repository manager associated with this
	 * action.
	 */
	void prepare(RepositoryManagerImpl repMgr) throws UnexpectedActionException
	{
	   setRepositoryManager(repMgr);

		// write the message if we reach this point:
		String parameters[] =  { getActionParameter() };
		// The message and the blank line before it are written whether or not activation succeeds,
		// so the log shows which class was being loaded.
		String message = repMgr.getMessageBundle().getMessage("3027", false, parameters);
		repMgr.logPrintln("");
		repMgr.logPrintln(message);

		try
		{
			// The class named by the action parameter is activated and must implement m_interface;
			// any failure is wrapped together with the parameter.
			m_actionAgent = JavaActionClassActivator.prepare(getActionParameter(), m_interface);

			//pass the repository manager instance to the JavaActionBase subclass, if applicable
			if (m_actionAgent instanceof JavaActionBase)
			{
				((JavaActionBase)m_actionAgent).setRepositoryManager(repMgr);
			}
		}
		catch (Exception exe)
		{
			throw new UnexpectedActionException(getActionParameter(), exe);
		}
	}

	/**
	 * Set the agent to use for running this action.
	 * @param	agent		agent which implements the action-specific Java object
	 */
	void setActionAgent(Action agent)
	{
		m_actionAgent = agent;
	}
}

/*
 * Runs one repository action by loading the class whose name is the action string and casting a
 * new instance to VboeRepositoryActionAgent. It hands that agent the repository manager and this
 * action, then lets it work on the action's repository.
 */
package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;

/**
 * An action done by a Java class: the class named by the action is a
 * VboeRepositoryActionAgent, made and run against the action's repository.
 */
class VboeJavaAction extends VboeRepositoryAction
{
	private int m_operation;

	VboeJavaAction(VboeRepositoryManagerImpl mgr, VboeRepositoryProduct product, int operation, String className,
			String repName)
	{
		super(mgr, product, className, repName);
		m_operation = operation;
	}

	void dump(boolean recurse, String prefix)
	{
		System.out.println(prefix + toString());
	}

	protected void execute() throws ClassNotFoundException, InstantiationException, IllegalAccessException,
			VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException,
			FileNotFoundException, IOException, InterruptedException
	{
		// The named class needs an accessible no-argument constructor and must implement
		// VboeRepositoryActionAgent. Otherwise this line throws a reflection exception or a
		// ClassCastException.
		VboeRepositoryActionAgent agent = (VboeRepositoryActionAgent) Class.forName(getAction()).newInstance();
		agent.setRepositoryManager(getRepositoryManager());
		agent.setAction(this);
		agent.execute(getRepository());
	}

	protected int getOperation()
	{
		return m_operation;
	}

	public String toString()
	{
		// Prints as java_class(operation, class name, repository), the form that dump writes.
		return "java_class(" + getOperation(m_operation) + ", " + getAction() + ", " + getRepository() + ")";
	}
}

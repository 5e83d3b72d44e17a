package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;

abstract class VboeRepositoryAction
{
	/**
	 * an operation can be one of the following:
	 */
	public final static int OP_INVALID			= -1;
	/**
	 * These codes double as indexes into op, so their values must stay in step with the order of
	 * that array.
	 */
	public final static int OP_VALIDATE			=  0;
	public final static int OP_CREATE 			=  1;
	public final static int OP_DROP			=  2;
	public final static int OP_UPGRADE			=  3;
	public final static int OP_MIGRATE			=  4;
	/**
	 * OP_MAX_VALUE is the last valid index, not a count of entries.
	 */
	public final static int OP_MAX_VALUE		=  4;

	public final static String VALIDATE_ACTION	= "VALIDATE";
	public final static String CREATE_ACTION 	= "CREATE";
	public final static String DROP_ACTION		= "DROP";
	public final static String UPGRADE_ACTION	= "UPGRADE";
	public final static String MIGRATE_ACTION	= "MIGRATE";

	private final static String[] op =
	{
		VALIDATE_ACTION,
		CREATE_ACTION,
		DROP_ACTION,
		UPGRADE_ACTION,
		MIGRATE_ACTION,
	};

	private String m_actionName = null;
	private String m_repository = null;
	private VboeRepositoryManagerImpl m_repMgr = null;

	private VboeRepositoryProduct m_product = null;

	/**
	 * constructor
	 * @param mgr:		manager doing the action
	 * @param product:	product to act upon
	 * @param name:		the name of the action
	 * @param repName:		the name of the repository to act upon
	 */
	protected VboeRepositoryAction (VboeRepositoryManagerImpl mgr,
				VboeRepositoryProduct product,
				String name,
				String repName)
	{
		m_repMgr = mgr;
		m_product = product;
		m_actionName = name;
		m_repository = repName;
	}

	/**
	 * dump() - debug output
	 */
	abstract void dump(boolean recurse, String prefix);

	/**
	 * execute() - action
	 * @throws VdbSQLException
	 * @throws InterruptedException
	 */
	protected abstract void execute()
		throws ClassNotFoundException, InstantiationException,
		IllegalAccessException, VdbSQLException,
		VdbLostConnectionException, VboeInvalidRepositoryException,
			VdbSQLNotTerminatedException, FileNotFoundException, IOException, InterruptedException;

	protected String getAction()
	{
		return m_actionName;
	}

	protected abstract int getOperation ();

	/**
	 * No range check is done; values outside 0..OP_MAX_VALUE, including OP_INVALID, throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String getOperation (int i)
	{
		return op[i];
	}
	/**
	 * Case-insensitive name lookup that returns OP_INVALID when nothing matches; str must not be
	 * null. The loop bound is i <= OP_MAX_VALUE, so every entry, including index 4 (MIGRATE), is
	 * compared.
	 */
	public static int getOperation (String str)
	{
		int index = OP_INVALID;
		for (int i = 0; i <= OP_MAX_VALUE; i++)
		{
			if (str.equalsIgnoreCase(op[i]))
			{
				index = i;
				break;
			}
		}
		return index;
	}

	protected VboeRepositoryProduct getProduct()
	{
		return m_product;
	}

	protected String getRepository()
	{
		return m_repository;
	}

	protected VboeRepositoryManagerImpl getRepositoryManager()
	{
		return m_repMgr;
	}

	public abstract String	toString();
}

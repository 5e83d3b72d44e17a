/*
 * Holds one product's name, sub-products, versions, status, selection and action flags, and its
 * ordered list of actions. Sub-product entries may be plain name strings or nested product
 * objects. Dumping prints both kinds, but selection is passed down only to nested product objects.
 * execute runs, in the order they were added, the actions whose operation id matches the one
 * requested.
 */
package oracle.sysman.vbo.vboe;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;

class VboeRepositoryProduct implements Cloneable
{
	private String	m_name;

	/**
	 * Entries are either String names, which addSubProduct adds, or VboeRepositoryProduct objects;
	 * code that reads them must handle both types.
	 */
	private Vector		m_subProducts;

	/**
	 * getStatus and setStatus read and write this source status; the target status is only set to
	 * 0 by the constructor.
	 */
	private int		m_sourceStatus;

	private int		m_targetStatus;

	private int		m_currentVersion;

	private boolean		m_overrideControlVersion;

	private int		m_requiredVersion;

	private boolean		m_userSelected;

	private boolean		m_actionRequired;

	/**
	 * VboeRepositoryAction objects, kept in the order they were added, which is also the order
	 * execute runs them.
	 */
	private Vector		m_actions;

	// ---------------------------------------------------------------------
	public VboeRepositoryProduct(String name)
	{
		super();

		m_name = new String();
		m_subProducts = new Vector(10, 5);
		m_sourceStatus = 0;
		m_targetStatus = 0;
		m_currentVersion = 0;
		m_overrideControlVersion = false;
		m_requiredVersion = 0;
		m_userSelected = false;
		m_actionRequired = false;
		m_actions = new Vector(20, 4);

		m_name = name;
	}

	// ---------------------------------------------------------------------
	public void addAction(VboeRepositoryAction action)
	{
		m_actions.addElement(action);
	}

	// ---------------------------------------------------------------------
	public void addSubProduct(String subProduct)
	{
		m_subProducts.addElement(subProduct);
	}

	// ---------------------------------------------------------------------
	void dump(boolean withDetails, String indentString)
	{
		// The name is always printed; the selection and action markers follow on the same line
		// only when withDetails is true, and then sub-products and actions are listed one space
		// deeper.
		System.out.print(indentString + this.getName());

		if (withDetails)
		{
			// The indent grows before the markers are printed, but the markers do not use it; it
			// applies to the child listings below.
			indentString += " ";

			if (isUserSelected())
				System.out.print("(User Selected)");

			if (isActionRequired())
				System.out.print("(Action Required)");
		}

		System.out.println();

		if (withDetails)
		{
			// Sub-products are listed before actions.
			dumpSubProducts(withDetails, indentString);

			dumpActions(withDetails, indentString);
		}
	}

	// ---------------------------------------------------------------------
	void dumpActions(boolean withDetails, String indentString)
	{
		Enumeration en = getActionEnum();

		// The header is printed only if there is at least one action, and the actions go one space
		// deeper than the header; for an indent of two spaces the header sits at two and each
		// action at three.
		if (en.hasMoreElements())
		{
			System.out.println(indentString + "Actions:");
			indentString += " ";
		}

		VboeRepositoryAction v;

		while (en.hasMoreElements())
		{
			v = (VboeRepositoryAction) en.nextElement();
			v.dump(withDetails, indentString);
		}
	}

	// ---------------------------------------------------------------------
	void dumpSubProducts(boolean withDetails, String indentString)
	{
		Enumeration en = getSubProductEnum();

		if (en.hasMoreElements())
		{
			System.out.println(indentString + "SubProducts:");
			indentString += " ";
		}

		Object obj;
		VboeRepositoryProduct p = null;

		while (en.hasMoreElements())
		{
			obj = en.nextElement();

			// String entries are printed with a "(string)" marker; any other entry is cast to
			// VboeRepositoryProduct and dumped recursively, so an entry of another type would
			// throw ClassCastException.
			if (obj instanceof String)
				System.out.println(indentString + (String) obj + " (string)");
			else
			{
				p = (VboeRepositoryProduct) obj;
				p.dump(withDetails, indentString);
			}
		}
	}

	// ---------------------------------------------------------------------
	/**
	 * Executes every action of this product whose operation matches
	 * the given operation id.
	 */
	public void execute(int operationID) throws ClassNotFoundException, InstantiationException, IllegalAccessException,
			VdbSQLException, VdbLostConnectionException, VboeInvalidRepositoryException, VdbSQLNotTerminatedException,
			java.io.FileNotFoundException, java.io.IOException, InterruptedException
	{
		// An exception from one matching action stops the remaining actions of this product.
		Enumeration enumeration = m_actions.elements();

		VboeRepositoryAction action;

		while (enumeration.hasMoreElements())
		{
			action = (VboeRepositoryAction) enumeration.nextElement();
			if (action.getOperation() == operationID)
				action.execute();
		}
	}

	// ---------------------------------------------------------------------
	public Enumeration getActionEnum()
	{
		return m_actions.elements();
	}

	// ---------------------------------------------------------------------
	public Vector getActions()
	{
		// Returns the live vector itself, so changes the caller makes also change this product's
		// action list.
		return m_actions;
	}

	// ---------------------------------------------------------------------
	public int getCurrentVersion()
	{
		return m_currentVersion;
	}

	// ---------------------------------------------------------------------
	public String getName()
	{
		return m_name;
	}

	// ---------------------------------------------------------------------
	public int getRequiredVersion()
	{
		return m_requiredVersion;
	}

	// ---------------------------------------------------------------------
	public int getStatus()
	{
		return m_sourceStatus;
	}

	// ---------------------------------------------------------------------
	public Enumeration getSubProductEnum()
	{
		return m_subProducts.elements();
	}

	// ---------------------------------------------------------------------
	public Vector getSubProducts()
	{
		return m_subProducts;
	}

	// ---------------------------------------------------------------------
	public boolean isActionRequired()
	{
		return m_actionRequired;
	}

	// ---------------------------------------------------------------------
	public boolean isOverrideControlVersion()
	{
		return m_overrideControlVersion;
	}

	// ---------------------------------------------------------------------
	public boolean isUserSelected()
	{
		return m_userSelected;
	}

	// ---------------------------------------------------------------------
	public void setActionRequired(boolean flag)
	{
		m_actionRequired = flag;
	}

	// ---------------------------------------------------------------------
	public void setCurrentVersion(int version)
	{
		m_currentVersion = version;
	}

	// ---------------------------------------------------------------------
	public void setOverrideControlVersion(boolean flag)
	{
		m_overrideControlVersion = flag;
	}

	// ---------------------------------------------------------------------
	public void setRequiredVersion(int version)
	{
		m_requiredVersion = version;
	}

	// ---------------------------------------------------------------------
	public void setStatus(int status)
	{
		m_sourceStatus = status;
	}

	// ---------------------------------------------------------------------
	public void setUserSelected(boolean flag)
	{
		// Sets this product's flag, then recursively does the same for each nested product entry;
		// String sub-product entries are skipped.
		m_userSelected = flag;
		Enumeration enumeration = m_subProducts.elements();
		Object o;

		while (enumeration.hasMoreElements())
		{
			o = enumeration.nextElement();
			if (o instanceof VboeRepositoryProduct)
				((VboeRepositoryProduct) o).setUserSelected(flag);
		}
	}

}

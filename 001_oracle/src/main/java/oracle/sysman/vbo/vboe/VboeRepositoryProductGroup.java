/*
 * A named set of products with its own selection and action flags. Selecting the group sets the
 * flag on the group and on every product in it, and each product then passes the flag down to its
 * nested sub-products. dump prints the group name and markers, then each product two spaces
 * deeper.
 */
package oracle.sysman.vbo.vboe;

import java.util.Enumeration;
import java.util.Vector;

class VboeRepositoryProductGroup
{
	private String	m_name;

	private Vector		m_products;

	private boolean		m_actionRequired;

	private boolean		m_userSelected;

	// ---------------------------------------------------------------------
	public VboeRepositoryProductGroup(String name)
	{
		super();

		m_name = new String();
		m_products = new Vector(15, 5);
		m_actionRequired = false;
		m_userSelected = false;

		m_name = name;
	}

	// ---------------------------------------------------------------------
	public void addProduct(VboeRepositoryProduct product)
	{
		m_products.addElement(product);
	}

	// ---------------------------------------------------------------------
	void dump(boolean withDetails, String indentString)
	{
		System.out.print(indentString + this.getName());

		if (withDetails)
		{
			indentString += " ";

			// Unlike the product dump, these markers carry the widened indent as a prefix on the
			// same line.
			if (isUserSelected())
				System.out.print(indentString + "(User Selected)");

			if (isActionRequired())
				System.out.print(indentString + "(Action Required)");
		}

		System.out.println();

		if (withDetails)
		{
			Enumeration en = getProductEnum();

			VboeRepositoryProduct p;

			while (en.hasMoreElements())
			{
				p = (VboeRepositoryProduct) en.nextElement();
				// Products are indented one space beyond the widened indent, so an empty indent
				// puts them at two spaces.
				p.dump(withDetails, indentString + " ");
			}
		}
	}

	// ---------------------------------------------------------------------
	public String getName()
	{
		return m_name;
	}

	// ---------------------------------------------------------------------
	public Enumeration getProductEnum()
	{
		return m_products.elements();
	}

	// ---------------------------------------------------------------------
	public Vector getProducts()
	{
		return m_products;
	}

	// ---------------------------------------------------------------------
	public boolean isActionRequired()
	{
		return m_actionRequired;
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
	public void setUserSelected(boolean flag)
	{
		// Every element must be a VboeRepositoryProduct or the cast below throws
		// ClassCastException; the flag is passed down recursively to each product's nested
		// sub-products.
		Enumeration en = m_products.elements();
		m_userSelected = flag;

		while (en.hasMoreElements())
		{
			(((oracle.sysman.vbo.vboe.VboeRepositoryProduct) en.nextElement())).setUserSelected(flag);
		}
	}

}

package oracle.sysman.vbo.vboe.repmgr;

import java.util.Vector;

/**
 * This class represents the 'version' of a connection with a given schema.
 */
public class RepositoryVersion
{

	private String m_schemaName;
	private boolean m_isStandalone;
	private Vector m_products;
	private String m_version;
	private Boolean m_isValid;
	private int m_applicable;

	// CONSTRUCTORS
	public RepositoryVersion(String schemaName, int applicable, boolean isStandalone)
	{
		// Products stay null here, so addProduct, getVersion and isValid would fail until a
		// product vector is supplied.
		this(schemaName, (Vector) null, applicable, isStandalone);
	}

	public RepositoryVersion(
		String schemaName,
		Vector products,
		int applicable,
		boolean isStandalone)
	{
		m_schemaName = schemaName;
		m_products = products;
		m_applicable = applicable;
		m_isStandalone = isStandalone;
	}

	public RepositoryVersion(
		String schemaName,
		RepositoryProductStatus[] products,
		int applicable,
		boolean isStandalone)
	{
		this(schemaName, createVectorFromArray(products), applicable, isStandalone);
	}

	/**
	 * Add the specified product status to the list of products for this
	 * repository version.
	 * 
	 * @param product the product status to add
	 */
	public void addProduct(RepositoryProductStatus product)
	{
		m_products.addElement(product);
		// Clears both cached results so the next getVersion and isValid calls recompute them with
		// the new product.
		m_version = null;
		m_isValid = null;
	}

	public static int compareVersions(String s1, String s2) throws java.lang.NumberFormatException
	{
		s1 = s1.trim();
		s2 = s2.trim();

		int nDots1 = 0;
		String sTemp1 = s1;
		while (true)
		{
			int nDot = sTemp1.indexOf('.');
			if (nDot == -1)
				break;
			nDots1++;
			sTemp1 = sTemp1.substring(nDot + 1);
		}

		int nDots2 = 0;
		String sTemp2 = s2;
		while (true)
		{
			int nDot = sTemp2.indexOf('.');
			if (nDot == -1)
				break;
			nDots2++;
			sTemp2 = sTemp2.substring(nDot + 1);
		}

		if (nDots1 > nDots2)
		{
			s2 = padVersion(s2, nDots1 - nDots2);
		}
		else if (nDots1 < nDots2)
		{
			s1 = padVersion(s1, nDots2 - nDots1);
		}

		return doCompareVersions(s1, s2);
	}

	private static Vector createVectorFromArray(RepositoryProductStatus[] products)
	{
		Vector products_vector = null;

		if (products != null)
		{
			products_vector = new Vector();
			for (int i = 0; i < products.length; ++i)
			{
				products_vector.addElement(products[i]);
			}
		}

		return products_vector;
	}

	private static int doCompareVersions(String s1, String s2)
	{
		// An empty remainder sorts lower than a non-empty one; the padding done in compareVersions
		// keeps the two sides the same length.
		if ((s1.length() == 0) && (s2.length() == 0))
			return 0;
		else if (s1.length() == 0)
			return -1;
		else if (s2.length() == 0)
			return 1;

		int nDot1 = s1.indexOf('.');
		String sParsed1 = s1;
		if (nDot1 != -1)
			sParsed1 = s1.substring(0, nDot1);
		int nInt1 = Integer.parseInt(sParsed1);

		int nDot2 = s2.indexOf('.');
		String sParsed2 = s2;
		if (nDot2 != -1)
			sParsed2 = s2.substring(0, nDot2);
		int nInt2 = Integer.parseInt(sParsed2);

		if (nInt1 < nInt2)
			return -1;
		else if (nInt1 > nInt2)
			return 1;

		String sTemp1 = "";
		if (nDot1 != -1)
			sTemp1 = s1.substring(nDot1 + 1);
		String sTemp2 = "";
		if (nDot2 != -1)
			sTemp2 = s2.substring(nDot2 + 1);

		// Recursing through compareVersions pads again at each level, so parts are compared one at
		// a time from left to right.
		return compareVersions(sTemp1, sTemp2);
	}

	/**
	 * Return the value specifying which products are applicable for this
	 * repository connection.
	 * 
	 * @return the applicable products value for this repository connection
	 */
	public int getApplicable()
	{
		return m_applicable;
	}

	/**
	 * Get the name of this repository version.
	 * 
	 * @return the name
	 */
	public String getName()
	{
		return m_schemaName;
	}

	private RepositoryProductStatus getProductAt(int index)
	{
		return (RepositoryProductStatus) m_products.elementAt(index);
	}

	private int getProductCount()
	{
		int types_count = m_products.size();
		return types_count;
	}

	/**
	 * Return repository version as string. The version is the highest external
	 * version of the products found in the control file, or <code>null</code>
	 * if some product is beyond that version.
	 * 
	 * @return repository version as string
	 */
	public String getVersion()
	{
		if (m_version == null)
		{
			try
			{
				final ControlFileParser parser = ControlFileParser.getControlFileParser();
				final int productCount = getProductCount();

				// Despite its name, this keeps the highest external version among the products
				// found in the control file.
				String lowVersion = null;
				RepositoryProductVersion[] productVersions =
					new RepositoryProductVersion[productCount];
				// collect versions of products found in a control file 
				for (int i = 0; i < productCount; ++i)
				{
					try
					{
						final RepositoryProductStatus prdStatus = getProductAt(i);
						final RepositoryProductVersion prdVer =
							new RepositoryProductVersion(
								parser.getProduct(prdStatus.getName()),
								prdStatus.getCurrentVersion());
						productVersions[i] = prdVer;
						final String version = prdVer.getExternalVersion();
						if (lowVersion == null || compareVersions(version, lowVersion) > 0)
							lowVersion = version;
					}
					catch (ProductNotFoundException po_ex)
					{
					}
				}
				// if a product's current internal version is above the internal
				// version matching lowVersion, the version is left unset
				boolean isDevel = false;
				for (int i = 0; i < productCount; ++i)
				{
					RepositoryProductVersion productVersion = productVersions[i];
					if (productVersion != null)
					{
						int internalVersion = productVersion.getProduct().getInternalVersion(lowVersion);
						// If any product's internal version is above the one that lowVersion maps
						// to, m_version stays null; -1 means no mapping was found and is not
						// treated as ahead.
						isDevel = (internalVersion != -1 && internalVersion < productVersions[i].getInternalVersion());
						if (isDevel)
							break;
					}
				}
				if (!isDevel)
				{
					m_version = lowVersion;
				}
			}
			catch (Exception ex)
			{
				// On failure m_version stays null, so every later call tries again.
				ex.printStackTrace();
			}
		}

		return m_version;
	}

	/**
	 * Return <code>true</code> if this repository version is for standalone
	 * repository or <code>false</code> if this repository is part of a
	 * database.
	 * 
	 * @return <code>true</code> if this repository version is for standalone
	 *         repository or <code>false</code> otherwise
	 */
	public boolean isStandalone()
	{
		return m_isStandalone;
	}

	/**
	 * Return true if no repository product has an update in progress.
	 * 
	 * @return <code>true</code> if repository is in valid state
	 */
	public boolean isValid()
	{
		if (m_isValid == null)
		{
			final int productCount = getProductCount();
			int enabledAndInvalidCount = 0;
			for (int i = 0; i < productCount; ++i)
				if (getProductAt(i).isUpdateInProgress())
					enabledAndInvalidCount++;
			// The result is cached until addProduct clears it; an empty product list counts as
			// valid.
			m_isValid = new Boolean(enabledAndInvalidCount == 0);
		}

		return m_isValid;
	}

	/**
	 * Mainly for debugging/testing
	 * 
	 * @param args the command line arguments
	 */
	public static void main(String[] args)
	{
		mainWork("1.1.3", "2.4.5.6");
		mainWork("1.2", "1.2");
		mainWork("1.2", "1.2.0");
		mainWork("2.1.3.1.0", "1.1.3.1");
	}

	private static void mainWork(String s1, String s2)
	{
		try
		{
			int ret = compareVersions(s1, s2);
			if (ret < 0)
				System.out.println(s1 + " < " + s2);
			else if (ret == 0)
				System.out.println(s1 + " == " + s2);
			else
				System.out.println(s1 + " > " + s2);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	private static String padVersion(String s, int nDots)
	{
		String sResult = s;
		int i = 0;
		while (i < nDots)
		{
			sResult += ".0";
			++i;
		}
		return sResult;
	}
}

/*
 * Holds the settings and live state for one repository management run. This covers products and
 * product groups, SQL strings of selected objects, the chosen operation, DBA, domain, service and
 * tablespace settings, and a source and a target database session opened from their credentials.
 * Credentials must be set before connectSource or connectTarget, and each connect closes the
 * session it replaces. getRepositorySession, getSourceRepositorySession and setRepositorySession
 * all work on the source session. The two selection lookups also mark the matching entry as
 * user-selected, so they change state as well as answer.
 */
package oracle.sysman.vbo.vboe;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vxx.VxxTargetCredentials;

class VboeRepositoryManagerAttributes extends VboAttributesObject implements Cloneable
{
	private int m_controlVersion = 0;
	/**
	 * Initial capacity 15, growing by 5 per expansion. Insertion order is kept, which
	 * getCurrentProduct and the name lookups rely on.
	 */
	private Vector m_products = new Vector(15,5);
	private Vector m_productGroups = new Vector(10, 5);

	private String m_sourceConnect = new String();
	private String m_targetConnect = new String();

	private Vector m_selectedObjects = new Vector(15, 5);
	/**
	 * Stays OP_INVALID (-1) until setManagementOption is given a recognized operation name.
	 */
	private int m_managementOption = VboeRepositoryAction.OP_INVALID;
	private VdbSessionFactory m_sessionFactory = new VdbSessionFactory (false,false);
	private VxxTargetCredentials m_sourceCredentials = null;
	private VxxTargetCredentials m_targetCredentials = null;
	private VdbAutoCommitSession m_sourceSession = null;
	private VdbAutoCommitSession m_targetSession = null;
	private boolean m_writeOMSConfigParameters = false;
	private String m_dbaUsername;
	private String m_dbaPassword;
	private String m_service;
	private String m_domainName;
	private String m_domainPassword;
	private String m_origDomainName;
	private String m_origDomainPassword;
	private String m_origService;
	/**
	 * Defaults to creating the repository user unless setCreateRepositoryUser(false) is called.
	 */
	private boolean m_createRepositoryUser = true;
	private String m_defaultTablespace;
	private String m_temporaryTablespace;
	/**
	 * Reported by isPartialRepository and set through setPartialRepository.
	 */
	private boolean m_remnantsExist = false;

	void addProduct (VboeRepositoryProduct p)
	{
		m_products.addElement(p);
	}

	void addProductGroup (VboeRepositoryProductGroup product)
	{
		m_productGroups.addElement(product);
	}

	void addSelectedObject (String sql)
	{
		m_selectedObjects.addElement(sql);
	}

	/**
	 * Any existing source session is closed first, so there is never more than one open. A
	 * connection failure prints diagnostics and ends the JVM with a non-zero exit status.
	 */
	void connectSource()
	{
		disconnectSource();
		try
		{
			m_sourceSession = m_sessionFactory.getAutoCommitSession(m_sourceCredentials);
		}
		catch (VdbSQLException ex)
		{
			System.out.println(">>>Failed to connect");
			System.out.println(">>> Reason:     " + ex.reason);
			System.out.println(">>> Oracle error: " + ex.oracleError);
			System.out.println(">>> Error code  : " + ex.errorCode);
			System.out.println(">>> SQL statement: ");
			System.out.println("<" + ex.sqlStmt + ">");
			System.exit(1);
		}
		catch (VdbLostConnectionException ex)
		{
			System.out.println(">>>Lost connection");
			String msg = ex.getMessage();
			if (msg != null)
				System.out.println(">>>" + msg);
			System.exit(1);
		}
	}

	void connectTarget()
	{
		// Same close-then-open and exit-on-failure handling as connectSource, but with the target
		// credentials and session.
		disconnectTarget();
		try
		{
			m_targetSession = m_sessionFactory.getAutoCommitSession(m_targetCredentials);
		}
		catch (VdbSQLException ex)
		{
			System.out.println(">>>Failed to connect");
			System.out.println(">>> Reason:     " + ex.reason);
			System.out.println(">>> Oracle error: " + ex.oracleError);
			System.out.println(">>> Error code  : " + ex.errorCode);
			System.out.println(">>> SQL statement: ");
			System.out.println("<" + ex.sqlStmt + ">");
			System.exit(1);
		}
		catch (VdbLostConnectionException ex)
		{
			System.out.println(">>>Lost connection");
			String msg = ex.getMessage();
			if (msg != null)
				System.out.println(">>>" + msg);
			System.exit(1);
		}
	}

	void disconnectSource()
	{
		if (m_sourceSession != null)
		{
			try
			{
				m_sourceSession.close();
			}
			catch (VdbSQLException ex)
			{
			}
			catch (VdbLostConnectionException ex)
			{
			}
			// Cleared even when close failed, so the getters and the next connect see no session.
			m_sourceSession = null;
		}
	}

	void disconnectTarget()
	{
		if (m_targetSession != null)
		{
			try
			{
				m_targetSession.close();
			}
			catch (VdbSQLException ex)
			{
			}
			catch (VdbLostConnectionException ex)
			{
			}
			m_targetSession = null;
		}
	}

	/**
	 * Groups are dumped with false and products with true as the first dump argument, followed by
	 * the selected SQL strings.
	 */
	void dump()
	{
		System.out.println("Control Version = " + m_controlVersion);
		System.out.println("Management Option = " + m_managementOption);
		dumpGroups();
		dumpProducts();
		dumpSelectedObjects();
	}

	void dumpGroups()
	{
		System.out.println("Groups:");
		for (Enumeration e = getProductGroupEnum(); e.hasMoreElements();)
		{
			VboeRepositoryProductGroup g = (VboeRepositoryProductGroup) e.nextElement();
			g.dump(false, " ");
		}
	}

	void dumpProducts()
	{
		System.out.println("Products:");

		for (Enumeration e = getProductEnum(); e.hasMoreElements();)
		{
			VboeRepositoryProduct p = (VboeRepositoryProduct) e.nextElement();

			p.dump(true, " ");
		}
	}

	void dumpSelectedObjects()
	{
		System.out.println("Selected Objects:");
		for (Enumeration e = getSelectedObjectEnum(); e.hasMoreElements();)
		{
			String s = (String) e.nextElement();
			System.out.println(" " + s);
		}
	}

	int getControlVersion()
	{
		return m_controlVersion;
	}

	VboeRepositoryProduct getCurrentProduct()
	{
		// Returns the most recently added product. Vector.lastElement throws
		// NoSuchElementException when no product has been added.
		return (VboeRepositoryProduct) m_products.lastElement();
	}

	String getDbaPassword()
	{
		return m_dbaPassword;
	}

	String getDbaUsername()
	{
		return m_dbaUsername;
	}

	String getDefaultTablespace()
	{
		return m_defaultTablespace;
	}

	String getDomainName()
	{
		return m_domainName;
	}

	String getDomainPassword()
	{
		return m_domainPassword;
	}

	int getManagementOption()
	{
		return m_managementOption;
	}

	String getOriginalDomainName()
	{
		return m_origDomainName;
	}

	String getOriginalDomainPassword()
	{
		return m_origDomainPassword;
	}

	String getOriginalService()
	{
		return m_origService;
	}

	/**
	 * Case-insensitive match returning the first product in insertion order, or null if none
	 * matches. The product argument must not be null.
	 */
	VboeRepositoryProduct getProduct(String product)
	{
		for (Enumeration e = getProductEnum(); e.hasMoreElements();)
		{
			VboeRepositoryProduct p = (VboeRepositoryProduct) e.nextElement();

			if (product.equalsIgnoreCase(p.getName()))
				return p;
		}

		return null;
	}

	Enumeration getProductEnum()
	{
		return m_products.elements();
	}

	Enumeration getProductGroupEnum()
	{
		return m_productGroups.elements();
	}

	Vector getProductGroups()
	{
		return m_productGroups;
	}

	Vector getProducts()
	{
		return m_products;
	}

	VdbAutoCommitSession getRepositorySession()
	{
		return m_sourceSession;
	}

	Enumeration getSelectedObjectEnum()
	{
		return m_selectedObjects.elements();
	}

	String getService()
	{
		return m_service;
	}

	VdbAutoCommitSession getSourceRepositorySession()
	{
		return m_sourceSession;
	}

	VdbAutoCommitSession getTargetRepositorySession()
	{
		return m_targetSession;
	}

	String getTemporaryTablespace()
	{
		return m_temporaryTablespace;
	}

	boolean isCreateRepositoryUser()
	{
		return m_createRepositoryUser;
	}

	boolean isPartialRepository()
	{
		return m_remnantsExist;
	}

	boolean isProductGroupSelected(String group)
	{
		for (Enumeration e = getProductGroupEnum(); e.hasMoreElements();)
		{
			VboeRepositoryProductGroup g = (VboeRepositoryProductGroup) e.nextElement();

			if (group.equalsIgnoreCase(g.getName()))
			{
				// Side effect: the first group whose name matches case-insensitively is flagged as
				// user-selected before true is returned. An unknown name returns false and flags
				// nothing.
				g.setUserSelected(true);
				return true;
			}
		}

		return false;
	}

	boolean isProductSelected(String product)
	{
		for (Enumeration e = getProductEnum(); e.hasMoreElements();)
		{
			VboeRepositoryProduct p = (VboeRepositoryProduct) e.nextElement();

			if (product.equalsIgnoreCase(p.getName()))
			{
				// Side effect: the first product whose name matches case-insensitively is flagged
				// as user-selected. An unknown name returns false and changes nothing.
				p.setUserSelected(true);
				return true;
			}
		}

		return false;
	}

	boolean isWriteOMSConfigParameters()
	{
		return m_writeOMSConfigParameters;
	}

	void setControlVersion(int version)
	{
		m_controlVersion = version;
	}

	void setCreateRepositoryUser(boolean create)
	{
		m_createRepositoryUser = create;
	}

	void setDbaPassword(String password)
	{
		m_dbaPassword = password;
	}

	void setDbaUsername(String username)
	{
		m_dbaUsername = username;
	}

	void setDefaultTablespace(String tbs)
	{
		m_defaultTablespace = tbs;
	}

	/**
	 * A null name is stored as null. Otherwise the name is trimmed before the quote check, so
	 * surrounding spaces outside the quotes never reach the stored value.
	 */
	void setDomainName(String name)
	{
		String str = name;

		if (name != null)
		{
			str = name.trim();

			if (str.startsWith("\""))
			{
				// handle the case where domain name includes leading and trailing quotes
				// " Default Domain"
				// but ignore the case where there are only trailing quotes
				// Default Domain"
				str = str.substring(1);

				if (str.endsWith("\""))
				{
					str = str.substring(0, str.length() - 1);
				}
			}
			else
			{
				// Unquoted names are stored upper-cased. For example, Default Domain becomes
				// DEFAULT DOMAIN, and Default Domain" becomes DEFAULT DOMAIN" with the quote kept.
				str = str.toUpperCase();
			}
		}

		m_domainName = str;
	}

	void setDomainPassword(String password)
	{
		m_domainPassword = password;
	}

	void setManagementOption(String option)
	{
		// Maps the name case-insensitively: "create" gives OP_CREATE (1), "Migrate" gives
		// OP_MIGRATE (4) and an unknown name gives OP_INVALID (-1). A null option throws
		// NullPointerException inside getOperation.
		m_managementOption = VboeRepositoryAction.getOperation(option);
	}

	void setOriginalDomainName(String name)
	{
		m_origDomainName = name;
	}

	void setOriginalDomainPassword(String password)
	{
		m_origDomainPassword = password;
	}

	void setOriginalService(String service)
	{
		m_origService = service;
	}

	void setPartialRepository(boolean remnantsExist)
	{
		m_remnantsExist = remnantsExist;
	}

	void setRepositorySession(VdbAutoCommitSession session)
	{
		// Replaces the source session reference directly; unlike connectSource, it does not close
		// the session held before.
		m_sourceSession = session;
	}

	void setService(String service)
	{
		m_service = service;
	}

	void setSourceCredentials(VxxTargetCredentials creds)
	{
		m_sourceCredentials = creds;
	}

	void setTargetCredentials(VxxTargetCredentials creds)
	{
		m_targetCredentials = creds;
	}

	void setTemporaryTablespace(String tbs)
	{
		m_temporaryTablespace = tbs;
	}

	void setWriteOMSConfigParameters(boolean write)
	{
		m_writeOMSConfigParameters = write;
	}
}

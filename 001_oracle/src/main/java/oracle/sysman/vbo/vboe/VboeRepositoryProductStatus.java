/*
 * A read-only record of one product row: name, current version and update-in-progress flag, set
 * only by the package-private constructor when getAllProductsInfo reads the repository.
 */
package oracle.sysman.vbo.vboe;

public class VboeRepositoryProductStatus
{
	private String	m_name;

	private int		m_version;

	private boolean		m_updateInProgress;

	// ---------------------------------------------------------------------
	VboeRepositoryProductStatus(String name, int version, boolean updateInProgress)
	{
		super();

		m_name = name;
		m_version = version;
		m_updateInProgress = updateInProgress;
	}

	// ---------------------------------------------------------------------
	public int getCurrentVersion()
	{
		return m_version;
	}

	// ---------------------------------------------------------------------
	public String getName()
	{
		return m_name;
	}

	// ---------------------------------------------------------------------
	public boolean isUpdateInProgress()
	{
		return m_updateInProgress;
	}

}

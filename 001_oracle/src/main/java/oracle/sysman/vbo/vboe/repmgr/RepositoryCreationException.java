package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

public abstract class RepositoryCreationException
	extends RepositoryActionException
{

	/**
	 * @param productName	the product for which the exception occurred
	 */
	public RepositoryCreationException(String productName)
	{
		super();
		m_productName = productName;
	}

	/**
	 * @param s				the exception message
	 * @param productName	the product for which the exception occurred
	 */
	public RepositoryCreationException(String s, String productName)
	{
		super(s);
		m_productName = productName;
	}
	
	/**
	 * @return	m_productName
	 */
	public String getProductName()
	{
		return m_productName;
	}

	/**
	 * 
	 * @return string representation of this exception
	 */
	public String toString()
	{
		String superResult = super.toString();
		StringBuffer localized = new StringBuffer(superResult).append(" product: '").
								 append(getProductName()).append("'");

		return localized.toString();
	}

	
	/**
	 * the product for which the exception occured
	 */
	private String m_productName = null;
}

package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * Base for action exceptions that carry the name of the product involved; toString appends that
 * name.
 */
public abstract class RepositoryActionProductException
	extends RepositoryActionException
{

	/**
	 * @param productName	the product for which the exception occurred
	 */
	public RepositoryActionProductException(String productName)
	{
		super();
		m_productName = productName;
	}

	/**
	 * @param s				the exception message
	 * @param productName	the product for which the exception occurred
	 */
	public RepositoryActionProductException(String s, String productName)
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
		// A null product name prints as "null" inside the quotes.
		StringBuffer localized = new StringBuffer(superResult).append(" product: '").
								 append(getProductName()).append("'");

		return localized.toString();
	}

	
	/**
	 * the product for which the exception occured
	 */
	private String m_productName = null;
}

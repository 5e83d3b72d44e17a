package oracle.sysman.vt.reporting.element;

import java.io.Serializable;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *	BaseElementInfo - holds the header of the element
 */

public abstract class BaseElementInfo implements Serializable
{
	/**
	 * Being static, the bundle is not serialized with the info and is loaded once for the class.
	 */
	protected static MessageBundle m_msgBaseBundle =
		MessageBundle.getMessageBundle("VtReporting");

	/**
	 * Every info starts with a default header, so getHeader returns non-null unless
	 * setHeader(null) was called.
	 */
	protected ElementHeader m_header = new ElementHeader();

	/**
 	 * Get the header
	 * @return ElementHeader
	 */

	public ElementHeader getHeader() 
	{
		return m_header;
	}
	/**
 	 * Set the header
	 * @param header ElementHeader
	 */

	public void setHeader(ElementHeader header) 
	{
		m_header = header;
	}
}

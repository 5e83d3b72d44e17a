package oracle.sysman.vt.reporting.element;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reporting.RenderingFailureException;
import oracle.sysman.vt.reporting.ReportContext;
import oracle.sysman.vt.reporting.ReportHelper;

/**
 *	BaseElementRenderer
 */
public abstract class BaseElementRenderer
{
	/**
	 * setInfo stores the reference it is given, and doRendering subclasses read it from here.
	 */
	protected BaseElementInfo	m_elementInfo	= null;
	protected MessageBundle		m_messageBundle	= null;

	/**
	 * Gets the messageBundle.
	 * @return Returns a MessageBundle
	 */
	public MessageBundle getMessageBundle() 
	{
		return m_messageBundle;
	}
	/**
	 * Do the rendering
	 *
	 * @return boolean - return code
	 */
	public abstract boolean doRendering(ReportContext context) 
		throws RenderingFailureException;
	/**
	 * Sets the BaseElementInfo.
	 *
	 * @param elementInfo The elementInfo to set
	 */
	public void setInfo(BaseElementInfo elementInfo) 
	{
		m_elementInfo = elementInfo;
	}
	/**
	 * Sets the messageBundle.
	 * @param messageBundle The messageBundle to set
	 */
	public void setMessageBundle(MessageBundle messageBundle) 
	{
		m_messageBundle = messageBundle;
	}
	/**
	 * Write a header for the element
	 */
	protected String writeHeader(ReportHelper reportHelper) 
	{
		String session = "";
		// setInfo must have been called first; otherwise this throws NullPointerException.
		ElementHeader header = m_elementInfo.getHeader();

		// A hidden header yields an empty string, so callers can append the result without
		// checking.
		if (header.getDisplayIt() == true)
		{
			session = ReportHelper.createHeader(
				header.getHeaderStr(), header.getHeaderLevel());
		}

		return session;
	}
}

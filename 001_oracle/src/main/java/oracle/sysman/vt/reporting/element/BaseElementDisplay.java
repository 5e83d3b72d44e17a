package oracle.sysman.vt.reporting.element;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *   BaseElementDisplay
 */

public abstract class BaseElementDisplay
{
	protected Component			 m_display			= null;
	protected BaseElementInfo	 m_elementInfo		= null;
	protected MessageBundle		 m_messageBundle	= null;

	/**
	 * Constructor for BaseElementDisplay.
	 *
	 * Sets up the default messageBundle.
	 */
	public BaseElementDisplay() 
	{
		// Default bundle for all displays; setMessageBundle can replace it, and the chart display
		// looks up its type and orientation labels through it.
		m_messageBundle = MessageBundle.getMessageBundle("VtReportingElement");
	}
	/**
	 * destroy
	 */
	public void destroy() 
	{
	}
	/**
	 * Perform validation on the current information in the display
	 * @return    the validation result, null by default
	 */

	public ValidationObject doValidation() 
	{
		return null;
	}
	/**
	 * @return	the actual java.awt.Component being displayed for this element
	 *			instance
	 */

	public final Component getDisplay() 
	{
		return m_display;
	}
	/**
	 * Gets the header info structure
	 */
	public ElementHeader getHeader() 
	{
		// m_elementInfo is null until init or setParameters has set it, so header access before
		// then throws NullPointerException.
		return m_elementInfo.getHeader();
	}
	/**
	 * Gets the messageBundle.
	 * @return Returns a MessageBundle
	 */

	public MessageBundle getMessageBundle() 
	{
		return m_messageBundle;
	}
	/**
	 * @return byte[] - the parameters required to construct both the renderer
	 *		   and display of the element.
	 *
	 * @throws java.io.IOException when the data cannot be serialized
	 */

	public byte[] getParameters() throws java.io.IOException 
	{
		byte[] ret;

		// Panel state is copied into the info first, so the bytes reflect what the panel shows now
		// and not the last loaded state.
		setStateToInfo();

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream os = new ObjectOutputStream(bos);

		// The info and everything it references, including the header and subclass fields, go
		// through Java serialization, so each must be Serializable.
		os.writeObject(m_elementInfo);
		ret = bos.toByteArray();

		return ret;
	}
	/**
	 * Method init.
	 *
	 * This initialisation is mainly here for constructing a GUI.
	 */
	public abstract void init();
	/**
	 * isExitAllowed.  Used to determine if exiting the display panel is
	 * allowed.
	 * @return boolean
	 */
	public boolean isExitAllowed() 
	{
		return true;
	}
	/**
	 * Sets the enabled.
	 * @param flag The enabled state to set
	 */
	protected abstract void setEnabled(boolean flag);
	/**
	 * Sets the header info structure
	 */

	public void setHeader(ElementHeader header) 
	{
		m_elementInfo.setHeader(header);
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
	 * @param theParameters a byte array representing the storable parameters
	 *			for this element.
	 */

	public void setParameters(byte[] theParameters) throws java.io.IOException 
	{
		ObjectInputStream is = null;
		ByteArrayInputStream bis = null;

		try 
		{
			bis = new ByteArrayInputStream(theParameters);
			is = new ObjectInputStream(bis);
			// The stored info is replaced wholesale; bytes holding anything other than a
			// BaseElementInfo fail the cast and end in the catch below.
			m_elementInfo = (BaseElementInfo) is.readObject();

			setStateFromInfo();
		}
		catch (Exception e) 
		{
			VxxtTRACE.out("BaseElementDisplay.exception caught");
			VxxtTRACE.out(e);
			// Every failure, whether bad bytes, an unknown class, a failed cast or an exception in
			// setStateFromInfo, becomes a bare IOException; the cause goes only to the trace.
			throw new IOException();
		}
	}
	/**
	 * Set display state from the information.
	 */
	protected abstract void setStateFromInfo();
	/**
	 * Set information from the display.
	 */
	protected abstract void setStateToInfo();
	/**
	 * Sets the visible.
	 * @param visible The visible to set
	 */

	public void setVisible(boolean visible) 
	{
		// m_display is null unless a subclass constructor has set it.
		m_display.setVisible(visible);
	}
	/**
	 * Is the information in the panel valid?
	 */

	public Vector validate() 
	{
		// An empty vector means valid; subclasses add one message per failed check.
		return new Vector();
	}
}

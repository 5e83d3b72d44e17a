package oracle.sysman.vt.reporting.element;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *   This is the basic Element descriptors.  It holds information about the 
 *   display and renderer classes for each element type.
 */
public class BaseElementDescriptor
{
	// Member variables
	protected String 	facility 		= "VtReportingElement";
	protected String toolTip			= null;
	protected String	folder			= null;
	protected String displayName		= null;
	protected String displayClass		= null;
	protected String infoClass			= null;
	protected String rendererClass		= null;
	protected String resourcePackage	= "oracle.sysman.resources";
	protected String helpId				= null;
	/**
	 * Captured once from the JVM default when the descriptor is built, and changed only by
	 * setLocale.
	 */
	private		Locale		myLocale		= Locale.getDefault();
	private		MessageBundle messageBundle	= null;

	/**
	 * @return	String, the display class to be used for the element in this
	 *			parameter bundle
	 */
	public String getDisplayClass() 
	{
		return displayClass;
	}
	/**
	 * @return	String, the display name for the element
	 */
	public String getDisplayName() 
	{
		// The bundle is created lazily on the first lookup, so a descriptor whose constructor only
		// sets keys works without init being called.
		if (messageBundle == null)
		{
			messageBundle = MessageBundle.getMessageBundle(
				facility, myLocale, resourcePackage);
		}
		// displayName holds a message key, not text; the bundle turns it into the string for
		// myLocale.
		return messageBundle.getMessage(displayName, false);
	}
	/**
	 * @return	String, the folder the element will be displayed in
	 */
	public String getFolder() 
	{
		if (messageBundle == null)
		{
			messageBundle = MessageBundle.getMessageBundle(
				facility, myLocale, resourcePackage);
		}

		// Without a folder key this falls back to "4012", and the fallback is stored, so later
		// calls use the same key. ChartElementDescriptor sets its own key instead.
		if (folder == null)
		{
			folder =  "4012";
		}

		return messageBundle.getMessage(folder, false);
	}
	/**
	 * @return	String, the help identification string
	 */
	public String getHelpId() 
	{
		return helpId;
	}
	/**
	 * getInfoClass.
	 * @return String
	 */
	public String getInfoClass() 
	{
		return infoClass;
	}
	/**
	 * Gets the messageBundle.
	 * @return Returns a MessageBundle
	 */
	public MessageBundle getMessageBundle() 
	{
		if (messageBundle == null)
		{
			messageBundle = MessageBundle.getMessageBundle(
				facility, myLocale, resourcePackage);
		}
		return messageBundle;
	}
	/**
	 * Gets the rendererClass.
	 * @return Returns a String
	 */
	public String getRendererClass() 
	{
		return rendererClass;
	}
	/**
	 * @return	String, the tool tip to be displayed for the element in this
	 *			parameter bundle
	 */
	public String getToolTip() 
	{
		if (messageBundle == null)
		{
			messageBundle = MessageBundle.getMessageBundle(
				facility, myLocale, resourcePackage);
		}
		return messageBundle.getMessage(toolTip, false);
	}
	/**
	 * Initialises the descriptor by creating the message bundle.
	 */
	public void init(String[] objects) 
	{
		// Create the message Bundle
		messageBundle = MessageBundle.getMessageBundle(
			facility, myLocale, resourcePackage);
	}
	/**
	 * Sets the locale and reloads the messageBundle for it.
	 * @param locale The locale to set
	 */
	public void setLocale(Locale locale) 
	{
		// The cached bundle is replaced at once, so every later getter translates with the new
		// locale.
		myLocale = locale;
		messageBundle = MessageBundle.getMessageBundle(
			facility, myLocale, resourcePackage);
	}
}

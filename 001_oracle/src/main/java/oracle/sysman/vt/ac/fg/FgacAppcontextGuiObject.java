/*
 * Adapts a FgacAppcontextClientObject to the property-sheet framework with a single general page,
 * FgacAppcontextGenPropertyPage, plus a display name and a preferred page size. The page's help
 * topic depends on whether the client object is being created or shown for an existing context.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacAppcontextGuiObject extends GuiObject
{
	private FgacAppcontextClientObject m_clientObject;
	/**
	 * Width and height are static, so all instances report the same preferred size, 400 by 550.
	 */
	private static int m_width = 400;
	private static int m_height = 550;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");

	public FgacAppcontextGuiObject(FgacAppcontextClientObject clientObject)
	{
		super(clientObject);
		this.m_clientObject = clientObject;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

	}

	protected boolean arePagesResizable()
	{
		return true;
	}

	public PropertyPage createPageAt(int iPage)
	{
		FgacAppcontextGenPropertyPage page = null;

		switch (iPage)
		{
		case 0:
			page = new FgacAppcontextGenPropertyPage(m_clientObject);
			((LWComponent) page).setHelpBook("OPMhlp");
			// New objects get the creation help topic; existing ones get the properties topic.
			if (m_clientObject.isCreating())
			{

				((LWComponent) page).setHelpTopic("create_appctx_dbx_gentb");

			}
			else
			{
				((LWComponent) page).setHelpTopic("appctxprop_gentb");

			}

			break;

		}
		// Any index other than 0 returns null; getNumPages reports 1, so only index 0 is expected.
		return page;

	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("1250", false);
	}

	public int getNumPages()
	{
		return 1;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(m_width, m_height);
	}

}

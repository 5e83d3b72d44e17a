/*
 * Describes a three-page, resizable property sheet for a LabelClientObject: levels, compartments
 * and groups, in that order. Pages are built only when asked for by index, and each is given the
 * same help book with its own topic. The preferred page size is fixed at 350 by 550, and the
 * display name comes from the shared "Lbac" message bundle.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LabelCompGuiObject extends GuiObject
{

	public LabelCompGuiObject(LabelClientObject obj)
	{
		super(obj);
		m_clientObject = obj;

		// The bundle is static and shared, and its resource package is set again by each
		// constructor before any message is read.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}

	protected boolean arePagesResizable()
	{
		return true;
	}

	public PropertyPage createPageAt(int pageIndex)
	{
		PropertyPage pp = null;

		// Indexes 0 to 2 match getNumPages; any other index falls through to default and returns
		// null.
		switch (pageIndex)
		{
			case 0:
				pp = new LabelLevPropertyPage((ClientObject) m_clientObject);
				((LWComponent) pp).setHelpBook("OPMhlp");
				((LWComponent) pp).setHelpTopic("comp_prop_levtb");
				break;
			case 1:
				pp = new LabelCompPropertyPage((ClientObject) m_clientObject);
				((LWComponent) pp).setHelpBook("OPMhlp");
				((LWComponent) pp).setHelpTopic("comp_prop_comptb");
				break;
			case 2:
				pp = new LabelGroupPropertyPage((ClientObject) m_clientObject);
				((LWComponent) pp).setHelpBook("OPMhlp");
				((LWComponent) pp).setHelpTopic("comp_prop_grptb");
				break;
			default:
				break;
		}

		return pp;
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("2200", false);
	}

	public int getNumPages()
	{
		return 3;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(m_width, m_height);
	}

	/**
	 * Kept with its own type so it can be handed to each page constructor.
	 */
	private LabelClientObject m_clientObject;

	private static int m_width = 350;

	private static int m_height = 550;

	private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Lbac");
}

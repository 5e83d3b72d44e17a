/*
 * Builds the context-menu command items for a selected target and keeps the one removal-style
 * item's enabled state in step with the selection. getMenuCommandItems collects the related-tools
 * items from TargetProxy and then adds at most one PopupMenuCommandItem with command id 911.
 * updateMenu later finds that same id among the popup's children and enables or disables it. The
 * EM client registry is fetched lazily and cached in m_registry; getOtherTypes and isRemovable
 * both go through it.
 */
package oracle.sysman.vt.console.app;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.adminObj.client.ObjectContext;
import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.console.group.GroupCommandHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ServiceMenuFactory extends MenuFactory
{
	/**
	 * Loaded once per class; one bundle supplies the label used inside a group context, the other
	 * the label used elsewhere.
	 */
	private static MessageBundle m_vtoMsg = MessageBundle.getMessageBundle("Vto");
	private static MessageBundle m_vtcMsg = MessageBundle.getMessageBundle("Vtc");

	/**
	 * Stays null until getEMClientRegistry first succeeds; after an InitException it is left null,
	 * so the next call tries again.
	 */
	private EMClientRegistry m_registry = null;

	private static EMClient getClient()
	{
		return (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
	}

	/**
	 * Returns the cached registry, or asks the runtime's EM client for it on first use; on
	 * InitException it returns null without caching a failure.
	 */
	private EMClientRegistry getEMClientRegistry()
	{
		if (m_registry == null)
		{
			try
			{
				m_registry = getClient().getEMClientRegistry();
			}
			catch (InitException e)
			{ 
				m_registry = null;
			}
		}
		return m_registry;
	}

	public ServiceMenuFactory()
	{
	}

	/**
	 * Item order is fixed: every related-tools item first, then at most one item with command id
	 * 911.
	 */
	public Vector getMenuCommandItems(Selection sel)
	{
		VxxtTRACE.out("removeMF.getMenuCommandItems() " + sel);
		VxxtTRACE.out("\t data = " + sel.getData());
		Vector mci = new Vector();
		String type = sel.getType();

		// A non-null parent group context decides the label of the id-911 item and adds it without
		// the isRemovable check.
		String groupContext = GroupCommandHandler.getParentGroupContext(sel);
	
		ClientRuntime rt = ClientRuntime.getDefault();
		ConsoleComponent cc = (ConsoleComponent)rt.getResource("EMSDK_CNSL_CMPNT_RSC");
		ObjectContext    ctxObj = new ObjectContext();

		//-------------------------------------------------
		// Add Related Tools menu if there is a context
		//-------------------------------------------------
		ctxObj.type	= type;
		
    	// Fetches the EM client from the same runtime resource that getClient and isSuperUser use.
    	Vector toolItems = TargetProxy.getRelatedToolsCommandItems(ctxObj, (EMClient)rt.getResource("EMSDK_CLIENT_RSC"));
    	int count = toolItems.size();
    	for(int i=0; i<count; i++)
    		mci.addElement(toolItems.elementAt(i));

		VxxtTRACE.out("\t " + groupContext);
		// The two branches differ only in the message bundle and key used for the label; with no
		// group context and a non-removable type, no id-911 item is added.
		if(groupContext != null)
			mci.addElement
			(
				new PopupMenuCommandItem
				(
					911,
					m_vtcMsg.getMessage("6503", false), 
					type,
					10
				)
			);
		else if (isRemovable(type))
			mci.addElement
			(
				new PopupMenuCommandItem
				(
					911,
					m_vtoMsg.getMessage("3353", false), 
					type,
					10
				)
			);
		return mci;
	}

	/**
	 * Returns the registry's service types plus the group type, so a registry reporting three
	 * services yields a four-element array.
	 */
	public String[] getOtherTypes()
	{
		String types[] = null;
		// Support Group Services
		Vector vec = getEMClientRegistry().getServiceTypes();
		vec.addElement("oracle_sysman_group");
		types = new String[vec.size()];
		vec.copyInto(types);
		return types;
	}

	public String[] getOwnedTypes()
	{
		return null;
	}

	private boolean isRemovable(String type)
	{
		// Because && binds tighter than ||, the group type counts as removable for any user, while
		// any other type needs both to be a registered service and a super-user session.
		return   "oracle_sysman_group".equalsIgnoreCase(type) 
				  || getEMClientRegistry().isaService(type) && isSuperUser();
	}

	private boolean isSuperUser()
	{
		EMClient emclient = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
		return emclient.isSuperUser();
	}

	/**
	 * Recomputes the same condition getMenuCommandItems uses, then toggles every child whose
	 * command id is 911; other items keep their state.
	 */
	public void updateMenu(Selection sel, LWPopupMenu pop)
	{
		String groupContext = GroupCommandHandler.getParentGroupContext(sel);
		String type = sel.getType();
		
		boolean state =  groupContext != null ||  isRemovable(type);
		BaseMIContainer bmic = (BaseMIContainer)pop;
		int cc = bmic.getContent().getComponentCount();
		Container cont = bmic.getContent();

		for(int i= 0; i<cc; i++)
		{
			Component obj = cont.getComponent(i);
			if (obj instanceof MenuCommandItem)
			{
				MenuCommandItem mci = (MenuCommandItem)obj;
				if( mci.getCommandId() ==  911 )
					((LWComponent)mci).setEnabled(state);
			}
		}
	}

	/**
	 * For a multi-selection, state is never set to true, so every id-911 item in the popup ends up
	 * disabled.
	 */
	public void updateMenu(Selection[] sels, LWPopupMenu pop)
	{
		boolean state = false;
		BaseMIContainer bmic = (BaseMIContainer)pop;
		int cc = bmic.getContent().getComponentCount();
		Container cont = bmic.getContent();
		
		for(int i= 0; i<cc; i++)
		{
			Component obj = cont.getComponent(i);
			if (obj instanceof MenuCommandItem)
			{
				MenuCommandItem mci = (MenuCommandItem)obj;
				if( mci.getCommandId() ==  911 )
					((LWComponent)mci).setEnabled(state);
			}
		}
	}
}

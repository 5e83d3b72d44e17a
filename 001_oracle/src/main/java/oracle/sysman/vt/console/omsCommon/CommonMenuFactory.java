/*
 * Builds the event and job menus for the console and keeps their items in step with what the user
 * has selected. getMenuIDs and getOwnedTypes report which menus and selection types this factory
 * serves; both depend on an OMS connection and on the client's access to jobs and events. getMenu
 * builds a fixed menu for each menu id. getMenuCommandItems builds popup items for one selection
 * or several of one type. updateMenu walks an existing menu, enabling or disabling items and
 * sometimes rewriting an item's command id and label in place. Every branch keys off the
 * selection's type string and the int context read from a ContextSelection.
 */
package oracle.sysman.vt.console.omsCommon;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionData;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vtcConsole.VtcCommand;

/**
 * This class provides the menu factory implementation for events and jobs
 */
public class CommonMenuFactory extends MenuFactory {
	/* ============ Member Variables ================ */
	private static MessageBundle vtcMsg = MessageBundle.getMessageBundle("Vtc");
	/**
	 * Both bundles are loaded once per class and shared by every instance; vtoMsg only supplies
	 * message 10034 for the command 930 item that type-level selections get, while every other
	 * label comes from vtcMsg.
	 */
	private static MessageBundle vtoMsg = MessageBundle.getMessageBundle("Vto");
	/* ============ Public Methods ================ */

	public LWPopupMenu getMenu(String menuID) {

		// The menu is created before any check, so a null or empty id returns an empty menu even
		// when there is no OMS connection.
		LWPopupMenu menu = new LWPopupMenu();
		MenuCommandItem commandItem = null;
		LWMenuSeparator sep = null;

		if (menuID == null || menuID.length() == 0) {
			return menu;
		}

		// check if connected to management service. if not, just return null.
		ClientRuntime ct = ClientRuntime.getDefault();

		// This check comes after the id check, so the caller gets null only for a non-empty id
		// while disconnected; callers must handle both an empty menu and null.
		if (!ct.isConnectedToOMS()) {
			return null;
		}

		// Each item pairs a VtcCommand id with a label looked up by message key; the order of add
		// calls is the order shown, and the separators split the items into four groups.
		if (menuID.equals("Event")) {			
			String message = vtcMsg.getMessage("4601", false);
			commandItem = new MenuCommandItem(VtcCommand.CREATE_EVENT_SET,message);
			menu.add(commandItem);
			
			message = vtcMsg.getMessage("5501", false);
			commandItem = new MenuCommandItem(VtcCommand.CREATE_LIKE_EVENT_SET,message);
			menu.add(commandItem);

			message = vtcMsg.getMessage("4602", false);
			commandItem = new MenuCommandItem(VtcCommand.EDIT_EVENT_SET,message);
			menu.add(commandItem);

			message = vtcMsg.getMessage("4618", false);
			commandItem = new MenuCommandItem(VtcCommand.COPY_EVENT_TO_LIB,message);
			menu.add(commandItem);			
			
			// A new separator object is created each time because one component instance can be
			// added to the menu only once.
			sep = new LWMenuSeparator();
			menu.add(sep);

			message = vtcMsg.getMessage("4609", false);
			commandItem = new MenuCommandItem(VtcCommand.ACKNOWLEDGE_EVENT,message);
			menu.add(commandItem);

			sep = new LWMenuSeparator();
			menu.add(sep);

			message = vtcMsg.getMessage("4605", false);
			commandItem = new MenuCommandItem(VtcCommand.DEREGISTER_EVENT_SET,message);
			menu.add(commandItem);

			message = vtcMsg.getMessage("4611", false);
			commandItem = new MenuCommandItem(VtcCommand.MOVE_EVENT,message);
			menu.add(commandItem);

			message = vtcMsg.getMessage("4614", false);
			commandItem = new MenuCommandItem(VtcCommand.CLEAR_EVENT_HISTORY,message);
			menu.add(commandItem);

			message = vtcMsg.getMessage("4638", false);
			commandItem = new MenuCommandItem(VtcCommand.REFRESH_EVENT_HISTORY,message);
			menu.add(commandItem);
			
			sep = new LWMenuSeparator();
			menu.add(sep);

			message = vtcMsg.getMessage("4603", false);
			commandItem = new MenuCommandItem(VtcCommand.EVENT_SET_LIBRARY,message);
			menu.add(commandItem);

		} else if (menuID.equals("Job")) {
			// The job menu mirrors the event menu's layout: create and edit items, a separator,
			// removal and history items, a separator, then the library item.
			String message = vtcMsg.getMessage("6100", false);
			commandItem = new MenuCommandItem(VtcCommand.CREATE_JOB,message);
			menu.add(commandItem);

			message = vtcMsg.getMessage("6101", false);
			commandItem = new MenuCommandItem(VtcCommand.CREATE_LIKE_JOB,message);
			menu.add(commandItem);

			message = vtcMsg.getMessage("6102", false);
			commandItem = new MenuCommandItem(VtcCommand.QUICK_EDIT_JOB,message);
			menu.add(commandItem);

			message = vtcMsg.getMessage("6104", false);
			commandItem = new MenuCommandItem(VtcCommand.COPY_JOB_TO_LIBRARY,message);
			menu.add(commandItem);

			sep = new LWMenuSeparator();
			menu.add(sep);

			message = vtcMsg.getMessage("6115", false);
			commandItem = new MenuCommandItem(VtcCommand.REMOVE_JOB,message);
			menu.add(commandItem);

			message = vtcMsg.getMessage("6120", false);
			commandItem = new MenuCommandItem(VtcCommand.CLEAR_JOB_HISTORY,message);
			menu.add(commandItem);

			message = vtcMsg.getMessage("6132", false);
			commandItem = new MenuCommandItem(VtcCommand.REFRESH_JOB_HISTORY,message);
			menu.add(commandItem);

			sep = new LWMenuSeparator();
			menu.add(sep);

			message = vtcMsg.getMessage("6103", false);
			commandItem = new MenuCommandItem(VtcCommand.JOB_LIBRARY,message);
			menu.add(commandItem);

		}

		// Any id other than "Event" or "Job" falls through with no items, so the caller gets an
		// empty menu rather than null.
		return menu;
	} // end of getMenu

	/**
	 * Builds the popup items for a single selection: the type string picks one of four groups, and
	 * for "JOB" and the event types the context picks the item set. Any unmatched type or context
	 * returns an empty vector.
	 */
	public Vector getMenuCommandItems(Selection selection) {

		Vector vector = new Vector();

		// A null selection gets an empty vector; after this, selection.getType() is called
		// directly, so a non-null type is also required.
		if (selection == null)
			return vector;

		VxxtTRACE.out("getMenuCommandItems", 2);
		VxxtTRACE.out("Selection: " + selection, 2);

		boolean isSelectionJob = false;
		boolean isSelectionEvent = false;
		boolean isSelectionEventType = false;
		boolean isSelectionJobType = false;
		String selectionType = selection.getType();
		// -1 matches no case in the context switches below, so a selection that is not a
		// ContextSelection gets no job or event items.
		int context = -1;
		int status = -1;

		try {
			// A selection of another class throws ClassCastException here, which is swallowed,
			// leaving context at -1.
			context = ((ContextSelection) selection).getContext();
		} catch (ClassCastException ce) {
			// not context selection, ignore.
		}

		// Classify the selection type.
		if (selectionType.equals("JOB")) {
			isSelectionJob = true;
		} else if (selectionType.equals("EVENT")
		|| selectionType.equals("EVENT_OCCURRENCE")) {
			// "EVENT" and "EVENT_OCCURRENCE" share one item set; the context is what tells them
			// apart below.
			isSelectionEvent = true;
		} else if (selectionType.equals("oracle_sysman_event")) {
			isSelectionEventType = true;
		} else if (selectionType.equals("oracle_sysman_job")) {
			isSelectionJobType = true;
		}

		String commandText = null;

		if (isSelectionJob) {
			// Contexts 0 and 1 produce the same four labels in the same order; context 1 uses
			// message 6121 for the edit label and REMOVE_JOB_LOG instead of REMOVE_JOB for the
			// last item.
			switch (context) {
			case 0:
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.QUICK_EDIT_JOB, vtcMsg
								.getMessage("6102", false), selectionType,
						2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.CREATE_LIKE_JOB, vtcMsg
								.getMessage("6101", false), selectionType,
						2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.COPY_JOB_TO_LIBRARY, vtcMsg.getMessage(
								"6104", false), selectionType,
						2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.REMOVE_JOB, vtcMsg
								.getMessage("6115", false), selectionType,
						2));
				break;

			case 1:
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.QUICK_EDIT_JOB, vtcMsg
								.getMessage("6121", false), selectionType,
						2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.CREATE_LIKE_JOB, vtcMsg
								.getMessage("6101", false), selectionType,
						2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.COPY_JOB_TO_LIBRARY, vtcMsg.getMessage(
								"6104", false), selectionType,
						2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.REMOVE_JOB_LOG, vtcMsg
								.getMessage("6115", false), selectionType,
						2));
				break;
			}

		} else if (isSelectionEvent) {
			// Context 0 offers edit-occurrence, move and acknowledge; context 1 offers the
			// event-set items plus deregister; context 2 offers create-like, edit-occurrence and
			// delete-history.
			switch (context) {
			case 0:
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.EDIT_EVENT_OCCURRENCE, vtcMsg.getMessage("4616", false), selectionType,
								2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.MOVE_EVENT, vtcMsg.getMessage("4611", false),
						selectionType, 2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.ACKNOWLEDGE_EVENT, vtcMsg.getMessage("5504", false), selectionType,
								2));
				break;

			case 1:
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.EDIT_EVENT_SET, vtcMsg.getMessage("5500", false), selectionType,
								2));

				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.COPY_EVENT_TO_LIB, vtcMsg.getMessage("5502", false), selectionType,
								2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.CREATE_LIKE_EVENT_SET, vtcMsg.getMessage("5501", false), selectionType,
								2));

				// The deregister item is always added but is disabled when the selection data's
				// status is 207 or 209; for example, status 207 gives a greyed-out item, while
				// status 100 leaves it enabled.
				PopupMenuCommandItem statusCommandItem = new PopupMenuCommandItem(
						VtcCommand.DEREGISTER_EVENT_SET,
						vtcMsg.getMessage("5503",false), selectionType,
						2);

				// The cast assumes context-1 event selections carry VtcxSelectionData; data.status
				// is read without a null check.
				VtcxSelectionData data = (VtcxSelectionData) selection
						.getData();
				status = data.status;
				switch (status) {
				case 207:
				case 209:
					statusCommandItem.setEnabled(false);
					break;
				default:
					break;
				}
				vector.addElement(statusCommandItem);
				break;

			case 2:
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.CREATE_LIKE_EVENT_SET, vtcMsg
								.getMessage("5501", false),
						selectionType, 2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.EDIT_EVENT_OCCURRENCE, vtcMsg.getMessage("4616", false),
								selectionType, 2));

				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.DELETE_HISTORY_ITEM, vtcMsg
								.getMessage("5507", false),
						selectionType, 2));
				break;
			}
		} else if (isSelectionEventType) {
			// Type-level selections get command 930 first, then a 913 or 914 item, a separator,
			// and three event-set actions; context plays no part here.
			commandText = vtoMsg.getMessage("10034", false);
			vector.addElement(new PopupMenuCommandItem(
					930, commandText,
					selectionType, 2));
			int commandId = -1;
			// The current floating state of EventPane picks the second item: floating gives
			// command 914 with message 4651, otherwise command 913 with message 4650.
			boolean isWideView = EventPane.isFloating();

			if (isWideView) {
				commandId = 914;
				commandText = vtcMsg.getMessage("4651", false);
			} else {
				commandId = 913;
				commandText = vtcMsg.getMessage("4650", false);
			}
			vector.addElement(new PopupMenuCommandItem(commandId, commandText,
					selectionType, 2));
			// VtxSeperator supplies the separator entry, which sits in the vector between the
			// command items.
			vector.addElement(VtxSeperator.getSeperator());

			vector.addElement(new PopupMenuCommandItem(
					VtcCommand.CREATE_EVENT_SET, vtcMsg
							.getMessage("4601", false),
					selectionType, 2));

			vector.addElement(new PopupMenuCommandItem(
					VtcCommand.CLEAR_EVENT_HISTORY, vtcMsg
							.getMessage("4614", false),
					selectionType, 2));

			vector.addElement(new PopupMenuCommandItem(
					VtcCommand.EVENT_SET_LIBRARY, vtcMsg
							.getMessage("4603", false),
					selectionType, 2));

		} else if (isSelectionJobType) {
			commandText = vtoMsg.getMessage("10034", false);
			vector.addElement(new PopupMenuCommandItem(
					930, commandText,
					selectionType, 2));
			int commandId = -1;
			// Same choice as the event branch, but it reads JobPane's floating state.
			boolean isWideView = JobPane.isFloating();

			if (isWideView) {
				commandId = 914;
				commandText = vtcMsg.getMessage("4651", false);
			} else {
				commandId = 913;
				commandText = vtcMsg.getMessage("4650", false);
			}
			vector.addElement(new PopupMenuCommandItem(commandId, commandText,
					selectionType, 2));
			vector.addElement(VtxSeperator.getSeperator());

			vector.addElement(new PopupMenuCommandItem(
					VtcCommand.CREATE_JOB, vtcMsg
							.getMessage("6100", false),
					selectionType, 2));			

			vector.addElement(new PopupMenuCommandItem(
					VtcCommand.CLEAR_JOB_HISTORY, vtcMsg
							.getMessage("6120", false),
					selectionType, 2));

			vector.addElement(new PopupMenuCommandItem(
					VtcCommand.JOB_LIBRARY, vtcMsg
							.getMessage("6103", false),
					selectionType, 2));

		}
		return vector;
	}

	/**
	 * Builds popup items for a multi-selection; only a smaller set of actions is offered, and
	 * mixed-type selections get nothing.
	 */
	public Vector getMenuCommandItems(Selection[] selections) {
		Vector vector = new Vector();
		String selectionType;
		boolean isSelectionJob = false;
		boolean isSelectionEvent = false;
		int context = -1;

		if (selections == null || selections.length == 0)
			return vector;

		// A single element is handled by the single-selection overload, so one selection gives the
		// same items whichever overload is called.
		if (selections.length == 1)
			return getMenuCommandItems(selections[0]);

		// multiple selections
		if (!isSameTypeMultiSelections(selections))
			return vector;

		VxxtTRACE.out("getMenuCommandItems", 2);
		VxxtTRACE.out("Selection: " + selections[0], 2);

		// Once the types are known to match, only the first selection's type and context are read;
		// the others are assumed to share its context.
		selectionType = selections[0].getType();

		try {
			context = ((ContextSelection) selections[0]).getContext();
		} catch (ClassCastException ce) {
			// not context selection, ignore.
		}

		// Type-level types such as "oracle_sysman_job" are not classified here, so several of them
		// produce an empty vector.
		if (selectionType.equals("JOB")) {
			isSelectionJob = true;
		} else if (selectionType.equals("EVENT") || selectionType.equals("EVENT_OCCURRENCE")) {
			isSelectionEvent = true;
		} 

		if (isSelectionJob) {
			// Context 1 offers REMOVE_JOB_LOG and context 0 offers REMOVE_JOB, both labelled with
			// message 6115; any other context gives nothing.
			if (context == 1) {
				vector.addElement(new PopupMenuCommandItem(VtcCommand.REMOVE_JOB_LOG,
								vtcMsg.getMessage("6115", false), selectionType,
								2));
			} else if (context == 0) {
				vector.addElement(new PopupMenuCommandItem(VtcCommand.REMOVE_JOB,
								vtcMsg.getMessage("6115", false), selectionType,
								2));
			}

		} else if (isSelectionEvent) {
			switch (context) {
			case 0:
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.MOVE_EVENT, vtcMsg
								.getMessage("4611", false),
						selectionType, 2));
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.ACKNOWLEDGE_EVENT, vtcMsg
								.getMessage("5504", false),
						selectionType, 2));
				break;

			case 1:
				PopupMenuCommandItem statusCommandItem = new PopupMenuCommandItem(
						VtcCommand.DEREGISTER_EVENT_SET,
						vtcMsg.getMessage("5503",false), selectionType,
						2);

				// The deregister item's enabled state comes from the first selection's status
				// only; a 207 or 209 status there disables it for the whole group.
				VtcxSelectionData data = (VtcxSelectionData) selections[0]
						.getData();
				int status = data.status;
				switch (status) {
				case 207:
				case 209:
					statusCommandItem.setEnabled(false);
					break;
				default:
					break;
				}
				vector.addElement(statusCommandItem);
				break;

			case 2:
				vector.addElement(new PopupMenuCommandItem(
						VtcCommand.DELETE_HISTORY_ITEM, vtcMsg
								.getMessage("5507", false),
						selectionType, 2));
				break;
			// Event contexts other than 0, 1 or 2 add nothing.
			default:
			}
		}
		
		return vector;
	} // end of getMenuCommandItems

	/**
	 * Reports which top-level menus getMenu can build; the result follows the client's access,
	 * e.g. events-only access returns just {"Event"}.
	 */
	public String[] getMenuIDs() {

		// check if connected to management service. if not, just return null.
		ClientRuntime ct = ClientRuntime.getDefault();
		if (!ct.isConnectedToOMS()) {
			return null;
		}

		String[] menuIDStr;
		// The client is fetched from the runtime's "EMSDK_CLIENT_RSC" resource and cast to
		// EMClient; a resource of another class would throw ClassCastException here.
		Client client = (EMClient) ct.getResource("EMSDK_CLIENT_RSC");
		if (client.hasAccessToJobs() && client.hasAccessToEvents()) {
			menuIDStr = new String[] { "Event", "Job" };
		} else if (client.hasAccessToEvents()) {
			menuIDStr = new String[] { "Event" };
		} else if (client.hasAccessToJobs()) {
			menuIDStr = new String[] { "Job" };
		} else {
			// With access to neither jobs nor events, null is returned, the same as when
			// disconnected, so callers cannot tell the two apart.
			menuIDStr = null;
		}
		return menuIDStr;
	} // end of getMenuIDs

	/**
	 * Always null, because every type this factory handles is reported through getOwnedTypes
	 * instead.
	 */
	public String[] getOtherTypes() {
		// both jobs and events are considered ownedTypes
		return null;
	}

	/**
	 * Lists the selection types this factory claims, gated the same way as getMenuIDs; the
	 * type-level "oracle_sysman_*" names travel with the job or event access that matches them.
	 */
	public String[] getOwnedTypes() {
		// check if connected to management service. if not, just return null.
		ClientRuntime ct = ClientRuntime.getDefault();
		if (!ct.isConnectedToOMS()) {
			return null;
		}

		String[] ownedTypesStr;
		Client client = (EMClient) ct.getResource("EMSDK_CLIENT_RSC");
		if (client.hasAccessToJobs() && client.hasAccessToEvents()) {
			ownedTypesStr = new String[] { "JOB", "EVENT", "EVENT_OCCURRENCE",
					"oracle_sysman_event",
					"oracle_sysman_job" };
		} else if (client.hasAccessToEvents()) {
			ownedTypesStr = new String[] { "EVENT", "EVENT_OCCURRENCE",
					"oracle_sysman_event" };
		} else if (client.hasAccessToJobs()) {
			ownedTypesStr = new String[] { "JOB",
					"oracle_sysman_job" };
		} else {
			ownedTypesStr = null;
		}

		return ownedTypesStr;
	} // end of getOwnedTypes

	/**
	 * Checks whether multiple selections all have the same type.
	 * 
	 * @see Selection#getType()
	 */
	public boolean isSameTypeMultiSelections(Selection[] selections) {
		// Returns true only for two or more selections that all share the first one's non-null
		// type. For types JOB, JOB, EVENT the loop stops at i = 2, and 2 is not 3, so the result
		// is false.
		boolean isSame = false;
		int i = 1;

		// Null, empty or single-element arrays leave isSame false, so the multi-selection callers
		// only reach this after handling the length-0 and length-1 cases themselves.
		if (selections != null && selections.length > 1) {
			String type = selections[0].getType();

			// A null first type skips the loop with i still 1; since the length is above 1, the
			// check below fails and the result is false.
			while (type != null && i < selections.length) {
				if (type.equals(selections[i].getType()) == false)
					break;

				i++;
			}

			// i reaches the length only when no mismatch broke the loop early.
			if (i == selections.length)
				isSame = true;
		}

		return isSame;
	}

	/**
	 * Adjusts an existing menu in place for one selection: each known command id is enabled or
	 * disabled, and some items are given a new command id and label. The selection must be
	 * non-null with a non-null type, because getType() is called before any check.
	 */
	public void updateMenu(Selection selection, LWPopupMenu menu) {
		VxxtTRACE.out("updateMenu", 2);
		VxxtTRACE.out("Selection: " + selection, 2);

		boolean isSelectionJob = false;
		boolean isSelectionEvent = false;
		String selectionType = selection.getType();
		int context = -1;

		try {
			context = ((ContextSelection) selection).getContext();
		} catch (ClassCastException ce) {
			// not context selection, ignore.
		}

		// Classify the selection type.
		if (selectionType.equals("JOB")) {
			isSelectionJob = true;
		} else if (selectionType.equals("EVENT")
		|| selectionType.equals("EVENT_OCCURRENCE")) {
			isSelectionEvent = true;
		}

		/*
		 * The menu items live in the popup menu's content container, which is
		 * reached through BaseMIContainer's getContent.
		 */
		BaseMIContainer miContainer = (BaseMIContainer) menu;
		// Items are read from the content container rather than the menu itself; the cast assumes
		// the popup menu is a BaseMIContainer.
		Container container = miContainer.getContent();
		MenuCommandItem tempItem;
		Component tempComp;
		int commandId;
		int count = container.getComponentCount();
		// Only MenuCommandItem components are touched; separators and other components are
		// skipped.
		for (int i = 0; i < count; i++) {
			tempComp = container.getComponent(i);
			if (tempComp instanceof MenuCommandItem) {
				tempItem = (MenuCommandItem) tempComp;
				commandId = tempItem.getCommandId();
				
				// The switch matches the item's current command id, and ids not listed here keep
				// their state. An item whose id is rewritten below is matched under its new id on
				// the next update, not under its original case.
				switch (commandId) {				
				
				// Commands 902 and 910 are enabled for any job or event selection and disabled for
				// type-level or unknown types.
				case 902:
				case 910:
					if (isSelectionJob || isSelectionEvent) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}

					break;

				// Command 911 is enabled for any job selection and for event selections in any
				// context except 0.
				case 911:
					if (isSelectionJob) {
						((LWComponent) tempItem).setEnabled(true);
					} else if (isSelectionEvent && context != 0) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// Command 930 is enabled unconditionally, whatever the selection.
				case 930:
					((LWComponent) tempItem).setEnabled(true);
					break;

				// In event contexts 0 or 2 this item becomes command 1017 with message 4616 while
				// staying enabled. In context 1 it keeps its id, and non-event selections disable
				// it.
				case VtcCommand.EDIT_EVENT_SET:
					if (isSelectionEvent) {
						// swap the command ID and label to match the context
						if ((context == 0)
								|| (context == 2)) {
							tempItem.setCommandId(1017);
							tempItem.setLabel(vtcMsg.getMessage("4616", false));
						}

						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// For context-1 event selections the status decides the state: 207 or 209 disables
				// it and any other value enables it, which matches the rule used in
				// getMenuCommandItems.
				case VtcCommand.DEREGISTER_EVENT_SET:
					if (isSelectionEvent
							&& context == 1) {
						VtcxSelectionData data = (VtcxSelectionData) selection
								.getData();
						int status = data.status;
						switch (status) {
						case 207:
						case 209:
							((LWComponent) tempItem).setEnabled(false);
							break;
						default:
							((LWComponent) tempItem).setEnabled(true);

						}
					} else {
						// In context 2 the deregister item is turned into command 1016 with
						// message 5507 and enabled; all other cases disable it.
						if (isSelectionEvent && context == 2) {
							tempItem.setLabel(vtcMsg.getMessage("5507", false));
							tempItem
									.setCommandId(1016);
							((LWComponent) tempItem).setEnabled(true);
						} else {
							((LWComponent) tempItem).setEnabled(false);
						}
					}
					break;

				case VtcCommand.MOVE_EVENT:
					if (isSelectionEvent
							&& context == 0) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// In context 1 this item becomes command 1001 with message 4602; the other event
				// contexts keep the id, and every event selection enables it.
				case VtcCommand.EDIT_EVENT_OCCURRENCE:
					if (isSelectionEvent) {
						// swap the command ID and label to match the context
						if (context == 1) {
							tempItem
									.setCommandId(1001);
							tempItem.setLabel(vtcMsg.getMessage("4602", false));
						}

						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;
				case VtcCommand.ACKNOWLEDGE_EVENT:
					if (isSelectionEvent
							&& context == 0) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;
				// Context 2 simply enables the item. Context 1 turns it into command 1004 with
				// message 4605, and other contexts or types disable it.
				case VtcCommand.DELETE_HISTORY_ITEM:
					if (isSelectionEvent) {
						if (context == 2) {
							((LWComponent) tempItem).setEnabled(true);
						}
						// swap the command ID and label to match the context
						else if (context == 1) {
							tempItem.setLabel(vtcMsg.getMessage("4605",false));
							tempItem
									.setCommandId(1004);
							((LWComponent) tempItem).setEnabled(true);
						} else {
							((LWComponent) tempItem).setEnabled(false);
						}
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// Enabling requires EventPane's history panel to exist and be initialized; if it
				// is not, the item keeps whatever state it already had, since only the
				// non-matching branch disables it.
				case VtcCommand.REFRESH_EVENT_HISTORY:
					if (isSelectionEvent
							&& context == 2) {
						EventPane oPane = EventPane.getPane();
						if (oPane.m_eventHistoryPanel != null) {
							// The panel field is cast to VtcxView to ask whether it has been
							// initialized.
							if (((VtcxView) oPane.m_eventHistoryPanel)
									.hasBeenInitialized()) {
								((LWComponent) tempItem).setEnabled(true);

							}
						}
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				case VtcCommand.CREATE_LIKE_EVENT_SET:
					if (isSelectionEvent) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;
				case VtcCommand.COPY_EVENT_TO_LIB:
					if (isSelectionEvent) {

						((LWComponent) tempItem).setEnabled(true);

					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// For job contexts 0 or 1 the label is reset to message 6102; the command id is
				// left as it is.
				case VtcCommand.QUICK_EDIT_JOB:
					if (isSelectionJob) {
						if (context == 0
								|| context == 1) {
							tempItem.setLabel(vtcMsg.getMessage("6102", false));
						}
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				case VtcCommand.COPY_JOB_TO_LIBRARY:
					if (isSelectionJob) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				case VtcCommand.CREATE_LIKE_JOB:
					if (isSelectionJob) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// In job context 1 this item becomes command 1110 with message 6116 and is
				// enabled; in context 0 it is only enabled, and everything else disables it.
				case VtcCommand.REMOVE_JOB:

					if (isSelectionJob
							&& context == 1) {

						tempItem
								.setCommandId(1110);
						tempItem.setLabel(vtcMsg.getMessage("6116", false));
						((LWComponent) tempItem).setEnabled(true);

					} else if (isSelectionJob
							&& context == 0) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// The reverse of the REMOVE_JOB case: in job context 0 it becomes command 1105
				// with message 6115, and in context 1 it is only enabled.
				case VtcCommand.REMOVE_JOB_LOG:

					if (isSelectionJob
							&& context == 0) {
						tempItem
								.setCommandId(1105);
						tempItem.setLabel(vtcMsg.getMessage("6115", false));
						((LWComponent) tempItem).setEnabled(true);
					} else if (isSelectionJob
							&& context == 1) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// As with the event history refresh, enabling needs JobPane's log view to exist
				// and be initialized, and otherwise the item's state is left untouched for
				// context-1 jobs.
				case VtcCommand.REFRESH_JOB_HISTORY:

					if (isSelectionJob
							&& context == 1) {						
						JobPane oPane = JobPane.getPane();
						if (oPane.m_jobLogView != null) {
							if (((VtcxView) oPane.m_jobLogView)
									.hasBeenInitialized()) {
								((LWComponent) tempItem).setEnabled(true);
							}
						}
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				} // end switch
			}
		} // for
	} // updateMenu(single selection)

	/**
	 * Adjusts an existing menu for zero, one or many selections. Three flags record the case:
	 * noSelection, sameMode (all one job or event type) and multiMode (mixed types). A single
	 * selection is handed to the single-selection overload.
	 */
	public void updateMenu(Selection[] selections, LWPopupMenu menu) {

		boolean noSelection = false;
		boolean sameMode = false;
		boolean multiMode = false;
		boolean isSelectionJob = false;
		boolean isSelectionEvent = false;
		int context = -1;

		if (selections != null && selections.length != 0) {
			if (selections.length == 1) {
				// Returning here keeps the multi-selection rules below from overwriting the
				// single-selection result.
				updateMenu(selections[0], menu);
				return;
			}

			// multiple selections
			if (!isSameTypeMultiSelections(selections)) {
				// Mixed types skip type and context classification, so isSelectionJob and
				// isSelectionEvent stay false and most items below end up disabled.
				multiMode = true;
			} else {

				VxxtTRACE.out("updateMenu", 2);
				VxxtTRACE.out("Selection: " + selections[0],
						2);

				sameMode = true;
				String selectionType = selections[0].getType();
				try {
					context = ((ContextSelection) selections[0]).getContext();
				} catch (ClassCastException ce) {
					// not context selection, ignore.
				}

				if (selectionType.equals("JOB")) {
					isSelectionJob = true;
				} else if (selectionType.equals("EVENT")
						|| selectionType.equals("EVENT_OCCURRENCE")) {
					isSelectionEvent = true;
				} else {
					// Several selections of one type-level or unknown type leave the menu exactly
					// as it was.
					return;
				}

			}
		} else {
			// NULL multiSelections
			VxxtTRACE.out("updateMenu: No Selection.", 2);
			// A null or empty array still runs the loop below, with every flag false except
			// noSelection.
			noSelection = true;
		}

		/*
		 * The menu items live in the popup menu's content container, which is
		 * reached through BaseMIContainer's getContent.
		 */
		BaseMIContainer miContainer = (BaseMIContainer) menu;
		Container container = miContainer.getContent();
		MenuCommandItem tempItem;
		Component tempComp;
		int commandId;

		int count = container.getComponentCount();
		for (int i = 0; i < count; i++) {
			tempComp = container.getComponent(i);
			if (tempComp instanceof MenuCommandItem) {
				tempItem = (MenuCommandItem) tempComp;
				commandId = tempItem.getCommandId();
				switch (commandId) {

				// Commands 902 and 910 are disabled whenever this path is reached, even for
				// several selections of one type.
				case 902:
				case 910:
					((LWComponent) tempItem).setEnabled(false);
					break;

				case 911:
					if (isSelectionJob && sameMode) {
						((LWComponent) tempItem).setEnabled(true);
					} else if (isSelectionEvent && sameMode && context != 0) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// Command 930 needs all the selections to share one job or event type.
				case 930:
					if (sameMode) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// The single-item edit and copy actions here and below are always disabled once
				// this path is reached.
				case VtcCommand.EDIT_EVENT_SET:
					((LWComponent) tempItem).setEnabled(false);
					break;

				// Context 1 enables deregister without checking status, unlike the
				// single-selection path. Context 2 rewrites it to command 1016 with message 5507.
				case VtcCommand.DEREGISTER_EVENT_SET:
					if (noSelection) {
						((LWComponent) tempItem).setEnabled(false);
					} else if (sameMode && isSelectionEvent) {
						if (context == 1) {
							((LWComponent) tempItem).setEnabled(true);
						} else if (context == 2) {
							tempItem.setLabel(vtcMsg.getMessage("5507", false));
							tempItem
									.setCommandId(1016);
							((LWComponent) tempItem).setEnabled(true);
						} else {
							((LWComponent) tempItem).setEnabled(false);
						}
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				case VtcCommand.MOVE_EVENT:
					if (sameMode && isSelectionEvent
							&& context == 0) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				case VtcCommand.EDIT_EVENT_OCCURRENCE:
					((LWComponent) tempItem).setEnabled(false);
					break;
				case VtcCommand.ACKNOWLEDGE_EVENT:
					if (noSelection) {
						((LWComponent) tempItem).setEnabled(false);
					} else if (sameMode
							&& isSelectionEvent
							&& context == 0) {
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;
				// In sameMode with a job type none of the branches runs, so this item keeps its
				// previous state.
				case VtcCommand.DELETE_HISTORY_ITEM:
					if (noSelection) {
						((LWComponent) tempItem).setEnabled(false);
					} else if (sameMode && isSelectionEvent) {
						if (context == 2) {
							((LWComponent) tempItem).setEnabled(true);
						} else if (context == 1) {
							// swap the command ID and label to match the context
							tempItem.setLabel(vtcMsg.getMessage("4605", false));
							tempItem
									.setCommandId(1004);
							((LWComponent) tempItem).setEnabled(true);
						} else {
							((LWComponent) tempItem).setEnabled(false);
						}
					} else if (multiMode) {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				case VtcCommand.REFRESH_EVENT_HISTORY:
					// isSelectionEvent is only set in sameMode, so this needs no separate sameMode
					// test; an uninitialized history panel leaves the item unchanged.
					if (isSelectionEvent && context == 2) {
						EventPane oPane = EventPane.getPane();
						if (oPane.m_eventHistoryPanel != null) {
							if (((VtcxView) oPane.m_eventHistoryPanel)
									.hasBeenInitialized()) {
								((LWComponent) tempItem).setEnabled(true);
							}
						}
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				case VtcCommand.CREATE_LIKE_EVENT_SET:
					((LWComponent) tempItem).setEnabled(false);
					break;

				case VtcCommand.COPY_EVENT_TO_LIB:
					((LWComponent) tempItem).setEnabled(false);
					break;

				// Quick edit, copy to library and create-like for jobs are single-item actions, so
				// several selections always disable them.
				case VtcCommand.QUICK_EDIT_JOB:
					((LWComponent) tempItem).setEnabled(false);
					break;

				case VtcCommand.COPY_JOB_TO_LIBRARY:
					((LWComponent) tempItem).setEnabled(false);
					break;

				case VtcCommand.CREATE_LIKE_JOB:
					((LWComponent) tempItem).setEnabled(false);
					break;

				// Several jobs of one type enable removal; in context 1 the item is rewritten to
				// command 1110 with message 6116.
				case VtcCommand.REMOVE_JOB:
					if (sameMode && isSelectionJob) {
						if (context == 1) {
							tempItem
									.setCommandId(1110);
							tempItem.setLabel(vtcMsg.getMessage("6116", false));
						}
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				// In context 0 the log-removal item is rewritten to command 1105 with message
				// 6115; in any sameMode job context it is enabled.
				case VtcCommand.REMOVE_JOB_LOG:
					if (sameMode && isSelectionJob) {
						if (context == 0) {
							tempItem
									.setCommandId(1105);
							tempItem.setLabel(vtcMsg.getMessage("6115", false));
						}
						((LWComponent) tempItem).setEnabled(true);
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;
				case VtcCommand.REFRESH_JOB_HISTORY:
					// Needs several jobs of one type in context 1 and an initialized JobPane log
					// view; without one, the item keeps its current state.
					if (sameMode
							&& isSelectionJob
							&& context == 1) {						
						JobPane oPane = JobPane.getPane();
						if (oPane.m_jobLogView != null) {
							if (((VtcxView) oPane.m_jobLogView)
									.hasBeenInitialized()) {
								((LWComponent) tempItem).setEnabled(true);
							}
						}
					} else {
						((LWComponent) tempItem).setEnabled(false);
					}
					break;

				} // end switch
			}
		} // for

		return;
	}
}

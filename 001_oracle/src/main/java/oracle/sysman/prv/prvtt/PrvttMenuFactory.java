/*
 * Builds the popup menu entries for two target types, ops and opsinst, and declares those types as
 * the ones this factory owns. getMenuCommandItems is the working method: for either type it
 * returns a Vector of command items, java.awt submenus and separators in the order they were
 * added, and for any other type it returns an empty Vector. Labels come from five message bundles
 * loaded once in a static block. Which entries appear, and which are enabled, depends on the
 * target type, whether the selection carries a target session, the application's reported status,
 * installed palette applications and the OMS connection.
 */
package oracle.sysman.prv.prvtt;

import java.awt.Menu;
import java.awt.MenuItem;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.adminObj.client.ObjectContext;
import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxSeperator;

public class PrvttMenuFactory extends MenuFactory {
	private static MessageBundle prvttiMsgBundle = null;

	private static MessageBundle prvtcMsgBundle = null;

	private static MessageBundle vtaMsgBundle = null;

	private static MessageBundle vtcMsgBundle = null;

	private static MessageBundle vtoMsgBundle = null;

	private String label = null;

	static {
		// Locale.getDefault() is read only once, when the class loads, so a later change of the
		// default locale does not change these labels.
		prvttiMsgBundle = MessageBundle.getMessageBundle("Prvtti",
				Locale.getDefault(), "oracle.sysman.prv.resources");
		prvtcMsgBundle = MessageBundle.getMessageBundle("Prvtc",
				Locale.getDefault(), "oracle.sysman.prv.resources");
		vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
		vtcMsgBundle = MessageBundle.getMessageBundle("Vtc");
		vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
	}

	/**
	 * getOwnedTypes returns these same two strings, and getMenuCommandItems builds entries only
	 * for them, compared ignoring case. A new array is made on each call, so a caller that alters
	 * it affects nothing shared.
	 */
	private String[] _getTypes() {
		String[] types = new String[] { "oracle_sysman_ops",
				"oracle_sysman_opsinst" };
		return types;
	}

	/**
	 * The selection and its type must be non-null, since the type is dereferenced before any
	 * check.
	 */
	public Vector getMenuCommandItems(Selection selection) {
		Vector v = new Vector();
		String type = selection.getType();
		// This context is passed only to the two TargetProxy items, but it is built before the
		// type check.
		ObjectContext objCtx = new ObjectContext();
		objCtx.id = selection.getID();
		objCtx.type = selection.getType();
		ClientRuntime runtime = ClientRuntime.getDefault();
		EMClient client = (EMClient) runtime
				.getResource("EMSDK_CLIENT_RSC");

		if (type.equalsIgnoreCase("oracle_sysman_ops")
				|| type.equalsIgnoreCase("oracle_sysman_opsinst")) {
			boolean bOMSConnected = runtime.isConnectedToOMS();

			VdbIDLSession targetSession = null;
			// Only an EMSelection can supply a session; any other Selection leaves it null, which
			// disables items 9005 and 10506.
			if (selection instanceof EMSelection)
				targetSession = ((EMSelection) selection).getTargetSession();
			boolean changeManagement = false;
			boolean displayGoToChangeMgr = false;
			// The flags are set only for the ops type. If only the "_mp" application is installed,
			// the change submenu is still shown, but without its 10532 entry.
			if (type.equalsIgnoreCase("oracle_sysman_ops")) {
				if (PaletteApplication
						.isApplicationInstalled("oracle_sysman_cm_changeMgr")
						|| PaletteApplication
								.isApplicationInstalled("oracle_sysman_cm_changeMgr_mp"))
					changeManagement = true;
				if (PaletteApplication
						.isApplicationInstalled("oracle_sysman_cm_changeMgr"))
					displayGoToChangeMgr = true;
			}
			PopupMenuCommandItem item = new PopupMenuCommandItem(9004,
					vtaMsgBundle.getMessage("3015", false), type, 2);
			v.addElement(item);
			item = new PopupMenuCommandItem(9005, vtaMsgBundle.getMessage(
					"3014", false), type, 2);
			item.setEnabled(targetSession != null);
			v.addElement(item);

			item = null;
			PopupMenuCommandItem start = null;
			PopupMenuCommandItem stop = null;
			PopupMenuCommandItem restart = null;
			if (type.equalsIgnoreCase("oracle_sysman_ops")) {
				String appId = selection.getID();
				start = new PopupMenuCommandItem(9001, prvttiMsgBundle
						.getMessage("1001", false), type, 2);
				stop = new PopupMenuCommandItem(9002, prvttiMsgBundle
						.getMessage("1002", false), type, 2);
				restart = new PopupMenuCommandItem(9003, prvttiMsgBundle
						.getMessage("1003", false), type, 2);
				v.addElement(start);
				v.addElement(stop);
				v.addElement(restart);
				// The status checks are ordered. Status 1 enables start and stop and disables
				// restart. Status 2 or 4 disables start and stop and lets statuses 16 and 8 decide
				// restart's label and enabled state. If none of 1, 2 or 4 match, all three keep
				// their default state. Status 1 is tested first, so it wins if status 2 also
				// reports true.
				if (PrvtoiUtils.isApplicationStatus(appId, 1)) {
					start.setEnabled(true);
					stop.setEnabled(true);
					restart.setEnabled(false);
				} else if ((PrvtoiUtils.isApplicationStatus(appId, 2))
						|| (PrvtoiUtils.isApplicationStatus(appId, 4))) {
					start.setEnabled(false);
					stop.setEnabled(false);
					// restart was created with label 1003, so this branch leaves the label
					// unchanged; only the 1004 branch changes it.
					if (PrvtoiUtils.isApplicationStatus(appId, 16))
						restart.setLabel(prvttiMsgBundle.getMessage("1003",
								false));
					else {
						restart.setLabel(prvttiMsgBundle.getMessage("1004",
								false));
					}
					if (PrvtoiUtils.isApplicationStatus(appId, 8)) {
						restart.setEnabled(true);
					} else {
						restart.setEnabled(false);
					}
				}
			} else if (type.equalsIgnoreCase("oracle_sysman_opsinst")) {
				// opsinst uses its own command ids (12508 and 12509) with the same labels. It gets
				// no restart item and no status checks.
				start = new PopupMenuCommandItem(12508, prvttiMsgBundle
						.getMessage("1001", false), type, 2);
				stop = new PopupMenuCommandItem(12509, prvttiMsgBundle
						.getMessage("1002", false), type, 2);
				v.addElement(start);
				v.addElement(stop);
			}

			PopupMenuCommandItem item2 = new PopupMenuCommandItem(10506,
					vtoMsgBundle.getMessage("3307", false), type, 2);
			item2.setEnabled(targetSession != null);
			v.addElement(item2);

			v.addElement(TargetProxy.getCreateBPMenuItem(objCtx));
			v.addElement(TargetProxy.getTotalBlackoutMenuItem(objCtx, client));

			item = new PopupMenuCommandItem(1304, vtcMsgBundle.getMessage(
					"4514", false), type, 2);
			v.addElement(item);
			v.addElement(VtxSeperator.getSeperator());

			// These entries pass 10 instead of 2 as the last constructor argument. The first entry
			// differs by type in both its command id and its bundle.
			if (type.equalsIgnoreCase("oracle_sysman_ops"))
				v.addElement(new PopupMenuCommandItem(99904, prvtcMsgBundle
						.getMessage("4011", false), type, 10));
			else
				v.addElement(new PopupMenuCommandItem(910, vtoMsgBundle
						.getMessage("3305", false), type, 10));
			v.addElement(new PopupMenuCommandItem(911, prvtcMsgBundle
					.getMessage("4012", false), type, 10));

			PopupMenuCommandItem pci = null;
			// Both branches use command id 930, so a handler sees the same command; only the label
			// shows the connection state.
			if (bOMSConnected)
				pci = new PopupMenuCommandItem(930, vtoMsgBundle.getMessage(
						"10034", false), type, 2);
			else
				pci = new PopupMenuCommandItem(930, vtoMsgBundle.getMessage(
						"10035", false), type, 2);
			v.addElement(pci);

			v.addElement(VtxSeperator.getSeperator());

			// Each java.awt.Menu goes into the Vector as a single element holding its own items.
			// The variable m is reused for each submenu.
			Menu m = new Menu(vtoMsgBundle.getMessage("4500", false));
			m.add(new PopupMenuCommandItem(10507, vtoMsgBundle.getMessage(
					"4501", false), type, 2));

			m.add(new PopupMenuCommandItem(10513, vtoMsgBundle.getMessage(
					"4504", false), type, 2));
			m.add(new PopupMenuCommandItem(10514, vtoMsgBundle.getMessage(
					"4505", false), type, 2));

			m.add(new PopupMenuCommandItem(10508, vtoMsgBundle.getMessage(
					"4502", false), type, 2));
			m.add(new PopupMenuCommandItem(10509, vtoMsgBundle.getMessage(
					"4503", false), type, 2));
			v.addElement(m);

			m = new Menu(vtoMsgBundle.getMessage("3317", false));
			m.add(new PopupMenuCommandItem(10510, vtoMsgBundle.getMessage(
					"3313", false), type, 2));
			m.add(new PopupMenuCommandItem(10511, vtoMsgBundle.getMessage(
					"3314", false), type, 2));
			m.add(new PopupMenuCommandItem(10512, vtoMsgBundle.getMessage(
					"3315", false), type, 2));
			v.addElement(m);

			v.addElement(new PopupMenuCommandItem(10520, vtoMsgBundle
					.getMessage("3319", false), type, 2));
			v.addElement(new PopupMenuCommandItem(10521, vtoMsgBundle
					.getMessage("3320", false), type, 2));
			v.addElement(new PopupMenuCommandItem(10530, vtoMsgBundle
					.getMessage("10076", false), type, 2));

			// When shown, this submenu always holds 10516 and 10517; 10532 is added before them
			// only when displayGoToChangeMgr is set.
			if (changeManagement) {
				m = new Menu(vtoMsgBundle.getMessage("3352", false));
				if (displayGoToChangeMgr)
					m.add(new PopupMenuCommandItem(10532, vtoMsgBundle
							.getMessage("3354", false), type, 2));

				m.add(new PopupMenuCommandItem(10516, vtoMsgBundle.getMessage(
						"3350", false), type, 2));
				m.add(new PopupMenuCommandItem(10517, vtoMsgBundle.getMessage(
						"3351", false), type, 2));
				v.addElement(m);
			}

			// This entry is appended for both types, whatever the earlier flags were.
			v.addElement(new PopupMenuCommandItem(10527, vtoMsgBundle
					.getMessage("10033", false), type, 2));
		}

		return v;
	}

	public String[] getOtherTypes() {
		// This returns null rather than an empty array.
		return null;
	}

	public String[] getOwnedTypes() {
		return _getTypes();
	}

	/**
	 * All entries, and their enabled states and labels, are fixed when getMenuCommandItems builds
	 * them. Nothing is adjusted here afterward.
	 */
	public void updateMenu(Selection selection, LWPopupMenu menu) {
	}
}

package oracle.sysman.vtp;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * VtpCartridgeItem is a class containing data of a single Cartridge and its
 * Classes
 */
class VtpCartridgeItem extends VtdTreeItem {
	private VtdCartridge m_cartridge = null;

	private Vector m_classes = null;

	private Vector m_udClasses = null;

	private VtdAppContext m_appContext;

	public static final String TREE_ITEM_TYPE = "VtpCartridgeItem";

	/**
	 * constructor to create a cartridge
	 */
	VtpCartridgeItem(final VtdCartridge cartridge, final VtdAppContext appContext) {

		super(cartridge.getLabel(), VtpImages.getImage("1003"), "VtpCartridgeItem");

		Vtd.TRACE("VtpCartridgeItem.<init>");
		m_cartridge = cartridge;

		this.setVtdObject(m_cartridge);
		m_appContext = appContext;

	}

	/** get the cartridge from this tree item */
	VtdCartridge getCartridge() {
		return m_cartridge;
	} // getCartridge()

	/** get the detail panel that corresponds to this tree item */
	public Component getDetailPanel() {
		VtpMainPanel.getItemListPanel().setContents(m_classes);
		return VtpMainPanel.getItemListPanel();
	}

	/** called when this tree item is deselected */
	public void itemDeselected() {
		return;
	}

	/** called when this tree item is selected */
	public void itemSelected() {
		Vtd.TRACE("VtpCartridgeItem.itemSelected");
		if (m_classes == null) {
			m_appContext.busy(true, VtpStr.getMessage("5602"));

			try {
				if( m_appContext.isAnalysisMode() ) {
					// In analysis mode the session comes from the grandparent node, which must be
					// a VtdServiceCtnrTreeItem or the cast fails.
					m_classes = m_cartridge.getClasses(((VtdServiceCtnrTreeItem) this.getParent().getParent()).getCPSession());
				}
				else {
					m_classes = m_cartridge.getClasses();
				}

			} catch (Throwable ex) {
				final Object[] args = { ex.toString() };
				m_appContext.MessageBox(VtpStr.formatMessage("0039", args),
						1024);
				// Outside analysis mode a fetch failure also goes to the service error handler,
				// and m_classes stays null so the next selection tries again.
				if (!m_appContext.isAnalysisMode()){
					VtpServiceItem.handleDGError(this);
				}
			}

			m_appContext.busy(false);
		} // if()
	} // itemSelected()

	/** populate this cartridge tree item (if planning on doing this anyway) */
	public boolean populateSubtree() {
		Vtd.TRACE("VtpCartridgeItem.populateSubtree");

		if (isLoaded()) {
			return true;
		}

		m_appContext.busy(true, VtpStr.getMessage("5602"));

		try {
			if( m_appContext.isAnalysisMode() ) {
				m_classes = m_cartridge.getClasses(((VtdServiceCtnrTreeItem) this.getParent().getParent()).getCPSession());
			}
			else
				m_classes = m_cartridge.getClasses();

		} catch (Throwable ex) {
			final Object[] args = { ex.toString() };
			m_appContext.MessageBox(VtpStr.formatMessage("0039", args),
					1024);
			VtpServiceItem.handleDGError(this);
			m_appContext.busy(false);
			return false;
		}

		// A null list with no exception is treated as an error too.
		if (m_classes == null) {
			m_appContext.MessageBox(VtpStr
					.formatMessage("0040"),
					1024);
			VtpServiceItem.handleDGError(this);
			Vtd.TRACE("  * error getting classes");
			m_appContext.busy(false);
			return false;
		} // if()

		// process all classes in this cartridge
		int nodesCreated = 0;
		Enumeration enumeration = m_classes.elements();
		while (enumeration.hasMoreElements()) {
			VtdClass classV = (VtdClass) enumeration.nextElement();
			// Only classes accepted by the special-case rules get child nodes; if none pass, the
			// node stays unloaded and false is returned.
			if (VtpClassItem.applySpecialCaseRules(m_cartridge, classV, m_appContext)) {
				this.addItem(new VtpClassItem(classV,
						0,
						(VtdTreeItem) this.getParent()));
				nodesCreated++;
			} // if()
		}
		if (nodesCreated == 0) {
			// nothing created, so no need to expand this node!
			this.getTree().invalidateCanvas();

			m_appContext.busy(false);
			return false;
		}

		// classes were loaded, mark this node as loaded
		this.isLoaded(true);
		m_appContext.busy(false);
		return true;
	} // populateSubtree()

} // VtpCartridgeItem()

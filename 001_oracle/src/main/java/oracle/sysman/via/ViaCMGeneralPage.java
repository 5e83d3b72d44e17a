/*
 * Property page that shows details of a target taken from a tree item. onCreatePage builds a
 * grid-bag group box with captions, two value labels and a read-only text area, and keeps the
 * fillable components in fields. initializePage then queries TargetManager and writes the results
 * into those fields. It dereferences them, so it needs onCreatePage to have run first. The static
 * addComponent helper places every component.
 */
package oracle.sysman.via;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ViaCMGeneralPage extends PropertyPage {

	private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Via");
	private ImageLoader m_imgLoader = null;
	private TreeItem m_item = null;
	private LWLabel m_environmentFileName = null;
	private LWLabel m_startCommandName = null;
	private LWTextArea m_textTNSAddress = null;

	public ViaCMGeneralPage(ImageLoader imgLoader, TreeItem item) {
		super(s_msgBundle.getMessage("3236"));
		m_imgLoader = imgLoader;
		m_item = item;
	}

	/**
	 * Builds fresh GridBagConstraints from the arguments, registers them for comp and adds comp.
	 * The container must already use a GridBagLayout, or the cast throws ClassCastException.
	 */
	private static void addComponent(Container container,Component comp,
		int anchor, int fill, int gridWidth, int gridHeight, int gridx, 
		int gridy, Insets insets, int ipadx, int ipady,
		double weightx, double weighty) {

		GridBagLayout gbLayout = (GridBagLayout)container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();

		constraints.anchor = anchor;
		constraints.fill = fill;
		constraints.gridheight = gridHeight;
		constraints.gridwidth = gridWidth;
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.insets = insets;
		constraints.ipadx = ipadx;
		constraints.ipady = ipady;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		gbLayout.setConstraints(comp,constraints);
		container.add(comp);
	}

	protected void initializePage() {

		// The item's ID serves as the target name for both lookups below: first with the item's
		// own type, then with a fixed database type.
		String key = m_item.getID();
		String type = m_item.getType();

		// Extract an environment file name, if present.
		Target oCMTarget = new Target(key, type);
		TargetManager oTM = TargetManager.getInstance(
			ClientRuntime.getDefault());
		oTM.getTargetInfo(oCMTarget);
		String sEnvironmentFileName = null;
		try {
			// The environment-file label is filled from getTNSAddress on the item's own target,
			// not on the database target used further down.
			sEnvironmentFileName = oTM.getTNSAddress(oCMTarget);
		} catch (InternalException e) {
			// On InternalException the error is traced and the label keeps the empty text set in
			// onCreatePage.
			sEnvironmentFileName = null;
			VxxtTRACE.out(e);
		}
		if (sEnvironmentFileName != null)
			m_environmentFileName.setText(sEnvironmentFileName);

		// Extract a start command name, if present.
		String sStartCommandName;
		try {
			// The start-command label shows the target's user data, with the same trace-and-skip
			// handling on failure.
			sStartCommandName = oTM.getUserData(oCMTarget);
		} catch (InternalException e) {
			sStartCommandName = null;
			VxxtTRACE.out(e);
		}
		if (sStartCommandName != null)
			m_startCommandName.setText(sStartCommandName);

		// Extract a TNSAddress.
		Target oDatabaseTarget = new Target(key, "oracle_sysman_database");
		String sTNSAddress;
		try {
			// This address, looked up under the database type, is the one shown in the text area.
			sTNSAddress = oTM.getTNSAddress(oDatabaseTarget);
		} catch (InternalException e) {
			// Unlike the lookups above, this failure is not traced. It falls through to the
			// message-bundle text, just as a null result does.
			sTNSAddress = null;
		}
		if (sTNSAddress == null)
			sTNSAddress = s_msgBundle.getMessage("3241");
		((LWTextComponent)m_textTNSAddress).setText(sTNSAddress);

		// Re-lays out the page, because the new label texts may change preferred sizes.
		validate();
	}

	protected void onCreatePage() {
		setLayout( new GridBagLayout() );  // this is the PropertyPage level

		// Environment group box.
		String[] objName = {m_item.getLabel() };
		// The group title is message 3237 with the tree item's label substituted as its single
		// argument.
		String sGroupTitle = s_msgBundle.getMessage("3237",false, objName);
		EwtContainer groupBox = new EwtContainer();
		
	    groupBox.setLayout( new GridBagLayout() );
		
		groupBox.setBorderPainter(
		  UIManager.createGroupBoxPainter(sGroupTitle));

		// Rows 0 and 1 pair a caption in column 0 with a value label in column 1. The value label
		// takes all extra width (weightx 1.0). Rows 2 to 5 span both columns.
		addComponent(groupBox,
			new LWLabel(s_msgBundle.getMessage("3238")),
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE,
			1,
			1,
			0,
			0,
			new Insets(10, 5, 3, 0), 0, 0,
			0.0, 0.0);
		m_environmentFileName = new LWLabel("");
		addComponent(groupBox,
			m_environmentFileName,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			1,
			1,
			0,
			new Insets(10, 5, 3, 5),
			0, 0,
			1.0, 0.0);

		addComponent(groupBox,
			new LWLabel(s_msgBundle.getMessage("3239")),
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.NONE,
			1,
			1,
			0,
			1,
			new Insets(0, 5, 3, 0),
			0, 0,
			0.0, 0.0);
		m_startCommandName = new LWLabel("");
		addComponent(groupBox,
			m_startCommandName,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			1,
			1,
			1,
			1,
			new Insets(0, 5, 3, 5),
			0, 0,
			1.0, 0.0);

		MultiLineLabel aSyncLabel = 
			new MultiLineLabel(s_msgBundle.getMessage("3242"));
		aSyncLabel.setPreferredAspectRatio(10.0f);
		aSyncLabel.setTextWrapper(WordWrapper.getTextWrapper());

		addComponent(groupBox,
			aSyncLabel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			2,
			1,
			0,
			2,
			new Insets(5, 5, 5, 5),
			0, 0,
			1.0, 0.0);
		addComponent(groupBox,
			new LWLabel(s_msgBundle.getMessage("3240")),
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.HORIZONTAL,
			2,
			1,
			0,
			3,
			new Insets(0, 5, 3, 5),
			0, 0,
			1.0, 0.0);
		  
		// A four-row, read-only, word-wrapped area placed inside a ScrollBox. initializePage fills
		// it with the address or the fallback message.
		m_textTNSAddress = new LWTextArea("");
		m_textTNSAddress.setRows(4);
		((LWTextComponent)m_textTNSAddress).setEditable(false);
		m_textTNSAddress.setTextWrapper(WordWrapper.getTextWrapper());
		  
		// BOTH fill with weighty 1.0 lets this area and the note in row 5 share any extra height
		// inside the group box.
		addComponent(groupBox,
			new ScrollBox(m_textTNSAddress, 0, 0),
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
			2,
			1,
			0,
			4,
			new Insets(0, 5, 5, 5),
			0, 0,
			1.0, 1.0);
		MultiLineLabel syncAsyncLabel =
		  new MultiLineLabel(s_msgBundle.getMessage("3243"));
		syncAsyncLabel.setPreferredAspectRatio(10.0f);
		syncAsyncLabel.setTextWrapper(WordWrapper.getTextWrapper());
		addComponent(groupBox,
			syncAsyncLabel,
			GridBagConstraints.NORTHWEST,
			GridBagConstraints.BOTH,
			2,
			1,
			0,
			5,
			new Insets(0, 5, 5, 5),
			0, 0,
			1.0, 1.0);

	    // The group box goes into this page at cell (0,0). The GridBagLayout set at the top of
	    // this method is what addComponent's cast requires.
	    addComponent(this,
		  groupBox,
			GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 1, 0, 0,
			new Insets(10, 5, 5, 5), 0, 0,
		  1.0, 1.0);
        
	}
}

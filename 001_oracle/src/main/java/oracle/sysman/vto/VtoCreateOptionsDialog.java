/*
 * Builds a dialog for one object type that offers two creation options as two checkboxes in one
 * group, with the wizard option selected at the start. The constructor takes the title from the
 * type's display name and puts the options in the center, OK, Cancel and Help buttons below, and
 * the type's icon above. Pressing OK or Cancel records the choice and hides the dialog, after
 * which the caller reads isOkPressed and useWizard.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtoCreateOptionsDialog extends BufferedDialog implements
		ActionListener {
	private static MessageBundle m_msgBundle = new MessageBundle("Vto");

	private ImageBundle m_imgBundle;

	private LWCheckboxGroup createOptionsChkboxGrp;

	private LWCheckbox useWizardChkbox;

	private LWCheckbox usePSChkbox;

	private LWButton okButton;

	private LWButton cancelButton;

	/**
	 * Stays false unless OK is pressed, so a Cancel press reports not-OK.
	 */
	private boolean okPressed = false;

	/**
	 * Set only when OK is pressed; Cancel leaves the value it already held, which is false until a
	 * first OK.
	 */
	private boolean useWizard = false;

	public VtoCreateOptionsDialog(BufferedFrame frame, ImageLoader imgContainer, int typeId) {
		super(frame, "", true);

		// The display name is the single argument to message 3200, which forms the title and
		// replaces the empty title passed to super.
		Object args[] = { VxxTypeConstants.typeIndextoDisplayName(typeId) };
		setTitle(m_msgBundle.getMessage("3200", false, args));
		setResizable(false);

		setLayout(new BorderLayout(5, 0));

		EwtContainer optionsPanel = new EwtContainer();
		optionsPanel.setLayout(new GridLayout(2, 1));

		createOptionsChkboxGrp = new LWCheckboxGroup();

		useWizardChkbox = new LWCheckbox(
				m_msgBundle.getMessage("3201", false),
				createOptionsChkboxGrp, true);
		optionsPanel.add(useWizardChkbox);

		usePSChkbox = new LWCheckbox(m_msgBundle.getMessage("3202", false),
				createOptionsChkboxGrp, false);
		optionsPanel.add(usePSChkbox);

		add(optionsPanel, BorderLayout.CENTER);

		VtxButtonPanel buttonPanel = new VtxButtonPanel();
		okButton = new LWButton(m_msgBundle.getMessage("3003", false));
		okButton.setLeftmost(true);
		okButton.addActionListener(this);
		buttonPanel.add(okButton);

		cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
		cancelButton.setRightmost(true);
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		HelpButton helpButton = new HelpButton();
		setHelpBook("master");
		setHelpTopic("VtoCreateOptionsDialog");
		buttonPanel.add(helpButton);

		add(buttonPanel, BorderLayout.SOUTH);

		EwtContainer iconContainer = new EwtContainer(new FlowLayout(
				FlowLayout.CENTER));
		// The bundle must exist before getImage runs on the next line, since getImage reads it for
		// every listed type.
		m_imgBundle = new ImageBundle(imgContainer, "Vta");
		iconContainer.add(new ImageCanvas(getImage(typeId)));
		add(iconContainer, BorderLayout.NORTH);

		add(new LWLabel(""), BorderLayout.WEST);

		WindowUtils.centerWindow(this, frame);
	}

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == okButton) {
			okPressed = true;
			// Both checkboxes share createOptionsChkboxGrp, so comparing the group's selection
			// with useWizardChkbox tells which option was chosen; any other selection yields
			// false.
			useWizard = (createOptionsChkboxGrp.getSelectedCheckbox() == useWizardChkbox);
			setVisible(false);
		} else if (ae.getSource() == cancelButton) {
			okPressed = false;
			setVisible(false);
		}
	}

	private Image getImage(int typeId) {
		// Maps a type ID to an image key in the bundle through a fixed chain of checks; for
		// example typeId 3 fails the first two tests, matches the third, and returns the image for
		// key 2108. IDs not listed, such as 18, pass every test and return null.
		if (typeId == 0)
			return m_imgBundle.getImage("2105");

		else if (typeId == 1)
			return m_imgBundle.getImage("2106");

		else if (typeId == 3)
			return m_imgBundle.getImage("2108");

		else if (typeId == 4)
			return m_imgBundle.getImage("2112");

		else if (typeId == 6)
			return m_imgBundle.getImage("2110");

		else if (typeId == 5)
			return m_imgBundle.getImage("2109");

		else if (typeId == 7)
			return m_imgBundle.getImage("2111");

		else if (typeId == 11)
			return m_imgBundle.getImage("2104");

		else if (typeId == 12)
			return m_imgBundle.getImage("2103");

		else if (typeId == 13)
			return m_imgBundle.getImage("2101");

		else if (typeId == 15)
			return m_imgBundle.getImage("2113");

		else if (typeId == 17)
			return m_imgBundle.getImage("2102");

		else if (typeId == 8)
			return m_imgBundle.getImage("2157");

		else if (typeId == 9)
			return m_imgBundle.getImage("2151");

		else if (typeId == 16)
			return m_imgBundle.getImage("2150");

		else if (typeId == 26)
			return m_imgBundle.getImage("2116");

		else if (typeId == 27)
			return m_imgBundle.getImage("2117");

		else if (typeId == 28)
			return m_imgBundle.getImage("2118");

		else if (typeId == 29)
			return m_imgBundle.getImage("2119");

		else if (typeId == 30)
			return m_imgBundle.getImage("2120");

		else if (typeId == 2)
			return m_imgBundle.getImage("2200");

		else if (typeId == 14)
			return m_imgBundle.getImage("2202");

		else if (typeId == 10)
			return m_imgBundle.getImage("2201");

		else if (typeId == 31)
			return m_imgBundle.getImage("2121");

		else if (typeId == 32)
			return m_imgBundle.getImage("2122");

		else if (typeId == 33)
			return m_imgBundle.getImage("2123");

		else if (typeId == 41)
			return m_imgBundle.getImage("2203");

		else if (typeId == 56)
			return m_imgBundle.getImage("2124");

		return null;
	}
	
	public boolean isOkPressed() {
		return okPressed;
	}

	public boolean useWizard() {
		return useWizard;
	}
}

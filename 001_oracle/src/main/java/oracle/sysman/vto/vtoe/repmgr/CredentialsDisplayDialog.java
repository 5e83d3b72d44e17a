/*
 * Alert dialog that shows a Credentials object's user name, password and service in read-only text
 * fields, each pair in its own grid row, with an optional word-wrapped description below them.
 * Both constructors delegate to addCredentialsPane, which dereferences cred, so a null Credentials
 * throws a NullPointerException.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.repository.repmgr.Credentials;

public class CredentialsDisplayDialog extends Alert
{
/**
 * Multi-line label that raises its laid-out height so its width-to-height ratio does not exceed
 * the preferred aspect ratio.
 */
private static class PreferredAspectLabel extends MultiLineLabel
{
	private final CredentialsDisplayDialog m_dialog;
public PreferredAspectLabel(CredentialsDisplayDialog cdd, TextWrapper txtWrapper, String str)
{
	super(txtWrapper, str);
	m_dialog = cdd;
}
protected Dimension layoutCanvas()
{
	Dimension size = super.layoutCanvas();
	float preferredAspectRatio = getPreferredAspectRatio();
	if (preferredAspectRatio != 0.0F)
	{
		// Example: width 300 with ratio 1.5 gives h = 200; a wrapped height of 120 is raised to
		// 200, while 250 is kept. A ratio of 0 skips the adjustment.
		int h = (int) (((float) size.width) / preferredAspectRatio);
		if (h > size.height)
			size.height = h;
	}
	return size;
}

}
public CredentialsDisplayDialog(Frame parent, String title, Credentials cred)
{
	super(parent, title, 2, 1);

	addCredentialsPane(cred, null);
}
public CredentialsDisplayDialog(Frame parent, String title, Credentials cred, String descStr)
{
	super(parent, title, 2, 1);

	addCredentialsPane(cred, descStr);
}
private void addCredentialsPane(Credentials cred, String descStr)
{
	EwtContainer outerPanel = new EwtContainer(new BorderLayout());
	EwtContainer credPanel = new EwtContainer(new GridBagLayout());
	// Placing the grid in NORTH keeps the rows at their preferred height and leaves any extra
	// space below them.
	outerPanel.add(credPanel, BorderLayout.NORTH);
	{
		setExtraComponent(outerPanel);
	}
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = GridBagConstraints.WEST;
	{	// userNameLabel
		LWLabel label = new LWLabel("User name:");
		// RELATIVE width makes the label second to last in its row, so the REMAINDER field that
		// follows ends the row; the same pairing repeats for each credential.
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 10, 0, 10);
		credPanel.add(label, gbc);

		LWTextComponent tc = new LWTextField(cred.getUserName());
		tc.setEditable(false);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(0, 10, 0, 10);
		credPanel.add(tc, gbc);
	}
	{	// passwordLabel
		LWLabel label = new LWLabel("Password:");
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 10, 0, 10);
		credPanel.add(label, gbc);

		LWTextComponent tc = new LWTextField(cred.getPassword());
		tc.setEditable(false);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(0, 10, 0, 10);
		credPanel.add(tc, gbc);
	}
	{	// serviceLabel
		LWLabel label = new LWLabel("Service:");
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, 10, 0, 10);
		credPanel.add(label, gbc);

		LWTextComponent tc = new LWTextField(cred.getService());
		tc.setEditable(false);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(0, 10, 0, 10);
		credPanel.add(tc, gbc);
	}
	// With a null description, as from the three-argument constructor, no label is added.
	if (descStr != null)	// descriptive string
	{
			PreferredAspectLabel ml = new PreferredAspectLabel(this, WordWrapper.getTextWrapper(), descStr);
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.gridheight = GridBagConstraints.REMAINDER;
			gbc.fill = GridBagConstraints.BOTH;
			// A small weightx lets the description share horizontal space, while fill BOTH and
			// REMAINDER height give it the rest of the grid below the fields.
			gbc.weightx = 0.01;
			gbc.weighty = 1.0;
			gbc.insets = new Insets(20, 0, 0, 10);
			credPanel.add(ml, gbc);
	}
}
}

package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.KeyEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxVersion;

public class VtdAboutDialog extends VtdOKDialog
{

public VtdAboutDialog(BufferedFrame frame, String title, String appName, Image appImage)
{
	super(frame);

	setTitle(title);

	initialize();

	// Pads the center panel by 10 on the top, left and right sides and 0 on the bottom.
	m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 0, 10));

	// center panel consists of a border layout with the following 2 panels
	m_centerPanel.setLayout(new BorderLayout(0, 0));	
	ImageCanvas imageCanvas = new ImageCanvas(appImage);
	m_centerPanel.add(BorderLayout.WEST, imageCanvas);
	
	MessageBundle mesgBundle = new MessageBundle("Vtx");
	LWContainer pnl = new LWContainer();	
	// Five rows are reserved but only four labels are added, so the last grid row stays empty.
	pnl.setLayout(new GridLayout(5, 1, 0, 0));
	pnl.add(new LWLabel(appName, 3));
	// The label reads as the version caption from message 3002, a space, and then the product
	// version.
	pnl.add(new LWLabel(mesgBundle.getMessage("3002", false) + " " + VxxVersion.getProductVersion(), 3));
	pnl.add(new LWLabel(mesgBundle.getMessage("3004", false), 3));
	pnl.add(new LWLabel(mesgBundle.getMessage("3005", false), 3));
	m_centerPanel.add(BorderLayout.CENTER, pnl);
}

/**
*	This method creates the button panel with the OK
*	button for the dialog.
*	@return a panel containing the ok button.
*/
protected EwtComponent createButtonPanel() {
	VtdButtonPanel btnPanel = new VtdButtonPanel(true);

	m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
	m_ok.addActionListener(this);	
	m_ok.setDefault(true);	
	setFocusComponent(m_ok);
	
	btnPanel.addButton(m_ok);

	return btnPanel;
}

/**
*	This method is called when the dialog ends; it disposes
*	the dialog.
*	@see	isOK
*/
public void doEndDialog(boolean completionCode) {
	dispose();
}

/**
*	This method is called when a key is pressed for this
*	component or for any of its children;
*	@param event The KeyEvent object that describes what
*				 key was pressed.
*	@see	KeyEvent
*/
public void keyPressed(KeyEvent event) {
	// Any key pressed in the dialog or in one of its children closes it, not just Enter or Escape.
	dispose();
}

}

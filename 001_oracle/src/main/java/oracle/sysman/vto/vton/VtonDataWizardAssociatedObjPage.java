package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;

public abstract class VtonDataWizardAssociatedObjPage extends VtoDBDynamicWizardPage
										implements KeyListener, ActionListener
{
private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
private VboDBObject _obj;
private VtoDBWizardObject vtoObj = null;

private ImageBundle m_imgBundle = null;
private GridBagLayout gridbag = new GridBagLayout();
private MultiLineLabel[] nlsLabel = null;

protected LWCheckbox m_grantsChkbox = null;
protected LWCheckbox m_indexesChkbox = null;
protected LWCheckbox m_rowsChkbox = null;
protected LWCheckbox m_constraintsChkbox = null;

// advanced Options button
protected LWButton m_advancedBtn = null;

private boolean	m_keydown = false;


public VtonDataWizardAssociatedObjPage(String title, VboDBObject obj)
{
	super(title, obj);
	_obj = obj;
}
public VtonDataWizardAssociatedObjPage(VboDBObject obj, VtoDBWizardObject wizardObj)
{
	// initialize with standard title from bundle
	super(m_msgBundle.getMessage("3002", false), obj);
	vtoObj = wizardObj;
	_obj = obj;
}

/**
* This method is called when an action occurs on this page.
*/
public void actionPerformed(ActionEvent evt)
{
	if(evt.getSource() == m_advancedBtn)
		pressedAdvancedButton();
}

/**
* This method is called when the focus is gained
*/
public void focusGained(FocusEvent evt)
{
	// Not implemented for any control on this page.
}

/**
* This method is called when the focus is lost
*/
public void focusLost(FocusEvent evt)
{
	// Not implemented for any control on this page.
}

public abstract Image getImage();

protected ImageBundle getImgBundle()
{
	// Built on first use and then reused.
	if(m_imgBundle == null)
		m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
	return m_imgBundle;
}
protected abstract Vector getIntroText();
protected VboObject getObject()
{
	return _obj;
}

protected void initializePage() {}

/** 
 * This method is called when a key is pressed (<code>KeyEvent</code> is
 * posted for any key, including shift keys, etc.)
 */
public void keyPressed(KeyEvent kevent)
{
	// Key code 9 is Tab. Both Ctrl+Tab and Shift+Tab are consumed and send focus to the next
	// component, not the previous one.
	if(kevent.getKeyCode() == KeyEvent.VK_TAB) {
		if((kevent.getModifiers() & java.awt.Event.CTRL_MASK) > 0) {
			//consume the ctrl+tab event and move the focus on
			kevent.consume();
			kevent.getComponent().transferFocus();
		}
		else if((kevent.getModifiers() & java.awt.Event.SHIFT_MASK) > 0) {
			kevent.consume();
			kevent.getComponent().transferFocus();
	        	}
    	  	}
}

/** 
 * This method is called when a key is released (<code>KeyEvent</code> is
 * posted for any key, including shift keys, etc.)
 */
public void keyReleased(KeyEvent kevent)
{
}

/**
* This method is called only for specific keystrokes. In this case,
* only the characters or digits are typed at the cursor location.
*/
public void keyTyped(KeyEvent kevent)
{
	// Not implemented for any control on this page.
}


protected void onCreatePage()
{
	// Create the main panel for the page
	Container mainPanel = createTitledPanel();
	createPagePanel(getImage(), mainPanel);

	// Container has the static text labels, check boxes and the advanced button
	Container parentPanel = new EwtContainer();
	parentPanel.setLayout(gridbag);
	mainPanel.add(parentPanel, BorderLayout.CENTER);

	GridBagConstraints gbconstraints = new GridBagConstraints();
	// Constraints for the panel holding the text labels
	gbconstraints.anchor = GridBagConstraints.NORTHWEST;
	gbconstraints.fill   = GridBagConstraints.HORIZONTAL;
	gbconstraints.gridheight = 1;
	// REMAINDER puts each label, checkbox and the button in its own row.
	gbconstraints.gridwidth  = GridBagConstraints.REMAINDER;
	gbconstraints.gridx  = GridBagConstraints.RELATIVE;
	gbconstraints.gridy  = GridBagConstraints.RELATIVE;
	gbconstraints.insets = new Insets(0, 0, 0, 0);
	gbconstraints.ipadx = 0;
	gbconstraints.ipady = 0;
	gbconstraints.weightx = 1.0;
	gbconstraints.weighty = 0.0;

	Vector introTextVec = getIntroText();

	// getIntroText must not return null; it gives one wrapped label per entry, in order, above the
	// checkboxes.
	int labelCount = introTextVec.size();
	// labels for non i18nized text
	nlsLabel = new MultiLineLabel[labelCount];
	for(int i = 0; i < labelCount; i++) {
		String staticText = (String) introTextVec.elementAt(i);
		nlsLabel[i] = new MultiLineLabel(WordWrapper.getTextWrapper(),staticText);
		// No adjust text lines to occupy the entire width
		nlsLabel[i].setFullJustification(false);
		// set the alignment of the text lines
		((LWComponent) nlsLabel[i]).setAlignment(1);
		gridbag.setConstraints(nlsLabel[i], gbconstraints);
		parentPanel.add(nlsLabel[i]);
	} // for i

	m_grantsChkbox = new LWCheckbox(m_msgBundle.getMessage("3003", false), null, false);
	// The page is added as an item listener to each checkbox.
	m_grantsChkbox.addItemListener(this);
	// Checkboxes are indented 25 pixels with 5 pixels below each one.
	gbconstraints.insets = new Insets(0, 25, 5, 0);
	gridbag.setConstraints(m_grantsChkbox, gbconstraints);
	parentPanel.add(m_grantsChkbox);

	m_indexesChkbox = new LWCheckbox(m_msgBundle.getMessage("3004", false), null, false);
	m_indexesChkbox.addItemListener(this);
	gbconstraints.insets = new Insets(0, 25, 5, 0);
	gridbag.setConstraints(m_indexesChkbox, gbconstraints);
	parentPanel.add(m_indexesChkbox);

	m_rowsChkbox = new LWCheckbox(m_msgBundle.getMessage("3005", false), null, false);
	m_rowsChkbox.addItemListener(this);
	gbconstraints.insets = new Insets(0, 25, 5, 0);
	gridbag.setConstraints(m_rowsChkbox, gbconstraints);
	parentPanel.add(m_rowsChkbox);

	m_constraintsChkbox = new LWCheckbox(m_msgBundle.getMessage("3006", false), null, false);
	m_constraintsChkbox.addItemListener(this);
	gbconstraints.insets = new Insets(0, 25, 5, 0);
	gridbag.setConstraints(m_constraintsChkbox, gbconstraints);
	parentPanel.add(m_constraintsChkbox);

	m_advancedBtn = new LWButton(m_msgBundle.getMessage("3007", false));
	((PushButton) m_advancedBtn).addActionListener(this);
	((PushButton) m_advancedBtn).setLeftmost(true);
	((PushButton) m_advancedBtn).setRightmost(true);
	// in order to make the Advanced... button appear under Constraints
	// below is the same indentation as other lables
	gbconstraints.anchor = GridBagConstraints.EAST;
	// The large left inset pushes the button under the checkbox text. weighty 1.0 takes the spare
	// height, so the rows above stay at the top.
	gbconstraints.insets = new Insets(0, 250, 0, 40);
	gbconstraints.weighty = 1.0;
	gridbag.setConstraints(m_advancedBtn, gbconstraints);
	parentPanel.add(m_advancedBtn);

	} // onCreatePage()

public void onSetActive()
{
	super.onSetActive();	
}

private void pressedAdvancedButton()
{
	showAdvancedOptionsPS();
}

public void setEditable(boolean canEdit)
{
	// Each control is checked for null because this may run before onCreatePage has built them.
	// The Advanced button is not changed.
	if(nlsLabel != null) {
		for(int i = 0; i < nlsLabel.length; i++) {
			((LWComponent) nlsLabel[i]).setEnabled(canEdit);
		}
	}

	if(m_grantsChkbox != null)
		((LWComponent) m_grantsChkbox).setEnabled(canEdit);
	if(m_indexesChkbox != null)
		((LWComponent) m_indexesChkbox).setEnabled(canEdit);
	if(m_rowsChkbox != null)
		((LWComponent) m_rowsChkbox).setEnabled(canEdit);
	if(m_constraintsChkbox != null)
		((LWComponent) m_constraintsChkbox).setEnabled(canEdit);
}

public void setInitialFocus()
{
	// No focus is set on this page
	((ServerObject) _obj).isCreating();
}
public abstract void setObject(VboObject obj);

public void showAdvancedOptionsPS()
{
}
}

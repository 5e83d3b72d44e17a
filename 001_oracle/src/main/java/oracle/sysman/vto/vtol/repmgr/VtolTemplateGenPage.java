/*
 * Builds a property page that shows and edits a replication template's name, owner, refresh group
 * and comment. onCreatePage creates the controls and lays them out, and initializePage then loads
 * the template's values into them. It enables editing and attaches listeners only when the
 * template is not instantiated. Each key release, or each change of owner, writes the control's
 * value straight back to the template object and marks the page modified. Because
 * setReinitOnApply(true) makes the page reinitialize after every apply, the
 * isEventListenerInstalled flag keeps the listeners from being attached twice.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolTemplateGenPage extends VtolRMPropertyPage implements ActionListener, KeyListener, ItemListener
{
	private VtxQuotedTextField _nameField;
	private LWChoice _ownerChoice;
	private VtxQuotedTextField _refreshGroupField;
	private LWTextArea _commentArea;
	/**
	 * Template edited by this page; setObject replaces it with the narrowed form of whatever
	 * object the sheet attaches.
	 */
	private VbolTemplate obj;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
	/**
	 * True while this page is registered as a listener on all four controls, so setEnabledControls
	 * adds or removes them as one set.
	 */
	private boolean isEventListenerInstalled = false;

	public VtolTemplateGenPage(VbolTemplate obj)
	{
		super(msgBundle.getMessage("9001", false), obj);

		// must first call super
		this.obj = obj;

		// reinitialize the pages after apply
		setReinitOnApply(true);
	}

	public void actionPerformed(ActionEvent event)
	{
	}

	protected void initializePage()
	{
		try
		{
			// Both init calls must succeed before the getters run. If either throws, the remaining
			// steps are skipped, the controls keep their previous contents, and the help settings
			// below still apply.
			obj.init(1);
			obj.init(8);
			// The choice is filled before select is called, so that the owner name can match one
			// of its items.
			loadSchemaChoice(_ownerChoice);
			_nameField.setText(obj.getObjectName());
			_ownerChoice.select(obj.getOwner());
			_refreshGroupField.setText(obj.getRefreshGroup());
			_commentArea.setText(obj.getComment());

			// Editing is allowed only while the template is not instantiated; this call also
			// installs or removes the listeners.
			setEnabledControls(!obj.isInstantiated());
		}
		catch (VboInitFailureException ifex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ifex.reason);
		}
		catch (VboInsufficientInitException inex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}

		setHelpBook("master");
		setHelpTopic("VtolTemplateGenPage");
	}

	public void itemStateChanged(ItemEvent event)
	{
		// Only the owner choice is registered as an item listener, but the source check keeps
		// other sources from writing an owner.
		if( event.getSource() == _ownerChoice )
			onOwner();
	}

	public void keyPressed(KeyEvent event)
	{}

	public void keyReleased(KeyEvent event)
	{
		// Every key release pushes the control's whole current text to the template, so the object
		// stays in step with each keystroke.
		if( event.getSource() == _nameField )
			onName();
		else if( event.getSource() == _refreshGroupField )
			onRefreshGroup();
		else if( event.getSource() == _commentArea )
			onComment();
	}

	public void keyTyped(KeyEvent event)
	{}

	private void layoutComponents()
	{
		setLayout(new GridBagLayout());

		// Each label is the message text with ":" appended, and setLabelFor ties it to the control
		// on its row.
		LWLabel label = new LWLabel(new StringBuffer(String.valueOf(msgBundle.getMessage("3501", false))).append(":").toString());
		label.setLabelFor(_nameField);
		_addComponent(this, label, 17, 0, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(this, _nameField, 17, 2, 1, 2, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		label = new LWLabel(new StringBuffer(String.valueOf(msgBundle.getMessage("3969", false))).append(":").toString());
		label.setLabelFor(_ownerChoice);
		_addComponent(this, label, 17, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(this, _ownerChoice, 17, 2, 1, 2, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		label = new LWLabel(new StringBuffer(String.valueOf(msgBundle.getMessage("3306", false))).append(":").toString());
		label.setLabelFor(_refreshGroupField);
		_addComponent(this, label, 17, 0, 1, 1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(this, _refreshGroupField, 17, 2, 1, 2, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		label = new LWLabel(new StringBuffer(String.valueOf(msgBundle.getMessage("4091", false))).append(":").toString());
		label.setLabelFor(_commentArea);
		_addComponent(this, label, 17, 0, 1, 1, 0, 3, new Insets(5, 5, 2, 5), 0, 0, 0.0, 0.0);
		// The comment area goes inside a ScrollBox so that long wrapped text can scroll.
		_addComponent(this, new ScrollBox(_commentArea, 0, 0), 11, 2, 2, 3, 0, 4, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.5D);
	}

	private void onComment()
	{
		try
		{
			obj.setComment(_commentArea.getText());
			// setModified is reached only when the setter succeeds, so a failed update never marks
			// the page as changed.
			setModified(true, true);
		}
		catch (VboInsufficientInitException inex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}

	/**
	 *  Creates the user interface controls of this page.
	 */
	protected void onCreatePage()
	{
		_nameField = new VtxQuotedTextField();
		_ownerChoice = new LWChoice();
		_refreshGroupField = new VtxQuotedTextField();
		_commentArea = new LWTextArea();
		// Word wrapping keeps long comments inside the area's width rather than on one long line.
		_commentArea.setTextWrapper(oracle.ewt.textWrapper.WordWrapper.getTextWrapper());

		// must set layouts after all the component fields have been created
		layoutComponents();
	}

	private void onName()
	{
		try
		{
			// The name is read with getMixedCaseText rather than getText, and the refresh group is
			// read the same way.
			obj.setTemplateName(_nameField.getMixedCaseText());
			setModified(true, true);
		}
		catch (VboInsufficientInitException inex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}

	private void onOwner()
	{
		try
		{
			obj.setOwner(_ownerChoice.getSelectedItem());
			setModified(true, true);
		}
		catch (VboInsufficientInitException inex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}

	private void onRefreshGroup()
	{
		try
		{
			obj.setRefreshGroup(_refreshGroupField.getMixedCaseText());
			setModified(true, true);
		}
		catch (VboInsufficientInitException inex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		}
	}

	private void setEnabledControls(boolean flag)
	{
		// Text fields are made read-only rather than disabled, while the choice and the comment
		// area are disabled.
		_nameField.setEditable(flag);
		_ownerChoice.setEnabled(flag);
		_refreshGroupField.setEditable(flag);
		_commentArea.setEnabled(flag);

		if(flag)
		{
			// The guard stops repeated calls with true from registering duplicate listeners, which
			// would run each handler twice per event.
			if(!isEventListenerInstalled)
			{
				_nameField.addKeyListener(this);
				_ownerChoice.addItemListener(this);
				_refreshGroupField.addKeyListener(this);
				_commentArea.addKeyListener(this);
				isEventListenerInstalled = true;
			}
		}
		else
		{
			if(isEventListenerInstalled)
			{
				_nameField.removeKeyListener(this);
				_ownerChoice.removeItemListener(this);
				_refreshGroupField.removeKeyListener(this);
				_commentArea.removeKeyListener(this);
				isEventListenerInstalled = false;
			}
		}
	}

	/**
	 *  Associates the attached sheet/property page with this VbolObject.
	 */
	public void setObject(VboObject obj)
	{
		super.setObject(obj);
		// The object is narrowed to VbolTemplate because the handlers call template-specific
		// setters; super.setObject runs first so the base page sees the same object.
		this.obj = VbolTemplateHelper.narrow(obj);
	}
}

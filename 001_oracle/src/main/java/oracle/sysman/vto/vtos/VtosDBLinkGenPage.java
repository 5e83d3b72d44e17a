/*
 * Builds and runs the general property page for a database link. onCreatePage lays out a name
 * field, a public checkbox, three mutually exclusive link-type checkboxes, credential fields, a
 * service name and a test button, all on one shared GridBagLayout. initializePage then loads
 * values from the backend object into those controls, so onCreatePage must run first. Edits go
 * back to the backend object three ways: focus loss and text changes write field values, item
 * changes write the link type and public flag, and the test button calls testDBLink and shows the
 * result in an alert. The field obj holds the backend object; the constructor sets it and
 * setObject can replace it.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Calendar;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosDBLink;
import oracle.sysman.vbo.vbos.VbosDBLinkHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The class represents the General Property page for Database Link. 
 * 
 */
public class VtosDBLinkGenPage 
	extends VtoDBPropertyPage
	implements
		FocusListener,
		ItemListener,
		ActionListener,
		TextListener,
		ComponentListener {
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	/**
	 * Created lazily by getImgBundle because it needs the page's image loader.
	 */
	private ImageBundle m_imgBundle;

	private ImageCanvas image;
	
	private LWLabel nameLabel;
	private VtxQuotedTextField dblinknameField;
	private LWCheckbox publicChkBox;
	private LWCheckbox privlinkChkBox;
	private LWCheckbox anonylinkChkBox;
	private LWCheckbox namedlinkChkBox;
	private LWLabel usernameLabel;
	private VtxQuotedTextField usernameField;
	private LWLabel passwordLabel;
	private LWPasswordField passwordField;
	private LWLabel servicenameLabel;
	private VtxQuotedTextField servicenameField;
	private PushButton testButton;
	
	private EwtContainer connectionEwtPanel;
	private EwtContainer namedlinkEwtPanel;
	
	/**
	 * The page and both inner panels use this one layout instance, because addComponent always
	 * registers constraints on it; every container filled through addComponent must therefore use
	 * it.
	 */
	private GridBagLayout gridbag;
	private VbosDBLink obj;
	private VtosSchemaSQLList sqlList; 
	
	/**
	 * The page starts with the narrowed backend link; setObject can replace it later.
	 */
	public VtosDBLinkGenPage(VbosDBLink vbosdblink){
		super(m_msgBundle.getMessage("3016", false));
		obj=vbosdblink;
		sqlList = new VtosSchemaSQLList();
	}

	/**
	 * Only the test button is handled. The alert text is chosen by the boolean that testDBLink
	 * returns. If a VboInsufficientInitException occurs, it is printed rather than rethrown and no
	 * alert appears.
	 */
	public void actionPerformed(ActionEvent actionevent) {
		Object actionobject = actionevent.getSource();
	
		try {
		if (actionobject == testButton) {
			String sMessage;
			if(obj.testDBLink()) sMessage= m_msgBundle.getMessage("3037", false);
			else sMessage= m_msgBundle.getMessage("3038", false);
			
			AppAlert alertExtn = new AppAlert(VtxWindowsUtil.getFrame(this),
				2,
				1);
			alertExtn.setMessage(sMessage);
			alertExtn.setDefaultButton(1);
			alertExtn.setSize(new Dimension(1000,200));
			alertExtn.setLocation(100,100);
			alertExtn.runAlert();			
		}
		
		}
		catch (VboInsufficientInitException e) {
			e.printStackTrace();
		}		
	}

	/**
	 * used with GridBagLayout
	 * @param container
	 * @param component
	 * @param anchor
	 * @param fill
	 * @param gridheight
	 * @param gridwidth
	 * @param gridx
	 * @param gridy
	 * @param insets
	 * @param ipadx
	 * @param ipady
	 * @param weightx
	 * @param weighty
	 */
	private void addComponent(
		Container container,
		Component component,
		int anchor,
		int fill,
		int gridheight,
		int gridwidth,
		int gridx,
		int gridy,
		Insets insets,
		int ipadx,
		int ipady,
		double weightx,
		double weighty) {
		// Builds new constraints on each call and registers them on the shared gridbag before
		// adding the component. Calling this before onCreatePage assigns gridbag throws a
		// NullPointerException.
		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		gridbagconstraints.anchor = anchor;
		gridbagconstraints.fill = fill;
		gridbagconstraints.gridheight = gridheight;
		gridbagconstraints.gridwidth = gridwidth;
		gridbagconstraints.gridx = gridx;
		gridbagconstraints.gridy = gridy;
		gridbagconstraints.insets = insets;
		gridbagconstraints.ipadx = ipadx;
		gridbagconstraints.ipady = ipady;
		gridbagconstraints.weightx = weightx;
		gridbagconstraints.weighty = weighty;
		gridbag.setConstraints(component, gridbagconstraints);
		container.add(component);
	}

	public void componentHidden(ComponentEvent componentevent) {
	}

	public void componentMoved(ComponentEvent componentevent) {
	}

	public void componentResized(ComponentEvent componentevent) {
	}

	public void componentShown(ComponentEvent componentevent) {
		// Runs each time the page becomes visible; setInitialFocus acts only for objects still
		// being created.
		setInitialFocus();
	}

	public void focusGained(FocusEvent focusevent) {
	}

	/**
	 * Called when focus is lost by any of the component. 
	 */
	public void focusLost(FocusEvent focusevent) {
		// Traces every focus loss, then copies the field that lost focus into the backend object.
		// The name, username and service fields give mixed-case text and the password field gives
		// its raw text; other components are ignored. Unlike textValueChanged, this writes whether
		// or not show-SQL mode is on, and it does not mark the page modified.
		VxxtTRACE.out(focusevent.toString());

		try {
			Object source = focusevent.getComponent();
		
   			if (source == dblinknameField) {
				((VbosSchemaObject)obj).setObjectName(dblinknameField.getMixedCaseText());
			}
			else if (source == usernameField) {
				obj.setUsername(usernameField.getMixedCaseText());
			}
			else if (source == passwordField) {
				obj.setPassword(passwordField.getText());
			}
			else if (source == servicenameField) {
				obj.setServiceName(servicenameField.getMixedCaseText());
			}
		}
		catch (VboInsufficientInitException e) {
				e.printStackTrace();
		}
			
	}

	private ImageBundle getImgBundle() {
		if (m_imgBundle == null) {
			m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtos");
		}
		return m_imgBundle;
	}

	protected VboObject getObject() {
		return obj;
	}

	/**
	 * Pre-requisite for this method is constructor and setObject(VboObject) are already called.
	 */
	protected void initializePage() {
		try {
			// Read once; further down it decides whether the named-user credentials stay editable.
			boolean isNew = ((ServerObject) obj).isCreating();

			// If init fails, the exception is printed and the remaining controls are not loaded,
			// but the help settings and initial focus below still run.
			obj.init(1);
			
			/* Name */
			dblinknameField.setText(((VbosSchemaObject)obj).getObjectName()); 

			/* Public flag */
			if (obj.getPublic()) publicChkBox.setState(true);
			else  publicChkBox.setState(false);
			
			/* service name */
			servicenameField.setText(obj.getServiceName());
			
			// 2 selects anonymous, 1 selects private, and any other value selects named user. For
			// example, the value 3 written by itemStateChanged falls into the else branch, which
			// loads the username and password.
			short linkType = obj.getLinkType();	
			
			/* anonymous */
			if (linkType == 2) {
				anonylinkChkBox.setState(true);
				namedlinkChkBox.setState(false);
				privlinkChkBox.setState(false);
				
				// These link types carry no credentials, so the fields are blanked.
				usernameField.setText("");
				passwordField.setText("");				
			}
			/* private */
			else if (linkType == 1) {
				anonylinkChkBox.setState(false);
				namedlinkChkBox.setState(false);
				privlinkChkBox.setState(true);

				usernameField.setText("");
				passwordField.setText("");

			}
			/* named user */
			else {		 
				anonylinkChkBox.setState(false);
				namedlinkChkBox.setState(true);
				privlinkChkBox.setState(false);
				
				usernameField.setText(obj.getUsername());
				passwordField.setText(obj.getPassword());	

				// For an existing named-user link outside ASM mode, the credential fields stay
				// disabled.
				usernameField.setEnabled(isASMMode() || isNew);
				passwordField.setEnabled(isASMMode() || isNew);
			}
		}
		catch (VboInitFailureException e) {
			e.printStackTrace();
		}
		catch (VboInsufficientInitException e) {
			e.printStackTrace();
		}
		
		// Page-level help is set only outside ASM mode; in ASM mode onSetActive sets sheet-level
		// help instead.
		if (isASMMode() == false) {
			this.setHelpBook("master");
			this.setHelpTopic("VtosDBLinkGenPage");
		}
		setInitialFocus();	
	}

	/**
	 * When any of the radio options changes accordingly the affected 
	 * parameters need be enabled/disabled. Also when any of the check boxes changes, 
	 * object is modified. 
	 */
	public void itemStateChanged(ItemEvent itemevent) {
		// Each source is tested separately. Deselection matters only for the named-user box, where
		// it disables the credential fields; deselecting either of the other boxes does nothing.
		Object source = itemevent.getSource();
		
		try {
			
			if (source == namedlinkChkBox) {
				if (namedlinkChkBox.getState()) {
					// A named-user link is stored as type 3, which initializePage handles in its
					// catch-all branch.
					obj.setLinkType((short)3);
					usernameField.setEnabled(true);
					passwordField.setEnabled(true);
					setModified(true, true);
				} 
				else {
					usernameField.setEnabled(false);
					passwordField.setEnabled(false);
				}
			}  
			
			if (source == anonylinkChkBox) {
				if (anonylinkChkBox.getState()) {
					obj.setLinkType((short)2);
					// This link type uses no credentials, so the fields are cleared on screen and
					// disabled.
					usernameField.setText("");
					passwordField.setText("");
					usernameField.setEnabled(false);
					passwordField.setEnabled(false);
					setModified(true, true);
				}	
			}
	
			if (source == privlinkChkBox) {
				if (privlinkChkBox.getState() ){
					obj.setLinkType((short)1);
					usernameField.setText("");
					passwordField.setText("");
					usernameField.setEnabled(false);
					passwordField.setEnabled(false);				
					setModified(true, true);
				}	
			}

			// The public flag copies the checkbox on every change.
			if (source == publicChkBox) {
				obj.setPublic(publicChkBox.getState());
				setModified(true, true);
			}			
		} catch(Exception e) {
			e.printStackTrace();
		}
	}	// itemStateChanged

	/**
	 * Builds the page layout and sets the initial enabled state of the controls.
	 */
	protected void onCreatePage() {
		// Defaults to true when no object is set yet, so the page is built with the creation
		// layout.
		boolean isNew = true;
		Calendar calendar = Calendar.getInstance();
		if (obj != null)
			isNew = ((ServerObject) obj).isCreating();

				
		gridbag = new GridBagLayout();
                
                setLayout(gridbag);
		// The page listens to itself so that componentShown can set the initial focus.
		addComponentListener(this);

		image = new ImageCanvas(getImgBundle().getImage("1005"));
		// Anchor 10 and fill 0 are GridBagConstraints.CENTER and NONE; gridx and gridy of -1 are
		// RELATIVE, which places each component after the previous one.
		addComponent(this, image, 10, 0, 1, 1, -1, -1, new Insets(0, 0, 0, 5), 0, 0, 0.0D, 0.0D);
	
		String dblink_new = m_msgBundle.getMessage("3017", false);
		
		nameLabel = new LWLabel(dblink_new);
		
		addComponent(this, nameLabel, 10, 0, 1, 1, -1, -1, new Insets(5, 0, 5, 5), 0, 0, 0.0D, 0.0D);
		dblinknameField = new VtxQuotedTextField();
		dblinknameField.addFocusListener(this);
		dblinknameField.addTextListener(this);
		// Anchor 17 is WEST and fill 2 is HORIZONTAL; a weightx of 1.0 gives the name field the
		// extra width.
		addComponent(this, dblinknameField, 17, 2, 1, 1, -1, -1, new Insets(5, 0, 5, 0), 0, 0, 1.0, 0.0D);
		nameLabel.setLabelFor(dblinknameField);

		String msg3028 = m_msgBundle.getMessage("3028", false);
		publicChkBox = new LWCheckbox(msg3028);
		publicChkBox.addItemListener(this);

		addComponent(this, publicChkBox, 17, 0, 1, 2, -1, -1, new Insets(5, 10, 5, 0), 0, 0, 0.0D, 0.0D);

		connectionEwtPanel = new EwtContainer();
		String msg3029 = m_msgBundle.getMessage("3029", false);
		connectionEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(msg3029));
		connectionEwtPanel.setLayout(gridbag);

		// Putting the three link-type boxes in one group makes them mutually exclusive; the
		// anonymous box starts selected.
		LWCheckboxGroup optGrp = new LWCheckboxGroup();	
		
		String msg3030 = m_msgBundle.getMessage("3030", false);
		privlinkChkBox = new LWCheckbox(msg3030, optGrp, false);
		privlinkChkBox.addItemListener(this);
		addComponent(connectionEwtPanel, privlinkChkBox, 17, 0, 1, 1, -1, 1, new Insets(5, 20, 0, 0), 0, 0, 0.0D, 0.0D);

		String msg3031 = m_msgBundle.getMessage("3031", false);
		anonylinkChkBox = new LWCheckbox(msg3031, optGrp, true);
		anonylinkChkBox.addItemListener(this);
		addComponent(connectionEwtPanel, anonylinkChkBox, 17, 0, 1, 1, -1, 2, new Insets(0, 20, 0, 0), 0, 0, 0.0D, 0.0D);

		String msg3032 = m_msgBundle.getMessage("3032", false);
		namedlinkChkBox = new LWCheckbox(msg3032, optGrp, false);
                namedlinkChkBox.addItemListener(this);
		     		
		namedlinkEwtPanel = new EwtContainer();
		namedlinkEwtPanel.setLayout(gridbag);
		
		String msg3033 = m_msgBundle.getMessage("3033", false);
		usernameLabel = new LWLabel(msg3033);
		addComponent(namedlinkEwtPanel, usernameLabel, 17, 0, 1, 1, -1, -1, new Insets(0, 10, 0, 0), 0, 0, 0.0D, 0.0D);
		usernameField = new VtxQuotedTextField();
		usernameField.addFocusListener(this);
                usernameField.addTextListener(this);
		// A gridwidth of 0 is REMAINDER, which ends the row so the password label starts a new
		// one.
		addComponent(namedlinkEwtPanel, usernameField, 17, 2, 1, 0, -1, -1, new Insets(0, 35, 0, 10), 0, 0, 1.0D, 0.0D);
		usernameLabel.setLabelFor(usernameField);
		
		String msg3034 = m_msgBundle.getMessage("3034", false);
		passwordLabel = new LWLabel(msg3034);
		addComponent(namedlinkEwtPanel, passwordLabel, 17, 0, 1, 1, -1, -1, new Insets(5, 10, 5, 0), 0, 0, 0.0D, 0.0D);
		passwordField = new LWPasswordField();
		passwordField.addFocusListener(this);
                passwordField.addTextListener(this);
		addComponent(namedlinkEwtPanel, passwordField, 17, 2, 1, 0, -1, -1, new Insets(5, 35, 5, 10), 0, 0, 1.0D, 0.0D);
		passwordLabel.setLabelFor(passwordField);
		
		// The named-user checkbox becomes the title of a group box that holds the credential
		// panel, placed at row 4 of the connection panel.
		addComponent(connectionEwtPanel, new GroupBoxContainer(namedlinkChkBox, namedlinkEwtPanel), 17, 2, 1, 0, -1, 4, new Insets(0, 5, 0, 5), 0, 0, 1.0D, 0.0D);
		
		String msg3035 = m_msgBundle.getMessage("3035", false);
		servicenameLabel = new LWLabel(msg3035);
		
		addComponent(connectionEwtPanel, servicenameLabel, 17, 0, 1, 1, 0, -1, new Insets(5, 24, 5, 0), 0, 0, 0.0D, 0.0D);
		
		servicenameField = new VtxQuotedTextField();
		servicenameField.addFocusListener(this);
                servicenameField.addTextListener(this);
		addComponent(connectionEwtPanel, servicenameField, 17, 2, 1, 1, -1, 5, new Insets(5, 0, 5, 17), 0, 0, 1.0D, 0.0D);
		servicenameLabel.setLabelFor(servicenameField);
		
		String msg3036 = m_msgBundle.getMessage("3036", false);
		testButton = new PushButton(msg3036);
                testButton.setLeftmost(true);
                testButton.setRightmost(true);  
		testButton.addActionListener(this);

		// Anchor 18 is NORTHWEST; a weighty of 1.0 gives this row the spare height, so the
		// controls above stay at the top.
		addComponent(connectionEwtPanel, testButton, 18, 0, 1, 1, -1, 5, new Insets(5, 0, 5, 17), 0, 0, 0.0D, 1.0D);
	
		// The connection panel fills the rest of row 1 and takes all spare space in both
		// directions.
		addComponent(this, connectionEwtPanel, 18, 2, 1, 0, 0, 1, new Insets(5, 0, 0, 0), 0, 0, 1.0D, 1.0D);
		
		// For new objects or in ASM mode, everything except the credentials stays editable and the
		// test button is hidden; the credentials are enabled only when named user is chosen. For
		// existing objects outside ASM mode, every input is disabled and only the test button is
		// left usable.
		if(isNew == true || isASMMode() == true)
                    {
                        usernameField.setEnabled(false);
			passwordField.setEnabled(false);
			testButton.setVisible(false);
                    } 
                else 
                    {
			dblinknameField.setEnabled(false);
			publicChkBox.setEnabled(false);
			privlinkChkBox.setEnabled(false);
			anonylinkChkBox.setEnabled(false);
			namedlinkChkBox.setEnabled(false);
			usernameField.setEnabled(false);
			passwordField.setEnabled(false);
			servicenameField.setEnabled(false);
		}
	}

public void onSetActive() {
		if (isASMMode()) {
			// In ASM mode help is set on the property sheet; initializePage covers the other mode.
			getPS().setHelpBook("master");
			getPS().setHelpTopic("vtzDatabase_Link_Property_Sheet_General_Page");
		}
		super.onSetActive();
}	// onSetActive

	public void setInitialFocus() {
		// Focus moves to the name field only for new objects; the null check covers calls made
		// before onCreatePage has built the field.
		boolean isNew = ((ServerObject) obj).isCreating();
		
		if (isNew == true) {
			if (dblinknameField != null)
				dblinknameField.requestFocus();
		}
	}

	public void setObject(VboObject vboobject) {
		// initializePage expects this to have run; the object is narrowed to a link here.
		obj=VbosDBLinkHelper.narrow(vboobject);
	}
	

	/**
	 * Field values reach the backend here only in show-SQL mode; otherwise focusLost writes them.
	 * Every text event marks the page modified, even when the write was skipped or failed.
	 */
	public void textValueChanged(TextEvent textevent) 
	{
              try 
                  {       
		    if (textevent.getSource() == dblinknameField) 
                       {  if (getIsShowSQLMode())
			   ((VbosSchemaObject)obj).setObjectName(dblinknameField.getMixedCaseText());
                       }
                    else if (textevent.getSource() == usernameField) 
                        { if (getIsShowSQLMode())
			   obj.setUsername(usernameField.getMixedCaseText());
                         }
                    else if (textevent.getSource() == passwordField)
                        { if (getIsShowSQLMode()) 			
			    obj.setPassword(passwordField.getText());
                        }
                    else if (textevent.getSource() == servicenameField) 
                         { if (getIsShowSQLMode())
			    obj.setServiceName(servicenameField.getMixedCaseText());
                         }
                 } catch (VboInsufficientInitException e) 
                     {
			 e.printStackTrace();
	             }

	setModified(true, true);
	 }
}

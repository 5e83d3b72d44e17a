/*
 * Builds one wizard page with a title image on the left and, beside it, a panel holding a centered
 * word-wrapped message, a centered label and an indented text field, stacked top to bottom. All
 * text and the image come from the "Vtoy" bundles by key. The page holds a VboyProfile, which is
 * given to the constructor or replaced through setObject, and is returned by getObject. Tab
 * pressed with Ctrl or Shift is consumed and turned into a forward focus move.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vto.VtoDBWizardPage;

public class VtoyProfileWizIntroPage extends VtoDBWizardPage implements
		ItemListener, FocusListener, KeyListener
{
	LWTextField nameField;

	/**
	 * Static so the constructor can read it inside its super(...) call, where no instance field is
	 * yet usable; one bundle serves every instance.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");

	private ImageBundle m_imgBundle;
	/**
	 * Built on first call and reused after that; it needs the page's image loader, so it cannot be
	 * set up statically like the message bundle.
	 */
	private ImageBundle getImgBundle()
	{
		if( m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle( getImageLoader( ), "Vtoy");
		}
		return m_imgBundle;
	}


	private VboyProfile obj;

	/**
	 * The string from key "3700" and the profile go to the superclass; obj keeps the same profile
	 * for getObject.
	 */
	public VtoyProfileWizIntroPage(VboyProfile pObj )
	{
		super( m_msgBundle.getMessage("3700", false), pObj);
		obj = pObj;
    }

	protected void initializePage()
	{
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtoyProfileWizIntroPage");
	}

	protected void onCreatePage()
	{
		Container main = (EwtContainer)getContent( );
		GridBagLayout g = new GridBagLayout();
		GridBagConstraints constraint = new GridBagConstraints();
		// Each component gets its settings through setConstraints, which stores a copy, and the
		// changed fields are then reset so the next component starts from NORTHWEST with no
		// weight, fill or span.
		constraint.anchor = GridBagConstraints.NORTHWEST;

		main.setLayout( g );

		EwtContainer titlePane = createImagePanel(getImgBundle().getImage("1110"));
		constraint.weighty = 1.0;
		constraint.fill = GridBagConstraints.VERTICAL;
		constraint.weighty = 0.0;
		g.setConstraints( titlePane, constraint );
		constraint.fill = GridBagConstraints.NONE;
		main.add( titlePane );

		Container wizPnl = new EwtContainer( );
		// One GridBagLayout serves both main and wizPnl; it keeps constraints per component, so
		// each child's entry applies in whichever container holds it.
		wizPnl.setLayout( g );
		// With both weights at 1 and BOTH fill, the panel takes all the space left beside the
		// title image, which sits in the same row.
		constraint.weightx = 1.0;
		constraint.weighty = 1.0;
		constraint.fill = GridBagConstraints.BOTH;
		constraint.insets = new Insets(0, 10, 0, 0);
		g.setConstraints(wizPnl, constraint);
		constraint.weightx = 0.0;
		constraint.weighty = 0.0;
		constraint.fill = GridBagConstraints.NONE;
		constraint.insets = new Insets(0, 0, 0, 0);
		main.add(wizPnl);

		LWComponent topLabel =new MultiLineLabel(WordWrapper.getTextWrapper(),
							m_msgBundle.getMessage("4100", false));
		topLabel.setAlignment(Label.CENTER);
		// REMAINDER ends the row, so the label, the text field and the spacer each start a row of
		// their own.
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		constraint.weightx = 1.0;
		constraint.fill = GridBagConstraints.HORIZONTAL;
		g.setConstraints( topLabel, constraint);
		constraint.gridwidth = 1;
		constraint.weightx = 0.0;
		constraint.fill = GridBagConstraints.NONE;
		wizPnl.add( topLabel );

		LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("4101", false),
														Label.CENTER);
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		g.setConstraints( nameLabel, constraint);
		constraint.gridwidth = 1;
		wizPnl.add( nameLabel);

		nameField = new LWTextField( );
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		constraint.fill = GridBagConstraints.HORIZONTAL;
		// A left inset of 50 indents the field under its label.
		constraint.insets = new Insets(0, 50, 0, 0);
		g.setConstraints(nameField, constraint);
		constraint.gridwidth = 1;
		constraint.fill = GridBagConstraints.NONE;
		constraint.insets = new Insets(0, 0, 0, 0);
		nameLabel.setLabelFor(nameField);
		wizPnl.add( nameField );

		EwtContainer spacePane = new EwtContainer( );
		// This empty pane takes all leftover height and keeps the rows above packed at the top.
		constraint.weighty = 1.0;
		constraint.fill = GridBagConstraints.BOTH;
		g.setConstraints( spacePane, constraint );
		constraint.weighty = 0.0;
		constraint.fill = GridBagConstraints.NONE;
		wizPnl.add( spacePane );
	}

	protected void onSetActive()
	{
		super.onSetActive();
	}


	public void setObject( VboObject pObj )
	{
		obj = VboyProfileHelper.narrow(pObj);
	}

	protected VboObject getObject( )
	{
		return obj;
	}

	public void itemStateChanged( ItemEvent e )
	{
	}

	public void wizardValidatePage( WizardEvent e )
	{
	}

	// Ctrl+Tab and Shift+Tab both move the focus on to the next component
	public void keyPressed(KeyEvent e){
		// Modifiers are tested as a bitmask, with Ctrl checked first, so Ctrl+Shift+Tab takes that
		// branch and plain Tab falls through untouched. Consuming the event keeps the component's
		// own Tab handling from also acting on it.
		if(e.getKeyCode( ) == KeyEvent.VK_TAB)
		{
			if(( e.getModifiers( ) & e.CTRL_MASK) > 0)
			{
				e.consume( );
				e.getComponent( ).transferFocus( );
			}
			else if(( e.getModifiers( ) & e.SHIFT_MASK) > 0)
			{
				e.consume( );
				e.getComponent( ).transferFocus( );
			}
		}
	}

	public void keyTyped(KeyEvent e){
	}

	public	void	focusGained(FocusEvent e){
	}

	public void focusLost(FocusEvent e){
	}

	public	void	keyReleased(KeyEvent e){
	}



}

/*
 * Builds a wizard page that shows only a title image beside an empty panel that stretches across
 * the remaining width, using text key "3951" and image key "1112". The page holds a VboyProfile,
 * which is set by the constructor or setObject and read by getObject. It turns Ctrl+Tab or
 * Shift+Tab into a forward focus move.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyProfile;
import oracle.sysman.vbo.vboy.VboyProfileHelper;
import oracle.sysman.vto.VtoDBWizardPage;

public class VtoyProfileWizPasswdMgmtPage extends VtoDBWizardPage implements
		ItemListener, FocusListener, KeyListener
{
	/**
	 * Static so the super(...) call in the constructor can use it before any instance field
	 * exists.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");

	private ImageBundle m_imgBundle;
	/**
	 * Created once, on first call, because it depends on the instance's image loader.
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

	public VtoyProfileWizPasswdMgmtPage(VboyProfile pObj )
	{
		super( m_msgBundle.getMessage("3951", false), pObj);
		obj = pObj;
    }

	protected void initializePage()
	{
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtoyProfileWizPasswdMgmtPage");
	}

	protected void onCreatePage()
	{
		Container main = (EwtContainer)getContent( );
		GridBagLayout g = new GridBagLayout();
		GridBagConstraints constraint = new GridBagConstraints();
		constraint.anchor = GridBagConstraints.NORTHWEST;
		// Every component added here gets a one-pixel margin on all sides.
		constraint.insets = new Insets( 1, 1, 1, 1 );

		main.setLayout( g );

		EwtContainer titlePane = createImagePanel(getImgBundle().getImage("1112"));
		constraint.fill = GridBagConstraints.VERTICAL;
		g.setConstraints( titlePane, constraint );
		constraint.fill = GridBagConstraints.NONE;
		main.add( titlePane );

		// The panel shares layout g with main and, with weightx 1 and BOTH fill, takes all the
		// width that the title image does not use.
		Container wizPnl = new EwtContainer( );
		wizPnl.setLayout( g );
		constraint.weightx = 1.0;
		constraint.fill = GridBagConstraints.BOTH;
		g.setConstraints(wizPnl, constraint);
		constraint.weightx = 0.0;
		constraint.fill = GridBagConstraints.NONE;
		main.add(wizPnl);
	}

	protected void onSetActive()
	{
		super.onSetActive();
	}


	public void setObject( VboObject pObj )
	{
		// obj becomes the result of VboyProfileHelper.narrow on the given object, and later
		// getObject calls return it.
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
		// Ctrl is tested first, so Ctrl+Shift+Tab takes the first branch; plain Tab is left to
		// normal handling.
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

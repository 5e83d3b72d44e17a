/*
 * Hosts the Lio component in a web application frame. The constructor points the shared message
 * bundle at its resource package and loads an image bundle. init, after the base setup, sizes and
 * places the frame, hides the toolbar, menu bar and status bar, sets the icon and title, then adds
 * a LioaComponent built on this application.
 */
package oracle.sysman.vt.euser.lio.lioa;

import java.awt.Image;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class LioaApp extends WebApplication
{

    /**
     * Static and shared by every instance; each construction sets its package again before init
     * reads message "1008".
     */
    protected static MessageBundle lioMsgBundle = new MessageBundle("Lio");
    private AdminImage m_imgBundle;

    public LioaApp()
    {
        lioMsgBundle.setPackage("oracle.sysman.resources");
        m_imgBundle = new AdminImage("Lio");
    }

    public void addToolBar(ToolBar toolBar)
    {
    }

    public void addToolBarActionListener(ToolBarActionListener listener)
    {
    }

    protected void debug(String s)
    {
        AdminTRACE.out("LioaApp: " + s);
    }

    /**
     * Returns the menu bar even though init hides it.
     */
    public LWMenuBar getLioManuBar()
    {
        return getMenuBar();
    }

    public void init()
    {
        super.init();
        setFrameSize(505, 490);
        removeToolBar();
        getMenuBar().setVisible(false);
        setStatusBarVisible(false);
        // Moves the enclosing container, which is only reached after super.init has run.
        getParent().setLocation(175, 175);
        setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
        Image image = m_imgBundle.getImage("1001");
        // The icon is set only when key "1001" resolves to an image.
        if(image != null)
        {
            getFrame().setIconImage(image);
        }
        setApplicationName(lioMsgBundle.getMessage("1008", false));
        try
        {
            LioaComponent lioacomponent = new LioaComponent(this);
            addApplicationComponent(lioacomponent);
            removeStandardMenus();
        }
        catch(Exception exception)
        {
            return;
        }
    }

}

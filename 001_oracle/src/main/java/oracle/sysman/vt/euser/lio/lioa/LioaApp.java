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

/**
 * Application shell that hosts a single LioaComponent in a fixed-size frame with no toolbar, menu
 * bar or status bar.
 */
public class LioaApp extends WebApplication
{

    /**
     * Shared by every instance; the package is set again by each constructor before any message
     * lookup.
     */
    protected static MessageBundle lioMsgBundle =
            new MessageBundle("Lio");

    private AdminImage m_imgBundle;


    public LioaApp()
    {

        lioMsgBundle.setPackage("oracle.sysman.resources");

        m_imgBundle = new AdminImage("Lio");
    }

    public void addToolBar(ToolBar tb)
    {


    }//end addToolBar



    public void addToolBarActionListener(ToolBarActionListener alistener)
    {
    }


    protected void debug(String msgStr)
    {
        AdminTRACE.out("LioaApp: " + msgStr);
    }

    public LWMenuBar getLioManuBar()
    {

        return getMenuBar();

    }//end getLioManuBar


    public void init()
    {

    //do all the things super would do, except enable statusbar...
    super.init();

    //do some of the things our parent does here...
    setFrameSize(505, 490);
    // Toolbar, menu bar and status bar are all hidden after super.init() so the frame shows only
    // the component added below.
    removeToolBar();
     getMenuBar().setVisible(false);
    setStatusBarVisible(false);

     //Place the window at a fixed position
    this.getParent().setLocation(175, 175);

    this.setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

    //get custom icon image and set it...
    Image img = m_imgBundle.getImage("1001");
    // A missing icon image is tolerated; the frame keeps its default icon.
    if (img != null)
        getFrame().setIconImage(img);

    //set application name
    setApplicationName(lioMsgBundle.getMessage("1008", false));

    // Any failure while adding the component or stripping the standard menus is swallowed, so
    // init() returns normally with whatever was built so far.
    try
    {
        addApplicationComponent(new LioaComponent(this));

        removeStandardMenus();
    }
    catch (Exception ex)
    {

    }

}//end init
}

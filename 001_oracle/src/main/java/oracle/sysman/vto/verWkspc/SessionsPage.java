package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcHelper;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * Property page listing the sessions of one versioned workspace. The table is built in
 * onCreatePage and filled in initializePage.
 */
public class SessionsPage extends VtoDBPropertyPage
{
    // Supplied to constructor, used to get session info
    //
    private VboVerWkspc m_vboObject = null;
    private SessionsTable sessTable;

    private static final int PAD    = 10;

    // Current user
    //
    private String m_currentUser;


    /**
     * Constructor
     *
     * @param vwObj
     * @param wkspcName
     * @param currentUser
     */
    public SessionsPage( VboVerWkspc vwObj, String wkspcName, String currentUser )
    {
        super(MessageHelper.getMessage("1009"));

        m_vboObject = vwObj;
        m_currentUser = currentUser;

        // Applying changes does not re-run initializePage.
        setReinitOnApply(false);
    }

    /**
     * getObject
     *
     * @return VboObject
     */
    protected VboObject getObject()
    {
        return m_vboObject;
    }
    
    /**
     * initializePage
     */
    protected void initializePage()
    {
        try
        {
            // This fetch runs before the session query. The 4 is passed as given.
            m_vboObject.init(4);

            VerWkspcSessionInfo[] sessionsInfo = m_vboObject.getVerWkspcSessionsInfo();

            //clear table first then load it with contents of all session info array.
            sessTable.clear();
            if (sessionsInfo != null)
            {
                int numSessions = sessionsInfo.length;
                for(int i = 0; i<numSessions; i++)
                {
                    sessTable.addSession( sessionsInfo[i] );
                }
            }
            
            // Set help info.
            //
            setHelpBook("master");
            setHelpTopic("VerWkspcSessionsPage");
        }
        catch(Throwable exn)
        {        
            VerWkspcUtilities.displayExceptionBox(exn);
        }
    }

    /**
     * onCreatePage
     *
     */
    protected void onCreatePage()
    {
        // Created a panel and set its layout to BorderLayout.
        //
        LWContainer panel = new LWContainer();
        panel.setLayout(new BorderLayout(PAD, PAD));
        panel.setBorderPainter(UIManager.createGroupBoxPainter(MessageHelper.getMessage("1053")));

        // Create the table and add to the panel
        //
        sessTable = new SessionsTable();
        // The table must exist before initializePage runs, because initializePage dereferences
        // sessTable.
        TableScrollBox scrollBox = new TableScrollBox(sessTable, 0, 0);
        panel.add(scrollBox, BorderLayout.CENTER);

        // Add the panel to this component.
        //
        setLayout( new BorderLayout(PAD, PAD) );
        add(panel, BorderLayout.NORTH);

        // Give focus now.
        //
        sessTable.requestFocus();
    }

    /**
     * setObject
     *
     * @param object
     */
    public void setObject(VboObject object)
    {
        // Narrowed to VboVerWkspc here, since getObject returns this field.
        m_vboObject = VboVerWkspcHelper.narrow(object);
    }
}

/*
 * Represents the dependency view of one database object as a VtoObject with two CtxwDependencyPage
 * pages. It keeps the object's qualified name split into schema and name, plus the session to
 * query with. It also holds a selection manager and a stored selection list, which
 * CtxwDependTreeProxy reads and rewrites on each tree selection change. Icons come from an image
 * bundle made on first use from the image loader set by then.
 */
package oracle.sysman.vt.conText;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwDependency extends VtoObject implements ActionListener
{

    /**
     * Calls setName before storing the session, so a null name throws NullPointerException from
     * indexOf. This constructor keeps its own new selection manager.
     */
    public CtxwDependency(int type, String name, VdbIDLSession session,
                          VboDBServer vboDBServer)
                          throws VtoCreationFailureException {
        super(vboDBServer);
        m_type = type;
        setName(name);
        m_session = session;
        m_selectionManager = new EMSelectionManager();
        setReleaseOnCleanup(false);
    }

    public CtxwDependency(int type, String name, VdbIDLSession session,
                          VboDBServer vboDBServer, ApplicationAdapter adapter,
                          VtoApp app, EMSelectionManager selectionManager)
                          throws VtoCreationFailureException {
        this(type, name, session, vboDBServer);
        m_commandAdapter = adapter;
        m_app = app;
        // Replaces the manager made by the other constructor, so a null argument leaves the object
        // with no manager.
        m_selectionManager = selectionManager;
    }
    
    public void     actionPerformed(ActionEvent e)
    {
    }

     public boolean  arePagesResizable() {
        return true;
    }

    protected void cleanup()
    {
        VxxtTRACE.out("VtoxDependency.cleanup() called");
    }

    public void    ableButton(boolean able)
    {
    }

    public void       enableNode(CtxwDependNode node)
    {
    }

    public VtoApp   getAppComponent()
    {
        return m_app;
    }

    public ApplicationAdapter    getCommandAdapter()
    {
        return m_commandAdapter;
    }

    public String   getDisplayName()
    {
        return "Dependencies";
    }

    /**
     * Indexes 0 and 1 map to two image keys of the Ctxw bundle; any other index gives null.
     */
    public  Image getIconAt(int i)
    {
        switch(i)
        {
        case 0:
            return getImgBundle().getImage("4011");
        case 1:
            return getImgBundle().getImage("4010");
        default:
            return null;
        }
    }

    private VxxnImage getImgBundle()
    {
        // The bundle is made once, with the loader set at that moment. setImageLoader must
        // therefore come before the first icon request, and later calls do not change the bundle.
        if (m_imgBundle == null)
        {
            m_imgBundle = new VxxnImage(m_imageLoader, "Ctxw");
            m_imgBundle.setPackage("oracle.sysman.resources");
        }
        return m_imgBundle;
    }

    public Dimension    getMinimumPageSize() {
        return new Dimension(300, 300);
    }

    /**
     * Returns only the part after the first dot; getQualifiedName keeps the whole name, and the
     * tree proxy compares node IDs with that.
     */
    public String       getName()
    {
        return m_name;
    }

    /**
     * Basic and advanced views both report two pages, matching the two indexes getPageAt accepts.
     */
    public int          getNumAdvancedPages()
    {
        return NUM_DEPENDENCY_PAGES;
    }

    public int          getNumBasicPages()
    {
        return NUM_DEPENDENCY_PAGES;
    }

    /**
     * Each call makes a new page and passes the index on to it.
     */
    public VtoPropertyPage  getPageAt(int index)
    {
        switch (index)
        {
        case 0:
            return new CtxwDependencyPage(this, 0);
        case 1:
            return new CtxwDependencyPage(this, 1);
        default:
            return null;
        }
    }

    public Dimension    getPreferredPageSize() {
        return new Dimension(380, 400);
    }

    public String   getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtox.VtoxDependencySheet";
    }

    public String   getQualifiedName()
    {
        return this.m_qualifiedName;
    }

    public String   getReason()
    {
        return m_reason;
    }

    public VdbIDLSession    getSQLEngineSession()
    {
        return m_session;
    }

    public String   getSchema()
    {
        return m_schema;
    }

    public EMSelection[]    getSelectionList()
    {
        return m_selectionList;
    }

    public EMSelectionManager      getSelectionManager()
    {
        return m_selectionManager;
    }

    public int      getVxxType()
    {
        return m_type;
    }

    public boolean  isCreating()
    {
        return false;
    }

    public boolean   sameBaseObject(VtoObject obj)
    {
        return false;
    }

    public void     setImageLoader(ImageLoader il)
    {
        m_imageLoader = il;
    }

    public void     setName(String name)
    {
        m_qualifiedName = name;
        // Splits at the first dot. "APP.IDX" gives schema APP and name IDX, "A.B.C" gives A and
        // B.C, and a name with no dot gets an empty schema.
        int index = m_qualifiedName.indexOf('.');
        if (index == -1)
        {
            m_schema = "";
            m_name = m_qualifiedName;
        }
        else
        {
            m_schema = m_qualifiedName.substring(0, index);
            m_name = m_qualifiedName.substring(index + 1);
        }
    }

    public void     setVxxType(int type)
    {
        m_type = type;
    }

    /**
     * Keeps the array reference itself, which the tree proxy hands back later through
     * getSelectionList.
     */
    public void     storeSelectionList(EMSelection[] list)
    {
        m_selectionList = list;
    }

    // -------------------------------   data -----------------------------

    private VxxnImage           m_imgBundle;
    private ImageLoader         m_imageLoader;

    private final static int    NUM_DEPENDENCY_PAGES = 2;

    private int                 m_type;
    private String              m_qualifiedName;
    private String              m_schema;
    private String              m_name;
    private VdbIDLSession       m_session;
    private String              m_reason = "";

    private EMSelectionManager  m_selectionManager;
    private ApplicationAdapter  m_commandAdapter;
    private VtoApp              m_app;
    private EMSelection[]       m_selectionList;
}

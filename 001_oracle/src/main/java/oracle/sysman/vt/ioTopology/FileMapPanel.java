/*
 * Builds a group-boxed panel showing a database file's mapping status, structure, extent count and
 * mapped size, with two buttons that run a map or a drop operation on that file. initializePanel
 * must be called before use: it stores the session, file name and admin object, loads a
 * FileMapData, copies its values into the labels and enables the buttons only for SYSDBA sessions.
 * A button press hands the file name and type to a new MapEventHandler with this panel registered
 * as its listener, and mapUpdated broadcasts an object-modified event for the stored admin object.
 */
package oracle.sysman.vt.ioTopology;

import java.awt.Container;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.layout.SharedGBL;

/*
* This class creates the "Map File" Panel.
*/

public class FileMapPanel extends EwtContainer
                          implements ActionListener, MapEventListener
{
    private LWLabel statusField;
    private LWLabel fileStructureField;
    private LWLabel noFileExtentsField;
    private LWLabel lastRefreshField;
    private LWLabel sizeOfFileMappedField;
    private LWButton mapFileButton;
    private LWButton dropFileButton;
    /**
     * Empty until initializePanel sets it; it is the name each MapEventHandler is asked to map or
     * drop.
     */
    private String m_fileName = "" ;
    private ImageLoader m_imageLoader;
    private VdbCORBASession m_session;
    /**
     * Built lazily from m_session by getIDLSession and then reused.
     */
    private VdbIDLSession m_idlSession;
    String m_sqlText;
    /**
     * Null until initializePanel runs; actionPerformed reads the file type from it.
     */
    FileMapData m_fileMapData = null;
    private VtoObject m_vtoObj;

    /**
     * The same SharedGBL instance is the layout of both this panel and the inner group box mainp.
     * The value labels are created empty here and filled only by initializePanel, so a panel that
     * is never initialized shows captions with blank values.
     */
    public FileMapPanel()
    {
        EwtContainer mainp = new EwtContainer();
        SharedGBL gbl = new SharedGBL();
        setLayout(gbl);
        String msg =  "" ;
        
        // layout panel for property field
        mainp.setLayout(gbl);
        mainp.setBorderPainter(UIManager.createGroupBoxPainter(LayoutBean.getMessage("3012")));
        
        ///////////////////////////////////////////////////////////////////
        //
        // Create property Labels.
        //

        // status
        msg = LayoutBean.getMessage("3013");
        SharedGBL.addComponent(mainp,
                               new LWLabel(msg),
                               17, 0, 1, 1, -1, -1,
                               new Insets(20, 10, 0, 0),
                               0, 0, 0.0d, 0.0d, null);

        //value
        statusField = new LWLabel("");

        SharedGBL.addComponent(mainp,
                                statusField,
                                17,
                                2,
                                1, 0, -1, -1,
                                new Insets(20, 0,0,0),
                                0, 0,
                                1.0d,
                                0.0d,
                                null);

        // file structure
        msg = LayoutBean.getMessage("3014");
        SharedGBL.addComponent(mainp,
                               new LWLabel(msg),
                               17, 0, 1, 1, -1, -1,
                               new Insets(10, 10, 0, 0),
                               0, 0, 0.0d, 0.0d, null);

        //value                       
        fileStructureField = new LWLabel("");
        
        SharedGBL.addComponent(mainp,
                                fileStructureField,
                                17,
                                2,
                                1, 0, -1, -1,
                                new Insets(10, 0,0,0),
                                0, 0,
                                1.0d,0.0d,
                                null);
        
        // No. of file extents
        msg = LayoutBean.getMessage("3015");
        SharedGBL.addComponent(mainp,
                               new LWLabel(msg),
                               17, 0, 1, 1, -1, -1,
                               new Insets(10, 10, 0, 0),
                               0, 0, 0.0d, 0.0d, null);
                               
        //value
        noFileExtentsField = new LWLabel("");
        
        SharedGBL.addComponent(mainp,
                               noFileExtentsField,
                               17,
                               2,
                               1, 0, -1, -1,
                               new Insets(10, 0,0,0),
                               0, 0,
                               1.0d,0.0d,
                               null);
                               
        // Size of file Mapped
        msg = LayoutBean.getMessage("3047");
        SharedGBL.addComponent(mainp,
                               new LWLabel(msg),
                               17, 0, 1, 1, -1, -1,
                               new Insets(10, 10, 0, 0),
                               0, 0, 0.0d, 0.0d, null);
                               
        //value
        sizeOfFileMappedField = new LWLabel("");

        SharedGBL.addComponent(mainp,
                               sizeOfFileMappedField,
                               17,
                               2,
                               1, 0, -1, -1,
                               new Insets(10, 0,0,0),
                               0, 0,
                               1.0d,0.0d,
                               null);
                               
        // create button bar
        ButtonBar bbar = new ButtonBar();
        bbar.setAlignment(1);

        //add Map File Button
        mapFileButton = new LWButton(LayoutBean.getMessage("3017"));
        bbar.add(mapFileButton);
        // Both buttons share this panel as listener; actionPerformed tells them apart by comparing
        // the event source with each button field.
        mapFileButton.addActionListener(this);

        dropFileButton = new LWButton(LayoutBean.getMessage("3018"));
        bbar.add(dropFileButton);
        dropFileButton.addActionListener(this);

        //add Button Bar at the bottom of the panel
        SharedGBL.addComponent(mainp,
                               bbar, 17, 2, 1, 0, -1, -1,
                               new Insets(10, 0, 10, 10),
                               0, 0, 1.0, 0.0, null);
                             
        // add the top panel to this container
        SharedGBL.addComponent(this,
                               mainp, 17, 2, 1, 0, -1, -1,
                               new Insets(0, 5, 0, 0),
                               0, 0, 1.0, 0.0, null);

        
        // An empty label is added to this panel after the group box; it is the only component here
        // given 1.0 for both of the last two numeric arguments.
        SharedGBL.addComponent(this,
                               new LWLabel(), 17, 1, 1, 0, -1, -1,
                               new Insets(0, 5, 0, 0),
                               0, 0, 1.0, 1.0, null);

    }

    /**
     * The two branches differ only in the map type passed, 1 for the map button and 4 for the drop
     * button. Each press creates a new handler on the cached IDL session, parented to this panel's
     * frame, and registers this panel as its listener. Because it reads the file type from
     * m_fileMapData, a press before initializePanel would hit a null reference.
     */
    public void actionPerformed(ActionEvent e){
        if (e.getSource() == mapFileButton)
        {
            
            MapEventHandler eventHandler = new MapEventHandler(getIDLSession(), VtxWindowsUtil.getFrame(this), m_imageLoader);
            eventHandler.setMapType(1);
            eventHandler.setName(m_fileName);
            eventHandler.setFileType(m_fileMapData.getFileType());
            eventHandler.addMapEventListener(this);
            eventHandler.runMap();          
        }
        // unmap file
        else if (e.getSource() == dropFileButton) {
             MapEventHandler eventHandler = new MapEventHandler(getIDLSession(), VtxWindowsUtil.getFrame(this), m_imageLoader);
             eventHandler.setMapType(4);
             eventHandler.setName(m_fileName);
             eventHandler.setFileType(m_fileMapData.getFileType());
             eventHandler.addMapEventListener(this);
             eventHandler.runMap();          
        }
    }

    
    /**
     * Created on the first call from whatever m_session holds at that moment and returned
     * unchanged afterwards, so a later initializePanel with another session does not replace it.
     */
    public  VdbIDLSession getIDLSession()
    {
        if (m_idlSession == null)
            m_idlSession = new VdbIDLSession(m_session);
        return m_idlSession;
    }
    
    public void initializePanel(String objName, VdbCORBASession session,
			VtoObject vtoObj) {
        
        m_session = session;
        m_fileName = objName;
        m_vtoObj = vtoObj;

        // The image loader is fetched from the client runtime's resources and is used only by the
        // MapEventHandler instances created on button presses.
        m_imageLoader = (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

        m_fileMapData = new FileMapData();
        m_fileMapData.setSession(session);
        m_fileMapData.setFileName(objName);
        // The query runs synchronously on the calling thread. With a null session it returns at
        // once, so status, structure and extent labels get null text and the size stays empty.
        m_fileMapData.initializeFileMapData();

        statusField.setText(m_fileMapData.getFileStatus() );
        fileStructureField.setText(m_fileMapData.getFileStructure() );
        noFileExtentsField.setText(m_fileMapData.getFileNumExtents() );
        String fileSizeStr =  m_fileMapData.getSizeOfFileMapped();
        // The suffix is added only to a real value: for example "2048" becomes "2048 KB", while
        // the empty default from a failed or empty query is shown as is rather than as " KB".
        if((fileSizeStr != null) && (!fileSizeStr.equals("")))
            fileSizeStr += " KB";
        sizeOfFileMappedField.setText(fileSizeStr);
        
        // mapping actions need SYSDBA privilege
        boolean globalPermission =
        (m_session != null &&
         m_session.userHasSYSDBAPrivilege()
         == 1) ?
         true : false;

        // Only a return value of exactly 1 enables the buttons; a null session also leaves both
        // disabled.
        mapFileButton.setEnabled(globalPermission);
        dropFileButton.setEnabled(globalPermission);

    }

    /**
     * Only announces the change; it does not reload the file's map data, so the labels keep their
     * old values until initializePanel runs again. Without an admin object nothing is sent.
     */
    public void mapUpdated()
    {
		// notify that the object has been modified
		if (m_vtoObj != null)
		{
			// The event is delivered through the adapter instance tied to the default client
			// runtime, passing the stored admin object as the modified object.
			VtoAdminObjectEventAdapter.getInstance(
					ClientRuntime.getDefault()).objectModified(
					new VtoAdminObjectEvent(m_vtoObj, VtoAdminObjectEvent.OBJECT_MODIFIED));
		}
    }
}

/*
 * A property sheet for a dimension. It lazily builds one DimensionEditor, plus a cached
 * VtosSMUIDimension that wraps the backend VbosDimension. It listens to dimension and level
 * events, and each such change marks the sheet modified, refreshes the buttons and resets the SQL
 * view. After a successful apply or data-source update, the optional VtoPSParent is told that the
 * dialog committed. The reinit paths clear the cached wrapper so that _getDimension builds a fresh
 * one from the backend object.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionHelper;
import oracle.sysman.vto.VtoDBPropertySheet;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosDimPropertySheet extends VtoDBPropertySheet implements DimensionListener, LevelListener
{

    /**
     * A cached wrapper. Null means the next _getDimension call rebuilds it from the backend
     * object.
     */
    private VtosSMUIDimension _dimUI;
    private DimensionEditor _dimEditor;
    private LWButton _helpButton;
    /**
     * Notified after a successful commit. It stays null when the one-argument constructor is used.
     */
    private VtoPSParent _parent = null;

    public VtosDimPropertySheet(ImageLoader imageloader)
    {
        super(imageloader);
    }
    public VtosDimPropertySheet(ImageLoader imageloader, VtoPSParent parent)
    {
        super(imageloader);
        _parent = parent;
    }

    private DimensionEditor _getDimEditor()
    {
        // The editor is created once, on first use, and its help book is set then.
        if(_dimEditor == null)
        {
            _dimEditor = new DimensionEditor(this);
            ((LWComponent)_dimEditor).setHelpBook("master");
        }
        return _dimEditor;
    }

    private VtosSMUIDimension _getDimension()
    {
        if(_dimUI != null)
            return _dimUI;
        VbosDimension vbosdimension = VbosDimensionHelper.narrow(((VtosDimension)getObject()).getBackendObj());
        // Backend initialization runs in two stages. The second stage runs only when the backend
        // reports that an OLAP server is installed.
        try{
            ((VboObject)vbosdimension).init(1);
    
            if ( vbosdimension.olapServerInstalled() )
                ((VboObject)vbosdimension).init(2);
        }catch(VboInitFailureException e){
            // A failed initialization is traced and printed but not rethrown, so the wrapper is
            // still built over the backend as it stands.
            VxxtTRACE.out(e);
            e.printStackTrace();
        }
        
        VtosSMUIDimension vtossmuidimension = new VtosSMUIDimension(vbosdimension, this);
        // This sheet subscribes to the new wrapper's dimension events, which drive updateModified.
        vtossmuidimension.addDimensionListener(this);
        _dimUI = vtossmuidimension;
        return _dimUI;
    }
    /**
     * Adds a help button to the button panel
     */
    protected void addHelpButton()
    {
        MessageBundle vtabundle = MessageBundle.getMessageBundle("Vta");

        // The button label comes from the Vta message bundle, and clicks are handled by
        // HelpButtonListener.
        _helpButton = new LWButton(vtabundle.getMessage("3017", false));
        _helpButton.addActionListener(new HelpButtonListener());
        getButtonPanel().addHelpButton(_helpButton);
    }

    public void attributeAdded(LevelEvent levelevent)
    {
        // Any structural change to levels, hierarchies or attributes marks the sheet modified.
        updateModified(true);
    }

    public void attributeRemoved(LevelEvent levelevent)
    {
        updateModified(true);
    }

    protected Component createContent()
    {
        return (Component)_getDimEditor();
    }
    /**
     *  Gets the value of meta data needed
     * 
     * @return Returns the createMetaDataNeeded
     */
    public boolean createMetaDataNeeded()
    {
        // Reads the flag straight from the backend dimension, so no copy is kept in this sheet.
        return VbosDimensionHelper.narrow(((VtosDimension)getObject()).getBackendObj()).createMetaDataNeeded();
    }

    public void hierarchyAdded(DimensionEvent dimensionevent)
    {
        updateModified(true);
    }

    public void hierarchyRemoved(DimensionEvent dimensionevent)
    {
        updateModified(true);
    }

    protected void internalInit(VtoObject vtoobject)
    {
        // The superclass initializes first. Then the wrapper is attached to the editor, and the
        // modified state is taken from the backend server object rather than assumed.
        super.internalInit(vtoobject);
        VtosSMUIDimension vtossmuidimension = _getDimension();
        DimensionEditor dimensioneditor = _getDimEditor();
        dimensioneditor.setDimension(vtossmuidimension);

        if(vtossmuidimension != null)
            dimensioneditor.setStatisticsProvider(new VtosSMUIStatisticsProvider(vtossmuidimension.getQueryEngine()));
        setModified(((ServerObject)VbosDimensionHelper.narrow(((VtosDimension)vtoobject).getBackendObj())).isModified());
        enableButtons();
    }

    public boolean isCreating()
    {
        return ((VtosDimension)getObject()).isCreating();
    }

    public void levelAdded(DimensionEvent dimensionevent)
    {
        updateModified(true);
    }

    public void levelRemoved(DimensionEvent dimensionevent)
    {
        updateModified(true);
    }

    /**
     * Only after a successful apply are the editor's current page refreshed and the parent
     * notified. This expects _dimEditor to have already been built through createContent or
     * internalInit.
     */
    public void onApply()
    {
        super.onApply();
        if(getSuccess())
        {
            _dimEditor.refreshCurrentPage();
            if(_parent != null)
                _parent.dialogCommitted(getObject());
        }
    }

    public void onRevert()
    {
        // The create-metadata flag is cleared on the backend before the superclass reverts.
        setCreateMetaDataNeeded(false);
        super.onRevert();
    }

    public boolean reinit(VtoObject vtoobject)
    {
        super.reinit(vtoobject);
        // The modified state is re-read from the backend, and the method returns true regardless
        // of what the superclass did.
        setModified(((ServerObject)VbosDimensionHelper.narrow(((VtosDimension)vtoobject).getBackendObj())).isModified());
        enableButtons();
        return true;
    }

    public boolean reinit(VtoObject vtoobject, boolean flag)
    {
        super.reinit(vtoobject, flag);
        setModified(((ServerObject)VbosDimensionHelper.narrow(((VtosDimension)vtoobject).getBackendObj())).isModified());
        enableButtons();
        return true;
    }
    /**
     * Reinit's the dimension from the data source.
     */
    public void reinitFromDatasource()
    {
        // Call the super
        super.reinitFromDatasource();
        
        // The cache must be cleared after the superclass re-reads the data source, so that
        // _getDimension wraps the refreshed backend object.
        _dimUI = null;
        _dimEditor.setDimension(_getDimension());
        _dimEditor.refreshCurrentPage();
    }
    protected void reinitPages()
    {
	    // Clears the cache so the wrapper is rebuilt. The second _getDimension call returns that
	    // same cached instance, and a new statistics provider is built over its query engine.
	    _dimUI = null;
        VtosSMUIDimension vtossmuidimension = _getDimension();
        DimensionEditor dimensioneditor = _getDimEditor();
        dimensioneditor.setDimension(_getDimension());
        if(vtossmuidimension != null)
            dimensioneditor.setStatisticsProvider(new VtosSMUIStatisticsProvider(vtossmuidimension.getQueryEngine()));
    }
    /**
     * Removes the specified pages from the editor
     * 
     * @param start
     * @param end
     */   
    protected void removePages(int start, int end)
    {
        // Nothing is removed when no tab panel exists yet.
        if (getTabPanel() == null)
            return;
        
        // Remove the pages
        super.removePages(start, end);
    }
    /**
     * Sets the value of create meta data needed
     * 
     * param createMetaDataNeeded The createMetaDataNeeded to set.
     */
    public void setCreateMetaDataNeeded(boolean createMetaDataNeeded)
    {
        VbosDimensionHelper.narrow(((VtosDimension)getObject()).getBackendObj()).setCreateMetaDataNeeded(createMetaDataNeeded);
    }

    protected boolean updateDataSource(boolean validateWasDone)
    {
        boolean flag1 = super.updateDataSource(validateWasDone);
        // The parent hears of the commit only when the superclass reports success.
        if(flag1 && _parent != null)
            _parent.dialogCommitted(getObject());
        return flag1;
    }
    /**
     * UpdateModified - causes the modified flag to be set.
     */
    protected void updateModified(boolean modified)
    {
        // Sets the modified flag, then refreshes button enablement and resets the SQL view.
        setModified(modified);
        enableButtons();
        resetShowSQL();                
    }
    /**
     * Updates the sql text on the sql tab
     */
    public void updateSQLText()
    {
        // Unlike the event listeners, which always pass true, this takes the flag from the backend
        // object's own isModified state.
        updateModified(((ServerObject)VbosDimensionHelper.narrow(((VtosDimension)getObject()).getBackendObj())).isModified());
    }

    private class HelpButtonListener implements ActionListener
    {
        
        HelpButtonListener()
        {
        }
        
        public void actionPerformed(ActionEvent event)
        {
            // Goes through _getDimEditor, so the editor is created if it does not exist yet before
            // its help is shown.
            VtosDimPropertySheet.this._getDimEditor().showHelp();
        }
    }
}

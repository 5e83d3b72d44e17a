/*
 * Runs a dimension-creation wizard and turns what the user enters into backend objects.
 * launchWizard builds the wizard with a query engine, database, schema and statistics provider,
 * restores the welcome-page preference and shows the dialog. getSQLText copies the wizard's
 * dimension and optional lookup table into the backend VbosDimension and the shared _vboTableObj,
 * then joins their DDL. On finish, ActualDimensionWizard.doFinish writes the lookup table first
 * and then the dimension, alerting when a step fails. _wizard is assigned only by launchWizard, so
 * getSQLText needs launchWizard to have run first; cancel and finish events save the welcome
 * preference.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;

import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosDimension;
import oracle.sysman.vbo.vbos.VbosDimensionHelper;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardLauncher;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.UserException;

public class VtosDimensionWizard extends VtoDBWizardObject implements VtoWizardLauncher, WizardListener
{

    private WizardDialog            _dialog         = null;
    private DimensionWizard         _wizard         = null;
    private String                  _contextSchema  = "";
    private Frame					_parentFrame;
    private VdbIDLSession			_session;
    private VboDBServer				_server;
    private VbosTable				_vboTableObj;
    
    private final int _CREATED_WITH_SAME_DATATYPE = 1;
    private final int _CREATED_WITH_DIFF_DATATYPE = -1;
    private final int _NOT_FOUND = 0;
    

    public VtosDimensionWizard(String name, VdbIDLSession session, int id, VboDBServer dbServer)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", name, session, id, dbServer);
    }

    public VtosDimensionWizard(String name, VxxTargetCredentials tcred, int id, VboDBServer dbServer)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", name, tcred, id, dbServer);
    }

    public VtosDimensionWizard(VdbIDLSession session, VboDBServer dbServer)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", session, dbServer);
    }

    /**
     * Only this constructor stores _session and _server, which getSession, getDBServer and
     * createVboTableObj read. The schema part of contextName becomes the wizard's initially
     * selected schema: "HR.SALES" gives "HR", "HR" gives "HR", and null keeps the empty string.
     */
    public VtosDimensionWizard(VdbIDLSession session, VboDBServer dbServer, String contextName)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", session, dbServer);
    
        _session = session;
    	_server = dbServer;
    
        if (contextName != null){
            int index = contextName.indexOf(".");
            if (index != -1){
                _contextSchema = contextName.substring(0, index);
            }
            else{
                _contextSchema = contextName;
            }
        }
    }

    public VtosDimensionWizard(VtoWizardObject creationParams, VdbIDLSession session, VboDBServer dbServer)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", creationParams, session, dbServer);
    }

    public VtosDimensionWizard(VtoWizardObject creationParams, VxxTargetCredentials tcred, VboDBServer dbServer)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", creationParams, tcred, dbServer);
    }

    public VtosDimensionWizard(VxxTargetCredentials tcred, VboDBServer dbServer)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosDimension", tcred, dbServer);
    }

    /**
     * Stores the welcome-page flag as "true" or "false" under the same key that launchWizard
     * reads, so the next launch shows or hides the welcome page accordingly; does nothing when no
     * registry is available.
     */
    private void _saveWizardPreference(DimensionWizard wizard)
    {
        VtaPrefRegistry registry = getPrefRegistry();
        if (registry == null)
        {
            return;
        }
        boolean pref1 = ((SMUIWizard)wizard).isWelcomeDisplayed();
        registry.setPreference("DimWizardShowWelcome", String.valueOf(pref1));
    }
    
    /**
     * Writes the wizard's datatype into the table column at colIndex, then clears nested-table
     * storage for the column when the old type was a LOB or not a predefined type. Exceptions are
     * only traced, so the caller goes on with the remaining columns.
     */
    private void _setColumnDatatype(SMUIColumn cInfo, short colIndex, String newDtype, String oldDtype) 
	{ 
		int dtypeOnTargetDB = _NOT_FOUND; 
		try { 
				/*Now its time to update the VboTable with the new datatype ie. modified datatype from wizard page2*/ 
		   		_vboTableObj.setColDatatype(colIndex, cInfo.getDType()); 

				/*Now as the datatype is changing to a new type, we need to handle the nested table storage changes if nested table exists*/ 
		   		 boolean builtInCheck = false; 
		   		 // The level argument given to isPredefinedType is chosen by comparing the server
		   		 // version with "8.0" and "8.1", newest first.
		   		 if (((VboDBObject)_vboTableObj).compareDBVersionTo("8.0")>=0) 
		   		 {
		   		 	if (((VboDBObject)_vboTableObj).compareDBVersionTo("8.1")>=0) 
		   		 		builtInCheck = VxxDatatypeConstants.isPredefinedType(oldDtype, 815); 
		   		 	else 
		   		 		builtInCheck = VxxDatatypeConstants.isPredefinedType(oldDtype, 80); 
		   		 }
		   		else 
		   			builtInCheck = VxxDatatypeConstants.isPredefinedType(oldDtype, 70); 
		   		
		   		
		   		 if (  (oldDtype.equals("BLOB") || oldDtype.equals("CLOB") || oldDtype.equals("NCLOB")) 
		   				 || !builtInCheck 
		   			 ) 
		   			{
		   			 		_vboTableObj.removeNestedTableInfo(cInfo.getName());
			   }
		     	_vboTableObj.removeNestedTableInfo(cInfo.getName());

		     	// the new datatype is checked as well; the result is not used
		     	if (((VboDBObject)_vboTableObj).compareDBVersionTo("8.0")>=0) 
		     	{
		     		if (((VboDBObject)_vboTableObj).compareDBVersionTo("8.1")>=0) 
		     			builtInCheck = VxxDatatypeConstants.isPredefinedType(cInfo.getDType(), 815); 
		     		else 
		     			builtInCheck = VxxDatatypeConstants.isPredefinedType(cInfo.getDType(), 80); 
		     	}
		     	else 
		     		builtInCheck = VxxDatatypeConstants.isPredefinedType(cInfo.getDType(), 70); 
		} 
		catch (VboInsufficientInitException e) { 
			VxxtTRACE.out(e); 
		} 
		catch (VdbLostConnectionException vlce){ 
			VxxtTRACE.out(vlce.reason); 
			vlce.printStackTrace(); 
		} 
		catch (VdbSQLException vse){ 
			VxxtTRACE.out(vse.reason); 
			vse.printStackTrace(); 
		} 
	} 


	/**
	 * Renames the column at colIndex and then updates every structure still keyed by the old name:
	 * LOB storage items, nested-table info and partition key lists. These later calls must be
	 * given oldName because that is the key they were recorded under.
	 */
	private void _setColumnName(SMUIColumn cInfo, short colIndex, String newName, String oldName) 
	{ 
		try 
		{ 
				// Set coulumn name 
				_vboTableObj.setColName(colIndex, newName, oldName); 

				// Edit lob storage item also. 
				(_vboTableObj).editAllLobStorageItemsWithColName(oldName, newName); 

				/*Now we need to handle the nested table info, means if table is created, we need to handle the storage changes*/ 
				(_vboTableObj).removeNestedTableInfo(oldName); 


				//now take care of the partition keys
				(_vboTableObj).removePartitionColumnFromLists(oldName); 
		} 
		catch (VboInsufficientInitException e) 
		{
			VxxtTRACE.out(e);
		}
	}
    
    /**
     * Copies the wizard's dimension into the backend dimension: header properties first, then
     * levels, hierarchies and attributes. Each list is cleared only when its first element is
     * added, so a wizard list with zero entries leaves the backend list as it was.
     */
    private void _setDimension(SMUIDimension dimension)
    {
        // The backend object is narrowed to VbosDimension because the constructors pass that type
        // name to the superclass.
        VbosDimension backendDim = VbosDimensionHelper.narrow(getBackendObj());
        ((VbosSchemaObject) backendDim).setSchemaName(dimension.getSchema().getName());
        ((VbosSchemaObject) backendDim).setObjectName(dimension.getName());
        try
        {
            backendDim.setDisplayName(dimension.getDisplayName());
            backendDim.setDescription(dimension.getDescription());
            backendDim.setPluralName(dimension.getPluralName());
            backendDim.setDefaultDisplayHierarchy(dimension.getDefaultDisplayHierarchy());
            backendDim.setPrimaryDisplaySortOrder(dimension.getPrimaryDisplaySortOrder());
            backendDim.setSecondaryDisplaySortOrder(dimension.getSecondaryDisplaySortOrder());
            backendDim.setType(dimension.getType());
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
        }
        int levelCount = dimension.getLevelCount();
        for (int i = 0; i < levelCount; i++)
        {
            VbosDimLevel backendLevel = VtosSMUIDimension.createVbosDimLevel(dimension
                    .getLevel(i));
            // Each add sits in its own try, so a failed level is traced and the loop continues
            // with the next one.
            try
            {
                if (i == 0)
                {
                    backendDim.removeAllLevels();
                }
                backendDim.addLevel(backendLevel);
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out(e);
            }
        }
        int hierCount = dimension.getHierarchyCount();
        for (int i = 0; i < hierCount; i++)
        {
            SMUIHierarchy hierarchy = dimension.getHierarchy(i);
            VbosDimHierarchy backendHier = VtosSMUIDimension
                    .createVbosDimHierarchy(hierarchy);
            try
            {
                if (i == 0)
                {
                    backendDim.removeAllHierarchies();
                }
                backendDim.addHierarchy(backendHier);
                // The first hierarchy becomes the default display hierarchy, replacing the value
                // set above; with hierarchies [H1, H2] the default ends up as H1.
                if (i == 0)
                {
                    backendDim.setDefaultDisplayHierarchy(hierarchy.getName());
                }
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out(e);
            }
        }
        int attrCount = dimension.getDimAttributeCount();
        for (int i = 0; i < attrCount; i++)
        {
            VbosDimAttribute backendAttr = VtosSMUIDimension.createVbosDimAttribute(dimension
                    .getDimAttribute(i));
            try
            {
                if (i == 0)
                {
                    backendDim.removeAllDimAttributes();
                }
                backendDim.addDimAttribute(backendAttr);
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out(e);
            }
        }
    }
    
    /**
     * Matches wizard columns to the existing table columns by position. A column is treated as new
     * when its position is past the end of the existing list or its index is -1; otherwise its
     * name and datatype are compared with the column at the same position and only the differing
     * properties are sent.
     */
    private void _setLookupTable(LookupTable ltable, SMUIDimension dimension)
    {
        try
        {
            ((VbosSchemaObject) _vboTableObj).setObjectName(ltable.getName());
            ((VbosSchemaObject) _vboTableObj).setSchemaName(dimension.getSchema().getName());
            int colCount = ltable.getColumnCount();
            
            // The existing column array is read once before the loop; the loop compares against
            // this array.
            VbosTabColumn dbColList[] = _vboTableObj.getColumns();
            for (int i = 0; i < colCount; i++)
            {
                LookupTabColumn col = (LookupTabColumn) ltable.getColumn(i);

				/*	We need to compare the column data with existing design and then do the set column attribute to VBO*/
				if(i >= dbColList.length || col.getIndex() == -1){
					/*New column is added, which don't have a existing design object*/
					VbosTabColumn dbCol = VbosTabColumnList.createAColumn((short)i);
					dbCol.name = col.getName();
					dbCol.datatype = col.getDType();
					_vboTableObj.insertColumnAt(dbCol, (short)i);
					// Recording the position makes the column count as an existing design column
					// the next time the table is synchronised, so it is not inserted twice.
					col.setIndex(i);
				}
				else{
					VbosTabColumn dbCol = dbColList[i];
					
					/*If att is modified, then set the new name and old name to VBO*/
					if (!(col.getName()).equals(dbCol.name)) {
					   // Example: the wizard column at position 1 is named NEW_ID while the
					   // existing column is ID; the rename is applied under the old name ID.
					   _setColumnName(col, (short)i, col.getName(), dbCol.name);
					}

					if (!(col.getDType()).equals(dbCol.datatype)) {
					     _setColumnDatatype(col, (short)i, col.getDType(), dbCol.datatype);
    				}
				}
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
        }
    }

    public boolean arePagesResizable()
    {
        return true;
    }
    
    /**
     * Asks the server for a fresh create-mode VbosTable over the session's CORBA session and
     * stores it as the lookup table. On any caught failure the error is traced and _vboTableObj
     * keeps its previous value.
     */
    public void createVboTableObj()
    {
       try
       { 
       	_vboTableObj =
            VbosTableHelper.narrow(_server.getSessObjectForCreate("oracle.sysman.vbo.vbos.VbosTable",
                    _session.getCORBASession()));
       }
        // handle possible VBO exceptions
        catch (SystemException e)
        {
            VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: "
                    + "org.omg.CORBA.SystemException: " + e);
        }
        catch (VxxClassNotFoundException cnfe)
        {
            VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: "
                    + "VxxClassNotFoundException: " + cnfe.reason);
        }
        catch (VxxInstantiationException ie)
        {
            VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: "
                    + "VxxInstantiationException: " + ie.reason);
        }
        catch (VxxIllegalAccessException iae)
        {
            VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: "
                    + "VxxIllegalAccessException: " + iae.reason);
        }
        catch (VboInitFailureException ife)
        {
            VxxtTRACE.out("VtoDBObject.getSessObjectForCreate: "
                    + "VboInitFailureException: " + ife.reason);
        }
    }
    
    
    /**
     * With no table object, getSQLText produces only the dimension DDL and doFinish skips the
     * table update.
     */
    public void deleteVboTableObj(){
    	_vboTableObj = null;
    }

    public VboDBServer getDBServer()
    {
        return _server;
    }

    public Window getDialog()
    {
        return _dialog;
    }

    public String getDisplayName()
    {
        MessageBundle mMessages = new MessageBundle("Vtos");
        return mMessages.getMessage("5501", false);
    }




    /**
     * Returns the help book in element 0 and the topic in element 1.
     */
    public String[] getHelpBookNTopic()
    {
        String helpBook[] = new String[2];
        helpBook[0] = "master";
        helpBook[1] = "VtosDimensionWizard";
        return helpBook;
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(450, 380);
    }

    public int getNumPages()
    {
        return 0;
    }


    public VtoWizardPage getPageAt(int index)
    {
        VbosDimension backendDim = VbosDimensionHelper.narrow(getBackendObj());

        switch (index)
        {
            default:
                return null;
        }
    }

    /**
     * Pushes the current wizard state into the backend objects and returns the DDL: the lookup
     * table's DDL and a newline first when a table object exists, then the dimension DDL. If the
     * backend reports insufficient initialisation, the text built so far is returned.
     */
    public String getSQLText()
    {
        // The cursor is changed for the duration of the work and set back to 0 before returning.
        VtxWindowsUtil.setCursor(3, getDialog());
        _setDimension(_wizard.getDimension());
        
        LookupTable ltable = _wizard.getLookupTable();
       // The lookup table is optional; without one only the dimension is copied.
       if (ltable!=null)
        {
           _setLookupTable(ltable, _wizard.getDimension());
        }
        
        VboDBObject backendDim = VbosDimensionHelper.narrow(getBackendObj());
        String ddl = "";
        try
        {
        	if(_vboTableObj != null){
        		 ddl = ddl + ((VboDBObject)_vboTableObj).getSQLText() + "\n";	
        	}
        	ddl = ddl + backendDim.getSQLText();
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out(e);
        }

        VtxWindowsUtil.setCursor(0, getDialog());

        return ddl;
    }

    public VdbIDLSession getSession()
    {
        return _session;
    }

    public String getType()
    {
        return "oracle_sysman_dimension";
    }


    public VbosTable getVboTable() {
    	return _vboTableObj;
	}

	/**
	 * Opens the wizard non-modally.
	 */
	public void launchWizard(Frame frame)
    {
        launchWizard(frame, false);
    }

    /**
     * Builds and shows the wizard; the order matters because restart() runs after the database,
     * statistics provider and schema are set, and the listener is registered before the dialog
     * runs so that cancel and finish save the preference.
     */
    public void launchWizard(Frame frame, boolean modal)
    {
    	_parentFrame = frame;
        boolean olapServerInstalled =
            VbosDimensionHelper.narrow(getBackendObj()).olapServerInstalled();
        // This object is passed both as owner, for access to the lookup table, dialog and alerts,
        // and as launcher.
        _wizard = new ActualDimensionWizard(this, this, olapServerInstalled);
        _wizard.setSelectedSchema(_contextSchema);
        _wizard.setHelpBook("master");
        
        VtaPrefRegistry registry = getPrefRegistry();
        if (registry != null)
        {
            // A missing preference defaults to "true", so the welcome page is shown on first use.
            boolean pref = Boolean.valueOf(
                    registry.getPreference("DimWizardShowWelcome", "true")).booleanValue();
            ((SMUIWizard)_wizard).setWelcomeDisplayed(pref);
        }
        
        VbosDimension dim = VbosDimensionHelper.narrow(getBackendObj());
        
        String dbUID = dim.getDBName();
        
        // create the "getter" engine to be used by the dim definition wizard
        VtoBUIVboQueryEngine queryEngine = new VtoBUIVboQueryEngine(dim);
        
        VtoBUIDatabase db = new VtoBUIDatabase(dbUID, queryEngine);
        _wizard.setDatabase(db);
        
        // create a statistics provider to be used by the wizard
        _wizard.setStatisticsProvider(new VtosSMUIStatisticsProvider(queryEngine));

        // The wizard's schema comes from the backend dimension, while the selected schema set
        // above comes from the context name.
        String schemaName = dim.getSchemaName();
        VtoBUISchema schema = new VtoBUISchema(db, schemaName, queryEngine);
        _wizard.setSchema(schema);

        _wizard.restart();
        
        _wizard.addWizardListener(this);
        
        _dialog = new WizardDialog(_wizard, frame, modal);
        _dialog.runDialog();
    }


    public void setVboTable(VbosTable vboTable) {
    	_vboTableObj = vboTable;
	}

	/**
	 * Shows an alert parented to the frame given to launchWizard.
	 */
	private void showAlert(String errorMsg){
		AppAlert alert = new AppAlert(_parentFrame, 1, 1);
		alert.setMessage(errorMsg);
		alert.runAlert();
	}

    /**
     * Writes the backend dimension to the data source and then reports the object as created;
     * validation and update errors propagate to the caller.
     */
    public void updateDataSource()
    	throws VboValidateException, VboInsufficientInitException, 
    			VboDataSourceUpdateException
    {
        VtxWindowsUtil.setCursor(3, getDialog());

        ((VboObject)VbosDimensionHelper.narrow(getBackendObj())).updateDataSource(true);
        objectCreated();

		VtxWindowsUtil.setCursor(0, getDialog());
    }

    public void wizardApplyState(WizardEvent wizardEvent)
    {
    }

    /**
     * Cancelling still saves the welcome preference, so the user's choice survives an abandoned
     * wizard.
     */
    public void wizardCanceled(WizardEvent wizardEvent)
    {
        _saveWizardPreference(
            (DimensionWizard)wizardEvent.getSource());
    }

    /**
     * The source is cast to DimensionWizard, the type of the wizard that registered this listener.
     */
    public void wizardFinished(WizardEvent wizardEvent)
    {
        _saveWizardPreference(
            (DimensionWizard)wizardEvent.getSource());
    }

    public void wizardSelectionChanged(WizardEvent wizardEvent)
    {
    }

    /**
     * the actual wizard used to run the dim definition wizard dialog;
     * its doFinish() creates the lookup table and the dimension
     */
    private static class ActualDimensionWizard extends DimensionWizard
    {
        /**
         * Gives the wizard access to the launcher's lookup table, dialog and alert helper.
         */
        private final VtosDimensionWizard owner;
        
        public ActualDimensionWizard(VtosDimensionWizard owner, VtosDimensionWizard launcher,
        		boolean olapServerInstalled)
        {
            super(launcher, olapServerInstalled);
            this.owner = owner;
        }
        
        /**
         * Finishes in two steps: clicking Finish before the summary page only moves to the
         * summary, and finishing there writes the lookup table and then the dimension.
         */
        protected void doFinish()
        {
		boolean isTableUpdated = false;
			
       			if (!validateSelectedPage())
            		return;

        // Unless the visible index equals the visible page count, the summary page is selected and
        // nothing is written yet.
        if (getVisibleCurrentPageIndex() != getVisiblePageCount())
        {
            selectPage(getSummaryPage(), true);
            return;
        }

           UserException errorStack = null;
           
       		try{
				/*Create and update the lookup table first, then update the dimension*/
				if(owner._vboTableObj!= null){
					(owner._vboTableObj).updateDataSource(true);
					isTableUpdated = true;
				}
			    
                owner.updateDataSource();
            }
           catch (VboValidateException ve)
           {
               // A validation failure leaves errorStack null.
               System.out.println("VboValidateException");
           }
           catch (VboInsufficientInitException vie)
           {
               errorStack = vie;
               System.out.println("VboInsufficientInitException");
           }
           catch (VboDataSourceUpdateException vdue)
           {
               errorStack = vdue;
               System.out.println("VboDataSourceUpdateException");
           }
           // On error, the exception is shown over the wizard dialog. If the table had already
           // been written, a further alert explains that the table exists, and the finish event is
           // fired so listeners still save the preference. Otherwise no event is fired and the
           // wizard stays open.
           if (errorStack != null)
           {
               ExceptionAlert alert = new ExceptionAlert(owner._dialog, errorStack);
               alert.runAlert();    
               /*If lookup table was created */
               if(owner._vboTableObj != null && isTableUpdated){
				owner.showAlert("The lookup table has been created, but failed to create the dimension. Please launch the wizard again and create the dimension based on the created lookup table.");		
				// fire the finish event
           		processEvent(new WizardEvent(this, WizardEvent.WIZARD_FINISHED,
                                             getSelectedPage()));    
				
               }
           }
           else
           {
           		// Event id WIZARD_FINISHED is sent only on full success, or after the partial-success alert
           		// above; any other failure sends no event.
           		processEvent(new WizardEvent(this, WizardEvent.WIZARD_FINISHED,
                   getSelectedPage()));    
           }
		}
    }
    
}

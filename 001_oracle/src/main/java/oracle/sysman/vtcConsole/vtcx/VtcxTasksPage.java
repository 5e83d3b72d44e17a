/*
 * Lets the user build a job's task tree by moving task definitions for the server object's target
 * type from a source list into a destination tree. onCreatePage builds the selection panel.
 * Subclasses then call setSource and setDestination, which depend on that panel, so this order is
 * required. onSetActive loads, sorts and caches the selections for the current type through the
 * abstract lookup methods. updateObject turns the tree into parent-indexed task nodes plus task
 * infos with encrypted parameters and writes both to the server object; checkChanges and
 * doValidation reuse its comparison and the per-task validation.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskInfoSort;
import oracle.sysman.vtce.VTCEEvent;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Subclasses supply the per-type selection cache, the registry lookup of task definitions and the
 * mapping of a target type to its cache key.
 */
public abstract class VtcxTasksPage extends VtcxBasePropertyPage implements ActionListener, ValidationHandler
{

	/**
	 * Static, so every page shares it; messages are fetched from it by numeric key.
	 */
	public static MessageBundle m_msgBundle = new MessageBundle("Vtc");
	/**
	 * Set in initializePage and replaced in onSetActive when the server object's target type
	 * changes, compared case-insensitively.
	 */
	private String m_targetType = null;
	/**
	 * Cache key whose selections were last loaded into the source; onSetActive compares against it
	 * so the source is not re-initialised for the same key.
	 */
	private String m_htKey = null;
	private static final int m_intMargin=5;		/* internal margin, between components */
	private static final int m_extMargin=10;   	/* margin from outer edge of the page or group to the */
									/* outer edge of the outer components(boxes) */
	private VtcxTasksSource m_source;
	/**
	 * Stays null until setDestination runs; onSetActive dereferences it without a check, so it
	 * must be set before the page is activated.
	 */
	private VtcxHTreeWithControls m_destination;

	/**
	 * Created in createBasePanel; setSource, setDestination, setEditable and the label setters all
	 * dereference it, so onCreatePage must run before any of them.
	 */
	private VtcxSelectionComponent selectionComponent;
	private VtxGBPanel commonPanel;

	private EwtComponent labelsPanel;
	private EwtComponent descriptionPanel;

	/**
	 * parentId given to nodes whose tree item has no parent.
	 */
	private final static int ROOT_ID = -1;

	/**
	 * Static, so one collator for the default locale is shared by all pages once created.
	 */
	private static Collator _coll  = null;
	/**
	 * Creates new form VtcxTasksPage */
	//========================================================================
	public VtcxTasksPage(String s, VtcxClient m) 
	{ 	
		super(s, m);
		this.setLayout(new BorderLayout(0,0));
	}

	/**
	 * Event handler; reads the action command only.
	 * @param e
	 */
	//========================================================================
	public void actionPerformed(ActionEvent e) 
	{
		String cmd = e.getActionCommand();
	}

	//========================================================================
	protected void addComponent(EwtContainer container, Component component, int gridX, int gridY,
		int gridWidth, int gridHeight, int fill, int anchor, int topInset, int leftInset, int bottomInset, int rightInset, int paddingX, int paddingY)
	{
	    GridBagLayout layout;
	    // A fresh constraints object per call keeps one component's settings from leaking into the
	    // next.
	    GridBagConstraints gbc = new GridBagConstraints();

	    gbc.gridx   = gridX;
	    gbc.gridy   = gridY;
	    gbc.gridwidth  = gridWidth;
	    gbc.gridheight = gridHeight;
	    gbc.fill    = fill;
	    gbc.anchor  = anchor;

	    // Every component gets the same weights, so spare space is shared evenly among them.
	    gbc.weightx = 100;
	    gbc.weighty = 100;

	    // When all four insets are zero, the default insets of the new constraints are kept.
	    if(topInset+leftInset+bottomInset+rightInset!=0)
		      gbc.insets  = new Insets(topInset,leftInset,bottomInset,rightInset);

	    gbc.ipadx   = paddingX;
	    gbc.ipady   = paddingY;


	    // The cast requires the container to use a GridBagLayout; any other layout throws
	    // ClassCastException.
	    layout = (GridBagLayout)(container.getLayout());
	    layout.setConstraints(component, gbc);
	    container.add(component);
	}

	/**
	 * Runs updateObject(false), which compares against the original tasks without writing
	 * anything. If that reports no change, the destination's own modified flag decides. A
	 * VtoException is traced and counts as unchanged.
	 */
	public boolean checkChanges()
	{
             /* return true if tasks list changes */
		HTree ht = (HTree)this.getTree();
		Enumeration e = ht.getEnumeration(null);
		boolean isChanged = false;
		while(e.hasMoreElements())
		{
			VtcxHTreeItem ti = (VtcxHTreeItem)e.nextElement();
			VtkTaskDisplay td = ti.getTaskDisplay();
			ValidationObject validationObject = td.doValidation();
		}
		try
		{
			isChanged = this.updateObject(false);
		}
		catch (VtoException exc)
		{
			VxxtTRACE.out(exc.toString(), 16 /* error tracing */);
			exc.printStackTrace();
		}
		// The destination may still be null if setDestination was never called.
		if ( (m_destination != null) && (!isChanged) )  
			isChanged = m_destination.isObjModified();
		return isChanged;
	}

	//========================================================================
	protected void cleanup() 
	{
		// The client reference is dropped before the superclass cleanup runs.
		super.m_client = null;

		m_source = null;
		m_destination = null;
		selectionComponent = null;
		commonPanel = null;

		super.cleanup();
	}

	/**
      * configureDisplay Method
      */
	//========================================================================
	protected void configureDisplay()
	{
		// Context 4 makes the page read-only whatever the operation is. Otherwise operations 0, 2
		// and 4 make it editable, and 1 or any other value makes it read-only.
		int type = super.myConfiguration.operation;
		if(super.myConfiguration.context == 4)
		{
			setEditable(false);
			return;
		}
		switch(type)
		{
			case 0: setEditable(true); 
					      break;
			case 1: setEditable(false); 
						break;
			case 2: setEditable(true); 
						 break;
			case 4: setEditable(true);
						 break;

	            	default:
				setEditable(false);
				break;
		}	
	}
	
  //========================================================================
  private void createBasePanel()
  {
	// Re-applies the layout set in the constructor before the panel is added.
	this.setLayout(new BorderLayout(0,0));

	/* create a panel to hold the selection component. */
	commonPanel = new VtxGBPanel(new GridBagLayout());

	/* populate the panel with a selection component */
	selectionComponent = new VtcxSelectionComponent(
							((VtoPropertyPage)this).getImageLoader());
	// Button events from the selection component are delivered to this page's actionPerformed.
	selectionComponent.addButtonListeners(this);

	// Column 0, row 1, filling both directions with full weight and a left inset of 10.
	this.commonPanel.add(selectionComponent, 0, 1,
				1,1,
				GridBagConstraints.BOTH, GridBagConstraints.CENTER,
				1.0, 1.0,
				0,10, 0,0);  //top/left/bottom/right
	this.add(BorderLayout.CENTER,this.commonPanel);
	this.validate();
  }

  /**
      * doValidation Method
      */
	//========================================================================
	public ValidationObject doValidation()
	{
		ValidationObject valid = new ValidationObject();
		if( ! isValidateable()) 
			return valid; 

		HTree tree = (HTree) this.getTree();
		if (tree.getItemCount() <=0)
		{
			String errMsg = m_msgBundle.getMessage("1240",false);
			valid.addOneValidationProblem(new ValidationProblem(this,
				errMsg,this.getTree()));
		}

               /*
                  If the dialog is a job group dialog, and the tasks are validated,
                  then clear the OpStatus_Incomplete attribute
		*/
		if(this.m_client.getClientType() == 101)
		{
			int opstatus = 0;
			VtcxJEGeneralPage generalPage;
			VTCEEvent event = (VTCEEvent) m_client;

			// code for clearing OpStatus_Incomplete attribute
			opstatus = m_client.m_serverObj.getOpStatusIncomplete();
			try
			{
				m_client.m_serverObj.setOpStatusIncomplete(0);
			}
			catch(VxxSecurityException secExp)
			{
				// A security failure only shows an alert, and validation continues.
				AppAlert alert = new AppAlert(m_client.getFrame(),
									 2,
								         1);
  				alert.setMessage(m_msgBundle.getMessage("1234",true));
				alert.runAlert();
				alert= null;
			}

			// Task problems are copied into the returned result only when the parameters page
			// needs initialisation and the property sheet is submitting.
			VtcxBasePropertyPage topPage = (VtcxBasePropertyPage)(event.getParametersPage());
			opstatus = validateTasks(valid,topPage,opstatus,(topPage.isInitNeeded()&& ((VtcxPropertySheet)this.getPS()).isSubmit()));
			// Read back after validateTasks may have written it, so the general page sees the
			// final value.
			int gcOpStatus = m_client.m_serverObj.getOpStatusIncomplete();
			generalPage =  event.getGeneralPage();
			if(generalPage != null)
			{
				generalPage.checkIncompleteStatus(gcOpStatus);
			}
		}
		return valid;
	}
      //========================================================================
      private Collator getCollator()
      {
	      // Created on first use and reused after that.
	      if(_coll == null)
	      {
		      _coll = Collator.getInstance();
	      }
	      return _coll;
      }

	/**
      * getCommonPanel Method; a method to obtain common panel for the selection component
      */
	//========================================================================
	public VtxGBPanel getCommonPanel()
	{
		return this.commonPanel;
	}

	public VtcxHTreeWithControls getDestination()
	{
		return m_destination;
	}

      /**
      * getObject Method; method to return the correct server obj
      */
	//========================================================================
	protected VboObject getObject() 
	{
		// The backend object comes from the client, not from this page.
		return super.m_client.getBackendObj();
	}

      //========================================================================
      protected abstract Selection[] getSelectionForType(String targetType);

	//========================================================================
	public VtcxTasksSource getSource()
	{
		return m_source;
	}

          //========================================================================
      protected abstract void getTaskDefinitionObjects(String targetType, VxxqGenericQueue goodTasks, VxxqGenericQueue badTasks) throws RegistryException;

      //========================================================================
      protected VdiTaskNode[] getTaskDependency(VtcxCommonHTree tree)
      {
          	// Nodes take their ids from enumeration order. A parent's node is found through
          	// itemToNode, so parents must be enumerated before their children, which VtxAssert
          	// checks. For example, root A gives id 0 and parentId -1, its child B gives id 1 and
          	// parentId 0, and B's child C gives id 2 and parentId 1.
          	Enumeration enu = tree.getEnumeration(null);
		Vector taskDependencyVector = new Vector();
		Hashtable itemToNode = new Hashtable();

		VtcxHTreeItem ti = null;
		VdiTaskNode node = null;

		int i = 0;

		for (; enu.hasMoreElements() ; i++)
		{
			ti = (VtcxHTreeItem) enu.nextElement();
			node = new VdiTaskNode();
			node.id = i;
			node.flag = ti.getFlag();
			node.instanceId = ti.getSequence();
			VxxtTRACE.out("VdiTaskNode info: \n" +node.toString() );

			if (  (((HTreeItem)ti).getParent()) != null)
			{
				VdiTaskNode parentNode = (VdiTaskNode)itemToNode.get(((HTreeItem)ti).getParent());
				VtxAssert.notNull(parentNode);
				// Nodes are appended in id order, so the parent's vector index equals its id.
				node.parentId = taskDependencyVector.indexOf(parentNode);
			}
			else
				node.parentId = ROOT_ID;

			taskDependencyVector.addElement(node);
			// Lets this item's children find its node.
			itemToNode.put(ti,node);
		}

		VdiTaskNode []taskDependency = new VdiTaskNode[taskDependencyVector.size()];
		taskDependencyVector.copyInto(taskDependency);

		return taskDependency;
      }
      //========================================================================
      private String getTypeDisplayStr(String targetType)
	{
            // Starts from the raw type and looks up a display driver class for it in the registry.
            // If one exists, the class is instantiated reflectively and asked for a label. A
            // missing driver, an empty or null label, or a class-loading failure leaves the raw
            // type; unchecked exceptions are not caught here.
            String typeDisplayStr,displayDriverClass;
            typeDisplayStr = targetType;
            displayDriverClass = ((VtcxBasePropertyPage)this).getEMClientRegistry().getDisplayDriver(targetType);
            try
            {
                  DisplayDriver dispDrv;
                  dispDrv = null;
                  if(displayDriverClass != null)
                  {
                        dispDrv = (DisplayDriver) Class.forName(displayDriverClass).newInstance();
                        typeDisplayStr = dispDrv.getLabel(targetType, null);
                  }
                  if(typeDisplayStr == null || typeDisplayStr.equals(""))
                  {
                        typeDisplayStr = targetType;
                  }
            }
            // failures to load the display driver are ignored
            catch (ClassNotFoundException | IllegalAccessException | InstantiationException e)
            {
            }

            return typeDisplayStr;
	}

      //========================================================================
      protected abstract String handleSpecialCase(String type);

	//========================================================================
	public void handleValidationProblem (Component field)
	{
		((VtoPropertyPage)this).getPS().selectPage(this);
		try
		{
			// A null field throws NullPointerException here, which is caught and ignored.
			field.requestFocus();
		}
		catch(NullPointerException ne)
		{
		}
	}

      // ========================================================================
	private void initTaskData(VtcxHTreeItem token, VniTaskInfo tinfo)
	{
		   /* NOT USED */
    }

    //========================================================================
    protected void initializePage() throws VtoException
    {
        VxxtTRACE.out(this.getClass().getName() + "::" + "initializePage IN");

        // Recorded so that onSetActive can tell when the target type has changed.
        m_targetType = this.getServerObj().getTargetType();
        configureDisplay();

        VxxtTRACE.out(this.getClass().getName() + "::" + "initializePage OUT");
    }
      /**
      * Called by the super class.
      */
      //========================================================================
      protected void onCreatePage() 
      {
            createBasePanel();
      }
      /**
      * This method is called only when this page is set to active.
      *
      */
      //========================================================================
      protected void onSetActive()
      {
	  super.onSetActive();
	  String SelectedTargetType =  getServerObj().getTargetType();
          // A changed target type clears the destination tree before the new type's selections are
          // loaded.
          if (!SelectedTargetType.equalsIgnoreCase(m_targetType))
          {
		/*clean up the destination tree*/
		m_destination.init(null);
		m_targetType = SelectedTargetType;
          }
          Selection selections[] = null;
          VxxqGenericQueue badTasks = null;
          // An empty target type skips loading, but the tree panel is still embedded below.
          if (m_targetType.length() >0)
            {
			String selTypeKey = null;
			VtcxTaggedTaskObject taggedTask;

			/* some special cases handling */
			selTypeKey = handleSpecialCase(m_targetType);

			// A cache miss loads definitions from the registry. A RegistryException is only
			// printed, and whatever the queues already hold is used.
			if( (selections = getSelectionForType (selTypeKey) )== null)
			{
				VxxqGenericQueue goodTasks = new VxxqGenericQueue();
				badTasks = new VxxqGenericQueue();
				try
				{ 
					getTaskDefinitionObjects(m_targetType,goodTasks,badTasks); 
				}
				catch(RegistryException re)
				{
	              			re.printStackTrace();	             		}   

				// Good tasks are moved into the array in queue order; the sort comes after.
				int queueCount = goodTasks.getItemCount();
				selections = new Selection[queueCount];

				for (int i=0 ; i < queueCount ; i++)
				{
                             		selections[i] = (Selection)goodTasks.dequeue();
				}

				/* sorting */
				Collator coll = getCollator();
				CollationKey selKeys[] = new CollationKey[selections.length];
				// Collator returns a null key for a null source, so a null display name gets the
				// empty string's key instead.
				CollationKey empty = coll.getCollationKey("");
				for (int i=0 ; i<selections.length ; i++)
				{
				    selKeys[i] = coll.getCollationKey(
					((VtcxTaggedTaskObject)selections[i].getData()).getTaskDefinitionObject().getNlsDisplayName());
				    if (selKeys[i] == null) selKeys[i] = empty;
				}
				// Sorts the keys and the selections together, keeping each selection next to its
				// key.
				VxxSortVector.quickSortItemsByCollKey(selKeys,selections); 
				
                 		// Only the first sorted selection carries the target type display string
                 		// and raw type. With no good tasks the array is empty and no selection is
                 		// tagged.
                 		if (selections.length > 0)
                 		{
                 			taggedTask = (VtcxTaggedTaskObject)selections[0].getData();
					taggedTask.setTargetType(getTypeDisplayStr(m_targetType));
					taggedTask.setVxxTargetType(m_targetType);
				}

				// Caching the sorted array under the key means the next activation for the same
				// key takes the else branch.
				storeSelectionForType(selTypeKey,selections);
				m_htKey = selTypeKey;
				m_source.init(selections);
			}
			else 
			{
				/* source section stil needs update the first time  */
				/* or the user creates new job of the same task. */
				if(m_htKey == null || (! m_htKey.equalsIgnoreCase(selTypeKey)) )
				{
					m_source.init(selections);
					m_htKey = selTypeKey;
				}
			}
	}

	// The tree panel is re-embedded on every activation, whether or not anything was loaded.
	m_destination.embedTreePanel(this.getTreePanel());
	this.validate();

	// Bad tasks exist only after a cache miss. They are written to the trace, not shown in an
	// alert.
	if(badTasks != null && badTasks.getItemCount() > 0)
	{
		StringBuffer str = new StringBuffer();
		str.append(m_msgBundle.getMessage("1349",false));
		while (badTasks.getItemCount() > 0)
		{
			// Each entry in the bad-task queue is a VtcxTaskInitException.
			VtcxTaskInitException tie = (VtcxTaskInitException)badTasks.dequeue();
			str.append("\n");
			str.append(tie.taskDescriptor);
		}
		VxxtTRACE.out(this.getClass().getName() + ">> " +
		">>Following tasks are unavailable : << <<" + "\n" +
								str.toString());
	}
      }
	/**
	 * @param destination
	 */
	//========================================================================
	protected void setDestination(VtcxHTreeWithControls destination)
	{
		// Needs selectionComponent, so onCreatePage must have run. The destination label is then
		// tied to the tree inside the destination.
		m_destination = destination;
		this.selectionComponent.setDestination(m_destination);
		this.selectionComponent.validate();
		this.validate();

		/* sets the label for corresponding tree */
		selectionComponent.getDestinationLabel().setLabelFor(m_destination.getCommonTree());

	}

	/**
	 * @param destinationLabelName
	 */
	protected void setDestinationLabel(String destinationLabelName)
	{
		this.selectionComponent.setDestinationLabel(destinationLabelName);
	}

	/**
	 * @param isEditable if true the page is editable
	 */
	//========================================================================
	public void setEditable(boolean isEditable)
	{
		// The tree panel stays enabled in both modes, while the selection component, the tree and
		// double-clicking follow the flag.
		selectionComponent.setEnabled(isEditable);
		this.getTree().setEnabled(isEditable);
		this.getTreePanel().setEnabled(true);
		this.getTree().setDoubleClickEnabled(isEditable);
	}

   /**
   * setObject Method; does nothing for a VboObject
   */
	//========================================================================
	protected void setObject(VboObject newObj) 
	{
		;
	}

   /**
   * setObject Method; stores the object as the client
   */
	//========================================================================
	public void setObject(VtoObject obj) 
	{  	
		super.setObject(obj);
		// The object must be a VtcxClient, otherwise the cast throws ClassCastException.
		super.m_client = (VtcxClient)obj;
	}


	/**
	 * @param source
	 */
	//========================================================================
	protected void setSource(VtcxTasksSource source)
	{
		m_source = source;

		// The node type's display string is resolved once, when the source is set.
		m_source.setNodeTargetDisplayString(getTypeDisplayStr("oracle_sysman_node"));

		selectionComponent.setSource(m_source);
		selectionComponent.validate();
		this.validate();

		selectionComponent.getSourceLabel().setLabelFor(m_source.getDTree());

	}

	/**
	 * @param sourceLabelName
	 */
	protected void setSourceLabel(String sourceLabelName)
	{
		selectionComponent.setSourceLabel(sourceLabelName);
	}

     /**
     * showExceptionAlert Method
     */
	protected void showExceptionAlert(Exception exc)
	{

		// The alert gets a new BufferedFrame as its owner instead of the client frame.
		AppAlert alert = new ExceptionAlert(new BufferedFrame(), exc);
		alert.runAlert();
	}

      //========================================================================
      protected abstract void storeSelectionForType(String type, Selection data[]);

      //========================================================================
      protected void updateObject() throws VtoException
      {
            // The no-argument form always saves.
            updateObject(true);
      }
      //========================================================================
      protected boolean updateObject(boolean isSave) throws VtoException
      {
	    // Builds the dependency tree and, when saving, writes it first. It then collects each
	    // task's info with the parameter encrypted. For operation 1 with client type 101, it
	    // compares the tasks against the client's original tasks to decide whether anything
	    // changed, and finally writes the tasks when saving.
	    int i = 0;
	    int j = 0;
	    int modified = 0;
	    boolean isChanged = false;
		/* extract task dependency tree */
		VdiTaskNode[] taskDependency = getTaskDependency( this.getTree());
		/* fill in VdiTaskTree */
		VdiTaskTree tree = new VdiTaskTree(taskDependency, false);
		// The same taskDependency array passed to the constructor is assigned again, and the halt
		// flag is cleared.
		tree.taskDependency = taskDependency;
           	tree.haltFlag = false;

		/* set it into VtxAgentObject */
		if (isSave)
		{
	    		try
	    		{
	          		this.getServerObj().setTaskTree(tree);
	    		}
	    		catch(VxxSecurityException exc){}
            		catch (VxxValidationException e) {
                		e.printStackTrace();
            		}
		}

		/* go thru all tasks and convert tasks into VniTaskInfo[] and set them
		* into VtxAgentObject
		*/
		Vector v = new Vector();

		Enumeration e = ((HTree)this.getTree()).getEnumeration(null);
		// The parameter field of each returned task info is replaced by its encrypted form.
		VxxdClientCryptoContext clientCryptoContext = EMClient.getClientCryptoContext(this.getSessionKey());
		while(e.hasMoreElements())
		{
			VtcxHTreeItem ti = (VtcxHTreeItem)e.nextElement();
			VtxAssert.notNull(ti);
			VtkTaskDisplay td = ti.getTaskDisplay();
			ValidationObject validationObject = td.doValidation();
			VtxAssert.notNull(td);
			VniTaskInfo tinfo = td.getTaskInfo();
    			try
    			{
      				tinfo.parameter = clientCryptoContext.encrypt(tinfo.parameter);
    			}
    			catch (VxxdCryptoSessionException exc)
    			{
   	  			VxxtTRACE.out(exc);
	  			String msg = m_msgBundle.getMessage("1355",true);
	  			throw new VtoException(msg);
    			}
			v.addElement(tinfo);
		}
		VniTaskInfo []tasks = new VniTaskInfo[v.size()];
		v.copyInto(tasks);

		// Copies the array in tree order before tasks is sorted in place. This order is used both
		// for the positional taskId check and for setTasks.
		VniTaskInfo []tempTasks = new VniTaskInfo[v.size()];
		System.arraycopy(tasks, 0, tempTasks, 0, tasks.length);

		if (super.myConfiguration.operation == 1)
		{
			if (super.m_client.getClientType() == 101)
			{
				VniTaskInfo []OriginalTasks = super.m_client.getOriginalTasks();
				VniTaskInfo []tempOriginalTasks = new VniTaskInfo[OriginalTasks.length];
				// Copies the original order before OriginalTasks is sorted in place.
				System.arraycopy(OriginalTasks, 0, tempOriginalTasks, 0, OriginalTasks.length);
				VniTaskInfoSort.sort(tasks);
				VniTaskInfoSort.sort(OriginalTasks);
				// A different count, or a zero first taskId after sorting, counts as modified. For
				// example, 3 current tasks against 2 originals sets modified to 1.
				if (tasks[0].taskId != 0 && tasks.length == OriginalTasks.length)
				{
					for(i=0; i<tasks.length && modified == 0; i++)
					{
						// Sorted ids catch added or removed tasks, and unsorted ids catch
						// reordering. For example, tasks A,B against originals B,A match when
						// sorted but differ by position, so the list counts as modified.
						if (tasks[i].parameter.length != OriginalTasks[i].parameter.length ||
							tasks[i].taskId != OriginalTasks[i].taskId ||
							tempTasks[i].taskId != tempOriginalTasks[i].taskId )
						{
							VxxtTRACE.out("VtcxTasksPage.updateObject found modified task list or parameter length");
							modified = 1;
						}
						else
						{
							for(j=0; j<tasks[i].parameter.length; j++)
							{
								// Parameters are compared element by element. The outer loop stops
								// after the first difference because modified is no longer 0.
								if (tasks[i].parameter[j] != OriginalTasks[i].parameter[j])
								{
									VxxtTRACE.out("VtcxTasksPage.updateObject found modified parameter content");
									modified = 1;
									break;
								}
							}// end of for each parameter
						}
					}// end of for each task
				}
				else
				{
					VxxtTRACE.out("VtcxTasksPage.updateObject found differences: tasks[0].taskId=" + tasks[0].taskId +
						" tasks.length=" + tasks.length + " tempOriginalTasks.length=" + OriginalTasks.length);
					modified = 1;
				}
				if (modified != 0)
				{
					// Operation is always 1 here, so the first test reduces to context not being
					// 4. A change then throws only when the client is not modifiable and the call
					// is saving; otherwise the change is reported.
					if( !( (this.myConfiguration.operation == 1) &&
					  (this.myConfiguration.context == 4) ) &&
					  (!this.m_client.isObjModifiable()) &&	isSave )
					{
	    					String msg = m_msgBundle.getMessage("1242",true);
	    					throw new VtoException(msg);
					}
					else
					{
						VxxtTRACE.out("VtcxTasksPage.updateObject returning true");
					    	isChanged = true;
					    	this.m_client.setObjModified();
					}
				}
			}
		}
		// The tasks are written in tree order, from tempTasks.
		if (isSave)
		{
	    		try
	    		{
				VxxtTRACE.out("VtcxTasksPage.updateObject calling VdiMasAgentObjectImpl.setTasks with " +
					tempTasks.length + " tasks");
	      			this.getServerObj().setTasks(tempTasks);
	    		}
	    		catch(VxxSecurityException exc)
	    		{
	      			String msg = m_msgBundle.getMessage("1355",true);
	      			throw new VtoException(msg);
	    		}
	            	catch (VxxCryptoException e1)
	            	{
	      			VxxtTRACE.out(e1);
	      			throw new VtoException(e1.reason);
	            	}
		}
		return isChanged;
      }
/**
 * Gathers every task display's problems and makes this page their handler, so handling a problem
 * selects this page and focuses the field. Problems are copied into allValid only when
 * isJETaskPage is true. If any problem is found, bit 0x2 is ORed into opstatus, written to the
 * server and returned; for example, 0 becomes 2.
 */
public int validateTasks(ValidationObject allValid, VtcxBasePropertyPage pg, int opstatus, boolean isJETaskPage)
{
      ValidationObject vo = new ValidationObject();
      Enumeration e = ((HTree)this.getTree()).getEnumeration(null);
      while(e.hasMoreElements())
      {
        VtcxHTreeItem ti = (VtcxHTreeItem)e.nextElement();
        VtkTaskDisplay td = ti.getTaskDisplay();
        ValidationObject validationObject = td.doValidation();
        Enumeration ve = validationObject.getValidationElements();
        while(ve.hasMoreElements())
        {
          ValidationProblem problem = (ValidationProblem)ve.nextElement();
          problem.setValidationHandler(this);
          vo.addOneValidationProblem(problem);
          if(isJETaskPage)
          {
            //adding validation problem into validation object to check problem level
            allValid.addOneValidationProblem(problem);
          }
        }
      }
      if(vo.getNumProblems() > 0)
      {
        // opstatus update
        opstatus |= 0x2;
        VxxtTRACE.out(this.getClass().getName() + " Task Parameters are empty, Opstatus is = " + opstatus);
        try
        {
          // If this write fails, an alert is shown, but the returned value still includes the bit.
          m_client.m_serverObj.setOpStatusIncomplete(opstatus);;
        }
        catch(VxxSecurityException secExp)
        {
                AppAlert alert = new AppAlert(m_client.getFrame(),
                                                                 2,
                                                                 1);
                alert.setMessage(m_msgBundle.getMessage("1234",true));
                alert.runAlert();
                alert= null;
        }
      }

     return opstatus;
}
}

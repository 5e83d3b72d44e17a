/*
 * Lets a user generate personal reports that are fetched by name from the repository server,
 * optionally choosing first which targets a generic report reads from. Each name-based
 * generateReport builds credentials, looks up and narrows the report object, and attaches info
 * sources. It then hands the report to generateReport(VboReportDefn) and releases the object on
 * the server. To choose targets, getTargetAndType fills the source list with targets of each type
 * the report type allows and shows the dialog. OKActivated and cancelActivated are the dialog's
 * button callbacks and leave the outcome in m_currTargets for the caller to read.
 */
package oracle.sysman.vt.reporting;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Window;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.gui.EMReportingButtonListener;
import oracle.sysman.vt.reporting.gui.EMReportingButtonPanel;
import oracle.sysman.vto.report.VtoGeneralPageSourceList;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PersonalReportGenerator extends PrivateReportGenerator implements EMReportingButtonListener
{

	/**
	 * When true, generateReport calls the processReport overload that takes the progress-dialog
	 * flag; only the two-argument constructor sets it.
	 */
	private boolean m_showProgressDialogBox = false;
	private VtoGeneralPageSourceList m_sourceList = null;
	/**
	 * Fallback icon for target types whose display driver gives none; it is static, so it is
	 * loaded once and shared by every instance.
	 */
	private static Image m_defaultServiceIcon = null;
	private LWLabel m_showTargetsLabel = null;
	VtxGBPanel m_panel = null;
	private EMReportingButtonPanel m_showTargetsButtonPanel = null;
	private BufferedDialog m_showTargetsDialog = null;
	private EMClient m_client = null;
	/**
	 * Targets chosen in the dialog: OKActivated appends to it, cancelActivated sets it to null,
	 * and the generateReport overloads treat null or empty as no choice and replace it with a new
	 * Vector after copying it.
	 */
	private Vector m_currTargets = new Vector(1,1);

  public PersonalReportGenerator(EMClient client) throws ReportGenerationException {
    super(PERSONAL, client);
		this.m_client = client;

		//Creating a private list for ChooseSource Dialog
		m_sourceList = new VtoGeneralPageSourceList(false);
	
		// createControlPanel must run before setLabels, which sets text on the dialog and the
		// label that createControlPanel creates.
		createControlPanel();
		setLabels();
		setListeners();
  }

  public PersonalReportGenerator(EMClient client, boolean bDisplayDialogBox) throws ReportGenerationException {
    super(PERSONAL, client);
		this.m_client = client;

		//Creating a private list for ChooseSource Dialog
		m_sourceList = new VtoGeneralPageSourceList(false);
	
		createControlPanel();
		setLabels();
		setListeners();

		// Set only after the dialog is built; the one-argument constructor leaves this false.
		m_showProgressDialogBox = bDisplayDialogBox;
  }

	public void OKActivated()
	{
		EMSelection sel[] = m_sourceList.getSelectedData();

		// A prior cancel leaves the list null, so it is recreated before appending.
		if ( m_currTargets == null )
			m_currTargets = new Vector(1,1);

		// Selections are appended, not swapped in; the generateReport overloads clear the list
		// after copying it into the report. Example: two selected rows add two VdnTarget elements.
		for(int x=0; x<sel.length; x++)
		{
			VdnTarget tempTarget = (VdnTarget)sel[x].getData();
			m_currTargets.addElement(tempTarget);				
			VxxtTRACE.out( "Name = " + tempTarget.name + "Type = " + tempTarget.type);
		}

		((Component)m_showTargetsDialog).setVisible(false);
	}
	
	public void cancelActivated()
	{
		// Null tells the waiting generateReport overload that nothing was chosen, so it returns
		// null without generating.
		m_currTargets = null;
		((Component)m_showTargetsDialog).setVisible(false);
	}

	private void createControlPanel()
	{
		// This Frame is never shown; it only serves as the dialog's owner.
		Frame frame = new Frame();
        m_showTargetsDialog = new BufferedDialog(frame, true);
		// Help comes from the help provider of the application frame stored as the
		// EMSDK_APP_FRM_RSC runtime resource.
		m_showTargetsDialog.setHelpProvider(((BufferedFrame)ClientRuntime.getDefault().getResource( "EMSDK_APP_FRM_RSC" )).getHelpProvider());
		m_showTargetsDialog.setHelpBook("master");
		m_showTargetsDialog.setHelpTopic("VtReportingShowRptSelectTargetHelpID");

        (((PopupDialog) (m_showTargetsDialog))).setLayout(new GridBagLayout());

		m_showTargetsButtonPanel = new EMReportingButtonPanel(m_showTargetsDialog, this, "master", "VtReportingShowRptSelectTargetHelpID");

		m_panel = new VtxGBPanel();
		m_showTargetsLabel = new LWLabel("");

		// Rows 0 to 2 of the inner panel hold the prompt label, the target list and the OK/Cancel
		// button panel, stacked in that order.
		m_panel.add(m_showTargetsLabel, 0, 0, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 15, 15, 0, 15);
		m_panel.add(m_sourceList, 0, 1, 1, 1, 1, GridBagConstraints.WEST, 0.0, 0.0, 10, 15, 0, 15);
		m_panel.add(m_showTargetsButtonPanel, 0, 2, 1, 1, 1, GridBagConstraints.WEST, 0.0, 0.0, 10, 15, 10, 15);

	    // Constraints for placing the whole inner panel in the dialog; weights of 1.0 and BOTH
	    // fill let it grow with the dialog.
	    GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.gridx = 0;
        gbc.gridy = 0;
		
		gbc.gridheight = 1;
        gbc.gridwidth  = 1;

   		gbc.weightx = 1.0; 
   		gbc.weighty = 1.0;
	
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
	
		((Window)m_showTargetsDialog).addWindowListener( WindowUtils.getWindowCloser() );
		
        (((PopupDialog) (m_showTargetsDialog))).add(m_panel , gbc);
	}
	
	 public ReportStatus generateReport(String reportName) throws ReportGenerationException 
	  {
		VboReportDefn report = null;
		  
	    try	  
		{
		  // Credentials are built on first use; setCreds also opens the repository session if none
		  // is open yet.
		  if ( m_creds == null )
             setCreds();
			 
		  // Looks up an existing report definition by name; any failure here or in narrow becomes
		  // a ReportGenerationException with message 10011 carrying the original exception text.
		  org.omg.CORBA.Object obj = m_server.getExistingObject("oracle.sysman.vbo.report.VboReportDefn", 
		    																	  m_creds, 
		   																	  reportName, 
		   																	  1);
		    
		   report= VboReportDefnHelper.narrow(obj);
	  } catch (Exception e) {
		  VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
		  VxxtTRACE.out(e);
		  Object[] substitutions ={e.toString()};
		  throw (new ReportGenerationException(m_msgBundle.getMessage("10011", false, substitutions)));
	  }

	  //Genarate report
	  ReportStatus status = generateReport(report);

	  //Release report object from the server.
	  ((Factory) m_server).releaseObject(report);

	  return status;
   }

	  public ReportStatus generateReport(String reportName,String host,String port) throws ReportGenerationException 
	  {
		VboReportDefn report = null;
		  
	    try	  
		{
		  if ( m_creds == null )
             setCreds();
		  org.omg.CORBA.Object obj = m_server.getExistingObject("oracle.sysman.vbo.report.VboReportDefn", 
		 																 m_creds, 
		 																 reportName, 
		 																 1);
			report= VboReportDefnHelper.narrow(obj);
		} catch (Exception e) {
			VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
			VxxtTRACE.out(e);
			Object[] substitutions ={e.toString()};
			throw (new ReportGenerationException(m_msgBundle.getMessage("10011", false, substitutions)));
		}	
		try {
			// Only a generic report accepts a source supplied by the caller; it gets exactly one
			// VdnTarget built from host and port. A non-generic report raises
			// ReportGenerationException instead of being generated.
			if( report.getIsGeneric() ) {
				VdnTarget srcTarget[] = new VdnTarget[1];
				srcTarget[0] = new VdnTarget(host,port);
				report.setInfoSources(srcTarget);
				// Clears the empty flag once the sources are set.
				report.setAreInfoSourcesEmpty(false);
			}
			else
				throw new ReportGenerationException("Attempt to generate a non-generic report as a generic");
		}
		catch(VboInsufficientInitException iie) {
			VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
			VxxtTRACE.out(iie);
			// An incomplete report object is reported with the exception's own text rather than a
			// bundle message.
			throw new ReportGenerationException(iie.toString());
		}
		//Genarate report
		ReportStatus status = generateReport(report);
	
	    //Release report object from the server.
		((Factory) m_server).releaseObject(report);
	
		return status;
	  }

	  /**
		* Generates the named report and returns its status. When bSelectTarget is set and the
		* report is generic, the user is first asked to pick its targets; null is returned if none are picked.
	  */    
	  public ReportStatus generateReport(String reportName,boolean bSelectTarget) throws ReportGenerationException 
	  {
		VboReportDefn report = null;
		  
	    try	  
		{
			if ( m_creds == null )
				setCreds();
			org.omg.CORBA.Object obj = m_server.getExistingObject("oracle.sysman.vbo.report.VboReportDefn", 
																 m_creds,
																 reportName,
																 1);
			report= VboReportDefnHelper.narrow(obj);
	    } catch (Exception e) {
			VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
			VxxtTRACE.out(e);
			Object[] substitutions ={e.toString()};
			throw (new ReportGenerationException(m_msgBundle.getMessage("10011", false, substitutions)));
	     }	
		try {
			// Targets are chosen only for a generic report; when bSelectTarget is false or the
			// report is not generic, it is generated with its stored sources.
			if( bSelectTarget == true && report.getIsGeneric() ) {
				// m_currTargets is read as soon as getTargetAndType returns, so the OK or Cancel
				// callback must already have run by then.
				getTargetAndType(report.getReportType());
				if( m_currTargets == null || m_currTargets.size() <= 0 )
					return null;
				VdnTarget srcTarget[] = new VdnTarget[m_currTargets.size()];
				m_currTargets.copyInto(srcTarget);
				report.setInfoSources(srcTarget);
				report.setAreInfoSourcesEmpty(false);
				// Clearing and replacing the list means the next dialog starts with no leftover
				// selections.
				m_currTargets.removeAllElements();
				m_currTargets = new Vector(1,1);
			}
		}
		catch(Exception iie) {
			VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
			VxxtTRACE.out(iie);
			Object[] substitutions ={iie.toString()};
			// Failures in the dialog, including the RuntimeException that getTargetAndType wraps
			// its errors in, surface here as message 10011.
			throw (new ReportGenerationException(m_msgBundle.getMessage("10011", false, substitutions)));
		}
	    //Genarate report
	    ReportStatus status = generateReport(report);
	
	    //Release report object from the server.
	    ((Factory) m_server).releaseObject(report);
	
	    return status;
	  }	

  /**
   * Generates and shows the given report, returning its status.
   */
  public ReportStatus generateReport(VboReportDefn report) throws ReportGenerationException { 
    ReportStatus retVal          = null;

    // Each call replaces m_reportContext with a fresh context for this report and the current
    // generation mode.
    m_reportContext = new ReportContext(this,report,getGenerationMode());

    // m_showProgressDialogBox picks which processReport overload runs; showReport follows in
    // either case.
    if ( !m_showProgressDialogBox )
      retVal = processReport( report );
    else 
      retVal = processReport( report, m_showProgressDialogBox );

    showReport();
    
    return retVal;	
  }

	  /**
	   * Generates and shows the given report, returning its status. When bSelectTarget is set and the
	   * report is generic, the user is first asked to pick its targets; null is returned if none are picked.
	   */    
	  public ReportStatus generateReport(VboReportDefn report,boolean bSelectTarget) throws ReportGenerationException 
	  { 
		  // The context is replaced before targets are chosen, so it is already set even when this
		  // returns null for an empty choice.
		  m_reportContext = new ReportContext(this,report,getGenerationMode());

		  ReportStatus retVal  = null;

		  // Unlike the name-based overloads, this one does not release report; the caller keeps
		  // it.
		  if( bSelectTarget == true ) {
			try {
				if( report.getIsGeneric() ) {
					getTargetAndType(report.getReportType());
					if( m_currTargets == null || m_currTargets.size() <= 0 )
						return null;
					VdnTarget srcTarget[] = new VdnTarget[m_currTargets.size()];
					m_currTargets.copyInto(srcTarget);
					report.setInfoSources(srcTarget);
					report.setAreInfoSourcesEmpty(false);
					m_currTargets.removeAllElements();
					m_currTargets = new Vector(1,1);
				}
			}
			catch(Exception iie) {
				VxxtTRACE.out("PersonalReportGenerator.generateReport exception");
				VxxtTRACE.out(iie);
				Object[] substitutions ={iie.toString()};
				throw (new ReportGenerationException(m_msgBundle.getMessage("10011", false, substitutions)));
			}
		  }

		  if ( !m_showProgressDialogBox )
			  retVal = processReport( report );
		  else 
			  retVal = processReport( report, m_showProgressDialogBox );

		  showReport();

		  return retVal;	
	}


	/**
	 * Resolves an icon for a target type from its registered display driver, falling back to the
	 * shared default icon when the driver gives none or no driver is registered.
	 */
	private Image getImage(String targetType) 
	{
		String displayName = targetType;
		Image icon = null;
		ClientRuntime cr = null;

		try
		{
			// The registry maps the target type to a display driver class name, which is then
			// instantiated by reflection.
			String displayDriverClassName = m_client.getEMClientRegistry().getDisplayDriver(targetType);
			DisplayDriver dd = null;

			if ( displayDriverClassName != null ) 
			{
				// Instantiate display driver
				dd = (DisplayDriver)Class.forName(displayDriverClassName).newInstance();

				// Initialize display driver
				cr = ClientRuntime.getDefault();

				// The driver is handed a runtime that must hold an image loader under
				// EMSDK_IMG_LDR_RSC, so one is set when the runtime has none.
				if ( (ImageLoader)cr.getResource("EMSDK_IMG_LDR_RSC") == null )
					cr.setResource("EMSDK_IMG_LDR_RSC", getImageLoader());

				dd.setClientRuntime(cr);                         
				// displayName is worked out here, but only the icon is returned.
				displayName = dd.getLabel(targetType, null);
				if ( displayName == null || displayName.equals("") )
					displayName = targetType;
					icon = ((dd != null) ? dd.getIcon(targetType, null, 0)
											: null);
			}

			if ( icon == null ) 
			{
				// The default icon is loaded from the Vta image bundle once and then reused.
				if ( m_defaultServiceIcon == null )
					m_defaultServiceIcon = new ImageBundle(getImageLoader(), "Vta").getImage("2264");
				icon = m_defaultServiceIcon;
			}
		}
		catch(ClassNotFoundException e) { }
		catch(IllegalAccessException e) { }
		catch(InstantiationException e) { }
		catch(Exception e) 
		{
			VxxtTRACE.out("PersonalReportGenerator.getImage");
			VxxtTRACE.out(e);
		}
		// If the driver class cannot be loaded or created, or a later step throws, the icon set so
		// far is returned; it is null when the failure came before the default was applied.
		return icon;
	}

	/**
	 * Fetches the image loader stored in the shared client runtime.
	 */
	private final ImageLoader getImageLoader()
	{
		return (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
	}

	/**
	 * Fills the source list with targets of every type the report type allows, enables or disables
	 * OK, and shows the dialog centered.
	 */
	private void getTargetAndType(String reportType)
	{
		try
		{
			Image im = null;

			VdnTarget targetArray[] = null;
			boolean bFirstRow = true;
			// Starts from an empty list so rows from an earlier run are dropped.
			m_sourceList.emptyList();
			Vector targetVector = new Vector(1,1);

			String targets[] = m_client.getEMClientRegistry().getReportTypeDefinition(reportType).getTargetTypes();

			for(int x=0; x<targets.length; x++)
			{
				// A blank type entry empties the list instead of adding rows. Example: for types
				// a, blank, b, the list ends with only b's targets, added with insertNewData
				// because bFirstRow is already false.
				if ( targets[x].trim().length() > 0 )
				{
					String ttype = targets[x];

					if ( ttype == null )
						continue;

					im = getImage(ttype);
				
					// The icon for this type is set on the list before its rows are added.
					m_sourceList.setImage(im);
					
					try
					{
						// The database type is widened to the set of types from
						// ReportingTypeConst.getValidDatabaseTargets instead of a single type.
						if (targets[x].equals("oracle_sysman_database") )
						{
							String rptTargetList[] = ReportingTypeConst.getValidDatabaseTargets();
							targetArray = Target.toVdnArray(m_client.getTargetManager().getTargets(rptTargetList));	
						}
						else
							targetArray = Target.toVdnArray(m_client.getTargetManager().getTargets(targets[x]));

						// The first type whose targets load calls init and later ones append; a
						// type that throws leaves bFirstRow unchanged, so the next type
						// initializes instead.
						if ( bFirstRow )
						{
							m_sourceList.init(targetArray);
							bFirstRow = false;
						}
						else
							m_sourceList.insertNewData(targetArray);
					}
					catch (InternalException e) { }
					catch(Exception e)
					{ 
						// InternalException is ignored; other failures are traced, and in both
						// cases that type adds no rows.
						VxxtTRACE.out("Got Exception no Targets for : " + targets[x]);						
						VxxtTRACE.out(e);
					}
				}
				else
					m_sourceList.emptyList();
			}

				// OK is enabled only when at least one row exists, and then the first row is
				// preselected.
				if ( m_sourceList.isEmpty() )
					m_showTargetsButtonPanel.okConditionSatisfied(false);
				else
				{
					m_showTargetsButtonPanel.okConditionSatisfied(true);
					m_sourceList.selectedFirstRow();
				}

			    ( (Window)m_showTargetsDialog ).pack();
				WindowUtils.centerWindow(m_showTargetsDialog);
				((Component) m_showTargetsDialog).setVisible(true);
		}
		catch(Exception e) 
		{ 
			VxxtTRACE.out(e);
			// Any failure is rethrown unchecked with only its message; the generateReport
			// overloads turn it into a ReportGenerationException.
			throw new RuntimeException(e.getMessage());
		}
	}

		private void setLabels()
	{
		// The dialog title and prompt come from bundle messages 4067 and 4068.
		m_showTargetsDialog.setTitle(m_msgBundle.getMessage( "4067", false));

		m_showTargetsLabel.setText(m_msgBundle.getMessage("4068", false));
		m_showTargetsLabel.setLabelFor(m_panel);
	}

	private void setListeners()
	{
	}
}

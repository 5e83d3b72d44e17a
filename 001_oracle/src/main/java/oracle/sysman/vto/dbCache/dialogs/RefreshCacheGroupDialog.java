/*
 * Collects a job name, description and schedule for refreshing one or more cache groups, then
 * submits the refresh through the wizard object. The constructor builds the controls through
 * generateComponent, so the fields exist before invokeDialog or doOK use them. invokeDialog fills
 * in the stored job name and a description listing each group, then shows the dialog. doOK checks
 * the name, copies name, description and schedule onto the refresh and wizard objects, submits the
 * groups, and reports the outcome in an alert.
 */
package oracle.sysman.vto.dbCache.dialogs;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vto.dbCache.SchedulePanel;
import oracle.sysman.vto.dbCache.wizards.RefreshWizardObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.BaseDialog;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * Dialog for entering a refresh job name, description and schedule.
 */
public class RefreshCacheGroupDialog extends BaseDialog 
{
    /**
     * The wizard object takes the schedule settings and submits the job, while m_obj, obtained
     * from it, receives the job name and description.
     */
    private RefreshWizardObject m_wizObj;
    private RefreshWizard m_obj;
    private String[] m_groupNames; 
    private LWTextField m_jobName;
    private LWTextArea m_jobDesc;
    protected SchedulePanel m_schedPanel;   


public RefreshCacheGroupDialog(BufferedFrame parentFrame, RefreshWizardObject wizObj, String[] names) 
{
	super(parentFrame, DbCacheMisc.getMessage("0083"), "master", "RefreshCacheGroupDialog");

    m_wizObj = wizObj;    
    m_obj = m_wizObj.getRefreshWizardVboObject();
    m_groupNames = names;
	insertComponent(generateComponent());

	// Make sure minimum size is no bigger than preferred requested size.
	Dimension psize = getPreferredSize();
    // Grows the minimum size by 30 in each direction but never past the preferred size; for
    // example, a minimum width of 200 and a preferred width of 220 give min(230, 220) = 220.
    m_minSize.width = Math.min(m_minSize.width + 30, psize.width);
    m_minSize.height = Math.min(m_minSize.height + 30, psize.height);
}


protected void     doOK()
{
	try
	{
		// Submit the refresh job
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
	    String name = m_jobName.getText();
    	String desc = m_jobDesc.getText();

        // A null, empty or all-space name reports an error, returns focus to the name field and
        // returns before anything is stored, so the dialog stays open; the finally block still
        // restores the cursor.
        if (name == null || name.trim().length() == 0)
        {
	        DbCacheUtil.reportError(DbCacheUtil.s_vtoMsgBundle.getMessage("3904", false));
	        m_jobName.requestFocus();
	        return;
        }

	    m_obj.setJobName(name);
	    m_obj.setJobDescription(desc);

        // store schedule information in Obj
        m_wizObj.setScheduleLater(m_schedPanel.doJobLater());
        m_wizObj.setScheduleDate(m_schedPanel.getDate());        
        m_wizObj.setScheduleTime(m_schedPanel.getTime());
        m_wizObj.setScheduleToken(m_schedPanel.getScheduleToken());        

        // submit the job to DB
        AppAlert confirm;
    	if (m_wizObj.submitRefreshJob(m_groupNames))
        {
        	 confirm = new AppAlert(DbCacheUtil.getParentFrame(), 2, 1);
        	 confirm.setMessage(DbCacheUtil.s_vtoMsgBundle.getMessage("3604", false));	            
        }
        else
        {
	        // On failure the alert shows the generic message followed, on a new line, by the
	        // wizard's job error text.
	        confirm = new AppAlert(DbCacheUtil.getParentFrame(), 0, 1);
    	    confirm.setMessage(DbCacheUtil.s_vtoMsgBundle.getMessage("3609", false)
                + "\n" + m_wizObj.getJobErrorMsg() );	        
        }

	    // Tell the user the job has been submitted
	    WindowUtils.centerWindow(confirm, this);
        confirm.runAlert();   		
        // Runs after either alert, so the base OK handling completes whether or not the submission
        // succeeded.
        super.doOK();	    
	}
	catch (Throwable t)
	{
		// Any exception before this point skips super.doOK, so the base OK handling does not run.
		DbCacheUtil.handleException(t);
	}
	finally
	{
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
	}
}


protected LWComponent generateComponent()
{
	LWComponent comp = new LWComponent();
	comp.setLayout(new BorderLayout());

	LWContainer cont = new LWContainer(new GridBagLayout());
	comp.add(cont, BorderLayout.NORTH);

	m_jobName = new LWTextField();
	m_jobDesc = new LWTextArea("", 4, 0);
	m_jobDesc.setTextWrapper(WordWrapper.getTextWrapper());

    String dbName = m_wizObj.getSession().getService();
    String message="";
    // With one group the message names that group and the database; with several it names only the
    // database.
    if (m_groupNames.length == 1)
    {
        //Is going to refresh an individual cache group.
        message=DbCacheMisc.getMessage("0085", new Object[] {m_groupNames[0], dbName});
    }
    else
    {
        message =DbCacheMisc.getMessage("0086", new Object[] {dbName});
    }

	VtxConstrainedMLLabel nameDescMLLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), message);
	nameDescMLLabel.setMinimumPreferred(true);
	DbCacheMisc.addComponent(cont, nameDescMLLabel, 18,	2,	1, 0, -1, -1,
	                         new Insets(5, 5, 5, 5), 0, 0,
	                         1.0, 0.0);



	LWLabel nameLabel = new LWLabel(DbCacheMisc.getMessage("0310"));
	nameLabel.setLabelFor(m_jobName);
	MnemonicUtils.processMnemonic(nameLabel);
	DbCacheMisc.addComponent(cont, nameLabel, GridBagConstraints.WEST,	0,	1, -1, -1, -1, 
		                     new Insets(0, 5, 5, 5), 0, 0, 
		                     0.0, 0.0);
	DbCacheMisc.addComponent(cont, m_jobName, GridBagConstraints.WEST, 2, 1, 0, -1, -1, 
		                     new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);


	LWLabel descLabel = new LWLabel(DbCacheMisc.getMessage("0311"));
	descLabel.setLabelFor(m_jobDesc);
	MnemonicUtils.processMnemonic(descLabel);
	DbCacheMisc.addComponent(cont, descLabel, GridBagConstraints.NORTHWEST, 0, 1, -1, -1, -1,	new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);
	// The description's scroll box is the only cell given a vertical weight of 1.0, so it takes
	// any extra height in the grid.
	DbCacheMisc.addComponent(cont, new ScrollBox(m_jobDesc, 2, 0), GridBagConstraints.WEST, 1, 1, 0, -1, -1, 
	                         new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);

	//Create a multi-line label shown above the schedule panel
    message = DbCacheMisc.getMessage("0410");
	VtxConstrainedMLLabel infoMLLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(), message);
	infoMLLabel.setMinimumPreferred(true);
    DbCacheMisc.addComponent(cont, infoMLLabel, 17,	2,	1, 0, -1, -1,
                             new Insets(5, 5, 5, 5), 0, 0,
                             1.0, 0.0);

    // Created here and read by doOK for the later flag, date, time and schedule token.
    m_schedPanel = new SchedulePanel();
                
    DbCacheMisc.addComponent(cont, m_schedPanel, 17, 2, 1, 0, -1, -1,
                             new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);

	return comp;
}


public void	invokeDialog()
{
    String jobName ="";
    String dbName = m_wizObj.getSession().getService();
    String jobDesc = DbCacheMisc.getMessage("0084", new Object[] {dbName});
    // Appends each group name on its own indented line; groups A and B give the message followed
    // by "\n    A\n    B".
    for (int i = 0; i < m_groupNames.length; i++)
        jobDesc += "\n    " + m_groupNames[i];

    // If reading the job name throws, jobName stays "" and the field opens empty; the description
    // is still shown.
    try
    {
        jobName = m_obj.getJobName();
	    m_obj.setJobDescription(jobDesc);
	}
    catch(Throwable t)
    {
        DbCacheUtil.handleException(t);
    }

	m_jobName.setText(jobName);
	m_jobDesc.setText(jobDesc);
	setOKbuttonDefault();
	setInitialFocus();
	setVisible(true);
}


/**
 * Set the initial focus on the first control. 
 */
private void	setInitialFocus()
{
	m_jobName.requestFocus();

}
}

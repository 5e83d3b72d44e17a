/*
 * Shows a modal dialog that lets the user pick a repository template and finish its instantiation.
 * The constructor builds the form, inserts it through the base dialog's insertComponent, and fills
 * the choice list. It then makes OK the default button and gives the list keyboard focus. Pressing
 * OK runs the cleanup under a wait cursor. Only on success does the base doOK clear the cancelled
 * flag and dispose the dialog, so callers read userCancelled and getTemplateName once the dialog
 * has closed. Cancel, Escape or closing the window dispose it with the flag still set by
 * setVisible.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolIasPostInstantiationCleanupDialog extends VtolIasBaseDialog
{
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
    private static final ImageBundle m_imgBundle = new ImageBundle("Vtl");

    // Main components
    private LWChoice m_templateChoice;

    //Name of the chosen template
    private String m_templateName;

    // Backend Utils
    private VtolIasBackendUtils m_backendUtils;


    /**
     * Create a post instantiation cleanup dialog.
     */
    public VtolIasPostInstantiationCleanupDialog( BufferedFrame parentFrame, VdbIDLSession repSession, VboDBServer dbServer)
			throws VdbLostConnectionException, VdbSQLException
	{
		// A null template name makes populateTemplateChoices query the repository for every
		// template instead of offering a single fixed one.
		this(parentFrame, repSession, dbServer, null);
	}

    /**
     * Create a post instantiation cleanup dialog.
     */
    public VtolIasPostInstantiationCleanupDialog( BufferedFrame parentFrame, VdbIDLSession repSession, VboDBServer dbServer, String templateName)
			throws VdbLostConnectionException, VdbSQLException
	{
		super( parentFrame, s_msgBundle.getMessage("5700"), null, null );

        // Must be assigned before populateTemplateChoices and postInstantiationCleanup, which both
        // rely on it.
        m_backendUtils = new VtolIasBackendUtils(repSession, dbServer);
        m_templateName = templateName;

        // generateComponent must run before populateTemplateChoices because it creates
        // m_templateChoice. insertComponent packs the dialog and records getMinimumSize, which
        // this class fixes at 400 by 300, so the base doLayout never shrinks the dialog below
        // that.
        insertComponent(generateComponent());
        populateTemplateChoices();

        setOKbuttonDefault();

        setInitialFocus();
	}

    /**
     * Finish the instantiation of the selected template.
     */
	protected void doOK()
	{
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);

        try
		{
			// Stays false if any of the three caught exceptions is thrown; the error is shown and
			// the dialog stays open so the user can retry or cancel.
			boolean success=false;

			try
			{
                postInstantiationCleanup();
				success=true;
			}
			catch(VboInitFailureException e)
			{
				VtolUtility.displayError( VtxWindowsUtil.getFrame(this), e.reason);
			}
            catch(VbolTemplateMethodFailedException e)
            {
                VtolUtility.displayError( VtxWindowsUtil.getFrame(this), e.reason);
            }
			catch(VboInsufficientInitException e)
			{
				// No exception text is used here; a bundled message is shown instead.
				VtolUtility.displayError( VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
			}

			if (success)
				super.doOK();

		}
		finally
		{
			// Runs even when an unchecked exception escapes, so the wait cursor is always
			// restored.
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
		}
	}

    //Generate the component
  	private LWComponent generateComponent()
	{
        Container labelArea = new LWComponent();
        labelArea.setLayout(new GridBagLayout());
        MultiLineLabel infoLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), s_msgBundle.getMessage("5701") );
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        labelArea.add(infoLabel, gridBagConstraints);

        //Add a label and the template choice and set the mnemonic
        LWLabel responsibilityNameLabel = new LWLabel(s_msgBundle.getMessage("5702"));
        GridBagConstraints rnlConstraints = new GridBagConstraints();
        rnlConstraints.gridx = 0;
        rnlConstraints.gridy = 1;
        rnlConstraints.anchor=GridBagConstraints.WEST;
        labelArea.add(responsibilityNameLabel, rnlConstraints);
        MnemonicUtils.processMnemonic(responsibilityNameLabel);

        m_templateChoice = new LWChoice();

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        labelArea.add(m_templateChoice, gridBagConstraints);
        responsibilityNameLabel.setLabelFor(m_templateChoice);

        LWComponent mainLWC = new LWComponent();
        mainLWC.setLayout(new BorderLayout());
		mainLWC.add(labelArea, BorderLayout.NORTH);

        return mainLWC;
	}

    // minimum size required by components inside
    public Dimension getMinimumSize()
    {
        // The base setVisible still enlarges the window from the preferred size: for example, 350
        // by 200 is raised to 350 by 300, and since 350 is not above 300 times 1.414, the size
        // becomes 424 by 300.
        return new Dimension(400,300);
    }

    /**
     * Return the name of the template selected.
     */
    public String getTemplateName()
    {
        return m_templateName;
    }

    //populate the choices with all the names of the templates available in this repository
	private void populateTemplateChoices() throws VdbLostConnectionException, VdbSQLException
    {
        // If template name was not given, fetch the list of templates from the repository
        if(m_templateName == null)
        {
            // Only the first column of each row is used as a template name; an empty result leaves
            // the choice with no items.
            String[][] rsData = m_backendUtils.doTemplatesQuery();

            for (int i=0;i<rsData.length;i++)
            {
                m_templateChoice.addItem(rsData[i][0]);
            }
        }
        else
        {
            // With a given name the list holds only that entry, so the user cannot pick another
            // template.
            m_templateChoice.addItem(m_templateName);
        }
    }

    //Finish the instantiation of the selected template.
	private void postInstantiationCleanup() throws VboInitFailureException, VboInsufficientInitException, VbolTemplateMethodFailedException
    {
        // Overwrites the stored name before the backend calls, so getTemplateName reports the
        // selected template even if those calls fail.
        m_templateName = m_templateChoice.getSelectedItem();
        VbolIasTemplate template = m_backendUtils.createVboIasTemplate(m_templateName);
        // The new template is initialised before finishInstantiation; exceptions from either call
        // propagate to doOK, which reports them.
        template.init(1);
        template.finishInstantiation();
    }

    // Sets initial keyboard focus
	private void setInitialFocus()
	{
        m_templateChoice.requestFocus();
	}
}

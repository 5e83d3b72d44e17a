/*
 * Lets the user set, as a percentage, the share of the tiling level's rows that the sampling
 * analysis reads, while the server object keeps that value as a fraction. onCreatePage builds the
 * percent field and the row-count label. initializePage then fills them from the object, and
 * wizardValidatePage parses the field, checks its range and writes the fraction back.
 * formatPercent turns a fraction into field text, and updateRowsLabel shows how many rows a
 * fraction covers. The page must be created before it is initialized or validated.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxMethodFailedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevel;
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelHelper;

/**
 * Step 2 of the tiling wizard: the percentage of the layer's rows the sampling analysis reads
 * (kept by the server object as a fraction).
 */
public class VtosSdoTilingLevelWizardSamplePage extends VtosSdoWizardPage
{
    /**
     * The tiling level that is read and written; setObject may replace it after construction.
     */
    protected VbosSdoTilingLevel m_serverObj;
    private LWTextField m_percentField;
    private LWLabel m_rowsLabel;

    public VtosSdoTilingLevelWizardSamplePage(VbosSdoTilingLevel serverObj)
    {
        super(VtosSdoMessage.getMessage("10086"), null);
        m_serverObj = serverObj;
    }

    protected String getFixedPageNofM()
    {
        // The two fixed arguments fill the page counter message.
        Object arguments[] = { new Integer(2), new Integer(4) };
        return VtosSdoMessage.getMessage("5002", arguments);
    }

    public Image getImage()
    {
        return VtosSdoImage.getImage("1006");
    }

    public Vector getIntroText()
    {
        Vector text = new Vector();
        text.addElement(VtosSdoMessage.getMessage("10087"));
        text.addElement(VtosSdoMessage.getMessage("10088"));
        return text;
    }

    public Vector getIntroTextConstraints()
    {
        // One constraint per intro paragraph, in the same order as getIntroText: the first gets a
        // top inset of 20, the second 10.
        Vector constraints = new Vector();
        GridBagConstraints c = GetDefaultIntroTextConstraints();
        c.insets = new Insets(20, 0, 0, 0);
        constraints.addElement(c);
        c = GetDefaultIntroTextConstraints();
        c.insets = new Insets(10, 0, 0, 0);
        constraints.addElement(c);
        return constraints;
    }

    protected VboObject getObject()
    {
        return m_serverObj;
    }

    public String getTitle()
    {
        return VtosSdoMessage.getMessage("10086");
    }

    protected void initializePage()
    {
        ((LWComponent)getContent()).setHelpBook("master");
        ((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardSamplePage");
        try
        {
            // A fraction, such as 0.25 for 25 percent.
            double fraction = m_serverObj.getSamplePercentage();
            // Zero or a negative value counts as unset. The default is taken and also stored in
            // the object, so field and object agree even if the user never edits the field.
            if (fraction <= 0)
            {
                fraction = m_serverObj.getDefaultSamplePercentage();
                m_serverObj.setSamplePercentage(fraction);
            }
            // m_percentField and m_rowsLabel exist only after onCreatePage has run.
            m_percentField.setText(formatPercent(fraction));
            updateRowsLabel(fraction);
        }
        catch (VboInitFailureException e)
        {
            // Failures of the object are rethrown as the page's own exception types, keeping the
            // reason text.
            throw new SdoxMethodFailedException(e.reason);
        }
        catch (VbosSdoMethodFailedException e)
        {
            throw new SdoxMethodFailedException(e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            throw new SdoxInternalException("6026");
        }
    }

    private static String formatPercent(double fraction)
    {
        // Scales to percent and rounds to two decimals: 0.12345 gives 1234.5, rounded to 1235,
        // then 12.35.
        double percent = Math.round(fraction * 10000.0) / 100.0;
        // Whole numbers lose the ".0": 0.1 gives 10.0 and shows "10", while 0.125 shows "12.5".
        return (percent == Math.floor(percent)) ? Long.toString((long)percent) : Double.toString(percent);
    }

    private void updateRowsLabel(double fraction)
    {
        // A negative count is taken as unknown and clears the label.
        int rows = m_serverObj.getRowCount();
        if (rows < 0)
            m_rowsLabel.setText("");
        else
            m_rowsLabel.setText(VtosSdoMessage.getMessage("10122", new Object[] {
                new Integer((int)Math.ceil(rows * fraction)), new Integer(rows) }));
    }

    public void itemStateChanged(ItemEvent event)
    {
    }

    protected void onCreatePage()
    {
        Container pagePanel = createPagePanel(getImage());

        Container fieldPanel = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 5, 5));
        LWLabel label = new LWLabel(VtosSdoMessage.getMessage("9017"), 1);
        // Six columns wide; initializePage and wizardValidatePage read this field, so they need
        // this method to have run first.
        m_percentField = new LWTextField(6);
        label.setLabelFor(m_percentField);
        fieldPanel.add(label);
        fieldPanel.add(m_percentField);
        fieldPanel.add(new LWLabel(VtosSdoMessage.getMessage("10059")));

        Container choicePanel = new EwtContainer(new java.awt.BorderLayout(5, 5));
        choicePanel.add(fieldPanel, "North");
        m_rowsLabel = new LWLabel(" ");
        choicePanel.add(m_rowsLabel, "Center");
        pagePanel.add(choicePanel, "North");
    }

    public void onSetActive()
    {
        super.onSetActive();
        // The check covers activation before the field is built.
        if (m_percentField != null)
            m_percentField.requestFocus();
    }

    public void setObject(VboObject server_obj)
    {
        // Narrows the generic object to the tiling level type that the other methods call.
        m_serverObj = VbosSdoTilingLevelHelper.narrow(server_obj);
    }

    /** A percentage above 0 and at most 100; else the page stays and says so. */
    public void wizardValidatePage(WizardEvent event)
    {
        String text = m_percentField.getText().trim();
        // Starts out of range, so text that does not parse fails the check below like any other
        // bad number.
        double percent = -1;
        try
        {
            percent = Double.parseDouble(text);
        }
        catch (NumberFormatException e)
        {
        }
        // NaN fails both comparisons and is rejected too. "0" is rejected, while "100" is accepted
        // and stored as 1.0.
        if (!(percent > 0 && percent <= 100))
        {
            AppAlert alert = new AppAlert(getWizard().getWizDialog(), VtosSdoMessage.getMessage("10123") + text, 0, 1);
            alert.runAlert();
            alert.dispose();
            // Only a validate event can be cancelled; for other events the alert shows, but the
            // wizard is not held back.
            if (event instanceof WizardValidateEvent)
                ((WizardValidateEvent)event).cancel();
            m_percentField.requestFocus();
            return;
        }
        try
        {
            // Example: "12.5" is stored as 0.125, and the label is refreshed with the same
            // fraction.
            m_serverObj.setSamplePercentage(percent / 100.0);
            updateRowsLabel(percent / 100.0);
        }
        catch (VbosSdoMethodFailedException e)
        {
            throw new SdoxMethodFailedException(e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            throw new SdoxInternalException("6026");
        }
    }
}

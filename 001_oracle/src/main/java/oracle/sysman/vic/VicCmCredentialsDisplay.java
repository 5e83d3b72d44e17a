/*
 * Builds a scrollable two-column form for a CmCredentials object and moves values between the form
 * and that object. The constructor hands a new CmCredentials to the superclass and lays out seven
 * label and field rows. The first group holds a name, password, confirm and GwyUid; the second
 * holds an application username, password and confirm. init copies the credential into the fields,
 * isModified and synchState compare or copy the five non-confirm fields back, and validate passes
 * each password with its confirm field to the inherited validatePassword. Every cast expects the
 * inherited m_credential to be a CmCredentials.
 */
package oracle.sysman.vic;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.consoleIntegration.CredentialsDisplay;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VicCmCredentialsDisplay extends CredentialsDisplay
{
    /**
     * Fields are 30 columns wide; the two confirm fields are filled and validated but never
     * written back or compared.
     */
    private LWTextField m_FndNamTxt           = new LWTextField(30);
    private FixedLengthPasswordField 
             m_FndNamPasswordTxt    = new FixedLengthPasswordField(30);
    private FixedLengthPasswordField 
             m_FndNamConfirmTxt     = new FixedLengthPasswordField(30);
    private LWTextField m_GwyUidTxt           = new LWTextField(30);

    private LWTextField m_ApplUsernameTxt     = new LWTextField(30);
    private FixedLengthPasswordField 
            m_ApplPasswordTxt    = new FixedLengthPasswordField(30);
    private FixedLengthPasswordField 
            m_ApplConfirmTxt     = new FixedLengthPasswordField(30);

    /**
     * Shared by all instances and created when the class loads; supplies the label texts "3200" to
     * "3206" and the validation message "1000".
     */
    private static MessageBundle s_msg = new MessageBundle("Via");

    public VicCmCredentialsDisplay ()
    {
        // createControls must run after the superclass is set up so that m_display holds the form
        // once construction ends.
        super(new CmCredentials());

        createControls();
    }

    /**
     * Sets every field of gbc on each call, so no value from the previous component carries over
     * to the next; each call also makes a new Insets.
     */
    private static void buildConstraints( GridBagConstraints gbc,
                                          int gx, int gy,
                                          int gw, int gh,
                                          int wx, int wy,
                                          int fill, int anchor,
                                          int top, int left,
                                          int bot, int right)
    {
    	gbc.gridx     = gx;       gbc.gridy      = gy;
    	gbc.gridwidth = gw;       gbc.gridheight = gh;
    	gbc.weightx   = wx;       gbc.weighty    = wy;
    	gbc.fill      = fill;     gbc.anchor     = anchor;
    	gbc.insets    = new Insets(top, left, bot, right);
    }

    private void createControls ()
    {
        GridBagLayout       gbl  = new GridBagLayout();
        // One constraints object is reused for all fourteen components;
        // GridBagLayout.setConstraints keeps a copy, so later changes to c don't move components
        // already placed.
        GridBagConstraints  c    = new GridBagConstraints();

        Container lwPanel        = new LWContainer();
        lwPanel.setLayout (gbl);

        // Labels go in column 0 and fields in column 1, one row per value from row 0 to row 6,
        // each with 5-pixel insets on all sides.
        buildConstraints(c, 0,  0, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);

        LWLabel fndNamLabel = new LWLabel(s_msg.getMessage("3200", false), 
                                          1);
    	gbl.setConstraints(fndNamLabel, c);
    	lwPanel.add(fndNamLabel);

        buildConstraints(c, 1,  0, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);
    	gbl.setConstraints(m_FndNamTxt, c);
    	lwPanel.add(m_FndNamTxt);

        buildConstraints(c, 0,  1, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);

        LWLabel fndNamPasswordLabel = new LWLabel(s_msg.getMessage("3201", false), 
                                                  1);
    	gbl.setConstraints(fndNamPasswordLabel, c);
    	lwPanel.add(fndNamPasswordLabel);

        buildConstraints(c, 1,  1, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);
    	gbl.setConstraints(m_FndNamPasswordTxt, c);
    	lwPanel.add(m_FndNamPasswordTxt);

        buildConstraints(c, 0,  2, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);

        LWLabel fndNamConfirmLabel = new LWLabel(s_msg.getMessage("3202", false), 
                                                 1);
    	gbl.setConstraints(fndNamConfirmLabel, c);
    	lwPanel.add(fndNamConfirmLabel);

        buildConstraints(c, 1,  2, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);
    	gbl.setConstraints(m_FndNamConfirmTxt, c);
    	lwPanel.add(m_FndNamConfirmTxt);

        buildConstraints(c, 0,  3, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);

        LWLabel gwyUidLabel = new LWLabel(s_msg.getMessage("3203", false), 
                                          1);
    	gbl.setConstraints(gwyUidLabel, c);
    	lwPanel.add(gwyUidLabel);

        buildConstraints(c, 1,  3, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);
    	gbl.setConstraints(m_GwyUidTxt, c);
    	lwPanel.add(m_GwyUidTxt);

        buildConstraints(c, 0,  4, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);

        LWLabel applUsernameLabel = new LWLabel(s_msg.getMessage("3204", false), 
                                                1);
    	gbl.setConstraints(applUsernameLabel, c);
    	lwPanel.add(applUsernameLabel);

        // The only nonzero weightx. GridBagLayout gives a column the largest weight among its
        // components, so all extra width goes to column 1. With HORIZONTAL fill, every field in
        // that column widens, not just this one. If all weights were zero, the grid would stay at
        // its preferred size in the centre.
        buildConstraints(c, 1,  4, 1, 1,  100,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);
    	gbl.setConstraints(m_ApplUsernameTxt, c);
    	lwPanel.add(m_ApplUsernameTxt);

        buildConstraints(c, 0,  5, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);

        LWLabel applPasswordLabel = new LWLabel(s_msg.getMessage("3205", false), 
                                                1);
    	gbl.setConstraints(applPasswordLabel, c);
    	lwPanel.add(applPasswordLabel);

        buildConstraints(c, 1,  5, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 5, 5, 5, 5);
    	gbl.setConstraints(m_ApplPasswordTxt, c);
    	lwPanel.add(m_ApplPasswordTxt);

        buildConstraints( c, 0,  6, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.WEST, 5, 5, 5, 5);

        LWLabel applConfirmLabel = new LWLabel(s_msg.getMessage("3206", false), 
                                               1);
    	gbl.setConstraints(applConfirmLabel, c);
    	lwPanel.add(applConfirmLabel);

        buildConstraints( c, 1,  6, 1, 1,  0,    0,    GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.WEST, 5, 5, 5, 5);
    	gbl.setConstraints(m_ApplConfirmTxt, c);
    	lwPanel.add(m_ApplConfirmTxt);

        // Wraps the panel so the form can scroll when its container is smaller than the grid.
        ScrollBox sc = new ScrollBox(lwPanel);
        sc.setVDisplayPolicy(0);
        sc.setHDisplayPolicy(0);

        // The scroll box, not lwPanel, is what the inherited m_display holds.
        m_display = sc;
    }

    /**
     * Key "1000" from the same "Via" bundle; it names no particular field.
     */
    public String getValidationErrorMessage()
    {
        return s_msg.getMessage("1000", true);
    }

    /**
     * Loads both confirm fields with the stored passwords, so each password pair starts out
     * identical.
     */
    public void init()
    {
        m_FndNamTxt.setText(((CmCredentials)m_credential).getFndNam());
        m_FndNamPasswordTxt.setText(((CmCredentials)m_credential).getFndNamPassword());
        m_FndNamConfirmTxt.setText(((CmCredentials)m_credential).getFndNamPassword());
        m_GwyUidTxt.setText(((CmCredentials)m_credential).getGwyUid());

        m_ApplUsernameTxt.setText(((CmCredentials)m_credential).getApplicationUsername());
        m_ApplPasswordTxt.setText(((CmCredentials)m_credential).getApplicationPassword());
        m_ApplConfirmTxt.setText(((CmCredentials)m_credential).getApplicationPassword());
    }

    public boolean isModified()
    {
        // Stops at the first difference; the confirm fields are not compared, so editing only a
        // confirm field reports no change.
        if (!(((CmCredentials)m_credential).getFndNam().equals(m_FndNamTxt.getText())))
            return true;
        if (!(((CmCredentials)m_credential).getFndNamPassword().equals(m_FndNamPasswordTxt.getText())))
            return true;
        if (!(((CmCredentials)m_credential).getGwyUid().equals(m_GwyUidTxt.getText())))
            return true;

        if (!(((CmCredentials)m_credential).getApplicationUsername().equals(m_ApplUsernameTxt.getText())))
            return true;
        if (!(((CmCredentials)m_credential).getApplicationPassword().equals(m_ApplPasswordTxt.getText())))
            return true;

        return false;
    }

    /**
     * Writes the five non-confirm fields into the credential without checking that the confirm
     * fields match; that check is in validate.
     */
    public void synchState()
    {
        ((CmCredentials)m_credential).setFndNam(m_FndNamTxt.getText());
        ((CmCredentials)m_credential).setFndNamPassword(m_FndNamPasswordTxt.getText());
        ((CmCredentials)m_credential).setGwyUid(m_GwyUidTxt.getText());
        ((CmCredentials)m_credential).setApplicationUsername(m_ApplUsernameTxt.getText());
        ((CmCredentials)m_credential).setApplicationPassword(m_ApplPasswordTxt.getText());

    }

    public boolean validate()
    {
        // The application pair is checked first, and because && stops on false, the other pair is
        // checked only when the application pair passes.
        return ((validatePassword(m_ApplPasswordTxt.getText(), m_ApplConfirmTxt.getText())) &&
                (validatePassword(m_FndNamPasswordTxt.getText(), m_FndNamConfirmTxt.getText())));

    }

}

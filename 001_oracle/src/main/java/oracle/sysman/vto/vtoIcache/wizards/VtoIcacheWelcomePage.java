/*
 * Builds the first wizard page: a word-wrapped welcome message followed by a bulleted list of
 * items. Both are given by the caller. The constructor stores the text and list before building
 * the content panel, because the layout code reads them. Everything sits in a grid-bag panel
 * placed at the top of the page's controls area.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vto.vtoIcache.VtoImage;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxMLLabel;

///////////////////////////////////////////////////////////////////////////
//  END Imports
///////////////////////////////////////////////////////////////////////////

public class VtoIcacheWelcomePage
extends VtoIcacheWizardPage
{
    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Private Members
    ///////////////////////////////////////////////////////////////////////////

    private String m_welcomeText;

    /**
     * Each string becomes one bulleted row; the array must not be null, because setContent reads
     * its length.
     */
    private String[] m_allowsList;

    private static final String s_title = VtoMessage.getMessage("1600");

    /**
     *  The small bullet image displayed next to the welcome page items.
     */
    private static final Image s_listBulletImage = VtoImage.getImage("5000");

    ///////////////////////////////////////////////////////////////////////////
    //  END Private Members
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Constructors
    ///////////////////////////////////////////////////////////////////////////

    /*
     *  Constructor
     */
    public VtoIcacheWelcomePage(VtoIcacheWizardObject dataObject,
                                String                welcomeText,
                                String[]              allowsList,
                                String                pageID)
    {
        // The fields below must be set before setContent runs, because it reads both of them.
        super(dataObject, pageID);

        m_welcomeText = welcomeText;
        m_allowsList = allowsList;

        setContent(getControlsPanel());
    }

    ///////////////////////////////////////////////////////////////////////////
    //  END Constructors
    ///////////////////////////////////////////////////////////////////////////

    //-------------------------------------------------------------------
    protected String getPageTitle()
    {
        return s_title;
    }

    //-------------------------------------------------------------------
    private void setContent(LWComponent theParent)
    {
        // VERTICAL_INSET puts 15 pixels above each list row; HORIZONTAL_INSET puts 6 pixels
        // between a bullet and its text.
        final int VERTICAL_INSET = 15;
        final int HORIZONTAL_INSET = 6;

        theParent.setLayout(new BorderLayout());

        LWComponent welcomePanel = new LWComponent();

        // Placed at NORTH, so the welcome content stays at the top of the page.
        theParent.add(welcomePanel, BorderLayout.NORTH);

        welcomePanel.setLayout(new GridBagLayout());

        VxxMLLabel textLabel = new VxxMLLabel(WordWrapper.getTextWrapper(), m_welcomeText);

        textLabel.setMinimumPreferred(true);

        GridBagConstraints constraints = new GridBagConstraints();

        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.gridx = 0;
        // The welcome text goes in row 1 and spans both columns, covering the bullet and text
        // columns of the rows below.
        constraints.gridy = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.gridwidth = 2;
        constraints.fill = GridBagConstraints.BOTH;

        welcomePanel.add(textLabel, constraints);

        LWLabel listBullet;

        // loop through and add items
        for (int ii=0; ii < m_allowsList.length; ii++)
        {
            listBullet = new LWLabel();
            listBullet.setImage(s_listBulletImage);

            constraints = new GridBagConstraints();
            constraints.insets = new Insets(VERTICAL_INSET, 0, 0, HORIZONTAL_INSET);
            constraints.gridx = 0;
            // List rows start at gridy 2, right under the welcome text. For example, three items
            // go in rows 2, 3 and 4, each with a bullet in column 0 and its text in column 1.
            constraints.gridy = ii + 2;
            // NORTHWEST keeps the bullet at the top-left of its cell, level with the first line of
            // text that may wrap.
            constraints.anchor = GridBagConstraints.NORTHWEST;

            welcomePanel.add(listBullet, constraints);

            textLabel = new VxxMLLabel(WordWrapper.getTextWrapper(),
                                       m_allowsList[ii]
                                      );

            textLabel.setMinimumPreferred(true);

            constraints = new GridBagConstraints();
            constraints.insets = new Insets(VERTICAL_INSET, 0, 0, 0);
            constraints.gridx = 1;
            constraints.gridy = ii + 2;
            constraints.weightx = 1.0;
            constraints.weighty = 1.0;
            // Only the text column has weightx 1.0, so extra width goes to the wrapping text and
            // the bullet column stays narrow.
            constraints.fill = GridBagConstraints.BOTH;

            welcomePanel.add(textLabel, constraints);
        }
    }
}

package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminTRACE;

//************************************************************************************************
public abstract class EsmtImageListButtonPage extends EsmtDataSourceListPage
//************************************************************************************************
{
// ================================================================
//  CONSTRUCTORS
// ================================================================

public EsmtImageListButtonPage (EsmoPageControl pageControl, String label)
{
   this (pageControl, label, false);
}

/**
 * The coordinator flag is accepted but not used; both constructors build the same page.
 */
public EsmtImageListButtonPage (EsmoPageControl pageControl, String label, boolean coordinator)
{
   super (pageControl, label);
}

// ================================================================
//  PRIVATE METHODS
// ================================================================

private void addCustomDataSourcePanels ()
{
   // create panels and add to the page
   if (drawVerticalLayout())
   {
       addVertDataSourcePanels (getVertButtonsPage_wa(), getVertButtonsPage_ws());
   }
   else {
     // Only reached when a subclass overrides drawVerticalLayout to return false.
     onCreateHorizButtonsPage();
    }
}

// --------------------------------------------------------

private void addVertDataSourcePanels (double wa, double ws)
{
   // Adds the available grid, the button column and the selected grid left to right, in that
   // order, since GridBagLayout places constraints without gridx in add order.
   debug("addVertDataSourcePanels: enter..");

   // create children
   m_availablePanel = createAvailableGridPanel();
   // Every panel starts hidden here and is hidden again just before add, so none shows until later
   // code makes it visible.
   m_availablePanel.setVisible(false);
   m_selectedPanel = createSelectedGridPanel();
   m_selectedPanel.setVisible(false);
   m_middlePanel = createVertButtonGridPanel();
   m_middlePanel.setVisible(false);

   // set the grid bag layout
   setLayout (m_gbl);

   // add children to the page..
   //  + add L. grid panel
   GridBagConstraints gbc = new GridBagConstraints();
   // The two side grids share extra width in the ratio wa to ws; the middle button panel has no
   // weightx, so it keeps its preferred width.
   gbc.weightx = wa;
   gbc.weighty = 1.0;
   gbc.anchor = GridBagConstraints.NORTHWEST;
   gbc.fill = GridBagConstraints.BOTH;
   gbc.insets = new Insets(5,5,5,5);
   ((GridBagLayout)getLayout()).setConstraints(m_availablePanel, gbc);
   m_availablePanel.setVisible(false);
   add (m_availablePanel);

   //  + add middle button panel
   gbc = new GridBagConstraints();
   // Fills only vertically, so the buttons stretch with the page height but not its width.
   gbc.weighty = 1.0;
   gbc.fill = GridBagConstraints.VERTICAL;
   gbc.insets = new Insets(10,10,10,10);
   ((GridBagLayout)getLayout()).setConstraints(m_middlePanel, gbc);
   m_middlePanel.setVisible(false);
   add (m_middlePanel);

   //  + add R. grid panel
   gbc = new GridBagConstraints();
   gbc.weightx = ws;
   gbc.weighty = 1.0;
   gbc.anchor = GridBagConstraints.NORTHWEST;
   gbc.fill = GridBagConstraints.BOTH;
   gbc.insets = new Insets(5,5,5,5);
   ((GridBagLayout)getLayout()).setConstraints(m_selectedPanel, gbc);
   m_selectedPanel.setVisible(false);
   add (m_selectedPanel);

}

// ================================================================
//  PROTECTED METHODS
// ================================================================

protected void debug (String mthd)
{
   AdminTRACE.out ("EsmtImageListButtonPage: "+mthd);
}

/**
 * The default is the vertical button layout; subclasses return false to get the horizontal page.
 */
protected boolean drawVerticalLayout()
{
   return true; //default
}

// --------------------------------------------------------

/**
 * This method is used to determine the relative horizontal size of the left component on the Add/Remove Page
 * @return double the value of the weighting for the left hand grid
 */
abstract double getVertButtonsPage_wa();

// --------------------------------------------------------

/**
 * This method is used to determine the relative horizontal size of the right component on the Add/Remove Page
 * @return double the value of the weighting for the right hand grid
 */
abstract double getVertButtonsPage_ws();

// --------------------------------------------------------

/**
 * onCreatePage - (override).
 *
 */
public void onCreatePage()
{
   // The message bundle is loaded before the panels are built so their labels can be read from it;
   // the superclass step runs last, after this page's panels are in place.
   initializeMessageBundle();
   onCreateVertButtonsPage();
   super.onCreatePage();
}

// -----------------------------------------------------------------------------------------------

/**
 * onCreateVertButtonsPage - builds the page with the vertical button layout.
 *
 */
protected void onCreateVertButtonsPage()
{
   debug("onCreateVertButtonsPage: enter..");

   // The data source panels are added first and the missing data panel after them, so it follows
   // them in add order.
   addCustomDataSourcePanels();
   // add panel for missing data
   addMissingDataPanel();
}

}

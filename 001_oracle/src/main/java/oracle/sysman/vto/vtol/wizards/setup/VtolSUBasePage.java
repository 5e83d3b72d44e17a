/*
 * Base for the setup wizard pages, giving them shared layout helpers plus access to the wizard's
 * frame, images, cursors and messages. setStandardLayout fills the page's content area: an image
 * panel goes on the west, and a centre grid holds the title from createTitlePanel above the
 * caller's content. setTitle only has an effect after that, because it updates the label
 * createTitlePanel stores. The frame and message helpers defer to the enclosing wizard when it is
 * a VtolRMWizard, and otherwise fall back to a new BufferedFrame or a standalone alert.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizard;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   This is the base class for the pages of the setup wizard.   
**/

public abstract class VtolSUBasePage extends VtoWizardPage
{

  //------------------------------------------------------------------------
  // PRIVATE MEMBERS
  //------------------------------------------------------------------------
  private ImageBundle m_imgBundle;
  private VbolSetupWizObj m_obj;
  private EwtContainer m_titlePanel;
  /**
   * Null until createTitlePanel runs; setTitle checks for this and does nothing in that case.
   */
  private MultiLineLabel m_titleLabel;
  //------------------------------------------------------------------------
  // STATIC OBJECTS
  //------------------------------------------------------------------------
  private static MessageBundle msgBundle = 
    new MessageBundle("Vtol");

  //------------------------------------------------------------------------
  // PUBLIC METHODS
  //------------------------------------------------------------------------

  /** VtolSUBasePage
      @param a_sPageTitle   title of the page
  */
  public VtolSUBasePage( String a_sPageTitle, VbolSetupWizObj obj )
  {
    super( a_sPageTitle, null );
    m_obj = obj;
  }

  /**
   * Same helper as in the add-site dialog: it builds constraints from the arguments, and the
   * container must already use a GridBagLayout.
   */
  protected void _addComponent(Container container, Component component,
			       int anchor, int fill, int gridheight, int gridwidth,
			       int gridx, int gridy, Insets insets, int ipadx, int ipady,
			       double weightx, double weighty) 
  {
      // get the current layout and make constraints
      GridBagLayout gbL = (GridBagLayout) container.getLayout();
      GridBagConstraints gbC = new GridBagConstraints();

      gbC.anchor = anchor;
      gbC.fill = fill;
      gbC.gridheight = gridheight;
      gbC.gridwidth = gridwidth;
      gbC.gridx = gridx;
      gbC.gridy = gridy;
      gbC.insets = insets;
      gbC.ipadx = ipadx;
      gbC.ipady = ipady;
      gbC.weightx = weightx;
      gbC.weighty = weighty;
      // configure the container's layout
      gbL.setConstraints(component, gbC);
      // add the component
      container.add(component); 
  }

  //---------------------------------------------------------------------
  protected EwtContainer createImagePanel(Image anImage, String aTitle)
  {
    // Puts a word-wrapped bold 16-point title above the image, which fills the rest of the panel.
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new BorderLayout());
    VtxImageCanvas ic = new VtxImageCanvas(anImage);

    MultiLineLabel mll = new MultiLineLabel(WordWrapper.getTextWrapper(), aTitle);
    ((LWComponent) mll).setAlignment(3);
    mll.setFont(new Font("Times", Font.BOLD, 16));

    panel.add(mll, BorderLayout.NORTH);
    panel.add(ic);

    return panel;    
  }

  //-------------------------------------------------------------------------
  protected EwtContainer createTitlePanel(String aTitle)
  {
    // Stores the label in m_titleLabel as a side effect, so a later setTitle changes this panel's
    // text. Calling it again redirects setTitle to the newest label.
    EwtContainer titlePanel = new EwtContainer();
    titlePanel.setLayout(new BorderLayout());

    m_titleLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), aTitle);
    ((LWComponent) m_titleLabel).setAlignment(3);
    m_titleLabel.setFont(new Font("Times", Font.BOLD, 14));

    titlePanel.add(m_titleLabel, BorderLayout.NORTH);

    return titlePanel;
  }

  //-------------------------------------------------------------------------
  protected VdbStringResultSet doSQLQuery(String aSqlQuery, VdbIDLSession aSession)
  {
    // Returns null in three cases: when there is no session, when the query raises a
    // VdbSQLException, or when it raises a VdbLostConnectionException. The two exception cases
    // show the reason over getAFrame first, so callers must handle a null result.
    VdbStringResultSet results = null;

    try
    {
      if(aSession != null)
      {
        results = new VdbStringResultSet(aSession.executeQuery(aSqlQuery));
      }
    }
    catch(VdbSQLException sqlEx)
    {
      VtolUtility.displayError(getAFrame(), sqlEx.reason);
    }
    catch(VdbLostConnectionException lce)
    {
      VtolUtility.displayError(getAFrame(), lce.reason);
    }

    return results;
  }

  //-------------------------------------------------------------------------
  // Gets the A Frame from the wizard.
  //-------------------------------------------------------------------------
  protected BufferedFrame getAFrame()
  {
    // Outside a VtolRMWizard, each call returns a new, separate BufferedFrame.
    VtoWizard wizard = getWizard();
    if(wizard != null && wizard instanceof VtolRMWizard)
      return ((VtolRMWizard)wizard).getAFrame();

    return new BufferedFrame();
  }

  //-------------------------------------------------------------------------
  protected ImageBundle getImgBundle()
  {
    // Created on the first call and cached, so getImageLoader must be usable by then.
    if(m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");

    return m_imgBundle;
  }

  //-------------------------------------------------------------------------
  protected VboObject getObject()
  {
    return null;
  }

  protected void initializePage()
  {
  }

  protected void onSetActive()
  {
    super.onSetActive();
  }

  //-------------------------------------------------------------------------
  public void setDefaultCursor()
  {
    VxxtTRACE.out("setDefaultCursor");
    // The cursor is set on the wizard's parent component, which assumes the wizard is itself a
    // Component; setWaitCursor below does the same with the wait cursor.
    Component comp = ((Component) getWizard()).getParent();
    if(comp != null)
      comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  //-------------------------------------------------------------------------
  public void setObject( VboObject o )
  {
  }

  //-------------------------------------------------------------------------
  public void setRMSpreadTableProperties(SpreadTable aSpreadTable)
  {
    // Same table setup as in the add-site dialog, except that the grid's background is set through
    // its LWComponent cast.
    int rowHeaderWidth = 20;
    aSpreadTable.setDefaultColumnWidth(80);
    aSpreadTable.setRowHeaderWidth(rowHeaderWidth);
    aSpreadTable.setRowHeaderVisible(false);
    aSpreadTable.setVerticalSeparatorsVisible(false);
    aSpreadTable.setHorizontalSeparatorsVisible(false);

    // get the headers
    Header rowHeader = aSpreadTable.getRowHeader();
    if (rowHeader != null) {
      rowHeader.setCanMoveItems(false);
      rowHeader.setCanResizeItems(false);
    }

    Header colHeader = aSpreadTable.getColumnHeader();
    if (colHeader != null) {
      colHeader.setCanMoveItems(false);
      colHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
    }

    // get the grid
    Grid grid = aSpreadTable.getGrid();
    ((LWComponent) grid).setBackground(Color.white);

    // set default painters
    grid.setDefaultPainter(new TextPainter());
  }

  //-------------------------------------------------------------------------
  protected EwtContainer setStandardLayout(EwtContainer aImagePanel, 
                                           String aTitle,
                                           EwtContainer aPage)
  {
    // Must run before setTitle can change the page title, since it creates the title label.
    m_titlePanel = createTitlePanel(aTitle);

    Container contentPanel = new EwtContainer();
    contentPanel.setLayout(new GridBagLayout());
    _addComponent(contentPanel, m_titlePanel, GridBagConstraints.WEST,
      GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 
      0, 0, 1.0, 0.0);

    // The content row has weighty 1.0 while the title row has 0.0, so the content takes all the
    // extra height.
    _addComponent(contentPanel, aPage, GridBagConstraints.WEST,
      GridBagConstraints.BOTH, 5, 1, 0, 1, new Insets(5, 5, 5, 5), 
      0, 0, 1.0, 1.0);

    // Replaces the layout of the wizard page's own content container, then adds the image on the
    // west with a 20 pixel gap. It returns that container, not contentPanel.
    EwtContainer page = (EwtContainer) ((WizardPage) this).getContent();
    BorderLayout borderLayout = new BorderLayout();
    borderLayout.setHgap(20);
    page.setLayout(borderLayout);
    page.add(aImagePanel, BorderLayout.WEST);
    page.add(contentPanel, BorderLayout.CENTER);

    return page;
  }

  //-------------------------------------------------------------------------
  protected void setTitle(String aTitle)
  {
    if(m_titleLabel != null)
    {
      // After setting the text it calls paintImmediate on the label; with no title label yet, the
      // call is ignored.
      m_titleLabel.setText(aTitle);
      ((LWComponent) m_titleLabel).paintImmediate();
    }
  }

  //-------------------------------------------------------------------------
  public void setWaitCursor()
  {
    VxxtTRACE.out("setWaitCursor");
    Component comp = ((Component) getWizard()).getParent();
    if(comp != null)
      comp.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
  }

  //-------------------------------------------------------------------------
  protected void showUserMessage(String message)
  {
    VtoWizard wizard = getWizard();
    // Uses the wizard's own message display when possible. Otherwise it runs an AppAlert on a new
    // BufferedFrame with the message set after construction.
    if(wizard != null && wizard instanceof VtolRMWizard)
      ((VtolRMWizard)wizard).showUserMessage(message);
    else
    {
      AppAlert alert = new AppAlert(new BufferedFrame(),
                                       0,
                                       1);
      ((BaseAlert) alert).setMessage(message);
      alert.runAlert();
    }
  }
}

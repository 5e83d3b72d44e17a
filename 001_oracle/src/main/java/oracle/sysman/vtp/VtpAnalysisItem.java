package oracle.sysman.vtp;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdNLSLocale;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * Tree node for one stored analysis. It keeps the header it was built from plus a VtpAnalysis that
 * starts unloaded and is replaced by the fully loaded analysis on first selection or on reload.
 */
class VtpAnalysisItem extends VtdTreeItem
{
  private VtpAnalysis           m_analysis          = null;
  private VtdAnalysisHeader     m_analysisHeader    = null;
  private VtdAppContext         m_appContext        = null;
  /**
   * Static, so one summary page is shared by every analysis item and re-pointed at whichever item
   * asks for it. It stays null until getDetailPanel first runs, so refreshSummaryPage and
   * renameAnalysis rely on that call having happened.
   */
  private static VtpAnalysisSummaryPage m_analysisDetailsPage = null;
  public static final String    TREE_ITEM_TYPE      = "VtpAnalysisItem";

  /**
   * Builds the item with icon "1045". The three-argument form differs only in using icon "1044".
   */
  VtpAnalysisItem(VtdAnalysisHeader a_analysisHeader, VtdAppContext a_appContext)
  {
    super(a_analysisHeader.getLabel(), 
          VtpImages.getImage("1045"), 
          TREE_ITEM_TYPE);

    m_analysisHeader = a_analysisHeader;

    // Holds only the header at this point. The class details are read from the repository in
    // loadAnalysis.
    m_analysis = new VtpAnalysis(a_analysisHeader);

    setVtdObject(a_analysisHeader);

    m_appContext = a_appContext;
  }

 /**
  * Constructor.
  * @param a_analysisHeader analysis header
  * @param a_userDefined    not used
  * @param a_appContext     VtdAppContext object
  */
  VtpAnalysisItem(VtdAnalysisHeader a_analysisHeader,  boolean a_userDefined, VtdAppContext a_appContext)
  {
    super(a_analysisHeader.getLabel(), 
          VtpImages.getImage("1044"), 
          TREE_ITEM_TYPE);

    m_analysisHeader = a_analysisHeader;

    m_analysis = new VtpAnalysis(a_analysisHeader);

    setVtdObject(a_analysisHeader);

    m_appContext = a_appContext;
  }

  /**
   * Clears class analyses of the analysis.
   */
  public void clearAnalysis()
  {
    Vtd.TRACE("VtpAnalysisItem.clearAnalysis");

    // Marks the item unloaded, so the next itemSelected reloads the analysis from the repository.
    isLoaded(false);

    m_analysis = new VtpAnalysis(m_analysisHeader);
  }

  /**
   * Creates a new analysis "like" the current analysis.  The user is prompted
   * for the name of the new analysis, which is then saved to the repository.
   */
  public void createLikeAnalysis()
  {
    Vtd.TRACE("VtpAnalysisItem.createLikeAnalysis");

    BufferedFrame parentFrame;
    String newAnalysisName;
    VtpAnalysis newAnalysis;
    VtpAnalysisSaveAsDialog dlg;

    if (m_analysis instanceof VtpAnalysis)
    {
      // Loads the full analysis first, so the clone carries its classes and not just the header.
      loadAnalysis();
    }

    parentFrame = (BufferedFrame)m_appContext.getApp().getFrame();

    dlg = 
     new VtpAnalysisSaveAsDialog(parentFrame, m_analysis, 
                             m_analysis.getHeader().getLabel(), 
                             m_analysis.getHeader().getServiceName(),
                             false, true);
    // Any status other than 1 counts as a cancel, and nothing is created.
    if (dlg.getStatus() != 1)
    {
      // user canceled
      return;
    }

    m_appContext.busy(true);

    newAnalysisName = dlg.getAnalysisName();

    ByteArrayOutputStream baos = new ByteArrayOutputStream();  // output
    ObjectOutputStream oos=null;

    // Clone the current analysis
    try
    {
      // Serializes the clone into memory first, so that what reaches the repository is the clone's
      // byte form. A failure here stops the method before anything is written.
      newAnalysis = (VtpAnalysis)m_analysis.clone(newAnalysisName, true);

      if (newAnalysis == null)
      {
        // no clone was created
        m_appContext.busy(false);
        // Busy state is cleared on every exit path after it was set.
        return;
      }

      oos = new ObjectOutputStream(baos);
      oos.writeObject(newAnalysis);
      oos.flush();

      Vtd.TRACE("  * byte output stream size = " + baos.size() + " bytes");
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0028", new Object[] {t.toString()}));
      m_appContext.busy(false);
      return;
    }

    // Save the new analysis to the repository
    try
    {
      // Stores the data bytes first and only then adds the header to the parent container. If the
      // store fails, the tree never shows an analysis that is not in the repository.
      newAnalysis.getHeader().insert(baos.toByteArray());
      getContainer().insertAnalysis(newAnalysis.getHeader());
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0029", new Object[] {t.toString()}),true, true);
    }

    m_appContext.busy(false);
  }


  /**
   * Deletes this analysis from the repository and removes it from the tree.
   */
  public void deleteAnalysis()
  {
    // An analysis that is open in the main panel cannot be deleted. The user is told and the
    // method stops.
    if (VtpMainPanel.isAnalysisOpen(m_analysis))
    {
      m_appContext.MessageBox(VtpStr.formatMessage("0030"),
                            2056); 

      return;
    }
    Object[] message_args = {m_analysis.getHeader().getLabel()};

    // A reply of 2 from the confirmation box ends the method without deleting.
    if (m_appContext.MessageBox(VtpStr.getMessage("5733", message_args),
      4099 ) == 2)
    {
      return;
    }

    m_appContext.busy(true);

    try
    {
      // Deletes from the repository before touching the tree, so a failed delete leaves the tree
      // unchanged.
      m_analysis.getHeader().delete();

    }
    catch (Throwable t)
    {
      Object[] message2_args = {t.toString()};
      VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0032", message_args), true, true);
      m_appContext.busy(false);

      return;
    }

    // Collapse the parent node if it has no items left.
    if (((VtdTreeItem)getParent()).getItemCount() == 0)
    {
      ((VtdTreeItem)getParent()).setExpanded(false);
    }

    // Make sure the parent is selected.
    VtdTreeItem analysisCntr = (VtdTreeItem)getParent();

    // Selects the parent before removing this item, so the selection never points at a removed
    // node.
    analysisCntr.setSelectedViaTree();

    // Remove the corresponding tree item from tree
    analysisCntr.removeItems(this.getIndex(), 1);

    m_appContext.busy(false);
  }

  /**
   * Returns the analysis header.
   * @return    the analysis header
   */
  public VtdAnalysisHeader getAnalysisHeader()
  {
    // Reads the header from the current analysis, which may differ from the one passed to the
    // constructor after setAnalysis or loadAnalysis.
    return m_analysis.getHeader();
  }

  /**
   * Returns the parent container of this item.
   * @return         the parent container
   */
  public VtpAnalysisCntr getContainer()
  {
    // Assumes the parent node is always a VtpAnalysisCntr.
    return (VtpAnalysisCntr)getParent();
  }

  /**
   * Gets the detailed panel for this analysis item.
   * @return the details panel
   */
  public Component getDetailPanel()
  {
    // Returns the placebo panel when there is no analysis, and the shared summary page otherwise.
    if (m_analysis != null)
    {
      if (m_analysisDetailsPage == null)
      {
        m_analysisDetailsPage = new VtpAnalysisSummaryPage(m_appContext);
      } else  
      {
        // The page may have been built for another item, so its context is reset on every call.
        m_analysisDetailsPage.setAppContext(m_appContext);
      }

      m_analysisDetailsPage.setAnalysisDetails(this, m_analysis);
 
      return  m_analysisDetailsPage;

    } else
    {
      return super.getPlaceboPanel();
    }
  }

  /**
   * This method is called when this item is deselected in the tree view.
   */
  public void itemDeselected()
  {
    Vtd.TRACE("VtpAnalysisItem.itemDeselected");
  }

  /**
   * This method is called when this item is selected in the tree view.
   */
  public void itemSelected()
  {
    Vtd.TRACE("VtpAnalysisItem.itemSelected");

    // Assumes the grandparent node is the VtpServiceItem for this analysis.
    VtpMainPanel.setStatusSelectedItem(((VtpServiceItem)getParent().getParent()).getLabel());

    // Skips the repository read when the analysis is already loaded, unless the header has been
    // marked stale.
    if (isLoaded() && !m_analysis.getHeader().isReloadRequired())
    {
      Vtd.TRACE("  * analysis is loaded and no reload is required");
      return;
    }

    loadAnalysis();
    isLoaded(true);
  }

  /**
   * Loads this analysis.
   * @return  the loaded analysis
   */
  public VtpAnalysis loadAnalysis()
  {
    Vtd.TRACE("VtdAnalysisItem.loadAnalysis");
    byte[] data=null;
    VtdAnalysisHeader analysis = null;

    try
    {
      m_appContext.busy(true,
       VtpStr.getMessage("5732"));   

      data = m_analysis.getHeader().getData();

      Vtd.TRACE("  * read " + data.length + " bytes");
      
      // A charset is mapped to its Java name only when one is present. A null charset is passed on
      // unchanged to the cartridge loader.
      String charSet = m_analysis.getHeader().getCharSet();
      
      if(charSet != null)
      {
        charSet = VtdNLSLocale.getInstance().getJavaCharset(charSet);
      }
  
      analysis = m_analysis.getHeader();

      // User-defined and cartridge analyses use different loaders. Only the cartridge loader takes
      // the charset.
      if (analysis.isUserDefined())
      {
        m_analysis = VtpUserAnalysis.loadAnalysisDetails(m_appContext, analysis, data);

        Vtd.TRACE("  * loaded analysis with num classes = " + 
                  m_analysis.getClasses().size());
      } else
      {
        m_analysis = VtpCartridgeAnalysis.loadAnalysisDetails(m_appContext, analysis, data, charSet);          
      }

      m_analysis.setAnalysisItem(this);

      m_appContext.busy(false);

    }
    catch (Throwable t)
    {
      // On failure m_analysis keeps its previous value, and the method still returns that value
      // after reporting the error.
      m_appContext.busy(false);

      VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0027", new Object[] {t.toString()}));
    }

    // Clears the reload flag even after a failed load, so the item does not keep retrying on every
    // selection.
    m_analysis.getHeader().setReloadRequired(false);

    return m_analysis;
  }

  /**
   * Refresh the details panel for the summary page.
   */
  public void refreshSummaryPage()
  {
    Vtd.TRACE("VtpAnalysisItem.refreshSummaryPanel");

    // Does nothing unless this item is the selected node, because the shared summary page shows
    // only the selected item.
    if (this != ((VtpTree)getTree()).getSelectedNode())
    {
      Vtd.TRACE("  * this item is not selected");
      return;
    }

    if (m_analysis.getHeader().isReloadRequired())
    {
      Vtd.TRACE("  * reload is required");

      loadAnalysis();
    } else
    {
      Vtd.TRACE("  * no reload required");
    }

    // Refresh the result page 
    m_analysisDetailsPage.setAnalysisDetails(this, m_analysis);
  }

  /**
   * Renames an existing analysis.
   */
  public void renameAnalysis()
  {
    // An open analysis cannot be renamed. The user is told and nothing changes.
    if (VtpMainPanel.isAnalysisOpen(m_analysis))
    {
      m_appContext.MessageBox(VtpStr.formatMessage("0114"),
                            2056); 

      return;
    }

    BufferedFrame parentFrame = (BufferedFrame)m_appContext.getApp().getFrame();

    String newAnalysisName;

    VtpAnalysisSaveAsDialog dlg = 
      new VtpAnalysisSaveAsDialog(parentFrame, m_analysis, 
        m_analysis.getHeader().getLabel(), 
        m_analysis.getHeader().getServiceName(), true);
    if (dlg.getStatus() != 1)
    {
      // user canceled
      return;
    }

    m_appContext.busy(true);

    newAnalysisName = dlg.getAnalysisName();

    try
    {
      // Renames in the repository first. The tree label and page title change only if that call
      // does not throw.
      m_analysis.getHeader().rename(newAnalysisName);

      setLabel(newAnalysisName);

      m_analysisDetailsPage.setAnalysisName(newAnalysisName);
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0031", new Object[] {t.toString()}), true, true);
    }

    m_appContext.busy(false);
  }

  /**
   * Sets a new analysis.
   * @param  a_analysis   the new analysis
   */
  public void setAnalysis(VtpAnalysis a_analysis)
  {
    m_analysis = a_analysis;

    // Keeps the header field in step with the new analysis, because clearAnalysis rebuilds the
    // analysis from this header.
    m_analysisHeader = a_analysis.getHeader();
  }


} // end of VtpAnalysisItem class

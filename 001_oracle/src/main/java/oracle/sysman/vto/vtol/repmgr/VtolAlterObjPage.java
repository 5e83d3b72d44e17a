/*
 * Edits the alter DDL text of a replication group object and copies it into the model on each key
 * release. onCreatePage builds the text area and label, registers the page as their key listener
 * and lays them out, so it must run before initializePage, which reads _alterArea. initializePage
 * loads the object's data and enables editing only when the object reports it is the master
 * definition. Each key release in the area runs onAlterDDL. If replication is active, that method
 * asks the user first and either clears the text or turns replication off before storing the text
 * and marking the page modified.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMGrpObj;
import oracle.sysman.vbo.vbol.repmgr.VbolMGrpObjHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObj;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class for alter object DDL page
 **/
public class VtolAlterObjPage extends VtolRMPropertyPage implements KeyListener
{
  //========================================================================
  // Member data
  //========================================================================

  // GUI Objects
  private LWTextArea _alterArea;
  private LWLabel    _ddlLabel;

  private EwtContainer _controlPanel;
  private EwtContainer _mainPanel;
  private EwtContainer _infoPanel;
  private ImageCanvas  _infoImg;
  private MultiLineLabel _infoLabel;

  // Model Objects
  private VbolMGrpObj obj;
  private ObjectType  m_type;

  // loader for images
  private VxxnImage m_imgBundle   = null;

  // MessageBundle to be used to fetch nls based error message
  private static MessageBundle msgBundle =
                   MessageBundle.getMessageBundle("Vtol");
 
  //========================================================================
  // Constructors
  //========================================================================

  public VtolAlterObjPage(VbolMGrpObj obj)
  {
    // The page title comes from message "3552". The object is handed to the superclass and also
    // kept here under its narrower type for the model calls below.
    super(msgBundle.getMessage("3552", false), obj);
    this.obj = obj;
  }

  //========================================================================
  // Page methods
  //========================================================================

  protected void initializePage()
  {
    // init(1) must succeed before getType and getIsMasterDef are read. On VboInitFailureException
    // the failure is only traced, so the text area keeps its earlier text and enabled state.
    try
    {
      // initialize the object in order to retrieve it's data
      ((VboObject)obj).init(1);

      ((LWTextComponent)_alterArea).setText("");
      m_type = ((VbolRepGrpObj)obj).getType();

      // The text area and label are editable only when the object is the master definition.
      // paintImmediate redraws the label at once so its disabled look shows without waiting.
      boolean isMasterDef = obj.getIsMasterDef();
      ((LWTextComponent)_alterArea).setEnabled(isMasterDef);
      ((LWComponent)_ddlLabel).setEnabled(isMasterDef);
      ((LWComponent)_ddlLabel).paintImmediate();
    }
    catch(VboInitFailureException ex)
    {
      VxxtTRACE.out(new StringBuffer("Exception: VtolAlterObjPage.initializePage: ").append(ex.getMessage()).toString());
    }
    catch(VboInsufficientInitException ex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
    }
    // The help book and topic are set after the try, so they apply even when initialization
    // failed.
    setHelpBook("master");
    setHelpTopic("VtolAlterObjPage");
  }

  //========================================================================
  // KeyListener methods
  //========================================================================

  public void keyPressed(KeyEvent ke)
  {
    // ignore
  }

  /**
   * Runs on release, after the key has reached the area's text. Any key, including one that
   * changes no text, triggers the check and possibly the question dialog.
   */
  public void keyReleased(KeyEvent ke)
  {
    // if key pressed was in alter DDL area, check for change
    if(ke.getComponent() == _alterArea)
    {
      onAlterDDL();
    }
  }

  public void keyTyped(KeyEvent ke)
  {
    // ignore
  }

  private void layoutComponents()
  {
    // Set up the main layout
    this.setLayout(new GridBagLayout());

    // Setup layout of image section
    _controlPanel.setLayout(new GridBagLayout());
    // The image bundle is created once and reused if layout runs again.
    if (m_imgBundle == null)
    {
      m_imgBundle = new VxxnImage(this.getImageLoader(), "Vtl");
    }
    _infoImg = new ImageCanvas(m_imgBundle.getImage("3065"));
    _infoLabel = new MultiLineLabel(msgBundle.getMessage("3504", false));
    _infoLabel.setTextWrapper( WordWrapper.getTextWrapper());

    _infoPanel = new EwtContainer();
    _infoPanel.setLayout(new BorderLayout(10, 10));
    _infoPanel.add(_infoImg,   BorderLayout.WEST);
    _infoPanel.add(_infoLabel, BorderLayout.CENTER);

    // setup the alter ddl section
    _ddlLabel.setLabelFor(_alterArea);
    _addComponent(_controlPanel, _ddlLabel, 
                  GridBagConstraints.WEST, 
                  GridBagConstraints.HORIZONTAL,
                  1, 1,
                  0, 0, 
                  new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);
    _addComponent(_controlPanel, new ScrollBox(_alterArea, 0, 0),
                  GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1, 1, 
                  0, 1,
                  new Insets(2, 5, 5, 5), 0, 0, 1.0, 0.5);
    _addComponent(this, _controlPanel, GridBagConstraints.WEST,
                  GridBagConstraints.BOTH,
                  1, 1, 0, 0, 
                  new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.5);
  }

  /**
   * Example: replication is active and the user answers anything but 1. The text is cleared and
   * the method returns, so nothing is stored and the page stays unmodified. If the answer is 1,
   * replication is set inactive first and then the text is stored.
   */
  private void onAlterDDL()
  {
    try
    {
      // Before saving any changes, we need to check if user wants to
      // deactivate master
      if(((VbolRepGrpObj)obj).getIsReplicationActive())
      {

        // Pop up a warning dialog 
        int response = showUserQuestion( msgBundle.getMessage("3503", false),
                                         msgBundle.getMessage("9551", false),
                                         0);

        // Only response 1 continues; every other answer discards what was typed.
        if(response != 1)
        {
          (((LWTextComponent)_alterArea)).setText(""); 
          return;
        }
        else
        {
          ((VbolRepGrpObj)obj).setReplicationActive(false);
        }
      }
      // Make sure any changes are committed to the object
      obj.setAlterDDLText(checkForNull(_alterArea.getText()));
      // Reached only after the text is stored, so a page is never marked modified without its DDL
      // being set.
      setModified(true, true);
    }
    catch(VboInsufficientInitException ex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
                    msgBundle.getMessage("2003", false));
    } 
    catch(VdbSQLException ex)
    {
      // If setAlterDDLText fails here after replication was already set inactive, that change
      // remains and the page is not marked modified.
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason, ex.sqlStmt);
    }
    catch(VdbLostConnectionException ex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason);
    }
  }

  protected void onCreatePage()
  {
    // Create GUI objects
    _controlPanel = new EwtContainer(); 
    // The text area and label must exist before layoutComponents, which wires the label to the
    // area and places both.
    _alterArea = new LWTextArea();
    _alterArea.setTextWrapper( WordWrapper.getTextWrapper());
    ((Component)_alterArea).addKeyListener(this);
    // The label text is message "3500" followed by a colon.
    _ddlLabel = new LWLabel(msgBundle.getMessage("3500", false)+":");

    // Layout Components
    layoutComponents(); 
  }

  public void setObject(VboObject obj)
  {
    super.setObject(obj);
    // The superclass keeps the object as given, while this page narrows it to VbolMGrpObj so its
    // casts and model calls work on the new object.
    this.obj = VbolMGrpObjHelper.narrow(obj); 
  }

}

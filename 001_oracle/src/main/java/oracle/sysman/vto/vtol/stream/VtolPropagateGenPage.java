package oracle.sysman.vto.vtol.stream;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolPropagate;
import oracle.sysman.vbo.vbol.stream.VbolPropagateHelper;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General property page for a propagation: shows its name, source and destination queues, database
 * link and error count as text fields.
 */
public class VtolPropagateGenPage
  extends VtolStreamsObjectPropertyPage
{
  private VbolPropagate                m_obj;
  private ImageBundle                  m_imgBundle;

  private VtxQuotedTextField           m_nameField;
  private VtxQuotedTextField           m_sourceQueueNameField;
  private VtxQuotedTextField           m_sourceQueueOwnerField;
  private VtxQuotedTextField           m_destQueueNameField;
  private VtxQuotedTextField           m_destQueueOwnerField;
  private VtxQuotedTextField           m_dbLinkNameField;
  private VtxQuotedTextField           m_errCountField;

  /**
   * The page title comes from the shared message bundle; the backend object given here can later
   * be replaced through setObject.
   */
  public VtolPropagateGenPage(VbolPropagate vbolPropagate, VtolPropagate vtolPropagate)
  {
    super(s_msgBundle.getMessage("9001", false),
          vtolPropagate);

    m_obj = vbolPropagate;

    /* Create an image bundle. */
    m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
  }

  protected VboObject getObject()
  { return m_obj; }

  protected void initializePage()
  {
    /** Get the info from the object. */
    try
    {
      // Loads level 1 of the backend object before any getter is read; if it fails, the fields
      // keep their previous text and only a trace is written.
      m_obj.init(1);

      m_nameField.setText(m_obj.getPropagateName());
      m_sourceQueueNameField.setText(m_obj.getSourceQueueName());
      m_sourceQueueOwnerField.setText(m_obj.getSourceQueueOwner());
      m_destQueueNameField.setText(m_obj.getDestinationQueueName());
      m_destQueueOwnerField.setText(m_obj.getDestinationQueueOwner());
      m_dbLinkNameField.setText(m_obj.getDatabaseLinkName());
      String errorCount = m_obj.getErrorCount();
      
      // The error count arrives as a String and is shown unchanged, without parsing.
      m_errCountField.setText(errorCount); 
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtolPropagateGenPage.initializePage: " +
                    e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtolPropagateGenPage.initializePage: " +
                    e.getMessage());
      e.printStackTrace();
    }

    // The help book and topic are set even when loading failed, so help still works on a page left
    // empty.
    setHelpBook("master");
    setHelpTopic("VtolPropagateGenPage");
  }

  /**
   * Builds the controls; it must run before initializePage, which writes into the fields created
   * here.
   */
  protected void onCreatePage()
  {
    // set up the layout for this panel
    super.gridbag = new GridBagLayout();
    super.c = new GridBagConstraints();
    // The image is added before the fields and the filler label last, so the grid keeps its visual
    // order.
    setLayout(super.gridbag);

    // Add image
    addComponent(
      this, new ImageCanvas(m_imgBundle.getImage("3138")), 
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 7, 1, 
      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
      new Insets(0, 0, 0, 7), 0, 0, 0.0, 0.0);

    // Add propagation name field with label
    m_nameField = new VtxQuotedTextField();
    addLabelAndField(
      this, "8800", m_nameField);

    // Add source queue name field with label
    m_sourceQueueNameField = new VtxQuotedTextField();
    addLabelAndField(
      this, "8941", m_sourceQueueNameField);

    // Add source queue owner field with label
    m_sourceQueueOwnerField = new VtxQuotedTextField();
    addLabelAndField(
      this, "8942", m_sourceQueueOwnerField);

    // Add destination queue name field with label
    m_destQueueNameField = new VtxQuotedTextField();
    addLabelAndField(
      this, "8943", m_destQueueNameField);

    // Add destination queue owner field with label
    m_destQueueOwnerField = new VtxQuotedTextField();
    addLabelAndField(
      this, "8944", m_destQueueOwnerField);

    // Add database link name field with label
    m_dbLinkNameField = new VtxQuotedTextField();
    addLabelAndField(
      this, "8945", m_dbLinkNameField);

    // Add error count field with label
    m_errCountField = new VtxQuotedTextField();
    addLabelAndField(
      this, "10069", m_errCountField);

    // Add filling to the bottom of the panel
    addComponent(
      this, new LWLabel(" "), GridBagConstraints.WEST,
      GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
  }

  /**
   * Set the object this page is associated with.
   * This will be called when the page is added to the property sheet.
   * @param   object  object this page is to be used to display properties for
   */
  public void setObject(VboObject object)
  { m_obj = VbolPropagateHelper.narrow(object); }
}

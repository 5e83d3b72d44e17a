/*
 * Wizard page where the user picks one OLAP cube in a shuttle and hands its owner and name to the
 * wizard. Advancing starts disabled; the shuttle listener methods turn it on when items are moved
 * in and off when items are removed. validatePage splits the selected "schema.cube" string. When
 * the pair differs from the last one seen, it sets the wizard's names and its dimension, level,
 * level tuple and recommendation refresh flags, so later pages rebuild their lists.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.datatransfer.Transferable;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosSMCubePage extends VtoDBDynamicWizardPage implements ShuttleListener
{

	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
	private ImageBundle imgBundle = null;
	private VbosSummaryManager obj;
	private VdbIDLSession sess;
	private VtosSMCubeShuttlePanel shuttlePanel = null;
	
	/**
	 * Last schema and cube handed to the wizard. Because they start empty, the first validated
	 * selection counts as a change unless both of its parts are empty.
	 */
	private String oldSchemaName = "";
	private String oldCubeName = "";
	
	private VtosSMWizard wizard;
	
	public VtosSMCubePage(VbosSummaryManager object, VdbIDLSession sess, VtosSMWizard wizard)
	{
	    super("",object);
	    this.obj = object;
	    this.sess = sess;
	    this.wizard = wizard;
	}

	private VtosSMCubeShuttlePanel createShuttlePanel()
	{
		Image[] itemIcons = this.getItemIcons();

		VtosSMCubeShuttlePanel shuttlePanel = new VtosSMCubeShuttlePanel(itemIcons, itemIcons, sess, getImageLoader());

		shuttlePanel.onCreatePanel();

		shuttlePanel.setMoveAllAllowed(false);

		return shuttlePanel;
	}

	protected Frame getFrame()
	{
		Container container = (Container)getContent();

		return VtxWindowsUtil.getFrame(container);
	}

	protected ImageBundle getImgBundle()
	{
		if (imgBundle == null)
		{
			imgBundle = new ImageBundle(getImageLoader(), "Vta");
		}

		return imgBundle;
	}

	public Image[] getItemIcons()
	{
		Image[] images = new Image[1];

		ImageBundle bundle = getImgBundle();

		if (bundle != null)
		{
			images[0] = bundle.getImage("2300");
		}
		return images;
	}

	public String getTitle()
	{
		return m_msgBundle.getMessage("6255", false);
	}

	/**
	 * Advancing stays disabled until the shuttle reports that a cube was moved across.
	 */
	protected void initializePage()
	{
		setCanAdvance(false);
	}

	/**
	 * Builds the titled panel, with a word-wrapped description label at the top and the cube
	 * shuttle in the center. It then registers this page as the shuttle's listener so selection
	 * changes drive setCanAdvance.
	 */
	protected void onCreatePage()
	{
		System.out.println("VtosSMCubePage : onCreatePage");

		Container mainPanel = createTitledPanel();

		createPagePanel((EwtContainer) mainPanel);

		// --- page description ---
		EwtContainer container = new EwtContainer();
		mainPanel.add(container, BorderLayout.CENTER);
		container.setLayout(new BorderLayout(0, 10));
  	String title = m_msgBundle.getMessage("6260", false);
    TextWrapper wrapper = WordWrapper.getTextWrapper();
    MultiLineLabel label = new MultiLineLabel(wrapper, title);
		label.setPreferredAspectRatio(0.0f);
		label.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));
		container.add(label, BorderLayout.NORTH);
        

		// --- shuttle ---
		getItemIcons();
    this.shuttlePanel = createShuttlePanel();
		this.shuttlePanel.getShuttle().addShuttleListener(this);
		container.add(this.shuttlePanel, BorderLayout.CENTER);

	    setHelpBook("master");
	    setHelpTopic("vtolap_summary_advisor_wizard_select_cube");        
	}

	protected void onSetActive()
	{
		super.onSetActive();
	}

	public void setObject(VboObject object)
	{
		obj = VbosSummaryManagerHelper.narrow(object);
	}

	/**
	 * Enables advancing only when the event carries at least one item; a null or empty array
	 * leaves the state unchanged.
	 */
	public void shuttleItemsMoved(ShuttleEvent event)
	{
		Transferable[] trans = event.getItems();
		if (trans != null && trans.length > 0)
		{
			setCanAdvance(true);
		}
	}

	/**
	 * Disables advancing on any removal, without checking whether items remain in the destination.
	 */
	public void shuttleItemsRemoved(ShuttleEvent event)
	{
		setCanAdvance(false);
	}

	public void shuttleItemsReordered(ShuttleEvent event)
	{
	}
  
  /**
   * Acts only when exactly one destination item exists; with none or several it just returns the
   * superclass result.
   */
  protected boolean validatePage() 
  {
    System.out.println("VtosSMCubePage:validatePage");
    final String[] selectedCube = this.shuttlePanel.getDestinationItems();
    if ((selectedCube != null) && (selectedCube.length == 1))
    {
      // destination items have the form "schema.cube"
      final String cubeStr = selectedCube[0];
      // Splits at the first dot: "SCOTT.SALES" gives loc 5, schema "SCOTT" and cube "SALES";
      // "A.B.C" gives schema "A" and cube "B.C".
      final int loc = cubeStr.indexOf(".");
      final String schemaName = cubeStr.substring(0, loc);
      final String cubeName = cubeStr.substring(loc+1);
      // Only a changed pair resets the wizard, so validating again with the same cube keeps the
      // later pages' lists.
      if((!oldSchemaName.equals(schemaName)) || (!oldCubeName.equals(cubeName)))
      {
        oldSchemaName = schemaName;
        oldCubeName = cubeName;      
        this.wizard.setSchemaAndCubeName(schemaName, cubeName);
        wizard.dimListRefreshNeeded = true;
        wizard.levelListRefreshNeeded = true;
        wizard.levelTupleListRefreshNeeded = true;
        wizard.recommRefreshNeeded = true;
      }
    }
    
    return (super.validatePage());
  }

}

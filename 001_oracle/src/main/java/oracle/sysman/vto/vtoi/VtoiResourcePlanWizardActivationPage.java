package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * Wizard page that asks whether the new resource plan should become the active plan, and reports
 * the plan that is active now.
 */
public class VtoiResourcePlanWizardActivationPage extends VtoDBDynamicWizardPage
{
  /**
   * Shared by every instance; all captions on the page come from the "Vtoi" bundle.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  
  private VboiResourcePlan obj;
  private LWCheckbox yesCheckbox;
  private LWCheckbox noCheckbox;
  private LWCheckboxGroup activateGroup;
  /**
   * Caller-owned holder; only element 0 is read and written, so the choice outlives this page.
   */
  private boolean[] activate;

  /**
   * One static constraints object is reused by every call to addComponent, so the layout calls
   * must all run on one thread.
   */
  private static GridBagConstraints _constraint = new GridBagConstraints();
  
  /**
     * 
     * @param anObject    the resource plan edited by the wizard
     * @param varactivate holder for whether the plan is to be activated
     */
  public VtoiResourcePlanWizardActivationPage(VboiResourcePlan anObject, boolean [] varactivate)
  {
    // The page title and the edited plan go to the base page before the fields below are set.
    super(msgBundle.getMessage("5034", false), anObject);
    obj = anObject;
    // The array itself is kept, not its value, so wizardValidatePage writes back into the caller's
    // holder.
    activate = varactivate;
  }

  /**
     * Adds a component to a container using the GridBagLayout.
     * @param forContainer the container that is to be gain the
     *        component.
     * @param aComponent   the argument to the <code>add()</code>
     *        method of the container.
     * @param anchor       the same constraint of the layout of the same
     *        name, it indicates where a component is to be placed if
     *        it does not fill its display area.
     * @param fill         the same constraint of the layout of the same
     *        name, it indicated how a component is to be resized when
     *        its display area is larger that the component's.
     * @param gridheight   The same constraint of the layout of the same
     *        name, it is the number of rows spanned by the
     *        component's display area.
     * @param gridwidth    The same constraint of the layout of the same
     *        name, it is the number of columns spanned by the
     *        component's display area.
     * @param gridx        The same constraint of the layout of the same
     *        name, it is the starting column of the component, or GridBagConstraints.RELATIVE
     *        for then next gridx + gridwidth.
     * @param gridy        The same constraint of the layout of the same
     *        name, it is the starting row of the component, or GridBagConstraints.RELATIVE
     *        for then next gridy + gridheight.
     * @param insets       The same constraint of the layout of the same
     *        name, it is the space around the component.
     * @param ipadx        The same constraint of the layout of the same
     *        name, it is the number of pixels to be added to the
     *        size of the component horizontally.
     * @param ipady        The same constraint of the layout of the same
     *        name, it is the number of pixels to be added to the
     *        size of the component vertically.
     * @param weightx      The same constraint of the layout of the same
     *        name, it determines how the container resizes
     *        horizontally given extra space.
     * @param weighty      The same constraint of the layout of the same
     *        name, it determines how the container resizes
     *        vertically given extra space.
     */
  public static final void addComponent(Container forContainer,
					Component aComponent,
					int anchor,
					int fill,
					int gridheight, int gridwidth,
					int gridx, int gridy,
					Insets insets,
					int ipadx, int ipady,
					double weightx, double weighty)
  {
    // Throws ClassCastException unless the container's layout was set to a GridBagLayout first.
    GridBagLayout layout = (GridBagLayout)forContainer.getLayout();
    
    _constraint.anchor    = anchor;
    _constraint.fill      = fill;
    _constraint.gridheight= gridheight;
    _constraint.gridwidth = gridwidth;
    _constraint.gridx     = gridx;
    _constraint.gridy     = gridy;
    _constraint.insets    = insets;
    _constraint.ipadx     = ipadx;
    _constraint.ipady     = ipady;
    _constraint.weightx   = weightx;
    _constraint.weighty   = weighty;
    
    // setConstraints stores its own copy, so overwriting the shared object on the next call does
    // not disturb this component.
    layout.setConstraints(aComponent,_constraint);
    
    forContainer.add(aComponent);
  }

  /**
     * Computes the next page index.
     * @return The next page index.
     */
  public int getNextPageIndex()
  {
    final int idx = getIndex();
    // Fixed target page, whatever the user chose here.
    final int nextwizpage = 9;
    
    ((VtoiResourcePlanWizard)getWizard().getWizObject()).saveCurrentPageIndex(idx);
    
    return nextwizpage;
  }

  /**
     * Gets the VboObject
     * @return The instance's VboObject
     */
  protected VboObject getObject()
  {
    return obj;
  }
  
  /**
     * Computes the previous page index.
     * @return The previous page index.
     */
  public int getPreviousPageIndex()
  {
    // Reads and then pops the shared page-index history, so each Back step consumes exactly one
    // entry.
    int prevPage =  ((VtoiResourcePlanWizard)getWizard().getWizObject()).getPreviousPageIndex();
    
    ((VtoiResourcePlanWizard)getWizard().getWizObject()).removePreviousPageIndex();
    
    return prevPage;
  }

  /**
     * This method allows implementations of this class to initialize the content of
     * the page before it is showed to the user. For example, some components may
     * have their initial values set, be enabled/disabled
     * accordingly, etc.
     */
  protected void initializePage()
  {
    // Restores the caller's stored choice on every show; onCreatePage must have run first, or the
    // group is null.
    activateGroup.setSelectedCheckbox(activate[0] ? yesCheckbox : noCheckbox);
  }

  /**
     * Creates the wizard page.
     */
  protected void onCreatePage()
  {
    // cont is handed to createPagePanel before its layout is set; addComponent only needs the
    // GridBagLayout to be in place before the first add.
    Container cont = new EwtContainer();
    
    /* Create the image pane */
    ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtoi");
    Image icon = imageBundle.getImage("1206");
    
    /* create the wizard page */
    
    createPagePanel(icon,cont);
    
    /* Create components */
    
    cont.setLayout(new GridBagLayout());
    String msg = msgBundle.getMessage("5035", false);
    // gridwidth 0 is GridBagConstraints.REMAINDER, so every component here sits on its own row, in
    // the order it is added.
    addComponent(cont,
		 new LWLabel(msg),
		 GridBagConstraints.NORTHWEST,
		 GridBagConstraints.BOTH,
		 1, 0,
		 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		 new Insets(5,25,10,0),
		 0,0,
		 1.0,0.0);
    activateGroup = new LWCheckboxGroup();
    String yes = msgBundle.getMessage("3208", false);
    // Both boxes are built with state true; the group keeps only one selected, and initializePage
    // sets the real choice afterwards.
    yesCheckbox = new LWCheckbox(yes,activateGroup,true);
    addComponent(cont,
		 yesCheckbox,
		 GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH,
		 1, 0,
		 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		 new Insets(5,40,5,25),
		 0,0,
		 1.0,0.0);
    // Stays empty if either database exception is thrown, which leads to the "no active plan"
    // message below.
    String activeplan = "";
    try
      {
	activeplan = obj.getActivePlan();
      }
    catch(VdbLostConnectionException e)
      {
	e.printStackTrace();
      }
    catch(VdbSQLException e)
      {
	e.printStackTrace();
      }
    
    String acttxt = "";
    
    // Null and empty both mean no plan is active, so the alternate message 5057 is shown instead
    // of naming one.
    if( activeplan != null && !activeplan.equals(""))
      {
	// Message 5036 fills its placeholder with the active plan name.
	acttxt = MessageFormat.format(msgBundle.getMessage("5036", false),
				      new Object[] {activeplan});
      }
    else
      {
	acttxt = msgBundle.getMessage("5057", false);
      }
   
    // Placed right after the Yes box with a deeper left inset, so it reads as the caption of that
    // choice.
    addComponent(cont,
		 new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), acttxt),
		 GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH,
		 1, 0,
		 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		 new Insets(0,54,0,25),
		 0,0,
		 1.0,0.2);

    String no  = msgBundle.getMessage("3209", false);
    noCheckbox = new LWCheckbox(no,activateGroup,true);
    addComponent(cont,
		 noCheckbox,
		 GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH,
		 1, 0,
		 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		 new Insets(5,40,5,25),
		 0,0,
		 1.0,0.0);
    String remaining = msgBundle.getMessage("5037", false);

    addComponent(cont,
		 new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), remaining),
		 GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH,
		 1, 0,
		 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		 new Insets(0,54,0,25),
		 0,0,
		 1.0,0.3);

    String helptext = msgBundle.getMessage("5038", false);
    
    addComponent(cont,
		 new MultiLineLabel(WordWrapper.getTextWrapper(), helptext),
		 GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH,
		 1, 0,
		 GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
		 new Insets(25,40,5,25),
		 0,0,
		 1.0,0.5);
  }

  /**
     * Sets the page activated.
     */
  protected void onSetActive()
  {
    super.onSetActive();
  }
  
  /**
     * Sets the help topic for the page.
     */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoiResourcePlanWizardActivationPage");
  }

  /**
     * Sets the VboObject for this instance.
     *
     * @param anObject <code>VboObject</code> The object associated with
     *               this instance.
     */
  public void setObject(VboObject anObject)
  {
    obj = VboiResourcePlanHelper.narrow(anObject);
  }

  /**
     * Stores whether the plan is to be activated.
     */
  public void wizardValidatePage(WizardEvent arg0)
  {
    // A choice other than Yes, including no selection at all, is stored as false.
    activate[0] = (activateGroup.getSelectedCheckbox() == yesCheckbox);    
  }

}

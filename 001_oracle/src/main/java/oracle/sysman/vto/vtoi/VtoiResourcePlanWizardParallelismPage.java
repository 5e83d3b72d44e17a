/*
 * Shows the shared directive vector in a two-column table in which only the second column, the
 * parallel degree limit, has a text editor, while a pair of grouped checkboxes enables or disables
 * the whole table. Edits go straight into the directive objects through the data source, so
 * wizardValidatePage has nothing to commit. onSetActive repopulates the rows each time the page is
 * shown, and componentResized stretches the limit column once to fill the grid. isStep returns the
 * shared advanced flag, and Next always goes to page index 8 after saving this page's index for
 * Back.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

public class VtoiResourcePlanWizardParallelismPage
   extends VtoDBDynamicWizardPage
   implements ComponentListener, ItemListener {
   private static MessageBundle msgBundle = 
      new MessageBundle("Vtoi");

   private VboiResourcePlan obj;

   private Vector directives;
   private SpreadTable directivesTable;
   /**
    * Set once column 1 has been stretched, so later resizes do not recompute its width;
    * onCreatePage resets it.
    */
   private boolean columnWidthResized;
   
   private LWCheckboxGroup modifyGroup;
   private LWCheckbox yesCheckbox;
   private LWCheckbox noCheckbox;

   /**
    * Shared one-element flag whose element 0 is read on every isStep call, so it follows any
    * change made after construction.
    */
   private boolean[] advancedMode;

   /**
    * Created in createDirectivesTable; onSetActive calls populate on it, so onCreatePage must have
    * run first.
    */
   private VtoiResourcePlanWizardParallelismDS dataSource;
   
public VtoiResourcePlanWizardParallelismPage(VboiResourcePlan obj,
                                      boolean[] advancedMode,
                                      Vector directives) {
   super(msgBundle.getMessage("5026", false), obj);

   this.obj = obj;
   this.advancedMode = advancedMode;
   this.directives = directives;
}

private static GridBagConstraints _constraint = new GridBagConstraints();

/**
 * Adds a component to a container using the GridBag Layout Manager.
 */
static final public void addComponent(Container container, Component component,
                       int anchor, int fill, int gridheight, int gridwidth,
                                  int gridx, int gridy, Insets insets, int ipadx,
                                                          int ipady, double weightx, double weighty) {
   GridBagLayout layout = (GridBagLayout)container.getLayout();
   
   _constraint.anchor = anchor;
   _constraint.fill = fill;
   _constraint.gridheight = gridheight;
   _constraint.gridwidth = gridwidth;
   _constraint.gridx = gridx;
   _constraint.gridy = gridy;
   _constraint.insets = insets;
   _constraint.ipadx = ipadx;
   _constraint.ipady = ipady;
   _constraint.weightx = weightx;
   _constraint.weighty = weighty;
   
   layout.setConstraints(component,_constraint);   
   container.add(component);
}

public void componentHidden(ComponentEvent e) {
}

public void componentMoved(ComponentEvent e) {
}

/**
 * Gives column 1 the rest of the grid width: the inner width minus column 0's default 140 pixels
 * minus 2. For example, an inner width of 400 gives 400 - 140 - 2 = 258. A result of 0 or less, as
 * happens before the grid is laid out, leaves the flag unset so that the next resize tries again.
 */
public void componentResized(ComponentEvent e) {
   int newColSize;
   
   if (directivesTable == null)
      return;
      
   if (!columnWidthResized) 
   {
      newColSize = ((LWComponent)(directivesTable.getGrid())).getInnerSize().width - 
         directivesTable.getDefaultColumnWidth() - 2;
      if (newColSize > 0)
      {           // can the width of the scroll-bar be obtained programmatically?
         directivesTable.setColumnWidth(1, newColSize);
         columnWidthResized = true;
      }
   }
}

public void componentShown(ComponentEvent e) {
   super.componentShown(e);
}

protected SpreadTable createDirectivesTable() {
   NullOneDDataSource gridDS;
   TextFieldInputHandler tfkey;
   
   // Starts with zero rows; populate adds one row per directive.
   gridDS = new NullOneDDataSource(0);
   dataSource = 
      new VtoiResourcePlanWizardParallelismDS(gridDS, directives);
   directivesTable = new SpreadTable(dataSource, dataSource, gridDS);

   VtoPropertyPage.setGenericSpreadTableProperties(directivesTable);
           
   directivesTable.setRowHeaderVisible(false);
   directivesTable.getGrid().setPreferredColumnsOnScreen(2);
   directivesTable.getGrid().setPreferredRowsOnScreen(4);
   // This is also the width that componentResized subtracts when stretching column 1.
   directivesTable.setDefaultColumnWidth(140);
   
   tfkey = TextFieldInputHandler.createTextFieldInputHandler(); 
   // Only column 1 gets a text-field editor, and the data source ignores writes to column 0 in any
   // case.
   directivesTable.getGrid().setColumnCellInputHandler(1, tfkey);

   // Lets this page react to the table's own size changes in componentResized.
   directivesTable.addComponentListener(this); 

   return directivesTable;
}

   public int getNextPageIndex()
   {
     int myIndex;
     int newIndex;
      
      myIndex = getIndex();
      // Next is page index 8 regardless of mode; the current index is saved so that Back returns
      // here.
      newIndex = 8;
   
      ((VtoiResourcePlanWizard)getWizard().getWizObject()
                              ).saveCurrentPageIndex(myIndex);
   
     return newIndex;
   }

   protected VboObject getObject(){
      return obj;
   }

   /**
    * Reads the previous page index held by the wizard object and then removes it, so each Back
    * step consumes one saved entry.
    */
   public int getPreviousPageIndex()
   {
     int oldPage;
      
     // retrieve the previous page since it is a paged wizard.
     oldPage = ((VtoiResourcePlanWizard)getWizard().getWizObject()).getPreviousPageIndex(); 
     ((VtoiResourcePlanWizard)getWizard().getWizObject()).removePreviousPageIndex();       
   
     return oldPage;
   }

  /**
   * Each initialization resets the page to the no choice with the table disabled; both fields are
   * created in onCreatePage.
   */
  protected void initializePage(){
   modifyGroup.setSelectedCheckbox(noCheckbox);
   directivesTable.setEnabled(false);
  }

  protected boolean isStep() {
    return advancedMode[0];  
  }

/**
 * Events from the yes checkbox enable the table and events from the no checkbox disable it; any
 * other source is ignored.
 */
public void itemStateChanged(ItemEvent e) {
   Object source;
   
   source = e.getSource();
   
   if (source == yesCheckbox) 
   {
      directivesTable.setEnabled(true);
   } 
   else if (source == noCheckbox) 
   {
      directivesTable.setEnabled(false);
   }
}

protected void onCreatePage() {
   Container container;
      /*
       * Set the Panel Box image and title of the page
       */
   
   columnWidthResized = false;
   container = new EwtContainer();
   ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
   Image image = imgBundle.getImage("1203");
   createPagePanel(image, container);
   container.setLayout(new GridBagLayout());

   String parallel_desc = msgBundle.getMessage("5027", false);
   VtxConstrainedMLLabel desclabel =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), parallel_desc);
   // A weighty of 0.6 here and 0.4 on the table's scroll box split the extra height 60/40 between
   // them.
   addComponent(container, desclabel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, new Insets(5, 10, 0, 0), 0, 0, 1.0, 0.6);

   modifyGroup = new LWCheckboxGroup();   
   String label = msgBundle.getMessage("5028", false);
   // Both checkboxes are constructed selected; initializePage then selects noCheckbox explicitly,
   // so the starting state comes from there.
   noCheckbox = new LWCheckbox(label, modifyGroup, true);
   noCheckbox.addItemListener(this);
   addComponent(container, noCheckbox, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, new Insets(0, 25, 0, 25), 0, 0, 1.0, 0.0);
   label = msgBundle.getMessage("5029", false);
   yesCheckbox = new LWCheckbox(label, modifyGroup, true);
   yesCheckbox.addItemListener(this);
   addComponent(container, yesCheckbox, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, new Insets(5, 25, 5, 25), 0, 0, 1.0, 0.0);

   directivesTable = createDirectivesTable();
   ScrollBox scrollBox = new ScrollBox(directivesTable, 0, 0);
   addComponent(container, scrollBox, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
      GridBagConstraints.RELATIVE, new Insets(5, 25, 5, 50), 0, 0, 1.0, 0.4);
}

protected void onSetActive() {
   super.onSetActive();

   // Refills the rows from the vector on every activation, because its size may have changed since
   // the page was last shown.
   dataSource.populate();
}

protected void setHelp() {
   setHelpBook("master");
   setHelpTopic("VtoiResourcePlanWizardParallelismPage");
}

public void setObject(VboObject obj) {
   this.obj = VboiResourcePlanHelper.narrow(obj);
}

/**
 * Nothing to commit here, because the data source already wrote table edits into the directive
 * objects.
 */
public void wizardValidatePage(WizardEvent wizardevent) {
  
}
}

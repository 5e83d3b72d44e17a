/*
 * Builds the WHERE-condition page of the view wizard: a tree of schemas, tables and columns on the
 * left and a ConstraintBuilder with AND, OR, NOT, new and delete buttons on the right. The
 * constructor creates the builder, onCreatePage lays out the page and attaches the component
 * factory, and onSetActive fills the tree through setTables, which also rebuilds the _columns
 * array the factory serves as its descriptor list. Columns reach the builder by double-click,
 * Enter or drag, each time as a component made by that factory. wizardValidatePage turns the
 * builder's constraint into SQL, stores it in the wizard and sets the view's query text from the
 * wizard's full query.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.constraint.DataConstraint;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.bali.dbUI.constraintComponent.ConstraintCompFactory;
import oracle.bali.dbUI.constraintComponent.ConstraintComponent;
import oracle.bali.dbUI.constraintComponent.FreeFormComponent;
import oracle.bali.dbUI.constraintComponent.MultiDescriptorComponent;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DataDescriptor;
import oracle.bali.dbUI.db.DataDescriptorProvider;
import oracle.bali.dbUI.db.Table;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.bali.share.datatransfer.CompoundTransferable;
import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeButtonDecoration;
import oracle.ewt.dTree.DTreeDragSource;
import oracle.ewt.dTree.DTreeDragSupport;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeLineDecoration;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dTree.DTreeStackingDecoration;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class provides the user interface for the condition (WHERE clause)
 * page of the Create View wizard.
 *
 * The user can create an SQL query to specify what data will be displayed in the table.
 * The SQL query is of the form:
 * SELECT specifiedColumns
 * FROM specifiedTables
 * WHERE whereQuery
 */
public class VtosViewWizardConditionPage extends VtoDBDynamicWizardPage
{
   /**
    * Shared by every instance; it supplies the page title, intro text and button labels.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

   /**
    * The view that receives the query text in wizardValidatePage; setObject replaces it.
    */
   private oracle.sysman.vbo.vbos.VbosView obj;
   private VtosSchemaSQLList sqlList;

   private VtxQuotedTextField nameField;
   private LWChoice schemaChoice;
   ColumnPropertyEditor _columnComponent=null;

   /**
    * Passed to each VtosViewWizardDBUITable that _updateTree creates to read a table's columns.
    */
   VdbIDLSession m_session;
   /**
    * The owning wizard, which holds the schema and table lists, the condition query and the
    * page-index history.
    */
   private VtosViewWizard m_vtosViewObj = null;

 //--- Private members

   // Left: tree of tables and their columns
   // Right: where clause builder with its row of buttons
   EwtComponent _constraintPanel = new EwtComponent();
   EwtComponent _whereButtonPanel;
   PushButton _new;
   PushButton _and;
   PushButton _or;
   PushButton _not;
   PushButton _delete;
   PushButton _undoItem;
   DerivedConstraintCompFactory _factory;
   Image m_image=null;
   Image m_schemaImage=null;
   Image m_tableImage=null;

   private static final DataConstraint _sNULL_CONSTRAINT = new DataConstraint()
   {
   };
   static final int _AND_ID = 1;
   static final int _OR_ID = 2;
   static final int _NOT_ID = 3;
   static final int _DELETE_ID = 4;
   static final int _UNDO_ID = 5;
   static final int _REDO_ID = 6;


   /**
     * Will represent free form (SQL) component  */
   static final int _FREE_FORM_ID = 7;

   static final String _UNDO_COMMAND = "UNDO";
   static final String _REDO_COMMAND = "REDO";
   boolean _dragging;
   /**
    * Every column of every listed table, in schema, table and column order; null until setTables
    * first runs.
    */
   Column[] _columns;

   /**
    * Created in the constructor, so getConstraintBuilder returns it even before onCreatePage.
    */
   ConstraintBuilder _builder;

   private LWMenuBar _menuBar;
   private ToolBar _toolbar;
   private DataConstraint _lastConstraint = null;
   private LWMenuItem _undo;
   private Vector _undoConstraints = new Vector();
   private LWMenuItem _redo;
   private Vector _redoConstraints = new Vector();
   private DTree _tree;
   private Splitter _splitter;
   private Table[] _tables;


   GridBagLayout gridbag = new GridBagLayout();

private class ConditionPropertyListener implements PropertyChangeListener
{
   ConditionPropertyListener()
   {
	  super();
   }

   public void propertyChange(PropertyChangeEvent pce)
   {
	  String property = pce.getPropertyName();

	  if( "dataConstraint".equals( property ) )
	  {
	  }
	  else if( "selectionCount".equals( property ) )
	  {
	  }

	  return;
   }

}

/**
 * One instance serves all five buttons; the event source is compared by identity to pick the
 * matching page method.
 */
private class Action implements ActionListener
{

   Action()
   {
	  super();
   }

   /**
	 * Action Listener
	 * @param ae ActionEvent
	 */
   public void actionPerformed(ActionEvent ae)
   {
	  if (ae.getSource() == _new)
	  {
		 newCondition();
	  }
	  else if (ae.getSource() == _and)
	  {
		 and();
	  }
	  else if (ae.getSource() == _or)
	  {
		 or();
	  }
	  else if (ae.getSource() == _not)
	  {
		 not();
	  }
	  else if (ae.getSource() == _delete)
	  {
		 delete();
	  }
   }
	  
}

/**
 * Adds a menu item to multi-descriptor components that swaps the selected component for a
 * free-form SQL component holding that component's generated SQL.
 */
private static class SqlEditorConstraintBuilder extends ConstraintBuilder implements ActionListener
{
   private final VtosViewWizardConditionPage conditionPage;
   private String _sql;

   SqlEditorConstraintBuilder(VtosViewWizardConditionPage page)
   {
	  this.conditionPage = page;
   }

   public void actionPerformed(
		  ActionEvent ae)
   {
	  // A new component is built per click; replaceSelectedComponent acts on the builder's current
	  // selection.
	  FreeFormComponent sqlComponent = new FreeFormComponent();

	  sqlComponent.setText(_sql);
	  replaceSelectedComponent(sqlComponent);
   }

   protected LWPopupMenu getMenuForSingleComponent(
		  ConstraintComponent component,
		  boolean atLeft)
   {

	  // _sql is recomputed each time a menu is built, so the menu item uses the SQL of the
	  // component whose menu was opened last.
	  LWPopupMenu men = super.getMenuForSingleComponent(component, atLeft);

	  if (component instanceof MultiDescriptorComponent)
	  {

		 men.add(new LWMenuSeparator());

		 LWMenuItem sqlItem = new LWMenuItem("Change to SQL editor");        //@TODO nls
		 sqlItem.addActionListener(this);
		 men.add(sqlItem);
		 SQLGenerator g = SQLGenerator.getSQLGenerator();

		 _sql = g.getSQLString(
				   null,
				   component.getDataConstraint(),
				   null,
				   null);

		 if (_sql != null)
		 {
			// Drops the first two and last two characters: a 10-character string keeps characters
			// 2 to 7. It assumes at least four characters.
			_sql = _sql.substring(2, _sql.length() - 2);
		 }
	  }

	  return men;
   }
}

/**
 * Tree leaf for one column; Enter, a left double-click or a drag adds the column to the builder.
 */
private static class ColumnItem extends DTreeSimpleChild implements DTreeDragSource
{
   private final VtosViewWizardConditionPage conditionPage;
   private Column _column;

   public ColumnItem(VtosViewWizardConditionPage page, Column column)
   {
	  // The label is the column's display name for a null argument; every column gets the same
	  // cached icon.
	  super(((oracle.bali.dbUI.db.DataDescriptor) column).getDisplayName(null),
			page._getColumnImage(column));
	  this.conditionPage = page;
	  _column = column;

   }

   public void dragDropEnd(DTreeItem dtreeItem, int action)
   {
	  return;
   }

   public Column getColumn()
   {
	  return _column;
   }

   public DTreeDragSource getDragSource()
   {
	  return this;
   }

   public int getSourceActions(DTreeItem dtreeItem)
   {
	  // Drags from a column offer only a move.
	  return DnDConstants.ACTION_MOVE;
   }

   public Transferable getTransferable(DTreeItem dtreeItem)
   {

	  // Each drag builds a fresh component through the page's factory, which must already exist.
	  ConstraintComponent colComponent = conditionPage._factory.createConstraintComponent(conditionPage._factory, _column, null);

	  String name = ((DataDescriptor) _column).getName();

	  // Three flavors are offered: the constraint component, the Column object and its plain name.
	  return new CompoundTransferable(

			   new Transferable[]
			   {
				  ObjectTransferable.createTransferable(colComponent),
				  ObjectTransferable.createTransferable(_column),
				  ObjectTransferable.createTransferable(name)});

   }

   protected void keyPressed(KeyEvent ke)
   {
	  if (ke.getKeyCode() == KeyEvent.VK_ENTER)
	  {
		 conditionPage.addColumn(_column);
	  }
   }

   protected void mousePressed(MouseEvent me)
   {
	  int nClickCount = me.getClickCount();
	  // The flag tests the left-button mask; with a click count of exactly 2 the column is added,
	  // so a third click adds nothing more.
	  boolean isDouble = ((me.getModifiers() & InputEvent.BUTTON1_MASK) != 0);

	  if (isDouble && nClickCount == 2)
	  {
		 conditionPage.addColumn(_column);
	  }
   }

}

/**
 * Makes components for the builder and also serves the page's _columns as the descriptor list;
 * listener registration does nothing.
 */
private static class DerivedConstraintCompFactory extends ConstraintCompFactory implements DataDescriptorProvider
{
   private final VtosViewWizardConditionPage conditionPage;

   DerivedConstraintCompFactory(VtosViewWizardConditionPage page)
   {
	  this.conditionPage = page;
   }

   public void addPropertyChangeListener(PropertyChangeListener pcl)
   {
	  return;
   }

   public ConstraintComponent createConstraintComponent(
		  DataDescriptorProvider descriptorProvider,
		  DataDescriptor dataDescriptor,
		  DataConstraint constraint)
   {
	  ConstraintComponent comp = null;

	  // A null descriptor yields a MultiDescriptorComponent that offers this provider's columns;
	  // any other descriptor goes to the default factory.
	  if (dataDescriptor == null)
	  {
		 MultiDescriptorComponent dcomp = new MultiDescriptorComponent(this);

		 dcomp.initState(dataDescriptor, constraint);

		 comp = dcomp;

	  }
	  else
	  {
		 comp = super.createConstraintComponent(descriptorProvider,
				dataDescriptor, constraint);
	  }

	  return comp;
   }

   public DataDescriptor getDescriptor(int index)
   {
	  // Indexes _columns directly; valid indexes run from 0 to getDescriptorCount() minus 1.
	  return conditionPage._columns[index];
   }

   public int getDescriptorCount()
   {
	  return conditionPage._columns.length;
   }

   public void removePropertyChangeListener(PropertyChangeListener pcl)
   {
	  return;
   }
}

 public ConstraintBuilder getConstraintBuilder()
 {
	 return _builder;
 }

/**
 * VtosViewWizardConditionPage constructor.
 * @param p the view being created
 */
public VtosViewWizardConditionPage(VbosView p, VdbIDLSession sess, VtosViewWizard vtosViewObj)
{
   // The title comes from the message bundle and the view is handed to the superclass.
   super(m_msgBundle.getMessage("5103", false), p);

   m_session = sess;

   obj = p;

   m_vtosViewObj = vtosViewObj;

   sqlList = new VtosSchemaSQLList();

   // The builder exists from here on, but its factory is attached only in onCreatePage.
   this._builder = new SqlEditorConstraintBuilder(this);
}


private void _loadImages()
{
}

/**
 * Lazily loads one image and returns it for every column, whatever the argument; the schema and
 * table icons below are cached the same way.
 */
Image _getColumnImage(Column column)
{
   if (m_image == null)
   {
      ImageBundle imgbundle = new ImageBundle(getImageLoader(),"Vta");//@TODO NLS
   //@TODO: Find out correct image
      m_image = imgbundle.getImage("2128");
   }

   return m_image;
}


Image _getSchemaImage()
{
   if (m_schemaImage == null)
   {
      ImageBundle imgbundle = new ImageBundle(getImageLoader(),"Vta");//@TODO NLS
   //@TODO: Find out correct image
      m_schemaImage = imgbundle.getImage("2100");
   }

   return m_schemaImage;
}

Image _getTableImage()
{
   if (m_tableImage == null)
   {
      ImageBundle imgbundle = new ImageBundle(getImageLoader(),"Vta");//@TODO NLS
   //@TODO: Find out correct image
      m_tableImage = imgbundle.getImage("2101");
   }

   return m_tableImage;
}

/**
 * Rebuilds the tree from the wizard's distinct schema list: one node per schema, one per table
 * under it, and a ColumnItem per column under that. The same pass collects every column for
 * _columns. Each table's columns are read through a new VtosViewWizardDBUITable.
 */
private void _updateTree()
{
   DTreeSimpleParent root = new DTreeSimpleRoot();

   _tree.setRoot(root);

   Vector columns = new Vector(20);

   m_vtosViewObj.buildDistinctSchemaNamesList();
   int distinctSchemaCount = m_vtosViewObj.getDistinctSchemaCount();
   for(int i = 0; i < distinctSchemaCount; i++)
   {
      String schemaName = m_vtosViewObj.getSchemaNameAt(i);
      DTreeSimpleParent schemaLevel = new DTreeSimpleParent(schemaName, _getSchemaImage());
      root.addItem(schemaLevel);

      int numTables = m_vtosViewObj.getItemsForSchemaCount(i);
      for(int j = 0; j < numTables; j++)
      {
         /* strip off schema for display in tree */
         String fullTableName = m_vtosViewObj.getTableNameForSchema(i, j);
         // Everything up to the first dot is cut for display: "S.T" shows "T" and "A.B.C" shows
         // "B.C"; a name without a dot is kept.
         int schIndex = fullTableName.indexOf(".");
         String tableName = fullTableName;
         if(schIndex != -1)
         {
            tableName = fullTableName.substring(schIndex+1);
         }
         DTreeSimpleParent tableLevel = new DTreeSimpleParent(tableName, _getTableImage());
         schemaLevel.addItem(tableLevel);
         // Only the first schema is expanded, and only if it has at least one table.
         if(i == 0) schemaLevel.setExpanded(true);

         // The full, schema-qualified name is used for the column lookup.
         VtosViewWizardDBUITable table =
            new VtosViewWizardDBUITable(m_session, fullTableName);
         Column[] tableCols = table.getColumns();

         for (int k = 0; k < tableCols.length; k++)
         {
            columns.addElement(tableCols[k]);

            tableLevel.addItem(new ColumnItem(this,tableCols[k]));

            // Only the first table of the first schema is expanded, and only if it has columns.
            if(i == 0 && j == 0) tableLevel.setExpanded(true);
         }
      }
   }

   // _columns is replaced as a whole, so the factory sees the new list from the next call on.
   _columns = new Column[columns.size()];
   columns.copyInto(_columns);

   Dimension dim = _tree.getPreferredSize();
   // Places the splitter at the tree's preferred width, overriding the 0.2 ratio set in
   // onCreatePage.
   _splitter.setSplitterPosition(dim.width);
}


/**
 * Builds the default component for the column through the factory and appends it to the builder.
 */
void addColumn(Column col)
{
   ConstraintComponent c = _factory.createConstraintComponent(_factory, col
		  , null);

   _builder.addConstraintComponent(c);
}

/**
 * Put a component into a GridBagLayout controlled container.
 * @param c Container the GridBagLayout controlled container
 * @param comp Component  the component to add to the container
 * @param anchor int the GridBagConstraints to apply
 * @param fill int the GridBagConstraints to apply
 * @param gridx int the GridBagConstraints to apply
 * @param gridy int the GridBagConstraints to apply
 * @param gridwidth int the GridBagConstraints to apply
 * @param gridheight int the GridBagConstraints to apply
 * @param insets Insets the GridBagConstraints to apply
 * @param ipadx int the GridBagConstraints to apply
 * @param ipady int the GridBagConstraints to apply
 * @param weightx double the GridBagConstraints to apply
 * @param weighty double the GridBagConstraints to apply
 */
private static final void addComponent(Container c, Component comp,
		int anchor, int fill, int gridx, int gridy, int gridwidth,
		int gridheight, Insets insets, int ipadx, int ipady,
		double weightx, double weighty)
{
   VtosUtil.addComponent(c, comp, anchor, fill, gridx, gridy,
		  gridwidth, gridheight, insets, ipadx, ipady,
		  weightx, weighty);
}

void and()
{
   // true asks for AND over the current selection; or() passes false for OR.
   _builder.createAndOrOnSelection(true);
}

void buildWherePageButtonPanel()
{
   _whereButtonPanel = new EwtComponent();
   // The gridbag field is replaced by a new layout for this panel; the buttons are added with no
   // constraints.
   gridbag = new GridBagLayout();
   _whereButtonPanel.setLayout(gridbag);
   Action al = new Action();

   _new = new PushButton(m_msgBundle.getMessage("4844", false));
   _new.addActionListener(al);
   _whereButtonPanel.add(_new);

   _and = new PushButton(m_msgBundle.getMessage("4812", false));
   _and.addActionListener(al);
   _whereButtonPanel.add(_and);

   _or = new PushButton(m_msgBundle.getMessage("4813", false));
   _or.addActionListener(al);
   _whereButtonPanel.add(_or);

   _not = new PushButton(m_msgBundle.getMessage("4814", false));
   _not.addActionListener(al);
   _whereButtonPanel.add(_not);

   _delete = new PushButton(m_msgBundle.getMessage("4815", false));
   _delete.addActionListener(al);
   _whereButtonPanel.add(_delete);
}

void delete()
{
   _builder.deleteSelectedComponents();
}

protected String getIntroText()
{
   String text = "";

   // With no bundle the intro text is the empty string.
   if (m_msgBundle != null)
   {
          text = m_msgBundle.getMessage("5135", false);
   }

   return text;
}

public int getNextPageIndex()
{
  int wherepageindex = getIndex();
  // The next page is always 4, whatever getIndex returns.
  int nextPageindex = 3 + 1;

  /* Remember the current page index so that going back can return here. */
  m_vtosViewObj.saveCurrentPageIndex(wherepageindex);

  return nextPageindex;
}

protected oracle.sysman.vbo.VboObject getObject()
{
	return obj;
}

/**
 * Reads and then removes the index an earlier page saved, pairing with saveCurrentPageIndex.
 */
public int getPreviousPageIndex()
{
  // Get the previous page index stored in the wizard
  int index = m_vtosViewObj.getPreviousPageIndex();

  /* Remove the previously persisted pageIndex */

  m_vtosViewObj.removePreviousPageIndex();

  return index;
}

protected void initializePage()
{


}

void newCondition()
{
   // An empty multi-descriptor component lets the user pick a column; it relies on _factory from
   // onCreatePage.
   MultiDescriptorComponent c = new MultiDescriptorComponent(_factory
		  );

   _builder.addConstraintComponent(c);
}

void not()
{
   _builder.createNotOnSelection();
}

protected void onCreatePage()
{

   EwtContainer panel = this.createTitledPanel();

   this.createPagePanel(panel);
   // Define the panel with gridBag layout.
   EwtContainer ContainerPanel = new EwtContainer();
   panel.add(ContainerPanel, "Center");
   ContainerPanel.setLayout(new GridBagLayout());

   _splitter = new Splitter(false /* vertical */);
   _splitter.setContinuousLayout(false);

   _tree = new DTree();

   DTreeButtonDecoration buttons = new DTreeButtonDecoration();
   DTreeLineDecoration lines = new DTreeLineDecoration();
   DTreeStackingDecoration decoration = new DTreeStackingDecoration(lines, buttons);
   _tree.setDecoration(decoration);

   // Makes the tree's ColumnItems draggable; the support object is not kept.
   DTreeDragSupport columnSelector = new DTreeDragSupport(_tree);

   ScrollBox scrollTree = new ScrollBox(_tree, 0, 0);

   // The factory must be set before the tree is filled or any condition is made, since drags,
   // double-clicks and new conditions all use it.
   _factory = new DerivedConstraintCompFactory(this);
   _builder.setConstraintCompFactory(_factory);
   _builder.addPropertyChangeListener(new ConditionPropertyListener
		  ());
   _splitter.add(scrollTree);

   BorderLayout constraintpanellayout = new BorderLayout();
   constraintpanellayout.setHgap(10);
   constraintpanellayout.setVgap(10);
   _constraintPanel.setLayout(constraintpanellayout);

   _constraintPanel.add("Center", _builder);
   //Construct the WHERE page button panel
   buildWherePageButtonPanel();
   _constraintPanel.add("South", _whereButtonPanel);

   _splitter.add(_constraintPanel);
   _splitter.setSizeRatio(0.2);

   // The intro label sits at grid cell (1, 0) with no vertical weight; the splitter at (0, 0)
   // takes all extra space with weights 1 and 1.
   addComponent(ContainerPanel, new LWLabel(getIntroText
		  ()), GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0
		  , GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets
		  (0, 0, 2, 0), 0, 0, 1, 0);
   addComponent(ContainerPanel, _splitter, GridBagConstraints.NORTHWEST
		  , GridBagConstraints.BOTH, 0, 0, GridBagConstraints.RELATIVE
		  , GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1
		  , 1);
}

/**
 * The tree is rebuilt when the columns page flags a change or on the first visit. Both static
 * flags are reset on every activation, not only when the tree is rebuilt.
 */
protected void onSetActive()
{
  super.onSetActive();

  // repopulate the tables if cols modified or the tree is still empty
  if (VtosViewWizardColsPage.m_bModifiedAfterCondition ||
     (_tree.getRoot() == null) )
     setTables();

     // reset flags for next time
     VtosViewWizardColsPage.m_bModifiedAfterCondition    = false;
     VtosViewWizardColsPage.m_bClickedFinishBeforeCondition = false;
}

void or()
{
   _builder.createAndOrOnSelection(false);
}

protected void setHelp()
{
  setHelpBook("master");
  setHelpTopic("VtosViewWizardConditionPage");
}

public void setObject(
		VboObject o)
{
	// Narrows the generic object to a view.
	obj = VbosViewHelper.narrow(o);
}

public void setTables()
{
   _updateTree();
}

/**
* Overrides WizardPage.wizardValidatePage(WizardEvent wizardevent)
* Set the query text in the design object.
*/
public void wizardValidatePage(WizardEvent wizardevent)
{

   // Generates SQL for the builder's whole constraint.
   String constraintQuery = SQLGenerator.getSQLGenerator().getSQLString(null, _builder.getDataConstraint(), null, null);

   m_vtosViewObj.setConditionQuery(constraintQuery);

   try
   {
      // The wizard combines its parts into the full query. A VboInsufficientInitException is only
      // traced and printed, so validation goes on.
      obj.setQueryText(m_vtosViewObj.getQuery());
   } catch (VboInsufficientInitException e)
   {
      VxxtTRACE.out("VtosViewWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
   }
}
}

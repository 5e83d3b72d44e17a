/*
 * Shows a dialog for picking a function or package from a lazily loaded schema tree and reports
 * the choice to the caller. The constructor builds the tree, lays out a tree-and-text-field row
 * above a button row, centres the dialog and shows it. Selecting a function node in the tree fills
 * the schema field and the read-only name field. Add closes the dialog and keeps those values,
 * while Cancel blanks them first. Callers read the result through getSchema and getPackage once
 * the dialog has been disposed.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.ac.lb.FuncItem;
import oracle.sysman.vt.ac.lb.FuncTree;
import oracle.sysman.vt.ac.lb.SQLDataSource;
import oracle.sysman.vt.ac.lb.SQLDeferringRoot;

public class BrowsePackage extends BufferedDialog implements ActionListener, DTreeSelectionListener
{
	/**
	 * Stays null until a FuncItem node is selected, and is set to "" by Cancel; getSchema returns
	 * it as is.
	 */
	private String m_schema;
	/**
	 * Created with the field declarations so that createTextFields can lay it out and
	 * dTreeSelectionChanged can fill it; its text is the value getPackage returns.
	 */
	private LWTextField m_functionName = new LWTextField();
	private FuncTree m_funcTree;
	private LWButton m_add;
	private LWButton m_cancel;
	/**
	 * Both bundles are static and shared by every instance; they are loaded once here, and the
	 * constructor sets their resource package again on each construction.
	 */
	private static MessageBundle m_msgBundle = null;
	private static MessageBundle m_saMsgBundle = null;
	static
	{
		m_msgBundle = MessageBundle.getMessageBundle("Fgac");
                m_saMsgBundle = MessageBundle.getMessageBundle("Lbac");
	}

	public BrowsePackage(BufferedFrame frame)
	{
		super(frame, true);

		// The resource package has to be set before getMessage so the key is looked up in the
		// right resources.
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
		setTitle(m_msgBundle.getMessage("1460", false));
                m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");

		setSize(400, 500);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog on the screen; on a 1024x768 screen the 400x500 dialog is placed at
		// (1024/2 - 200, 768/2 - 250) = (312, 134).
		setLocation(screenSize.width / 2 - getSize().width / 2, screenSize.height / 2 - getSize().height / 2);

		GridBagLayout gridbaglayout = new GridBagLayout();
		setLayout(gridbaglayout);

		// The images come from the classpath through getIcon; the schema image is given to the
		// root node and the other four go to the tree.
		Image iSchema = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/folder.gif"));
                Image iFolder = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/schema.gif"));
                Image iProc = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/function.gif"));
                Image iFunc = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/proc.gif"));
                Image iPackage = getToolkit().getImage(getIcon("/oracle/sysman/vt/ac/lb/images/package.gif"));
                m_funcTree = new FuncTree(iFolder, iProc, iFunc, iPackage);
                DTreeSimpleRoot dtreesimpleroot= new DTreeSimpleRoot();
                m_funcTree.setRoot(dtreesimpleroot);
                // Registers this dialog so that a selection in the tree fills the text field
                // through dTreeSelectionChanged.
                m_funcTree.addSelectionListener(this);
                SQLDataSource sqldatasource = new SQLDataSource("SCHEMAS");
                DTreeItemFactory dtreeitemfactory = SchemaItemPackageFactory.getInstance();
                // A single root node loads its children from the "SCHEMAS" data source, and the
                // factory builds the child items.
                dtreesimpleroot.addItem(new SQLDeferringRoot("Schemas", iSchema, sqldatasource,
                    dtreeitemfactory));

                GridBagConstraints gridbagconstraints = new GridBagConstraints();
                EwtContainer upperContainer = upperContainer();

                gridbagconstraints.fill = GridBagConstraints.BOTH;
                gridbagconstraints.gridx = 0;
                gridbagconstraints.gridy = 0;
                // The top row has zero weights, so it keeps its preferred size.
                gridbagconstraints.weightx = 0.0D;
                gridbagconstraints.weighty = 0.0D;
                gridbagconstraints.insets = new Insets(0, 0, 0, 0);
                gridbaglayout.setConstraints(upperContainer, gridbagconstraints);
                add(upperContainer);

                GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
                EwtContainer buttonsContainer = buttons();
                gridbagconstraints1.fill = GridBagConstraints.BOTH;
                gridbagconstraints1.gridx = 0;
                gridbagconstraints1.gridy = 1;
                // The button row has weight 1, so it takes up any extra space in the
                // 500-pixel-high dialog.
                gridbagconstraints1.weightx = 1.0D;
                gridbagconstraints1.weighty = 1.0D;
                gridbagconstraints1.insets = new Insets(0, 0, 0, 0);
                gridbaglayout.setConstraints(buttonsContainer, gridbagconstraints1);
                add(buttonsContainer);

                // The dialog is shown only after every component has been added.
                setVisible(true);
            }

        public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == m_add)
		{
			// Add only closes the dialog, so getSchema and getPackage keep the values from the
			// last tree selection or from typing.
			dispose();
		}
		if (event.getSource() == m_cancel)
		{
			 // Cancel clears both values before closing, so the caller reads empty strings rather
			 // than a stale selection.
			 m_schema = "";
                         m_functionName.setText("");
			 dispose();
		}
	}

	private EwtContainer buttons()
	{
		EwtContainer ewtcontainer = new EwtContainer();

		GridBagLayout gridbaglayout = new GridBagLayout();
		ewtcontainer.setLayout(gridbaglayout);
		GridBagConstraints gridbagconstraints = new GridBagConstraints();

		// The Add button goes in column 0 of the button row; it and Cancel route their clicks to
		// actionPerformed.
		m_add = new LWButton(m_msgBundle.getMessage("1470",false));
		((PushButton)m_add).setLeftmost(true);
		gridbagconstraints.fill = GridBagConstraints.NONE;
		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 1;
		gridbagconstraints.weightx = 1.0D;
		gridbagconstraints.weighty = 1.0D;
		gridbagconstraints.insets = new Insets(0, 0, 0, 0);
		gridbaglayout.setConstraints(m_add, gridbagconstraints);
		ewtcontainer.add(m_add);
		((PushButton)m_add).addActionListener(this);

		GridBagConstraints gridbagconstraints1 = new GridBagConstraints();

		// The Cancel label comes from the second bundle, unlike the Add label.
		m_cancel = new LWButton(m_saMsgBundle.getMessage("2010",false));
		((PushButton)m_cancel).setRightmost(true);
		gridbagconstraints1.fill = GridBagConstraints.NONE;
		gridbagconstraints1.gridx = 1;
		gridbagconstraints1.gridy = 1;
		gridbagconstraints1.weightx = 1.0D;
		gridbagconstraints1.weighty = 1.0D;
		gridbagconstraints1.insets = new Insets(0, 0, 0, 0);
		gridbaglayout.setConstraints(m_cancel, gridbagconstraints1);
		ewtcontainer.add(m_cancel);
		((PushButton)m_cancel).addActionListener(this);

		GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
                // No listener is added to the help button in this class.
                HelpButton helpbutton = new HelpButton();
                gridbagconstraints2.fill = GridBagConstraints.NONE;
                gridbagconstraints2.gridx = 2;
                gridbagconstraints2.gridy = 1;
                gridbagconstraints2.weightx = 1.0D;
                gridbagconstraints2.weighty = 1.0D;
                gridbagconstraints2.insets = new Insets(0, 0, 0, 0);
                gridbaglayout.setConstraints(helpbutton, gridbagconstraints2);
		ewtcontainer.add(helpbutton);

		return ewtcontainer;
	}

        private EwtContainer createTextFields()
	{
		EwtContainer ewtcontainer = new EwtContainer();

		GridBagLayout gridbaglayout = new GridBagLayout();
		ewtcontainer.setLayout(gridbaglayout);

		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		LWLabel labelVirtualTable = new LWLabel(m_saMsgBundle.getMessage("1200",
		                false));
		gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 0;
		gridbagconstraints.weightx = 1.0D;
		gridbagconstraints.weighty = 0.0D;
		gridbagconstraints.insets = new Insets(0, 10, 0, 0);
		gridbaglayout.setConstraints(labelVirtualTable, gridbagconstraints);
		ewtcontainer.add(labelVirtualTable);

		GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
		gridbagconstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridbagconstraints1.gridx = 0;
		gridbagconstraints1.gridy = 1;
		gridbagconstraints1.weightx = 1.0D;
		gridbagconstraints1.weighty = 0.0D;
		// The bottom inset of 80 keeps the field near the top of its cell instead of aligning it
		// with the tree's full height.
		gridbagconstraints1.insets = new Insets(0, 10, 80, 0);
		gridbaglayout.setConstraints(m_functionName, gridbagconstraints1);
		ewtcontainer.add(m_functionName);
		// Links the label to the field it describes.
		labelVirtualTable.setLabelFor(m_functionName);
		return ewtcontainer;
	}

	public void dTreeSelectionChanged(DTreeSelectionEvent dtreeselectionevent)
	{
		// Only function items update the fields; selecting a schema or folder node leaves the
		// previous values unchanged.
		if (m_funcTree.getFocusedItem() instanceof FuncItem)
		{
			FuncItem funcitem = (FuncItem)m_funcTree.getFocusedItem();
			m_schema = funcitem.getFuncItemData().getSchemaName();
			String s = funcitem.getFuncItemData().getFuncName();
			m_functionName.setText(s);
			// Once a tree selection has filled the field, it stays read-only for the rest of the
			// dialog's life; before that, a name can be typed in.
			m_functionName.setEditable(false);
		}
	}

	/**
	 * This method never vetoes a selection change.
	 */
	public void dTreeSelectionChanging(DTreeSelectionEvent dtreeselectionevent)
	{
	}

	private URL getIcon(String s)
	{
		// The path is absolute, so it is resolved from the classpath root; a resource that is
		// missing gives null.
		return getClass().getResource(s);
	}

	public String getPackage()
	{
		// Returns whatever is in the field, whether it was typed or filled from the tree.
		return m_functionName.getText();
	}

	public String getSchema()
	{
		return m_schema;
	}

    private EwtContainer upperContainer()
	{
		EwtContainer ewtcontainer = new EwtContainer();
		GridBagLayout gridbaglayout = new GridBagLayout();
		ewtcontainer.setLayout(gridbaglayout);

		GridBagConstraints gridbagconstraints = new GridBagConstraints();
		// The tree sits inside a scroll box so that large schema lists can be scrolled.
		ScrollBox scrollbox = new ScrollBox(m_funcTree);

		gridbagconstraints.fill = GridBagConstraints.BOTH;
		gridbagconstraints.gridx = 0;
		gridbagconstraints.gridy = 0;
		// The tree column has zero weight, so the text-field column (weightx 1) takes any extra
		// width.
		gridbagconstraints.weightx = 0.0D;
		gridbagconstraints.weighty = 0.0D;
		gridbagconstraints.insets = new Insets(0, 0, 0, 0);
		gridbaglayout.setConstraints(scrollbox, gridbagconstraints);
		ewtcontainer.add(scrollbox);

		GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
                EwtContainer createTextFields = createTextFields();
                gridbagconstraints1.fill = GridBagConstraints.BOTH;
                gridbagconstraints1.gridx = 1;
                gridbagconstraints1.gridy = 0;
                gridbagconstraints1.weightx = 1.0D;
                gridbagconstraints1.weighty = 0.0D;
                gridbagconstraints1.insets = new Insets(0, 0, 0, 0);
                gridbaglayout.setConstraints(createTextFields, gridbagconstraints1);
                ewtcontainer.add(createTextFields);

                return ewtcontainer;
            }
        }

/*
 * Builds and fills a read-only property page for an XML schema top-level element: a header with an
 * image, the schema URL in a disabled text field and the owning schema name, above a scrollable
 * editor that shows the element's text with XSD syntax styling. onCreatePage creates the
 * components and lays them out. initializePage then copies values from the bound element object,
 * calling init(1) on it before reading the element text. setObject swaps the bound object, and
 * setReinitOnApply(true) in the constructor has the page filled again after an apply. The page
 * listens to its own component events only to move focus when it is shown.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosXMLTopElement;
import oracle.sysman.vbo.vbos.VbosXMLTopElementHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxXSD;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosXMLTopElementGenPage extends VtoDBPropertyPage implements
		ComponentListener {
	private static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Vtos");

	private ImageCanvas m_image;

	private LWLabel m_schemaURLLabel;

	private LWTextField m_schemaURLField;

	private LWLabel m_schemaLabel;

	private LWLabel m_snameLabel;

	private CodeEditor m_xmlText;

	private VbosXMLTopElement m_obj;

	private VtosXMLTopElement m_vtoObj;

	public VtosXMLTopElementGenPage(VbosXMLTopElement obj,
			VtosXMLTopElement vtoObj) {
		super(m_msgBundle.getMessage("3016",
				false), vtoObj);
		m_obj = obj;
		m_vtoObj = vtoObj;
		setReinitOnApply(true);
	}

	/**
	 * Sets one GridBag cell's constraints and adds the component. The container must already use a
	 * GridBagLayout, or the cast throws ClassCastException. Callers here pass gridx and gridy of
	 * -1 (GridBagConstraints.RELATIVE), so each component goes just after the previous one, and a
	 * gridwidth of 0 (REMAINDER) ends the row.
	 */
	private void addComponent(Container container, Component component,
			int anchor, int fill, int gridwidth, int gridheight, int gridx,
			int gridy, Insets insets, int ipadx, int ipady, double weightx,
			double weighty) {
		GridBagLayout grid = (GridBagLayout) container.getLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = anchor;
		constraints.fill = fill;
		constraints.gridheight = gridheight;
		constraints.gridwidth = gridwidth;
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.insets = insets;
		constraints.ipadx = ipadx;
		constraints.ipady = ipady;
		constraints.weightx = weightx;
		constraints.weighty = weighty;
		grid.setConstraints(component, constraints);
		container.add(component);
	}

	public void componentHidden(ComponentEvent componentevent) {
	}

	public void componentMoved(ComponentEvent componentevent) {
	}

	public void componentResized(ComponentEvent componentevent) {
	}

	/**
	 * This page registers itself as a listener in onCreatePage, so focus is placed again each time
	 * the page becomes visible; the other three callbacks do nothing.
	 */
	public void componentShown(ComponentEvent componentevent) {
		setInitialFocus();
	}

	protected VboObject getObject() {
		return m_obj;
	}

	protected void initializePage() throws VtoException {
		// The component fields exist only after onCreatePage has run, so this method relies on
		// that having happened first.
		m_schemaURLField.setEnabled(false);

		// Set the schema name in a label
		m_snameLabel.setText(m_obj.getSchemaName());

		// Show the schema URL in a disabled text field
		m_schemaURLField.setText(m_obj.getObjectName());

		// Load the element text into the read-only editor
		try {
			// The editor is cleared first so that, if init throws, it does not keep the previous
			// element's text.
			m_xmlText.setText("");

			// Initialize the element object to get its details
			m_obj.init(1);

			m_xmlText.setText(m_obj.getElementText());
			m_xmlText.setEditable(false);
		} catch (VboInitFailureException excp) {
			// A failed init aborts page setup: the message is rethrown as a VtoException, and the
			// help topic and focus below are skipped.
			throw new VtoException(excp.getMessage());
		}

		catch (VboInsufficientInitException excp) {

			// Insufficient init is only traced; the editor keeps the empty text set above, and
			// setup goes on with help and focus.
			VxxtTRACE
					.out("Exception: VtosXMLTopElementGenPage.initializePage: "
							+ excp.getMessage());
			excp.printStackTrace();
		}

		// Set the help book and topic for this page
		setHelpBook("master");
		setHelpTopic("VtosXMLTopElementGenPage");

		// Set initial focus
		setInitialFocus();
	}

	/**
	 * Anchor and fill numbers are GridBagConstraints constants: anchor 18 is NORTHWEST, 17 WEST,
	 * 10 CENTER and 11 NORTH; fill 0 is NONE, 1 BOTH and 2 HORIZONTAL.
	 */
	private void layoutComponents() {
		Container imagepanel = new EwtContainer();
		imagepanel.setLayout(new GridBagLayout());
		// The image spans three rows at the left. Each label sits beside it, and the field or name
		// label after it takes gridwidth REMAINDER and weightx 1.0, so it ends its row and absorbs
		// any extra width.
		addComponent(imagepanel, m_image, 18, 0, 1, 3, -1, -1, new Insets(0, 0,
				0, 7), 0, 0, 0.0, 0.0);
		addComponent(imagepanel, m_schemaURLLabel, 17, 0, 1, 1, -1, -1,
				new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);
		addComponent(imagepanel, m_schemaURLField, 10, 2, 0, 1, -1, -1,
				new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
		addComponent(imagepanel, m_schemaLabel, 17, 0, 1, 1, -1, -1,
				new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);
		addComponent(imagepanel, m_snameLabel, 10, 2, 0, 1, -1, -1, new Insets(
				5, 0, 0, 0), 0, 0, 1.0, 0.0);

		EwtContainer editorpanel = new EwtContainer();
		editorpanel.setLayout(new GridBagLayout());
		editorpanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle
				.getMessage("6062", false)));

		// Fill BOTH with weights of 1.0 lets the scrolling editor take all free space inside its
		// group box.
		addComponent(editorpanel, new ScrollBox(m_xmlText, 0, 0), 11, 1, 0, 1,
				-1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0);

		Container panel = new EwtContainer();
		panel.setLayout(new GridBagLayout());

		// Create a panel for image and labels.
		addComponent(panel, imagepanel, 11, 2, 0, 1, -1, -1, new Insets(5, 0, 5,
				0), 0, 0, 1.0, 0.0);

		// The header panel goes North at its preferred height and the editor panel goes Center, so
		// resizing the page grows only the editor.
		setLayout(new BorderLayout());
		setBorderPainter(new FixedBorderPainter(0, 5, 5, 5));
		add(panel, "North");
		add(editorpanel, "Center");
	}

	/**
	 * Method to construct UI for the page
	 */
	protected void onCreatePage() {
		ImageBundle imageBundle = new ImageBundle(getImageLoader(),
				"Vtos");
		m_image = new ImageCanvas(imageBundle
				.getImage("1411"));

		m_schemaURLLabel = new LWLabel(m_msgBundle.getMessage(
				"6212", false)
				+ ":", 1);
		m_schemaURLField = new LWTextField();
		m_schemaURLLabel.setLabelFor(m_schemaURLField);

		m_schemaLabel = new LWLabel(m_msgBundle.getMessage(
				"6405", false), 1);
		m_snameLabel = new LWLabel("");

		// Annotated text pane
		m_xmlText = new CodeEditor("", VtxXSD.getLanguage(), 12, 30);
		m_xmlText.setTextStyleMap(TextStyleMap.getDefault());

		// Layout has to come after every component above is built, since it adds them to panels by
		// reference.
		layoutComponents();

		// Add the component listener
		addComponentListener(this);
	}

	/**
	 * Method to set the initial focus to the appropriate field in the page
	 */
	public void setInitialFocus() {
		// Set focus on the schema URL field if we're creating an object
		if (getVtoObject().isCreating() && (m_schemaURLField != null)) {
			// The null check covers calls that arrive before onCreatePage has created the field.
			m_schemaURLField.requestFocus();
		}
	}

	public void setObject(VboObject obj) {
		// Narrows the generic object to the element type through the helper; initializePage reads
		// the new object on its next run.
		m_obj = VbosXMLTopElementHelper.narrow(obj);
	}

}

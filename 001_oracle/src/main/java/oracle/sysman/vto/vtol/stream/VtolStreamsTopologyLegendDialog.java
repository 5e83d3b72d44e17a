package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGridNoSelection;

/**
 * The VtolStreamsTopologyLegendDialog wraps a legend image and a legend subject
 * in a Popup Dialog.
 * 
 * @see oracle.ewt.lwAWT.BufferedDialog
 * 
 */
public class VtolStreamsTopologyLegendDialog extends BufferedDialog implements ActionListener, WindowListener {
	/**
	 * Instance of the image loader.
	 */
	private ImageLoader m_imgLoader;

	/**
	 * Push button for this dialog
	 */
	private PushButton m_okButton;

	/**
	 * Grid to display the legend names and images.
	 */
	private Grid m_legendGrid = null;

	/**
	 * Data model for the grid.
	 */
	private ArrayTwoDDataSource m_legendDataSource = null;

	/**
	 * Panel within which the legend will be scrolled.
	 */
	private ScrollBox m_legendScrollBox;

	/**
	 * Image bundle for creating images.
	 */
	private ImageBundle m_imgBundle;

	/**
	 * Bundle to hold the Vtos icons to display in the legend
	 */
	private ImageBundle m_vtosImgBundle;

	/**
	 * Message Bundle to hold the resources
	 */
	private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

	/**
	 * Number of legend items in this dialog
	 */
	private static int NUMBER_OF_LEGENDS = 8;

	/**
	 * Constants related to the grid layout
	 */
	private static final int IMAGE_COL_INDEX = 0, TEXT_COL_INDEX = 1;
	/**
	 * Grid has one image column and one text column; the text column is 1000 pixels wide so labels
	 * are not clipped and the box scrolls instead.
	 */
	private static final int TOTAL_NUM_COLUMNS = 2;
	private static final int IMAGE_COL_WIDTH = 95;
	private static final int TEXT_COL_WIDTH = 1000;

	/**
	 * Creates the <code>VtolStreamsTopologyLegendDialog</code> object
	 * 
	 * @param owner
	 *            of this dialog
	 * @param dialogTitle
	 *            of this dialog
	 * @param imgLoader
	 *            image loader used by the dialog to load images
	 */
	public VtolStreamsTopologyLegendDialog(BufferedFrame owner, String dialogTitle, ImageLoader imgLoader) {
		// The dialog is modeless, so the owner window stays usable while the legend is open.
		super(owner, dialogTitle, false);

		m_imgLoader = imgLoader;

		m_imgBundle = new ImageBundle(m_imgLoader, "Vtl");
		m_vtosImgBundle = new ImageBundle(m_imgLoader, "Vtos");

		layoutComponents();

		addWindowListener(this);

		// Size is set before centering, since centering uses the dialog's size relative to the
		// owner.
		setSize(500, 400);

		WindowUtils.centerWindow(this, owner);
	}

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == m_okButton) {
			// Closing by OK and by the window close box both dispose the dialog, so neither path
			// leaves it hidden but alive.
			this.dispose();
			return;
		}
	}

	/**
	 * Create the button panel for this dialog.
	 * 
	 * @return Instance of the VtxButtonPanel with the push button added to it.
	 */
	private VtxButtonPanel createButtonPanel() {
		// Button panel to hold the OK button
		VtxButtonPanel buttonPanel = new VtxButtonPanel();

		m_okButton = new PushButton(s_msgBundle.getMessage("9021", false));
		buttonPanel.add(m_okButton);
		m_okButton.addActionListener(this);

		return buttonPanel;
	}

	private void fillLegendAndLabels(Image[] images, String[] labels) {
		// Set the first caption
		labels[0] = s_msgBundle.getMessage("4084", false);
		// The first row takes its icon from the Vtos bundle; the other seven come from the Vtl
		// bundle.
		images[0] = m_vtosImgBundle.getImage("1400");

		// Set the captions of the legends
		labels[1] = s_msgBundle.getMessage("8964", false);
		images[1] = m_imgBundle.getImage("3071");

		labels[2] = s_msgBundle.getMessage("8965", false);
		images[2] = m_imgBundle.getImage("3140");

		labels[3] = s_msgBundle.getMessage("8967", false);
		images[3] = m_imgBundle.getImage("3131");

		labels[4] = s_msgBundle.getMessage("8968", false);
		images[4] = m_imgBundle.getImage("3132");

		labels[5] = s_msgBundle.getMessage("8969", false);
		images[5] = m_imgBundle.getImage("3135");

		labels[6] = s_msgBundle.getMessage("8970", false);
		images[6] = m_imgBundle.getImage("3133");

		labels[7] = s_msgBundle.getMessage("8971", false);
		images[7] = m_imgBundle.getImage("3136");
	}

	/**
	 * Initializes the data in the Data Source of the Grid.
	 * 
	 * @param gridDataSource
	 *            ArrayTwoDDataSource for this grid.
	 */
	private void initGridData(ArrayTwoDDataSource gridDataSource) {

		/*
		 * 2 columns Icon & Legend names
		 */
		gridDataSource.addRows(0, NUMBER_OF_LEGENDS);

		// Both arrays are sized NUMBER_OF_LEGENDS, which must equal the eight entries filled
		// below, or the fill goes out of bounds or leaves null cells.
		Image[] images = new Image[NUMBER_OF_LEGENDS];
		String[] labels = new String[NUMBER_OF_LEGENDS];
		// Rows were added to the data source first, so setData below writes into rows 0 to 7 that
		// already exist.
		fillLegendAndLabels(images, labels);

		for (int i = 0; i < NUMBER_OF_LEGENDS; i++) {
			// setData takes the column first and the row second.
			gridDataSource.setData(IMAGE_COL_INDEX, i, images[i]);
			gridDataSource.setData(TEXT_COL_INDEX, i, labels[i]);
		}

	}

	/**
	 * Method to layout the components in the LegendDialog.
	 */
	private void layoutComponents() {
		/* legend grid */
		m_legendDataSource = new ArrayTwoDDataSource(TOTAL_NUM_COLUMNS, 0);
		/* Initialize the data for the grid */
		initGridData(m_legendDataSource);

		// The data source is filled before the grid is built on it, so the grid starts with all
		// eight rows.
		m_legendGrid = new Grid(m_legendDataSource);

		setGridAttributes(m_legendGrid);

		/*
		 * Create a ScrollBox with this grid and set it as the main component of
		 * the legend dialog
		 */
		m_legendScrollBox = new ScrollBox(m_legendGrid, 0, 0);

		this.setLayout(new BorderLayout());
		this.add(m_legendScrollBox, BorderLayout.CENTER);

		this.add(createButtonPanel(), BorderLayout.SOUTH);
	}

	/**
	 * Sets the attributes for the Grid used in this dialog.
	 * 
	 * @param grid
	 *            the grid for which the attributes are set
	 */
	private void setGridAttributes(Grid grid) {
		/* Draw no separators */
		grid.setVerticalSeparatorsVisible(false);
		grid.setHorizontalSeparatorsVisible(false);

		/* Column widths */
		grid.setColumnWidth(IMAGE_COL_INDEX, IMAGE_COL_WIDTH);
		grid.setColumnWidth(TEXT_COL_INDEX, TEXT_COL_WIDTH);

		/* Row height */
		Image icon = m_imgBundle.getImage("3050");
		// Row height is the height of image 3050 plus 10 pixels of padding, so rows fit icons of
		// that size.
		grid.setDefaultRowHeight(icon.getHeight(null) + 10);

		grid.setScrollByColumn(false);

		/* Icon column Painter */
		grid.setColumnPainter(IMAGE_COL_INDEX, new ImagePainter(null, 0));

		/* Not allow any kind of selection in this grid */
		grid.setGridSelection(new VtxGridNoSelection());

		/* No focus highlight */
		grid.setDrawFocusCellHighlite(false);

		/* Create appearance manager & set it */
		ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
		// The appearance manager is set on the grid before its column appearance is changed.
		grid.setAppearanceManager(appMgr);

		/* Justify the image column */
		appMgr.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);
	}

	/********** Window Listener Implementation **************/

	public void windowActivated(WindowEvent arg0) {
	}

	public void windowClosed(WindowEvent arg0) {
	}

	public void windowClosing(WindowEvent windowEvent) {
		// Closing from the window frame disposes the dialog, just as the OK button does.
		this.dispose();
		return;
	}

	public void windowDeactivated(WindowEvent arg0) {
	}

	public void windowDeiconified(WindowEvent arg0) {
	}

	public void windowIconified(WindowEvent arg0) {
	}

	public void windowOpened(WindowEvent arg0) {
	}
}

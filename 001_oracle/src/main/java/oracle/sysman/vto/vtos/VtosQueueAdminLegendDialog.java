package oracle.sysman.vto.vtos;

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

/**
 * This dialog will show you the icons that can be shown in the VtosQueueAdminMainPage
 */

public class VtosQueueAdminLegendDialog extends BufferedDialog implements ActionListener, WindowListener
{
    private ImageLoader m_imgLoader;
    private PushButton m_okButton;
    private Grid m_legendGrid = null;
    private ArrayTwoDDataSource m_legendDataSource = null;
    private ScrollBox m_legendScrollBox;
    private ImageBundle m_imgBundle;


    private static MessageBundle s_msgBundle = new MessageBundle("Vtos");

    /**
     * This count must match the number of entries set in fillLegendAndLabels, or the arrays will
     * overflow or leave null rows.
     */
    private static int NUMBER_OF_LEGENDS = 7;


    // static - general stuff
    private static final int IMAGE_COL_INDEX = 0;
    private static final int TEXT_COL_INDEX = 1;
    private static final int TOTAL_NUM_COLUMNS = 2;
    private static final int IMAGE_COL_WIDTH = 95;
    private static final int TEXT_COL_WIDTH = 1000;

    public VtosQueueAdminLegendDialog(BufferedFrame parent, String title, ImageLoader imgLoader)
    {
        // false makes the dialog non-modal; it is sized and centered on the parent only after its
        // components are laid out.
        super(parent, title, false);
        m_imgLoader = imgLoader;
        m_imgBundle = new ImageBundle(m_imgLoader, "Vtos");
        layoutComponents();
        addWindowListener(this);
        setSize(500, 400);
        WindowUtils.centerWindow(this, parent);

    } // VtosQueueAdminLegendDialog

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_okButton)
        {
            dispose();
        }
    } // actionPerformed

    // helper: create the button panel
    private VtxButtonPanel createButtonPanel()
    {
        // create button panel.
        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        m_okButton = new PushButton(s_msgBundle.getMessage("3095", false));
        buttonPanel.add(m_okButton);

        // add action listeners
        m_okButton.addActionListener(this);

        return buttonPanel;
    } // createButtonPanel

    private void fillLegendAndLabels(Image[] legends, String[] labels)
    {
        legends[0] = m_imgBundle.getImage("1400");
        labels[0] = s_msgBundle.getMessage("4485", false);

        legends[1] = m_imgBundle.getImage("1401");
        labels[1] = s_msgBundle.getMessage("4486", false);

        legends[2] = m_imgBundle.getImage("1402");
        labels[2] = s_msgBundle.getMessage("4487", false);

        // Image key 1403 is not used; images and labels are paired by array index, not by key.
        legends[3] = m_imgBundle.getImage("1404");
        labels[3] = s_msgBundle.getMessage("4488", false);

        legends[4] = m_imgBundle.getImage("1405");
        labels[4] = s_msgBundle.getMessage("4489", false);

        legends[5] = m_imgBundle.getImage("1406");
        labels[5] = s_msgBundle.getMessage("4490", false);

        legends[6] = m_imgBundle.getImage("1407");
        labels[6] = s_msgBundle.getMessage("4491", false);

    } // fillLegendAndLabels

    private void initGridData(ArrayTwoDDataSource dataSource)
    {
        // All rows are added first so that setData can fill each of the NUMBER_OF_LEGENDS rows by
        // index.
        dataSource.addRows(0, NUMBER_OF_LEGENDS);

        // Fill the legends and text labels correspondingly
        Image[] legends = new Image[NUMBER_OF_LEGENDS];
        String[] labels = new String[NUMBER_OF_LEGENDS];
        fillLegendAndLabels(legends, labels);

        // Load the above in the data source
        for (int i = 0; i < NUMBER_OF_LEGENDS; i++)
        {
            dataSource.setData(IMAGE_COL_INDEX, i, legends[i]);
            dataSource.setData(TEXT_COL_INDEX, i, labels[i]);
        }
    } // initGridData

    private void layoutComponents()
    {
        // create GridScrollBox showing columnHeaders and the index rows.
        m_legendDataSource = new ArrayTwoDDataSource(VtosQueueAdminLegendDialog.TOTAL_NUM_COLUMNS, 0);

        // Fill data into the data source
        initGridData(m_legendDataSource);

        // create the grid.
        m_legendGrid = new Grid(m_legendDataSource);
        setGridAttributes(m_legendGrid); // attribute setting

        // make a scroll box for the spreadSheet grid.
        m_legendScrollBox = new ScrollBox(m_legendGrid, 0, 0);

        // add to the BufferedDialog the scrollbox and buttons
        setLayout(new BorderLayout());
        add(m_legendScrollBox, BorderLayout.CENTER);
        add(createButtonPanel(), BorderLayout.SOUTH);
    } // layoutComponents

    private void setGridAttributes(Grid grid)
    {

        // make grid invisible so that ScrollBox border can be seen
        grid.setVerticalSeparatorsVisible(false);
        grid.setHorizontalSeparatorsVisible(false);


        // set column widths
        grid.setColumnWidth(IMAGE_COL_INDEX, IMAGE_COL_WIDTH);
        // The 1000-pixel text column is wider than the 500-pixel dialog, so long labels scroll
        // horizontally instead of being cut off.
        grid.setColumnWidth(TEXT_COL_INDEX, TEXT_COL_WIDTH);

        // Set the row height
        grid.setDefaultRowHeight(m_imgBundle.getImage("1400").getHeight(null) + 10);


        // do not scroll by column
        grid.setScrollByColumn(false);

        // set painter to show icons.
        grid.setColumnPainter(IMAGE_COL_INDEX, new ImagePainter(null, 0));


        ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
        grid.setAppearanceManager(appMgr);
        // Set appearance for column 0.
        appMgr.getColumnAppearance(IMAGE_COL_INDEX).setHorizontalJustify(3);


    } // setGridAttributes


    public void windowActivated(WindowEvent e)
    {}

    public void windowClosed(WindowEvent e)
    {}

    public void windowClosing(WindowEvent e)
    {

        // Closing the window disposes of the dialog the same way the OK button does.
        dispose();
    }

    public void windowDeactivated(WindowEvent e)
    {}

    public void windowDeiconified(WindowEvent e)
    {}

    public void windowIconified(WindowEvent e)
    {}

    public void windowOpened(WindowEvent e)
    {}
}

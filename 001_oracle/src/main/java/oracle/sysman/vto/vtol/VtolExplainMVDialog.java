/*
 * Builds and shows a window that lists the capabilities of one snapshot item in a table, with an
 * explanatory label above it and OK and help buttons below. The constructor stores the image
 * loader, parent frame and item, then calls createDialog. createDialog lays out a grid-bag panel
 * through addComponent, which shares the m_gridbag and m_c fields. It also calls
 * createCapabilitiesTable, which wires a VtolExplainMVDataSource into a SpreadTable and fills it
 * from m_obj. Column widths are applied only in windowOpened. Pressing OK or closing the window
 * disposes the dialog.
 */
package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolExplainMVDialog extends BufferedDialog
  implements ActionListener, WindowListener
{
  /**
   * Static because the constructor reads it inside the super call, before any instance field has
   * been assigned.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtol");
  private ImageLoader m_imageContainer = null;
  private BufferedFrame m_frame = null;
  private VbolOneSnapshotItem m_obj = null;
  private GridBagLayout m_gridbag = null;
  /**
   * One constraints object is reused for every addComponent call; each call overwrites all the
   * fields it sets, so values from the previous component do not carry over.
   */
  private GridBagConstraints m_c = null;
  private SpreadTable m_capabilitiesTable = null;
  private LWButton m_okButton = null;

  /**
   * Pixel widths for table columns 0 to 3, applied in windowOpened. Together they total
   * 60+250+450+100 = 860, which is wider than the 600-pixel dialog.
   */
  public static final int ENABLED_COLUMN_SIZE = 60;
  public static final int CAPABILITY_NAME_COLUMN_SIZE = 250;
  public static final int MSG_TEXT_COLUMN_SIZE = 450;
  public static final int RELATED_NAME_COLUMN_SIZE = 100;

  public VtolExplainMVDialog( ImageLoader imgContainer,
                              BufferedFrame frame,
                              VbolOneSnapshotItem obj)
  {
    super( frame, m_msgBundle.getMessage( "5100", false) , false);
    m_imageContainer = imgContainer;
    m_frame = frame;
    m_obj = obj;
    // Must run after the three fields are set: the table is filled from m_obj, its images come
    // from m_imageContainer, and the window is centered on m_frame.
    createDialog();
  }

  public void actionPerformed( ActionEvent ev)
  {
    // Only m_okButton registers this listener, so other sources are ignored.
    if( ev.getSource() == m_okButton)
    {
      dispose();
    }
  }

    /**
     * A convenience method to add a component using gridbag
     * constraints.
     */
    private void addComponent ( Container container
                              , Component component
                              , int anchor
                              , int fill
                              , int gridheight
                              , int gridwidth
                              , int gridx
                              , int gridy
                              , Insets insets
                              , int ipadx
                              , int ipady
                              , double weightx
                              , double weighty
                              ){
      m_c.anchor     = anchor;
      m_c.fill       = fill;
      m_c.gridheight = gridheight;
      m_c.gridwidth  = gridwidth;
      m_c.gridx      = gridx;
      m_c.gridy      = gridy;
      m_c.insets     = insets;
      m_c.ipadx      = ipadx;
      m_c.ipady      = ipady;
      m_c.weightx    = weightx;
      m_c.weighty    = weighty;

      // GridBagLayout.setConstraints stores a copy of m_c, which is why the shared object can be
      // changed for the next component.
      m_gridbag.setConstraints( component, m_c);
      container.add( component);

    }

    //create the capabilities table
    private void createCapabilitiesTable()
    {
      // A zero-row source serves two purposes: it is the base that VtolExplainMVDataSource wraps,
      // and it is the row-header source, so the table has no row headers.
      NullOneDDataSource    nullDataSource        = new NullOneDDataSource(0);
      VtolExplainMVDataSource explainMVDataSource   = new VtolExplainMVDataSource(nullDataSource);
      // Header texts come from the data source before populate is called, so they do not depend on
      // the item's data.
      String[]              columnHeaderStrings   = explainMVDataSource.getColumnHeaderStrings();

      ArrayOneDDataSource headerDataSource = new ArrayOneDDataSource( columnHeaderStrings);

      m_capabilitiesTable = new SpreadTable(  explainMVDataSource,
                                              headerDataSource,
                                              nullDataSource  /* no row header data */
                                            );
      VtoPropertyPage.setGenericSpreadTableProperties( m_capabilitiesTable);
      //set the painter
      ImageBundle imgBundle = new ImageBundle( m_imageContainer, "Vtx");
      // These two images become the checked and unchecked pictures that TwoImagePainter draws in
      // column 0.
      Image      checkedImage   = imgBundle.getImage( "1000");
      Image      uncheckedImage = imgBundle.getImage( "1001");

      TwoImagePainter  twoImagePainter = new TwoImagePainter( checkedImage, uncheckedImage);

      //wrap the image painter in a fixed alignment painter
      m_capabilitiesTable.getGrid().setColumnPainter( 0, new FixedAlignmentPainter( twoImagePainter));
      ((VtolExplainMVDataSource)m_capabilitiesTable.getGrid().getDataSource()).populate( m_obj);
    }

    private void createDialog ()
    {
      // The size is set before centerWindow runs at the end of this method, so centering uses
      // these dimensions.
      setSize( 600, 400);
      setLayout( new BorderLayout());
      // This registration is what makes windowOpened set the column widths and windowClosing
      // dispose the dialog.
      addWindowListener( this);
      //add the content panel
      EwtContainer panel = new EwtContainer();
      add( panel, BorderLayout.CENTER);
      m_gridbag = new GridBagLayout();
      m_c = new GridBagConstraints();
      // m_gridbag and m_c must both exist before the first addComponent call below.
      panel.setLayout( m_gridbag);

      //add the label
      StringBuffer nlsMsg = new StringBuffer( m_msgBundle.getMessage( "5101", false));
      MultiLineLabel label = new MultiLineLabel( nlsMsg.toString());
      //set the label alignment
      label.setAlignment( 1);
      label.setTextWrapper( WordWrapper.getTextWrapper());
      //use the entire width, so choose some very big aspect ratio
      label.setPreferredAspectRatio( 10.0f);
      // Row 0 spans all columns. It has weightx 1 and weighty 0, so it widens with the dialog but
      // never takes extra height.
      addComponent( panel,
                    label,
                    GridBagConstraints.NORTH,
                    GridBagConstraints.BOTH,
                    1,
                    GridBagConstraints.REMAINDER,
                    0,
                    0,
                    new Insets( 5, 5, 5, 5),
                    0,
                    0,
                    1.0,
                    0.0
                  );
      // The table must exist before it is wrapped in the ScrollBox on the next line.
      createCapabilitiesTable();
      ScrollBox tableScrollBox = new ScrollBox( m_capabilitiesTable,
                                                0,
                                                0
                                              );
      // Row 1 with gridheight 0 (REMAINDER) and weighty 1, so the scrolled table takes all
      // remaining vertical space. ipady adds 20 pixels to its minimum height.
      addComponent( panel,
                    tableScrollBox,
                    GridBagConstraints.NORTH,
                    GridBagConstraints.BOTH,
                    0,
                    GridBagConstraints.REMAINDER,
                    0,
                    1,
                    new Insets( 5, 5, 5, 5),
                    0,
                    20,
                    1.0,
                    1.0
                  );

      //make the buttonpanel and add it
      Container buttonPanel = new VtxButtonPanel();
      m_okButton = new LWButton( m_msgBundle.getMessage( "8581", false));
      // actionPerformed matches this button by identity and disposes the dialog.
      m_okButton.addActionListener( this);
      buttonPanel.add( m_okButton);

      //add the help button and set up the help book
      HelpButton helpButton = new HelpButton();
      setHelpBook( "master");
      // The book and topic are set on the dialog rather than on the button.
      setHelpTopic( "VtolExplainMVDialog");
      buttonPanel.add( helpButton);
      add( buttonPanel, BorderLayout.SOUTH);
      //center the dialog
      WindowUtils.centerWindow( this, m_frame);
    }

  public void windowActivated( WindowEvent ev)
  {
  }

  public void windowClosed( WindowEvent ev)
  {
  }

  public void windowClosing( WindowEvent ev)
  {
    // Closing the window is handled the same way as pressing OK.
    dispose();
  }

  public void windowDeactivated( WindowEvent ev)
  {
  }

  public void windowDeiconified( WindowEvent ev)
  {
  }

  public void windowIconified( WindowEvent ev)
  {
  }

  public void windowOpened( WindowEvent ev)
  {
    //initialize the column widths
    m_capabilitiesTable.setColumnWidth( 0, ENABLED_COLUMN_SIZE);
    m_capabilitiesTable.setColumnWidth( 1, CAPABILITY_NAME_COLUMN_SIZE);
    m_capabilitiesTable.setColumnWidth( 2, MSG_TEXT_COLUMN_SIZE);
    m_capabilitiesTable.setColumnWidth( 3, RELATED_NAME_COLUMN_SIZE);
  }
}

package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * This dialog allows selection of a geometry from the displayable layers
 * and computes its bounding rectangle to zoom to.
 */
public class SdoaSelectGeometryDialog
  extends BufferedDialog
  implements SdoxButtonListener, WindowListener, SdoaGeometryChangedListener, ActionListener
{
  private SdoaDisplay m_display;
  private SdoaDrawingCanvas m_canvas;
  private LWButton m_okButton;
  private LWButton m_addLayerButton;
  private BufferedFrame m_frame;
  private SdoaSelectGeometryContainer m_selectPanel;
  private VbosSdoRectangle m_boundingRectangle;
  private boolean m_perform = false;

/**
  * Constructor.
  *
  * @param frame The owning frame.
  * @param display The display holding the layers.
  * @param canvas The drawing canvas.
  */
  public SdoaSelectGeometryDialog (BufferedFrame frame, SdoaDisplay display, SdoaDrawingCanvas canvas )
  {
    // The third argument makes the dialog modal, so the caller's show() returns only after OK,
    // cancel, Esc or close has disposed it; the caller then reads performZoom().
    super( frame, SdoaMessage.getMessage( "0542" ), true );
    m_frame = frame;
    m_display = display;
    m_canvas = canvas;
    addWindowListener( this );
    // Escape goes through cancelActivated, so m_perform stays false and getLower/getUpper keep
    // throwing.
    addKeyListener( new EscKeyAdapter( this ) );

    LWContainer panel = new LWContainer( new BorderLayout( 5, 5 ) );
    panel.setBorderPainter( new FixedBorderPainter( 10, 10, 10, 10 ) );

    m_selectPanel = new SdoaSelectGeometryContainer( m_display, this );
    panel.add( BorderLayout.CENTER, m_selectPanel );
    add( BorderLayout.CENTER, panel );

    SdoxButtonBar buttonBar = new SdoxButtonBar( this, this, m_frame, "master", "SdoaZoomGeometryDialog" );
    m_okButton = buttonBar.getOKButton();
    panel.add( BorderLayout.SOUTH, buttonBar );

	SdoxUtil.packAndSetLocation( this, m_frame );
    setInitialFocus();

    // OK starts disabled and is enabled only when attributeChanged finds the select panel ready,
    // so OKActivated is never reached with an incomplete selection.
    m_okButton.setEnabled( false );
    m_okButton.setDefault( true );
  }

/**
   * Handler for the OK button.  We query for the selected layer and computed
   * the geometry extent corners.
   */
  public void OKActivated()
  {
    try
    {
      // The cursor is restored in the finally block even when computing the rectangle throws; in
      // that case m_perform stays false and the dialog stays open.
      VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );
      m_boundingRectangle = m_selectPanel.getBoundingRectangle();
    }
    finally
    {
      VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );
    }
    // Set only after the rectangle is computed, so a successful performZoom() means the corners
    // were attempted; getLower/getUpper still check for a null rectangle.
    m_perform = true;
    dispose();
  }

/**
 * Call this event to allow the user to add and map a layer table.
 * @param e The ActionEvent encapsulation.
 */
  public void actionPerformed( ActionEvent e )
  {
    try
		{
      // An add-layer failure is shown in a message box rather than propagated, leaving the dialog
      // open for another attempt.
      m_canvas.getTopComponent().doAddLayer( false );
    	m_selectPanel.updateLayerChoice( false );
    }
    catch ( Throwable exc )
    {
      SdoxUtil.displayExceptionBox( m_frame, exc );
    }
  }

  public void attributeChanged()
  {
    setOKButtonSensitivity();
  }

  public void cancelActivated()
  {
    dispose();
  }

  public VbosSdoPoint getLower()
  {
    // The corners are valid only after OK completed and the panel produced a rectangle; a
    // cancelled dialog or a null rectangle raises an internal error.
    if( m_perform==false || m_boundingRectangle==null )
    {
      throw new SdoxInternalException( "6048" );
    }
    return m_boundingRectangle.lowerLeft;
  }

  public VbosSdoPoint getUpper()
  {
    if( m_perform==false || m_boundingRectangle==null )
    {
      throw new SdoxInternalException( "6048" );
    }
    return m_boundingRectangle.upperRight;
  }

  /**
   * Adds the query layer to the display under a default alias and draws it.
   * @param info The query to add.
   */
  private boolean performQuery( SdoaQueryInfo info )
  {
    SdoaDisplayableInfo dInfo = m_selectPanel.getSelectedLayerInfo();
    try
    {
      VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );

      // The alias is derived from the selected layer's alias and checked by validateAdd before the
      // color is taken and the layer added, so a duplicate throws before the display changes.
      String aliasString = m_display.getDefaultQueryAlias( dInfo.getAlias() );
      info.setAlias( aliasString );
      m_display.validateAdd( info ); // ... Check duplications.

	  info.setColor( m_display.getNextColor() );
	  m_display.add( info );
      m_selectPanel.setTransformSrid();
      m_display.draw( aliasString ); // ... Draw the layer.
      return true;
    }
    finally
    {
        VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );
    }
  }

  public boolean performZoom()
  {
    return m_perform;
  }

  public boolean queryGeometryLayer( boolean background )
  {
    boolean doManualCheck = false;
    SdoaLayerInfo currentLayerInfo = m_display.getCurrentLayer();
    SdoaLayerInfo selectedLayerInfo = m_selectPanel.getSelectedLayerInfo();
    // When the selected layer is already the current one no query layer is added and false is
    // returned.
    if ( m_selectPanel.isSelectedLayerCurrent() )
    {
      return doManualCheck;
    }
    SdoaLayerInfo info = currentLayerInfo;
    // With background set the query is built on the selected layer; otherwise it is built on the
    // display's current layer.
    if ( background )
    {
      info = selectedLayerInfo;
    }
    SdoaQueryInfo infoResult = new SdoaQueryInfo( info );
    infoResult.setGeometryAttribute( m_selectPanel.getWhereCondition(), background );
    infoResult.setSelectedLayerInfo( selectedLayerInfo );
    return performQuery( infoResult );
  }

  public void selectGeometry()
  {
    // The returned rectangle is discarded here; only OKActivated stores it for getLower/getUpper.
    m_selectPanel.getBoundingRectangle();
  }

  /**
   * Set the default focus on initial appearance.
   */
  private void setInitialFocus()
  {
	Component comp = m_selectPanel.getInitialFocusComponent();
	if ( comp != null )
	{
	  comp.requestFocus();
	}
  }

  /**
   * Determine if we can allow the OK button to be touched.
   */
  private void setOKButtonSensitivity()
  {
    m_okButton.setEnabled( m_selectPanel.canEnableOK() );
  }

  /**
   * Allows this frame window to self destruct.
   * @param evt The WindowEvent that contains the data.
   */
  public void windowClosing( WindowEvent evt )
  {
    try
    {
      // The window from the event is disposed, as with cancel, so closing counts as not performing
      // the zoom.
      evt.getWindow().dispose();
    }
    catch ( Throwable exc )
    {
      SdoxUtil.displayExceptionBox( m_frame, exc );
    }
  }

  public void windowActivated( WindowEvent e ){}
  public void windowClosed( WindowEvent e ){}
  public void windowDeactivated( WindowEvent e ){}
  public void windowDeiconified( WindowEvent e ){}
  public void windowIconified( WindowEvent e ){}
  public void windowOpened( WindowEvent e ){}

  static class EscKeyAdapter extends KeyAdapter {
    private final SdoaSelectGeometryDialog dialog;

    EscKeyAdapter(SdoaSelectGeometryDialog dialog) {
      this.dialog = dialog;
    }

    public void keyPressed(KeyEvent e) {
      if(e.getKeyChar() == KeyEvent.VK_ESCAPE) {
        dialog.cancelActivated();
      }
    }
  }
}

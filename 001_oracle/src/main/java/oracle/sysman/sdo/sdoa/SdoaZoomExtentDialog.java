/*
 * Modal dialog asking whether to zoom to the extent from the metadata or to the drawable
 * rectangle, then keeping the answer for the caller to read after it closes. The constructor
 * builds an explanatory label and a two-option group, adds the button bar below them, and packs
 * and positions itself against the owning frame. OK records the choice and disposes; Cancel,
 * Escape and closing the window only dispose. Callers should check performZoom before calling
 * zoomToMetadata, which throws if OK was never pressed.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.sdo.sdox.SdoxButtonBar;
import oracle.sysman.sdo.sdox.SdoxButtonListener;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxUtil;

/**
 * This dialog lets the user choose whether to zoom to the extent given by
 * the metadata or by the drawable rectangle.
 */
public class SdoaZoomExtentDialog
  extends BufferedDialog
  implements SdoxButtonListener, WindowListener
{
  private SdoaDisplay m_display;
  private SdoaDrawingCanvas m_canvas;
  private LWButton m_okButton;
  private BufferedFrame m_frame;
  private LWCheckbox m_metadataCheck;
  private LWCheckbox m_rectangleCheck;
  /**
   * Set only by OKActivated, so it stays false for every other way of dismissing the dialog;
   * zoomToMetadata relies on it.
   */
  private boolean m_perform = false;
  /**
   * Has meaning only once m_perform is true; true means the metadata option was selected when OK
   * was pressed.
   */
  private boolean m_zoomToMetadata;

/**
  * Constructor.
  *
  * @param frame The owning frame.
  * @param display The display holding the layers.
  * @param canvas The drawing canvas.
  */
  SdoaZoomExtentDialog( BufferedFrame frame, SdoaDisplay display, SdoaDrawingCanvas canvas )
  {
    super( frame, SdoaMessage.getMessage( "0549" ), true );
    m_frame = frame;
    m_display = display;
    m_canvas = canvas;
    addWindowListener( this );
    // Escape goes through cancelActivated, so it leaves m_perform false just like the Cancel
    // button.
    addKeyListener( new EscKeyAdapter( this ) );

    LWContainer panel = new LWContainer( new BorderLayout( 5, 5 ) );
    panel.setBorderPainter( new FixedBorderPainter( 10, 10, 10, 10 ) );

	// getMainComponent creates m_metadataCheck, so it has to run before setInitialFocus and before
	// OKActivated can read the checkbox.
	panel.add( BorderLayout.NORTH, getMainComponent() );
    add( BorderLayout.CENTER, panel );

    SdoxButtonBar buttonBar = new SdoxButtonBar( this, this, m_frame, "master", "SdoaZoomExtentDialog" );
    m_okButton = buttonBar.getOKButton();
    m_okButton.setDefault( true );
    panel.add( BorderLayout.SOUTH, buttonBar );

	// Packing comes after every child has been added, so the computed size includes the options
	// panel and the button bar.
	SdoxUtil.packAndSetLocation( this, m_frame );
    setInitialFocus();
  }

/**
  * Handler for the OK button.
  */
  public void OKActivated()
  {
    m_perform = true;
    // Both checkboxes share one group, so only the metadata state is read; with the rectangle
    // option chosen, this stores false.
    m_zoomToMetadata = m_metadataCheck.getState();
    dispose();
  }

/**
  * Handler for the cancel button.
  */
  public void cancelActivated()
  {
    dispose();
  }

  /**
   * Create the main component to display choices.
   */
  private LWComponent getMainComponent()
  {
    LWComponent component = new LWComponent();
    component.setLayout( new BorderLayout( 5, 5 ) );
    component.add( BorderLayout.NORTH, new MultiLineLabel( WordWrapper.getTextWrapper(),
													SdoaMessage.getMessage( "0093" ) ) );
    component.add( BorderLayout.SOUTH, getZoomOptionsComponent() );
    return component;
  }

  /**
   * Get the choices for zoom.
   */
  private LWContainer getZoomOptionsComponent()
  {
    LWContainer optionsPanel = new LWContainer( new BorderLayout( 5, 5 ) );
    optionsPanel.setBorderPainter( UIManager.createGroupBoxPainter(
    								new FixedBorderPainter( 10, 10, 10, 10 ),
                                    SdoaMessage.getMessage( "0100" ) ) );
    LWCheckboxGroup group = new LWCheckboxGroup();
    // The metadata option starts selected, so pressing OK without changing anything zooms to the
    // metadata extent.
    m_metadataCheck = new LWCheckbox( SdoaMessage.getMessage( "0094" ), true, group );
    optionsPanel.add( BorderLayout.NORTH, m_metadataCheck );
    m_rectangleCheck = new LWCheckbox( SdoaMessage.getMessage( "0095" ), false, group );
    optionsPanel.add( BorderLayout.SOUTH, m_rectangleCheck );
	return optionsPanel;
  }

/**
  * Return true if the user choose OK, false if cancel.
  */
  public boolean performZoom()
  {
    return m_perform;
  }

  /**
   * Set the default focus on initial appearance.
   */
  private void setInitialFocus()
  {
	// Focus goes to the metadata option because it is the first choice and the one selected by
	// default.
	Component comp = m_metadataCheck;
	if ( comp != null )
	{
	  comp.requestFocus();
	}
  }


  /**
   * Allows this frame window to self destruct.
   * @param evt The WindowEvent that contains the data.
   */
  public void windowClosing( WindowEvent evt )
  {
    try
    {
      // Closing from the window frame disposes without touching m_perform, so the caller treats it
      // as a cancel.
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

  public boolean zoomToMetadata()
  {
    // Reading the choice before OK was pressed raises internal error 6048 instead of returning the
    // default false.
    if( m_perform==false )
    {
      throw new SdoxInternalException( "6048" );
    }
    return m_zoomToMetadata;
  }

  static class EscKeyAdapter extends KeyAdapter {
    private final SdoaZoomExtentDialog dialog;

    EscKeyAdapter(SdoaZoomExtentDialog dialog) {
      this.dialog = dialog;
    }

    public void keyPressed(KeyEvent e) {
      // Compares the typed character with the Escape key code; Escape produces that character, so
      // the check matches it.
      if(e.getKeyChar() == KeyEvent.VK_ESCAPE) {
        dialog.cancelActivated();
      }
    }
  }
}

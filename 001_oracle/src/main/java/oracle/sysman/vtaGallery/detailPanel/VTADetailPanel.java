/*
 * Stacks named panels in a CardLayout so that one is visible at a time, and keeps a Hashtable from
 * each card name to the component added under it so cards can be found, replaced or removed by
 * name. The constructor registers a banner card (image area above a text area) and a grid card.
 * Other cards are added later by setPanel or by the show methods. The show methods that take a
 * component, and showEmptyPanel, first remove any earlier card of that name, then add and record
 * the new one before calling showPanel. showPanel is the one place that switches cards and records
 * which name was last shown.
 */
package oracle.sysman.vtaGallery.detailPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.detailComponent.VTADetail;
import oracle.sysman.vtx.VtxImageCanvas;

/*
 * VTADetailPanel
 * A helper class for the VTADetail & subclasses to manage a client panel by
 * showing it and removing it
 */
public class VTADetailPanel
  extends     EwtContainer
  implements  VTADetail
{  
  protected   EwtContainer  imgPanel;
  protected   EwtContainer  gridPanel;
  protected   EwtContainer  propertyPanel;
  protected   VtaHtmlPanel  htmlPanel;
  protected   Component     clientPanel;
  private     EwtContainer  bannerPanel;
  protected   EwtContainer  emptyPanel;
  private     MultiLineLabel    bannerLabel;
  private     String    bannerText;
  private     VtxImageCanvas topCanvas;
  /**
   * Mirrors the cards added to this container: the key is the CardLayout name and the value the
   * component; removePanel and removeAll act only on names found here.
   */
  private     Hashtable          myPanels = new Hashtable();
  private     Image          topImage = null;
  
  public final static String _CLIENT_PANEL_NAME   = "ClientPanel";
  public final static String _BANNER_PANEL_NAME   = "BannerPanel";
  public final static String _GRID_PANEL_NAME     = "GridPanel";
  public final static String _PROPERTY_PANEL_NAME = "PropertyPanel";
  public final static String _EMPTY_PANEL_NAME    = "EmptyPanel";
  public final static String _HTML_PANEL_NAME     = "HtmlPanel";
  /**
   * Last name passed to showPanel, empty until the first call; it is set even when no card of that
   * name exists.
   */
  String m_currentPanelName = "";
  
  /**************************************************************************************/
  
  public VTADetailPanel()
  {
    // The gaps put 2 pixels between each card and the container's edges horizontally and
    // vertically.
    setLayout( new CardLayout( 2, 2 ) );
        
    // Get the top panel with the image & the text
    imgPanel  = this.BuildBannerPanel();
    
    // The banner card is built while topImage is still null, so it starts with only the text area;
    // setImage later fills its center.
    String panelName = VTADetailPanel._BANNER_PANEL_NAME;
    add( this.imgPanel, panelName );
    this.myPanels.put( panelName, this.imgPanel );
    
    
    // Get the grid panel
    this.gridPanel = new EwtContainer();
    gridPanel.setLayout( new BorderLayout());
    
    panelName = VTADetailPanel._GRID_PANEL_NAME;
    add( this.gridPanel, panelName );
    this.myPanels.put( panelName, this.gridPanel );
  }
    
  
  /**
   * Builds a BorderLayout panel with an optional image canvas in the center and the shared
   * bannerPanel in the south; because setBanner fills that same bannerPanel, text set later
   * appears inside this panel.
   */
  public EwtContainer BuildBannerPanel()
  {   
    EwtContainer panel = new EwtContainer();
    panel.setLayout( new BorderLayout() );
    
    if ( topImage != null )
    {
      topCanvas = new VtxImageCanvas( topImage );
            
      panel.add( "Center", topCanvas );   
    }
   
      
    // Reuses an existing bannerPanel so text already placed by setBanner is kept.
    if ( this.bannerPanel == null )
    {
      this.bannerPanel = new EwtContainer();
    }   
    panel.add( "South", this.bannerPanel );
    
    return panel;
  }
  
  /**
   * Creates the HTML panel once, using the card name as its viewport name, but adds and records it
   * on every call; AWT's add first detaches a component from its current parent, so repeated calls
   * keep a single card and also restore it after removePanel.
   */
  private void _createHtmlPanel(String panelName)
  {
    if( this.htmlPanel == null )
      this.htmlPanel = new VtaHtmlPanel(panelName);
      
    this.add( this.htmlPanel , VTADetailPanel._HTML_PANEL_NAME );
    this.myPanels.put( VTADetailPanel._HTML_PANEL_NAME,  this.htmlPanel );
  }
  
  public Component getClientPanel()
  {
    return this.clientPanel;
  }
  
  public Component getDisplay()
  {
  	return this;
  }
  
  public EwtContainer getGridPanel()
  {
    return this.gridPanel;
  }
  
  public VtaHtmlPanel getHtmlPanel()
  {
    // Ensures the card exists first, so this never returns null.
    _createHtmlPanel( VTADetailPanel._HTML_PANEL_NAME);
    return this.htmlPanel;
  }

  /**
   * Returns null for unknown names. Names added through setPanel are recorded in myPanels and
   * found here. A client panel that is not an EwtContainer fails
   * the cast.
   */
  public EwtContainer getPanel( String panelName )
  {
    EwtContainer panel = null;
    if ( this.myPanels.get( panelName ) != null )
    {
      panel = (EwtContainer) this.myPanels.get( panelName );
    }      
    return ( panel );
  }
  
  public String getPanelType()
  {
    return( this.m_currentPanelName );
  }
  
  /**
   * Fills the parent's inner area: a parent of 400 by 300 with insets of 10 on every side gives
   * 380 by 280. getSize returns a new Dimension, so the subtraction leaves the parent untouched;
   * without a parent getParent() is null and this throws.
   */
  public Dimension getPreferredSize() 
  {
    Dimension size = getParent().getSize();
    Insets insets = getParent().getInsets();
    
    size.width  -= (insets.left + insets.right);
    size.height -= (insets.top + insets.bottom);
    
    return ( size );
  }
  
    

  public EwtContainer getPropertyPanel()
  {
    return this.propertyPanel;
  }
  
  /**
   * Overrides Container.removeAll to remove the registered cards one by one through removePanel,
   * which also drops each name from myPanels.
   */
  public void removeAll()
  {
    for(Enumeration e = myPanels.keys();e.hasMoreElements();)
      removePanel( (String) e.nextElement());
  }
  
  public void removeClientPanel()
  {
    this.removePanel( VTADetailPanel._CLIENT_PANEL_NAME );
  }
  
  public void removeMCW()
  {
    this.gridPanel.removeAll();
  }


  /**
   * Unknown names are ignored; otherwise the component leaves the container and its name leaves
   * myPanels, keeping the two in step.
   */
  public void removePanel( String panelName )
  {
    if ( this.myPanels.get( panelName ) != null )
    {
      CardLayout lout = (CardLayout) this.getLayout();
      
      this.remove( (Component) this.myPanels.get( panelName  ) );
      
      this.myPanels.remove(  panelName );
    }
  }
  
  
  /**
   * Clears bannerPanel and puts a word-wrapped label with the given text in it; the banner card is
   * not shown by this call.
   */
  public void setBanner( String banner )
  {
    if ( bannerPanel == null )
    {
        bannerPanel = new EwtContainer();
    }
    
    bannerPanel.removeAll();
   
    bannerLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), banner );
    bannerLabel.setAlignment ( 3 );
    
    bannerPanel.add( bannerLabel );
  }
  
  
  /**
   * When no canvas exists yet, one is added to the center of the banner card's panel; later calls
   * only swap the canvas's image.
   */
  public void setImage( Image image )
  {
    if ( topCanvas == null )
    {
      topCanvas = new VtxImageCanvas( image );
              
      imgPanel.add( "Center", topCanvas );   
    }
    else
    {
      topCanvas.setImage( image );
    }
    
  }
  
  /**
   * Registers a caller-built card under a new name without showing it.
   */
  public void setPanel( EwtContainer panel, String panelName )
    throws IllegalArgumentException
  {
    if ( this.myPanels.get( panelName ) != null )
    {
      MessageFormat  messageFormat = new MessageFormat(
                MessageBundle.getMessageBundle( "VtaGallery" ).getMessage( "2000", true )
              );
      
      // A name already in use is rejected with message 2000 of the VtaGallery bundle, formatted
      // with the name as its only argument, and nothing is added.
      throw new IllegalArgumentException( messageFormat.format( new String[] { panelName } ) );
    }
    else
    {
      this.add( panel, panelName );
      this.myPanels.put( panelName, panel );
    }
  }
  
  
  public void showBannerPanel()
  {
    showPanel( VTADetailPanel._BANNER_PANEL_NAME );
  }
  
  
  public void showClientPanel()
  {
    showPanel( VTADetailPanel._CLIENT_PANEL_NAME );
  }
  
  
  /**
   * Replaces the client card with the given component and switches to it, so the name maps to one
   * component at a time.
   */
  public void showClientPanel( Component client )
  {
      /* Add the new Client Panel */
    this.removeClientPanel();
    
    String panelName = VTADetailPanel._CLIENT_PANEL_NAME;
    this.add( client , panelName );
    this.myPanels.put( panelName,  client );
  
    this.showClientPanel();
  }
  
  
  public void showEmptyPanel()
  {
    if ( this.emptyPanel == null )
    {
          this.emptyPanel  = new EwtContainer();
    }
    // The same emptyPanel is reused: its layout is reset and it is removed and re-added so the
    // card is registered once before it is shown.
    this.emptyPanel.setLayout( new BorderLayout() );
    this.removePanel( VTADetailPanel._EMPTY_PANEL_NAME );    
    String name = VTADetailPanel._EMPTY_PANEL_NAME;
    this.add( this.emptyPanel , name );
    this.myPanels.put( name,  this.emptyPanel );
  
    this.showPanel( VTADetailPanel._EMPTY_PANEL_NAME );
  }
  
  public void showGridPanel()
  {
    showPanel( VTADetailPanel._GRID_PANEL_NAME );
  }
  
  public void showHtmlPanel()
  { 
    _createHtmlPanel( VTADetailPanel._HTML_PANEL_NAME);
    this.showPanel( VTADetailPanel._HTML_PANEL_NAME );
  }
  
  /**
   * The grid card holds one widget at a time: its contents are cleared, the widget goes in its
   * center, and the grid card is shown.
   */
  public void showMCW( EMMultiColumnWidget mcw )
  {
    /* Add the new MCW into  the grid panel*/
    this.removeMCW();
    this.gridPanel.add( "Center", mcw );
    this.gridPanel.invalidateCanvas();
    
    this.showPanel( VTADetailPanel._GRID_PANEL_NAME );
  }
  
  public void showPanel( String panelName )
  {
    CardLayout panel = (CardLayout) getLayout();
     
    // CardLayout.show does nothing for a name with no card, so the previous card stays visible
    // while m_currentPanelName still takes the new name; validate then lays out the card that is
    // showing.
    panel.show( this, panelName );
    validate();
    this.m_currentPanelName = panelName;
  }
  
  public void showPropertyPanel()
  {
    showPanel( VTADetailPanel._PROPERTY_PANEL_NAME );
  }
  
  /**
   * Replaces any earlier property card before showing the new one; the propertyPanel field is left
   * as it is, and the card is reached through myPanels.
   */
  public void showPropertyPanel( EwtContainer propertyPanel )
  {    
    this.removePanel( VTADetailPanel._PROPERTY_PANEL_NAME );
    String panelName = VTADetailPanel._PROPERTY_PANEL_NAME;
    this.add( propertyPanel , panelName );
    this.myPanels.put( panelName, propertyPanel );
    
    this.showPanel( VTADetailPanel._PROPERTY_PANEL_NAME );
  }

}

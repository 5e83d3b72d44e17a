/*
 * Shows the current RMAN backup policy as two stacked sections, backup optimization with excluded
 * tablespaces and retention, plus a Close button. The constructor reads three fields of
 * VborRMANConfigProperties, picks or formats localized texts from them, and places each label
 * through _addComponent. One GridBagLayout instance, gbl, is the layout of dialogPanel,
 * optimizePanel and retentionPanel, and _addComponent stores each component's constraints in it.
 * Every call passes gridwidth 0, the value of GridBagConstraints.REMAINDER, so each component ends
 * its row and the labels stack vertically. The Close button disposes the dialog.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 *  Dialog that displays the current database backup policies
 *  (RMAN configuration settings).
 */
public class VtorDatabasePolicyDialog extends BufferedDialog 
                                 implements ActionListener,
                                           WindowListener
{
  	private static MessageBundle m_msgBundle = new MessageBundle( "Vtor" );
  
    private  PushButton             closeButton;
    private  BufferedFrame		m_frame;
    private  ImageLoader            m_imageLoader;
    private  VborRMANConfigProperties m_rmanProperties;
  
///////////////////////////////////////////////////////////////////////////////////////////////////

   /**
    * Class Constructor - VtorDatabasePolicyDialog
    *
    * @param frame
    *
    * @param rmanProperties
    *
    * @param imageLoader
    *
    *  
    * Returns a VtorDatabasePolicyDialog object ready for use.
    */
    public VtorDatabasePolicyDialog( BufferedFrame  frame, 
                          VborRMANConfigProperties  rmanProperties,
                          ImageLoader               imageLoader)  
    {
          // call the parent constructor
          super( frame,
                 m_msgBundle.getMessage( "3147", false ) );

          m_frame = frame;
          m_rmanProperties = rmanProperties;
          m_imageLoader = imageLoader;

          // Shared by all three containers below; _addComponent casts each container's layout back
          // to this same object to register constraints.
          GridBagLayout	gbl = new GridBagLayout();

          VtxGBPanel	dialogPanel = new VtxGBPanel();
          dialogPanel.setLayout(gbl);
      
          EwtContainer optimizePanel = new EwtContainer();
          optimizePanel.setLayout(gbl);

		  // Section heading with fill HORIZONTAL and weighty 0, so only the text rows below it
		  // take extra height.
		  LWLabel rmanModeLbl = new LWLabel( m_msgBundle.getMessage("3145", false));
		  _addComponent( optimizePanel, rmanModeLbl, GridBagConstraints.WEST, 
                       GridBagConstraints.HORIZONTAL, 1/*gridheight*/, 0/*gridwidth*/, 
		               GridBagConstraints.RELATIVE/*x*/, GridBagConstraints.RELATIVE/*y*/, 
                       new Insets(5, 0, 5, 5), 0, 0,
                       1.0, 0.0);

          // Defaults to text 3158 and switches to 3157 when optimizeBackup is true.
          VtxConstrainedMLLabel vtoLabel = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
                                                   m_msgBundle.getMessage( "3158", false ));
          vtoLabel.setMinimumPreferred(true);
          vtoLabel.setFullJustification(false);         
          vtoLabel.setAlignment(Label.CENTER);

          if (m_rmanProperties.optimizeBackup)
              vtoLabel.setText(m_msgBundle.getMessage( "3157", false ));

          _addComponent( optimizePanel, vtoLabel, GridBagConstraints.WEST, 
                       GridBagConstraints.HORIZONTAL, 1/*gridheight*/, 0/*gridwidth*/, 
		               GridBagConstraints.RELATIVE/*x*/, GridBagConstraints.RELATIVE/*y*/, 
                       new Insets(5, 10, 5, 5), 0, 0,
                       1.0, 0.0);

          // A non-empty excludedTablespaces is shown verbatim; a null value throws
          // NullPointerException here, and rmanProperties itself must be non-null for the field
          // reads above.
          int length = m_rmanProperties.excludedTablespaces.length();
          VtxConstrainedMLLabel vtoLabel2 = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
                                                   m_msgBundle.getMessage("3160", false));
          vtoLabel2.setMinimumPreferred(true);
          vtoLabel2.setFullJustification(false);         
          vtoLabel2.setAlignment(Label.CENTER);

          VtxConstrainedMLLabel vtoLabel3 = null;
          // With excluded tablespaces, label 3159 sits above a second label holding the raw list,
          // and the list label takes fill BOTH and weighty 1.0 so it absorbs extra height; with
          // none, label 3160 alone takes that role.
          if (length > 0)
          {
              vtoLabel2.setText(m_msgBundle.getMessage("3159", false));
              _addComponent( optimizePanel, vtoLabel2, GridBagConstraints.WEST, 
                       GridBagConstraints.HORIZONTAL, 1/*gridheight*/, 0/*gridwidth*/, 
		               GridBagConstraints.RELATIVE/*x*/, GridBagConstraints.RELATIVE/*y*/, 
                       new Insets(5, 10, 5, 5), 0, 0,
                       1.0, 0.0);
              vtoLabel3 = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),m_rmanProperties.excludedTablespaces);
              vtoLabel3.setMinimumPreferred(true);
              vtoLabel3.setFullJustification(false);         
              vtoLabel3.setAlignment(Label.CENTER);
              // The left inset of 20 indents the list under its heading, which uses 10.
              _addComponent( optimizePanel, vtoLabel3, GridBagConstraints.WEST, 
                       GridBagConstraints.BOTH, 1/*gridheight*/, 0/*gridwidth*/, 
		               GridBagConstraints.RELATIVE/*x*/, GridBagConstraints.RELATIVE/*y*/, 
                       new Insets(0, 20, 5, 5), 0, 0,
                       1.0, 1.0);
          }
          else
          {
              _addComponent( optimizePanel, vtoLabel2, GridBagConstraints.WEST, 
                       GridBagConstraints.BOTH, 1/*gridheight*/, 0/*gridwidth*/, 
		               GridBagConstraints.RELATIVE/*x*/, GridBagConstraints.RELATIVE/*y*/, 
                       new Insets(5, 10, 5, 5), 0, 0,
                       1.0, 1.0);
          }

          // The whole optimization section goes into dialogPanel as a full-width row with weighty
          // 1.0, so it and the retention section share any extra height.
          _addComponent( dialogPanel, optimizePanel, GridBagConstraints.WEST,
                      GridBagConstraints.BOTH,
                      1, /*gridheight*/
                      0, /*gridwidth */
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(5, 10, 5, 10),
                      0, 0, 1.0, 1.0 );

         EwtContainer retentionPanel = new EwtContainer();
         retentionPanel.setLayout(gbl);
      
		 LWLabel rmanRetentionLbl = new LWLabel( m_msgBundle.getMessage("3146", false));
		 _addComponent( retentionPanel,
                       rmanRetentionLbl,
                       GridBagConstraints.WEST, 
                       GridBagConstraints.HORIZONTAL,
                       1, /*gridheight*/
                       0, /*gridwidth */
		               GridBagConstraints.RELATIVE, 
                       GridBagConstraints.RELATIVE, 
                       new Insets(5, 0, 5, 5),
                       0, 0,
                       1.0, 0.0);

          // The default text 3161 stays when the policy string contains neither "RECOVERY WINDOW"
          // nor "REDUNDANCY".
          VtxConstrainedMLLabel vtoLabel4 = new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
                                                   m_msgBundle.getMessage("3161", false));
          vtoLabel4.setMinimumPreferred(true);
          vtoLabel4.setFullJustification(false);         
          vtoLabel4.setAlignment(Label.CENTER);

          // Takes the fifth whitespace-separated token as the day count; for a policy string such
          // as "TO RECOVERY WINDOW OF 7 DAYS" the loop ends on "7". A string with fewer than five
          // tokens makes nextToken throw NoSuchElementException.
          if (m_rmanProperties.retentionPolicy.indexOf("RECOVERY WINDOW") != -1)
          {
              StringTokenizer tokens = new StringTokenizer(m_rmanProperties.retentionPolicy);
              String days = ""; 
              for (int i = 0; i < 5; i++)
              {
                   days = tokens.nextToken(); 
              }
              Object args[] = {days};
              // The token is passed as the single argument for message 3162.
              vtoLabel4.setText(m_msgBundle.getMessage("3162", false, args));
          }
          else if (m_rmanProperties.retentionPolicy.indexOf("REDUNDANCY") != -1)
          {
              // Reached only when "RECOVERY WINDOW" was not found; takes the third token as the
              // copy count, so "TO REDUNDANCY 2" yields "2", and fewer than three tokens throws
              // NoSuchElementException.
              StringTokenizer tokens = new StringTokenizer(m_rmanProperties.retentionPolicy);
              String copies = ""; 
              for (int i = 0; i < 3; i++)
              {
                   copies = tokens.nextToken(); 
              }
              Object args[] = {copies};
              vtoLabel4.setText(m_msgBundle.getMessage("3163", false, args));
          }

          _addComponent( retentionPanel,
                       vtoLabel4,
                       GridBagConstraints.WEST,
                       GridBagConstraints.BOTH,
                       1, /*gridheight*/
                       0, /*gridwidth */
		               GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       new Insets(5, 10, 5, 5),
                       0, 0,
                       1.0, 1.0);

          _addComponent( dialogPanel, retentionPanel, GridBagConstraints.WEST,
                      GridBagConstraints.BOTH,
                      1, /*gridheight*/
                      0, /*gridwidth */
                      GridBagConstraints.RELATIVE,
                      GridBagConstraints.RELATIVE,
                      new Insets(5, 10, 5, 10),
                      0, 0, 1.0, 1.0 );

          VtxButtonPanel buttonPane = new VtxButtonPanel();

          closeButton = new PushButton( m_msgBundle.getMessage( "4058", false ) );
          closeButton.addActionListener( this );
          closeButton.setLeftmost( true );
          closeButton.setRightmost( true );
          buttonPane.add( closeButton );

          this.setLayout( new java.awt.BorderLayout() );
          // Resizable, so the weighty 1.0 rows above grow vertically with the dialog.
          this.setResizable( true );
          this.setSize( 500, 400 );
          this.add( "Center", dialogPanel );
          this.add( "South", buttonPane );

        
          // Runs after setSize so centering over the owner frame uses the 500 by 400 size.
          WindowUtils.centerWindow(this,m_frame); 
    }

    /**
     * Copies each argument into a fresh GridBagConstraints, registers it for comp on the
     * container's layout and then adds comp; the cast requires that layout to be a GridBagLayout,
     * and every caller here passes a container laid out by the shared gbl.
     */
    private void
    _addComponent( Container   container,
                   Component   comp,
                   int         anchor,
                   int         fill,
                   int         gridHeight,
                   int         gridWidth,
                   int         gridX,
                   int         gridY,
                   Insets      insets,
                   int         iPadX,
                   int         iPadY,
                   double      weightX,
                   double      weightY )
    {
          GridBagLayout	gblPanel = (GridBagLayout)container.getLayout();
          GridBagConstraints c = new GridBagConstraints();

          c.anchor  = anchor;
          c.fill    = fill;
          c.gridheight = gridHeight;
          c.gridwidth = gridWidth;
          c.gridx = gridX;
          c.gridy = gridY;
          c.insets = insets; 
          c.ipadx = iPadX; 
          c.ipady = iPadY; 
          c.weightx = weightX;
          c.weighty = weightY;
          // Constraints are registered before add, so the layout already holds them when the
          // component joins the container.
          gblPanel.setConstraints( comp, c );    
          container.add( comp );
    }
////////////////  LISTENERS  ///////////////////////////////////////////////////////////////////////

   /**
    * Implementation for ActionListener
    */
    public void actionPerformed( ActionEvent e )
    {
          // Only the Close button is registered with this listener.
          if( e.getSource() == closeButton )
              dispose();
    }

    public void windowActivated( WindowEvent e ) {}
    public void windowClosed( WindowEvent e ) {}
    public void windowClosing( WindowEvent e )
    {
          this.dispose();
    }
    public void windowDeactivated( WindowEvent e ) {}
    public void windowDeiconified( WindowEvent e ) {}
    public void windowIconified( WindowEvent e ) {}
    public void windowOpened( WindowEvent e ) {}

}

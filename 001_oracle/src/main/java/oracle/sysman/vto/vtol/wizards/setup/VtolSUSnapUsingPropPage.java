/*
 * A property page that shows the database link from this site to one other site: the source
 * service, the target service and an editable using clause. The constructor builds the widgets,
 * lays them out and fills them from a SiteAttributes record. The target and clause are filled only
 * when the record holds exactly one link. When a public link already exists, the clause is locked
 * and a status message reports the result of testing that link. onApply saves the clause into that
 * single link and hands the whole link array to the VbolSetupWizObj.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;

public class VtolSUSnapUsingPropPage
  extends    VtolSUCustomPropPage
  implements KeyListener
{
   private LWTextField     _from;
   private LWTextField     _to;
   private LWTextArea      _clause;
   private LWLabel         _message;

   private static MessageBundle msgBundle =
    	   MessageBundle.getMessageBundle("Vtol");

   private SiteAttributes m_siteAttributes;

   private VbolSetupWizObj m_obj;

  public VtolSUSnapUsingPropPage(
                               VbolSetupWizObj  obj,
                               SiteAttributes si,
                               BufferedFrame   f
                              ) {
                                super(msgBundle.getMessage("7056",false), f);

                                m_obj               = obj;
                                m_siteAttributes    = si;
                                // initControls must run after layoutComponents, because _message
                                // is created there and not in createControls.
                                createControls();
                                layoutComponents();
                                initControls();
                             }

  private void createControls() {
    // Source and target are display-only; the using clause is the only value the user can edit
    // here.
    _from          = new LWTextField();
    ((LWTextComponent)_from).setEditable(false);
    _to            = new LWTextField();
    ((LWTextComponent)_to).setEditable(false);

    _clause        = new LWTextArea();
    _clause.setTextWrapper(CharacterWrapper.getTextWrapper());

    // Only the clause registers this page as a key listener.
    _clause.addKeyListener(this);
  }

  private void initControls() {
     if (m_siteAttributes != null) {
        ((LWTextComponent)_from).setText(m_siteAttributes.credentials.service);
  
        DBLinkAttributes[] dblinks 
                                         = m_siteAttributes.dblinks;
        // With zero links or more than one, the target, clause and message are left unfilled, and
        // only the source service is shown.
        if (dblinks.length == 1) {
          ((LWTextComponent)_clause).setText(dblinks[0].usingClause);
          ((LWTextComponent)_to).setText(dblinks[0].serviceName);
          // An existing public link locks the clause. The message then depends on the flags:
          // tested and bad gives 7057, tested and good gives 7058, and not tested gives 7059.
          if (dblinks[0].bPublicLinkExists) {
            ((LWTextComponent)_clause).setEditable(false);
            if ((dblinks[0].bTestValid) && (!dblinks[0].bPublicLinkGood)) {
               _message.setText(msgBundle.getMessage("7057",false));
            } else if ((dblinks[0].bTestValid) && (dblinks[0].bPublicLinkGood)) { 
              _message.setText(msgBundle.getMessage("7058",false));
            } else if (!dblinks[0].bTestValid) {
              _message.setText(msgBundle.getMessage("7059",false));
            }
        } else {
          ((LWTextComponent)_clause).setEditable(true);
          // Clears any status left from an earlier fill, so that no link-test message remains once
          // the clause is editable.
          _message.setText("");
        }
       }
     }
  }

   public void keyPressed(KeyEvent keyevent) {
   }

   public void keyReleased(KeyEvent keyevent) {
       Component keyEventComponent = keyevent.getComponent();
   
       // only edits of the using clause mark the page as modified
       if (keyEventComponent == _clause) {
          setModified(true);
       }
   }

   public void keyTyped(KeyEvent keyevent) {
   }

   private void layoutComponents() {
       setLayout(new GridBagLayout());

       LWLabel label = new LWLabel(msgBundle.getMessage("7060",false)+":");
       label.setLabelFor(_from);
       _addComponent(this, label, GridBagConstraints.WEST, 0, 1, 2, 0, 0,
                     new Insets(5, 5, 0, 5), 0, 0, 0, 0);
       _addComponent(this, _from, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2,
                     0, 1, new Insets(2, 5, 5, 5),0, 0, 1, 0);

       label = new LWLabel(msgBundle.getMessage("7061",false)+":");
       label.setLabelFor(_to);
       _addComponent(this, label, GridBagConstraints.WEST, 0, 1, 2, 0, 2,
                     new Insets(5, 5, 0, 5), 0, 0, 0, 0);
       _addComponent(this, _to, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2,
                     0, 3, new Insets(2,5,0,5), 0, 0, 1, 0);

       label = new LWLabel(msgBundle.getMessage("7062",false)+":");
       label.setLabelFor(_clause);
       _addComponent(this, label, GridBagConstraints.WEST, 0, 1, 2, 0, 4,
                     new Insets(5, 5, 0, 5), 0,0,0,0);
       // The clause area sits in a ScrollBox that fills both directions and takes the spare
       // vertical space.
       _addComponent(this, new ScrollBox(_clause, 0, 0), GridBagConstraints.WEST,
                     GridBagConstraints.BOTH, 1, 2, 0, 5, new Insets(2, 5, 5, 5),
                     0, 0, 1, 1);

       _message = new LWLabel(" ");
       _addComponent(this, _message, GridBagConstraints.WEST,
                     GridBagConstraints.HORIZONTAL, 1, 2, 0, 6,
                     new Insets(2, 5, 5, 5),0, 0, 1, 0);
  }

  /**
   * Unlike initControls, this dereferences the record without a null check, so it needs a non-null
   * record that holds a link array. The clause is copied only in the single-link case, but
   * setDBLinks is called for any number of links.
   */
  protected void onApply() {
    if (m_siteAttributes.dblinks.length == 1) {
      m_siteAttributes.dblinks[0].usingClause = ((LWTextComponent)_clause).getText();
    }
    m_obj.setDBLinks(m_siteAttributes.credentials.service, 
                     m_siteAttributes.dblinks); 
}

  /**
   * Refills the fields from the record in memory without reloading it. After an apply this shows
   * the applied clause; before one, it throws away unsaved typing.
   */
  protected void onRevert() {
    initControls();
  }

  /**
   * The parent's activation runs first, and then the help book and topic are pointed at this page
   * each time it becomes active.
   */
  protected void onSetActive() {
    super.onSetActive();
    ((LWComponent)getPS()).setHelpBook("master");
    ((LWComponent)getPS()).setHelpTopic("VtolSUSnapUsingPropPage");    
  }

}

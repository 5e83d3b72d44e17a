/*
 * Extends EsmtListChoiceDialog with the accessible-domains help topic and passes the chosen DNs to
 * its caller through setMulSelection, which casts the caller to EsmtAccessibleDomainsPropertyPage,
 * so the caller must be that page or a subclass.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtAddAccessibleDomainsDialog extends EsmtListChoiceDialog
{
    public   EsmtAddAccessibleDomainsDialog( EsmoDistinguishedNameSelector caller, BufferedFrame bframe, String label, String[] buttonLabels)
    {
        super( caller, bframe, label, buttonLabels);
        
        // Uses the same help topic as EsmtAccessibleDomainsPropertyPage, so help here opens that
        // page's topic.
        String helpBook  = "master";
        String helpTopic = "EsmtAccessibleDomainsPropertyPage";
        setHelpBook  (helpBook );
        setHelpTopic (helpTopic);
    }
  
    public void debug( String msg){ AdminTRACE.out( "EsmtAddAccessibleDomainsDialog: " + msg); }
  
    /**
     * Method implemented from EsmtListChoiceDialog to set a vector
     * @param vecSelectedDN Vector
     */
    protected  void  setMulSelection( Vector vecSelectedDN) 
    { 
         ((EsmtAccessibleDomainsPropertyPage)super.m_caller).setMulSelection( vecSelectedDN); 
    }
}

/*
 * Builds a wizard page that collects a database login: an editable user name and password, plus a
 * service field and a role field fixed to SYSDBA, both disabled. The constructor sets up the page
 * with Create, then addContent lays out the fields and adds them with addToPage. The page listens
 * for focus on the two editable fields so their text is selected on entry. wizardValidatePage
 * raises an alert when either of those fields is empty.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyConnectDB extends StandbyWizardPage
        implements FocusListener
{

   protected LWTextField m_nameField = new LWTextField();
   /**
    * Declared with the text-field type but created as a password field, so the same text-length
    * check applies to both fields.
    */
   protected LWTextField m_pwField = new LWPasswordField();
   protected LWTextField m_servField = new LWTextField();
   private LWTextField m_roleField = new LWTextField();

   public StandbyConnectDB(StandbyWizard wizard, String title)
   {
      super(new oracle.ewt.EwtContainer(), wizard);
      VxxtTRACE.out("StandbyConnectDB::constructor");
      Create("", title);
      addContent();
   }

private void addContent()
{
    EwtContainer m_panelIn=new EwtContainer(new BorderLayout());
    EwtContainer contCenter=new EwtContainer(new GridBagLayout());
// Placing the grid in the North region keeps its rows at their preferred height at the top of the
// page instead of stretching them over the free space.
m_panelIn.add(contCenter, "North");
                        //add the description
VtxConstrainedMLLabel lwDescText = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),VxxUtil.stbyMsgBundle.getMessage("3071", false) );
VxxUtil.addComponent(contCenter, lwDescText, GridBagConstraints.WEST,GridBagConstraints.BOTH,1,GridBagConstraints.REMAINDER,-1,-1,new Insets(10,10,10,10),0,0, 1.0,0.0);
        //add the user field
LWLabel NameLabel = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3072", false));
// Labels are passed GridBagConstraints.RELATIVE and fields REMAINDER, so each label ends just
// before its field and the field closes the row, giving one label-field pair per row.
VxxUtil.addComponent(contCenter, NameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,GridBagConstraints.RELATIVE,-1,-1,new Insets(0,10,10,10),0,0,0.0,0.0);
        // Only the user name and password fields get the focus listener; the service and role
        // fields are disabled.
        m_nameField.addFocusListener(this);
VxxUtil.addComponent(contCenter,m_nameField,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,-1,-1, new Insets(0,10,10,10),0,0,1.0,0.0);
   NameLabel.setLabelFor(m_nameField);
  //password field
LWLabel pwLabel = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3073", false));
VxxUtil.addComponent(contCenter, pwLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,GridBagConstraints.RELATIVE,-1,-1,new Insets(0,10,10,10),0,0,0.0,0.0);
        m_pwField.addFocusListener(this);
VxxUtil.addComponent(contCenter,m_pwField,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,-1,-1, new Insets(0,10,10,10),0,0,1.0,0.0);
   pwLabel.setLabelFor(m_pwField);
  //service field
LWLabel servLabel = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3074", false));
VxxUtil.addComponent(contCenter, servLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,GridBagConstraints.RELATIVE,-1,-1,new Insets(0,10,10,10),0,0,0.0,0.0);
        m_servField.setEnabled(false);
VxxUtil.addComponent(contCenter,m_servField,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,-1,-1, new Insets(0,10,10,10),0,0,1.0,0.0);
   servLabel.setLabelFor(m_servField);
  //role field
 LWLabel RoleLabel = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3075", false));
  VxxUtil.addComponent(contCenter, RoleLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,GridBagConstraints.RELATIVE,-1,-1,new Insets(0,10,10,10),0,0,0.0,0.0);
        // The role is preset to SYSDBA and disabled, so the user cannot choose another role on
        // this page.
        m_roleField.setText("SYSDBA");
        m_roleField.setEnabled(false);
VxxUtil.addComponent(contCenter,m_roleField,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,GridBagConstraints.REMAINDER,-1,-1, new Insets(0,10,10,10),0,0,1.0,0.0);
   RoleLabel.setLabelFor(m_roleField);
   
   addToPage(m_panelIn);
}


    public void focusGained(java.awt.event.FocusEvent evt)
    {

       Object src = evt.getSource();
       // The type check keeps a focus event from any other source from being cast.
       if (src instanceof LWTextField)
          ((LWTextField)src).selectAll();
    }

    /**
     * Left empty; it exists only because FocusListener requires both methods.
     */
    public void focusLost(java.awt.event.FocusEvent evt) {



    }

    public void wizardValidatePage(WizardEvent event)
    {
       VxxtTRACE.out("StandbyConnectDB::wizardValidatePage()");

       // Only length is tested, so a name or password of a single space passes.
       if (m_nameField.getTextLength() == 0 || m_pwField.getTextLength() == 0 )
       {  runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3076", false));
       // Focus goes to the name field even when only the password is missing.
       m_nameField.requestFocus();
       return;
    }
    }

}

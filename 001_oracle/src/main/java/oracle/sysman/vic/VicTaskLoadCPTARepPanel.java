package oracle.sysman.vic;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Description : Class that represents the GUI pane
 */

class VicTaskLoadCPTARepPanel extends VtxGBPanel
{

   private VicTaskLoadCPTARepDisplay m_jobDisplay = null;
   private LWTextField m_username = null;
   private LWPasswordField m_password = null;
   private LWTextField m_host = null;
   private NumberTextField m_port = null;
   private LWTextField m_sid = null;
   private NumberTextField m_purgePolicy = null;

   /**
    * Method description : Constructor for VicTaskLoadCPTARepPanel
    * @param jobDisplay the class that represents the job display.
    */
   public VicTaskLoadCPTARepPanel(VicTaskLoadCPTARepDisplay jobDisplay)
   {

      // remember parent display panel
      this.m_jobDisplay = jobDisplay;

      VtxGBPanel textPanel = new VtxGBPanel();
      MessageBundle msgFile = VicTaskCMBaseDisplay.s_msgFile;

      //labels
      LWLabel userNameLabel = new LWLabel(msgFile.getMessage("3390", false));
      // Labels sit in column 0 with a wider left inset (25) than the fields in column 1 (5), one
      // row per field.
      textPanel.add(userNameLabel, 0, 0, 1, 1, 0, 17, 1, 0, 3, 25, 3, 5);

      LWLabel passwordLabel = new LWLabel(msgFile.getMessage("3391", false));
      textPanel.add(passwordLabel, 0, 1, 1, 1, 0, 17, 1, 0, 3, 25, 3, 5);

      LWLabel hostLabel = new LWLabel(msgFile.getMessage("3392", false));
      textPanel.add(hostLabel, 0, 2, 1, 1, 0, 17, 1, 0, 3, 25, 3, 5);

      LWLabel portLabel = new LWLabel(msgFile.getMessage("3393", false));
      textPanel.add(portLabel, 0, 3, 1, 1, 0, 17, 1, 0, 3, 25, 3, 5);

      LWLabel sidLabel = new LWLabel(msgFile.getMessage("3394", false));
      textPanel.add(sidLabel, 0, 4, 1, 1, 0, 17, 1, 0, 3, 25, 3, 5);

      LWLabel purgePolicyLabel = new LWLabel(msgFile.getMessage("3396", false));
      textPanel.add(purgePolicyLabel, 0, 5, 1, 1, 0, 17, 1, 0, 3, 25, 3, 5);

      this.m_username = new LWTextField(30);
      this.m_password = new LWPasswordField(30);
      this.m_host = new LWTextField(30);
      this.m_sid = new LWTextField(30);
      // Port defaults to 1521 and purge policy to 365, and both refuse a sign, so negative values
      // cannot be typed.
      this.m_port = new NumberTextField(Integer.valueOf(1521), 8);
      this.m_purgePolicy = new NumberTextField(Integer.valueOf(365), 4);

      this.m_port.setSigned(false);
      this.m_purgePolicy.setSigned(false);

      // Add the text fields
      textPanel.add(this.m_username, 1, 0, 1, 1, 0, 17, 1, 0, 3, 5, 3, 5);
      textPanel.add(this.m_password, 1, 1, 1, 1, 0, 17, 1, 0, 3, 5, 3, 5);
      textPanel.add(this.m_host, 1, 2, 1, 1, 0, 17, 1, 0, 3, 5, 3, 5);
      textPanel.add(this.m_port, 1, 3, 1, 1, 0, 17, 1, 0, 3, 5, 3, 5);
      textPanel.add(this.m_sid, 1, 4, 1, 1, 0, 17, 1, 0, 3, 5, 3, 5);
      textPanel.add(this.m_purgePolicy, 1, 5, 1, 1, 0, 17, 1, 0, 3, 5, 3, 5);

      LWLabel detailsLabel = new LWLabel(msgFile.getMessage("3397", false));
      this.add(detailsLabel, 0, 0, 1, 1, 0, 18, 1, 0, 0, 10, 10, 10);

      this.add(textPanel, 0, 1, 1, 1, 1, 18, 1, 0, 10, 10, 0, 10);

      // The panel starts hidden; the owning display decides when it is shown.
      setVisible(false);
   }

   /**
    * Method description : Method that will do validation on the contents of the panel
    * @return the object that contains the validation errors
    */
   public ValidationObject doValidation()
   {

      ValidationObject vo = new ValidationObject();
      MessageBundle msgFile = VicTaskCMBaseDisplay.s_msgFile;

      // validate UserName
      if(this.getUsername().equals(""))
      {
         vo.addOneValidationProblem(new ValidationProblem(this.m_jobDisplay, msgFile.getMessage("3191", false),
               this.m_username));
      }

      //validate Password
      if(this.getPassword().equals(""))
      {
         vo.addOneValidationProblem(new ValidationProblem(this.m_jobDisplay, msgFile.getMessage("3192", false),
               this.m_password));
      }

      //validate Host
      if(this.getHost().equals(""))
      {
         vo.addOneValidationProblem(new ValidationProblem(this.m_jobDisplay, msgFile.getMessage("3193", false),
               this.m_host));
      }

      //validate Port
      if(this.getPort().equals(""))
      {
         vo.addOneValidationProblem(new ValidationProblem(this.m_jobDisplay, msgFile.getMessage("3194", false),
               this.m_port));
      }

      // validate SID
      if(this.getSid().equals(""))
      {
         vo.addOneValidationProblem(new ValidationProblem(this.m_jobDisplay, msgFile.getMessage("3195", false),
               this.m_sid));
      }
      return vo;
   }

   /**
    * Method description : Method that gets the host name
    * @return the host name
    */
   public final String getHost()
   {
      return this.m_host.getText();
   }

   /**
    * Method description : Method that gets the password
    * @return the password
    */
   public final String getPassword()
   {
      return this.m_password.getText();
   }

   /**
    * Method description : Method that gets the port
    * @return the port
    */
   public final String getPort()
   {
      return this.m_port.getText();
   }

   /**
    * Method description : Method that gets the purge policy
    * @return the purge policy
    */
   public final String getPurgePolicy()
   {
      return this.m_purgePolicy.getText();
   }

   /**
    * Method description : Method that gets the SID 
    * @return the SID
    */
   public final String getSid()
   {
      return this.m_sid.getText();
   }

   /**
    * Method description : Method that retrieves the state of the panel
    * @return the state of the panel.
    */
   public Object getState()
   {

      // Stays null if serialising fails, so callers may receive null in place of a byte array.
      byte[] state = null;
      ByteArrayOutputStream baos = null;
      ObjectOutputStream oos = null;

      try
      {
         baos = new ByteArrayOutputStream();
         oos = new ObjectOutputStream(baos);

         // The write order is the stored format: setState reads in exactly this order, so both
         // lists must change together.
         oos.writeObject(this.getUsername());
         oos.writeObject(this.getPassword());
         oos.writeObject(this.getHost());
         oos.writeObject(this.getPort());
         oos.writeObject(this.getSid());
         oos.writeObject(this.getPurgePolicy());

         state = baos.toByteArray();
      }
      catch(Exception e)
      {
         VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
      }

      return state;
   }

   /**
    * Method description : Method that gets the user name
    * @return the user name
    */
   public final String getUsername()
   {
      return this.m_username.getText();
   }

   /**
    * Method description : Method that handles validation of the selected component
    * @param problemComp the component that is selected.
    */
   public void handleValidationProblem(Component problemComp)
   {
      // The focused component is whichever one the ValidationProblem named.
      problemComp.requestFocus();
   }

   /**
    * Method description : Method that sets the host name
    * @param sValue the new host name
    */
   public final void setHost(String sValue)
   {
      ((LWTextComponent)this.m_host).setText(sValue);
   }

   /**
    * Method description : Method that sets the password
    * @param sValue the new password
    */
   public final void setPassword(String sValue)
   {
      ((LWTextComponent)this.m_password).setText(sValue);
   }

   /**
    * Method description : Method that sets the port
    * @param sValue the new port
    */
   public final void setPort(String sValue)
   {
      ((LWTextComponent)this.m_port).setText(sValue);
   }

   /**
    * Method description : Method that sets the purge policy
    * @param sValue the new purge policy
    */
   public final void setPurgePolicy(String sValue)
   {
      ((LWTextComponent)this.m_purgePolicy).setText(sValue);
   }

   /**
    * Method description : Method that sets the SID
    * @param sValue the new SID
    */
   public final void setSid(String sValue)
   {
      ((LWTextComponent)this.m_sid).setText(sValue);
   }

   /**
    * Method description : Method that sets the state of the panel 
    * @param state the new state.
    * @return a boolean value to determine if the setting of the state was successful.
    */
   public boolean setState(Object state)
   {
      boolean bValid = true;
      ObjectInputStream ois = null;
      byte[] rawBuf = null;

      try
      {
         // A state that is not a byte array, or one written in another order, fails here or at a
         // cast and makes this return false.
         rawBuf = (byte[])state;
         ByteArrayInputStream bais = new ByteArrayInputStream(rawBuf);
         ois = new ObjectInputStream(bais);

         this.setUsername((String)(ois.readObject()));
         this.setPassword((String)(ois.readObject()));
         this.setHost((String)(ois.readObject()));
         this.setPort((String)(ois.readObject()));
         this.setSid((String)(ois.readObject()));
         this.setPurgePolicy((String)(ois.readObject()));
      }
      catch(Exception e)
      {
         // Fields already read before the failure keep their new values; the rest stay unchanged.
         bValid = false;
         VxxtTRACE.out("ERROR: Cannot Init GUI for Job VicTaskLoadCPTARep" + e);
      }

      return bValid;
   }

   /**
    * Method description : Method that sets the user name
    * @param sValue the new user name
    */
   public final void setUsername(String sValue)
   {
      ((LWTextComponent)this.m_username).setText(sValue);
   }
}

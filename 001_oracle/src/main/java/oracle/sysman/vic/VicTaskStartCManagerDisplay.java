package oracle.sysman.vic;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayOutputStream;
import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Title: VicTaskStartCManagerDisplay <br>
 */

public class VicTaskStartCManagerDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{

    /**
     * resource bundle used for this display to get the localized text
     */
    public static MessageBundle s_msgFile = new MessageBundle("Via");

    /**
     * <p>the clientData </p>
     */
    private ClientData m_clientData = null;


    // ---------------------------- CONSTRUCTORS ----------------------------

    /**
     * Constructor of the VicTaskStartCManagerDisplay
     */
    public VicTaskStartCManagerDisplay()
    {
        super(
            new VicTaskStartCManager()
        );

        // create a virtual panel
        display = new VtxGBPanel();

        // the only label of this panel
        TabbableTextLabel dummyLabel =
            new TabbableTextLabel( s_msgFile.getMessage("3025", false) );
        ((VtxGBPanel)this.display).add( dummyLabel, 0, 0, 1, 1, GridBagConstraints.HORIZONTAL,
            GridBagConstraints.CENTER, 1.0, 0.0, 10, 10, 0, 0 );

        // the panel starts hidden
        this.display.setVisible(false);
   } // end VicTaskStartCManagerDisplay()


   // ---------------------------- Overriding functions of  VtkBaseTaskDisplay ----------------------------

    /**
     * return whether user can exit control
     * @return boolean: True if exit is allowed
    */
    public boolean isExitAllowed()
    {
        return true;
    }


    /**
     * Validate the dialogs.
     * @return ValidationObject: The ValidationObject containing any
     *                         error messages.
    */
    public ValidationObject doValidation()
    {
        ValidationObject vo = new ValidationObject();
        Target[] destObjs = this.m_clientData.submitableDestinations;

        PreferredCredential destPreferred = null;

        CmCredentials cred = null;
        String credClass = "oracle.sysman.emSDK.common.credentials.CmCredentials";

        String noCredentialsDestinations = null;

        String[] toResolve = new String[1];
        try
        {
            User currentUser = this.m_clientData.client.getUserManager().getCurrentUser();

            // for all destination
            for (int i = 0 ; i < destObjs.length ; i++)
            {
                // agents newer than 8.1.6 are reported

                try
                {
                    String agentVersion =
                        this.m_clientData.client.getTargetManager().getTargetInfo(destObjs[i])
                        .getNodeProperty( "agentVersion" );

                    // Only agents with a known version outside 8.1.6, 8.0, 8.1.5 and 7.x are
                    // reported; a null version passes silently.
                    if (
                        agentVersion != null &&
                        ! agentVersion.startsWith("8.1.6") &&
                        ! agentVersion.startsWith("8.0") &&
                        ! agentVersion.startsWith("8.1.5") &&
                        ! agentVersion.startsWith("7.")
                    )
                    {
                        toResolve[0] = destObjs[i].name;

                        String parameterizedMsg = MessageFormat.format(
                            s_msgFile.getMessage("3190", false), (Object[])toResolve
                        );

                        vo.addOneValidationProblem(
                            new ValidationProblem(this, parameterizedMsg, this.display)
                        );
                    }
                }
                catch(InitException e)
                {
                    // ignore agent version errrors
                }

                String destType = destObjs[i].type;

                // if the destination has oracle_sysman_cmanager as its type
                if (VxxTypes.isEquivalentType( "oracle_sysman_cmanager", destType))
                {
                    // get the destination's current preferred credentials
                    destPreferred = currentUser.getPreferredCredential(destObjs[i]);

                    // A single credentials object is created lazily and reused for every cmanager
                    // destination.
                    if( cred == null )
                    {
                        //create an instance of the credentials
                        Class credClazz = Class.forName(credClass);
                        cred = (CmCredentials)credClazz.newInstance();
                    }

                    //set the destination preferred credential to the creds object
                    cred.setCredential(destPreferred.getRawCredentials());

                    // Destinations with empty credentials are gathered into one comma-separated
                    // list, e.g. "a, b", giving a single problem instead of one per target.
                    if( cred.isCredentialsEmpty() )
                    {
                        if (noCredentialsDestinations == null)
                        {
                            noCredentialsDestinations = destObjs[i].name;
                        }
                        else
                        {
                            noCredentialsDestinations =  noCredentialsDestinations + ", " + destObjs[i].name;
                        }
                    }
                }
            }
        }
        catch (InitException err)
        {
            VxxtTRACE.out(err);
        }
        catch (BadParameterException err)
        {
            VxxtTRACE.out(err);
        }
        catch (SecureCommException err)
        {
            VxxtTRACE.out(err);
        }
        catch (ClassNotFoundException err)
        {
            VxxtTRACE.out(err);
        }
        catch (InstantiationException err)
        {
            VxxtTRACE.out(err);
        }
        catch (IllegalAccessException err)
        {
            VxxtTRACE.out(err);
        }

        if ( noCredentialsDestinations != null)
        {
            // This message comes from a different bundle, VtceTests, not the display's own "Via"
            // bundle.
            MessageBundle msgFile = new MessageBundle("VtceTests");
            String msg = msgFile.getMessage( "3265", false, new Object [ ] { noCredentialsDestinations }  );
            vo.addOneValidationProblem(new ValidationProblem(null, msg, this.display));
        }


        // add validation problems to this batch job

        vo.addValidationProblems(super.doValidation());

        return vo;

    } // End doValidation()


    /**
     * Get the state of the dialog.
     * @return Object: The state of the object.
    */
    public Object getState()
    {

		byte[] rawrep = null;

		ByteArrayOutputStream bos = null;

		bos = new ByteArrayOutputStream();
		// This display keeps no state, so an empty byte array is returned.
		rawrep = bos.toByteArray();

        return rawrep;
    }


    /**
     * Set the state of the dialog.
     * @param state Object: The state of the object.
     * @return boolean: True if the settings was used.
    */
    public boolean setState(Object state)
    {
        // Any state is accepted because there is nothing to restore.
        return(true);
    }


    /**
     * initialize the panel.
    */
    public void init()
    {

    }


    /**
     * Handle validation for a problem component.
     * @param problemComp Component: The component that has the
     *                               problem.
    */
    public void handleValidationProblem(Component problemComp)
    {
    }

    //--------------------------------------------------------------------------

    /**
     * Enabling is ignored by this display.
     *
     * @param value boolean: If true enabled else desensitized.
    */
    public void setEnabled(boolean value)
    {
        // do nothing here ...
        return;


    } // End setEnabled()


    /**
     * sets clientData object.
     *
     * @param clientData ClientData: The Client Data Object.
    */
    public void setClientData(ClientData clientData)
    {
        // Must be called before doValidation, which reads submittable destinations and the client
        // from this field.
        this.m_clientData = clientData;

    } // End setClientData


} // End VicTaskStartCManagerDisplay

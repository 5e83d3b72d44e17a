/*
 * Defines one service type by passing its type id, its display driver class name and a localized
 * label to VtdServiceType. It then answers the base class's capability queries with fixed values.
 * It registers four credential fields and supplies one default chart. It can also store the
 * credentials a service connected with as the current user's preferred credential for a Target of
 * the same type.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtdSapCredentials
    extends VtdServiceType
{
    public VtdSapCredentials()
    {
       // The type id string here is repeated in saveCredsAsPreferred when it builds the Target, so
       // the two must be changed together.
       super( 
               "oracle_sysman_sap",
               "oracle.sysman.vtcConsole.VtcSapDisplayDriver", 
               VtdMsgStr.getMessage( "5424" )
            );
    }


    /**
     * allowCredentialCorrection
     * @return boolean
     */
    public boolean allowCredentialCorrection()
    {
        return true;
    }


    /**
     * allowsDirectConnect
     * @return boolean
     */
    public boolean allowsDirectConnect()
    {
        return false;
    }



    //----------------------------------------------------------------
    /**
     * classMapsInstances
     *
     * @param  classC VtdClass
     * @return boolean
     * @exception VtdException
     */
    //----------------------------------------------------------------
    public boolean classMapsInstances( VtdClass classC )
        throws VtdException
    {
        // Classes of the VIS cartridge do not map to instances
        if ( classC.getCartridge().getId().compareTo( "VIS" ) == 0 )
        {
            // compareTo returning 0 means an exact, case-sensitive match on the cartridge id.
            return false;
        }

        return true;
    }


    /**
     * getCredentialsFields
     */
    public void getCredentialsFields()
    {
        // Four fields are added in this order; saveCredsAsPreferred reads exactly four credential
        // values by position.
        addCredentialsField( VtdMsgStr.getMessage("5406"), 5 );
        addCredentialsField( VtdMsgStr.getMessage("5407"), 3 );
        addCredentialsField( VtdMsgStr.getMessage("5425"), 1 );
        addCredentialsField( VtdMsgStr.getMessage("5426"), 9 );
    }

    public Object getCredentialsPanel( VtdService  service )
    {
        // Returns null, consistent with hasCredentialsPanel reporting false.
        return null;
    }


    public Image getDeadIcon()
    {
        return ( super.getIcon( "/oracle/sysman/vtd/images/VtdDeadSAPServer.gif" ) );
    }


    public Vector getDefaultCharts( int sdkVersion, String cartridge_id )
    {
        Vector v = new Vector();

        // A single default chart, always class 1 chart 1, whatever version is passed in.
        VtdChart c = new VtdChart();
        // The cartridge id is passed through unchanged, so the single chart belongs to whichever
        // cartridge the caller names.
        c.setExtCartridge( cartridge_id );
        c.setExtClass( 1 );
        c.setId( 1 );

        v.addElement( (Object)c );

        return v;
    }


	/**
	 * getDefaultDGLocation
	 *
	 * @return String
	 */
    public String getDefaultDGLocation()
    {
        // There is no default data gatherer location, while mayPromptForDGLocation returns true,
        // so the location can come from a prompt.
        return null;
    }


	/**
	 * getDefaultDirectConnect
	 *
	 * @return boolean
	 */
    public boolean getDefaultDirectConnect()
    {
        return false;
    }


	/**
	 * hasCredentialsPanel
	 *
	 * @return boolean
	 */
    public boolean hasCredentialsPanel()
    {
        return false;
    }


	/**
	 * mayPromptForDGLocation
	 *
	 * @return boolean
	 */
    public boolean mayPromptForDGLocation()
    {
        return true;
    }


    /**
     * saveCredsAsPreferred
     *
     * @param  service VtdService
     */
    protected void saveCredsAsPreferred( VtdService  service )
    {
        // These nextElement calls and String casts sit outside the try block. Fewer than four
        // credentials makes Enumeration throw NoSuchElementException, and a non-String value
        // throws ClassCastException. Either exception goes to the caller.
        Enumeration e = service.getConnectInfo().getCredentials().elements();

        // the first three credentials are stored, the fourth names the target
        String userName = (String)e.nextElement();
        String password = (String)e.nextElement();
        String role     = (String)e.nextElement();
        String targetName = (String)e.nextElement();

        // This uses the same type id that the constructor passed to the base class.
        Target target = new Target( targetName, "oracle_sysman_sap" );

        PreferredCredential pref = new PreferredCredential( target, 
            userName, password, role );

        try
        {
            VtdConsole.getCurrentUser().setPreferredCredential( pref );
        }

        catch ( Exception ex )
        {
            // A failure to store the credential is only traced, so the caller gets no sign that
            // saving failed.
            VxxtTRACE.out( ex );
        }
    }


    /**
     * Hides the save preferred credentials check box.
     *
     * @param  service VtdService
     */
    void setSavePrefCredState( VtdService service )
    {
        ((LWComponent) m_addPCCheckBox).setVisible(false);
    }
}

/*
 * Represents a database sequence as a schema object for the property pages. Most constructors
 * forward to VtosSchemaObject together with the VbosSequence backend class name; the constructor
 * that takes only a VboDBServer does not pass it. The remaining methods report the page counts and
 * the minimum and preferred page sizes. They also supply the display name, the type string and the
 * property sheet class. getPageAt narrows the backend object to a VbosSequence and builds the
 * general page from it.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosSequence;
import oracle.sysman.vbo.vbos.VbosSequenceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosSequence extends VtosSchemaObject
{
    /**
     * This bundle is shared across all instances and is used only for the display name.
     */
    private static MessageBundle	m_msgBundle = new MessageBundle("Vtos");


    public VtosSequence(String a_strID, VdbIDLSession a_objSession, int a_nActionCode, VboDBServer a_server)
		throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", a_strID,
			  a_objSession, a_nActionCode, a_server);
    }
	

    public VtosSequence(String a_strID, VxxTargetCredentials a_credentials, int a_nActionCode, VboDBServer a_server)
		throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", a_strID,
			  a_credentials, a_nActionCode, a_server);
    }

    /**
     * This is the only constructor that passes no backend class name, so it relies entirely on the
     * superclass's single-argument constructor.
     */
    public VtosSequence(VboDBServer a_server)
		throws VtoCreationFailureException
    {
        super(a_server);
    }


    public VtosSequence(VdbIDLSession a_objSession, VboDBServer a_server)
		throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", a_objSession, a_server);
    }


    public VtosSequence(VtoObject a_parent, VdbIDLSession a_objSession, VboDBServer a_server)
		throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", a_parent, a_objSession, a_server);
    }

    public VtosSequence(VtoObject a_parent, VxxTargetCredentials a_credentials, VboDBServer a_server)
		throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", a_parent, a_credentials, a_server);
    }

    public VtosSequence(VxxTargetCredentials a_credentials, VboDBServer a_server)
		throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosSequence", a_credentials, a_server);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3009", false);
    }

    /**
     * Pages are resizable, with a minimum of 300 by 350 and a preferred size of 400 by 450.
     */
    public Dimension getMinimumPageSize() {
        return(new Dimension(300, 350));
    }

    public int getNumAdvancedPages()
    {
        return 1;
    }

    public int getNumBasicPages()
    {
        return 1;
    }

    public VtoPropertyPage getPageAt(int a_nPageNum)
    {
        try
        {
            // The narrowing runs before the switch, so if it fails, every index returns null.
            VbosSequence vbs = VbosSequenceHelper.narrow(getBackendObj());

            switch(a_nPageNum)
            {
            case 0:
                // Only index 0 produces a page; any other index returns null.
                return new VtosSeqGenPage(vbs, this);					

            default:
                return null;
            }
        }
        catch(Exception ex)
        {			
            // Errors are traced and printed rather than thrown, so callers must handle a null
            // page.
            VxxtTRACE.out("Exception: VtosSequence.getPageAt: " + ex.getMessage());

            ex.printStackTrace();

            return null;
        }
    }

	public Dimension getPreferredPageSize()
	{
		return(new Dimension(400, 450));
	}

    public String getPropertySheetClassName()
    {
		// in ASM mode the default property sheet is used
		if(isASMMode())
		{
			return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";			
		}

		return super.getPropertySheetClassName();
    }

    /**
       returns a string identifying the VBO as to type
    */
	
    public String	getType()
    {
        return "oracle_sysman_sequence";
    }
}

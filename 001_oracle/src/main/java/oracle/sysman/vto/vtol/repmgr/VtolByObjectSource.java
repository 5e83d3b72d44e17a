/*
 * Builds the fixed top level of an object-type folder tree and decides what each folder expands
 * into. populateItemList pairs ten localized labels with type strings from VtolTypeConstants.
 * internal_createStaticItem maps each such type string to a SQL data source. With no owner it
 * builds a VtolBySchemaSource that lists schemas for that type; with an owner it builds a
 * VtolObjectSource given the type and the owner. Both methods read the shared session and produce
 * nothing while it is null, and the constructors must create the image bundle before initImages
 * fills the icon list from it.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vttl.VttlParamList;
import oracle.sysman.vtt.vttl.VttlRMSQLDataSource;
import oracle.sysman.vtt.vttl.VttlRMStaticItemSource;

public class VtolByObjectSource extends VttlRMStaticItemSource
{
	// Schema owner; null lists the schemas first
    private String               m_owner;
    private String               _target;
    /**
     * Set only by the constructors and handed unchanged to every child source and node built in
     * internal_createStaticItem.
     */
    private VdbIDLSession        _targetSess = null;
    private boolean              _connectAttempted = false;
    /**
     * Shared by all instances; it supplies the folder labels added in populateItemList.
     */
    private static MessageBundle msgBundle   = MessageBundle
                                                     .getMessageBundle("Vtol");

    /**
     * Ten slots, all filled by initImages; getImage serves indexes 0 to 9 from this array once it
     * is installed as the image list.
     */
    private Image[]              icons       = new Image[10];
	private ImageBundle          m_imgBundle;

    /**
     * Leaves the owner unset, so each folder first expands into a schema list; VtolBySchemaSource
     * builds the owner-scoped form of this class for each schema.
     */
    public VtolByObjectSource(DataDrivenTree tree, VdbIDLSession sess)
    {
        super(tree);
		m_owner = null;
        _targetSess = sess;
		// The bundle must exist before initImages reads from it, hence this order; the other
		// constructor keeps the same order.
		m_imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");
		initImages();
		setSorted(false);
    }
    /**
     * Scopes every folder to one schema, so expanding a folder lists that owner's objects of the
     * folder's type directly.
     */
    public VtolByObjectSource(DataDrivenTree tree, VdbIDLSession sess,String owner)
    {
        super(tree);
		m_owner = owner;
        _targetSess = sess;
		m_imgBundle = new ImageBundle(tree.getImageLoader(), "Vta");
		initImages();
		setSorted(false);
    }

    /**
     * Serves indexes that fit the installed list from it and passes larger ones to the base class.
     * With the ten icons, index 9 returns icons[9] and index 10 goes to super.getImage. A negative
     * index is not checked and fails on the array access.
     */
    protected Image getImage(int imageIndex)
    {
    	final Image[] imgs = getImageList();;

    	if (imageIndex > imgs.length - 1)
    		return super.getImage(imageIndex);

    	return (imgs[imageIndex]);
    }

    private void initImages()
    {
		// The slot order fixes which index getImage returns for each image; setImageList then
		// installs the whole array.
		icons[0] = m_imgBundle.getImage("2108");
		icons[1] = m_imgBundle.getImage("2112");
		icons[2] = m_imgBundle.getImage("2109");
		icons[3] = m_imgBundle.getImage("2110");
		icons[4] = m_imgBundle.getImage("2111");
		icons[5] = m_imgBundle.getImage("2104");
		icons[6] = m_imgBundle.getImage("2103");
		icons[7] = m_imgBundle.getImage("2101");
		icons[8] = m_imgBundle.getImage("2113");
		icons[9] = m_imgBundle.getImage ("2102");
	    setImageList (icons);
    }

    /**
     * Returns null without a session or for a type string that matches no branch below; a null
     * attachment throws on the first equals call. Every branch does the same thing: with m_owner
     * null the folder gets a schema list for its type, otherwise a parameter list holding the type
     * first and the owner second, the same order VtolBySchemaSource uses when it builds a
     * VtolObjectSource.
     */
    protected DTreeItem internal_createStaticItem(String key, String attachment)
    {
        TreeProxy proxy   = null;
        String    itemKey = null;
        VttlRMSQLDataSource obsrc=null;
        VttlParamList plist=null;

		if( _targetSess == null)
		{
			return( null);
		}

        // Built for every matched type but filled only in the owner branches; the schema-list
        // branches never read it.
        plist=new VttlParamList();
        if (attachment.equals(VtolTypeConstants.getStringType(40)))
		{
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
		}
		else if (attachment.equals(VtolTypeConstants.getStringType(36)))
		{
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
		}
		else if (attachment.equals(VtolTypeConstants.getStringType(38)))
		{
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
		}
		else if (attachment.equals(VtolTypeConstants.getStringType(39)))
		{
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
		}
		else if (attachment.equals(VtolTypeConstants.getStringType(41)))
		{
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
		}
		else if (attachment.equals(VtolTypeConstants.getStringType(44)))
		{
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
		}
		else if (attachment.equals(VtolTypeConstants.getStringType(43)))
		{
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
		}
		else if (attachment.equals(VtolTypeConstants.getStringType(37)))
		{
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
		}
        else if (attachment.equals(VtolTypeConstants.getStringType(34)))
        {
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
System.out.println("type = "+attachment);
System.out.println("owner = "+m_owner);
System.out.println("type constant =  VtolTypeConstants.TEMPLATE_TABLE");
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
        }
        else if (attachment.equals(VtolTypeConstants.getStringType(42)))
        {
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
		}
        else if (attachment.equals(VtolTypeConstants.getStringType(35)))
		{
			if(m_owner == null)
			{
				obsrc=new VtolBySchemaSource(getTree(),_targetSess,attachment);
			}
			else
			{
	            plist.addItem(attachment);
	            plist.addItem(m_owner);
	            obsrc=new VtolObjectSource(getTree(),_targetSess,plist);
			}
        }
        else
		{
	        // An unmatched type string yields no node at all rather than a node with no data
	        // source.
	        return null;
		}

        // The proxy is still null here; the attachment goes in as the third argument, where
        // VtolBySchemaSource passes a fixed string instead.
        return new VtaEmTreeSQLParentNode(obsrc, proxy, attachment, _targetSess);
    }

    /**
     * Adds the folders in this order, with sorting switched off in the constructors. Each
     * attachment added here has a matching branch in internal_createStaticItem, so every listed
     * folder can be expanded. Without a session no folders are added.
     */
    protected void populateItemList()
    {
        if (_targetSess != null)
        {
            addItem(msgBundle.getMessage("9015", false), VtolTypeConstants.getStringType(40));
            addItem(msgBundle.getMessage("9011", false), VtolTypeConstants.getStringType(36));
            addItem(msgBundle.getMessage("9013", false), VtolTypeConstants.getStringType(38));
            addItem(msgBundle.getMessage("9014", false), VtolTypeConstants.getStringType(39));
            addItem(msgBundle.getMessage("9016", false), VtolTypeConstants.getStringType(41));
            addItem(msgBundle.getMessage("9097", false), VtolTypeConstants.getStringType(44));
            addItem(msgBundle.getMessage("9009", false), VtolTypeConstants.getStringType(37));
            addItem(msgBundle.getMessage("9005", false), VtolTypeConstants.getStringType(34));
            addItem(msgBundle.getMessage("9047", false), VtolTypeConstants.getStringType(42));
            addItem(msgBundle.getMessage("9007", false), VtolTypeConstants.getStringType(35));
        }
    }
}

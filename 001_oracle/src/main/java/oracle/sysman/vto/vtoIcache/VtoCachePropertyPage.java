package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vbo.vboIcache.VboCacheHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Base class for the cache property pages.
 */
public abstract class VtoCachePropertyPage extends VtoDBPropertyPage
{
    private VboCache         m_middleTierObject;
    protected VtoSurrogate    m_object;

    /**
     * Constructor.
     *
     * @param cacheObject          the cache business object.
     * @param middleTierSurrogate  the cache surrogate.
     * @param Title                message id of the page title.
     */
    public VtoCachePropertyPage(VboCache cacheObject, VtoSurrogate middleTierSurrogate, String Title)
    {
        super(VtoMessage.getMessage(Title));

        // The business object and the surrogate are stored separately. The VtoObject setter later
        // replaces the surrogate with the one taken from the object.
        m_middleTierObject 				= cacheObject;
        m_object  										= middleTierSurrogate;
    }

    /**
     * Get the object.
     * <p>
     *
     * @return   VboObject.
     */
    protected VboObject getObject()
    {
        return m_middleTierObject;
    }

    /**
     * Get the surrogate.
     *
     * @return    the cache surrogate.
     */
    public VtoSurrogate getSurrogate()
    {
        return m_object;
    }

    /**
     * Is the page loaded or initialized.
     *
     * @return   true loaded.
     */
    public boolean isPageLoaded()
    {
        return !isInitNeeded();
    }


    /**
     * Set the object, narrowing it to a cache object.
     *
     * @param cacheObject oracle.sysman.vbo.VboObject.
     */
    public void setObject( VboObject cacheObject )
    {
        try
        {
            // If narrowing throws, the previous object is kept and the error is only displayed.
            m_middleTierObject = VboCacheHelper.narrow( cacheObject );
        }
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
    }

    /*
       * Set the object and take its surrogate.
       */
    public void setObject( VtoObject cacheObject )
    {
        try
        {
            // Allow the super class to store the object.
            super.setObject(cacheObject);

            // Extract the appropriate fields from the object.
            m_object 	= ((VtoCache)cacheObject).getSurrogate();
        }
        catch (Throwable t)
        {
            VxxUtil.displayExceptionBox(t);
        }
    }

    /*
       * Set the property page modify status.
       */
    public void setPropertyPageModifiedFlag( boolean modified )
    {
        setModified( modified );
    }
}

package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * VtdCollectionTemplate models a collection template: a list of cartridge
 * descriptions, each naming the classes and resources to collect.
 */
public class VtdCollectionTemplate
{
    //
    // The following three are used during repository operations.
    //
    /**
     * vector of classes that this template represents.
     */
    private Vector m_classes;

    /**
     * the name used by the UI to identify this template.
     */
    private String m_label;

    /**
     * the id used by the repository to identify this template.
     */
    private int m_id;

    /**
     * Whether or not this collection template is preDefined or is a user defined.
     */
    private boolean m_predefined;

    //
    // These data elements are used during parsing operations.
    // During parsing these structures will hold the collection items and ordering
    // information respectively.
    //
    /**
     * a vector of class, resource, and instance description objects.
     */
    private Vector m_req = null;

    /**
     * a vector of ctl order identifiers.
     */
    private Vector m_classIDs = null;

    /**
     * default constructor.
     */
    public VtdCollectionTemplate()
    {
        m_classes = new Vector();
        m_id = 0;
        m_label = "N/A";
        m_predefined = false;
    }

    /**
     * used to build a collection template based on a supplied description.
     *
     * @param description a VtdListParser concatenated list of cartridge descriptions
     * @param service the service whose cartridges are used
     */
    public VtdCollectionTemplate (String description, VtdService service) throws VtdParseException
    {
        // Starts from the defaults: an empty class list, id 0 and label "N/A".
        this();
        add(description, service);
    }

    /**
     * sets the template identifier.
     *
     * @param int identifier
     */
    public void setId (int id)
    {
        m_id = id;
    }

    /**
     * associates a template label with a template.
     *
     * @param String label
     */
    public void setLabel (String label)
    {
        m_label = label;
    }

    /**
     * sets the predefined flag.
     *@param boolean predefined
     */
    public void setPredefined(boolean predefined)
    {
        m_predefined = predefined;
    }

    /**
     * used to add a cartridge definition to this template.
     *
     * @param description a VtdListParser concatenated list of cartridge descriptions
     * @param service the service whose cartridges are used
     */
    public void add (String description, VtdService service) throws VtdParseException
    {
        try
        {
            VtdListParser cartridges = new VtdListParser (description);

            // Each element is one cartridge description; a list that ends early surfaces as
            // NoSuchElementException and is rethrown as a parse error.
            while (cartridges.hasMoreElements())
                parseCartridgeDescription ((String)cartridges.nextElement(), service);
        }
        catch (NoSuchElementException e)
        {
            throw new VtdParseException (e.toString());
        }
    }

    /**
     * gets the template identifier.
     *
     * @return int identifier
     */
    int getId ()
    {
        return m_id;
    }

    /**
     * returns the user (UI) visible label for this template.
     *
     * @return String label
     */
    public String getLabel ()
    {
        return m_label;
    }

    /**
     * returns a vector of VtdRequest prepared during template parsing.
     */
    public Vector getPreparedRequests()
    {
        // Null until a cartridge description has been parsed; each parsed cartridge adds its
        // requests to the vector.
        return m_req;
    }

    /**
     * returns whether or not a given classId occurs in this template.
     * If no class ids have been parsed, this routine will return false.
     *
     * @return boolean true : class id is in template
     *                 false: class id is NOT in template
     */
    public boolean isClassIdInTemplate( int inClassId )
    {
        boolean found = false;

        // Null until a class description has been parsed, so an unparsed template reports no class
        // ids.
        if( m_classIDs == null )
            return false;

        Enumeration E = m_classIDs.elements();
        while( E.hasMoreElements() && !found )
        {
            Integer item = (Integer)E.nextElement();
            if( item.intValue() == inClassId )
                found = true;
        }
        return found;
    }
    /**
     * returns whether this collection template is pre-defined or user defined.
     *
     * @return boolean isPreDefined
     */
    public boolean isPredefined ()
    {
        return m_predefined;
    }

    /*
     * parses a cartridge description from within a collection template listing.
     *
     * @param String description the string containing the cartridge description
     * @param service the service whose cartridges are searched
     */
    public void parseCartridgeDescription (String description, VtdService service)
            throws VtdParseException
    {
        if ((description == null) || (description.trim().length() == 0))
            return;
            
        try
        {
            VtdListParser cartridges = new VtdListParser (description);
            boolean cartridgeMatch = false;
            int classId = 0;

            if (!cartridges.hasMoreElements())
                throw new VtdParseException ("cartridge description does not contain a cartridge identifier");
    
            // The first element names the cartridge; the remaining elements are class descriptions
            // for it.
            String cartridgeId = (String)cartridges.nextElement();
                
            for (Enumeration e = service.getCartridges().elements();
                (!cartridgeMatch) && (e.hasMoreElements());)
            {
                VtdCartridge mod = (VtdCartridge)e.nextElement();
    
                // Cartridge ids are matched without regard to case.
                if (mod.getId().toUpperCase().compareTo(cartridgeId.toUpperCase()) == 0)
                {
                    cartridgeMatch = true;
                    if (m_req == null)
                        m_req = new Vector();
                        
                    while (cartridges.hasMoreElements())
                    {
                        VtdRequest req = new VtdRequest(0);
                        parseClassDescription ((String)cartridges.nextElement(), mod, true, req);
                        // A blank class description leaves the request without a class, and such
                        // requests are not added.
                        if(req.getClassV() != null)
                        {
                            req.setSnapShotClass(req.getClassV().isStatsPackClass());
                            m_req.addElement(req);
                        }
                    }
                }
            }
        
            if(!cartridgeMatch)
                throw new VtdParseException ("specified cartridge not found");
        }
        catch(VtdException ex)
        {
            throw new VtdParseException (ex.toString());
        }
        catch (NoSuchElementException ex)
        {
            throw new VtdParseException (ex.toString());
        }
        catch (NumberFormatException ex)
        {
            throw new VtdParseException (ex.toString());
        }
    }

    /*
     * parses a class description from within a collection template listing.
     *
     * @param String description the string containing the class description
     * @param VtdCartridge cartridge the cartridge definition that this class is a part of.
     * @param boolean allowAll allow class description to specify <all> for resources?
     * @param VtdRequest vRequest the request filled from the class description
     */
    private void parseClassDescription (String description,
                                        VtdCartridge cartridge,
                                        boolean allowAll, 
                                        VtdRequest vRequest)
            throws VtdParseException
    {
        if ((description == null) || (description.trim().length() == 0))
            return;
            
        if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer()
            .append("VtdCollectionTemplate.parseClassDescription: ")
            .append("classEntry = ").append(description)
            .toString());

        try
        {
            VtdListParser classes = new VtdListParser (description);

            if (!classes.hasMoreElements())
            {
                Vtd.TRACE("VtdCollectionTemplate.parseClassDescription: class description does not contain a class identifier");
                throw new VtdParseException ("class description does not contain a class identifier");
            }

            String classEntry = (String)classes.nextElement();

            if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer()
                .append("VtdCollectionTemplate.parseClassDescription: ")
                .append("classElement = ").append(classEntry)
                .toString());
            int classId;
            int containerId = -1;
            // A class entry is either "classId" or "containerId:classId", e.g. "5:12" gives
            // container 5 and class 12.
            StringTokenizer sTok = new StringTokenizer(classEntry, ":");

            String cid = (String)sTok.nextElement();
            if (sTok.hasMoreElements())
            {
                containerId = Integer.parseInt(cid);
                classId = Integer.parseInt((String)sTok.nextElement());
            }
            else
            {
                classId = Integer.parseInt (cid);
            }

            /*
             * in order to keep the template's item ordering, each class id's numerical
             * classId is recorded here whether or not it exists in the associated cartridge.
             */
            if (m_classIDs == null)
                m_classIDs = new Vector();

            // Recorded before the lookup, so the id is kept even when the class does not exist in
            // the cartridge.
            m_classIDs.addElement(new Integer (classId));

            VtdClass vClass = cartridge.lookupClass (classId);
            VtdClass vContainer = null;
            if(containerId >= 0)
            {
                vContainer = cartridge.lookupClass (containerId);
            }

            if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer()
                .append("VtdCollectionTemplate.parseClassDescription: ")
                .append("containerId = ").append(containerId)
                .append(" classId = ").append(classId)
                .toString());
            // Dereferences the looked-up class, so a class id absent from the cartridge fails here
            // in debug mode.
            if (Vtd.DEBUG) Vtd.TRACE(new StringBuffer()
                .append("VtdCollectionTemplate.parseClassDescription: ")
                .append("container = ").append(vContainer)
                .append(" class = ").append(vClass.getLabel())
                .toString());
            if (Vtd.DEBUG && (vContainer != null))
                Vtd.TRACE(new StringBuffer()
                    .append("  * container = ").append(vContainer.getLabel())
                    .toString());

            Vector requestResources = null;
            Vector instances = null;
            
            /**
             * to catch the illegal usage of the all keyword followed by more chunks
             */
            boolean first = true;
            while (classes.hasMoreElements())
            {
                String chunk = (String)classes.nextElement();
                // Resources come as pairs: a chunk that is skipped and then the resource id; with
                // allowAll, "all" in either case selects every resource of the class.
                if ( (!allowAll) || (!chunk.toLowerCase().equals("all")))
                {
                    int rid = Integer.parseInt ((String)classes.nextElement());
                    VtdResource vRes = new VtdResource(rid);
                    vClass.addResource(vRes);
                }
                else
                {
                    // "all" must be the only chunk; anything before or after it is a parse error.
                    if ((!first) || classes.hasMoreElements())
                        throw new VtdParseException ("when using <all> no other " +
                            "resource id's are allowed");
                    // Leaving the loop here keeps requestResources set, so the template resources
                    // below are not used.
                    requestResources = vClass.getResources();
                    break;
                }
            }

            /**
             * without <all>: use the template resources of the class
             */
            if ( requestResources == null )
                requestResources = vClass.getTemplateResources();
            
            /**
             * then mark the resources as selected
             */                
            for (Enumeration e = requestResources.elements(); e.hasMoreElements();)
            {
                VtdResource vRes = (VtdResource)e.nextElement();
                    
                /**
                 * make sure the default aggregate function exists
                 */
                if (vRes.getAggregateFunction(0, 1) == null)
                     vRes.addAggregateFunction(0, 1, "RW");
                    
                VtdAggFunction vAgg = vRes.getAggregateFunction(0, 1);
                    
                vAgg.setSelected(true);
                // Marking it as previously selected too makes the selection look already applied
                // rather than newly changed.
                vAgg.setPrevSelected(true);
            }
            
            /**
             * instance selection
             *
             */
            if ((vClass.getInstSelFlag() == 1)
                    || (vClass.getInstSelFlag() == 2))
                instances = vClass.getInstances();
            else
                instances = new Vector();
            
            /**
             * set as collection element.
             */
            for (Enumeration e = instances.elements(); e.hasMoreElements();)
            {
                VtdInstance inst = (VtdInstance)e.nextElement();
                    
                inst.setCollect(true);
                inst.setNewCollect(true);
            }            

            vRequest.setModuleId(cartridge.getId());
            vRequest.setClassId(vClass.getId());
            vRequest.setModuleLabel(cartridge.getLabel());
            vRequest.setClassLabel(vClass.getLabel());
            vRequest.setClassV(vClass);
            if(vContainer != null)
            {
                vRequest.setContainerClass(vContainer.getLabel());
                if(Vtd.DEBUG)
                    Vtd.TRACE(new StringBuffer()
                        .append("VtdCollectionTemplate.parseClassDescription: ")
                        .append("req = ").append(vRequest)
                        .append(" container=").append(vRequest.getContainerClass())
                        .append(" class=").append(vRequest.getClassLabel())
                        .toString());
            }
            else if(Vtd.DEBUG)
            {
                Vtd.TRACE(new StringBuffer()
                    .append("VtdCollectionTemplate.parseClassDescription: ")
                    .append("req = ").append(vRequest)
                    .append(" container=NONE class=").append(vRequest.getClassLabel())
                    .toString());
            }
            
            // The instance list is reset before it is filled from this class.
            vRequest.initInstList();
            vRequest.updateInstList(vClass, instances);
                
            /**
             * Update the resource list...
             */
            vRequest.updateResList(requestResources);
        }
        catch(VtdException ex)
        {
            throw new VtdParseException (ex.toString());
        }
        catch (NoSuchElementException ex)
        {
            throw new VtdParseException (ex.toString());
        }
        catch (NumberFormatException ex)
        {
            throw new VtdParseException (ex.toString());
        }
    }
}

package oracle.sysman.vxa;

/**
 * One service of the repository's service list: its name, the class that implements it and
 * whether it runs in a VM of its own.
 */
class VxaServiceDefinition
{
    private String m_name;
    private String m_status;
    private String m_comment;
    /**
     * Null unless set by the four-argument constructor or by setImplementation.
     */
    private String m_implementation = null;
    /**
     * False unless setStartupNewVM sets it.
     */
    private boolean m_newVM = false;

    VxaServiceDefinition(String serviceName, String status, String comment)
    {
        m_name = serviceName;
        m_status = status;
        m_comment = comment;
    }

    VxaServiceDefinition(String serviceName, String implementation, String status, String comment)
    {
        this(serviceName, status, comment);
        m_implementation = implementation;
    }

    public String getName()
    {
        return m_name;
    }

    public String getStatus()
    {
        return m_status;
    }

    public String getComment()
    {
        return m_comment;
    }

    public String getImplementation()
    {
        return m_implementation;
    }

    void setImplementation(String implementation)
    {
        m_implementation = implementation;
    }

    void setStartupNewVM(boolean newVM)
    {
        m_newVM = newVM;
    }

    public boolean startupNewVM()
    {
        return m_newVM;
    }

    /**
     * Creates the service object from the implementation class named in the repository.
     */
    public VxaMASService instantiateService() throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        // The class needs a public no-argument constructor. A null name throws
        // NullPointerException, and a class that is not a VxaMASService throws ClassCastException.
        return (VxaMASService)Class.forName(m_implementation).newInstance();
    }
}

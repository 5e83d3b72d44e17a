package oracle.sysman.vdk;

/**
 *  Class encapsulating Strings in a PC Report
 *
 */
public class VdkReportString
    extends VdkReportField {
public VdkReportString()
    {
        super();
        // Declares the string type explicitly and keeps left alignment.
        setType(STRING);
        setDataJustification(LEFT);
    }
    /**
     *  Constructs a String object with the specified name
     */
    public VdkReportString(String name)
    {
        this();
        setName(name);
    }
}

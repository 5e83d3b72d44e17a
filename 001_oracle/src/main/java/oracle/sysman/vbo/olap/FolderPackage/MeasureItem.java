package oracle.sysman.vbo.olap.FolderPackage;

import java.io.Serializable;

/** An IDL struct describing a measure of a cube.
	<P><B>Properties</B>
    <UL>
	  <LI>An IDL Struct.
	</UL>
	<P><B>MeasureItem members:</B>
	<DL>
	  <DD><B>String cube_owner;</B>
	  <DD><I>Name of the cube owner</I>.<P>
	</DL>
	<DL>
	  <DD><B>String cube_name;</B>
	  <DD><I>Name of the cube</I>.<P>
	</DL>
	<DL>
	  <DD><B>String measure_name;</B>
	  <DD><I>Name of the measure</I>.<P>
	</DL>
	<DL>
	  <DD><B>boolean isAdded;</B>
	  <DD><I>Indicates whether the measure has been added</I>.<P>
	</DL>
 */
public final class MeasureItem
   implements Serializable
{

    /** Name of the cube owner */
    public String cube_owner;
    /** Name of the cube */
    public String cube_name;
    /** Name of the measure */
    public String measure_name;
    /** Indicates whether the measure has been added */
    public boolean isAdded;

    /**
	 *  Constructor.
	 */
    public MeasureItem() {
    }

    /** Constructor.
	 *  @param cube_owner <I>Cube owner name</I>.
	 *  @param cube_name <I>Cube name</I>.
	 *  @param measure_name <I>Measure name.</I>.
	 *  @param isAdded <I> True if the measure has been added.</I>.
	 */
    public MeasureItem(String cube_owner, String cube_name, String measure_name, boolean isAdded) {
        // The values are stored exactly as passed, with no checks; null strings are kept as they
        // are and only meet a check when MeasureItemHelper.write() is called.
        this.cube_owner = cube_owner;
        this.cube_name = cube_name; 
        this.measure_name = measure_name; 
        this.isAdded = isAdded; 
    }

    /** Stringize.
	 *  @return String representation of <I>this</I>.
	 */
    public String toString() {
	    // The text is the ORB's rendering of an Any that holds this struct, so it follows the IDL
	    // type from MeasureItemHelper.type(). ORB.init() with no arguments returns the shared
	    // singleton ORB.
	    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
	    MeasureItemHelper.insert(any, this);
        return any.toString();
    }

}

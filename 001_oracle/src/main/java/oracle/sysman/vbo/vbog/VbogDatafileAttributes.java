/*
 * Holds one datafile's properties as public fields, with defaults set in the constructor and a
 * clone for copying the whole set.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogDatafileAttributes extends VboAttributesObject implements Cloneable {

static 	final long 	serialVersionUID = 4313198047469910044L;
public String	tablespace;
public String	filepath;
public boolean	bTemp;
public boolean	bOnline;
public int		status;
public int		size;
public float 	used;
public short	sizeUnit;
public boolean	bReuse;
public boolean	bAutoExtend;
public int		increment;
public short	incrementUnit;
public int		maxSize;
public short	maxSizeUnit;

/**
 * Negative sentinels that share the int size fields with real sizes, so any value of 0 or more is
 * an actual amount.
 */
public final static int	UNLIMITEDSIZE = -1;
public final static int	NOTSPECIFIED = -2;

public final static int ONLINE = 0;
public final static int OFFLINE = 1;
public final static int RECOVER = 2;

public	VbogDatafileAttributes() {
	tablespace = "";
	filepath = "";
	bTemp = false;
	bOnline = true;
	status = 0;
	// New datafiles default to size 5 in unit code 4, online, with no reuse or autoextend, an
	// unspecified increment and an unlimited maximum size.
	size = 5;
	used = 0.0f;
	sizeUnit = 4;
	bReuse = false;
	bAutoExtend = false;
	increment = NOTSPECIFIED;
	incrementUnit = 2;
	maxSize = UNLIMITEDSIZE;
	maxSizeUnit = 2;
}

public Object	clone()
{
	try {
		return super.clone();
	} catch (CloneNotSupportedException v_ex) {
		VxxtTRACE.stackTrace();
		return null;
	}
		
}

}

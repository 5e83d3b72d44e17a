/*
 * Declares the operations a control file object offers to clients: read access to its identity
 * fields, its image list and its record-section tuples; setters for the creation limits; and
 * adding or removing images. Every method declares VboInsufficientInitException so that an
 * implementation can refuse to answer until the needed init phase has run.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple;

public interface VbogControlfileOperations extends VboDBObjectOperations {
public void		addControlfileImage(VbogControlfileImage cfimage)
					throws VboInsufficientInitException;
public String		getChangeNum()
					throws VboInsufficientInitException;
/**
 * VbogControlfileImpl answers this only after phase 1 and getControlfileRecSecTuples only after
 * phase 2.
 */
public VbogControlfileImage[]	getControlfileImages()
					throws VboInsufficientInitException;
public VbogControlfileRecSecTuple[]	getControlfileRecSecTuples()
					throws VboInsufficientInitException;
public String 		getDBID()
					throws VboInsufficientInitException;
public String		getDateCreated()
					throws VboInsufficientInitException;
public String		getLastBackupTime()
					throws VboInsufficientInitException;
/**
 * In VbogControlfileImpl the max-value getters and setters do no init check; for them the
 * exception is only declared.
 */
public short		getMaxDatafiles()
					throws VboInsufficientInitException;
public short		getMaxInstances()
					throws VboInsufficientInitException;
public short		getMaxLogHistory()
					throws VboInsufficientInitException;
public short		getMaxLogMembers()
					throws VboInsufficientInitException;
public short		getMaxLogfiles()
					throws VboInsufficientInitException;
public String		getSeqNum()
					throws VboInsufficientInitException;
public String		getType()
					throws VboInsufficientInitException;
public void		removeControlfileImage(short a_index)
					throws VboInsufficientInitException;
public void		setMaxDatafiles(short maxDatafiles)
					throws VboInsufficientInitException;
public void		setMaxInstances(short a_maxInstances)
					throws VboInsufficientInitException;
public void		setMaxLogHistory(short a_maxLogHistory)
					throws VboInsufficientInitException;
public void		setMaxLogMembers(short a_maxLogMembers)
					throws VboInsufficientInitException;
public void		setMaxLogfiles(short a_maxlogfiles)
					throws VboInsufficientInitException;
}

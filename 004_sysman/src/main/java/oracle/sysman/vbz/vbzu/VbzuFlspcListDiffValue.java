package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 *  This particular Diff value stores the flspc list as a comma list.
 */
public class VbzuFlspcListDiffValue extends VbzuCommaListDiffValue 
											implements Serializable
{
    /**
     * All behaviour comes from the comma-list superclass.
     */
    static final long serialVersionUID = 7467533802873961975L;
}

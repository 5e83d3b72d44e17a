/*
 * LWChoice subclass whose indexOf simply delegates to the inherited lookup by item string.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.lwAWT.LWChoice;

class OwnerChoice extends LWChoice {
    public int indexOf(String item) {
        return super.indexOf(item);
    }
}

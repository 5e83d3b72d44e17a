package oracle.sysman.vtd;

/**
 * Class for a correlation cartridge item
 */
class VtdCorrelate {
    /**
     * Identifiers of the correlated cartridge, class and resource.
     */
    String m_corrCartId;
    int m_corrClassId;
    int m_corrResourceId;
}

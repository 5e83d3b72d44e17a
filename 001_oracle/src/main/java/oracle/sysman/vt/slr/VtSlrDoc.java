package oracle.sysman.vt.slr;

// for javadocing
class VtSlrDoc
{
} // class VtSlrDoc

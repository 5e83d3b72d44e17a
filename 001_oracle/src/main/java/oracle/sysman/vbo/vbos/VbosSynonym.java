package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * A synonym in a schema. Every accessor and mutator may throw VboInsufficientInitException.
 */
public interface VbosSynonym extends VbosSchemaObject {
        /**
         * Initialization mode constant for this interface.
         */
        public final int GENERAL_INIT = 1;

        /**
         * Return the SynDBLink attribute
         */
        public String getSynDBLink()
                        throws VboInsufficientInitException;

        /**
         * Return the SynObjectName attribute
         */
        public String getSynObjectName()
                        throws VboInsufficientInitException;

        /**
         * Return the SynObjectType attribute
         */
        public String getSynObjectType()
                        throws VboInsufficientInitException;

        /**
         * Return the SynSchemaName attribute
         */
        public String getSynSchemaName()
                        throws VboInsufficientInitException;

        /**
         * Return the LocalDatabase attribute
         */
        public boolean isLocalDatabase()
                        throws VboInsufficientInitException;

        /**
         * Set the LocalDatabase attribute
         */
        public void setLocalDatabase(boolean LocalDatabase)
                        throws VboInsufficientInitException;

        /**
         * Set the SynDBLink attribute
         */
        public void setSynDBLink(String SynDBLink)
                        throws VboInsufficientInitException;

        /**
         * Set the SynObjectName attribute
         */
        public void setSynObjectName(String SynObjectName)
                        throws VboInsufficientInitException;

        /**
         * Set the SynObjectType attribute
         */
        public void setSynObjectType(String SynObjectType)
                        throws VboInsufficientInitException;

        /**
         * Set the SynSchemaName attribute
         */
        public void setSynSchemaName(String SynSchemaName)
                        throws VboInsufficientInitException;
}

package oracle.sysman.vbo.vbos;

/*
 * Interface for working with the SDO dimension arrays of the spatial columns.
 *
 */


public interface VbosSdoDimArrayList extends com.inprise.vbroker.CORBA.Object
{

   /**
    * Works on one spatial column at a time; the current selection is set by column name.
    */
   VbosSdoDimArray getCurrentDimObj();

   String getCurrentSpatialColumnName();

   void setCurrentDimObjByName(String spatialColumnName);

}

package oracle.sysman.vc.sqlPerf.xPlanData;

  /**
   * Implemented by row sources whose work may run at another node. It reports where that remote
   * part runs and how it is distributed.
   */
  public interface DistributableRowSource
  {
    /**
     *    Return the node identifier characterizing the node of origin for the 
     *  remote portion of this <CODE>DistributableRowSource</CODE> object.
     *  @return      the object node for the remote portion of this row source
     */
    public String getObjectNode( );

    /**
     *    Return the distribution characteristics of the remote portion of this row 
     *  source.
     *  @return      variable information characterizing the type of this remote 
     *               distributed modality
     */
    public String getOther( );

    /**
     *    Return the name of the other substatement type characterizing the remote 
     *  portion of this <CODE>RowSource</CODE>.
     *  @return    name of the other substatement type characterizing the remote 
     *             portion of this <CODE>RowSource</CODE>
     */
    public String getRemoteSubstatement( );

    /**
     *    Return whether this row source refers to a remote resource.
     *  @return      whether this <CODE>DistributableRowSource</CODE> object 
     *               refers to a remote resource
     */
    public boolean isRemote( );

  } // interface DistributableRowSource

/*
 * Wraps a command handler so that its _doRemove call can run on any thread; a null handler fails
 * when run.
 */
package oracle.sysman.vtt;

class VttDBCommandExecutor implements Runnable {

    BaseDBCommandHandler myListener = null;

    public VttDBCommandExecutor( BaseDBCommandHandler listener ) {

        myListener = listener;

    }

    public void run() {

        myListener._doRemove();
    }


}

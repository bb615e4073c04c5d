/*
 * Implements success and error by forwarding them to whatever sink the subclass returns from
 * getHandler.
 */
package db.operation;

public abstract class ResultDelegate extends OperationBase {
    @Override
    public void error(String code, String message, Object details) {
        getHandler().error(code, message, details);
    }

    @Override
    public void success(Object result) {
        getHandler().success(result);
    }

    protected abstract ResultSink getHandler();

}

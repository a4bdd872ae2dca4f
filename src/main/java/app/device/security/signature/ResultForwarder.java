/*
 * Passes a dispatcher result to ServiceClient.handleResult with the event name fixed at
 * construction; onResult casts the value to String, matching what dispatchResult sends.
 */
package app.device.security.signature;

class ResultForwarder implements ResultDispatcher.ResultCallback {


    final ServiceClient owner;
    final String eventName;

    ResultForwarder(ServiceClient owner, String eventName) {
        this.owner = owner;
        this.eventName =eventName;
    }

    @Override
    public void onResult(Object resultvalue) {
        forward((String)resultvalue);
    }


    public void forward(String resultvalue) {
        owner.handleResult(resultvalue, eventName);
    }
}

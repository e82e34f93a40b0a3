// Stand-in for XDroidMvp's NetError: a failed network request handed to NetProvider.handleError.
package cn.droidlover.xdroidmvp.net;

public class NetError extends Exception {
    public NetError(String message) {
        super(message);
    }
}

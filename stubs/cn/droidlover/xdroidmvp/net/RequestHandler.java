// Stand-in for XDroidMvp's RequestHandler: the type a NetProvider may return from configHandler
// (the app returns null, so nothing is asked of it).
package cn.droidlover.xdroidmvp.net;

public interface RequestHandler {
}

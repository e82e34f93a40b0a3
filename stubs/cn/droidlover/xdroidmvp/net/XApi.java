// Stand-in for XDroidMvp's XApi: keeps the NetProvider the app registers.
package cn.droidlover.xdroidmvp.net;

public class XApi {
    private static NetProvider commonProvider;

    public static void registerProvider(NetProvider provider) {
        commonProvider = provider;
    }
}

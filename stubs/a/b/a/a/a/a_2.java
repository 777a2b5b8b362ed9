// Stand-in for the ad SDK's entry point; no ad service is reached. Init with a non-empty app key
// succeeds, with an empty one fails and leaves it uninitialized. A show before a successful init
// reports g(code, message); after it, an interstitial reports show then close, a reward video
// show, reward, then close.
package a.b.a.a.a;

import android.app.Application;

import a.b.a.a.a.c.c;

/**
 * 广告SDK替身
 */
public class a_2 {
    private static final a_2 s_instance = new a_2();
    private boolean initialized;

    public static a_2 a() {
        return s_instance;
    }

    public void b(Application application, String appKey, c callback) {
        initialized = null != appKey && appKey.length() > 0;
        if (initialized) {
            callback.a();
        } else {
            callback.b(-1, "empty app key");
        }
    }

    public void a(int adId, a.b.a.a.a.c.a_2 callback) {
        if (show(adId, callback)) {
            callback.e();
        }
    }

    public void c(int adId, a.b.a.a.a.c.a_2.a_3 callback) {
        if (show(adId, callback)) {
            callback.f();
            callback.e();
        }
    }

    private boolean show(int adId, a.b.a.a.a.c.a_2 callback) {
        if (!initialized) {
            callback.g(-2, "not initialized, ad " + adId);
        } else {
            callback.c();
        }
        return initialized;
    }
}

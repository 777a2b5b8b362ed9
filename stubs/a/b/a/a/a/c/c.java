// Stand-in for the ad SDK's init callback: a() on success, b(code, message) on failure.
package a.b.a.a.a.c;

/**
 * 广告SDK初始化回调替身
 */
public interface c {
    void a();

    void b(int code, String message);
}

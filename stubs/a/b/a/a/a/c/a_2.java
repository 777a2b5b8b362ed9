// Stand-in for the ad SDK's show callbacks: b() click, c() show, e() close, g(code, message) show
// failed; a_3 adds a(Boolean) close, d() skip and f() reward for reward videos.
package a.b.a.a.a.c;

/**
 * 广告SDK展示回调替身
 */
public interface a_2 {
    void b();

    void c();

    void e();

    void g(int code, String message);

    interface a_3 extends a_2 {
        void a(Boolean closed);

        void d();

        void f();
    }
}

package app.api;

import app.util.AppUtils;
import d8.b_2;
import k8.c_2;
import y7.k;
import y7.l_2;

public final class ServiceErrorHandler implements b_2, l_2 {

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        e.getMessage();
        // Shows a fixed "service error, try again later" toast whatever the throwable says.
        AppUtils.showToast("服务异常，请稍后再试");
    }

    @Override
    public void a(k emitter) throws Exception {
        ((c_2.a_2) emitter).onComplete();
    }
}

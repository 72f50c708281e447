package com.velveza.airemote;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.ScanRequest;
import unnamed.al2;
import unnamed.ei;
import unnamed.o10;
import unnamed.pi;
import unnamed.pk;
import unnamed.vk;

public final class Global extends Application {

    @Override
    public final void onCreate() {

        super.onCreate();

        {

            // Runs only when ei.h is not already 2. Listeners are walked under the ei.n lock;
            // cleared weak references are skipped.
            if (ei.h != 2) {
                ei.h = 2;
                Object lock = ei.n;
                synchronized (lock) {
                    vk listeners = ei.m;
                    listeners.getClass();
                    pk iterator = new pk(listeners);
                    while (iterator.hasNext()) {
                        ei delegate = (ei) ((WeakReference) iterator.next()).get();
                        if (delegate != null) {
                            ((pi) delegate).n(true, true);
                        }
                    }
                }
            }
        }

        {
            // Fields are set on the result of DEFAULT.copy(), not on DEFAULT itself. The service
            // type literal keeps its trailing dot.
            ScanRequest request = ScanRequest.DEFAULT.copy();
            List types = o10.J("_VELVEZA_ADM._tcp.");
            request.context = this;
            request.serviceTypes = types;
            al2.o.l.a(request);
        }

    }



}

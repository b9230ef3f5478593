package com.elmedor.casinog;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * The app as Robolectric creates it for every test (it picks "Test" + the manifest's application
 * class). A device starts each run in a fresh process; here the tests share one, so the one static
 * that App.onCreate may set only once per process, Picasso's singleton, is cleared first.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

package com.elmedor.mpbba.impl.utils;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.LayoutInflaterCompat;

import com.elmedor.mpbba.impl.DebugLog;

import java.lang.reflect.Constructor;

/**
 * LayoutInflater that allows mutable contexts.
 *
 */
public class MutableContextLayoutInflater extends LayoutInflater {

    /**
     * A factory implementation using reflection that creates views with the wrapped mutable context.
     */
    public static class ReflectiveViewFactory implements LayoutInflater.Factory2 {

        /**
         * The (Context, AttributeSet) signature used when views are inflated from XML.
         */
        private static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class<?>[]{
            Context.class, AttributeSet.class
        };

        final MutableContextWrapper contextWrapper;

        public ReflectiveViewFactory(MutableContextWrapper ctxWrap) {
            contextWrapper = ctxWrap;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            try {
                // Loads the tag name as given, so only fully qualified names succeed here; short
                // names like TextView fall through to the inflater's own resolution.
                Constructor<?> constructor = contextWrapper.getClassLoader().loadClass(name)
                    .asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                constructor.setAccessible(true);
                // Views get the mutable wrapper rather than the passed context, so changing the
                // wrapper's base context later retargets these views.
                return (View) constructor.newInstance(contextWrapper, attrs);
            } catch (Throwable e) {
                // Do not quit if something happens, in case there are other factories that will be
                // able to handle names of this kind. If there is no other factories, then
                // createView() will try to resolve it as a system view.
                DebugLog.logNavigator("MutableContextLayoutInflater - Could not create view " + name);
                return null;
            }
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return onCreateView(name, context, attrs);
        }
    }

    public static LayoutInflater create(MutableContextWrapper ctxWrap) {
        MutableContextLayoutInflater mclInflater = new MutableContextLayoutInflater(ctxWrap);
        // The factory is attached only here; inflaters built directly through the constructor have
        // none.
        LayoutInflaterCompat.setFactory2(mclInflater, new ReflectiveViewFactory(ctxWrap));
        return mclInflater;
    }

    public MutableContextLayoutInflater(Context newContext) {
        super(newContext);
    }

    @Override
    protected View onCreateView(String name, AttributeSet attrs) throws ClassNotFoundException {
        for (String prefix : new String[]{"android.widget.", "android.webkit.", "android.app."}) {
            try {
                View view = createView(name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            } catch (ClassNotFoundException e) {
                // Try the next package prefix.
            }
        }
        return super.onCreateView(name, attrs);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        // The clone is built without the reflective factory, so views inflated through it receive
        // the clone's context.
        return new MutableContextLayoutInflater(newContext);
    }
}
